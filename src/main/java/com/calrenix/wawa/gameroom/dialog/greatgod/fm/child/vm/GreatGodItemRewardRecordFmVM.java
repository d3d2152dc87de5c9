/*
 * View model for the reward record screen that adds nothing to its MVVM base over a BaseModel; it
 * only forwards and null-checks the Application.
 */
package com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.vm;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import me.goldze.mvvmhabit.base.BaseModel;

public final class GreatGodItemRewardRecordFmVM extends MVVMBaseViewModel<BaseModel> {
    public GreatGodItemRewardRecordFmVM(@NotNull Application app) {
        super(app);
        // Throws a NullPointerException naming app if app is null, but only after super(app) has
        // run.
        Intrinsics.checkNotNullParameter(app, "app");
    }

}
