package com.calrenix.wawa.dialog.chargehelp;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;
import unnamed.NoOpViewModel;

/**
 * Adds no state of its own; everything comes from the base class, typed with NoOpViewModel.
 */
public final class ChargeHelpOneTimeDialogVM extends MVVMBaseViewModel<NoOpViewModel> {
    public ChargeHelpOneTimeDialogVM(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
