package com.calrenix.wawa.dialog.chargehelp;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;
import unnamed.NoOpViewModel;

/**
 * Adds no state; the dialog relies on the inherited onClick event for its button.
 */
public final class ChargeHelpTipsDialogVM extends MVVMBaseViewModel<NoOpViewModel> {
    public ChargeHelpTipsDialogVM(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
