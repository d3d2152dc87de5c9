// Stand-in for Daniu SmartPlayer SDK SmartPlayerJniV2 (not served; not rebuilt here). The real class wraps a native
// library; this one loads none. No player can be opened: SmartPlayerOpen answers the null handle 0, the event
// callback is never called, and every other call answers an error code without doing anything.
package com.daniulive.smartplayer;

import com.eventhandle.NTSmartEventCallbackV2;

public class SmartPlayerJniV2 {

    /** Returned for every call on a handle, as no handle can be valid here. */
    private static final int ERROR = 1;

    /** Returns 0, the SDK's "could not open" handle. */
    public long SmartPlayerOpen(Object context) {
        return 0;
    }

    public int SetSmartPlayerEventCallbackV2(long handle, NTSmartEventCallbackV2 callback) {
        return ERROR;
    }

    public int SmartPlayerSetBuffer(long handle, int bufferMs) {
        return ERROR;
    }

    public int SmartPlayerSetReportDownloadSpeed(long handle, int isReport, int intervalSeconds) {
        return ERROR;
    }

    public int SmartPlayerSetFastStartup(long handle, int isFastStartup) {
        return ERROR;
    }

    public int SmartPlayerSetHWRenderMode(long handle, int enable) {
        return ERROR;
    }

    public int SmartPlayerSetAudioOutputType(long handle, int type) {
        return ERROR;
    }

    public int SmartPlayerSetUrl(long handle, String url) {
        return ERROR;
    }

    public int SmartPlayerSetSurface(long handle, Object surface) {
        return ERROR;
    }

    public int SmartPlayerSetLowLatencyMode(long handle, int mode) {
        return ERROR;
    }

    public int SetSmartPlayerVideoHevcHWDecoder(long handle, int enable) {
        return ERROR;
    }

    public int SetSmartPlayerVideoHWDecoder(long handle, int enable) {
        return ERROR;
    }

    public int SmartPlayerSetRotation(long handle, int degrees) {
        return ERROR;
    }

    public int SmartPlayerSetMute(long handle, int isMute) {
        return ERROR;
    }

    public int SmartPlayerSetOrientation(long handle, int orientation) {
        return ERROR;
    }

    public int SmartPlayerStartPlay(long handle) {
        return ERROR;
    }

    public int SmartPlayerStopPlay(long handle) {
        return ERROR;
    }

    public int SmartPlayerUpdateHWRenderSurface(long handle) {
        return ERROR;
    }

    public int SmartPlayerClose(long handle) {
        return ERROR;
    }
}
