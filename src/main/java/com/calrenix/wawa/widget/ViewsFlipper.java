package com.calrenix.wawa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the items of a RecyclerView adapter one at a time and flips to the next one every
 * flipInterval ms, sliding the old item out and the new one in over flipDuration ms (upwards
 * for orientation 1, vertical; leftwards for 0, horizontal). After the last item it starts over
 * with the first. The adapter's holders are created and bound here, so notifyDataSetChanged
 * rebinds the item on show.
 */
public class ViewsFlipper extends FrameLayout {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private RecyclerView.Adapter adapter;
    private int orientation = VERTICAL;
    private int flipDuration = 500;
    private int flipInterval = 3000;
    private boolean mStarted = false;
    /** Adapter position of the item on show. */
    private int curPos = 0;
    private RecyclerView.ViewHolder curHolder;
    private RecyclerView.ViewHolder nextHolder;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showCurrent();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            showCurrent();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            showCurrent();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            showCurrent();
        }
    };

    private final Runnable flipRunnable = new Runnable() {
        @Override
        public void run() {
            flipNext();
            if (mStarted) {
                postDelayed(this, flipInterval);
            }
        }
    };

    public ViewsFlipper(Context context) {
        super(context);
    }

    public ViewsFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewsFlipper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * HORIZONTAL (0) or VERTICAL (1).
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }

    public void setFlipInterval(int flipInterval) {
        this.flipInterval = flipInterval;
    }

    /**
     * Replaces the adapter and shows its first item. Flipping, if started, goes on with it.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        removeAllViews();
        curHolder = null;
        nextHolder = null;
        curPos = 0;
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        showCurrent();
    }

    /**
     * Starts flipping; a running flip is restarted.
     *
     * @throws IllegalArgumentException when no adapter is set
     */
    public void startFlipping() {
        if (adapter == null) {
            throw new IllegalArgumentException("ViewsFlipper has no adapter");
        }
        removeCallbacks(flipRunnable);
        mStarted = true;
        showCurrent();
        postDelayed(flipRunnable, flipInterval);
    }

    public void stopFlipping() {
        mStarted = false;
        removeCallbacks(flipRunnable);
    }

    public boolean ismStarted() {
        return mStarted;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Binds the item at curPos into the holder on show, creating it on first use. With no items
     * the flipper is empty.
     */
    private void showCurrent() {
        int count = itemCount();
        if (count == 0) {
            removeAllViews();
            curHolder = null;
            nextHolder = null;
            curPos = 0;
            return;
        }
        if (curPos >= count) {
            curPos = 0;
        }
        if (curHolder == null || curHolder.getItemViewType() != adapter.getItemViewType(curPos)) {
            if (curHolder != null) {
                curHolder.itemView.animate().cancel();
                removeView(curHolder.itemView);
            }
            curHolder = adapter.createViewHolder(this, adapter.getItemViewType(curPos));
            addView(curHolder.itemView);
        }
        resetPosition(curHolder.itemView);
        adapter.bindViewHolder(curHolder, curPos);
    }

    /**
     * Slides the next item in over the current one. A single item is only rebound.
     */
    private void flipNext() {
        int count = itemCount();
        if (count <= 1) {
            showCurrent();
            return;
        }
        int nextPos = (curPos + 1) % count;
        if (curHolder == null) {
            showCurrent();
            return;
        }
        if (nextHolder == null || nextHolder.getItemViewType() != adapter.getItemViewType(nextPos)) {
            if (nextHolder != null) {
                removeView(nextHolder.itemView);
            }
            nextHolder = adapter.createViewHolder(this, adapter.getItemViewType(nextPos));
            addView(nextHolder.itemView);
        }
        adapter.bindViewHolder(nextHolder, nextPos);

        final View outView = curHolder.itemView;
        final View inView = nextHolder.itemView;
        outView.animate().cancel();
        inView.animate().cancel();
        resetPosition(outView);
        boolean vertical = orientation == VERTICAL;
        float distance = vertical ? getHeight() : getWidth();
        if (vertical) {
            inView.setTranslationY(distance);
            inView.setTranslationX(0);
            outView.animate().translationY(-distance).setDuration(flipDuration).start();
            inView.animate().translationY(0).setDuration(flipDuration).start();
        } else {
            inView.setTranslationX(distance);
            inView.setTranslationY(0);
            outView.animate().translationX(-distance).setDuration(flipDuration).start();
            inView.animate().translationX(0).setDuration(flipDuration).start();
        }
        inView.setVisibility(VISIBLE);

        // The incoming holder becomes the one on show; the outgoing one is reused next time.
        RecyclerView.ViewHolder shown = nextHolder;
        nextHolder = curHolder;
        curHolder = shown;
        curPos = nextPos;
    }

    private static void resetPosition(View view) {
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setVisibility(VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            removeCallbacks(flipRunnable);
            postDelayed(flipRunnable, flipInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(flipRunnable);
        super.onDetachedFromWindow();
    }
}
