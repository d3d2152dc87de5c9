// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator:
// a row of hollow circles, one per page, with a filled circle on the selected page that follows the
// pager's scroll.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRadius;
    private final int mCircleSpacing;
    private final int mStrokeWidth;
    private int mCircleCount;
    private int mCircleColor = Color.LTGRAY;
    private int mCurrentIndex;
    /** Page position of the filled circle, fractional while the pager scrolls. */
    private float mIndicatorPosition;

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = Math.round(3 * density);
        mCircleSpacing = Math.round(8 * density);
        mStrokeWidth = Math.max(1, Math.round(density));
    }

    public int getCircleCount() {
        return mCircleCount;
    }

    public void setCircleCount(int count) {
        mCircleCount = Math.max(0, count);
        if (mCurrentIndex >= mCircleCount) {
            mCurrentIndex = Math.max(0, mCircleCount - 1);
        }
        mIndicatorPosition = mCurrentIndex;
        requestLayout();
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        invalidate();
    }

    private int contentWidth() {
        if (mCircleCount <= 0) {
            return 0;
        }
        return mCircleCount * mRadius * 2 + (mCircleCount - 1) * mCircleSpacing + mStrokeWidth * 2;
    }

    private int contentHeight() {
        return mRadius * 2 + mStrokeWidth * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = contentWidth() + getPaddingLeft() + getPaddingRight();
        int height = contentHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /** X of the centre of circle {@code index} (fractional index allowed), with the row centred. */
    private float circleX(float index) {
        int left = getPaddingLeft();
        int available = getWidth() - left - getPaddingRight();
        float start = left + (available - contentWidth()) / 2f + mStrokeWidth + mRadius;
        return start + index * (mRadius * 2 + mCircleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCircleCount <= 0) {
            return;
        }
        int top = getPaddingTop();
        int available = getHeight() - top - getPaddingBottom();
        float cy = top + available / 2f;
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(circleX(i), cy, mRadius, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(circleX(mIndicatorPosition), cy, mRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mCircleCount <= 0 || position < 0 || position >= mCircleCount) {
            return;
        }
        // Past the last page (a looping pager) the filled circle stays on the last one.
        mIndicatorPosition = position + 1 < mCircleCount ? position + positionOffset : position;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (mCircleCount <= 0 || position < 0 || position >= mCircleCount) {
            return;
        }
        mCurrentIndex = position;
        mIndicatorPosition = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Settle the filled circle on the selected page.
            mIndicatorPosition = mCurrentIndex;
            invalidate();
        }
    }
}
