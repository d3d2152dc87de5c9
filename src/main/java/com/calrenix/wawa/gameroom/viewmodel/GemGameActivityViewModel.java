package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;
import unnamed.NoOpViewModel;

/**
 * View model for the gem game activity. It adds nothing to GameRoomActivityViewModel except the
 * null check on application.
 */
public final class GemGameActivityViewModel extends GameRoomActivityViewModel<NoOpViewModel> {

    public GemGameActivityViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
