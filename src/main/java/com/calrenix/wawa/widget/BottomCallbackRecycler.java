/*
 * Detects arrival at the far end of the scroll inside onScrolled. It checks canScrollHorizontally
 * or canScrollVertically along the layout's axis and keeps a flag across calls that is cleared
 * whenever the list can scroll further.
 */
package com.calrenix.wawa.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that reports when a scroll reaches its end (the right end for a horizontal layout,
 * the bottom otherwise). It reports once per arrival; scrolling away and back reports again.
 */
public class BottomCallbackRecycler extends RecyclerView {

    public interface OnBottomCallback {
        void onBottom();
    }

    private OnBottomCallback mOnBottomCallback;
    /**
     * Set when onBottom fires and cleared by the first scroll that leaves the end, so repeated
     * scroll calls while the list sits at its end don't fire again.
     */
    private boolean atBottom;

    public BottomCallbackRecycler(Context context) {
        super(context);
    }

    public BottomCallbackRecycler(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomCallbackRecycler(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnBottomCallback(OnBottomCallback callback) {
        mOnBottomCallback = callback;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LayoutManager layoutManager = getLayoutManager();
        // Only a LinearLayoutManager (GridLayoutManager included, as a subclass) set to HORIZONTAL
        // counts as horizontal; any other manager, or none, uses the vertical checks.
        boolean horizontal = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == HORIZONTAL;
        int delta = horizontal ? dx : dy;
        boolean end = horizontal ? !canScrollHorizontally(1) : !canScrollVertically(1);
        if (!end) {
            atBottom = false;
            return;
        }
        // delta > 0 requires movement toward the end, so a call with zero or backward movement at
        // the end doesn't fire.
        if (delta > 0 && !atBottom) {
            atBottom = true;
            if (mOnBottomCallback != null) {
                mOnBottomCallback.onBottom();
            }
        }
    }
}
