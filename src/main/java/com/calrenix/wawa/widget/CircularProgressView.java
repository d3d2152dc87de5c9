/*
 * Draws two arcs in one square that onMeasure fits into the content area: a full ring in the back
 * paint, then a sweep proportional to mProgress in the progress paint. The constructor loads
 * widths, colours and the start value from styled attributes into the two paints. onMeasure sizes
 * the square and builds the gradient shader, and setProgress clamps the value and invalidates so
 * onDraw repaints.
 */
package com.calrenix.wawa.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lib.baselib.R;

/**
 * 圆形进度条：底环加一段从 12 点钟方向顺时针画的进度弧，进度 0–100。
 * Attributes: backColor/backWidth for the ring, progColor/progWidth for the arc, progStartColor and
 * progFirstColor for a gradient arc, progress for the start value.
 */
public class CircularProgressView extends View {

    private final Paint mBackPaint;
    private final Paint mProgPaint;
    private final RectF mRectF = new RectF();
    /**
     * Gradient colours, start colour first; left null when either attribute is missing, so the arc
     * keeps the plain progColor.
     */
    private int[] mColorArray;
    private int mProgress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);

        mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        // The fallback widths 5 and 10 are pixels, since getDimension returns its default value
        // unconverted.
        mBackPaint.setStrokeWidth(typedArray.getDimension(R.styleable.CircularProgressView_backWidth, 5));
        mBackPaint.setColor(typedArray.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY));

        mProgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setStrokeWidth(typedArray.getDimension(R.styleable.CircularProgressView_progWidth, 10));
        mProgPaint.setColor(typedArray.getColor(R.styleable.CircularProgressView_progColor, Color.BLUE));

        // A gradient is used only when both of its colors are given.
        if (typedArray.hasValue(R.styleable.CircularProgressView_progStartColor)
                && typedArray.hasValue(R.styleable.CircularProgressView_progFirstColor)) {
            mColorArray = new int[]{
                    typedArray.getColor(R.styleable.CircularProgressView_progStartColor, Color.BLUE),
                    typedArray.getColor(R.styleable.CircularProgressView_progFirstColor, Color.BLUE)};
        }
        mProgress = typedArray.getInteger(R.styleable.CircularProgressView_progress, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWide = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int viewHigh = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Each stroke is centred on the arc path, so the square is shrunk by the wider stroke to
        // keep half of it inside on each side; e.g. 200x150 content with strokes 5 and 10 gives a
        // diameter of 150 - 10 = 140.
        float strokeWidth = Math.max(mBackPaint.getStrokeWidth(), mProgPaint.getStrokeWidth());
        float diameter = Math.min(viewWide, viewHigh) - strokeWidth;
        // Centres the square in the content area; continuing the example, left = paddingLeft +
        // (200 - 140) / 2 = paddingLeft + 30 and top = paddingTop + 5.
        float left = getPaddingLeft() + (viewWide - diameter) / 2f;
        float top = getPaddingTop() + (viewHigh - diameter) / 2f;
        mRectF.set(left, top, left + diameter, top + diameter);
        if (mColorArray != null) {
            // The gradient runs from the top of the view to its bottom over the whole measured
            // height, not along the arc, so a point's colour depends only on its height.
            mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredHeight(), mColorArray, null, Shader.TileMode.MIRROR));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Angles are in degrees, clockwise from 3 o'clock, so 270 is the top; e.g. progress 25
        // sweeps 360 * 25 / 100 = 90 degrees, ending at 3 o'clock.
        canvas.drawArc(mRectF, 0, 360, false, mBackPaint);
        canvas.drawArc(mRectF, 270, 360f * mProgress / 100, false, mProgPaint);
    }

    /**
     * @param progress 0–100, values outside are clamped
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }
}
