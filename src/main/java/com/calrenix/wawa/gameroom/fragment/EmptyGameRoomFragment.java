/*
 * Shows a portrait game room that only displays the machine's live video. initData registers this
 * fragment as the game player manager's listener, connects, positions the stream, then picks one
 * of two player fragments by a stored preference, hands it the room's live data and layout
 * arguments and builds the video view. Load results come back over EventBus and switch the loading
 * overlay. resetRtmpPlayer rebuilds the player the same way. The game, room, message and socket
 * callbacks below all do nothing here.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.EmptyGameroomFmLayBinding;
import com.calrenix.wawa.event.VideoLoadedEvent;
import com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.pridatra.wawajisdk.source.control.message.GameLockCountDownRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockEndRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockStartRespBean;
import com.pridatra.wawajisdk.source.control.message.OnGameOver;
import com.pridatra.wawajisdk.source.control.message.OnLiveStreamChanged;
import com.pridatra.wawajisdk.source.control.message.OnMarqueeMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnRoomUserAmountChanged;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmptyGameRoomFragment extends BasePortraitGameFragment<EmptyGameroomFmLayBinding, PortraitGameRoomFragmentViewModel>{
    /**
     * Adds nothing to the base behaviour; giving up the machine is handled entirely by super.
     */
    @Override protected void giveUpMachine() {
        super.giveUpMachine();
    }


    @Override public void initData() {
        super.initData();
        // Registered before gameConnect(), so callbacks raised once the connection starts are
        // delivered to this fragment's handlers.
        gamePlayerManager.setManagerListener(this);

        gameConnect();

        initVideoStreamPos();

        // The fragment's own argument bundle is reused: the three keys below are written into it
        // and the same bundle becomes the player controller's arguments.
        Bundle args = getArguments();
        // A true preference selects LiveGameFragment; false selects DaniuLiveGameFragment, which
        // keeps its default rotation.
        if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
            mLiveGameController = new LiveGameFragment();
            // LiveGameFragment hands the player 360 minus this value, so 0 here becomes 360.
            mLiveGameController.setRotation(0);
        }else {
            mLiveGameController = new DaniuLiveGameFragment();
        }
        // The live data is copied before setArguments so the controller has both when it starts.
        mLiveGameController.mLiveBean = mLiveBean;
        args.putBoolean("ARGS_SWITCH_CAMERA", false);
        args.putInt("ARGS_CAMERA_NUM", 1);
        // 65dp is converted to pixels; LiveGameFragment applies it as the top margin of its user
        // group only when it is greater than 0.
        args.putInt("ARGS_MARGIN_TOP", SizeUtils.dp2px(65));
        mLiveGameController.setArguments(args);
        initGameVideoView(BaseGameFragment.streamDefaultQuility);
    }

    /**
     * Runs on the main thread. A true event cancels both pending loading and timeout tasks and
     * hides the overlay; a false event shows the overlay and starts the failure handling.
     * LiveGameFragment posts true or false depending on which player event arrived.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoLoadedEvent(VideoLoadedEvent event) {
        if (event.videoLoaded) {
            gameHandler.removeCallbacks(loadingVideoTipTask);
            gameHandler.removeCallbacks(checkVideoStreamTimeOutTask);
            viewModel.videoLoadVisible.set(View.GONE);
        }else {
            viewModel.videoLoadVisible.set(View.VISIBLE);
            doVideoLoadFailed();
        }
    }


    /**
     * Repeats the player choice from initData after the base reset, but does not call
     * initGameVideoView, so attaching the new controller is left to the base class.
     */
    @Override public void resetRtmpPlayer() {
        super.resetRtmpPlayer();

        Bundle args = getArguments();
        if (SharedPreferencesUtil.getInstance().readVideoPlayer()) {
            mLiveGameController = new LiveGameFragment();
            mLiveGameController.setRotation(0);
        }else {
            mLiveGameController = new DaniuLiveGameFragment();
        }
        mLiveGameController.mLiveBean = mLiveBean;
        args.putBoolean("ARGS_SWITCH_CAMERA", false);
        args.putInt("ARGS_CAMERA_NUM", 1);
        args.putInt("ARGS_MARGIN_TOP", SizeUtils.dp2px(65));
        mLiveGameController.setArguments(args);
    }

    @Override public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                         @Nullable Bundle savedInstanceState) {
        return R.layout.empty_gameroom_fm_lay;
    }

    @Override public int initVariableId() {
        return BR.viewModel;
    }

    @Override protected void refreshPlayerInfo() {

    }

    /**
     * Join errors, close and disconnect notices are accepted and ignored in this room.
     */
    @Override public void joinRoomError(int errorCode, String error) {

    }

    @Override public void onClose() {

    }

    @Override public void onDisconnect(String reason) {

    }

//===================以下为游戏回调=========================
    @Override public void onGameLockStart(GameLockStartRespBean startRespBean) {
        //do do nothing
    }

    @Override public void onGameLockEnd(GameLockEndRespBean endRespBean) {
        //do do nothing
    }

    @Override public void onGameLockCountDowned(GameLockCountDownRespBean downRespBean) {
        //do do nothing
    }

    @Override public void onGameOver(OnGameOver gameOver) {
        //do do nothing
    }

    @Override public void onGameReady(int finish) {
    }

    @Override public void joinRoomSuccess() {
        //加入成功 do do nothing
    }

    @Override public void ownGameStart(JSONObject object) {

    }

    @Override public void ownGameFinishing() {

    }

    @Override public void ownGameOver(JSONObject gameInfo) {

    }

    @Override public void ownGameExit() {
        //do do nothing
    }

    @Override public void onQuitGame() {
        //do do nothing
    }

    @Override public void pkGameExit() {
        //do do nothing
    }

    @Override public void onIMNotify(OnMsgNotify notify) {
    }

    @Override public void onMarqueeMsgNotify(OnMarqueeMsgNotify marqueeMsgNotify) {
        //do do nothing
    }

    @Override public void onRoomQueueKickOff() {
        //do do nothing
    }

    @Override public void onLiveStreamChanged(OnLiveStreamChanged liveStreamChanged) {
        //do do nothing
    }

    @Override public void websocketClosed() {
        //do do nothing
    }

    @Override public void onRoomUserAmountChanged(OnRoomUserAmountChanged numChanged) {
       //do do nothing
    }

}
