package com.calrenix.wawa.activity.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * Generic base whose model type M must extend BaseModel.
 */
public class BaseNobleActivityVm<M extends BaseModel> extends MVVMBaseViewModel<M> {


    public BaseNobleActivityVm(@NonNull Application application) {
        super(application);
    }
}
