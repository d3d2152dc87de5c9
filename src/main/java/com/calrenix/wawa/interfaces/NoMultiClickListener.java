/*
 * Click listener that drops a repeat click on the same view id within 1000 ms and forwards every
 * other click to onNoMultiClick.
 */
package com.calrenix.wawa.interfaces;

import android.view.View;

public abstract class NoMultiClickListener implements View.OnClickListener {

    private static final int MIN_DELAY_TIME = 1000;
    /**
     * Static, so all instances share the last click; a click on a different view id always passes.
     */
    private static long lastClickTime;
    private static int viewId;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (viewId == v.getId() && (currentTime - lastClickTime) <= MIN_DELAY_TIME) {
            return;
        }
        viewId = v.getId();
        lastClickTime = currentTime;
        onNoMultiClick(v);
    }

    public abstract void onNoMultiClick(View v);
}
