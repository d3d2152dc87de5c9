/*
 * Drives a two-button claw machine. Up and right each move the claw while held and, when released,
 * send their release command and disable the button; a refresh button rotates while held. Releases
 * also post Messenger events: TWOJAW_GAMETOUP right after the right release is sent, and
 * TWOJAW_GAMEGRAB only once the up release reports success. The touch handlers here send commands
 * without consulting gameControl. checkGameLock checks the lock over HTTP before locking through
 * the player manager. getTwoJawRoomList requests rooms and forwards the first result through
 * Messenger under ROOMLISTGETDATA.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.pridatra.wawajisdk.source.control.PlayerManager;

import me.goldze.mvvmhabit.bus.Messenger;

public class TwoJawGameViewModel extends GameRoomFragmentViewModel {
    /**
     * Messenger tokens: receivers registered under the same string get the matching events sent
     * from this class.
     */
    public static final String TWOJAW_GAMETOUP = "TWOJAW_GAMETOUP";
    public static final String ROOMLISTGETDATA = "ROOMLISTGETDATA";
    public static final String TWOJAW_GAMEGRAB = "";
    public boolean mControlDirectionTurn = false;     //命令方向定义。
    public ObservableInt startBtnRes = new ObservableInt(R.drawable.twojaw_startgame_bg);   //未开始
    public ObservableField<String> fee = new ObservableField<>("");
    public ObservableBoolean gameControl = new ObservableBoolean(false);  //可控
    public ObservableInt gameCountDownVisible = new ObservableInt(View.GONE);// 倒计时隐藏
    public ObservableInt gameCoinLayVisible = new ObservableInt(View.VISIBLE);// 币剩余
    public ObservableInt gameQueueVisible = new ObservableInt(View.GONE);// 队列隐藏
    public ObservableField<String> gameCountDown = new ObservableField<>("45s");
    public ObservableBoolean cameraClick = new ObservableBoolean(false); //摄像头切换
    public AppCompatActivity mActivity = null;
    /**
     * The base HttpDellCallback.onSuccess runs first; then only info[0] is forwarded, and an empty
     * info array sends nothing.
     */
    public HttpCallback roomListCallback = new HttpDellCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            if (info.length > 0) {
                Messenger.getDefault().send(info[0], ROOMLISTGETDATA);
            }

        }
    };

    public TwoJawGameViewModel(@NonNull Application application) {
        super(application);

    }

    private void machineMove(View v) {

        // With no control check and no id filter, every press plays the key sound and marks the
        // view selected, including views outside the switch.
        mSoundPool.playKeyBgm();
        v.setSelected(true);

        // Only "u" and "r" are sent; mControlDirectionTurn is not read in this class.
        switch (v.getId()) {
            case R.id.im_twojaw_gameup:
                L.d("machineMoveUp", "666");
                gamePlayerManager.control("u", null);
                break;
            case R.id.im_twojaw_gameright:
                L.d("machineMoveRight", "666");
                gamePlayerManager.control("r", null);
                break;
            case R.id.im_twojaw_gamefresh://自转。重抓。
                gamePlayerManager.control("rotate_start", null);//自转
                break;
            default:
                break;
        }
    }

    private void machineMoveStop(View v) {
        switch (v.getId()) {
            case R.id.im_twojaw_gameright://右停止中发送
                // The button is disabled on release, so each move can be made once. "rr" is sent
                // without a callback, so TWOJAW_GAMETOUP is posted without waiting for the
                // machine's reply.
                v.setEnabled(false);
                gamePlayerManager.control("rr", null);
                Messenger.getDefault().sendNoMsg(TWOJAW_GAMETOUP);
                break;
            case R.id.im_twojaw_gameup:
                v.setEnabled(false);

                // TWOJAW_GAMEGRAB is posted only from success; a failure goes to
                // dealSocketErrorCode, and no event is sent.
                gamePlayerManager.control("ur", new PlayerManager.Callback() {
                    @Override
                    public void success(JSONObject data) {
                        L.d("OPERATION_UP_R", "666");
                        Messenger.getDefault().sendNoMsg(TWOJAW_GAMEGRAB);
                    }

                    @Override
                    public void failure(int code, String msg, JSONObject data) {
                        dealSocketErrorCode(code);
                    }
                });

                break;
            case R.id.im_twojaw_gamefresh:
                gamePlayerManager.control("rotate_stop", null);
                break;
            default:
                break;
        }
    }


    /*锁机 参数1房间id 参数2锁机商品id*/
    public void checkGameLock(final int rid, final int item_id, final int coin, final int machine_auto) {
        HttpUtil.checkGameLock(rid, item_id, new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Runs the base callback's handling before checking the code.
                super.onSuccess(code, msg, info);
                if (code == 0) {
                    if (gamePlayerManager != null) {
                        // As in the three-jaw room, the uid string must parse as an int, or
                        // NumberFormatException is thrown.
                        gamePlayerManager.startLockGame(Integer.parseInt(App.getInstance().getUid()), rid, item_id, coin, machine_auto, new PlayerManager.Callback() {

                            @Override
                            public void success(JSONObject data) {
                                Log.d("锁机成功了了", "666");
                            }

                            @Override
                            public void failure(int code, String msg, JSONObject data) {
                                Log.d("锁机失败了", "666" + msg);

                                // Moves error handling and the toast onto the UI thread, which
                                // requires mActivity to be set beforehand.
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

            @Override
            public Dialog createLoadingDialog() {
                return null;
            }

            @Override
            public boolean showLoadingDialog() {
                return false;
            }
        });
    }


    public void getTwoJawRoomList(int status, int cid) {
        // A cid of -1 counts as invalid: a toast is shown and no request is made.
        if (cid != -1) {
            HttpUtil.getNewRoomList(status, cid, -1,
                    -1, "", roomListCallback);
        } else {
            ToastUtil.show("game room cid invalid");
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Press starts and release or cancel stops; returning true keeps the rest of the gesture
        // coming to this view.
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
