/*
 * Paints a horizontal bar in onDraw in up to three layers: a filled background over the whole
 * view, a fill inset by mPadding whose width is progress over max, and an optional stroked border.
 * All settings are read once from styled attributes into fields and paints in the constructor.
 * radius picks the corner rounding from the show mode for both the outer and the inner rectangle,
 * and setProgress clamps the value and redraws.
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
 * 水平进度条：背景条上画进度条，可选渐变和边框。
 * Attributes (zpb_*): max, progress, bg_color, pb_color, padding, show_mode (0 round ends, 1 square,
 * 2 rounded by round_rect_radius), open_gradient with gradient_from/gradient_to, draw_border with
 * border_color/border_width.
 */
public class ZzHorizontalProgressBar extends View {

    private static final int SHOW_MODE_ROUND = 0;
    private static final int SHOW_MODE_RECT = 1;
    private static final int SHOW_MODE_ROUND_RECT = 2;

    private int mMax;
    private int mProgress;
    private int mBgColor;
    private int mProgressColor;
    private int mPadding;
    private int mShowMode;
    private float mRoundRectRadius;
    private boolean mOpenGradient;
    private int mGradientFrom;
    private int mGradientTo;
    private boolean mDrawBorder;
    private int mBorderColor;
    private int mBorderWidth;

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZzHorizontalProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZzHorizontalProgressBar);
        mMax = a.getInteger(R.styleable.ZzHorizontalProgressBar_zpb_max, 100);
        mProgress = a.getInteger(R.styleable.ZzHorizontalProgressBar_zpb_progress, 0);
        mBgColor = a.getColor(R.styleable.ZzHorizontalProgressBar_zpb_bg_color, 0xff3F51B5);
        mProgressColor = a.getColor(R.styleable.ZzHorizontalProgressBar_zpb_pb_color, 0xffFF4081);
        mPadding = a.getDimensionPixelSize(R.styleable.ZzHorizontalProgressBar_zpb_padding, 0);
        mShowMode = a.getInt(R.styleable.ZzHorizontalProgressBar_zpb_show_mode, SHOW_MODE_ROUND);
        // The fallback radius 20 is taken as pixels, since getDimension returns its default value
        // unconverted.
        mRoundRectRadius = a.getDimension(R.styleable.ZzHorizontalProgressBar_zpb_round_rect_radius, 20);
        mOpenGradient = a.getBoolean(R.styleable.ZzHorizontalProgressBar_zpb_open_gradient, false);
        // Both gradient ends default to the progress colour, so turning the gradient on without
        // giving them still draws a solid bar.
        mGradientFrom = a.getColor(R.styleable.ZzHorizontalProgressBar_zpb_gradient_from, mProgressColor);
        mGradientTo = a.getColor(R.styleable.ZzHorizontalProgressBar_zpb_gradient_to, mProgressColor);
        mDrawBorder = a.getBoolean(R.styleable.ZzHorizontalProgressBar_zpb_draw_border, false);
        mBorderColor = a.getColor(R.styleable.ZzHorizontalProgressBar_zpb_border_color, Color.WHITE);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.ZzHorizontalProgressBar_zpb_border_width, 1);
        a.recycle();
        // onDraw divides by mMax, so a zero or negative attribute is replaced with 100.
        if (mMax <= 0) {
            mMax = 100;
        }
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setColor(mBgColor);
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setColor(mProgressColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    /**
     * Corner radius for a shape of the given height; any show_mode other than 1 or 2 falls back to
     * round ends, half the height.
     */
    private float radius(float height) {
        switch (mShowMode) {
            case SHOW_MODE_RECT:
                return 0;
            case SHOW_MODE_ROUND_RECT:
                return mRoundRectRadius;
            default:
                return height / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float r = radius(height);
        mRect.set(0, 0, width, height);
        canvas.drawRoundRect(mRect, r, r, mBgPaint);

        // The progress fill is inset by mPadding on every side; e.g. a 300x20 view with padding 2
        // gives a 296x16 area, and progress 50 of 100 fills 296 * 50 / 100 = 148 px.
        float innerHeight = height - mPadding * 2;
        float innerWidth = width - mPadding * 2;
        // Progress is capped at max so the fill never runs past the background, even for a start
        // value above max, which the constructor does not clamp.
        float progressWidth = innerWidth * Math.min(mProgress, mMax) / mMax;
        if (progressWidth > 0 && innerHeight > 0) {
            mRect.set(mPadding, mPadding, mPadding + progressWidth, mPadding + innerHeight);
            if (mOpenGradient) {
                // The gradient spans only the filled part, so the end colour always sits at the
                // leading edge whatever the progress; the shader is rebuilt on each draw to follow
                // the width.
                mProgressPaint.setShader(new LinearGradient(mPadding, 0, mPadding + progressWidth, 0,
                        mGradientFrom, mGradientTo, Shader.TileMode.CLAMP));
            } else {
                mProgressPaint.setShader(null);
            }
            // Uses the inner height, so round mode still gives fully round ends inside the
            // padding, while round-rect mode reuses the same fixed radius as the background.
            float pr = radius(innerHeight);
            canvas.drawRoundRect(mRect, pr, pr, mProgressPaint);
        }

        if (mDrawBorder) {
            // The border stroke is centred on its path, so the rectangle is inset by half the
            // border width to keep the whole stroke inside the view; e.g. width 2 insets by 1 px.
            float half = mBorderWidth / 2f;
            mRect.set(half, half, width - half, height - half);
            canvas.drawRoundRect(mRect, r, r, mBorderPaint);
        }
    }

    /**
     * @param progress 0–max, values outside are clamped
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(mMax, progress));
        invalidate();
    }
}
