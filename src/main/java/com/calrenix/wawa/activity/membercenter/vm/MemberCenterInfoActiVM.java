package com.calrenix.wawa.activity.membercenter.vm;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import unnamed.NoOpViewModel;

/**
 * Holds no state or logic of its own; everything comes from MVVMBaseViewModel.
 */
public final class MemberCenterInfoActiVM extends MVVMBaseViewModel<NoOpViewModel> {
    public MemberCenterInfoActiVM(@NotNull Application app) {
        super(app);
    }

}
