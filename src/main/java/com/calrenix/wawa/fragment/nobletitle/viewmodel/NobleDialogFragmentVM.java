/*
 * Empty view model for the noble dialog fragment that only forwards the Application to
 * MVVMBaseViewModel.
 */
package com.calrenix.wawa.fragment.nobletitle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public class NobleDialogFragmentVM extends MVVMBaseViewModel {
    public NobleDialogFragmentVM(@NonNull Application application) {
        super(application);
    }
}
