// Stand-in for Tencent iLive AVVideoView (not served; not rebuilt here). In iLive this is a render region
// inside AVRootView, not an Android View; here it accepts its settings and never shows video.
package com.tencent.ilivesdk.view;

public class AVVideoView extends BaseVideoView {

    private String mIdentifier = "";

    public void setVisibility(int visibility) {
    }

    public void setRotate(boolean rotate) {
    }

    public void setRotation(int rotation) {
    }

    public void setDiffDirectionRenderMode(BaseRenderMode mode) {
    }

    public void setSameDirectionRenderMode(BaseRenderMode mode) {
    }

    public void setDragable(boolean dragable) {
    }

    public void setVideoListener(VideoListener listener) {
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public void setMirror(boolean mirror) {
    }

    public void setPosTop(int top) {
    }

    public void setPosLeft(int left) {
    }

    public void setPosWidth(int width) {
    }

    public void setPosHeight(int height) {
    }
}
