/*
 * View model exposing diamons and coins as data-binding strings; both start empty, so bound views
 * show blank text until a caller sets them.
 */
package com.calrenix.wawa.fragment.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public class HomeFragmentViewModel extends MVVMBaseViewModel {
    public  ObservableField<String> diamons = new ObservableField<>("");
    public  ObservableField<String> coins = new ObservableField<>("");

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
