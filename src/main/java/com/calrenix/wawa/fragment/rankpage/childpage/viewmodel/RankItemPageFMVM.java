package com.calrenix.wawa.fragment.rankpage.childpage.viewmodel;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import unnamed.NoOpViewModel;

/**
 * Adds nothing to MVVMBaseViewModel; it only forwards the Application to the base constructor.
 */
public final class RankItemPageFMVM extends MVVMBaseViewModel<NoOpViewModel> {
    public RankItemPageFMVM(@NotNull Application app) {
        super(app);
    }
}
