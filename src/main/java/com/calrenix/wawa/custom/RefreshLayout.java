/*
 * Wraps a RecyclerView with two spinners it creates itself, a header for pull-to-refresh and a
 * footer for loading more. A downward move past the touch slop becomes a pull only while the list
 * is at its top and idle. The list and header then shift by half the finger's travel, capped at
 * twice the spinner size. Releasing at one spinner height or more calls onRefresh; otherwise the
 * list springs back. mRefreshing and mLoading keep the two actions apart until the matching
 * complete call.
 */
package com.calrenix.wawa.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.baselib.R;

/**
 * 下拉刷新、上拉加载的容器。The list given to setScorllView is pulled down from its top to refresh;
 * reaching its bottom loads more (attribute loadMoreEnable, default true). The host calls
 * completeRefresh / completeLoadMore when its request ends.
 */
public class RefreshLayout extends FrameLayout {

    /**
     * Halves finger travel: 100 px dragged past the slop moves the list 50 px.
     */
    private static final float DRAG_RATE = 0.5f;

    private final ProgressBar mHeaderView;
    private final ProgressBar mFooterView;
    private final int mTouchSlop;
    private final int mIndicatorSize;
    private RecyclerView mScrollView;
    private OnRefreshListener mOnRefreshListener;
    private boolean mLoadMoreEnable;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mDragging;
    private float mDownY;
    private float mOffset;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RefreshLayout);
        mLoadMoreEnable = ta.getBoolean(R.styleable.RefreshLayout_loadMoreEnable, true);
        ta.recycle();
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 36 dp in pixels, rounded: at density 1.33 that is 47.88 + 0.5, cast to 48.
        mIndicatorSize = (int) (36 * getResources().getDisplayMetrics().density + 0.5f);

        mHeaderView = new ProgressBar(context);
        mHeaderView.setVisibility(GONE);
        addView(mHeaderView, new LayoutParams(mIndicatorSize, mIndicatorSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        mFooterView = new ProgressBar(context);
        mFooterView.setVisibility(GONE);
        addView(mFooterView, new LayoutParams(mIndicatorSize, mIndicatorSize, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /**
     * The list whose top starts a pull and whose bottom starts a load.
     */
    public void setScorllView(RecyclerView scrollView) {
        mScrollView = scrollView;
        mScrollView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 is a scroll toward the end, and canScrollVertically(1) false means the
                // end is reached; repeats while loading are dropped by startLoadMore.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    startLoadMore();
                }
            }
        });
    }

    public void completeRefresh() {
        mRefreshing = false;
        setOffset(0);
        mHeaderView.setVisibility(GONE);
    }

    public void completeLoadMore() {
        mLoading = false;
        mFooterView.setVisibility(GONE);
    }

    private void startLoadMore() {
        // No load while disabled, already loading or refreshing, or with no listener, so
        // onLoadMore fires once until completeLoadMore clears mLoading.
        if (!mLoadMoreEnable || mLoading || mRefreshing || mOnRefreshListener == null) {
            return;
        }
        mLoading = true;
        mFooterView.setVisibility(VISIBLE);
        // Header and footer are added in the constructor, before any child from XML, so without
        // this the list would draw over them.
        mFooterView.bringToFront();
        mOnRefreshListener.onLoadMore();
    }

    private void startRefresh() {
        mRefreshing = true;
        // The offset is set before the callback, so a listener that calls completeRefresh at once
        // still ends with the list at 0.
        setOffset(mIndicatorSize);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    private boolean canPull() {
        return mScrollView != null && !mRefreshing && !mLoading && !mScrollView.canScrollVertically(-1);
    }

    /**
     * Moves the list down by offset and lets the header follow it into view.
     */
    private void setOffset(float offset) {
        mOffset = offset;
        if (mScrollView != null) {
            mScrollView.setTranslationY(offset);
        }
        // At offset 0 the header sits one spinner height above the top, hidden; at offset
        // mIndicatorSize its top edge meets the layout's top, right above the shifted list.
        mHeaderView.setTranslationY(offset - mIndicatorSize);
        mHeaderView.setVisibility(offset > 0 ? VISIBLE : GONE);
        mHeaderView.bringToFront();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && ev.getY() - mDownY > mTouchSlop && canPull()) {
                    mDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (ev.getY() - mDownY > mTouchSlop && canPull()) {
                        mDragging = true;
                    } else {
                        return false;
                    }
                }
                // Slop is subtracted so the shift starts at 0 when dragging begins: spinner 108
                // px, slop 24 px, finger 300 px down gives (300 - 24) * 0.5 = 138, under the 216
                // cap.
                float offset = (ev.getY() - mDownY - mTouchSlop) * DRAG_RATE;
                setOffset(Math.max(0, Math.min(offset, mIndicatorSize * 2)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // Cleared before the release check; a CANCEL never refreshes, even past the
                    // threshold.
                    mDragging = false;
                    // Pulled past the header's height: refresh; otherwise the list springs back.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && mOffset >= mIndicatorSize) {
                        startRefresh();
                    } else {
                        setOffset(0);
                    }
                    return true;
                }
                return false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Both callbacks are called on the UI thread. After each, further pulls or loads stay blocked
     * until the matching complete method is called.
     */
    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }
}
