/*
 * Runs a remote robot game screen. It embeds a live video child fragment, turns joystick,
 * button-panel and fire-button input into text commands sent through gamePlayerManager, and reacts
 * to room and game callbacks from that same manager. Startup goes through initData, which sets up
 * the video child, wires the input listeners, registers this fragment as the manager listener and
 * then calls enterRoom. The enterRoom HTTP reply opens the socket, joinRoomSuccess starts queuing,
 * and onGameReady with a delay of 8 starts the game and sends a mode command. Most other callbacks
 * only log.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.custom.buyu.ButtonControlPanel;
import com.calrenix.wawa.gameroom.viewmodel.EpGameFragmentModel;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.garnetro.rockerlibrary.view.RockerView;
import com.pridatra.wawajisdk.source.control.PlayerManager;
import com.pridatra.wawajisdk.source.control.listener.EpGameListener;
import com.pridatra.wawajisdk.source.control.message.GameLockCountDownRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockEndRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockStartRespBean;
import com.pridatra.wawajisdk.source.control.message.OnGameOver;
import com.pridatra.wawajisdk.source.control.message.OnGameReconnect;
import com.pridatra.wawajisdk.source.control.message.OnGameStart;
import com.pridatra.wawajisdk.source.control.message.OnLiveStreamChanged;
import com.pridatra.wawajisdk.source.control.message.OnMarqueeMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnRoomUserAmountChanged;
import com.pridatra.wawajisdk.source.control.message.response.EpGameEventResp;
import com.pridatra.wawajisdk.source.control.message.response.EpGameOverResp;

import com.calrenix.wawa.databinding.EpGameFmLayBinding;
import com.calrenix.wawa.http.HttpCallback;

/**
 * Bound to the ep_game_fm_lay layout and EpGameFragmentModel, and implements EpGameListener so the
 * player manager can call back into it. mLiveBean, mLiveGameController, gamePlayerManager, binding
 * and viewModel are not declared here and come from the base class.
 */
public class EpGameFragment extends BaseGameFragment<EpGameFmLayBinding, EpGameFragmentModel> implements EpGameListener {
    private static final String TAG = "EpGameFragment";
    //移动
    private String goTopleftEp = "chassis speed x 0.3 y -0.3 z 1;";
    private String goToprightEp = "chassis speed x 0.3 y 0.3 z 1;";
    private String stopEp = "chassis wheel w2 0 w1 0 w3 0 w4 0;";
    private String speedTopEp = "chassis speed x 0.3 y 0 z 1;";
    private String speedDownEp = "chassis speed x -0.3 y 0 z 1;";
    private String speedLeftEp = "chassis speed x 0 y -0.3 z 1;";
    private String speedRightEp = "chassis speed x 0 y 0.3 z 1;";
    private String goDownLeftEp = "chassis speed x -0.3 y -0.3 z 1;";
    private String goDownRightEp = "chassis speed x -0.3 y 0.3 z 1;";
    //云台
    private String gimbalUp = "gimbal speed p 60 y 0;";
    private String gimbalDown = "gimbal speed p -60 y 0;";
    private String gimbalLeft = "gimbal speed p 0 y -60;";
    private String gimbalRight = "gimbal speed p 0 y 60;";
    private String gimbalStop = "gimbal speed p 0 y 0;";
    /**
     * Zeroes x, y and z, and is sent when the rocker is released.
     */
    private String stopSpeed = "chassis speed x 0 y 0 z 0;";
    private String fire_num = "blaster bead 2;";//子弹数量
    /**
     * Sent unchanged on each tap of the fire button.
     */
    private String fire = "blaster fire;";//射击

    @Override
    public void ownGameExit() {

    }

    @Override
    public void pkGameExit() {

    }

    @Override
    public void ownGameFinishing() {

    }

    @Override
    public void ownGameStart(JSONObject data) {

    }

    @Override
    public void ownGameOver(JSONObject data) {

    }

    @Override
    public void showSetDialog(int tab) {

    }

    @Override
    protected void openAutoPlayDialog() {

    }

    @Override
    protected void refreshPlayerInfo() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.ep_game_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void giveUpMachine() {
        L.d(TAG, "giveUpMachine--");
    }

    @Override
    public void initData() {
        // Base setup runs before anything here reads mLiveBean or touches the binding and the
        // player manager.
        super.initData();
        Bundle data = getArguments();
        L.d(TAG, "machine--" + mLiveBean.getMachine());

        // The video child gets the same live bean, the arguments and this fragment as listener
        // before it is attached, so it already has them when its own lifecycle starts.
        mLiveGameController = new DaniuLiveGameFragment();
        mLiveGameController.mLiveBean = mLiveBean;
        mLiveGameController.setArguments(data);
        mLiveGameController.setListener(this);
        // commitAllowingStateLoss lets the transaction go through even after the host has saved
        // its state, but then that change is not kept if the state is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_ep_stream, mLiveGameController).commitAllowingStateLoss();

        // The cast is needed to reach setVideoUrl on the concrete type, and the check holds
        // because the controller was just created as a DaniuLiveGameFragment. The URL comes from
        // liveStreamV2List at index streamDefaultQuility, so a list shorter than that index throws
        // here.
        if (mLiveGameController instanceof DaniuLiveGameFragment) {
            ((DaniuLiveGameFragment) mLiveGameController).setVideoUrl(mLiveBean.liveStreamV2List.get(streamDefaultQuility).liveRtmpUrl, null);
            L.d(TAG, "setVideoUrl--" + mLiveBean.liveStreamV2List.get(streamDefaultQuility).liveRtmpUrl);
        }
        // Each tap sends the fire command. Success is logged, and a failure is dropped without a
        // retry.
        binding.fireButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gamePlayerManager.sendEpEvent(fire, new PlayerManager.Callback() {
                    @Override
                    public void success(JSONObject data) {
                        L.d(TAG, "sendEpEvent--success--fire_num");
                    }

                    @Override
                    public void failure(int errCode, String msg) {

                    }
                });
            }
        });


        // Each direction report sends the chassis command for that direction, and onFinish sends
        // stopSpeed. A Direction value outside the eight handled cases sends nothing.
        binding.rockerView.setListener(new RockerView.c() {

            @Override
            public void onStart() {
            }

            @Override
            public void direction(RockerView.Direction direction) {
                switch (direction) {
                    case DIRECTION_LEFT:
                        gamePlayerManager.sendEpEvent(speedLeftEp, new PlayerManager.Callback() {
                            @Override
                            public void success(JSONObject data) {
                                L.d(TAG, "sendEpEvent--");
                            }

                            @Override
                            public void failure(int errCode, String msg) {

                            }
                        });
                        break;
                    case DIRECTION_RIGHT:
                        gamePlayerManager.sendEpEvent(speedRightEp, new PlayerManager.Callback() {
                            @Override
                            public void success(JSONObject data) {
                                L.d(TAG, "sendEpEvent--");
                            }

                            @Override
                            public void failure(int errCode, String msg) {

                            }
                        });
                        break;
                    case DIRECTION_UP:
                        L.d(TAG, "epRockerControl--DIRECTION_UP");
                        gamePlayerManager.sendEpEvent(speedTopEp, new PlayerManager.Callback() {
                            @Override
                            public void success(JSONObject data) {
                                L.d(TAG, "sendEpEvent--");
                            }

                            @Override
                            public void failure(int errCode, String msg) {

                            }
                        });
                        break;
                    case DIRECTION_DOWN:
                        gamePlayerManager.sendEpEvent(speedDownEp, new PlayerManager.Callback() {
                            @Override
                            public void success(JSONObject data) {
                                L.d(TAG, "sendEpEvent--");
                            }

                            @Override
                            public void failure(int errCode, String msg) {

                            }
                        });
                        break;
                    case DIRECTION_UP_LEFT:
                        gamePlayerManager.sendEpEvent(goTopleftEp, new PlayerManager.Callback() {
                            @Override
                            public void success(JSONObject data) {
                                L.d(TAG, "sendEpEvent--");
                            }

                            @Override
                            public void failure(int errCode, String msg) {

                            }
                        });
                        break;
                    // For example, up-right sends goToprightEp, which is x 0.3 with y 0.3.
                    case DIRECTION_UP_RIGHT:
                        gamePlayerManager.sendEpEvent(goToprightEp, new PlayerManager.Callback() {
                            @Override
                            public void success(JSONObject data) {
                                L.d(TAG, "sendEpEvent--");
                            }

                            @Override
                            public void failure(int errCode, String msg) {

                            }
                        });
                        break;
                    case DIRECTION_DOWN_LEFT:
                        gamePlayerManager.sendEpEvent(goDownLeftEp, new PlayerManager.Callback() {
                            @Override
                            public void success(JSONObject data) {
                                L.d(TAG, "sendEpEvent--");
                            }

                            @Override
                            public void failure(int errCode, String msg) {

                            }
                        });
                        break;
                    case DIRECTION_DOWN_RIGHT:
                        gamePlayerManager.sendEpEvent(goDownRightEp, new PlayerManager.Callback() {
                            @Override
                            public void success(JSONObject data) {
                                L.d(TAG, "sendEpEvent--");
                            }

                            @Override
                            public void failure(int errCode, String msg) {

                            }
                        });
                        break;
                }
            }

            @Override
            public void onFinish() {
                L.d(TAG, "epRockerControl--onFinish");
                // This is the only stop the rocker sends; direction() never sends a zero speed
                // itself.
                gamePlayerManager.sendEpEvent(stopSpeed, new PlayerManager.Callback() {
                    @Override
                    public void success(JSONObject data) {
                        L.d(TAG, "sendEpEvent--");
                    }

                    @Override
                    public void failure(int errCode, String msg) {

                    }
                });

            }
        });

        // The panel works on press and hold: ACTION_DOWN plays the key sound and sends the gimbal
        // speed for the pressed direction, and ACTION_UP or ACTION_CANCEL sends gimbalStop.
        binding.buttonPanel.setListener(new ButtonControlPanel.OnTouchListener() {
            @Override
            public boolean onTouch(View v, RockerView.Direction direction, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The key sound plays on every press, even for a direction the inner
                        // switch does not handle.
                        viewModel.mSoundPool.playKeyBgm();
                        switch (direction) {
                            case DIRECTION_LEFT:
                                gamePlayerManager.sendEpEvent(gimbalLeft, new PlayerManager.Callback() {
                                    @Override
                                    public void success(JSONObject data) {
                                        L.d(TAG, "sendEpEvent--");
                                    }

                                    @Override
                                    public void failure(int errCode, String msg) {

                                    }
                                });
                                break;
                            case DIRECTION_RIGHT:
                                gamePlayerManager.sendEpEvent(gimbalRight, new PlayerManager.Callback() {
                                    @Override
                                    public void success(JSONObject data) {
                                        L.d(TAG, "sendEpEvent--");
                                    }

                                    @Override
                                    public void failure(int errCode, String msg) {

                                    }
                                });
                                break;
                            case DIRECTION_UP:
                                gamePlayerManager.sendEpEvent(gimbalUp, new PlayerManager.Callback() {
                                    @Override
                                    public void success(JSONObject data) {
                                        L.d(TAG, "sendEpEvent--");
                                    }

                                    @Override
                                    public void failure(int errCode, String msg) {

                                    }
                                });
                                break;
                            case DIRECTION_DOWN:
                                gamePlayerManager.sendEpEvent(gimbalDown, new PlayerManager.Callback() {
                                    @Override
                                    public void success(JSONObject data) {
                                        L.d(TAG, "sendEpEvent--");
                                    }

                                    @Override
                                    public void failure(int errCode, String msg) {

                                    }
                                });
                                break;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    // CANCEL is grouped with UP, so a gesture taken over by a parent view still
                    // stops the gimbal.
                    case MotionEvent.ACTION_CANCEL:
                        gamePlayerManager.sendEpEvent(gimbalStop, new PlayerManager.Callback() {
                            @Override
                            public void success(JSONObject data) {
                                L.d(TAG, "sendEpEvent--");
                            }

                            @Override
                            public void failure(int errCode, String msg) {

                            }
                        });
                    // Other actions such as ACTION_MOVE send nothing, so a held button sends only
                    // the one command from its press.
                    default:
                        break;
                }
                return true;
            }
        });

        // Logging is turned on and this fragment is registered as the manager listener before
        // enterRoom, because enterRoom leads to the socket connect whose callbacks, such as
        // joinRoomSuccess and onGameReady, must reach this fragment.
        gamePlayerManager.setLogPrint(true);
        gamePlayerManager.setManagerListener(this);
        enterRoom();
    }

    @Override
    public void websocketClosed() {
        L.d(TAG, "websocketClosed--");
    }

    @Override
    public void onGameReady(int secondsDelay) {
        L.d(TAG, "onGameReady--");
        // Only a delay of exactly 8 starts the game; any other value is just logged.
        if (secondsDelay == 8) {
            //开始发送指令
            gamePlayerManager.startEpGame(new PlayerManager.Callback() {
                @Override
                public void success(JSONObject data) {
                    L.d(TAG, "startEpGame--");
                    // The mode command is sent from inside the start success callback, so it goes
                    // out only after startEpGame is confirmed.
                    gamePlayerManager.sendEpEvent("robot mode gimbal_lead;", new PlayerManager.Callback() {
                        @Override
                        public void success(JSONObject data) {
                            L.d(TAG, "sendEpEvent---ep");
                        }

                        @Override
                        public void failure(int errCode, String msg) {
                            L.d(TAG, "failure---" + msg);
                        }
                    });
                }

                @Override
                public void failure(int errCode, String msg) {
                    L.d(TAG, "failure--" + msg);
                }
            });
        }
    }

    @Override
    public void onGameOver(OnGameOver msg) {
        L.d(TAG, "onGameOver--");
    }

    @Override
    public void onLiveStreamChanged(OnLiveStreamChanged msg) {
        L.d(TAG, "onLiveStreamChanged--");
    }

    @Override
    public void onQuitGame() {
        L.d(TAG, "onQuitGame--");
        gamePlayerManager.quitEpGame(new PlayerManager.Callback() {
            @Override
            public void success(JSONObject data) {

            }

            @Override
            public void failure(int errCode, String msg) {

            }
        });
    }

    @Override
    public void onGameStart(OnGameStart msg) {
        L.d(TAG, "onGameStart--");
    }

    public void onRoomQueueStatus(boolean inTop, int leftTime, int allTime) {
        L.d(TAG, "onRoomQueueStatus--");
    }

    @Override
    public void onRoomQueueKickOff() {
        L.d(TAG, "onRoomQueueKickOff--");
    }

    @Override
    public void onIMNotify(OnMsgNotify IMMsg) {
        L.d(TAG, "onIMNotify--");
    }

    @Override
    public void onRoomUserAmountChanged(OnRoomUserAmountChanged roomUserAmountMsg) {
        L.d(TAG, "onRoomUserAmountChanged--");
    }

    @Override
    public void onGameReconnect(OnGameReconnect gameReconnect) {
        // The base class handles the reconnect first, and this override only adds a log line.
        super.onGameReconnect(gameReconnect);
        L.d(TAG, "onGameReconnect---");
    }

    @Override
    protected void onGameStartQueueSuccess() {
        L.d(TAG, "onGameStartQueueSuccess--");
    }

    @Override
    public void onGameLockCountDowned(GameLockCountDownRespBean response) {
        L.d(TAG, "onGameLockCountDowned--");
    }

    @Override
    public void onGameLockStart(GameLockStartRespBean response) {
        L.d(TAG, "onGameLockStart---");
    }

    @Override
    public void onGameLockEnd(GameLockEndRespBean response) {
        L.d(TAG, "onGameLockEnd--");
    }

    @Override
    protected void onGameCountDownChange(int leftTime) {
        L.d(TAG, "onGameCountDownChange--" + "second:" + leftTime);
    }

    @Override
    public void onMarqueeMsgNotify(OnMarqueeMsgNotify marqueeMsg) {
        L.d(TAG, "onMarqueeMsgNotify--");
    }

    /**
     * Robot event and game-over messages are only logged here.
     */
    @Override
    public void onEpEvent(EpGameEventResp response) {
        L.d(TAG, "onEpEvent---");
    }

    @Override
    public void onEpGameOver(EpGameOverResp response) {
        L.d(TAG, "onEpGameOver--");
    }

    private void enterRoom() {
        // Asks the server to enter the room with the live bean's id. A code of 0 with at least one
        // data entry opens the socket to App's socket server if the manager exists. A code of 0
        // with empty data does nothing, and any other code shows the server's message as a toast.
        HttpUtil.enterRoom(mLiveBean.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                super.onSuccess(code, message, data);
                if (code == 0) {
                    if (data.length > 0) {
                        if (gamePlayerManager != null) {
                            gamePlayerManager.connect(App.getInstance().getSocketServer());
                        }
                    }
                } else {
                    ToastUtil.show(message);
                }
            }
        });
    }

    @Override
    public void joinRoomError(int errCode, String errMsg) {
        L.d(TAG, "joinRoomError--");
    }

    @Override
    public void onClose() {
        L.d(TAG, "onClose--");
    }

    @Override
    public void onDisconnect(String msg) {
        L.d(TAG, "onDisconnect--" + msg);
    }

    @Override
    public void joinRoomSuccess() {
        L.d(TAG, "joinRoomSuccess--");
        // Queuing needs an open socket. When connected, it joins the queue with argument 1;
        // otherwise it only connects again and does not queue on this call.
        if (gamePlayerManager.isConnected()) {
            gamePlayerManager.startQueue(1, new PlayerManager.Callback() {
                @Override
                public void success(JSONObject data) {
                    L.d(TAG, "startQueue--");
                }

                @Override
                public void failure(int errCode, String msg) {
                    L.d(TAG, "failure---" + msg);
                }
            });
        } else {
            gamePlayerManager.connect(App.getInstance().getSocketServer());
        }
    }

    @Override
    public void showChargeDialog(String msg) {
        L.d(TAG, "showChargeDialog--chargeTips:" + msg);
    }

    @Override
    public void onDestroy() {
        // Logs before the base teardown runs.
        L.d(TAG, "onDestroy--");
        super.onDestroy();
    }
}
