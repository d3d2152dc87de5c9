/*
 * Runs the portrait room screen for a shot-and-take coin machine game, showing a live video stream
 * with controls, queue, chat, danmu and reward-card widgets. initData picks one of two video
 * player fragments from a stored preference and lays out the views. It then registers this
 * fragment as gamePlayerManager's listener and connects. Taps go through viewModel.onClick to
 * queueing, shot/take commands, auto-insert and dialogs. Server callbacks are posted to the UI
 * thread once isFmAttach passes. mStatus (empty, queueing/waiting, playing) gates most actions:
 * mlbStartGame leads to initMlbGameStart, and resetGameStatus returns to empty.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.AppConfig;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.DialogWebActivity;
import com.calrenix.wawa.adapter.UserAdapter;
import com.calrenix.wawa.bean.MainNotesBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.bean.game.OnGameCardData;
import com.calrenix.wawa.bean.game.OnGameCardStatus;
import com.calrenix.wawa.commen.Commen;
import com.calrenix.wawa.custom.MyLinearLayoutManger;
import com.calrenix.wawa.custom.NoAlphaItemAnimator;
import com.calrenix.wawa.databinding.TtqGameroomFmLayBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.GrabEvent;
import com.calrenix.wawa.event.VideoLoadedEvent;
import com.calrenix.wawa.fragment.RoomListFragment;
import com.calrenix.wawa.fragment.WaWaReadyFragment;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.TTQGameRoomActivity;
import com.calrenix.wawa.gameroom.dialog.GameLockDialog;
import com.calrenix.wawa.gameroom.dialog.PcQuitOwnGameDialog;
import com.calrenix.wawa.gameroom.dialog.mlbgame.MlbQuitClearingDialog;
import com.calrenix.wawa.gameroom.viewmodel.TTQGameRoomFragmentViewModel;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoGameRoomUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;
import com.calrenix.wawa.utils.WordUtil;
import com.calrenix.wawa.utils.danmu.presenter.DanmuManager;
import com.calrenix.wawa.utils.danmu.presenter.DanmuPrizeManager;
import com.calrenix.wawa.utils.gifplayer.GifPlayerWithVoiceManager;
import com.eventhandle.NTSmartEventCallbackV2;
import com.pridatra.wawajisdk.core.listener.XHLivePlayerListener;
import com.pridatra.wawajisdk.source.control.PlayerManager;
import com.pridatra.wawajisdk.source.control.listener.BroadcastMsgListener;
import com.pridatra.wawajisdk.source.control.listener.GameClearingListener;
import com.pridatra.wawajisdk.source.control.listener.MlbGameListener;
import com.pridatra.wawajisdk.source.control.listener.OnlineGameListener;
import com.pridatra.wawajisdk.source.control.message.GameLockCountDownRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockEndRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockStartRespBean;
import com.pridatra.wawajisdk.source.control.message.Message;
import com.pridatra.wawajisdk.source.control.message.OnGameOver;
import com.pridatra.wawajisdk.source.control.message.OnGameReconnect;
import com.pridatra.wawajisdk.source.control.message.OnGameStart;
import com.pridatra.wawajisdk.source.control.message.OnLiveStreamChanged;
import com.pridatra.wawajisdk.source.control.message.OnMarqueeMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnOnlineRoomPlayerChanged;
import com.pridatra.wawajisdk.source.control.message.OnOnlineRoomUserChanged;
import com.pridatra.wawajisdk.source.control.message.OnRoomUserAmountChanged;
import com.pridatra.wawajisdk.source.control.message.SendGroupMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Room fragment that is also the listener for the video players, the game socket, broadcasts,
 * clearing and prize-danmu clicks. It relies on base-class state such as mStatus, mLiveBean,
 * gamePlayerManager, gameHandler and the currency fields.
 */
public class TTQGameRoomFragment extends BasePortraitGameFragment<TtqGameroomFmLayBinding, TTQGameRoomFragmentViewModel> implements
        XHLivePlayerListener, NTSmartEventCallbackV2, OnlineGameListener, MlbGameListener, BroadcastMsgListener, DanmuPrizeManager.DanmuOnClick, DanmuPrizeManager.DanmuAnimFinish, GameClearingListener {

    private static final String TAG = "TTQGameRoomFragment";
    private GameLockDialog gameLockDialog;
    /**
     * Sum of prize numbers won in the current session, shown by setEarnCoins. It is zeroed by
     * initData, initMlbGameStart and resetGameStatus, and grows in mlbOnPrize.
     */
    private int mEarnCoinsNum = 0;

    /**
     * Handle of the running auto-insert interval. It is non-null only between startAutoIc and
     * stopAutoIc.
     */
    protected Disposable mAutoIcDisposable;
    /**
     * Shots left for auto-insert. The interval stops once this reaches 0 or below, and
     * insertCoinSussecess lowers it by batchNo on each successful auto insert.
     */
    protected int mAutoIcTotal = 1;
    /**
     * The interval period is this value plus one second, so 0 fires every 1 s and 2 fires every 3
     * s.
     */
    protected int mAutoIcSpeed = 0; //单位为s

    /**
     * When set and viewModel.isOwnGamed holds, onGameCountDownChange passes it every countdown
     * tick.
     */
    private PcQuitOwnGameDialog pcQuitOwnGameDialog = null;

    /**
     * Created on first need by showMlbClearDialog and then reused. onGameOver and mlbOnGameResult
     * dismiss it.
     */
    private MlbQuitClearingDialog clearingDialog = null;

    /**
     * Count sent to insertMlbCoins by the auto loop and subtracted in insertCoinSussecess. The
     * tick computes it as 1 whenever mAutoIcTotal is at least 1 (total 3 gives 1, total 1 gives
     * 1).
     */
    int batchNo = 1;

    /**
     * Supplies the layout resource that this fragment's data binding is built from.
     */
    @Override
    public int initContentView(LayoutInflater layoutFlater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        L.d(TAG, "initContentView---");
        return R.layout.ttq_gameroom_fm_lay;
    }

    /**
     * Builds the screen in a fixed order: video player choice and arguments, stream and list
     * layouts, fee and balance labels, then danmu and effect layers. The manager listener is
     * attached last, just before gameConnect, so callbacks produced by the connection reach this
     * fragment.
     */
    @Override
    public void initData() {
        super.initData();
        // Read once here. onBackground uses it to decide whether auto-insert and auto play survive
        // the app going to the background.
        isRunOnBack = SharedPreferencesUtil.getInstance().getBooleanValue("AUTOGAME_IN_BACKGROUD");
        L.d(TAG, "initData--");
        viewModel.switchChat.set(getString(R.string.SWITCH_CHAT_TEXT_TIPS1));
        initVideoStreamPos();
        // A true preference uses LiveGameFragment, whose events arrive in onNetStatus and
        // onPlayEvent. Otherwise DaniuLiveGameFragment is used, reporting through
        // onNTSmartEventCallbackV2. resetRtmpPlayer repeats this choice, so keep both in step.
        if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
            mLiveGameController = new LiveGameFragment();
            ((LiveGameFragment) mLiveGameController).setRotation(0);
            ((LiveGameFragment) mLiveGameController).setXhLivePlayerListener(this);
        } else {
            mLiveGameController = new DaniuLiveGameFragment();
            ((DaniuLiveGameFragment) mLiveGameController).setnTSmartEventCallbackV2(this);
        }
        mLiveGameController.mLiveBean = mLiveBean;
        // This fragment's own argument bundle is changed and handed to the player fragment. It
        // must therefore have been created with arguments, because getArguments returns null
        // otherwise.
        Bundle b = getArguments();
        b.putBoolean("ARGS_SWITCH_CAMERA", false);
        b.putInt("ARGS_CAMERA_NUM",1);
        // The player is pushed down by 65 dp, converted to pixels for the current screen.
        b.putInt("ARGS_MARGIN_TOP", SizeUtils.dp2px(65));
        mLiveGameController.setArguments(b);
        initGameVideoView(streamDefaultQuility);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.streamReplaced.getLayoutParams();
        // The stream placeholder keeps a 4:3 box: on a 1080 px wide screen it becomes 810 px high.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 0.75f);
        binding.streamReplaced.setLayoutParams(layoutParams);

        RecyclerView userList = binding.userList;
        // Horizontal strip of room users, refilled on every onRoomUserAmountChanged.
        userList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mUserAdapter = new UserAdapter(getActivity());
        userList.setAdapter(mUserAdapter);
        //消息列表
        RecyclerView chatList = binding.chatList;
        // gameChatAdapter comes from the base class. Fixed size lets the list skip re-measuring
        // itself when messages are added.
        chatList.setHasFixedSize(true);
        chatList.setLayoutManager(new MyLinearLayoutManger(getActivity(), LinearLayoutManager.VERTICAL, false));
        chatList.setItemAnimator(new NoAlphaItemAnimator());
        chatList.setAdapter(gameChatAdapter);

        // coin2hardScale is truncated for display, so a scale of 2.5 shows as 2. Unlike the
        // surplus callback in initViewObservable, this line expects gameOptions to be non-null.
        viewModel.fee.set(WordUtil.getString(R.string.this_time) + ": " + (int) mLiveBean.gameOptions.coin2hardScale);
        showLastCoin();
        showLastScore();

        mEarnCoinsNum = 0;
        setEarnCoins();
        // The quality indicator starts at 3, the same level used when video fails.
        // onVideoLoadedEvent drops it to 0 once the stream plays.
        setTvQuality(3);
        //设置时间
        setDateView();
        //操作模块的比例
        RelativeLayout.LayoutParams controlParams = (RelativeLayout.LayoutParams) binding.viewGameControl.getLayoutParams();
        controlParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // The control panel spans the full width and one third of the screen height, for example
        // 800 px on a 2400 px screen.
        controlParams.height = ScreenUtils.getScreenHeight() / 3;
        binding.viewGameControl.setLayoutParams(controlParams);
        //初始化弹幕
        DanmuManager.getInstance().setIsDanmuAnim(false).setSPEED(4200)
                .initDanmuView(requireActivity(), binding.rlDanmucontainer);
        DanmuPrizeManager.getInstance().setIsDanmuAnim(false).setSPEED(4200)
                .initDanmuView(requireActivity(), binding.rlPrizeDanmuContainer)
                .setDanmuOnClick(this);
        // The effect player is bound to this room's view with effects hidden. onBroadcastMsg feeds
        // it type 6 messages.
        GifPlayerWithVoiceManager.INSTANCE.initContext(requireActivity())
                .initGifView(binding.imEffect)
                .setIsShowEffect(false);
        gamePlayerManager.setManagerListener(this);
        gameConnect();
    }

    @Override
    public int initVariableId() {
        L.d(TAG, "initVariableId---");
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Recomputes the auto-play surplus text whenever curAutoPlayCoins changes: the coin count
        // times coin2hardScale, truncated. For example, 7 coins at 1.5 gives 10. A null
        // gameOptions uses a rate of 1.
        viewModel.curAutoPlayCoins.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                float rate = mLiveBean.gameOptions == null ? 1 : mLiveBean.gameOptions.coin2hardScale;
                viewModel.autoIcSurplus.set(String.format(getString(R.string.GAME_PC_AUTO_SURPLUS), (int) (viewModel.curAutoPlayCoins.get() * rate)));
            }
        });

        //显示游戏锁弹框
        viewModel.showGameLockDialog.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(@Nullable JSONObject gameLockArr) {
                gameLockDialog = new GameLockDialog();
                gameLockDialog.setCancelable(true);
                gameLockDialog.setGamelockArr(gameLockArr);
                gameLockDialog.showDialogType = 0;
                gameLockDialog.showGameLockStay = true;
                gameLockDialog.roomId = Integer.parseInt(mLiveBean.getId());
                gameLockDialog.gameplayManager = gamePlayerManager;
                if (!gameLockDialog.isAdded()) {
                    try {
                        gameLockDialog.show(mFragmentManager, "GameLockDialog");
                    } catch (IllegalStateException e) {
                    }

                }
            }
        });


        // Every tap plays the key sound first, then dispatches on the view id. Several ids share
        // one branch.
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                viewModel.mSoundPool.playKeyBgm();
                switch (view.getId()) {
                    case R.id.btn_gameinfo:
                        //规则
                        Intent intent1 = new Intent();
                        intent1.setClass(getActivity(), DialogWebActivity.class);
                        intent1.putExtra("DIALOG_STYLE", true);
                        intent1.putExtra("ORIENTATION", Configuration.ORIENTATION_PORTRAIT);
                        intent1.putExtra("url", App.getInstance().pageUrlBean.pageUrlGameMlb);
                        startActivity(intent1);
                        break;
                    case R.id.btn_auto_ic_group:
                    case R.id.btn_autoing_group:
                        // While auto play runs, the button opens its settings. Otherwise
                        // checkCanShowAutoPlay decides whether auto play may be offered.
                        if (viewModel.isAutoPlay.get()) {
                            showAutoPlaySetDialog();
                        } else {
                            checkCanShowAutoPlay();
                        }
                        break;
                    case R.id.btn_chat_switch:
                        //聊天窗口开关
                        switchChatShow();
                        break;
                    case R.id.bt_mission_tag:
                        showMissionDialog();
                        break;
                    case R.id.user_group:
                        // The report dialog is offered only when a player with a non-empty id is
                        // known.
                        if (playerBean != null && !TextUtils.isEmpty(playerBean
                                .getId())) {
                            DialogUitl.showReportDialog(getActivity(), playerBean.getId());
                        }
                        break;
                    case R.id.btn_lock_group:
                        viewModel.getGameLockList("mlb");
                        break;
                    case R.id.btn_chat:
                    case R.id.imKeyBoardTag:
                        openChatWindow();
                        break;
                    case R.id.btn_main:
                        mainBtnClick();
                        break;
                    case R.id.viewGameControl:
                        // A tap on the control area sends the "start" command through the view
                        // model.
                        viewModel.gameControl("start");
                        break;
                    case R.id.bt_get_points_tag:
                        showGetPointsDialog();
                        break;
                    case R.id.im_ttq_control:
                    // Both buttons go to machineControl, which picks "shot" or "take" by the same
                    // id.
                    case R.id.im_ttq_win:
                        machineControl(view);
                        break;
                    case R.id.playing_btn_charge:
                    case R.id.btn_charge:
                        showChargeTip();
                        break;
                    case R.id.btn_vip:
                        showVipDialog(2);
                        break;
                }
            }
        });

    }

    /**
     * Acts on the main button according to mStatus. Empty starts an appointment after
     * setBooleanQueue. Queueing or waiting clears needQueue and cancels. Playing and any other
     * state ignore the tap.
     */
    private void mainBtnClick() {
        L.d(TAG, "mainBtnClick---");
        switch (mStatus) {
            case GAME_STATUS_EMPTY: //开始预约
                setBooleanQueue();
                doAppointment();
                break;
            case GAME_STATUS_QUEUEING: //已经预约，取消预约
            case GAME_STATUS_WAITING:
                // needQueue is cleared before cancelling so that a late onGameReady does not open
                // the ready prompt.
                needQueue = false;
                cancelAppointment();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the room named by the prize danmu currently shown. This happens only when not playing,
     * and only when that danmu has no messages or its first message type is not 1.
     */
    @Override
    public void onDanmuClick() {
        if (DanmuPrizeManager.getInstance().curBean != null) {
            L.d(TAG, "onDanmuClick--");
            if (!isPlaying() && (DanmuPrizeManager.getInstance().curBean.msgList == null || DanmuPrizeManager.getInstance().curBean.msgList.size() <= 0 || DanmuPrizeManager.getInstance().curBean.msgList.get(0).type != 1)) {
                String machine = DanmuPrizeManager.getInstance().curBean.machine;
                int onlineRoomId = DanmuPrizeManager.getInstance().curBean.onlineRoomId;
                int roomId = DanmuPrizeManager.getInstance().curBean.roomId;
                // The "buyu" machine goes to an online room and marks the current activity to
                // finish. Any other machine uses the general room jump with the list's category id
                // and the direct-entry flag.
                if (!TextUtils.isEmpty(machine) && machine.equals("buyu")) {
                    GoGameRoomUtils.isFinishActivity = true;
                    GoGameRoomUtils.goBuyuOnlineRoom(getActivity(), roomId, onlineRoomId);
                } else {
                    GoGameRoomUtils.cid = RoomListFragment.CID;
                    GoGameRoomUtils.derectedGo = true;
                    GoGameRoomUtils.goGameRoom(1, null,
                            getActivity(), roomId, false, -1, true);
                }

            }
        }
    }

    @Override
    public void animDone() {

    }

    /**
     * Clears the listener before dismissing, so the dialog sends no events during teardown.
     * dismissAllowingStateLoss works even after the state has been saved, and the null lets
     * onTurnMe create a fresh dialog next time.
     */
    protected void destroyWaWaReadyFragment() {
        if (mWaWaReadyFragment != null) {
            mWaWaReadyFragment.setEventListener(null);
            if (mWaWaReadyFragment.isAdded()) {
                mWaWaReadyFragment.dismissAllowingStateLoss();
            }
            mWaWaReadyFragment = null;
        }
    }

    /**
     * Cancels pending HTTP requests by tag and stops auto-insert. The listener is detached from
     * the auto panel dialog before both dialog references are dropped.
     */
    @Override
    public void destroy() {
        super.destroy();
        HttpUtil.cancel("enterRoom");
        HttpUtil.cancel("checkCoin");
        HttpUtil.cancel("roomCharge");
        HttpUtil.cancel("setWin");
        HttpUtil.cancel("applyGame");

        stopAutoIc();
        if (mAutoPlayDialog != null && mAutoPlayDialog.isAdded()) {
            mAutoPlayDialog.dismiss();
        }
        if (mAutoIcPanelDialog != null) {
            mAutoIcPanelDialog.setListener(null);
        }
        mAutoPlayDialog = null;
        mAutoIcPanelDialog = null;
    }

    /**
     * After the base handling, a pending queue slot is released on the server only while queueing.
     * The screen is then reset to the empty state. Grab actions 1 and 3 and onRoomQueueKickOff all
     * use this path.
     */
    @Override
    protected void giveUpMachine() {
        super.giveUpMachine();
        L.d(TAG, "-giveUpMachine-");
        if (mStatus == GAME_STATUS_QUEUEING) {
            gamePlayerManager.cancelQueue(null);
        }
        resetGameStatus();
    }

    /**
     * Shared entry into the playing state, used both after startMlbGame succeeds and after a
     * reconnect. coins is the balance in GameCurrency: 1 stores it as own-game coins and 3 as
     * own-game diamonds, but only in own-game mode.
     */
    private void initMlbGameStart(int coins, int recordId) {
        destroyWaWaReadyFragment();
        if (viewModel.isOwnGamed.get()) {
            if (GameCurrency == 1) {
                Commen.OWNGAMECOINS = coins;
            } else if (GameCurrency == 3) {
                Commen.OWNGAMEDIAMON = coins;
            }
        }

        //PK游戏
        if (isPkGameNow) {
            L.d(TAG, "onInsertCoinSuccess--" + coins);
            pkGameCoins = coins;
        }
        showLastScore();
        showLastCoin();
        // The record id is kept as a string; resetGameStatus later clears it to "".
        mRecordId = "" + recordId;
        L.e(TAG, "-----mRoomChargeCallback------>扣费成功，开始上机");
        // The status must be set to playing before setEarnCoins, because that method shows the
        // earnings counter only when isPlaying() is true.
        setGameStatus(GAME_STATUS_PLAYING);
        togglePanel(true);
        mEarnCoinsNum = 0;
        setEarnCoins();
    }

    //**************************回调***************************

    @Override
    public void onQuitGame() {
        // Stops auto play, then exits the running game or releases the queue slot, depending on
        // status. In any other status nothing is sent.
        L.d(TAG, "onQuitGame--");

        if (viewModel.isAutoPlay.get()) {
            stopAutoPlay();
        }

        if (mStatus == GAME_STATUS_PLAYING) {
            gamePlayerManager.exitMlbGame(Integer.parseInt(mLiveBean.getId()), null);
        } else if (mStatus == GAME_STATUS_QUEUEING) {
            gamePlayerManager.cancelQueue(null);
        }
    }

    /**
     * 退游戏，退当前游戏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitMlbGame(EventC params) {
        if (params.code == EventC.EventCode.QUIT_PC_GAME) {
            L.d(TAG, "onQuitPcGame---");
            stopAutoIc();
            if (mStatus == GAME_STATUS_PLAYING) {
                gamePlayerManager.exitMlbGame(Integer.parseInt(mLiveBean.getId()), new PlayerManager.Callback() {
                    @Override
                    public void success(JSONObject object) {
                        if (!isFmAttach()) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void failure(int code, String msg, JSONObject object) {
                        if (!isFmAttach()) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d(TAG, "exitMlbGame--" + code + "--" + msg);
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.show(msg);
                                }
                            }
                        });
                    }
                });
            } else if (mStatus == GAME_STATUS_QUEUEING) {
                gamePlayerManager.cancelQueue(null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopAutoIC(EventC params) {
        if (params.code == EventC.EventCode.TopAutoIC) {
            stopAutoIc();
        }
    }

    /**
     * Ends the running game on the server before the base class handles the kick-off.
     */
    @Override
    public void onRoomKickOff() {
        L.d(TAG, "onRoomKickOff--");
        if (isPlaying()) {
            gamePlayerManager.exitMlbGame(Integer.parseInt(mLiveBean.getId()), null);
        }
        super.onRoomKickOff();
    }

    @Override
    public void onResume() {
        super.onResume();
        gamePlayerManager.setManagerListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.d(TAG, "onDestroy---");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrabEvent(GrabEvent event) {
        switch (event.getAction()) {
            case 0:
                L.e(TAG, "-----onGrabEvent------>确认上机,连接熊猫抓抓的socket");
                mStatus = GAME_STATUS_PLAYING;
                mlbStartGame();
                break;
            case 1:
                L.e(TAG, "-----onGrabEvent------>放弃上机");
                giveUpMachine();
                break;
            case 3:
                L.e(TAG, "-----onGrabEvent------>轮到自己的时候 放弃了");
                giveUpMachine();
                break;
            case 2:
                L.e(TAG, "-----onGrabEvent------>继续游戏");
                if (mStatus != GAME_STATUS_PLAYING) {
                    mlbStartGame();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPcAutoInsert(EventC params) {
        int action = params.code;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoLoadedEvent(VideoLoadedEvent event) {
        if (event.videoLoaded) {
            setTvQuality(0);
            gameHandler.removeCallbacks(loadingVideoTipTask);
            gameHandler.removeCallbacks(checkVideoStreamTimeOutTask);
            viewModel.videoLoadVisible.set(View.GONE);
            ((TTQGameRoomActivity) getActivity()).playBgm();
        } else {
            setTvQuality(3);
            viewModel.videoLoadVisible.set(View.VISIBLE);

            doVideoLoadFailed();
        }
    }

    //**************************************事件*****************************************

    protected void startAutoIc() {
        L.d(TAG, "startAutoIc---" + mAutoIcSpeed);
        viewModel.isAutoIc.set(true);
        if (mAutoIcDisposable != null) {
            mAutoIcDisposable.dispose();
            mAutoIcDisposable = null;
        }
        mAutoIcDisposable = io.reactivex.Observable.interval(0, mAutoIcSpeed + 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    // The label shows mAutoIcTotal before this tick's insert. Take speed 2 and
                    // total 3: ticks at 0, 3 and 6 s each insert one. If all succeed, the tick at
                    // 9 s finds 0, stops and shows a toast.
                    viewModel.autoIcSurplus.set(String.format(getString(R.string.GAME_PC_AUTO_SURPLUS), mAutoIcTotal));
                    if (mAutoIcTotal <= 0) {
                        stopAutoIc();
                        ToastUtil.show(R.string.GAME_PC_AUTO_IC_STOP);
                    } else {
                        // If a shot or insert fails, mAutoIcTotal stays the same and the next tick
                        // sends again.
                        batchNo = mAutoIcTotal > 1 ? 1 : mAutoIcTotal;
                        L.d(TAG, "-pcInsertCoins-" + batchNo);
                        gamePlayerManager.controlMlbGame("shot", new PlayerManager.Callback() {
                            @Override
                            public void success(JSONObject object) {
                                L.d(TAG, "controlMlbGame--Shot---success");
                                gamePlayerManager.insertMlbCoins(batchNo, insertCoinsCallback());
                            }

                            @Override
                            public void failure(int code, String msg, JSONObject object) {
                                L.d(TAG, "controlMlbGame--Shot---failure");
                                if (!isFmAttach()) {
                                    return;
                                }
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.show(msg);
                                        dealSocketError(code);
                                    }
                                });
                            }
                        });
                    }
                });
    }

    /**
     * The control button sends "shot" and, when the server accepts it, inserts exactly one coin.
     * The win button sends "take" with no follow-up on success. Failures are passed to
     * dealSocketError; only the shot path also shows the message.
     */
    private void machineControl(View view) {
        L.d(TAG, "machineControl---");
        switch (view.getId()) {
            case R.id.im_ttq_control:
                gamePlayerManager.controlMlbGame("shot", new PlayerManager.Callback() {
                    @Override
                    public void success(JSONObject object) {
                        L.d(TAG, "controlMlbGame--Shot---success");
                        gamePlayerManager.insertMlbCoins(1, insertCoinsCallback());
                    }

                    @Override
                    public void failure(int code, String msg, JSONObject object) {
                        L.d(TAG, "controlMlbGame--Shot---failure");
                        if (!isFmAttach()) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(msg);
                                dealSocketError(code);
                            }
                        });
                    }
                });
                break;
            case R.id.im_ttq_win:
                gamePlayerManager.controlMlbGame("take", new PlayerManager.Callback() {
                    @Override
                    public void success(JSONObject object) {
                        L.d(TAG, "controlMlbGame--Take---success");
                    }

                    @Override
                    public void failure(int code, String msg, JSONObject object) {
                        L.d(TAG, "controlMlbGame--Take---failure");
                        if (!isFmAttach()) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealSocketError(code);
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Clears the auto-insert flag and disposes the interval. When nothing runs, the null check
     * makes it do nothing, so teardown paths may call it freely.
     */
    protected void stopAutoIc() {
        L.d(TAG, "stopAutoIc---");
        viewModel.isAutoIc.set(false);
        if (mAutoIcDisposable != null) {
            mAutoIcDisposable.dispose();
            mAutoIcDisposable = null;
        }
    }

    /**
     * Asks the server to start the game. On success it records the toy record id and refreshes the
     * user's balance in the game currency before entering the playing state. A GameCurrency other
     * than 1 or 3 stores the record id but does not enter play. A null response does nothing.
     */
    private void mlbStartGame() {
        gamePlayerManager.startMlbGame(new PlayerManager.Callback() {
            @Override
            public void success(JSONObject jsonObject) {
                L.d(TAG, "startMlbGame--");
                if (!isFmAttach()) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (jsonObject != null) {
                            viewModel.setToyrecordId(jsonObject.getIntValue("toyrecordid"));
                            if (GameCurrency == 1) {
                                App.getInstance().getUserBean().setCoin(jsonObject.getIntValue("user_coins"));
                                initMlbGameStart(jsonObject.getIntValue("user_coins"), jsonObject.getInteger("toyrecordid"));
                            } else if (GameCurrency == 3) {
                                App.getInstance().getUserBean().setDiamond(jsonObject.getIntValue("user_diamond"));
                                initMlbGameStart(jsonObject.getIntValue("user_diamond"), jsonObject.getInteger("toyrecordid"));
                            }
                        }

                    }
                });
            }

            @Override
            public void failure(int code, String msg, JSONObject object) {
                L.d(TAG, "startMlbGame--" + msg);
                if (!isFmAttach()) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(msg);
                        // Start failures show the server message and pass the code to
                        // dealSocketError. mStatus stays as the caller left it.
                        dealSocketError(code);
                    }
                });
            }
        });
    }

    /**
     * 轮到自己时显示准备弹框并设置倒计时
     *
     * @param countDown
     */
    private void onTurnMe(int countDown) {
        if (isAdded()) {
            if (mWaWaReadyFragment == null) {
                mWaWaReadyFragment = new WaWaReadyFragment();
            }
            if (!mWaWaReadyFragment.isAdded()) {
                try {
                    mWaWaReadyFragment.show(mFragmentManager, "WaWaReadyFragment");
                } catch (IllegalStateException e) {
                }
            }
            if (mWaWaReadyFragment.isAdded()) {
                mWaWaReadyFragment.setCountDown(countDown);
            }
        }
    }

    /**
     * 按剩余时间设置倒计时进度条
     *
     * @param maxCount
     * @param countDown
     */
    private void setProgressData(int maxCount, float countDown) {
        // Percentage of the turn left: 15 of 60 seconds gives 25. A maxCount of 0 makes the float
        // division infinite (cast to Integer.MAX_VALUE), or NaN (cast to 0) when countDown is also
        // 0.
        L.d(TAG, "setProgressDatamax:" + maxCount + "current:" + countDown + "percentage:");
        binding.countdownProgress.setProgress((int) ((countDown * 100) / (float) maxCount));
    }

    /**
     * Shows the non-cancelable clearing dialog with the seconds left and the clearing tip from the
     * app config. The tip is an empty string when config is absent. If the dialog is already
     * showing, only its time is updated.
     */
    private void showMlbClearDialog(int timeleft) {
        if (clearingDialog == null) {
            clearingDialog = new MlbQuitClearingDialog();
        }
        clearingDialog.timeLeft = timeleft;
        String content = "";
        if (App.getInstance().getConfigBean() != null && App.getInstance().getConfigBean().appOptions != null) {
            content = App.getInstance().getConfigBean().appOptions.ttqOnClearing;
        }
        clearingDialog.quitTips = content;
        clearingDialog.setCancelable(false);
        clearingDialog.isQuit = false;
        if (!clearingDialog.isAdded()) {
            clearingDialog.show(mFragmentManager, "mlbQuitClearingDialog");
        }
        clearingDialog.setTimeLeft(timeleft);
    }

    /**
     * 设置赚取币数量
     */
    public void setEarnCoins() {
        L.d(TAG, "setEarnCoins--");
        if (isPkGameNow) {
            binding.earnCoins.setVisibility(View.INVISIBLE);
        } else {
            if (isPlaying()) {
                binding.earnCoins.setVisibility(View.VISIBLE);
            } else {
                binding.earnCoins.setVisibility(View.INVISIBLE);
            }
        }
        if (GameResultCurrency == 1) { //币
            viewModel.earnScore.set(String.format(getString(R.string.GAME_PC_COINS), mEarnCoinsNum));
        } else if (GameResultCurrency == 2) { //积分
            viewModel.earnScore.set(String.format(getString(R.string.GAME_PC_SCORE), mEarnCoinsNum));
        } else if (GameResultCurrency == 3) { //钻石
            viewModel.earnScore.set(String.format(getString(R.string.GAME_PC_DIAMEN), mEarnCoinsNum));
        }
    }

    /**
     * 显示智能抓去提示
     */
    @Override
    public void showSmartAutoQueue() {
        super.showSmartAutoQueue();
        viewModel.smartQueueVisibility.set(View.VISIBLE);
        viewModel.extraMainBtnContent.set(getString(R.string.tx_smart_queue_tips));
        binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg);
    }

    @Override
    public void onAutoQueueStart(JSONObject object) {
        super.onAutoQueueStart(object);
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (onAutoQueueStartBean == null) {
                    return;
                }
                binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg);
            }
        });
    }

    @Override
    protected void onGameStartQueueSuccess() {
        super.onGameStartQueueSuccess();
        viewModel.startBtnRes.set(R.drawable.cancel_yuyue_btbg);
        if (gameLockDialog != null && gameLockDialog.isAdded()) {
            gameLockDialog.dismissAllowingStateLoss();
            gameLockDialog = null;
        }
    }

    //***********************界面更新*****************************************************

    @Override
    public void onBackground(Activity activity) {
        // Returns when there is no activity or the fragment is not added.
        if (activity == null || !isAdded()) {
            return;
        }
        super.onBackground(activity);
        // With background play off, auto-insert always stops, and auto play stops too, returning
        // early.
        if (!isRunOnBack) {
            stopAutoIc();
            if (viewModel.isAutoPlay.get()) {
                stopAutoPlay();
                return;
            }
        } else if (!viewModel.isAutoPlay.get()) {
            ((BaseGameRoomActivity) getActivity()).pauseBgm();
            viewModel.mSoundPool.stopSound();
            if (mLiveGameController != null) {
                mLiveGameController.setMute(true);
            }
            if (webrtcVideoFragment != null) {
                webrtcVideoFragment.setMute(true);
            }
        }
    }

    @Override
    protected void refreshPlayerInfo() {
        viewModel.playerNameText.set(App.getInstance().getUserBean().getUser_nicename());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvGamername.getLayoutParams();
        if (TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId)) {
            layoutParams.topMargin = DpUtil.dp2px(75);
            binding.tvGamername.setLayoutParams(layoutParams);
        } else {
            ImgLoader.display(App.getInstance().getUserBean().honorTitleId, binding.imHeadbg);
            layoutParams.topMargin = DpUtil.dp2px(105);
            binding.tvGamername.setLayoutParams(layoutParams);
        }
        ImgLoader.display(App.getInstance().getUserBean().getAvatar_thumb(), binding.imHead);
    }

    @Override
    public void resetRtmpPlayer() {
        super.resetRtmpPlayer();
        if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
            mLiveGameController = new LiveGameFragment();
            ((LiveGameFragment) mLiveGameController).setRotation(0);
            ((LiveGameFragment) mLiveGameController).setXhLivePlayerListener(this);
        } else {
            mLiveGameController = new DaniuLiveGameFragment();
            ((DaniuLiveGameFragment) mLiveGameController).setnTSmartEventCallbackV2(this);
        }
        mLiveGameController.mLiveBean = mLiveBean;
        Bundle b = getArguments();
        b.putBoolean("ARGS_SWITCH_CAMERA", false);
        b.putInt("ARGS_CAMERA_NUM",1);
        b.putInt("ARGS_MARGIN_TOP", SizeUtils.dp2px(65));
        mLiveGameController.setArguments(b);
    }

    @Override
    public void setBtnQueueCount(int queueCount, int queuePosition, boolean isPublic) {

        super.setBtnQueueCount(queueCount, queuePosition, isPublic);
        switch (mStatus) {
            case GAME_STATUS_EMPTY:
                if (queueCount <= 0 && queuePosition <= 0) {
                    viewModel.startBtnRes.set(R.drawable.wawa_pc_start_btbg);
                } else {
                    viewModel.startBtnRes.set(R.drawable.wawa_yuyue_btbg);
                }
                break;
            case GAME_STATUS_QUEUEING:
            case GAME_STATUS_WAITING:
                viewModel.startBtnRes.set(R.drawable.cancel_yuyue_btbg);
                break;
            case GAME_STATUS_PLAYING:
                break;
        }
    }

    @Override
    public void insertCoinSussecess() {
        super.insertCoinSussecess();
        if (viewModel.isAutoIc.get()) {
            L.d(TAG, "insertCoinSussecess---");
            mAutoIcTotal -= batchNo;
        }
    }

    @Override
    public void resetGameStatus() {
        destroyWaWaReadyFragment();
        setGameStatus(GAME_STATUS_EMPTY);
        mEarnCoinsNum = 0;
        setEarnCoins();
        viewModel.countdownImgVisibility.set(View.INVISIBLE);
        if (countdownTipDialog != null && countdownTipDialog.isShowing()) {
            countdownTipDialog.dismiss();
        }
        if (mAutoPlayDialog != null && mAutoPlayDialog.isAdded()) {
            mAutoPlayDialog.dismiss();
        }
        mRecordId = "";
        togglePanel(false);
        setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
    }

    //*****************************socket回调*********************************************

    @Override
    public void onDisconnect(String reason) {
        L.e(TAG, "-----onDisconnect---->reason: " + reason);
        if (mStatus == GAME_STATUS_PLAYING) {
            L.e(TAG, "-----onDisconnect---->继续游戏，重新连接socket");
            gamePlayerManager.connect(App.getInstance().getSocketServer());
        }
    }

    @Override
    public void websocketClosed() {
        L.d(TAG, "websocketClosed---");
    }

    @Override
    public void onClose() {
        L.d(TAG, "onClose---");
    }

    @Override
    public void onBroadcastMsg(JSONObject json) {
        L.d(TAG, "broadcastMsg--");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (json != null) {
                    JSONObject params = json.getJSONObject("params");
                    if (params != null) {
                        List<MainNotesBean> mainNotesBeans = JSON.parseArray(params.getJSONArray("list").toJSONString(),
                                MainNotesBean.class);
                        List<MainNotesBean> notes = new ArrayList<>();
                        if (mainNotesBeans != null && mainNotesBeans.size() > 0) {
                            for (int i = 0; i <= mainNotesBeans.size() - 1; i++) {
                                Integer userid = mainNotesBeans.get(i).userId;
                                if (!TextUtils.isEmpty(App.getInstance().getUserBean().getId())) {
                                    Integer.parseInt(App.getInstance().getUserBean().getId());
                                }
                                String chatroom = mainNotesBeans.get(i).chatroom;
                                int instantMessage = mainNotesBeans.get(i).instantMessage;
                                int type = 0;
                                if (mainNotesBeans.get(i).msgList != null && mainNotesBeans.get(i).msgList.size() > 0) {
                                    type = mainNotesBeans.get(i).msgList.get(0).type;
                                }
                                // An empty parsed list skips the loop and leaves App's previous
                                // notes in place.
                                if (!TextUtils.isEmpty(chatroom) && chatroom.equalsIgnoreCase("index") && type == 5) {
                                    notes.add(mainNotesBeans.get(i));
                                }
                                // For "room" notes, types 1 and 7 go to chat danmu, but only when
                                // the player danmu switch is on while playing. Type 5 goes to
                                // prize danmu when its switch is on. Type 6 goes to effects,
                                // except while playing with effects turned off. Other types are
                                // dropped.
                                if (!TextUtils.isEmpty(chatroom) && chatroom.equalsIgnoreCase("room")) {
                                    switch (type) {
                                        case 1:
                                            if (mStatus == GAME_STATUS_PLAYING) {
                                                if (isPlayerDanmuOpen) {
                                                    DanmuManager.getInstance().addDanmuList(mainNotesBeans.get(i));
                                                }
                                            } else {
                                                DanmuManager.getInstance().addDanmuList(mainNotesBeans.get(i));
                                            }
                                            break;
                                        case 5:
                                            if (isPrizeDanmuOpen) {
                                                DanmuPrizeManager.getInstance().addDanmuList(mainNotesBeans.get(i));
                                            }
                                            break;
                                        case 6:
                                            Log.d(TAG, "onBroadcastMsg--effect");
                                            if (mStatus == GAME_STATUS_PLAYING && !isEffectDanmuOpen) {
                                                break;
                                            }
                                            GifPlayerWithVoiceManager.INSTANCE.addEffectList(mainNotesBeans.get(i));
                                            break;
                                        case 7:
                                            if (mStatus == GAME_STATUS_PLAYING) {
                                                if (isPlayerDanmuOpen) {
                                                    DanmuManager.getInstance().addDanmuList(mainNotesBeans.get(i));
                                                }
                                            } else {
                                                DanmuManager.getInstance().addDanmuList(mainNotesBeans.get(i));
                                            }
                                            break;
                                    }
                                }
                            }
                            App.getInstance().setNotesBeans(notes);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onIMNotify(OnMsgNotify data) {
        super.onIMNotify(data);
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OnMsgNotify.Params params = data.params;
                L.e(TAG, "收到聊天消息--->" + data.toString());
                int userId = params.fromUserId;
                String msgContent = params.msgBody != null && !params.msgBody.isEmpty() ? params.msgBody.get(0).msgContent.text : null;

                List<SendGroupMessage.MsgBody> msgBody = params.msgBody;
                if (msgBody != null && msgBody.size() != 0) {
                    if (viewModel.chatListVisibility.get() == View.GONE) {
                        viewModel.hasMsg.set(true);
                    }
                    if (params.insider == 1) {
                        //聊天窗未显示时切换显示
                        if (viewModel.chatListVisibility.get() != View.VISIBLE) {
                            switchChatShow();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onMachineInMaintenance(JSONObject data) {
        super.onMachineInMaintenance(data);
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data == null) {
                    return;
                }
                binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_fixing_mainbt_bg);
            }
        });
    }

    @Override
    public void onGameCardData(JSONObject jsonObject) {
        super.onGameCardData(jsonObject);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (jsonObject != null) {
                        LogUtils.d(TAG, "onGameCardData--" + jsonObject.toString());
                        if (jsonObject.containsKey("params")) {
                            String params = jsonObject.getString("params");
                            if (params != null && !params.isBlank()) {
                                OnGameCardData cardData = JSON.parseObject(params, OnGameCardData.class);
                                if (cardData != null) {
                                    int cardType = cardData.card_type;
                                    boolean isDoubleCard = cardType == 5 || cardType == 7 || cardType == 6 || cardType == 11;
                                    boolean isWelfareCard = cardType == 12;
                                    boolean isChallengeKingCard = cardType == 14;
                                    if (cardType == 13) {
                                        viewModel.doubleRewardUsing.set(View.VISIBLE);
                                        // is_prize equal to 1 shows the rewarding marker; any
                                        // other value hides it.
                                        if (cardData.is_prize == 1) {
                                            viewModel.doubleRewarding.set(View.VISIBLE);
                                        } else {
                                            viewModel.doubleRewarding.set(View.GONE);
                                        }
                                        doubleCountDown = cardData.countdown;
                                        viewModel.doubleCountDowns.set(doubleCountDown + "s");
                                        if (doubleCountDown > 0) {
                                            startDoubleCountDown();
                                        }
                                    }
                                    if (isDoubleCard) {
                                        viewModel.doubleRewardUsing.set(View.VISIBLE);
                                        if (cardData.is_prize == 1) {
                                            viewModel.doubleRewarding.set(View.VISIBLE);
                                        } else {
                                            viewModel.doubleRewarding.set(View.GONE);
                                        }
                                        doubleCountDown = cardData.countdown;
                                        viewModel.doubleCountDowns.set(doubleCountDown + "s");
                                        if (doubleCountDown > 0) {
                                            startDoubleCountDown();
                                        }
                                    }
                                    if (isWelfareCard) {
                                        welfareCountDown = cardData.countdown;
                                        viewModel.welfareRewardUsing.set(View.VISIBLE);
                                        viewModel.welfareCountDowns.set(welfareCountDown + "s");
                                        if (welfareCountDown > 0) {
                                            startWelfareCountDown();
                                        }
                                    }
                                    if (isChallengeKingCard) {
                                        challengeKingTimeLeft = cardData.countdown;
                                        viewModel.challengeKingUsing.set(View.VISIBLE);
                                        viewModel.challengeKingCountDowns.set(getString(R.string.tx_challenging_king_tips) + " " + challengeKingTimeLeft + "s");
                                        if (challengeKingTimeLeft > 0) {
                                            startChallengeKingCountDown();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onGameCardEnd(JSONObject jsonObject) {
        super.onGameCardEnd(jsonObject);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (jsonObject != null) {
                        LogUtils.d(TAG, "onGameCardEnd--" + jsonObject.toString());
                        if (jsonObject.containsKey("params")) {
                            String params = jsonObject.getString("params");
                            if (params != null && !params.isBlank()) {
                                int cardType = JSON.parseObject(params, OnGameCardStatus.class).card_type;
                                switch (cardType) {
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 11:
                                    case 13:
                                        gameHandler.removeCallbacks(doubleCountDownTask);
                                        viewModel.doubleRewarding.set(View.GONE);
                                        viewModel.doubleRewardUsing.set(View.GONE);
                                        break;
                                    case 12:
                                        gameHandler.removeCallbacks(welfareCountDownTask);
                                        viewModel.welfareRewardUsing.set(View.GONE);
                                        break;
                                    case 14:
                                        viewModel.challengeKingUsing.set(View.GONE);
                                        break;
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onGameCardStart(JSONObject jsonObject) {
        super.onGameCardStart(jsonObject);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (jsonObject != null) {
                        LogUtils.d(TAG, "onGameCardStart--" + jsonObject.toString());
                        if (jsonObject.containsKey("params")) {
                            String params = jsonObject.getString("params");
                            if (params != null && !params.isBlank()) {
                                int cardType = JSON.parseObject(params, OnGameCardStatus.class).card_type;
                                switch (cardType) {
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 11:
                                        viewModel.doubleRewardUsing.set(View.VISIBLE);
                                        break;
                                    case 12:
                                        usingWelfareCard = true;
                                        viewModel.welfareRewardUsing.set(View.VISIBLE);
                                        break;
                                    case 13:
                                        viewModel.doubleRewardUsing.set(View.VISIBLE);
                                        break;
                                    case 14:
                                        viewModel.challengeKingUsing.set(View.VISIBLE);
                                        break;
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onGameClearing(JSONObject jsonObject) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (jsonObject != null) {
                    Log.d(TAG, "onGameClearing--" + jsonObject.toJSONString());
                    JSONObject params = jsonObject.getJSONObject("params");
                    if (params != null) {
                        int waitingQuit = params.containsKey("waiting_quit") ? params.getIntValue("waiting_quit") : 0;
                        int timeLeft = 0;
                        if (params.containsKey("time_left")) {
                            timeLeft = params.getIntValue("time_left");
                        }
                        if (waitingQuit == 1) {
                            showMlbClearDialog(timeLeft);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onLiveStreamChanged(OnLiveStreamChanged data) {
        L.d(TAG, "onLiveStreamChanged---");
    }

    @Override
    public void onOnlineRoomPlayerChanged(OnOnlineRoomPlayerChanged data) {
        L.d(TAG, "onOnlineRoomPlayerChanged---");
    }

    @Override
    public void onOnlineRoomUserChanged(OnOnlineRoomUserChanged data) {
        L.d(TAG, "onOnlineRoomUserChanged---");
    }

    @Override
    public void onMarqueeMsgNotify(OnMarqueeMsgNotify data) {
        L.d(TAG, "onMarqueeMsgNotify---");
    }

    @Override
    protected void onGameCountDownChange(int countDown) {
        super.onGameCountDownChange(countDown);
        L.d(TAG, "onGameCountDownChange" + countDown);
        if (pcQuitOwnGameDialog != null && viewModel.isOwnGamed.get()) {
            pcQuitOwnGameDialog.setOwnRestTime(countDown);
        }
        if (!viewModel.isOwnGamed.get()) {
            if (mStatus == GAME_STATUS_PLAYING) {
                setProgressData(maxCount, countDown);
                if (AppConfig.FUNCTION_ROOM_COUNTDOWN_TIPS && (countDown >= 0 && countDown <= 10) && !isPkGameNow) {
                    String tips = String.format(getString(R.string.GAME_IC_CONTINUE_TIP), countDown);
                    // The tip dialog is built once and then only has its text updated on later
                    // ticks. Confirm inserts one coin to continue, and cancel runs onQuitGame.
                    if (countdownTipDialog == null) {
                        countdownTipDialog = DialogUitl.confirmDialog(getActivity(), getString(R.string.GAME_TIP), tips, getString(R.string.GAME_IC_CONTINUE), getString(R.string.GAME_QUIT_GAME), true, new DialogUitl.Callback() {
                            @Override
                            public void confirm(Dialog dialog) {
                                dialog.dismiss();
                                gamePlayerManager.insertMlbCoins(1, insertCoinsCallback());
                            }

                            @Override
                            public void cancel(Dialog dialog) {
                                dialog.dismiss();
                                onQuitGame();
                            }
                        });
                    } else {
                        TextView content = countdownTipDialog.findViewById(R.id.content);
                        content.setText(tips);
                    }
                    if (!countdownTipDialog.isShowing()) {
                        countdownTipDialog.show();
                    }
                    // At 0 the dialog is shown and then dismissed within the same call. At 11 or
                    // more, or with the feature off, it is dismissed.
                    if (countDown == 0 && countdownTipDialog != null) {
                        countdownTipDialog.dismiss();
                    }
                } else {
                    if (countdownTipDialog != null) {
                        countdownTipDialog.dismiss();
                    }
                }
            }
        }
    }

    @Override
    public void joinRoomError(int code, String msg) {
        L.d(TAG, "joinRoomError---");
    }

    @Override
    public void joinRoomSuccess() {
        L.d(TAG, "joinRoomSuccess---");
    }

    @Override
    public void onRoomUserAmountChanged(OnRoomUserAmountChanged data) {
        L.d(TAG, "onRoomUserAmountChanged--");
        // Unlike most callbacks here, the attach check runs before the base handling, so a
        // detached fragment skips that too.
        if (!isFmAttach()) {
            return;
        }
        super.onRoomUserAmountChanged(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Rebuilds the user strip from scratch. Each user's "uid" becomes the bean id, and
                // repeated ids are inserted once.
                viewModel.setRoomUserAmount(data.params.total);
                Message.User[] users = data.params.users;
                mUserAdapter.removeAllItem();
                JSONObject userJson;
                for (int i = 0; i < users.length; i++) {
                    userJson = JSON.parseObject(JSON.toJSONString(users[i]));
                    UserBean userBean = JSON.toJavaObject(userJson, UserBean.class);
                    userBean.setId(userJson.getString("uid"));
                    if (mUserAdapter == null || !mUserAdapter.containsUser(userBean.getId())) {
                        mUserAdapter.insertItem(userBean);
                    }
                }

                Message.User player = data.params.player;
                // A player with id above 0 is shown with name, avatar, title frame and name offset
                // (75 dp or 105 dp). Noble level above 1 gets the noble name style and icon. A
                // null player or id 0 hides the player group.
                if (player != null && player.getUserId() > 0) {
                    viewModel.userGroupVisibility.set(View.VISIBLE);
                    viewModel.playerNameText.set(player.getUserName());
                    //设置上机玩家头像
                    ImgLoader.display(player.getAvatarThumb(), binding.imHead);
                    Message.User.HonoraryTitle honoraryTitle = player.honoraryTitle;
                    String tempHeadId = honoraryTitle == null ? "" : honoraryTitle.icon;
                    ImgLoader.display(tempHeadId, binding.imHeadbg);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvGamername.getLayoutParams();
                    if (TextUtils.isEmpty(tempHeadId)) {
                        layoutParams.topMargin = DpUtil.dp2px(75);
                    } else {
                        layoutParams.topMargin = DpUtil.dp2px(105);
                    }
                    if (player.nobleLevel > 1) {
                        ViewUtils.initUserNameViewWithNobleLevel(getActivity(), player.nobleLevel, binding.tvGamername);
                        ((TTQGameRoomActivity) getActivity()).setPlayerNobleIcon(player.iconUrl);
                    } else {
                        binding.tvGamername.setTextColor(getResources().getColor(R.color.white));
                        binding.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                    }
                } else {
                    viewModel.userGroupVisibility.set(View.GONE);
                }
                // The queue count is refreshed only when not playing, because setBtnQueueCount
                // leaves the button alone during play.
                if (mStatus != GAME_STATUS_PLAYING) {
                    int queueCount = data.params.queue.queueNo;
                    mQueueCount = queueCount;
                    setBtnQueueCount(queueCount, mQueuePosition, isPublic);
                }
            }
        });
    }

    @Override
    public void ownGameStart(JSONObject object) {
        L.d(TAG, "ownGameStart---");
    }

    @Override
    public void ownGameFinishing() {
        L.d(TAG, "ownGameFinishing---");
    }

    @Override
    public void ownGameOver(JSONObject object) {
        L.d(TAG, "ownGameOver---");
    }

    @Override
    public void ownGameExit() {
        L.d(TAG, "ownGameExit---");
    }

    @Override
    public void pkGameExit() {
        L.d(TAG, "pkGameExit---");
    }


    @Override
    public void onGameStart(OnGameStart data) {
        super.onGameStart(data);
        L.d(TAG, "onGameStart---");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewModel.userGroupVisibility.set(View.VISIBLE);
                String userId = "" + data.params.getUserId();
                String userName = data.params.getUserName();
                String userIcon = data.params.getAvatarThumb();
                L.e(TAG, "-----onUserShangji---->uid-->" + userId + "-->" + userName + "上机了！！");
                viewModel.playerNameText.set(userName);
                if (data != null) {
                    Message.User params = data.params;
                    if (params != null) {
                        if (params.nobleLevel > 1) {
                            ((TTQGameRoomActivity) getActivity()).setPlayerNobleIcon(data.params.iconUrl);
                            ViewUtils.initUserNameViewWithNobleLevel(getActivity(), data.params.nobleLevel, binding.tvGamername);

                        } else {
                            binding.tvGamername.setTextColor(getResources().getColor(R.color.white));
                            binding.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                        }
                    }
                }
                Message.User.HonoraryTitle honoraryTitle = data.params.honoraryTitle;
                String tempHeadId = honoraryTitle == null ? "" : honoraryTitle.icon;
                ImgLoader.display(tempHeadId, binding.imHeadbg);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvGamername.getLayoutParams();
                if (TextUtils.isEmpty(tempHeadId)) {
                    layoutParams.topMargin = DpUtil.dp2px(75);

                } else {
                    layoutParams.topMargin = DpUtil.dp2px(105);
                }
                ImgLoader.display(userIcon, binding.imHead);
            }
        });
    }

    @Override
    public void onGameOver(OnGameOver data) {
        super.onGameOver(data);
        L.d(TAG, "onGameOver---");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (clearingDialog != null && clearingDialog.isAdded()) {
                    clearingDialog.dismissAllowingStateLoss();
                }
                String userId = "" + data.params.getUserId();
                String userName = data.params.getUserName();
                String userIcon = data.params.getAvatarThumb();
                L.e(TAG, "-----onUserXiaji---->uid-->" + userId + "-->" + userName + "下机了~~~");
                viewModel.userGroupVisibility.set(View.GONE);
                ((TTQGameRoomActivity) getActivity()).setPlayerNobleIcon(null);
            }
        });
    }

    @Override
    public void onGameReady(int timeLeft) {
        L.d(TAG, "--onGameReady--" + timeLeft);
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mStatus == GAME_STATUS_QUEUEING) {
                    mQueueCount = 0;
                    mQueuePosition = 0;
                    setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                    if (timeLeft <= 9) {
                        if (needQueue) {
                            L.d("onGameReady", "6666" + needQueue);
                            onTurnMe(timeLeft);
                        } else {
                            if (mStatus != GAME_STATUS_PLAYING) {
                                mlbStartGame();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onGameReconnect(OnGameReconnect data) {
        if (!isFmAttach()) {
            return;
        }
        super.onGameReconnect(data);
        L.d(TAG, "OnGameReconnect---");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (App.getInstance().getUserBean().noble != null) {
                    if (App.getInstance().getUserBean().noble.nobleLevel > 1) {
                        ViewUtils.initUserNameView(getActivity(), binding.tvGamername);
                        ((TTQGameRoomActivity) getActivity()).setPlayerNobleIcon(App.getInstance().getUserBean().noble.iconUrl);
                    } else {
                        binding.tvGamername.setTextColor(getResources().getColor(R.color.white));
                        binding.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                    }
                } else {
                    binding.tvGamername.setTextColor(getResources().getColor(R.color.white));
                    binding.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                }
                if (GameCurrency == 1) {
                    if (!viewModel.isOwnGamed.get()) {
                        initMlbGameStart(App.getInstance().getUserBean().getCoin(), data.params.toyrecordid);
                    }
                } else if (GameCurrency == 3) {
                    if (!viewModel.isOwnGamed.get()) {
                        initMlbGameStart(App.getInstance().getUserBean().getDiamond(), data.params.toyrecordid);
                    }
                }
            }
        });
    }


    @Override
    public void onGameLockStart(GameLockStartRespBean gameLockStartRespBean) {
        L.d(TAG, "onGameLockStart---");
        // Only sets the lock flag.
        viewModel.isGameLock.set(true);
    }

    @Override
    public void onGameLockEnd(GameLockEndRespBean gameLockEndRespBean) {
        L.d(TAG, "--onGameLockEnd--");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewModel.isGameLock.set(false);
                //关闭游戏锁倒计时弹框
                if (gameLockDialog != null && gameLockDialog.isAdded()) {
                    gameLockDialog.dismissAllowingStateLoss();
                    gameLockDialog = null;
                }
            }
        });
    }

    @Override
    public void onGameLockCountDowned(GameLockCountDownRespBean gameLockCountDownRespBean) {
        L.d(TAG, "--onGameLockCountDowned--" + gameLockCountDownRespBean.params.time_left + gameLockCountDownRespBean.params.room_id);
        if (Integer.parseInt(mLiveBean.getId()) != gameLockCountDownRespBean.params.room_id) {
            return;
        }
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && gameLockCountDownRespBean.params.time_left > 0) {
                    if (gameLockCountDownRespBean.params.user_id == Integer.parseInt(App.getInstance().getUid())) {
                        // An added dialog is reused without changing its type. Every tick forwards
                        // time_left to it.
                        if (gameLockDialog == null || (gameLockDialog != null && !gameLockDialog.isAdded())) {
                            gameLockDialog = new GameLockDialog();
                            gameLockDialog.setCancelable(false);
                            gameLockDialog.gameLockCountDownRespBean = gameLockCountDownRespBean;
                            gameLockDialog.showDialogType = 1;
                            gameLockDialog.roomId = Integer.parseInt(mLiveBean.getId());
                            gameLockDialog.gameplayManager = gamePlayerManager;
                            try {
                                gameLockDialog.show(mFragmentManager, "GameLockDialog");
                            } catch (IllegalStateException e) {
                            }

                        }
                        gameLockDialog.onGameLockTimeLeft(gameLockCountDownRespBean.params.time_left);
                    } else {
                        if (gameLockDialog == null || (gameLockDialog != null && !gameLockDialog.isAdded())) {
                            gameLockDialog = new GameLockDialog();
                            gameLockDialog.setCancelable(false);
                            gameLockDialog.gameLockCountDownRespBean = gameLockCountDownRespBean;
                            gameLockDialog.showDialogType = 2;
                            gameLockDialog.roomId = Integer.parseInt(mLiveBean.getId());
                            gameLockDialog.gameplayManager = gamePlayerManager;
                            try {
                                gameLockDialog.show(mFragmentManager, "GameLockDialog");
                            } catch (IllegalStateException e) {
                            }

                        }
                        gameLockDialog.onGameLockTimeLeft(gameLockCountDownRespBean.params.time_left);
                    }
                }
            }
        });
    }

    @Override
    public void onRoomQueueKickOff() {
        L.d(TAG, "--onRoomQueueKickOff--");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //如果已经是游戏锁住状态
                if (getIsGameLock()) {

                } else {
                    giveUpMachine();
                }
            }
        });

    }

    @Override
    public void onNTSmartEventCallbackV2(long eventHandle, int eventID, long param1, long param2, String paramString1, String paramString2, Object userData) {
        switch (eventID) {
            case 16777219:
                setTvQuality(3);
                break;
            case 16777220:
                setTvQuality(0);
                break;
            case 16777221:
                setTvQuality(3);
                break;
            case 16777224:
                setTvQuality(3);
                break;
        }
    }

    @Override
    public void onNetStatus(int status, Bundle bundle) {
        L.d(TAG, "onNetStatus---");
        L.d(TAG, "--onNetStatus--");
        int jitter = bundle.getInt("NET_JITTER");
        int quality = (jitter < 0 ? 0 : jitter) / 100;
        setTvQuality(quality > 3 ? 3 : quality);
    }

    @Override
    public void onPlayEvent(int event, int id, Bundle bundle) {
        L.d(TAG, "onPlayEvent--" + event + id);
        switch (id) {
            case -2301:
                ToastUtil.show(R.string.GAME_LIVE_FAILURE);
                setTvQuality(3);
                break;
            case 2007:
                setTvQuality(3);
                break;
            case 2103:
                ToastUtil.show(R.string.GAME_LIVE_FAILURE_BREAK);
                setTvQuality(3);
                break;
            case 2105:
                setTvQuality(2);
                break;
            case 2003:
                setTvQuality(0);
                break;
            case 2004:
                setTvQuality(0);
                break;
        }
    }


    @Override
    public void mlbOnPrize(JSONObject data) {
        L.d(TAG, "mlbOnPrize---");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    JSONObject params = data.getJSONObject("params");
                    if (params != null) {
                        mEarnCoinsNum += params.getIntValue("number");
                        setEarnCoins();
                        int userCoins = params.getIntValue("user_coins");
                        int user_scores = params.getIntValue("user_scores");
                        int user_diamond = params.getIntValue("user_diamond");
                        App.getInstance().getUserBean().setCoin(userCoins);
                        App.getInstance().getUserBean().setScore(user_scores);
                        App.getInstance().getUserBean().setDiamond(user_diamond);
                        showLastCoin();
                        showLastScore();
                    }
                }
            }
        });
    }

    @Override
    public void mlbOnClearing(JSONObject data) {
        L.d(TAG, "mlbOnClearing---");

    }

    @Override
    public void mlbOnGameResult(JSONObject data) {
        L.d(TAG, "mlbOnGameResult---");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (clearingDialog != null && clearingDialog.isAdded()) {
                    clearingDialog.dismissAllowingStateLoss();
                }
                if (data != null) {
                    JSONObject params = data.getJSONObject("params");
                    if (params != null) {
                        int userCoins = params.getIntValue("user_coins");
                        int user_scores = params.getIntValue("user_scores");
                        int user_diamond = params.getIntValue("user_diamond");
                        App.getInstance().getUserBean().setCoin(userCoins);
                        App.getInstance().getUserBean().setDiamond(user_diamond);
                        App.getInstance().getUserBean().setScore(user_scores);
                        showLastCoin();
                        showLastScore();
                    }
                }
            }
        });
    }

}
