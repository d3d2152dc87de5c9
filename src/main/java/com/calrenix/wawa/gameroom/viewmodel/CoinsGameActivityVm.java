/*
 * Activity view model that only passes the application through to GameRoomActivityViewModel.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public class CoinsGameActivityVm extends GameRoomActivityViewModel {
    public CoinsGameActivityVm(@NonNull Application application) {
        super(application);
    }
}
