package com.calrenix.wawa.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose text is painted with a top-to-bottom gradient of the colors given to setColor.
 */
public class GradientColorTextView extends AppCompatTextView {

    private int[] colors;

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Colors from the top of the text to the bottom, spread evenly, e.g. a light and a dark gold.
     */
    public void setColor(int[] colors) {
        this.colors = colors;
        updateShader();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the view's height, so it is rebuilt when the size changes.
        updateShader();
    }

    private void updateShader() {
        if (colors == null || getHeight() == 0) {
            // Before layout, or before setColor, the plain text color is used.
            getPaint().setShader(null);
            return;
        }
        getPaint().setShader(new LinearGradient(0, 0, 0, getHeight(), colors, null, Shader.TileMode.CLAMP));
    }
}
