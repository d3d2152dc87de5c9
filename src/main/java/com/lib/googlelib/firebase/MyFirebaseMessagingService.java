/*
 * Handles Firebase Cloud Messaging callbacks for the app. Each received message has its data map
 * turned into a JSON string, and that string's "action" value is read. A non-empty data map also
 * queues a MyWorker job. When a notification payload is present, the shared Common.isAppForeground
 * flag picks the path. In the foreground, FEEDBACK and CUSTOMER_SERVICE actions become EventBus
 * events instead of notifications, and every other case posts a system notification through
 * NotificationUtils. A refreshed registration token is passed on as an ADD_GOOGLE_TOKEN EventBus
 * event.
 */
package com.lib.googlelib.firebase;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lib.baselib.common.Common;
import com.lib.baselib.event.EventC;
import com.lib.baselib.utils.NotificationUtils;
import com.brimevia.wawa.R;

import org.greenrobot.eventbus.EventBus;

import com.lib.baselib.utils.NotificationConfig;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessaging";

    /**
     * Returns a constant true, so the notification branches below always send when they are
     * reached.
     */
    private boolean readNotificationOpenSet() {
        return true;
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    /**
     * 有新的消息的时候会回调到这个方法里
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // Queuing the worker does not end this method: the action lookup and notification
            // handling below still run for the same message.
            scheduleJob();
        }

        // The data map is turned into one JSON string, so the same text can be searched for the
        // action and also attached to the notification as its payload.
        String data_json_string = JSON.toJSONString(remoteMessage.getData());
        JSONObject data_object = JSON.parseObject(data_json_string);

        // This stays null when the data has no "action" key, which sends control past both
        // foreground action checks to the notification.
        String action = null;//要执行的动作

        if (!TextUtils.isEmpty(data_json_string)) {
            action = data_object.getString("action");
            data_object.getString("action_url");
        }


        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            Log.d(TAG, "appContext--" + getApplicationContext().getPackageName());

            //判断app是否处于前台
            boolean openActivity = Common.isAppForeground;
            // Only the foreground path can turn a message into an event without a notification;
            // the background path ignores the action.
            if (openActivity) {

                // Matching ignores case. For example, in the foreground with action "Feedback",
                // ONLINE_FEEDBACK goes from 0 to 1, FEEDBACK_ACTION is posted, and the method
                // returns before any notification is built.
                if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase("FEEDBACK")){
                    //如果消息类型为背景的反馈,实时更新,不进行通知
                    Common.ONLINE_FEEDBACK++;
                    //更新在线聊天的标记,小红点什么,需要订阅该事件
                    EventBus.getDefault().post(new EventC(EventC.EventCode.FEEDBACK_ACTION));
                    return;
                }else if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase("CUSTOMER_SERVICE")){
                    //收到聊天消息,刷新聊天消息的小红点
                    EventBus.getDefault().post(new EventC(EventC.EventCode.REFRESH_MSG, action));
                    return;
                }

                if (readNotificationOpenSet()) {
                    // The title and body come from the notification payload, the channel comes
                    // from the NotificationConfig singleton, and the full data JSON goes along
                    // with the notification.
                    NotificationUtils.sendNotification(getApplicationContext()
                            , remoteMessage.getNotification().getTitle()
                            , remoteMessage.getNotification().getBody()
                            , R.drawable.ic_notification
                            , R.drawable.ic_launcher,
                            NotificationConfig.getInstance().channelId,
                            data_json_string


                    );
                }

            } else {
                // In the background, a FEEDBACK message is shown as a notification and leaves the
                // ONLINE_FEEDBACK counter unchanged.
                if (readNotificationOpenSet()) {
                    NotificationUtils.sendNotification(getApplicationContext()
                            , remoteMessage.getNotification().getTitle()
                            , remoteMessage.getNotification().getBody()
                            , R.drawable.ic_notification
                            , R.drawable.ic_launcher,
                            NotificationConfig.getInstance().channelId,
                            data_json_string
                    );
                }
            }
        }

    }


    @Override
    public void onNewToken(@NonNull String token) {
        Log.d(TAG, "Refreshed token: " + token);

        // Hand the new FCM registration token on to its subscribers.
        sendRegistrationToServer(token);
    }

    /**
     * Schedule async work using WorkManager.
     */
    private void scheduleJob() {
        // Each call builds a new request with no unique name, so every data message queues its own
        // separate run of MyWorker.
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(MyWorker.class)
                .build();
        WorkManager.getInstance().beginWith(work).enqueue();
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Posts the new token as an event on the EventBus.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        // Event code ADD_GOOGLE_TOKEN carries the token, and subscribers must handle that code to receive it.
        EventBus.getDefault().post(new EventC(EventC.EventCode.ADD_GOOGLE_TOKEN, token));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
