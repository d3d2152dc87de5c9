/*
 * A TextView whose every constructor funnels into the three-argument one, so views built in code
 * and from XML alike get the typeface held by FontUtil. It is set after the superclass applies XML
 * attributes, so it replaces any font chosen there.
 */
package com.calrenix.wawa.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calrenix.wawa.utils.FontUtil;

public class FontTextView extends TextView {
    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontUtil.getInstance().getTypeface());
    }
}
