/*
 * Lazily creates one shared handler whose four result callbacks each write the received
 * JPushMessage to the debug log, prefixed with the callback's name, and otherwise ignore the
 * Context.
 */
package cn.velnotra;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of JPush tag, alias and mobile-number operations from MyJMessageReceiver.
 * No screen waits on them, so each result is only logged.
 */
public class JpushCallbackHandler {
    private static final String TAG = "JpushCallbackHandler";
    private static JpushCallbackHandler instance;

    private JpushCallbackHandler() {
    }

    /**
     * Synchronized so threads that call it for the first time at once still share a single
     * instance.
     */
    public static synchronized JpushCallbackHandler getInstance() {
        if (instance == null) {
            instance = new JpushCallbackHandler();
        }
        return instance;
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The message is appended through its toString, so a null message logs as null.
        Log.d(TAG, "onAliasOperatorResult--" + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "onCheckTagOperatorResult--" + jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "onMobileNumberOperatorResult--" + jPushMessage);
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "onTagOperatorResult--" + jPushMessage);
    }
}
