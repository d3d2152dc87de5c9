/*
 * Game room activity view model fixed to BaseModel; beyond the parent constructor it only rejects
 * a null application.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import me.goldze.mvvmhabit.base.BaseModel;

public final class GemGameActivityViewModel extends GameRoomActivityViewModel<BaseModel> {

    public GemGameActivityViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
