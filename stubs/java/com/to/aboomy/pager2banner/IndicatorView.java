// Stand-in for pager2banner's com.to.aboomy.pager2banner.IndicatorView: a row of dots, one per banner
// page, with the selected page's dot in the selector colour following the pager's scroll. Banner
// tells it the page count and the page events.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws only plain circles of fixed size and spacing, while the library's IndicatorView offers
 * several styles and size setters.
 */
public class IndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private int mIndicatorColor = Color.GRAY;
    private int mSelectorColor = Color.WHITE;
    private int mPageCount;
    private int mSelected;
    /** Page position of the selected dot, fractional while the pager scrolls. */
    private float mSelectedPosition;

    public IndicatorView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3.5f * density;
        mSpacing = 6f * density;
    }

    public IndicatorView setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        mSelectorColor = color;
        invalidate();
        return this;
    }

    void setPageCount(int count, int selected) {
        mPageCount = Math.max(0, count);
        mSelected = mPageCount == 0 ? 0 : Math.max(0, Math.min(selected, mPageCount - 1));
        mSelectedPosition = mSelected;
        requestLayout();
        invalidate();
    }

    void onPageScrolled(int position, float positionOffset) {
        if (position < 0 || position >= mPageCount) {
            return;
        }
        mSelectedPosition = position + 1 < mPageCount ? position + positionOffset : position;
        invalidate();
    }

    void onPageSelected(int position) {
        if (position < 0 || position >= mPageCount) {
            return;
        }
        mSelected = position;
        mSelectedPosition = position;
        invalidate();
    }

    void onPageIdle() {
        mSelectedPosition = mSelected;
        invalidate();
    }

    private float rowWidth() {
        return mPageCount <= 0 ? 0 : mPageCount * 2 * mRadius + (mPageCount - 1) * mSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(rowWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float dotX(float index) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float start = getPaddingLeft() + (available - rowWidth()) / 2f + mRadius;
        return start + index * (2 * mRadius + mSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPageCount <= 1) {
            // A single page needs no indicator.
            return;
        }
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mIndicatorColor);
        for (int i = 0; i < mPageCount; i++) {
            canvas.drawCircle(dotX(i), cy, mRadius, mPaint);
        }
        mPaint.setColor(mSelectorColor);
        canvas.drawCircle(dotX(mSelectedPosition), cy, mRadius, mPaint);
    }
}
