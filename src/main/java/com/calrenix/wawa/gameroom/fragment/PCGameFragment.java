/*
 * Runs the portrait room for one coin-insert machine: the live video, the user queue, taking the
 * machine, single, batch and timed auto coin inserts, earnings, jackpot views, machine locks, own
 * games and PK competitions. Button clicks arrive through the view model's onClick LiveData and
 * are routed by view id. Server pushes arrive through the SDK listener interfaces, and most push
 * handlers return early when isFmAttach is false and otherwise post their work with runOnUiThread.
 * EventBus events from dialogs and other screens reach the @Subscribe methods, and each EventC
 * subscriber checks the event code because every one of them receives every EventC post. Shared
 * state (mStatus, isPkGameNow, viewModel.isOwnGamed and the auto-insert counters) decides where
 * balances are written and which controls are enabled, and initData must run first because it
 * builds the video controller and lists, registers this fragment as the SDK listener and connects.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.AppConfig;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.UserAdapter;
import com.calrenix.wawa.bean.DanMuBean;
import com.calrenix.wawa.bean.LiveRoomBean;
import com.calrenix.wawa.bean.MainNotesBean;
import com.calrenix.wawa.bean.PkGameResultBean;
import com.calrenix.wawa.bean.PlayerRespBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.bean.game.OnGameCardData;
import com.calrenix.wawa.bean.game.OnGameCardStatus;
import com.calrenix.wawa.bean.game.OnRoomWatchLimitBean;
import com.calrenix.wawa.commen.Commen;
import com.calrenix.wawa.custom.MyLinearLayoutManger;
import com.calrenix.wawa.custom.NoAlphaItemAnimator;
import com.calrenix.wawa.databinding.FragmentPcGameFullScreenBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.GrabEvent;
import com.calrenix.wawa.event.VideoLoadedEvent;
import com.calrenix.wawa.fragment.RoomListFragment;
import com.calrenix.wawa.fragment.WaWaReadyFragment;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.PCRoomFullScreenActivity;
import com.calrenix.wawa.gameroom.adapter.PkRankListAdapter;
import com.calrenix.wawa.gameroom.dialog.GameDialogManager;
import com.calrenix.wawa.gameroom.dialog.GameLockDialog;
import com.calrenix.wawa.gameroom.dialog.PcJPDialogFragment;
import com.calrenix.wawa.gameroom.dialog.PcOwnGameListDialog;
import com.calrenix.wawa.gameroom.dialog.PcOwnGameResultDialog;
import com.calrenix.wawa.gameroom.dialog.PcQuitOwnGameDialog;
import com.calrenix.wawa.gameroom.dialog.PkGameCountDownDialog;
import com.calrenix.wawa.gameroom.dialog.greatgod.GreatGodPortDialog;
import com.calrenix.wawa.gameroom.dialog.mlbgame.MlbQuitClearingDialog;
import com.calrenix.wawa.gameroom.dialog.pkgame.PkGameClearingDialog;
import com.calrenix.wawa.gameroom.dialog.pkgame.PkGameResultDialog;
import com.calrenix.wawa.gameroom.viewmodel.PCGameFragmentViewModel;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoGameRoomUtils;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.StringUtils;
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
import com.pridatra.wawajisdk.source.control.listener.OnlineGameListener;
import com.pridatra.wawajisdk.source.control.listener.PCGameListener;
import com.pridatra.wawajisdk.source.control.listener.WcgameListener;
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
import com.pridatra.wawajisdk.source.control.message.PCOnEarnCoins;
import com.pridatra.wawajisdk.source.control.message.PCOnGameResult;
import com.pridatra.wawajisdk.source.control.message.PCOnInsertCoins;
import com.pridatra.wawajisdk.source.control.message.PcGameJpRespBean;
import com.pridatra.wawajisdk.source.control.message.PcOnSencerInsertCoinRespBean;
import com.pridatra.wawajisdk.source.control.message.SendGroupMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceViewRenderer;

import pl.droidsonroids.gif.GifDrawable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * PC游戏房间
 */

public class PCGameFragment extends BasePortraitGameFragment<FragmentPcGameFullScreenBinding, PCGameFragmentViewModel>
        implements XHLivePlayerListener, NTSmartEventCallbackV2, PCGameListener, OnlineGameListener, BroadcastMsgListener, DanmuPrizeManager.DanmuOnClick, DanmuPrizeManager.DanmuAnimFinish
        , WcgameListener, GameClearingListener {

    /**
     * Subscription of the repeating auto-insert timer started by startAutoIc. stopAutoIc and every
     * restart dispose it and set it to null before anything else, so this class never keeps two
     * auto-insert timers running at once.
     */
    protected Disposable mAutoIcDisposable;
    /**
     * Coins still to be auto-inserted. Each timer tick reads this field, and pcOnInsertCoins
     * subtracts the hard coins the server reports as inserted, so the timer stops itself on the
     * first tick after the value reaches 0 or goes below it.
     */
    protected int mAutoIcTotal = 1;
    /**
     * Extra coins per tick: one tick inserts mAutoIcSpeed + 1 coins, or the whole remainder when
     * the remainder is not larger than the speed. With speed 2 and 10 coins left, a tick inserts
     * 3.
     */
    protected int mAutoIcSpeed = 0;
    private final static String TAG = "PcGameFragment";
    /**
     * Reset to 0 in initData, in resetGameStatus and when a PK result arrives, grown by
     * pcOnEarnCoins only outside PK games, and replaced by the server's round score on reconnect.
     * setEarnCoins formats it in the unit chosen by GameResultCurrency.
     */
    private int mEarnCoinsNum = 0;// 本局累计获得币数
    private final static int GAME_WAITING_START_CONTINUED = 1;
    /**
     * Static, so one value is shared by every instance of this fragment. onWcGameRank and
     * onWcGameResult set it from the game_record field of the push, and onWcGameRank also hands it
     * to the PK countdown dialog and the rank reward label.
     */
    public static int pkRankCoins;
    /**
     * Created on first use and reused by both the linked and the single jackpot dialog.
     * pcOnJpRefresh pushes fresh jackpot data into it while the dialog reports itself as shown.
     */
    private PcJPDialogFragment pcJPDialogFragment;
    /**
     * Seat data for the three linked positions, numbered by onlineNo 1 to 3. onGameStart fills one
     * seat, onGameOver clears one seat, onOnlineRoomUserChanged clears and refills all of them,
     * and showOnlineCaiJinDialog passes the nine strings to the jackpot dialog.
     */
    private String playerIcon1, playerIcon2, playerIcon3, playerName1, playerName2, playerName3, roomName1, roomName2, roomName3;
    public static final int ANIMATOR_DURATION = 100;
    /**
     * Seat number (1 to 3) whose player roomId equals this room's id, or 0 when no listed player
     * belongs to this room. It decides which two of the other seats fill the two avatar slots.
     */
    private int curPlayer = 0;
    /**
     * Reused between opens from both the alarm buttons and ownGameExit. Each open hands it the
     * current player manager, and onGameCountDownChange pushes the remaining own-game time into it
     * while an own game runs.
     */
    private PcQuitOwnGameDialog pcQuitOwnGameDialog = null;//退出/报警
    /**
     * Created lazily by pkGameExit. onWcGameRank and onWcGameCountDown update its coins and
     * remaining time only when it already exists; before that their updates skip it.
     */
    private PkGameCountDownDialog pkGameCountDownDialog = null;
    /**
     * Clearing dialog built by showMlbClearDialog and reused on later clearing pushes. If
     * pcOnGameResult arrives while it is added, it is dismissed and the activity finishes;
     * onGameOver dismisses it without finishing.
     */
    private MlbQuitClearingDialog clearingDialog = null;
    private boolean userChanging = false;
    /**
     * Lock dialog. A new instance replaces it whenever the current one is missing or not added; it
     * is dismissed on pause, on resume, on queue success and when the lock ends.
     */
    private GameLockDialog gameLockDialog;
    private RecyclerView lvRankList;
    /**
     * Built on the first PKCLEARING event and reused afterwards; onWcGameResult dismisses it once
     * the final PK result is shown.
     */
    private PkGameClearingDialog pkGameClearingDialog;
    private PkRankListAdapter pkRankListAdapter;
    /**
     * Rank dropdown built on the first PK rank push. rl_pkrank clicks toggle it, and its dismiss
     * listener restores the collapsed header look when it closes in any other way.
     */
    private PopupWindow pkRankWindow;
    private SurfaceViewRenderer rtcPlayer;
    private TextView tvRanklistNodata;
    /**
     * Built in initData and used by onWcGameRank to create the rank popup, so rank pushes rely on
     * initData having run.
     */
    private ViewUtils viewUtils;


    /**
     * The listener is cleared first so the ready dialog cannot call back into this fragment while
     * closing. dismissAllowingStateLoss works even after the state is saved, and dropping the
     * reference makes onTurnMe build a fresh dialog next time.
     */
    protected void destroyWaWaReadyFragment() {
        if (this.mWaWaReadyFragment != null) {
            this.mWaWaReadyFragment.setEventListener(null);
            if (this.mWaWaReadyFragment.isAdded()) {
                this.mWaWaReadyFragment.dismissAllowingStateLoss();
            }
            this.mWaWaReadyFragment = null;
        }
    }


    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is bound into the layout.
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_pc_game_full_screen;
    }

    /**
     * Picks the drawable named after the batch size: a batch of 3 yields pc_bg_btn_3. Sizes above
     * 10 or at most 0 fall back to 5, so a batch of 20 shows pc_bg_btn_5. getIdentifier returns 0
     * when no drawable with that name exists.
     */
    public int getIcBatchBtnResource() {
        int bachCount = mLiveBean.getPushcoin().batchIcNumber;
        if (bachCount > 10 || bachCount <= 0) {
            bachCount = 5;
        }
        return getResources().getIdentifier(String.format("pc_bg_btn_%d", bachCount), "drawable", AppUtils.getAppPackageName());
    }


    public PCGameFragmentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The charge badge is decoded from a GIF resource; if decoding fails, the error is only
        // printed and the button is left without the animation.
        try {
            gifCharge = new GifDrawable(getResources(), R.mipmap.im_charge_active_tag);
            binding.btChargeHelp.setImageDrawable(gifCharge);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Read once when the room opens; onBackground uses it to choose between stopping auto
        // insert and auto play, or only muting the room.
        isRunOnBack = SharedPreferencesUtil.getInstance().getBooleanValue("AUTOGAME_IN_BACKGROUD");
        viewModel.switchChat.set(getString(R.string.SWITCH_CHAT_TEXT_TIPS1));
        viewUtils = new ViewUtils(getActivity());
        // Built up front; ownGameFinishing shows it during an own game and ownGameOver closes it a
        // second after the result arrives.
        owngameFinishingDialog = DialogUitl.loadBigDialog(getActivity(), getString(R.string.tx_owngame_settle_tips));
        // onlineMode 1 shows the linked jackpot tag and hides the single one; any other value does
        // the reverse, so exactly one of the two tags is visible and the im_caijin_tag click opens
        // one dialog.
        viewModel.ljVisible.set(mLiveBean.getPushcoin().onlineMode == 1 ? View.VISIBLE : View.GONE);
        viewModel.djVisible.set(mLiveBean.getPushcoin().onlineMode == 1 ? View.GONE : View.VISIBLE);
        // Only a value of 0 hides the wiper control; other values leave the view model's default
        // visibility untouched.
        if (mLiveBean.getPushcoin().wiperEnable == 0) {
            viewModel.wiperVisibility.set(View.GONE);
        }

        initRoomVideo();
        RecyclerView rv = binding.userList;
        // Horizontal strip of room users; onRoomUserAmountChanged clears and refills it on each
        // user amount push.
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mUserAdapter = new UserAdapter(getActivity());
        rv.setAdapter(mUserAdapter);

        RecyclerView rvChatList = binding.chatList;
        // setHasFixedSize tells RecyclerView that adapter changes do not change the list's own
        // size, so new chat rows do not trigger a relayout of the parent.
        rvChatList.setHasFixedSize(true);
        rvChatList.setLayoutManager(new MyLinearLayoutManger(this.getActivity(), RecyclerView.VERTICAL, false));
        rvChatList.setItemAnimator(new NoAlphaItemAnimator());
        rvChatList.setAdapter(gameChatAdapter);
        // 本次币百分比
        viewModel.fee.set(WordUtil.getString(R.string.this_time) + ": " +
                (int) mLiveBean.gameOptions.coin2hardScale);
        // Coin and score displays get their starting values here, and the earn counter is zeroed
        // before setEarnCoins so the label starts at 0 in the current currency unit.
        showLastCoin();
        showLastScore();
        mEarnCoinsNum = 0;
        setEarnCoins();
        // Most dialogs in this class are shown through this child manager, so they belong to this
        // fragment rather than the activity; a few use getFragmentManager instead.
        mFragmentManager = getChildFragmentManager();
        // The worst quality level 3 is shown until a video event reports otherwise;
        // onVideoLoadedEvent and the player callbacks lower it.
        setTvQuality(3);

        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) binding.contentTop.getLayoutParams();
        // Pushes the top content 65dp down, the same offset initRoomVideo passes to the video
        // controller as ARGS_MARGIN_TOP, so the overlay lines up with the video.
        layoutParam.setMargins(0, SizeUtils.dp2px(65), 0, 0);
        binding.contentTop.setLayoutParams(layoutParam);

        setDateView();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.viewGameControl.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度为屏幕宽度
        // The touch control area spans the full width and half of the screen height; tapping it
        // sends the start control to the machine.
        params.height = ScreenUtils.getScreenHeight() / 2;//高度为屏幕高度的一半：
        binding.viewGameControl.setLayoutParams(params);

        // Both danmu managers are singletons bound here to this fragment's containers with
        // animation off and speed 4200; the prize manager reports taps to onDanmuClick, and the
        // effect player starts with effects off.
        DanmuManager.getInstance().setIsDanmuAnim(false).setSPEED(4200).initDanmuView(requireActivity(), binding.rlDanmucontainer);
        DanmuPrizeManager.getInstance().setIsDanmuAnim(false).setSPEED(4200).initDanmuView(requireActivity(), binding.rlPrizeDanmuContainer).setDanmuOnClick(this);
        GifPlayerWithVoiceManager.INSTANCE.initContext(requireActivity()).initGifView(binding.imEffect).setIsShowEffect(false);
        // Registers this fragment as the SDK listener before connecting, so the first socket
        // events already reach the handlers below; onResume registers it again.
        gamePlayerManager.setManagerListener(this);
        gameConnect();

        // game_goods 1 shows the voucher tag; any other value hides it. Without gameOptions the
        // tag keeps its layout visibility.
        if(mLiveBean != null && mLiveBean.gameOptions != null){
            if (mLiveBean.gameOptions.game_goods == 1) {
                binding.btGetPointsTag.setVisibility(View.VISIBLE);
            } else {
                binding.btGetPointsTag.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Chooses the video player from a stored preference. One controller reports to the
     * XHLivePlayerListener methods (onPlayEvent, onNetStatus), the other to
     * onNTSmartEventCallbackV2, so quality updates come from whichever is chosen.
     */
    protected void initRoomVideo() {
        if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
            mLiveGameController = new LiveGameFragment();
            ((LiveGameFragment) mLiveGameController).setRotation(0);
            ((LiveGameFragment) mLiveGameController).setXhLivePlayerListener(this);
        } else {
            mLiveGameController = new DaniuLiveGameFragment();
            ((DaniuLiveGameFragment) mLiveGameController).setnTSmartEventCallbackV2(this);
        }
        mLiveGameController.mLiveBean = mLiveBean;

        // The fragment's own arguments bundle is extended and reused for the controller, so
        // getArguments must be non-null here. Camera switching is off, one camera is used, and the
        // top margin matches the 65dp offset set in initData.
        Bundle args = getArguments();
        args.putBoolean("ARGS_SWITCH_CAMERA", false);
        args.putInt("ARGS_CAMERA_NUM", 1);
        args.putInt("ARGS_MARGIN_TOP", SizeUtils.dp2px(65));
        mLiveGameController.setArguments(args);

        initVideoStreamPos();
        initGameVideoView(streamDefaultQuility);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((BaseGameRoomActivity) getActivity()).mRoomWatchLimitRespBean.observe(this, new Observer<OnRoomWatchLimitBean>() {
            @Override
            public void onChanged(@Nullable OnRoomWatchLimitBean onRoomWatchLimitRespBean) {
                // Any non-null watch-limit value shows the tip area; a queueing user sees the
                // queue text and everyone else the watching text.
                if (onRoomWatchLimitRespBean != null) {
                    viewModel.queueCountdownTipsVisibility.set(View.VISIBLE);
                    if (mStatus == GAME_STATUS_QUEUEING) {
                        binding.tvQueueTips.setText(getString(R.string.tx_queue_tips));
                    } else {
                        binding.tvQueueTips.setText(getString(R.string.tx_online_watch_tips));
                    }
                }
            }
        });

        // 观察自动投币币数
        viewModel.curAutoPlayCoins.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Rescales the auto-play coin count for display: 20 coins with a scale of 1.5 give
                // 30 in the surplus text. A missing gameOptions falls back to scale 1, and the
                // product is truncated toward zero by the int cast.
                float ct = mLiveBean.gameOptions == null ? 1 : mLiveBean.gameOptions.coin2hardScale;
                viewModel.autoIcSurplus.set(
                        String.format(getString(R.string.GAME_PC_AUTO_SURPLUS),
                                (int) (viewModel.curAutoPlayCoins.get() * ct)));
            }
        });
        viewModel.showGameLockDialog.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(@Nullable JSONObject object) {
                // A new lock dialog is built for every lock list result, cancelable and in type 0
                // with the list. Integer.parseInt throws if the room id is not numeric.
                gameLockDialog = new GameLockDialog();
                gameLockDialog.setCancelable(true);
                gameLockDialog.setGamelockArr(object);
                gameLockDialog.showDialogType = 0;
                gameLockDialog.roomId = Integer.parseInt(mLiveBean.getId());
                gameLockDialog.gameplayManager = gamePlayerManager;
                if (!gameLockDialog.isAdded()) {
                    // show throws IllegalStateException after the state is saved; the dialog is
                    // then simply not shown.
                    try {
                        gameLockDialog.show(mFragmentManager, "GameLockDialog");
                    } catch (IllegalStateException ignore) {
                    }
                }
            }
        });
        // 控制界面上的按钮
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                // Every routed click plays the key sound first, whatever the button.
                viewModel.mSoundPool.playKeyBgm();
                switch (view.getId()) {
                    case R.id.btn_wm_group:
                        machineControl(view);
                        break;
                    case R.id.btn_ds_group://大神
                        showGreateGodDialog();
                        break;
                    case R.id.btn_lock_group://锁机
                        viewModel.getGameLockList("pc");
                        break;
                    case R.id.btn_quitgame://退出
                        machineControl(view);
                        break;
                    case R.id.btn_ic_1://投一枚
                    case R.id.btn_ic_batch://批量投
                        machineControl(view);
                        break;
                    case R.id.btn_auto_ic_group://自动投币
                    case R.id.btn_autoing_group:
                        // While auto play runs, the button opens its settings; otherwise
                        // checkCanShowAutoPlay decides whether auto play may start.
                        if (viewModel.isAutoPlay.get())
                            showAutoPlaySetDialog();
                        else checkCanShowAutoPlay();
                        break;
                    case R.id.btn_charge: // 充值
                    case R.id.playing_btn_charge:
                        showChargeTip();
                        break;
                    case R.id.imKeyBoardTag://打开键盘
                    case R.id.btn_chat://打开键盘
                        openChatWindow();
                        break;
                    case R.id.btn_main:
                        // Lucky rooms open the welfare card dialog only when no queue is needed;
                        // every other case follows the status switch in mainBtnClick.
                        if (!needQueue && mLiveBean.gameOptions.lucky_room == 1) {//幸运房间
                            showWelfareCardDialog();
                        } else {
                            mainBtnClick();
                        }
                        break;
                    case R.id.btn_chat_switch:
                        switchChatShow();
                        break;
                    case R.id.btnVip:
                    case R.id.btn_vip:
                        showVipDialog(2);
                        break;
                    case R.id.bt_charge_help://充值折扣
                        // Checked in order: the allowance page first, then the gift activity when
                        // the pay option asks for it, and the charge tip as the fallback.
                        if (BasePayUtils.showAllowance.getValue()) {
                            GoPageUtils.goPage(getActivity(), "show_allowance", "loading");
                        } else if (BasePayUtils.paySelectOption != null && BasePayUtils.paySelectOption.chargeGif == 1) {
                            GoPageUtils.goPage(getActivity(), "activity", null);
                        } else {
                            showChargeTip();
                        }
                        break;
                    case R.id.bt_get_points_tag://我要代币券
                        showGetPointsDialog();
                        break;
                    case R.id.bt_mission_tag://任务列表
                        showMissionDialog();
                        break;
                    case R.id.rl_pkrank:
                        // Does nothing until onWcGameRank has built the popup. The header's
                        // corners swap between all four rounded when collapsed and the top two
                        // only when the list hangs below it, and the arrow image flips to match.
                        if (pkRankWindow != null) {
                            GradientDrawable bg = new GradientDrawable();
                            bg.setColor(Color.parseColor("#B2000000"));
                            if (pkRankWindow.isShowing()) {
                                pkRankWindow.dismiss();
                                binding.imOrtherrank.setImageResource(R.mipmap.icon_white_down_tips);
                                bg.setCornerRadius(DpUtil.dp2px(12));
                                binding.rlPkrank.setBackground(bg);
                            } else {
                                bg.setCornerRadii(new float[]{DpUtil.dp2px(12), DpUtil.dp2px(12), DpUtil.dp2px(12), DpUtil.dp2px(12), 0, 0, 0, 0});
                                pkRankWindow.showAsDropDown(binding.rlPkrank);
                                binding.imOrtherrank.setImageResource(R.mipmap.icon_white_up_tips);
                                binding.rlPkrank.setBackground(bg);
                            }
                        }
                        break;
                    case R.id.rl_pcconnect:
                        showOnlineCaiJinDialog();
                        break;
                    case R.id.rl_pccoins:
                        showSingleCaiJinDialog();
                        break;
                    case R.id.user_group:
                        // Reporting needs a current player with a non-empty id; otherwise the
                        // click is ignored.
                        if (playerBean != null && !TextUtils.isEmpty(playerBean.getId())) {
                            DialogUitl.showReportDialog(getActivity(), playerBean.getId());
                        }
                        break;
                    case R.id.im_caijin_tag:
                        // initData makes exactly one of the two jackpot tags visible from
                        // onlineMode, so one dialog opens.
                        if (viewModel.djVisible.get() == View.VISIBLE) {
                            showSingleCaiJinDialog();
                        }
                        if (viewModel.ljVisible.get() == View.VISIBLE) {
                            showOnlineCaiJinDialog();
                        }
                        break;
                    case R.id.ll_baoji://暴机
                        // A new own-game list dialog is made on each click, bound to this room's
                        // numeric id.
                        PcOwnGameListDialog pcOwnGameListDialog = new PcOwnGameListDialog();
                        pcOwnGameListDialog.setRoomId(Integer.parseInt(mLiveBean.getId()));
                        pcOwnGameListDialog.setCancelable(true);
                        if (!pcOwnGameListDialog.isAdded()) {
                            pcOwnGameListDialog.show(getFragmentManager(), "PcOwnGameListDialog");
                        }
                        break;
                    case R.id.rl_baojing://报警
                    case R.id.im_baojing://报警
                        // The alarm dialog is reused and given the current player manager each
                        // time it opens, like in ownGameExit.
                        if (pcQuitOwnGameDialog == null) {
                            pcQuitOwnGameDialog = new PcQuitOwnGameDialog();
                        }
                        pcQuitOwnGameDialog.setCancelable(true);
                        pcQuitOwnGameDialog.setPlayerManager(gamePlayerManager);
                        if (!pcQuitOwnGameDialog.isAdded()) {
                            pcQuitOwnGameDialog.show(getChildFragmentManager(), "PcQuitOwnGameDialog");
                        }
                        break;
                    case R.id.viewGameControl:
                        // Sends the start control with the callback built from false, as does the
                        // wm control; every coin insert in this class uses true.
                        gamePlayerManager.pcControl("start", machineControlCallback(false));
                        break;
                    case R.id.rl_go_hot_room:
                        // The hot room dialog opens only after the list request calls back with
                        // hotRoomList filled.
                        getHotRoomList(-1, new GetHotRoomListCb() {
                            @Override
                            public void hotRoomListCb() {
                                GameDialogManager.showHotRoomListPortDialog(getActivity(), false, hotRoomList);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }

        });
    }

    @Override
    protected void openChatWindow() {
        super.openChatWindow();
        // After the base opens the input, the activity scrolls to the chat list's top so the chat
        // list comes into view.
        int top = binding.chatList.getTop();
        ((PCRoomFullScreenActivity) getActivity()).scrollTo(0, top);

    }

    /**
     * 显示大神表的弹窗
     */
    private void showGreateGodDialog() {
        GreatGodPortDialog greatGodPortDialog = new GreatGodPortDialog();
        // Room id stays -1 when the live bean has no id; otherwise it must parse as a number.
        int room_id = -1;
        if (!TextUtils.isEmpty(mLiveBean.getId())) {
            room_id = Integer.parseInt(mLiveBean.getId());
        }
        greatGodPortDialog.setRoomTitle(mLiveBean.getTitle());
        greatGodPortDialog.setRoomId(room_id);
        greatGodPortDialog.setMachine(mLiveBean.getMachine());
        if (!greatGodPortDialog.isAdded()) {
            greatGodPortDialog.show(getChildFragmentManager(), "GreatGodPortDialog");
        }
    }


    // event handle
    private void machineControl(final View view) {
        // Only quit, single insert, batch insert and wm are handled; other view ids reaching here
        // do nothing.
        switch (view.getId()) {
            case R.id.btn_quitgame:
                onQuitGame();
                break;
            case R.id.btn_ic_1: {//投一枚
                gamePlayerManager.pcInsertCoins(1, machineControlCallback(true));
                break;
            }
            case R.id.btn_ic_batch: { // 批量投币
                // Batch inserts send the configured batchIcNumber as is, without the 1 to 10 clamp
                // that getIcBatchBtnResource applies to the button image.
                gamePlayerManager.pcInsertCoins(mLiveBean.getPushcoin().batchIcNumber, machineControlCallback(true));
                break;
            }
            case R.id.btn_wm_group:{
                gamePlayerManager.pcControl("wm", machineControlCallback(false));
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onGameCountDownChange(int countDown) {
        super.onGameCountDownChange(countDown);
        L.d(TAG, "onGameCountDownChange" + countDown);

        // The quit dialog's own-game timer is updated only while an own game runs.
        if (pcQuitOwnGameDialog != null) {
            if (viewModel.isOwnGamed.get()) {
                pcQuitOwnGameDialog.setOwnRestTime(countDown);
            }
        }

        // During an own game the progress bar and continue prompt are skipped.
        if (viewModel.isOwnGamed.get()) {
            return;
        }

        if (mStatus == GAME_STATUS_PLAYING) {
            // maxCount is the full bar: with maxCount 60 and countDown 15 the bar shows 25.
            setProgressData(maxCount, countDown);
            // 确认提示
            if (!usingWelfareCard && AppConfig.FUNCTION_ROOM_COUNTDOWN_TIPS &&
                    (countDown >= 0 && countDown <= 10) && !isPkGameNow) {
                // Reached only in the last 10 seconds of a normal game: not with a welfare card in
                // use, not in a PK game, and only when the countdown-tips feature flag is on.
                String tipText = String.format(getString(R.string.GAME_IC_CONTINUE_TIP), countDown);
                // The prompt is built once and later ticks only rewrite its text. Confirm inserts
                // one more coin to continue playing, cancel quits the game.
                if (countdownTipDialog == null) {
                    countdownTipDialog = DialogUitl.confirmDialog(getActivity(),
                            getString(R.string.GAME_TIP),
                            tipText,
                            getString(R.string.GAME_IC_CONTINUE),
                            getString(R.string.GAME_QUIT_GAME),
                            true, new DialogUitl.Callback() {

                                @Override
                                public void cancel(Dialog dialog) {
                                    dialog.dismiss();
                                    onQuitGame();
                                }

                                @Override
                                public void confirm(Dialog dialog) {
                                    dialog.dismiss();
                                    // 继续
                                    gamePlayerManager.pcInsertCoins(1, machineControlCallback(true));
                                }
                            });
                } else {
                    ((TextView) countdownTipDialog.findViewById(R.id.content)).setText(tipText);
                }
                if (!countdownTipDialog.isShowing()) {
                    countdownTipDialog.show();
                }
                // At 0 the prompt that was just shown is closed again in the same tick.
                if (countDown == 0) {
                    if (countdownTipDialog != null) {
                        countdownTipDialog.dismiss();
                    }
                }

            } else {
                // Outside the prompt window any leftover prompt is closed.
                if (countdownTipDialog != null) {
                    countdownTipDialog.dismiss();
                }
            }
        }
    }

    @Override
    protected void onGameStartQueueSuccess() {
        super.onGameStartQueueSuccess();
        // The main button turns into the cancel-appointment image, and an open lock dialog is
        // closed because the user is now in the queue.
        viewModel.startBtnRes.set(R.drawable.cancel_yuyue_btbg);
        if (gameLockDialog != null && gameLockDialog.isAdded()) {
            gameLockDialog.dismissAllowingStateLoss();
            gameLockDialog = null;
        }
    }

    @Override
    public void resetGameStatus() {
        // Back to empty: earnings cleared, countdown image and dialogs closed, ready dialog
        // destroyed, record id blanked and the panel folded. The button image is then recomputed
        // from the last known queue numbers.
        setGameStatus(GAME_STATUS_EMPTY);
        mEarnCoinsNum = 0;
        setEarnCoins();
        viewModel.countdownImgVisibility.set(View.INVISIBLE);
        if (countdownTipDialog != null && countdownTipDialog.isShowing()) {
            countdownTipDialog.dismiss();
        }
        if (mDialogFragment != null && !mDialogFragment.isHidden()) {
            mDialogFragment.dismiss();
        }

        this.destroyWaWaReadyFragment();

        mRecordId = "";
        togglePanel(false);
        setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
    }

    @Override
    public void setBtnBeforeQueueCount(int count) {
        L.d(TAG, "--setBtnBeforeQueueCount--");
        super.setBtnBeforeQueueCount(count);
    }

    @Override
    public void setBtnQueueCount(int queueCount, int queuePosition, boolean isPublic) {
        L.d(TAG, "--setBtnQueueCount--");
        // The base updates the counts first; this override only picks the main button image for
        // the current status.
        super.setBtnQueueCount(queueCount, queuePosition, isPublic);
        // Empty with no queue and no position shows start, empty with either shows appointment,
        // and queueing or waiting shows cancel. Playing leaves the image as it is.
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
            default:
                break;
        }
    }


    /**
     * The parameter sets the tick period in seconds, while the field this.mAutoIcTotal is the
     * remaining coin count; the names are alike but the values differ. Any earlier timer is
     * disposed first.
     */
    protected void startAutoIc(int mAutoIcTotal) {
        viewModel.isAutoIc.set(true);
        if (mAutoIcDisposable != null) {
            mAutoIcDisposable.dispose();
            mAutoIcDisposable = null;
        }
        // The first tick fires at once and every tick runs on the main thread: it shows the
        // remainder, stops with a toast at 0 or below, and otherwise inserts the capped amount.
        mAutoIcDisposable = io.reactivex.Observable.interval(0, mAutoIcTotal, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            viewModel.autoIcSurplus.set(String.format(getString(R.string.GAME_PC_AUTO_SURPLUS), this.mAutoIcTotal));//剩余币
                            if (this.mAutoIcTotal <= 0) {  //剩余币数是0，停止投币
                                this.stopAutoIc();
                                ToastUtil.show(R.string.GAME_PC_AUTO_IC_STOP);//已经为您停止自动投币了
                                return;
                            }
                            // With 10 left and speed 2, 3 coins go in; with 2 left and speed 2, 2
                            // go in because 2 is not larger than 2.
                            int actualCoins = this.mAutoIcTotal > this.mAutoIcSpeed ? this.mAutoIcSpeed + 1 : this.mAutoIcTotal;
                            L.d(TAG, "-pcInsertCoins-" + actualCoins);
                            gamePlayerManager.pcInsertCoins(actualCoins, machineControlCallback(true));
                        }
                );
    }

    protected void stopAutoIc() {
        // Repeated calls are harmless: a second call finds no timer and only sets the flag to
        // false again.
        viewModel.isAutoIc.set(false);
        if (mAutoIcDisposable != null) {
            mAutoIcDisposable.dispose();
            mAutoIcDisposable = null;
        }
    }

    @Override
    protected void setGameStatus(int gameStatus) {
        // Every status change refreshes the earn counter, since its visibility depends on the
        // playing state.
        super.setGameStatus(gameStatus);
        setEarnCoins();
    }

    public void setEarnCoins() {
        // The counter is hidden during PK games and whenever the user is not playing.
        if (isPkGameNow) {
            binding.earnCoins.setVisibility(View.INVISIBLE);
        } else {
            if (isPlaying()) {
                binding.earnCoins.setVisibility(View.VISIBLE);
            } else {
                binding.earnCoins.setVisibility(View.INVISIBLE);
            }
        }

        // The label unit follows GameResultCurrency: 1 coins, 2 score, 3 diamonds. Any other value
        // leaves the previous text.
        if (GameResultCurrency == 1) {
            viewModel.earnScore.set(String.format(getString(R.string.GAME_PC_COINS), mEarnCoinsNum));
        } else if (GameResultCurrency == 2) {
            viewModel.earnScore.set(String.format(getString(R.string.GAME_PC_SCORE), mEarnCoinsNum));
        } else {
            if (GameResultCurrency == 3) {
                viewModel.earnScore.set(String.format(getString(R.string.GAME_PC_DIAMEN), mEarnCoinsNum));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrabEvent(GrabEvent event) {
        // Actions come from the ready dialog: 0 confirms and takes the machine, 1 and 3 give up, 2
        // continues. Unknown actions are ignored.
        int action = event.getAction();
        switch (action) {
            case 0:
                L.e(TAG, "-----onGrabEvent------>确认上机,连接熊猫抓抓的socket");
                // mStatus is set to playing before the server confirms, so a later action 2 does
                // not start the game a second time.
                mStatus = GAME_STATUS_PLAYING;
                pcStartGame();
                break;
            case 1:
                L.e(TAG, "-----onGrabEvent------>放弃上机");
                giveUpMachine();
                break;
            case 2:
                L.e(TAG, "-----onGrabEvent------>继续游戏");
                if (mStatus != GAME_STATUS_PLAYING) {
                    pcStartGame();
                }
                break;
            // 轮到自己上机的时候 倒计时结束了 放弃上机
            case 3:
                L.e(TAG, "-----onGrabEvent------>轮到自己的时候 放弃了");
                giveUpMachine();
                break;
            default:
                break;
        }
    }

    // 设置进度
    private void setProgressData(int max, float current) {
        // current * 100 is a float, so the division keeps fractions until the int cast: max 60 and
        // current 15 give 25.
        float progress = current * 100 / max;
        L.d(TAG, "setProgressDatamax:" + max + "current:" + current + "percentage:" + progress);
        binding.countdownProgress.setProgress((int) progress);
    }

    public void pcStartGame() {
        L.d(TAG, "pcStartGame--");
        // On success the record id and the balance for the game currency (1 coins, 3 diamonds) are
        // stored, then onInsertCoinSuccess switches to playing. Any other currency stores only the
        // record id and does not switch. Failure goes to onInsertCoinError.
        gamePlayerManager.pcStartGame(new PlayerManager.Callback() {
            @Override
            public void success(final JSONObject obj) {
                L.d(TAG, "pcStartGame--");
                // The callback may arrive after the fragment is detached; the result is then
                // dropped.
                if (!isFmAttach()) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (obj != null) {
                            viewModel.setToyrecordId(obj.getIntValue("toyrecordid"));
                            if (GameCurrency == 1) {
                                App.getInstance().getUserBean().setCoin(obj.getIntValue("user_coins"));
                                onInsertCoinSuccess(obj.getIntValue("user_coins"), obj.getInteger("toyrecordid"));
                            } else if (GameCurrency == 3) {
                                App.getInstance().getUserBean().setDiamond(obj.getIntValue("user_diamond"));
                                onInsertCoinSuccess(obj.getIntValue("user_diamond"), obj.getInteger("toyrecordid"));
                            }
                        }
                    }
                });
            }

            @Override
            public void failure(final int errorCode, final String msg, JSONObject obj) {
                onInsertCoinError(errorCode, msg);
            }
        });
    }

    public void onInsertCoinError(final int errCode, final String msg) {
        // Detached fragments ignore the error entirely, including the toast.
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(msg);
                dealSocketError(errCode);
                // A coin shortage or code 1008 also gives up the machine, unless an own game is
                // running, which keeps its state.
                if (errCode == Message.ERRCODE_USER_COIN_NOT_ENOUGH || errCode == 1008) {
                    if (!viewModel.isOwnGamed.get()) {
                        giveUpMachine();
                    }
                }
            }
        });
    }

    public void onInsertCoinSuccess(int userCoins, final int toyrecordId) {
        int maxCount = 0;
        // The current maxCount field becomes the progress maximum for the three-argument overload.
        maxCount = PCGameFragment.this.maxCount;
        onInsertCoinSuccess(userCoins, toyrecordId, maxCount);
    }

    @Override
    public void onPause() {
        L.d(TAG, "--onPause--");
        // The lock dialog closes when the screen is left; the next lock countdown push builds it
        // again.
        if (gameLockDialog != null && gameLockDialog.isAdded()) {
            gameLockDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public void destroy() {
        // Pending HTTP calls are cancelled by tag and auto insert stops; the auto-insert panel
        // loses its listener before both dialog references are dropped.
        super.destroy();
        HttpUtil.cancel("enterRoom");
        HttpUtil.cancel("checkCoin");
        HttpUtil.cancel("roomCharge");
        HttpUtil.cancel("setWin");
        HttpUtil.cancel("applyGame");
        stopAutoIc();
        if (this.mDialogFragment != null && this.mDialogFragment.isAdded()) {
            this.mDialogFragment.dismissAllowingStateLoss();
        }
        if (mAutoIcPanelDialog != null) {
            mAutoIcPanelDialog.setListener(null);
        }
        mDialogFragment = null;
        mAutoIcPanelDialog = null;
    }

    @Override
    protected void refreshPlayerInfo() {
        viewModel.playerNameText.set(App.getInstance().getUserBean().getUser_nicename());
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding.tvGamername.getLayoutParams();
        // An honor title shows its badge and moves the name down from 75dp to 105dp; without one
        // the name sits at 75dp.
        if (TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId)) {
            param.topMargin = DpUtil.dp2px(75);
            binding.tvGamername.setLayoutParams(param);
        } else {
            ImgLoader.display(App.getInstance().getUserBean().honorTitleId, binding.imHeadbg);
            param.topMargin = DpUtil.dp2px(105);
            binding.tvGamername.setLayoutParams(param);
        }
        ImgLoader.display(App.getInstance().getUserBean().getAvatar_thumb(), binding.imHead, R.mipmap.bg_home_placeholder2);
    }

    /**
     * 当退出游戏，或者投币失败的时候，需要启示化一些元素
     */
    @Override
    protected void giveUpMachine() {
        super.giveUpMachine();
        L.d(TAG, "-giveUpMachine-");
        // A queued user also leaves the server queue before the local state resets; the check runs
        // before resetGameStatus, which sets the status back to empty.
        if (mStatus == GAME_STATUS_QUEUEING) {
            gamePlayerManager.cancelQueue(null);
        }

        resetGameStatus();
    }

    /**
     * 退出游戏
     */
    public void quitGameDirectory() {
        stopAutoIc();
        // Playing sends a quit for this room and queueing cancels the queue; any other status only
        // stops auto insert. Auto play is not touched here, unlike in onQuitGame.
        if (mStatus == GAME_STATUS_PLAYING) { // 上机
            gamePlayerManager.pcQuitGame(Integer.parseInt(mLiveBean.getId()), null);
        } else if (mStatus == GAME_STATUS_QUEUEING) {
            // 取消排队
            gamePlayerManager.cancelQueue(null);
        }
    }

    /**
     * 退出娃娃机
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitPcGame(EventC event) {
        // Only QUIT_PC_GAME is handled; other EventC codes posted to this subscriber are ignored.
        if (event.code == EventC.EventCode.QUIT_PC_GAME) {
            L.d(TAG, "onQuitPcGame---");
            stopAutoIc();
            if (mStatus == GAME_STATUS_PLAYING) {
                // With hot rooms available the show event is reported; its reply is ignored.
                if (hotRoomList != null && hotRoomList.size() > 0) {
                    HttpUtil.sendAppEventTrigger("HOT_ROOM_SHOW", new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {

                        }
                    });
                }
                // Failures are shown only when a message is present; success just logs.
                gamePlayerManager.pcQuitGame(Integer.parseInt(mLiveBean.getId()), new PlayerManager.Callback() {
                    @Override
                    public void success(final JSONObject obj) {
                        Log.d(TAG, "pcQuitGame--");
                    }

                    @Override
                    public void failure(final int code, final String msg, JSONObject obj) {
                        if (!isFmAttach()) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.show(msg);
                                }
                            }
                        });
                    }
                });
            } else if (mStatus == GAME_STATUS_QUEUEING) {
                // Queueing users cancel the queue with no callback.
                gamePlayerManager.cancelQueue(null);
            }

            // In a PK game a loading dialog covers the quit for at most 5 seconds; onGameOver may
            // close it sooner.
            if (isPkGameNow) {
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                gameHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }, 5000);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 退出PK赛
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkGameQuit(EventC event) {
        if (event.code == EventC.EventCode.PKGAMEQUIT) {
            stopAutoIc();
            // A paused activity finishes at once without telling the server.
            if (((PCRoomFullScreenActivity) getActivity()).mPaused) {
                getActivity().finish();
                return;
            }

            // Flag 0 asks the server to end the PK game; the activity closes only after success,
            // and a failure shows the message and lets dealSocketError handle the code.
            gamePlayerManager.finishWcGame(0, new PlayerManager.Callback() {
                @Override
                public void success(final JSONObject obj) {
                    L.d(TAG, "quitPkGame--success");
                    if (!isFmAttach()) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((BaseGameRoomActivity) getActivity()).finish();
                        }
                    });
                }

                @Override
                public void failure(final int code, final String msg, JSONObject obj) {
                    L.d(TAG, "quitPkGame--failure");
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
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkGameQuitWithStay(EventC event) {
        if (event.code == EventC.EventCode.PKGAMEQUIT_WITHSTAY) {
            stopAutoIc();
            // Same as PKGAMEQUIT but with flag 1 and the activity stays open; a paused activity
            // skips the server call entirely.
            if (((PCRoomFullScreenActivity) getActivity()).mPaused) {
                return;
            }
            gamePlayerManager.finishWcGame(1, new PlayerManager.Callback() {
                @Override
                public void success(final JSONObject obj) {
                    L.d(TAG, "onPkGameQuitWithStay--success");
                }

                @Override
                public void failure(final int code, final String msg, JSONObject obj) {

                    L.d(TAG, "onPkGameQuitWithStay--failure");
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

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPcAutoInsert(EventC event) {
        int code = event.code;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopAutoIC(EventC event) {
        // Lets other screens stop auto insert through EventBus.
        if (event.code == EventC.EventCode.TopAutoIC) {
            stopAutoIc();
        }
    }

    @Override
    public void onConnect() {
        super.onConnect();
        L.d(TAG, "onConnect--");

    }


    @Override
    public void onClose() {
        L.d("PcClose", "666");
    }

    @Override
    public void onDisconnect(String reason) {
        L.e(TAG, "-----onDisconnect---->reason: " + reason);
        // Only a playing user reconnects from here; watchers are left disconnected by this
        // handler.
        if (mStatus == GAME_STATUS_PLAYING) {
            L.e(TAG, "-----onDisconnect---->继续游戏，重新连接socket");
            gamePlayerManager.connect(App.getInstance().getSocketServer());
        }
    }

    @Override
    public void joinRoomError(int code, String msg) {
        L.d(TAG, "--joinRoomError--");
    }

    @Override
    public void joinRoomSuccess() {
        L.d(TAG, "--joinRoomSuccess--");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The auto-start flag is cleared before pressing the main button, so one room join
                // starts at most one appointment.
                if (GoGameRoomUtils.autoStarGame) {
                    GoGameRoomUtils.autoStarGame = false;
                    mainBtnClick();
                }
            }
        });
    }

    @Override
    public void onWcGameStart(final JSONObject obj) {
        L.d(TAG, "onWcGameStart---" + obj.toJSONString());
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Entering a PK game stops auto insert, hides earnings and greys out lock and own
                // game, so neither can start during PK.
                stopAutoIc();

                isPkGameNow = true;
                binding.earnCoins.setVisibility(View.INVISIBLE);
                setDrawbleGray(binding.btnLockGroup, false);
                setDrawbleGray(binding.llBaoji, false);

                // The PK unit price replaces the fee text, and the PK coin balance is kept in
                // pkGameCoins apart from the user bean.
                if (obj != null) {
                    JSONObject params = obj.getJSONObject("params");
                    if (params != null) {
                        unitPrice = params.getIntValue("unit_price");
                        viewModel.fee.set(WordUtil.getString(R.string.this_time) + ": " + unitPrice);
                        int userCoins = params.getIntValue("user_coins");
                        int userDiamond = params.getIntValue("user_diamond");
                        int userScore = params.getIntValue("user_score");
                        L.d(TAG, "onWcGameResult---" + userCoins + "-" + userDiamond + "--" + userScore);
                        pkGameCoins = userCoins;
                        showLastScore();
                        showLastCoin();
                    }
                }
            }
        });
    }

    @Override
    public void onWcGameRank(final JSONObject obj) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The PK side panel follows isPkGameNow on each rank push.
                if (isPkGameNow) {
                    binding.llPkgameLeft.setVisibility(View.VISIBLE);
                } else {
                    binding.llPkgameLeft.setVisibility(View.GONE);
                }
                if (obj != null) {
                    try {
                        JSONObject params = obj.getJSONObject("params");
                        if (params != null) {
                            // A missing player or users field throws here, and the catch below
                            // skips the rest of this update.
                            PlayerRespBean playerRespBean = JSON.parseObject(params.getJSONObject("player").toJSONString(), PlayerRespBean.class);
                            List<PlayerRespBean> users = JSON.parseArray(params.getJSONArray("users").toJSONString(), PlayerRespBean.class);
                            // The users list is also posted as PKRANK_DATAS for other subscribers.
                            EventBus.getDefault().post(new EventC<>(EventC.EventCode.PKRANK_DATAS, users));
                            if (playerRespBean != null) {
                                int rank = playerRespBean.getRank();
                                pkRankCoins = playerRespBean.getGame_record();
                                showLastCoin();

                                binding.tvPkrank.setText("" + rank);
                                binding.tvPkrankReward.setText("" + pkRankCoins);
                                if (pkGameCountDownDialog != null) {
                                    pkGameCountDownDialog.setPkResultCoins(pkRankCoins);
                                }
                            }
                            // The first push builds the popup, the adapter and the dismiss
                            // listener; later pushes only swap the list data or show the empty
                            // text.
                            if (pkRankWindow == null) {
                                final View view = View.inflate(getActivity(), R.layout.pk_ranklist_lay, null);
                                GradientDrawable bg = new GradientDrawable();
                                bg.setCornerRadii(new float[]{0, 0, 0, 0, DpUtil.dp2px(12), DpUtil.dp2px(12), DpUtil.dp2px(12), DpUtil.dp2px(12)});
                                bg.setColor(Color.parseColor("#B2000000"));
                                view.setBackground(bg);
                                lvRankList = (RecyclerView) view.findViewById(R.id.lv_pkgame_userranks);
                                tvRanklistNodata = (TextView) view.findViewById(R.id.tv_ranklist_nodata);
                                if (users != null && users.size() > 0) {
                                    lvRankList.setVisibility(View.VISIBLE);
                                    tvRanklistNodata.setVisibility(View.GONE);
                                } else {
                                    lvRankList.setVisibility(View.GONE);
                                    tvRanklistNodata.setVisibility(View.VISIBLE);
                                }
                                lvRankList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                                pkRankListAdapter = new PkRankListAdapter(getActivity(), R.layout.pkgame_ranklist_item_lay, users);
                                // Joining another room from the list is allowed only when not
                                // playing; the flag is set once, when the adapter is built.
                                pkRankListAdapter.isCanGoRoom = !isPlaying();
                                lvRankList.setAdapter(pkRankListAdapter);
                                pkRankWindow = viewUtils.initPopupWindow(view, DpUtil.dp2px(75), DpUtil.dp2px(263), ViewGroup.LayoutParams.MATCH_PARENT);
                                pkRankWindow.setOutsideTouchable(false);
                                pkRankWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        GradientDrawable bg = new GradientDrawable();
                                        bg.setColor(Color.parseColor("#B2000000"));
                                        bg.setCornerRadius(DpUtil.dp2px(12));
                                        binding.rlPkrank.setBackground(bg);
                                        binding.imOrtherrank.setImageResource(R.mipmap.icon_white_down_tips);
                                    }
                                });
                            } else {
                                // An empty later push hides the list but keeps the old adapter
                                // data.
                                if (users != null && users.size() > 0) {
                                    lvRankList.setVisibility(View.VISIBLE);
                                    tvRanklistNodata.setVisibility(View.GONE);
                                    pkRankListAdapter.setDatas(users);
                                } else {
                                    lvRankList.setVisibility(View.GONE);
                                    tvRanklistNodata.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    public void onWcGameCountDown(final JSONObject obj) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject params = obj.getJSONObject("params");
                if (params != null) {
                    // time_left is in seconds and status comes from the push as is; both go to the
                    // activity's view model for the PK title.
                    int timeLeft = params.getIntValue("time_left");
                    int status = params.getIntValue("status");
                    // Seconds are split into hours, minutes and seconds: 3725 becomes 01:02:05.
                    // Hours above 99 print with more digits.
                    String timeValue = String.format("%02d:%02d:%02d", timeLeft / 3600, timeLeft % 3600 / 60, timeLeft % 60);
                    L.d(TAG, "onWcGameCountDown--" + timeValue + timeLeft);
                    ((PCRoomFullScreenActivity) getActivity()).gameRoomActivityViewModel.wcStatus.set(status);
                    ((PCRoomFullScreenActivity) getActivity()).gameRoomActivityViewModel.pkTitleTime.set(" " + timeValue);
                    // Only status 3 feeds the countdown dialog the seconds left.
                    if (status == 3) {
                        if (pkGameCountDownDialog != null) {
                            pkGameCountDownDialog.setPkCountDownTime(timeLeft);
                        }
                    }
                    // At zero the PK ends on this screen: lock and own game are enabled again, the
                    // panel and title hidden, and auto insert stopped.
                    if (timeLeft == 0) {
                        binding.btnLockGroup.setVisibility(View.VISIBLE);
                        binding.rlOwngameContainer.setVisibility(View.VISIBLE);
                        setDrawbleGray(binding.btnLockGroup, true);
                        setDrawbleGray(binding.llBaoji, true);

                        binding.llPkgameLeft.setVisibility(View.GONE);
                        ((PCRoomFullScreenActivity) getActivity()).gameRoomActivityViewModel.isShowWcGameTitle.set(false);
                        stopAutoIc();
                    }
                }
            }
        });
    }

    @Override
    public void onWcGameInfo(final JSONObject obj) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject params = obj.getJSONObject("params");
                if (params != null) {
                    int status = params.getIntValue("status");
                    int cycleType = params.getIntValue("cycle_type");
                    L.d(TAG, "onWcGameInfo---" + cycleType + "--" + status);
                    unitPrice = params.getIntValue("unit_price");
                    // cycle_type 1 to 5 picks the competition title; other values keep the
                    // previous title.
                    switch (cycleType) {
                        case 1:
                            ((PCRoomFullScreenActivity) getActivity()).gameRoomActivityViewModel.wcName.set(getString(R.string.tx_pk_cgs_tips));
                            break;
                        case 2://周
                            ((PCRoomFullScreenActivity) getActivity()).gameRoomActivityViewModel.wcName.set(getString(R.string.tx_pkweek_tips));
                            break;
                        case 3://月
                            ((PCRoomFullScreenActivity) getActivity()).gameRoomActivityViewModel.wcName.set(getString(R.string.tx_pkgame_monly_tips));
                            break;
                        case 4://季
                            ((PCRoomFullScreenActivity) getActivity()).gameRoomActivityViewModel.wcName.set(getString(R.string.tx_pk_season_tips));
                            break;
                        case 5://年
                            ((PCRoomFullScreenActivity) getActivity()).gameRoomActivityViewModel.wcName.set(getString(R.string.tx_pkyear_tips));
                            break;
                    }

                    ((PCRoomFullScreenActivity) getActivity()).gameRoomActivityViewModel.wcId.set(params.getIntValue("wc_id"));
                    // The competition id goes to both the activity's and this fragment's view
                    // model.
                    viewModel.wcId = params.getIntValue("wc_id");
                    ((PCRoomFullScreenActivity) getActivity()).gameRoomActivityViewModel.pkName = params.getString("name");
                    ((PCRoomFullScreenActivity) getActivity()).gameRoomActivityViewModel.wcStatus.set(status);
                    // Status 4 clears PK mode and enables lock and own game again.
                    if (status == 4) {
                        isPkGameNow = false;
                        binding.btnLockGroup.setVisibility(View.VISIBLE);
                        binding.rlOwngameContainer.setVisibility(View.VISIBLE);
                        setDrawbleGray(binding.btnLockGroup, true);
                        setDrawbleGray(binding.llBaoji, true);

                        binding.llPkgameLeft.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    @Override
    public void onWcGameOver(final JSONObject obj) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                L.d(TAG, "onWcGameOver--");
                isPkGameNow = false;
                binding.llPkgameLeft.setVisibility(View.GONE);
                if (obj != null) {
                    JSONObject params = obj.getJSONObject("params");
                    if (params != null) {
                        String userId = params.getString("user_id");
                        // Only the user named in the push gets lock and own game back and the
                        // normal fee text.
                        if (App.getInstance().getUserBean().getId().equals(userId)) {
                            binding.btnLockGroup.setVisibility(View.VISIBLE);
                            binding.rlOwngameContainer.setVisibility(View.VISIBLE);
                            setDrawbleGray(binding.btnLockGroup, true);
                            setDrawbleGray(binding.llBaoji, true);
                            viewModel.fee.set(WordUtil.getString(R.string.this_time) + ": " + (int) mLiveBean.gameOptions.coin2hardScale);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onWcGameClearing(final JSONObject obj) {
        L.d(TAG, "onWcGameClearing--" + (obj == null ? "" : obj.toJSONString()));
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopAutoIc();
                // Clearing is forwarded as a PKCLEARING event, which showPkClearDialog in this
                // class receives too.
                EventBus.getDefault().post(new EventC<>(EventC.EventCode.PKCLEARING, obj));
            }
        });
    }

    @Override
    public void onWcGameResult(final JSONObject obj) {
        L.d(TAG, "onWcGameResult---");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The result ends PK mode: earnings reset and shown, fee restored from
                // coin2hardScale, lock and own game enabled and the side panel hidden.
                stopAutoIc();

                binding.earnCoins.setVisibility(View.VISIBLE);
                mEarnCoinsNum = 0;
                setEarnCoins();
                isPkGameNow = false;
                viewModel.fee.set(WordUtil.getString(R.string.this_time) + ": " + (int) mLiveBean.gameOptions.coin2hardScale);

                binding.btnLockGroup.setVisibility(View.VISIBLE);
                binding.rlOwngameContainer.setVisibility(View.VISIBLE);
                setDrawbleGray(binding.btnLockGroup, true);
                setDrawbleGray(binding.llBaoji, true);

                binding.llPkgameLeft.setVisibility(View.GONE);

                if (obj != null) {
                    JSONObject params = obj.getJSONObject("params");
                    if (params != null) {
                        int userCoins = params.getIntValue("user_coins");
                        int userDiamond = params.getIntValue("user_diamond");
                        int userScore = params.getIntValue("user_score");
                        L.d(TAG, "onWcGameResult---" + userCoins + "-" + userDiamond + "--" + userScore);
                        // All three balances from the push replace the user bean values.
                        App.getInstance().getUserBean().setCoin(userCoins);
                        App.getInstance().getUserBean().setDiamond(userDiamond);
                        App.getInstance().getUserBean().setScore(userScore);
                        showLastCoin();
                        showLastScore();

                        int rank = params.getIntValue("rank");
                        pkRankCoins = params.getIntValue("game_record");

                        PkGameResultBean pkGameResultBean = new PkGameResultBean();
                        pkGameResultBean.rank = rank;
                        pkGameResultBean.pkRankCoins = pkRankCoins;

                        // A paused activity gets the result as a PKGAME_RESULT event instead of a
                        // dialog; a failed show is ignored.
                        if (((PCRoomFullScreenActivity) getActivity()).mPaused) {
                            EventBus.getDefault().post(new EventC<PkGameResultBean>(EventC.EventCode.PKGAME_RESULT, pkGameResultBean));
                        } else {
                            PkGameResultDialog pkGameResultDialog = new PkGameResultDialog();
                            pkGameResultDialog.rank = rank;
                            pkGameResultDialog.rankReward = pkRankCoins;
                            if (!pkGameResultDialog.isAdded()) {
                                try {
                                    pkGameResultDialog.show(getFragmentManager(), "PkGameResultDialog");
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }
                // Once the result is out, the clearing dialog is dismissed.
                if (pkGameClearingDialog != null && pkGameClearingDialog.isAdded()) {
                    pkGameClearingDialog.dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onWcgameStatus(JSONObject obj) {
        L.d(TAG, "onWcgameStatus---");
    }

    @Override
    public void pcOnInsertCoins(final PCOnInsertCoins data) {
        if (isFmAttach()) {
            L.d(TAG, "----pcOnInsertCoins-----");
            // The auto-insert remainder drops by the hard coins the server reports as inserted.
            // Balances go to the own-game store, then the PK balance, then the user bean for the
            // game currency, in that order of precedence.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //投币成功 减少
                    mAutoIcTotal -= data.params.hardcoins;
                    if (viewModel.isOwnGamed.get()) {
                        Commen.OWNGAMECOINS = data.params.userCoins;
                        Commen.OWNGAMEDIAMON = data.params.userDiamond;
                    } else if (isPkGameNow) {
                        L.d(TAG, "pcOnInsertCoins--" + data.params.userCoins + " " + data.params.userDiamond);
                        pkGameCoins = data.params.userCoins;
                    } else {
                        if (GameCurrency == 1) {
                            App.getInstance().getUserBean().setCoin(data.params.userCoins);
                        } else if (GameCurrency == 3) {
                            App.getInstance().getUserBean().setDiamond(data.params.userDiamond);
                        }
                    }
                    showLastCoin();
                    PCGameFragment.this.showLastScore();
                }
            });
        }
    }

    @Override
    public void pcOnEarnCoins(final PCOnEarnCoins data) {
        L.d(TAG, "--pcOnEarnCoins--");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewModel.mSoundPool.playEarnCoinBgm();
                // Outside PK each earn push adds to the round total; balances follow the same
                // precedence as inserts, but in normal play all three balances are written.
                if (!isPkGameNow) {
                    mEarnCoinsNum += data.params.coins;
                }
                if (viewModel.isOwnGamed.get()) {
                    Commen.OWNGAMECOINS = data.params.userCoins;
                    Commen.OWNGAMEDIAMON = data.params.userDiamond;
                    Commen.OWNGAMESCORES = data.params.userScores;
                } else if (isPkGameNow) {
                    L.d(TAG, "pcOnEarnCoins--" + data.params.userCoins + " " + data.params.userDiamond + " " + data.params.userScores);
                    pkGameCoins = data.params.userCoins;
                } else {
                    UserBean userBean = App.getInstance().getUserBean();
                    userBean.setCoin(data.params.userCoins);
                    userBean.setScore(data.params.userScores);
                    userBean.setDiamond(data.params.userDiamond);
                }
                showLastCoin();
                PCGameFragment.this.showLastScore();
                setEarnCoins();
            }
        });
    }

    @Override
    public void pcOnGameSensorInsertCoins(final PcOnSencerInsertCoinRespBean respBean) {
        L.d(TAG, "--pcOnGameSensorInsertCoins--");
        // Only a sound plays for a sensor insert; balances are not changed.
        viewModel.mSoundPool.playGameBgm(6);
    }

    @Override
    public void pcOnGameResult(final PCOnGameResult data) {
        L.d(TAG, "--pcOnGameResult--");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stores all three balances. If a clearing or settling dialog is open, settlement
                // is done and the activity finishes.
                UserBean userBean = App.getInstance().getUserBean();
                userBean.setCoin(data.params.userCoins);
                userBean.setScore(data.params.userScores);
                userBean.setDiamond(data.params.userDiamond);

                if (clearingDialog != null && clearingDialog.isAdded()) {
                    clearingDialog.dismissAllowingStateLoss();
                    ((BaseGameRoomActivity) getActivity()).finish();
                }
                if (settlingDialog != null && settlingDialog.isAdded()) {
                    settlingDialog.dismiss();
                    ((BaseGameRoomActivity) getActivity()).finish();
                }
            }
        });
    }

    @Override
    public void onGameClearing(final JSONObject jsonObject) {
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
                        // Missing keys read as 0, so a push without waiting_quit shows nothing.
                        int waitingQuit = params.containsKey("waiting_quit") ? params.getIntValue("waiting_quit") : 0;
                        int isLease = params.containsKey("is_lease") ? params.getIntValue("is_lease") : 0;
                        int timeLeft = params.containsKey("time_left") ? params.getIntValue("time_left") : 0;
                        if (waitingQuit == 1) {
                            if (hotRoomList != null && hotRoomList.size() > 0) {
                                // With hot rooms, the settling list dialog is shown once and its
                                // title gets the configured tip with {seconds} replaced; without
                                // hot rooms the clearing dialog appears.
                                if (!GameDialogManager.goShowPortGameForSettling) {
                                    GameDialogManager.showPortGameForSettling(getActivity(), hotRoomList);
                                }
                                String tips = App.getInstance().getConfigBean() != null
                                        && App.getInstance().getConfigBean().appOptions != null
                                        ? App.getInstance().getConfigBean().appOptions.pcOnClearing : "";
                                if (settlingDialog != null && settlingDialog.getBaseView() != null) {
                                    ((TextView) settlingDialog.getBaseView().findViewById(R.id.tv_title))
                                            .setText(StringUtils.replaceString(tips, "{seconds}", "" + timeLeft));
                                }
                            } else {
                                showMlbClearDialog(timeLeft, isLease);
                            }
                        }
                    }
                }
            }
        });
    }

    // 结算中弹窗
    private void showMlbClearDialog(int timeLeft, int isLease) {
        // Reused; every call refreshes the tips, time and lease flag. Pushing coins from it sends
        // a batch insert, and it is not cancelable, so it stays until a game result or game over
        // closes it.
        if (clearingDialog == null) {
            clearingDialog = new MlbQuitClearingDialog();
        }
        clearingDialog.showPushCoinBt = true;
        String tips = App.getInstance().getConfigBean() != null && App.getInstance().getConfigBean().appOptions != null
                ? App.getInstance().getConfigBean().appOptions.pcOnClearing : "";
        clearingDialog.quitTips = tips;
        clearingDialog.callBack = new MlbQuitClearingDialog.CallBack() {
            @Override
            public void pushCoin() {
                gamePlayerManager.pcInsertCoins(mLiveBean.getPushcoin().batchIcNumber, machineControlCallback(true));
            }
        };
        clearingDialog.setCancelable(false);
        clearingDialog.isQuit = false;
        clearingDialog.timeLeft = timeLeft;
        clearingDialog.isLease = isLease;
        if (!clearingDialog.isAdded()) {
            clearingDialog.show(mFragmentManager, "mlbQuitClearingDialog");
        }
        // Runs even when the dialog was already shown, so repeated clearing pushes update the
        // countdown.
        clearingDialog.setTimeLeft(timeLeft);
    }

    @Override
    public void onMachineInMaintenance(final JSONObject jsonObject) {
        if (!isFmAttach()) {
            return;
        }
        // The base handles maintenance first; here only the main button image changes, and only
        // for a non-null push.
        super.onMachineInMaintenance(jsonObject);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (jsonObject == null) return;
                binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_fixing_mainbt_bg);
            }
        });
    }

    /**
     * 确认上机
     */
    @Override
    public void onGameStart(final OnGameStart data) {
        super.onGameStart(data);
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows whoever took the machine: name, avatar, honor badge with a name margin of
                // 105dp instead of 75dp, and noble styling above level 1.
                viewModel.userGroupVisibility.set(View.VISIBLE);
                int uid = data.params.getUserId();
                String uidtest = "" + uid;
                String userNickName = data.params.getUserName();
                String avatar = data.params.getAvatarThumb();
                L.e(TAG, "-----onGameStart---->uid-->" + uidtest + "-->" + userNickName + "上机了！！");
                viewModel.playerNameText.set(userNickName);

                DanMuBean danMuBean = new DanMuBean();
                danMuBean.setAction(2);
                danMuBean.setContent(userNickName + WordUtil.getString(R.string.wawa_shangji));
                danMuBean.setUname(userNickName);
                danMuBean.setUid(uidtest);
                danMuBean.setUhead(avatar);

                Message.User.HonoraryTitle honoraryTitle = data.params.honoraryTitle;
                ImgLoader.display(honoraryTitle == null ? "" : honoraryTitle.icon, binding.imHeadbg);
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding.tvGamername.getLayoutParams();
                if (TextUtils.isEmpty(honoraryTitle != null ? honoraryTitle.icon : "")) {
                    param.topMargin = DpUtil.dp2px(75);
                } else {
                    param.topMargin = DpUtil.dp2px(105);
                }
                ImgLoader.display(avatar, binding.imHead, R.mipmap.bg_home_placeholder2);

                if (data != null && data.params != null) {
                    if (data.params.nobleLevel > 1) {
                        ViewUtils.initUserNameViewWithNobleLevel(getActivity(), data.params.nobleLevel, binding.tvGamername);
                    } else {
                        binding.tvGamername.setTextColor(getResources().getColor(R.color.white));
                        binding.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                    }

                    if (data.params.nobleLevel > 1) {
                        ((PCRoomFullScreenActivity) getActivity()).setPlayerNobleIcon(data.params.iconUrl);
                    }
                }

                // The player's onlineNo fills that seat; values outside 1 to 3 leave all seats
                // untouched.
                if (data.params.onlineNo == 1) {
                    playerIcon1 = data.params.getAvatarThumb();
                    playerName1 = data.params.getUserName();
                    roomName1 = data.params.roomName;
                } else if (data.params.onlineNo == 2) {
                    playerIcon2 = data.params.getAvatarThumb();
                    playerName2 = data.params.getUserName();
                    roomName2 = data.params.roomName;
                } else if (data.params.onlineNo == 3) {
                    playerIcon3 = data.params.getAvatarThumb();
                    playerName3 = data.params.getUserName();
                    roomName3 = data.params.roomName;
                }
            }
        });
    }

    /**
     * 某个用户下机后通知其他用户
     */
    @Override
    public void onGameOver(final OnGameOver data) {
        super.onGameOver(data);
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Game over closes the loading and clearing dialogs, hides the player group and
                // noble icon, and clears the seat matching onlineNo.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (clearingDialog != null && clearingDialog.isAdded()) {
                    clearingDialog.dismissAllowingStateLoss();
                }

                String uid = "" + data.params.getUserId();
                String userNickName = data.params.getUserName();
                String avatar = data.params.getAvatarThumb();
                L.e(TAG, "-----onUserXiaji---->uid-->" + uid + "-->" + userNickName + "下机了~~~");
                viewModel.userGroupVisibility.set(View.GONE);
                ((PCRoomFullScreenActivity) getActivity()).setPlayerNobleIcon(null);

                DanMuBean danMuBean = new DanMuBean();
                danMuBean.setUname(userNickName);
                danMuBean.setUid(uid);
                danMuBean.setUhead(avatar);
                danMuBean.setAction(1);
                danMuBean.setContent(danMuBean.getUname() + getString(R.string.wawa_xiaji));

                int onlineNo = data.params.onlineNo;
                if (onlineNo == 1) {
                    playerIcon1 = null;
                    playerName1 = null;
                    roomName1 = null;
                } else if (onlineNo == 2) {
                    playerIcon2 = null;
                    playerName2 = null;
                    roomName2 = null;
                } else if (onlineNo == 3) {
                    playerIcon3 = null;
                    playerName3 = null;
                    roomName3 = null;
                }
            }
        });
    }

    /**
     * IM推送
     */
    @Override
    public void onIMNotify(OnMsgNotify data) {
        super.onIMNotify(data);
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OnMsgNotify.Params param = data.params;
                L.e(TAG, "收到聊天消息--->" + data.toString());
                String uid = "" + param.fromUserId;
                L.d(TAG, "onIMNotify----" + "uid--" + uid + "--uname--" + param.fromUserNickname + "--fromUserType--" + param.fromUserType + "--fromUserAvatar--" + param.fromUserAvatar + "--honoraryTitleIcon--" + param.honoraryTitleIcon + "--nobleLevel--" + param.nobleLevel + "--nobleIcon--" + param.nobleIcon);
                List<SendGroupMessage.MsgBody> msgBody = param.msgBody;
                // Empty messages change nothing. Otherwise a hidden chat list marks unread, and
                // insider 1 forces the chat list open.
                if (msgBody == null || msgBody.size() == 0) {
                    return;
                }

                if (viewModel.chatListVisibility.get() == View.GONE) {
                    viewModel.hasMsg.set(true);
                }

                if (param.insider == 1) {
                    if (viewModel.chatListVisibility.get() != View.VISIBLE) {
                        switchChatShow();
                    }
                }
            }
        });
    }

    /**
     * 房间内在线人数变化
     */
    @Override
    public void onOnlineRoomUserChanged(OnOnlineRoomUserChanged data) {
        if (data != null) {
            Log.d(TAG, "onOnlineRoomUserChanged--");
        }

        if (userChanging) return;

        if (!isFmAttach()) {
            return;
        }
        userChanging = true;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // All nine seat fields are cleared before the refill, so seats missing from the
                // new list read as empty in the jackpot dialog. curPlayer is reset to 0 before the
                // refill, so it stays 0 when no player has this room id.
                playerIcon1 = null;
                playerName1 = null;
                roomName1 = null;
                playerIcon2 = null;
                playerName2 = null;
                roomName2 = null;
                playerIcon3 = null;
                playerName3 = null;
                roomName3 = null;
                // A length of 0 leaves every seat empty but does not touch the avatar images.
                int length = data.params.players.length;
                if (length > 0) {
                    // The room id must parse as a number; each player whose roomId matches marks
                    // its seat as this room's.
                    int room_id = Integer.parseInt(mLiveBean.getId());
                    viewModel.plaer1Visible.set(View.VISIBLE);
                    viewModel.plaer2Visible.set(View.VISIBLE);
                    curPlayer = 0;
                    for (int i = 0; i < length; i++) {
                        if (data.params.players[i].onlineNo == 1) {
                            playerIcon1 = data.params.players[i].getAvatarThumb();
                            if (data.params.players[i].roomId == room_id) {
                                curPlayer = 1;
                            }
                            playerName1 = data.params.players[i].getUserName();
                            roomName1 = data.params.players[i].roomName;

                        } else if (data.params.players[i].onlineNo == 2) {
                            playerIcon2 = data.params.players[i].getAvatarThumb();
                            if (data.params.players[i].roomId == room_id) {
                                curPlayer = 2;
                            }
                            playerName2 = data.params.players[i].getUserName();
                            roomName2 = data.params.players[i].roomName;
                        } else if (data.params.players[i].onlineNo == 3) {
                            playerIcon3 = data.params.players[i].getAvatarThumb();
                            if (data.params.players[i].roomId == room_id) {
                                curPlayer = 3;
                            }
                            playerName3 = data.params.players[i].getUserName();
                            roomName3 = data.params.players[i].roomName;
                        }
                    }
                    // Seats are mapped to two slots. In case 0, seats 2 and 3 filled give slot 1
                    // seat 2 and slot 2 seat 3; only seat 1 filled gives seat 1 and an empty slot
                    // 2; all three filled give seats 1 and 2. Cases 1 to 3 show the other two
                    // seats in ascending order.
                    L.d("onOnlineRoom_UserChanged", "" + data.params.players.length + " " + curPlayer);
                    // 两个头像位显示除自己以外的玩家
                    switch (curPlayer) {
                        case 0:
                            if (!TextUtils.isEmpty(playerIcon1)) {
                                ImgLoader.display(playerIcon1, binding.imPlayer1);
                            } else {
                                if (!TextUtils.isEmpty(playerIcon2)) {
                                    ImgLoader.display(playerIcon2, binding.imPlayer1);
                                } else {
                                    binding.imPlayer1.setImageResource(R.mipmap.buyu_icon_player_avatar_empty);
                                }
                            }
                            if (!TextUtils.isEmpty(playerIcon1)) {
                                if (!TextUtils.isEmpty(playerIcon2)) {
                                    ImgLoader.display(playerIcon2, binding.imPlayer2);
                                } else {
                                    if (!TextUtils.isEmpty(playerIcon3)) {
                                        ImgLoader.display(playerIcon3, binding.imPlayer2);
                                    } else {
                                        binding.imPlayer2.setImageResource(R.mipmap.buyu_icon_player_avatar_empty);
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(playerIcon3)) {
                                    ImgLoader.display(playerIcon3, binding.imPlayer2);
                                } else {
                                    binding.imPlayer2.setImageResource(R.mipmap.buyu_icon_player_avatar_empty);
                                }
                            }
                            break;
                        case 1:
                            if (!TextUtils.isEmpty(playerIcon2)) {
                                ImgLoader.display(playerIcon2, binding.imPlayer1);
                            } else {
                                binding.imPlayer1.setImageResource(R.mipmap.buyu_icon_player_avatar_empty);
                            }
                            if (!TextUtils.isEmpty(playerIcon3)) {
                                ImgLoader.display(playerIcon3, binding.imPlayer2);
                            } else {
                                binding.imPlayer2.setImageResource(R.mipmap.buyu_icon_player_avatar_empty);
                            }
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(playerIcon1)) {
                                ImgLoader.display(playerIcon1, binding.imPlayer1);
                            } else {
                                binding.imPlayer1.setImageResource(R.mipmap.buyu_icon_player_avatar_empty);
                            }
                            if (!TextUtils.isEmpty(playerIcon3)) {
                                ImgLoader.display(playerIcon3, binding.imPlayer2);
                            } else {
                                binding.imPlayer2.setImageResource(R.mipmap.buyu_icon_player_avatar_empty);
                            }
                            break;
                        case 3:
                            if (!TextUtils.isEmpty(playerIcon1)) {
                                ImgLoader.display(playerIcon1, binding.imPlayer1);
                            } else {
                                binding.imPlayer1.setImageResource(R.mipmap.buyu_icon_player_avatar_empty);
                            }
                            if (!TextUtils.isEmpty(playerIcon2)) {
                                ImgLoader.display(playerIcon2, binding.imPlayer2);
                            } else {
                                binding.imPlayer2.setImageResource(R.mipmap.buyu_icon_player_avatar_empty);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        userChanging = false;
    }

    @Override
    public void onOnlineRoomPlayerChanged(OnOnlineRoomPlayerChanged data) {
        if (data != null) {
            L.d(TAG, "--onOnlineRoomPlayerChanged--");
        }
    }

    @Override
    public void onGameReady(final int timeLeft) {
        L.d(TAG, "--onGameReady--" + timeLeft + "mStatus" + mStatus);
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a queueing user reacts. Queue numbers reset, then with 9 seconds or less
                // left the ready dialog appears when needQueue is set, or the game starts
                // directly.
                if (mStatus != GAME_STATUS_QUEUEING) {
                    return;
                }
                mQueueCount = 0;
                mQueuePosition = 0;
                setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                if (timeLeft <= 9) { // 轮到了上机
                    if (needQueue) {
                        onTurnMe(timeLeft);
                    } else {
                        if (mStatus != GAME_STATUS_PLAYING)
                            pcStartGame();
                    }
                }
            }
        });
    }

    /**
     * The ready dialog is reused and shown once; each call refreshes its countdown while it is
     * added.
     */
    private void onTurnMe(int timeLeft) {
        if (!this.isAdded()) {
            return;
        }
        if (mWaWaReadyFragment == null) {
            mWaWaReadyFragment = new WaWaReadyFragment();
        }
        if (!mWaWaReadyFragment.isAdded()) {
            try {
                mWaWaReadyFragment.show(mFragmentManager, "WaWaReadyFragment");
            } catch (IllegalStateException ignore) {
            }
        }
        if (mWaWaReadyFragment.isAdded()) {
            mWaWaReadyFragment.setCountDown(timeLeft);
        }
    }

    @Override
    public void onBroadcastMsg(final JSONObject json) {
        L.d(TAG, "broadcastMsg--" + json.toJSONString());
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (json != null) {
                    JSONObject param = json.getJSONObject("params");
                    if (param != null) {
                        // Each entry is routed by chatroom and the type of its first message: home
                        // winners (type 5) to the app marquee, room types 1 and 7 to the danmu, 5
                        // to the prize danmu and 6 to the effect player.
                        List<MainNotesBean> mainNotesBeans = JSON.parseArray(param.getJSONArray("list").toJSONString(), MainNotesBean.class);
                        List<MainNotesBean> appNotesBeans = new ArrayList<>(); //APP首页跑马灯
                        if (mainNotesBeans != null && mainNotesBeans.size() > 0) {
                            for (int i = 0; i <= mainNotesBeans.size() - 1; i++) {
                                int userId = mainNotesBeans.get(i).userId;

                                int myUid = 0;
                                if (!TextUtils.isEmpty(App.getInstance().getUserBean().getId())) {
                                    myUid = Integer.parseInt(App.getInstance().getUserBean().getId());
                                }
                                String chatroom = mainNotesBeans.get(i).chatroom;

                                int msgType = mainNotesBeans.get(i).instantMessage;
                                int giftType = 0;
                                if (mainNotesBeans.get(i).msgList != null && mainNotesBeans.get(i).msgList.size() > 0) {
                                    giftType = mainNotesBeans.get(i).msgList.get(0).type;
                                }
                                if (!TextUtils.isEmpty(chatroom) && chatroom.equalsIgnoreCase("index") && giftType == 5) { //APP首页（只收中奖跑马灯消息）
                                    appNotesBeans.add(mainNotesBeans.get(i));
                                }
                                if (!TextUtils.isEmpty(chatroom) && chatroom.equalsIgnoreCase("room")) { //直播间跑马灯
                                    switch (giftType) {
                                        case 1://弹幕功能
                                            // While playing, types 1 and 7 respect the player
                                            // danmu setting; watchers always get them.
                                            if (mStatus == GAME_STATUS_PLAYING) {
                                                if (isPlayerDanmuOpen) {
                                                    DanmuManager.getInstance().addDanmuList(mainNotesBeans.get(i));
                                                }
                                            } else {
                                                DanmuManager.getInstance().addDanmuList(mainNotesBeans.get(i));
                                            }
                                            break;
                                        case 5://中奖
                                            if (isPrizeDanmuOpen) {
                                                DanmuPrizeManager.getInstance().addDanmuList(mainNotesBeans.get(i));
                                            }
                                            break;
                                        case 6://特效
                                            Log.d(TAG, "onBroadcastMsg--effect");
                                            if (mStatus == GAME_STATUS_PLAYING && !isEffectDanmuOpen) {
                                                // With effects off while playing, only this item is
                                                // skipped. Later items in the same broadcast are
                                                // still handled.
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

                            // The app notes list is replaced by this batch's home winners, even
                            // when none matched, but only when the batch had entries.
                            App.getInstance().setNotesBeans(appNotesBeans);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDanmuClick() {
        // Only when not playing, and only for prize items whose first message type is not 1 or
        // that have no messages. Machine buyu goes to the online room with the online room id;
        // others open the normal game room directly.
        if (DanmuPrizeManager.getInstance().curBean != null) {
            L.d(TAG, "onDanmuClick--");
            String machine = null;
            int room_id = -1;
            int goods_id = 0;
            if (!isPlaying()) {//避免上机状态下点击弹幕
                if (DanmuPrizeManager.getInstance().curBean.msgList == null || DanmuPrizeManager.getInstance().curBean.msgList.size() <= 0 || DanmuPrizeManager.getInstance().curBean.msgList.get(0).type != 1) {
                    machine = DanmuPrizeManager.getInstance().curBean.machine;
                    goods_id = DanmuPrizeManager.getInstance().curBean.onlineRoomId;
                    room_id = DanmuPrizeManager.getInstance().curBean.roomId;
                    if (!TextUtils.isEmpty(machine) && machine.equals("buyu")) {
                        GoGameRoomUtils.isFinishActivity = true;
                        GoGameRoomUtils.goBuyuOnlineRoom(getActivity(), room_id, goods_id);
                    } else {
                        GoGameRoomUtils.cid = RoomListFragment.CID;
                        GoGameRoomUtils.derectedGo = true;
                        GoGameRoomUtils.goGameRoom(1, null, getActivity(), room_id, false, -1, true);
                    }
                }
            }
        }
    }

    @Override
    public void animDone() {
    }

    /**
     * Ends the waiting phase: the ready dialog is destroyed, balances stored per mode, the record
     * id saved, the status set to playing and the control panel opened.
     */
    public void onInsertCoinSuccess(final int userCoins, final int toyrecordid, int maxCount) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((BaseGameRoomActivity) getActivity()).toTop();
                destroyWaWaReadyFragment();
                // In an own game the balance goes to the own-game store for the game currency; in
                // PK it goes to pkGameCoins.
                if (viewModel.isOwnGamed.get()) {
                    if (GameCurrency == 1) {
                        Commen.OWNGAMECOINS = userCoins;
                    } else if (GameCurrency == 3) {
                        Commen.OWNGAMEDIAMON = userCoins;
                    }
                }
                if (isPkGameNow) {
                    L.d(TAG, "onInsertCoinSuccess--" + userCoins);
                    pkGameCoins = userCoins;
                }
                showLastScore();
                showLastCoin();
                mRecordId = "" + toyrecordid;
                L.e(TAG, "-----mRoomChargeCallback------>扣费成功，开始上机");
                setGameStatus(GAME_STATUS_PLAYING);
                togglePanel(true);
                setEarnCoins();
            }
        });


    }


    /**
     * 显示竖屏排队
     */
    @Override
    public void showSmartAutoQueue() {
        // Smart queue shows its panel, text and autoqueue image.
        super.showSmartAutoQueue();
        viewModel.smartQueueVisibility.set(View.VISIBLE);
        viewModel.extraMainBtnContent.set(getString(R.string.tx_smart_queue_tips));
        binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg);
    }


    /**
     * pc彩金
     */
    @Override
    public void pcOnJpRefresh(PcGameJpRespBean pcGameJpRespBean) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each refresh is saved to preferences; the open dialog is updated only when its
                // static isShow flag is set.
                if (pcGameJpRespBean != null) {
                    L.d(TAG, "--pcOnJpRefresh--" + JSON.toJSONString(pcGameJpRespBean));
                    SharedPreferencesUtil.getInstance().savePcJPData(pcGameJpRespBean);
                    if (PcJPDialogFragment.isShow && pcJPDialogFragment != null) {
                        pcJPDialogFragment.setDataView(pcGameJpRespBean);
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeRoom(EventC event) {
        if (event.code == EventC.EventCode.TWOJAW_CHANGEROOM_SURE) {
            LiveRoomBean liveRoomBean = (LiveRoomBean) event.data;
            if (liveRoomBean != null) {
                // An empty room id parses as 0.
                int roomId = Integer.parseInt(TextUtils.isEmpty(liveRoomBean.getId()) ? "0" : liveRoomBean.getId());
                GoGameRoomUtils.goGameRoom(1, liveRoomBean, getActivity(), roomId, false, 1, true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoLoadedEvent(VideoLoadedEvent event) {
        Log.d(TAG, "onVideoLoadedEvent--" + event.videoLoaded);
        // Loaded: best quality, pending loading and timeout tasks removed, loading view hidden and
        // music started. Not loaded: worst quality and the failure path.
        if (event.videoLoaded) {
            setTvQuality(0);
            gameHandler.removeCallbacks(loadingVideoTipTask);
            gameHandler.removeCallbacks(checkVideoStreamTimeOutTask);
            viewModel.videoLoadVisible.set(View.GONE);
            ((PCRoomFullScreenActivity) getActivity()).playBgm();
        } else {
            setTvQuality(3);
            viewModel.videoLoadVisible.set(View.VISIBLE);
            doVideoLoadFailed();
        }

    }

    @Override
    public void onLiveStreamChanged(OnLiveStreamChanged notify) {
    }

    @Override
    public void onMarqueeMsgNotify(OnMarqueeMsgNotify notify) {
    }

    @Override
    public void websocketClosed() {

    }


    @Override
    public void onBackground(Activity activity) {
        // Runs when an activity is given and the fragment is attached. Without background run,
        // auto insert and auto-play stop. With background run, only sound is muted, and only when
        // auto-play is off.
        if (activity != null && isAdded()) {
            super.onBackground(activity);
            // Without background run, auto insert and auto play stop. With it, only sound is
            // muted, and only when auto play is off.
            if (!isRunOnBack) {
                stopAutoIc();
                if (viewModel.isAutoPlay.get()) {
                    stopAutoPlay();
                }
            } else {//开启允许后台运行配置
                if (!viewModel.isAutoPlay.get()) {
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
        }
    }

    /**
     * isNormal false greys and disables the view; true gives a translucent dark background and
     * enables it. Corners are rounded 30dp on the left side only.
     */
    private void setDrawbleGray(View v, boolean isNormal) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(new float[]{DpUtil.dp2px(30), DpUtil.dp2px(30), 0, 0, 0, 0, DpUtil.dp2px(30), DpUtil.dp2px(30)});
        if (!isNormal) {
            drawable.setColor(Color.parseColor("#B0B0B0"));
            v.setEnabled(false);
        } else {
            drawable.setColor(Color.parseColor("#66000000"));
            v.setEnabled(true);
        }
        v.setBackground(drawable);
    }

    /**
     * All nine seat strings go in as arguments, null where a seat is empty; the reused dialog gets
     * a new bundle each time.
     */
    private void showOnlineCaiJinDialog() {
        if (pcJPDialogFragment == null) {
            pcJPDialogFragment = new PcJPDialogFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("playerIcon1", playerIcon1);
        bundle.putString("playerIcon2", playerIcon2);
        bundle.putString("playerIcon3", playerIcon3);
        bundle.putString("playerName1", playerName1);
        bundle.putString("playerName2", playerName2);
        bundle.putString("playerName3", playerName3);
        bundle.putString("roomName1", roomName1);
        bundle.putString("roomName2", roomName2);
        bundle.putString("roomName3", roomName3);
        pcJPDialogFragment.setArguments(bundle);

        if (!pcJPDialogFragment.isAdded()) {
            try {
                pcJPDialogFragment.show(mFragmentManager, "PcJPDialogFragment");
            } catch (IllegalStateException ignore) {
            }
        }
    }

    /**
     * The single jackpot passes only isConnectGame false, so no seat data reaches the dialog.
     */
    private void showSingleCaiJinDialog() {
        if (pcJPDialogFragment == null) {
            pcJPDialogFragment = new PcJPDialogFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isConnectGame", false);
        pcJPDialogFragment.setArguments(bundle);

        if (!pcJPDialogFragment.isAdded()) {
            try {
                pcJPDialogFragment.show(mFragmentManager, "PcJPDialogFragment");
            } catch (IllegalStateException ignore) {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPkClearDialog(EventC event) {
        // Rank and reward come from params; the reused dialog is not cancelable and closes when
        // the PK result arrives.
        if (event.code == EventC.EventCode.PKCLEARING) {
            JSONObject data = (JSONObject) event.data;
            if (pkGameClearingDialog == null) {
                pkGameClearingDialog = new PkGameClearingDialog();
            }
            pkGameClearingDialog.setCancelable(false);
            if (data != null) {
                JSONObject params = data.getJSONObject("params");
                if (params != null) {
                    int rank = params.getIntValue("rank");
                    int rankReward = params.getIntValue("game_record");
                    pkGameClearingDialog.setRank(rank);
                    pkGameClearingDialog.setRankReward(rankReward);
                }
            }
            if (!pkGameClearingDialog.isAdded()) {
                pkGameClearingDialog.show(getFragmentManager(), "pkGameClearingDialog");
            }
        }
    }

    @Override
    public void pkGameExit() {
        if (pkGameCountDownDialog == null) {
            pkGameCountDownDialog = new PkGameCountDownDialog();
        }
        pkGameCountDownDialog.setPkResultCoins(pkGameCoins);
        pkGameCountDownDialog.isGameRoom = true;
        if (!pkGameCountDownDialog.isAdded()) {
            pkGameCountDownDialog.show(getFragmentManager(), "pkGameCountDownDialog");
        }
    }

    /**
     * Batch insert with the configured size, callable from outside this class.
     */
    public void pushCoins() {
        gamePlayerManager.pcInsertCoins(mLiveBean.getPushcoin().batchIcNumber, machineControlCallback(true));
    }

    @Override
    public void onAutoQueueStart(JSONObject object) {
        if (!isFmAttach()) {
            return;
        }
        super.onAutoQueueStart(object);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a non-null onAutoQueueStartBean switches the image.
                if (onAutoQueueStartBean == null) {
                    return;
                }
                binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg);
            }
        });
    }

    @Override
    public void onRoomUserAmountChanged(final OnRoomUserAmountChanged data) {
        L.d(TAG, "-onRoomUserAmountChanged-");
        super.onRoomUserAmountChanged(data);
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The user strip is rebuilt from scratch each push; uid becomes the bean id, and
                // containsUser skips duplicates within one push.
                viewModel.setRoomUserAmount(data.params.total);
                Message.User[] users = data.params.users;
                mUserAdapter.removeAllItem();
                for (int i = 0; i < users.length; i++) {
                    JSONObject obj = JSON.parseObject(JSON.toJSONString(users[i]));
                    UserBean userBean = JSON.toJavaObject(obj, UserBean.class);
                    userBean.setId(obj.getString("uid"));
                    if (mUserAdapter == null || !mUserAdapter.containsUser(userBean.getId())) {
                        mUserAdapter.insertItem(userBean);
                    }
                }
                Message.User player = data.params.player;
                // A player id above 0 shows that player's name, avatar, honor badge and noble
                // styling; otherwise the player group is hidden.
                if (player != null && player.getUserId() > 0) {
                    viewModel.userGroupVisibility.set(View.VISIBLE);
                    viewModel.playerNameText.set(player.getUserName());
                    ImgLoader.display(player.getAvatarThumb(), binding.imHead, R.mipmap.bg_home_placeholder2);
                    Message.User.HonoraryTitle honoraryTitle = player.honoraryTitle;
                    ImgLoader.display(honoraryTitle == null ? "" : honoraryTitle.icon, binding.imHeadbg);
                    RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding.tvGamername.getLayoutParams();
                    if (TextUtils.isEmpty(honoraryTitle == null ? "" : honoraryTitle.icon)) {
                        param.topMargin = DpUtil.dp2px(75);
                    } else {
                        param.topMargin = DpUtil.dp2px(105);
                    }
                    if (player.nobleLevel > 1) {
                        ((PCRoomFullScreenActivity) getActivity()).setPlayerNobleIcon(player.iconUrl);
                    }
                    if (player.nobleLevel > 1) {
                        ViewUtils.initUserNameViewWithNobleLevel(getActivity(), player.nobleLevel, binding.tvGamername);
                    } else {
                        binding.tvGamername.setTextColor(getResources().getColor(R.color.white));
                        binding.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                    }
                } else {
                    viewModel.userGroupVisibility.set(View.GONE);
                }
                // The queue count from the push updates the button only when not playing.
                if (mStatus != GAME_STATUS_PLAYING) {
                    mQueueCount = data.params.queue.queueNo;
                    setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy--");
        super.onDestroy();
    }

    private void releaseRtc() {
        if (rtcPlayer != null) {
            rtcPlayer.release();
        }
        PeerConnectionFactory.stopInternalTracingCapture();
        PeerConnectionFactory.shutdownInternalTracer();
    }

    @Override
    public void onGameLockCountDowned(GameLockCountDownRespBean gameLockCountDownRespBean) {
        L.d(TAG, "--onGameLockCountDowned--");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                // Only positive time left. The dialog type is 1 when the locker is this user and 2
                // otherwise; a dialog is rebuilt when none is added, then its countdown is
                // updated.
                if (gameLockCountDownRespBean.params.time_left > 0) {
                    if (gameLockCountDownRespBean.params.user_id == Integer.parseInt(App.getInstance().getUid())) { //是自己锁机
                        if (gameLockDialog == null || (gameLockDialog != null && !gameLockDialog.isAdded())) {
                            gameLockDialog = new GameLockDialog();
                            gameLockDialog.setCancelable(false);
                            gameLockDialog.gameLockCountDownRespBean = gameLockCountDownRespBean;
                            gameLockDialog.showDialogType = 1;
                            gameLockDialog.roomId = Integer.parseInt(mLiveBean.getId());
                            gameLockDialog.gameplayManager = gamePlayerManager;
                            try {
                                gameLockDialog.show(mFragmentManager, "GameLockDialog");
                            } catch (IllegalStateException ignore) {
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
                            } catch (IllegalStateException ignore) {
                            }
                        }
                        gameLockDialog.onGameLockTimeLeft(gameLockCountDownRespBean.params.time_left);
                    }
                }
            }
        });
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
                // Lock ends: the flag is cleared and the dialog dropped.
                viewModel.isGameLock.set(false);
                if (gameLockDialog != null && gameLockDialog.isAdded()) {
                    gameLockDialog.dismissAllowingStateLoss();
                    gameLockDialog = null;
                }
            }
        });
    }

    @Override
    public void onGameLockStart(GameLockStartRespBean gameLockStartRespBean) {
        L.d(TAG, "--onGameLockStart--");
        // Runs without a UI-thread hop and only sets the observable flag.
        viewModel.isGameLock.set(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        L.d(TAG, "--onResume--");
        // Re-registering on each resume puts this fragment back as the SDK listener.
        gamePlayerManager.setManagerListener(this);
        if (gameLockDialog != null && gameLockDialog.isAdded()) {
            gameLockDialog.dismiss();
        }
    }

    @Override
    public void onGameReconnect(OnGameReconnect data) {
        if (!isFmAttach()) {
            return;
        }
        super.onGameReconnect(data);
        L.d(TAG, "OnGameReconnect_6666");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Noble level above 1 gets the noble name style and icon; otherwise the default
                // style.
                if (App.getInstance().getUserBean().noble != null) {
                    if (App.getInstance().getUserBean().noble.nobleLevel > 1) {
                        ViewUtils.initUserNameView(getActivity(), binding.tvGamername);
                        ((PCRoomFullScreenActivity) getActivity()).setPlayerNobleIcon(App.getInstance().getUserBean().noble.iconUrl);
                    } else {
                        binding.tvGamername.setTextColor(getResources().getColor(R.color.white));
                        binding.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                    }
                } else {
                    binding.tvGamername.setTextColor(getResources().getColor(R.color.white));
                    binding.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                }

                // The server's round score replaces the earnings, and outside own games the game
                // resumes as playing with the current balance for the game currency.
                if (data != null && data.params != null) {
                    mEarnCoinsNum = data.params.toyrecordResultScore;
                    if (GameCurrency == 1) {
                        if (!viewModel.isOwnGamed.get()) {
                            onInsertCoinSuccess(App.getInstance().getUserBean().getCoin(), data.params.toyrecordid);
                        }
                    } else if (GameCurrency == 3) {
                        if (!viewModel.isOwnGamed.get()) {
                            onInsertCoinSuccess(App.getInstance().getUserBean().getDiamond(), data.params.toyrecordid);
                        }
                    }
                }
            }
        });
    }


    // 播放器事件码，对应视频质量显示
    @Override
    public void onPlayEvent(int event, int result, Bundle bundle) {
        L.d(TAG, "onPlayEvent--" + event + result);
        // Only the listed player codes change the quality badge; -2301 and 2103 also show a toast.
        // Other codes are ignored.
        switch (result) {
            case -2301:
                ToastUtil.show(R.string.GAME_LIVE_FAILURE);
                setTvQuality(3);
                break;
            case 2004:
                setTvQuality(0);
                break;
            case 2003:
                setTvQuality(0);
                break;
            case 2007:
                setTvQuality(3);
                break;
            case 2105:
                setTvQuality(2);
                break;
            case 2103:
                ToastUtil.show(R.string.GAME_LIVE_FAILURE_BREAK);
                setTvQuality(3);
                break;
        }
    }

    @Override
    public void onNetStatus(int event, Bundle bundle) {
        L.d(TAG, "--onNetStatus--");
        // Jitter in hundreds gives the level: 250 gives 2, 450 caps at 3, negatives give 0.
        int netSpeed = bundle.getInt("NET_JITTER");
        int level = (netSpeed < 0 ? 0 : netSpeed) / 100;
        setTvQuality(level > 3 ? 3 : level);
    }

    @Override
    public void onNTSmartEventCallbackV2(long handle, int id, long param1, long param2, String param3, String param4, Object param5) {
        // Only the listed event ids set quality 0 or 3; others are ignored.
        switch (id) {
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
            default:
                break;
        }
    }


    @Override
    public void onGameCardEnd(final JSONObject jsonObject) {
        super.onGameCardEnd(jsonObject);
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (jsonObject != null) {
                    LogUtils.d(TAG, "onGameCardEnd--" + jsonObject.toString());
                    if (jsonObject.containsKey("params")) {
                        String params = jsonObject.getString("params");
                        if (params != null && !params.isBlank()) {
                            OnGameCardStatus data = JSON.parseObject(params, OnGameCardStatus.class);
                            // Ending a card hides its indicator group and cancels its countdown
                            // task; card types not listed do nothing.
                            if (data.card_type == 5 || data.card_type == 6 || data.card_type == 7
                                    || data.card_type == 11 || data.card_type == 13 || data.card_type == 15) {//双击翻倍
                                gameHandler.removeCallbacks(doubleCountDownTask);
                                viewModel.doubleRewarding.set(View.GONE);
                                viewModel.doubleRewardUsing.set(View.GONE);
                                return;
                            }
                            if (data.card_type == 12) {//幸运福袋
                                gameHandler.removeCallbacks(welfareCountDownTask);
                                viewModel.welfareRewardUsing.set(View.GONE);
                                return;
                            }
                            if (data.card_type == 14) {//挑战王
                                viewModel.challengeKingUsing.set(View.GONE);
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onGameCardData(final JSONObject jsonObject) {
        super.onGameCardData(jsonObject);
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (jsonObject != null) {
                    LogUtils.d(TAG, "onGameCardData--" + jsonObject.toString());
                    if (jsonObject.containsKey("params")) {
                        String params = jsonObject.getString("params");
                        if (params != null && !params.isBlank()) {
                            OnGameCardData data = JSON.parseObject(params, OnGameCardData.class);
                            if (data == null) {
                                return;
                            }
                            boolean isDoubleCardDate = false;
                            boolean isWelfareCardDate = false;
                            boolean isChallengeKingDate = false;
                            // Types 5, 6, 7 and 11, 13, 15 drive the same double indicator. The
                            // second group always uses the prize tag image, the first switches tag
                            // by is_prize; countdowns start only above 0.
                            if (data.card_type == 5 || data.card_type == 7 || data.card_type == 6) isDoubleCardDate = true;
                            if (data.card_type == 12) isWelfareCardDate = true;
                            if (data.card_type == 14) isChallengeKingDate = true;

                            if (data.card_type == 11 || data.card_type == 15 || data.card_type == 13) {//双击翻倍更新倒计时和按钮状态
                                viewModel.doubleRewardUsing.set(View.VISIBLE);
                                binding.imDoubleTag.setImageResource(R.mipmap.im_double_prize_tag);
                                if (data.is_prize == 1) {
                                    viewModel.doubleRewarding.set(View.VISIBLE);
                                    binding.tvDoubleRewardTitleTips.setText(getString(R.string.tx_scores_doubling_tips));
                                } else {
                                    viewModel.doubleRewarding.set(View.GONE);
                                    binding.tvDoubleRewardTitleTips.setText(R.string.tx_double_card_using_tips);
                                }
                                doubleCountDown = data.countdown;
                                viewModel.doubleCountDowns.set(doubleCountDown + "s");
                                if (doubleCountDown > 0) {
                                    startDoubleCountDown();
                                }
                            }

                            if (isDoubleCardDate) {//双击翻倍更新倒计时和按钮状态
                                viewModel.doubleRewardUsing.set(View.VISIBLE);
                                if (data.is_prize == 1) {
                                    viewModel.doubleRewarding.set(View.VISIBLE);
                                    binding.imDoubleTag.setImageResource(R.mipmap.im_double_prize_tag);
                                    binding.tvDoubleRewardTitleTips.setText(getString(R.string.tx_scores_doubling_tips));
                                } else {
                                    viewModel.doubleRewarding.set(View.GONE);
                                    binding.imDoubleTag.setImageResource(R.mipmap.im_double_unprize_tag);
                                    binding.tvDoubleRewardTitleTips.setText(R.string.tx_double_card_using_tips);
                                }
                                doubleCountDown = data.countdown;
                                viewModel.doubleCountDowns.set(doubleCountDown + "s");
                                if (doubleCountDown > 0) {
                                    startDoubleCountDown();
                                }
                            }
                            if (isWelfareCardDate) {//幸运福袋开始倒计时
                                welfareCountDown = data.countdown;
                                viewModel.welfareRewardUsing.set(View.VISIBLE);
                                viewModel.welfareCountDowns.set(welfareCountDown + "s");
                                if (welfareCountDown > 0) {
                                    startWelfareCountDown();
                                }
                            }

                            if (isChallengeKingDate) {//挑战王开始倒计时
                                challengeKingTimeLeft = data.countdown;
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
        });
    }

    @Override
    public void onGameCardStart(final JSONObject jsonObject) {
        super.onGameCardStart(jsonObject);
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (jsonObject != null) {
                    LogUtils.d(TAG, "onGameCardStart--" + jsonObject.toString());
                    if (jsonObject.containsKey("params")) {
                        String params = jsonObject.getString("params");
                        if (params == null || params.isBlank()) {
                            return;
                        }
                        OnGameCardStatus data = JSON.parseObject(params, OnGameCardStatus.class);

                        // Starting a card shows its indicator, and double types tint both texts.
                        // The time text is cleared for every start.
                        switch (data.card_type) {
                            case 11://双击翻倍
                            case 13:
                            case 15:
                                viewModel.doubleRewardUsing.set(View.VISIBLE);
                                binding.tvDoubleRewardTitleTips.setTextColor(Color.parseColor("#B1FFC1"));
                                binding.tvDoubleRewardTimeTips.setTextColor(Color.parseColor("#B1FFC1"));

                                binding.imDoubleTag.setImageResource(R.mipmap.im_double_prize_tag);
                                binding.tvDoubleRewardTitleTips.setText(R.string.tx_double_card_using_tips);
                                break;
                            case 5:
                            case 6:
                            case 7:
                                viewModel.doubleRewardUsing.set(View.VISIBLE);
                                binding.tvDoubleRewardTitleTips.setTextColor(Color.parseColor("#B1FFC1"));
                                binding.tvDoubleRewardTimeTips.setTextColor(Color.parseColor("#B1FFC1"));
                                binding.imDoubleTag.setImageResource(R.mipmap.im_double_unprize_tag);
                                binding.tvDoubleRewardTitleTips.setText(R.string.tx_double_card_using_tips);
                                break;
                            case 12://幸运福袋
                                // usingWelfareCard suppresses the continue prompt in
                                // onGameCountDownChange.
                                usingWelfareCard = true;
                                viewModel.welfareRewardUsing.set(View.VISIBLE);
                                break;
                            case 14://挑战王
                                viewModel.challengeKingUsing.set(View.VISIBLE);
                                break;
                        }
                        binding.tvDoubleRewardTimeTips.setText("");
                    }
                }
            }
        });

    }

    @Override
    public void onQuitGame() {
        L.d(TAG, "onQuitGame--");
        // Auto-play and the auto-insert timer are stopped here, as in quitGameDirectory.
        stopAutoIc();
        // Auto play stops here as well as auto insert.
        if (viewModel.isAutoPlay.get()) {
            stopAutoPlay();
        }
        if (mStatus == GAME_STATUS_PLAYING) { // 上机
            gamePlayerManager.pcQuitGame(Integer.parseInt(mLiveBean.getId()), null);
        } else if (mStatus == GAME_STATUS_QUEUEING) {
            // 取消排队
            gamePlayerManager.cancelQueue(null);
        }
    }

    //底部上机按钮点击事件
    private void mainBtnClick() {
        // Empty: decide whether to queue, then appoint. Queueing or waiting: needQueue set false,
        // then cancel. Playing does nothing.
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
            default:
                break;
        }
    }

    @Override
    public void onRoomKickOff() {
        L.d(TAG, "--onRoomKickOff--");
        // A playing user quits the machine before the base handles the kick.
        if (isPlaying()) {
            gamePlayerManager.pcQuitGame(Integer.parseInt(mLiveBean.getId()), null);
        }
        super.onRoomKickOff();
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
                // A queue kick gives up the machine unless it is locked.
                if (!getIsGameLock()) {
                    giveUpMachine();
                }
            }
        });
    }

    @Override
    public void ownGameExit() {
        if (pcQuitOwnGameDialog == null) {
            pcQuitOwnGameDialog = new PcQuitOwnGameDialog();
        }
        pcQuitOwnGameDialog.setCancelable(true);
        pcQuitOwnGameDialog.setPlayerManager(gamePlayerManager);
        if (!pcQuitOwnGameDialog.isAdded()) {
            pcQuitOwnGameDialog.show(getChildFragmentManager(), "PcQuitOwnGameDialog");
        }
    }

    /**
     * 再局结算中
     */
    @Override
    public void ownGameFinishing() {
        // Closes the quit dialog and, only in an own game, shows the settling dialog.
        if (pcQuitOwnGameDialog != null && pcQuitOwnGameDialog.isAdded()) {
            pcQuitOwnGameDialog.dismiss();
        }
        if (viewModel.isOwnGamed.get()) {
            owngameFinishingDialog.show();
        }
    }

    /**
     * 再局开始
     */
    @Override
    public void ownGameStart(final JSONObject jsonObject) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Own game start swaps the own-game button for the alarm buttons, greys out lock,
                // closes the pay dialog and starts playing with the balance for the game currency.
                binding.llBaoji.setVisibility(View.GONE);
                binding.rlBaojing.setVisibility(View.VISIBLE);
                binding.imBaojing.setVisibility(View.VISIBLE);
                setDrawbleGray(binding.btnLockGroup, false);

                if (ownGamePayDialog != null && ownGamePayDialog.isShowing()) {
                    ownGamePayDialog.dismiss();
                }
                JSONObject data = jsonObject.getJSONObject("params");
                int userCoins = 0;
                if (GameCurrency == 1) {
                    userCoins = data.getIntValue("user_coins");
                } else if (GameCurrency == 3) {
                    userCoins = data.getIntValue("user_diamond");
                }
                int toyrecordId = data.getIntValue("toyrecord_id");
                onInsertCoinSuccess(userCoins, toyrecordId);
            }
        });
    }

    /**
     * 再局结束
     */
    @Override
    public void ownGameOver(final JSONObject jsonObject) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Restores the buttons, closes the settling dialog after 1 second, and lists each
                // positive result in the result dialog.
                setDrawbleGray(binding.btnLockGroup, true);
                binding.llBaoji.setVisibility(View.VISIBLE);
                binding.rlBaojing.setVisibility(View.GONE);
                binding.imBaojing.setVisibility(View.GONE);
                if (owngameFinishingDialog != null && owngameFinishingDialog.isShowing()) {
                    gameHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            owngameFinishingDialog.dismiss();
                        }
                    }, 1000);
                }

                PcOwnGameResultDialog pcOwnGameResultDialog = new PcOwnGameResultDialog();
                JSONObject params = jsonObject.getJSONObject("params");
                int coins = params.getIntValue("result_coins");
                int diamens = params.getIntValue("result_diamond");
                int scores = params.getIntValue("result_score");
                if (coins > 0) {
                    pcOwnGameResultDialog.showOwngameResult(coins + getString(R.string.COIN));
                }
                if (diamens > 0) {
                    pcOwnGameResultDialog.showOwngameResult(" " + diamens + getString(R.string.DIAMOND));
                }
                if (scores > 0) {
                    pcOwnGameResultDialog.showOwngameResult(" " + scores + getString(R.string.SCORE));
                }
                if (!pcOwnGameResultDialog.isAdded()) {
                    try {
                        // The quit dialog is closed before the result shows; failures while
                        // showing are ignored.
                        if (pcQuitOwnGameDialog != null && pcQuitOwnGameDialog.isAdded()) {
                            pcQuitOwnGameDialog.dismiss();
                        }
                        pcOwnGameResultDialog.show(getFragmentManager(), "PcOwnGameResultDialog");
                    } catch (Exception e) {

                    }
                }
            }
        });

    }
}
