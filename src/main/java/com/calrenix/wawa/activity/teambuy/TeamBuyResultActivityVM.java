package com.calrenix.wawa.activity.teambuy;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import unnamed.NoOpViewModel;

/**
 * Adds nothing to the base view model; the constructor only passes the application on.
 */
public final class TeamBuyResultActivityVM extends MVVMBaseViewModel<NoOpViewModel> {
    public TeamBuyResultActivityVM(@NotNull Application app) {
        super(app);

    }
}
