package com.calrenix.wawa.dialog.chargehelp;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import me.goldze.mvvmhabit.base.BaseModel;

/**
 * Adds no state of its own; everything comes from the base class, typed with BaseModel.
 */
public final class ChargeHelpOneTimeDialogVM extends MVVMBaseViewModel<BaseModel> {
    public ChargeHelpOneTimeDialogVM(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
