/*
 * Activity-level game room view model using the raw GameRoomActivityViewModel type, with no
 * members of its own.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public class TTQGameViewModel extends GameRoomActivityViewModel {
    public TTQGameViewModel(@NonNull Application application) {
        super(application);
    }

}
