/*
 * Abstract base fragment for a game room. It joins the room over HTTP and a socket game client,
 * turns the client's pushes into observable view-model state and dialogs, and lets players queue,
 * play, insert coins, use cards and send chat. Room entry goes enterRoom, then connect, then
 * onConnect, which joins the room. Queueing goes doAppointment, then HttpUtil.checkCoin, then
 * startGameQueue, which moves the static mStatus from empty to queueing, and game pushes later
 * move it to playing and back. Socket callbacks are moved onto the UI thread with runOnUiThread,
 * mostly behind an isFmAttach check. One main-looper gameHandler drives every per-second
 * countdown, and initData must run first, since it sets gamePlayerManager and mLiveBean and
 * registers with EventBus; destroy undoes that registration and clears the handler.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.base.MainBaseActivity;
import com.calrenix.wawa.activity.charge.adapter.ChargeItemAdapter;
import com.calrenix.wawa.activity.dialogstyle.DialogUserInfoActivity;
import com.calrenix.wawa.adapter.GetDaylyActivityAdapter;
import com.calrenix.wawa.adapter.UserAdapter;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.ConfigBean;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.LiveRoomBean;
import com.calrenix.wawa.bean.MainNotesBean;
import com.calrenix.wawa.bean.OnAppActionRespBean;
import com.calrenix.wawa.bean.OnAppCallRateRespBean;
import com.calrenix.wawa.bean.OnPlayingRespBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.bean.charge.AllowanceRespBean;
import com.calrenix.wawa.bean.charge.OnAppChargeActivityRespBean;
import com.calrenix.wawa.bean.event.GameSetDialogShowEvent;
import com.calrenix.wawa.bean.event.JoinGameRoomEventBean;
import com.calrenix.wawa.bean.event.TemplateMsgSuccessEvent;
import com.calrenix.wawa.bean.game.OnAppNotificationRespBean;
import com.calrenix.wawa.bean.game.OnAutoFireRespBean;
import com.calrenix.wawa.bean.game.OnAutoQueueStartBean;
import com.calrenix.wawa.bean.game.OnMachineInMaintenanceBean;
import com.calrenix.wawa.bean.game.OnPreStartGameBean;
import com.calrenix.wawa.bean.game.OnRoomStatusChangedBean;
import com.calrenix.wawa.bean.game.OnRoomWatchLimitBean;
import com.calrenix.wawa.bean.game.OnRoomWatchNotifyRespBean;
import com.calrenix.wawa.bean.game.StartAutoPlayForPortWithFireMode;
import com.calrenix.wawa.bean.game.StartAutoPlayWithRate;
import com.calrenix.wawa.bean.game.StopAutoPlayMessage;
import com.calrenix.wawa.bean.gamechat.GameLiveChatBean;
import com.calrenix.wawa.bean.gameeventbean.GameAutoInsertCoins4FireBean;
import com.calrenix.wawa.bean.gameeventbean.GameStopAutoInsertCoinsBean;
import com.calrenix.wawa.bean.noble.GameChatPropsBean;
import com.calrenix.wawa.bean.noble.GamePropsSocketBean;
import com.calrenix.wawa.commen.Commen;
import com.calrenix.wawa.custom.dialog.InputDialog;
import com.calrenix.wawa.dialog.fixerdialog.RoomFixingTipsDialog;
import com.calrenix.wawa.dialog.propcard.PropCardTipsDialog;
import com.calrenix.wawa.dialog.propcard.PropCardTipsLanDialog;
import com.calrenix.wawa.dialog.queuegametellegen.QueGameStartTipsDialog;
import com.calrenix.wawa.dialog.queuegametellegen.QueGameTipsDialog;
import com.calrenix.wawa.enumpk.PayType;
import com.calrenix.wawa.event.BalanceEvent;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.ExChangeEvent;
import com.calrenix.wawa.event.PaySuccessEvent;
import com.calrenix.wawa.event.SendInputMessageEvent;
import com.calrenix.wawa.event.VoiceSetEvent;
import com.calrenix.wawa.event.game.BackupVideoPlayerEvent;
import com.calrenix.wawa.event.game.DanmuTemplateSendFailEvent;
import com.calrenix.wawa.event.game.GameCardFailEvent;
import com.calrenix.wawa.event.game.GameCardSuccessEvent;
import com.calrenix.wawa.fragment.WaWaInputFragment;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.adapter.GameChatAdapter;
import com.calrenix.wawa.gameroom.adapter.ScoreDoubleListAdapter;
import com.calrenix.wawa.gameroom.dialog.GameCountDownDialog;
import com.calrenix.wawa.gameroom.dialog.GameCountDownLansDialog;
import com.calrenix.wawa.gameroom.dialog.GameDialogManager;
import com.calrenix.wawa.gameroom.dialog.GameLansTipsBaseDialog;
import com.calrenix.wawa.gameroom.dialog.challengeking.ChallengeKingFailDialog;
import com.calrenix.wawa.gameroom.dialog.challengeking.ChallengeKingSuccessDialog;
import com.calrenix.wawa.gameroom.dialog.double_prize.DoublePrizeLoseDialog;
import com.calrenix.wawa.gameroom.dialog.gamechat.GameFunChatDialog;
import com.calrenix.wawa.gameroom.dialog.gamechat.GameSendEffectsConfirmDialog;
import com.calrenix.wawa.gameroom.dialog.queue.GameQueueTipsDialog;
import com.calrenix.wawa.gameroom.dialog.queue.GameQueueTipsLanDialog;
import com.calrenix.wawa.gameroom.fragment.video.WebrtcVideoFragment;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel;
import com.calrenix.wawa.http.ErrorCode;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpDellSuccess;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.interfaces.LiveGameController;
import com.calrenix.wawa.interfaces.LiveGameListener;
import com.calrenix.wawa.manager.AppReviewManager;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.pay.PayUtils;
import com.calrenix.wawa.utils.DialogManager;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.GameSoundPool;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;
import com.calrenix.wawa.utils.WordUtil;
import com.calrenix.wawa.utils.danmu.presenter.DanmuManager;
import com.calrenix.wawa.utils.danmu.presenter.DanmuPrizeManager;
import com.calrenix.wawa.utils.danmu.presenter.DanmuTimer;
import com.calrenix.wawa.utils.gifplayer.GifPlayerWithVoiceManager;
import com.calrenix.wawa.widget.effectplayer.VideoGiftView;
import com.lzy.okgo.model.Response;
import com.welvarex.sydialoglib.SYDialog;
import com.pridatra.wawajisdk.source.control.PlayerManager;
import com.pridatra.wawajisdk.source.control.listener.GameInsertCoinsListener;
import com.pridatra.wawajisdk.source.control.message.OnGameCountdown;
import com.pridatra.wawajisdk.source.control.message.OnGameOver;
import com.pridatra.wawajisdk.source.control.message.OnGameReconnect;
import com.pridatra.wawajisdk.source.control.message.OnGameStart;
import com.pridatra.wawajisdk.source.control.message.OnMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnRoomQueueStatus;
import com.pridatra.wawajisdk.source.control.message.OnRoomUserAmountChanged;
import com.pridatra.wawajisdk.source.control.message.QuitRoom;
import com.ss.ugc.android.alpha_player.model.ScaleType;
import com.gallania.baselib.utils.mediaplayer.MediaPlayerUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import pl.droidsonroids.gif.GifDrawable;

import io.reactivex.disposables.Disposable;
import com.calrenix.wawa.utils.JsonParamUtil;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.IMonitor;

/**
 * 类说明:游戏功能的fragment基类
 */
public abstract class BaseGameFragment<V extends ViewDataBinding, VM extends GameRoomFragmentViewModel> extends MVVMBaseFragment<V, VM> implements Utils.OnAppStatusChangedListener, LiveGameListener, GameInsertCoinsListener {
    public VM getViewModel() {
        return viewModel;
    }


    /**
     * 新手提示内容
     */
    public String newPlayerTips;

    public interface OnGameLockCountDown {
        void onGameLockTimeLeft(int timeLeft);
    }

    protected OnGameLockCountDown onGameLockCountDown;

    /**
     * Shared socket client, taken from PlayerManager.getInstance() in initData. It is null until
     * then, which is why most senders below test it before use; a few, such as startGameQueue and
     * stopAutoPlay, use it directly and so need initData to have run.
     */
    public PlayerManager gamePlayerManager;
    /**
     * 等待支付结果
     */
    private static final int WAIT_FOR_PAYRESULT = 0;
    protected String mRecordId;
    /**
     * 记录当前查看的直播间信息
     */
    protected LiveBean mLiveBean;
    /**
     * 记录玩家专用机位的位置
     */
    public int playerDefaltVideoPos = -1;
    /**
     * 是否为投币游戏发起的充值
     */
    private boolean isGoForOwnGame = false;
    /**
     * 是否显示钻石充值提示
     */
    public static boolean showChargeDiamond;
    /**
     * 播放组件控制类
     */
    public LiveGameController mLiveGameController;
    protected boolean isGoing2Cs = false;
    /**
     * 弹幕
     */
    protected GameChatAdapter gameChatAdapter;
    protected WaWaInputFragment mInputFragment;
    protected InputDialog mScore2CoinsDialog;
    protected UserAdapter mUserAdapter;
    protected Dialog mChargeTipDialog;
    Disposable mDateViewDisposable;


    /**
     * 游戏状态-无用户端
     */
    public static final int GAME_STATUS_EMPTY = 0;
    /**
     * 游戏状态-排队
     */
    public static final int GAME_STATUS_QUEUEING = 1;
    /**
     * 游戏状态-游戏中
     */
    public static final int GAME_STATUS_PLAYING = 2;
    /**
     * 游戏状态-无用户端的等候状态
     */
    public static final int GAME_STATUS_WAITING = 3;
    /**
     * 游戏状态，包括排队，游戏中，无人等
     */
    public static int mStatus = GAME_STATUS_EMPTY;
    /**
     * 是否正在进行PK游戏
     */
    public static boolean isPkGameNow = false;
    /**
     * 当前视频流位置
     */
    public static int streamDefaultQuility;
    /**
     * Balance that showLastCoin displays while isPkGameNow is true, in place of the user's own
     * coin or diamond count. showLastScore hides the score entirely in that state.
     */
    public int pkGameCoins = 0;
    /**
     * Four quality labels resolved once when the fragment object is built, in the order best,
     * good, bad, offline, so an index into this array follows that order.
     */
    protected String[] QualityTextList = new String[]{
            WordUtil.getString(R.string.GAME_QUALITY_BEST),
            WordUtil.getString(R.string.GAME_QUALITY_GOOD),
            WordUtil.getString(R.string.GAME_QUALITY_BAD),
            WordUtil.getString(R.string.GAME_QUALITY_OFFLINE)};

    /**
     * 热门房间列表
     */
    public List<LiveRoomBean> hotRoomList;

    /**
     * Set in onRoomQueueStatus from params.type == 0. setBtnQueueCount uses it to choose between
     * showing the whole queue count (public) and the user's own position (not public);
     * cancelQueueCallback passes the last value back in.
     */
    protected boolean isPublic = true;
    /**
     * 是否显示余额(金币和钻石不一样的情况下)显示
     */
    protected boolean showCoinsTips = true;

    /**
     * Largest time_left seen by onGameCountdown. It starts at 1 and is only ever raised there, so
     * it holds the longest countdown reported since this fragment was created.
     */
    public int maxCount = 1;
    public int unitPrice = 1;
    protected Dialog ownGamePayDialog = null;
    protected Dialog owngameFinishingDialog = null;
    public Dialog loadingDialog = null;
    /**
     * Told when the backend accepts a start or stop of automatic coin insertion; it may stay null,
     * and both call sites check for that.
     */
    public GameCallback gameCallback = null;
    protected DialogFragment gamePayDialog;
    /**
     * Passed unchanged to PayUtils.showPayTypeWindow for both the coin-op game and PK game charge
     * paths.
     */
    protected int payTypeDialogType = 1;
    /**
     * 当前游戏的用户信息
     */
    public UserBean playerBean = new UserBean();
    /**
     * 视频加载超时时间（s）
     */
    public int videoLoadTimeOut = 10;
    /**
     * 剩余时间提示弹窗
     */
    protected Dialog countdownTipDialog;
    /**
     * 进入热门列表
     */
    public boolean click4GoHotRoom = false;
    /**
     * 是否可以显示排队提示弹窗
     */
    public boolean canShowQueueTipsDialog = true;
    /**
     * 充值gif
     */

    public GifDrawable gifCharge = null;
    public boolean showDoublePrizePopView = false;
    public SYDialog settlingDialog;

    /**
     * Player for alpha-video gift effects. showGameEffect calls it directly, while initGameEffect
     * and releaseGameEffect skip the work when it is null, so a subclass has to assign it before
     * any effect is played.
     */
    protected VideoGiftView videoGiftView;

    /**
     * Main-looper handler shared by every timed task in this class: the video-loading dots, the
     * video timeout, the watch limit and the welfare, double-reward and challenge countdowns all
     * repost themselves here every 1000 ms. destroy clears it with
     * removeCallbacksAndMessages(null), which stops all of them at once.
     */
    protected Handler gameHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case WAIT_FOR_PAYRESULT:
                    L.d("BaseGameFragment", "WAIT_FOR_PAYRESULT--");

                    // Shows the payment-wait dialog only when no coin-op game is running yet. Any
                    // exception from show() is swallowed, so a window that has gone away cannot
                    // crash the handler.
                    if (!viewModel.isOwnGamed.get()) {
                        try {
                            ownGamePayDialog.show();
                        } catch (Exception e) {
                        }
                    }
                    // Backstop close of the wait dialog 30 s after each WAIT_FOR_PAYRESULT
                    // message, for when onOwnGameStart never dismisses it. Each message posts its
                    // own closer and none are removed first, so several payments queue several
                    // closers.
                    gameHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            /**30s后关闭支付等待弹窗**/
                            if (ownGamePayDialog != null && ownGamePayDialog.isShowing()) {
                                ownGamePayDialog.dismiss();
                            }
                        }
                    }, 30 * 1000L);

                    break;

                default:
                    break;
            }
        }
    };
    public ViewUtils viewUtils;
    private boolean videoStreamChangeShow = false;
    private boolean videoChangeShow = false;
    public WebrtcVideoFragment webrtcVideoFragment;
    public ScoreDoubleListAdapter scoreDoubleListAdapter;
    /**
     * Dot count for the loading text, cycling 1 to 6; checkVideoStreamTimeOut and
     * doVideoLoadFailed reset it to 1.
     */
    private int curVideoLoadIndex = 1;
    /**
     * Animates the loading text by appending curVideoLoadIndex dots and reposting itself every
     * second with no end condition. It stops only when removed from gameHandler or when the
     * fragment is no longer added.
     */
    public Runnable loadingVideoTipTask = new Runnable() {
        @Override
        public void run() {
            Log.d("BaseGameFragment", "loadingVideoTipTask--" + curVideoLoadIndex);
            // Once detached, getString would throw IllegalStateException; returning here without
            // reposting also ends the loop for good.
            if (!isAdded()) return;
            switch (curVideoLoadIndex) {
                case 1:
                    viewModel.videoLoadTips.set(getString(R.string.tx_video_loading_tips) + ".");
                    break;
                case 2:
                    viewModel.videoLoadTips.set(getString(R.string.tx_video_loading_tips) + "..");
                    break;
                case 3:
                    viewModel.videoLoadTips.set(getString(R.string.tx_video_loading_tips) + "...");
                    break;
                case 4:
                    viewModel.videoLoadTips.set(getString(R.string.tx_video_loading_tips) + "....");
                    break;
                case 5:
                    viewModel.videoLoadTips.set(getString(R.string.tx_video_loading_tips) + ".....");
                    break;
                case 6:
                    viewModel.videoLoadTips.set(getString(R.string.tx_video_loading_tips) + "......");
                    break;
                default:
                    break;
            }

            // Wrap-around: at index 6 the text gets six dots, the index rises to 7, and the next
            // line sets it back to 1, so the cycle is one to six dots, one per second.
            if (curVideoLoadIndex <= 6) curVideoLoadIndex++;
            if (curVideoLoadIndex > 6) curVideoLoadIndex = 1;
            gameHandler.postDelayed(loadingVideoTipTask, 1000);
        }
    };
    /**
     * Ticks videoLoadTimeOut down once per second. checkVideoStreamTimeOut sets it to 10 and posts
     * the first tick after 1 s, so the tenth tick brings it to 0, about 10 s after a stream
     * switch.
     */
    public Runnable checkVideoStreamTimeOutTask = new Runnable() {
        @Override
        public void run() {
            videoLoadTimeOut--;
            // Failure fires only on the exact tick that reaches 0, and the next check then stops
            // reposting. A value already at 0 or below when the task runs goes negative and ends
            // silently without calling doVideoLoadFailed.
            if (videoLoadTimeOut == 0) {
                doVideoLoadFailed();
            }
            if (videoLoadTimeOut > 0) {
                gameHandler.postDelayed(checkVideoStreamTimeOutTask, 1000);
            }
        }
    };
    public Runnable getHotRoomListTask = new Runnable() {
        @Override
        public void run() {
        }
    };
    /**
     * 拉流类型，1：rtmp；其他：webrtc
     */
    public int curPullType = 0;

    /**
     * 当前排队位置
     */
    public int mQueuePosition;
    /**
     * 当前排队数
     */
    protected int mQueueCount;
    /**
     * 当前排队开始时间
     */
    public int mStartQueueTs = 0;
    /**
     * 当前排队结束时间
     */
    public int mStopQueueTs = 0;
    /**
     * 接口每次返回相差1，前端过渡动画1s延迟，故时间需要额外累加
     */
    public int queueTimeAdd = 0;
    /**是否需要排队**/
    protected boolean needQueue = false;


    /**
     * 预约排队结果回调
     */
    protected HttpCallback mAppointmentCallback = new HttpDellCallback() {

        // The balance check runs without a loading dialog, so the queue button gives no spinner
        // while HttpUtil.checkCoin is pending.
        @Override
        public boolean showLoadingDialog() {
            return false;
        }

        @Override
        public Dialog createLoadingDialog() {
            return null;
        }

        @Override
        public void onSuccess(int code, String msg, String[] data) {
            L.e(TAG, "-----mAppointmentCallback------>检查余额够用，可以预约排队" + code + " " + msg);
            super.onSuccess(code, msg, data);
            // Code 0 means the balance is enough. The queue is started only while the status is
            // still empty; if the socket is down this branch only connects, and onConnect then
            // joins the room without queueing, so the user has to trigger the queue again.
            if (code == 0) {
                if (mStatus == GAME_STATUS_EMPTY) {
                    if (gamePlayerManager.isConnected()) {
                        startGameQueue();
                    } else {
                        gamePlayerManager.connect(App.getInstance().getSocketServer());
                    }

                }
            } else if (code == HttpUtil.ERRCODE_BALANCE_NOT_ENOUGH) {
                isShowWawaChargeTips = true;
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
            } else {
                // Any other code returns to the empty state through the resetGame2EmptyStatus
                // hook, which subclasses fill in.
                resetGame2EmptyStatus();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
            }
        }
    };
    /**
     * 是否显示充值提示信息
     */
    protected boolean isShowWawaChargeTips = false;

    /**
     * Hook that onGameOver calls when the game that ended belonged to this user; empty here.
     */
    public void resetGameStatus() {

    }

    /**
     * Hook that the appointment callback calls when the balance check fails with a code other than
     * 0 or balance-not-enough; empty here.
     */
    protected void resetGame2EmptyStatus() {

    }

    /**
     * 游戏状态改变回调
     *
     * @param newStatus
     * @param curStatus
     */
    public void onGameStatusChange(int newStatus, int curStatus) {

    }

    /**
     * 是否已显示排队弹窗
     */
    public boolean hasShowQueueing = false;
    /**
     * Seconds of watching time left, set from onRoomWatchLimit or onRoomWatchNotify and counted
     * down by watchCountDownTimeLeftTask.
     */
    public int curGameWatchTimeLeft = 0;
    /**
     * Counts the watch limit down and copies each value into the queue tips dialog of either
     * orientation, but only if that dialog is currently added. Starting from 3, the ticks show 2s
     * and then 1s, and the third tick reaches 0 and takes the else branch.
     */
    private Runnable watchCountDownTimeLeftTask = new Runnable() {
        @Override
        public void run() {
            curGameWatchTimeLeft--;
            if (curGameWatchTimeLeft > 0) {
                viewModel.watchTimeLeftTips.set("" + curGameWatchTimeLeft + "s");
                GameQueueTipsDialog.Companion companion = GameQueueTipsDialog.Companion;
                if (companion.getTipsDialog() != null && companion.getTipsDialog().isAdded()) {
                    companion.setQueueingTimeLeft(curGameWatchTimeLeft);
                }
                GameQueueTipsLanDialog.Companion companionLan = GameQueueTipsLanDialog.Companion;
                if (companionLan.getTipsDialog() != null && companionLan.getTipsDialog().isAdded()) {
                    companionLan.setQueueingTimeLeft(curGameWatchTimeLeft);
                }
                gameHandler.postDelayed(this, 1000);
            } else {
                // At zero the countdown row is hidden and both queue tips dialogs are closed.
                // Removing the task here is redundant with not reposting, but keeps the path
                // explicit.
                viewModel.queueCountdownTipsVisibility.set(View.GONE);
                GameQueueTipsDialog.Companion companion = GameQueueTipsDialog.Companion;
                if (companion.getTipsDialog() != null && companion.getTipsDialog().isAdded()) {
                    companion.dismiss();
                }
                GameQueueTipsLanDialog.Companion companionLan = GameQueueTipsLanDialog.Companion;
                if (companionLan.getTipsDialog() != null && companionLan.getTipsDialog().isAdded()) {
                    companionLan.dismiss();
                }
                gameHandler.removeCallbacks(watchCountDownTimeLeftTask);
            }
        }
    };
    /**
     * Latest server beans for smart queueing, maintenance, pre-start and room status. The push
     * handlers below clear or replace them, and togglePanel(true) clears the first two on entering
     * a game.
     */
    public OnAutoQueueStartBean onAutoQueueStartBean = null;
    public OnMachineInMaintenanceBean onMachineInMaintenanceBean = null;
    public OnPreStartGameBean onPreStartGameBean = null;
    public OnRoomStatusChangedBean onRoomStatusChangedBean = null;
    /**
     * Set when the user closes the low-time dialog, so that showCountDownDialogTips does not
     * reopen it during the same countdown. It is cleared when the countdown reaches 0 or leaves
     * the 0 to 10 window.
     */
    private boolean cancelCountDownDialogTips = false;
    /**
     * 是否正在使用福利卡
     **/
    public boolean usingWelfareCard = false;
    public int welfareCountDown = 0;
    public int doubleCountDown = 0;
    public int challengeKingTimeLeft = 0;
    /**
     * The zero check comes before the decrement. A start value of 3 therefore shows 2s, 1s and 0s
     * on the next three ticks, and the view is hidden on the fourth, N + 1 seconds after
     * startWelfareCountDown.
     */
    public Runnable welfareCountDownTask = new Runnable() {
        @Override
        public void run() {
            if (welfareCountDown == 0) {
                /**隐藏福利卡使用view**/
                viewModel.welfareRewardUsing.set(View.GONE);
                return;
            }
            welfareCountDown--;
            viewModel.welfareCountDowns.set(welfareCountDown + "s");
            gameHandler.postDelayed(this, 1000);
        }
    };
    /**
     * Same pattern as the welfare task: it checks for zero before decrementing and hides both
     * double-reward views on the tick after the counter reaches 0.
     */
    public Runnable doubleCountDownTask = new Runnable() {
        @Override
        public void run() {
            if (doubleCountDown == 0) {
                /**隐藏双倍奖励view**/
                viewModel.doubleRewarding.set(View.GONE);
                viewModel.doubleRewardUsing.set(View.GONE);
                return;
            }
            doubleCountDown--;
            viewModel.doubleCountDowns.set(doubleCountDown + "s");
            gameHandler.postDelayed(doubleCountDownTask, 1000);
        }
    };
    /**
     * Same pattern again; the label is the challenge tip string, a space, the seconds left and
     * "s", for example "<tip> 4s".
     */
    public Runnable challengeKingCountDownTask = new Runnable() {
        @Override
        public void run() {
            if (challengeKingTimeLeft == 0) {
                /**隐藏挑战王者view**/
                viewModel.challengeKingUsing.set(View.GONE);
                return;
            }
            challengeKingTimeLeft--;
            viewModel.challengeKingCountDowns.set(getString(R.string.tx_challenging_king_tips) + " " + challengeKingTimeLeft + "s");
            gameHandler.postDelayed(challengeKingCountDownTask, 1000);
        }
    };
    private static final String TAG = "BaseGameFragment";
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 110;
    protected static final int GAME_TIMEOUT_COUNT = 0;
    public static boolean isEffectDanmuOpen = true;//礼物弹幕消息是否开启
    public static boolean isPlayerDanmuOpen = true;//玩家弹幕消息是否开启
    public static boolean isPrizeDanmuOpen = true;//礼物区消息是否开启
    public static boolean isAudioRunInBg = true;  //后台音频是否继续播放
    public static boolean isRunOnBack = false;  //是否在后台运行
    /**
     * Cooldown seconds for chat, effects and props. They are static, zeroed in initData and later
     * filled from the server's cd_time by sendProps and the template-message send, on both success
     * and failure.
     */
    public static int danmuCoolDownTime = 0;//弹幕发送冷却时间
    public static int effectCoolDownTime = 0;//特效发送冷却时间
    public static int propsCoolDownTime = 0;//道具发送冷却时间

    //当前币种：1游戏币，3钻石
    public static int GameCurrency;
    //结果币种，为2时显示积分
    public static int GameResultCurrency;

    @Override
    public void onAttach(@NonNull Context context) {
        L.d(TAG, "onAttach---");
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        L.d(TAG, "onDetach--");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        L.d(TAG, "onDestroyView--");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.d(TAG, "onDestroy--");
    }

    /**
     * Undoes the sound pause from onBackground by letting the sound pool and media player play
     * again. It does not unmute the video players, which onBackground also muted.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume--");
        viewModel.mSoundPool.canPlay = true;
        MediaPlayerUtil.INSTANCE.setCanPlay(true);
        isGoing2Cs = false;

        //H5支付返回后刷新余额
        if(PayUtils.isGoH5Pay){
            // An H5 payment leaves the app and returns here, so the balance is refreshed once and
            // the flag is cleared to stop repeat refreshes on later resumes.
            PayUtils.instance.getBalancePaySuccess();
            PayUtils.isGoH5Pay = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause--");
    }

    public void removeHotListTask() {

    }


    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop--");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PayUtils instance = PayUtils.instance;
        // Only request codes 5, 6 and 9 trigger a balance refresh, and only when the PayUtils
        // singleton exists.
        if (instance != null && (requestCode == 5 || requestCode == 6 || requestCode == 9)) {
            instance.getBalancePaySuccess();
        }
    }

    /**
     * Setup that every later call depends on. It zeroes the static cooldowns, reads the room bean
     * from the "LIVE_DATA" argument, takes the socket client, creates the sound pool, chat adapter
     * and WebRTC fragment, loads the danmu and audio switches from SharedPreferences, and
     * registers for EventBus and app-status callbacks.
     */
    @Override
    public void initData() {
        L.d(TAG, "initData---");
        scoreDoubleListAdapter = new ScoreDoubleListAdapter();
        viewUtils = new ViewUtils(getActivity());
        gamePlayerManager = PlayerManager.getInstance();
        // Builds or fetches the PayUtils singleton bound to this activity; onHiddenChanged and
        // onResume later use PayUtils.instance directly.
        PayUtils.getInstance(getActivity()).init(getActivity());
        danmuCoolDownTime = 0;
        effectCoolDownTime = 0;
        propsCoolDownTime = 0;
        videoChangeShow = false;
        videoStreamChangeShow = false;
        viewModel.videoLoadTips.set(getString(R.string.tx_video_loading_tips) + ".");
        // The arguments must contain a parcelable LiveBean under "LIVE_DATA"; the gameOptions read
        // further down uses it without a null check.
        mLiveBean = (LiveBean) getArguments().getParcelable("LIVE_DATA");
        viewModel.mLiveBean = mLiveBean;
        playerDefaltVideoPos = getPlayerDefaltVideoPos();


        // Danmu, prize and animation periods fall back to 0 when the room bean or its chatRoom is
        // missing, and are then pushed into the singleton danmu and effect managers.
        int bulletCommentPeriod=0;
        int prizePeriod=0;
        int animationPeriod=0;
        if (mLiveBean!=null&&mLiveBean.chatRoom != null) {
                bulletCommentPeriod = mLiveBean.chatRoom.bulletCommentPeriod;
                prizePeriod = mLiveBean.chatRoom.prizePeriod;
                animationPeriod = mLiveBean.chatRoom.animationPeriod;
        }
        DanmuManager.getInstance().setPlayerDanmuTime(bulletCommentPeriod)
                .setPrizeDanmuTime(prizePeriod);
        DanmuPrizeManager.getInstance().setPlayerDanmuTime(bulletCommentPeriod)
                .setPrizeDanmuTime(prizePeriod);
        GifPlayerWithVoiceManager.INSTANCE.setEffectPlayTime(animationPeriod);
        MediaPlayerUtil.INSTANCE.setGameAudioSwtich(SharedPreferencesUtil.getInstance().readGameBgmSwitch());
        // Started here and stopped in destroy; the timer is a singleton, so it is shared with any
        // other game fragment.
        DanmuTimer.INSTANCE.startTimer();
        gameChatAdapter = new GameChatAdapter(getActivity());
        webrtcVideoFragment = new WebrtcVideoFragment();
        viewModel.mSoundPool = new GameSoundPool(getActivity());
        viewModel.mSoundPool.canPlay = true;
        streamDefaultQuility = 0;
        isEffectDanmuOpen = SharedPreferencesUtil.getInstance().getBooleanValue("GAME_EFFECT_DANMU_OPEN");
        isPlayerDanmuOpen = SharedPreferencesUtil.getInstance().getBooleanValue("GAME_PLAYER_DANMU_OPEN");
        isPrizeDanmuOpen = SharedPreferencesUtil.getInstance().getBooleanValue("GAME_PRIZE_DANMU_OPEN");
        isAudioRunInBg = SharedPreferencesUtil.getInstance().readAudioBgRun();

        // EventBus throws if the same subscriber registers twice, so initData must not run again
        // without destroy, which unregisters, having run in between.
        EventBus.getDefault().register(this);
        AppUtils.registerAppStatusChangedListener(this);
        ConfigBean.getInstance();
        // Currency codes from the room options: 1 is coins and 3 is diamonds. A missing options
        // object leaves both at 0, and then showLastCoin updates nothing and showLastScore hides
        // the score.
        LiveBean.GameOptions gameOptions = mLiveBean.gameOptions;
        GameCurrency =  gameOptions == null ? 0 : gameOptions.game_currency;
        GameResultCurrency = gameOptions == null ? 0 : gameOptions.game_result_currency;
        loadingDialog = DialogUitl.loadingDialog(getActivity(), getString(R.string.please_wait));
        ownGamePayDialog = DialogUitl.loadBigDialog(getActivity(), getString(R.string.tv_payment_tips));
        // Chat is shown only when the app config enables the chatroom function; otherwise both the
        // chat button and the chat list are hidden.
        if (App.getInstance().getConfigBean().appOptions.functionList.chatroom) {
            viewModel.chatVisible.set(View.VISIBLE);
        } else {
            viewModel.chatVisible.set(View.GONE);
            viewModel.chatListVisibility.set(View.GONE);
        }

    }

    @Override
    public void initViewObservable() {
        // Observers are bound to this fragment's lifecycle. The charge gif is shown when the
        // allowance flag is true, or, when it is false, if the chosen pay option has chargeGif ==
        // 1.
        BasePayUtils.showAllowance.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ChargeItemAdapter.PaySelectOption paySelectOption = BasePayUtils.paySelectOption;
                if (aBoolean) {
                    viewModel.chargeGifVisibility.set(View.VISIBLE);
                } else {
                    if (paySelectOption != null && paySelectOption.chargeGif == 1) {
                        viewModel.chargeGifVisibility.set(View.VISIBLE);
                    } else {
                        viewModel.chargeGifVisibility.set(View.GONE);
                    }
                }

            }
        });
        // Any new pay-type event closes this fragment's own pay dialog if it is added, without
        // looking at the ChargeBean.
        GoPageUtils.showPayTypeEvent.observe(this, new Observer<ChargeBean>() {
            @Override
            public void onChanged(ChargeBean chargeBean) {
                if (gamePayDialog != null && gamePayDialog.isAdded()) {
                    gamePayDialog.dismissAllowingStateLoss();
                }
            }
        });
        viewModel.showChargeTipEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                showChargeTip();
            }
        });
        // Every change of the view model's countdown is forwarded to the subclass's
        // onGameCountDownChange on the UI thread, and only while the fragment is attached.
        viewModel.countdownSecond.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (isFmAttach()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onGameCountDownChange(viewModel.countdownSecond.get());
                        }
                    });
                }
            }
        });

    }

    /**
     * 获取玩家专用视频流的位置，没有时返回-1
     */
    public int getPlayerDefaltVideoPos() {
        // Returns the index of the first stream with playerOnly == 1. For playerOnly values [0, 0,
        // 1, 1] the result is 2, and an empty or missing list gives -1.
        if (mLiveBean != null && mLiveBean.liveStreamV2List != null && mLiveBean.liveStreamV2List.size() != 0) {
            for (int i = 0; i < mLiveBean.liveStreamV2List.size(); i++) {
                if (mLiveBean.liveStreamV2List.get(i).playerOnly == 1) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 获取直播间视频拉流类型
     */
    public int getVideoPullType(int pos) {
        // Defaults to 1 (RTMP) when the list is missing, pos is past the last index, or pullType
        // is empty. Otherwise the text is parsed as an int, so "2" gives 2 and leads
        // initGameVideoView down the WebRTC path, while non-numeric text throws.
        if (mLiveBean != null && mLiveBean.liveStreamV2List != null && mLiveBean.liveStreamV2List.size() > 0 && pos <= mLiveBean.liveStreamV2List.size() - 1) {
            String pullType = mLiveBean.liveStreamV2List.get(pos).pullType;
            if (!TextUtils.isEmpty(pullType)) {
                return Integer.parseInt(pullType);
            }
        }
        return 1;
    }

    /**
     * Fetches rooms for the current room id and machine, both sent as empty strings when no bean
     * is set. The callback runs only for code 0; a failure shows the server message and leaves
     * hotRoomList unchanged.
     */
    public void getHotRoomList(int type, final GetHotRoomListCb callback) {
        String machine = "";
        String id = "";
        if (mLiveBean != null) {
            machine = mLiveBean.getMachine();
            id = mLiveBean.getId();
        }
        HttpUtil.getHotRoomList(type, id, machine, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 0) {
                    if (data != null && data.length > 0) {
                        Log.d(TAG, "getHotRoomList--" + data[0]);
                        // Only data[0] is parsed, as a JSON array of LiveRoomBean; a response
                        // without data sets hotRoomList to null, so callers check both null and
                        // size.
                        List<LiveRoomBean> list = JSON.parseArray(data[0], LiveRoomBean.class);
                        hotRoomList = list;
                    } else {
                        hotRoomList = null;
                    }
                    if (callback != null) {
                        callback.hotRoomListCb();
                    }

                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                }

            }
        });
    }


    public interface GetHotRoomListCb {
        public void hotRoomListCb();
    }

    /**
     * Case-insensitive check for the two machine types ("wawaji", "ufo") that skip the video
     * stream reselection in onGameStart, onGameReconnect and onGameOver. mLiveBean must be set.
     */
    public boolean isWawaRoom() {
        return mLiveBean.getMachine().equalsIgnoreCase("wawaji") || mLiveBean.getMachine().equalsIgnoreCase("ufo");
    }

    /**
     * Reads playerBean through the activity's mGameFragment rather than this instance. An empty
     * player id, or a null playerBean, gives false.
     */
    public boolean isYouPlayTheGame() {
        String playerId = ((BaseGameRoomActivity) getActivity()).mGameFragment.playerBean != null
                ? ((BaseGameRoomActivity) getActivity()).mGameFragment.playerBean.getId() : "";
        String myId = !TextUtils.isEmpty(App.getInstance().getUserBean().getId())
                ? App.getInstance().getUserBean().getId() : "";
        return !TextUtils.isEmpty(playerId) && playerId.equals(myId);
    }

    /**
     * 切到后台时按设置暂停声音
     */
    @Override
    public void onBackground(Activity activity) {
        // The media player is always disabled. When playing, audio keeps running only if both
        // isRunOnBack and isAudioRunInBg are true; every other combination, and every non-playing
        // status, pauses the BGM, stops pool sounds and mutes both video players.
        L.d(TAG, "onBackground--" + isAudioRunInBg + isRunOnBack);
        if (getActivity() != null) {
            MediaPlayerUtil.INSTANCE.setCanPlay(false);
            // Truth table while playing: isRunOnBack false mutes; isRunOnBack true with
            // isAudioRunInBg false mutes; both true leaves everything running.
            if (mStatus == GAME_STATUS_PLAYING) {
                if (!isRunOnBack) {
                    ((BaseGameRoomActivity) getActivity()).pauseBgm();

                    viewModel.mSoundPool.stopSound();
                    if (mLiveGameController != null) {
                        mLiveGameController.setMute(true);
                    }
                    if (webrtcVideoFragment != null) {
                        webrtcVideoFragment.setMute(true);
                    }
                } else if (!isAudioRunInBg) {
                    ((BaseGameRoomActivity) getActivity()).pauseBgm();

                    viewModel.mSoundPool.stopSound();
                    if (mLiveGameController != null) {
                        mLiveGameController.setMute(true);
                    }
                    if (webrtcVideoFragment != null) {
                        webrtcVideoFragment.setMute(true);
                    }
                }
            } else {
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

    /**
     * Nothing is restored here. onResume re-enables playback flags, but the video players muted in
     * onBackground stay muted in this class until setLiveBgmOpen(true) runs.
     */
    @Override
    public void onForeground(Activity activity) {

    }

    /**
     * 播放礼物特效
     */
    protected void showGameEffect(String animUrl) {
        // Passes the animation URL straight to the gift player, which a subclass must have
        // assigned.
        videoGiftView.startVideoGift(animUrl);
    }

    /**
     * 触发游戏设置dialog
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowGameSetDialog(GameSetDialogShowEvent event) {
        // showChangeVideoStreamDialog posts this event with curTab 0 or 2; the tab index goes
        // unchanged to the subclass's showSetDialog.
        Log.d(TAG, "onShowGameSetDialog--" + event.curTab);
        showSetDialog(event.curTab);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameSetChange(EventC event) {
        // EventBus hands every EventC to all subscribers of that type in this class, so each one
        // filters on event.code. Here only GAMEVOICESET is handled, and its data is cast to
        // VoiceSetEvent.
        if (event.code == EventC.EventCode.GAMEVOICESET) {
            if (!isFmAttach()) return;
            VoiceSetEvent data = (VoiceSetEvent) event.data;
            switch (data.type) {
                case "bgm_game":
                    setGameBgmOpen(data.open);
                    break;
                case "bgm":
                    ((BaseGameRoomActivity) getActivity()).setBgmOpen(data.open);
                    break;
                case "bgm_key":
                    setKeyBgmOpen(data.open);
                    break;
                case "live_bgm":
                    setLiveBgmOpen(data.open);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 兑换后刷新余额和积分
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdataCoinsAndScore(ExChangeEvent event) {
        // After an exchange both balances are redrawn from the app's user bean, or from the
        // coin-op or PK values when those modes are active.
        showLastCoin();
        showLastScore();
    }

    @Override
    public void onConnect() {
        Log.d(TAG, "onConnect---");
        // When the socket connects, the Tencent-based player is restarted if that is the active
        // controller; the room is then joined with the room id, uid and token.
        if (mLiveGameController instanceof LiveGameFragment) {
            ((LiveGameFragment) mLiveGameController).playTxLivePlayer();
        }
        // The room id and uid are parsed with Integer.parseInt, so non-numeric ids throw here;
        // dealSocketError, onSocketError and enterRoom join in the same way.
        if (gamePlayerManager != null)
            gamePlayerManager.joinRoom(Integer.parseInt(mLiveBean.getId()), Integer.parseInt(App.getInstance().getUid()), App.getInstance().getToken(), null);

    }

    @Override
    public void onConnectError(Throwable e) {

    }

    public boolean getIsAutoIc() {
        return viewModel.isAutoIc.get();
    }

    public boolean getIsAutoPlay() {
        return viewModel.isAutoPlay.get();
    }

    public boolean getIsownGame() {
        return viewModel.isOwnGamed.get();
    }

    public boolean getIsGameLock() {
        return viewModel.isGameLock.get();
    }


    public boolean isPlaying() {
        return mStatus == GAME_STATUS_PLAYING;
    }


    public void showChargeTip() {
        L.d(TAG, "showChargeTip--" + ConfigBean.getInstance().appOptions.functionList.gameChargeTip);
        // The pay type is reset to NORMAL before the feature check, so even the "Not Support" path
        // changes BasePayUtils.payType.
        BasePayUtils.payType = PayType.NORMAL;
        if (!ConfigBean.getInstance().appOptions.functionList.gameChargeTip) {
            ToastUtil.show("Not Support");
            return;
        }
        HttpUtil.getGameChargeTip(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                super.onSuccess(code, msg, data);
                // A positive code shows the server message. Any other code parses data[0] and
                // opens the subclass dialog only when its "show" field equals 1, passing
                // "tip_text".
                if (code > 0) {
                    ToastUtil.show(msg);
                } else {
                    JSONObject result = JSON.parseObject(data[0]);
                    if (result.getInteger("show") != 1) return;
                    String tipText = result.getString("tip_text");
                    showChargeDialog(tipText);
                }
            }
        });
    }

    public abstract void showChargeDialog(String tipText);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDellProps(GameChatPropsBean event) {
        // Two-step prop use: an HTTP check that the card is usable, with a loading dialog, then
        // the socket send in sendProps. A code of 0 or less counts as usable, and a positive code
        // only shows its message.
        L.d(TAG, "onDellProps--");
        //检查当前是否可用
        HttpUtil.gameCardCheck(event.gameCardId, new HttpCallback() {
            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(getActivity());
            }

            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code <= 0) {
                    sendProps(event, event.function);
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                }
            }
        });


    }

    /**
     * 发送道具
     */
    protected void sendProps(final GameChatPropsBean event, final int function) {
        // The loading dialog opened here is closed by either socket reply, or at once when the
        // socket is not connected; in that case nothing is sent and no message is shown.
        LogUtils.d(TAG, "sendProps--" + function);
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        final com.pridatra.wawajisdk.source.control.message.Message message = new GamePropsSocketBean(event.gameCardId);
        // Each socket message gets an id from generateId() before it is sent; every send in this
        // class follows this order.
        message.generateId();
        if (gamePlayerManager != null && gamePlayerManager.isConnected()) {
            gamePlayerManager.sendMessage(message, new PlayerManager.Callback() {
                @Override
                public void success(JSONObject object) {
                    if (isFmAttach()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (object != null) {
                                    L.d(TAG, "sendProps--success" + object.toJSONString());
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                    // On success both effect and prop cooldowns take the same
                                    // cd_time, and the balances are overwritten from user_coin and
                                    // user_diamond, then redrawn.
                                    effectCoolDownTime = object.getIntValue("cd_time");
                                    propsCoolDownTime = object.getIntValue("cd_time");
                                    //更新用户金币钻石
                                    int coin = object.getIntValue("user_coin");
                                    int diamond = object.getIntValue("user_diamond");
                                    App.getInstance().getUserBean().setDiamond(diamond);
                                    App.getInstance().getUserBean().setCoin(coin);
                                    showLastCoin();
                                    showLastScore();
                                    ToastUtil.show(getString(R.string.tx_props_success_tips));
                                    EventBus.getDefault().post(new GameCardSuccessEvent());

                                    // Function 2 also opens DialogUserInfoActivity styled as a
                                    // dialog, passing the current orientation so it matches the
                                    // room.
                                    if (function == 2) {
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), DialogUserInfoActivity.class);
                                        intent.putExtra("DIALOG_STYLE", true);
                                        intent.putExtra("ORIENTATION", getResources().getConfiguration().orientation);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public void failure(int code, String msg, JSONObject data) {
                    if (isFmAttach()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                L.d(TAG, "sendProps--failure" + code);
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                // dealSocketError runs first for every failure code, and then the
                                // code-specific handling below.
                                dealSocketError(code);

                                switch (code) {
                                    // For code 51057 the reply's data.cd_time is copied into both
                                    // prop and effect cooldowns, and GameCardFailEvent is posted
                                    // so listeners can show the wait.
                                    case 51057:
                                    /*效果冷却时间*/
                                        if (data != null) {
                                            JSONObject result = data.getJSONObject("data");
                                            if (result != null) {
                                                propsCoolDownTime = effectCoolDownTime = result.getIntValue("cd_time");
                                                EventBus.getDefault().post(new GameCardFailEvent());
                                            }
                                        }
                                        break;
                                    case com.pridatra.wawajisdk.source.control.message.Message.ERRCODE_USER_COIN_NOT_ENOUGH:
                                        viewModel.isOwnGamed.get();
                                        break;
                                    // Too few diamonds: the static flag tells the charge UI to
                                    // show diamonds, and the charge tip opens on the host
                                    // activity.
                                    case ErrorCode.NO_DIAMOND_LESS:
                                        showChargeDiamond = true;
                                        GoPageUtils.showChargeTip((AppCompatActivity) getActivity());
                                        break;
                                    default:
                                        break;
                                }
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.show(msg);
                                }
                            }
                        });
                    }
                }
            });
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendInputMessageEvent(SendInputMessageEvent event) {
        // Two independent checks. "MSG_TEXT" sends free text and only reports failures;
        // "MSG_TEMPLATE" sends a template id and stores cd_time as danmuCoolDownTime on both
        // success and code 51057.
        if (event != null && event.type.equals("MSG_TEXT")) {
            gamePlayerManager.sendIMText(event.content, new PlayerManager.Callback() {
                @Override
                public void success(JSONObject object) {

                }

                @Override
                public void failure(int code, String msg, JSONObject object) {
                    if (isFmAttach()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealSocketError(code);
                                ToastUtil.show(msg);
                            }
                        });
                    }
                }
            });
        }

        // A template success posts TemplateMsgSuccessEvent after the cooldown is stored, so
        // listeners reading danmuCoolDownTime see the new value.
        if (event != null && event.type.equals("MSG_TEMPLATE")) {
            L.d(TAG, "onSendInputMessageEvent--MSG_TEMPLATE");
            gamePlayerManager.sendTemplateMsg(event.templateId, new PlayerManager.Callback() {
                @Override
                public void success(JSONObject data) {
                    Log.d(TAG, "sendTemplateMsg--success" + (data == null ? "" : data.toJSONString()));
                    if (isFmAttach()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                danmuCoolDownTime = data.getIntValue("cd_time");
                                EventBus.getDefault().post(new TemplateMsgSuccessEvent());
                            }
                        });
                    }
                }

                @Override
                public void failure(int code, String msg, JSONObject data) {
                    Log.d(TAG, "sendTemplateMsg--failure");
                    if (isFmAttach()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealSocketError(code);
                                switch (code) {
                                    case 51057:
                                        if (data != null) {
                                            Log.d(TAG, "sendTemplateMsg--failure" + "--" + data.toJSONString());
                                            JSONObject result = data.getJSONObject("data");
                                            if (result != null) {
                                                danmuCoolDownTime = result.getIntValue("cd_time");
                                                EventBus.getDefault().post(new DanmuTemplateSendFailEvent());
                                            }
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.show(msg);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 释放页面资源
     */
    public void destroy() {
        // Full teardown, which this class does not call from any lifecycle method, so the host
        // must call it. It cancels the tagged HTTP requests, leaves the queue and the room,
        // destroys the danmu, media, effect and video players, detaches the socket listener,
        // releases sounds and PayUtils, clears gameHandler and unregisters from EventBus.
        L.d(TAG, "destroy--");
        HttpUtil.cancel("webrtcKickoff");
        HttpUtil.cancel("gameRecordPlayLiveStream");
        HttpUtil.cancel("getHotRoomList");
        // The queue is cancelled before quitRoom so the server drops the queue entry first;
        // mStatus is static, so this reads the last status set by any instance.
        if (mStatus == GAME_STATUS_QUEUEING) {
            gamePlayerManager.cancelQueue(null);
        }
        if (gamePlayerManager != null) {
            quitRoom();
        }
        DanmuTimer.INSTANCE.destroy();
        DanmuManager.getInstance().destroy();
        MediaPlayerUtil.INSTANCE.destroy();
        GifPlayerWithVoiceManager.INSTANCE.destroyEffectPlayer();
        if (mLiveGameController != null) {
            mLiveGameController.destroy();
        }
        if (webrtcVideoFragment != null) {
            webrtcVideoFragment.destroy();
        }
        if (gamePlayerManager != null) {
            gamePlayerManager.setManagerListener(null);
        }
        if (viewModel.mSoundPool != null) {
            viewModel.mSoundPool.release();
        }
        if (PayUtils.instance != null) {
            PayUtils.instance.destroy();
        }
        // Removing every callback and message stops all the self-reposting countdown tasks and any
        // pending WAIT_FOR_PAYRESULT message.
        if (gameHandler != null) {
            gameHandler.removeCallbacksAndMessages(null);
        }
        AppUtils.unregisterAppStatusChangedListener(this);
        // Pairs with the registration in initData; after this an EventBus event no longer reaches
        // this fragment.
        EventBus.getDefault().unregister(this);
        if (mDateViewDisposable != null) {
            mDateViewDisposable.dispose();
            mDateViewDisposable = null;
        }
    }

    /**
     * 重连
     */
    public void gameReconnect() {
        // Disconnect comes first, so the enterRoom reply finds the socket down and takes the
        // connect branch; onConnect then rejoins.
        gameDisconnect();
        gameConnect();
    }

    /**
     * 连接
     */
    public void gameConnect() {
        // Socket logging is turned off before each connection, and the connection starts only
        // after the enterRoom HTTP call succeeds.
        gamePlayerManager.setLogPrint(false);
        enterRoom();
    }

    /**
     * 断开连接
     */
    public void gameDisconnect() {
        if (gamePlayerManager != null) {
            gamePlayerManager.disconnect();
        }
    }

    /**
     * 退出房间
     */
    public void quitRoom() {
        // A JSONException thrown while building or sending QuitRoom is printed and dropped, so a
        // quit never aborts destroy. The message is sent with no reply callback.
        try {
            com.pridatra.wawajisdk.source.control.message.Message message = new QuitRoom();
            message.generateId();
            if (gamePlayerManager != null) {
                gamePlayerManager.sendMessage(message, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 聊天
     */
    private void conversation() {

    }

    /**
     * 关闭页面
     */
    public abstract void onClose();

    /**进入游戏房间**/
    private void enterRoom() {
        // The server must accept room entry first (code 0 with data). A disconnected socket is
        // then connected, and onConnect joins, while a connected one joins at once; a non-zero
        // code only shows its message.
        if (mLiveBean == null) {
            return;
        }
        Log.d(TAG, "enterRoom--" + mLiveBean.getId());
        HttpUtil.enterRoom(mLiveBean.getId(), new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                super.onSuccess(code, msg, data);
                Log.d(TAG, "enterRoom--" + code + "-" + msg + "-" + (data != null && data.length > 0 ? data[0] : ""));
                if (code == 0) {
                    if (data != null && data.length > 0) {
                        if (gamePlayerManager != null && !gamePlayerManager.isConnected()) {
                            gamePlayerManager.connect(App.getInstance().getSocketServer());
                        } else if (gamePlayerManager != null) {
                            gamePlayerManager.joinRoom(Integer.parseInt(mLiveBean.getId()), Integer.parseInt(App.getInstance().getUid()), App.getInstance().getToken(), null);
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onRoomKickOff() {
        /**被踢出房间**/
        gamePlayerManager.cancelQueue(null);
        // cancelQueue runs on the calling thread before the UI hop, while finishing the screen
        // happens on the UI thread and only while the fragment is attached.
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewModel.finish();
                }
            });
        }

    }

    @Override
    public void onRoomQueueKickOff() {

    }


    /**
     * 数据错误事件
     *
     * @param errCode
     */
    public void dealSocketError(int errCode) {
        // Shared step after socket failures: code 51007 rejoins the room with the same room id,
        // uid and token that onConnect uses. Sends, queueing, auto-play and coin insertion all
        // route their failure codes through here.
        switch (errCode) {
            case 51007:
                if (gamePlayerManager != null) {
                    gamePlayerManager.joinRoom(Integer.parseInt(mLiveBean.getId()), Integer.parseInt(App.getInstance().getUid()), App.getInstance().getToken(), null);
                }
                break;
            case com.pridatra.wawajisdk.source.control.message.Message.ERRCODE_USER_COIN_NOT_ENOUGH:
                viewModel.isOwnGamed.get();
                break;
            case 1008:
                viewModel.isOwnGamed.get();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketError(JoinGameRoomEventBean event) {
        // A JoinGameRoomEventBean from elsewhere in the app triggers the same rejoin on the UI
        // thread.
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (gamePlayerManager != null) {
                        gamePlayerManager.joinRoom(Integer.parseInt(mLiveBean.getId()), Integer.parseInt(App.getInstance().getUid()), App.getInstance().getToken(), null);
                    }
                }
            });
        }
    }

    /**
     * 开关自动下币
     */
    protected abstract void openAutoPlayDialog();

    protected abstract void refreshPlayerInfo();

    /**
     * 按游戏状态初始化默认视频流位置
     */
    protected void initVideoStreamPos() {
        // Chooses streamDefaultQuility from the index saved for this machine, read separately for
        // playing and watching. Playing falls back to the first playerDefault stream, then 0.
        // Watching never keeps a playerOnly stream: for playerOnly [1, 0, 0] and a saved 0, the
        // result is 1.
        if (mLiveBean != null && mLiveBean.liveStreamV2List != null && mLiveBean.liveStreamV2List.size() != 0) {
            SharedPreferencesUtil instance = SharedPreferencesUtil.getInstance();
            if (mStatus == GAME_STATUS_PLAYING) {
                streamDefaultQuility = instance.readVideoQuality(mLiveBean.getMachine(), true);
            } else {
                streamDefaultQuility = instance.readVideoQuality(mLiveBean.getMachine(), false);
            }
            //防止机位数过小时的取值
            if (streamDefaultQuility >= mLiveBean.liveStreamV2List.size()) {
                // A saved index past the end, such as 5 with three streams, is dropped, and both
                // stored keys for this machine are cleared, so the fallback rules below pick
                // instead.
                streamDefaultQuility = -1;
                instance.clearKey(mLiveBean.getMachine() + "_T");
                instance.clearKey(mLiveBean.getMachine() + "_F");
            }
            // Only the playing path may land on a player-only stream; that is how onGameStart
            // moves the player to the dedicated camera.
            if (mStatus == GAME_STATUS_PLAYING) {
                if (streamDefaultQuility == -1) {
                    for (int i = 0; i < mLiveBean.liveStreamV2List.size(); i++) {
                        if (mLiveBean.liveStreamV2List.get(i).playerDefault == 1) {
                            streamDefaultQuility = i;
                            break;
                        }
                    }
                }
                L.d(TAG, "streamDefaultQuility" + streamDefaultQuility);
                if (streamDefaultQuility == -1) {
                    streamDefaultQuility = 0;
                }
            } else {
                //非游戏中不使用玩家专用机位
                List<Integer> validStreams = new ArrayList<>();
                // Indexes of streams watchers may use; if every stream is playerOnly the list is
                // empty and index 0 is used anyway.
                for (int i = 0; i < mLiveBean.liveStreamV2List.size(); i++) {
                    if (mLiveBean.liveStreamV2List.get(i).playerOnly != 1) {
                        validStreams.add(i);
                    }
                }
                // -1 at this point means no usable saved choice; a saved choice that points at a
                // player-only stream is replaced in the same way.
                if (streamDefaultQuility == -1) {
                    if (validStreams.size() > 0) {
                        streamDefaultQuility = validStreams.get(0);
                    } else {
                        streamDefaultQuility = 0;
                    }
                } else if (mLiveBean.liveStreamV2List.get(streamDefaultQuility).playerOnly == 1) {
                    if (validStreams.size() > 0) {
                        streamDefaultQuility = validStreams.get(0);
                    } else {
                        streamDefaultQuility = 0;
                    }
                }
            }
        }
    }

    /**
     * 恢复, backupvideo使用-恢复原来的播放
     */
    public void resetRtmpPlayer() {
        resetPlayer();
    }

    /**
     * Destroys whichever player is currently added without removing its fragment;
     * initGameVideoView then replaces the container's fragment when switching pull type.
     */
    public void resetPlayer() {
        if (mLiveGameController != null && mLiveGameController.isAdded()) {
            if (mLiveGameController instanceof LiveGameFragment) {
                ((LiveGameFragment) mLiveGameController).destroy();
            }
            if (mLiveGameController instanceof DaniuLiveGameFragment) {
                ((DaniuLiveGameFragment) mLiveGameController).destroy();
            }
        }
        if (webrtcVideoFragment != null && webrtcVideoFragment.isAdded()) {
            webrtcVideoFragment.destroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetVideoBuffer(EventC event) {
        // Only CHANGE_VIDEO_BUFFER is handled. After 1 s buffering is re-enabled on the Daniu
        // player, which onGameVideoSet turned off before switching streams.
        if (event.code == EventC.EventCode.CHANGE_VIDEO_BUFFER) {
            if (mLiveGameController instanceof DaniuLiveGameFragment) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((DaniuLiveGameFragment) mLiveGameController).setPlayBuffer(true);
                    }
                }, 1000);
            }
        }
    }

    /**
     * 初始化视频信息
     *
     * @param streamPos 视频流位置
     */
    public void initGameVideoView(final int streamPos) {
        // streamPos must be a valid index into liveStreamV2List, since it is read with get()
        // below. Every caller in this class passes streamDefaultQuility, which recordVideoChange
        // also reads.
        if (!isAdded()) return;
        Log.d(TAG, "initGameVideoView--" + streamPos);
        if (mLiveBean == null || mLiveBean.liveStreamV2List == null || mLiveBean.liveStreamV2List.size() == 0)
            return;
        viewModel.videoLoadVisible.set(View.VISIBLE);
        //获取rotate
        int bgRotate = 0;
        if (mLiveBean != null && mLiveBean.liveStreamV2List != null && mLiveBean.liveStreamV2List.size() > 0) {
            // Each stream carries its own rotation, applied below to whichever player ends up
            // showing it.
            LiveBean.LiveStream liveStream = mLiveBean.liveStreamV2List.get(streamPos);
            if (liveStream != null) {
                bgRotate = liveStream.rotationDegress;
            }
        }

        // The transaction is committed only when a player fragment has to be put into
        // R.id.stream_replaced; if the right player is already added, it is left uncommitted.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        //设置拉流的view
        int pullType = getVideoPullType(streamPos);
        curPullType = pullType;

        // Every switch restarts the 10 s timeout and the loading dots; the loading overlay was
        // made visible just above.
        checkVideoStreamTimeOut();
        // Pull type 1 uses the RTMP controller. If it is already added only the URL changes;
        // otherwise the other player is destroyed and the controller replaces the container, with
        // commitAllowingStateLoss so this does not throw after state is saved.
        if (pullType == 1) {
            //rtmp播放
            Log.d(TAG, "initGameVideoView--RTMP" + mLiveGameController.isAdded());
            if (mLiveGameController.isAdded()) {
                Log.d(TAG, "initGameVideoView--RTMP--added");
                mLiveGameController.setLiveStreamUrl(mLiveBean.liveStreamV2List.get(streamPos).liveRtmpUrl, null);
            } else {
                Log.d(TAG, "initGameVideoView--RTMP--replaced");
                resetPlayer();
                mLiveGameController.setLiveStreamUrl(mLiveBean.liveStreamV2List.get(streamPos).liveRtmpUrl, null);
                transaction.replace(R.id.stream_replaced, mLiveGameController)
                        .commitAllowingStateLoss();
            }
            mLiveGameController.setRotation(bgRotate);
        } else {
            //webRtc播放
            Log.d(TAG, "initGameVideoView--WebRtc" + webrtcVideoFragment.isAdded());
            if (webrtcVideoFragment != null) {
                webrtcVideoFragment.setVideoRotation(bgRotate);
            }

            // The WebRTC path mirrors the RTMP one: an added fragment just gets the new stream id
            // and plays, otherwise it replaces the container and, once added, takes the stream id
            // set here.
            if (webrtcVideoFragment.isAdded()) {
                webrtcVideoFragment.setStreamId(mLiveBean.liveStreamV2List.get(streamPos).liveStreamId);
                webrtcVideoFragment.doPlayVideo();
            } else {
                resetPlayer();
                webrtcVideoFragment.setStreamId(mLiveBean.liveStreamV2List.get(streamPos).liveStreamId);
                transaction.replace(R.id.stream_replaced, webrtcVideoFragment)
                        .commitAllowingStateLoss();
            }
        }
        // Reports the switch to the server with PayUtils.toyrecordId; the reply is only logged.
        recordVideoChange();
    }

    /**
     * Reads the stream id at streamDefaultQuility, not at the position passed to
     * initGameVideoView, so both must match when this runs.
     */
    private void recordVideoChange() {
        if (mLiveBean != null && mLiveBean.liveStreamV2List != null && mLiveBean.liveStreamV2List.size() > 0) {
            int liveStreamId = mLiveBean.liveStreamV2List.get(streamDefaultQuility).liveStreamId;
            Log.d(TAG, "recordVideoChange--" + PayUtils.toyrecordId + liveStreamId);
            HttpUtil.gameRecordPlayLiveStream(PayUtils.toyrecordId, liveStreamId, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] data) {
                    Log.d(TAG, "gameRecordPlayLiveStream--");
                }
            });
        }
    }

    /**
     * 进行码率切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameVideoSet(EventC event) {
        // The event data is the new stream index, unboxed from an Integer. Buffering is turned off
        // on the Daniu player before the switch, and CHANGE_VIDEO_BUFFER turns it back on.
        if (event.code == EventC.EventCode.GAMEVIDEOSET) {
            int newStreamPos = (int) event.data;
            if (mLiveGameController instanceof DaniuLiveGameFragment) {
                ((DaniuLiveGameFragment) mLiveGameController).setPlayBuffer(false);
            }

            streamDefaultQuility = newStreamPos;
            Log.d(TAG, "onGameVideoSet--" + streamDefaultQuility);
            initGameVideoView(streamDefaultQuility);
        }
    }

    @Override
    public void onIMNotify(final OnMsgNotify data) {
        // Builds one chat row from the sender's id, nickname, type, avatar, title and noble fields
        // plus the text of the first message body only. Pushes with an empty body add nothing.
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OnMsgNotify.Params params = data.params;
                    L.e(TAG, "收到聊天消息--->" + data.toString());
                    String uid = "" + params.fromUserId;
                    String userName = params.fromUserNickname;
                    int type = params.fromUserType;
                    String userAvatar = params.fromUserAvatar;
                    String userHoraryTitleIcon = params.honoraryTitleIcon;
                    int nobleLevel = params.nobleLevel;
                    String nobleIcon = params.nobleIcon;
                    L.d(TAG, "onIMNotify----uid--" + uid + "--uname--" + userName + "--fromUserType--" + type + "--fromUserAvatar--" + userAvatar + "--honoraryTitleIcon--" + userHoraryTitleIcon + "--nobleLevel--" + nobleLevel + "--nobleIcon--" + nobleIcon);
                    if (params.msgBody != null && params.msgBody.size() != 0) {
                        String content = params.msgBody.get(0).msgContent.text;
                        GameLiveChatBean gameLiveChatBean = new GameLiveChatBean();
                        gameLiveChatBean.setUId(uid);
                        gameLiveChatBean.setContent(content);
                        gameLiveChatBean.setUserNickName(userName);
                        gameLiveChatBean.setType(type);
                        gameLiveChatBean.setUserAvtar(userAvatar);
                        gameLiveChatBean.setUserTitleIcon(userHoraryTitleIcon);
                        gameLiveChatBean.setNobleLevel(nobleLevel);
                        gameLiveChatBean.setUserNobleTitleIcon(nobleIcon);
                        gameChatAdapter.insertItem(gameLiveChatBean);
                    }
                }
            });
        }
    }

    /**
     * 投币游戏充值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showChargeDialogWithOwnGame(EventC event) {
        // Only code 53 is handled, and only while the host activity is not stopped. Setting
        // isGoForOwnGame here makes onPaySuccessEvent start the payment-wait dialog.
        if (event.code == 53) {

            if (isFmAttach() && !((BaseGameRoomActivity) getActivity()).mStop) {
                L.d(TAG, "showChargeDialogWithOwnGame--");
                isGoForOwnGame = true;
                BasePayUtils.payType = PayType.OWNGAME;

                PayUtils.getInstance(getActivity()).showPayTypeWindow(getChildFragmentManager(), payTypeDialogType,(ChargeBean) event.data);

            }
        }
    }

    @Override
    public void onPlaying(final JSONObject jsonObject) {
        // Each playing push is parsed into OnPlayingRespBean and published on the static
        // MainBaseActivity.gameRoomStatus LiveData, where screens outside the room can read it.
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (jsonObject != null) {
                        Log.d("onPlaying", "--" + jsonObject.toJSONString());
                        OnPlayingRespBean playingRespBean = JSON.parseObject(jsonObject.toJSONString(), OnPlayingRespBean.class);
                        if (playingRespBean == null) return;
                        MainBaseActivity.gameRoomStatus.setValue(playingRespBean);
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void owngameOverWithStayEv(com.lib.baselib.event.EventC event) {
        // This subscriber takes the other EventC class, the one from com.lib.baselib, so it never
        // receives the events filtered by the subscribers above.
        if (event.code == com.lib.baselib.event.EventC.EventCode.OWNGAMEOVERWITHSTAY) {
            ownGameFinishing();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceSuccessEvent(BalanceEvent event) {
        showLastCoin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent event) {
        showLastCoin();
        L.d(TAG, "onPaySuccessEvent--" + BasePayUtils.payType);
        // The payment-wait message is sent only for top-ups started from the coin-op game path,
        // 500 ms after the payment succeeds.
        if (isGoForOwnGame) {
            gameHandler.sendEmptyMessageDelayed(WAIT_FOR_PAYRESULT, 500);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showChargeDialogWithPkGame(EventC event) {
        // Code 54 opens the pay window for a PK game; unlike code 53 it does not check whether the
        // activity is stopped.
        if (event.code == 54) {
            if (isFmAttach()) {
                BasePayUtils.payType = PayType.PKGAME;
                PayUtils.getInstance(getActivity()).showPayTypeWindow(getChildFragmentManager(), payTypeDialogType, (ChargeBean)event.data);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetBroadcastMsg(MainNotesBean mainNotesBean) {
        // Broadcast notes become chat rows with type fixed at 1. The content is set only when the
        // first message exists and has a body.
        if (mainNotesBean != null) {
            GameLiveChatBean gameLiveChatBean = new GameLiveChatBean();
            gameLiveChatBean.setUId(mainNotesBean.userId + "");
            if (mainNotesBean.msgList != null && mainNotesBean.msgList.size() > 0) {
                if (mainNotesBean.msgList.get(0).body != null) {
                    gameLiveChatBean.setContent(mainNotesBean.msgList.get(0).body.text);
                }
            }
            gameLiveChatBean.setUserNickName(mainNotesBean.userNickname);
            gameLiveChatBean.setType(1);
            gameLiveChatBean.setUserAvtar(mainNotesBean.userAvatar);
            gameLiveChatBean.setUserTitleIcon(mainNotesBean.honorary_title_icon);
            gameLiveChatBean.setNobleLevel(mainNotesBean.nobleLevel);
            gameLiveChatBean.setUserNobleTitleIcon(mainNotesBean.nobleIcon);
            gameChatAdapter.insertItem(gameLiveChatBean);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackupVideoPlayerChange(BackupVideoPlayerEvent event) {
        // The backup-player event destroys the current player and reloads the same stream index.
        resetRtmpPlayer();
        initGameVideoView(streamDefaultQuility);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        L.d(TAG, "onHiddenChanged--" + hidden);

        // Each time the fragment is shown again the balance is refreshed; PayUtils.instance must
        // already exist, which initData arranges.
        if (!hidden) {
            PayUtils.instance.getBalance(false);
        }
    }

    /**
     * 排队成功
     */
    protected abstract void onGameStartQueueSuccess();

    /**
     * 投币后轮到自己游戏
     */
    public abstract void ownGameStart(JSONObject jsonObject);

    /**
     * 结束游戏
     */
    public abstract void ownGameOver(JSONObject jsonObject);

    /**
     * 退出游戏
     */
    public abstract void ownGameExit();

    /**
     * PK游戏退出游戏
     */
    public abstract void pkGameExit();

    /**
     * 自己退出自己控制的游戏
     */
    public abstract void ownGameFinishing();

    public abstract void showSetDialog(int tab);

    /**
     * 退出游戏
     */
    public abstract void onQuitGame();


    @Override
    public void onRoomQueueStatus(final OnRoomQueueStatus onRoomQueueStatus) {
        if (onRoomQueueStatus != null && onRoomQueueStatus.params != null) {
            // isPublic is written on the socket thread before the UI hop, while the counts below
            // are written on the UI thread.
            isPublic = onRoomQueueStatus.params.type == 0;
            if (isFmAttach()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // queueNo is the total in the queue and position is this user's place;
                        // both come from the same push.
                        mQueueCount = onRoomQueueStatus.params.queueNo;
                        mQueuePosition = onRoomQueueStatus.params.position;
                        mStartQueueTs = onRoomQueueStatus.params.start_queue_ts;
                        mStopQueueTs = onRoomQueueStatus.params.stop_queue_ts;

                        if (isPublic) {
                            setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                        } else {
                            /*显示预约人数*/
                            setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                        }
                        // One extra second per push keeps the shown wait in step with the dialog's
                        // 1 s animation. With start 100, stop 160 and this being the third push,
                        // time is 160 - 100 - 3 = 57.
                        queueTimeAdd++;
                        int time = mStopQueueTs - mStartQueueTs - queueTimeAdd;
                        LogUtils.d(TAG, "onRoomQueueStatus--" + time + "--" + mStopQueueTs + "--" + mStartQueueTs);
                        // No time left means the wait is over; the queue dialogs close if still
                        // queueing and nothing else is shown.
                        if (time <= 0) {
                            if (mStatus == GAME_STATUS_QUEUEING) {
                                GameQueueTipsLanDialog.Companion.dismiss();
                                GameQueueTipsDialog.Companion.dismiss();
                            }
                            return;
                        }
                        // The queue dialog lists hot rooms, so they are fetched first when the
                        // list is empty, and the dialog appears only if the fetch returns rooms.
                        if (hotRoomList != null && hotRoomList.size() != 0) {
                            showGameQueueTipsDialog(time,mQueuePosition);
                        } else {
                            getHotRoomList(-1, new GetHotRoomListCb() {
                                @Override
                                public void hotRoomListCb() {
                                    if (hotRoomList != null && hotRoomList.size() > 0) {
                                        showGameQueueTipsDialog(time, mQueuePosition);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * Picks the landscape dialog when the screen is wider than tall and opens it only if none is
     * added. Unlike the overload below it runs in any status and ignores hasShowQueueing.
     */
    public void showGameQueueTipsDialog() {
        if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
            if (GameQueueTipsLanDialog.Companion.getTipsDialog() == null || !GameQueueTipsLanDialog.Companion.getTipsDialog().isAdded()) {
                GameQueueTipsLanDialog dialog = new GameQueueTipsLanDialog();
                dialog.setGameQueueing(mStatus == GAME_STATUS_QUEUEING);
                dialog.setHotRoomList(hotRoomList);
                if (!dialog.isAdded()) {
                    dialog.show(getChildFragmentManager(), "GameQueueTipsLanDialog");
                }
            }
        } else {
            if (GameQueueTipsDialog.Companion.getTipsDialog() == null || !GameQueueTipsDialog.Companion.getTipsDialog().isAdded()) {
                GameQueueTipsDialog dialog = new GameQueueTipsDialog();
                dialog.setGameQueueing(mStatus == GAME_STATUS_QUEUEING);
                dialog.setHotRoomList(hotRoomList);
                if (!dialog.isAdded()) {
                    dialog.show(getChildFragmentManager(), "GameQueueTipsDialog");
                }
            }
        }
    }

    /**
     * Works only while queueing. The dialog opens at most once per queue session, because
     * hasShowQueueing is reset only by giveUpMachine. The time and title go through the dialog's
     * Companion on every call, so an already open dialog is updated too.
     */
    public void showGameQueueTipsDialog(int time,int mQueuePosition) {
        if (mStatus != GAME_STATUS_QUEUEING) {
            return;
        }
        if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
            if (GameQueueTipsLanDialog.Companion.getTipsDialog() == null || !GameQueueTipsLanDialog.Companion.getTipsDialog().isAdded()) {
                GameQueueTipsLanDialog dialog = new GameQueueTipsLanDialog();
                dialog.setGameQueueing(mStatus == GAME_STATUS_QUEUEING);
                dialog.setHotRoomList(hotRoomList);
                if (!hasShowQueueing && !dialog.isAdded()) {
                    dialog.show(getChildFragmentManager(), "GameQueueTipsLanDialog");
                    hasShowQueueing = true;
                }
            }
            // The title is the queue-title format string filled with the queue position, for
            // example position 3 gives that string with 3 inserted.
            GameQueueTipsLanDialog.Companion.setQueueingTimeLeft(time);
            GameQueueTipsLanDialog.Companion.setQueueingTitleTips(String.format(getString(R.string.tx_queueing_title_tips), mQueuePosition));
        } else {
            if (GameQueueTipsDialog.Companion.getTipsDialog() == null || !GameQueueTipsDialog.Companion.getTipsDialog().isAdded()) {
                GameQueueTipsDialog dialog = new GameQueueTipsDialog();
                dialog.setGameQueueing(mStatus == GAME_STATUS_QUEUEING);
                dialog.setHotRoomList(hotRoomList);
                if (!hasShowQueueing && !dialog.isAdded()) {
                    dialog.show(getChildFragmentManager(), "GameQueueTipsDialog");
                    hasShowQueueing = true;
                }
            }
            GameQueueTipsDialog.Companion.setQueueingTimeLeft(time);
            GameQueueTipsDialog.Companion.setQueueingTitleTips(String.format(getString(R.string.tx_queueing_title_tips), mQueuePosition));
        }
    }

    /**
     * Asks the machine to auto-fire num times at the given position and rate. On success the
     * auto-play flag and the shown count are set; on failure the message is shown and
     * dealSocketError runs.
     */
    public void startAutoPlayForPortGame(int position, int rate, final int num) {
        com.pridatra.wawajisdk.source.control.message.Message message = new StartAutoPlayWithRate(position, rate, num);
        message.generateId();
        gamePlayerManager.sendMessage(message, new PlayerManager.Callback() {
            @Override
            public void success(JSONObject object) {
                if (getActivity() != null && isAdded()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.isAutoPlay.set(true);
                            viewModel.curAutoPlayCoins.set(num);
                        }
                    });
                }
            }

            @Override
            public void failure(final int code, final String msg, JSONObject data) {
                if (getActivity() != null && isAdded()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.show(msg);
                            }
                            dealSocketError(code);
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as startAutoPlayForPortGame, with a fire mode passed along in the message.
     */
    public void startAutoPlayForGoldGame(int position, int rate, final int num, int fireMode) {
        com.pridatra.wawajisdk.source.control.message.Message message = new StartAutoPlayForPortWithFireMode(position, rate, num, fireMode);
        message.generateId();
        gamePlayerManager.sendMessage(message, new PlayerManager.Callback() {
            @Override
            public void success(JSONObject object) {
                if (getActivity() != null && isAdded()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.isAutoPlay.set(true);
                            viewModel.curAutoPlayCoins.set(num);
                        }
                    });
                }
            }

            @Override
            public void failure(final int code, final String msg, JSONObject data) {
                if (getActivity() != null && isAdded()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.show(msg);
                            }
                            dealSocketError(code);
                        }
                    });
                }
            }
        });
    }

    /**
     * Only the success reply clears isAutoPlay; a failure is ignored, so the flag stays set if the
     * server refuses.
     */
    public void stopAutoPlay() {
        Log.d(TAG, "stopAutoPlay--");
        com.pridatra.wawajisdk.source.control.message.Message message = new StopAutoPlayMessage();
        message.generateId();
        gamePlayerManager.sendMessage(message, new PlayerManager.Callback() {
            @Override
            public void success(JSONObject object) {
                if (getActivity() != null && isAdded()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.isAutoPlay.set(false);
                        }
                    });
                }
            }

            @Override
            public void failure(int code, String msg, JSONObject data) {
            }
        });
    }

    @Override
    public void onInsertCoins(JSONObject jsonObject) {

    }

    protected abstract void onGameCountDownChange(int countdown);

    public void showLastCoin() {


        if (isFmAttach()) {
            L.d(TAG, "showLastCoin--GameCurrency--" + GameCurrency + "showCoinsTips--" + showCoinsTips + "isOwnGamed--" + viewModel.isOwnGamed.get());
            // GameCurrency 1 shows coins and 3 shows diamonds; other values update nothing. The
            // value is Commen.OWNGAMECOINS in a coin-op game, pkGameCoins in PK, and otherwise the
            // user's balance. With showCoinsTips true, coins and 120 give "<last_coin>: 120"; with
            // it false, the label moves to coinsTips.
            if (GameCurrency == 1) {
                if (showCoinsTips) {
                    if (viewModel.isOwnGamed.get()) {
                        showLastCoin(getString(R.string.tx_owngamecoin_tips) + Commen.OWNGAMECOINS);
                    } else if (isPkGameNow) {
                        showLastCoin(getString(R.string.tx_owngamecoin_tips) + pkGameCoins);
                    } else {

                        showLastCoin(WordUtil.getString(R.string.last_coin) + ": " + App.getInstance().getUserBean().getCoin());
                    }
                } else {
                    if (viewModel.isOwnGamed.get()) {
                        viewModel.coinsTips.set(getString(R.string.tx_owngamecoin_tips));
                        showLastCoin(getString(R.string.tx_owngamecoin_tips) + Commen.OWNGAMECOINS);
                    } else if (isPkGameNow) {
                        viewModel.coinsTips.set(getString(R.string.tx_owngamecoin_tips));
                        showLastCoin(getString(R.string.tx_owngamecoin_tips) + pkGameCoins);
                    } else {
                        viewModel.coinsTips.set(getString(R.string.last_coin) + ":");
                        showLastCoin(App.getInstance().getUserBean().getCoin() + "");
                    }
                }
            } else if (GameCurrency == 3) {
                // The diamond branch mirrors the coin branch, using Commen.OWNGAMEDIAMON and the
                // user's diamond count.
                if (showCoinsTips) {
                    if (viewModel.isOwnGamed.get()) {
                        showLastCoin(getString(R.string.tx_owngame_diamon_tips) + Commen.OWNGAMEDIAMON);
                    } else if (isPkGameNow) {
                        showLastCoin(getString(R.string.tx_owngame_diamon_tips) + pkGameCoins);
                    } else {
                        showLastCoin(getString(R.string.DIAMOND) + ": " + App.getInstance().getUserBean().getDiamond());
                    }
                } else {
                    if (viewModel.isOwnGamed.get()) {
                        showLastCoin(getString(R.string.tx_owngame_diamon_tips) + Commen.OWNGAMEDIAMON);
                        viewModel.coinsTips.set(getString(R.string.tx_owngame_diamon_tips));
                    } else if (isPkGameNow) {
                        showLastCoin(pkGameCoins + "");
                        viewModel.coinsTips.set(getString(R.string.tx_owngame_diamon_tips));
                    } else {
                        showLastCoin(App.getInstance().getUserBean().getDiamond() + "");
                        viewModel.coinsTips.set(getString(R.string.DIAMOND) + ":");
                    }
                }
            }

        }
    }

    /**
     * A score appears only when the result currency is 2. PK mode hides it, and the coin-op mode
     * shows Commen.OWNGAMESCORES in place of the user's score; showCoinsTips decides whether the
     * label stays in the text or moves to scoreTips.
     */
    public void showLastScore() {
        if (!isFmAttach()) return;
        if (GameResultCurrency == 2) {
            viewModel.gameScoreVisibility.set(View.VISIBLE);
            if (showCoinsTips) {
                if (viewModel.isOwnGamed.get()) {
                    showLastScore(getString(R.string.POINT) + "：" + Commen.OWNGAMESCORES);
                } else if (isPkGameNow) {
                    viewModel.gameScoreVisibility.set(View.GONE);
                    showLastScore("");
                } else {
                    showLastScore(getString(R.string.POINT) + "：" + App.getInstance().getUserBean().getScore());
                }
            } else {
                if (viewModel.isOwnGamed.get()) {
                    showLastScore("" + Commen.OWNGAMESCORES);
                    viewModel.scoreTips.set(getString(R.string.POINT) + ":");
                } else if (isPkGameNow) {
                    viewModel.gameScoreVisibility.set(View.GONE);
                    showLastScore("");
                    viewModel.scoreTips.set("");
                } else {
                    showLastScore(App.getInstance().getUserBean().getScore() + "");
                    viewModel.scoreTips.set(getString(R.string.POINT) + ":");
                }
            }
        } else {
            viewModel.gameScoreVisibility.set(View.GONE);
        }


    }

    public void showLastScore(String score) {
        viewModel.score.set(score);
    }


    public void showLastCoin(String coin) {
        L.d(TAG, "showLastCoin--" + coin);
        viewModel.coin.set(coin);
    }

    /**
     * Hook run after a successful coin insertion and before the new balances are stored; empty
     * here.
     */
    public void insertCoinSussecess() {

    }

    /**
     * Machine-control replies are handled by the view model; isDialog is passed through unchanged.
     */
    public PlayerManager.Callback machineControlCallback(final boolean isDialog) {
        return viewModel.machineControlCallback(isDialog);
    }

    public PlayerManager.Callback insertCoinsCallback() {
        return new PlayerManager.Callback() {
            @Override
            public void success(JSONObject object) {
                L.d(TAG, "insertCoinsCallback--" + (object == null ? "" : object.toJSONString()));
                if (isFmAttach()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (object != null) {
                                insertCoinSussecess();
                                // This reply is read with the key "user_coins", while sendProps
                                // reads "user_coin"; each key matches its own message.
                                int coin = object.getIntValue("user_coins");
                                int diamond = object.getIntValue("user_diamond");
                                App.getInstance().getUserBean().setCoin(coin);
                                App.getInstance().getUserBean().setDiamond(diamond);
                                showLastCoin();
                            }
                        }
                    });
                }
            }

            @Override
            public void failure(final int code, final String msg, JSONObject data) {
                if (isFmAttach()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (code == com.pridatra.wawajisdk.source.control.message.Message.ERRCODE_USER_COIN_NOT_ENOUGH) {
                                viewModel.isOwnGamed.get();
                            }
                            if (code != 51041 || code == 51050) {
                                ToastUtil.show(msg);
                            }
                            dealSocketError(code);
                        }
                    });
                }
            }
        };
    }

    protected void insertCoinsForGame(int coins) {
        if (gamePlayerManager != null && gamePlayerManager.isConnected()) {
            if (mLiveBean != null && mLiveBean.gameOptions != null) {
                // Converts app coins to machine coins by scaling and truncating: 3 coins at a
                // scale of 0.5 give (int) 1.5 = 1. Nothing is sent when the socket is down or the
                // room has no game options; the reply goes to the view-model callback.
                int hardCoins = (int) (coins * mLiveBean.gameOptions.coin2hardScale);
                gamePlayerManager.insertCoinsForGame(hardCoins, machineControlCallback(true));
            }
        }
    }

    /**
     * Entering a game hides the smart-queue row, the guest panel and the queue countdown, and
     * drops the auto-queue and maintenance beans. Leaving only swaps the two panels back.
     */
    protected void togglePanel(boolean isInGame) {
        if (isInGame) {
            onAutoQueueStartBean = null;
            onMachineInMaintenanceBean = null;
            viewModel.smartQueueVisibility.set(View.GONE);
            viewModel.guestPanelVisibility.set(View.INVISIBLE);
            viewModel.queueCountdownTipsVisibility.set(View.GONE);
            viewModel.gamePanelVisibility.set(View.VISIBLE);
        } else {
            viewModel.guestPanelVisibility.set(View.VISIBLE);
            viewModel.gamePanelVisibility.set(View.INVISIBLE);
        }
    }

    /**
     * The panels are toggled on every call, even with an unchanged status. onGameStatusChange runs
     * only on a real change, before mStatus is written, so inside it mStatus still equals
     * curStatus.
     */
    protected void setGameStatus(int newStatus) {
        if (newStatus == GAME_STATUS_PLAYING) {
            togglePanel(true);
        } else {
            togglePanel(false);
        }
        int curStatus = mStatus;
        if (newStatus != curStatus) {
            onGameStatusChange(newStatus, curStatus);
        }
        mStatus = newStatus;
    }


    /**
     * needQueue is true exactly when the last queue count was above 0; showWelfareCardDialog calls
     * this before doAppointment.
     */
    protected void setBooleanQueue() {
        L.d(TAG, "setBooleanQueue---");
        if (mQueueCount > 0) {
            needQueue = true;
        } else {
            needQueue = false;
        }
    }

    public void setBtnBeforeQueueCount(int preQueueCount) {

        if (preQueueCount > 0) {
            viewModel.queueCount.set(WordUtil.getString(R.string.brefore_queue) + ":" + preQueueCount);
        } else {
            viewModel.queueCount.set("");
        }
    }


    /**
     * A public queue shows curQueueCount with the cur_queue label; otherwise preQueueCount, the
     * user's position, with the brefore_queue label. A value of 0 or less clears the text, and for
     * example public with 4 gives "<cur_queue>:4".
     */
    public void setBtnQueueCount(int curQueueCount, int preQueueCount, boolean isPublic) {

        if (isPublic) {
            if (curQueueCount > 0) {
                viewModel.queueCount.set(WordUtil.getString(R.string.cur_queue) + ":" + curQueueCount);
            } else {
                viewModel.queueCount.set("");
            }
        } else {
            if (preQueueCount > 0) {
                viewModel.queueCount.set(WordUtil.getString(R.string.brefore_queue) + ":" + preQueueCount);
            } else {
                viewModel.queueCount.set("");
            }
        }
    }

    /**
     * The game sound switch goes to both the sound pool and the media player; the key switch below
     * only goes to the pool.
     */
    public void setGameBgmOpen(boolean isOpen) {
        if (viewModel.mSoundPool != null) {
            viewModel.mSoundPool.setGameSwtich(isOpen);
        }
        MediaPlayerUtil.INSTANCE.setGameAudioSwtich(isOpen);
    }

    public void setKeyBgmOpen(boolean isOpen) {
        if (viewModel.mSoundPool != null) {
            viewModel.mSoundPool.setKeySwtich(isOpen);
        }
    }

    /**
     * The switch is inverted into a mute flag: open true unmutes both video players.
     */
    public void setLiveBgmOpen(boolean isOpen) {
        if (mLiveGameController != null) {
            mLiveGameController.setMute(!isOpen);
        }
        if (webrtcVideoFragment != null) {
            webrtcVideoFragment.setMute(!isOpen);
        }
    }

    /**
     * 预约排队
     */
    protected void doAppointment() {
        // mLiveBean must be set. The balance check's result drives mAppointmentCallback, which
        // starts the queue on success.
        HttpUtil.checkCoin(mLiveBean.getId(), mAppointmentCallback);
    }

    public void cancelAppointment() {
        L.e(TAG, "-----cancelAppointment---->取消预约排队");
        giveUpMachine();
    }

    /**
     * Only resets local queue state: the once-per-session dialog flag, the time offset used by
     * onRoomQueueStatus, and both tips dialogs. It sends nothing to the server itself.
     */
    protected void giveUpMachine() {
        hasShowQueueing = false;
        queueTimeAdd = 0;
        GameQueueTipsLanDialog.Companion.dismiss();
        GameQueueTipsDialog.Companion.dismiss();
    }

    /**
     * Success and failure lead to the same place: the status goes to empty and the queue label is
     * redrawn from the last counts.
     */
    public PlayerManager.Callback cancelQueueCallback() {
        return new PlayerManager.Callback() {
            @Override
            public void success(JSONObject object) {
                setGameStatus(GAME_STATUS_EMPTY);
                setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
            }

            @Override
            public void failure(int code, String msg, JSONObject data) {
                setGameStatus(GAME_STATUS_EMPTY);
                setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
            }
        };
    }

    /**
     * Queues with type 1; the reply is handled by startQueueCallback.
     */
    public void startGameQueue() {
        gamePlayerManager.startQueue(1, startQueueCallback());
    }

    public PlayerManager.Callback startQueueCallback() {
        return new PlayerManager.Callback() {
            @Override
            public void success(JSONObject object) {
                if (isFmAttach()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            L.e(TAG, "-----onQueueSuccess---->预约成功，等待上机");
                            // Only an empty status moves to queueing, so a push that has already
                            // changed the status, for example to playing, is not overwritten.
                            if (mStatus == GAME_STATUS_EMPTY) {
                                setGameStatus(GAME_STATUS_QUEUEING);
                                onGameStartQueueSuccess();
                                isWawaRoom();
                            }
                        }
                    });
                }
            }

            @Override
            public void failure(final int code, final String msg, JSONObject data) {
                L.e(TAG, "-----onQueueFaile---->预约失败，等待上机" + code + msg + data);
                if (isFmAttach()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Every failure shows the message, runs dealSocketError and resets
                            // local queue state before the code-specific handling below.
                            ToastUtil.show(msg);
                            dealSocketError(code);
                            giveUpMachine();
                            // Not enough coins shows an extra charge text and clears the
                            // charge-tip flag. The queue-fail code fetches hot rooms and shows the
                            // queue dialog if any exist, and the smart-queue code calls the
                            // showSmartAutoQueue hook.
                            switch (code) {
                                case com.pridatra.wawajisdk.source.control.message.Message.ERRCODE_USER_COIN_NOT_ENOUGH:
                                    ToastUtil.show(getString(R.string.NO_CHARGE_TIPS));
                                    isShowWawaChargeTips = false;
                                    break;
                                case ErrorCode.QUEUE_FAIL_DIALOG_TIPS:
                                    getHotRoomList(-1, new GetHotRoomListCb() {
                                        @Override
                                        public void hotRoomListCb() {
                                            if (hotRoomList != null && hotRoomList.size() > 0) {
                                                showGameQueueTipsDialog();
                                            }
                                        }
                                    });
                                    break;
                                case ErrorCode.SHOW_SMART_AUTO_QUEUE:
                                    showSmartAutoQueue();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startGameQueue(EventC event) {
        // STARTGAMEWITHNOLOCK starts the queue directly, skipping the balance check in
        // doAppointment.
        if (event.code == EventC.EventCode.STARTGAMEWITHNOLOCK) {
            L.d("startGameQueue", "调用了。。");
            startGameQueue();
        }
    }

    public void showChangeVideoStreamDialog() {
        Log.d(TAG, "showChangeVideoStreamDialog--" + streamDefaultQuility + playerDefaltVideoPos);
        // Acts only while the loading overlay is visible. On the player-only stream it asks for
        // settings tab 0, and otherwise, when the saved video-player setting is off, it asks for
        // tab 2; each prompt appears at most once per initData.
        if (viewModel.videoLoadVisible.get() == View.VISIBLE) {
            if (streamDefaultQuility == playerDefaltVideoPos) {
                if (!videoStreamChangeShow) {
                    Log.d(TAG, "showChangeVideoStreamDialog--机房");
                    GameSetDialogShowEvent event = new GameSetDialogShowEvent();
                    event.curTab = 0;
                    EventBus.getDefault().post(event);
                }
                videoStreamChangeShow = true;
            } else if (!SharedPreferencesUtil.getInstance().readVideoPlayer()) {
                if (!videoChangeShow) {
                    Log.d(TAG, "showChangeVideoStreamDialog--围观");
                    GameSetDialogShowEvent event = new GameSetDialogShowEvent();
                    event.curTab = 2;
                    EventBus.getDefault().post(event);
                }
                videoChangeShow = true;
            }
        }
    }

    /**
     * Resets the timeout to 10 s and the dots to one. Both tasks are removed before
     * reposting.
     */
    public void checkVideoStreamTimeOut() {
        Log.d(TAG, "checkVideoStreamTimeOut--");
        videoLoadTimeOut = 10;/*10秒超时*/
        curVideoLoadIndex = 1;
        // Removing both tasks before reposting keeps only one chain of each; without this each
        // switch would add another self-reposting task and the countdown would tick several times
        // per second.
        gameHandler.removeCallbacks(loadingVideoTipTask);
        gameHandler.removeCallbacks(checkVideoStreamTimeOutTask);
        gameHandler.postDelayed(loadingVideoTipTask, 1000);
        gameHandler.postDelayed(checkVideoStreamTimeOutTask, 1000);
    }

    /**
     * Releases the sound pool rather than pausing it; destroy releases the same pool.
     */
    public void stopSound() {
        viewModel.mSoundPool.release();
    }

    /**
     * 视频加载失败
     */
    public void doVideoLoadFailed() {
        // The timeout stops, but the dots start again from one, so the overlay keeps animating
        // after a failure.
        gameHandler.removeCallbacks(checkVideoStreamTimeOutTask);
        gameHandler.removeCallbacks(loadingVideoTipTask);
        curVideoLoadIndex = 1;
        gameHandler.postDelayed(loadingVideoTipTask, 1000);


        Log.d(TAG, "doVideoLoadFailed--" + App.getInstance().getUserBean().live_auto_switch);
        // The change-stream prompt is offered only for RTMP streams and only when the user's
        // live_auto_switch is 1 or 2; both values take the same path here.
        if (curPullType == 1) {
            if (App.getInstance().getUserBean().live_auto_switch == 1) {
                showChangeVideoStreamDialog();
            } else if (App.getInstance().getUserBean().live_auto_switch == 2) {
                showChangeVideoStreamDialog();
            }
        }

    }

    @Override
    public void onGameCardStart(JSONObject jsonObject) {

    }

    @Override
    public void onGameCardData(JSONObject jsonObject) {

    }

    @Override
    public void onGameCardEnd(JSONObject jsonObject) {

    }

    @Override
    public void onGameCountdown(OnGameCountdown.Params params) {
        int time_left = params.time_left;
        L.d(TAG, "startGameCountDown--" + time_left);
        // This runs on the calling thread and only raises maxCount; the countdown display is owned
        // by the view model.
        if (time_left > maxCount) {
            maxCount = time_left;
        }
        viewModel.startGameCountDown(time_left);
    }

    /**
     * The toy record id and playerBean's id are updated for whoever starts. Only when the player
     * is this user does the status become playing, a new stream is chosen with the playing rules
     * (except on ufo or wawaji machines), ONGAMESTART is posted, game BGM 1 plays and any queue,
     * maintenance or landscape tips dialog is closed.
     */
    @Override
    public void onGameStart(final OnGameStart data) {
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "onGameStart--");
                    if (data == null || data.params == null) return;
                    viewModel.setToyrecordId(data.params.toyrecordid);
                    String playerId = "" + data.params.getUserId();
                    // playerBean is set to null by onGameOver, so it is recreated here before its
                    // id is written.
                    if (playerBean == null) {
                        playerBean = new UserBean();
                    }
                    playerBean.setId(playerId);
                    String uid = App.getInstance().getUid();
                    if (!TextUtils.isEmpty(playerId) && !TextUtils.isEmpty(uid) && playerId.equals(uid)) {
                        setGameStatus(GAME_STATUS_PLAYING);
                        if (!mLiveBean.getMachine().equalsIgnoreCase("ufo") && !mLiveBean.getMachine().equalsIgnoreCase("wawaji")) {
                            initVideoStreamPos();
                            initGameVideoView(streamDefaultQuility);
                        }
                        EventBus.getDefault().post(new EventC<>(EventC.EventCode.ONGAMESTART));
                        viewModel.mSoundPool.playGameBgm(1);
                        if (QueGameTipsDialog.Companion.isActivity() && QueGameTipsDialog.Companion.getQueGameTipsDialog() != null) {
                            QueGameTipsDialog.Companion.getQueGameTipsDialog().dismissAllowingStateLoss();
                        }
                        if (RoomFixingTipsDialog.Companion.isActivity() && RoomFixingTipsDialog.Companion.getRoomFixingTipsDialog() != null) {
                            RoomFixingTipsDialog.Companion.getRoomFixingTipsDialog().dismissAllowingStateLoss();
                        }
                        if (QueGameStartTipsDialog.Companion.isActivity() && QueGameStartTipsDialog.Companion.getQueGameStartTipsDialog() != null) {
                            QueGameStartTipsDialog.Companion.getQueGameStartTipsDialog().dismissAllowingStateLoss();
                        }
                        if (GameLansTipsBaseDialog.Companion.isActivity() && GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog() != null) {
                            GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog().dismissAllowingStateLoss();
                        }
                    }
                }
            });
        }
    }

    /**
     * A reconnect sets the status to playing without checking the user id, and the video reload
     * waits 1 s after the new stream is chosen.
     */
    @Override
    public void onGameReconnect(final OnGameReconnect data) {
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (data != null && data.params != null) {
                        Log.d(TAG, "onGameReconnect--" + String.valueOf(data));
                        viewModel.setToyrecordId(data.params.toyrecordid);
                    }
                    setGameStatus(GAME_STATUS_PLAYING);
                    if (!mLiveBean.getMachine().equalsIgnoreCase("ufo") && !mLiveBean.getMachine().equalsIgnoreCase("wawaji")) {
                        initVideoStreamPos();
                        gameHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initGameVideoView(streamDefaultQuility);
                            }
                        }, 1000);
                    }
                    EventBus.getDefault().post(new EventC<>(EventC.EventCode.ONGAMESTART));
                }
            });
        }
    }

    @Override
    public void onGameOver(final OnGameOver data) {
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The current player is cleared for any user's game over. Everything else in
                    // this block runs only when the game was this user's.
                    playerBean = null;
                    if (("" + data.params.getUserId()).equals(App.getInstance().getUserBean().getId())) {
                        usingWelfareCard = false;
                        viewModel.welfareRewardUsing.set(View.GONE);
                        viewModel.doubleRewardUsing.set(View.GONE);
                        viewModel.doubleRewarding.set(View.GONE);
                        gameHandler.removeCallbacks(welfareCountDownTask);
                        gameHandler.removeCallbacks(doubleCountDownTask);
                        gameHandler.removeCallbacks(challengeKingCountDownTask);
                        resetGameStatus();
                        // Choosing the stream again with the status no longer playing moves a
                        // player off a player-only camera. The three card countdowns are stopped
                        // first, so their views stay hidden.
                        if (!mLiveBean.getMachine().equalsIgnoreCase("ufo") && !mLiveBean.getMachine().equalsIgnoreCase("wawaji")) {
                            initVideoStreamPos();
                            initGameVideoView(streamDefaultQuility);
                        }
                        EventBus.getDefault().post(new EventC<>(EventC.EventCode.ONGAMEOVER));
                    }
                }
            });
        }
    }

    @Override
    public void onOwnGameStart(final JSONObject jsonObject) {
        L.d(TAG, "onOwnGameStart--");
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isGoForOwnGame = false;
                    viewModel.isOwnGamed.set(true);
                    if (ownGamePayDialog != null && ownGamePayDialog.isShowing()) {
                        ownGamePayDialog.dismiss();
                    }
                    // The subclass hook runs before the Commen balances are read from params, so
                    // inside ownGameStart those statics still hold the previous game's values.
                    ownGameStart(jsonObject);
                    JSONObject params = jsonObject.getJSONObject("params");
                    Commen.OWNGAMECOINS = params.getIntValue("user_coins");
                    Commen.OWNGAMESCORES = params.getIntValue("user_score");
                    Commen.OWNGAMEDIAMON = params.getIntValue("user_diamond");
                    L.d(TAG, "onOwnGameStart--OWNGAMECOINS--" + Commen.OWNGAMECOINS + "OWNGAMESCORES--" + Commen.OWNGAMESCORES + "OWNGAMEDIAMON--" + Commen.OWNGAMEDIAMON);
                    showLastCoin();
                    showLastScore();
                    EventBus.getDefault().post(new com.lib.baselib.event.EventC<>(com.lib.baselib.event.EventC.EventCode.ISOWNGAME, Boolean.TRUE));
                }
            });
        }
    }

    @Override
    public void onOwnGameOver(final JSONObject jsonObject) {
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The coin-op flag is cleared before the hook, and the user's own balances are
                    // overwritten from params before both labels are redrawn.
                    viewModel.isOwnGamed.set(false);
                    ownGameOver(jsonObject);
                    L.d(TAG, "onOwnGameOver--" + jsonObject.toJSONString());
                    JSONObject params = jsonObject.getJSONObject("params");
                    int coin = params.getIntValue("user_coins");
                    int diamond = params.getIntValue("user_diamond");
                    int score = params.getIntValue("user_score");
                    App.getInstance().getUserBean().setCoin(coin);
                    App.getInstance().getUserBean().setScore(score);
                    App.getInstance().getUserBean().setDiamond(diamond);
                    showLastScore();
                    showLastCoin();
                    EventBus.getDefault().post(new com.lib.baselib.event.EventC<>(com.lib.baselib.event.EventC.EventCode.ISOWNGAME, Boolean.FALSE));
                }
            });
        }
    }

    @Override
    public void onRoomUserAmountChanged(final OnRoomUserAmountChanged data) {
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.pridatra.wawajisdk.source.control.message.Message.User player = data.params.player;
                    // A positive player id means someone holds the machine. If it is this user the
                    // status becomes playing and the method stops here.
                    if (player != null && player.getUserId() > 0) {
                        Log.d(TAG, "onRoomUserAmountChanged--" + data.toString());
                        if (playerBean == null) {
                            playerBean = new UserBean();
                        }
                        playerBean.setId("" + player.getUserId());
                        String id = App.getInstance().getUserBean().getId();
                        if (!TextUtils.isEmpty(id) && id.equals("" + player.getUserId())) {
                            setGameStatus(GAME_STATUS_PLAYING);
                            return;
                        }
                    }
                    // No player, or another player: a user who was playing drops to empty, while
                    // any other status is set again unchanged, which refreshes the panels without
                    // calling onGameStatusChange.
                    if (mStatus == GAME_STATUS_PLAYING) {
                        setGameStatus(GAME_STATUS_EMPTY);
                    } else {
                        setGameStatus(mStatus);
                    }
                }
            });
        }
    }

    @Override
    public void onRoomWatchLimit(JSONObject object) {
        LogUtils.d(TAG, "onRoomWatchLimit--" + (object == null ? "" : object.toJSONString()));
        OnRoomWatchLimitBean bean = null;
        if (object != null && object.containsKey("params")) {
            String param = object.getString("params");
            if (!TextUtils.isEmpty(param)) {
                bean = GsonUtils.fromJson(param, OnRoomWatchLimitBean.class);
            }
        }
        // Only a positive remaining time counts. A copy with the remaining time and expiry goes to
        // the activity with postValue, which is valid from any thread, and the countdown restarts
        // on the UI thread.
        if (bean != null && bean.remaining_time > 0) {
            curGameWatchTimeLeft = bean.remaining_time;
            OnRoomWatchLimitBean limitBean = new OnRoomWatchLimitBean();
            limitBean.remaining_time = bean.remaining_time;
            limitBean.expired_ts = bean.expired_ts;
            ((BaseGameRoomActivity) getActivity()).mRoomWatchLimitRespBean.postValue(limitBean);
            if (isFmAttach()) {
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.watchTimeLeftTips.set(curGameWatchTimeLeft + "s");
                        gameHandler.removeCallbacks(watchCountDownTimeLeftTask);
                        gameHandler.postDelayed(watchCountDownTimeLeftTask, 1000);
                    }
                });
            }
        }
    }

    @Override
    public void onRoomWatchNotify(final JSONObject jsonObject) {
        LogUtils.d(TAG, "onRoomWatchNotify--" + (jsonObject == null ? "" : jsonObject.toJSONString()));
        if (isFmAttach()) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (jsonObject == null || !jsonObject.containsKey("params")) return;
                    String param = jsonObject.getString("params");
                    if (TextUtils.isEmpty(param)) return;
                    OnRoomWatchNotifyRespBean bean = GsonUtils.fromJson(param, OnRoomWatchNotifyRespBean.class);
                    OnRoomWatchNotifyRespBean notifyBean = new OnRoomWatchNotifyRespBean();
                    notifyBean.remaining_time = bean.remaining_time;
                    notifyBean.message = bean.message;
                    notifyBean.choices = bean.choices;
                    ((BaseGameRoomActivity) getActivity()).mRoomWatchNotifyRespBean.setValue(notifyBean);
                    // Near the end of watching time (10 s or less) an idle user is offered other
                    // rooms once. canShowQueueTipsDialog is cleared only after the dialog actually
                    // shows with a non-empty list.
                    if (canShowQueueTipsDialog && bean.remaining_time <= 10 && mStatus == GAME_STATUS_EMPTY) {
                        getHotRoomList(-1, new GetHotRoomListCb() {
                            @Override
                            public void hotRoomListCb() {
                                if (hotRoomList != null && hotRoomList.size() > 0) {
                                    showGameQueueTipsDialog();
                                    canShowQueueTipsDialog = false;
                                }
                            }
                        });
                    }
                    // Each notify restarts the watch countdown from the server's value, replacing
                    // any countdown already running.
                    curGameWatchTimeLeft = bean.remaining_time;
                    viewModel.watchTimeLeftTips.set(curGameWatchTimeLeft + "s");
                    gameHandler.removeCallbacks(watchCountDownTimeLeftTask);
                    gameHandler.postDelayed(watchCountDownTimeLeftTask, 1000);
                }
            });
        }
    }

    /**
     * 显示剩余时间温馨提示
     */
    protected void showCountDownDialogTips(int countdown) {
        // No tip during coin-op games or when not playing. The tip applies for 0 to 10 s left and
        // not with a welfare card or in PK; outside that window the flag is reset and any open tip
        // closes.
        if (viewModel.isOwnGamed.get() || mStatus != GAME_STATUS_PLAYING) return;
        if (!usingWelfareCard && countdown >= 0 && countdown <= 10 && !isPkGameNow) {
            String msg = getString(R.string.tx_notime_tips);
            // The dialog is built once and reused; later calls only replace its text. Confirm
            // closes it, while cancel closes it and quits the game through onQuitGame.
            if (countdownTipDialog == null) {
                countdownTipDialog = DialogUitl.confirmDialog(getActivity(), getString(R.string.GAME_TIP), msg, getString(R.string.tx_notes_tips), getString(R.string.GAME_QUIT_GAME), true, new DialogUitl.Callback() {
                    @Override
                    public void confirm(Dialog dialog) {
                        dialog.dismiss();
                        cancelCountDownDialogTips = true;
                    }

                    @Override
                    public void cancel(Dialog dialog) {
                        dialog.dismiss();
                        cancelCountDownDialogTips = true;
                        onQuitGame();
                    }
                });
            } else {
                ((TextView) (countdownTipDialog.findViewById(R.id.content))).setText(msg);
            }
            // Shown once per countdown: at 10 s it opens, if the user closes it at 8 s it stays
            // closed through 1 s, and at 0 the flag resets and the dialog closes.
            if (!countdownTipDialog.isShowing() && !cancelCountDownDialogTips) {
                countdownTipDialog.show();
            }
            if (countdown == 0) {
                cancelCountDownDialogTips = false;
                if (countdownTipDialog != null) countdownTipDialog.dismiss();
            }
        } else {
            cancelCountDownDialogTips = false;
            if (countdownTipDialog != null) countdownTipDialog.dismiss();
        }
    }

    /**
     * Fixed Chinese title with newPlayerTips as the body; the dialog is created and shown again on
     * each call.
     */
    public void showNewPlayerTipsDialog() {
        DialogUitl.messageDialog(getActivity(), "新手提醒", newPlayerTips, getString(R.string.tx_ok_tips), new DialogUitl.Callback2() {
            @Override
            public void confirm(Dialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    protected void shutdownAutoIcForBackend(boolean withoutCallback) {
        Log.d(TAG, "shutdownAutoIcForBackend");
        if (gamePlayerManager != null && gamePlayerManager.isConnected()) {
            com.pridatra.wawajisdk.source.control.message.Message message = new GameStopAutoInsertCoinsBean();
            message.generateId();
            // Without a callback the stop is sent with no reply handling, and isAutoIc and
            // gameCallback stay unchanged. With a callback, success clears isAutoIc and notifies
            // gameCallback on the reply's thread, while failures go through dealSocketError on the
            // UI thread.
            if (withoutCallback) {
                gamePlayerManager.sendMessage(message, null);
            } else {
                gamePlayerManager.sendMessage(message, new PlayerManager.Callback() {
                    @Override
                    public void success(JSONObject object) {
                        if (isFmAttach()) {
                            viewModel.isAutoIc.set(false);
                            if (gameCallback != null) {
                                gameCallback.stopAutoIcCallback();
                            }
                        }
                    }

                    @Override
                    public void failure(int code, String msg, JSONObject data) {
                        if (isFmAttach()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dealSocketError(code);

                                }
                            });
                        }
                    }
                });
            }
        }
    }

    protected void startAutoIcForBackend(final int maxCount, final int unitCoins) {
        if (gamePlayerManager != null && gamePlayerManager.isConnected()) {
            // The parameter maxCount shadows the field of the same name, so the field is not
            // changed. The message carries a fixed first value of 1, then the count and the coins
            // per insert.
            GameAutoInsertCoins4FireBean message = new GameAutoInsertCoins4FireBean(1,maxCount, unitCoins);
            message.generateId();
            gamePlayerManager.sendMessage(message, new PlayerManager.Callback() {
                @Override
                public void success(JSONObject object) {
                    if (getActivity() != null) {
                        viewModel.isAutoIc.set(true);
                        if (gameCallback != null) {
                            gameCallback.startAutoIcCallback();
                        }
                    }
                }

                @Override
                public void failure(final int code, final String msg, JSONObject data) {
                    if (isFmAttach()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealSocketError(code);
                                ToastUtil.show(msg);
                            }
                        });
                    }


                }
            });
        }
    }


    /**
     * 显示道具弹窗
     */
    protected void showVipDialog(int type) {
        // Prop dialog for this room: the room id is parsed when present, the diamond balance is
        // shown as coinTips, and the machine type is passed along. mLiveBean must be set, since
        // getMachine is called without a check.
        GameFunChatDialog dialog = new GameFunChatDialog();
        if (mLiveBean != null && !TextUtils.isEmpty(mLiveBean.getId()))
            dialog.roomId = Integer.parseInt(mLiveBean.getId());
        dialog.coinTips = App.getInstance().getUserBean().getDiamond() + "";
        dialog.machine = mLiveBean.getMachine();
        if (!dialog.isAdded())
            dialog.show(getChildFragmentManager(), "GameFunChatDialog");
    }

    public void showWelfareCardDialog() {
        if (mLiveBean == null || TextUtils.isEmpty(mLiveBean.getMachine()) || TextUtils.isEmpty(mLiveBean.getId())) return;
        // Card list request with list type 12; a loading dialog shows during the call. Only the
        // first card is offered, and an empty list shows nothing.
        HttpUtil.getGameCardList(1, mLiveBean.getMachine(), Integer.parseInt(mLiveBean.getId()), 12, new HttpDellSuccess() {
            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(getActivity());
            }

            @Override
            protected void dellSuccess(String info) {
                super.dellSuccess(info);
                JSONArray arr = JSON.parseObject(info).getJSONArray("list");
                if (arr == null || arr.size() <= 0) return;
                List<GameChatPropsBean> list = JSON.parseArray(arr.toJSONString(), GameChatPropsBean.class);
                if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
                    PropCardTipsLanDialog dialog = new PropCardTipsLanDialog();
                    dialog.setMCallBack(new PropCardTipsLanDialog.CallBack() {
                        @Override
                        public void confirmUsePropCard() {
                            // Confirming a card starts a queue only when idle and no queue is
                            // needed; usingWelfareCard is set first so that the low-time dialog
                            // stays off for that game.
                            if (!needQueue && mStatus == GAME_STATUS_EMPTY) {
                                usingWelfareCard = true;
                                setBooleanQueue();
                                doAppointment();
                            }
                        }
                    });
                    // The dialog is hosted on the activity's fragment manager rather than this
                    // fragment's child manager.
                    dialog.setGameChatPropsBean(list.get(0));
                    dialog.setPropType(PropCardTipsLanDialog.Companion.getPROP_TYPE_NORMAL());
                    if (!dialog.isAdded()) {
                        dialog.show(getActivity().getSupportFragmentManager(), "PropCardTipsLanDialog");
                    }
                } else {
                    PropCardTipsDialog dialog = new PropCardTipsDialog();
                    dialog.setMCallBack(new PropCardTipsDialog.CallBack() {
                        @Override
                        public void confirmUsePropCard() {
                            if (!needQueue && mStatus == GAME_STATUS_EMPTY) {
                                usingWelfareCard = true;
                                setBooleanQueue();
                                doAppointment();
                            }
                        }
                    });
                    dialog.setGameChatPropsBean(list.get(0));
                    dialog.setPropType(PropCardTipsDialog.Companion.getPROP_TYPE_NORMAL());
                    if (!dialog.isAdded()) {
                        dialog.show(getActivity().getSupportFragmentManager(), "PropCardTipsDialog");
                    }
                }
            }
        });
    }

    /**
     * Remove-then-post keeps a single chain, so calling twice does not double the speed.
     * welfareCountDown must be set before calling, since the task only counts it down.
     */
    public void startWelfareCountDown() {
        gameHandler.removeCallbacks(welfareCountDownTask);
        gameHandler.postDelayed(welfareCountDownTask, 1000);
    }

    public void startDoubleCountDown() {
        gameHandler.removeCallbacks(doubleCountDownTask);
        gameHandler.postDelayed(doubleCountDownTask, 1000);
    }

    public void startChallengeKingCountDown() {
        gameHandler.removeCallbacks(challengeKingCountDownTask);
        gameHandler.postDelayed(challengeKingCountDownTask, 1000);
    }

    /**
     * Forwards keyboard height changes to the chat input, if it has been created.
     */
    public void onSoftInputShow(int height) {
        if (mInputFragment != null) {
            mInputFragment.onSoftInputShow(height);
        }
    }

    /**
     * Hiding the keyboard also closes the chat input's dialog, so the input does not stay open
     * without it.
     */
    public void onSoftInputHide() {
        if (mInputFragment != null) {
            mInputFragment.onSoftInputHide();
            Dialog dialog = mInputFragment.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 打开聊天输入框
     */
    protected void openChatWindow() {
        // The input fragment is created once: the orientation and machine type fixed here stay for
        // the life of this fragment.
        if (mInputFragment == null) {
            mInputFragment = new WaWaInputFragment();
            mInputFragment.orientation = ((BaseGameRoomActivity) getActivity()).mOrientation;
            Bundle bundle = new Bundle();
            bundle.putString("machineType", mLiveBean.getMachine());
            mInputFragment.setArguments(bundle);
        }
        // Shown through the parent fragment manager; an IllegalStateException, which fragment
        // managers throw once state is saved, is swallowed, so the tap just does nothing.
        if (!mInputFragment.isAdded()) {
            try {
                mInputFragment.show(getFragmentManager(), "WaWaInputFragment");
            } catch (IllegalStateException e) {
            }
        }
    }

    /**
     * Connects the gift player to the activity with empty playback and monitor listeners, then
     * attaches its view; releaseGameEffect detaches it.
     */
    private void initGameEffect() {
        IPlayerAction uuForVideoPlayerListener = new IPlayerAction() {
            @Override
            public void onVideoSizeChanged(int w, int h, @NotNull ScaleType scaleType) {

            }

            @Override
            public void startAction() {

            }

            @Override
            public void endAction() {

            }
        };

        IMonitor puForMonitor = new IMonitor() {
            @Override
            public void monitor(boolean success, @NotNull String errorMessage, int viewTag, int playCount, @NotNull String playSource) {

            }
        };
        if (videoGiftView != null) {
            videoGiftView.initPlayerController(requireActivity(),this,uuForVideoPlayerListener,puForMonitor);
            videoGiftView.attachView();
        }
    }

    protected void releaseGameEffect() {
        if (videoGiftView != null) {
            videoGiftView.detachView();
        }
    }

    @Override
    public void onAutoFire(JSONObject jsonObject) {
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (jsonObject != null) {
                        OnAutoFireRespBean obj = JSON.parseObject(jsonObject.toJSONString(), OnAutoFireRespBean.class);
                        if (obj.params != null) {
                            Log.d("BaseGameFragment", "onAutoFire--" + obj.params.number + obj.params.status);
                            viewModel.curAutoPlayCoins.set(obj.params.number);
                            // A status of 0 turns auto-play off and any other value turns it on;
                            // the remaining shot count is copied from number either way.
                            if (obj.params.status == 0) {
                                viewModel.isAutoPlay.set(false);
                            } else {
                                viewModel.isAutoPlay.set(true);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onAutoQueueStart(JSONObject jsonObject) {
        Log.d(TAG, "onAutoQueueStart--" + (jsonObject != null ? jsonObject.toJSONString() : ""));
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Any smart-queue push clears the maintenance state. A null body clears the
                    // auto-queue bean, and a push that arrives while playing is ignored.
                    onMachineInMaintenanceBean = null;

                    if (jsonObject == null) {
                        onAutoQueueStartBean = null;
                        return;
                    }

                    // The bar text names the waiting player, or uses the short self text when the
                    // waiting player is this user; the bar then replaces the main button.
                    if (mStatus == GAME_STATUS_PLAYING) return;
                    String param = jsonObject.getString("params");
                    if (!TextUtils.isEmpty(param)) {
                        onAutoQueueStartBean = JSON.parseObject(param, OnAutoQueueStartBean.class);
                        if ((onAutoQueueStartBean.user_id + "").equals(App.getInstance().getUserBean().getId())) {
                            viewModel.extraMainBtnContent.set(getString(R.string.tx_smart_queue_tips));
                        } else {
                            viewModel.extraMainBtnContent.set(getString(R.string.PLAYER_TIPS) + onAutoQueueStartBean.user_name + getString(R.string.tx_smart_queue_tips));
                        }
                        viewModel.smartQueueVisibility.set(View.VISIBLE);
                        viewModel.btnMainVisibility.set(View.GONE);
                    }
                }
            });
        }

    }

    @Override
    public void onPreStartGame(JSONObject jsonObject) {
        Log.d(TAG, "onPreStartGame--" + (jsonObject != null ? jsonObject.toJSONString() : "") + "--");
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Pre-start clears both the smart-queue and maintenance state and brings the
                    // main button back before storing the new bean.
                    onMachineInMaintenanceBean = null;
                    onAutoQueueStartBean = null;

                    viewModel.smartQueueVisibility.set(View.GONE);
                    viewModel.btnMainVisibility.set(View.VISIBLE);
                    if (jsonObject == null) return;
                    String param = jsonObject.getString("params");
                    if (!TextUtils.isEmpty(param)) {
                        onPreStartGameBean = JSON.parseObject(param, OnPreStartGameBean.class);
                    }
                }
            });
        }
    }

    @Override
    public void onMachineInMaintenance(JSONObject jsonObject) {
        Log.d(TAG, "onMachineInMaintenance--" + (jsonObject != null ? jsonObject.toJSONString() : ""));
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onAutoQueueStartBean = null;

                    // The maintenance bar replaces the main button even when the push has no body;
                    // only the stored bean depends on the body.
                    viewModel.smartQueueVisibility.set(View.VISIBLE);
                    viewModel.btnMainVisibility.set(View.GONE);
                    viewModel.extraMainBtnContent.set(getString(R.string.tx_fixing_tips));

                    if (jsonObject == null) {
                        onMachineInMaintenanceBean = null;
                        return;
                    }

                    String param = jsonObject.getString("params");
                    if (TextUtils.isEmpty(param)) return;
                    onMachineInMaintenanceBean = JSON.parseObject(param, OnMachineInMaintenanceBean.class);
                }
            });
        }
    }

    @Override
    public void onRoomStatusChanged(JSONObject jsonObject) {
        Log.d(TAG, "onRoomStatusChanged--" + (jsonObject == null ? "" : jsonObject.toJSONString()));
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (jsonObject == null || !jsonObject.containsKey("params")) return;
                    String param = jsonObject.getString("params");
                    if (!TextUtils.isEmpty(param)) {
                        onRoomStatusChangedBean = JSON.parseObject(param, OnRoomStatusChangedBean.class);
                        // A room with sale_status 2, or with no room info, keeps the current bar.
                        // Otherwise the maintenance state is cleared and the main button comes
                        // back.
                        if (onRoomStatusChangedBean == null || onRoomStatusChangedBean.getRoom_info() == null || onRoomStatusChangedBean.getRoom_info().getSale_status() == 2) {
                            return;
                        }
                        onMachineInMaintenanceBean = null;
                        viewModel.smartQueueVisibility.set(View.GONE);
                        viewModel.btnMainVisibility.set(View.VISIBLE);
                    }
                }
            });
        }

    }

    /**
     * Logged only; no state changes.
     */
    @Override
    public void onNotification(JSONObject jsonObject) {
        Log.d(TAG, "onNotification--" + (jsonObject == null ? "" : jsonObject.toJSONString()));
    }

    @Override
    public void onAppCallRate(JSONObject jsonObject) {
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(jsonObject != null) {
                        Log.d(TAG, "onAppCallRate--" + jsonObject.toJSONString());
                        if (jsonObject.containsKey("params")) {
                            JSON param = jsonObject.getJSONObject("params");
                            if (param != null) {
                                OnAppCallRateRespBean data = JSON.parseObject(param.toJSONString(), OnAppCallRateRespBean.class);
                                if (data == null) return;
                                // The rating prompt appears only on app channels whose name
                                // contains "google"; confirming starts the in-app review flow.
                                if (App.getInstance().getAppChannel().contains("google")) {
                                    DialogUitl.confirmDialog(getActivity(), data.getDialog_title(), data.getDialog_text(), new DialogUitl.Callback() {
                                        @Override
                                        public void confirm(Dialog dialog) {
                                            dialog.dismiss();
                                            //handle light review
                                            AppReviewManager.INSTANCE.showAppReview(getActivity());
                                        }

                                        @Override
                                        public void cancel(Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                                }

                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * Month-card promotions open the pay tips dialog only when the parsed bean has params.
     */
    @Override
    public void onAppChargeActivity(JSONObject jsonObject) {
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (jsonObject != null) {
                        OnAppChargeActivityRespBean data = GsonUtils.fromJson(jsonObject.toJSONString(), OnAppChargeActivityRespBean.class);
                        if (data == null) return;
                        if(data.getParams() != null) {
                            GameDialogManager.showMonthCardPayTipsDialog(getActivity(),data);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onAppAction(JSONObject jsonObject) {
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(jsonObject != null && jsonObject.containsKey("params")) {
                        JSON param = jsonObject.getJSONObject("params");
                        if (param != null) {
                            OnAppActionRespBean data = JSON.parseObject(param.toJSONString(), OnAppActionRespBean.class);
                            // "link" and "invite" open the in-app web page at params.url.
                            // "customer_service" passes only the url to goPage, and any other
                            // action passes its whole params JSON as text.
                            if (data.getAction().equals("link") || data.getAction().equals("invite")) {
                                //app web打开
                                String url = data.getParams() != null ? JsonParamUtil.getString(data.getParams().toString(), "url") : "";
                                GoPageUtils.goAppWeb(getActivity(), url, "");
                            } else {
                                String params = null;
                                if (data.getParams() != null) {
                                    params = data.getParams().toString();
                                }
                                if (data.getAction().equalsIgnoreCase("customer_service")) {
                                    String url = data.getParams() != null ? JsonParamUtil.getString(data.getParams().toString(), "url") : "";
                                    GoPageUtils.goPage(getActivity(), data.getAction(), url);
                                } else {
                                    GoPageUtils.goPage(getActivity(), data.getAction(), params);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onActivityPopup(JSONObject jsonObject) {
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(jsonObject != null && jsonObject.containsKey("params")) {
                        JSONObject obj = jsonObject.getJSONObject("params");
                        if (obj.containsKey("style")) {
                            String style = obj.getString("style");
                            switch (style) {
                                case "activity":
                                    // Until the main activity has initialised, activity and
                                    // allowance popups are deferred by setting GoPageUtils flags
                                    // and returning. "charge" opens the charge tip at once, and
                                    // unknown styles are ignored.
                                    if (!MainBaseActivity.isMainInit) {
                                        GoPageUtils.isNeedShowFirstActive = true;
                                        return;
                                    }
                                    GetDaylyActivityAdapter.Companion.getGetActivityRewardDismiss().setValue(true);
                                    GoPageUtils.activityForce = 0;
                                    GoPageUtils.goPage(getActivity(), "activityReward", null);
                                    break;
                                case "allowance":
                                    if (!MainBaseActivity.isMainInit) {
                                        GoPageUtils.isNeedShowFirstAllowance = true;
                                        return;
                                    }
                                    AllowanceRespBean.showAllowance = true;
                                    PayUtils.getInstance(getActivity()).init(getActivity()).getBalance(false);
                                    break;
                                case "charge":
                                    GoPageUtils.showChargeTip((AppCompatActivity) getActivity());

                                    break;
                            }

                        }
                    }

                }
            });
        }
    }

    @Override
    public void onAppNotification(JSONObject jsonObject) {
        Log.d(TAG, "onAppNotification--" + (jsonObject == null ? "" : jsonObject.toJSONString()));
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (jsonObject != null) {
                        OnAppNotificationRespBean data = GsonUtils.fromJson(jsonObject.toJSONString(), OnAppNotificationRespBean.class);
                        if (data == null) return;
                        if (data.getParams() != null) {
                            String style = data.getParams().getStyle();
                            if (TextUtils.isEmpty(style)) {
                                // Without a style the notice is either a plain message or, when
                                // confirm is set, a countdown dialog. mOrientation 1 uses the
                                // portrait dialog and other values the landscape one, each shown
                                // only if not already added.
                                if (!data.getParams().isConfirm()) {
                                    ToastUtil.show(data.getParams().getMsg());
                                    return;
                                }

                                if (((BaseGameRoomActivity) (getActivity())).mOrientation == 1) {
                                    GameCountDownDialog.Companion.getInstance().setData(data);
                                    if (!GameCountDownDialog.Companion.getGameCountDownDialog().isAdded())
                                        GameCountDownDialog.Companion.getGameCountDownDialog().show(getChildFragmentManager(), "GameCountDownDialog");
                                } else {
                                    /*横屏弹窗*/
                                    GameCountDownLansDialog.Companion.getInstance().setData(data);
                                    if (!GameCountDownLansDialog.Companion.getGameCountDownLansDialog().isAdded())
                                        GameCountDownLansDialog.Companion.getGameCountDownLansDialog().show(getChildFragmentManager(), "GameCountDownLansDialog");
                                }
                            } else {
                                // Styled notices pick a result dialog by name, and unknown styles
                                // are ignored. A failed double reward offers the prop dialog, and
                                // a failed challenge offers another try through
                                // useChallengeKingGameCard.
                                switch (style) {
                                    case "double_buyu_win":
                                        /*双倍奖励成功弹窗*/
                                        DialogManager.INSTANCE.showDoublePrizeSuccessDialog(getActivity(), data);
                                        break;
                                    case "double_buyu_lose":
                                        /*双倍奖励失败弹窗*/
                                        DialogManager.INSTANCE.showDoublePrizeLoseDialog(getActivity(), data, new DoublePrizeLoseDialog.CallBack() {
                                            @Override
                                            public void showPropWindow() {
                                                /*打开道具弹窗*/
                                                showVipDialog(2);
                                            }
                                        });
                                        break;
                                    case "rank_challenge_win":
                                        /*挑战王者成功弹窗*/
                                        DialogManager.INSTANCE.showChallengeKingSuccessDialog(requireActivity(), data, new ChallengeKingSuccessDialog.CallBack() {
                                            @Override
                                            public void checkRank() {
                                                // The flag makes the rank page open in dialog style
                                                // for this one call, with "3" as its argument, and
                                                // is reset right after.
                                                GoPageUtils.dialogActivity = true;
                                                GoPageUtils.goPage(getActivity(), "rank", "3");
                                                GoPageUtils.dialogActivity = false;
                                            }
                                        });
                                        break;
                                    case "rank_challenge_lose":
                                        /*挑战王者失败弹窗，可再次挑战*/
                                        DialogManager.INSTANCE.showChallengeKingFailDialog(requireActivity(), data, new ChallengeKingFailDialog.CallBack() {
                                            @Override
                                            public void challengeAgain() {
                                                useChallengeKingGameCard();
                                            }
                                        });
                                        break;
                                    case "allowance_charge_success":
                                        /*充值返利成功弹窗*/
                                        DialogManager.INSTANCE.showChargeHelpPaySuccessDialog(getActivity(), data);
                                        break;
                                }
                            }
                        }
                    }
                }
            });
        }
    }
    

    public void useChallengeKingGameCard() {
        if (mLiveBean == null || TextUtils.isEmpty(mLiveBean.getMachine()) || TextUtils.isEmpty(mLiveBean.getId())) return;
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Card list request with list type 14. The loading dialog closes on both the reply and a
        // network error; a positive code shows its message, and a missing body or empty list shows
        // nothing.
        HttpUtil.getGameCardList(1, mLiveBean.getMachine(), Integer.parseInt(mLiveBean.getId()), 14, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (code > 0) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                } else {
                    if (info == null || info.length == 0 || TextUtils.isEmpty(info[0])) return;
                    JSONObject result = JSON.parseObject(info[0]);
                    JSONArray arr = result.getJSONArray("list");
                    if (arr == null || arr.size() <= 0) return;
                    //点击使用弹出确认框是否使用
                    GameChatPropsBean gameChatPropsBean = JSON.parseArray(arr.toJSONString(), GameChatPropsBean.class).get(0);
                    // A card with limit 1 only shows its limitText. Otherwise the confirm dialog
                    // opens with infoShow true when the card cannot be bought and none are owned.
                    if (gameChatPropsBean.limit == 1) {
                        ToastUtil.show(gameChatPropsBean.limitText);
                        return;
                    }
                    int number = gameChatPropsBean.number;
                    int enable_buy = gameChatPropsBean.enable_buy;
                    GameSendEffectsConfirmDialog dialog = new GameSendEffectsConfirmDialog();
                    dialog.infoShow = enable_buy == 0 && number <= 0;
                    dialog.callback = new GameSendEffectsConfirmDialog.Callback() {
                        @Override
                        public void confirm() {
                        }
                    };
                    dialog.type = 1;
                    dialog.gameChatPropsBean = gameChatPropsBean;
                    if (!dialog.isAdded())
                        dialog.show(getActivity().getSupportFragmentManager(), "GameSendEffectsConfirmDialog");
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Hook for the smart-queue failure code in startQueueCallback; empty here.
     */
    public void showSmartAutoQueue() {}

    /**
     * Implemented by the host to react after the backend confirms that automatic coin insertion
     * started or stopped.
     */
    public interface GameCallback {
        /*开始自动投币*/
        void startAutoIcCallback();

        /*停止自动投币*/
        void stopAutoIcCallback();
    }

}
