package com.calrenix.wawa.dialog.groupbuy;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import unnamed.NoOpViewModel;

/**
 * Adds no logic; the onClick that the dialog observes comes from MVVMBaseViewModel.
 */
public final class GroupBuyPayConfirmDialogVM extends MVVMBaseViewModel<NoOpViewModel> {

    public GroupBuyPayConfirmDialogVM(@NotNull Application application) {
        super(application);
    }
}
