/*
 * Static helpers that read screen measures from the given context's resources, so each value
 * follows that context's display metrics.
 */
package com.calrenix.wawa.utils;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtil {

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 导航栏高度（像素），系统没有该尺寸时为 0。
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 for a missing framework dimen, which then yields a height of 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
