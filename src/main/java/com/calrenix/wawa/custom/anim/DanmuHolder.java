/*
 * Moves one bullet-comment view from the right edge of a parent container to past its left edge at
 * a constant speed. The constructor inflates a single view that every show() call reuses: show()
 * styles the text, adds the view to the parent, measures it and starts a linear animator on X. The
 * update listener moves the view and, once per run, reports the line number so the caller can
 * start the next comment on that line. The end listener removes the view and sets idle, so show()
 * is meant to be called only while isIdle() is true.
 */
package com.calrenix.wawa.custom.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.DanMuBean;
import com.calrenix.wawa.interfaces.CommonCallback;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.FontUtil;
import com.calrenix.wawa.utils.TextRender;

public class DanmuHolder {

    //速度
    private static final float SPEED = 0.2f;
    private static Interpolator sInterpolator = new LinearInterpolator();
    private static final int MARGIN_TOP = DpUtil.dp2px(15);

    private static final int SPACE = DpUtil.dp2px(20);

    private ValueAnimator.AnimatorUpdateListener mUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float x = (float) animation.getAnimatedValue();
            mView.setX(x);
            // Fires once the view's right edge is 30 px left of the start edge; canNext makes it
            // fire only once per show().
            if (!canNext && x <= mStartX - mWidth - 30) {
                canNext = true;
                if (mNextCallback != null) {
                    mNextCallback.callback(mLineNum);
                }
            }
        }
    };

    private AnimatorListenerAdapter mAdapter = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            mParent.removeView(mView);
            idle = true;
        }
    };

    private View mView;
    private TextView mContent;
    private ViewGroup mParent;
    private int mWidth;
    private int mStartX;
    private CommonCallback<Integer> mNextCallback;
    private boolean idle = true;
    private int mLineNum;
    private boolean canNext;

    public DanmuHolder(ViewGroup parent, CommonCallback<Integer> nextCallback) {
        mParent = parent;
        mView = LayoutInflater.from(App.getInstance()).inflate(R.layout.view_anim_danmu, parent, false);
        mContent = mView.findViewById(R.id.content);
        // The parent width is read only here, so it is 0 if the parent has not been laid out yet.
        mStartX = mParent.getWidth();
        mNextCallback = nextCallback;
    }

    public boolean isIdle() {
        return idle;
    }

    public void show(DanMuBean danMu, int lineNum) {
        int action = danMu.getAction();
        // Actions 0 and 1 get 14 sp text; every other action gets 12 sp.
        if (action == 0 || action == 1) {
            mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        mContent.setTypeface(FontUtil.getInstance().getTypeface());
        mContent.setText(TextRender.createDanmu(danMu));
        mParent.addView(mView);
        // Passing 0 for both specs measures unconstrained, so the width is the text's natural
        // width.
        mView.measure(0, 0);
        mWidth = mView.getMeasuredWidth();
        // The distance is divided by SPEED (px per ms), so speed stays the same whatever the
        // width: for a 1080 px parent and a 200 px view, 1280 / 0.2 = 6400 ms.
        int duration = (int) ((mStartX + mWidth) / SPEED);

        canNext = false;
        idle = false;
        mLineNum = lineNum;
        mView.setY(MARGIN_TOP + lineNum * SPACE);

        ValueAnimator animator = ValueAnimator.ofFloat(mStartX, -mWidth);
        animator.addUpdateListener(mUpdateListener);
        animator.setInterpolator(sInterpolator);
        animator.setDuration(duration);
        animator.addListener(mAdapter);
        animator.start();
    }
}
