/*
 * Drives a three-jaw claw machine from touch input. A press on a direction or rotate button sends
 * a move or rotate-start command through gamePlayerManager, and a release or cancel sends the
 * matching stop. Every command is dropped unless gameControl is set, and mControlDirectionTurn
 * remaps the four arrows. checkGameLock asks the server over HTTP first and only then locks the
 * machine through the player manager, handling lock failures on the activity's UI thread. The
 * observable fields hold button image, visibility and text state for data binding.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.pridatra.wawajisdk.source.control.PlayerManager;

public class ThreeJawViewModel extends GameRoomFragmentViewModel {

    public Activity mActivity = null;
    /**
     * When true, each arrow sends the direction a quarter turn away: up sends "l", down "r", left
     * "d", right "u". When false, each arrow sends its own letter.
     */
    public boolean mControlDirectionTurn = false;     //命令方向定义。

    public ObservableInt startBtnRes = new ObservableInt(R.drawable.threejaw_start_bg);//未开始
    public ObservableInt countdownImgVisibility = new ObservableInt(View.GONE);
    public ObservableInt gameQueueVisible = new ObservableInt(View.GONE);// 队列
    public ObservableField<String> fee = new ObservableField<>("");
    public ObservableBoolean gameControl = new ObservableBoolean(false);  //可控
    public ObservableField<String> playerNameText = new ObservableField<>("");
    public ObservableField<String> gameCountDown = new ObservableField<>("");//游戏倒计时
    public ObservableInt userGroupVisibility = new ObservableInt(View.GONE);


    public ThreeJawViewModel(@NonNull Application application) {
        super(application);
        startBtnRes.set(R.drawable.threejaw_start_bg);
    }


    private void machineMove(View v) {
        // Without control a press has no effect at all: no selected state, no key sound, no
        // command.
        if (!gameControl.get()) {             //如果没有控制权。
            return;
        }
        // Keeps the button drawn as selected while held; the default branch of machineMoveStop
        // clears it again on release.
        v.setSelected(true);
        mSoundPool.playKeyBgm();

        switch (v.getId()) {
            case R.id.im_threejaw_up:
                // Example: with mControlDirectionTurn true, pressing the up arrow moves the claw
                // with "l".
                if (mControlDirectionTurn) {
                    gamePlayerManager.control("l", null);
                } else {
                    gamePlayerManager.control("u", null);
                }
                break;
            case R.id.im_threejaw_down:
                if (mControlDirectionTurn) {
                    gamePlayerManager.control("r", null);
                } else {
                    gamePlayerManager.control("d", null);
                }
                break;
            case R.id.im_threejaw_left:
                if (mControlDirectionTurn) {
                    gamePlayerManager.control("d", null);
                } else {
                    gamePlayerManager.control("l", null);
                }
                break;
            case R.id.im_threejaw_right:
                if (mControlDirectionTurn) {
                    gamePlayerManager.control("u", null);
                } else {
                    gamePlayerManager.control("r", null);
                }
                break;
            case R.id.btn_rotate://自转。
                gamePlayerManager.control("rotate_start", null);//自转
                break;
            default:
                break;
        }
    }

    private void machineMoveStop(View v) {
        if (!gameControl.get()) {                        //如果没有控制权。
            return;
        }
        // Rotate ends with "rotate_stop"; every other id, listed or not, falls through to default,
        // which clears the selection and sends "lr" to halt movement.
        switch (v.getId()) {
            case R.id.btn_rotate://自转。
                gamePlayerManager.control("rotate_stop", null);//自转
                break;
            case R.id.im_threejaw_up:
            case R.id.im_threejaw_down:
            case R.id.im_threejaw_left:
            case R.id.im_threejaw_right:
            default:
                v.setSelected(false);
                gamePlayerManager.control("lr", null);  //停止移动。
                break;
        }
    }


    /*锁机 参数1房间id 参数2锁机商品id*/
    public void checkGameLock(final int rid, final int item_id, final int coin, final int machine_auto) {
        // The machine lock is only attempted when the HTTP check returns code 0 and
        // gamePlayerManager exists; any other code just shows the server's message.
        HttpUtil.checkGameLock(rid, item_id, new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return null;
            }

            @Override
            public boolean showLoadingDialog() {
                return false;
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (gamePlayerManager != null) {
                        // The stored uid string must be numeric, or Integer.parseInt throws
                        // NumberFormatException before the lock is sent; rid, item_id, coin and
                        // machine_auto are passed on unchanged.
                        gamePlayerManager.startLockGame(Integer.parseInt(App.getInstance().getUid()), rid, item_id, coin, machine_auto, new PlayerManager.Callback() {

                            @Override
                            public void success(JSONObject data) {
                                Log.d("锁机成功了了", "666");
                            }

                            @Override
                            public void failure(int code, String msg, JSONObject data) {
                                Log.d("锁机失败了", "666" + msg);

                                // Posting through the activity makes dealSocketErrorCode and the
                                // toast run on the UI thread whichever thread reports the failure,
                                // so mActivity must be set before checkGameLock is called.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dealSocketErrorCode(code);
                                        ToastUtil.show(msg);
                                    }
                                });
                            }
                        });
                    }
                } else {
                    ToastUtil.show(msg);
                    Log.d("onCheckGameLock", code + "..");
                }
            }

        });
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // CANCEL stops the machine too, so a gesture taken over by a parent view still ends the
        // move. Returning true consumes ACTION_DOWN, so the view keeps receiving the later UP or
        // CANCEL of the same gesture; MOVE and other actions are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                machineMove(v);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                machineMoveStop(v);
                break;
        }
        return true;
    }
}
