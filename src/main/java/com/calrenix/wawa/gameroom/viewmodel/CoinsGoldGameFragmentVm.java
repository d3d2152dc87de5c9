/*
 * Turns touches on the gold game's left, right and fire buttons, and on the content area, into
 * machine commands sent through the parent's PlayerManager. onTouch passes each DOWN to
 * machineDown and each UP or CANCEL to machineUp, which send a command or its "_r" release.
 * Holding fire starts a 500 ms tick on gameHandler, which shares isTouchDown and timeCounts with
 * machineUp: the first tick requests continuous auto fire, and six ticks latch
 * isLongClickForAutoFire so that auto fire can outlive the release. stopAutoFire ends that mode
 * and clears the latch once the server confirms.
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
import com.calrenix.wawa.bean.game.StartAutoPlayForPortWithFireMode;
import com.calrenix.wawa.bean.gameeventbean.GameAutoInsertCoins4FireBean;
import com.calrenix.wawa.bean.gameeventbean.GameStopAutoInsertCoinsBean;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.pridatra.wawajisdk.source.control.PlayerManager;
import com.pridatra.wawajisdk.source.control.message.Message;

public class CoinsGoldGameFragmentVm extends PortraitGameRoomFragmentViewModel {
    
    private static final String TAG = "Coins2GameFragmentVm";
    public ObservableField<String> autoIcSurplus = new ObservableField<>("");
    public ObservableField<String> earnScore = new ObservableField<>("");
    public ObservableInt plaer1Visible = new ObservableInt(View.VISIBLE);
    public ObservableInt plaer2Visible = new ObservableInt(View.VISIBLE);
    public ObservableInt ljVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt djVisible = new ObservableInt(View.GONE);

    /**
     * Set after fire is held for six ticks (3000 ms). While it is set, content-area taps are
     * ignored and the next fire press sends the stop request instead of firing. A confirmed stop
     * clears it, and so does a release while the COINSGOLD_AUTO_FIRE preference is off.
     */
    public boolean isLongClickForAutoFire = false;

    private boolean isTouchDown = false;
    /**
     * Counts the 500 ms ticks seen during the current fire press; every fire release resets it to
     * 0.
     */
    private int timeCounts = 0;

    public int fireMode = 1;

    public CoinsGoldGameFragmentVm(@NonNull Application application) {
        super(application);
        // Replaces the inherited gameHandler with one bound to the main looper, so the fire tick
        // and the reply post in stopAutoFire run on the UI thread.
        gameHandler = new Handler(Looper.getMainLooper());
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                machineDown(view);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                machineUp(view);
                break;
        }
        // Always consumes the event, so the matching UP or CANCEL that sends the release still
        // reaches this listener.
        return true;
    }

    private void machineDown(View view){
        switch (view.getId()){
            case R.id.btn_gold_left:
                view.setSelected(true);
                gameControl("left");
                break;
            case R.id.btn_gold_right:
                view.setSelected(true);
                gameControl("right");
                break;
            case R.id.btn_gamefire:
                // Fire presses are ignored during auto play or auto coin insertion, and outside
                // the playing state.
                if (isAutoPlay.get() || isAutoIc.get() || BaseGameFragment.mStatus != BaseGameFragment.GAME_STATUS_PLAYING) {
                    return;
                }
                view.setSelected(true);
                isTouchDown = true;
                // When not latched, one fire is sent now and the tick starts. Example: a 1200 ms
                // hold sends fire at 0 ms, requests auto fire at the 500 ms tick and counts tick 2
                // at 1000 ms, and the release then stops auto fire. A hold past 3000 ms reaches
                // tick 6 and latches.
                if(!isLongClickForAutoFire) {
                    //每500ms检查一次
                    gameHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getTouchDown(CoinsGoldGameFragmentVm.this)) {
                                timeCounts++;
                                if (timeCounts == 1) {
                                    startAutoFire();
                                } else if(timeCounts >= 6){ //3秒后可以长按自动投币
                                    isLongClickForAutoFire = true;
                                }
                                gameHandler.postDelayed(this, 500);
                            }
                        }
                    }, 500);

                    gameControl("fire");
                }else{//正在自动投币时，执行自动投币停止命令
                    stopAutoFire(view);
                }
                break;
            case R.id.content_wrap:
                if (isAutoPlay.get() || isAutoIc.get() || BaseGameFragment.mStatus != BaseGameFragment.GAME_STATUS_PLAYING || isLongClickForAutoFire) {
                    return;
                }
                gameControl("fire");
                break;
        }
    }

    private void machineUp(View view){
        switch (view.getId()){
            case R.id.btn_gold_left:
                view.setSelected(false);
                gameControl("left_r");
                break;
            case R.id.btn_gold_right:
                view.setSelected(false);
                gameControl("right_r");
                break;
            case R.id.btn_gamefire:
                // The release is skipped only when no press was recorded and firing is blocked. A
                // press that began while playing is therefore still released even if the status
                // changed in the meantime.
                if(!isTouchDown && (isAutoPlay.get() || isAutoIc.get() || BaseGameFragment.mStatus != BaseGameFragment.GAME_STATUS_PLAYING)){
                    return;
                }
                // Removes every pending callback and message on gameHandler. This includes the
                // tick and any stopAutoFire reply post that has not run yet.
                gameHandler.removeCallbacksAndMessages(null);
                isTouchDown = false;
                if(!isLongClickForAutoFire) {
                    view.setSelected(false);
                    // At least one tick means the hold lasted 500 ms or more, so auto fire was
                    // requested and must be stopped. A shorter tap only releases the single fire.
                    if (timeCounts >= 1) {
                        stopAutoFire(view);
                    }else{
                        gameControl("fire_r");
                    }
                }else if(!SharedPreferencesUtil.getInstance().getBooleanValue("COINSGOLD_AUTO_FIRE")){
                    // Reached only when latched. With COINSGOLD_AUTO_FIRE off, auto fire ends on
                    // release. With it on, auto fire continues and the button stays selected until
                    // the next fire press stops it.
                    view.setSelected(false);
                    stopAutoFire(view);
                    isLongClickForAutoFire = false;
                }
                timeCounts = 0;
                break;
            case R.id.content_wrap:
                if (isAutoPlay.get() || isAutoIc.get() || BaseGameFragment.mStatus != BaseGameFragment.GAME_STATUS_PLAYING || isLongClickForAutoFire) {
                    return;
                }
                gameControl("fire_r");
                break;
        }
    }

    /**
     * A null gamePlayerManager drops the command silently. Success is only logged, and a failure
     * code goes to dealSocketErrorCode.
     */
    public void gameControl(String data){
        if(gamePlayerManager != null) {
            gamePlayerManager.gameControlOperation(data, new PlayerManager.Callback() {
                @Override
                public void success(JSONObject json) {
                    L.d(TAG, "slotControl--success");
                }

                @Override
                public void failure(int errorCode, String operation, JSONObject data) {
                    L.d(TAG, "slotControl--failure");
                    dealSocketErrorCode(errorCode);
                }
            });
        }
    }
    /**
     * Sent only while connected; the message gets an id before sending, and no reply callback is
     * given.
     */
    public void startAutoFire(){
        PlayerManager instance = gamePlayerManager;
        if (instance != null && instance.isConnected()) {
            Message autoInsertCoins4FireBean = new GameAutoInsertCoins4FireBean(0,0, 3);
            autoInsertCoins4FireBean.generateId();
            gamePlayerManager.sendMessage(autoInsertCoins4FireBean, null);
        }
    }

    public void startAutoPlayForGoldGame(){
        // Starts auto play with the current fireMode, which defaults to 1; both reply callbacks
        // are empty.
        StartAutoPlayForPortWithFireMode startAutoPlay = new StartAutoPlayForPortWithFireMode(0,
                3,0,fireMode);
        startAutoPlay.generateId();
        gamePlayerManager.sendMessage(startAutoPlay, new PlayerManager.Callback() {
            @Override
            public void success(JSONObject json) {

            }

            @Override
            public void failure(int errorCode, String operation, JSONObject data) {
            }
        });
    }
    //停止连续自动投币
    public void stopAutoFire(View view){
        // Sent only while connected. On success, the view and the latch are reset through
        // gameHandler so that they change on the main thread. On failure, the latch stays set and
        // the code goes to dealSocketErrorCode.
        PlayerManager instance = gamePlayerManager;
        if (instance != null && instance.isConnected()) {
            Message stopAutoInsertCoins4FireBean = new GameStopAutoInsertCoinsBean();
            stopAutoInsertCoins4FireBean.generateId();
            gamePlayerManager.sendMessage(stopAutoInsertCoins4FireBean, new PlayerManager.Callback() {
                @Override
                public void success(JSONObject json) {
                    gameHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setSelected(false);
                            isLongClickForAutoFire = false;
                        }
                    });
                }

                @Override
                public void failure(int errorCode, String operation, JSONObject data) {
                    dealSocketErrorCode(errorCode);
                }
            });
        }
    }

    static boolean getTouchDown(CoinsGoldGameFragmentVm bean) {
        return bean.isTouchDown;
    }

    static int getTimeCounts(CoinsGoldGameFragmentVm bean){
        return bean.timeCounts;
    }

    static void setTimeCounts(CoinsGoldGameFragmentVm bean,int value){
        bean.timeCounts = value;
    }
}
