/*
 * Handles JPush callbacks: tag, alias and mobile-number results go to the shared
 * JpushCallbackHandler singleton before the base class runs, while message callbacks are handled
 * here. A custom message's extra JSON picks one of three outcomes: a feedback counter bump plus a
 * FEEDBACK_ACTION event, a REFRESH_MSG event, or a local notification. Opening a notification
 * passes its extras to startIntent, which launches LauncherActivity in a new task and copies over
 * the action and URL values it finds.
 */
package cn.velnotra.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.velnotra.JpushCallbackHandler;

import com.alibaba.fastjson.JSONObject;
import com.lib.baselib.common.Common;
import com.lib.baselib.event.EventC;
import com.lib.baselib.utils.NotificationUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 自定义接收器
 */
public class MyJMessageReceiver extends JPushMessageReceiver {

    /**
     * Chooses the LauncherActivity extras from a notification's extras string, and the first
     * matching branch wins. Example: {"action":"customer_service","action_url":"u"} matches the
     * third branch, so the activity gets action "MqMessage" and the URL is dropped.
     * {"action_url":"u"} alone reaches the fourth branch and carries only action_url.
     */
    private static void startIntent(Context context, String notificationExtras) {
        JSONObject json = null;
        String action = null;
        String actionUrl = null;
        // The literal "MqMessage" is not JSON, so it is kept out of the parser. Other extras that
        // are not a JSON object are treated as having no action.
        if (!TextUtils.isEmpty(notificationExtras) && !notificationExtras.equals("MqMessage")) {
            try {
                json = JSONObject.parseObject(notificationExtras);
            } catch (Exception e) {
                Log.w("MyJMessageReceiver", "startIntent--extras are not a JSON object", e);
            }
        }
        // json stays null when extras are empty, equal "MqMessage", or failed to parse; action and
        // actionUrl then stay null, which the isEmpty checks below treat as absent.
        if (json != null) {
            action = json.getString("action");
            actionUrl = json.getString("action_url");
        }
        Intent intent;
        // Action names match case-insensitively, but the extra is always written as upper-case
        // FEEDBACK, and a URL found alongside is forwarded too.
        if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase("FEEDBACK")) {
            intent = new Intent();
            intent.setClassName(context.getApplicationContext(), "com.calrenix.wawa.activity.LauncherActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("action", "FEEDBACK"); //反馈
            if (!TextUtils.isEmpty(actionUrl))
                intent.putExtra("action_url", actionUrl);
        } else if (!TextUtils.isEmpty(notificationExtras) && notificationExtras.equals("MqMessage")) {
            intent = new Intent();
            intent.setClassName(context.getApplicationContext(), "com.calrenix.wawa.activity.LauncherActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("action", "MqMessage");
        } else if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase("CUSTOMER_SERVICE")) {
            intent = new Intent();
            intent.setClassName(context.getApplicationContext(), "com.calrenix.wawa.activity.LauncherActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Customer-service pushes open the same screen as the literal MqMessage case by
            // reusing its action value.
            intent.putExtra("action", "MqMessage");
        } else if (!TextUtils.isEmpty(actionUrl)) {
            intent = new Intent();
            intent.setClassName(context.getApplicationContext(), "com.calrenix.wawa.activity.LauncherActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("action_url", actionUrl);
        } else {
            intent = new Intent();
            intent.setClassName(context.getApplicationContext(), "com.calrenix.wawa.activity.LauncherActivity");
            // With no usable extras the launcher starts with no extras at all.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // FLAG_ACTIVITY_NEW_TASK, set on every branch, is what lets startActivity run from a
        // receiver's non-Activity context.
        context.startActivity(intent);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Each operator-result callback follows this pattern: the app-wide handler sees the result
        // first, then the base class.
        JpushCallbackHandler.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JpushCallbackHandler.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom messages are handled only when extra is non-empty. A missing "action" reads as
        // empty and falls through to the local notification branch.
        super.onMessage(context, customMessage);
        Log.d("MyJMessageReceiver", "onMessage---" + customMessage.toString());
        if (!TextUtils.isEmpty(customMessage.extra)) {
            try {
                // Unlike startIntent, this uses org.json, whose optString gives "" for a missing
                // key. Extras that are not a JSON object throw JSONException, which is only
                // printed, and no notification is shown.
                org.json.JSONObject json = new org.json.JSONObject(customMessage.extra);
                String action = json.optString("action");
                if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase("FEEDBACK")) {
                    // The feedback counter is raised before event FEEDBACK_ACTION is posted.
                    Common.ONLINE_FEEDBACK++;
                    EventBus.getDefault().post(new EventC<>(EventC.EventCode.FEEDBACK_ACTION, customMessage));
                } else if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase("CUSTOMER_SERVICE")) {
                    // Customer-service pushes post REFRESH_MSG with the whole message and raise no
                    // counter and no notification.
                    EventBus.getDefault().post(new EventC<>(EventC.EventCode.REFRESH_MSG, customMessage));
                } else {
                    // getIdentifier returns 0 when no mipmap of that name exists in the app
                    // package, and that 0 is passed on as the icon id.
                    int smallIcon = context.getApplicationContext().getResources().getIdentifier(
                            "ic_notification", "mipmap", context.getApplicationContext().getPackageName());
                    int largeIcon = context.getApplicationContext().getResources().getIdentifier(
                            "ic_launcher", "mipmap", context.getApplicationContext().getPackageName());
                    // The raw extra string travels with the notification, together with the title
                    // and message text.
                    NotificationUtils.sendNotification(context, customMessage.title, customMessage.message,
                            smallIcon, largeIcon, Common.APPCHANNEL, customMessage.extra);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        JpushCallbackHandler.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        // Arrival is only logged; nothing is launched until the user opens the notification.
        Log.d("MyJMessageReceiver", "onNotifyMessageArrived---" + message.toString());
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.d("MyJMessageReceiver", "onNotifyMessageOpened--" + message.notificationExtras);
        // The extras string may be empty, in which case startIntent launches with no extras.
        startIntent(context, message.notificationExtras);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JpushCallbackHandler.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }
}
