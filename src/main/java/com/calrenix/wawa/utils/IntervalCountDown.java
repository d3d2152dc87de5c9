/*
 * Counts up once per second on the creating thread's Handler, reporting each count to a Callback
 * until targetCount is reached, then drops the Handler.
 */
package com.calrenix.wawa.utils;

import android.os.Handler;
import android.os.Message;

public class IntervalCountDown {
    private final int INTERVAL = 1000;
    private int mCount;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick increments before comparing, so with targetCount 3 the callback sees 1, 2
            // and 3 before clear() stops it; a target of 0 or less gets no callback at all.
            mCount++;
            if (mCount <= targetCount) {
                if(callback!=null){
                	callback.callback(mCount);
                }
                if(mCount==targetCount){
                	clear();
                    return;
                }else{
                	start();
                }
            }
        }
    };

    private Callback callback;
    private int targetCount;

    public IntervalCountDown(int targetCount, Callback callback) {
        this.targetCount = targetCount;
        this.callback = callback;
    }

    public void clear() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }


    public void start() {
        mHandler.sendEmptyMessageDelayed(0, INTERVAL);
    }

    public interface Callback<T> {
        void callback(int countdown);
    }
}
