/*
 * Base UI for the fishing-game room: it turns online-game SDK callbacks and menu-panel clicks into
 * updates of the seat avatars, the online user list, the menu panel and a set of dialogs.
 * Callbacks that touch views first check that the fragment is attached, then hop onto the UI
 * thread with runOnUiThread. initData fetches the room list over HTTP once, stores it in mRoomList
 * and hands control to the subclass through refreshRoomList; the im_boomgame click later joins the
 * same list into a comma-separated ID string. Most dialogs are created lazily, kept in fields and
 * reused; before showing, the code checks isAdded and drops any IllegalStateException from show.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.UserAdapter;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.custom.MyLinearLayoutManger;
import com.calrenix.wawa.custom.NoAlphaItemAnimator;
import com.calrenix.wawa.custom.buyu.BuyuMenuPanel;
import com.calrenix.wawa.custom.buyu.PlayerAvatar;
import com.calrenix.wawa.dialog.WebDescLanDialog;
import com.calrenix.wawa.gameroom.dialog.AudioAndVideoGameSetLasDialog;
import com.calrenix.wawa.gameroom.dialog.BuyuGameBoomRecordDialog;
import com.calrenix.wawa.gameroom.dialog.BuyuGameOperationDialog;
import com.calrenix.wawa.gameroom.dialog.GameLockLansQuitAccountDialog;
import com.calrenix.wawa.gameroom.dialog.OwnGameLansCountDownDialog;
import com.calrenix.wawa.gameroom.dialog.OwnGameLansListDialog;
import com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.CacelCallBack;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.mvvm.dialog.MVVMDialogFragment;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.ToastUtil;
import com.pridatra.wawajisdk.source.control.listener.OnlineGameListener;
import com.pridatra.wawajisdk.source.control.message.Message;
import com.pridatra.wawajisdk.source.control.message.OnGameOver;
import com.pridatra.wawajisdk.source.control.message.OnGameStart;
import com.pridatra.wawajisdk.source.control.message.OnMsgNotify;
import com.pridatra.wawajisdk.source.control.message.OnOnlineRoomPlayerChanged;
import com.pridatra.wawajisdk.source.control.message.OnOnlineRoomUserChanged;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 捕鱼游戏UI基础类，这里要处理监听回调逻辑
 */
public abstract class BasePandaBuyuGameFragment <V extends ViewDataBinding, VM extends BuyuGameFragmentViewModel>
        extends BaseBuyuGameFragment<V, VM> implements OnlineGameListener {


    /**
     * Settings content dialog, built on the first showSetDialog call and then reused; only its
     * curTab changes on later calls.
     */
    private AudioAndVideoGameSetLasDialog audioAndVideoGameSetLasDialog;
    /**
     * Wrapper built once around audioAndVideoGameSetLasDialog; the content's cancel callback
     * dismisses this wrapper.
     */
    private MVVMDialogFragment mDialogFragment;
    /**
     * Built on the first btn_desc click; its URL is set only at that moment, so a URL read on
     * later clicks is not applied to it.
     */
    private BuyuGameOperationDialog buyuGameOperationDialog = null;
    /**
     * Hook run after getRoomList has stored a freshly parsed mRoomList.
     */
    protected abstract void refreshRoomList();
    /**
     * Hook run for the im_lockgame menu click.
     */
    protected abstract void lockGame();

    /**
     * showDoublePrizeRuleInfo(View) uses this only when it is non-null, so it must be assigned
     * before that call or the call does nothing.
     */
    public PopupWindow doublePrizeInfoPopupWindow;
    public View doublePrizeInfoView;

    @Override
    public void initData() {
        super.initData();

        // 同步房间列表
        if (mRoomList == null) {
            // getRoomList reads mLiveBean.getOnlineRoomId(), so mLiveBean must already be set when
            // initData runs.
            getRoomList();
        }

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself on every chat insert.
        chatView.setHasFixedSize(true);
        chatView.setLayoutManager(new MyLinearLayoutManger(getActivity(), RecyclerView.VERTICAL, false));
        chatView.setItemAnimator(new NoAlphaItemAnimator());
        chatView.setAdapter(gameChatAdapter);

        viewModel.switchChat.set(getString(R.string.SWITCH_CHAT_TEXT_TIPS1));
    }

    /**
     *
     * @return 捕捉游戏的用户列表适配器
     */
    protected UserAdapter initUserAdapter() {
        return new UserAdapter(getActivity(), 4);
    }

    /**
     * 根据用户数据区的显示状态切换充值动图
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The callback ignores sender and propertyId and reads the current value again, so each
        // change passes the latest visibility to the panel.
        viewModel.userDataGroupVisibility.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Visibility changes that arrive before mMenuPanel is assigned are dropped and not
                // replayed later.
                if (mMenuPanel == null) {
                    return;
                }
                mMenuPanel.showChargeGif(viewModel.userDataGroupVisibility.get());
            }
        });
    }

    BuyuMenuPanel mMenuPanel;
    RecyclerView mUserRecyclerView;

    /**
     * 捕捉游戏其它事件，这里没处理什么
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


    /**
     * Dispatches menu-panel clicks by view id; ids not listed fall through and do nothing.
     */
    protected BuyuMenuPanel.Listener menuPanelListener = new BuyuMenuPanel.Listener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_charge_help:
                    //  首先检查是否可以领取捕鱼周补
                    if(BasePayUtils.showAllowance.getValue()){
                        GoPageUtils.goPage(getActivity(),"show_allowance","loading");
                        return;
                    }
                    // Opens the activity page only when a pay option is selected and its chargeGif
                    // is 1; in every other case the click has no effect.
                    if(BasePayUtils.paySelectOption != null && BasePayUtils.paySelectOption.chargeGif == 1){
                        GoPageUtils.goPage(getActivity(),"activity",null);
                    }
                    break;
                case R.id.btn_ic:
                case R.id.btn_quitgame:
                    // Both ids go to machineControl with the view, so it can tell the two buttons
                    // apart.
                    machineControl(v);
                    break;
                case R.id.btn_setting:
                    showSetDialog(0);
                    break;
                case R.id.btn_desc:
                    // 这里的url取自配置接口的bean
                    String url = App.getInstance().getConfigBean().getPageOptions().pageUrlBuyuDesc;
                    if (isAdded()) {
                        if (buyuGameOperationDialog == null) {
                            buyuGameOperationDialog = new BuyuGameOperationDialog();
                            buyuGameOperationDialog.setUrl(url);
                        }

                        // The isAdded check plus the catch keep a fast second tap from crashing
                        // while the first show is still pending.
                        if (!buyuGameOperationDialog.isAdded()) {
                            try {
                                buyuGameOperationDialog.show(getChildFragmentManager(), "BuyuGameOperationDialog");
                            } catch (IllegalStateException e) {
                                //Fragment already added
                            }
                        }
                    }
                    break;

                case R.id.btn_online:
                    GoPageUtils.goForCs(getActivity());
                    break;
                case R.id.btn_quitroom:
                    // While an own game is running, leaving the room goes through the countdown
                    // dialog instead of a plain back press.
                    if(viewModel.isOwnGamed.get()){
                        //开始倒计时
                        if(ownGameLansCountDownDialog == null){
                            ownGameLansCountDownDialog = new OwnGameLansCountDownDialog();
                        }
                        // The manager is set again on each use so the reused dialog always holds
                        // the current gamePlayerManager.
                        ownGameLansCountDownDialog.setManager(gamePlayerManager);
                        if(!ownGameLansCountDownDialog.isAdded()){
                            // This branch shows on getFragmentManager(), whereas im_baojing shows
                            // the same instance on getChildFragmentManager().
                            ownGameLansCountDownDialog.show(getFragmentManager(),"OwnGameLansCountDownDialog");
                        }
                    }else{
                        getActivity().onBackPressed();
                    }
                    break;

                case R.id.btn_charge://充值
                    showChargeTip();
                    break;
                case R.id.im_lockgame: //锁定机台
                    lockGame();
                    break;

                case R.id.im_boomgame:
                    // Joins room ids with commas and no trailing comma, e.g. ids 11, 12, 13 give
                    // "11,12,13"; a null or empty list gives "".
                    StringBuilder roomIds = new StringBuilder();
                    if (null != mRoomList && mRoomList.size() > 0) {
                        for (int i = 0; i < mRoomList.size(); i++) {
                            if (i != mRoomList.size() - 1) {
                                roomIds.append(mRoomList.get(i).getId()).append(",");
                            } else {
                                roomIds.append(mRoomList.get(i).getId());
                            }

                        }
                    }
                    // A new dialog is made on every click, so each one gets the room ids current
                    // at that moment.
                    BuyuGameBoomRecordDialog buyuGameBoomRecordDialog = new BuyuGameBoomRecordDialog();
                    buyuGameBoomRecordDialog.gameType = 7; // 捕捉游戏
                    buyuGameBoomRecordDialog.setRoomIds(roomIds.toString());
                    if (!buyuGameBoomRecordDialog.isAdded()) {
                        try {
                            buyuGameBoomRecordDialog.show(mFragmentManager, "BuyuGameBoomRecordDialog");
                        } catch (IllegalStateException e) {
                            //Fragment already added
                        }
                    }
                    break;

                case R.id.im_baoji:
                    OwnGameLansListDialog ownGameLansListDialog = new OwnGameLansListDialog();
                    // Integer.parseInt throws NumberFormatException if the live id is not a plain
                    // integer string.
                    ownGameLansListDialog.setRoomId(Integer.parseInt(mLiveBean.getId()));
                    if (!ownGameLansListDialog.isAdded()) {
                        ownGameLansListDialog.show(getChildFragmentManager(), "OwnGameLansListDialog");
                    }
                    break;

                case R.id.im_baojing:
                    //开始倒计时
                    if(ownGameLansCountDownDialog == null){
                        // Same lazily created countdown dialog that btn_quitroom and ownGameExit
                        // use.
                        ownGameLansCountDownDialog = new OwnGameLansCountDownDialog();
                    }
                    ownGameLansCountDownDialog.setManager(gamePlayerManager);
                    if(!ownGameLansCountDownDialog.isAdded()){
                        ownGameLansCountDownDialog.show(getChildFragmentManager(),"OwnGameLansCountDownDialog");
                    }
                    break;
            }
        }
    };


    /**
     * 捕捉游戏特有的获取房间列表方法
     */
    private void getRoomList() {
        // Only code 0 or below counts as success; the loading dialog is turned off, so this fetch
        // runs without an overlay.
        HttpUtil.onlineRoomList(mLiveBean.getOnlineRoomId(), new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // On an error code the message is toasted and mRoomList is left as it was, so
                // refreshRoomList is not called.
                if (code > 0) {
                    ToastUtil.show(msg);
                } else {
                    // Expects info[0] to be a JSON object whose "list" field holds the LiveBean
                    // array.
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    mRoomList = JSON.parseArray(jsonObject.getString("list"), LiveBean.class);
                    refreshRoomList();
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return false;
            }

            @Override
            public Dialog createLoadingDialog() {
                return null;
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    //自营中奖之后隐藏第几个玩家头像
    protected int finalPlayerPos = 0;
    //gameover
    @Override
    public void onGameOver(OnGameOver data) {
        // Returning before super means the base class also skips the event while the fragment is
        // detached.
        if(!isFmAttach()){
            return;
        }
        super.onGameOver(data);
        if (data != null) {
            if (data.params != null) {
                final int finalPlayerPos2 = data.params.onlineNo;
                // Only positive seat numbers are used. This also keeps finalPlayerPos2-1 from going
                // below 0 in the runnable.
                if(finalPlayerPos2 > 0 ){
                    finalPlayerPos = finalPlayerPos2;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // This reads the captured local finalPlayerPos2, so a later
                            // onGameStart or onGameOver cannot change the seat cleared here.
                            // onlineNo is 1-based: with 4 avatars, onlineNo 1
                            // maps to index 0 and onlineNo 5 is skipped.
                            if(finalPlayerPos2-1 <= getPlayerAvatarList().size()-1){
                                // Clears the seat the same way a full player refresh does: no
                                // bean, no images, and player data reset to -1 with no name.
                                getPlayerAvatarList().get(finalPlayerPos2-1).setPlayerBean(null);
                                getPlayerAvatarList().get(finalPlayerPos2-1).setAvatarImgSrc(null,null);
                                getPlayerAvatarList().get(finalPlayerPos2-1).setPlayerData(-1,null);
                            }
                        }
                    });
                }
            }
        }
    }


    //自营开始游戏，需要隐藏第几个玩家头像
    @Override
    public void onGameStart(OnGameStart data) {
        // Detached fragments ignore the start, including the base handling in super.
        if(!isFmAttach()){
            return;
        }
        super.onGameStart(data);
        if (data != null) {
            if (data.params != null) {
                // onlineNo is 1-based, e.g. onlineNo 2 fills avatar index 1; 0 or below is
                // ignored.
                final int finalPlayerPos2 = data.params.onlineNo;
                if(finalPlayerPos2 > 0){
                    finalPlayerPos = finalPlayerPos2;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(getPlayerAvatarList() != null && getPlayerAvatarList().size() > 0){
                                if (finalPlayerPos2-1 <= getPlayerAvatarList().size()-1) {
                                    // The bean carries only the user id; avatar, title icon, noble
                                    // level and name are passed to the avatar separately.
                                    UserBean pb = new UserBean();
                                    pb.setId(data.params.getUserId() + "");
                                    getPlayerAvatarList().get(finalPlayerPos2-1).setPlayerBean(pb);
                                    // A missing honoraryTitle gives a null icon rather than a
                                    // failure.
                                    getPlayerAvatarList().get(finalPlayerPos2-1).setAvatarImgSrc(data.params.getAvatarThumb(), data.params.honoraryTitle == null ? null : data.params.honoraryTitle.icon);
                                    getPlayerAvatarList().get(finalPlayerPos2-1).setPlayerData(data.params.nobleLevel,data.params.getUserName());
                                }
                            }
                        }
                    });
                }
            }
        }

    }

    /**
     * 捕捉游戏的游戏状态变化时用到的事件
     */
    @Override
    public void onGameStatusChange(int status, int fromStatus) {
        if(!isFmAttach()){
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(null != mMenuPanel){
                    // Only GAME_STATUS_PLAYING marks the panel as playing; fromStatus is not used.
                    mMenuPanel.setPlaying(status == GAME_STATUS_PLAYING);
                }
            }
        });
    }

    // 大厅消息
    @Override
    public void onIMNotify(OnMsgNotify data) {
        // Only delegates; nothing in this class reacts to lobby messages.
        super.onIMNotify(data);


    }


    /**
     * 房间内的玩家队列发生改变（新的头像显示被挤占之后变化）
     *
     * @param data
     */
    @Override
    public void onOnlineRoomPlayerChanged(OnOnlineRoomPlayerChanged data) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //先清空
                for (PlayerAvatar avatar : getPlayerAvatarList()) {
                    avatar.setAvatarImgSrc(null, null);
                    avatar.setPlayerBean(null);
                    avatar.setPlayerData(-1,null);
                }
                //再赋值
                if (data != null) {
                    if (data.params != null) {
                        OnOnlineRoomPlayerChanged.Room[] rooms = data.params.rooms;
                        if (rooms != null && rooms.length > 0) {
                            for (OnOnlineRoomPlayerChanged.Room room : rooms) {
                                if (room == null) {
                                    continue;
                                }
                                int playerPos = room.onlineNo;
                                // Seats with onlineNo 0 or below, or with no player, stay cleared.
                                if (playerPos <= 0 || room.player == null) {
                                    continue;
                                }
                                int avatarsPos = playerPos - 1;
                                // Seats past the avatar count are skipped, e.g. with 4 avatars
                                // onlineNo 5 gives index 4, which is above 3.
                                if (avatarsPos > getPlayerAvatarList().size() - 1) {
                                    continue;
                                }
                                UserBean pb = new UserBean();
                                pb.setId(room.player.getUserId() + "");
                                getPlayerAvatarList().get(avatarsPos).setPlayerBean(pb);
                                getPlayerAvatarList().get(avatarsPos).setAvatarImgSrc(room.player.getAvatarThumb(), room.player.honoraryTitle == null ? null : room.player.honoraryTitle.icon);
                                getPlayerAvatarList().get(avatarsPos).setPlayerData(room.player.nobleLevel, room.player.getUserName());
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * 捕捉游戏特有的一个方法，用来表现用户进入房间后他的状态变化
     *
     * @param data
     */
    @Override
    public void onOnlineRoomUserChanged(OnOnlineRoomUserChanged data) {
        if (!isFmAttach()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data != null && data.params != null) {
                    //更新房间用户总数
                    viewModel.setRoomUserAmount(data.params.usersTotal);
                    // 更新用户列表
                    if (mUserAdapter != null) {
                        if(data.params.users != null){
                            // The list is rebuilt only when users is present; a null array keeps
                            // the previous list as it was.
                            mUserAdapter.removeAllItem();
                            // Arrays.asList is backed by the message's array, so
                            // Collections.reverse reverses data.params.users in place: [A, B, C]
                            // is inserted as C, B, A.
                            List<Message.User> users = Arrays.asList(data.params.users);
                            Collections.reverse(users);
                            for (Message.User user : users) {
                                // Round-trips through JSON to copy same-named fields from
                                // Message.User into a UserBean, then sets the id from getUserId()
                                // as text.
                                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(user));
                                UserBean userBean = JSON.toJavaObject(jsonObject, UserBean.class);
                                userBean.setId(user.getUserId() + "");
                                mUserAdapter.insertItem(userBean);
                            }
                        }
                    }
                    //更新玩家状态（显示头像）
                    for(PlayerAvatar avatar:getPlayerAvatarList()){
                        avatar.setAvatarImgSrc(null,null);
                        avatar.setPlayerBean(null);
                        avatar.setPlayerData(-1,null);
                    }

                    if(data.params.players != null && data.params.players.length > 0){
                        for (int i = 0; i < data.params.players.length; i++) {
                            // onlineNo 0 gives -1 and is skipped; the next check drops seats
                            // beyond the avatar list.
                            int avatarPos = data.params.players[i].onlineNo - 1;
                            if (avatarPos < 0) {
                                continue;
                            }
                            if(avatarPos > getPlayerAvatarList().size() -1 ){
                                continue;
                            }
                            UserBean pb = new UserBean();
                            pb.setId(data.params.players[i].getUserId() + "");
                            getPlayerAvatarList().get(avatarPos).setPlayerBean(pb);
                            getPlayerAvatarList().get(avatarPos).setAvatarImgSrc(data.params.players[i].getAvatarThumb(), data.params.players[i].honoraryTitle == null ? null : data.params.players[i].honoraryTitle.icon);
                            getPlayerAvatarList().get(avatarPos).setPlayerData(data.params.players[i].nobleLevel, data.params.players[i].getUserName());
                        }
                    }
                }


            }
        });
    }

    /**
     * 退出自营，需要显示倒计时，是否退出账号对话框
     */
    @Override
    public void ownGameExit() {
        //开始倒计时
        if(ownGameLansCountDownDialog == null){
            // Unlike the other callbacks, this runs on the caller's thread without an attach
            // check, and shows the shared countdown dialog.
            ownGameLansCountDownDialog = new OwnGameLansCountDownDialog();
        }
        ownGameLansCountDownDialog.setManager(gamePlayerManager);
        if(!ownGameLansCountDownDialog.isAdded()){
            ownGameLansCountDownDialog.show(getFragmentManager(),"OwnGameLansCountDownDialog");
        }
    }

    /**
     * 自营游戏结束之后，显示带奖励结果的是否退出账号对话框
     */
    @Override
    public void ownGameOver(JSONObject jsonObject) {
        if(!isFmAttach()){
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(null != mMenuPanel){
                    // The own-game panel state is restored here and hidden again in ownGameStart.
                    mMenuPanel.showOwnGame(true);
                }

                // fastjson's getIntValue gives 0 for a missing key, so an absent amount is simply
                // left out of the text below.
                int result_coins = jsonObject.getJSONObject("params").getIntValue("result_coins");
                int result_diamond = jsonObject.getJSONObject("params").getIntValue("result_diamond");
                int result_score = jsonObject.getJSONObject("params").getIntValue("result_score");

                int showQuitAccountType = 5;

                // Any earlier quit dialog is dismissed and replaced, so only the newest result is
                // on screen.
                if(gameLockLansQuitAccountDialog != null){
                    gameLockLansQuitAccountDialog.dismissAllowingStateLoss();
                    gameLockLansQuitAccountDialog = null;
                }
                gameLockLansQuitAccountDialog = new GameLockLansQuitAccountDialog();
                gameLockLansQuitAccountDialog.showQuitAccountType = showQuitAccountType;
                // Appends the positive amounts in order, e.g. coins 100, diamond 0 and score 5
                // append "100" + COIN, then " 5" + SCORE.
                if(result_coins > 0){
                    gameLockLansQuitAccountDialog.ownGameRewardResult += result_coins +getString(R.string.COIN);
                }
                if(result_diamond > 0){
                    gameLockLansQuitAccountDialog.ownGameRewardResult += " "+result_diamond + getString(R.string.DIAMOND);
                }
                if(result_score > 0){
                    gameLockLansQuitAccountDialog.ownGameRewardResult += " "+result_score + getString(R.string.SCORE);
                }
                if(!gameLockLansQuitAccountDialog.isAdded()){
                    try {
                        gameLockLansQuitAccountDialog.show(getFragmentManager(),"GameLockLansQuitAccountDialog");
                    } catch (IllegalStateException e) {
                        //Fragment already added
                    }
                }
            }
        });


    }


    /**
     * 捕捉游戏开始，需要处理的业务
     */
    @Override
    public void ownGameStart(JSONObject jsonObject) {
        if(!isFmAttach()){
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {


                // A pay dialog still open when the game actually starts is closed.
                if(ownGamePayDialog != null && ownGamePayDialog.isShowing()){
                    ownGamePayDialog.dismiss();
                }

                if(null != mMenuPanel){
                    mMenuPanel.showOwnGame(false);
                }

                int currentGameGold = 0;
                int toyRecordId = 0;
                // 1：金币，3：钻石
                if(GameCurrency == 1){
                    currentGameGold =  jsonObject.getJSONObject("params").getIntValue("user_coins");
                }else  if(GameCurrency == 3){
                    currentGameGold =  jsonObject.getJSONObject("params").getIntValue("user_diamond");
                }
                toyRecordId = jsonObject.getJSONObject("params").getIntValue("toyrecord_id");

                // Passes the new balance and toyrecord_id to onInsertCoinSuccess on the UI thread.
                onInsertCoinSuccess(currentGameGold,toyRecordId );
            }
        });
    }


    /**
     * 显示双倍奖励规则说明
     */
    public void showDoublePrizeRuleInfo() {

        // A new dialog is made on each call; if pageUrlBean is not loaded yet, it opens with a
        // title and no URL.
        WebDescLanDialog webDescLanDialog = new WebDescLanDialog();
        webDescLanDialog.setTitle(getString(R.string.tx_double_prize_rule_title));
        if(App.getInstance().pageUrlBean != null){
            webDescLanDialog.setWebUrl(App.getInstance().pageUrlBean.gameCardDouble);
        }
        webDescLanDialog.show(getActivity().getSupportFragmentManager(),  "WebDescLanDialog");

    }


    @Override
    public void showSetDialog(int curTab) {

        // The cancel callback and the mLiveBean arguments are set only when the dialog is first
        // created, so later calls keep the first bean.
        if (audioAndVideoGameSetLasDialog == null) {
            audioAndVideoGameSetLasDialog = new AudioAndVideoGameSetLasDialog();
            audioAndVideoGameSetLasDialog.setCancelBack(new CacelCallBack() {
                @Override
                public void cancel() {
                    Log.d("onCancel", "6666");
                    // dismissAllowingStateLoss lets the cancel close the wrapper even after its
                    // state has been saved.
                    if (mDialogFragment != null && mDialogFragment.isAdded()) {
                        mDialogFragment.dismissAllowingStateLoss();
                    }
                }

            });

            Bundle bundle = new Bundle();
            bundle.putParcelable("videoSetData", mLiveBean);
            audioAndVideoGameSetLasDialog.setArguments(bundle);
        }

        // Set on every call so the reused dialog opens on the requested tab.
        audioAndVideoGameSetLasDialog.curTab = curTab;

        if (mDialogFragment == null) {
            mDialogFragment = MVVMDialogFragment.buildDialog(audioAndVideoGameSetLasDialog);
        }

        // Same guard as the other dialogs: skip when already added and drop an
        // IllegalStateException from show.
        if (!mDialogFragment.isAdded()) {
            try {
                mDialogFragment.show(mFragmentManager, "AudioAndVidowSetDialogFragment");
            } catch (IllegalStateException e) {
                //Fragment already added
            }
        }
    }

    public void showDoublePrizeRuleInfo(View mCurrentTaskBtn) {

        // Nothing happens while the popup is already showing, so repeated taps do not stack it.
        if(doublePrizeInfoPopupWindow!=null && !doublePrizeInfoPopupWindow.isShowing()){
            int[] location=new int[2];
            mCurrentTaskBtn.getLocationOnScreen(location);
            // Places the popup 10dp right of the button, top-aligned, e.g. a button at x 100 and
            // 80px wide with dp2px(10) = 30 gives x = 210.
            int x=location[0]+mCurrentTaskBtn.getWidth()+DpUtil.dp2px(10);
            int y=location[1];

            // With Gravity.NO_GRAVITY, x and y are used as screen offsets from the top-left
            // corner.
            doublePrizeInfoPopupWindow.showAtLocation(mCurrentTaskBtn,Gravity.NO_GRAVITY,x,y);
        }
    }

}
