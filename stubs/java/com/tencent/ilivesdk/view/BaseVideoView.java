// Stand-in for Tencent iLive BaseVideoView (not served; not rebuilt here): only its render-mode enum is used.
package com.tencent.ilivesdk.view;

public class BaseVideoView {

    public enum BaseRenderMode {
        BLACK_TO_FILL,
        SCALE_TO_FIT
    }
}
