package com.gallania.googlebaselib;

import android.app.Activity;
import android.util.Log;

/**
 * Offers a newer version of the app from Google Play (Play in-app updates). The Play in-app
 * update library is not part of this build, so there is never an update to offer: the checks
 * only log, no update flow is started, and GOOGLE_UPDATE_REQUEST_CODE never comes back to
 * onActivityResult.
 */
public class GooglePlayUpdateHelper {
    private static final String TAG = "GooglePlayUpdateHelper";

    /**
     * Request code of the update flow, for the caller's onActivityResult.
     */
    public static final int GOOGLE_UPDATE_REQUEST_CODE = 0x5501;

    /**
     * Checks for an update when the main screen starts.
     */
    public static void checkGooglePlayVersionForUpdata(Activity activity) {
        Log.d(TAG, "checkGooglePlayVersionForUpdata--no update service");
    }

    /**
     * Resumes an update that was already downloading when the screen comes back.
     */
    public static void checkGooglePlayUpdataForResume(Activity activity) {
        Log.d(TAG, "checkGooglePlayUpdataForResume--no update service");
    }

    /**
     * Drops what the checks hold; they hold nothing here.
     */
    public static void destroy() {
    }
}
