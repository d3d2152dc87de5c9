/*
 * Base fragment that extends BaseFragment's view-model event wiring with one more event: when the
 * view model asks to start an activity for a result, the fragment unpacks the request and launches
 * it itself, so the result comes back to this fragment.
 */
package com.calrenix.wawa.mvvm.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class MVVMBaseFragment<V extends ViewDataBinding, VM extends MVVMBaseViewModel> extends BaseFragment<V, VM> {

    @Override
    protected void registorUIChangeLiveDataCallBack() {
        super.registorUIChangeLiveDataCallBack();
        // The map read here is the one MVVMBaseViewModel.startActivityForResult builds, with the
        // same three keys; calling the getter here also creates the event object that the view
        // model posts to.
        viewModel.getStartActivityForResultEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                Intent intent = (Intent) params.get(MVVMBaseViewModel.ParameterField_INTENT);
                // The request code was stored as a boxed Integer, so this cast unboxes it; a
                // missing key would fail here.
                int requestCode = (int) params.get(MVVMBaseViewModel.ParameterField_CODE);
                Bundle options = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                if (options != null) {
                    // The optional bundle is merged into the intent's extras rather than passed as
                    // launch options.
                    intent.putExtras(options);
                }
                startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * True while the fragment is added to a live activity, so callbacks arriving from other
     * threads may still touch it and its views' activity.
     */
    public boolean isFmAttach() {
        Activity activity = getActivity();
        return isAdded() && activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
