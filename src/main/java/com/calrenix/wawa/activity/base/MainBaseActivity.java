/*
 * Drives the app's main screen as an abstract base activity. main() reads the launch extras and
 * starts several independent requests whose results land on the App singleton: page URLs, the
 * resource check and picture list, and room prize types. It also schedules the real-name
 * verification prompt. Deep links and extras arriving later flow through onNewIntent into
 * parseIntent and dealIntentData, which open pages or the in-app web view unless the teen-mode
 * switch ADOLE_SCENT_SET is on. The static flags and LiveData fields are process-wide state read
 * from outside. onResume re-initialises payments, and onDestroy undoes the handler, player,
 * request and EventBus work started earlier.
 */
package com.calrenix.wawa.activity.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BaseApp;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.AbsActivity;
import com.calrenix.wawa.activity.charge.adapter.ChargeItemAdapter;
import com.calrenix.wawa.adapter.GetDaylyActivityAdapter;
import com.calrenix.wawa.bean.OnPlayingRespBean;
import com.calrenix.wawa.bean.PageUrlBean;
import com.calrenix.wawa.bean.RoomPrizeTypeItemBean;
import com.calrenix.wawa.bean.SliderBean;
import com.calrenix.wawa.bean.charge.AllowanceRespBean;
import com.calrenix.wawa.bean.checkres.CheckResRespBean;
import com.calrenix.wawa.bean.checkres.ResListBean;
import com.calrenix.wawa.bean.game.OnPlayingSocketCommand;
import com.calrenix.wawa.bean.rankpage.RankCycleTopBean;
import com.calrenix.wawa.bean.userinfobean.VerificationInfoBean;
import com.calrenix.wawa.dialog.AdoleScentStyleSetDialog;
import com.calrenix.wawa.dialog.MainPopAdDialog;
import com.calrenix.wawa.enumpk.PayType;
import com.calrenix.wawa.flow.RealUserInfoVerifyFlow;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.pay.PayUtils;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.VersionUtil;
import com.calrenix.wawa.workmanager.ResDownloadManager;
import com.google.gson.reflect.TypeToken;
import com.lib.baselib.utils.LanguageUtils;
import com.lib.baselib.utils.NotificationUtils;
import com.lzy.okgo.model.Response;
import com.pridatra.wawajisdk.source.control.PlayerManager;
import com.pridatra.wawajisdk.source.control.message.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses must supply initJpush and can override the empty hooks (showGoogleScoreDialog,
 * setChargeTabActivity, goCurPage, refreshNoteList) and killAppProcess, which here only finishes
 * the activity.
 */
public abstract class MainBaseActivity extends AbsActivity {
    /**
     * Static, so shared by every instance; it starts as "HOME" and is replaced by the CURTAB extra
     * in onNewIntent before goCurPage is called.
     */
    public static String curTab = "HOME";
    /**
     * True from the start of main() until the end of onDestroy.
     */
    public static boolean isMainInit = false;
    /**
     * True only between onResume and onPause.
     */
    public static boolean isMainResume = false;
    public Fragment nowFragment;
    /**
     * -1 means no back press has been seen yet; onKeyDown compares the next press against this
     * timestamp.
     */
    private long lastBackPressTime = -1;
    private static final String TAG = "MainBaseActivity";
    /**
     * Holds the delayed verification prompt and the onNewIntent debounce reset; onDestroy removes
     * all its callbacks, so neither runs after the activity is gone.
     */
    protected Handler schedulerHandler = new Handler();
    public static MutableLiveData msgNotification = new MutableLiveData();
    public static MutableLiveData<OnPlayingRespBean> gameRoomStatus = new MutableLiveData<>();


    /**
     * Passes an empty string as the first argument and keeps only the first info entry, parsed as
     * a PageUrlBean, on App. An empty info array leaves the previous App value untouched, and a
     * non-zero code only toasts msg.
     */
    private void getPageUrl() {
        HttpUtil.getPageUrlList("", new HttpCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);

            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        PageUrlBean pageUrlBean = JSON.parseObject(info[0], PageUrlBean.class);
                        App.getInstance().pageUrlBean = pageUrlBean;
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }


        });

    }

    /**
     * Routes on the action, action_url and notificationParams fields, which main() or onNewIntent
     * must fill first. With teen mode on nothing happens. "link" or "invite" with a URL opens the
     * in-app web view. Any other non-empty action goes to GoPageUtils.goPage. For example, action
     * "link" with an empty action_url fails the first test and reaches goPage("link",
     * notificationParams).
     */
    public void dealIntentData() {
        Log.d("MainBaseActivity", "dealIntentData--");
        if (SharedPreferencesUtil.getInstance().readSwitch("ADOLE_SCENT_SET", false)) {
            return;
        }

        if (!TextUtils.isEmpty(action) && (action.equals("link") || action.equals("invite")) && !TextUtils.isEmpty(action_url)) {
            if (!TextUtils.isEmpty(action_url)) {
                GoPageUtils.goAppWeb(this, action_url, "");
            } else {
                String title = getString(R.string.tx_title_tips);
                GoPageUtils.goAppWeb(this, "", title);
            }
            return;
        }

        if (!TextUtils.isEmpty(action)) {
            //对应跳转到客服中心
            if (action.equalsIgnoreCase("customer_service")) {
                // Customer service gets the URL as its argument, where every other action gets the
                // notification params.
                GoPageUtils.goPage(this, action, action_url);
            } else {
                GoPageUtils.goPage(this, action, notificationParams);
            }
        }

    }

    /**
     * Prompts at most once: after the dialog is shown, BOOL_SHOW_REALUSERINFO stays true and later
     * calls skip everything. The prompt waits until 30 minutes have passed since
     * REAL_NAME_VERIFY_TIME. For example, a time stored 10 minutes ago gives realDelay 600000 and
     * a post after 1200000 ms. A time older than 30 minutes shows the dialog at once.
     */
    public void doRealUserInfoConfirm() {
        VerificationInfoBean verificationInfoBean = RealUserInfoVerifyFlow.verificationInfoBean;
        if (verificationInfoBean == null) {
            return;
        }

        //开启了实名验证功能
        if (verificationInfoBean.idVerification == 0
                && verificationInfoBean.personalIdEnable == 1
                && verificationInfoBean.personalIdUpload == 0
        ) {
            boolean hasShowed = false;

            hasShowed = SharedPreferencesUtil.getInstance().getBooleanValue("BOOL_SHOW_REALUSERINFO", false);
            if (!hasShowed) {
                long nowTime = System.currentTimeMillis();
                long oldTime = SharedPreferencesUtil.getInstance().readLong("REAL_NAME_VERIFY_TIME");
                long realDelay = nowTime - oldTime;
                L.d(TAG, "doRealUserInfoConfirm--realDellTime" + realDelay);
                //一次登录周期内超过半小时就不再延迟展示
                if (realDelay <= 30 * 60 * 1000) {
                    //延迟半小时后显示
                    schedulerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Re-reads the static bean when the timer fires, because it can change
                            // during the wait; only idVerification and personalIdEnable are
                            // checked at this point.
                            VerificationInfoBean verificationInfoBean = RealUserInfoVerifyFlow.verificationInfoBean;
                            if (verificationInfoBean == null) {
                                return;
                            }

                            //开启了实名验证功能
                            if (verificationInfoBean.idVerification == 0
                                    && verificationInfoBean.personalIdEnable == 1) {
                                RealUserInfoVerifyFlow.getInstance(MainBaseActivity.this).showGetUserInfoMsgInputDialog(null);
                                // Written after the dialog call, so a later doRealUserInfoConfirm
                                // does nothing.
                                SharedPreferencesUtil.getInstance().saveBooleanValue("BOOL_SHOW_REALUSERINFO", true);
                            }
                        }
                    }, 30 * 60 * 1000 - realDelay);


                } else {
                    RealUserInfoVerifyFlow.getInstance(MainBaseActivity.this).showGetUserInfoMsgInputDialog(null);
                    SharedPreferencesUtil.getInstance().saveBooleanValue("BOOL_SHOW_REALUSERINFO", true);
                }
            }
        }
    }

    /**
     * Debounce flag for onNewIntent; set on entry and cleared by a runnable 500 ms later.
     */
    private boolean hasNewIntent = false;
    /**
     * Filled from the "action" extra in main() and onNewIntent and read by dealIntentData; the two
     * fields below come from "action_url" and "params" the same way.
     */
    public String action = null;
    public String action_url = null;
    public String notificationParams = null;
    public boolean hasDealNewIntent = false;

    /**
     * The order matters here: LiveData instances and flags are reset before requests start, and
     * the extras are stored before anything that reads them.
     */
    @Override
    protected void main() {
        isMainInit = true;
        Log.d("MainBaseActivity", "getCurLanguage--" + LanguageUtils.getCurLanguage());
        BaseApp.hasInitAppSdk = false;
        App.getInstance().initSdkList();
        NotificationUtils.initNotificationChannel(this, getPackageName(), App.getInstance().getAppChannel());

        // A fresh LiveData is created on every main(); observers attached before this line stay on
        // the old instance, so initViewObservable has to observe after it.
        AdoleScentStyleSetDialog.refreshItems = new MutableLiveData<>();

        VersionUtil.hasShow = false;
        // Paired with unregister in onDestroy. EventBus throws if the same subscriber registers
        // twice or if its class declares no @Subscribe methods, so subclasses have to provide at
        // least one.
        EventBus.getDefault().register(this);
        action = getIntent().getStringExtra("action");
        action_url = getIntent().getStringExtra("action_url");
        notificationParams = getIntent().getStringExtra("params");
        getPageUrl();
        Log.d("MainBaseActivity", "doMain--" + action);
        doRealUserInfoConfirm();

        // The uid is "UID_" followed by the user id; for example, id 42 gives "UID_42".
        initJpush(this, "UID_" + App.getInstance().getUserBean().getId());
        // Resource checks are skipped while a full download is running. With no cached check
        // response the server is asked; otherwise the cached App.checkResRespBean is reused
        // without a request.
        if (!ResDownloadManager.INSTANCE.getResAllDownLoading()) {
            if (App.getInstance().checkResRespBean == null) {
                goCheckRes();
            } else {
                nextCheckRes();
            }

        }

        getRoomPrizeTypeList();

    }

    /**
     * Only a code of 0 with a JSON object in info[0] is examined. fastjson's getIntValue returns 0
     * for a missing key, so the rating hook runs only when show_rating is exactly 1.
     */
    protected void getAppReviewConfig() {
        HttpUtil.getAppReviewConfig(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    String jsonString = "";
                    if (info != null && info.length > 0) {
                        jsonString = info[0];
                    }

                    L.d(TAG, "getAppReviewConfig--" + jsonString);
                    JSONObject jsonObject = JSON.parseObject(jsonString);
                    if (jsonObject != null) {
                        int show_rating = jsonObject.getIntValue("show_rating");
                        int show_review = jsonObject.getIntValue("show_review");
                        if (show_rating == 1) {
                            showGoogleScoreDialog();
                        }
                    }

                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Empty here; called from getAppReviewConfig when rating is enabled.
     */
    public void showGoogleScoreDialog() {

    }

    /**
     * Sends the stored ALL_RES_CHECK_INFO string and caches the parsed response on App, so a later
     * main() can take the nextCheckRes path. A version with remove != 1 leads to getResList;
     * remove == 1 wipes the local resource records instead.
     */
    private void goCheckRes() {
        HttpUtil.getResourceCheck(SharedPreferencesUtil.getInstance().readString("ALL_RES_CHECK_INFO"), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        Log.d("MainBaseActivity", "goCheckRes--" + info[0]);
                        CheckResRespBean checkResRespBean = JSON.parseObject(info[0], CheckResRespBean.class);
                        App.getInstance().checkResRespBean = checkResRespBean;
                        String newest_res_version = "";
                        String publish_time = "";
                        if (checkResRespBean != null) {
                            if (!TextUtils.isEmpty(checkResRespBean.newest_res_version)) {
                                newest_res_version = checkResRespBean.newest_res_version;
                            }
                            if (!TextUtils.isEmpty(checkResRespBean.publish_time)) {
                                publish_time = checkResRespBean.publish_time;
                            }
                        }

                        if (!TextUtils.isEmpty(newest_res_version) && checkResRespBean.remove != 1) {
                            getResList(newest_res_version);
                        } else if (checkResRespBean != null && checkResRespBean.remove == 1) {
                            //清除资源的本地记录
                            SharedPreferencesUtil.getInstance().saveString("ALL_RES_CHECK_INFO", "");
                            // Clears all three stored keys and the in-memory flag together, so the
                            // stored state and App agree that nothing is downloaded.
                            SharedPreferencesUtil.getInstance().saveBooleanValue("ALL_RES_DOWNLOADED", false);
                            SharedPreferencesUtil.getInstance().saveString("ALL_RES", "");
                            App.getInstance().allResDownloaded = false;
                            // LiveData.setValue must be called on the main thread.
                            ResDownloadManager.INSTANCE.getResAllDownloadDone().setValue(false);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                }
            }
        });
    }

    /**
     * Repeats goCheckRes's decision on the cached bean without a request; only the download branch
     * exists here, so remove == 1 does nothing.
     */
    private void nextCheckRes() {
        CheckResRespBean checkResRespBean = App.getInstance().checkResRespBean;
        String newest_res_version = "";
        String publish_time = "";
        if (checkResRespBean != null) {
            if (!TextUtils.isEmpty(checkResRespBean.newest_res_version)) {
                newest_res_version = checkResRespBean.newest_res_version;
            }
            if (!TextUtils.isEmpty(checkResRespBean.publish_time)) {
                publish_time = checkResRespBean.publish_time;
            }
        }

        if (!TextUtils.isEmpty(newest_res_version) && checkResRespBean.remove != 1) {
            getResList(newest_res_version);
        }
    }

    /**
     * Stores the "data" object on App in three forms, then collects picture URLs from ten
     * categories. Empty URLs and duplicates are dropped, and first-seen order is kept. For
     * example, CHARGE_BG with a and b plus LOGIN_BG with b and c gives [a, b, c].
     */
    private void getResList(String newest_res_version) {
        HttpUtil.getResourceList(newest_res_version, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        LogUtils.d(TAG, "getResList--" + info[0]);
                        JSONObject jsonObject = JSON.parseObject(info[0]);
                        if (jsonObject != null && jsonObject.containsKey("data")) {
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            App.getInstance().resJson = dataObject;
                            // resJson and resJsonTemp end up pointing at the same JSONObject
                            // instance.
                            App.getInstance().resJsonTemp = dataObject;
                            // Converts back to a string so fastjson can bind it to ResListBean.
                            ResListBean resListBean = JSON.parseObject(dataObject.toJSONString(), ResListBean.class);
                            App.getInstance().resListBean = resListBean;
                            //列出所有要下载的图片
                            if (resListBean != null) {
                                if (resListBean.picture != null) {
                                    List<String> waitedDownLoad = new ArrayList<>();
                                    if (resListBean.picture.CHARGE_BG != null) {
                                        if (resListBean.picture.CHARGE_BG.list != null && resListBean.picture.CHARGE_BG.list.size() > 0) {
                                            for (ResListBean.Pic.CHARGEBG.ListBean item : resListBean.picture.CHARGE_BG.list) {
                                                if (!TextUtils.isEmpty(item.url) && !waitedDownLoad.contains(item.url)) {
                                                    waitedDownLoad.add(item.url);
                                                }
                                            }
                                        }
                                    }

                                    if (resListBean.picture.HOME_BANNER_BG != null) {
                                        if (resListBean.picture.HOME_BANNER_BG.list != null && resListBean.picture.HOME_BANNER_BG.list.size() > 0) {
                                            for (ResListBean.Pic.HOME_BANNER_BG.ListBean item : resListBean.picture.HOME_BANNER_BG.list) {
                                                if (!TextUtils.isEmpty(item.url) && !waitedDownLoad.contains(item.url)) {
                                                    waitedDownLoad.add(item.url);
                                                }
                                            }
                                        }
                                    }

                                    if (resListBean.picture.LOGIN_BG != null) {
                                        if (resListBean.picture.LOGIN_BG.list != null && resListBean.picture.LOGIN_BG.list.size() > 0) {
                                            for (ResListBean.Pic.LOGIN_BG.ListBean item : resListBean.picture.LOGIN_BG.list) {
                                                if (!TextUtils.isEmpty(item.url) && !waitedDownLoad.contains(item.url)) {
                                                    waitedDownLoad.add(item.url);
                                                }
                                            }
                                        }
                                    }

                                    if (resListBean.picture.RANK_BG != null) {
                                        if (resListBean.picture.RANK_BG.list != null && resListBean.picture.RANK_BG.list.size() > 0) {
                                            for (ResListBean.Pic.RANK_BG.ListBean item : resListBean.picture.RANK_BG.list) {
                                                if (!TextUtils.isEmpty(item.url) && !waitedDownLoad.contains(item.url)) {
                                                    waitedDownLoad.add(item.url);
                                                }
                                            }
                                        }
                                    }

                                    if (resListBean.picture.STARTUP_BG != null) {
                                        if (resListBean.picture.STARTUP_BG.list != null && resListBean.picture.STARTUP_BG.list.size() > 0) {
                                            for (ResListBean.Pic.STARTUP_BG.ListBean item : resListBean.picture.STARTUP_BG.list) {
                                                if (!TextUtils.isEmpty(item.url) && !waitedDownLoad.contains(item.url)) {
                                                    waitedDownLoad.add(item.url);
                                                }
                                            }
                                        }
                                    }

                                    if (resListBean.picture.USER_CENTER_BG != null) {
                                        if (resListBean.picture.USER_CENTER_BG.list != null && resListBean.picture.USER_CENTER_BG.list.size() > 0) {
                                            for (ResListBean.Pic.USER_CENTER_BG.ListBean item : resListBean.picture.USER_CENTER_BG.list) {
                                                if (!TextUtils.isEmpty(item.url) && !waitedDownLoad.contains(item.url)) {
                                                    waitedDownLoad.add(item.url);
                                                }
                                            }
                                        }
                                    }

                                    if (resListBean.picture.NAVBAR_HOME != null) {
                                        if (resListBean.picture.NAVBAR_HOME.list != null && resListBean.picture.NAVBAR_HOME.list.size() > 0) {
                                            for (ResListBean.Pic.NAVBAR_HOME.ListBean item : resListBean.picture.NAVBAR_HOME.list) {
                                                if (!TextUtils.isEmpty(item.url) && !waitedDownLoad.contains(item.url)) {
                                                    waitedDownLoad.add(item.url);
                                                }
                                            }
                                        }
                                    }

                                    if (resListBean.picture.NAVBAR_RANK != null) {
                                        if (resListBean.picture.NAVBAR_RANK.list != null && resListBean.picture.NAVBAR_RANK.list.size() > 0) {
                                            for (ResListBean.Pic.NAVBAR_RANK.ListBean item : resListBean.picture.NAVBAR_RANK.list) {
                                                if (!TextUtils.isEmpty(item.url) && !waitedDownLoad.contains(item.url)) {
                                                    waitedDownLoad.add(item.url);
                                                }
                                            }
                                        }
                                    }

                                    if (resListBean.picture.NAVBAR_CHARGE != null) {
                                        if (resListBean.picture.NAVBAR_CHARGE.list != null && resListBean.picture.NAVBAR_CHARGE.list.size() > 0) {
                                            for (ResListBean.Pic.NAVBAR_CHARGE.ListBean item : resListBean.picture.NAVBAR_CHARGE.list) {
                                                if (!TextUtils.isEmpty(item.url) && !waitedDownLoad.contains(item.url)) {
                                                    waitedDownLoad.add(item.url);
                                                }
                                            }
                                        }
                                    }

                                    if (resListBean.picture.NAVBAR_USER_CENTER != null) {
                                        if (resListBean.picture.NAVBAR_USER_CENTER.list != null && resListBean.picture.NAVBAR_USER_CENTER.list.size() > 0) {
                                            for (ResListBean.Pic.NAVBAR_USER_CENTER.ListBean item : resListBean.picture.NAVBAR_USER_CENTER.list) {
                                                if (!TextUtils.isEmpty(item.url) && !waitedDownLoad.contains(item.url)) {
                                                    waitedDownLoad.add(item.url);
                                                }
                                            }
                                        }
                                    }
                                    // No download call is made for an empty list, so the
                                    // downloaded state stays as it was.
                                    if (waitedDownLoad.size() > 0) {
                                        ResDownloadManager.INSTANCE.downloadAllRes(MainBaseActivity.this, waitedDownLoad);
                                    }
                                }
                            }
                        }

                    }
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                }
            }
        });
    }

    /**
     * Parses info[0] with Gson into a typed list via TypeToken and stores it on App. A non-zero
     * code is dropped without a toast, unlike the resource calls.
     */
    public void getRoomPrizeTypeList() {
        HttpUtil.getRoomPrizeTypeList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        Log.d("MainBaseActivity", "getRoomPrizeTypeList--" + info[0]);
                        List<RoomPrizeTypeItemBean> roomPrizeTypeItemBeanList = GsonUtils.fromJson(info[0], new TypeToken<List<RoomPrizeTypeItemBean>>() {
                        }.getType());
                        App.getInstance().roomPrizeTypeItemBeanList = roomPrizeTypeItemBeanList;
                    }
                }
            }
        });
    }

    /**
     * Called from main() with the "UID_"-prefixed user id.
     */
    public abstract void initJpush(Context context, String uid);


    /**
     * Only ever does one thing: the first call asks for the battery-optimisation exemption and
     * records HAS_SHOW_RUN_BACKGROUND. Every later call finds the switch set and returns without
     * doing anything.
     */
    public void getLoginReward() {
        boolean hasShowRunBackgroundDialog = SharedPreferencesUtil.getInstance().readSwitch("HAS_SHOW_RUN_BACKGROUND", false);
        if (!hasShowRunBackgroundDialog) {
            GoPageUtils.ignoreBatteryOptimization(this);
            SharedPreferencesUtil.getInstance().saveSwitch("HAS_SHOW_RUN_BACKGROUND", true);
            return;
        }

    }



    /**
     * Mirrors main() and the other setup calls: pending delayed runnables are dropped, the player
     * is closed, tagged requests are cancelled and EventBus is unregistered. isMainInit is cleared
     * last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("MainBaseActivity", "onDestroy---");
        schedulerHandler.removeCallbacksAndMessages(null);
        if (PayUtils.instance != null) {
            PayUtils.instance.destroy();
        }
        if (playerManager != null) {
            playerManager.close();
            // Nulled after closing so later code sees no player.
            playerManager = null;
        }
        HttpUtil.cancel("getConfig");
        HttpUtil.cancel("getBaseUserInfo");
        HttpUtil.cancel("checkLive");
        HttpUtil.cancel("getBonus");
        VersionUtil.destroy();
        EventBus.getDefault().unregister(this);
        isMainInit = false;
    }

    /**
     * Exits on a second back press within 2000 ms. For example, a press at 10000 toasts and stores
     * 10000; a press at 11500 (1500 ms later) calls killAppProcess; a press at 12500 instead
     * toasts and restarts the window. Returning true consumes the key, so the default back
     * handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long nowTime = System.currentTimeMillis();
            if (lastBackPressTime != -1 && (nowTime - lastBackPressTime) < 2000) {
                killAppProcess();
            } else {
                ToastUtil.show(getString(R.string.tx_exit_tips));
                lastBackPressTime = nowTime;
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they stop when it is destroyed.
     */
    protected void initViewObservable() {
        AdoleScentStyleSetDialog.refreshItems.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Fires only for a true value while the first tab (index 0) is current and teen
                // mode is off.
                if (aBoolean && curTabIndex == 0 && !SharedPreferencesUtil.getInstance().readSwitch("ADOLE_SCENT_SET", false)) {
                    getLoginReward();
                }

            }
        });

        BasePayUtils.balanceLiveData.observe(this, new androidx.lifecycle.Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                Log.d("MainBaseActivity", "onChanged--balanceLiveData--");
                ChargeItemAdapter.PaySelectOption paySelectOption = BasePayUtils.paySelectOption;
                if (paySelectOption != null) {
                    //充值金币加赠
                    if (paySelectOption.chargeGif > 0) {

                        setChargeTabActivity(true);

                    } else {
                        setChargeTabActivity(false);
                    }
                }
            }
        });

    }

    /**
     * Empty here; driven by the balance observer.
     */
    public void setChargeTabActivity(boolean hasActivity) {

    }

    /**
     * Finishes only this activity in the base class; onKeyDown calls it on a confirmed double back
     * press.
     */
    public void killAppProcess() {
        finish();
    }

    /**
     * Empty here; onNewIntent calls it with a non-empty CURTAB value after updating curTab.
     */
    public void goCurPage(String tab) {
    }

    /**
     * Asks the home tab to show App.getInstance().notesBeans again; nothing here, MainActivity
     * passes it on.
     */
    public void refreshNoteList() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        isMainResume = false;
    }

    /**
     * Runs on every resume: the pay type is reset to NORMAL and PayUtils is initialised with this
     * activity. When isGoH5Pay is set, the balance-success query runs once and the flag is cleared
     * so the next resume skips it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isMainResume = true;
        BasePayUtils.payType = PayType.NORMAL;
        PayUtils.getInstance(this).init(this);
        if (PayUtils.isGoH5Pay) {
            PayUtils.instance.getBalancePaySuccess();
            PayUtils.isGoH5Pay = false;
        }
        // query whether a game is still being played
        Message message = new OnPlayingSocketCommand();
        // Each command gets a fresh id before sending; both callbacks are empty, so any reply is
        // not handled here.
        message.generateId();
        playerManager.sendMessage(message, new PlayerManager.Callback() {
            @Override
            public void failure(int code, String msg, JSONObject jsonObject) {
            }

            @Override
            public void success(JSONObject jsonObject) {
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Opens the URL through the system ACTION_VIEW handler; any exception, such as no activity to
     * handle the URI, only shows a "Failed" toast.
     */
    protected void goSysWeb(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show("Failed");
        }
    }

    /**
     * A second intent within 500 ms of the last one accepted is ignored completely, extras
     * included. Otherwise setIntent makes getIntent return the new intent. The CURTAB switch, the
     * data URI and then the extras are handled in that order, so an intent carrying both a data
     * URI and an action extra can trigger two navigations.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (hasNewIntent) {
            return;
        }
        hasNewIntent = true;
        schedulerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hasNewIntent = false;
            }
        }, 500);

        if (intent != null) {
            this.setIntent(intent);
        }

        String tab = getIntent().getStringExtra("CURTAB");
        if (!TextUtils.isEmpty(tab)) {
            curTab = tab;
            goCurPage(tab);
        }

        if (getIntent() != null && getIntent().getData() != null) {
            Log.d("MainBaseActivity", "onNewIntent--dealData");
            parseIntent(getIntent());
        }

        // Overwrites the fields from main(), so dealIntentData acts only on the newest intent.
        action = getIntent().getStringExtra("action");
        notificationParams = getIntent().getStringExtra("params");
        action_url = getIntent().getStringExtra("action_url");
        Log.d("MainBaseActivity", "onNewIntent--" + action);
        dealIntentData();

    }

    /**
     * Turns every query parameter into a JSON object that becomes the goPage params. For example,
     * "?action=shop&id=3" gives action "shop" and params holding both pairs. "link" and "invite"
     * open action_url in the in-app web view, with null turned into "". Teen mode or a null intent
     * returns at once, and only JSONException is caught.
     */
    public void parseIntent(Intent intent) {

        if (SharedPreferencesUtil.getInstance().readSwitch("ADOLE_SCENT_SET", false) || intent == null) {
            return;
        }

        try {
            if (intent.getData() != null) {
                String path = intent.getData().getPath();
                String query = intent.getData().getQuery();
                // This local variable hides the action field; the field is not changed here.
                String action = intent.getData().getQueryParameter("action");
                Map<String, String> paramsMap = new HashMap<>();
                Set<String> queryParameterNames = intent.getData().getQueryParameterNames();
                if (queryParameterNames != null && queryParameterNames.size() > 0) {
                    for (String itemKey : queryParameterNames) {
                        String itemValue = intent.getData().getQueryParameter(itemKey);
                        paramsMap.put(itemKey, itemValue);
                    }
                }
                String params = JSON.toJSONString(paramsMap);
                Log.d("MainBaseActivity", "parseIntent--" + "path--" + path + "--query--" + query + "--action--" + action + "--params--" + params);
                if (!TextUtils.isEmpty(action)) {
                    if (action.equals("link") || action.equals("invite")) {
                        String actionUrl = intent.getData().getQueryParameter("action_url");
                        GoPageUtils.goAppWeb(this, actionUrl == null ? "" : actionUrl, "");
                    } else {
                        GoPageUtils.goPage(this, action, params);
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the "youth_protection" page with null params.
     */
    public void showAdoleScentDialog() {
        GoPageUtils.goPage(this, "youth_protection", null);
    }

    public boolean hasShowChargeActivity = false;

    public MutableLiveData<RankCycleTopBean> rankCycleTopBean = new MutableLiveData<>();
    public MutableLiveData<Integer> rankCurCycle = new MutableLiveData<>();

    /**
     * Read by the refreshItems observer; only index 0 lets it call getLoginReward.
     */
    public int curTabIndex = 0;


    /**
     * Tries the market: URI first; when no app handles it, ActivityNotFoundException falls back to
     * the web store page for the same package. FLAG_ACTIVITY_NEW_TASK is added in both cases.
     */
    public void goMarket() {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        }
    }

    /**
     * Requests banner type 4. A non-empty list is shown in MainPopAdDialog, and cancelling it runs
     * the first-active and first-allowance steps. With no list or no info those two steps run
     * directly, always active first.
     */
    public void initPopupList() {
        HttpUtil.getBannerList(4, new HttpCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    Log.d("MainBaseActivity", "initPopupList--" + info[0]);

                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    String list = jsonObject.getString("list");
                    List<SliderBean> bannerList = JSON.parseArray(list, SliderBean.class);
                    if (bannerList != null && bannerList.size() > 0) {
                        MainPopAdDialog mainPopAdDialog = new MainPopAdDialog();
                        mainPopAdDialog.setUrls(bannerList);
                        mainPopAdDialog.setCallBack(new MainPopAdDialog.CallBack() {
                            @Override
                            public void onItemClick(int position) {
                                String action;
                                String slide_url;
                                action = bannerList.get(position).getAction();
                                slide_url = bannerList.get(position).getSlide_url();
                                // "link"/"invite" with open_url_type 1 goes to the system browser;
                                // any other type uses the in-app web view.
                                if (action.equals("link") || action.equals("invite")) {
                                    int open_url_type = bannerList.get(position).getOpen_url_type();
                                    if (open_url_type == 1) {
                                        goSysWeb(bannerList.get(position).getSlide_url());
                                    } else {
                                        GoPageUtils.goAppWeb(MainBaseActivity.this, bannerList.get(position).getSlide_url(), "");
                                    }
                                } else {
                                    if (action.equalsIgnoreCase("customer_service")) {
                                        GoPageUtils.goPage(MainBaseActivity.this, action, slide_url);
                                    } else {
                                        GoPageUtils.goPage(MainBaseActivity.this, bannerList.get(position).getAction(), bannerList.get(position).getParams());
                                    }
                                }
                            }

                            @Override
                            public void onCancelEvent() {
                                goShowFirstActive();
                                goShowFirstAllowance();
                            }
                        });

                        // isAdded guards against adding the same dialog twice. The
                        // IllegalStateException, which FragmentManager throws when showing after
                        // state is saved, is swallowed here.
                        if (!mainPopAdDialog.isAdded()) {
                            try {
                                mainPopAdDialog.show(getSupportFragmentManager(), "MainPopAdDialog");
                            } catch (IllegalStateException exception) {

                            }

                        }

                    } else {
                        goShowFirstActive();
                        goShowFirstAllowance();
                    }

                } else {
                    goShowFirstActive();
                    goShowFirstAllowance();
                }

            }


        });
    }

    /**
     * One-shot: showAllowance is raised before the balance request is made, and the static flag is
     * cleared afterwards so a second call does nothing.
     */
    public void goShowFirstAllowance() {
        if (GoPageUtils.isNeedShowFirstAllowance) {
            AllowanceRespBean.showAllowance = true;
            PayUtils.getInstance(MainBaseActivity.this)
                    .init(MainBaseActivity.this)
                    .getBalance(false);
            GoPageUtils.isNeedShowFirstAllowance = false;
        }

    }

    /**
     * One-shot like goShowFirstAllowance. It posts true to the reward-dismiss LiveData, sets
     * activityForce to 0 and opens "activityReward" with "PORT", then clears the static flag.
     */
    public void goShowFirstActive() {
        if (GoPageUtils.isNeedShowFirstActive) {
            GetDaylyActivityAdapter.Companion.getGetActivityRewardDismiss().setValue(true);
            GoPageUtils.activityForce = 0;
            GoPageUtils.goPage(this, "activityReward", "PORT");
            GoPageUtils.isNeedShowFirstActive = false;

        }
    }
}
