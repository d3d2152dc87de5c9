/*
 * Copies the display's width and height in pixels from the context's resources into a new object,
 * a snapshot that does not follow later rotations or resizes.
 */
package com.lib.baselib.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕像素尺寸。
 */
public class ScreenInfo {

    public int widthPixels;
    public int heighPixel;

    public static ScreenInfo getSreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ScreenInfo info = new ScreenInfo();
        info.widthPixels = metrics.widthPixels;
        info.heighPixel = metrics.heightPixels;
        return info;
    }
}
