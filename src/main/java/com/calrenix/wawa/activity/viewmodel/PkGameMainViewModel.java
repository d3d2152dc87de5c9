/*
 * View model with no fields or methods of its own; construction only hands the application to
 * MVVMBaseViewModel.
 */
package com.calrenix.wawa.activity.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public class PkGameMainViewModel extends MVVMBaseViewModel {

    public PkGameMainViewModel(@NonNull Application application) {
        super(application);
    }
}
