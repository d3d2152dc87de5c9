/*
 * View model with no state or behaviour of its own; its constructor only forwards the application
 * to the raw-typed MVVMBaseViewModel.
 */
package com.calrenix.wawa.activity.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public class FeedbackDetailViewModel extends MVVMBaseViewModel {

    public FeedbackDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
