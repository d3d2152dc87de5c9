/*
 * Empty view model for the WebRTC video fragment; it only passes the application on to
 * BaseViewModel.
 */
package com.calrenix.wawa.gameroom.fragment.video.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import me.goldze.mvvmhabit.base.BaseModel;

public final class WebrtcVideoFmVM extends BaseViewModel<BaseModel> {

    public WebrtcVideoFmVM(@NotNull Application application) {
        super(application);
    }
}
