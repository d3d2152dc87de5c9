// Stand-in for MobTech MobPush MobPushCustomMessage (not served; not rebuilt here): a custom push message; none arrive here.
package com.mob.pushsdk;

public class MobPushCustomMessage {
}
