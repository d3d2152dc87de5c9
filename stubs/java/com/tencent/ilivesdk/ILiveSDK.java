// Stand-in for Tencent iLive ILiveSDK (not served; not rebuilt here): initSdk has nothing to set up.
package com.tencent.ilivesdk;

import android.content.Context;

public class ILiveSDK {

    private static final ILiveSDK INSTANCE = new ILiveSDK();

    public static ILiveSDK getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, int appId, int accountType) {
    }
}
