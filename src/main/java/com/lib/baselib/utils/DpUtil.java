package com.lib.baselib.utils;

import android.content.Context;

public class DpUtil {

    /**
     * dp to px, rounded: 3dp at density 1.5 gives 5px.
     */
    public static int dp2px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
