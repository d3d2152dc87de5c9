/*
 * View model that extends MVVMBaseViewModel without a model type argument and adds nothing beyond
 * passing the application upward.
 */
package com.calrenix.wawa.activity.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public class HonoryNewListActivityVM extends MVVMBaseViewModel {

    public HonoryNewListActivityVM(@NonNull Application application) {
        super(application);
    }
}
