// Stand-in for Tencent iLive ILiveLoginManager (not served; not rebuilt here). Sign-in is not faked:
// login answers an error; logout answers success, as nobody is signed in afterwards.
package com.tencent.ilivesdk.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.ILiveCallBack;

public class ILiveLoginManager {

    public interface TILVBStatusListener {
        void onForceOffline(int error, String message);
    }

    private static final ILiveLoginManager INSTANCE = new ILiveLoginManager();

    public static ILiveLoginManager getInstance() {
        return INSTANCE;
    }

    public void setUserStatusListener(TILVBStatusListener listener) {
    }

    public void iLiveLogin(String userId, String userSig, final ILiveCallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onError("ILiveLoginManager", -1, "iLive sign-in is not available in this build");
            }
        });
    }

    public void iLiveLogout(final ILiveCallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(null);
            }
        });
    }

    /** Nobody is ever signed in here. */
    public String getMyUserId() {
        return null;
    }
}
