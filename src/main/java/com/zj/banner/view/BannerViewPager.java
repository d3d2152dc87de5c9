package com.zj.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager inside banner_view_layout. com.zj.banner.BannerViewPager wraps it: sets the looping
 * BannerImageAdapter, the page transformer and margins, and drives auto-play and the indicator
 * from its page events.
 */
public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
