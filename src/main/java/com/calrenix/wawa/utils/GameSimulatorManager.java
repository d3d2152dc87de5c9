package com.calrenix.wawa.utils;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

public class GameSimulatorManager {

    private Context mContext;

    public GameSimulatorManager(Context context) {
        mContext = context;
    }


    /**
     * Each init needs a matching destroy, or EventBus keeps this instance registered.
     */
    public void init() {
        EventBus.getDefault().register(this);
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }
}
