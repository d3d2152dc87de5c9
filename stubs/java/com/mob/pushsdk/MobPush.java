// Stand-in for MobTech MobPush (not served; not rebuilt here). No push service is reachable: the device never
// registers, so getRegistrationId never answers, no receiver is ever called and tags are not sent anywhere.
package com.mob.pushsdk;

public class MobPush {

    public static void addPushReceiver(MobPushReceiver receiver) {
    }

    public static void getRegistrationId(MobPushCallback<String> callback) {
    }

    public static void addTags(String[] tags) {
    }
}
