// Stand-in for Tencent iLive ILiveRoomOption (not served; not rebuilt here): only its disconnect listener is used.
package com.tencent.ilivesdk.core;

public class ILiveRoomOption {

    public interface onRoomDisconnectListener {
        void onRoomDisconnect(int errCode, String errMsg);
    }
}
