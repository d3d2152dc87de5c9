package com.calrenix.wawa.activity;

import android.content.pm.ActivityInfo;

public class X5WebLandscapeActivity extends X5WebActivity {
    /**
     * This subclass differs from X5WebActivity only in asking for landscape here.
     */
    @Override
    protected int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }
}
