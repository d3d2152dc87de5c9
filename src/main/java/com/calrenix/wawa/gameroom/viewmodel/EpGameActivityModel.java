/*
 * Generic activity view model that adds nothing to GameRoomActivityViewModel and only forwards the
 * application to its constructor.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseModel;

public class EpGameActivityModel<M extends BaseModel> extends GameRoomActivityViewModel<M> {


    public EpGameActivityModel(Application application) {
        super(application);
    }


}
