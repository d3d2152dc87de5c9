/*
 * Runs the player's screen for a three-claw crane game room: live video, audience and chat lists,
 * scrolling messages, queueing, paying, playing and showing each round's result. initData builds
 * the video controller, lists and message views, then registers this fragment as the game
 * manager's listener and connects. Queue, ready, start, result, lock and broadcast callbacks,
 * EventBus events and view clicks sent through viewModel.onClick all drive the shared mStatus flag
 * (empty, queueing, waiting or playing) held in the base class. A round runs wawajiStartGame, then
 * onInsertCoinSuccess (playing), then a grab from the button or the countdown reaching zero, then
 * onGameResult, which calls giveUpMachine and resetGameStatus to return to empty and shows the
 * result dialog. Most server callbacks check isFmAttach and then run their UI work through
 * runOnUiThread.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.WaWaActivity;
import com.calrenix.wawa.adapter.UserAdapter;
import com.calrenix.wawa.bean.DanMuBean;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.MainNotesBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.custom.MyLinearLayoutManger;
import com.calrenix.wawa.custom.NoAlphaItemAnimator;
import com.calrenix.wawa.databinding.WawaThreejawFmLayBinding;
import com.calrenix.wawa.dialog.fixerdialog.RoomFixingTipsDialog;
import com.calrenix.wawa.dialog.queuegametellegen.QueGameStartTipsDialog;
import com.calrenix.wawa.dialog.queuegametellegen.QueGameTipsDialog;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.GrabEvent;
import com.calrenix.wawa.event.VideoLoadedEvent;
import com.calrenix.wawa.fragment.RoomListFragment;
import com.calrenix.wawa.fragment.WaWaReadyFragment;
import com.calrenix.wawa.fragment.WaWaResultFragment;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.WawaThreeJawRoomActivity;
import com.calrenix.wawa.gameroom.dialog.AudioAndVidowSetDialogFragment;
import com.calrenix.wawa.gameroom.dialog.GamePayPortDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.GameLockGuestDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.GameLockUserDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.TwoJawGameSetDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.TwoJawNoCoinShowDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.WawaFeedBackDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.WawaGetResultDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.WawaReadyDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.Wawa_DetailDialog;
import com.calrenix.wawa.gameroom.viewmodel.ThreeJawViewModel;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.CacelCallBack;
import com.calrenix.wawa.mvvm.dialog.MVVMDialogFragment;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WawaThreeJawGameFragment extends BaseGameFragment<WawaThreejawFmLayBinding, ThreeJawViewModel> implements
        XHLivePlayerListener, NTSmartEventCallbackV2, WawaGameListener, BroadcastMsgListener, DanmuPrizeManager.DanmuOnClick,
        DanmuPrizeManager.DanmuAnimFinish {

    private static final String TAG = "WawaGameFragment";
    private static final int GAME_WAITING_START_FIRST = 0;
    private static final int GAME_WAITING_START_CONTINUED = GAME_WAITING_START_FIRST + 1;
    /**
     * Set by onGameResult and read by onTurnMe to choose between the success and failure forms of
     * the result dialog.
     */
    private boolean mIsCatch = false;

    /**
     * Request code used when goThreeJawWawaEvent starts WaWaActivity through the host activity;
     * onActivityResult matches on it.
     */
    private static final int REQUESTCODE = 0x6F;

    /**
     * This class never creates either fragment; it only drops them. resetGameStatus clears the
     * ready fragment's listener before dropping it.
     */
    protected WaWaReadyFragment mWaWaReadyFragment;
    protected WaWaResultFragment mWaWaResultFragment;
    /**
     * Horizontal list of the room's audience, cleared and refilled on every
     * onRoomUserAmountChanged.
     */
    protected UserAdapter mUserAdapter;
    protected LiveAnimPresenter mLiveAnimPresenter;
    /**
     * The dialogs below are created lazily and kept, so repeated callbacks update the same
     * instance instead of stacking new ones. The two lock dialogs are set back to null when a lock
     * ends or the queue succeeds, so the next lock builds fresh ones.
     */
    private WawaReadyDialog wawaReadyDialog = null;
    private WawaGetResultDialog wawaGetResultDialog = null;
    private GameLockUserDialog gameLockUserDialog = null;
    private GameLockGuestDialog gameLockGuestDialog = null;
    private TwoJawNoCoinShowDialog twoJawNoCoinShowDialog = null;
    /**
     * 是否显示聊天框
     */
    private boolean isChatShow = true;

    /**
     * The activity's support fragment manager, used for most dialogs here; the queue tip, start
     * tip, maintenance and settings dialogs use getChildFragmentManager instead.
     */
    private FragmentManager mFragmentManager = null;

    /**
     * First lock option from the server's list, filled by the showGameLockDialog observer. It
     * stays null until that reply arrives; onGameLockNoMoney and showNoCoinDialog both check it
     * for null.
     */
    private JSONObject gameLockObj = null;

    /**
     * Wrapper built once in showSetDialog around audioAndVidowSetDialogFragment and reused on
     * later calls.
     */
    public MVVMDialogFragment mDialogFragment;

    public AudioAndVidowSetDialogFragment audioAndVidowSetDialogFragment = null;

    /**
     * Names of six characters or fewer come back unchanged; longer ones keep the first two and
     * last three characters around "...", so "ABCDEFGH" becomes "AB...FGH".
     */
    private String editRoomName(String roomName) {
        if (roomName.length() <= 6) {
            return roomName;
        } else {
            return roomName.substring(0, 2) + "..." + roomName.substring(roomName.length() - 3, roomName.length());
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.wawa_threejaw_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        newPlayerTips = "";
        // Stored in a static field of the base class, so every game fragment reads the same
        // background-play setting.
        BaseGameFragment.isRunOnBack = SharedPreferencesUtil.getInstance().getBooleanValue("AUTOGAME_IN_BACKGROUD");
        payTypeDialogType = 1;
        viewModel.mActivity = getActivity();
        mFragmentManager = getActivity().getSupportFragmentManager();
        Bundle args = getArguments();
        // The stored preference picks the player. LiveGameFragment reports through
        // XHLivePlayerListener to onPlayEvent; DaniuLiveGameFragment reports through
        // NTSmartEventCallbackV2 to onNTSmartEventCallbackV2. resetRtmpPlayer repeats the same
        // choice.
        if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
            mLiveGameController = new LiveGameFragment();
            ((LiveGameFragment)mLiveGameController).setRotation(0);
            ((LiveGameFragment)mLiveGameController).setXhLivePlayerListener(this);
        } else {
            mLiveGameController = new DaniuLiveGameFragment();
            ((DaniuLiveGameFragment)mLiveGameController).setnTSmartEventCallbackV2(this);
        }
        mLiveGameController.setLiveBean(mLiveBean);
        //判断是否允许切换机位
        args.putBoolean("ARGS_SWITCH_CAMERA", true);
        //切换的机位数量
        args.putInt("ARGS_CAMERA_NUM", 2);
        mLiveGameController.setArguments(args);
        // Starts on camera view 0; the camera switch button alternates between views 0 and 1.
        initGameVideoView(0);

        mUserAdapter = new UserAdapter(getActivity());
        RecyclerView userList = binding.userList;
        userList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        userList.setAdapter(mUserAdapter);

        // The chat list uses a fixed size and an item animator without fades, and shows the base
        // class's gameChatAdapter.
        RecyclerView danmu_chat_list = binding.lvThreejawChat;
        danmu_chat_list.setHasFixedSize(true);
        MyLinearLayoutManger mLayoutManager = new MyLinearLayoutManger(getActivity(), LinearLayoutManager.VERTICAL, false);
        danmu_chat_list.setLayoutManager(mLayoutManager);
        danmu_chat_list.setItemAnimator(new NoAlphaItemAnimator());

        danmu_chat_list.setAdapter(gameChatAdapter);

        showCoinsTips = false;
        binding.tvRoomname.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        binding.tvRoomname.setText(mLiveBean.getTitle());
        // Currency 1 shows the coin price and currency 3 the diamond price; any other currency
        // leaves the fee unset.
        if (GameCurrency == 1) { //1金币支付
            viewModel.fee.set(mLiveBean.getCoin());
        } else if (GameCurrency == 3) {  //3砖石支付
            viewModel.fee.set(mLiveBean.getDiamond());
        }
        showLastCoin();
        showLastScore();
        mFragmentManager = getActivity().getSupportFragmentManager();

        // Quality 3 is the value set before video loads and on every failure event below;
        // onVideoLoadedEvent switches it to 0 once frames arrive.
        setTvQuality(3);

        // Asks for the lock options of the "wawaji" game type; the reply arrives through the
        // showGameLockDialog observer.
        viewModel.getGameLockList("wawaji");

        // Both scrolling-message managers are singletons bound to this fragment's containers at
        // speed 4200. Taps on a prize message come back to onDanmuClick.
        DanmuManager.getInstance().setIsDanmuAnim(false).setSPEED(4200).initDanmuView(requireActivity(), binding.rlDanmucontainer);
        DanmuPrizeManager.getInstance().setIsDanmuAnim(false).setSPEED(4200).initDanmuView(requireActivity(), binding.rlPrizeDanmuContainer).setDanmuOnClick(this);

        // The effect player starts with effects hidden; onBroadcastMsg feeds it type 6 messages.
        GifPlayerWithVoiceManager.INSTANCE.initContext(requireActivity()).initGifView(binding.imEffect).setIsShowEffect(false);
        // The listener must be registered before gameConnect so the first server callbacks reach
        // this fragment; onResume registers it again.
        gamePlayerManager.setManagerListener(this);
        gameConnect();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // One observer routes every button tap by view id, so a new button needs a case here as
        // well as in the layout binding.
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                switch (view.getId()) {
                    case R.id.btn_main:
                        mainBtnClick();
                        break;
                    case R.id.et_chat:
                        openChatWindow();
                        break;
                    case R.id.im_camera_switch:
                        // The flag records which camera view is showing. Each tap shows the other
                        // view and then flips the flag, so taps alternate between 0 and 1.
                        if (viewModel.mControlDirectionTurn){
                            initGameVideoView(0);
                        }else {
                            initGameVideoView(1);
                        }
                        viewModel.mControlDirectionTurn = !viewModel.mControlDirectionTurn;
                        break;
                    case R.id.im_detail:
                        // A new dialog is built on each tap. DialogFragment.show throws
                        // IllegalStateException after the host has saved its state; catching it
                        // drops the tap.
                        Wawa_DetailDialog wawa_detailDialog = new Wawa_DetailDialog();
                        wawa_detailDialog.mLiveBean = mLiveBean;
                        wawa_detailDialog.detailDialogStyle = 1;
                        if (!wawa_detailDialog.isAdded()){
                            try {
                                wawa_detailDialog.show(mFragmentManager, "Wawa_DetailDialog");
                            }catch (IllegalStateException e){

                            }
                        }
                        break;
                    case R.id.im_threejaw_back:
                        ((WawaThreeJawRoomActivity) getActivity()).onBackPressed();
                        break;
                    case R.id.im_threejaw_fix:
                        WawaFeedBackDialog wawaFeedBackDialog = new WawaFeedBackDialog();
                        wawaFeedBackDialog.mLiveBean = mLiveBean;
                        if (!wawaFeedBackDialog.isAdded()){
                            try {
                                wawaFeedBackDialog.show(mFragmentManager, "WawaFeedBackDialog");
                            }catch(IllegalStateException e){

                            }
                        }
                        break;
                    case R.id.im_threejaw_go:
                        machineGrab();
                        break;
                    case R.id.im_threejawpay:
                        showChargeTip();
                        break;
                    case R.id.im_threejawset:
                        TwoJawGameSetDialog twoJawGameSetDialog = new TwoJawGameSetDialog();
                        twoJawGameSetDialog.setGameSetDialogType(1);
                        if (!twoJawGameSetDialog.isAdded()){
                            try {
                                twoJawGameSetDialog.show(mFragmentManager, "TwoJawGameSetDialog");
                            }catch (IllegalStateException e){

                            }
                        }
                        break;
                    case R.id.rl_gamehead:
                        // The report dialog opens only when a current player with a non-empty id
                        // is known.
                        if (playerBean != null && !TextUtils.isEmpty(playerBean.getId())) {
                            DialogUitl.showReportDialog(getActivity(), playerBean.getId());
                        }
                        break;
                    case R.id.rl_twojaw_chat_tag:
                        // The flag flips here right away and is set again by the animation's end
                        // listener, so a quick second tap already sees the new state.
                        if (isChatShow){
                            hideChat();
                            isChatShow = false;
                        }else {
                            showChat();
                            isChatShow = true;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        viewModel.showGameLockDialog.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(@Nullable JSONObject jsonObject) {
                // Keeps only element 0 of the "list" array as the lock option used later for
                // checks and the no-coin dialog.
                gameLockObj = jsonObject.getJSONArray("list").getJSONObject(0);
            }
        });
    }

    /**
     * Disables controls before sending "g" so a second tap cannot send the command twice.
     * onGameCountDownChange runs the same steps when time runs out.
     */
    private void machineGrab() {
        L.e(TAG, "-----machineGrab---->下爪");
        viewModel.mSoundPool.playKeyBgm();
        enableGameControl(false);
        gamePlayerManager.control("g", machineControlCallback(false));
        viewModel.countdownImgVisibility.set(View.GONE);
    }

    /**
     * Empty joins the queue; queueing or waiting clears needQueue and cancels; playing does
     * nothing.
     */
    private void mainBtnClick() {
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
        }
    }

    /**
     * Each animator is created on first use and then reused. Old listeners are removed before a
     * new one is added, so each run has exactly one end listener.
     */
    private ObjectAnimator showChatAnim = null;
    private ObjectAnimator hideChatAnim = null;
    /**
     * 隐藏聊天
     */
    private void hideChat(){
        if (hideChatAnim == null){
            // Slides the chat panel 197 dp to the left, off its shown position at translation 0;
            // showChat plays the reverse.
            hideChatAnim = ObjectAnimator.ofFloat(binding.rlTwojawChat, "translationX", 0, -DpUtil.dp2px(197));
        }
        hideChatAnim.setDuration(500);
        hideChatAnim.removeAllListeners();
        hideChatAnim.addListener(new Animator.AnimatorListener(){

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
    /**
     * 显示聊天
     */
    private void showChat(){
        if (showChatAnim == null){
            showChatAnim = ObjectAnimator.ofFloat(binding.rlTwojawChat, "translationX", -DpUtil.dp2px(197), 0);
        }
        showChatAnim.setDuration(500);
        showChatAnim.removeAllListeners();
        showChatAnim.addListener(new Animator.AnimatorListener(){

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isChatShow = true;
                // Opening the chat clears the unread-message marker that onIMNotify sets while the
                // chat is hidden.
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

    /**
     * 轮到自己时显示准备弹窗，空闲时显示抓取结果弹窗
     */
    private void onTurnMe(final int timeLeft) {
        // 待机
        if (mStatus == GAME_STATUS_QUEUEING) {
            if (wawaReadyDialog == null){
                wawaReadyDialog = new WawaReadyDialog();
            }
            if (!wawaReadyDialog.isAdded()){
                try{
                    wawaReadyDialog.show(mFragmentManager, "WawaReadyDialog");
                }catch (IllegalStateException e){

                }
            }
            // The countdown is set even when show threw, so the dialog instance always holds the
            // latest time.
            wawaReadyDialog.setCountDown(timeLeft);
        } else if (mStatus == GAME_STATUS_EMPTY){
            if (wawaGetResultDialog == null){
                wawaGetResultDialog = new WawaGetResultDialog();
            }
            // Reflects the most recent onGameResult, which runs before this branch is reached.
            if (mIsCatch){
                wawaGetResultDialog.isWawaGetSuccess = true;
            }else {
                wawaGetResultDialog.isWawaGetSuccess = false;
            }
            if (!wawaGetResultDialog.isAdded()){
                try {
                    wawaGetResultDialog.show(mFragmentManager, "WawaGetResultDialog");
                }catch (IllegalStateException e){

                }
            }
            // Shows the seconds passed in as the result dialog's countdown.
            wawaGetResultDialog.setCountDown(timeLeft);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels any room, coin, charge, win and apply requests still in flight under these tags
        // so their replies do not reach a destroyed fragment.
        HttpUtil.cancel("enterRoom");
        HttpUtil.cancel("checkCoin");
        HttpUtil.cancel("roomCharge");
        HttpUtil.cancel("setWin");
        HttpUtil.cancel("applyGame");
        // Listeners are removed before cancel because cancel fires the end callback, which would
        // otherwise write isChatShow after teardown.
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
    protected void giveUpMachine() {
        super.giveUpMachine();
        // The queue is cancelled on the server only while queueing; every status then goes back to
        // empty through resetGameStatus.
        if (mStatus == GAME_STATUS_QUEUEING) {
            gamePlayerManager.cancelQueue(null);
        }
        resetGameStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goThreeJawWawaEvent(EventC eventC) {
        // Every EventC reaches this method and onGameLockNoMoney; only TWOJAW_GOWAWA is handled
        // here. The machine is given up before WaWaActivity opens.
        if (eventC.code == EventC.EventCode.TWOJAW_GOWAWA) {
            L.d(TAG, "threejawawa66666");
            giveUpMachine();
            Intent intent = new Intent();
            intent.setClass(getActivity(), WaWaActivity.class);
            getActivity().startActivityForResult(intent, REQUESTCODE);
        }
    }

    /**
     * 游戏剩余时间变化
     */
    @Override
    protected void onGameCountDownChange(int countDown) {
        L.d(TAG, "onGameCountDownChange--");
        // Only the active player reacts. At zero the claw is dropped automatically, just like
        // machineGrab; otherwise the label shows the seconds, for example 12 becomes "12s".
        if (mStatus == GAME_STATUS_PLAYING) {
            if (countDown == 0) {
                viewModel.countdownImgVisibility.set(View.INVISIBLE);
                enableGameControl(false);
                gamePlayerManager.control("g", machineControlCallback(false));
                viewModel.countdownImgVisibility.set(View.GONE);
            } else {
                viewModel.gameCountDown.set(countDown + "s");
                viewModel.countdownImgVisibility.set(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGameReady(final int timeLeft) {
        L.d(TAG, "onGameReady__");
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The queue count and position drop to zero before the button is refreshed, so
                    // the queue indicator hides.
                    mQueueCount = 0;
                    mQueuePosition = 0;
                    setBtnQueueCount(0, 0, isPublic);
                    int status = mStatus;
                    // Acts only while queueing with nine seconds or less left; a timeLeft of 10
                    // does nothing. needQueue asks the user through the ready dialog; otherwise
                    // coins are inserted at once.
                    if (status == GAME_STATUS_QUEUEING && timeLeft <= 9) {
                        if (needQueue) {
                            L.d("onGameReady", "6666" + needQueue);
                            onTurnMe(timeLeft);
                            return;
                        }
                        if (status != GAME_STATUS_PLAYING) {
                            wawajiStartGame();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onGameReconnect(final OnGameReconnect data) {
        super.onGameReconnect(data);
        L.d("onGameReconnect", "666");
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Restores the local user's own look: noble styling above level 1, otherwise
                    // white text on the quality background.
                    if (App.getInstance().getUserBean().noble != null && App.getInstance().getUserBean().noble.nobleLevel > 1) {
                        ViewUtils.initUserNameView(getActivity(), binding.tvGamername);
                        setPlayerNobleIcon(App.getInstance().getUserBean().noble.iconUrl);
                    } else {
                        binding.tvGamername.setTextColor(getResources().getColor(R.color.white));
                        binding.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                    }
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvGamername.getLayoutParams();
                    String honorTitleId = App.getInstance().getUserBean().honorTitleId;
                    // A missing honor title puts the name 75 dp from the top and a present one 105
                    // dp, leaving room for the title image.
                    if (TextUtils.isEmpty(honorTitleId)) {
                        layoutParams.topMargin = DpUtil.dp2px(75);
                        binding.tvGamername.setLayoutParams(layoutParams);
                    } else {
                        layoutParams.topMargin = DpUtil.dp2px(105);
                        binding.tvGamername.setLayoutParams(layoutParams);
                    }
                    ImgLoader.display(honorTitleId, binding.imHeadbg);
                    // Resumes play with the server's record id and remaining seconds, not the
                    // room's full game time.
                    if (GameCurrency == 1) { //1金币支付
                        onInsertCoinSuccess(App.getInstance().getUserBean().getCoin(), data.params.toyrecordid, data.params.surplusSeconds);
                    } else if (GameCurrency == 3) {  //3砖石支付
                        onInsertCoinSuccess(App.getInstance().getUserBean().getDiamond(), data.params.toyrecordid, data.params.surplusSeconds);
                    }
                }
            });
        }
    }

    /**
     * 游戏开始
     */
    @Override
    public void onGameStart(final OnGameStart onStart) {
        super.onGameStart(onStart);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    L.d("onGameStart", "6666");
                    //刷新排队信息
                    setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                    viewModel.userGroupVisibility.set(View.VISIBLE);
                    // Shows whoever just took the machine, who may be another user, taken from the
                    // start message rather than the local profile.
                    final String playerId = "" + onStart.params.getUserId();
                    final String playerName = onStart.params.getUserName();
                    final String playerHead = onStart.params.getAvatarThumb();

                    viewModel.playerNameText.set(playerName);
                    //滚动广播
                    DanMuBean danMuBean = new DanMuBean();
                    danMuBean.setAction(2);//上机
                    danMuBean.setContent(playerName + WordUtil.getString(R.string.wawa_shangji));
                    danMuBean.setUname(playerName);
                    danMuBean.setUid(playerId);
                    danMuBean.setUhead(playerHead);

                    viewModel.userGroupVisibility.set(View.VISIBLE);
                    viewModel.playerNameText.set(playerName);

                    Message.User.HonoraryTitle honoraryTitle = onStart.params.honoraryTitle;
                    String honoraryTitleIcon = "";
                    if (honoraryTitle != null) {
                        honoraryTitleIcon = honoraryTitle.icon;
                    }
                    ImgLoader.display(honoraryTitleIcon, binding.imHeadbg);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvGamername.getLayoutParams();
                    // Uses the same 75 dp or 105 dp name offset as the other player views, chosen
                    // by whether an honorary title exists.
                    if (onStart.params.honoraryTitle == null) {
                        layoutParams.topMargin = DpUtil.dp2px(75);
                        binding.tvGamername.setLayoutParams(layoutParams);
                    } else {
                        layoutParams.topMargin = DpUtil.dp2px(105);
                        binding.tvGamername.setLayoutParams(layoutParams);
                    }
                    ImgLoader.display(playerHead, binding.imHead);
                    if (onStart != null && onStart.params != null) {
                        // Noble levels above 1 get the noble icon and styled name; lower levels
                        // get plain white text.
                        if (onStart.params.nobleLevel > 1) {
                            setPlayerNobleIcon(onStart.params.iconUrl);
                            ViewUtils.initUserNameViewWithNobleLevel(getActivity(), onStart.params.nobleLevel, binding.tvGamername);
                        } else {
                            binding.tvGamername.setTextColor(getResources().getColor(R.color.white));
                            binding.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onGameResult(OnGameResult gameResult){
        L.d(TAG, "onGameResult--");
        // isCatch 1 plays sound 2 and any other value plays sound 3. The flag is stored before
        // giveUpMachine so onTurnMe can read it.
        if (gameResult.params.isCatch == 1){    //1=抓到
            L.e(TAG, "-----onGrabSuccess---->抓到娃娃了");
            mIsCatch = true;
            viewModel.mSoundPool.playGameBgm(2);
        } else {    //没抓到
            L.e(TAG, "-----onGrabFailure---->抓取失败");
            mIsCatch = false;
            viewModel.mSoundPool.playGameBgm(3);
        }
        // giveUpMachine ends in resetGameStatus, which sets the status to empty, so the next check
        // passes and the result dialog opens with 10 seconds.
        giveUpMachine();
        if (mStatus == GAME_STATUS_EMPTY) {
            onTurnMe(10);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrabEvent(GrabEvent event) {
        // Action 0 sets playing before inserting coins, because wawajiStartGame itself does not
        // change the status. Action 2 starts only when not already playing. Actions 1 and 3 both
        // give up the machine.
        switch (event.getAction()) {
            case 0:
                L.e(TAG, "-----onGrabEvent------>确认上机,连接熊猫抓抓的socket");
                mStatus = GAME_STATUS_PLAYING;
                wawajiStartGame();
                break;
            case 1:
                L.e(TAG, "-----onGrabEvent------>放弃上机");
                giveUpMachine();
                break;
            case 2:
                L.e(TAG, "-----onGrabEvent------>继续游戏");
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
    public void onVideoLoadedEvent(VideoLoadedEvent event) {
        // On success the loading tip and stream timeout tasks are removed from gameHandler so they
        // cannot fire later. On failure the loading view stays and the base class handles the
        // failure.
        if (event.videoLoaded) {
            setTvQuality(0);
            gameHandler.removeCallbacks(loadingVideoTipTask);
            gameHandler.removeCallbacks(checkVideoStreamTimeOutTask);
            viewModel.videoLoadVisible.set(View.GONE);
            ((WawaThreeJawRoomActivity) getActivity()).playBgm();
        } else {
            setTvQuality(3);
            viewModel.videoLoadVisible.set(View.VISIBLE);
            doVideoLoadFailed();
        }
    }

    public void wawajiStartGame() {
        // Pays for a round. On success the balance matching GameCurrency (user_coins for 1,
        // user_diamond for 3) is written to the shared user bean and play starts with the returned
        // toyrecordid; any other currency leaves the reply unused. Failures go to
        // onInsertCoinError.
        gamePlayerManager.insertCoins(new PlayerManager.Callback() {
            @Override
            public void success(JSONObject data) {
                if (GameCurrency == 1) { //1金币支付
                    App.getInstance().getUserBean().setCoin(data.getIntValue("user_coins"));
                    onInsertCoinSuccess(data.getIntValue("user_coins"), data.getInteger("toyrecordid"));
                } else if (GameCurrency == 3) {  //3砖石支付
                    App.getInstance().getUserBean().setDiamond(data.getIntValue("user_diamond"));
                    onInsertCoinSuccess(data.getIntValue("user_diamond"), data.getInteger("toyrecordid"));
                }
            }

            @Override
            public void failure(int errcode, String errmsg, JSONObject data) {
                onInsertCoinError(errcode, errmsg);
            }
        });
    }

    /**
     * Uses the room's full game time, so mLiveBean.getGametime must be a decimal integer string or
     * Integer.parseInt throws NumberFormatException.
     */
    public void onInsertCoinSuccess(final int coins, final int recordId) {
        onInsertCoinSuccess(coins, recordId, Integer.parseInt(mLiveBean.getGametime()));
    }

    public void onInsertCoinError(int code, String msg) {
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows the server message first, then lets the base class react to the error
                    // code.
                    ToastUtil.show(msg);
                    dealSocketError(code);
                }
            });
        }
    }

    /**
     * 聊天
     */
    @Override
    public void onIMNotify(OnMsgNotify onMsgNotify) {
        super.onIMNotify(onMsgNotify);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OnMsgNotify.Params params = onMsgNotify.params;
                    L.e(TAG, "收到聊天消息--->" + onMsgNotify.toString());
                    int fromUserId = params.fromUserId;
                    String msg = params.msgBody != null && !params.msgBody.isEmpty() ? params.msgBody.get(0).msgContent.text : null;
                    // While the chat is hidden a message sets the unread marker; an insider
                    // message (insider 1) also slides the chat back open.
                    if (!isChatShow){
                        viewModel.hasMsg.set(true);
                    }
                    if (params.insider==1 && !isChatShow){
                        showChat();
                    }
                }
            });
        }
    }

    //排队成功，开始游戏
    @Override
    protected void onGameStartQueueSuccess() {
        //修改按钮图标
        viewModel.startBtnRes.set(R.drawable.threejaw_cancelgame_bg);
        // Joining the queue ends any lock wait, so the lock-owner dialog is closed and set to null
        // for the next lock.
        if (gameLockUserDialog != null && gameLockUserDialog.isAdded()){  //关闭锁机排队弹窗
            gameLockUserDialog.dismissAllowingStateLoss();
            gameLockUserDialog = null;
        }
    }

    /**
     * 通知用户观察者
     */
    @Override
    public void onRoomUserAmountChanged(final OnRoomUserAmountChanged data) {
        L.d(TAG, "onRoomUserAmountChanged---");
        super.onRoomUserAmountChanged(data);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows the room's total user count from the message.
                    viewModel.setRoomUserAmount(data.params.total);
                    //更新房间用户列表
                    Message.User[] dataList = data.params.users;
                    // The list is cleared and refilled each time. Each user is copied to a
                    // UserBean through a JSON round trip, its id taken from "uid", and a uid
                    // already in the list is skipped.
                    mUserAdapter.removeAllItem();
                    for (int i = 0; i < dataList.length; i++) {
                        JSONObject jobj = JSON.parseObject(JSON.toJSONString(dataList[i]));
                        UserBean bean = JSON.toJavaObject(jobj, UserBean.class);
                        bean.setId(jobj.getString("uid"));
                        if (mUserAdapter == null || !mUserAdapter.containsUser(bean.getId())) {
                            mUserAdapter.insertItem(bean);
                        }
                    }
                    Message.User playerBean = data.params.player;
                    // A missing player or a user id of 0 or less means nobody is playing, so the
                    // player group hides.
                    if (playerBean == null || playerBean.getUserId() <= 0) {
                        viewModel.userGroupVisibility.set(View.GONE);
                    } else {
                        viewModel.userGroupVisibility.set(View.VISIBLE);
                        final String playerName = playerBean.getUserName();
                        final String playerHead = playerBean.getAvatarThumb();
                        viewModel.playerNameText.set(playerName);

                        final Message.User.HonoraryTitle honoraryTitle = playerBean.honoraryTitle;
                        String honoraryTitleIcon = "";
                        if (honoraryTitle != null) {
                            honoraryTitleIcon = honoraryTitle.icon;
                        }
                        ImgLoader.display(playerHead, binding.imHead);
                        ImgLoader.display(honoraryTitleIcon, binding.imHeadbg);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvGamername.getLayoutParams();
                        // Here the offset depends on the title icon being empty, not on the title
                        // object, so a title without an icon gets 75 dp.
                        if (TextUtils.isEmpty(honoraryTitleIcon)) {
                            layoutParams.topMargin = DpUtil.dp2px(75);
                        } else {
                            layoutParams.topMargin = DpUtil.dp2px(105);
                        }
                        binding.tvGamername.setLayoutParams(layoutParams);

                        if (playerBean.nobleLevel > 1) {
                            setPlayerNobleIcon(playerBean.iconUrl);
                        }

                        if (playerBean.nobleLevel > 1) {
                            ViewUtils.initUserNameViewWithNobleLevel(getActivity(), playerBean.nobleLevel, binding.tvGamername);
                        } else {
                            binding.tvGamername.setTextColor(getResources().getColor(R.color.white));
                            binding.tvGamername.setBackgroundResource(R.drawable.bg_quality);
                        }
                    }
                    // The queue count is updated only when not playing, so the active player's
                    // button is left alone.
                    if (mStatus != GAME_STATUS_PLAYING) {
                        mQueueCount = data.params.queue.queueNo;
                        setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                    }
                }
            });
        }
    }

    @Override
    public void setBtnQueueCount(int count, int queuePosition, boolean isPublic) {
        super.setBtnQueueCount(count, queuePosition, isPublic);
        // The queue indicator shows whenever the count or the position is above zero.
        if (count <= 0 && queuePosition <= 0) {
            viewModel.gameQueueVisible.set(View.GONE);
        } else {
            viewModel.gameQueueVisible.set(View.VISIBLE);
        }

        // When empty the button shows start if nobody is queued and pre-game otherwise; for
        // example a count of 3 at position 0 shows pre-game. Queueing and waiting show cancel, and
        // playing keeps the current icon.
        switch (mStatus) {
            case GAME_STATUS_EMPTY:
                if (count <= 0 && queuePosition <= 0) {
                    viewModel.startBtnRes.set(R.drawable.threejaw_start_bg);
                }else {
                    viewModel.startBtnRes.set(R.drawable.threejaw_pregame_bg);
                }
                break;
            case GAME_STATUS_QUEUEING:   //排队
            case GAME_STATUS_WAITING:    //排队中 可以取消
                viewModel.startBtnRes.set(R.drawable.threejaw_cancelgame_bg);
                break;
        }
    }

    @Override
    public void setBtnBeforeQueueCount(int count) {
        // Always shows the cancel icon whatever the count.
        viewModel.startBtnRes.set(R.drawable.threejaw_cancelgame_bg);
    }

    @Override
    public void onGameCardData(JSONObject object) {
        super.onGameCardData(object);
    }

    /**
     * 游戏结束
     */
    @Override
    public void onGameOver(final OnGameOver data) {
        super.onGameOver(data);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Refreshes the queue button once the machine is free.
                    setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                    final String playerId = "" + data.params.getUserId();
                    final String playerName = data.params.getUserName();
                    final String playerHead = data.params.getAvatarThumb();
                    L.e(TAG, "-----onUserXiaji---->uid-->" + playerId + "-->" + playerName + "下机了~~~");
                    // Hides the player group and clears the noble icon, since nobody holds the
                    // machine now.
                    viewModel.userGroupVisibility.set(View.GONE);
                    //滚动广播
                    setPlayerNobleIcon(null);
                    DanMuBean danMuBean = new DanMuBean();
                    danMuBean.setUname(playerName);
                    danMuBean.setUid(playerId);
                    danMuBean.setUhead(playerHead);
                    danMuBean.setAction(1);//表示下机
                    danMuBean.setContent(danMuBean.getUname() + getString(R.string.wawa_xiaji));
                }
            });
        }
    }

    @Override
    public void onRoomQueueKickOff() {
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A queue kick-off during a game lock does not give up the machine.
                    if (!getIsGameLock()){
                        giveUpMachine();
                    }
                }
            });
        }
    }

    @Override
    public void onRoomKickOff() {
        // While playing the claw is dropped first, with no callback, before the base class handles
        // the kick-off.
        if (isPlaying()) {
            gamePlayerManager.control("g", null);
        }
        super.onRoomKickOff();
    }

    @Override
    public void onPlayEvent(int _id, int mPlayerEvent, Bundle bundle) {
        // Codes 2003 and 2004 set quality 0, 2105 sets 2, 2007 sets 3, 2103 and -2301 show a
        // failure toast and set 3, and any other code is ignored.
        switch (mPlayerEvent) {
            case 2003:
                setTvQuality(0);
                break;
            case 2004:
                setTvQuality(0);
                break;
            case 2103:
                ToastUtil.show(R.string.GAME_LIVE_FAILURE_BREAK);
                setTvQuality(3);
                break;
            case 2105:
                setTvQuality(2);
                break;
            case 2007:
                setTvQuality(3);
                break;
            case -2301:
                ToastUtil.show(R.string.GAME_LIVE_FAILURE);
                setTvQuality(3);
                break;

        }
    }

    @Override
    public void onNTSmartEventCallbackV2(long handle, int eventId, long param1, long param2, String param3, String param4, Object extra) {
        // 16777220 sets quality 0; 16777219, 16777221 and 16777224 set 3; other events are
        // ignored.
        switch (eventId) {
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

    public void setTvQuality(final int quality) {

    }

    @Override
    public void showChargeDialog(String playerTodo) {
        // When the charge-tip flag is set the no-coin dialog is shown instead of the pay dialog,
        // which is created once and reused.
        if (isShowWawaChargeTips){  //金币不足
            showNoCoinDialog();
        } else {
            if (null == gamePayDialog) {
                gamePayDialog = new GamePayPortDialog();
            }
            if (!gamePayDialog.isAdded()) {
                try {
                    gamePayDialog.show(mFragmentManager, "GamePortDialog");
                }catch (IllegalStateException e){

                }
            }
        }
    }

    /**
     * 游戏锁机开始
     */
    @Override
    public void onGameLockStart(GameLockStartRespBean gameLockStartRespBean) {
        // Only sets the lock flag; the dialogs appear with the first countdown message.
        viewModel.isGameLock.set(true);
    }

    /**
     * 游戏锁机倒计时 唯一标示 room_id, 房间号不变，你可以拿来更新它的倒计时
     */
    @Override
    public void onGameLockCountDowned(GameLockCountDownRespBean gameLockCountDownRespBean) {
        L.d(TAG, "onGameLockCountDown_666");
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("onGameLockCountDown", gameLockCountDownRespBean.params.room_id+" "+ gameLockCountDownRespBean.params.time_left);
                    // A time left of 0 or less shows nothing. If the lock's user_id equals the
                    // local uid the owner dialog is shown; anyone else sees the guest dialog
                    // naming that user. Both block dismissal by back and show the time as, for
                    // example, "45s".
                    if (gameLockCountDownRespBean.params.time_left > 0){
                        if (gameLockCountDownRespBean.params.user_id == Integer.parseInt(App.getInstance().getUid())){
                            if (gameLockUserDialog == null){
                                gameLockUserDialog = new GameLockUserDialog();
                            }
                            gameLockUserDialog.setCancelable(false);
                            if (!gameLockUserDialog.isAdded()){
                                try {
                                    gameLockUserDialog.show(mFragmentManager, "GameLockUserDialog");
                                }catch (IllegalStateException e){

                                }
                            }
                            // The time text is written only once the dialog reports added, so a
                            // tick arriving before the dialog attaches leaves its text unchanged.
                            if (gameLockUserDialog.isAdded()){
                                gameLockUserDialog.setGameLockTime(gameLockCountDownRespBean.params.time_left+"s");
                            }

                        }else {
                            if (gameLockGuestDialog == null){
                                gameLockGuestDialog = new GameLockGuestDialog();
                            }
                            gameLockGuestDialog.setCancelable(false);
                            gameLockGuestDialog.setPlayerName(gameLockCountDownRespBean.params.user_name);
                            if (!gameLockGuestDialog.isAdded()){
                                try {
                                    gameLockGuestDialog.show(mFragmentManager, "GameLockGuestDialog");
                                }catch (IllegalStateException e){

                                }
                            }
                            if (gameLockGuestDialog.isAdded()){
                                gameLockGuestDialog.setGameLockTime(gameLockCountDownRespBean.params.time_left+"s");
                            }

                        }
                    }
                }
            });
        }
    }

    @Override
    public void onGameLockEnd(GameLockEndRespBean gameLockEndRespBean) {
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    L.d(TAG, "锁机结束了_666");
                    // Clears the lock flag and closes both dialogs, setting them to null so the
                    // next lock builds new instances.
                    viewModel.isGameLock.set(false);
                    //关闭锁机弹窗
                    if (gameLockGuestDialog != null){
                        if (gameLockGuestDialog.isAdded()) {
                            gameLockGuestDialog.dismissAllowingStateLoss();
                        }
                        gameLockGuestDialog = null;
                    }
                    if (gameLockUserDialog != null){
                        if (gameLockUserDialog.isAdded()) {
                            gameLockUserDialog.dismissAllowingStateLoss();
                        }
                        gameLockUserDialog = null;
                    }
                }
            });
        }
    }

    /**
     * 锁机时余额不足，重新检查锁机并显示充值提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameLockNoMoney(EventC eventC){
        // Only code 33 is handled here, and code 34 goes to goThreeJawWawaEvent; both methods
        // receive every EventC. When gameLockObj holds the first lock option, the lock is
        // rechecked with that option's item id and duration.
        if (eventC.code == EventC.EventCode.TWOJAW_PAYANDLOCK) {
            L.d("onGameLockNoMoney", eventC.code+"666");
            // Without a known lock option the recheck is skipped, but the charge tip is still
            // shown with the tip flag cleared.
            if (gameLockObj != null) {
                viewModel.checkGameLock(Integer.parseInt(mLiveBean.getId()), gameLockObj.getIntValue("lock_item_id"),
                        gameLockObj.getIntValue("duration"), 1);
            }
            isShowWawaChargeTips = false;
            showChargeTip();
        }
    }

    /**
     * 显示钱不够的dialog
     */
    private void showNoCoinDialog(){
        if (twoJawNoCoinShowDialog == null){
            twoJawNoCoinShowDialog = new TwoJawNoCoinShowDialog();
        }
        // Shows the lock option's duration in seconds, for example 60 becomes "60s", or "0s"
        // before any option has arrived.
        twoJawNoCoinShowDialog.setLockTime(gameLockObj == null?"0s":gameLockObj.getIntValue("duration")+"s");
        if (!twoJawNoCoinShowDialog.isAdded()){
            try {
                twoJawNoCoinShowDialog.show(mFragmentManager, "TwoJawNoCoinShowDialog");
            }catch (IllegalStateException e){

            }
        }
    }

    @Override
    public void onQuitGame() {
        L.d(TAG, "onQuitGame--"+mStatus);
        // Playing quits the game for this room id, queueing cancels the queue, and every status
        // then resets to empty.
        if (mStatus == GAME_STATUS_PLAYING){
            gamePlayerManager.quitGame(Integer.parseInt(mLiveBean.getId()), true, null);
        }else if (mStatus == GAME_STATUS_QUEUEING){
            gamePlayerManager.cancelQueue(null);
        }
        resetGameStatus();
    }

    @Override
    public void pkGameExit() {

    }
    @Override
    public void onAutoQueueStart(JSONObject object) {
        super.onAutoQueueStart(object);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The bean is filled by the super call above. Any tip dialog already open,
                    // found through its companion, is closed first so only one is shown.
                    if (onAutoQueueStartBean != null) {
                        if (QueGameTipsDialog.Companion.isActivity() && QueGameTipsDialog.Companion.getQueGameTipsDialog() != null) {
                            QueGameTipsDialog.Companion.getQueGameTipsDialog().dismissAllowingStateLoss();
                        }
                        QueGameTipsDialog queGameTipsDialog = new QueGameTipsDialog();
                        queGameTipsDialog.setOnAutoQueueStartBean(onAutoQueueStartBean);
                        if (!queGameTipsDialog.isAdded()) {
                            queGameTipsDialog.show(getChildFragmentManager(), "QueGameTipsDialog");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onPreStartGame(JSONObject object) {
        super.onPreStartGame(object);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same pattern as onAutoQueueStart: close the open start-tip dialog, then show
                    // a new one holding the bean.
                    if (onPreStartGameBean!=null) {
                        if (QueGameStartTipsDialog.Companion.isActivity() && QueGameStartTipsDialog.Companion
                                .getQueGameStartTipsDialog() != null) {
                            QueGameStartTipsDialog.Companion.getQueGameStartTipsDialog().dismissAllowingStateLoss();
                        }
                        QueGameStartTipsDialog queGameStartTipsDialog = new QueGameStartTipsDialog();
                        queGameStartTipsDialog.setOnPreStartGameBean(onPreStartGameBean);
                        if (!queGameStartTipsDialog.isAdded()) {
                            queGameStartTipsDialog.show(getChildFragmentManager(), "QueGameStartTipsDialog");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onMachineInMaintenance(JSONObject object) {
        super.onMachineInMaintenance(object);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog is told whether a round is in progress, and its prop-card option
                    // only shows a toast here.
                    if (onMachineInMaintenanceBean != null) {
                        if (RoomFixingTipsDialog.Companion.isActivity() && RoomFixingTipsDialog.Companion
                                .getRoomFixingTipsDialog() != null) {
                            RoomFixingTipsDialog.Companion.getRoomFixingTipsDialog().dismissAllowingStateLoss();
                        }
                        RoomFixingTipsDialog roomFixingTipsDialog = new RoomFixingTipsDialog();
                        roomFixingTipsDialog.setPlayingGame(isPlaying());
                        roomFixingTipsDialog.setOnMachineInMaintenanceBean(onMachineInMaintenanceBean);
                        roomFixingTipsDialog.setCallback(new RoomFixingTipsDialog.CallBack() {
                            @Override
                            public void goChoosePropCard() {
                                ToastUtil.show("Not Surport.");
                            }
                        });
                        if (!roomFixingTipsDialog.isAdded()) {
                            roomFixingTipsDialog.show(getChildFragmentManager(), "RoomFixingTipsDialog");
                        }
                    }
                }
            });
        }
    }

    /**
     * 设置玩家贵族图标
     */
    public void setPlayerNobleIcon(String iconUrl) {
        // A null or empty URL hides the noble icon; onGameOver uses null to clear it.
        if (TextUtils.isEmpty(iconUrl)) {
            binding.imNobleTitle.setVisibility(View.GONE);
        } else {
            binding.imNobleTitle.setVisibility(View.VISIBLE);
            ImgLoader.display(iconUrl, binding.imNobleTitle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment as the manager's listener again each time it comes back to the
        // foreground.
        gamePlayerManager.setManagerListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNetStatus(int quality, Bundle bundle) {

    }

    @Override
    public void onLiveStreamChanged(OnLiveStreamChanged onLiveStreamChanged) {

    }

    @Override
    public void resetRtmpPlayer() {
        // Builds a new controller with the same player choice and arguments as initData, after the
        // base class has reset the player.
        super.resetRtmpPlayer();
        Bundle args = getArguments();

        if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
            mLiveGameController = new LiveGameFragment();
            ((LiveGameFragment) mLiveGameController).setRotation(0);
            ((LiveGameFragment) mLiveGameController).setXhLivePlayerListener(this);
        } else {
            mLiveGameController = new DaniuLiveGameFragment();
            ((DaniuLiveGameFragment) mLiveGameController).setnTSmartEventCallbackV2(this);
        }
        mLiveGameController.setLiveBean(mLiveBean);
        //判断是否允许切换机位
        args.putBoolean("ARGS_SWITCH_CAMERA", true);
        //切换的机位数量
        args.putInt("ARGS_CAMERA_NUM", 2);
        mLiveGameController.setArguments(args);
    }

    @Override
    protected void togglePanel(boolean isPlayer) {
        // The player sees the countdown and game panel; anyone else sees the guest panel.
        viewModel.countdownImgVisibility.set(isPlayer ? View.VISIBLE : View.GONE
        );
        if (isPlayer) {
            viewModel.guestPanelVisibility.set(View.GONE);
            viewModel.gamePanelVisibility.set(View.VISIBLE);
            LiveBean.Wawaji wawaji = mLiveBean.wawaji;
            if (wawaji != null) {
                int machineRotate = wawaji.machineRotate;
            }
        } else {
            viewModel.guestPanelVisibility.set(View.VISIBLE);
            viewModel.gamePanelVisibility.set(View.GONE);
        }
    }

    @Override
    public void resetGameStatus() {
        // The ready fragment's listener is cleared before the reference is dropped so it no longer
        // calls into this fragment.
        if (mWaWaReadyFragment != null) {
            mWaWaReadyFragment.setEventListener(null);
            mWaWaReadyFragment = null;
        }
        if (mWaWaResultFragment != null) {
            mWaWaResultFragment = null;
        }
        // After going back to empty, the record id is cleared and the guest panel shown, and the
        // button refresh then shows start or pre-game from the stored queue numbers.
        setGameStatus(GAME_STATUS_EMPTY);
        mRecordId = "";
        togglePanel(false);
        viewModel.countdownImgVisibility.set(View.INVISIBLE);
        setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
    }

    @Override
    public void ownGameExit() {

    }

    @Override
    public void ownGameFinishing() {

    }

    @Override
    public void ownGameOver(JSONObject data) {

    }

    @Override
    public void ownGameStart(JSONObject data) {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void websocketClosed() {

    }

    @Override
    public void onDisconnect(String msg) {
        L.e(TAG, "-----onDisconnect---->reason: " + msg);
        // Only an active player reconnects to the socket server; spectators stay disconnected.
        if (mStatus == GAME_STATUS_PLAYING) {
            L.e(TAG, "-----onDisconnect---->继续游戏，重新连接socket");
            gamePlayerManager.connect(App.getInstance().getSocketServer());
        }
    }

    @Override
    protected void openAutoPlayDialog(){

    }
    @Override
    public void joinRoomSuccess() {

    }

    @Override
    public void joinRoomError(int code, String msg) {

    }

    @Override
    public void onMarqueeMsgNotify(OnMarqueeMsgNotify msg) {

    }

    @Override
    public void onBroadcastMsg(JSONObject onBroadcastMsg) {

        L.d(TAG, "broadcastMsg--");
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject msg = onBroadcastMsg;
                    if (msg != null) {
                        // Entries whose chatroom is "index" (any case) and whose first message
                        // type is 5 are collected and stored in App once the loop ends. Entries
                        // whose chatroom is "room" are routed by type: 5 goes to the prize danmu,
                        // 6 to the effect player, and 1 and 7 to the chat danmu. A type 6 entry
                        // during play with effects off is skipped, and the remaining entries are
                        // still handled.
                        JSONObject params = onBroadcastMsg.getJSONObject("params");
                            if (params != null) {
                                List<MainNotesBean> mainNotesBeanList = JSON.parseArray(params.getJSONArray("list").toJSONString(),
                                        MainNotesBean.class);
                                List<MainNotesBean> mainNotesBeans = new ArrayList<>();
                                int mainNotesType = 0;
                                int userId;
                                String chatroom;
                                int instant_message;
                                // An empty or missing list skips the loop and leaves App's stored
                                // notes as they were.
                                if (mainNotesBeanList != null && mainNotesBeanList.size() > 0) {
                                    for (int i = 0; i <= mainNotesBeanList.size() - 1; i++) {
                                        userId = mainNotesBeanList.get(i).userId;
                                        int localUid = 0;
                                        if (!TextUtils.isEmpty(App.getInstance().getUserBean().getId())){
                                            localUid = Integer.parseInt(App.getInstance().getUserBean().getId());
                                        }
                                        chatroom = mainNotesBeanList.get(i).chatroom;
                                        instant_message = mainNotesBeanList.get(i).instantMessage;
                                        // Reset for every entry, so an entry without messages
                                        // counts as type 0 and matches no case below.
                                        mainNotesType = 0;
                                        if (mainNotesBeanList.get(i).msgList != null && mainNotesBeanList.get(i).msgList.size() > 0) {
                                            mainNotesType = mainNotesBeanList.get(i).msgList.get(0).type;
                                        }

                                        /**
                                         * 过滤index数据
                                         */
                                        if (!TextUtils.isEmpty(chatroom) && chatroom.equalsIgnoreCase("index") && (mainNotesType == 5)) {
                                            mainNotesBeans.add(mainNotesBeanList.get(i));
                                        }

                                        /**
                                         * 过滤room数据
                                         */
                                        if (!TextUtils.isEmpty(chatroom) && chatroom.equalsIgnoreCase("room")) {
                                            //这块进行room操作
                                            switch (mainNotesType) {
                                                case 5://中奖消息
                                                    // Prize messages are added only when the
                                                    // prize-message switch is on, whatever the game
                                                    // status.
                                                    if (isPrizeDanmuOpen) {
                                                        DanmuPrizeManager.getInstance().addDanmuList(mainNotesBeanList.get(i));
                                                    }
                                                    break;
                                                case 6://特效消息
                                                    Log.d(TAG, "onBroadcastMsg--effect");
                                                    if (BaseGameFragment.mStatus == GAME_STATUS_PLAYING && !isEffectDanmuOpen){
                                                        break;
                                                    }
                                                    GifPlayerWithVoiceManager.INSTANCE.addEffectList(mainNotesBeanList.get(i));
                                                    break;
                                                case 7: //聊天消息
                                                    // Chat messages during play appear only when the
                                                    // player-message switch is on; outside play they
                                                    // always appear.
                                                    if (BaseGameFragment.mStatus == GAME_STATUS_PLAYING){
                                                        if (!isPlayerDanmuOpen){
                                                            break;
                                                        }else {
                                                            DanmuManager.getInstance().addDanmuList(mainNotesBeanList.get(i));
                                                        }
                                                    }else {
                                                        DanmuManager.getInstance().addDanmuList(mainNotesBeanList.get(i));
                                                    }
                                                    break;
                                                case 1://普通消息
                                                    if (BaseGameFragment.mStatus == GAME_STATUS_PLAYING){
                                                        if (!isPlayerDanmuOpen){
                                                            break;
                                                        }else {
                                                            DanmuManager.getInstance().addDanmuList(mainNotesBeanList.get(i));
                                                        }
                                                    }else {
                                                        DanmuManager.getInstance().addDanmuList(mainNotesBeanList.get(i));
                                                    }
                                                    break;
                                            }
                                        }
                                    }
                                    // Replaces App's notes on every non-empty list, even with an
                                    // empty list when no entry matched.
                                    App.getInstance().setNotesBeans(mainNotesBeans);
                                }
                            }
                    }
                }
            });
        }
    }

    /**
     * Brings the room activity to the top, refreshes the score and balance, stores the record id
     * as text, then sets playing before the panel switch, controls and countdown, which use that
     * status.
     */
    public void onInsertCoinSuccess(final int coins, final int recordId, final int gameTime) {
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((BaseGameRoomActivity) getActivity()).toTop();
                    if (mWaWaResultFragment != null) {
                        mWaWaResultFragment = null;
                    }
                    //更新游戏次数
                    showLastScore();
                    //更新本地金币/砖石
                    showLastCoin();

                    mRecordId = "" + recordId;
                    L.e(TAG, "-----mRoomChargeCallback------>扣费成功，开始上机");

                    int status = mStatus;
                    setGameStatus(GAME_STATUS_PLAYING);
                    togglePanel(true);
                    enableGameControl(true);
                    viewModel.startGameCountDown(gameTime);
                }
            });
        }

    }

    @Override
    protected void refreshPlayerInfo(){
        // Fills the player area from the local user's profile, using the same 105 dp or 75 dp name
        // offset chosen by the honor title.
        viewModel.playerNameText.set(App.getInstance().getUserBean().getUser_nicename());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvGamername.getLayoutParams();
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId)) {
            ImgLoader.display(App.getInstance().getUserBean().honorTitleId, binding.imHeadbg);
            layoutParams.topMargin = DpUtil.dp2px(105);
            binding.tvGamername.setLayoutParams(layoutParams);
        } else {
            layoutParams.topMargin = DpUtil.dp2px(75);
            binding.tvGamername.setLayoutParams(layoutParams);
        }
        ImgLoader.display(App.getInstance().getUserBean().getAvatar_thumb(), binding.imHead);
    }

    @Override
    public void showSetDialog(final int curTab){
        // The settings fragment and its wrapper are built once; later calls only change curTab and
        // show the wrapper again if it is not already added.
        if (audioAndVidowSetDialogFragment == null){
            audioAndVidowSetDialogFragment = new AudioAndVidowSetDialogFragment();
            int gameSetDialogType = ((BaseGameRoomActivity)getActivity()).gameSetDialogType;
            audioAndVidowSetDialogFragment.setGameSetDialogType(gameSetDialogType);

            audioAndVidowSetDialogFragment.setCacelCallBack(new CacelCallBack() {
                @Override
                public void cancel() {
                    // Cancelling from inside the settings closes the wrapper, checking first that
                    // it is added.
                    if (mDialogFragment != null && mDialogFragment.isAdded()) {
                        mDialogFragment.dismissAllowingStateLoss();
                    }
                }
            });
            Bundle mBundle = new Bundle();
            mBundle.putParcelable("videoSetData",mLiveBean);
            audioAndVidowSetDialogFragment.setArguments(mBundle);
        }

        audioAndVidowSetDialogFragment.curTab = curTab;
        if (mDialogFragment == null){
            mDialogFragment = MVVMDialogFragment.buildDialog(audioAndVidowSetDialogFragment);
        }

        if (!mDialogFragment.isAdded()){
            mDialogFragment.show(getChildFragmentManager(),"AudioAndVidowSetDialogFragment");
        }

    }

    /**
     * 设置是否允许游戏控制操作
     */
    protected void enableGameControl(boolean enable) {
        viewModel.gameControl.set(enable);
        // The go button's selected state is the opposite of enable, so it looks pressed while
        // controls are off.
        if (enable) {
            binding.imThreejawGo.setSelected(false);
        } else {
            binding.imThreejawGo.setSelected(true);
        }
    }

    @Override
    public void onDanmuClick() {
        // Nothing happens while playing or when the prize message's first entry is type 1. Machine
        // "buyu" opens that online room and flags the current activity to finish; any other
        // machine opens the game room by room id under RoomListFragment.CID.
        if (DanmuPrizeManager.getInstance().curBean != null){
            L.d(TAG, "onDanmuClick--");
            if (isPlaying()){
                return;
            }
            if (DanmuPrizeManager.getInstance().curBean.msgList != null && DanmuPrizeManager.getInstance().curBean.msgList.size() > 0){
                if (DanmuPrizeManager.getInstance().curBean.msgList.get(0).type == 1){    //没有跳转
                    return;
                }
            }
            String game = DanmuPrizeManager.getInstance().curBean.machine;
            int onlineRoomId = DanmuPrizeManager.getInstance().curBean.onlineRoomId;
            int roomId = DanmuPrizeManager.getInstance().curBean.roomId;
            if (!TextUtils.isEmpty(game) && game.equals("buyu")){   //跳捕鱼房间
                GoGameRoomUtils.isFinishActivity = true;
                GoGameRoomUtils.goBuyuOnlineRoom(getActivity(), roomId, onlineRoomId);//捕鱼上线房间
            }else {
                GoGameRoomUtils.cid = RoomListFragment.CID;
                GoGameRoomUtils.derectedGo = true;
                GoGameRoomUtils.goGameRoom(1, null, getActivity(), roomId, false, -1, true);
            }
        }
    }

    @Override
    public void animDone() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the REQUESTCODE activity finishes the host activity.
        if (requestCode == REQUESTCODE && resultCode == Activity.RESULT_OK){
            getActivity().finish();
        }
    }
}
