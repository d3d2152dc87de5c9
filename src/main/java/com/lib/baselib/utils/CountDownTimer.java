/*
 * Countdown driven by a Handler. start fixes an end time on the elapsedRealtime clock and posts an
 * immediate message. Each message computes the time left, calls onTick, and posts the next
 * message, until the time left reaches zero and onFinish runs. cancel removes pending messages,
 * and the time left recorded at each tick lets a later start resume from that point. start, cancel
 * and the message handling all lock the same instance.
 */
package com.lib.baselib.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * <br/>功能描述:自定义计时器（毫秒级）<br/>
 */

public abstract class CountDownTimer {

    /**
     * 计时总时长（毫秒）
     */
    private long mMillisInFuture;

    /**
     * 自定义计时器时间间隔操作
     */
    private long mCountdownInterval;

    /**
     * boolean来跟踪我们是否被取消
     */
    private boolean mCancelled = false;

    /**
     * 计时结束时的系统时间（elapsedRealtime）
     */
    private long mStopTimeInFuture;

    private static final int MSG = 1;

    /**
     * 剩余时间
     */
    private long restTime = 0;

    public CountDownTimer(long millisInFuture, long countdownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countdownInterval;
    }

    /**
     * 取消定时器
     */
    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    /**
     * 定时器计时结束回调
     */
    public abstract void onFinish();

    /**
     * 回调每隔 <code>countDownInterval</code> 定时器,时间间隔
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * 定时器开启
     */
    public final synchronized CountDownTimer start() {
        mCancelled = false;
        // A zero or negative length finishes at once without posting any message.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        // A positive restTime means an earlier run stopped partway (or setRestTime was called), so
        // the countdown resumes from it. After a finish restTime is at most 0, so the next start
        // uses the full length.
        if (restTime <= 0) {
            mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        }else if (restTime > 0){
            mStopTimeInFuture = SystemClock.elapsedRealtime() + restTime;
        }
        // Sent with no delay, so the first onTick comes almost at once with close to the full
        // remaining time.
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Uses the same lock as start and cancel, so a cancel cannot land between the check
            // and the reschedule.
            synchronized (CountDownTimer.this) {
                if (mCancelled) {
                    return;
                }
                long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                // Recorded every tick so that start can resume after cancel.
                restTime = millisLeft;
                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    long delay;
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    // For the last partial interval, the timer waits out only what is left. For
                    // example, with 400 left and a 50 ms onTick, the delay is 350.
                    if (millisLeft < mCountdownInterval) {
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) {
                            delay = 0;
                        }
                    } else {
                        delay = mCountdownInterval - lastTickDuration;
                        // A slow onTick skips the missed ticks instead of catching up. For
                        // example, with an interval of 1000 and a 2300 ms tick, -1300 becomes -300
                        // and then 700.
                        while (delay < 0){
                            delay += mCountdownInterval;
                        }
                    }

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };

    public long getRestTime() {
        return restTime;
    }

    public void setRestTime(long restTime) {
        this.restTime = restTime;
    }

    public long getmCountdownInterval() {
        return mCountdownInterval;
    }

    public void setmCountdownInterval(long mCountdownInterval) {
        this.mCountdownInterval = mCountdownInterval;
    }

    public long getmMillisInFuture() {
        return mMillisInFuture;
    }

    public void setmMillisInFuture(long mMillisInFuture) {
        this.mMillisInFuture = mMillisInFuture;
    }
}
