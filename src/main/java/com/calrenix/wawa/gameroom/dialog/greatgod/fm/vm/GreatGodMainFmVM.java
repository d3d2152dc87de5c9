/*
 * View model for the main screen that holds nothing beyond its MVVM base over a BaseModel;
 * construction only forwards the Application and rejects null.
 */
package com.calrenix.wawa.gameroom.dialog.greatgod.fm.vm;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import me.goldze.mvvmhabit.base.BaseModel;

public final class GreatGodMainFmVM extends MVVMBaseViewModel<BaseModel> {

    public GreatGodMainFmVM(@NotNull Application app) {
        super(app);
        // A null app throws a NullPointerException here, after the superclass constructor has run.
        Intrinsics.checkNotNullParameter(app, "app");
    }


}
