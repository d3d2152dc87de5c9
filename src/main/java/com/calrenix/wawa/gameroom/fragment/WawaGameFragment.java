/*
 * Runs the portrait claw-machine game room: it connects the game socket, embeds one of two video
 * player fragments, and reacts to game SDK and player callbacks by updating the view model, the
 * queue button and the game dialogs. initData registers this fragment as the game manager's
 * listener, connects the socket, picks the player from a saved preference and sets up the user
 * list, chat list and entry animations. A round follows shared state: mStatus goes from EMPTY
 * through QUEUEING or WAITING to PLAYING, and mGameWaitingStartType and mIsCatch choose which
 * dialog appears when the user's turn comes. The main button queues; onGameReady opens a dialog; a
 * GrabEvent inserts coins; onInsertCoinSuccess starts play; machineGrab sends the grab; and
 * onGameResult puts the user back in the queue for the next turn. Socket callbacks that touch
 * views post their work to the UI thread with runOnUiThread.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.UserAdapter;
import com.calrenix.wawa.bean.DanMuBean;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.LiveChatBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.custom.MyLinearLayoutManger;
import com.calrenix.wawa.custom.NoAlphaItemAnimator;
import com.calrenix.wawa.databinding.FragmentWawaGameBinding;
import com.calrenix.wawa.event.GrabEvent;
import com.calrenix.wawa.event.VideoLoadedEvent;
import com.calrenix.wawa.fragment.WaWaReadyFragment;
import com.calrenix.wawa.fragment.WaWaResultFragment;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.WaWaLVBRoomActivity;
import com.calrenix.wawa.gameroom.viewmodel.WawaGameFragmentViewModel;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.calrenix.wawa.utils.danmu.presenter.LiveAnimPresenter;
import com.eventhandle.NTSmartEventCallbackV2;
import com.pridatra.wawajisdk.core.listener.XHLivePlayerListener;
import com.pridatra.wawajisdk.source.control.PlayerManager;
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
import com.pridatra.wawajisdk.source.control.message.OnRoomQueueStatus;
import com.pridatra.wawajisdk.source.control.message.OnRoomUserAmountChanged;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：娃娃机游戏界面</p>
 * 包含游戏排队信息<br/>
 */
public class WawaGameFragment extends BasePortraitGameFragment<FragmentWawaGameBinding, WawaGameFragmentViewModel>
        implements XHLivePlayerListener, NTSmartEventCallbackV2, WawaGameListener {
    /**
     * 初次弹出准备框
     */
    private static final int GAME_WAITING_START_FIRST = 0;
    /**
     * 弹窗中继续
     */
    private static final int GAME_WAITING_START_CONTINUED = 1;
    private static final String TAG = "WawaGameFragment";
    /**
     * Chooses the dialog onTurnMe shows. FIRST opens the ready dialog and CONTINUED opens the
     * result dialog with a continue countdown. onGameResult sets CONTINUED and giveUpMachine sets
     * it back to FIRST.
     */
    private int mGameWaitingStartType = GAME_WAITING_START_FIRST;
    /**
     * Outcome of the last round, set by onGameResult. onTurnMe reads it only when it creates a new
     * result dialog, where it becomes the "result" argument (1 for caught, 0 otherwise).
     */
    private boolean mIsCatch = false;
    /**
     * Set to null on coin success and on give-up, so the next round's result dialog is built again
     * with the current catch flag.
     */
    protected WaWaResultFragment mWaWaResultFragment;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_wawa_game;
    }

    @Override
    public int initVariableId() {
        // Binding variable id that the base class uses to attach the view model to the layout.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //设置游戏直调连接socket电机结果事件
        gamePlayerManager.setManagerListener(this);

        //连接游戏socket
        gameConnect();
        // The fragment must be created with arguments, because this Bundle is written to below.
        // The same Bundle object is then handed to the player fragment, so both fragments share
        // it.
        Bundle bundle = getArguments();

        // When the preference is set, the player is LiveGameFragment with rotation 0, and its
        // events come to onPlayEvent. Otherwise it is DaniuLiveGameFragment, whose events come to
        // onNTSmartEventCallbackV2. resetRtmpPlayer repeats this choice, so any change here must
        // also be made there.
        if (SharedPreferencesUtil.getInstance().readVideoPlayer())
        //是否开启腾讯播放
        {
            mLiveGameController = new LiveGameFragment();
            ((LiveGameFragment) mLiveGameController).setRotation(0);
            ((LiveGameFragment) mLiveGameController).setXhLivePlayerListener(this);
        } else {
            mLiveGameController = new DaniuLiveGameFragment();
            ((DaniuLiveGameFragment) mLiveGameController).setnTSmartEventCallbackV2(this);
        }
        // The live bean is given to the player before its arguments are set.
        mLiveGameController.mLiveBean = mLiveBean;
        // Camera switching is enabled with two cameras, matching the btn_camera handler that
        // alternates between views 0 and 1.
        bundle.putBoolean("ARGS_SWITCH_CAMERA", true);
        bundle.putInt("ARGS_CAMERA_NUM", 2);
        mLiveGameController.setArguments(bundle);
        // The game view starts on camera index 0.
        initGameVideoView(0);
        //初始化房间用户列表
        mUserAdapter = new UserAdapter(getActivity());
        RecyclerView userList = binding.userList;
        // Horizontal row of room members. onRoomUserAmountChanged rebuilds it whenever the server
        // reports members.
        userList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        userList.setAdapter(mUserAdapter);

        //初始化聊天列表
        RecyclerView chatList = binding.chatList;
        chatList.setHasFixedSize(true);
        // Vertical chat list using the base class's gameChatAdapter.
        chatList.setLayoutManager(new MyLinearLayoutManger(getActivity(), LinearLayoutManager.VERTICAL, false));
        chatList.setItemAnimator(new NoAlphaItemAnimator());
        chatList.setAdapter(gameChatAdapter);

        //初始化用户进入游戏房间动画
        mLiveAnimPresenter = new LiveAnimPresenter(getActivity());
        mLiveAnimPresenter.setEnterRoomView(binding.enterRoomAnim);
        mLiveAnimPresenter.setDanmuContainer(binding.danmuGroup);
        //显示本次消耗
        viewModel.fee.set(WordUtil.getString(R.string.this_time) + "：" + mLiveBean.getCoin());
        showLastCoin();
        showLastScore();
        // onTurnMe shows the ready and result dialogs through this activity manager, so it must be
        // set before any turn arrives.
        mFragmentManager = getActivity().getSupportFragmentManager();
        // The quality indicator starts at level 3, the same level that most player events below
        // set.
        setTvQuality(3);
        setDateView();
    }

    @Override
    protected void togglePanel(boolean visible) {
        super.togglePanel(visible);
        // The rotate button is shown only when the panel opens and the machine's wawaji has
        // machineRotate == 1. Any other value leaves the button as it was, while hiding the panel
        // always sets it to GONE.
        if (visible) {
            LiveBean.Wawaji wawaji = mLiveBean.wawaji;
            if (wawaji != null) {
                if (wawaji.machineRotate == 1) {
                    viewModel.rotateBtnVisibility.set(View.VISIBLE);
                }
            }
        } else {
            viewModel.rotateBtnVisibility.set(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A single click LiveData carries every button; the handler dispatches on the view id. Ids
        // not listed are ignored.
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                switch (view.getId()) {
                    case R.id.content_wrap:
                        //Activity内容区域点击事件
                        switchContentShow();
                        break;
                    case R.id.btn_chat_switch:
                        //聊天列表开关
                        switchChatShow();
                        break;
                    case R.id.btn_chat:
                        //聊天
                        openChatWindow();
                        break;
                    case R.id.btn_charge:
                        //充值
                        showChargeTip();
                        break;
                    case R.id.btn_go:
                        //下爪
                        machineGrab();
                        break;
                    case R.id.btn_main:
                        //排队/取消排队
                        mainBtnClick();
                        break;
                    case R.id.btn_camera:
                        //切换摄像头
                        if (viewModel.mControlDirectionTurn) {
                            initGameVideoView(0);
                        } else {
                            initGameVideoView(1);
                        }
                        viewModel.mControlDirectionTurn = !viewModel.mControlDirectionTurn;
                        break;

                }
            }
        });

    }

    private void machineGrab() {
        // Controls are disabled before "g" is sent, so further taps cannot send another command
        // while this one is pending. The round's outcome arrives later in onGameResult.
        L.e(TAG, "-----machineGrab---->下爪");
        viewModel.mSoundPool.playKeyBgm();
        enableGameControl(false);
        gamePlayerManager.control("g", machineControlCallback(false));
        viewModel.countdownImgVisibility.set(View.INVISIBLE);
    }

    private void mainBtnClick() {
        // EMPTY joins the queue, and QUEUEING or WAITING cancels it. While PLAYING or in any other
        // state, the main button does nothing.
        switch (mStatus) {
            case GAME_STATUS_EMPTY:
                doAppointment();
                break;
            case GAME_STATUS_QUEUEING:
            case GAME_STATUS_WAITING:
                cancelAppointment();
                break;
        }
    }

    /**
     * 停止之前所有ajax请求
     */
    @Override
    public void destroy() {
        // After the base teardown, pending HTTP requests are cancelled by their tag names.
        super.destroy();
        HttpUtil.cancel("enterRoom");
        HttpUtil.cancel("checkCoin");
        HttpUtil.cancel("roomCharge");
        HttpUtil.cancel("setWin");
        HttpUtil.cancel("applyGame");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void resetRtmpPlayer() {
        // Rebuilds the player fragment in the same way as initData, but does not call
        // initGameVideoView. The caller decides when the new player is shown.
        super.resetRtmpPlayer();
        Bundle bundle = getArguments();
        if (SharedPreferencesUtil.getInstance().readVideoPlayer())
        //是否开启腾讯播放
        {
            mLiveGameController = new LiveGameFragment();
            ((LiveGameFragment) mLiveGameController).setRotation(0);
            ((LiveGameFragment) mLiveGameController).setXhLivePlayerListener(this);
        } else {
            mLiveGameController = new DaniuLiveGameFragment();
            ((DaniuLiveGameFragment) mLiveGameController).setnTSmartEventCallbackV2(this);
        }
        mLiveGameController.mLiveBean = mLiveBean;
        bundle.putBoolean("ARGS_SWITCH_CAMERA", true);
        bundle.putInt("ARGS_CAMERA_NUM", 2);
        mLiveGameController.setArguments(bundle);
    }

    /**
     * webSocket连接成功
     */
    @Override
    public void joinRoomSuccess() {
    }

    /**
     * webSocket连接失败
     *
     * @param code
     * @param msg
     */
    @Override
    public void joinRoomError(int code, final String msg) {

    }

    @Override
    public void websocketClosed() {

    }

    /**
     * 收到聊天消息
     */
    @Override
    public void onIMNotify(final OnMsgNotify data) {
        // Base handling runs first, then the message is unpacked on the UI thread.
        super.onIMNotify(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OnMsgNotify.Params params = data.params;
                L.e(TAG, "收到聊天消息--->" + data.toString());
                // The numeric sender id becomes a string by concatenation, for example 42 becomes
                // "42".
                String uid = "" + params.fromUserId;
                String userNiceName = params.fromUserNickname;
                // Only the text of the first body entry is read. An empty msgBody gives no text.
                String text = params.msgBody != null && !params.msgBody.isEmpty() ? params.msgBody.get(0).msgContent.text : null;
                LiveChatBean liveChatBean = new LiveChatBean();
                liveChatBean.setId(uid);
                liveChatBean.setUser_nicename(userNiceName);
                liveChatBean.setContent(text);
            }
        });
    }

    /**
     * 所有房间成员数据
     */
    @Override
    public void onRoomUserAmountChanged(final OnRoomUserAmountChanged data) {
        // The base class is told first, then the member list and labels are refreshed on the UI
        // thread.
        super.onRoomUserAmountChanged(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewModel.setRoomUserAmount(data.params.total);
                Message.User[] users = data.params.users;
                //更新用户列表
                mUserAdapter.removeAllItem();
                for (int i = 0; i < users.length; i++) {
                    // Each SDK user is converted to a UserBean by a JSON round trip. The id is
                    // taken from the serialized "uid" field, and containsUser stops a repeated uid
                    // in the same message from being added twice.
                    JSONObject obj = JSON.parseObject(JSON.toJSONString(users[i]));
                    UserBean userCaptain = JSON.toJavaObject(obj, UserBean.class);
                    userCaptain.setId(obj.getString("uid"));
                    if (mUserAdapter == null || !mUserAdapter.containsUser(userCaptain.getId())) {
                        mUserAdapter.insertItem(userCaptain);
                    }
                }
                // While this user is queueing, the count on the queue button is left alone. In
                // other states it follows the room's queue number.
                if (mStatus != GAME_STATUS_QUEUEING) {
                    mQueueCount = data.params.queue.queueNo;
                    setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);
                }
                Message.User user = data.params.player;
                // A player with userId above 0 shows the player group and name. A null player or
                // id 0 leaves the group unchanged; onGameOver is what hides it.
                if (user != null && user.getUserId() > 0) {
                    viewModel.userGroupVisibility.set(View.VISIBLE);
                    viewModel.playerNameText.set(user.getUserName());
                }
            }
        });
    }

    @Override
    public void onRoomQueueStatus(OnRoomQueueStatus queueStatus) {
    }


    @Override
    protected void giveUpMachine() {
        super.giveUpMachine();
        // Leaves the queue without waiting for a reply, because the callback is null.
        gamePlayerManager.cancelQueue(null);
        if (mWaWaReadyFragment != null) {
            // The ready dialog's listener is detached and the reference dropped, so the next turn
            // builds a new dialog.
            mWaWaReadyFragment.setEventListener(null);
            mWaWaReadyFragment = null;
        }
        if (mWaWaResultFragment != null) {
            mWaWaResultFragment = null;
        }
        setGameStatus(GAME_STATUS_EMPTY);
        mRecordId = "";
        togglePanel(false);
        // Resets to FIRST so the next turn shows the ready dialog instead of the result dialog.
        mGameWaitingStartType = GAME_WAITING_START_FIRST;
        setBtnQueueCount(mQueueCount, mQueuePosition, isPublic);

    }

    @Override
    public void onGameReconnect(OnGameReconnect data) {
        super.onGameReconnect(data);
        // Resumes a round after a reconnect, using the server's remaining seconds instead of the
        // room game time. Currency 1 passes the cached coin balance and 3 passes diamonds; any
        // other value does nothing.
        if (GameCurrency == 1) {
            int coins = App.getInstance().getUserBean().getCoin();
            onInsertCoinSuccess(coins, data.params.toyrecordid, data.params.surplusSeconds);
        } else if (GameCurrency == 3) {
            int diamond = App.getInstance().getUserBean().getDiamond();
            onInsertCoinSuccess(diamond, data.params.toyrecordid, data.params.surplusSeconds);
        }
    }


    @Override
    public void onDisconnect(String reason) {
        L.e(WawaGameFragment.TAG, "-----onDisconnect---->" + "reason: " + reason);
        // The socket is reconnected only during play. In any other state it stays closed after a
        // disconnect.
        if (mStatus == GAME_STATUS_PLAYING) {
            L.e(WawaGameFragment.TAG, "-----onDisconnect---->" + "继续游戏，重新连接socket");
            gamePlayerManager.connect(App.getInstance().getSocketServer());
        }
    }

    @Override
    public void onRoomKickOff() {
        // If a round is in progress, a grab is sent with no callback before the base class handles
        // the kick-off, so the claw drops before leaving.
        if (isPlaying()) {
            gamePlayerManager.control("g", null);
        }
        super.onRoomKickOff();
    }


    /**
     * 用户上机
     *
     * @param data
     */
    @Override
    public void onGameStart(final OnGameStart data) {
        super.onGameStart(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewModel.userGroupVisibility.set(View.VISIBLE);
                String uid = "" + data.params.getUserId();
                String userName = data.params.getUserName();
                String avatarThumb = data.params.getAvatarThumb();
                viewModel.playerNameText.set(userName);
                DanMuBean danmu = new DanMuBean();
                // Action 2 marks a start-of-play danmu; onGameOver uses action 1 for leaving the
                // machine.
                danmu.setAction(2);
                danmu.setContent(userName + WordUtil.getString(R.string.wawa_shangji));
                danmu.setUname(userName);
                danmu.setUid(uid);
                danmu.setUhead(avatarThumb);
                if (mLiveAnimPresenter != null) {
                    mLiveAnimPresenter.addDanmu(danmu);
                }
            }
        });

    }


    /**
     * 游戏准备好了
     *
     * @param time 倒计时剩余时间
     */
    @Override
    public void onGameReady(final int time) {
        // Only a queueing user reacts. Being first means the queue counts become 0, and the dialog
        // is opened on the UI thread. In any other status the call is ignored.
        if (mStatus == GAME_STATUS_QUEUEING) {
            //房间调用 玩家排在第一 的时候
            mQueueCount = 0;
            mQueuePosition = 0;
            setBtnBeforeQueueCount(0);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onTurnMe(time);
                }
            });
        }
    }

    private void onTurnMe(int time) {
        // Returns early when the fragment is not attached, since dialogs need mFragmentManager and
        // a live host.
        if (isAdded()) {
            if (mGameWaitingStartType == WawaGameFragment.GAME_WAITING_START_FIRST) {
                // The ready dialog is reused if it exists and shown only when it is not already
                // added. The countdown is set only once the dialog reports it is added.
                if (mWaWaReadyFragment == null) {
                    mWaWaReadyFragment = new WaWaReadyFragment();
                }
                if (!mWaWaReadyFragment.isAdded()) {
                    mWaWaReadyFragment.show(mFragmentManager, "WaWaReadyFragment");
                }
                if (mWaWaReadyFragment.isAdded()) {
                    mWaWaReadyFragment.setCountDown(time);
                }

            } else if (mGameWaitingStartType == WawaGameFragment.GAME_WAITING_START_CONTINUED) {
                // The result dialog gets its arguments only when it is created, so it reflects
                // mIsCatch at that moment. Its countdown is updated on every call.
                if (mWaWaResultFragment == null) {
                    mWaWaResultFragment = new WaWaResultFragment();
                    Bundle resultBundle = new Bundle();
                    if (mIsCatch) {
                        resultBundle.putInt("result", 1);
                    } else {
                        resultBundle.putInt("result", 0);
                    }
                    mWaWaResultFragment.setArguments(resultBundle);
                }
                if (!mWaWaResultFragment.isAdded()) {
                    mWaWaResultFragment.show(mFragmentManager, "WaWaResultFragment");
                }
                mWaWaResultFragment.setCountDown(time);
            }
        }
    }

    /**
     * 用户下机
     *
     * @param data
     */
    @Override
    public void onGameOver(final OnGameOver data) {
        // Hides the current player's group and posts a danmu saying the player left.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String uid = "" + data.params.getUserId();
                String userName = data.params.getUserName();
                String avatarThumb = data.params.getAvatarThumb();
                L.e(WawaGameFragment.TAG, "-----onUserXiaji---->" + "uid-->" + uid + "-->" + userName + "下机了~~~");
                viewModel.userGroupVisibility.set(View.GONE);
                DanMuBean danmu = new DanMuBean();
                danmu.setUname(userName);
                danmu.setUid(uid);
                danmu.setUhead(avatarThumb);
                danmu.setAction(1);
                danmu.setContent(danmu.getUname() + getString(R.string.wawa_xiaji));
                if (mLiveAnimPresenter != null) {
                    mLiveAnimPresenter.addDanmu(danmu);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrabEvent(GrabEvent event) {
        // Actions 0 and 2 (confirm and continue) both set WAITING before inserting coins, so the
        // main button cancels during that window. Actions 1 and 3 give up the machine, and other
        // values are ignored.
        switch (event.getAction()) {
            case 0:
                L.e(TAG, "-----onGrabEvent------>确认上机,连接熊猫抓抓的socket");
                setGameStatus(GAME_STATUS_WAITING);
                wawajiStartGame();
                break;
            case 1:
                L.e(TAG, "-----onGrabEvent------>放弃上机");
                giveUpMachine();
                break;
            case 2:
                L.e(TAG, "-----onGrabEvent------>继续游戏");
                setGameStatus(GAME_STATUS_WAITING);
                wawajiStartGame();
                break;
            case 3:
                L.e(TAG, "-----onGrabEvent------>轮到自己的时候 放弃了");
                giveUpMachine();
                break;
        }
    }

    /**
     * 投币上机
     */
    public void wawajiStartGame() {
        // Failure goes to onInsertCoinError. On success the cached balance is updated for the
        // room's currency from "user_coins" or "user_diamond", and play starts with the returned
        // "toyrecordid", which must be present. For any other currency nothing happens and the
        // status stays WAITING.
        gamePlayerManager.insertCoins(new PlayerManager.Callback() {
            @Override
            public void failure(int code, String msg, JSONObject object) {
                onInsertCoinError(code, msg);
            }

            @Override
            public void success(JSONObject object) {
                if (GameCurrency == 1) {
                    App.getInstance().getUserBean().setCoin(object.getIntValue("user_coins"));
                    onInsertCoinSuccess(object.getIntValue("user_coins"), object.getInteger("toyrecordid").intValue());
                } else if (GameCurrency == 3) {
                    App.getInstance().getUserBean().setDiamond(object.getIntValue("user_diamond"));
                    onInsertCoinSuccess(object.getIntValue("user_diamond"), object.getInteger("toyrecordid").intValue());
                }
            }
        });
    }

    /**
     * 倒计时结束
     */
    @Override
    public void onGameLockEnd(GameLockEndRespBean data) {

    }

    /**
     * 收到消息倒计时开始
     */
    @Override
    public void onGameLockCountDowned(GameLockCountDownRespBean data) {
        Log.d("onGameLockCountDown", "666");
    }

    @Override
    public void onMarqueeMsgNotify(OnMarqueeMsgNotify data) {
    }

    @Override
    public void onLiveStreamChanged(OnLiveStreamChanged data) {

    }

    @Override
    public void onQuitGame() {
        // Only an active round is given up, but resetGameStatus then sets EMPTY in every case.
        if (mStatus == GAME_STATUS_PLAYING) {
            giveUpMachine();
        }
        resetGameStatus();
    }


    /**
     * 游戏结果
     *
     * @param data
     */
    @Override
    public void onGameResult(OnGameResult data) {
        // CONTINUED together with QUEUEING makes the next onGameReady, which acts only while
        // queueing, open the result dialog with the continue countdown.
        mGameWaitingStartType = WawaGameFragment.GAME_WAITING_START_CONTINUED;
        setGameStatus(GAME_STATUS_QUEUEING);
        togglePanel(false);
        int isCatch = data.params.isCatch;
        // Only isCatch == 1 counts as caught and plays sound 2; any other value is treated as a
        // miss and plays sound 3.
        if (isCatch == 1) {
            L.e(WawaGameFragment.TAG, "-----onGrabSuccess---->" + "抓到娃娃了");
            mIsCatch = true;
            viewModel.mSoundPool.playGameBgm(2);
        } else {
            L.e(WawaGameFragment.TAG, "-----onGrabFailure---->" + "抓取失败");
            mIsCatch = false;
            viewModel.mSoundPool.playGameBgm(3);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoLoadedEvent(VideoLoadedEvent event) {
        // Once video loads, the pending loading-tip and timeout tasks are removed from
        // gameHandler, the loading view is hidden and the host activity plays music. The host must
        // be a WaWaLVBRoomActivity for the cast to succeed.
        if (event.videoLoaded) {
            gameHandler.removeCallbacks(loadingVideoTipTask);
            gameHandler.removeCallbacks(checkVideoStreamTimeOutTask);
            viewModel.videoLoadVisible.set(View.GONE);
            ((WaWaLVBRoomActivity) getActivity()).playBgm();

        } else {
            //显示网络较差
            viewModel.videoLoadVisible.set(View.VISIBLE);
            // A failed load keeps the poor-network view visible and hands off to the base failure
            // handling.
            doVideoLoadFailed();
        }

    }

    @Override
    public void onClose() {
        // Clears the pending entry and danmu animations when the room closes.
        if (mLiveAnimPresenter != null) {
            mLiveAnimPresenter.clearAnimQueue();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置游戏房间连接socket电机结果事件
        gamePlayerManager.setManagerListener(this);
    }

    @Override
    protected void refreshPlayerInfo() {
    }

    @Override
    protected void openChatWindow() {
        super.openChatWindow();
        // Scrolls the host activity so the chat list's top edge is in view while the input is
        // open.
        int scrollY = binding.chatList.getTop();
        ((WaWaLVBRoomActivity) getActivity()).scrollTo(0, scrollY);
    }

    @Override
    public void pkGameExit() {

    }

    @Override
    public void ownGameFinishing() {
    }

    @Override
    public void ownGameOver(JSONObject object) {

    }

    @Override
    public void ownGameStart(JSONObject object) {

    }

    @Override
    public void ownGameExit() {

    }

    @Override
    public void resetGameStatus() {
        // Returns to EMPTY and hides the countdown image without touching the queue or dialogs.
        setGameStatus(GAME_STATUS_EMPTY);
        viewModel.countdownImgVisibility.set(View.INVISIBLE);
    }

    @Override
    protected void openAutoPlayDialog() {
    }

    /**
     * 投币失败
     */
    public void onInsertCoinError(final int errcode, final String errmsg) {
        // Shows the server's message, then lets the base class react to the error code, on the UI
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(errmsg);
                dealSocketError(errcode);
            }
        });
    }

    public void onInsertCoinSuccess(int coins, int toyrecordid) {
        // The room game time is stored as a string and parsed here, so "30" starts a 30-second
        // countdown. A non-numeric value throws.
        int gametime = Integer.parseInt(mLiveBean.getGametime());
        onInsertCoinSuccess(coins, toyrecordid, gametime);
    }

    /**
     * 发送扣费信息成功
     */
    public void onInsertCoinSuccess(final int coins, final int toyrecordid, final int surplusSeconds) {
        // Starting play moves the activity to the top, drops the old result dialog and refreshes
        // both balances. It then stores the record id, sets PLAYING, opens the panel, plays sound
        // 1, enables the controls and starts the countdown from surplusSeconds.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((BaseGameRoomActivity) getActivity()).toTop();
                if (mWaWaResultFragment != null) {
                    mWaWaResultFragment = null;
                }
                showLastScore();
                showLastCoin();
                mRecordId = "" + toyrecordid;
                L.e(WawaGameFragment.TAG, "-----mRoomChargeCallback------>扣费成功，开始上机");
                int tempStatus = mStatus;
                setGameStatus(GAME_STATUS_PLAYING);
                togglePanel(true);
                viewModel.mSoundPool.playGameBgm(1);
                enableGameControl(true);
                viewModel.startGameCountDown(surplusSeconds);

            }
        });
    }

    /**
     * 大牛播放器事件回调
     */
    @Override
    public void onNTSmartEventCallbackV2(long arg0, int arg1, long arg2, long arg3, String arg4, String arg5, Object arg6) {
        // Only the event id in arg1 is used. Code 16777220 sets quality 0, the other three listed
        // codes set quality 3, and unlisted codes are ignored.
        switch (arg1) {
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

    /**
     * 腾讯云
     */
    @Override
    public void onPlayEvent(int event, int eventCode, Bundle param) {
        // Only eventCode is used. Codes -2301 and 2103 show a failure toast and set quality 3;
        // 2007 also sets 3, 2105 sets 2, and 2003 and 2004 set 0. Others are ignored.
        switch (eventCode) {
            //网络断连，且经多次重连亦不能恢复，更多重试请自行重启播放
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
            default:
                break;
        }
    }

    /**
     * 腾讯云
     */
    @Override
    public void onNetStatus(int event, Bundle eventBundle) {

    }

    @Override
    public void onGameLockStart(GameLockStartRespBean message) {

    }
}
