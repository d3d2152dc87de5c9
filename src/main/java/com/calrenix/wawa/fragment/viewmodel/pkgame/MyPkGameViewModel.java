/*
 * Adds no state or behavior of its own; the constructor only forwards the Application to
 * MVVMBaseViewModel unchanged.
 */
package com.calrenix.wawa.fragment.viewmodel.pkgame;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public class MyPkGameViewModel extends MVVMBaseViewModel {
    public MyPkGameViewModel(@NonNull Application application) {
        super(application);
    }
}
