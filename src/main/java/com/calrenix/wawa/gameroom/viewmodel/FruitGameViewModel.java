/*
 * Adds nothing to GameRoomActivityViewModel; its constructor only passes the application up.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public class FruitGameViewModel extends GameRoomActivityViewModel {

    public FruitGameViewModel(@NonNull Application application) {
        super(application);
    }
}
