/*
 * Adds nothing to FrameLayout: its three constructors pass their arguments straight to the
 * matching FrameLayout constructors, so children are measured and laid out exactly as in a
 * FrameLayout.
 */
package com.calrenix.wawa.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container the game room puts its fragments in (grab_replaced, info_replaced).
 */
public class MyFrameLayout2 extends FrameLayout {

    public MyFrameLayout2(Context context) {
        super(context);
    }

    public MyFrameLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
