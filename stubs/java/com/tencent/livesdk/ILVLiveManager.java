// Stand-in for Tencent iLive ILVLiveManager (not served; not rebuilt here): joinRoom answers an error, as no room service exists.
package com.tencent.livesdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.view.AVRootView;

public class ILVLiveManager {

    private static final ILVLiveManager INSTANCE = new ILVLiveManager();

    public static ILVLiveManager getInstance() {
        return INSTANCE;
    }

    public void joinRoom(int roomId, ILVLiveRoomOption option, final ILiveCallBack callBack) {
        if (callBack == null) {
            return;
        }
        // Always fails with -1 on the main thread; iLive's own joinRoom tries to enter the room.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onError("ILVLiveManager", -1, "iLive room service is not available in this build");
            }
        });
    }

    public void setAvVideoView(AVRootView view) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestory() {
    }
}
