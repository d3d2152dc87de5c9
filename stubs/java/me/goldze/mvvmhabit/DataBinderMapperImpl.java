// Stand-in for MVVMHabit (me.goldze.mvvmhabit, jitpack only): the library's generated data-binding
// mapper, which the app's com.calrenix.wawa.DataBinderMapperImpl lists in collectDependencies().
// The app inflates no MVVMHabit layout through data binding, so this mapper knows no layout and no BR id.
package me.goldze.mvvmhabit;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
