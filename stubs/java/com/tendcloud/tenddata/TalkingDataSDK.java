// Stand-in for TalkingData TalkingDataSDK (not served; not rebuilt here): analytics calls, which send nothing here.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public class TalkingDataSDK {

    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
    }

    public static void onEvent(Context context, String eventId, double value, Map<String, Object> params) {
    }

    public static void onPageBegin(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static void onRegister(String profileId, TalkingDataProfile profile, String invitationCode) {
    }

    public static void onLogin(String profileId, TalkingDataProfile profile) {
    }
}
