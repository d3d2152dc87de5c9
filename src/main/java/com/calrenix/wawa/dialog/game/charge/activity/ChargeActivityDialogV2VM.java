/*
 * Empty view model for a dialog: its constructor checks that the Application argument is non-null
 * and only passes it to MVVMBaseViewModel.
 */
package com.calrenix.wawa.dialog.game.charge.activity;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import me.goldze.mvvmhabit.base.BaseModel;

public final class ChargeActivityDialogV2VM extends MVVMBaseViewModel<BaseModel> {
    public ChargeActivityDialogV2VM(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
