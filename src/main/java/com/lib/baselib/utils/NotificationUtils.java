/*
 * Wraps Android notification setup for the app. It can register a channel, check whether
 * notifications are allowed, and open the notification settings screen, with an app-details
 * fallback. sendNotification builds and posts a notification whose tap target comes from
 * setIntent. setIntent picks one of three cases from the extra string: a JSON object with a
 * non-empty action, the literal MqMessage, or anything else.
 */
package com.lib.baselib.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;


public class NotificationUtils {

    private static final String TAG = "NotificationUtils";

    /**
     * 初始化推送通道
     */
    public static void initNotificationChannel(Context context, String channelID, String channelName) {

        // Channels exist only from API 26, so nothing is done on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager systemService = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            systemService.createNotificationChannel(notificationChannel);
        }
    }


    /**
     * 是否开启了通知
     */
    public static boolean isNotifycationEnable(Context context) {

        // Reflects the app-wide notification switch, not the state of any single channel.
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }


    /**
     * 打开通知设置页面
     *
     * @param context
     */
    public static void openNotifycationSetPage(Context context) {
        Intent intent = new Intent();
        try {


            // From API 26 the notification settings screen is opened for this package through the
            // standard package extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else {
                // Older releases get the same action with the package and uid under the
                // app_package and app_uid extras. If no activity handles it, startActivity throws
                // and the catch below runs.
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // The fallback reuses the same intent, with its action replaced and the package URI
            // set as data, to open the app details screen.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }

    public static void sendNotification(Context context, String title, String content, int smallIconRes, int largeIconRes, String channelID, String extra) {

        // extra decides the tap target through setIntent.
        Log.d(TAG, "sendNotification--extra--" + extra);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, channelID)
                        .setSmallIcon(smallIconRes)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconRes))
                        .setContentTitle(title)
                        .setContentText(content)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(setIntent(context, extra));


        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating the channel here, under a fixed name, lets posting work on API 26+ even if
        // initNotificationChannel was never called for channelID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelID, "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // With the fixed id 0, each call replaces the notification this method has already shown
        // instead of adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Every branch opens the same main activity and differs only in the extras it adds.
     */
    private static PendingIntent setIntent(Context context, String data) {
        JSONObject jsonObject = null;
        // Null or empty data skips parsing and falls through to the last branch.
        if (!TextUtils.isEmpty(data) && !data.equals("MqMessage")) {
            // Text that is neither empty, "MqMessage" nor a JSON object is treated as having no action.
            try {
                jsonObject = JSON.parseObject(data);
            } catch (Exception e) {
                Log.w(TAG, "setIntent--extra is not a JSON object", e);
            }
        }

        String action = null;
        String action_url = null;

        if (jsonObject != null) {
            // getString gives null for a missing key, which the isEmpty checks below treat as
            // absent.
            action = jsonObject.getString("action");
            action_url = jsonObject.getString("action_url");
        }


        Intent intent;
        // For example, data {"action":"OPEN","action_url":"u"} takes this branch with action=OPEN,
        // params set to the whole JSON text and action_url=u. Data {"action_url":"u"} has no
        // action and goes to the last branch with only action_url.
        if (!TextUtils.isEmpty(action)) {
            intent = new Intent();
            //推送默认点击跳转的页面。如只需点击打开App，此处可以不用改动。
            // 如有需要点击进行跳转详情页面请在此处改为跳转的页面的类名
            intent.setClassName(context, "com.calrenix.wawa.activity.main.MainActivity");
            // NEW_TASK lets the activity start from a non-activity context. SINGLE_TOP with
            // CLEAR_TOP brings an existing instance of the activity to the front, where it
            // receives the intent in onNewIntent instead of a new instance being created.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("action", action);
            intent.putExtra("params", data);
            if (!TextUtils.isEmpty(action_url)) {
                intent.putExtra("action_url", action_url);
            }

            PendingIntent pendingIntent;
            // From API 31 a PendingIntent must declare its mutability or getActivity throws, so
            // FLAG_IMMUTABLE is added only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // 适配 android 12
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                // All branches use request code 0 for the same component, so the system treats
                // them as one PendingIntent. FLAG_UPDATE_CURRENT swaps in the newest extras, and
                // FLAG_ONE_SHOT lets it fire only once.
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            return pendingIntent;
        } else if (!TextUtils.isEmpty(data) && data.equals("MqMessage")) {
            intent = new Intent();
            intent.setClassName(context, "com.calrenix.wawa.activity.main.MainActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("action", "CUSTOMER_SERVICE");

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // 适配 android 12
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            return pendingIntent;
        } else {

            // Handles null, empty and non-JSON data and JSON without an action; only action_url is
            // forwarded, and only when it is present.
            intent = new Intent();
            //推送默认点击跳转的页面。如只需点击打开App，此处可以不用改动。
            // 如有需要点击进行跳转详情页面请在此处改为跳转的页面的类名
            intent.setClassName(context, "com.calrenix.wawa.activity.main.MainActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (!TextUtils.isEmpty(action_url)) {
                intent.putExtra("action_url", action_url);
            }

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // 适配 android 12
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            return pendingIntent;
        }


    }

}
