package com.calrenix.wawa.fragment.searchroom;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import unnamed.NoOpViewModel;

public final class SearGameRoomFmVM extends MVVMBaseViewModel<NoOpViewModel> {

    public SearGameRoomFmVM(@NotNull Application app) {
        super(app);

    }

}
