/*
 * Runs the group-buy screen. It loads the current group-buy offer, shows a countdown, and lets the
 * user create a group, join one by code, or share a group already joined. After a payment
 * succeeds, it reloads. getChargeGroupInfo_2 sets the shared flags (joined, enableJoin,
 * enableBuy), the price rule in chargeBean and the end time. When the user has joined, or enters a
 * code, getChargeGroupDetail replaces chargeBean and groupCode with that group's own values.
 * Clicks arrive through the view model's onClick LiveData and read these fields at click time,
 * while mHandler runs both the one-second timer and the delayed reload.
 */
package com.calrenix.wawa.activity.teambuy;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.teambuy.TeamBuyJoinedPlayersAdapter;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.teambuy.ChargeGroupDetailRespBean;
import com.calrenix.wawa.bean.teambuy.ChargeGroupInfoRespBean;
import com.calrenix.wawa.bean.teambuy.JoinedUserDTO;
import com.calrenix.wawa.databinding.TeamBuyMainActivityLayBinding;
import com.calrenix.wawa.dialog.groupbuy.GroupBuyJoinConfirmDialog;
import com.calrenix.wawa.dialog.groupbuy.GroupBuyPayConfirmDialog;
import com.calrenix.wawa.enumpk.PayType;
import com.calrenix.wawa.event.PaySuccessEvent;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.TimeUtils;
import com.calrenix.wawa.utils.ToastUtil;
import com.lib.baselib.utils.LanguageUtils;
import com.lzy.okgo.model.Response;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.List;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TeamBuyMainActivity extends MVVMBaseActivity<TeamBuyMainActivityLayBinding, TeamBuyMainActivityVM> {
    /**
     * Message code matched in mHandler's switch and read through getORDER_TIME_OUT.
     */
    private final int ORDER_TIME_OUT = 100;
    @NotNull
    private final String TAG = "TeamBuyMainActivity";
    /**
     * Created once in initData and shown by getChargeGroupInfo_2 and onDealPaySuccess. It is
     * closed only through dismissLoading.
     */
    @Nullable
    private Dialog loadingDialog;
    /**
     * Each of the three flags is true only when the matching info field from the server equals 1;
     * a missing field or any other value gives false. Together they decide which buttons appear
     * and whether the create and join clicks do anything.
     */
    private boolean enableBuy;
    private boolean enableJoin;
    private boolean joined;
    @Nullable
    private TeamBuyJoinedPlayersAdapter mPlayersAdapter;
    @Nullable
    private ChargeGroupInfoRespBean chargeGroupInfo;
    /**
     * Latest group detail. Its groupTotal and joinedUser size decide whether a joined user may
     * still open the share page.
     */
    @Nullable
    private ChargeGroupDetailRespBean chargeGroupDetail;
    /**
     * Code of the group being shown. It is set from the detail response, cleared to null before
     * creating a group and to an empty string before the reload after payment. It is then passed
     * to the share page and the join reconfirm dialog.
     */
    @Nullable
    private String groupCode;
    /**
     * End of the offer in seconds, compared against the GMT+08:00 clock in initTimeView.
     */
    private long teambuyEndTime;
    @Nullable
    private Handler mHandler;
    @Nullable
    private Runnable timeRunnable;
    @Nullable
    private ChargeBean chargeBean;

    @Override
    public int initContentView(@Nullable Bundle bundle) {
        return R.layout.team_buy_main_activity_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //注册订阅者
        EventBus.getDefault().register(TeamBuyMainActivity.this);
        loadingDialog = (DialogUitl.loadingDialog(this));
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case ORDER_TIME_OUT:
                        break;
                }
            }
        };
        // Posts itself again every second. Only the removeCallbacksAndMessages calls in finish()
        // and onDestroy() stop the loop.
        timeRunnable = new Runnable() {
            @Override
            public void run() {
                initTimeView();
                mHandler.postDelayed(this, 1000);
            }
        };
        initViewObservable();
        // Joined players are laid out five per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(TeamBuyMainActivity.this, 5, RecyclerView.VERTICAL, false);
        binding.lvTeamBuyPlayers.setLayoutManager(gridLayoutManager);
        mPlayersAdapter = new TeamBuyJoinedPlayersAdapter();
        binding.lvTeamBuyPlayers.setAdapter(mPlayersAdapter);

        // The countdown starts only after this response arrives, not here.
        getChargeGroupInfo_2();
        //拼团进入
        TalkingDataSDK.onEvent(this, "charge_group", 0.0, null);
    }

    public final void initTimeView() {
        // Current time in whole seconds from TimeUtils for the GMT+08:00 zone. teambuyEndTime is
        // compared in the same unit.
        long currentTimeMillis = (TimeUtils.getTimeZoneTimeMillis("GMT+08:00")) / 1000;
        long localCompletion = (currentTimeMillis + 8 * 3600) % (24 * 60 * 60);
        // When the end time is now or already past, the three fields are left untouched and keep
        // their last text.
        if (teambuyEndTime - currentTimeMillis > 0) {
            // Remaining seconds are reduced modulo one day, so whole days drop out. For example,
            // 90061 seconds left gives 3661, which is hour 1 with 61 seconds over, then minute 1
            // and second 1, shown as 01:01:01.
            long surplusTime = (teambuyEndTime - currentTimeMillis) % (24 * 60 * 60);
            //计算差多少小时
            long hour = surplusTime / (60 * 60);
            //计算差多少分钟
            long min = surplusTime % (60 * 60);
            long minute = min / 60;
            //计算差多少秒
            //输出结果
            long second = min % 60;
            // %02d pads each part to two digits, so 5 becomes 05.
            binding.tvTimeHour.setText(String.format("%02d", hour));
            binding.tvTimeMinute.setText(String.format("%02d", minute));
            binding.tvTimeSeconds.setText(String.format("%02d", second));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听button的改变
        viewModel.onClick.observe(this, view -> {
            switch (view.getId()) {
                case R.id.im_back:
                    finish();
                    break;
                case R.id.bt_create_team_buy:
                    // Cleared first so the create dialog receives null instead of a code left from
                    // an earlier detail load.
                    groupCode = null;
                    if (enableBuy) {
                        showCreateTeamBuyDialog();
                    }
                    break;
                case R.id.bt_join_team_buy:
                    if (enableJoin) {
                        showJoinTeamBuyDialog();
                    }
                    break;
                case R.id.bt_create_and_join_team_buy:
                    // One button serves two roles: share when already joined, confirm payment
                    // otherwise. A joined user reaches the share page only while the joined count
                    // differs from groupTotal; for example 3 of 5 opens it, 5 of 5 does nothing.
                    if (joined) {
                        // A missing detail, total or list counts as 0 on both sides.
                        int totalPlayer = 0;
                        if (chargeGroupDetail != null && chargeGroupDetail.groupTotal != null) {
                            totalPlayer = chargeGroupDetail.groupTotal;
                        }
                        int curPlayer = 0;
                        if (chargeGroupDetail != null && chargeGroupDetail.joinedUser != null) {
                            curPlayer = chargeGroupDetail.joinedUser.size();
                        }
                        if (curPlayer != totalPlayer) {
                            // 当前是否满人
                            goShare();
                        }
                    } else {
                        // Reached after a code was entered in the join dialog and its detail
                        // loaded, which set groupCode.
                        showJoinTeamBuyReConfirmDialog();
                    }
                    break;
            }
        });
    }

    private void showJoinTeamBuyReConfirmDialog() {
        String msgTips;
        // A Chinese locale, compared case-insensitively, shows getMoney(); any other language
        // shows the usd field. A null chargeBean gives a null price and 0 coins.
        if (StringsKt.equals(LanguageUtils.getCurLanguage(), "zh-cn", true)) {
            msgTips = String.format(getString(R.string.tx_join_group_buy_msg_tips, chargeBean == null ? null : chargeBean.getMoney(), chargeBean == null ? "0" : String.valueOf(chargeBean.getCoin())));
        } else {
            msgTips = String.format(getString(R.string.tx_join_group_buy_msg_tips, chargeBean == null ? null : chargeBean.usd, chargeBean == null ? "0" : String.valueOf(chargeBean.getCoin())));
        }
        GroupBuyPayConfirmDialog dialog = new GroupBuyPayConfirmDialog();
        dialog.setGroupCode(groupCode);
        dialog.setMsgTips(msgTips);
        dialog.setCallback(new GroupBuyPayConfirmDialog.GroupBuyPayCallback() {
            @Override
            public void goPayForGroup(String groupCode) {
                // The code returned by the dialog is stored first, so groupCode matches the group
                // being paid for.
                setGroupCode(groupCode);
                if (getChargeBean()!=null) {
                    // Set on the shared BasePayUtils field before the pay page opens. Nothing is
                    // launched while chargeBean is null.
                    BasePayUtils.payType = PayType.TEAM_BUY;
                    GoPageUtils.goPayWithChargeBean(TeamBuyMainActivity.this, getChargeBean(), getGroupCode(), 2);
                }
            }
        });
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "GroupBuyPayConfirmDialog"); //是通过show() 方法去添加到 DialogFragment， 而非调用commia
        }
    }


    //==============拼团相关对话框==================
    private void showCreateTeamBuyDialog() {
        // Uses the same price rule and language choice as the join dialogs, but with the create
        // message.
        String msgTips;
        if (StringsKt.equals(LanguageUtils.getCurLanguage(), "zh-cn", true)) {
            msgTips = String.format(getString(R.string.tx_create_group_buy_msg_tips, chargeBean == null ? null : chargeBean.getMoney(), String.valueOf(chargeBean == null ? 0 : chargeBean.getCoin())));
        } else {
            msgTips = String.format(getString(R.string.tx_create_group_buy_msg_tips, chargeBean == null ? null : chargeBean.usd, String.valueOf(chargeBean == null ? 0 : chargeBean.getCoin())));
        }
        GroupBuyPayConfirmDialog dialog = new GroupBuyPayConfirmDialog();
        dialog.setGroupCode(groupCode);
        dialog.setMsgTips(msgTips);
        dialog.setCallback(new GroupBuyPayConfirmDialog.GroupBuyPayCallback() {
            @Override
            public void goPayForGroup(String groupCode) {
                if (getChargeBean()!=null) {
                    BasePayUtils.payType = PayType.TEAM_BUY;
                    // Unlike the reconfirm flow, the code from the dialog goes straight to the pay
                    // page without being stored in groupCode.
                    GoPageUtils.goPayWithChargeBean(TeamBuyMainActivity.this, getChargeBean(), groupCode, 2);
                }
            }
        });
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "GroupBuyPayConfirmDialog"); //是通过show() 方法去添加到 DialogFragment， 而非调用commia
        }
    }

    private void showJoinTeamBuyDialog() {
        String msgTips;
        if (StringsKt.equals(LanguageUtils.getCurLanguage(), "zh-cn", true)) {
            msgTips = String.format(getString(R.string.tx_join_group_buy_msg_tips, chargeBean == null ? null : chargeBean.getMoney(), chargeBean == null ? "0" : String.valueOf(chargeBean.getCoin())));
        } else {
            msgTips = String.format(getString(R.string.tx_join_group_buy_msg_tips, chargeBean == null ? null : chargeBean.usd, chargeBean == null ? "0" : String.valueOf(chargeBean.getCoin())));
        }
        // Asks the user for a group code. Confirming loads that group's detail, which then
        // switches the layout to the single join button.
        GroupBuyJoinConfirmDialog dialog = new GroupBuyJoinConfirmDialog();
        dialog.setMsgTips(msgTips);
        dialog.setCallback(new GroupBuyJoinConfirmDialog.GroupBuyJoinCallback() {
            @Override
            public void goJoinConfirmPage(String groupCode) {
                // No loading dialog is shown for this request, but its onFinish still calls
                // dismissLoading.
                getChargeGroupDetail(groupCode);
            }
        });
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "GroupBuyJoinConfirmDialog"); //是通过show() 方法去添加到 DialogFragment， 而非调用commia
        }
    }

    /**
     * 请求拼团信息
     */
    private void getChargeGroupInfo_2() {
        // Shown only if not already visible. Every path below ends with dismissLoading, either
        // directly or through getChargeGroupDetail's onFinish.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HttpUtil.getChargeGroupInfo(new HttpCallback() {
            @Override
            public void onSuccess(int i, String s, String[] strings) {
                // Code 0 means success, and only the first string of the array is parsed as JSON.
                if (i == 0) {
                    if ((strings != null ? strings.length : 0) > 0) {
                        String json = null;
                        if (strings != null) {
                            json = strings[0];
                        }
                        LogUtils.d(TAG, "getChargeGroupInfo--" + json);
                        chargeGroupInfo = GsonUtils.fromJson(json, ChargeGroupInfoRespBean.class);
                        if (chargeGroupInfo != null) {
                            chargeBean = chargeGroupInfo.chargeRule;
                            teambuyEndTime = chargeGroupInfo.endTime.intValue();
                            joined = chargeGroupInfo.info != null && chargeGroupInfo.info.joined != null && chargeGroupInfo.info.joined == 1;
                            enableJoin = chargeGroupInfo.info != null && chargeGroupInfo.info.enableJoin != null && chargeGroupInfo.info.enableJoin == 1;
                            enableBuy = chargeGroupInfo.info != null && chargeGroupInfo.info.enableBuy != null && chargeGroupInfo.info.enableBuy == 1;
                            if (joined) {    //已参与拼团，不论是发起者还是邀请者，都直接展示参团结果
                                binding.btCreateAndJoinTeamBuy.setVisibility(View.VISIBLE);
                                binding.llCreateAndJoinTeamBuy.setVisibility(View.GONE);
                                // The loading dialog stays up here and getChargeGroupDetail's
                                // onFinish closes it. groupCode may still be null or empty at this
                                // point.
                                getChargeGroupDetail(groupCode);
                            } else {//没参与拼团的，可以选择发起或者参与
                                dismissLoading();
                                binding.btCreateAndJoinTeamBuy.setVisibility(View.GONE);
                                binding.llCreateAndJoinTeamBuy.setVisibility(View.VISIBLE);
                                // Enabled buttons get a fixed hex colour and disabled ones get
                                // colorPrimaryDark. Clicks on disabled buttons are ignored in
                                // initViewObservable.
                                if (enableJoin) {
                                    binding.btJoinTeamBuy.setBackgroundColor(Color.parseColor("#FF5A11"));
                                } else if (!enableJoin) {
                                    binding.btJoinTeamBuy.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                                }
                                if (enableBuy) {
                                    binding.btCreateTeamBuy.setBackgroundColor(Color.parseColor("#FF5A11"));
                                } else if (!enableBuy) {
                                    binding.btCreateTeamBuy.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                                }
                                if (mPlayersAdapter != null) {
                                    // Names are hidden in the offer's player list and shown once a
                                    // group's detail is loaded.
                                    mPlayersAdapter.setShowName(false);
                                }
                                if (mPlayersAdapter != null) {
                                    mPlayersAdapter.setData(chargeGroupInfo.joinedUser);
                                }
                            }
                            // Texts are filled for both the joined and the not-joined layout.
                            binding.tvBottomTips.setText(chargeGroupInfo.detailDesc);
                            binding.tvTeamBuyRewardTitle.setText(chargeGroupInfo.title);
                            // Removing before posting keeps a single timer loop when this runs
                            // again after a payment.
                            if (mHandler != null) {
                                mHandler.removeCallbacks(timeRunnable);
                            }
                            if (mHandler != null) {
                                mHandler.post(timeRunnable);
                            }
                        } else {
                            dismissLoading();
                        }
                    } else {
                        dismissLoading();
                    }
                } else {
                    // A non-zero code shows the server message only when one is present.
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtil.show(s);
                    }
                    dismissLoading();
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                dismissLoading();
            }
        });
    }

    /**
     * 选择参团、刷新详情时调用
     */
    private void getChargeGroupDetail(String code) {
        // Also called with a null or empty code from getChargeGroupInfo_2, including after a
        // payment.
        HttpUtil.getChargeGroupDetail(code, new HttpCallback() {
            @Override
            public void onSuccess(int i, String s, String[] strings) {
                if (i == 0) {
                    if ((strings != null ? strings.length : 0) > 0) {
                        String json = null;
                        if (strings != null) {
                            json = strings[0];
                        }
                        chargeGroupDetail = GsonUtils.fromJson(json, ChargeGroupDetailRespBean.class);
                        if (chargeGroupDetail != null) {
                            // Replaces the offer's rule so later dialogs and payments use this
                            // group's price.
                            chargeBean = chargeGroupDetail.chargeRule;
                            List<JoinedUserDTO> dataList = chargeGroupDetail.joinedUser;
                            // A missing groupTotal counts as 0.
                            int totalPlayer = chargeGroupDetail.groupTotal == null ? 0 : chargeGroupDetail.groupTotal;
                            if (joined) { //the joined users has contains myself
                                binding.llCreateAndJoinTeamBuy.setVisibility(View.GONE);
                                binding.btCreateAndJoinTeamBuy.setVisibility(View.VISIBLE);
                                // A group is full when the joined count equals groupTotal: 4 of 5
                                // shows an invite text, 5 of 5 the completed text. A missing list
                                // counts as 0, so when the total is missing as well the group
                                // reads as full.
                                if ((dataList != null ? dataList.size() : 0) != totalPlayer) {
                                    //拼团人满了，分享的按钮不会显示
                                    if (chargeGroupDetail.isMaster != null && chargeGroupDetail.isMaster == 1) {  //如果当前是发起者
                                        binding.btCreateAndJoinTeamBuy.setText(getString(R.string.tx_create_group_buy_success_and_invitefriends_tips));
                                    } else {  //是参与者
                                        binding.btCreateAndJoinTeamBuy.setText(getString(R.string.tx_join_group_buy_success_and_invidefriends_tips));
                                    }
                                } else {
                                    //团人数满了，不能接着分享
                                    binding.btCreateAndJoinTeamBuy.setText(getString(R.string.tx_group_completed_tips));
                                }
                            } else {
                                // Without a code the user still chooses between create and join.
                                // With one, the single button offers to join that group.
                                if (TextUtils.isEmpty(code)) {
                                    binding.llCreateAndJoinTeamBuy.setVisibility(View.VISIBLE);
                                    binding.btCreateAndJoinTeamBuy.setVisibility(View.GONE);
                                } else {
                                    binding.llCreateAndJoinTeamBuy.setVisibility(View.GONE);
                                    binding.btCreateAndJoinTeamBuy.setVisibility(View.VISIBLE);
                                    binding.btCreateAndJoinTeamBuy.setText(getString(R.string.tx_join_team_buy_tips));
                                }
                            }
                            if (mPlayersAdapter != null) {
                                mPlayersAdapter.setShowName(true);
                            }
                            if (mPlayersAdapter != null) {
                                mPlayersAdapter.setData(dataList);
                            }
                            // Stored last. The share page and the join reconfirm dialog read this
                            // code.
                            groupCode = chargeGroupDetail.code;
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtil.show(s);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

        });
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Delivered on the main thread, so the dialog and handler are used on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDealPaySuccess(@Nullable PaySuccessEvent msg) {
        LogUtils.d(TAG, "onDealPaySuccess--");
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        if (mHandler != null) {
            // After 3000 ms groupCode becomes an empty string and the whole screen reloads, which
            // also restarts the timer.
            mHandler.postDelayed(() -> {
                groupCode = "";
                getChargeGroupInfo_2();
            }, 3000);
        }
    }

    private void goShare() {
        // Hands the current groupCode to TeamBuyResultActivity under the key groupCode.
        Intent intent = new Intent(this, TeamBuyResultActivity.class);
        intent.putExtra("groupCode", groupCode);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // A null token removes every pending runnable, stopping both the countdown loop and a
            // pending reload.
            mHandler.removeCallbacksAndMessages(null);
        }
        // Checked first because finish() may already have unregistered this screen.
        if (EventBus.getDefault().isRegistered(TeamBuyMainActivity.this)) {
            EventBus.getDefault().unregister(TeamBuyMainActivity.this);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Clears the timer and any pending reload before the screen closes.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        //反注册订阅者
        EventBus.getDefault().unregister(TeamBuyMainActivity.this);
        super.finish();
    }

    /**
     * Plain accessors for the screen state. The pay callbacks read groupCode and chargeBean
     * through them at the moment the user confirms.
     */
    @Nullable
    public final Dialog getLoadingDialog() {
        return loadingDialog;
    }

    public final void setLoadingDialog(@Nullable Dialog dialog) {
        loadingDialog = dialog;
    }

    public final boolean getEnableBuy() {
        return enableBuy;
    }

    public final void setEnableBuy(boolean enableBuy) {
        this.enableBuy = enableBuy;
    }

    public final boolean getEnableJoin() {
        return enableJoin;
    }

    public final void setEnableJoin(boolean enableJoin) {
        this.enableJoin = enableJoin;
    }

    public final boolean getJoined() {
        return joined;
    }

    public final void setJoined(boolean joined) {
        this.joined = joined;
    }

    public final int getORDER_TIME_OUT() {
        return ORDER_TIME_OUT;
    }

    @Nullable
    public final ChargeGroupInfoRespBean getChargeGroupInfo() {
        return chargeGroupInfo;
    }

    public final void setChargeGroupInfo(@Nullable ChargeGroupInfoRespBean chargeGroupInfoRespBean) {
        chargeGroupInfo = chargeGroupInfoRespBean;
    }

    @Nullable
    public final ChargeGroupDetailRespBean getChargeGroupDetail() {
        return chargeGroupDetail;
    }

    public final void setChargeGroupDetail(@Nullable ChargeGroupDetailRespBean chargeGroupDetailRespBean) {
        chargeGroupDetail = chargeGroupDetailRespBean;
    }

    @Nullable
    public final String getGroupCode() {
        return groupCode;
    }

    /**
     * Called by the reconfirm callback with the code the dialog returns.
     */
    public final void setGroupCode(@Nullable String string) {
        groupCode = string;
    }

    public final long getTeambuyEndTime() {
        return teambuyEndTime;
    }

    /**
     * Setting a new end time takes effect on the next one-second tick of initTimeView.
     */
    public final void setTeambuyEndTime(long endTime) {
        teambuyEndTime = endTime;
    }

    @Nullable
    public final Handler getMHandler() {
        return mHandler;
    }

    public final void setMHandler(@Nullable Handler handler) {
        mHandler = handler;
    }

    @Nullable
    public final Runnable getTimeRunnable() {
        return timeRunnable;
    }

    public final void setTimeRunnable(@Nullable Runnable runnable) {
        // Replacing the runnable does not stop a loop already posted; only
        // removeCallbacksAndMessages does.
        timeRunnable = runnable;
    }

    @Nullable
    public final ChargeBean getChargeBean() {
        return chargeBean;
    }

    public final void setChargeBean(@Nullable ChargeBean chargeBean) {
        this.chargeBean = chargeBean;
    }
}
