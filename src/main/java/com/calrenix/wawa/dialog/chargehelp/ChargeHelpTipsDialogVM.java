/*
 * View model for ChargeHelpTipsDialog that adds no state of its own; the dialog binds it to the
 * layout and subscribes to the base class's onClick event.
 */
package com.calrenix.wawa.dialog.chargehelp;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import me.goldze.mvvmhabit.base.BaseModel;

public final class ChargeHelpTipsDialogVM extends MVVMBaseViewModel<BaseModel> {
    public ChargeHelpTipsDialogVM(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
