// Stand-in for Tencent iLive AVRootView (not served; not rebuilt here): the video surface of a room.
// A plain View that measures and draws like one; it never creates sub-views, so getViewByIndex gives null.
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVRootView extends View {

    public interface onSubViewCreatedListener {
        void onSubViewCreated();
    }

    public AVRootView(Context context) {
        super(context);
    }

    public AVRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoOrientation(boolean auto) {
    }

    public void bindIdAndView(int index, int srcType, String identifier) {
    }

    public void setGravity(int gravity) {
    }

    public void setSubMarginY(int margin) {
    }

    public void setSubMarginX(int margin) {
    }

    public void setSubPadding(int padding) {
    }

    public void setSubWidth(int width) {
    }

    public void setSubHeight(int height) {
    }

    public void setSubCreatedListener(onSubViewCreatedListener listener) {
    }

    public AVVideoView getViewByIndex(int index) {
        return null;
    }

    public void swapVideoView(int index1, int index2) {
    }
}
