/*
 * One-shot timer that runs a callback on the main thread after a delay unless it is cancelled
 * first. start posts a message with what 0; when that message arrives the callback runs and clear
 * drops the Handler. ON_STOP or ON_DESTROY from an observed Lifecycle also clears it. start must
 * come before any clear, because a cleared instance has no Handler and cannot be restarted.
 */
package com.calrenix.wawa.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class TimeOutCountDown implements LifecycleEventObserver {

    private long mMilliseconds;
    private Handler mHandler;

    public TimeOutCountDown(long milliseconds, Callback callback) {
        this.mMilliseconds = milliseconds;
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == 0) {
                    if (callback != null) {
                        callback.callback();
                    }
                    clear();
                }
            }
        };

    }

    public void clear(){
        // may be reached more than once (timeout, then ON_STOP / ON_DESTROY)
        if (mHandler == null) {
            return;
        }
        // Removing the pending timeout message means the callback cannot fire after a stop.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    public interface Callback<T> {
        void callback();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
            case ON_STOP:
                clear();
        }
    }

    public void start() {
        mHandler.sendEmptyMessageDelayed(0, mMilliseconds);
    }
}
