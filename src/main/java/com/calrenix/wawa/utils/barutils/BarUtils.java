/*
 * Sets the status bar's background colour and system UI visibility flags on an Activity's window,
 * either from a colour string or from fixed presets.
 */
package com.calrenix.wawa.utils.barutils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 设置状态栏文字颜色
 */
public final class BarUtils {
    /**
     * Shared instance created in the static initialiser; the private constructor keeps it the only
     * one.
     */
    public static final BarUtils INSTANCE;

    /**
     * Color.parseColor throws IllegalArgumentException on an unrecognised string. Light mode sets
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; dark mode passes 0, which also clears every other visibility
     * flag.
     */
    public final void customColorMode(@NotNull Activity activity, @NotNull String backgroundColor, boolean isLightMode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        activity.getWindow().setStatusBarColor(Color.parseColor(backgroundColor));
        activity.getWindow().getDecorView().setSystemUiVisibility(isLightMode ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }

    /**
     * Dark status bar icons over content that is laid out behind the status bar.
     */
    public final void setStatusBarBlackFont(@NotNull Activity mActivity) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        // The two flags set by the methods below, applied together.
        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Draws content behind the status bar; because the whole flag set is replaced, any
     * light-status-bar flag is cleared and the icons revert to light.
     */
    public final void setStatusBarNO_VISIBLE(@NotNull Activity mActivity) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * White bar with dark icons; content is no longer laid out behind the bar since the fullscreen
     * layout flag is dropped.
     */
    public final void setStatusBarNormal(@NotNull Activity mActivity) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        mActivity.getWindow().setStatusBarColor(Color.WHITE);
        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private BarUtils() {
    }

    static {
        INSTANCE = new BarUtils();
    }
}
