package com.calrenix.wawa.utils.barutils;

import android.app.Activity;
import android.graphics.Color;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 设置状态栏文字颜色
 */
public final class BarUtils {
    public static final BarUtils INSTANCE;

    /**
     * Color.parseColor throws IllegalArgumentException on an unrecognised string. Light mode sets
     * 8192; dark mode passes 0, which also clears every other visibility flag.
     */
    public final void customColorMode(@NotNull Activity activity, @NotNull String backgroundColor, boolean isLightMode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        activity.getWindow().setStatusBarColor(Color.parseColor(backgroundColor));
        activity.getWindow().getDecorView().setSystemUiVisibility(isLightMode ? 8192 : 0);
    }

    public final void setStatusBarBlackFont(@NotNull Activity mActivity) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        // 9216 is 8192 | 1024, the two values set by the methods below, applied together.
        mActivity.getWindow().getDecorView().setSystemUiVisibility(9216);
    }

    public final void setStatusBarNO_VISIBLE(@NotNull Activity mActivity) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        mActivity.getWindow().getDecorView().setSystemUiVisibility(1024);
    }

    public final void setStatusBarNormal(@NotNull Activity mActivity) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
        mActivity.getWindow().setStatusBarColor(-1);
        mActivity.getWindow().getDecorView().setSystemUiVisibility(8192);
    }

    private BarUtils() {
    }

    static {
        BarUtils instance = new BarUtils();
        INSTANCE = instance;
    }
}
