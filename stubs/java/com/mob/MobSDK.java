// Stand-in for MobTech MobSDK (not served; not rebuilt here): init and the privacy consent report have nothing to do here.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context, String appKey, String appSecret) {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
