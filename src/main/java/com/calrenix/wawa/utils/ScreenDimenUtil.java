/*
 * Lazily created singleton that reads screen measures from Resources.getSystem(), the system-wide
 * resources, which are not tied to any app context or its configuration.
 */
package com.calrenix.wawa.utils;

import android.content.res.Resources;

/**
 * 屏幕尺寸，取自系统资源，不需要 Context。
 */
public class ScreenDimenUtil {

    private static ScreenDimenUtil sInstance;

    private ScreenDimenUtil() {
    }

    public static ScreenDimenUtil getInstance() {
        if (sInstance == null) {
            synchronized (ScreenDimenUtil.class) {
                if (sInstance == null) {
                    sInstance = new ScreenDimenUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 状态栏高度（像素），系统没有该尺寸时为 0。
     */
    public int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Looks up the framework dimen by name; getIdentifier returns 0 when no such resource
        // exists, which is why the code falls back to 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 屏幕高度（像素）
     */
    public int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
