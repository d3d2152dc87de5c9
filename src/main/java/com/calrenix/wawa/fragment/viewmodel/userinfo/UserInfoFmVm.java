/*
 * Adds no state or behavior of its own; the constructor only forwards the Application to
 * MVVMBaseViewModel.
 */
package com.calrenix.wawa.fragment.viewmodel.userinfo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public class UserInfoFmVm extends MVVMBaseViewModel {
    public UserInfoFmVm(@NonNull Application application) {
        super(application);
    }
}
