/*
 * Scales ViewPager pages by distance from the center: position is clamped to -1..1 and mapped
 * linearly so the centered page gets MAX_SCALE and a page one width away gets MIN_SCALE. The
 * constructor flag decides whether width shrinks too, or only height.
 */
package com.calrenix.wawa.widget.viewpager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.utils.L;

/**
 * 轮播的动画效果
 */

public class ScalePageTransform implements ViewPager.PageTransformer {

    public static final float MAX_SCALE      = 1.0f;
    public static final float MIN_SCALE      = 0.8f;
    private static final String TAG          = "ScalePageTransform";
    private              boolean isFill;

    public ScalePageTransform(boolean isFill) {
        this.isFill = isFill;
    }

    @Override
    public void transformPage(View view, float position) {
        L.d(TAG, "transformPage--position--" + position);
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }
        // Turns distance into closeness: position -0.5 gives 0.5, so the scale is 0.8 + 0.5 × 0.2
        // = 0.9.
        float tempScale = position < 0 ? 1 + position : 1 - position;
        float slope = (MAX_SCALE - MIN_SCALE) / 1;
        float scaleValue = MIN_SCALE + tempScale * slope;
        if (isFill) {
            view.setScaleX(scaleValue);
        }
        view.setScaleY(scaleValue);
    }
}
