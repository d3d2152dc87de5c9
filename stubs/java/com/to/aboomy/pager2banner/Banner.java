// Stand-in for pager2banner's com.to.aboomy.pager2banner.Banner: a ViewPager2 that shows the pages of
// a RecyclerView.Adapter, with an optional IndicatorView laid over its bottom edge that follows the
// pages and the adapter's item count.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {
    private final ViewPager2 mViewPager;
    private IndicatorView mIndicator;
    private RecyclerView.Adapter mAdapter;

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            syncIndicator();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            syncIndicator();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            syncIndicator();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mIndicator != null) {
                    mIndicator.onPageScrolled(position, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    mIndicator.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mIndicator != null && state == ViewPager2.SCROLL_STATE_IDLE) {
                    mIndicator.onPageIdle();
                }
            }
        });
    }

    /** Shows {@code indicator} centred along the bottom edge, replacing any earlier one. */
    public Banner setIndicator(IndicatorView indicator) {
        if (mIndicator != null) {
            removeView(mIndicator);
        }
        mIndicator = indicator;
        if (indicator != null) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = Math.round(10 * getResources().getDisplayMetrics().density);
            addView(indicator, params);
            syncIndicator();
        }
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        // Pages show once each, with no looping or auto-turning, both of which the library's
        // Banner adds by default.
        mViewPager.setAdapter(adapter);
        // Registered after the pager's own observer, so the pager has settled its current item first.
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        syncIndicator();
        return this;
    }

    private void syncIndicator() {
        if (mIndicator != null) {
            mIndicator.setPageCount(mAdapter == null ? 0 : mAdapter.getItemCount(), mViewPager.getCurrentItem());
        }
    }
}
