/*
 * Declares a view model that adds no state or behavior to MVVMBaseViewModel; it only passes the
 * Application to its parent constructor.
 */
package com.calrenix.wawa.gameroom.dialog.lanrank.vm;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import me.goldze.mvvmhabit.base.BaseModel;

public final class GreateGodLanFmVM extends MVVMBaseViewModel<BaseModel> {

    public GreateGodLanFmVM(@NotNull Application app) {
        super(app);
    }
}
