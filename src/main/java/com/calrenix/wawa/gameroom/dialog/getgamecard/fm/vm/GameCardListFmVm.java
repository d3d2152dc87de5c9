/*
 * Holds no state or behaviour beyond MVVMBaseViewModel; the constructor just passes the
 * Application up to it.
 */
package com.calrenix.wawa.gameroom.dialog.getgamecard.fm.vm;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import me.goldze.mvvmhabit.base.BaseModel;

public final class GameCardListFmVm extends MVVMBaseViewModel<BaseModel> {
    public GameCardListFmVm(@NotNull Application app) {
        super(app);
    }
}
