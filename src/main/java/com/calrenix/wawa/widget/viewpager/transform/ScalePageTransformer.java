package com.calrenix.wawa.widget.viewpager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Card pager animation: the centred page is full size and the side pages shrink with their
 * distance from the centre, down to minScale.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    /**
     * Scale of a page one position away from the centre, e.g. 0.8 gives 0.9 half a page away.
     */
    public float scaleFactor = 0.8f;
    /**
     * No page gets smaller than this, however far away it is.
     */
    public float minScale = 0.8f;
    /**
     * When false only the height shrinks, as with ScalePageTransform.
     */
    private final boolean isFill;

    public ScalePageTransformer(boolean isFill) {
        this.isFill = isFill;
    }

    @Override
    public void transformPage(View page, float position) {
        // With scaleFactor 0.857 and minScale 0.8 a page one away is 0.857 and two away 0.8
        // (0.714 clamped).
        float scale = Math.max(minScale, 1 - (1 - scaleFactor) * Math.abs(position));
        if (isFill) {
            page.setScaleX(scale);
        }
        page.setScaleY(scale);
    }
}
