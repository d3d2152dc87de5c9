/*
 * Runs one portrait slot-style game room screen. It sets up the video stream, chat, user list and
 * overlay views, sends button clicks to the view model and the player manager, and reacts to the
 * manager's game, prize, clearing, result and broadcast callbacks. A round goes from queueing
 * (mainGameBtnDeal, onGameReady, onTurnMe) through startSlotGame, onInsertCoins or onGameReconnect
 * into onGameStartSuccess, which sets the playing status and enables the controls; resetGameStatus
 * returns the screen to the empty state. Most listener callbacks check isFmAttach and then post
 * their work with runOnUiThread. State is shared through static BaseGameFragment fields such as
 * mStatus, GameCurrency and isRunOnBack, and through the user bean held by App, whose balances are
 * rewritten before the coin and score views are refreshed.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.DialogWebActivity;
import com.calrenix.wawa.adapter.UserAdapter;
import com.calrenix.wawa.bean.MainNotesBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.commen.Commen;
import com.calrenix.wawa.custom.MyLinearLayoutManger;
import com.calrenix.wawa.custom.NoAlphaItemAnimator;
import com.calrenix.wawa.databinding.FruitGameFmLayBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.GrabEvent;
import com.calrenix.wawa.event.VideoLoadedEvent;
import com.calrenix.wawa.fragment.RoomListFragment;
import com.calrenix.wawa.fragment.WaWaReadyFragment;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.FruitGameRoomActivity;
import com.calrenix.wawa.gameroom.dialog.GameLockDialog;
import com.calrenix.wawa.gameroom.dialog.mlbgame.MlbQuitClearingDialog;
import com.calrenix.wawa.gameroom.viewmodel.FruitGameFragmentViewModel;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoGameRoomUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ScreenUtil;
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
import com.pridatra.wawajisdk.source.control.listener.GameInsertCoinsListener;
import com.pridatra.wawajisdk.source.control.listener.GamePrizingListener;
import com.pridatra.wawajisdk.source.control.listener.GameResultListener;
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
 * Fragment for one game room. It implements the player manager's game, prize, clearing, coin,
 * broadcast and result listeners, both video player event callbacks, and the click and animation
 * hooks of DanmuPrizeManager. It registers itself as the manager listener in initData and again in
 * onResume.
 */
public class FruitGameFragment extends BasePortraitGameFragment<FruitGameFmLayBinding, FruitGameFragmentViewModel>
        implements OnlineGameListener, GamePrizingListener, GameClearingListener,
        GameInsertCoinsListener, BroadcastMsgListener, GameResultListener, NTSmartEventCallbackV2,
        DanmuPrizeManager.DanmuOnClick, DanmuPrizeManager.DanmuAnimFinish, XHLivePlayerListener {

    /**
     * Log tag used by onBroadcastMsg and startAutoIc; the other log calls pass the same text as a
     * literal.
     */
    private static final String TAG = "FruitGameFragment";

    /**
     * Coins earned in the current round. onGamePrize adds each prize number, setEarnCoins shows
     * the total, and onGameStartSuccess and resetGameStatus set it back to 0.
     */
    private int mEarnCoinsNum = 0;
    /**
     * One clearing dialog, reused by showMlbClearDialog across clearing messages and dismissed by
     * onGameResult.
     */
    private MlbQuitClearingDialog clearingDialog;
    /**
     * Current lock dialog. showGameLockDialog and onGameLockCountDowned replace it when it is not
     * added, and onGameStartQueueSuccess and onGameLockEnd dismiss and clear it.
     */
    private GameLockDialog gameLockDialog;
    /**
     * Coins the auto insert timer still has to insert. Each tick lowers it by the amount sent, and
     * a tick that finds it at 0 or below stops the timer.
     */
    protected int mAutoIcTotal = 1;
    /**
     * Extra coins per auto insert tick. A tick sends mAutoIcSpeed + 1 coins unless fewer remain,
     * so the default of 0 sends one coin per tick.
     */
    protected int mAutoIcSpeed = 0;
    /**
     * Subscription of the auto insert timer. startAutoIc disposes any earlier subscription before
     * it creates a new one, and stopAutoIc disposes and clears it.
     */
    protected Disposable mAutoIcDisposable;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fruit_game_fm_lay;
    }

    /**
     * Binding variable id under which the base fragment binds the view model into the layout.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Reads from preferences, on each initData, whether auto play may keep running in the
        // background. onBackground reads this static flag.
        BaseGameFragment.isRunOnBack = SharedPreferencesUtil.getInstance()
                .getBooleanValue("AUTOGAME_IN_BACKGROUD");
        // The controls stay disabled until onGameStartSuccess enables them, so no slot command can
        // be sent before a round starts.
        enableGameControler(false);
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        double scale = 0.053;
        // Side padding is 5.3% of the screen width, truncated; a 1080 px screen gives 57 px. The
        // same value is used for the stream view's left and right margins and for the width of the
        // two side background images, so the images fill exactly those margins.
        int padding = (int) (screenWidth * scale);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.streamReplaced.getLayoutParams();
        lp.leftMargin = padding;
        lp.rightMargin = padding;
        binding.streamReplaced.setLayoutParams(lp);

        RelativeLayout.LayoutParams lep = (RelativeLayout.LayoutParams) binding.imSlotLeftBg.getLayoutParams();
        RelativeLayout.LayoutParams rep = (RelativeLayout.LayoutParams) binding.imSlotRightBg.getLayoutParams();
        lep.width = padding;
        rep.width = padding;
        binding.imSlotLeftBg.setLayoutParams(lep);
        binding.imSlotRightBg.setLayoutParams(rep);

        L.d("FruitGameFragment", "videoHeight--" + lp.height);

        // Posting defers the height log until after layout, when the measured height is known.
        binding.streamReplaced.post(new Runnable() {
            @Override
            public void run() {
                L.d("FruitGameFragment", "streamReplaced--height" + binding.streamReplaced.getMeasuredHeight());
            }
        });

        viewModel.switchChat.set(getString(R.string.SWITCH_CHAT_TEXT_TIPS1));
        initVideoStreamPos();
        // This argument bundle is changed below and then handed to the video fragment itself, so
        // both fragments share one Bundle object.
        Bundle args = getArguments();

        // The saved player preference picks the video fragment. LiveGameFragment receives this
        // fragment as its XHLivePlayerListener, and DaniuLiveGameFragment receives it as its
        // NTSmartEventCallbackV2. resetRtmpPlayer repeats the same choice.
        if(SharedPreferencesUtil.getInstance().readVideoPlayer()){
            mLiveGameController = new LiveGameFragment();
            ((LiveGameFragment)mLiveGameController).setRotation(0);
            ((LiveGameFragment)mLiveGameController).setXhLivePlayerListener(this);
        }else{
            mLiveGameController = new DaniuLiveGameFragment();
            ((DaniuLiveGameFragment)mLiveGameController).setnTSmartEventCallbackV2(this);
        }
        // The video controller shares this fragment's live bean.
        mLiveGameController.mLiveBean=mLiveBean;
        args.putBoolean("ARGS_SWITCH_CAMERA", false);
        args.putInt("ARGS_CAMERA_NUM", 1);
        args.putInt("ARGS_MARGIN_TOP", SizeUtils.dp2px(65.0F));
        mLiveGameController.setArguments(args);
        // The video view is set up only after the controller has its live bean and its arguments.
        initGameVideoView(BaseGameFragment.streamDefaultQuility);
        // Horizontal list of room users; onRoomUserAmountChanged refills it.
        binding.userList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mUserAdapter = new UserAdapter(getActivity());
        binding.userList.setAdapter(mUserAdapter);

        // The chat list uses a fixed size and the custom animator; its adapter is the base
        // fragment's gameChatAdapter.
        binding.chatList.setHasFixedSize(true);
        binding.chatList.setLayoutManager(new MyLinearLayoutManger(getActivity(), RecyclerView.VERTICAL, false));
        binding.chatList.setItemAnimator(new NoAlphaItemAnimator());
        binding.chatList.setAdapter(gameChatAdapter);
        // The fee text shows coin2hardScale truncated to an int, so 10.0 is shown as 10.
        viewModel.fee.set(WordUtil.getString(R.string.this_time) + ": " + (int) mLiveBean.gameOptions.coin2hardScale);

        // The balances are redrawn and the earned count starts at 0 for this room.
        showLastCoin();
        showLastScore();
        this.mEarnCoinsNum = 0;

        // The quality indicator starts at level 3. Video and player events later move it within
        // the range 0 to 3.
        setTvQuality(3);
        setDateView();

        // Both overlay managers are singletons bound to this activity's containers, and
        // onBroadcastMsg feeds both of them. Only the prize manager reports clicks back here, to
        // onDanmuClick.
        DanmuManager.getInstance().setIsDanmuAnim(false).setSPEED(4200)
                .initDanmuView(requireActivity(), binding.rlDanmucontainer);
        DanmuPrizeManager.getInstance().setIsDanmuAnim(false)
                .setSPEED(4200).initDanmuView(requireActivity(), binding.rlPrizeDanmuContainer)
                .setDanmuOnClick(this);
        // Effect player; onBroadcastMsg queues type 6 broadcast entries on it.
        GifPlayerWithVoiceManager.INSTANCE.initContext(requireActivity()).initGifView(binding.imEffect)
                .setIsShowEffect(false);
        // The listener is registered before gameConnect so the manager's callbacks reach this
        // fragment. onResume registers it again.
        gamePlayerManager.setManagerListener(this);
        gameConnect();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Keeps the remaining auto play text in step with curAutoPlayCoins. The value is
        // multiplied by coin2hardScale and truncated, so 12 coins at scale 10 show 120. Without
        // game options the scale falls back to 1.
        viewModel.curAutoPlayCoins.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                float scale = mLiveBean.gameOptions == null ? 1f : mLiveBean.gameOptions.coin2hardScale;
                viewModel.autoIcSurplus.set(String.format(getString(R.string.GAME_PC_AUTO_SURPLUS), (int) (viewModel.curAutoPlayCoins.get() * scale)));
            }
        });

        // One observer handles every clickable view by its id. Each click plays the key sound
        // first, even for ids that have no action.
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View v) {
                viewModel.mSoundPool.playKeyBgm();
                switch (v.getId()) {
                    case R.id.btn_gameinfo:
                        //游戏信息
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), DialogWebActivity.class);
                        intent.putExtra("DIALOG_STYLE", true);
                        intent.putExtra("ORIENTATION", 1);
                        intent.putExtra("url", App.getInstance().pageUrlBean.pageUrlGameSlot);
                        startActivity(intent);
                        break;
                    case R.id.btn_vip:
                        showVipDialog(2);
                        break;
                    // The current player's name or avatar opens a report dialog, but only when a
                    // player with a non-empty id is known.
                    case R.id.fl_playerhead:
                    case R.id.tv_gamername:
                        if (playerBean != null) {
                            if (!TextUtils.isEmpty(playerBean.getId())) {
                                DialogUitl.showReportDialog(getActivity(), playerBean.getId());
                            }
                        }
                        break;
                    case R.id.bt_get_points_tag:
                        showGetPointsDialog();
                        break;
                    case R.id.bt_mission_tag:
                        showMissionDialog();
                        break;
                    case R.id.btn_chat_switch:
                        switchChatShow();
                        break;
                    case R.id.btn_charge:
                        showChargeTip();
                        break;
                    case R.id.btn_insertcoins_group:
                        // Inserts as many game credits as the balance buys, capped at 100. The
                        // count is coins divided by coin2hardScale in float and then truncated:
                        // 350 coins at scale 10 give 35, 5000 coins are capped to 100, and 5 coins
                        // give 0.
                        float d = App.getInstance().getUserBean().getCoin();
                        float scale = mLiveBean.gameOptions.coin2hardScale;
                        int maxInsertAmount = (d / scale) >= 100 ? 100 : ((int) (d / scale));
                        L.d("FruitGameFragment", "BT_insertCoinsForGame" + maxInsertAmount + "--" + mLiveBean.gameOptions.coin2hardScale);
                        gamePlayerManager.insertCoinsForGame(maxInsertAmount, insertCoinsCallback());
                        break;
                    case R.id.imKeyBoardTag:
                    case R.id.btn_chat:
                        openChatWindow();
                        break;
                    case R.id.btn_auto_ic_group://手动点击
                    case R.id.btn_autoing_group://自动游戏中点击
                        // While auto play runs, a click opens its settings. Otherwise
                        // checkCanShowAutoPlay decides whether auto play may be offered.
                        if (viewModel.isAutoPlay.get()) {
                            showAutoPlaySetDialog();
                        } else {
                            checkCanShowAutoPlay();
                        }
                        break;
                    case R.id.btn_main:
                        mainGameBtnDeal();
                        break;
                    case R.id.btn_lock_group:
                        // Requests the lock list for the slot game; the answer comes back through
                        // showGameLockDialog.
                        viewModel.getGameLockList("slot");
                        break;
                    case R.id.view_game_left:
                        // Each of the six slot views sends one command name through the view
                        // model. enableGameControler(true) is the only call here that enables
                        // these views.
                        viewModel.slotControl("left");
                        break;
                    case R.id.view_game_right:
                        viewModel.slotControl("right");
                        break;
                    case R.id.view_game_pay:
                        viewModel.slotControl("pay");
                        break;
                    case R.id.view_game_start:
                        viewModel.slotControl("start");
                        break;
                    case R.id.view_game_small:
                        viewModel.slotControl("small");
                        break;
                    case R.id.view_game_big:
                        viewModel.slotControl("big");
                        break;

                    default:
                        break;
                }
            }
        });


        // Each emission builds a new lock dialog of type 0 from the returned list. roomId needs a
        // numeric live bean id. show throws IllegalStateException after the fragment manager has
        // saved its state; that exception is caught, so the dialog is simply not shown.
        viewModel.showGameLockDialog.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(@Nullable JSONObject s) {
                gameLockDialog = new GameLockDialog();
                gameLockDialog.setCancelable(true);
                gameLockDialog.setGamelockArr(s);
                gameLockDialog.showDialogType = 0;
                gameLockDialog.showGameLockStay = true;
                gameLockDialog.roomId = Integer.parseInt(mLiveBean.getId());

                gameLockDialog.gameplayManager = gamePlayerManager;

                if (!gameLockDialog.isAdded()) {
                    try {
                        gameLockDialog.show(mFragmentManager, "GameLockDialog");
                    } catch (IllegalStateException ise) {

                    }
                }
            }
        });
    }

    /**
     * The main button toggles a reservation. From the empty state it queues. From queueing or
     * waiting it clears needQueue and cancels. During play it does nothing.
     */
    private void mainGameBtnDeal() {
        switch (BaseGameFragment.mStatus) {
            case GAME_STATUS_EMPTY:
                setBooleanQueue();
                doAppointment();
                break;
            case GAME_STATUS_QUEUEING://预约中,想改为非预约，需要先取消预约
            case GAME_STATUS_WAITING:
                needQueue = false;
                cancelAppointment();
                break;
            default:
                break;
        }
    }


    /**
     * Enables or disables all slot inputs together: the insert coin group, the bet control, the
     * six command views and the eight bet buttons. It is called with false on init, on clearing
     * and on reset, and with true when a start succeeds.
     */
    private void enableGameControler(boolean able) {
        binding.btnInsertcoinsGroup.setEnabled(able);
        binding.btBetcontrol.setEnabled(able);
        binding.viewGamePay.setEnabled(able);
        binding.viewGameLeft.setEnabled(able);
        binding.viewGameRight.setEnabled(able);
        binding.viewGameStart.setEnabled(able);
        binding.viewGameSmall.setEnabled(able);
        binding.viewGameBig.setEnabled(able);

        binding.bet1.setEnabled(able);
        binding.bet2.setEnabled(able);
        binding.bet3.setEnabled(able);
        binding.bet4.setEnabled(able);
        binding.bet5.setEnabled(able);
        binding.bet6.setEnabled(able);
        binding.bet7.setEnabled(able);
        binding.bet8.setEnabled(able);
    }

    @Override
    protected void giveUpMachine() {
        // Leaving the machine cancels a pending queue entry, without a callback, and then always
        // resets to the empty state.
        super.giveUpMachine();
        L.d("FruitGameFragment", "-giveUpMachine-");
        if (BaseGameFragment.mStatus == GAME_STATUS_QUEUEING) {
            gamePlayerManager.cancelQueue(null);
        }
        resetGameStatus();
    }


    /**
     * Turns the remaining time into a percentage for the progress bar, using float math and then
     * truncating; 15 of 60 gives 25. With a total of 0 the float division is infinite or NaN, and
     * the int cast turns that into Integer.MAX_VALUE or 0.
     */
    private void setProgressData(int total, float value) {
        int a;
        a = (int) (value * 100 / total);
        binding.countdownProgress.setProgress(a);
    }

    /**
     * Shows either the current player group or the empty group, never both.
     */
    private void setUserGroupVisible(boolean visible) {
        if (visible) {
            viewModel.userGroupVisibility.set(View.VISIBLE);
            viewModel.noUserGroupVisibility.set(View.GONE);
        } else {
            viewModel.userGroupVisibility.set(View.GONE);
            viewModel.noUserGroupVisibility.set(View.VISIBLE);
        }
    }

    @Override
    public void ownGameStart(JSONObject data) {

    }

    @Override
    public void ownGameFinishing() {

    }

    @Override
    public void ownGameOver(JSONObject data) {

    }

    /**
     * Shows the clearing countdown in a dialog the user cannot cancel. The one instance is reused:
     * timeLeft is set before show and setTimeLeft is called after it, so a later clearing message
     * updates a dialog that is already on screen.
     */
    private void showMlbClearDialog(int timeLeft) {
        if (clearingDialog == null) clearingDialog = new MlbQuitClearingDialog();
        clearingDialog.timeLeft = timeLeft;
        clearingDialog.setCancelable(false);
        clearingDialog.isQuit = false;
        if (!clearingDialog.isAdded()) {
            clearingDialog.show(mFragmentManager, "clearingDialog");
        }
        clearingDialog.setTimeLeft(timeLeft);
    }


    @Override
    protected void onGameCountDownChange(int countDown) {
        super.onGameCountDownChange(countDown);
        // The progress bar moves only while playing, and maxCount is the total that
        // setProgressData divides by.
        if (BaseGameFragment.mStatus == GAME_STATUS_PLAYING) {
            setProgressData(maxCount, countDown);
        }
    }

    /**
     * Common end of every successful start: startSlotGame, onInsertCoins and onGameReconnect. In
     * own game mode the left balance goes to the Commen fields by currency. In a pk game it goes
     * to pkGameCoins. Otherwise it goes into the user bean as coins (currency 1) or diamonds
     * (currency 3). The method then stores the record id, switches to playing, enables the
     * controls, opens the panel and clears the earned count.
     */
    private void onGameStartSuccess(int userLeftCoins, int recordId) {
        if (!isFmAttach()) return;
        // Callers that are already on the UI thread also come here; Activity.runOnUiThread then
        // runs the block at once instead of posting it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                destroyWaWaReadyFragment();
                if (viewModel.isOwnGamed.get()) {
                    /*如果是我自己*/
                    if (BaseGameFragment.GameCurrency == 1) {    /*佣金模式*/
                        Commen.OWNGAMECOINS = userLeftCoins;
                    } else if (BaseGameFragment.GameCurrency == 3) {/*钻石模式*/
                        Commen.OWNGAMEDIAMON = userLeftCoins;
                    }
                } else {
                    if (isPkGameNow) {
                        L.d("FruitGameFragment", "onInsertCoinSuccess--" + userLeftCoins);
                        pkGameCoins = userLeftCoins;
                    } else {
                        if (BaseGameFragment.GameCurrency == 1) {    /*佣金模式*/
                            App.getInstance().getUserBean().setCoin(userLeftCoins);
                        } else if (BaseGameFragment.GameCurrency == 3) {/*钻石模式*/
                            App.getInstance().getUserBean().setDiamond(userLeftCoins);
                        }
                    }
                }
                showLastScore();
                showLastCoin();
                mRecordId = recordId + "";
                L.e("FruitGameFragment", "-----mRoomChargeCallback------>扣费成功，开始上机");
                setGameStatus(GAME_STATUS_PLAYING);
                enableGameControler(true);
                togglePanel(true);
                mEarnCoinsNum = 0;
            }
        });
    }

    /**
     * Shows the server message and leaves the error code to dealSocketError. This method does not
     * change the status itself.
     */
    private void onGameStartFail(int code, String message) {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
                dealSocketError(code);
            }
        });
    }

    /**
     * Shows the ready dialog with the seconds left before this user's turn. The dialog is created
     * lazily and reused until destroyWaWaReadyFragment clears it. A show attempt after the state
     * is saved throws, and the exception is ignored. The countdown is passed on only once the
     * dialog is added.
     */
    private void onTurnMe(int countDown) {
        if (isAdded()) {
            if (mWaWaReadyFragment == null) {
                mWaWaReadyFragment = new WaWaReadyFragment();
            }
            if (!mWaWaReadyFragment.isAdded()) {
                try {
                    mWaWaReadyFragment.show(mFragmentManager, "WaWaReadyFragment");
                } catch (IllegalStateException ise) {
                }
            }
            if (mWaWaReadyFragment.isAdded()) {
                mWaWaReadyFragment.setCountDown(countDown);
            }
        }
    }


    /**
     * The earned count is visible only in a normal round that is being played; it is hidden in a
     * pk game or when not playing. The label format follows GameResultCurrency 1, 2 or 3, and any
     * other value leaves the text unchanged.
     */
    public void setEarnCoins() {
        L.d("FruitGameFragment", "setEarnCoins--");
        if (isPkGameNow) {
            binding.earnCoins.setVisibility(View.INVISIBLE);
        } else {
            if (isPlaying()) {
                binding.earnCoins.setVisibility(View.VISIBLE);
            } else {
                binding.earnCoins.setVisibility(View.INVISIBLE);
            }
        }
        if (BaseGameFragment.GameResultCurrency == 1) {
            viewModel.earnScore.set(String.format(getString(R.string.GAME_PC_COINS), mEarnCoinsNum));
        } else if (BaseGameFragment.GameResultCurrency == 2) {
            viewModel.earnScore.set(String.format(getString(R.string.GAME_PC_SCORE), mEarnCoinsNum));
        } else if (BaseGameFragment.GameResultCurrency == 3) {
            viewModel.earnScore.set(String.format(getString(R.string.GAME_PC_DIAMEN), mEarnCoinsNum));
        }
    }

    @Override
    public void onGamePrize(JSONObject data) {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Adds the prize number to the round total and replaces all three balances with
                // the values from params. A missing key reads as 0 through getIntValue. A null
                // data or null params is ignored.
                if (data != null) {
                    JSONObject params = data.getJSONObject("params");
                    if (params != null) {
                        int count = params.getIntValue("number");
                        mEarnCoinsNum += count;
                        setEarnCoins();
                        int userLeftCoins = params.getIntValue("user_coins");
                        int userLeftScore = params.getIntValue("user_scores");
                        int userLeftDiamon = params.getIntValue("user_diamond");
                        App.getInstance().getUserBean().setCoin(userLeftCoins);
                        App.getInstance().getUserBean().setScore(userLeftScore);
                        App.getInstance().getUserBean().setDiamond(userLeftDiamon);
                        showLastCoin();
                        showLastScore();
                    }
                }
            }
        });
    }

    @Override
    public void onGameClearing(JSONObject data) {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Input is locked during clearing. A clearing dialog appears only when params has
                // waiting_quit equal to 1; time_left defaults to 0 when it is absent.
                enableGameControler(false);
                // Controls are locked for 3000 ms and then re-enabled by gameHandler if still playing.
                gameHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (BaseGameFragment.mStatus == GAME_STATUS_PLAYING) {
                            enableGameControler(true);
                        }
                    }
                }, 3000);
                if (data != null) {
                    Log.d("FruitGameFragment", "onGameClearing--" + data.toJSONString());
                    JSONObject params = data.getJSONObject("params");
                    if (params != null) {
                        int waiting_quit = 0, time_left = 0;
                        if (params.containsKey("waiting_quit")) {
                            waiting_quit = params.getIntValue("waiting_quit");
                        }
                        if (params.containsKey("time_left")) {
                            time_left = params.getIntValue("time_left");
                        }
                        if (waiting_quit == 1) {
                            showMlbClearDialog(time_left);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onInsertCoins(JSONObject data) {
        // A coin insertion reply starts the round. With currency 1 the coin balance, and with
        // currency 3 the diamond balance, is written and passed to onGameStartSuccess with
        // toyrecordid. Any other currency leaves the round unstarted. The attach check comes after
        // parsing, so parsing still runs when the fragment is detached.
        if (data != null) {
            JSONObject params = data.getJSONObject("params");
            if (params != null) {
                final int recordId = params.getIntValue("toyrecordid");
                final int coinsNum = params.getIntValue("user_coins");
                final int diamond = params.getIntValue("user_diamond");
                if (!isFmAttach()) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (BaseGameFragment.GameCurrency == 1) {
                            App.getInstance().getUserBean().setCoin(coinsNum);
                            onGameStartSuccess(coinsNum, recordId);
                        } else if (BaseGameFragment.GameCurrency == 3) {/*钻石模式*/
                            App.getInstance().getUserBean().setDiamond(diamond);
                            onGameStartSuccess(diamond, recordId);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onOnlineRoomUserChanged(OnOnlineRoomUserChanged data) {
    }

    @Override
    public void onRoomUserAmountChanged(OnRoomUserAmountChanged data) {
        // Rebuilds the user list from scratch on each update, and skips duplicate ids through
        // containsUser. The player panel shows only for a player whose user id is above 0. The
        // queue count from the message is applied only while this user is not playing.
        if (!isFmAttach()) return;
        super.onRoomUserAmountChanged(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewModel.setRoomUserAmount(data.params.total);
                Message.User[] users = data.params.users;
                mUserAdapter.removeAllItem();
                for (int i = 0; i < users.length; i++) {
                    // The serialize and parse round trip maps each user onto UserBean by field
                    // name. The id is then copied by hand from the uid key.
                    JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(users[i]));
                    UserBean userBean = JSON.toJavaObject(jsonObject, UserBean.class);
                    userBean.setId(jsonObject.getString("uid"));
                    if (mUserAdapter != null) {
                        if (!mUserAdapter.containsUser(userBean.getId())) {
                            mUserAdapter.insertItem(userBean);
                        }
                    }

                }
                Message.User player = data.params.player;
                if (player != null) {
                    if (player.getUserId() > 0) {
                        setUserGroupVisible(true);
                        viewModel.playerNameText.set(player.getUserName());
                        if (player != null) ImgLoader.display(player.getAvatarThumb(), binding.imHead);
                        ImgLoader.display(player.honoraryTitle == null ? "" : player.honoraryTitle.icon, binding.imHeadbg);
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.tvGamername.getLayoutParams();
                        // The name label sits 105 dp from the top when a title icon is present and
                        // 75 dp when it is not.
                        if (TextUtils.isEmpty(player.honoraryTitle == null ? "" : player.honoraryTitle.icon)) {
                            lp.topMargin = DpUtil.dp2px(75);
                        } else {
                            lp.topMargin = DpUtil.dp2px(105);
                        }
                        // Noble levels above 1 get the styled name and the activity's noble icon;
                        // all other levels get the plain white name.
                        if (player.nobleLevel > 1) {
                            ViewUtils.initUserNameViewWithNobleLevel(getActivity(), player.nobleLevel, binding.tvGamername);
                            ((FruitGameRoomActivity) getActivity()).setPlayerNobleIcon(player.iconUrl);
                        } else {
                            binding.tvGamername.setTextColor(getResources().getColor(R.color.white));
                            binding.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                        }
                    } else {
                        setUserGroupVisible(false);
                    }
                } else {
                    setUserGroupVisible(false);
                }
                if (BaseGameFragment.mStatus != GAME_STATUS_PLAYING) {
                    mQueueCount = data.params.queue.queueNo;
                    setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                }
            }
        });
    }

    @Override
    public void onOnlineRoomPlayerChanged(OnOnlineRoomPlayerChanged data) {
    }

    @Override
    protected void onGameStartQueueSuccess() {
        // Once queued, the main button shows the cancel image, and any open lock dialog is closed.
        super.onGameStartQueueSuccess();
        viewModel.startBtnRes.set(R.drawable.cancel_yuyue_btbg);
        if (gameLockDialog != null && gameLockDialog.isAdded()) {
            gameLockDialog.dismissAllowingStateLoss();
            gameLockDialog = null;
        }
    }

    @Override
    public void onGameReady(int time) {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Acts only while this user is queued. It always clears the queue counters. When
                // time is 9 or less, it shows the ready countdown if needQueue is true and
                // otherwise starts the game at once; larger values only reset the counters.
                if (BaseGameFragment.mStatus == GAME_STATUS_QUEUEING) {
                    mQueueCount = 0;
                    mQueuePosition = 0;
                    setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                    if (time <= 9) {
                        if (needQueue) {
                            onTurnMe(time);
                        } else if (BaseGameFragment.mStatus != GAME_STATUS_PLAYING) {
                            startSlotGame();
                        }
                    }
                }
            }
        });
    }

    private void startSlotGame() {
        // Asks the machine to start. On success, the reply's toyrecordid is stored in the view
        // model, and the balance for currency 1 (coins) or 3 (diamonds) goes to
        // onGameStartSuccess. A null reply or any other currency starts nothing. On failure,
        // onGameStartFail reports the error.
        gamePlayerManager.startGame(new PlayerManager.Callback() {
            @Override
            public void failure(int code, String message, JSONObject params) {
                L.d("FruitGameFragment", "startSlotGame--failure" + message);
                onGameStartFail(code, message);
            }

            @Override
            public void success(JSONObject obj) {
                L.d("FruitGameFragment", "startSlotGame--success");
                if (!isFmAttach()) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (obj != null) {
                            int toyrecordid = obj.getIntValue("toyrecordid");
                            final int coinsNum = obj.getIntValue("user_coins");
                            final int diamond = obj.getIntValue("user_diamond");
                            viewModel.setToyrecordId(toyrecordid);

                            if (BaseGameFragment.GameCurrency == 1) {
                                App.getInstance().getUserBean().setCoin(coinsNum);
                                onGameStartSuccess(coinsNum, toyrecordid);
                            } else if (BaseGameFragment.GameCurrency == 3) {/*钻石模式*/
                                App.getInstance().getUserBean().setDiamond(diamond);
                                onGameStartSuccess(diamond, toyrecordid);
                            }
                        }
                    }
                });

            }
        });
    }

    @Override
    public void joinRoomSuccess() {

    }

    @Override
    public void joinRoomError(int errCode, String errMsg) {

    }

    @Override
    public void onLiveStreamChanged(OnLiveStreamChanged data) {

    }

    @Override
    public void websocketClosed() {

    }

    @Override
    public void onDisconnect(String reason) {
        // Reconnects to the app's socket server only when the disconnect happens during play.
        if (BaseGameFragment.mStatus == GAME_STATUS_PLAYING) {
            L.e("FruitGameFragment", "-----onDisconnect---->继续游戏，重新连接socket");
            gamePlayerManager.connect(App.getInstance().getSocketServer());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void destroy() {
        // Cancels pending requests by their tags and stops the auto insert timer. It then
        // dismisses the dialog and detaches the auto insert panel's listener, so neither keeps a
        // reference to this fragment.
        super.destroy();
        HttpUtil.cancel("enterRoom");
        HttpUtil.cancel("checkCoin");
        stopAutoIc();
        if (mDialogFragment != null) {
            mDialogFragment.dismiss();
        }
        if (mAutoIcPanelDialog != null) {
            mAutoIcPanelDialog.setListener(null);
        }
        mDialogFragment = null;
        mAutoIcPanelDialog = null;
    }

    @Override
    public void onBroadcastMsg(JSONObject data) {
        L.d("FruitGameFragment", "broadcastMsg--");
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sorts each broadcast entry by its chat room and the type of its first message,
                // which is 0 when the entry has no messages. Entries from index with type 5 are
                // collected, and App.setNotesBeans receives them whenever the list is non-empty,
                // even if none matched. Room entries of types 1 and 7 go to DanmuManager: always
                // when not playing, and only with isPlayerDanmuOpen while playing. Type 5 goes to
                // DanmuPrizeManager when isPrizeDanmuOpen. Type 6 goes to the effect player. Other
                // types are dropped.
                if (data != null) {
                    JSONObject params = data.getJSONObject("params");
                    if (params != null) {
                        JSONArray jsonArray = params.getJSONArray("list");
                        List<MainNotesBean> notesBeanList = JSON.parseArray(jsonArray.toJSONString(), MainNotesBean.class);
                        List<MainNotesBean> userBeanList = new ArrayList<>();
                        if (notesBeanList != null && notesBeanList.size() > 0) {
                            for (int i = 0; i <= notesBeanList.size() - 1; i++) {
                                int userid = notesBeanList.get(i).userId;
                                int myuid = 0;
                                if (!TextUtils.isEmpty(App.getInstance().getUserBean().getId())) {
                                    myuid = Integer.parseInt(App.getInstance().getUserBean().getId());
                                }
                                String chatRoom = notesBeanList.get(i).chatroom;
                                int instantMessage = notesBeanList.get(i).instantMessage;
                                int msgType = 0;
                                if (notesBeanList.get(i).msgList != null && notesBeanList.get(i).msgList.size() > 0) {
                                    msgType = notesBeanList.get(i).msgList.get(0).type;
                                }
                                if (!TextUtils.isEmpty(chatRoom) && chatRoom.equalsIgnoreCase("index") && msgType == 5) {
                                    userBeanList.add(notesBeanList.get(i));
                                }
                                if (!TextUtils.isEmpty(chatRoom) && chatRoom.equalsIgnoreCase("room")) {
                                    switch (msgType) {
                                        case 1://room danmu
                                            if (BaseGameFragment.mStatus == GAME_STATUS_PLAYING) {
                                                if (isPlayerDanmuOpen) {
                                                    DanmuManager.getInstance().addDanmuList(notesBeanList.get(i));
                                                }
                                            } else {
                                                DanmuManager.getInstance().addDanmuList(notesBeanList.get(i));
                                            }
                                            break;
                                        case 5:
                                            if (isPrizeDanmuOpen) {
                                                DanmuPrizeManager.getInstance().addDanmuList(notesBeanList.get(i));
                                            }
                                            break;
                                        case 6://special eff
                                            Log.d(TAG, "onBroadcastMsg--effect");
                                            if (BaseGameFragment.mStatus == GAME_STATUS_PLAYING) {
                                                if (!isEffectDanmuOpen) {
                                                    // This break skips only this item. While status is 2
                                                    // and effect danmu is off, the type-6 entry is not
                                                    // shown, and later entries are still handled.
                                                    break;
                                                }
                                            }
                                            GifPlayerWithVoiceManager.INSTANCE.addEffectList(notesBeanList.get(i));
                                            break;
                                        case 7://global  danmu
                                            if (BaseGameFragment.mStatus == GAME_STATUS_PLAYING) {
                                                if (isPlayerDanmuOpen) {
                                                    DanmuManager.getInstance().addDanmuList(notesBeanList.get(i));
                                                }
                                            } else {
                                                DanmuManager.getInstance().addDanmuList(notesBeanList.get(i));
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                            App.getInstance().setNotesBeans(userBeanList);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void animDone() {

    }

    @Override
    public void onDanmuClick() {
        // A prize overlay click jumps to the clicked entry's room, but only when not playing and
        // when the entry's first message type is not 1. For machine buyu, the jump opens the
        // online room with roomId and onlineRoomId. Any other machine goes through goGameRoom with
        // the room list's category id.
        if (DanmuPrizeManager.getInstance().curBean != null) {
            L.d("FruitGameFragment", "onDanmuClick--");
            if (!isPlaying()) {
                if (DanmuPrizeManager.getInstance().curBean.msgList != null && DanmuPrizeManager.getInstance().curBean.msgList.size() > 0) {
                    if (DanmuPrizeManager.getInstance().curBean.msgList.get(0).type == 1) {
                        return;
                    }
                }
                String machine = DanmuPrizeManager.getInstance().curBean.machine;
                int sid = DanmuPrizeManager.getInstance().curBean.onlineRoomId;
                int roomId = DanmuPrizeManager.getInstance().curBean.roomId;
                if (!TextUtils.isEmpty(machine)) {
                    if (machine.equals("buyu")) {
                        GoGameRoomUtils.isFinishActivity = true;
                        GoGameRoomUtils.goBuyuOnlineRoom(getActivity(), roomId, sid);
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
    protected void refreshPlayerInfo() {
        // Fills the player panel from the logged-in user. The title image is set only when
        // honorTitleId is non-empty; otherwise the earlier image stays.
        viewModel.playerNameText.set(App.getInstance().getUserBean().getUser_nicename());
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId)) {
            ImgLoader.display(App.getInstance().getUserBean().honorTitleId, binding.imHeadbg);
        }
        ImgLoader.display(App.getInstance().getUserBean().getAvatar_thumb(), binding.imHead);
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onMarqueeMsgNotify(OnMarqueeMsgNotify data) {

    }

    @Override
    public void onRoomQueueKickOff() {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A queue kick gives up the machine unless the game is locked.
                if (!getIsGameLock()) {
                    giveUpMachine();
                }
            }
        });
    }

    @Override
    public void ownGameExit() {

    }

    @Override
    public void pkGameExit() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrabEvent(GrabEvent event) {
        // Handles the ready dialog choices on the main thread. Action 0 assigns mStatus as playing
        // directly, not through setGameStatus, before it starts. Actions 1 and 3 give up. Action 2
        // starts only when not already playing. Any other action is ignored.
        switch (event.getAction()) {
            case 0://确认上机
                L.e("FruitGameFragment", "-----onGrabEvent------>确认上机,连接熊猫抓抓的socket");
                mStatus = GAME_STATUS_PLAYING;
                startSlotGame();
                break;
            case 1://放弃上机
                L.e("FruitGameFragment", "-----onGrabEvent------>放弃上机");
                giveUpMachine();
                break;
            case 2://继续游戏
                L.e("FruitGameFragment", "-----onGrabEvent------>继续游戏");
                if (BaseGameFragment.mStatus != GAME_STATUS_PLAYING) {
                    startSlotGame();
                }
                break;
            case 3://轮到自己的时候放弃
                L.e("FruitGameFragment", "-----onGrabEvent------>轮到自己的时候 放弃了");
                giveUpMachine();
                break;
        }
    }

    @Override
    public void onQuitGame() {
        L.d("FruitGameFragment", "onQuitGame--");
        // Stops auto play first. It then quits a playing round with true, or leaves the queue when
        // queueing, and passes no callback either way.
        if (viewModel.isAutoPlay.get()) {
            stopAutoPlay();
        }
        if (BaseGameFragment.mStatus == GAME_STATUS_PLAYING) {
            gamePlayerManager.quitGame(Integer.parseInt(mLiveBean.getId()), true, null);
        } else if (BaseGameFragment.mStatus == GAME_STATUS_QUEUEING) {
            gamePlayerManager.cancelQueue(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitSlotGame(EventC event) {
        // Handles only QUIT_PC_GAME. The auto insert timer stops first. Then a playing round is
        // quit with false and a failure message is shown as a toast, or a queue entry is
        // cancelled.
        if (event.code == EventC.EventCode.QUIT_PC_GAME) {
            L.d("FruitGameFragment", "onQuitPcGame---");
            stopAutoIc();
            if (BaseGameFragment.mStatus == GAME_STATUS_PLAYING) {
                gamePlayerManager.quitGame(Integer.parseInt(mLiveBean.getId()), false, new PlayerManager.Callback() {
                    @Override
                    public void failure(int code, String message, JSONObject params) {
                        if (!isFmAttach()) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtil.show(message);
                                }
                            }
                        });
                    }

                    @Override
                    public void success(JSONObject obj) {

                    }
                });
            } else if (BaseGameFragment.mStatus == GAME_STATUS_QUEUEING) {
                gamePlayerManager.cancelQueue(null);
            }
        }
    }

    protected void destroyWaWaReadyFragment() {
        // Clears the listener before dismissing, then drops the instance so that onTurnMe creates
        // a fresh one next time.
        if (mWaWaReadyFragment != null) {
            mWaWaReadyFragment.setEventListener(null);
            if (mWaWaReadyFragment.isAdded()) {
                mWaWaReadyFragment.dismissAllowingStateLoss();
            }
            mWaWaReadyFragment = null;
        }
    }

    @Override
    public void resetGameStatus() {
        // Returns to the empty state. It closes the countdown tip, the dialog and the ready view,
        // clears the record id, disables the inputs, hides the panel, and redraws the main button
        // with the current queue values.
        setGameStatus(GAME_STATUS_EMPTY);
        mEarnCoinsNum = 0;
        viewModel.countdownImgVisibility.set(View.INVISIBLE);
        if (countdownTipDialog != null && countdownTipDialog.isShowing()) {
            countdownTipDialog.dismiss();
        }
        if (mDialogFragment != null && mDialogFragment.isAdded()) {
            mDialogFragment.dismiss();
        }
        destroyWaWaReadyFragment();
        mRecordId = "";
        enableGameControler(false);
        togglePanel(false);
        setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
    }

    @Override
    public void onGameStart(OnGameStart data) {
        if (!isFmAttach()) return;
        super.onGameStart(data);
        L.d("FruitGameFragment", "onGameStart--");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The player group is shown before the null check, so it becomes visible even when
                // data carries no params. The name, noble style, title and avatar are then filled
                // in.
                setUserGroupVisible(true);
                if (data == null || data.params == null) {
                    return;
                }
                String uid = data.params.getUserId() + "";
                String name = data.params.getUserName();
                String avatar = data.params.getAvatarThumb();
                L.e("FruitGameFragment", "-----onUserShangji---->uid-->" + uid + "-->" + name + "上机了！！");
                viewModel.playerNameText.set(name);
                if (data != null) {
                    if (data.params != null) {
                        if (data.params.nobleLevel > 1) {
                            ViewUtils.initUserNameViewWithNobleLevel(getActivity(), data.params.nobleLevel, binding.tvGamername);
                            ((FruitGameRoomActivity) getActivity()).setPlayerNobleIcon(data.params.iconUrl);
                        } else {
                            binding.tvGamername.setTextColor(getResources().getColor(R.color.white));
                            binding.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                        }
                    }
                }
                ImgLoader.display(data.params.honoraryTitle != null ? data.params.honoraryTitle.icon : "", binding.imHeadbg);
                ImgLoader.display(avatar, binding.imHead);
            }
        });
    }

    @Override
    public void onGameOver(OnGameOver data) {
        if (!isFmAttach()) return;
        super.onGameOver(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                L.d("onOnlineRoom_GameOver", "---");
                String uid = data.params.getUserId() + "";
                String name = data.params.getUserName();
                L.e("FruitGameFragment", "-----onUserXiaji---->uid-->" + uid + "-->" + name + "下机了~~~");
                // The user id is compared as a string with App's uid. Only this user's own round
                // end closes a showing loading dialog; the player group is hidden for every round
                // end.
                if (uid.equals(App.getInstance().getUid())) {
                    if (null != loadingDialog) {
                        // 隐藏Dialog
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }
                setUserGroupVisible(false);
                ((FruitGameRoomActivity) getActivity()).setPlayerNobleIcon(null);
            }
        });
    }

    @Override
    public void onGameReconnect(OnGameReconnect data) {
        if (!isFmAttach()) return;
        super.onGameReconnect(data);
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Restores the user's own name style from their noble level. The round then
                // resumes through onGameStartSuccess with the current balance and the reconnect's
                // toyrecordid.
                if (App.getInstance().getUserBean().noble != null) {
                    if (App.getInstance().getUserBean().noble.nobleLevel > 1) {
                        ViewUtils.initUserNameView(getActivity(), binding.tvGamername);
                        ((FruitGameRoomActivity)getActivity()).setPlayerNobleIcon(App.getInstance().getUserBean().noble.iconUrl);
                    }else{
                        binding.tvGamername.setTextColor(getResources().getColor(R.color.white));
                        binding.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                    }
                }else{
                    binding.tvGamername.setTextColor(getResources().getColor(R.color.white));
                    binding.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                }
                // A currency other than 1 or 3 does not resume the round.
                if (BaseGameFragment.GameCurrency == 1) {    /*佣金模式*/
                    onGameStartSuccess(App.getInstance().getUserBean().getCoin(),data.params.toyrecordid);
                } else if (BaseGameFragment.GameCurrency == 3) {/*钻石模式*/
                    onGameStartSuccess(App.getInstance().getUserBean().getDiamond(),data.params.toyrecordid);
                }
            }
        });
    }

    @Override
    public void onIMNotify(OnMsgNotify data) {
        if (!isFmAttach()) return;
        super.onIMNotify(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OnMsgNotify.Params params = data.params;
                L.e("FruitGameFragment", "收到聊天消息--->" + data.toString());
                int fromUserId = params.fromUserId;
                List<SendGroupMessage.MsgBody> msgBody = params.msgBody;
                // Messages without a body are ignored. Otherwise an unread mark is set while the
                // chat list is gone, and insider messages open the list.
                if (msgBody != null && msgBody.size() != 0) {
                    String text = params.msgBody.get(0).msgContent.text;
                    if (viewModel.chatListVisibility.get() == View.GONE) {
                        viewModel.hasMsg.set(true);
                    }
                    // 内部消息时强制展开聊天列表
                    if (params.insider == 1 && viewModel.chatListVisibility.get() != View.VISIBLE) {
                        switchChatShow();
                    }
                }
            }
        });
    }

    @Override
    public void onMachineInMaintenance(JSONObject data) {
        if (!isFmAttach()) return;
        super.onMachineInMaintenance(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The maintenance image is set on the main button only when the message carries
                // data.
                if (data == null) return;
                binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_fixing_mainbt_bg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoLoadedEvent(VideoLoadedEvent videoLoadedEvent) {
        // A loaded stream sets quality 0, cancels the pending loading tip and timeout tasks, and
        // starts the background music. A failed stream sets 3, shows the loading view and calls
        // doVideoLoadFailed.
        if (videoLoadedEvent.videoLoaded) {
            setTvQuality(0);
            gameHandler.removeCallbacks(loadingVideoTipTask);
            gameHandler.removeCallbacks(checkVideoStreamTimeOutTask);
            ((FruitGameRoomActivity) getActivity()).playBgm();
            viewModel.videoLoadVisible.set(View.GONE);
        } else {
            setTvQuality(3);
            viewModel.videoLoadVisible.set(View.VISIBLE);
            doVideoLoadFailed();
        }
    }

    @Override
    public void onGameResult(JSONObject data) {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes a clearing dialog if one is shown, then replaces the coin, score and
                // diamond balances from params; missing keys become 0.
                if (clearingDialog != null && clearingDialog.isAdded()) clearingDialog.dismissAllowingStateLoss();
                JSONObject params = data.getJSONObject("params");
                if (params != null) {
                    int coins = params.getIntValue("user_coins");
                    int score = params.getIntValue("user_scores");
                    int diamond = params.getIntValue("user_diamond");
                    UserBean user = App.getInstance().getUserBean();
                    user.setCoin(coins);
                    user.setScore(score);
                    user.setDiamond(diamond);
                    showLastCoin();
                    showLastScore();
                }
            }
        });
    }

    @Override
    public void onAutoQueueStart(JSONObject data) {
        if (!isFmAttach()) return;
        super.onAutoQueueStart(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The main button switches to the auto queue image only when onAutoQueueStartBean
                // is set.
                if (onAutoQueueStartBean == null) return;
                binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg);
            }
        });
    }


    @Override
    public void onNTSmartEventCallbackV2(long handle, int code, long value1, long value2, String evtName, String msg, Object data) {
        // Maps player event codes to the quality indicator: one code sets 0 and three others set
        // 3. Unlisted codes leave the indicator unchanged.
        switch (code) {
            case 16777224:
                setTvQuality(3);
                break;

            case 16777219:
                setTvQuality(3);
                break;

            case 16777220:
                setTvQuality(0);
                break;
            case 16777221:
                setTvQuality(3);
                break;
        }
    }

    @Override
    public void onNetStatus(int status, Bundle bundle) {
        // Turns NET_JITTER into a level by whole hundreds, clamped to 0 through 3. 250 gives 2,
        // 450 gives 3, and a negative value gives 0. A missing key reads as 0 and also gives 0.
        int nVal = bundle.getInt("NET_JITTER");
        if (nVal < 0) nVal = 0;
        int level = nVal / 100;
        setTvQuality(level <= 3 ? level : 3);
    }



    @Override
    public void onPlayEvent(int source, int event, Bundle bundle) {
        // Two of these events also show a failure toast before setting level 3. Unlisted events
        // leave the indicator unchanged.
        switch (event) {
            case 2003:
            case 2004:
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
            case -2301:
                ToastUtil.show(R.string.GAME_LIVE_FAILURE);
                setTvQuality(3);
                break;

        }
    }

    @Override
    public void setBtnQueueCount(int count, int queuePosition, boolean isPublic) {
        super.setBtnQueueCount(count, queuePosition, isPublic);
        // After the base update, the main button image follows the status. Queueing and waiting
        // show the cancel image. The empty state shows the reservation image if anyone is queued
        // or this user has a position, and the start image otherwise. Playing leaves the image as
        // it is.
        switch (BaseGameFragment.mStatus) {
            case GAME_STATUS_QUEUEING: //预约中
            case GAME_STATUS_WAITING: // 轮到自己，但未连接socket
                viewModel.startBtnRes.set(R.drawable.cancel_yuyue_btbg);
                break;
            case GAME_STATUS_EMPTY:
                if (count > 0 || queuePosition > 0) {
                    viewModel.startBtnRes.set(R.drawable.wawa_yuyue_btbg);
                } else {
                    viewModel.startBtnRes.set(R.drawable.wawa_pc_start_btbg);
                }
                break;
        }
    }

    @Override
    public void showSmartAutoQueue() {
        super.showSmartAutoQueue();
        // Shows the smart queue group with its tip text and image.
        viewModel.smartQueueVisibility.set(View.VISIBLE);
        viewModel.extraMainBtnContent.set(getString(R.string.tx_smart_queue_tips));
        binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering again on resume makes this fragment the manager listener once more, even if
        // another listener was set in the meantime.
        gamePlayerManager.setManagerListener(this);
    }

    @Override
    public void onBackground(Activity foregroundActivity) {
        // This returns when there is no foreground activity or the fragment is not added.
        if(foregroundActivity==null||!isAdded()) return;
        super.onBackground(foregroundActivity);
        // Without background play, auto insert and auto play both stop. With background play, only
        // a screen that is not in auto play is silenced: music paused, sounds stopped and both
        // video views muted. A screen in auto play is left as it is.
        if (!BaseGameFragment.isRunOnBack) {
            stopAutoIc();
            if (viewModel.isAutoPlay.get()) stopAutoPlay();
        } else {
            if (!viewModel.isAutoPlay.get()) {
                ((BaseGameRoomActivity)getActivity()).pauseBgm();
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

    @Override
    public void resetRtmpPlayer() {
        // Rebuilds the video fragment with the same player choice and arguments as initData.
        // initGameVideoView is not called here.
        super.resetRtmpPlayer();
        Bundle args = getArguments();
        if(SharedPreferencesUtil.getInstance().readVideoPlayer()){
            mLiveGameController = new LiveGameFragment();
            ((LiveGameFragment)mLiveGameController).setRotation(0);
            ((LiveGameFragment)mLiveGameController).setXhLivePlayerListener(this);
        }else{
            mLiveGameController = new DaniuLiveGameFragment();
            ((DaniuLiveGameFragment)mLiveGameController).setnTSmartEventCallbackV2(this);
        }
        mLiveGameController.mLiveBean=mLiveBean;
        args.putBoolean("ARGS_SWITCH_CAMERA", false);
        args.putInt("ARGS_CAMERA_NUM", 1);
        args.putInt("ARGS_MARGIN_TOP", SizeUtils.dp2px(65.0F));
        mLiveGameController.setArguments(args);

    }

    @Override
    public void onGameLockCountDowned(GameLockCountDownRespBean gameLockCountDownRespBean) {
        // Countdowns are ignored while the room activity is paused, for another room, or once
        // time_left is 0 or below. The activity check runs after isFmAttach.
        if (!isFmAttach()) return;
        if(((FruitGameRoomActivity) getActivity()).mPaused)return;
        if(Integer.parseInt(mLiveBean.getId())!=gameLockCountDownRespBean.params.room_id)return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Countdowns for this user use dialog type 1, and countdowns for others use type
                // 2. The user id is compared with App's uid parsed as an int. A dialog that is
                // already added is reused whatever its type, and only its time left changes.
                if (gameLockCountDownRespBean.params.time_left > 0) {
                    if (gameLockCountDownRespBean.params.user_id == Integer.parseInt(App.getInstance().getUid())) {
                        if (gameLockDialog == null || (gameLockDialog != null && !gameLockDialog.isAdded())) {
                            gameLockDialog = new GameLockDialog();
                            gameLockDialog.setCancelable(false);
                            gameLockDialog.gameLockCountDownRespBean = gameLockCountDownRespBean;
                            gameLockDialog.showDialogType = 1;
                            gameLockDialog.roomId = Integer.parseInt(mLiveBean.getId());
                            gameLockDialog.gameplayManager = gamePlayerManager;
                            try {
                                gameLockDialog.show(mFragmentManager, "GameLockDialog");
                            } catch (IllegalStateException ise) {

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
                            } catch (IllegalStateException ise) {

                            }
                        }
                        gameLockDialog.onGameLockTimeLeft(gameLockCountDownRespBean.params.time_left);
                    }
                }
            }
        });
    }

    @Override
    public void onGameLockStart(GameLockStartRespBean gameLockStartRespBean) {
        // Only sets the lock flag; the dialog itself comes from the countdown messages.
        viewModel.isGameLock.set(true);
    }

    @Override
    public void onGameLockEnd(GameLockEndRespBean gameLockEndRespBean) {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the lock flag and closes the lock dialog, if it is shown.
                viewModel.isGameLock.set(false);
                if (gameLockDialog != null && gameLockDialog.isAdded()) {
                    gameLockDialog.dismissAllowingStateLoss();
                    gameLockDialog = null;
                }
            }
        });
    }

    // 按设定间隔(秒)自动投币，直到剩余次数用完
    protected void startAutoIc(final int time) {
        // Any earlier timer is disposed first so that only one loop runs. interval with a delay of
        // 0 fires the first tick at once and then one tick every time seconds, and the ticks are
        // handled on the main thread.
        viewModel.isAutoIc.set(true);
        if (mAutoIcDisposable != null) {
            mAutoIcDisposable.dispose();
            mAutoIcDisposable = null;
        }

        mAutoIcDisposable = io.reactivex.Observable
                .interval(0, time, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // The surplus text shows the total before this tick's deduction. Total 10 with
                    // speed 2 shows 10, 7, 4 and 1 while sending 3, 3, 3 and 1; the fifth tick
                    // shows 0 and stops.
                    viewModel.autoIcSurplus.set(String.format(getString(R.string.GAME_PC_AUTO_SURPLUS), mAutoIcTotal));

                    if (mAutoIcTotal <= 0) {
                        stopAutoIc();
                        ToastUtil.show(R.string.GAME_PC_AUTO_IC_STOP);
                    } else {
                        // Each tick sends the smaller of mAutoIcTotal and mAutoIcSpeed + 1. For
                        // example, total 10 and speed 2 sends 3, and total 2 and speed 2 sends 2.
                        // mAutoIcTotal is lowered by the amount sent, so the timer stops itself
                        // when a tick finds it at 0 or below.
                        int actualTotal = mAutoIcTotal > mAutoIcSpeed ? mAutoIcSpeed + 1 : mAutoIcTotal;
                        L.d(TAG, "-pcInsertCoins-" + actualTotal);
                        gamePlayerManager.insertCoinsForGame(actualTotal, insertCoinsCallback());
                        mAutoIcTotal -= actualTotal;
                    }
                });

    }

    protected void stopAutoIc() {
        // Can be called when no timer runs; it then only clears isAutoIc.
        viewModel.isAutoIc.set(false);
        if (mAutoIcDisposable != null) {
            mAutoIcDisposable.dispose();
            mAutoIcDisposable = null;
        }
    }
}
