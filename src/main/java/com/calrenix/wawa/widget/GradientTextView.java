package com.calrenix.wawa.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text is painted with a linear gradient over mColorList: left to right, or top
 * to bottom when vertrial is set. Without at least two colors the text keeps its plain color.
 */
public class GradientTextView extends AppCompatTextView {
    private int[] mColorList;
    private boolean vertrial = false;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVertrial(boolean vertrial) {
        this.vertrial = vertrial;
        updateGradient();
    }

    public void setmColorList(int[] colorList) {
        this.mColorList = colorList;
        updateGradient();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilt here because the size is known only after layout.
        updateGradient();
    }

    private void updateGradient() {
        if (mColorList == null || mColorList.length < 2) {
            getPaint().setShader(null);
        } else {
            LinearGradient linearGradient;
            if (vertrial) {
                linearGradient = new LinearGradient(0, 0, 0, getHeight(), mColorList, null, Shader.TileMode.CLAMP);
            } else {
                linearGradient = new LinearGradient(0, 0, getWidth(), 0, mColorList, null, Shader.TileMode.CLAMP);
            }
            getPaint().setShader(linearGradient);
        }
        invalidate();
    }
}
