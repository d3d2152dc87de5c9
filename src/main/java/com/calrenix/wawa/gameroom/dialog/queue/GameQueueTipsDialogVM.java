package com.calrenix.wawa.gameroom.dialog.queue;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import me.goldze.mvvmhabit.base.BaseModel;

/**
 * View model with no state or logic of its own. BaseModel is only the type argument.
 */
public final class GameQueueTipsDialogVM extends MVVMBaseViewModel<BaseModel> {
    public GameQueueTipsDialogVM(@NotNull Application app) {
        super(app);
        // The null check runs after super(app) has already received the value.
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
