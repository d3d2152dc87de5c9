/*
 * Zoom-out transform for ViewPager2: pages within one width of center shrink toward MIN_SCALE and
 * fade toward MIN_ALPHA while being pulled toward the center, and pages further out are hidden by
 * zero alpha.
 */
package com.calrenix.wawa.widget.viewpager.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ScalePageTransformer2 implements ViewPager2.PageTransformer {

    private static final float MIN_ALPHA = 0.5f;
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {

        int pageWidth  = page.getWidth();
        int pageHeight = page.getHeight();

        if (position < -1) {
            // 屏幕外(左)视图
            page.setAlpha(0.F);
        } else if (position <= 1) {
            // 屏幕内
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // The scale stops falling early: position 0.1 gives 0.9, but any distance of 0.15 or
            // more gives 0.85. The margins are the width and height lost on each side at that
            // scale.
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;

            if (position < 0) {
                // 调整成居中的缩小效果
                // 对称缩小会有间距，所以会改为向左右偏一点
                page.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // 调整缩放和透明度
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // Maps the scale range 0.85..1 linearly onto alpha 0.5..1, so a page at scale 0.85
            // gets alpha 0.5 and a centered page gets 1.
            page.setAlpha((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)
                                                * (1 - MIN_ALPHA) + MIN_ALPHA);
        } else {
            // 屏幕外(右)视图
            page.setAlpha(0.f);
        }
    }
}
