/*
 * Converts dp to pixels using the display density, which is read once at class load; with density
 * 2.75, dp2px(10) gives 27.5 + 0.5 = 28.
 */
package com.calrenix.wawa.utils;

import com.calrenix.wawa.App;

public class DpUtil {

    private static float scale = App.getInstance().getResources().getDisplayMetrics().density;

    public static int dp2px(int dp) {
        return (int) (dp * scale + 0.5f);
    }

    public static float dp2px(float dp) {
        return (dp * scale + 0.5f);
    }

}
