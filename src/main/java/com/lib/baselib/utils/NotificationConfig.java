package com.lib.baselib.utils;

/**
 * The notification channel push messages are posted to. FirebaseHelper sets it to the channel the
 * main screen creates (its id is the package name); until then a default channel is used.
 */
public class NotificationConfig {
    private static NotificationConfig instance;

    public String channelId = "default";

    private NotificationConfig() {
    }

    public static synchronized NotificationConfig getInstance() {
        if (instance == null) {
            instance = new NotificationConfig();
        }
        return instance;
    }
}
