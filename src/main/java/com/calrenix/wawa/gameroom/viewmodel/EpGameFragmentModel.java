/*
 * Fragment view model that only forwards the application to GameRoomFragmentViewModel's
 * constructor.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;

public class EpGameFragmentModel extends GameRoomFragmentViewModel {


    public EpGameFragmentModel(Application application) {
        super(application);
    }

}
