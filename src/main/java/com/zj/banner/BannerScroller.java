/*
 * Gives every ViewPager page change the same animation time. Both startScroll overloads drop the
 * duration they are given and pass mDuration instead, which is 800 ms unless setDuration changes
 * it, so a page change takes the same time whatever its distance or speed.
 */
package com.zj.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * ViewPager 的 Scroller，翻页动画时长固定为 setDuration 的值。
 */
public class BannerScroller extends Scroller {

    private int mDuration = 800;

    public BannerScroller(Context context) {
        super(context);
    }

    public BannerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    /**
     * @param time 翻页时长（毫秒）
     */
    public void setDuration(int time) {
        mDuration = time;
    }
}
