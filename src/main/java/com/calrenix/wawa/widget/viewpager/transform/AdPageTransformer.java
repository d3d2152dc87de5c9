package com.calrenix.wawa.widget.viewpager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page animation of the popup ad pager: the centred ad is full size and the neighbours shrink and
 * fade as they move away, so the side ads peek in smaller.
 */
public class AdPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;
    /**
     * When false only the height shrinks, as with ScalePageTransform.
     */
    private final boolean isFill;

    public AdPageTransformer(boolean isFill) {
        this.isFill = isFill;
    }

    @Override
    public void transformPage(View page, float position) {
        // Pages further than one page away look like the nearest neighbour.
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }
        // 1 for the centred page, 0 for a neighbour, e.g. position 0.5 gives 0.5.
        float closeness = 1 - Math.abs(position);
        float scale = MIN_SCALE + (1 - MIN_SCALE) * closeness;
        if (isFill) {
            page.setScaleX(scale);
        }
        page.setScaleY(scale);
        page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * closeness);
    }
}
