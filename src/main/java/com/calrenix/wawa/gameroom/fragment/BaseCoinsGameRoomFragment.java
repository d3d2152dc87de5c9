/*
 * Runs the portrait coin pusher room on top of BasePortraitGameFragment. initData takes the
 * subclass's views through roomParts, builds the stream controller, lists and danmu views, and
 * connects the game socket. From then on, socket callbacks move mStatus from empty through
 * queueing to playing and back. A turn arrives through onGameReady, the ready dialog and a
 * GrabEvent, which call startCoinsGame. Its reply, an insert coins message or a reconnect all end
 * in onGameStartSuccess, which writes the balance and sets the playing status. Prize messages add
 * to mEarnCoinsNum, while resetGameStatus, giveUpMachine and the quit events bring the room back
 * to idle.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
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
import com.calrenix.wawa.activity.PkGameActivity;
import com.calrenix.wawa.adapter.UserAdapter;
import com.calrenix.wawa.bean.MainNotesBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.commen.Commen;
import com.calrenix.wawa.custom.MyLinearLayoutManger;
import com.calrenix.wawa.custom.NoAlphaItemAnimator;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.GrabEvent;
import com.calrenix.wawa.event.VideoLoadedEvent;
import com.calrenix.wawa.fragment.RoomListFragment;
import com.calrenix.wawa.fragment.WaWaReadyFragment;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.dialog.ChooseInsertCoinDialog;
import com.calrenix.wawa.gameroom.dialog.GameLockDialog;
import com.calrenix.wawa.gameroom.dialog.mlbgame.MlbQuitClearingDialog;
import com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoGameRoomUtils;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;
import com.calrenix.wawa.utils.WordUtil;
import com.calrenix.wawa.utils.danmu.presenter.DanmuManager;
import com.calrenix.wawa.utils.danmu.presenter.DanmuPrizeManager;
import com.calrenix.wawa.utils.gifplayer.GifPlayerWithVoiceManager;
import com.calrenix.wawa.widget.popgame.GameSetGroupViewControlor;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.wawajisdk.source.control.PlayerManager;
import com.pridatra.wawajisdk.source.control.listener.BroadcastMsgListener;
import com.pridatra.wawajisdk.source.control.listener.GameClearingListener;
import com.pridatra.wawajisdk.source.control.listener.GamePrizingListener;
import com.pridatra.wawajisdk.source.control.listener.GameResultListener;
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
import com.pridatra.wawajisdk.source.control.message.OnRoomUserAmountChanged;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * What the two portrait coin pusher rooms share: CoinsGameRoomFragment ("baking") and
 * CoinsGoldGameRoomFragment ("gold"). Coins are put in through the insert chooser and pushed with
 * the fire button; the subclass's view model turns the presses into control operations and auto
 * fire. Winnings of the session are counted from the prize messages. The host activity's settings
 * popup calls onGameSetClick.
 * <p>
 * The two layouts have separate bindings and view models that share no type with these views and
 * fields, so a subclass hands them over through {@link #roomParts()}.
 * <p>
 * Socket callbacks can arrive off the main thread, so the ones that touch views return unless
 * isFmAttach() holds and then post to runOnUiThread.
 */
public abstract class BaseCoinsGameRoomFragment<V extends ViewDataBinding, VM extends PortraitGameRoomFragmentViewModel> extends BasePortraitGameFragment<V, VM>
        implements GamePrizingListener, GameClearingListener, GameResultListener, BroadcastMsgListener,
        DanmuPrizeManager.DanmuOnClick, DanmuPrizeManager.DanmuAnimFinish, GameSetGroupViewControlor.GameSetCallBack {

    /**
     * The views and view model fields this class uses, taken from the subclass's binding and view
     * model.
     */
    protected static final class RoomParts {
        /**
         * Every field is final, so each initData takes a new RoomParts. The click routing in
         * initViewObservable compares views by identity against these fields.
         */
        final ImageView btnMain;
        final ImageView btnSmartqueueMain;
        final ImageView btnIc1;
        final ImageView btnCharge;
        final ImageView btnVip;
        final ImageView btnPlayervip;
        final ImageView btGetPointsTag;
        final ImageView btMissionTag;
        final RelativeLayout btnChatSwitch;
        final ImageView imKeyBoardTag;
        final RelativeLayout rlPkrank;
        final RelativeLayout userGroup;
        final RecyclerView userList;
        final RecyclerView chatList;
        final RelativeLayout rlDanmucontainer;
        final RelativeLayout rlPrizeDanmuContainer;
        final ImageView imEffect;
        final TextView earnCoins;
        final TextView tvGamername;
        final RoundedImageView imHead;
        final ImageView imHeadbg;
        /**
         * These are view model fields that this class writes strings into: the auto play coins
         * left, and the formatted session winnings.
         */
        final ObservableField<String> autoIcSurplus;
        final ObservableField<String> earnScore;

        /**
         * Arguments go in field order. A view passed in the wrong slot sends its clicks to another
         * handler, because the routing compares identities.
         */
        protected RoomParts(ImageView btnMain, ImageView btnSmartqueueMain, ImageView btnIc1,
                            ImageView btnCharge, ImageView btnVip, ImageView btnPlayervip,
                            ImageView btGetPointsTag, ImageView btMissionTag,
                            RelativeLayout btnChatSwitch, ImageView imKeyBoardTag,
                            RelativeLayout rlPkrank, RelativeLayout userGroup,
                            RecyclerView userList, RecyclerView chatList,
                            RelativeLayout rlDanmucontainer, RelativeLayout rlPrizeDanmuContainer,
                            ImageView imEffect, TextView earnCoins, TextView tvGamername,
                            RoundedImageView imHead, ImageView imHeadbg,
                            ObservableField<String> autoIcSurplus,
                            ObservableField<String> earnScore) {
            this.btnMain = btnMain;
            this.btnSmartqueueMain = btnSmartqueueMain;
            this.btnIc1 = btnIc1;
            this.btnCharge = btnCharge;
            this.btnVip = btnVip;
            this.btnPlayervip = btnPlayervip;
            this.btGetPointsTag = btGetPointsTag;
            this.btMissionTag = btMissionTag;
            this.btnChatSwitch = btnChatSwitch;
            this.imKeyBoardTag = imKeyBoardTag;
            this.rlPkrank = rlPkrank;
            this.userGroup = userGroup;
            this.userList = userList;
            this.chatList = chatList;
            this.rlDanmucontainer = rlDanmucontainer;
            this.rlPrizeDanmuContainer = rlPrizeDanmuContainer;
            this.imEffect = imEffect;
            this.earnCoins = earnCoins;
            this.tvGamername = tvGamername;
            this.imHead = imHead;
            this.imHeadbg = imHeadbg;
            this.autoIcSurplus = autoIcSurplus;
            this.earnScore = earnScore;
        }
    }

    /**
     * The subclass's simple name, the log tag each room had.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Set from roomParts() at the start of initData.
     */
    private RoomParts parts;

    /**
     * Total of the prize "number" values of the current session. Reset on start and on reset.
     */
    private int mEarnCoinsNum = 0;
    /**
     * One clearing dialog per fragment: it is created on first use and shown again for later
     * clearing messages.
     */
    private MlbQuitClearingDialog clearingDialog;
    /**
     * The coin chooser opened last. onGameClearing holds back its dialog while this one is added,
     * and resetGameStatus closes it.
     */
    private ChooseInsertCoinDialog insertCoinDialog;
    /**
     * Holds whichever lock dialog was made last, the list or the countdown. A lock end or a queue
     * success closes it and drops the reference.
     */
    private GameLockDialog gameLockDialog;

    /**
     * Called at the start of every initData, once binding and viewModel exist for the current view.
     */
    protected abstract RoomParts roomParts();

    /**
     * The start button image while nobody is queueing.
     */
    protected abstract int idleStartBtnRes();

    /**
     * The page the "game rules" entry of the settings popup opens.
     */
    protected abstract String gameDescUrl();

    /**
     * Rebuilds the host activity's settings popup from the current status, auto play and lock
     * state.
     */
    protected abstract void refreshGameSetMenu();

    /**
     * Shows the player's noble icon on the host activity; null hides it.
     */
    protected abstract void setPlayerNobleIcon(String url);

    /**
     * A click on a view of the layout that none of the shared buttons matched.
     */
    protected void onOtherClick(View v) {
    }

    @Override
    public int initVariableId() {
        // The id under which the view model is set on the binding.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // parts is set before anything else here, so every later step can reach the room's views.
        parts = roomParts();
        super.initData();
        // Read once here. onBackground uses it to decide whether auto play survives the app going
        // to the background.
        isRunOnBack = SharedPreferencesUtil.getInstance().getBooleanValue("AUTOGAME_IN_BACKGROUD");
        viewModel.switchChat.set(getString(R.string.SWITCH_CHAT_TEXT_TIPS1));
        // The stream position is prepared first, then the controller is built, and only then is
        // the video view started at the default quality.
        initVideoStreamPos();
        createLiveGameController();
        initGameVideoView(streamDefaultQuility);

        parts.userList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // A new UserAdapter is made on every initData, so the audience list starts empty each
        // time.
        mUserAdapter = new UserAdapter(getActivity());
        parts.userList.setAdapter(mUserAdapter);
        // The chat list keeps a fixed size and uses an animator that does not fade items.
        parts.chatList.setHasFixedSize(true);
        parts.chatList.setLayoutManager(new MyLinearLayoutManger(getActivity(), RecyclerView.VERTICAL, false));
        parts.chatList.setItemAnimator(new NoAlphaItemAnimator());
        parts.chatList.setAdapter(gameChatAdapter);

        // The fee shows coin2hardScale truncated, so 2.5 shows as 2.
        viewModel.fee.set(WordUtil.getString(R.string.this_time) + ": " + (int) mLiveBean.gameOptions.coin2hardScale);
        // The balance and score are shown first, then the winnings are zeroed and shown. The
        // quality label is set to 3, the same value used when video loading fails;
        // onVideoLoadedEvent switches it to 0 once the video plays.
        showLastCoin();
        showLastScore();
        mEarnCoinsNum = 0;
        setEarnCoins();
        setTvQuality(3);
        setDateView();

        // Both danmu managers are singletons, so each room rebinds them to its own containers.
        // Animation off and SPEED 4200 are set before the views are handed over.
        DanmuManager.getInstance().setIsDanmuAnim(false).setSPEED(4200)
                .initDanmuView(requireActivity(), parts.rlDanmucontainer);
        DanmuPrizeManager.getInstance().setIsDanmuAnim(false).setSPEED(4200)
                .initDanmuView(requireActivity(), parts.rlPrizeDanmuContainer)
                .setDanmuOnClick(this);
        // Effects start switched off, although onBroadcastMsg still queues type 6 notes to the
        // player.
        GifPlayerWithVoiceManager.INSTANCE.initContext(requireActivity())
                .initGifView(parts.imEffect)
                .setIsShowEffect(false);
        // The listener is set before connecting, so callbacks of the new connection reach this
        // fragment. onResume sets it again.
        gamePlayerManager.setManagerListener(this);
        gameConnect();
    }

    /**
     * The stored player preference picks the stream controller. The fragment's own arguments are
     * changed in place and handed to the controller.
     */
    private void createLiveGameController() {
        // A true preference picks LiveGameFragment with rotation 0, and false picks
        // DaniuLiveGameFragment. resetRtmpPlayer calls this again to build a fresh controller.
        if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
            mLiveGameController = new LiveGameFragment();
            mLiveGameController.setRotation(0);
        } else {
            mLiveGameController = new DaniuLiveGameFragment();
        }
        // The controller reads the room from the same bean object as this fragment.
        mLiveGameController.mLiveBean = mLiveBean;
        Bundle args = getArguments();
        // With no arguments, the controller gets null and none of the three values below.
        if (args != null) {
            args.putBoolean("ARGS_SWITCH_CAMERA", false);
            args.putInt("ARGS_CAMERA_NUM", 1);
            // The top margin is 65dp, converted to pixels for the current screen.
            args.putInt("ARGS_MARGIN_TOP", SizeUtils.dp2px(65f));
        }
        mLiveGameController.setArguments(args);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Example: 40 coins at scale 2.5 shows 100, and 3 coins at scale 1.5 gives 4.5 and shows
        // 4.
        viewModel.curAutoPlayCoins.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A missing gameOptions counts as scale 1. The product is truncated.
                float scale = mLiveBean.gameOptions == null ? 1f : mLiveBean.gameOptions.coin2hardScale;
                parts.autoIcSurplus.set(String.format(getString(R.string.GAME_PC_AUTO_SURPLUS), (int) (viewModel.curAutoPlayCoins.get() * scale)));
            }
        });
        // The settings popup shows the auto play and lock entries by state, so it is rebuilt
        // whenever either changes.
        viewModel.isAutoPlay.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshGameSetMenu();
            }
        });
        viewModel.isGameLock.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshGameSetMenu();
            }
        });

        // Clicks arrive as the clicked view through LiveData observed with this fragment as owner,
        // and are matched by identity against parts.
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View v) {
                // Every click plays the key sound first.
                viewModel.mSoundPool.playKeyBgm();
                // Both the main button and the smart queue button book or cancel a turn through
                // the same status switch.
                if (v == parts.btnMain || v == parts.btnSmartqueueMain) {
                    mainBtnClick();
                } else if (v == parts.btnIc1) {
                    pushCoinInsert();
                } else if (v == parts.btnCharge) {
                    showChargeTip();
                } else if (v == parts.btnVip || v == parts.btnPlayervip) {
                    showVipDialog(2);
                } else if (v == parts.btGetPointsTag) {
                    showGetPointsDialog();
                } else if (v == parts.btMissionTag) {
                    showMissionDialog();
                } else if (v == parts.btnChatSwitch) {
                    switchChatShow();
                } else if (v == parts.imKeyBoardTag) {
                    openChatWindow();
                } else if (v == parts.rlPkrank) {
                    // PK ranking opens PkGameActivity with DIALOG_STYLE set to true.
                    Intent intent = new Intent();
                    intent.putExtra("DIALOG_STYLE", true);
                    intent.setClass(getActivity(), PkGameActivity.class);
                    startActivity(intent);
                } else if (v == parts.userGroup) {
                    // The report dialog opens only when the current player has an id.
                    if (playerBean != null && !TextUtils.isEmpty(playerBean.getId())) {
                        DialogUitl.showReportDialog(getActivity(), playerBean.getId());
                    }
                } else {
                    onOtherClick(v);
                }
            }
        });

        // A new dialog is built for every lock list reply.
        viewModel.showGameLockDialog.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(@Nullable JSONObject gameLockArr) {
                gameLockDialog = new GameLockDialog();
                gameLockDialog.setCancelable(true);
                gameLockDialog.setGamelockArr(gameLockArr);
                // Type 0 with showGameLockStay is the list form; the countdown path below uses
                // types 1 and 2 instead.
                gameLockDialog.showDialogType = 0;
                gameLockDialog.showGameLockStay = true;
                // The room id must be numeric, or parseInt throws before the dialog is shown.
                gameLockDialog.roomId = Integer.parseInt(mLiveBean.getId());
                gameLockDialog.gameplayManager = gamePlayerManager;
                if (!gameLockDialog.isAdded()) {
                    // show throws IllegalStateException once the fragment state is saved. The
                    // exception is dropped and the dialog simply does not appear.
                    try {
                        gameLockDialog.show(mFragmentManager, "GameLockDialog");
                    } catch (IllegalStateException e) {
                    }
                }
            }
        });
    }

    /**
     * Entries of the activity's settings popup.
     */
    @Override
    public void onGameSetClick(int gameSetId) {
        // Every entry plays the key sound first. Ids with no case, such as 3, 4 and 6, stop there.
        viewModel.mSoundPool.playKeyBgm();
        switch (gameSetId) {
            case 1: //充值
                showChargeTip();
                break;
            case 2: //自动游戏
                // With auto play on, the entry opens its settings. With auto play off,
                // checkCanShowAutoPlay decides whether it may start.
                if (viewModel.isAutoPlay.get()) {
                    showAutoPlaySetDialog();
                } else {
                    checkCanShowAutoPlay();
                }
                break;
            case 5: //游戏锁, the reply arrives through showGameLockDialog
                viewModel.getGameLockList(mLiveBean.getMachine());
                break;
            case 7: //游戏设置
                showSetDialog(0);
                break;
            case 8: //游戏说明
                Intent intent = new Intent();
                intent.setClass(getActivity(), DialogWebActivity.class);
                intent.putExtra("DIALOG_STYLE", true);
                intent.putExtra("ORIENTATION", 1);
                // The page comes from gameDescUrl, so each room shows its own rules.
                intent.putExtra("url", gameDescUrl());
                startActivity(intent);
                break;
            case 9: //客服
                GoPageUtils.goForCs(getActivity());
                break;
            case 10: //反馈
                ((BaseGameRoomActivity) getActivity()).showQuestionFeedBackDialog();
                break;
            case 11: //聊天
                openChatWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Status 0 books a turn, 1 and 3 clear needQueue and cancel the booking. During play the
     * button does nothing.
     */
    private void mainBtnClick() {
        switch (mStatus) {
            case GAME_STATUS_EMPTY:
                setBooleanQueue();
                doAppointment();
                break;
            case GAME_STATUS_QUEUEING:
            case GAME_STATUS_WAITING:
                // needQueue is cleared before the cancel is sent, so a ready message arriving in
                // between starts the game directly instead of showing the ready dialog.
                needQueue = false;
                cancelAppointment();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the chooser for the amount of coins to put in. The chosen base amount is capped by the
     * balance at the room's scale: with a balance of 20 at scale 2.5, asking for 30 sends 8.
     */
    private void pushCoinInsert() {
        // gameOptions must be set here. The scale is captured for the callback, which runs only
        // when the player confirms an amount.
        final float coinScale = mLiveBean.gameOptions.coin2hardScale;
        // A new chooser is stored in insertCoinDialog each time, so clearing and reset see the one
        // opened last.
        ChooseInsertCoinDialog dialog = insertCoinDialog = new ChooseInsertCoinDialog();
        dialog.setGameMachine(mLiveBean.getMachine());
        dialog.setCoinScale(coinScale);
        dialog.setMp2hardRatio(mLiveBean.gameOptions.mp2hard_ratio);
        dialog.setCallBack(new ChooseInsertCoinDialog.CallBack() {
            @Override
            public void insertCoin(int num) {
                int intoNum = num;
                int dollar = App.getInstance().getUserBean().getCoin();
                // The test is <=, so a balance exactly equal to the cost takes the capped branch
                // and gets the same count. A balance of 0 sends 0 coins.
                if (dollar <= (int) (num * coinScale)) {
                    intoNum = (int) (dollar / coinScale);
                }
                // The reply is handled by insertCoinsCallback from the superclass.
                gamePlayerManager.insertCoinsForGame(intoNum, insertCoinsCallback());
            }
        });
        // A freshly built dialog is never added, so it is always shown here.
        if (!dialog.isAdded()) {
            dialog.show(mFragmentManager, "ChooseInsertCoinDialog");
        }
    }

    private void setUserGroupVisible(boolean visible) {
        // The two visibilities are always opposite: either the player group or the no-player view
        // shows.
        if (visible) {
            viewModel.userGroupVisibility.set(View.VISIBLE);
            viewModel.noUserGroupVisibility.set(View.GONE);
        } else {
            viewModel.userGroupVisibility.set(View.GONE);
            viewModel.noUserGroupVisibility.set(View.VISIBLE);
        }
    }

    /**
     * Shows the session winnings while playing outside a PK game. GameResultCurrency picks the
     * unit: 1 coins, 2 score, 3 diamonds.
     */
    public void setEarnCoins() {
        // PK games hide the count even while playing.
        if (isPkGameNow) {
            parts.earnCoins.setVisibility(View.INVISIBLE);
        } else {
            parts.earnCoins.setVisibility(isPlaying() ? View.VISIBLE : View.INVISIBLE);
        }
        // Any other currency value leaves earnScore as it was. Example: currency 2 with 12 earned
        // formats GAME_PC_SCORE with 12.
        if (GameResultCurrency == 1) {
            parts.earnScore.set(String.format(getString(R.string.GAME_PC_COINS), mEarnCoinsNum));
        } else if (GameResultCurrency == 2) {
            parts.earnScore.set(String.format(getString(R.string.GAME_PC_SCORE), mEarnCoinsNum));
        } else if (GameResultCurrency == 3) {
            parts.earnScore.set(String.format(getString(R.string.GAME_PC_DIAMEN), mEarnCoinsNum));
        }
    }

    /**
     * The clearing dialog is reused and cannot be cancelled. Its keep-playing button puts more
     * coins in, which keeps the game going.
     */
    private void showClearingDialog(int timeLeft, int isLease) {
        // The dialog is created once; later clearing messages reuse it with new values.
        if (clearingDialog == null) clearingDialog = new MlbQuitClearingDialog();
        String content = "";
        // Without a config bean or app options, the tip text stays empty.
        if (App.getInstance().getConfigBean() != null && App.getInstance().getConfigBean().appOptions != null) {
            content = App.getInstance().getConfigBean().appOptions.ticketOnClearing;
        }
        clearingDialog.quitTips = content;
        clearingDialog.timeLeft = timeLeft;
        clearingDialog.isLease = isLease;
        clearingDialog.showPushCoinBt = true;
        clearingDialog.callBack = new MlbQuitClearingDialog.CallBack() {
            @Override
            public void pushCoin() {
                // The keep-playing button opens the same coin chooser as the insert button.
                pushCoinInsert();
            }
        };
        clearingDialog.setCancelable(false);
        clearingDialog.isQuit = false;
        if (!clearingDialog.isAdded()) {
            try {
                // If show throws, the dialog stays hidden, but setTimeLeft below still runs.
                clearingDialog.show(mFragmentManager, "mlbQuitClearingDialog");
            } catch (IllegalStateException e) {
            }
        }
        // This is called even when the dialog was already showing, so every clearing message
        // refreshes its countdown.
        clearingDialog.setTimeLeft(timeLeft);
    }

    /**
     * Stores the balance (own game: Commen, PK: pkGameCoins, else the user bean by GameCurrency),
     * keeps the record id and switches to playing.
     */
    private void onGameStartSuccess(int userLeftCoins, int recordId) {
        // When the fragment is detached, the status and balances are left unchanged.
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The ready dialog closes first, since the turn has now been taken.
                destroyWaWaReadyFragment();
                if (viewModel.isOwnGamed.get()) {
                    if (GameCurrency == 1) {
                        // Own games keep their balance in Commen and leave the user bean alone.
                        Commen.OWNGAMECOINS = userLeftCoins;
                    } else if (GameCurrency == 3) {
                        Commen.OWNGAMEDIAMON = userLeftCoins;
                    }
                } else if (isPkGameNow) {
                    // A PK game keeps its balance only in pkGameCoins.
                    pkGameCoins = userLeftCoins;
                } else {
                    if (GameCurrency == 1) {
                        App.getInstance().getUserBean().setCoin(userLeftCoins);
                    } else if (GameCurrency == 3) {
                        App.getInstance().getUserBean().setDiamond(userLeftCoins);
                    }
                }
                // Both the score and coin labels are refreshed, whichever balance changed.
                showLastScore();
                showLastCoin();
                mRecordId = recordId + "";
                // Only a fresh start clears the session winnings; more coins during play keep
                // them.
                if (mStatus != GAME_STATUS_PLAYING) {
                    // After onGrabEvent action 0, mStatus is already PLAYING when this runs, so on
                    // that path the count is the one left by the last reset.
                    mEarnCoinsNum = 0;
                }
                setGameStatus(GAME_STATUS_PLAYING);
                togglePanel(true);
                setEarnCoins();
            }
        });
    }

    private void onGameStartFail(int code, String message) {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The server message is shown first, then the code is handed to dealSocketError.
                ToastUtil.show(message);
                dealSocketError(code);
            }
        });
    }

    private void startCoinsGame() {
        gamePlayerManager.startGame(new PlayerManager.Callback() {
            @Override
            public void success(JSONObject obj) {
                L.d(TAG, "startCoinsGame--success");
                if (!isFmAttach()) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null reply does nothing: the status and balances stay as they were.
                        if (obj != null) {
                            // getIntValue gives 0 for any missing key.
                            int toyrecordid = obj.getIntValue("toyrecordid");
                            int coinsNum = obj.getIntValue("user_coins");
                            int diamond = obj.getIntValue("user_diamond");
                            viewModel.setToyrecordId(toyrecordid);
                            // Only currencies 1 and 3 finish the start. For any other value, the
                            // record id is stored but the status does not change.
                            if (GameCurrency == 1) {
                                App.getInstance().getUserBean().setCoin(coinsNum);
                                // This already runs on the UI thread, so the runOnUiThread inside
                                // onGameStartSuccess runs its body at once instead of queueing it.
                                onGameStartSuccess(coinsNum, toyrecordid);
                            } else if (GameCurrency == 3) {
                                App.getInstance().getUserBean().setDiamond(diamond);
                                onGameStartSuccess(diamond, toyrecordid);
                            }
                        }
                    }
                });
            }

            @Override
            public void failure(int code, String message, JSONObject params) {
                L.d(TAG, "startCoinsGame--failure" + message);
                // The failure path posts to the UI thread itself, inside onGameStartFail.
                onGameStartFail(code, message);
            }
        });
    }

    /**
     * The ready dialog is reused while it exists; the countdown is pushed once it is added.
     */
    private void onTurnMe(int countDown) {
        // Nothing is shown while this fragment is not added.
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

    protected void destroyWaWaReadyFragment() {
        if (mWaWaReadyFragment != null) {
            // The listener is cleared before dismissing, so the closing dialog can no longer call
            // back into this fragment.
            mWaWaReadyFragment.setEventListener(null);
            if (mWaWaReadyFragment.isAdded()) {
                mWaWaReadyFragment.dismissAllowingStateLoss();
            }
            // Nulling the field makes onTurnMe build a new dialog for the next turn.
            mWaWaReadyFragment = null;
        }
    }

    @Override
    protected void giveUpMachine() {
        super.giveUpMachine();
        // Only a queued user has a queue to leave. The room is reset afterwards whatever the
        // status was.
        if (mStatus == GAME_STATUS_QUEUEING) {
            gamePlayerManager.cancelQueue(null);
        }
        resetGameStatus();
    }

    @Override
    public void onGameStatusChange(int newStatus, int curStatus) {
        super.onGameStatusChange(newStatus, curStatus);
        // mStatus still holds the old value here, so the menu is rebuilt once it is assigned.
        gameHandler.post(new Runnable() {
            @Override
            public void run() {
                refreshGameSetMenu();
            }
        });
    }

    @Override
    public void resetGameStatus() {
        // Reset order: the ready dialog, the status, the winnings, the countdown UI, then any open
        // dialog tied to the session.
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
        if (insertCoinDialog != null && insertCoinDialog.isAdded()) {
            insertCoinDialog.dismissAllowingStateLoss();
        }
        // The record id is emptied, so the idle room carries no session id.
        mRecordId = "";
        togglePanel(false);
        // The start button image is refreshed from the stored queue values now that the status is
        // empty.
        setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
    }

    @Override
    public void setBtnQueueCount(int count, int queuePosition, boolean isPublic) {
        super.setBtnQueueCount(count, queuePosition, isPublic);
        // Example: idle with count 0 and position 0 shows the subclass's idle image, and count 3
        // shows the booking image. While playing, the image is not touched.
        switch (mStatus) {
            case GAME_STATUS_QUEUEING:
            case GAME_STATUS_WAITING:
                viewModel.startBtnRes.set(R.drawable.cancel_yuyue_btbg);
                break;
            case GAME_STATUS_EMPTY:
                if (count > 0 || queuePosition > 0) {
                    viewModel.startBtnRes.set(R.drawable.wawa_yuyue_btbg);
                } else {
                    viewModel.startBtnRes.set(idleStartBtnRes());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onGameStartQueueSuccess() {
        super.onGameStartQueueSuccess();
        viewModel.startBtnRes.set(R.drawable.cancel_yuyue_btbg);
        // Joining the queue closes any lock dialog, and the reference is dropped so the next lock
        // message builds a new one.
        if (gameLockDialog != null && gameLockDialog.isAdded()) {
            gameLockDialog.dismissAllowingStateLoss();
            gameLockDialog = null;
        }
    }

    @Override
    public void showSmartAutoQueue() {
        super.showSmartAutoQueue();
        viewModel.smartQueueVisibility.set(View.VISIBLE);
        viewModel.extraMainBtnContent.set(getString(R.string.tx_smart_queue_tips));
        // This is the same image that onAutoQueueStart sets.
        parts.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg);
    }

    @Override
    public void onAutoQueueStart(JSONObject data) {
        // When detached, even super is skipped.
        if (!isFmAttach()) return;
        super.onAutoQueueStart(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // onAutoQueueStartBean is read after super ran; without it, the image stays as it
                // was.
                if (onAutoQueueStartBean == null) return;
                parts.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg);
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
                if (data == null) return;
                // Maintenance replaces the smart queue image with the fixing one.
                parts.btnSmartqueueMain.setImageResource(R.mipmap.im_port_fixing_mainbt_bg);
            }
        });
    }

    //*****************************socket回调*********************************************

    @Override
    public void onGameReady(int time) {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Acts only while queued. From 9 seconds left either the ready countdown is shown
                // (queue mode) or the game starts at once.
                if (mStatus == GAME_STATUS_QUEUEING) {
                    // The queue numbers are zeroed because this user's turn has come.
                    mQueueCount = 0;
                    mQueuePosition = 0;
                    setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                    if (time <= 9) {
                        if (needQueue) {
                            onTurnMe(time);
                        } else if (mStatus != GAME_STATUS_PLAYING) {
                            startCoinsGame();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onInsertCoins(JSONObject data) {
        if (data != null) {
            JSONObject params = data.getJSONObject("params");
            if (params != null) {
                final int recordId = params.getIntValue("toyrecordid");
                final int coinsNum = params.getIntValue("user_coins");
                final int diamond = params.getIntValue("user_diamond");
                // The values are read on the calling thread and only then is attachment checked,
                // so a detached fragment drops them.
                if (!isFmAttach()) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Coins put in during the settlement keep the game going: its countdown closes.
                        if (clearingDialog != null && clearingDialog.isAdded()) clearingDialog.dismissAllowingStateLoss();
                        if (GameCurrency == 1) {
                            App.getInstance().getUserBean().setCoin(coinsNum);
                            // This takes the same path as a start reply: the balance is stored,
                            // and the winnings are kept when the status is already playing.
                            onGameStartSuccess(coinsNum, recordId);
                        } else if (GameCurrency == 3) {
                            App.getInstance().getUserBean().setDiamond(diamond);
                            onGameStartSuccess(diamond, recordId);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onGamePrize(JSONObject data) {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data == null) return;
                JSONObject params = data.getJSONObject("params");
                if (params != null) {
                    // Example: prizes of 5 and then 3 give a session count of 8.
                    mEarnCoinsNum += params.getIntValue("number");
                    setEarnCoins();
                    // getIntValue gives 0 for a missing key, and all balances are overwritten.
                    App.getInstance().getUserBean().setCoin(params.getIntValue("user_coins"));
                    App.getInstance().getUserBean().setScore(params.getIntValue("user_scores"));
                    App.getInstance().getUserBean().setDiamond(params.getIntValue("user_diamond"));
                    showLastCoin();
                    showLastScore();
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
                if (data == null) return;
                Log.d(TAG, "onGameClearing--" + data.toJSONString());
                JSONObject params = data.getJSONObject("params");
                if (params != null) {
                    // Missing values count as 0. The dialog opens only when waiting_quit is 1, and
                    // not over the coin choice its keep-playing button opened.
                    int waitingQuit = params.containsKey("waiting_quit") ? params.getIntValue("waiting_quit") : 0;
                    int timeLeft = params.containsKey("time_left") ? params.getIntValue("time_left") : 0;
                    int isLease = params.getIntValue("is_lease");
                    // Example: waiting_quit 1 with time_left 30 shows the dialog with 30, unless
                    // the game lock is on or the coin chooser is open.
                    if (waitingQuit == 1 && !getIsGameLock() && (insertCoinDialog == null || !insertCoinDialog.isAdded())) {
                        showClearingDialog(timeLeft, isLease);
                    }
                }
            }
        });
    }

    @Override
    public void onGameResult(JSONObject data) {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The clearing dialog closes as soon as a result arrives.
                if (clearingDialog != null && clearingDialog.isAdded()) clearingDialog.dismissAllowingStateLoss();
                if (data == null) return;
                JSONObject params = data.getJSONObject("params");
                if (params != null) {
                    UserBean user = App.getInstance().getUserBean();
                    // The balances are replaced with the final values, with missing ones stored as
                    // 0.
                    user.setCoin(params.getIntValue("user_coins"));
                    user.setScore(params.getIntValue("user_scores"));
                    user.setDiamond(params.getIntValue("user_diamond"));
                    showLastCoin();
                    showLastScore();
                }
            }
        });
    }

    @Override
    public void onRoomUserAmountChanged(OnRoomUserAmountChanged data) {
        if (!isFmAttach()) return;
        // super runs before the UI update; when detached, neither runs.
        super.onRoomUserAmountChanged(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data == null || data.params == null) return;
                viewModel.setRoomUserAmount(data.params.total);
                // The list is rebuilt each time; the JSON round trip turns the SDK user into a
                // UserBean whose id comes from "uid".
                mUserAdapter.removeAllItem();
                if (data.params.users != null) {
                    for (Message.User u : data.params.users) {
                        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(u));
                        UserBean userBean = JSON.toJavaObject(jsonObject, UserBean.class);
                        userBean.setId(jsonObject.getString("uid"));
                        // Users sharing a uid are added only once.
                        if (!mUserAdapter.containsUser(userBean.getId())) {
                            mUserAdapter.insertItem(userBean);
                        }
                    }
                }
                Message.User player = data.params.player;
                // A user id above 0 means a player is on the machine; otherwise the player area is
                // hidden.
                if (player != null && player.getUserId() > 0) {
                    setUserGroupVisible(true);
                    viewModel.playerNameText.set(player.getUserName());
                    ImgLoader.display(player.getAvatarThumb(), parts.imHead);
                    // A missing title gives an empty icon. The name then sits at 75dp from the
                    // top, and at 105dp when a title icon exists.
                    String titleIcon = player.honoraryTitle == null ? "" : player.honoraryTitle.icon;
                    ImgLoader.display(titleIcon, parts.imHeadbg);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) parts.tvGamername.getLayoutParams();
                    lp.topMargin = TextUtils.isEmpty(titleIcon) ? DpUtil.dp2px(75) : DpUtil.dp2px(105);
                    parts.tvGamername.setLayoutParams(lp);
                    // Levels above 1 get the noble name style and icon; lower levels get the plain
                    // white style and no icon.
                    if (player.nobleLevel > 1) {
                        ViewUtils.initUserNameViewWithNobleLevel(getActivity(), player.nobleLevel, parts.tvGamername);
                        setPlayerNobleIcon(player.iconUrl);
                    } else {
                        parts.tvGamername.setTextColor(getResources().getColor(R.color.white));
                        parts.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                        setPlayerNobleIcon(null);
                    }
                } else {
                    setUserGroupVisible(false);
                    setPlayerNobleIcon(null);
                }
                // The queue count is left alone while playing.
                if (mStatus != GAME_STATUS_PLAYING && data.params.queue != null) {
                    mQueueCount = data.params.queue.queueNo;
                    setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                }
            }
        });
    }

    @Override
    public void onGameStart(OnGameStart data) {
        if (!isFmAttach()) return;
        super.onGameStart(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The player group is shown even when the message carries no params.
                setUserGroupVisible(true);
                if (data == null || data.params == null) {
                    return;
                }
                L.e(TAG, "-----onUserShangji---->uid-->" + data.params.getUserId() + "-->" + data.params.getUserName());
                viewModel.playerNameText.set(data.params.getUserName());
                if (data.params.nobleLevel > 1) {
                    ViewUtils.initUserNameViewWithNobleLevel(getActivity(), data.params.nobleLevel, parts.tvGamername);
                    setPlayerNobleIcon(data.params.iconUrl);
                } else {
                    parts.tvGamername.setTextColor(getResources().getColor(R.color.white));
                    parts.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                }
                ImgLoader.display(data.params.honoraryTitle != null ? data.params.honoraryTitle.icon : "", parts.imHeadbg);
                ImgLoader.display(data.params.getAvatarThumb(), parts.imHead);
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
                if (data == null || data.params == null) return;
                // The id is turned into text and compared with the app's uid.
                String uid = data.params.getUserId() + "";
                L.e(TAG, "-----onUserXiaji---->uid-->" + uid + "-->" + data.params.getUserName());
                // Only the departing player closes the loading dialog; the player group is hidden
                // for everyone.
                if (uid.equals(App.getInstance().getUid())) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                setUserGroupVisible(false);
                setPlayerNobleIcon(null);
            }
        });
    }

    @Override
    public void onGameReconnect(OnGameReconnect data) {
        if (!isFmAttach()) return;
        super.onGameReconnect(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data == null || data.params == null) return;
                // A reconnect means this user is the player; the cached balance is reused.
                if (GameCurrency == 1) {
                    onGameStartSuccess(App.getInstance().getUserBean().getCoin(), data.params.toyrecordid);
                } else if (GameCurrency == 3) {
                    onGameStartSuccess(App.getInstance().getUserBean().getDiamond(), data.params.toyrecordid);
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
                if (data == null || data.params == null) return;
                // An empty or missing message body changes nothing.
                if (data.params.msgBody != null && data.params.msgBody.size() != 0) {
                    // The unread mark is set only while the chat list is hidden.
                    if (viewModel.chatListVisibility.get() != View.VISIBLE) {
                        viewModel.hasMsg.set(true);
                    }
                    // An insider message opens the chat list.
                    if (data.params.insider == 1 && viewModel.chatListVisibility.get() != View.VISIBLE) {
                        switchChatShow();
                    }
                }
            }
        });
    }

    @Override
    public void onRoomQueueKickOff() {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A kick-off from the queue is ignored while the game lock is on.
                if (!getIsGameLock()) {
                    giveUpMachine();
                }
            }
        });
    }

    @Override
    public void onGameLockCountDowned(GameLockCountDownRespBean bean) {
        // Ignored while the room is paused or when it is about another room.
        if (!isFmAttach()) return;
        if (((BaseGameRoomActivity) getActivity()).mPaused) return;
        // The room id must parse as an integer. A bean for another room stops here.
        if (bean == null || bean.params == null || Integer.parseInt(mLiveBean.getId()) != bean.params.room_id) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A time_left of 0 or below does nothing here; onGameLockEnd is what closes the
                // dialog.
                if (bean.params.time_left > 0) {
                    // The lock holder gets type 1 and everyone else type 2. A dialog is created
                    // only when none is added; the time left is pushed on every tick.
                    if (gameLockDialog == null || !gameLockDialog.isAdded()) {
                        gameLockDialog = new GameLockDialog();
                        gameLockDialog.setCancelable(false);
                        gameLockDialog.gameLockCountDownRespBean = bean;
                        // The app uid must be numeric, or parseInt throws.
                        gameLockDialog.showDialogType = bean.params.user_id == Integer.parseInt(App.getInstance().getUid()) ? 1 : 2;
                        gameLockDialog.roomId = Integer.parseInt(mLiveBean.getId());
                        gameLockDialog.gameplayManager = gamePlayerManager;
                        try {
                            gameLockDialog.show(mFragmentManager, "GameLockDialog");
                        } catch (IllegalStateException e) {
                        }
                    }
                    // The time is pushed to the dialog just shown or to the one already showing.
                    gameLockDialog.onGameLockTimeLeft(bean.params.time_left);
                }
            }
        });
    }

    @Override
    public void onGameLockStart(GameLockStartRespBean gameLockStartRespBean) {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Setting isGameLock fires the callback in initViewObservable that rebuilds the
                // settings menu.
                viewModel.isGameLock.set(true);
            }
        });
    }

    @Override
    public void onGameLockEnd(GameLockEndRespBean gameLockEndRespBean) {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing the lock rebuilds the menu through the same callback, then closes any
                // lock dialog.
                viewModel.isGameLock.set(false);
                if (gameLockDialog != null && gameLockDialog.isAdded()) {
                    gameLockDialog.dismissAllowingStateLoss();
                    gameLockDialog = null;
                }
            }
        });
    }

    @Override
    public void onBroadcastMsg(JSONObject data) {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data == null) return;
                JSONObject params = data.getJSONObject("params");
                if (params == null) return;
                JSONArray jsonArray = params.getJSONArray("list");
                if (jsonArray == null) return;
                // An empty or missing list returns before setNotesBeans, so the app keeps its
                // previous index notes.
                List<MainNotesBean> notesBeanList = JSON.parseArray(jsonArray.toJSONString(), MainNotesBean.class);
                List<MainNotesBean> indexNotes = new ArrayList<>();
                if (notesBeanList == null || notesBeanList.size() == 0) return;
                for (MainNotesBean note : notesBeanList) {
                    String chatRoom = note.chatroom;
                    // Only the first msgList entry decides the type; none reads as type 0.
                    int msgType = note.msgList != null && note.msgList.size() > 0 ? note.msgList.get(0).type : 0;
                    // Example: a batch with an index note of type 5 and a room note of type 1 puts
                    // the first in indexNotes. Outside play, the second goes to the player danmu.
                    if (!TextUtils.isEmpty(chatRoom) && chatRoom.equalsIgnoreCase("index") && msgType == 5) {
                        indexNotes.add(note);
                    }
                    if (!TextUtils.isEmpty(chatRoom) && chatRoom.equalsIgnoreCase("room")) {
                        switch (msgType) {
                            case 1:
                            case 7:
                                // While playing, player danmu shows only when switched on.
                                if (mStatus != GAME_STATUS_PLAYING || isPlayerDanmuOpen) {
                                    DanmuManager.getInstance().addDanmuList(note);
                                }
                                break;
                            case 5:
                                // Prize danmu follow only their switch, not the game status.
                                if (isPrizeDanmuOpen) {
                                    DanmuPrizeManager.getInstance().addDanmuList(note);
                                }
                                break;
                            case 6:
                                if (mStatus != GAME_STATUS_PLAYING || isEffectDanmuOpen) {
                                    GifPlayerWithVoiceManager.INSTANCE.addEffectList(note);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                // The app's index notes are replaced with this batch's list, which may be empty.
                App.getInstance().setNotesBeans(indexNotes);
            }
        });
    }

    @Override
    public void onDanmuClick() {
        // The prize manager's current bean is the one acted on.
        MainNotesBean cur = DanmuPrizeManager.getInstance().curBean;
        // Taps do nothing while playing, so a danmu never takes the user out of a running game.
        if (cur == null || isPlaying()) return;
        // A first message of type 1 is not a room link.
        if (cur.msgList != null && cur.msgList.size() > 0 && cur.msgList.get(0).type == 1) return;
        // buyu rooms go to the online room and set the flag to finish the current activity.
        if ("buyu".equals(cur.machine)) {
            GoGameRoomUtils.isFinishActivity = true;
            GoGameRoomUtils.goBuyuOnlineRoom(getActivity(), cur.roomId, cur.onlineRoomId);
            return;
        }
        // Other rooms open through the general entry, using the room list's CID.
        GoGameRoomUtils.cid = RoomListFragment.CID;
        GoGameRoomUtils.derectedGo = true;
        GoGameRoomUtils.goGameRoom(1, null, getActivity(), cur.roomId, false, -1, true);
    }

    @Override
    public void animDone() {
    }

    @Override
    public void onDisconnect(String reason) {
        // The socket reconnects only mid-game.
        if (mStatus == GAME_STATUS_PLAYING) {
            gamePlayerManager.connect(App.getInstance().getSocketServer());
        }
    }

    @Override
    public void joinRoomSuccess() {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A start asked for before entering the room is carried out once, here.
                if (GoGameRoomUtils.autoStarGame) {
                    GoGameRoomUtils.autoStarGame = false;
                    mainBtnClick();
                }
            }
        });
    }

    /**
     * These socket events need no action in these rooms.
     */
    @Override
    public void joinRoomError(int errCode, String errMsg) {
    }

    @Override
    public void onLiveStreamChanged(OnLiveStreamChanged data) {
    }

    @Override
    public void onMarqueeMsgNotify(OnMarqueeMsgNotify data) {
    }

    @Override
    public void websocketClosed() {
    }

    @Override
    public void onClose() {
    }

    //*****************************游戏操作*********************************************

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrabEvent(GrabEvent event) {
        switch (event.getAction()) {
            case 0: //确认上机
                // The status is set to playing before the start request, so onGameStartSuccess
                // keeps the session count on this path.
                mStatus = GAME_STATUS_PLAYING;
                startCoinsGame();
                break;
            case 2: //继续游戏
                // Continue starts a game only when not already playing.
                if (mStatus != GAME_STATUS_PLAYING) {
                    startCoinsGame();
                }
                break;
            case 1: //放弃上机
            case 3: //轮到自己的时候放弃
                // Both refusals leave the queue and reset the room.
                giveUpMachine();
                break;
            default:
                break;
        }
    }

    @Override
    public void onQuitGame() {
        // Auto play is stopped before the quit or queue cancel is sent.
        if (viewModel.isAutoPlay.get()) {
            stopAutoPlay();
        }
        if (mStatus == GAME_STATUS_PLAYING) {
            // No callback is given, so a failed quit here shows nothing, unlike onQuitCoinsGame.
            gamePlayerManager.quitGame(Integer.parseInt(mLiveBean.getId()), true, null);
        } else if (mStatus == GAME_STATUS_QUEUEING) {
            gamePlayerManager.cancelQueue(null);
        }
    }

    /**
     * The quit dialog posts EventC 69 when the player confirms leaving the game.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitCoinsGame(EventC event) {
        // Other EventC codes are ignored.
        if (event.code != EventC.EventCode.QUIT_PC_GAME) return;
        if (viewModel.isAutoPlay.get()) {
            stopAutoPlay();
        }
        if (mStatus == GAME_STATUS_PLAYING) {
            gamePlayerManager.quitGame(Integer.parseInt(mLiveBean.getId()), true, new PlayerManager.Callback() {
                @Override
                public void success(JSONObject object) {
                }

                @Override
                public void failure(int code, String message, JSONObject object) {
                    if (!isFmAttach()) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty message is not shown as a toast, but its code is still
                            // handled.
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.show(message);
                            }
                            dealSocketError(code);
                        }
                    });
                }
            });
        } else if (mStatus == GAME_STATUS_QUEUEING) {
            gamePlayerManager.cancelQueue(null);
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

    @Override
    public void ownGameExit() {
    }

    @Override
    public void pkGameExit() {
    }

    @Override
    protected void refreshPlayerInfo() {
        // Fills the player area with the signed-in user's own name and avatar.
        viewModel.playerNameText.set(App.getInstance().getUserBean().getUser_nicename());
        // honorTitleId is loaded as an image; when it is empty, the previous frame image stays.
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId)) {
            ImgLoader.display(App.getInstance().getUserBean().honorTitleId, parts.imHeadbg);
        }
        ImgLoader.display(App.getInstance().getUserBean().getAvatar_thumb(), parts.imHead);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoLoadedEvent(VideoLoadedEvent event) {
        // Events that arrive after detach are ignored.
        if (getActivity() == null) return;
        if (event.videoLoaded) {
            setTvQuality(0);
            // Both pending tasks are removed, so no loading tip or timeout fires after the video
            // plays.
            gameHandler.removeCallbacks(loadingVideoTipTask);
            gameHandler.removeCallbacks(checkVideoStreamTimeOutTask);
            viewModel.videoLoadVisible.set(View.GONE);
            ((BaseGameRoomActivity) getActivity()).playBgm();
        } else {
            setTvQuality(3);
            viewModel.videoLoadVisible.set(View.VISIBLE);
            // On failure, the label goes back to 3 and the loading view shows again.
            doVideoLoadFailed();
        }
    }

    @Override
    public void resetRtmpPlayer() {
        super.resetRtmpPlayer();
        // super resets the player, then a new controller is built from the current preference.
        createLiveGameController();
    }

    @Override
    public void onResume() {
        super.onResume();
        gamePlayerManager.setManagerListener(this);
    }

    @Override
    public void onBackground(Activity activity) {
        // Nothing runs when detached, not even super.
        if (activity == null || !isAdded()) return;
        super.onBackground(activity);
        // Without background play, auto play stops. With it and auto play off, music, sounds and
        // both streams are muted.
        if (!isRunOnBack) {
            if (viewModel.isAutoPlay.get()) {
                stopAutoPlay();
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
    public void destroy() {
        super.destroy();
        // The request tagged checkFunction is cancelled when the fragment is destroyed.
        HttpUtil.cancel("checkFunction");
        if (mAutoPlayDialog != null && mAutoPlayDialog.isAdded()) {
            mAutoPlayDialog.dismissAllowingStateLoss();
        }
        if (mAutoIcPanelDialog != null) {
            // The panel's listener is cleared before both dialog references are dropped.
            mAutoIcPanelDialog.setListener(null);
        }
        mAutoPlayDialog = null;
        mAutoIcPanelDialog = null;
    }
}
