// Stand-in for Tencent iLive VideoListener (not served; not rebuilt here): per-view video callbacks; nothing calls them here.
package com.tencent.ilivesdk.view;

public interface VideoListener {

    void onFirstFrameRecved(int width, int height, int angle, String identifier);

    void onHasVideo(String identifier, int srcType);

    void onNoVideo(String identifier, int srcType);
}
