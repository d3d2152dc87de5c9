/*
 * View model that adds no state or logic to its MVVM base over a plain BaseModel; the constructor
 * only passes the Application through and checks it.
 */
package com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.vm;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import me.goldze.mvvmhabit.base.BaseModel;

public final class GreatGodItemChildFmVM extends MVVMBaseViewModel<BaseModel> {
    public GreatGodItemChildFmVM(@NotNull Application app) {
        super(app);
        // Runs after super(app), so a null app reaches the superclass constructor before this
        // throws a NullPointerException naming app.
        Intrinsics.checkNotNullParameter(app, "app");
    }


}
