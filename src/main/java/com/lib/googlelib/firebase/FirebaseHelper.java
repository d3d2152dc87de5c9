package com.lib.googlelib.firebase;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lib.baselib.event.EventC;
import com.lib.baselib.utils.NotificationConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * Starts Firebase Cloud Messaging for the app: push notifications go to the app's own channel,
 * and the device's FCM token is posted as EventC ADD_GOOGLE_TOKEN (as MyFirebaseMessagingService does for a
 * refreshed token) so the main screen can send it to the server.
 */
public class FirebaseHelper {
    private static final String TAG = "FirebaseHelper";
    private static FirebaseHelper instance;

    private final Context context;

    private FirebaseHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FirebaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseHelper(context);
        }
        return instance;
    }

    /**
     * Without a Firebase configuration in the app's resources there is no Firebase app: then only
     * the notification channel is set and no token is asked for.
     *
     * @param channel the app channel (APP_CHANNEL), logged with the token request
     */
    public void initFirebase(Context context, String channel) {
        // MainBaseActivity creates the notification channel under the package name.
        NotificationConfig.getInstance().channelId = context.getPackageName();

        if (FirebaseApp.getApps(context).isEmpty() && FirebaseApp.initializeApp(context) == null) {
            Log.d(TAG, "initFirebase--no Firebase configuration--" + channel);
            return;
        }
        Log.d(TAG, "initFirebase--" + channel);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.d(TAG, "getToken--failed", task.getException());
                return;
            }
            String token = task.getResult();
            if (!TextUtils.isEmpty(token)) {
                EventBus.getDefault().post(new EventC<>(EventC.EventCode.ADD_GOOGLE_TOKEN, token));
            }
        });
    }
}
