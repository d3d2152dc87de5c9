/*
 * Pages a ViewPager forward on a main-thread timer. startTimer marks the timer as wanted and posts
 * mNextTask, which advances one page and reposts itself every mTimeOut ms. A touch or detaching
 * from the window cancels the pending post but leaves mTimerStarted true, so lifting the finger or
 * reattaching posts it again. setTimeOut and setHasData only set fields that the next run reads.
 */
package com.zj.banner.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 自动翻页的 ViewPager。startTimer moves to the next page every setTimeOut ms while setHasData(true);
 * a finger on the pager pauses it. An adapter that loops (BannerPagerAdapter) keeps it going
 * forever; with a plain adapter it wraps to the first page.
 */
public class CarouselViewPager extends ViewPager {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mTimeOut = 3000;
    private boolean mHasData;
    private boolean mTimerStarted;

    /**
     * The task reposts itself on every run, even when it moves nothing, so paging starts on its
     * own once data arrives. With 5 pages at item 4, next is 5, which is not below the count, so
     * the pager jumps to 0 without animation.
     */
    private final Runnable mNextTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (mHasData && adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                if (next >= adapter.getCount()) {
                    setCurrentItem(0, false);
                } else {
                    setCurrentItem(next, true);
                }
            }
            mHandler.postDelayed(this, mTimeOut);
        }
    };

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param timeOut 翻页间隔（毫秒）
     */
    public void setTimeOut(int timeOut) {
        mTimeOut = timeOut;
    }

    public void setHasData(boolean hasData) {
        mHasData = hasData;
    }

    public void startTimer() {
        mTimerStarted = true;
        // Removing the pending post first keeps a single one queued, so calling startTimer twice
        // does not double the paging speed.
        mHandler.removeCallbacks(mNextTask);
        mHandler.postDelayed(mNextTask, mTimeOut);
    }

    private void stopTimer() {
        mHandler.removeCallbacks(mNextTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touches after startTimer pause and resume the timer. ACTION_UP or ACTION_CANCEL
        // starts a full interval again rather than the delay that was left.
        if (mTimerStarted) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    stopTimer();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startTimer();
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTimerStarted) {
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, the main-looper handler would keep posting page changes to a detached
        // pager.
        stopTimer();
        super.onDetachedFromWindow();
    }
}
