/*
 * Turns touches on the fire button and the content area into commands sent through the inherited
 * gamePlayerManager. A short press on the fire button sends fire, and its release sends fire_r.
 * Holding the button for 500 ms starts auto fire, and holding it for 3 s marks that auto fire as
 * started by a long press. On release, auto fire then keeps running if the BAKING_AUTO_FIRE
 * preference is set and stops otherwise. A repeating 500 ms runnable on gameHandler counts the
 * hold, and isTouchDown, timeCounts and isLongClickForAutoFire carry state from machineDown to
 * machineUp.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.gameeventbean.GameAutoInsertCoins4FireBean;
import com.calrenix.wawa.bean.gameeventbean.GameStopAutoInsertCoinsBean;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.pridatra.wawajisdk.source.control.PlayerManager;
import com.pridatra.wawajisdk.source.control.message.Message;

public class CoinsGameFragmentVm extends PortraitGameRoomFragmentViewModel {

    private static final String TAG = "CoinsGameFragmentVm";
    public ObservableField<String> autoIcSurplus = new ObservableField<>("");//自动投币成功反馈的剩余币数:textview
    public ObservableField<String> earnScore = new ObservableField<>("");//退币后的得分情况 : textview
    public ObservableInt plaer1Visible = new ObservableInt(View.VISIBLE);//玩家1
    public ObservableInt plaer2Visible = new ObservableInt(View.VISIBLE);//玩家2
    public ObservableInt ljVisible = new ObservableInt(View.VISIBLE);//增加按钮的显示与隐藏
    public ObservableInt djVisible = new ObservableInt(View.GONE);//点击按钮的显示与隐藏

    /**
     * While set, the next press on the fire button stops auto fire instead of firing, and taps on
     * the content area send nothing; it is cleared by a successful stop or by a release with the
     * preference off.
     */
    public boolean isLongClickForAutoFire = false; //通过长按开启的自动发射
    /**
     * The counting runnable stops rescheduling itself once this is false.
     */
    private boolean isTouchDown = false; //界面是否被按下
    /**
     * Number of 500 ms ticks the current press has lasted; reset to 0 on release.
     */
    private int timeCounts = 0; //按下的时间计数

    public CoinsGameFragmentVm(@NonNull Application application) {
        super(application);
        startBtnRes.set(R.drawable.game_baking_start_btbg);
        // Main-looper handler, so the hold counter and the view update after a stop both run on
        // the main thread.
        gameHandler = new Handler(Looper.getMainLooper());

    }


    private void machineDown(View v) {

        switch (v.getId()) {
            case R.id.btn_gamefire: { //发射
                if (isAutoPlay.get() || (BaseGameFragment.mStatus != BaseGameFragment.GAME_STATUS_PLAYING)) {
                    return;
                }
                v.setSelected(true);
                isTouchDown = true;
                if (!isLongClickForAutoFire) {
                    //每500ms计数一次：第一次开始自动发射，第6次起视为长按开启的自动发射
                    gameHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Tick 1 at 500 ms starts auto fire, ticks 2 to 5 do nothing, and tick
                            // 6 at 3000 ms sets the long-press flag; the runnable keeps
                            // rescheduling until release removes it.
                            if (isTouchDown) {
                                timeCounts++;
                                if (timeCounts == 1) {
                                    startAutoFire();
                                } else if (timeCounts >= 6) {
                                    isLongClickForAutoFire = true;
                                }
                                gameHandler.postDelayed(this, 500);
                            }
                        }
                    }, 500);
                    //按下产生的动作
                    gameControl("fire");
                } else { //如果开启了自动发射则关闭
                    // The button stays selected here; isLongClickForAutoFire is cleared only when
                    // the stop message succeeds.
                    stopAutoFire(v);
                }
            }
            break;
            case R.id.content_wrap:
                if (isAutoPlay.get() || (BaseGameFragment.mStatus != BaseGameFragment.GAME_STATUS_PLAYING)) {
                    return;
                }
                // Content-area taps are suppressed while long-press auto fire runs.
                if (!isLongClickForAutoFire) {
                    gameControl("fire");
                }
                break;
            default:
                break;
        }
    }

    private void machineUp(View v) {

        switch (v.getId()) {
            case R.id.btn_gamefire: { //发射
                // Returns only when no press is being tracked, so the release of a tracked press
                // is still handled even if the game left the playing state in between.
                if (!isTouchDown && (isAutoPlay.get() || (BaseGameFragment.mStatus != BaseGameFragment.GAME_STATUS_PLAYING))) {
                    return;
                }
                isTouchDown = false;
                // Removes the counting runnable, along with anything else still pending on
                // gameHandler.
                gameHandler.removeCallbacksAndMessages(null);
                //抬起时是否终止动作
                if (!isLongClickForAutoFire) {
                    v.setSelected(false);
                    // A 700 ms hold leaves timeCounts at 1, so the auto fire it started is
                    // stopped; a 200 ms hold leaves 0, so a plain fire_r is sent.
                    if (timeCounts >= 1) {
                        stopAutoFire(v);
                    } else {
                        gameControl("fire_r");
                    }
                } else {
                    // With the preference on, auto fire keeps running after release and the button
                    // stays selected until the next press stops it.
                    boolean isAutoFire = SharedPreferencesUtil.getInstance().getBooleanValue("BAKING_AUTO_FIRE");
                    if (!isAutoFire) { //如果没开启过自动发射则停止
                        v.setSelected(false);
                        stopAutoFire(v);
                        isLongClickForAutoFire = false; //自动发射操作结束
                    }
                }
                // Reset so the next press counts from zero.
                timeCounts = 0;
            }
            break;
            case R.id.content_wrap:
                if (isAutoPlay.get() || (BaseGameFragment.mStatus != BaseGameFragment.GAME_STATUS_PLAYING)) {
                    return;
                }
                if (!isLongClickForAutoFire) {
                    gameControl("fire_r");
                }
                break;
            default:
                break;
        }
    }

    //游戏控制
    public void gameControl(String operation) {
        // Does nothing without a player manager; on failure the error code goes to
        // dealSocketErrorCode.
        if (gamePlayerManager != null) {
            gamePlayerManager.gameControlOperation(operation, new PlayerManager.Callback() {
                @Override
                public void failure(int i, String s, JSONObject jsonObject) {
                    L.d(TAG, "slotControl--failure");
                    dealSocketErrorCode(i);
                }

                @Override
                public void success(JSONObject jsonObject) {
                    L.d(TAG, "slotControl--success");
                }
            });
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                machineUp(v);
                break;
            case MotionEvent.ACTION_DOWN:
                machineDown(v);
                break;
            default:
                break;
        }
        // Always true, so this view receives the rest of the gesture, including the UP or CANCEL
        // that machineUp needs.
        return true;
    }

    public void startAutoFire() {

        // Sent only while connected and with no callback, so the result of the start is not
        // checked.
        if (gamePlayerManager != null && gamePlayerManager.isConnected()) {
            Message message = new GameAutoInsertCoins4FireBean(0, 0, 3);
            message.generateId();
            gamePlayerManager.sendMessage(message, null);
        }
    }

    public void stopAutoFire(View iv) {

        // Does nothing unless connected; a failure goes to dealSocketErrorCode, and the button and
        // flag are left unchanged.
        if (gamePlayerManager != null && gamePlayerManager.isConnected()) {
            Message message = new GameStopAutoInsertCoinsBean();
            message.generateId();
            gamePlayerManager.sendMessage(message, new PlayerManager.Callback() {
                @Override
                public void failure(int i, String s, JSONObject jsonObject) {
                    dealSocketErrorCode(i);
                }

                @Override
                public void success(JSONObject jsonObject) {
                    // Posted to gameHandler so the view change runs on the main thread, whichever
                    // thread the callback arrives on.
                    gameHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            iv.setSelected(false);
                            isLongClickForAutoFire = false;
                        }
                    });
                }
            });
        }
    }

}
