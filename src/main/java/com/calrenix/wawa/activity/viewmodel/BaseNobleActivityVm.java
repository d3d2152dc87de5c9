package com.calrenix.wawa.activity.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import unnamed.NoOpViewModel;

/**
 * Generic base whose model type M must extend NoOpViewModel.
 */
public class BaseNobleActivityVm<M extends NoOpViewModel> extends MVVMBaseViewModel<M> {


    public BaseNobleActivityVm(@NonNull Application application) {
        super(application);
    }
}
