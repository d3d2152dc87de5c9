/*
 * Runs the in-room screen for a remotely controlled game machine. Touch, joystick and button input
 * become command strings sent through gamePlayerManager. Socket callbacks for join, queue, start,
 * game over, insert-coin results, quitting, maintenance and broadcasts update the bound view model
 * on the UI thread. The main flow, tracked in mStatus, runs: joinRoomSuccess books a slot once,
 * onGameReady opens the ready dialog or starts the game, onInsertCoinSuccess switches to playing
 * and starts the countdown, preQuitGame and quitGameSilent end the game, and buyuOnGameResult
 * resets the state. Most callbacks check isFmAttach before posting to getActivity().runOnUiThread,
 * because they may arrive after the fragment has detached. Shared state includes isAutoFire,
 * isQuickFire, the single gameLockLansQuitAccountDialog that several quit paths replace or reuse,
 * and the balances kept either in App's user bean or in Commen's own-game fields.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.LiveRoomBean;
import com.calrenix.wawa.bean.MainNotesBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.bean.game.BuyuFireStyleSet;
import com.calrenix.wawa.bean.game.BuyuOnQuittingRespBean;
import com.calrenix.wawa.bean.game.StartAutoFireMessage;
import com.calrenix.wawa.commen.Commen;
import com.calrenix.wawa.custom.buyu.ButtonControlPanel;
import com.calrenix.wawa.custom.buyu.PlayerAvatar;
import com.calrenix.wawa.custom.buyu.RockerControlPanel;
import com.calrenix.wawa.custom.buyu.RoomControlPanel;
import com.calrenix.wawa.custom.buyu.RoomPositionView;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.GrabEvent;
import com.calrenix.wawa.event.VideoLoadedEvent;
import com.calrenix.wawa.fragment.RoomListFragment;
import com.calrenix.wawa.fragment.WaWaReadyFragment;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.dialog.ChooseInsertCoinDialog;
import com.calrenix.wawa.gameroom.dialog.GameDialogManager;
import com.calrenix.wawa.gameroom.dialog.GameLansPayDialog;
import com.calrenix.wawa.gameroom.dialog.GameLansTipsBaseDialog;
import com.calrenix.wawa.gameroom.dialog.GameLockLansQuitAccountDialog;
import com.calrenix.wawa.gameroom.dialog.OwnGameLansCountDownDialog;
import com.calrenix.wawa.gameroom.dialog.autoplay.AutoPlayForLanGameSetDialog;
import com.calrenix.wawa.gameroom.dialog.getgamecard.GetGameCardLanDialog;
import com.calrenix.wawa.gameroom.dialog.lanrank.RankForLanGameDialog;
import com.calrenix.wawa.gameroom.dialog.mission.MissionLanDialog;
import com.calrenix.wawa.gameroom.dialog.nobledialog.NobleLansDialog;
import com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoGameRoomUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.StringUtils;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.calrenix.wawa.utils.danmu.presenter.DanmuManager;
import com.calrenix.wawa.utils.danmu.presenter.DanmuPrizeManager;
import com.calrenix.wawa.utils.gifplayer.GifPlayerWithVoiceManager;
import com.garnetro.rockerlibrary.view.RockerView;
import com.pridatra.wawajisdk.source.control.PlayerManager;
import com.pridatra.wawajisdk.source.control.listener.BroadcastMsgListener;
import com.pridatra.wawajisdk.source.control.listener.BuyuGameListener;
import com.pridatra.wawajisdk.source.control.message.BuyuOnGameResult;
import com.pridatra.wawajisdk.source.control.message.BuyuOnInsertCoins;
import com.pridatra.wawajisdk.source.control.message.Message;
import com.pridatra.wawajisdk.source.control.message.OnGameOver;
import com.pridatra.wawajisdk.source.control.message.OnGameReconnect;
import com.pridatra.wawajisdk.source.control.message.OnGameStart;
import com.pridatra.wawajisdk.source.control.message.OnLiveStreamChanged;
import com.pridatra.wawajisdk.source.control.message.OnMarqueeMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnRoomUserAmountChanged;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.calrenix.wawa.utils.DelayTask;

/**
 * Abstract base whose subclasses supply the binding and view model types. It is registered as the
 * listener for game socket events, broadcast messages and prize-banner clicks, and many of its
 * overrides call the BaseGameFragment version first and then add their own UI handling.
 */
public abstract class BaseBuyuGameFragment<V extends ViewDataBinding, VM extends BuyuGameFragmentViewModel> extends BaseGameFragment<V, VM>implements BuyuGameListener, BroadcastMsgListener, DanmuPrizeManager.DanmuOnClick, DanmuPrizeManager.DanmuAnimFinish {
    private static final String TAG = "BaseBuyuGameFragment";
    /**
     * Key in the fragment arguments for the list of sibling online rooms. initData reads the list,
     * and changeRoomPosition searches it by seat number.
     */
    public static final String ONLINE_ROOM_LIST = "ONLINE_ROOM_LIST";

    /**
     * Seat avatars in seat order. changeRoomPosition reads entry pos - 1, so seat 1 maps to index
     * 0.
     */
    public List<PlayerAvatar> mPlayerAvatarList = new ArrayList<>();
    private DelayTask mGameFireReleaseDelayTask;
    private DelayTask mGameDirectionReleaseDelayTask;
    private DelayTask userDataGroupHideTask;
    private RockerView.Direction mGamePreDirection = null;
    /**
     * True while the auto-fire toggle is holding the fire command down. A manual fire press clears
     * it, and so do stopAutoFire, resetGameStatus and onBackground when background running is off;
     * onResume reapplies it to the fire button's pressed state.
     */
    protected boolean isAutoFire = false;
    protected Dialog confirmQuitDialog;
    protected Dialog waitingQuitDialog;
    /**
     * The one quit-flow dialog. preQuitGame, showConfirmQuitGameDialog and showQuitGameConfirmTip2
     * replace it, and showWaitingQuitGameDialog reuses it while its type is 3. While it is
     * non-null, autoStartBuyuGame's re-booking is skipped; while it is shown, delayExecuteRunnable
     * skips booking.
     */
    public GameLockLansQuitAccountDialog gameLockLansQuitAccountDialog = null;
    private WaWaReadyFragment mWaWaReadyFragment;
    protected RelativeLayout rlChat;
    protected RecyclerView chatView;
    /**
     * Changed only when a show or hide animation ends, so during the 500 ms slide it still holds
     * the previous state.
     */
    protected boolean isChatShow = true;
    protected boolean isNobleShow = false;
    /**
     * Mirrors the last fire style the server acknowledged in buyuGameFireSet; it starts as quick.
     * The power-set button reads it to choose whether to request style 0 or 1.
     */
    public boolean isQuickFire = true;
    protected NobleLansDialog nobleLansDialog;
    protected OwnGameLansCountDownDialog ownGameLansCountDownDialog;
    protected RoomControlPanel roomControlPanel;
    protected RelativeLayout rlNobleDialog;
    protected RoomPositionView roomPositionView;
    protected Dialog changePositionDialog;


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    protected List<LiveBean> mRoomList;
    protected FragmentManager mFragmentManager;

    /**
     * Listener for the fixed-button panel. A press sends one direction command ("u", "d", "l" or
     * "r") after the key sound. A release or cancel sends "lr". Directions other than the four
     * straight ones send nothing on press.
     */
    protected ButtonControlPanel.OnTouchListener mOnTouchListener = new ButtonControlPanel.OnTouchListener() {
        @Override
        public boolean onTouch(View v, RockerView.Direction direction, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    viewModel.mSoundPool.playKeyBgm();
                    switch (direction) {
                        case DIRECTION_UP:
                            gamePlayerManager.buyuControl("u", machineControlCallback(false));
                            break;
                        case DIRECTION_DOWN:
                            gamePlayerManager.buyuControl("d", machineControlCallback(false));
                            break;
                        case DIRECTION_LEFT:
                            gamePlayerManager.buyuControl("l", machineControlCallback(false));
                            break;
                        case DIRECTION_RIGHT:
                            gamePlayerManager.buyuControl("r", machineControlCallback(false));
                            break;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                // Cancel is treated like release, so a gesture taken over by a parent view still
                // sends the stop command.
                case MotionEvent.ACTION_CANCEL:
                    gamePlayerManager.buyuControl("lr", machineControlCallback(false));
                    break;
            }
            // Returning true consumes the gesture, which is what lets this listener receive the
            // later ACTION_UP or ACTION_CANCEL.
            return true;
        }
    };

    /**
     * Listener for the joystick panel. Straight directions send one command. Diagonals send two
     * commands back to back, and releasing the stick (onFinish) sends "lr". Repeated direction
     * callbacks resend the commands each time.
     */
    protected RockerView.OnShakeListener rockerViewShakeListener = new RockerView.OnShakeListener() {
        @Override
        public void direction(RockerView.Direction direction) {
            switch (direction) {
                case DIRECTION_UP:
                    gamePlayerManager.buyuControl("u", machineControlCallback(false));
                    break;
                case DIRECTION_DOWN:
                    gamePlayerManager.buyuControl("d", machineControlCallback(false));
                    break;
                case DIRECTION_LEFT:
                    gamePlayerManager.buyuControl("l", machineControlCallback(false));
                    break;
                case DIRECTION_RIGHT:
                    gamePlayerManager.buyuControl("r", machineControlCallback(false));
                    break;
                // For up diagonals the vertical command goes first, e.g. UP_LEFT sends "u" then
                // "l". For down diagonals the horizontal one goes first, e.g. DOWN_RIGHT sends "r"
                // then "d".
                case DIRECTION_UP_LEFT:
                    gamePlayerManager.buyuControl("u", machineControlCallback(false));
                    gamePlayerManager.buyuControl("l", machineControlCallback(false));
                    break;
                case DIRECTION_UP_RIGHT:
                    gamePlayerManager.buyuControl("u", machineControlCallback(false));
                    gamePlayerManager.buyuControl("r", machineControlCallback(false));
                    break;
                case DIRECTION_DOWN_LEFT:
                    gamePlayerManager.buyuControl("l", machineControlCallback(false));
                    gamePlayerManager.buyuControl("d", machineControlCallback(false));
                    break;
                case DIRECTION_DOWN_RIGHT:
                    gamePlayerManager.buyuControl("r", machineControlCallback(false));
                    gamePlayerManager.buyuControl("d", machineControlCallback(false));
                    break;
            }
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            gamePlayerManager.buyuControl("lr", machineControlCallback(false));
        }
    };

    /**
     * Asks the server whether the "auto_play" function is open for this room, passing an empty id
     * when there is no room, and shows a loading dialog during the call. Only code 0 opens the
     * auto-play dialog. Any other code shows the server message if it has one.
     */
    public void checkCanShowAutoPlay() {
        HttpUtil.checkFunction("auto_play", mLiveBean != null ? mLiveBean.getId() : "", new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(getActivity());
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    openAutoPlayDialog();
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                }
            }
        });
    }

    @Override
    public void animDone() {
    }

    /**
     * Cancels the HTTP requests tagged enterRoom and checkCoin and removes a pending delayed
     * booking so it cannot run after teardown. The chat animators lose their listeners before
     * cancel(), because cancelling an ObjectAnimator also fires onAnimationEnd, which would
     * otherwise touch the view model.
     */
    @Override
    public void destroy() {
        HttpUtil.cancel("enterRoom");
        HttpUtil.cancel("checkCoin");
        mHandler.removeCallbacks(delayExecuteRunnable);
        if (showChatAnim != null) {
            showChatAnim.removeAllListeners();
            showChatAnim.cancel();
        }
        if (hideChatAnim != null) {
            hideChatAnim.removeAllListeners();
            hideChatAnim.cancel();
        }
        super.destroy();
    }

    /**
     * Accessor used by changeRoomPosition to look up the user sitting in a seat.
     */
    protected List<PlayerAvatar> getPlayerAvatarList() {
        return mPlayerAvatarList;
    }

    /**
     * After the base handling, a user still queueing also leaves the server queue without waiting
     * for a reply, and the local state is reset at once.
     */
    @Override
    protected void giveUpMachine() {
        super.giveUpMachine();
        L.d(TAG, "giveUpMachine---");
        if (mStatus == GAME_STATUS_QUEUEING) {
            gamePlayerManager.cancelQueue(null);
            resetGameStatus();
        }
    }

    /**
     * Slides the chat panel up by 155 dp over 500 ms. The animator is created once and bound to
     * the rlChat in place at that moment, so rlChat must be set before the first call. Listeners
     * are cleared and re-added each call so that only one end handler runs. The isAdded check
     * stops getString from running after the fragment detaches.
     */
    protected void hideChatV2() {
        if (hideChatAnim == null) {
            hideChatAnim = ObjectAnimator.ofFloat(rlChat, "translationY", 0, -DpUtil.dp2px(155));
        }
        hideChatAnim.setDuration(500);
        hideChatAnim.removeAllListeners();
        hideChatAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isAdded()) return;
                isChatShow = false;
                viewModel.chatSwitchImgRes.set(R.mipmap.icon_white_arrow_top);
                viewModel.switchChat.set(getString(R.string.SWITCH_CHAT_TEXT_TIPS));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        hideChatAnim.start();
    }

    /**
     * Only logs in this class.
     */
    protected void hideNobleDialog() {
        L.d(TAG, "hideNobleDialog--");
    }

    /**
     * Prepares the room screen. It picks the video player fragment from a stored preference, binds
     * the room, passes camera arguments, starts the video view, loads the sibling room list, fills
     * the fee text and balances, builds the control panel and sets the initial chat state. The
     * controller must exist before setRoomBind, because setRoomBind calls setLiveBean on it.
     */
    @Override
    public void initData() {
        super.initData();
        // Stored into the static flag that onBackground consults to decide whether play continues
        // while the app is in the background.
        isRunOnBack = SharedPreferencesUtil.getInstance().readBgRun();
        L.d(TAG, "initData--" + isAdded());
        payTypeDialogType = 2;
        initVideoStreamPos();
        if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
            mLiveGameController = new LiveGameFragment();
            ((LiveGameFragment) mLiveGameController).setRotation(270);
        } else {
            mLiveGameController = new DaniuLiveGameFragment();
        }
        mLiveGameController.mLiveBean = mLiveBean;
        setRoomBind(mLiveBean);
        Bundle bundle = getArguments();
        // These keys are written into this fragment's own arguments bundle, and the same Bundle
        // object is then handed to the video controller.
        bundle.putBoolean("ARGS_SWITCH_CAMERA", false);
        bundle.putInt("ARGS_CAMERA_NUM", 1);
        mLiveGameController.setArguments(bundle);
        initGameVideoView(streamDefaultQuility);
        mRoomList = bundle.getParcelableArrayList(ONLINE_ROOM_LIST);
        // Replaces the coin-based fee text set by setRoomBind with the room title and the
        // multiplier cut to an int; a coin2hardScale of 2.5 shows as 2.
        viewModel.fee.set(mLiveBean.getTitle() + " " + WordUtil.getString(R.string.this_time) + ": " + (int) mLiveBean.gameOptions.coin2hardScale);
        showLastCoin();
        showLastScore();
        mFragmentManager = getChildFragmentManager();
        // setTvQuality has an empty body in this class, so here the call only matters when a
        // subclass overrides it.
        setTvQuality(3);
        initGameControlPanel();
        if (viewModel.chatVisible.get() == View.VISIBLE) {
            //前3次进入时展开聊天框，之后收起
            int times = SharedPreferencesUtil.getInstance().getIntValue("BUYU_GAME_SHOW_CHAT_TIMES", 0);
            if (times < 3) {
                SharedPreferencesUtil.getInstance().saveIntValue("BUYU_GAME_SHOW_CHAT_TIMES", ++times);
                showChatV2();
            } else {
                hideChatV2();
            }
        }
    }

    /**
     * Chooses the control panel. A stored user style of -1 falls back to the room's controlPanel
     * setting. Both sources use 1 for fixed buttons and 2 for the joystick. Any other value leaves
     * roomControlPanel unchanged, so it stays null if it was never set.
     */
    protected void initGameControlPanel() {
        SharedPreferencesUtil instance = SharedPreferencesUtil.getInstance();
        if (instance.readBuyuGameBtStyle() == -1) {
            if (mLiveBean.getBuyu().controlPanel == 1) {//固定按钮
                ButtonControlPanel buttonControlPanel = new ButtonControlPanel(requireActivity());
                buttonControlPanel.setListener(mOnTouchListener);
                roomControlPanel = buttonControlPanel;
            } else if (mLiveBean.getBuyu().controlPanel == 2) {//摇杆控制
                RockerControlPanel rockerControlPanel = new RockerControlPanel(requireActivity());
                rockerControlPanel.setListener(rockerViewShakeListener);
                roomControlPanel = rockerControlPanel;
            }
        } else {
            if (instance.readBuyuGameBtStyle() == 1) {//固定按钮
                ButtonControlPanel buttonControlPanel = new ButtonControlPanel(requireActivity());
                buttonControlPanel.setListener(mOnTouchListener);
                roomControlPanel = buttonControlPanel;
            } else if (instance.readBuyuGameBtStyle() == 2) {//摇杆控制
                RockerControlPanel rockerControlPanel = new RockerControlPanel(requireActivity());
                rockerControlPanel.setListener(rockerViewShakeListener);
                roomControlPanel = rockerControlPanel;
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each time the panel visibility changes to VISIBLE, quick fire style 1 is sent, so a
        // newly shown panel starts in quick mode and isQuickFire becomes true on acknowledgement.
        viewModel.gamePanelVisibility.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.gamePanelVisibility.get() == View.VISIBLE) {
                    buyuGameFireSet(1);
                }
            }
        });
        L.d(TAG, "initViewObservable--");
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                onClick(view);
            }
        });
        // Manual fire button. A press sends "fire", and if auto-fire was on it is only marked off:
        // the held fire carries on until this button's release sends "fire_r". The manual press
        // therefore takes over the auto-fire hold, and one release ends both.
        viewModel.fireOnTouch.observe(this, new Observer<MotionEvent>() {
            @Override
            public void onChanged(MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.d(TAG, "fireOnTouch--DOWN");
                        viewModel.fireBtnPressed.set(true);
                        viewModel.mSoundPool.playKeyBgm();
                        gamePlayerManager.buyuControl("fire", machineControlCallback(true));
                        isAutoFire = false;
                        viewModel.autoFireSetImgRes.set(R.mipmap.im_buyu_game_autofire_close);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        Log.d(TAG, "fireOnTouch--UP");
                        viewModel.fireBtnPressed.set(false);
                        gamePlayerManager.buyuControl("fire_r", machineControlCallback(true));
                        break;
                }
            }
        });
    }

    /**
     * Callback for coin insertion. On success the countdown restarts from the room's full game
     * time. That happens before the attach check, so it runs even when detached, and parseInt
     * throws if the game time is not numeric. The new balances go either to the own-game fields or
     * to the user bean, depending on isOwnGamed.
     */
    @Override
    public PlayerManager.Callback insertCoinsCallback() {
        return new PlayerManager.Callback() {
            @Override
            public void success(final JSONObject params) {
                L.d(TAG, "startGameCountDown--" + Integer.parseInt(mLiveBean.getGametime()));
                // Read on the socket thread and captured for the toast shown later on the UI
                // thread.
                final String waiting_ic_msg = params.getString("waiting_ic_msg");
                viewModel.startGameCountDown(Integer.parseInt(mLiveBean.getGametime()));
                if (!isFmAttach()) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    if (viewModel.isOwnGamed.get()) {
                        Commen.OWNGAMECOINS = params.getIntValue("user_coins");
                        Commen.OWNGAMEDIAMON = params.getIntValue("user_diamond");
                    } else {
                        App.getInstance().getUserBean().setCoin(params.getIntValue("user_coins"));
                        App.getInstance().getUserBean().setDiamond(params.getIntValue("user_diamond"));
                    }
                    showLastCoin();
                    userDataGroupViewShow();
                    ToastUtil.showLong(waiting_ic_msg, 49, 0, BarUtils.getActionBarHeight());
                });
            }

            @Override
            public void failure(final int errcode, final String errmsg, JSONObject data) {
                L.d(TAG, "insertCoinsCallback--failure");
                if (!isFmAttach()) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        // dealSocketError runs for every error code. The toast is skipped only for
                        // not-enough-coins outside own-game mode.
                        dealSocketError(errcode);
                        if (errcode != Message.ERRCODE_USER_COIN_NOT_ENOUGH) {
                            ToastUtil.show(errmsg);
                        } else {
                            if (viewModel.isOwnGamed.get()) {
                                ToastUtil.show(errmsg);
                            }
                        }
                    }
                });
            }
        };
    }

    @Override
    public void joinRoomError(int errcode, final String errmsg) {
        L.d(TAG, "joinRoomError--6666--");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                ToastUtil.show(errmsg);
            }
        });
    }

    /**
     * Auto-booking on join runs at most once per fragment instance, guarded by firstJoinRoom, and
     * never in a lucky room, i.e. when lucky_room is non-zero. A missing gameOptions counts as not
     * lucky, so a later rejoin after a reconnect does not book again.
     */
    @Override
    public void joinRoomSuccess() {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                int luckyRoom = 0;
                if (mLiveBean != null && mLiveBean.gameOptions != null) {
                    luckyRoom = mLiveBean.gameOptions.lucky_room;
                }
                if (!firstJoinRoom && luckyRoom == 0) {
                    autoStartBuyuGame();
                    firstJoinRoom = true;
                }
            }
        });
    }

    /**
     * Set after the first auto-start and never reset in this class.
     */
    private boolean firstJoinRoom = false;

    /**
     * EMPTY: books after a 1 s delay through delayExecuteRunnable, which destroy removes. QUEUEING
     * or WAITING: the stale queue entry is cancelled first. When that succeeds, the state is reset
     * and a new booking is made, unless the game is locked or a quit dialog object exists.
     * PLAYING: nothing is done.
     */
    private void autoStartBuyuGame() {
        switch (mStatus) {
            case GAME_STATUS_EMPTY:
                L.d(TAG, "joinRoom--success--66666--" + mStatus);
                mHandler.postDelayed(delayExecuteRunnable, 1 * 1000);
                break;
            case GAME_STATUS_QUEUEING:
            case GAME_STATUS_WAITING://取消排队后重新预约
                gamePlayerManager.cancelQueue(new PlayerManager.Callback() {
                    @Override
                    public void success(JSONObject params) {
                        if (!isFmAttach()) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                resetGameStatus();
                                if (!getIsGameLock()) {
                                    if (gameLockLansQuitAccountDialog == null) {
                                        setBooleanQueue();
                                        doAppointment();
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void failure(final int errcode, final String errmsg, JSONObject data) {
                        if (!isFmAttach()) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                ToastUtil.show(errmsg);
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Dispatches panel buttons after playing the key sound. Unknown ids fall through with no
     * effect.
     */
    protected void machineControl(View motionView) {
        viewModel.mSoundPool.playKeyBgm();
        switch (motionView.getId()) {
            case R.id.btn_quitgame:
                // In own-game mode the quit button opens the reused countdown dialog, with the
                // player manager refreshed each time. Otherwise it asks to quit only while
                // playing.
                if (viewModel.isOwnGamed.get()) {
                    if (ownGameLansCountDownDialog == null) {
                        ownGameLansCountDownDialog = new OwnGameLansCountDownDialog();
                    }
                    ownGameLansCountDownDialog.setManager(gamePlayerManager);
                    if (!ownGameLansCountDownDialog.isAdded()) {
                        ownGameLansCountDownDialog.show(getFragmentManager(), "OwnGameLansCountDownDialog");
                    }
                } else if (mStatus == GAME_STATUS_PLAYING) {
                    preQuitGame();
                }
                break;
            case R.id.bt_autofire_set:
                // The auto-fire toggle holds fire with "fire" and lets go with "fire_r", and
                // changes the icon and isAutoFire to match.
                if (isAutoFire) {
                    viewModel.fireBtnPressed.set(false);
                    viewModel.mSoundPool.playKeyBgm();
                    gamePlayerManager.buyuControl("fire_r", machineControlCallback(true));
                    viewModel.autoFireSetImgRes.set(R.mipmap.im_buyu_game_autofire_close);
                    isAutoFire = false;
                } else {
                    viewModel.fireBtnPressed.set(true);
                    viewModel.mSoundPool.playKeyBgm();
                    gamePlayerManager.buyuControl("fire", machineControlCallback(true));
                    viewModel.autoFireSetImgRes.set(R.mipmap.im_buyu_game_autofire_open);
                    isAutoFire = true;
                }
                break;
            case R.id.btn_improve:
                gamePlayerManager.buyuControl("improve", machineControlCallback(false));
                break;
            case R.id.bt_mission_tag:
                showMissionCenterDialog();
                break;
            case R.id.bt_get_points_tag:
                showGetGameCardTipsDialog();
                break;
            case R.id.bt_rank_tag:
                showRankDialog();
                break;
            case R.id.bt_vip_chat:
                showVipNobleDialog();
                break;
            case R.id.btn_ic:
            case R.id.bt_push_coin:
                pushCoinInsert();
                break;
            case R.id.bt_buyugame_powerful_set:
                // Requests the opposite of the current style. isQuickFire itself changes only when
                // buyuGameFireSet's request succeeds.
                if (isQuickFire) {
                    buyuGameFireSet(0);
                } else {
                    buyuGameFireSet(1);
                }
                break;
            case R.id.bt_auto_play:
            case R.id.game_auto_play_tips:
                // When auto play is already running, openAutoPlayDialog is called directly, and it
                // stops the running session first. Otherwise the server check has to pass before
                // the dialog opens.
                if (viewModel.isAutoPlay.get()) {
                    openAutoPlayDialog();
                } else {
                    checkCanShowAutoPlay();
                }
                break;
        }
    }

    /**
     * Opens the insert-coin chooser. The chosen count is clamped when the user's coins are not
     * more than its cost, which is count × coin2hardScale cut to an int. With a scale of 2 and a
     * balance of 150, choosing 100 costs 200, so 150 / 2 = 75 is sent. With a balance of exactly
     * 200 the same choice gives 200 / 2 = 100, unchanged. The scale here comes from getBuyu(), not
     * from gameOptions.
     */
    private void pushCoinInsert() {
        float coin2hardScale = mLiveBean.getBuyu().coin2hardScale;
        float mp2hard_ratio = mLiveBean.gameOptions.mp2hard_ratio;
        ChooseInsertCoinDialog insertCoinDialog = new ChooseInsertCoinDialog();
        insertCoinDialog.setGameMachine(mLiveBean.getMachine());
        insertCoinDialog.setCoinScale(coin2hardScale);
        insertCoinDialog.setMp2hardRatio(mp2hard_ratio);
        insertCoinDialog.setCallBack(new ChooseInsertCoinDialog.CallBack() {
            @Override
            public void insertCoin(int coinNum) {
                int insertCoinNum = coinNum;
                if (App.getInstance().getUserBean().getCoin() <= (int) (coinNum * coin2hardScale)) {
                    insertCoinNum = (int) (App.getInstance().getUserBean().getCoin() / coin2hardScale);
                }
                gamePlayerManager.buyuInsertCoins(insertCoinNum, insertCoinsCallback());
            }
        });
        if (!insertCoinDialog.isAdded()) {
            insertCoinDialog.show(getChildFragmentManager(), "ChooseInsertCoinDialog");
        }
    }

    /**
     * Opening the dialog ends any current auto-fire and auto-play first. The minimum is 200
     * machine units, and the shown cost is 200 × scale, with the scale defaulting to 1 when
     * gameOptions is absent. With a scale of 5 and a balance of 900, maxCoins is 180, which is
     * below 200, so the toast asks for 1000 and the charge tip opens. The dialog is found by tag
     * so repeated taps reuse one instance.
     */
    @Override
    protected void openAutoPlayDialog() {
        stopAutoFire();
        if (viewModel.isAutoPlay.get()) {
            stopAutoPlay();
        }
        float coin2hardScale = mLiveBean.gameOptions != null ? mLiveBean.gameOptions.coin2hardScale : 1;
        int minLimitInsertCoins = (int) (coin2hardScale * 200);
        int maxCoins = (int) (App.getInstance().getUserBean().getCoin() / coin2hardScale);
        //金币不足200时提示充值
        if (maxCoins < 200) {
            ToastUtil.show(String.format(getString(R.string.GAME_PC_LT_AUTO_IC_MAX), minLimitInsertCoins, App.getInstance().getConfigBean().getName_coin()));
            showChargeTip();
        } else {
            AutoPlayForLanGameSetDialog autoPlayForLanGameSetDialog = (AutoPlayForLanGameSetDialog) getChildFragmentManager().findFragmentByTag("AutoPlayForLanGameSetDialog");
            if (autoPlayForLanGameSetDialog == null) {
                autoPlayForLanGameSetDialog = new AutoPlayForLanGameSetDialog();
            }
            autoPlayForLanGameSetDialog.setAutoCallBack(new AutoPlayForLanGameSetDialog.AutoCallBack() {
                @Override
                public void goAutoPlay(int qualityType, int coins, int userId) {
                    startAutoPlay(qualityType, coins, userId);
                }
            });
            autoPlayForLanGameSetDialog.setGameRoomTimes(mLiveBean.gameOptions.coin2hardScale);
            autoPlayForLanGameSetDialog.setMinLimitInsertCoins(200);
            autoPlayForLanGameSetDialog.setGameMachine(mLiveBean.getMachine());
            if (!autoPlayForLanGameSetDialog.isAdded()) {
                autoPlayForLanGameSetDialog.show(getChildFragmentManager(), "AutoPlayForLanGameSetDialog");
            }
        }
    }

    /**
     * Releases a held auto-fire and resets its UI. It does nothing when auto-fire is off.
     */
    private void stopAutoFire() {
        if (isAutoFire) {
            viewModel.fireBtnPressed.set(false);
            gamePlayerManager.buyuControl("fire_r", machineControlCallback(true));
            viewModel.autoFireSetImgRes.set(R.mipmap.im_buyu_game_autofire_close);
            isAutoFire = false;
        }
    }

    /**
     * Sends the fire style (0 normal, otherwise quick) as its own socket message with a fresh id.
     * The icons and isQuickFire change only on success; while auto-play is on, the main button
     * shows the disabled variant of the chosen style. On failure the state is kept and the server
     * error is toasted.
     */
    private void buyuGameFireSet(final int quickFire) {
        Message msg = new BuyuFireStyleSet(quickFire);
        msg.generateId();
        gamePlayerManager.sendMessage(msg, new PlayerManager.Callback() {
            @Override
            public void success(JSONObject data) {
                if (!isFmAttach()) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        if (quickFire == 0) {
                            viewModel.quickFireStyleImgRes.set(R.mipmap.im_buyugame_powerful_close);
                            if (!viewModel.isAutoPlay.get()) {
                                viewModel.quickFireStyleMainImgRes.set(R.drawable.buyu_fire_normalstyle_bg);
                            } else {
                                viewModel.quickFireStyleMainImgRes.set(R.mipmap.im_buyugame_fire_disable_bg);
                            }
                            isQuickFire = false;
                        } else {
                            viewModel.quickFireStyleImgRes.set(R.mipmap.im_buyugame_powerful_open);
                            if (!viewModel.isAutoPlay.get()) {
                                viewModel.quickFireStyleMainImgRes.set(R.drawable.buyugame_powerful_bg);
                            } else {
                                viewModel.quickFireStyleMainImgRes.set(R.mipmap.im_buyu_game_quick_style_fire_disable_bg);
                            }
                            isQuickFire = true;
                        }
                    }
                });
            }

            @Override
            public void failure(final int errcode, final String errmsg, JSONObject data) {
                if (!isFmAttach()) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        if (!TextUtils.isEmpty(errmsg)) {
                            ToastUtil.show(errmsg);
                        }
                    }
                });
            }
        });
    }

    private void setOnlinePlayer(int pos, Message.User user) {
        if (pos > 6) {
            return;
        }
        if (pos < 1) {
            return;
        }
        int onlineNo = mLiveBean.getOnlineNo();
    }

    private void setPlayerNo() {
        for (int i = 1; i < 7; i++) {
            String playerNo = String.format("player%d_no", i);
            int id = getResources().getIdentifier(playerNo, "id", AppUtils.getAppPackageName());
            int onlineNo = mLiveBean.getOnlineNo();
        }
    }

    /**
     * Flips the seat view and the user data group one by one, so if they differ beforehand they
     * stay opposite after the toggle.
     */
    private void switchContentShow() {
        if (roomPositionView != null) {
            if (roomPositionView.getVisibility() == View.VISIBLE) {
                roomPositionView.setVisibility(View.INVISIBLE);
            } else {
                roomPositionView.setVisibility(View.VISIBLE);
            }
        }
        if (viewModel.userDataGroupVisibility.get() == View.VISIBLE) {
            viewModel.userDataGroupVisibility.set(View.INVISIBLE);
        } else {
            viewModel.userDataGroupVisibility.set(View.VISIBLE);
        }
    }

    /**
     * Hides both overlays together, unlike switchContentShow, which flips each one.
     */
    private void userDataGroupViewHide() {
        viewModel.userDataGroupVisibility.set(View.INVISIBLE);
        if (roomPositionView != null && roomPositionView.getVisibility() != View.INVISIBLE) {
            roomPositionView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows both overlays together. insertCoinsCallback calls it after coins are added.
     */
    private void userDataGroupViewShow() {
        viewModel.userDataGroupVisibility.set(View.VISIBLE);
        if (roomPositionView != null && roomPositionView.getVisibility() != View.VISIBLE) {
            roomPositionView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        L.d(TAG, "onActivityResult--");
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Ends early when detached, and only acts while playing. With background running off, fire is
     * released without a callback, auto-fire UI is cleared and auto play stops. With it on and
     * auto-fire off, the background music, sounds and both video players are silenced; if
     * auto-fire is on, sound is left running. The cast assumes the host activity is a
     * BaseGameRoomActivity, and any other host throws ClassCastException.
     */
    @Override
    public void onBackground(Activity activity) {
        if (getActivity() == null) return;
        super.onBackground(activity);
        L.d(TAG, "onBackground--");
        if (mStatus == GAME_STATUS_PLAYING) {
            if (gamePlayerManager != null) {
                if (!BaseGameFragment.isRunOnBack) {
                    //重置控制
                    gamePlayerManager.buyuControl("fire_r", null);
                    if (isAutoFire) {
                        viewModel.fireBtnPressed.set(false);
                        viewModel.autoFireSetImgRes.set(R.mipmap.im_buyu_game_autofire_close);
                        isAutoFire = false;
                    }
                    if (viewModel.isAutoPlay.get()) {
                        stopAutoPlay();
                    }
                } else {
                    //后台运行且未自动开火时，暂停音频并静音
                    if (!isAutoFire) {
                        ((BaseGameRoomActivity) requireActivity()).pauseBgm();
                        viewModel.mSoundPool.stopSound();
                        if (mLiveGameController != null) {
                            mLiveGameController.setMute(true);
                        }
                        if (webrtcVideoFragment != null) {
                            webrtcVideoFragment.setMute(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles broadcast notes. Entries in the "index" room whose first message has type 5 are
     * collected and then set on App, replacing the previous notes. Entries in the "room" room go
     * to the banner queues according to the first message type. An empty or missing list returns
     * before App is updated.
     */
    @Override
    public void onBroadcastMsg(final JSONObject json) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (json == null) {
                    return;
                }
                final JSONObject params = json.getJSONObject("params");
                if (params == null) {
                    return;
                }
                List<MainNotesBean> notesEntities = JSON.parseArray(params.getJSONArray("list").toJSONString(), MainNotesBean.class);
                List<MainNotesBean> notesEntities1 = new ArrayList<>();
                if (notesEntities == null || notesEntities.size() <= 0) return;
                for (int i = 0; i <= notesEntities.size() - 1; i++) {
                    int userId = notesEntities.get(i).userId;
                    int myUid = 0;
                    if (!TextUtils.isEmpty(App.getInstance().getUserBean().getId())) {
                        myUid = Integer.parseInt(App.getInstance().getUserBean().getId());
                    }
                    String chatRoom = notesEntities.get(i).chatroom;
                    int instantMessage = notesEntities.get(i).instantMessage;
                    int msgType = 0;
                    // An entry with no messages gets type 0, so it matches none of the cases
                    // below.
                    if (notesEntities.get(i).msgList != null && notesEntities.get(i).msgList.size() > 0) {
                        msgType = notesEntities.get(i).msgList.get(0).type;
                    }
                    if (!TextUtils.isEmpty(chatRoom) && chatRoom.equalsIgnoreCase("index") && msgType == 5) {
                        notesEntities1.add(notesEntities.get(i));
                    }
                    if (!TextUtils.isEmpty(chatRoom) && chatRoom.equalsIgnoreCase("room")) {//房间聊天信息
                        switch (msgType) {
                            case 1:
                                // Type 1 and 7 entries are queued while not playing. While playing
                                // they are queued only if player banners are switched on. For
                                // example, with banners off during play, a "room" type 1 entry is
                                // dropped, while an "index" type 5 entry in the same list is still
                                // stored.
                                if (mStatus == GAME_STATUS_PLAYING) {//游戏中只在开启玩家弹幕时显示
                                    if (isPlayerDanmuOpen) {
                                        DanmuManager.getInstance().addDanmuList(notesEntities.get(i));
                                    }
                                } else {
                                    DanmuManager.getInstance().addDanmuList(notesEntities.get(i));
                                }
                                break;
                            case 6:
                                Log.d(TAG, "onBroadcastMsg--effect");
                                // While playing, effect entries are skipped unless effect banners
                                // are on.
                                if (mStatus == GAME_STATUS_PLAYING && !BaseGameFragment.isEffectDanmuOpen) {
                                    break;
                                }
                                GifPlayerWithVoiceManager.INSTANCE.addEffectList(notesEntities.get(i));
                                break;
                            case 7:
                                if (mStatus == GAME_STATUS_PLAYING) {//游戏中只在开启玩家弹幕时显示
                                    if (isPlayerDanmuOpen) {
                                        DanmuManager.getInstance().addDanmuList(notesEntities.get(i));
                                    }
                                } else {
                                    DanmuManager.getInstance().addDanmuList(notesEntities.get(i));
                                }
                                break;
                        }
                    }
                }
                App.getInstance().setNotesBeans(notesEntities1);
            }
        });

    }

    /**
     * Click dispatcher fed by viewModel.onClick. The start button shows the welfare card dialog
     * only when no queue is needed and lucky_room is 1; every other case goes to mainBtnClick. The
     * hot-room button fetches the list and shows it from the callback, and unlisted ids go to
     * machineControl.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_start_game:
                if (!needQueue) {
                    if (mLiveBean.gameOptions.lucky_room == 1) {
                        showWelfareCardDialog();
                    } else {
                        mainBtnClick();
                    }
                } else {
                    mainBtnClick();
                }
                break;
            case R.id.btn_improve:
            case R.id.btn_ic:
            case R.id.bt_push_coin:
            case R.id.bt_buyugame_powerful_set:
            case R.id.bt_autofire_set:
                machineControl(v);
                break;
            case R.id.stream_replaced:
                switchContentShow();
                break;
            case R.id.rl_go_hot_room:
                getHotRoomList(-1, new GetHotRoomListCb() {
                    @Override
                    public void hotRoomListCb() {
                        GameDialogManager.showHotRoomListLanDialog(getActivity(), false, hotRoomList);
                    }
                });
                break;
            default:
                machineControl(v);
                break;
        }
    }

    /**
     * Settlement at game end. Status is reset first, then all three balances from the result are
     * written to the user bean and the display refreshes. The waiting and settling dialogs close.
     * A quit dialog of type 5 stays on screen for 3 seconds before closing, and other types close
     * at once.
     */
    @Override
    public void buyuOnGameResult(final BuyuOnGameResult data) {
        L.d(TAG, "buyuOnGameResult执行了----");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetGameStatus();
                App.getInstance().getUserBean().setCoin(data.params.userCoins);
                App.getInstance().getUserBean().setScore(data.params.userScores);
                App.getInstance().getUserBean().setDiamond(data.params.userDiamond);
                showLastCoin();
                showLastScore();
                if (waitingQuitDialog != null && waitingQuitDialog.isShowing()) {
                    waitingQuitDialog.dismiss();
                }
                if (gameLockLansQuitAccountDialog != null && gameLockLansQuitAccountDialog.isAdded()) {
                    if (gameLockLansQuitAccountDialog.showQuitAccountType == 5) {
                        gameHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                gameLockLansQuitAccountDialog.dismissAllowingStateLoss();
                            }
                        }, 3000L);
                    } else {
                        gameLockLansQuitAccountDialog.dismissAllowingStateLoss();
                    }
                }
                if (settlingDialog != null && settlingDialog.isAdded()) {
                    settlingDialog.dismissAllowingStateLoss();
                }
            }
        });
    }

    /**
     * Server push of new balances after coins are added. They are written to the own-game fields
     * or to the user bean according to isOwnGamed, and then the coin display refreshes.
     */
    @Override
    public void buyuOnInsertCoins(BuyuOnInsertCoins data) {
        L.d(TAG, "buyuOnInsertCoins--");
        int userCoins = data.params.userCoins;
        int userDiamond = data.params.userDiamond;
        if (viewModel.isOwnGamed.get()) {
            Commen.OWNGAMECOINS = userCoins;
            Commen.OWNGAMEDIAMON = userDiamond;
        } else {
            App.getInstance().getUserBean().setCoin(userCoins);
            App.getInstance().getUserBean().setDiamond(userDiamond);
        }
        showLastCoin();
    }

    /**
     * Ignored while the game is locked or when no data arrives. Otherwise the remaining settlement
     * time is read, defaulting to 0 when any level is missing, and the settling dialog opens with
     * the countdown shown.
     */
    @Override
    public void buyuOnQuitting(final JSONObject data) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!getIsGameLock() && data != null) {
                    L.d(TAG, "buyuOnQuitting执行了--" + data.toJSONString());
                    BuyuOnQuittingRespBean quittingRespBean = JSON.parseObject(data.toJSONString(), BuyuOnQuittingRespBean.class);
                    int timeLeft = 0;
                    if (quittingRespBean != null && quittingRespBean.getParams() != null && quittingRespBean.getParams().getTimeLeft() != null) {
                        timeLeft = quittingRespBean.getParams().getTimeLeft();
                    }
                    showQuitSettlingWithTimeDialog(timeLeft, true);
                }
            }
        });
    }

    //房间序号换房
    protected void changeRoomPosition(final int pos) {
        // Seat numbers start at 1, and tapping your own seat does nothing. While playing, tapping
        // another seat opens the report dialog for the user in it. Otherwise a confirm dialog
        // replaces any previous one. On confirm, the sibling room with that online number is
        // bound, its stream is reset and the socket reconnects. If no room matches, the dialog
        // just closes.
        L.d(TAG, "changeRoomPosition---" + pos);
        if (mLiveBean.getOnlineNo() != pos) {
            if (isPlaying()) {
                UserBean userBean = getPlayerAvatarList().get(pos - 1).getPlayerBean();
                if (userBean != null) {
                    DialogUitl.showReportDialog(getActivity(), userBean.getId());
                }
            } else {
                if (changePositionDialog != null) {
                    changePositionDialog.dismiss();
                    changePositionDialog = null;
                }
                changePositionDialog = DialogUitl.confirmDialog(requireActivity(), getString(R.string.GAME_TIP), String.format(getString(R.string.GAME_BUYU_CHANGE_POSITION), pos), getString(R.string.SWITCH), getString(R.string.cancel), true, new DialogUitl.Callback() {
                    @Override
                    public void confirm(Dialog dialog) {
                        //查找改变的房间,重新连接socket
                        for (LiveBean liveBean : mRoomList) {
                            if (liveBean.getOnlineNo() == pos) {
                                setRoomBind(liveBean);
                                initVideoStreamPos();
                                initGameVideoView(streamDefaultQuility);
                                gameReconnect();
                                break;
                            }
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void cancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                changePositionDialog.show();
            }
        }
    }

    @Override
    public void onClose() {
        L.d(TAG, "onClose--");
    }

    @Override
    public void onConnect() {
        L.d(TAG, "onConnect--");
        if (mLiveBean != null && !TextUtils.isEmpty(mLiveBean.getId())
                //增加判断，没有登陆不重连socket
                && !TextUtils.isEmpty(App.getInstance().getUid())) {
            super.onConnect();
        }
    }

    /**
     * Acts only when a current prize banner exists, the user is not playing, and the banner's
     * first message is not type 1 (an empty message list also passes). A "buyu" machine opens that
     * online room and finishes this activity. Any other machine goes through the general room jump
     * with the room list's CID.
     */
    @Override
    public void onDanmuClick() {
        if (DanmuPrizeManager.getInstance().curBean != null) {
            L.d(TAG, "onDanmuClick--");
            if (!isPlaying() && (DanmuPrizeManager.getInstance().curBean.msgList == null || DanmuPrizeManager.getInstance().curBean.msgList.size() <= 0 || DanmuPrizeManager.getInstance().curBean.msgList.get(0).type != 1)) {
                String machine = DanmuPrizeManager.getInstance().curBean.machine;
                int onlineRoomId = DanmuPrizeManager.getInstance().curBean.onlineRoomId;
                int roomId = DanmuPrizeManager.getInstance().curBean.roomId;
                if (!TextUtils.isEmpty(machine)) {
                    if (machine.equals("buyu")) {
                        GoGameRoomUtils.isFinishActivity = true;
                        GoGameRoomUtils.goBuyuOnlineRoom(getActivity(), roomId, onlineRoomId);
                        return;
                    }
                }
                GoGameRoomUtils.cid = RoomListFragment.CID;
                GoGameRoomUtils.derectedGo = true;
                GoGameRoomUtils.goGameRoom(1, null, getActivity(), roomId, false, -1, true);
            }
        }
    }

    @Override
    public void onDestroy() {
        L.d(TAG, "onDestroy--");
        super.onDestroy();
    }

    /**
     * Reconnects to the socket server only while playing. A disconnect in any other state is only
     * logged.
     */
    @Override
    public void onDisconnect(String reason) {
        L.e(TAG, "-----onDisconnect---->reason: " + reason);
        if (mStatus == GAME_STATUS_PLAYING) {
            L.e(TAG, "-----onDisconnect---->继续游戏，重新连接socket");
            gamePlayerManager.connect(App.getInstance().getSocketServer());
        }
    }

    @Override
    public void onForeground(Activity activity) {
        super.onForeground(activity);
        L.d(TAG, "onForeground--");
    }

    /**
     * The own-game dialog receives every tick. While playing, the text updates, and 0 hides the
     * countdown and forces a quit through quitGameSilent. Otherwise the countdown is visible only
     * inside the room's last countdownLtSecond seconds: with a threshold of 10, 15 stays hidden
     * and 10 shows.
     */
    @Override
    protected void onGameCountDownChange(int countDownNum) {
        L.d(TAG, "onGameCountDownChange---" + countDownNum);
        if (ownGameLansCountDownDialog != null && viewModel.isOwnGamed.get()) {
            ownGameLansCountDownDialog.setCountDownTime(countDownNum);
        }
        if (mStatus == GAME_STATUS_PLAYING) {
            viewModel.countdownText.set(countDownNum + " s");
            if (countDownNum == 0) {
                viewModel.countdownVisibility.set(View.INVISIBLE);
                preQuitGame(true);
            } else {
                viewModel.countdownText.set(countDownNum + " s");
                if (countDownNum <= mLiveBean.getBuyu().countdownLtSecond) {
                    viewModel.countdownVisibility.set(View.VISIBLE);
                } else {
                    viewModel.countdownVisibility.set(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onGameOver(final OnGameOver data) {
        if (!isFmAttach()) {
            return;
        }
        super.onGameOver(data);
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                String uid = data.params.getUserId() + "";
                String name = data.params.getUserName();
                String headIcon = data.params.getAvatarThumb();
                L.e(TAG, "-----onGameOver---->uid-->" + uid + "-->" + name + "下机了~~~");
            }
        });
    }

    @Override
    public void onGameReady(final int timeLeft) {
        L.d(TAG, "onGameReady" + timeLeft);
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                mQueueCount = 0;
                mQueuePosition = 0;
                setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                if (mStatus == GAME_STATUS_QUEUEING) {
                    if (timeLeft <= 9) {
                        if (needQueue) {//排队模式
                            onTurnMe(timeLeft);
                        } else {
                            buyuStartGame();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onGameReconnect(final OnGameReconnect data) {
        if (!isFmAttach()) {
            return;
        }
        super.onGameReconnect(data);
        L.d(TAG, "onGameReconnect--");
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Any other status resumes play with the server's remaining seconds, using the
                // coin balance for currency 1 and the diamond balance for currency 3. Own-game
                // mode and other currencies take no action.
                if (data.params.gameStatus == 10027) {//代表结算中
                    showQuitSettlingWithTimeDialog(0, false);
                } else {
                    switch (GameCurrency) {
                        case 1:
                            if (!viewModel.isOwnGamed.get()) {
                                onInsertCoinSuccess(App.getInstance().getUserBean().getCoin(), data.params.toyrecordid, data.params.surplusSeconds, true);
                            }
                            break;
                        case 3:
                            if (!viewModel.isOwnGamed.get()) {
                                onInsertCoinSuccess(App.getInstance().getUserBean().getDiamond(), data.params.toyrecordid, data.params.surplusSeconds, true);
                            }
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onGameStart(final OnGameStart data) {
        if (!isFmAttach()) {
            return;
        }
        super.onGameStart(data);
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                String uid = data.params.getUserId() + "";
                String name = data.params.getUserName();
                String headIcon = data.params.getAvatarThumb();
                L.e(TAG, "-----onGameStart---->uid-->" + uid + "-->" + name + "上机了！！");
            }
        });
    }

    @Override
    protected void onGameStartQueueSuccess() {
        L.d(TAG, "onGameStartQueueSuccess--");
        viewModel.startGameBtnRes.set(R.drawable.buyu_bg_btn_cancel_game);
    }

    @Override
    public void onIMNotify(final OnMsgNotify data) {
        L.e(TAG, "onIMNotify--->" + data.toString());
        if (!isFmAttach()) {
            return;
        }
        super.onIMNotify(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int fromUserId = data.params.fromUserId;
                String content = data.params.msgBody != null && !data.params.msgBody.isEmpty() ? data.params.msgBody.get(0).msgContent.text : null;
                if (!isChatShow) {
                    viewModel.hasMsg.set(true);
                }
                if (data.params.insider == 1) {
                    if (!isChatShow) {
                        showChatV2();
                    }
                }
            }
        });
    }

    /**
     * Shows the error, passes the code to dealSocketError and, outside own-game mode, asks to
     * quit. The quit request does nothing when locked or when the user is neither playing nor
     * queueing.
     */
    public void onInsertCoinError(final int errcode, final String errmsg) {
        L.d(TAG, "onInsertCoinError--");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                ToastUtil.show(errmsg);
                dealSocketError(errcode);
                if (!viewModel.isOwnGamed.get()) {
                    preQuitGame();
                }
            }
        });
    }

    /**
     * Short form used after a fresh start: the full game time from the room and not reconnecting.
     */
    public void onInsertCoinSuccess(final int restCoins, final int toyrecordId) {
        onInsertCoinSuccess(restCoins, toyrecordId, Integer.parseInt(mLiveBean.getGametime()), false);
    }

    /**
     * Switches to playing. In own-game mode the remaining amount goes into the coin or diamond
     * field chosen by GameCurrency. The record id is kept as a string, the panel opens and the
     * countdown starts from surplusSeconds.
     */
    public void onInsertCoinSuccess(final int restCoins, final int toyrecordId, final int surplusSeconds, final boolean isReconneting) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (viewModel.isOwnGamed.get()) {
                    switch (GameCurrency) {
                        case 1:
                            Commen.OWNGAMECOINS = restCoins;
                            break;
                        case 3:
                            Commen.OWNGAMEDIAMON = restCoins;
                            break;
                    }
                }
                showLastCoin();
                mRecordId = toyrecordId + "";
                L.e(TAG, "-----onInsertCoinSuccess------>扣费成功，开始上机");
                setGameStatus(GAME_STATUS_PLAYING);
                togglePanel(true);
                viewModel.startGameCountDown(surplusSeconds);
                L.d(TAG, "startGameCountDown--" + surplusSeconds);
            }
        });
    }

    @Override
    public void onLiveStreamChanged(OnLiveStreamChanged data) {
        L.d(TAG, "onLiveStreamChanged--");
    }

    @Override
    public void onMachineInMaintenance(JSONObject data) {
        if (!isFmAttach()) {
            return;
        }
        super.onMachineInMaintenance(data);
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (onMachineInMaintenanceBean == null) {
                    return;
                }
                if (GameLansTipsBaseDialog.Companion.isActivity() && GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog() != null) {
                    GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog().dismissAllowingStateLoss();
                }
                GameLansTipsBaseDialog gameLansTipsBaseDialog = new GameLansTipsBaseDialog();
                gameLansTipsBaseDialog.setDialogType(GameLansTipsBaseDialog.Companion.getDIALOG_TYPE_FIX_ROOM());
                gameLansTipsBaseDialog.setPlayingGame(isPlaying());
                gameLansTipsBaseDialog.setOnMachineInMaintenanceBean(onMachineInMaintenanceBean);
                gameLansTipsBaseDialog.setMCallBack(new GameLansTipsBaseDialog.CallBack() {
                    @Override
                    public void goChoosePropCard() {
                        showVipNobleDialog();
                    }
                });
                if (!gameLansTipsBaseDialog.isAdded()) {
                    gameLansTipsBaseDialog.show(getChildFragmentManager(), "GameLansTipsBaseDialog");
                }

            }
        });
    }

    @Override
    public void onMarqueeMsgNotify(OnMarqueeMsgNotify data) {
        L.d(TAG, "onMarqueeMsgNotify--");
    }

    @Override
    public void onQuitGame() {
        //用户退出游戏时候，有可能在使用自助机，所以需要停止自助
        if (viewModel.isAutoPlay.get()) {
            stopAutoPlay();
        }
        // Forced quit: while playing it goes straight to quitGameSilent without the server
        // confirmation step.
        preQuitGame(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume--" + isAutoFire);
        if (isAutoFire) {
            viewModel.fireBtnPressed.set(true);
        } else {
            viewModel.fireBtnPressed.set(false);
        }
    }

    @Override
    public void onRoomKickOff() {
        L.d(TAG, "onRoomKickOff--");
        if (isPlaying()) {
            gamePlayerManager.buyuQuitGame(Integer.parseInt(mLiveBean.getId()), null);
        }
        super.onRoomKickOff();
    }

    @Override
    public void onRoomQueueKickOff() {
        L.d(TAG, "onRoomQueueKickOff--");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (!getIsGameLock()) {
                    onTurnMe(0);
                    switch (mStatus) {
                        case GAME_STATUS_QUEUEING:
                            gamePlayerManager.cancelQueue(null);
                            break;
                        case GAME_STATUS_PLAYING:
                            preQuitGame();
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onRoomUserAmountChanged(final OnRoomUserAmountChanged data) {
        if (!isFmAttach()) {
            return;
        }
        super.onRoomUserAmountChanged(data);
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (mStatus == GAME_STATUS_PLAYING) {
                    //上机状态不更新
                    return;
                }
                if (data != null) {
                    if (data.params != null) {
                        if (data.params.queue != null) {
                            mQueueCount = data.params.queue.queueNo;
                        }
                    }
                }
                setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoLoadedEvent(VideoLoadedEvent event) {
        if (event.videoLoaded) {
            setTvQuality(0);
            gameHandler.removeCallbacks(loadingVideoTipTask);
            gameHandler.removeCallbacks(checkVideoStreamTimeOutTask);
            viewModel.videoLoadVisible.set(View.GONE);
        } else {
            setTvQuality(3);
            viewModel.videoLoadVisible.set(View.VISIBLE);
            doVideoLoadFailed();
        }
    }

    /**
     * Created with no Looper, so it posts to the thread that built the fragment. Only the delayed
     * booking uses it.
     */
    private Handler mHandler = new Handler();
    protected ObjectAnimator showNobleAnim = null;
    protected ObjectAnimator hideNobleAnim = null;
    protected ObjectAnimator showChatAnim = null;
    private ObjectAnimator hideChatAnim = null;
    /**
     * Delayed booking posted by autoStartBuyuGame. It skips the server call while the game is
     * locked or while a quit dialog is on screen. Unlike the cancel path in autoStartBuyuGame, a
     * dialog object that is not added does not block it.
     */
    Runnable delayExecuteRunnable = new Runnable() {
        @Override
        public void run() {
            L.d(TAG, "delayExecuteRunnable--");
            boolean isOpenAlertPage = gameLockLansQuitAccountDialog == null
                    || !gameLockLansQuitAccountDialog.isAdded();
            if (!getIsGameLock()) {//游戏锁定的时候，不走接口
                if (isOpenAlertPage) {
                    setBooleanQueue();
                    doAppointment();
                }
            }
        }
    };
    /**
     * Guards against starting twice while a start request is in flight. It is cleared when the
     * request succeeds or fails.
     */
    private boolean isBuyuStartGame = false;

    /**
     * Requests the machine start. On success the record id is stored, the ready dialog closes, and
     * the new balance for GameCurrency (1 coins, 3 diamonds) is written and passed to
     * onInsertCoinSuccess. Other currencies get no playing state. Failure goes through
     * onInsertCoinError.
     */
    public void buyuStartGame() {
        L.d(TAG, "buyuStartGame---");
        if (isBuyuStartGame) return;
        isBuyuStartGame = true;
        gamePlayerManager.buyuStartGame(new PlayerManager.Callback() {
            @Override
            public void success(final JSONObject obj) {
                Log.d("BaseBuyuGameFragment", "buyuStartGame--success");
                if (!isFmAttach()) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.setToyrecordId(obj.getIntValue("toyrecordid"));
                        isBuyuStartGame = false;
                        if (mWaWaReadyFragment != null && mWaWaReadyFragment.isAdded()) {
                            mWaWaReadyFragment.dismissAllowingStateLoss();
                        }
                        switch (GameCurrency) {
                            case 1:
                                App.getInstance().getUserBean().setCoin(obj.getIntValue("user_coins"));
                                onInsertCoinSuccess(obj.getIntValue("user_coins"), obj.getInteger("toyrecordid"));
                                break;
                            case 3:
                                App.getInstance().getUserBean().setDiamond(obj.getIntValue("user_diamond"));
                                onInsertCoinSuccess(obj.getIntValue("user_diamond"), obj.getInteger("toyrecordid"));
                                break;
                        }
                    }
                });
            }

            @Override
            public void failure(int errcode, String errmsg, JSONObject data) {
                isBuyuStartGame = false;
                onInsertCoinError(errcode, errmsg);
            }
        });
    }

    /**
     * 点击开始/取消游戏
     */
    private void mainBtnClick() {
        // EMPTY books a slot. QUEUEING or WAITING clears needQueue and cancels the booking.
        // PLAYING ignores the tap.
        viewModel.mSoundPool.playKeyBgm();
        switch (mStatus) {
            case GAME_STATUS_EMPTY:
                setBooleanQueue();
                doAppointment();
                break;
            case GAME_STATUS_QUEUEING:
            case GAME_STATUS_WAITING:
                needQueue = false;
                cancelAppointment();
                break;
            case GAME_STATUS_PLAYING:
                break;
        }
    }

    /**
     * 游戏前准备
     */
    private void onTurnMe(int countdownLeft) {
        // Creates the ready dialog lazily and opens it only for a non-zero countdown.
        // IllegalStateException from show after the state is saved is ignored. A countdown of 0
        // still updates an already open dialog.
        if (isAdded()) {
            if (mWaWaReadyFragment == null) {
                mWaWaReadyFragment = new WaWaReadyFragment();
            }
            if (!mWaWaReadyFragment.isAdded()) {
                if (countdownLeft != 0) {//秒数不为0的时候才对话框显示
                    try {
                        mWaWaReadyFragment.show(mFragmentManager, "WaWaReadyFragment");
                    } catch (IllegalStateException e) {
                    }

                }
            }
            if (mWaWaReadyFragment.isAdded()) {
                mWaWaReadyFragment.setCountDown(countdownLeft);
            }
        }
    }

    /**
     * Closes and drops the ready dialog, detaches its listener, hides the control panel and
     * refreshes the start button for the current queue numbers.
     */
    private void resetGameUI() {
        L.d(TAG, "resetGameUI--");
        if (mWaWaReadyFragment != null && mWaWaReadyFragment.isAdded()) {
            mWaWaReadyFragment.dismissAllowingStateLoss();
            mWaWaReadyFragment.setEventListener(null);
            mWaWaReadyFragment = null;
        }
        togglePanel(false);
        setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
    }


    /**
     * Inserts the room's batch coin count through the same callback as manual insertion.
     */
    public void pushInsertCoins() {
        int icCountsSet = mLiveBean.getBuyu().batchIcNumber;
        Log.d(TAG, "pushInsertCoins--" + icCountsSet);
        gamePlayerManager.buyuInsertCoins(icCountsSet, insertCoinsCallback());
    }

    /**
     * No-op while locked. Otherwise it runs the non-forced quit.
     */
    public void preQuitGame() {
        if (getIsGameLock()) {
            return;
        }
        preQuitGame(false);
    }

    /*
     * @param isForce 是否直接退出游戏
     * */
    public void preQuitGame(boolean isForce) {
        L.d(TAG, "---preQuitGame---");
        // Forced quits go straight to quitGameSilent. Otherwise hot rooms are fetched for the
        // settling dialog and the server decides: quit_game_confirm 0 shows the service-charge
        // dialog with confirmType 0, anything else the confirm dialog. A server failure quits
        // directly through quitGame.
        if (mStatus == GAME_STATUS_PLAYING) {
            if (isForce) {
                quitGameSilent();
            } else {
                getHotRoomList(1, null);
                gamePlayerManager.preQuitGame(Integer.parseInt(mLiveBean.getId()), new PlayerManager.Callback() {
                    @Override
                    public void success(final JSONObject params) {
                        if (!isFmAttach()) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                //0 弹出退币提示框；否则弹出退出游戏确认框
                                int isConfirm = params.getIntValue("quit_game_confirm");
                                if (isConfirm == 0) {
                                    String service_charge_tips = params.getString("service_charge_tips");
                                    if (gameLockLansQuitAccountDialog != null) {
                                        gameLockLansQuitAccountDialog.dismissAllowingStateLoss();
                                        gameLockLansQuitAccountDialog = null;
                                    }
                                    gameLockLansQuitAccountDialog = new GameLockLansQuitAccountDialog();
                                    gameLockLansQuitAccountDialog.tips = service_charge_tips;
                                    gameLockLansQuitAccountDialog.confirmType = 0;
                                    gameLockLansQuitAccountDialog.showQuitAccountType = 1;
                                    if (!gameLockLansQuitAccountDialog.isAdded()) {
                                        try {
                                            gameLockLansQuitAccountDialog.show(getChildFragmentManager(), "GameLockLansQuitAccountDialog");
                                        } catch (IllegalStateException e) {
                                        }
                                    }
                                } else {
                                    showConfirmQuitGameDialog();
                                }
                            }
                        });
                    }

                    @Override
                    public void failure(int errcode, String errmsg, JSONObject data) {
                        if (!isFmAttach()) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                Log.d("QuitGameFailure", errmsg);
                                quitGame();
                            }
                        });
                    }
                });
            }
        }
        // Checked on its own after the branch above: a queued user leaves the queue and the state
        // resets, whatever isForce is.
        if (mStatus == GAME_STATUS_QUEUEING) {
            gamePlayerManager.cancelQueue(null);
            resetGameStatus();
        }

    }

    /**
     * Closes the confirm dialog, shows the settling or waiting dialog with no time left, then
     * sends the quit.
     */
    protected void quitGame() {
        L.d(TAG, "quitGame--");
        if (confirmQuitDialog != null && confirmQuitDialog.isShowing()) {
            confirmQuitDialog.dismiss();
            confirmQuitDialog = null;
        }
        showQuitSettlingWithTimeDialog(0, false);
        quitGameSilent();
    }

    /**
     * Fire is released before the quit request. Success only logs, because the settlement arrives
     * separately through buyuOnQuitting and buyuOnGameResult. Failure toasts and passes the code
     * to dealSocketError.
     */
    protected void quitGameSilent() {
        if (getIsGameLock()) {
            return;
        }
        gamePlayerManager.buyuControl("fire_r", null);//重置控制
        gamePlayerManager.buyuQuitGame(Integer.parseInt(mLiveBean.getId()), new PlayerManager.Callback() {
            @Override
            public void success(final JSONObject params) {
                L.d(TAG, "quitGameSilent--success");
            }

            @Override
            public void failure(final int errcode, final String errmsg, JSONObject data) {
                L.d(TAG, "quitGameSilent--failure");
                if (!isFmAttach()) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        ToastUtil.show(errmsg);
                        dealSocketError(errcode);
                    }
                });
            }
        });
    }

    private void showQuitGameWithHotRoomDialog(final List<LiveRoomBean> liveList) {
        GameDialogManager.showQuitGameWithHotRoomLanDialog(getActivity(), liveList, new GameDialogManager.GameDialogCallBack() {
            @Override
            public void onQuitGameCb(boolean isQuit) {
                if (isQuit) {
                    if (mLiveBean.getId().equals(liveList.get(0).getId())) {
                        ToastUtil.show(getString(R.string.tx_you_are_in_hot_room_tips));
                        return;
                    }
                    click4GoHotRoom = true;
                    removeHotListTask();
                    quitGameSilent();
                    if (hotRoomList.get(0).getMachine().equals("ufo")) {
                        TwoJawGameFragment.mRoomPos = 0;
                    }
                    GoGameRoomUtils.derectedGo = true;
                    GoGameRoomUtils.isFinishActivity = true;
                    GoGameRoomUtils.mOnlineRoomList = null;
                    if (hotRoomList.get(0).getMachine().equals("buyu")) {
                        GoGameRoomUtils.checkRoom(hotRoomList.get(0), 0, getActivity());
                        return;
                    }
                    GoGameRoomUtils.checkRoom(hotRoomList.get(0), 1, getActivity());
                }
            }
        });
    }

    //有热门房间时显示结算弹框，否则显示等待退出弹框
    private void showQuitSettlingWithTimeDialog(int timeLeft, boolean showTimeLeft) {
        // With hot rooms, the settling dialog opens once, guarded by the manager's static flag.
        // Its title is the configured text with "{seconds}" replaced, so "{seconds}s left" with 8
        // becomes "8s left"; showTimeLeft is not used on this branch.
        if (hotRoomList != null && hotRoomList.size() > 0) {
            if (!GameDialogManager.goShowLanGameForSettling) {
                GameDialogManager.showLanGameForSettling(getActivity(), hotRoomList);
            }
            String content = App.getInstance().getConfigBean() != null && App.getInstance().getConfigBean().appOptions != null
                    ? App.getInstance().getConfigBean().appOptions.buyuOnClearing : "";
            if (settlingDialog != null && settlingDialog.getBaseView() != null) {
                ((TextView) settlingDialog.getBaseView().findViewById(R.id.tv_title)).setText(StringUtils.replaceString(content, "{seconds}", "" + timeLeft));
            }
            return;
        }
        showWaitingQuitGameDialog(timeLeft, showTimeLeft);
    }

    @Override
    public void ownGameFinishing() {
    }

    @Override
    public void onInsertCoins(JSONObject data) {
    }

    @Override
    public void resetGameStatus() {
        L.d(TAG, "resetGameStatus--");
        setGameStatus(GAME_STATUS_EMPTY);
        mRecordId = "";
        viewModel.countdownVisibility.set(View.INVISIBLE);
        resetGameUI();
        gamePlayerManager.buyuControl("fire_r", null);//重置控制
        if (isAutoFire) {
            viewModel.fireBtnPressed.set(false);
            viewModel.autoFireSetImgRes.set(R.mipmap.im_buyu_game_autofire_close);
            isAutoFire = false;
        }
    }

    @Override
    public void resetRtmpPlayer() {
        super.resetRtmpPlayer();
        if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
            mLiveGameController = new LiveGameFragment();
            ((LiveGameFragment) mLiveGameController).setRotation(270);
        } else {
            mLiveGameController = new DaniuLiveGameFragment();
        }
        mLiveGameController.mLiveBean = mLiveBean;
        setRoomBind(mLiveBean);
        Bundle bundle = getArguments();
        bundle.putBoolean("ARGS_SWITCH_CAMERA", false);
        bundle.putInt("ARGS_CAMERA_NUM", 1);
        mLiveGameController.setArguments(bundle);
    }

    @Override
    public void setBtnBeforeQueueCount(int queuePosition) {
        L.d(TAG, "setBtnBeforeQueueCount---");
        viewModel.startGameBtnRes.set(R.drawable.buyu_bg_btn_cancel_game);
    }

    @Override
    public void setBtnQueueCount(int queueCount, int queuePosition, boolean isPublic) {
        super.setBtnQueueCount(queueCount, queuePosition, isPublic);
        L.d(TAG, "setBtnQueueCount---" + queueCount);
        if (mStatus == GAME_STATUS_QUEUEING || mStatus == GAME_STATUS_WAITING) {
            viewModel.startGameBtnRes.set(R.drawable.buyu_bg_btn_cancel_game);
        } else if (mStatus == GAME_STATUS_EMPTY) {
            if (queueCount <= 0 && queuePosition <= 0) {
                viewModel.startGameBtnRes.set(R.drawable.buyu_bg_btn_start_game);
            } else {
                viewModel.startGameBtnRes.set(R.drawable.buyu_pregame_bg);
            }
        }
    }

    /**
     * Replaces mLiveBean even with null, but only updates the controller and fee text for a
     * non-null room. mLiveGameController must already exist. The fee text here uses the room coin
     * price, which initData then overwrites.
     */
    protected void setRoomBind(LiveBean bindData) {
        mLiveBean = bindData;
        if (bindData != null) {
            mLiveGameController.setLiveBean(bindData);
            viewModel.fee.set(mLiveBean.getTitle() + " " + String.format("%s：%s", WordUtil.getString(R.string.this_time), mLiveBean.getCoin()));
        }
    }

    /**
     * Empty in this class.
     */
    public void setTvQuality(int result) {
    }

    @Override
    public void showChargeDialog(String reason) {
        L.d(TAG, "showChargeDialog--");
        if (gamePayDialog == null) {
            gamePayDialog = new GameLansPayDialog();
        }
        ((GameLansPayDialog) gamePayDialog).isOwnGame = viewModel.isOwnGamed.get();
        if (!gamePayDialog.isAdded()) {
            try {
                gamePayDialog.show(mFragmentManager, "GamePortDialog");
            } catch (IllegalStateException e) {
            }
        }
    }

    /**
     * Mirror of hideChatV2: slides rlChat back from -155 dp to 0. When the animation ends, the
     * chat is marked shown and the unread flag is cleared.
     */
    protected void showChatV2() {
        if (showChatAnim == null) {
            showChatAnim = ObjectAnimator.ofFloat(rlChat, "translationY", -DpUtil.dp2px(155), 0);
        }
        showChatAnim.setDuration(500);
        showChatAnim.removeAllListeners();
        showChatAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isAdded()) return;
                isChatShow = true;
                viewModel.hasMsg.set(false);
                viewModel.chatSwitchImgRes.set(R.mipmap.icon_white_arrow_bottom);
                viewModel.switchChat.set(getString(R.string.SWITCH_CHAT_TEXT_TIPS1));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        showChatAnim.start();
    }

    /**
     * Confirm-quit dialog with the configured quit tip as notes when one is set. Any previous quit
     * dialog is dismissed and replaced. confirmType 1 separates it from the service-charge variant
     * built in preQuitGame.
     */
    public void showConfirmQuitGameDialog() {
        String tips = getString(R.string.GAME_LOCK_TIPS5);
        String content = "";
        if (App.getInstance().getConfigBean() != null && App.getInstance().getConfigBean().appOptions != null) {
            if (!TextUtils.isEmpty(App.getInstance().getConfigBean().appOptions.buyuQuitTip)) {
                content = App.getInstance().getConfigBean().appOptions.buyuQuitTip;
            }
        }
        //显示是否退出游戏确认框
        if (gameLockLansQuitAccountDialog != null) {
            if (gameLockLansQuitAccountDialog.isAdded()) {
                gameLockLansQuitAccountDialog.dismissAllowingStateLoss();
            }
            gameLockLansQuitAccountDialog = null;
        }
        gameLockLansQuitAccountDialog = new GameLockLansQuitAccountDialog();
        gameLockLansQuitAccountDialog.tips = tips;
        gameLockLansQuitAccountDialog.notes = content;
        gameLockLansQuitAccountDialog.confirmType = 1;
        gameLockLansQuitAccountDialog.showQuitAccountType = 1;
        L.d(TAG, "preQuitGame--" + gameLockLansQuitAccountDialog.isAdded());
        if (!gameLockLansQuitAccountDialog.isAdded()) {
            try {
                gameLockLansQuitAccountDialog.show(getChildFragmentManager(), "GameLockLansQuitAccountDialog");
            } catch (IllegalStateException e) {
            }
        }
        L.d(TAG, "preQuitGame--" + gameLockLansQuitAccountDialog.isAdded());
    }

    //显示任务中心dialog
    private void showMissionCenterDialog() {
        MissionLanDialog missionLansDialog = new MissionLanDialog();
        if (!missionLansDialog.isAdded()) {
            missionLansDialog.show(getChildFragmentManager(), "MissionLanDialog");
        }
    }

    //发起接口监测，可用时显示集卡dialog
    protected void showGetGameCardTipsDialog() {
        // Unlike checkCanShowAutoPlay, a code greater than 0 is the error case here, so any code
        // of 0 or below opens the card dialog, reused by tag and given the room's machine and id.
        HttpUtil.checkFunction("card_collection", mLiveBean != null && !TextUtils.isEmpty(mLiveBean.getId()) ? mLiveBean.getId() : "", new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(getActivity());
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code > 0) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                } else {
                    GetGameCardLanDialog getGameCardLansDialog = (GetGameCardLanDialog) getChildFragmentManager().findFragmentByTag("GetGameCardLanDialog");
                    if (getGameCardLansDialog == null) {
                        getGameCardLansDialog = new GetGameCardLanDialog();
                    }
                    if (mLiveBean != null) {
                        getGameCardLansDialog.setGameMachine(mLiveBean.getMachine());
                        getGameCardLansDialog.setRoomId(mLiveBean.getId());
                    }
                    if (!getGameCardLansDialog.isAdded()) {
                        getGameCardLansDialog.show(getChildFragmentManager(), "GetGameCardLanDialog");
                    }
                }
            }
        });
    }

    /**
     * Only logs in this class.
     */
    protected void showNobleDialog() {
        L.d(TAG, "showNobleDialog--");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrabEvent(GrabEvent event) {
        switch (event.getAction()) {
            case 0:
                L.e(TAG, "-----onGrabEvent------>确认上机,连接熊猫抓抓的socket");
                if (mStatus != GAME_STATUS_PLAYING) {
                    buyuStartGame();
                }
                break;
            case 1:
                L.e(TAG, "-----onGrabEvent------>放弃上机");
                giveUpMachine();
                break;
            case 2:
                L.e(TAG, "-----onGrabEvent------>继续游戏");
                if (mStatus != GAME_STATUS_PLAYING) {
                    buyuStartGame();
                }
                break;
            case 3:
                L.e(TAG, "-----onGrabEvent------>轮到自己的时候 放弃了");
                giveUpMachine();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showQuitGameConfirm(EventC eventC) {
        if (eventC.code == 20) {
            switch (mStatus) {
                case GAME_STATUS_PLAYING:
                    if (hotRoomList != null && hotRoomList.size() > 0) {
                        HttpUtil.sendAppEventTrigger("HOT_ROOM_SHOW", new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {

                            }
                        });
                    }
                    quitGame();
                    break;
                case GAME_STATUS_QUEUEING:
                    gamePlayerManager.cancelQueue(null);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showQuitGameConfirmTip2(EventC eventC) {
        if (eventC.code == EventC.EventCode.SHOWQUITGAMETIP2) {
            String tips = getString(R.string.GAME_LOCK_TIPS5);
            //显示是否退出游戏确认框
            if (gameLockLansQuitAccountDialog != null) {
                gameLockLansQuitAccountDialog.dismissAllowingStateLoss();
                gameLockLansQuitAccountDialog = null;
            }
            gameLockLansQuitAccountDialog = new GameLockLansQuitAccountDialog();
            gameLockLansQuitAccountDialog.tips = tips;
            gameLockLansQuitAccountDialog.confirmType = 1;
            gameLockLansQuitAccountDialog.showQuitAccountType = 1;
            if (!gameLockLansQuitAccountDialog.isAdded()) {
                try {
                    gameLockLansQuitAccountDialog.show(getChildFragmentManager(), "GameLockLansQuitAccountDialog");
                } catch (IllegalStateException e) {
                }
            }
        }
    }

    /**
     * An empty room id is sent to the rank dialog as -1.
     */
    private void showRankDialog() {
        RankForLanGameDialog rankForLanGameDialog = new RankForLanGameDialog();
        int roomId = -1;
        if (!TextUtils.isEmpty(mLiveBean.getId())) {
            roomId = Integer.parseInt(mLiveBean.getId());
        }
        rankForLanGameDialog.setRoomTitle(mLiveBean.getTitle());
        rankForLanGameDialog.setRoomId(roomId);
        rankForLanGameDialog.setMachine(mLiveBean.getMachine());

        if (!rankForLanGameDialog.isAdded()) {
            rankForLanGameDialog.show(getChildFragmentManager(), "RankForLanGameDialog");
        }
    }

    @Override
    protected void showVipDialog(int showFromVipCard) {
        showVipNobleDialog();
    }

    //显示我的贵族
    private void showVipNobleDialog() {
        // One instance is reused and refreshed with the current room's id, machine and title on
        // each open.
        if (nobleLansDialog == null) {
            nobleLansDialog = new NobleLansDialog();
        }
        if (mLiveBean != null) {
            if (!TextUtils.isEmpty(mLiveBean.getId())) {
                nobleLansDialog.setRoomId(Integer.parseInt(mLiveBean.getId()));
            }
            nobleLansDialog.setMachine(mLiveBean.getMachine());
            nobleLansDialog.setRoomTitle(mLiveBean.getTitle());
        }
        if (!nobleLansDialog.isAdded()) {
            nobleLansDialog.show(getChildFragmentManager(), "NobleLansDialog");
        }
    }

    /**
     * An existing dialog already in waiting mode (type 3) is kept and updated. Any other type is
     * replaced by a new dialog that cannot be cancelled. setTimeLeft runs after show so an open
     * dialog gets the new time.
     */
    protected void showWaitingQuitGameDialog(int timeLeft, boolean showTimeLeft) {
        if (!isAdded()) return;
        if (gameLockLansQuitAccountDialog != null && gameLockLansQuitAccountDialog.showQuitAccountType != 3) {
            gameLockLansQuitAccountDialog.dismissAllowingStateLoss();
            gameLockLansQuitAccountDialog = null;
        }
        if (gameLockLansQuitAccountDialog == null) {
            gameLockLansQuitAccountDialog = new GameLockLansQuitAccountDialog();
            gameLockLansQuitAccountDialog.setCancelable(false);
        }
        gameLockLansQuitAccountDialog.showQuitAccountType = 3;
        gameLockLansQuitAccountDialog.isOwnGame = viewModel.isOwnGamed.get();
        gameLockLansQuitAccountDialog.timeLeft = timeLeft;
        gameLockLansQuitAccountDialog.showTimeLeft = showTimeLeft;
        String content = "";
        if (App.getInstance().getConfigBean() != null && App.getInstance().getConfigBean().appOptions != null) {
            content = App.getInstance().getConfigBean().appOptions.buyuOnClearing;
        }
        gameLockLansQuitAccountDialog.quitTips = content;
        if (!gameLockLansQuitAccountDialog.isAdded()) {
            try {
                gameLockLansQuitAccountDialog.show(getChildFragmentManager(), "GameLockLansQuitAccountDialog");
            } catch (IllegalStateException e) {
            }
        }
        if (showTimeLeft) {
            gameLockLansQuitAccountDialog.setTimeLeft(timeLeft);
        }
    }


    /**
     * Starts server-side auto play with the chosen quality, coin amount and user. The view model
     * is marked as auto-playing only after the server accepts. A failure toasts the reason and
     * passes the code to dealSocketError.
     */
    public void startAutoPlay(final int qualityType, final int coins, final int userId) {
        Message msg = new StartAutoFireMessage(qualityType, coins, userId);
        msg.generateId();
        gamePlayerManager.sendMessage(msg, new PlayerManager.Callback() {
            @Override
            public void success(JSONObject data) {
                Log.d(TAG, "startAutoFire--");
                if (!isFmAttach()) return;
                if (!isAdded()) return;
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        viewModel.isAutoPlay.set(true);
                        viewModel.curAutoPlayCoins.set(coins);
                    }
                });

            }

            @Override
            public void failure(final int errcode, final String errmsg, JSONObject data) {
                if (!isFmAttach()) return;
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        if (isAdded()) {
                            Log.d(TAG, "startAutoPlay--failure" + errcode + errmsg);
                            if (!TextUtils.isEmpty(errmsg)) {
                                ToastUtil.show(errmsg);
                            }
                            dealSocketError(errcode);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void togglePanel(boolean ifShow) {
        super.togglePanel(ifShow);
        L.d(TAG, "togglePanel--");
    }

    /**
     * Only logs; a closed websocket changes no state here.
     */
    @Override
    public void websocketClosed() {
        L.d(TAG, "websocketClosed--");
    }


}
