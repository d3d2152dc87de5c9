package com.calrenix.wawa.utils.danmu.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrenix.wawa.bean.DanMuBean;
import com.calrenix.wawa.utils.DpUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Plays the room notices of the portrait claw rooms one after another. A notice with action 1
 * (a player left the machine) or 2 (a player got on) slides into the enter-room view, stays for a
 * moment and slides out again; any other notice scrolls once across the danmu container from right
 * to left. Notices that arrive while one is playing wait in a queue.
 */
public class LiveAnimPresenter {
    private static final long SLIDE_MILLIS = 400;
    private static final long STAY_MILLIS = 1500;
    private static final long SCROLL_MILLIS = 5000;

    private final Context mContext;
    private TextView mEnterRoomView;
    private ViewGroup mDanmuContainer;

    private final LinkedList<DanMuBean> mEnterQueue = new LinkedList<>();
    private final LinkedList<DanMuBean> mDanmuQueue = new LinkedList<>();
    private final List<Animator> mRunning = new ArrayList<>();
    private final List<View> mDanmuViews = new ArrayList<>();
    private boolean mEnterPlaying = false;
    private boolean mDanmuPlaying = false;

    public LiveAnimPresenter(Context context) {
        mContext = context;
    }

    /**
     * The view stays hidden while no notice is shown.
     */
    public void setEnterRoomView(TextView enterRoomView) {
        mEnterRoomView = enterRoomView;
        if (mEnterRoomView != null) {
            mEnterRoomView.setVisibility(View.INVISIBLE);
        }
    }

    public void setDanmuContainer(ViewGroup danmuContainer) {
        mDanmuContainer = danmuContainer;
    }

    public void addDanmu(DanMuBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getContent())) {
            return;
        }
        if (bean.getAction() == 1 || bean.getAction() == 2) {
            mEnterQueue.add(bean);
            playNextEnter();
        } else {
            mDanmuQueue.add(bean);
            playNextDanmu();
        }
    }

    /**
     * Drops the waiting notices and stops the ones playing.
     */
    public void clearAnimQueue() {
        mEnterQueue.clear();
        mDanmuQueue.clear();
        // The list is copied because cancelling fires the end listeners, which remove entries.
        for (Animator animator : new ArrayList<>(mRunning)) {
            animator.removeAllListeners();
            animator.cancel();
        }
        mRunning.clear();
        if (mDanmuContainer != null) {
            for (View view : mDanmuViews) {
                mDanmuContainer.removeView(view);
            }
        }
        mDanmuViews.clear();
        if (mEnterRoomView != null) {
            mEnterRoomView.setVisibility(View.INVISIBLE);
        }
        mEnterPlaying = false;
        mDanmuPlaying = false;
    }

    private void playNextEnter() {
        if (mEnterPlaying || mEnterRoomView == null || mEnterQueue.isEmpty()) {
            return;
        }
        mEnterPlaying = true;
        DanMuBean bean = mEnterQueue.poll();
        final TextView view = mEnterRoomView;
        view.setText(bean.getContent());
        view.setVisibility(View.VISIBLE);
        // Slides in from beyond the left edge, waits, then slides back out.
        float hidden = -Math.max(view.getWidth(), DpUtil.dp2px(200));
        ObjectAnimator in = ObjectAnimator.ofFloat(view, "translationX", hidden, 0f);
        in.setDuration(SLIDE_MILLIS);
        ObjectAnimator out = ObjectAnimator.ofFloat(view, "translationX", 0f, hidden);
        out.setDuration(SLIDE_MILLIS);
        out.setStartDelay(STAY_MILLIS);
        final AnimatorSet set = new AnimatorSet();
        set.playSequentially(in, out);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRunning.remove(set);
                view.setVisibility(View.INVISIBLE);
                view.setTranslationX(0f);
                mEnterPlaying = false;
                playNextEnter();
            }
        });
        mRunning.add(set);
        set.start();
    }

    private void playNextDanmu() {
        if (mDanmuPlaying || mDanmuContainer == null || mDanmuQueue.isEmpty()) {
            return;
        }
        mDanmuPlaying = true;
        DanMuBean bean = mDanmuQueue.poll();
        final TextView view = new TextView(mContext);
        view.setText(bean.getContent());
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setSingleLine(true);
        view.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        mDanmuContainer.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDanmuViews.add(view);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // From just beyond the right edge to just beyond the left edge.
        float from = mDanmuContainer.getWidth();
        float to = -view.getMeasuredWidth();
        final ObjectAnimator scroll = ObjectAnimator.ofFloat(view, "translationX", from, to);
        scroll.setDuration(SCROLL_MILLIS);
        scroll.setInterpolator(new LinearInterpolator());
        scroll.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRunning.remove(scroll);
                if (mDanmuContainer != null) {
                    mDanmuContainer.removeView(view);
                }
                mDanmuViews.remove(view);
                mDanmuPlaying = false;
                playNextDanmu();
            }
        });
        mRunning.add(scroll);
        scroll.start();
    }
}
