package com.calrenix.wawa.custom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.utils.L;

/**
 * 聊天列表用的 LinearLayoutManager。Messages arrive from socket callbacks while the list lays out;
 * RecyclerView's "Inconsistency detected" IndexOutOfBoundsException from such a race is caught and
 * logged instead of crashing, and the next layout pass catches up.
 */
public class MyLinearLayoutManger extends LinearLayoutManager {

    private static final String TAG = "MyLinearLayoutManger";

    public MyLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            L.e(TAG, "onLayoutChildren--" + e.getMessage());
        }
    }
}
