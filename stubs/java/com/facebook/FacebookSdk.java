// Stand-in for the Facebook sign-in SDK (facebook-login 16.3), which can't be reached here (no Facebook servers, no app id):
// setting up only marks the SDK initialised.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static volatile boolean sdkInitialized = false;

    private FacebookSdk() {
    }

    @Deprecated
    public static synchronized void sdkInitialize(Context applicationContext) {
        sdkInitialized = true;
    }

    public static boolean isInitialized() {
        return sdkInitialized;
    }
}
