// Stand-in for Tencent LiteAV TXCloudVideoView (not served; not rebuilt here): the video render view.
// A plain FrameLayout that measures and draws like one; it shows no video and no log overlay.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLog(boolean show) {
    }

    public void disableLog(boolean disable) {
    }

    public void onDestroy() {
    }
}
