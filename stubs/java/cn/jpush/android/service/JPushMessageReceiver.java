// Stand-in for JPush JPushMessageReceiver (not served; not rebuilt here): the push callback receiver, an Android
// BroadcastReceiver that the app registers for cn.jpush.android.intent.RECEIVE_MESSAGE. The SDK's own delivery
// format is not public: here a delivered intent names its kind in the extra "kind" (MESSAGE_RECEIVED,
// NOTIFICATION_RECEIVED or NOTIFICATION_OPENED, as JPushInterface names its broadcasts) and carries the message in
// JPushInterface's extras (cn.jpush.android.TITLE, .MESSAGE, .EXTRA). onReceive hands it to the callback the app
// overrides; the other callbacks are empty.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra("kind");
        if ("MESSAGE_RECEIVED".equals(kind)) {
            CustomMessage message = new CustomMessage();
            message.title = intent.getStringExtra("cn.jpush.android.TITLE");
            message.message = intent.getStringExtra("cn.jpush.android.MESSAGE");
            message.extra = intent.getStringExtra("cn.jpush.android.EXTRA");
            onMessage(context, message);
        } else if ("NOTIFICATION_RECEIVED".equals(kind) || "NOTIFICATION_OPENED".equals(kind)) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra("cn.jpush.android.EXTRA");
            if ("NOTIFICATION_RECEIVED".equals(kind)) {
                onNotifyMessageArrived(context, message);
            } else {
                onNotifyMessageOpened(context, message);
            }
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
