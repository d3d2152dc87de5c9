// Stand-in for Tencent iLive ILVLiveRoomOption (not served; not rebuilt here): join options, kept but unused as no room is joined.
package com.tencent.livesdk;

public class ILVLiveRoomOption {

    public ILVLiveRoomOption(String hostId) {
    }

    public ILVLiveRoomOption controlRole(String role) {
        return this;
    }

    public ILVLiveRoomOption videoMode(int mode) {
        return this;
    }

    public ILVLiveRoomOption autoSpeaker(boolean auto) {
        return this;
    }

    public ILVLiveRoomOption autoCamera(boolean auto) {
        return this;
    }

    public ILVLiveRoomOption autoMic(boolean auto) {
        return this;
    }

    public ILVLiveRoomOption imsupport(boolean support) {
        return this;
    }

    public ILVLiveRoomOption autoFocus(boolean auto) {
        return this;
    }
}
