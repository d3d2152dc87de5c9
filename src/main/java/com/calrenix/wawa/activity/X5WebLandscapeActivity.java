package com.calrenix.wawa.activity;

public class X5WebLandscapeActivity extends X5WebActivity {
    /**
     * This subclass differs from X5WebActivity only in returning 0 here.
     */
    @Override
    protected int getOrientation() {
        return 0;
    }
}
