package com.lib.baselib.utils;

/**
 * 倒计时：每个间隔回调剩余秒数，结束时回调 onFinish。Built on CountDownTimer, so cancel then start
 * resumes from the remaining time; setRestTime(0) before start restarts from the full length.
 * Create it on a thread with a Looper; the callbacks run there.
 */
public class TimerUtils {

    private final CountDownTimer mTimer;
    private TimeCountDownListener mListener;

    public TimerUtils(long millisInFuture, long countDownInterval) {
        mTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onFinish() {
                if (mListener != null) {
                    mListener.onFinish();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (mListener != null) {
                    mListener.onResh((int) (millisUntilFinished / 1000));
                }
            }
        };
    }

    public void setTimeCountDownListener(TimeCountDownListener listener) {
        mListener = listener;
    }

    public void start() {
        mTimer.start();
    }

    public void cancel() {
        mTimer.cancel();
    }

    public void setRestTime(long restTime) {
        mTimer.setRestTime(restTime);
    }

    public void setmMillisInFuture(long millisInFuture) {
        mTimer.setmMillisInFuture(millisInFuture);
    }

    public void setmCountdownInterval(long countdownInterval) {
        mTimer.setmCountdownInterval(countdownInterval);
    }

    public interface TimeCountDownListener {
        /**
         * @param time 剩余秒数（向下取整）
         */
        void onResh(int time);

        void onFinish();
    }
}
