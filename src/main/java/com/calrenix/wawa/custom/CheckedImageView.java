/*
 * An ImageView that forces a square size and, when marked checked, paints a half-transparent black
 * disc over the image. The checked state comes from the first attribute of the CheckedImageView
 * styleable at inflation or from setImageResource(int, boolean); onMeasure stores the radius that
 * onDraw then uses for the disc.
 */
package com.calrenix.wawa.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calrenix.wawa.R;

public class CheckedImageView extends ImageView {


    private Paint mPaint = new Paint();
    private boolean mChecked;
    private int mRadius;

    public CheckedImageView(Context context) {
        this(context, null);
    }

    public CheckedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(0x80000000);
        mPaint.setStyle(Paint.Style.FILL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckedImageView);
        mChecked = a.getBoolean(0, false);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the disc covers the bitmap; centre and radius are both half
        // the width, e.g. a 120 px view gets a 60 px circle centred at (60,60).
        if (mChecked) {
            canvas.drawCircle(mRadius, mRadius, mRadius, mPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以宽度作为高度，保持正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        mRadius = getMeasuredWidth() / 2;
    }

    /**
     * The flag is stored before calling super so any redraw caused by the new image already sees
     * the new checked state.
     */
    public void setImageResource(int resId, boolean checked) {
        mChecked = checked;
        super.setImageResource(resId);
    }
}
