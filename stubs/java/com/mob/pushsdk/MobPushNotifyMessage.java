// Stand-in for MobTech MobPush MobPushNotifyMessage (not served; not rebuilt here): a notification push; none arrive here.
package com.mob.pushsdk;

public class MobPushNotifyMessage {
}
