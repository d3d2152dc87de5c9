package com.calrenix.wawa.gameroom.fragment.video.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import unnamed.NoOpViewModel;

/**
 * Holds no state of its own; the fragment drives WebRtcManager directly.
 */
public final class WebrtcVideoFmVM extends BaseViewModel<NoOpViewModel> {

    public WebrtcVideoFmVM(@NotNull Application application) {
        super(application);
    }
}
