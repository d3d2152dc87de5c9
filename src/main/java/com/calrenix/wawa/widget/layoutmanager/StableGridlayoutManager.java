package com.calrenix.wawa.widget.layoutmanager;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager for room lists whose data is replaced while a layout pass is pending. When the
 * adapter changed without a matching notify, RecyclerView throws "Inconsistency detected" from the
 * layout pass; this manager logs it and leaves the frame as it is, and the next notify lays the
 * list out again. Predictive item animations are off, since they rely on the consistency that is
 * not guaranteed here.
 */
public class StableGridlayoutManager extends GridLayoutManager {
    private static final String TAG = "StableGridlayoutManager";

    public StableGridlayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "onLayoutChildren--" + e.getMessage());
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
