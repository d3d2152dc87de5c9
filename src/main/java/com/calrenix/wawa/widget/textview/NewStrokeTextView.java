package com.calrenix.wawa.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Title text of the charge activity dialog: a StrokeTextView, outlined once a stroke colour is
 * set.
 */
public class NewStrokeTextView extends StrokeTextView {

    public NewStrokeTextView(Context context) {
        super(context);
    }

    public NewStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
