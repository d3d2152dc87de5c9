package com.zj.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 画廊效果：两侧页面缩小，当前页原大小。offsetPercent (0 by default) moves the side pages toward the
 * current one by that fraction of the page width.
 */
public class BannerPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private final float offsetPercent;

    public BannerPageTransformer() {
        this(0f);
    }

    public BannerPageTransformer(float offsetPercent) {
        this.offsetPercent = offsetPercent;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - distance * (1f - MIN_SCALE);
        page.setScaleY(scale);
        page.setTranslationX(-position * page.getWidth() * offsetPercent);
    }
}
