package com.calrenix.wawa.utils;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public class GameSimulatorManager {

    private Context mContext;

    public GameSimulatorManager(Context context) {
        mContext = context;
    }


    /**
     * EventBus refuses this class, which has no @Subscribe methods, so init registers nothing and
     * destroy only has EventBus log that it was not registered.
     */
    public void init() {
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // this class declares no @Subscribe methods; nothing to receive
        }
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }
}
