/*
 * Drops repeat clicks: for each view id, onNoMultiClick fires only if more than a second has
 * passed since the last accepted click, tracked separately by each listener instance.
 */
package com.lib.baselib.listener;

import android.util.SparseArray;
import android.view.View;

public abstract class NoMultiClickListener implements View.OnClickListener{

    public abstract void onNoMultiClick(View v);

    private static final int MIN_CLICK_DELAY_TIME = 1000;

    private SparseArray<Long> lastClickViewArray;

    public NoMultiClickListener() {
        lastClickViewArray = new SparseArray<>();
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Unseen ids read as -1, so a first click passes; rejected clicks do not reset the timer.
        if (currentTime - lastClickViewArray.get(v.getId(), -1L) > MIN_CLICK_DELAY_TIME) {
            lastClickViewArray.put(v.getId(), currentTime);
            onNoMultiClick(v);
        }
    }
}
