package com.calrenix.wawa.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The PK screen's gradient text: a GradientTextView whose colors given to setColor run from the top
 * of the text to the bottom.
 */
public class GradientColorTextView extends GradientTextView {

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Colors from the top of the text to the bottom, spread evenly, e.g. a light and a dark gold.
     */
    public void setColor(int[] colors) {
        setVertrial(true);
        setmColorList(colors);
    }
}
