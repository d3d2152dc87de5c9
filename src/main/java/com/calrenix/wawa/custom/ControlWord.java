package com.calrenix.wawa.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The word laid over or beside a game room control whose view can't hold text (an image or a
 * plain view). android:labelFor names the control, a sibling in the same parent. The word shows
 * only while its control shows, as the room hides and shows its controls one by one. Like any
 * text view it takes no taps, so a tap on the word reaches the control below.
 */
public class ControlWord extends AppCompatTextView implements ViewTreeObserver.OnPreDrawListener {

    public ControlWord(Context context) {
        super(context);
    }

    public ControlWord(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlWord(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onPreDraw() {
        View control = getParent() instanceof ViewGroup && getLabelFor() != NO_ID
                ? ((ViewGroup) getParent()).findViewById(getLabelFor()) : null;
        if (control != null && control.getVisibility() != getVisibility()) {
            setVisibility(control.getVisibility());
            // This frame is drawn again with the word shown or hidden.
            return false;
        }
        return true;
    }
}
