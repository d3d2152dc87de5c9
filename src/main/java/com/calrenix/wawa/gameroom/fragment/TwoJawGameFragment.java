/*
 * Runs the game room screen for a claw machine played with an up button and a right button.
 * initData builds the video player, the room list, the chat panel and the danmu views, then
 * connects to the game server. After that the fragment reacts to clicks, Messenger tokens,
 * EventBus events and game-server callbacks, and most callbacks switch to the UI thread after an
 * isFmAttach check. The round state lives in the inherited mStatus. A round goes from queueing or
 * starting, to inserting coins in wawajiStartGame, to a countdown, then a result, and
 * resetGameStatus returns it to empty.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.WaWaActivity;
import com.calrenix.wawa.bean.DanMuBean;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.LiveRoomBean;
import com.calrenix.wawa.bean.MainNotesBean;
import com.calrenix.wawa.custom.MyLinearLayoutManger;
import com.calrenix.wawa.custom.NoAlphaItemAnimator;
import com.calrenix.wawa.databinding.TwojawFmLayBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.GrabEvent;
import com.calrenix.wawa.event.SendInputMessageEvent;
import com.calrenix.wawa.event.VideoLoadedEvent;
import com.calrenix.wawa.fragment.RoomListFragment;
import com.calrenix.wawa.fragment.WaWaReadyFragment;
import com.calrenix.wawa.fragment.WaWaResultFragment;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.TwojawGameRoomActivity;
import com.calrenix.wawa.gameroom.adapter.TwoJawRoomListAdapter;
import com.calrenix.wawa.gameroom.dialog.AudioAndVidowSetDialogFragment;
import com.calrenix.wawa.gameroom.dialog.GameLansPayDialog;
import com.calrenix.wawa.gameroom.dialog.GameLansTipsBaseDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.GameLockGuestDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.GameLockUserDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.TwoJawChooseRoomDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.TwoJawGameSetDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.TwoJawNoCoinShowDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.WawaFeedBackDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.WawaGetResultDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.WawaReadyDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.Wawa_DetailDialog;
import com.calrenix.wawa.gameroom.viewmodel.TwoJawGameViewModel;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.CacelCallBack;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.mvvm.dialog.MVVMDialogFragment;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoGameRoomUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.calrenix.wawa.utils.danmu.presenter.DanmuManager;
import com.calrenix.wawa.utils.danmu.presenter.DanmuPrizeManager;
import com.calrenix.wawa.utils.danmu.presenter.LiveAnimPresenter;
import com.calrenix.wawa.utils.gifplayer.GifPlayerWithVoiceManager;
import com.eventhandle.NTSmartEventCallbackV2;
import com.pridatra.wawajisdk.core.listener.XHLivePlayerListener;
import com.pridatra.wawajisdk.source.control.PlayerManager;
import com.pridatra.wawajisdk.source.control.listener.BroadcastMsgListener;
import com.pridatra.wawajisdk.source.control.listener.WawaGameListener;
import com.pridatra.wawajisdk.source.control.message.GameLockCountDownRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockEndRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockStartRespBean;
import com.pridatra.wawajisdk.source.control.message.Message;
import com.pridatra.wawajisdk.source.control.message.OnGameOver;
import com.pridatra.wawajisdk.source.control.message.OnGameReconnect;
import com.pridatra.wawajisdk.source.control.message.OnGameResult;
import com.pridatra.wawajisdk.source.control.message.OnGameStart;
import com.pridatra.wawajisdk.source.control.message.OnLiveStreamChanged;
import com.pridatra.wawajisdk.source.control.message.OnMarqueeMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnRoomUserAmountChanged;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * Implements two video-player callback interfaces, but initData and resetRtmpPlayer register this
 * fragment with only the player fragment they build. That means onPlayEvent or
 * onNTSmartEventCallbackV2 gets events, depending on the readVideoPlayer preference.
 */
public class TwoJawGameFragment extends BaseGameFragment<TwojawFmLayBinding, TwoJawGameViewModel> implements XHLivePlayerListener
        , NTSmartEventCallbackV2
        , WawaGameListener
        , OnRefreshListener, OnLoadMoreListener
        , BroadcastMsgListener
        , DanmuPrizeManager.DanmuOnClick, DanmuPrizeManager.DanmuAnimFinish {
    private static final int GAME_WAITING_START_FIRST = 0;//游戏等待
    private static final int GAME_WAITING_START_CONTINUED = 1;//游戏等待 已排队用户进入游戏
    public static final String TAG = "TwoJawGameFragment";
    /**
     * Static, so its value is shared by every instance of this fragment. initData smooth-scrolls
     * the room list so that this index lands at the top.
     */
    public static int mRoomPos;
    private RecyclerView lvRoomList, chatView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Changes only when a show or hide slide finishes. onIMNotify reads it to decide whether to
     * flag an unread message or to slide the panel open.
     */
    private boolean isChatShow = false;
    /**
     * Written by onGameResult, true when isCatch is 1. onTurnMe reads it to choose between the
     * success and failure look of the result dialog.
     */
    private boolean mIsCatch = false;
    public TwoJawChooseRoomDialog twoJawChooseRoomDialog = null;
    /**
     * Index of the last room row tapped in the side list. The TWOJAW_CHANGEROOM_CANCEL handler
     * sets it back to -1.
     */
    private int changRoomPosClick = -1;
    private GameLockGuestDialog gameLockGuestDialog = null;
    private GameLockUserDialog gameLockUserDialog = null;
    private TwoJawNoCoinShowDialog twoJawNoCoinShowDialog = null;
    /**
     * First entry of the list delivered through showGameLockDialog, and null until one arrives.
     * While it is null, showNoCoinDialog shows "0s" and onGameLockNoMoney sends no lock request.
     */
    private JSONObject gameLockObj = null;
    private WawaGetResultDialog wawaGetResultDialog = null;
    private WawaReadyDialog wawaReadyDialog = null;
    /**
     * Page number of the side room list, starting at 1. onLoadMore raises it before each request,
     * and an empty reply lowers it again. Example: page 3 comes back empty, the counter goes back
     * to 2, and the next load-more asks for page 3 again.
     */
    private int gameRoomPage = 1;

    private boolean isLoadRoomListDone = false;
    /**
     * Request code for the WaWaActivity launch in goWawaEvent, matched again in onActivityResult.
     */
    private static final int REQUEST_WAWA = 110;
    /**
     * Read from the "roomCid" argument, or -1 when absent, and sent with every room-list page
     * request.
     */
    private int roomCid;
    protected TwoJawRoomListAdapter twoJawRoomListAdapter;
    protected WaWaReadyFragment mWaWaReadyFragment;
    protected WaWaResultFragment mWaWaResultFragment;
    private FragmentManager mFragmentManager = null;
    /**
     * The fragment's own arguments. The camera flags are written into this same Bundle, which is
     * then handed to the video controller, both in initData and in resetRtmpPlayer.
     */
    private Bundle bundle;
    /**
     * Wraps audioAndVidowSetDialogFragment. It is built on the first showSetDialog call and reused
     * after that.
     */
    public MVVMDialogFragment mDialogFragment;
    public AudioAndVidowSetDialogFragment audioAndVidowSetDialogFragment = null;
    /**
     * Both animators are created on first use, reused for every later slide, and cancelled in
     * destroy.
     */
    private ObjectAnimator showChatAnim = null;
    private ObjectAnimator hideChatAnim = null;

    /**
     * Set once "ur" has been sent for this round, so a second trigger (countdown reaching 0, or a
     * kick-off) does not send it again. That second trigger clears the flag instead of sending,
     * and the flag is also reset when a round starts.
     */
    private boolean isTwojawGrab = false;//定义标志变量，判断是否已经发起down协议
    //直播动画
    protected LiveAnimPresenter mLiveAnimPresenter;

    /**
     * Opens the room of the prize danmu now on screen. It does nothing when no item is current,
     * while this user is playing, or when the item's first message has type 1. A machine value of
     * "buyu" goes through goBuyuOnlineRoom with both the room id and the online room id; any other
     * value goes through goGameRoom with the room id only.
     */
    @Override
    public void onDanmuClick() {
        if (DanmuPrizeManager.getInstance().curBean == null) {
            return;
        }
        L.d(TAG, "onDanmuClick--");
        if (isPlaying() || (DanmuPrizeManager.getInstance().curBean.msgList != null && !DanmuPrizeManager.getInstance().curBean.msgList.isEmpty() && DanmuPrizeManager.getInstance().curBean.msgList.get(0).type == 1)) {
            return;
        }
        String machineRef = DanmuPrizeManager.getInstance().curBean.machine;
        int designationRoomId = DanmuPrizeManager.getInstance().curBean.onlineRoomId;
        int roomId = DanmuPrizeManager.getInstance().curBean.roomId;

        if (!TextUtils.isEmpty(machineRef) && machineRef.equals("buyu")) {//捕鱼跳转
            GoGameRoomUtils.isFinishActivity = true;
            GoGameRoomUtils.goBuyuOnlineRoom(getActivity(), roomId, designationRoomId);
            return;
        }
        // The regular path sets the static cid and derectedGo fields on GoGameRoomUtils before it
        // calls goGameRoom.
        GoGameRoomUtils.cid = RoomListFragment.CID;
        GoGameRoomUtils.derectedGo = true;
        GoGameRoomUtils.goGameRoom(1, null, getActivity(), roomId, false, -1, true);
    }

    @Override
    public void animDone() {

    }

    /**
     * Order matters here. The video controller is created and given its arguments before
     * initGameVideoView(0). The game list and danmu views are wired up, and gamePlayerManager gets
     * this listener before gameConnect, so callbacks from the new connection reach this fragment.
     * The new-player tips dialog comes last, using the newPlayerTips text set at the top.
     */
    @Override
    public void initData() {
        super.initData();
        newPlayerTips = "UFO机器玩法：开始游戏后，只能向右移动和向上移动，移动按钮需要长按住才能保持移动，松开按钮会停止移动，释放向上按钮后会下抓娃娃，祝你玩的开心！";
        isRunOnBack = SharedPreferencesUtil.getInstance().getBooleanValue("AUTOGAME_IN_BACKGROUD");
        payTypeDialogType = 2;
        // Most dialogs here are shown on this fragment manager. The tips dialogs and the
        // audio/video settings dialog use getChildFragmentManager instead.
        mFragmentManager = getFragmentManager();
        viewModel.mActivity = (AppCompatActivity) getActivity();
        bundle = getArguments();

        roomCid = bundle.getInt("roomCid", -1);

        // The preference picks one of two player fragments. The first is rotated 270 degrees and
        // takes this fragment as its XH live player listener. The second takes it as its NT smart
        // event callback. resetRtmpPlayer makes the same choice again.
        if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
            mLiveGameController = new LiveGameFragment();
            mLiveGameController.setRotation(270);
            ((LiveGameFragment) mLiveGameController).setXhLivePlayerListener(this);
        } else {
            DaniuLiveGameFragment daniuLiveGameFragment = new DaniuLiveGameFragment();
            mLiveGameController = daniuLiveGameFragment;
            daniuLiveGameFragment.setnTSmartEventCallbackV2(this);
        }
        mLiveGameController.mLiveBean = mLiveBean;
        // Declares two cameras. The flip button in initViewObservable later switches between
        // stream 0 and stream 1.
        bundle.putBoolean("ARGS_SWITCH_CAMERA", true);
        bundle.putInt("ARGS_CAMERA_NUM", 2);
        mLiveGameController.setArguments(bundle);
        streamDefaultQuility = 0;
        initGameVideoView(0);

        // The fee shows the coin price for currency 1 and the diamond price for currency 3, and is
        // left as it was for any other value. changeRoomViewInit instead falls back to the coin
        // price for anything other than 3.
        if (GameCurrency == 1) {
            viewModel.fee.set(mLiveBean.getCoin());
        } else if (GameCurrency == 3) {
            viewModel.fee.set(mLiveBean.getDiamond());
        }

        showCoinsTips = false;
        showLastCoin();
        showLastScore();
        // Makes the keyboard show a send action. The editor listener below responds only to that
        // action.
        binding.etChat.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEND);

        chatView = binding.lvTwojawChat;
        chatView.setHasFixedSize(true);
        MyLinearLayoutManger myLinearLayoutManger = new MyLinearLayoutManger(getActivity(), RecyclerView.VERTICAL, false);
        chatView.setLayoutManager(myLinearLayoutManger);
        chatView.setItemAnimator(new NoAlphaItemAnimator());
        // The chat list uses the inherited gameChatAdapter, so messages added by the base class
        // appear here.
        chatView.setAdapter(gameChatAdapter);

        smartRefreshLayout = binding.twojawRefresh;
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        // The load-more footer's title text and progress icon are both sized to 4 dp, converted to
        // pixels.
        classicsFooter.setTextSizeTitle(DpUtil.dp2px(4));
        classicsFooter.setDrawableProgressSize(DpUtil.dp2px(4));
        smartRefreshLayout.setRefreshFooter(classicsFooter);

        lvRoomList = binding.lvGamerooms;
        lvRoomList.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        lvRoomList.setLayoutManager(layoutManager);
        // SNAP_TO_START brings the target row to the top of the list rather than to the nearest
        // edge.
        final LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(getActivity()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        twoJawRoomListAdapter = new TwoJawRoomListAdapter(getActivity());
        // Highlights the current room. changeRoomViewInit and the room-list Messenger handler
        // update this id again.
        twoJawRoomListAdapter.setSelectRoomId(mLiveBean.getId());
        twoJawRoomListAdapter.setItemClick(new TwoJawRoomListAdapter.ItemClick() {
            @Override
            public void onItemClick(int pos, LiveRoomBean liveRoomBean) {
                // Remembers the tapped row and reuses one choose-room dialog, marked as a room
                // switch rather than leaving the room. This fragment reacts to a confirmed or
                // dropped switch in the TWOJAW_CHANGEROOM_SURE and TWOJAW_CHANGEROOM_CANCEL
                // handlers.
                changRoomPosClick = pos;
                if (twoJawChooseRoomDialog == null) {
                    twoJawChooseRoomDialog = new TwoJawChooseRoomDialog();
                }
                twoJawChooseRoomDialog.isLeaveRoom = false;
                twoJawChooseRoomDialog.setSelectedBean(liveRoomBean);
                twoJawChooseRoomDialog.setRoomName(liveRoomBean.getTitle());
                if (!twoJawChooseRoomDialog.isAdded()) {
                    // show() commits a fragment transaction, which throws IllegalStateException
                    // once the host has saved its state. The catch drops that case, so the dialog
                    // simply does not appear. The same pattern is repeated for the other dialogs
                    // in this class.
                    try {
                        twoJawChooseRoomDialog.show(mFragmentManager, "TwoJawChooseRoomDialog");
                    } catch (IllegalStateException e) {

                    }
                }
            }
        });

        lvRoomList.setAdapter(twoJawRoomListAdapter);
        // When RoomListFragment already holds a static list, that list and its page number are
        // reused, so load-more continues from where that screen stopped. Otherwise page 1 is
        // requested, and the ROOMLISTGETDATA handler in initViewObservable fills the adapter.
        if (RoomListFragment.gameRoomList != null) {
            gameRoomPage = RoomListFragment.gamePage;
            twoJawRoomListAdapter.setData(RoomListFragment.gameRoomList);
        } else {
            gameRoomPage = 1;
            viewModel.getTwoJawRoomList(gameRoomPage, roomCid);
        }
        linearSmoothScroller.setTargetPosition(mRoomPos);
        layoutManager.startSmoothScroll(linearSmoothScroller);

        binding.etChat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled. Text that is blank after trimming shows the
                // CHAT_TIPS1 toast instead of being posted. Returning false lets the editor go on
                // with its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!binding.etChat.getText().toString().trim().equals("")) {
                        // The trimmed text goes out as a SendInputMessageEvent typed "MSG_TEXT",
                        // and the field is cleared only after posting.
                        SendInputMessageEvent sendInputMessageEvent = new SendInputMessageEvent(binding.etChat.getText().toString().trim());
                        sendInputMessageEvent.type = "MSG_TEXT";
                        EventBus.getDefault().post(sendInputMessageEvent);
                        binding.etChat.setText("");
                    } else {
                        ToastUtil.show(getString(R.string.CHAT_TIPS1));
                    }
                }
                return false;
            }
        });
        // Asks for the lock options of the "ufo" kind. The showGameLockDialog observer keeps the
        // first entry of the list it receives in gameLockObj.
        viewModel.getGameLockList("ufo");

        // Start-of-round control layout: up disabled and greyed, right enabled and not selected.
        // The same block appears in mainBtnClick, changeRoomViewInit, enableGameControl(true) and
        // onGrabEvent, so change them together.
        binding.imTwojawGameup.setEnabled(false);
        binding.imTwojawGameright.setEnabled(true);
        binding.imTwojawGameup.setBackgroundResource(R.mipmap.im_twojaw_gameup_disable);
        binding.imTwojawGameright.setBackgroundResource(R.drawable.twojaw_game_right_bg);
        binding.imTwojawGameright.setSelected(false);

        // Both danmu managers are singletons bound to views in this layout, scrolling at speed
        // 5800. Taps on prize danmu come back to onDanmuClick. The effect GIF player starts with
        // effects hidden.
        DanmuManager.getInstance().setIsDanmuAnim(false).setSPEED(5800).initDanmuView(requireActivity(), binding.danmuGroup);
        DanmuPrizeManager.getInstance().setIsDanmuAnim(false).setSPEED(5800).initDanmuView(requireActivity(), binding.rlPrizeDanmuContainer).setDanmuOnClick(this);
        GifPlayerWithVoiceManager.INSTANCE.initContext(requireActivity()).initGifView(binding.imEffect).setIsShowEffect(false);

        // Listener registration must come before gameConnect; onResume registers it again each
        // time the fragment resumes.
        gamePlayerManager.setManagerListener(this);
        gameConnect();
        showNewPlayerTipsDialog();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClose() {

    }

    /**
     * Start button toggle. From empty, it resets the direction buttons, then calls setBooleanQueue
     * and doAppointment. While queueing or waiting, it clears needQueue and cancels the
     * appointment. While playing, no case matches and the click does nothing.
     */
    private void mainBtnClick() {
        switch (mStatus) {
            case GAME_STATUS_EMPTY:
                binding.imTwojawGameup.setEnabled(false);
                binding.imTwojawGameright.setEnabled(true);
                binding.imTwojawGameup.setBackgroundResource(R.mipmap.im_twojaw_gameup_disable);
                binding.imTwojawGameright.setBackgroundResource(R.drawable.twojaw_game_right_bg);
                binding.imTwojawGameright.setSelected(false);
                setBooleanQueue();
                doAppointment();
                break;
            case GAME_STATUS_QUEUEING:
            case GAME_STATUS_WAITING:
                needQueue = false;
                cancelAppointment();
                break;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // One observer routes every bound click by view id. Ids with no case are ignored.
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(@Nullable View view) {
                switch (view.getId()) {
                    case R.id.bt_playgame:
                        mainBtnClick();
                        break;
                    // Assumes the host activity is TwojawGameRoomActivity; the cast throws
                    // ClassCastException under any other host.
                    case R.id.im_back:
                        ((TwojawGameRoomActivity) getActivity()).onBackPressed();
                        break;
                    case R.id.rl_twojaw_gamequest:
                        WawaFeedBackDialog wawaFeedBackDialog = new WawaFeedBackDialog();
                        wawaFeedBackDialog.mLiveBean = mLiveBean;
                        if (!wawaFeedBackDialog.isAdded()) {
                            try {
                                wawaFeedBackDialog.show(mFragmentManager, "WawaFeedBackDialog");
                            } catch (IllegalStateException e) {

                            }
                        }
                        break;
                    case R.id.im_paybt://充值
                        // isShowWawaChargeTips is read in showChargeDialog, where false selects
                        // the pay dialog over the no-coin lock dialog.
                        isShowWawaChargeTips = false;
                        showChargeTip();
                        break;
                    case R.id.rl_twojaw_gameset:
                        TwoJawGameSetDialog twoJawGameSetDialog = new TwoJawGameSetDialog();
                        twoJawGameSetDialog.setGameSetDialogType(3);
                        if (!twoJawGameSetDialog.isAdded()) {
                            try {
                                twoJawGameSetDialog.show(mFragmentManager, "TwoJawGameSetDialog");
                            } catch (IllegalStateException e) {

                            }
                        }
                        break;
                    case R.id.rl_twojaw_chat_tag:
                        if (isChatShow) {
                            hideChat();
                        } else {
                            showChat();
                        }
                        break;
                    case R.id.fl_head:
                        if (playerBean != null && !TextUtils.isEmpty(playerBean.getId())) {
                            DialogUitl.showReportDialog(getActivity(), playerBean.getId());
                        }
                        break;
                    case R.id.im_twojaw_camera_fx://翻转摄像头
                        // mControlDirectionTurn false means stream 0 is on screen. Example: with
                        // the flag false, the click loads stream 1 and the flag becomes true; the
                        // next click goes back to stream 0.
                        if (viewModel.mControlDirectionTurn) {
                            streamDefaultQuility = 0;
                            initGameVideoView(0);
                        } else {
                            streamDefaultQuility = 1;
                            initGameVideoView(1);
                        }
                        viewModel.mControlDirectionTurn = !viewModel.mControlDirectionTurn;
                        break;
                    case R.id.im_twojaw_detail:
                        Wawa_DetailDialog wawadefiniledialog = new Wawa_DetailDialog();
                        wawadefiniledialog.mLiveBean = mLiveBean;
                        if (!wawadefiniledialog.isAdded()) {
                            try {
                                wawadefiniledialog.show(mFragmentManager, "Wawa_DetailDialog");
                            } catch (IllegalStateException e) {

                            }
                        }
                        break;
                    case R.id.im_twojaw_gamego:
                        // This button only plays the key sound and greys both direction buttons
                        // through machineGrab. No control command is sent from here.
                        machineGrab();
                        break;

                }
            }
        });


        // Receives a room-list page as JSON, possibly off the UI thread. isFmAttach guards against
        // running after the fragment has detached. A non-empty page goes to setData with the
        // current room selected again. An empty page undoes the increment from onLoadMore and
        // shows a "no more data" toast. finishLoadMore runs in both cases, so the footer stops
        // spinning.
        Messenger.getDefault().register(this, "ROOMLISTGETDATA", String.class, new BindingConsumer<String>() {
            @Override
            public void call(final String json) {
                if (isFmAttach()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List<LiveRoomBean> list = JSON.parseArray(json, LiveRoomBean.class);
                            if (list.size() > 0) {
                                twoJawRoomListAdapter.setSelectRoomId(mLiveBean.getId());
                                twoJawRoomListAdapter.setData(list);
                            } else {
                                gameRoomPage--;
                                ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                            }
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishLoadMore();
                            }

                        }
                    });
                }
            }
        });

        Messenger.getDefault().register(this, "", new BindingAction() {
            @Override
            public void call() {
                if (isFmAttach()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Greys the up button's image and performs the same local drop as the
                            // drop button.
                            binding.imTwojawGameup.setBackgroundResource(R.mipmap.im_twojaw_gameup_disable);
                            machineGrab();
                        }
                    });
                }
            }
        });
        // Second phase of a move: the right button's image is greyed, but its enabled flag is left
        // as it was, and up becomes enabled and unselected.
        Messenger.getDefault().register(this, "TWOJAW_GAMETOUP", new BindingAction() {
            @Override
            public void call() {
                if (isFmAttach()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.imTwojawGameright.setBackgroundResource(R.mipmap.im_twojaw_gameright_disable);
                            binding.imTwojawGameup.setEnabled(true);
                            binding.imTwojawGameup.setBackgroundResource(R.drawable.twojaw_game_up_bg);
                            binding.imTwojawGameup.setSelected(false);
                        }
                    });
                }
            }
        });
        viewModel.showGameLockDialog.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(@Nullable JSONObject s) {
                // Assumes the payload has a non-empty "list" array and keeps only its first
                // object; a missing or empty list throws here.
                gameLockObj = s.getJSONArray("list").getJSONObject(0);

            }
        });
    }

    /**
     * Fetches full room info for the chosen row, behind a loading dialog. A positive code shows
     * the server message and stops. Otherwise the first LiveBean parsed from info[0] is applied,
     * and nothing happens when info or the parsed list is empty.
     */
    private void changeRoom(LiveRoomBean bean) {
        if (bean == null) {
            return;
        }
        HttpUtil.getRoomInfo(bean.getId(), new HttpDellCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(TwoJawGameFragment.this.getActivity());
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                if (code > 0) {
                    ToastUtil.show(msg);
                    return;
                }
                if (info != null && info.length > 0) {
                    List<LiveBean> list = JSON.parseArray(info[0], LiveBean.class);
                    if (list != null && list.size() > 0) {
                        changeRoomViewInit(list.get(0));
                    }
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    /**
     * Switches the screen to another room without leaving the fragment. It replaces the bean in
     * both the fragment and the view model and recomputes both currencies, which become 0 when
     * gameOptions is null. It then highlights the new room, reconnects to the game server, points
     * the player at the new bean and returns to stream 0 before resetting the fee, the balances
     * and the controls.
     */
    private void changeRoomViewInit(LiveBean liveBean) {
        mLiveBean = liveBean;
        viewModel.mLiveBean = liveBean;
        LiveBean.GameOptions gameOptions = liveBean.gameOptions;
        GameCurrency = gameOptions == null ? 0 : gameOptions.game_currency;
        GameResultCurrency = gameOptions == null ? 0 : gameOptions.game_result_currency;
        Log.d("BaseLiveBean", GameCurrency + " - " + GameResultCurrency);
        Log.d("GameCoinsData", "Coins" + App.getInstance().getUserBean().getCoin() + " - Diamen"
                + App.getInstance().getUserBean().getDiamond() + "-Score" + App.getInstance().getUserBean().getScore());
        twoJawRoomListAdapter.setSelectRoomId(mLiveBean.getId());
        twoJawRoomListAdapter.notifyDataSetChanged();
        gameReconnect();
        mLiveGameController.setLiveBean(mLiveBean);
        streamDefaultQuility = 0;
        initGameVideoView(0);
        if (GameCurrency == 3) {
            viewModel.fee.set(mLiveBean.getDiamond());
        } else {
            viewModel.fee.set(mLiveBean.getCoin());
        }
        showLastCoin();
        showLastScore();
        binding.imTwojawGameup.setEnabled(false);
        binding.imTwojawGameright.setEnabled(true);
        binding.imTwojawGameup.setBackgroundResource(R.mipmap.im_twojaw_gameup_disable);
        binding.imTwojawGameright.setBackgroundResource(R.drawable.twojaw_game_right_bg);
        binding.imTwojawGameright.setSelected(false);
    }

    /**
     * Shows one of two countdown dialogs, depending on mStatus. Queueing shows the "your turn"
     * dialog with the given seconds. Empty shows the result dialog, whose countdown is set only
     * once isAdded reports it attached. Other statuses show nothing.
     */
    private void onTurnMe(int seconds) {
        if (mStatus == GAME_STATUS_QUEUEING) {//等待你上机
            if (wawaReadyDialog == null) {
                wawaReadyDialog = new WawaReadyDialog();
            }
            if (!wawaReadyDialog.isAdded()) {
                try {
                    wawaReadyDialog.show(mFragmentManager, "WawaReadyDialog");
                } catch (IllegalStateException e) {

                }
            }
            wawaReadyDialog.setCountDown(seconds);
        } else if (mStatus == GAME_STATUS_EMPTY) {//你的抓取结果
            if (wawaGetResultDialog == null) {
                wawaGetResultDialog = new WawaGetResultDialog();
            }
            if (mIsCatch) {
                wawaGetResultDialog.isWawaGetSuccess = true;
            } else {
                wawaGetResultDialog.isWawaGetSuccess = false;
            }
            if (!wawaGetResultDialog.isAdded()) {
                try {
                    wawaGetResultDialog.show(mFragmentManager, "WawaGetResultDialog");
                } catch (IllegalStateException e) {

                }
            }
            if (wawaGetResultDialog.isAdded()) {
                wawaGetResultDialog.setCountDown(seconds);
            }
        }
    }

    //抓取
    private void machineGrab() {//下爪
        // Only local effects: the key sound plays and both direction buttons become disabled and
        // greyed.
        L.e(TAG, "-----machineGrab---->下爪");
        viewModel.mSoundPool.playKeyBgm();
        enableGameControl(false);
    }

    private void hideChat() {
        if (hideChatAnim == null) {
            // Slides the chat panel from a translationX of 197 dp back to 0 over 500 ms; showChat
            // runs the opposite slide.
            hideChatAnim = ObjectAnimator.ofFloat(binding.rlTwojawChat,
                    "translationX", DpUtil.dp2px(197), 0);
        }
        hideChatAnim.setDuration(500);
        // The previous listener is replaced on every call while the animator itself is reused.
        // isChatShow changes only when the slide ends, so a tap during the 500 ms slide still sees
        // the old state.
        hideChatAnim.removeAllListeners();
        hideChatAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isChatShow = false;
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

    private void showChat() {
        // Ends with the panel at 197 dp, and clears the unread-message flag only once the slide
        // completes.
        if (showChatAnim == null) {
            showChatAnim = ObjectAnimator.ofFloat(binding.rlTwojawChat,
                    "translationX", 0, DpUtil.dp2px(197));
        }
        showChatAnim.setDuration(500);
        showChatAnim.removeAllListeners();
        showChatAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isChatShow = true;
                viewModel.hasMsg.set(false);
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

    private void showNoCoinDialog() {
        if (twoJawNoCoinShowDialog == null) {
            twoJawNoCoinShowDialog = new TwoJawNoCoinShowDialog();
        }
        // The lock time shown comes from the "duration" field with "s" appended. Example: a
        // duration of 30 shows "30s".
        twoJawNoCoinShowDialog.setLockTime(gameLockObj == null ? "0s" : gameLockObj.getIntValue("duration") + "s");
        if (!twoJawNoCoinShowDialog.isAdded()) {
            try {
                twoJawNoCoinShowDialog.show(mFragmentManager, "TwoJawNoCoinShowDialog");
            } catch (IllegalStateException e) {

            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.twojaw_fm_lay;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, in addition to the registration in initData.
        gamePlayerManager.setManagerListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void destroy() {
        // Cancels the pending HTTP requests by tag. Listeners are removed before cancel, because
        // ObjectAnimator.cancel reports to its listeners and would otherwise still change
        // isChatShow during teardown.
        super.destroy();
        HttpUtil.cancel("enterRoom");
        HttpUtil.cancel("checkCoin");
        HttpUtil.cancel("roomCharge");
        HttpUtil.cancel("setWin");
        HttpUtil.cancel("applyGame");
        if (hideChatAnim != null) {
            hideChatAnim.removeAllListeners();
            hideChatAnim.cancel();
        }
        if (showChatAnim != null) {
            showChatAnim.removeAllListeners();
            showChatAnim.cancel();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads nothing; it only ends the spinner after 1000 ms.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raises the page before requesting. The ROOMLISTGETDATA handler lowers it again when the
        // page comes back empty.
        gameRoomPage++;
        viewModel.getTwoJawRoomList(gameRoomPage, roomCid);
    }

    /*------------------用户广播------------------*/
    @Override
    public void pkGameExit() {

    }

    @Override
    public void ownGameStart(JSONObject json) {

    }

    @Override
    public void ownGameOver(JSONObject json) {

    }

    @Override
    public void ownGameFinishing() {

    }

    @Override
    public void ownGameExit() {

    }

    @Override
    public void onBroadcastMsg(final JSONObject json) {
        L.d(TAG, "broadcastMsg--");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (json == null) {
                    return;
                }
                JSONObject params = json.getJSONObject("params");
                if (params == null) {
                    return;
                }
                List<MainNotesBean> list = JSON.parseArray(params.getJSONArray("list").toJSONString(), MainNotesBean.class);
                List<MainNotesBean> indexNotes = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i <= list.size() - 1; i++) {
                        MainNotesBean notesBean = list.get(i);
                        int userId = notesBean.userId;
                        if (!TextUtils.isEmpty(App.getInstance().getUserBean().getId())) {
                            Integer.parseInt(App.getInstance().getUserBean().getId());
                        }
                        String chatroom = notesBean.chatroom;
                        int instantMessage = notesBean.instantMessage;
                        int type;
                        if (notesBean.msgList != null && notesBean.msgList.size() > 0) {
                            type = notesBean.msgList.get(0).type;
                        } else {
                            type = 0;
                        }
                        if (!TextUtils.isEmpty(chatroom) && chatroom.equalsIgnoreCase("index") && type == 5) {
                            indexNotes.add(notesBean);
                        }
                        if (!TextUtils.isEmpty(chatroom) && chatroom.equalsIgnoreCase("room")) {
                            // Example: a "room" item of type 7 that arrives during play with
                            // player danmu turned off is dropped; the same item outside play is
                            // always queued.
                            if (type == 1 || type == 7) {
                                //游戏中只在打开弹幕时显示
                                if (mStatus == GAME_STATUS_PLAYING) {
                                    if (isPlayerDanmuOpen) {
                                        DanmuManager.getInstance().addDanmuList(notesBean);
                                    }
                                } else {
                                    DanmuManager.getInstance().addDanmuList(notesBean);
                                }
                            } else if (type == 6) {
                                Log.d(TAG, "onBroadcastMsg--effect");
                                if (mStatus == GAME_STATUS_PLAYING && !isEffectDanmuOpen) {
                                    // This skips only this item. When effects are off during
                                    // play, the effect is not queued and later items in the list
                                    // are still handled.
                                    continue;
                                }
                                GifPlayerWithVoiceManager.INSTANCE.addEffectList(notesBean);
                            }
                        }
                    }
                    App.getInstance().setNotesBeans(indexNotes);
                }
            }
        });
    }

    @Override
    public void onPreStartGame(JSONObject json) {
        super.onPreStartGame(json);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (onPreStartGameBean != null) {
                        if (GameLansTipsBaseDialog.Companion.isActivity() && GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog() != null) {
                            GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog().dismissAllowingStateLoss();
                        }
                        GameLansTipsBaseDialog dialog = new GameLansTipsBaseDialog();
                        dialog.setDialogType(GameLansTipsBaseDialog.Companion.getDIALOG_TYPE_QUEGAME_START_TIPS());
                        dialog.setOnPreStartGameBean(onPreStartGameBean);
                        if (!dialog.isAdded()) {
                            dialog.show(getChildFragmentManager(), "GameLansTipsBaseDialog1");
                        }
                    }

                }
            });
        }
    }

    @Override
    public void onMachineInMaintenance(JSONObject json) {
        super.onMachineInMaintenance(json);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (onMachineInMaintenanceBean != null) {
                        if (GameLansTipsBaseDialog.Companion.isActivity() && GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog() != null) {
                            GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog().dismissAllowingStateLoss();
                        }
                        GameLansTipsBaseDialog dialog = new GameLansTipsBaseDialog();
                        dialog.setDialogType(GameLansTipsBaseDialog.Companion.getDIALOG_TYPE_FIX_ROOM());
                        dialog.setPlayingGame(isPlaying());
                        dialog.setOnMachineInMaintenanceBean(onMachineInMaintenanceBean);
                        dialog.setMCallBack(new GameLansTipsBaseDialog.CallBack() {
                            @Override
                            public void goChoosePropCard() {
                                ToastUtil.show("Not Surport.");

                            }
                        });
                        if (!dialog.isAdded()) {
                            dialog.show(getChildFragmentManager(), "GameLansTipsBaseDialog");
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onGameCountDownChange(int n) {
        L.d(TAG, "onGameCountDownChange--");
        if (mStatus == GAME_STATUS_PLAYING) {
            viewModel.gameCountDown.set(n + "s");
            if (n == 0) {
                viewModel.gameCountDownVisible.set(View.GONE);
                if (!isTwojawGrab) {
                    gamePlayerManager.control("ur", null);
                    isTwojawGrab = true;
                } else
                    isTwojawGrab = false;
            } else {
                // While time remains, the countdown and play panel show and the coin and guest
                // panels hide.
                viewModel.gameCountDownVisible.set(View.VISIBLE);
                viewModel.gameCoinLayVisible.set(View.GONE);
                viewModel.gamePanelVisibility.set(View.VISIBLE);
                viewModel.guestPanelVisibility.set(View.GONE);
            }
        }
    }

    @Override
    protected void onGameStartQueueSuccess() {
        // Once the queue request succeeds, the start button shows cancel, and any lock dialog for
        // this user is closed and dropped.
        viewModel.startBtnRes.set(R.drawable.twojaw_cancelgame_bg);
        if (gameLockUserDialog != null && gameLockUserDialog.isAdded()) {
            gameLockUserDialog.dismissAllowingStateLoss();
            gameLockUserDialog = null;
        }
    }

    @Override
    public void onGameReady(final int countDownSeconds) {
        L.d(TAG, "onGameReady--");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mQueueCount = 0;
                mQueuePosition = 0;
                setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                if (mStatus == GAME_STATUS_QUEUEING && countDownSeconds <= 9) {
                    if (!needQueue) {
                        if (mStatus != GAME_STATUS_PLAYING) {
                            wawajiStartGame();
                        }
                    } else {
                        L.d("onGameReady", "6666" + needQueue);
                        onTurnMe(countDownSeconds);
                    }
                }
            }
        });
    }

    @Override
    public void onGameLockCountDowned(final GameLockCountDownRespBean bean) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("onGameLockCountDown", bean.params.room_id + " " + bean.params.time_left);
                if (bean.params.time_left > 0) {
                    if (bean.params.user_id == Integer.parseInt(App.getInstance().getUid())) {
                        //切换到的是自己
                        if (gameLockUserDialog == null) {
                            gameLockUserDialog = new GameLockUserDialog();
                        }
                        gameLockUserDialog.setCancelable(false);
                        if (!gameLockUserDialog.isAdded()) {
                            try {
                                gameLockUserDialog.show(mFragmentManager, "GameLockUserDialog");
                            } catch (IllegalStateException e) {

                            }
                        }
                        if (gameLockUserDialog.isAdded()) {
                            gameLockUserDialog.setGameLockTime(bean.params.time_left + "s");
                        }
                    } else {
                        if (gameLockGuestDialog == null) {
                            gameLockGuestDialog = new GameLockGuestDialog();
                        }
                        gameLockGuestDialog.setCancelable(false);
                        gameLockGuestDialog.setPlayerName(bean.params.user_name);
                        if (!gameLockGuestDialog.isAdded()) {
                            try {
                                gameLockGuestDialog.show(mFragmentManager, "GameLockGuestDialog");
                            } catch (Exception e) {

                            }
                        }
                        if (gameLockGuestDialog.isAdded()) {
                            gameLockGuestDialog.setGameLockTime(bean.params.time_left + "s");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onGameLockStart(GameLockStartRespBean bean) {
        // Sets the view-model lock flag that onGameLockEnd clears.
        viewModel.isGameLock.set(true);
    }

    @Override
    public void onGameLockEnd(GameLockEndRespBean bean) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("锁机结束了", "666");
                viewModel.isGameLock.set(false);
                if (gameLockGuestDialog != null) {
                    gameLockGuestDialog.dismissAllowingStateLoss();
                    gameLockGuestDialog = null;
                }
                if (gameLockUserDialog != null) {
                    gameLockUserDialog.dismissAllowingStateLoss();
                    gameLockUserDialog = null;
                }
            }
        });
    }

    @Override
    public void onGameOver(OnGameOver data) {
        super.onGameOver(data);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String uidStr = "" + data.params.getUserId();
                    String uname = data.params.getUserName();
                    String uhead = data.params.getAvatarThumb();
                    L.e(TAG, "-----onUserXiaji---->uid-->" + uidStr + "-->" + uname + "下机了~~~");

                    DanMuBean danMuBean = new DanMuBean();
                    danMuBean.setUname(uname);
                    danMuBean.setUid(uidStr);
                    danMuBean.setUhead(uhead);
                    danMuBean.setAction(1);
                    String wawa_xiaji = getString(R.string.wawa_xiaji);
                    danMuBean.setContent(danMuBean.getUname() + wawa_xiaji);
                    // Hides the head frame and the top avatar of the player who left, and clears
                    // the status text.
                    binding.flHead.setVisibility(View.GONE);
                    binding.imToponeUser.setVisibility(View.GONE);
                    binding.tvUserstatus.setText("");
                }
            });
        }
    }

    @Override
    public void onGameStart(OnGameStart data) {
        super.onGameStart(data);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int uid = data.params.getUserId();
                    String uidStr = "" + uid;
                    String uname = data.params.getUserName();
                    String uhead = data.params.getAvatarThumb();
                    DanMuBean danMuBean = new DanMuBean();
                    danMuBean.setAction(2);
                    String wawa_shangji = WordUtil.getString(R.string.wawa_shangji);
                    danMuBean.setContent(uname + wawa_shangji);
                    danMuBean.setUname(uname);
                    danMuBean.setUid(uidStr);
                    danMuBean.setUhead(uhead);
                    // Shows the new player's head frame and avatar. The honorary title image gets
                    // an empty string when the player has no title.
                    binding.flHead.setVisibility(View.VISIBLE);
                    binding.imToponeUser.setVisibility(View.VISIBLE);
                    ImgLoader.display(data.params.honoraryTitle != null ? data.params.honoraryTitle.icon : "", binding.imHeadbg);
                    ImgLoader.display(uhead, binding.imToponeUser);
                    binding.tvUserstatus.setText(getString(R.string.GAME_USER_TIPS2));
                }
            });
        }
    }

    @Override
    public void onGameReconnect(OnGameReconnect data) {
        super.onGameReconnect(data);
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImgLoader.display(App.getInstance().getUserBean().honorTitleId, binding.imHeadbg);
                if (GameCurrency == 1) {
                    onInsertCoinSuccess(App.getInstance().getUserBean().getCoin(), data.params.toyrecordid, data.params.surplusSeconds);
                } else if (GameCurrency == 3) {
                    onInsertCoinSuccess(App.getInstance().getUserBean().getDiamond(), data.params.toyrecordid, data.params.surplusSeconds);
                }
            }
        });
    }

    @Override
    public void onGameResult(OnGameResult data) {
        L.d(TAG, "onGameResult---");
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data.params.isCatch == 1) {
                    L.e(TAG, "-----onGrabSuccess---->抓到娃娃了");
                    mIsCatch = true;
                    viewModel.mSoundPool.playGameBgm(2);
                } else {
                    L.e(TAG, "-----onGrabFailure---->抓取失败");
                    mIsCatch = false;
                    viewModel.mSoundPool.playGameBgm(3);
                }
                giveUpMachine();
                if (mStatus == GAME_STATUS_EMPTY) {
                    onTurnMe(10);//提示你的结果
                }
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
    public void onDisconnect(String info) {
        L.e(TAG, "-----onDisconnect---->reason: " + info);
        if (mStatus == GAME_STATUS_PLAYING) {
            L.e(TAG, "-----onDisconnect---->继续游戏，重新连接socket");
            gamePlayerManager.connect(App.getInstance().getSocketServer());
        }
    }

    @Override
    public void onIMNotify(OnMsgNotify data) {
        super.onIMNotify(data);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OnMsgNotify.Params params = data.params;
                    L.e(TAG, "收到聊天消息--->" + data.toString());
                    int uid = params.fromUserId;
                    String content = params.msgBody != null && !params.msgBody.isEmpty() ? params.msgBody.get(0).msgContent.text : null;
                    if (!isChatShow) {
                        viewModel.hasMsg.set(true);
                    }
                    if (params.insider == 1) {
                        if (!isChatShow) {
                            showChat();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onLiveStreamChanged(OnLiveStreamChanged changed) {

    }

    @Override
    public void onMarqueeMsgNotify(OnMarqueeMsgNotify notify) {

    }

    @Override
    public void websocketClosed() {

    }

    @Override
    public void onRoomQueueKickOff() {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!getIsGameLock()) {
                    giveUpMachine();
                }
            }
        });
    }

    @Override
    public void onRoomKickOff() {
        if (isPlaying()) {
            if (!isTwojawGrab) {
                gamePlayerManager.control("ur", null);
                isTwojawGrab = true;
            } else
                isTwojawGrab = false;
        }
        super.onRoomKickOff();
    }

    @Override
    public void onRoomUserAmountChanged(OnRoomUserAmountChanged data) {
        super.onRoomUserAmountChanged(data);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    viewModel.setRoomUserAmount(data.params.total);
                    Message.User[] userList = data.params.users;
                    binding.tvSeerNum.setText(userList.length + " " + getString(R.string.GAME_USER_TIPS1));
                    if (userList.length == 1) {
                        binding.imThirduser.setVisibility(View.VISIBLE);
                        binding.imSeconduser.setVisibility(View.GONE);
                        ImgLoader.display(userList[0].getAvatarThumb(), binding.imThirduser);
                    } else if (userList.length >= 2) {
                        binding.imThirduser.setVisibility(View.VISIBLE);
                        binding.imSeconduser.setVisibility(View.VISIBLE);
                        ImgLoader.display(userList[0].getAvatarThumb(), binding.imThirduser);
                        ImgLoader.display(userList[1].getAvatarThumb(), binding.imSeconduser);
                    }
                    Message.User player = data.params.player;
                    if (player != null && player.getUserId() > 0) {
                        binding.flHead.setVisibility(View.VISIBLE);
                        ImgLoader.display(player.getAvatarThumb(), binding.imToponeUser);
                        ImgLoader.display(player.honoraryTitle == null ? "" : player.honoraryTitle.icon, binding.imHeadbg);
                        binding.tvUserstatus.setText(getString(R.string.GAME_USER_TIPS2));
                    } else {
                        binding.flHead.setVisibility(View.GONE);
                        binding.tvUserstatus.setText("");
                    }

                    if (mStatus != GAME_STATUS_PLAYING) {
                        //排队人数更新
                        mQueueCount = data.params.queue.queueNo;
                        setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                    }
                }
            });
        }
    }

    @Override
    public void onNTSmartEventCallbackV2(long handle, int code, long param1, long param2, String param3, String param4, Object param5) {
        // Maps the NT player's event codes to quality levels 0 or 3 for setTvQuality. Codes not
        // listed are ignored.
        switch (code) {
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
    public void onPlayEvent(int id, int event, Bundle param) {
        // Maps the XH player's event codes to quality levels 0, 2 or 3. Codes -2301 and 2103 also
        // show a live-failure toast.
        switch (event) {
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
    public void onNetStatus(int id, Bundle status) {

    }


    /*------------------EventBus事件------------------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goWawaEvent(EventC data) {
        // EventC is shared by several handlers here, and each one acts only on its own code. This
        // one gives up the machine first, then launches WaWaActivity for a result from the host
        // activity.
        if (data.code == EventC.EventCode.TWOJAW_GOWAWA) {
            giveUpMachine();
            Intent intent = new Intent();
            intent.setClass(getActivity(), WaWaActivity.class);
            getActivity().startActivityForResult(intent, REQUEST_WAWA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful return from WaWaActivity closes the whole game room activity.
        if (requestCode == REQUEST_WAWA && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }

    /**
     * A loaded video sets quality 0, cancels the pending loading-tip and timeout tasks on
     * gameHandler, hides the loading overlay and starts the host's background music. A failed load
     * sets quality 3, keeps the overlay visible and hands off to doVideoLoadFailed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoLoadedEvent(VideoLoadedEvent event) {
        if (event.videoLoaded) {
            setTvQuality(0);
            gameHandler.removeCallbacks(loadingVideoTipTask);
            gameHandler.removeCallbacks(checkVideoStreamTimeOutTask);
            viewModel.videoLoadVisible.set(View.GONE);
            ((TwojawGameRoomActivity) getActivity()).playBgm();
        } else {
            setTvQuality(3);
            viewModel.videoLoadVisible.set(View.VISIBLE);
            doVideoLoadFailed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwoJawCancel(EventC data) {
        if (data.code == EventC.EventCode.TWOJAW_CHANGEROOM_CANCEL) {
            changRoomPosClick = -1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwoJawChangeRoomSure(EventC data) {
        // Local state is reset to empty before the new room is fetched, so the old round's panels
        // are gone while the room info loads.
        if (data.code == EventC.EventCode.TWOJAW_CHANGEROOM_SURE) {
            resetGameStatus();
            changeRoom((LiveRoomBean) data.data);
        }
    }

    @Override
    protected void refreshPlayerInfo() {
        // The honor-title frame is updated only when an id is set, so an empty id keeps the
        // previous image; the avatar is always redisplayed.
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId)) {
            ImgLoader.display(App.getInstance().getUserBean().honorTitleId, binding.imHeadbg);
        }
        ImgLoader.display(App.getInstance().getUserBean().getAvatar_thumb(), binding.imToponeUser);
    }

    @Override
    protected void resetGame2EmptyStatus() {
        // The base reset runs first, then this fragment's own view reset.
        super.resetGame2EmptyStatus();
        resetGameStatus();
    }

    @Override
    public void resetGameStatus() {
        if (mWaWaReadyFragment != null) {
            mWaWaReadyFragment.setEventListener(null);
            mWaWaReadyFragment = null;
        }
        if (mWaWaResultFragment != null) {
            mWaWaResultFragment = null;
        }

        setGameStatus(GAME_STATUS_EMPTY);
        mRecordId = "";
        togglePanel(false);
        viewModel.gameCountDownVisible.set(View.GONE);
        viewModel.gameCoinLayVisible.set(View.VISIBLE);
        viewModel.guestPanelVisibility.set(View.VISIBLE);
        viewModel.gamePanelVisibility.set(View.GONE);
        viewModel.cameraClick.set(false);
    }

    @Override
    public void resetRtmpPlayer() {
        super.resetRtmpPlayer();
        if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
            mLiveGameController = new LiveGameFragment();
            mLiveGameController.setRotation(270);
            ((LiveGameFragment) mLiveGameController).setXhLivePlayerListener(this);
        } else {
            DaniuLiveGameFragment daniuLiveGameFragment = new DaniuLiveGameFragment();
            mLiveGameController = daniuLiveGameFragment;
            daniuLiveGameFragment.setnTSmartEventCallbackV2(this);
        }
        mLiveGameController.mLiveBean = mLiveBean;
        bundle.putBoolean("ARGS_SWITCH_CAMERA", true);
        bundle.putInt("ARGS_CAMERA_NUM", 2);
        mLiveGameController.setArguments(bundle);
    }

    @Override
    public void setBtnBeforeQueueCount(int count) {
        // Only the button image changes; the count is not shown.
        viewModel.startBtnRes.set(R.drawable.twojaw_cancelgame_bg);
    }

    @Override
    public void setBtnQueueCount(int queueCount, int queuePosition, boolean publicQueue) {
        super.setBtnQueueCount(queueCount, queuePosition, publicQueue);
        Log.d(TAG, "setBtnQueueCount--" + queueCount + queuePosition + publicQueue);
        if (queueCount <= 0 && queuePosition <= 0) {
            viewModel.gameQueueVisible.set(View.GONE);
        } else if (mStatus != GAME_STATUS_PLAYING) {
            viewModel.gameQueueVisible.set(View.VISIBLE);
        } else {
            viewModel.gameQueueVisible.set(View.GONE);
        }
        switch (mStatus) {
            case GAME_STATUS_EMPTY:
                if (queueCount <= 0 && queuePosition <= 0) {
                    viewModel.startBtnRes.set(R.drawable.twojaw_startgame_bg);
                } else {
                    viewModel.startBtnRes.set(R.drawable.twojaw_pregame_bg);
                }
                break;
            case GAME_STATUS_QUEUEING:
            case GAME_STATUS_WAITING:
                viewModel.startBtnRes.set(R.drawable.twojaw_cancelgame_bg);
                break;
        }
    }

    @Override
    public void showChargeDialog(String msg) {
        // When isShowWawaChargeTips is set, the no-coin lock dialog is shown instead of the pay
        // dialog. Otherwise one pay dialog is reused across calls.
        if (isShowWawaChargeTips) {
            showNoCoinDialog();
            return;
        }
        if (gamePayDialog == null) {
            gamePayDialog = new GameLansPayDialog();
        }
        if (!gamePayDialog.isAdded()) {
            try {
                gamePayDialog.show(mFragmentManager, "GamePortDialog");
            } catch (IllegalStateException e) {

            }
        }
    }

    @Override
    public void showSetDialog(int curTab) {
        // The settings fragment is built once, with the dialog type taken from the host activity
        // and mLiveBean under "videoSetData". Later calls only change the selected tab before
        // showing the same wrapper.
        if (audioAndVidowSetDialogFragment == null) {
            audioAndVidowSetDialogFragment = new AudioAndVidowSetDialogFragment();
            int gameSetDialogType = ((BaseGameRoomActivity) getActivity()).gameSetDialogType;
            audioAndVidowSetDialogFragment.setGameSetDialogType(gameSetDialogType);
            audioAndVidowSetDialogFragment.setCacelCallBack(new CacelCallBack() {
                @Override
                public void cancel() {
                    if (mDialogFragment != null && mDialogFragment.isAdded()) {
                        mDialogFragment.dismissAllowingStateLoss();
                    }
                }
            });
            Bundle args = new Bundle();
            args.putParcelable("videoSetData", mLiveBean);
            audioAndVidowSetDialogFragment.setArguments(args);
        }
        audioAndVidowSetDialogFragment.curTab = curTab;
        if (mDialogFragment == null) {
            mDialogFragment = MVVMDialogFragment.buildDialog(audioAndVidowSetDialogFragment);
        }
        if (!mDialogFragment.isAdded()) {
            mDialogFragment.show(getChildFragmentManager(), "AudioAndVidowSetDialogFragment");
        }
    }

    public void setTvQuality(int type) {

    }

    public void enableGameControl(boolean isEnable) {//是否可以控制
        // true restores the start-of-round layout, with only the right button usable. false
        // disables and greys both buttons, as machineGrab does after a drop.
        if (isEnable) {
            binding.imTwojawGameup.setEnabled(false);
            binding.imTwojawGameright.setEnabled(true);
            binding.imTwojawGameup.setBackgroundResource(R.mipmap.im_twojaw_gameup_disable);
            binding.imTwojawGameright.setBackgroundResource(R.drawable.twojaw_game_right_bg);
            binding.imTwojawGameright.setSelected(false);
        } else {
            binding.imTwojawGameup.setEnabled(false);
            binding.imTwojawGameright.setEnabled(false);
            binding.imTwojawGameup.setBackgroundResource(R.mipmap.im_twojaw_gameup_disable);
            binding.imTwojawGameright.setBackgroundResource(R.mipmap.im_twojaw_gameright_disable);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrabEvent(GrabEvent event) {
        // Action 0 sets PLAYING before inserting coins. Action 2 inserts coins only when not
        // already playing, and both actions reset the direction buttons first. Actions 1 and 3
        // give up the machine; any other action is ignored.
        switch (event.getAction()) {
            case 0:
                L.e(TAG, "-----onGrabEvent------>确认上机,连接熊猫抓抓的socket");
                binding.imTwojawGameup.setEnabled(false);
                binding.imTwojawGameright.setEnabled(true);
                binding.imTwojawGameup.setBackgroundResource(R.mipmap.im_twojaw_gameup_disable);
                binding.imTwojawGameright.setBackgroundResource(R.drawable.twojaw_game_right_bg);
                binding.imTwojawGameright.setSelected(false);
                setGameStatus(GAME_STATUS_PLAYING);
                wawajiStartGame();

                break;
            case 1:
                L.e(TAG, "-----onGrabEvent------>放弃上机");
                giveUpMachine();
                break;

            case 2:
                L.e(TAG, "-----onGrabEvent------>继续游戏");
                binding.imTwojawGameup.setEnabled(false);
                binding.imTwojawGameright.setEnabled(true);
                binding.imTwojawGameup.setBackgroundResource(R.mipmap.im_twojaw_gameup_disable);
                binding.imTwojawGameright.setBackgroundResource(R.drawable.twojaw_game_right_bg);
                binding.imTwojawGameright.setSelected(false);

                if (mStatus != GAME_STATUS_PLAYING) {

                    wawajiStartGame();
                }
                break;
            case 3:
                L.e(TAG, "-----onGrabEvent------>轮到自己的时候 放弃了");
                giveUpMachine();
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameLockNoMoney(EventC eventC) {
        // When lock options are known, asks for a lock on this room with the option's item id and
        // duration, and a last argument of 1. The room id must parse as an int. The charge tip is
        // then shown with the pay dialog selected.
        if (eventC.code == EventC.EventCode.TWOJAW_PAYANDLOCK) {
            //游戏内币不足
            if (gameLockObj != null) {
                viewModel.checkGameLock(Integer.parseInt(mLiveBean.getId()), gameLockObj.getIntValue("lock_item_id")
                        , gameLockObj.getIntValue("duration"), 1);
            }
            isShowWawaChargeTips = false;
            showChargeTip();
        }
    }

    @Override
    protected void giveUpMachine() {
        // The base class runs first. The queue is cancelled on the server only when the status
        // that follows is still queueing, and the local state is always reset afterwards.
        super.giveUpMachine();
        if (mStatus == GAME_STATUS_QUEUEING) {
            gamePlayerManager.cancelQueue(null);//取消排队
        }
        resetGameStatus();
    }

    @Override
    public void onQuitGame() {
        // While playing, the game is quit on the server for this room id; while queueing, the
        // queue is cancelled. Any other status skips the server call, and the local reset runs in
        // every case.
        L.d(TAG, "onQuitGame--" + mStatus);
        if (mStatus == GAME_STATUS_PLAYING) {//游戏中需要下机，排队取消排队
            gamePlayerManager.quitGame(Integer.parseInt(mLiveBean.getId()), true, null);//下分并下机
        } else if (mStatus == GAME_STATUS_QUEUEING) {//取消排队
            gamePlayerManager.cancelQueue(null);
        }
        resetGameStatus();
    }


    @Override
    protected void togglePanel(final boolean isPlaying) {
        if (isPlaying) {
            viewModel.guestPanelVisibility.set(View.GONE);
            viewModel.gamePanelVisibility.set(View.VISIBLE);
            viewModel.gameQueueVisible.set(View.GONE);
            viewModel.gameCoinLayVisible.set(View.GONE);
            viewModel.gameCountDownVisible.set(View.VISIBLE);
            viewModel.cameraClick.set(true);
        } else {
            viewModel.gamePanelVisibility.set(View.GONE);
            viewModel.gameQueueVisible.set(View.GONE);
            viewModel.guestPanelVisibility.set(View.VISIBLE);
            viewModel.gameCoinLayVisible.set(View.VISIBLE);
            viewModel.gameCountDownVisible.set(View.GONE);
            viewModel.cameraClick.set(false);
        }
        L.d("TwoJawToggleControl", isPlaying + "");

    }

    @Override
    protected void openAutoPlayDialog() {

    }

    //接口：开始游戏
    public void wawajiStartGame() {
        // Asks the game server to insert coins. On success, the new balance of the room's currency
        // is written into App's user bean before onInsertCoinSuccess starts the round: user_coins
        // for currency 1, user_diamond for 3. Any other currency starts nothing. toyrecordid must
        // be present, because it is unboxed to int. Failures go to onInsertCoinError.
        gamePlayerManager.insertCoins(new PlayerManager.Callback() {
            @Override
            public void success(JSONObject json) {
                //开始游戏回调
                if (GameCurrency == 1) {
                    App.getInstance().getUserBean().setCoin(json.getIntValue("user_coins"));
                    onInsertCoinSuccess(json.getIntValue("user_coins"), json.getInteger("toyrecordid"));
                } else if (GameCurrency == 3) {
                    App.getInstance().getUserBean().setDiamond(json.getIntValue("user_diamond"));
                    onInsertCoinSuccess(json.getIntValue("user_diamond"), json.getInteger("toyrecordid"));
                }
            }

            @Override
            public void failure(int errCode, String errMsg, JSONObject extra) {
                onInsertCoinError(errCode, errMsg);
            }
        });
    }

    public void onInsertCoinError(final int errCode, final String errMsg) {
        // Shows the server's message as a toast and passes the error code to dealSocketError on
        // the UI thread.
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(errMsg);
                L.d(TAG, "onInsertCoinError--" + errCode + errMsg);
                dealSocketError(errCode);
            }
        });
    }

    public void onInsertCoinSuccess(final int coinAmount, final int toyRecordId) {
        // Uses the room's game time, parsed as an int, as the full round length, for example "30"
        // gives a 30 second countdown.
        onInsertCoinSuccess(coinAmount, toyRecordId, Integer.parseInt(mLiveBean.getGametime()));
    }

    public void onInsertCoinSuccess(final int coinAmount, final int toyRecordId, final int surplusSeconds) {
        // Starts the round on the UI thread. It refreshes both balances, keeps the record id as
        // text, sets PLAYING, shows the play panel with only the right button usable and starts
        // the countdown from surplusSeconds.
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWaWaResultFragment != null) {
                    mWaWaResultFragment = null;
                }
                showLastScore();
                showLastCoin();
                mRecordId = toyRecordId + "";
                L.e(TAG, "-----mRoomChargeCallback------>扣费成功，开始上机");
                setGameStatus(GAME_STATUS_PLAYING);
                isTwojawGrab = false;

                togglePanel(true);
                enableGameControl(true);
                viewModel.startGameCountDown(surplusSeconds);
            }
        });
    }
    /*------------------END------------------*/
}
