package com.calrenix.wawa.widget.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text has an outline: each draw paints the text once stroked in the stroke
 * colour, then once filled in the text colour on top.
 */
public class StrokeTextView extends AppCompatTextView {

    private int strokeColor = Color.TRANSPARENT;
    private float strokeWidth;
    /** True while onDraw swaps the text colour, so the swap does not ask for another draw. */
    private boolean drawingStroke = false;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
    }

    @Override
    public void invalidate() {
        if (drawingStroke) {
            return;
        }
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (Color.alpha(strokeColor) == 0 || strokeWidth <= 0) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        ColorStateList textColors = getTextColors();
        drawingStroke = true;
        // Outline pass
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth);
        setTextColor(strokeColor);
        super.onDraw(canvas);
        // Fill pass
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        setTextColor(textColors);
        super.onDraw(canvas);
        drawingStroke = false;
    }
}
