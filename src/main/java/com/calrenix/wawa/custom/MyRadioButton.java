package com.calrenix.wawa.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Bottom tab of the main screen: a radio button whose icon sits above its text. The icon is
 * swapped at run time for the downloaded tab images (a checked/unchecked state list) or the
 * bundled selector.
 */
public class MyRadioButton extends AppCompatRadioButton {

    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Puts the drawable above the text at its intrinsic size, keeping the left, right and bottom
     * drawables. A state list follows the button's checked state. Null removes the top icon.
     */
    public void setTopDawable(Drawable drawable) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        setCompoundDrawables(drawables[0], drawable, drawables[2], drawables[3]);
    }
}
