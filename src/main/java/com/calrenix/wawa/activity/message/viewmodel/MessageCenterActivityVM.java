/*
 * Activity ViewModel whose single member is a constructor forwarding the Application to
 * MVVMBaseViewModel.
 */
package com.calrenix.wawa.activity.message.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public class MessageCenterActivityVM extends MVVMBaseViewModel {

    public MessageCenterActivityVM(@NonNull Application application) {
        super(application);
    }
}
