// Stand-in for Tencent iLive ILiveRoomManager (not served; not rebuilt here). No room is ever entered:
// changeRole answers an error; quitRoom answers success, as no room is held afterwards.
package com.tencent.ilivesdk.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.ILiveCallBack;

public class ILiveRoomManager {

    private static final ILiveRoomManager INSTANCE = new ILiveRoomManager();

    public static ILiveRoomManager getInstance() {
        return INSTANCE;
    }

    public void init(ILiveRoomConfig config) {
    }

    public void changeRole(String role, final ILiveCallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onError("ILiveRoomManager", -1, "iLive room service is not available in this build");
            }
        });
    }

    public boolean isEnterRoom() {
        return false;
    }

    public void bindIMGroupId(String groupId) {
    }

    public void unBindIMGroupId() {
    }

    public void quitRoom(final ILiveCallBack callBack) {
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

    public void onDestory() {
    }
}
