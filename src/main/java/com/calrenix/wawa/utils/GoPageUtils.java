/*
 * Routes the app's string-keyed navigation and payment actions. goPage matches a type key and an
 * optional value, then starts an activity, shows a dialog fragment, posts an EventBus event, or
 * sends a server request whose callback opens the next screen. Payment paths end in
 * PayUtils.showPayTypeWindow, reached either with a ready ChargeBean or after finding the bean by
 * id in the balance response. Static fields carry state between calls: dialogActivity picks
 * dialog-style pages, activityForce drives the activity-list request, and two cached pay dialogs
 * are reused by showChargeDialog and closed by dismissPayDialog. Many paths cast the Context to
 * AppCompatActivity or FragmentActivity, so callers must pass an activity and not an application
 * context.
 */
package com.calrenix.wawa.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.AbsActivity;
import com.calrenix.wawa.activity.Addr_ListActivity;
import com.calrenix.wawa.activity.DialogWebActivity;
import com.calrenix.wawa.activity.FeedBackActivity;
import com.calrenix.wawa.activity.HonoryNewListActivity;
import com.calrenix.wawa.activity.LongTextActivity;
import com.calrenix.wawa.activity.PkGameActivity;
import com.calrenix.wawa.activity.RankBigLTActivity;
import com.calrenix.wawa.activity.RoomSearchListActivity;
import com.calrenix.wawa.activity.SettingActivity;
import com.calrenix.wawa.activity.UserRecordActivity;
import com.calrenix.wawa.activity.WaWaActivity;
import com.calrenix.wawa.activity.WebActivity;
import com.calrenix.wawa.activity.base.MainBaseActivity;
import com.calrenix.wawa.activity.charge.adapter.ChargeItemAdapter;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.activity.membercenter.MemberCenterInfoActivity;
import com.calrenix.wawa.activity.missioncenter.MissionCenterActivity;
import com.calrenix.wawa.activity.noblenew.NobleNewCenterActivity;
import com.calrenix.wawa.activity.teambuy.TeamBuyMainActivity;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.ConfigBean;
import com.calrenix.wawa.bean.RoomTableListRespBean;
import com.calrenix.wawa.bean.UserCredentialInfoBean;
import com.calrenix.wawa.bean.UserRedeemRespBean;
import com.calrenix.wawa.bean.activity.ActivityListBeanV2;
import com.calrenix.wawa.bean.charge.AllowanceRespBean;
import com.calrenix.wawa.bean.messagecenter.NotificationStatsBean;
import com.calrenix.wawa.dialog.AdoleScentStyleSetDialog;
import com.calrenix.wawa.dialog.chargehelp.ChargeHelpOneTimeDialog;
import com.calrenix.wawa.dialog.chargehelp.ChargeHelpTipsDialog;
import com.calrenix.wawa.dialog.fixerdialog.RoomFixingTipsDialog;
import com.calrenix.wawa.dialog.game.charge.activity.ChargeActivityDialogV2;
import com.calrenix.wawa.dialog.phoneandemailbind.BindPhoneAndEmailResultDialog;
import com.calrenix.wawa.dialog.phoneandemailbind.PhoneAndEmailBindDialog;
import com.calrenix.wawa.dialog.queuegametellegen.QueGameStartTipsDialog;
import com.calrenix.wawa.dialog.queuegametellegen.QueGameTipsDialog;
import com.calrenix.wawa.dialog.rank.MainRankDialog;
import com.calrenix.wawa.dialog.rank.MainRankLanDialog;
import com.calrenix.wawa.enumpk.PayType;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.flow.RealUserInfoVerifyFlow;
import com.calrenix.wawa.fragment.RoomListFragment;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.dialog.GameLansPayDialog;
import com.calrenix.wawa.gameroom.dialog.GameLansTipsBaseDialog;
import com.calrenix.wawa.gameroom.dialog.GamePayPortDialog;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.pay.PayUtils;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;
import com.lib.baselib.common.Common;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.gallania.wawaandroid_ep.activity.message.CustomerTextActivity;
import com.gallania.wawaandroid_ep.activity.message.MessageCenterActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoPageUtils {

    private static String TAG = GoPageUtils.class.getSimpleName();

    /**
     * These are the type keys goPage switches on; a type that matches none of them falls through
     * the switch and does nothing. Some keys share a target: ROOM_SEARCH and ROOMSEARCH open the
     * same search list, and MISSION and MEMBER_CENTER both open the member center.
     */
    public static final String activity = "activity";
    public static final String activityReward = "activityReward";
    public static final String show_allowance = "show_allowance";

    public static final String charge = "charge";
    public static final String user_agreement = "user_agreement";
    public static final String privacy_policy = "privacy_policy";
    public static final String message = "message";
    public static final String pk = "pk";
    public static final String RANK = "rank";
    public static final String honorary = "honorary";
    public static final String noble = "noble";

    public static final String SHOP = "shop";
    public static final String room = "room";
    public static final String ROOM_SEARCH = "room_search";
    public static final String ROOMSEARCH = "ROOMSEARCH";

    public static final String DOLL = "doll";
    public static final String HOME = "home";
    public static final String ADDRESS = "address";
    public static final String BILL = "bill";
    public static final String MOBILE = "phone";
    public static final String USER_EMAIL = "email";
    public static final String MEMBER_CENTER = "MEMBER_CENTER";
    public static final String MISSION = "mission";
    public static final String MISSION_DAILY = "mission_daily";
    public static final String SETTING = "setting";
    public static final String redeem = "redeem";
    public static final String FEEDBACK = "feedback";
    public static final String game_prize_rank = "game_prize_rank";
    public static final String id_verification = "id_verification";
    public static final String CUSTOMER_SERVICE = "customer_service";
    public static final String pay = "pay";
    public static final String ADOLE_SCENT = "youth_protection";
    public static final String PLAIN = "plain";
    public static final String LINK = "link";
    public static final String INVITE = "invite";
    public static final String appChargeActivity = "app_charge_activity";
    public static final String group_buying = "group_buying";

    /**
     * These are package ids compared against context.getPackageName() in goAppWeb to pick which
     * fallback page opens for an "fb:" link.
     */
    public static final String brimeviaPk = "com.brimevia.wawa";
    public static final String coinpusherPk = "com.hkpacific.app";
    public static final String disneyPk = "com.coinpusher.wawa";

    /**
     * Holds the last ChargeBean posted for payment, and every activity registered through
     * openPayTypeOn observes it. LiveData keeps this value after delivery, so a new observer
     * receives it as soon as its screen becomes active.
     */
    public static MutableLiveData<ChargeBean> showPayTypeEvent = new MutableLiveData<>();

    /**
     * A charge item tapped anywhere (top-up tab, room pay dialog) asks the screen in front for the
     * payment type; a screen that starts later doesn't reopen an earlier choice.
     */
    public static void openPayTypeOn(AppCompatActivity activity) {
        // observe ties the observer to the activity's lifecycle, so LiveData removes it when the
        // activity is destroyed and no manual unregistering is needed.
        showPayTypeEvent.observe(activity, chargeBean -> {
            // LiveData replays the stored value when an observer first becomes active, which
            // happens at STARTED and not yet RESUMED. The state check turns that replay into a
            // no-op, and the observer is then up to date, so the same bean is not sent again at
            // resume. A null bean is ignored, so posting null opens nothing.
            if (chargeBean != null && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                PayUtils.getInstance(activity).init(activity).showPayTypeWindow(activity.getSupportFragmentManager(), 1, chargeBean);
            }
        });
    }
    /**
     * When true, RANK opens a rank dialog in place and goAppWeb opens DialogWebActivity instead of
     * the full-screen pages.
     */
    public static boolean dialogActivity = false;
    /**
     * goPage sets this to 1 for the activity and activityLans keys before it recurses into
     * activityReward. There it is passed as the request's force argument, it turns on the loading
     * dialog, and it allows the empty-result toast.
     */
    public static int activityForce = 0;
    public static boolean isNeedShowFirstAllowance = false;
    public static boolean isNeedShowFirstActive = false;


    /**
     * These two dialogs are created lazily and kept between calls by showChargeDialog, one for
     * portrait and one for landscape, and dismissPayDialog closes them.
     */
    public static GamePayPortDialog gamePayDialog;
    public static GameLansPayDialog gameLansPayDialog;

    /**
     * This is the request code for openPhotoSys. The picked image comes back to the calling
     * activity's onActivityResult with this code.
     */
    public static final int OPEN_PHOTO_SYS = 10086;


    /**
     * Private alias that forwards to showPhoneAndEmailVerifiedDialog. goBindPhoneAndEmail uses it
     * when a credential is already bound.
     */
    private static void showBindResultDialog(Context context, int type, UserCredentialInfoBean userCredentialInfoBean) {
        showPhoneAndEmailVerifiedDialog(context, type, userCredentialInfoBean);
    }

    /**
     * Private alias that forwards to showPhoneAndEmailVerifyDialog. goBindPhoneAndEmail uses it
     * when credential_type is 0.
     */
    private static void showBindDialog(Context context, int type, UserCredentialInfoBean userCredentialInfoBean) {
        showPhoneAndEmailVerifyDialog(context, type, userCredentialInfoBean);
    }

    /**
     * Takes an Activity, so the system prompt opens on top of the caller's task without needing
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void ignoreBatteryOptimization(Activity activity) {
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        boolean hasIgnored = false;
        hasIgnored = powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
        //  判断当前APP是否有加入电池优化的白名单，如果没有，弹出加入电池优化的白名单的设置对话框。
        if (!hasIgnored) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The package: URI names this app as the one the exemption prompt is about.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static Boolean isIgnoringBatteryOptimizations(Context context) {
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
            Log.d(TAG,"isIgnoringBatteryOptimizations--"+isIgnoring);
        }
        return isIgnoring;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void requestIgnoreBatteryOptimizations(Context context) {
        // Every exception from startActivity is swallowed, so the call simply does nothing in two
        // cases. One is when no settings screen handles the request. The other is when a
        // non-Activity context is passed, which Android rejects because the intent has no NEW_TASK
        // flag.
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system-wide battery optimization list rather than a per-app prompt.
     * resolveActivity is checked first because startActivity throws when no activity handles the
     * intent, and in that case nothing happens.
     */
    public static void goBatterySettingPage(Context context) {
        Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        if (context.getPackageManager().resolveActivity(intent, 0) != null)
            context.startActivity(intent);
    }

    /**
     * @param context
     * @param val     返回【false】不执行跳转 或 跳转失败  返回【true】跳转成功
     */
    public static boolean goSchemerUrl(Context context, String val) {
        Log.d(TAG, "goSchemerUrl--" + val + "--" + context.getPackageName());
        try {
            Uri uri = Uri.parse(val);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The value argument depends on type: a JSON object for redeem, room and charge/pay, a tab
     * index for RANK, a link for CUSTOMER_SERVICE, raw text for PLAIN, and a mode word for
     * show_allowance. Other keys ignore it.
     */
    public static void goPage(Context mContext, String type, String value) {
        L.d(TAG, "goPage--" + type + "--" + value);
        switch (type) {
            case HOME:
                // Inside the main screen this switches the tab directly. Elsewhere it stores HOME
                // in the shared curTab and pops the current screen with onBackPressed.
                if (mContext instanceof MainBaseActivity) {
                    ((MainActivity) mContext).goCurPage("HOME");
                } else {
                    MainBaseActivity.curTab = "HOME";
                    ((AppCompatActivity) mContext).onBackPressed();
                }
                break;
            case BILL:
                Intent bill = new Intent(mContext, UserRecordActivity.class);
                mContext.startActivity(bill);
                break;
            case MISSION:
                Intent mission = new Intent(mContext, MemberCenterInfoActivity.class);
                mContext.startActivity(mission);
                break;
            case MEMBER_CENTER:
                Intent memberCenter = new Intent(mContext, MemberCenterInfoActivity.class);
                mContext.startActivity(memberCenter);
                break;
            // This is the only key that opens the mission center, with its tab extra preset to the
            // daily mission tab.
            case MISSION_DAILY:
                Intent myMission = new Intent(mContext, MissionCenterActivity.class);
                myMission.putExtra(MissionCenterActivity.Companion.getTAB_POS(),
                        MissionCenterActivity.Companion.getTAB_DAYLY_MISSION());
                mContext.startActivity(myMission);
                break;
            // Expects a value like {"code":"X1"}. It returns before any request when the value is
            // empty, does not parse to an object, or has no "code" key.
            case redeem:
                if (TextUtils.isEmpty(value))
                    return;
                JSONObject valJson = JSON.parseObject(value);
                if (valJson == null || !valJson.containsKey("code"))
                    return;
                String code = valJson.getString("code");
                Log.d(TAG, "redeem--" + code);

                // On result code 0 the server's redeem message is shown as a toast. When the
                // result also names a charge rule, a second and third request lead to the pay
                // window. Any other code shows the server msg, if there is one.
                HttpUtil.getUserRedeem(code, new com.calrenix.wawa.interfaces.HttpDellCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        super.onSuccess(code, msg, info);
                        if (code == 0) {
                            if (info != null && info.length > 0 && !TextUtils.isEmpty(info[0])) {
                                Log.d(TAG, "getUserRedeem--onSuccess--" + code + msg + info[0]);
                                UserRedeemRespBean userRedeemRespBean = JSON.parseObject(info[0], UserRedeemRespBean.class);
                                if (userRedeemRespBean != null && !TextUtils.isEmpty(userRedeemRespBean.msg)) {
                                    ToastUtil.show(userRedeemRespBean.msg);
                                }

                                // A positive charge_rule_id means the redeemed item must be paid
                                // for. The balance request rebuilds the global pay options first,
                                // then getChargeDetail fetches the bean for that rule.
                                if (userRedeemRespBean != null && userRedeemRespBean.charge_rule_id > 0) {
                                    // A one-element array lets the nested anonymous callbacks
                                    // assign the bean, because a local they capture must be
                                    // effectively final.
                                    ChargeBean[] chargeBean = {null};
                                    HttpUtil.getBalance(new HttpCallback() {
                                        @Override
                                        public Dialog createLoadingDialog() {
                                            return DialogUitl.loadingDialog(mContext, WordUtil.getString(R.string.please_wait));
                                        }

                                        @Override
                                        public boolean showLoadingDialog() {
                                            return true;
                                        }

                                        @Override
                                        public void onSuccess(int code, String msg, String[] info) {
                                            if (code == 0) {
                                                if (info != null && info.length > 0) {
                                                    L.d(TAG, "getBalance--" + info[0]);
                                                    JSONObject jsonObject = JSON.parseObject(info[0]);
                                                    ChargeItemAdapter.PaySelectOption paySelectOption = new ChargeItemAdapter.PaySelectOption();
                                                    // charge_gif is copied only when the key exists, so
                                                    // otherwise the option keeps its default.
                                                    if (jsonObject.containsKey("charge_gif")) {
                                                        paySelectOption.chargeGif = jsonObject.getIntValue("charge_gif");
                                                    }
                                                    // The store channel overrides the server's flags.
                                                    // For example, channel "google_play" contains
                                                    // "google", so only Google Pay is enabled. An exact
                                                    // "samsung" enables only the Samsung option, and
                                                    // every other channel uses the per-method flags
                                                    // below.
                                                    if (App.getInstance().getAppChannel().contains("google")) {
                                                        paySelectOption.setGooglePay(true);
                                                    } else if (App.getInstance().getAppChannel().equals("samsung")) {
                                                        paySelectOption.setSansung(true);
                                                    } else {
                                                        // fastjson's getIntValue returns 0 and
                                                        // getBooleanValue returns false for a missing key,
                                                        // so a method the server leaves out is disabled.
                                                        paySelectOption.setWxH5Pay(jsonObject.getIntValue("wx_h5_enable") == 1);
                                                        paySelectOption.setAliPayH5Pay(jsonObject.getIntValue("alipay_h5_enable") == 1);
                                                        paySelectOption.setAlipay(jsonObject.getIntValue("alipay_pay_enable") == 1);
                                                        paySelectOption.setWx(jsonObject.getIntValue("wx_pay_enable") == 1);
                                                        paySelectOption.setGooglePay(jsonObject.getBooleanValue("google_pay_enable"));
                                                        paySelectOption.setBeeyours(jsonObject.getBooleanValue("beeyours_pay_enable"));
                                                        paySelectOption.setiPay88Pay(jsonObject.getBooleanValue("ipay88_pay_enable"));
                                                        paySelectOption.setHkpayAlipay(jsonObject.getBooleanValue("hkpay_alipay_enable"));
                                                        paySelectOption.setHkpayWx(jsonObject.getBooleanValue("hkpay_wx_enable"));
                                                        paySelectOption.setPaypal(jsonObject.getBooleanValue("paypal_enable"));
                                                        paySelectOption.setUnionPay(jsonObject.getBooleanValue("china_pay_enable"));
                                                    }
                                                    // These options are stored in a static field, so
                                                    // every pay window opened later reads them, not only
                                                    // this one.
                                                    BasePayUtils.paySelectOption = paySelectOption;
                                                    List<ChargeBean> ruleBeans = JSON.parseArray(jsonObject.getString("rules"), ChargeBean.class);
                                                    List<ChargeBean> diamondBeans = JSON.parseArray(jsonObject.getString("diamond_list"), ChargeBean.class);

                                                    // A positive code, a null info array or an empty one
                                                    // ends the flow silently, with no toast.
                                                    HttpUtil.getChargeDetail(userRedeemRespBean.charge_rule_id, new HttpCallback() {
                                                        @Override
                                                        public void onSuccess(int chargeDeailCode, String chargeDetailMsg, String[] chargeDetailInfo) {
                                                            if (chargeDeailCode > 0 || chargeDetailInfo == null || chargeDetailInfo.length == 0) {
                                                                return;
                                                            }

                                                            Log.d(TAG, "getChargeDetail--" + chargeDetailInfo[0]);
                                                            // The detail arrives as a JSON array, and only its
                                                            // first ChargeBean is used. An empty or unparsable
                                                            // list stops the flow.
                                                            List<ChargeBean> finded_ruleBeans = JSON.parseArray(chargeDetailInfo[0], ChargeBean.class);
                                                            if (finded_ruleBeans == null || finded_ruleBeans.size() == 0) {
                                                                return;
                                                            }
                                                            chargeBean[0] = finded_ruleBeans.get(0);
                                                            // This Handler is bound to the main looper, so the
                                                            // pay window is built on the UI thread no matter
                                                            // which thread delivered this callback.
                                                            Handler mHandler = new Handler(Looper.getMainLooper()) {
                                                                @Override
                                                                public void handleMessage(@NonNull Message msg) {
                                                                    super.handleMessage(msg);
                                                                }
                                                            };
                                                            // show the pay window after a short delay on the main thread
                                                            mHandler.postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // The pay window opens on the activity that started
                                                                    // the redeem, one second after the detail arrives.
                                                                    // The 1 passed here is the same mode every
                                                                    // pay-window call in this class uses.
                                                                    PayUtils.getInstance((AppCompatActivity) mContext).init((AppCompatActivity) mContext)
                                                                            .showPayTypeWindow(((AppCompatActivity) mContext).getSupportFragmentManager(), 1, chargeBean[0]);
                                                                    mHandler.removeCallbacksAndMessages(null);
                                                                }
                                                            }, 1000);
                                                        }
                                                    });

                                                }
                                            }
                                        }
                                    });
                                }


                            }
                        } else {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.show(msg);
                            }
                        }
                    }
                });
                break;
            case DOLL:
                Intent doll = new Intent(mContext, WaWaActivity.class);
                mContext.startActivity(doll);
                break;
            case noble:
                Intent noble = new Intent();
                noble.setClass(mContext, NobleNewCenterActivity.class);
                mContext.startActivity(noble);
                break;
            case SHOP:
                EventBus.getDefault().post(new EventC<>(EventC.EventCode.GOSHOP));
                break;
            // The first else pairs with the inner instanceof test, and the second else pairs with
            // the empty-value test. An empty value goes to the home tab, either inside
            // MainActivity or by relaunching it with CLEAR_TOP and a CURTAB extra. A non-empty
            // value enters a room.
            case room:
                if (TextUtils.isEmpty(value))
                    if (mContext instanceof MainActivity) {
                        ((MainActivity) mContext).goCurPage("HOME");
                    } else {
                        Intent main = new Intent(mContext, MainActivity.class);
                        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        main.putExtra("CURTAB", "HOME");
                        mContext.startActivity(main);
                    }
                else {
                    // Absent keys keep their defaults, so a value of {"room_id":7} means room 7
                    // with machine "" and online_room_id 0.
                    JSONObject jsonObject = JSON.parseObject(value);
                    int roomId = 0;
                    if (jsonObject.containsKey("room_id")) {
                        roomId = jsonObject.getIntValue("room_id");
                    }
                    String machine = "";
                    if (jsonObject.containsKey("machine")) {
                        machine = jsonObject.getString("machine");
                    }
                    int online_room_id = 0;
                    if (jsonObject.containsKey("online_room_id")) {
                        online_room_id = jsonObject.getIntValue("online_room_id");
                    }
                    // Each of these tip dialogs that is still showing is closed before entering a
                    // room. dismissAllowingStateLoss is used so the call does not throw after the
                    // host's state has been saved.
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
                    // Only machine "buyu" takes the online-room route with both ids. In both
                    // routes the finish flag is true unless the caller is MainActivity.
                    if (!TextUtils.isEmpty(machine) && machine.equals("buyu")) {
                        GoGameRoomUtils.isFinishActivity = !(mContext instanceof MainActivity);
                        GoGameRoomUtils.goBuyuOnlineRoom(mContext, roomId, online_room_id);
                    } else {
                        // The static GoGameRoomUtils fields are set just before goGameRoom.
                        // Because they are static, they also stay set for later room entries until
                        // something changes them.
                        GoGameRoomUtils.cid = RoomListFragment.CID;
                        GoGameRoomUtils.derectedGo = true;
                        GoGameRoomUtils.goGameRoom(1, null, mContext, roomId, false, -1, !(mContext instanceof MainActivity));
                    }
                }
                break;
            case ROOM_SEARCH:
                Intent roomSearch = new Intent();
                roomSearch.setClass(mContext, RoomSearchListActivity.class);
                mContext.startActivity(roomSearch);
                break;
            case ROOMSEARCH:
                Intent ROOMSEARCH1 = new Intent();
                ROOMSEARCH1.setClass(mContext, RoomSearchListActivity.class);
                mContext.startActivity(ROOMSEARCH1);
                break;
            case CUSTOMER_SERVICE:
                // A null or blank value skips both the WeChat request and the analytics entry. The
                // page-begin and page-end calls are recorded back to back, logging a visit to
                // page_cs without a duration.
                if (value != null && !value.isBlank()) {
                    goWeChat(mContext, value);
                    TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(mContext, "page_cs");
                    TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(mContext, "page_cs");
                }
                break;
            case message:
                Intent messageCenter = new Intent();
                messageCenter.setClass(mContext, MessageCenterActivity.class);
                mContext.startActivity(messageCenter);
                break;
            case honorary:
                Intent honorary = new Intent();
                honorary.setClass(mContext, HonoryNewListActivity.class);
                mContext.startActivity(honorary);
                break;
            case RANK:
                // Inside the main screen this switches to the RANK tab. Otherwise dialogActivity
                // decides between showing a rank dialog in place and relaunching MainActivity on
                // the RANK tab, which finishes the current screen.
                if (mContext instanceof MainBaseActivity) {
                    ((MainActivity) mContext).goCurPage("RANK");
                } else {
                    if (dialogActivity) {
                        int showPos = 0;
                        if (!TextUtils.isEmpty(value)) {
                            // value is the tab to preselect, so "2" opens tab 2, and an empty
                            // value opens tab 0.
                            showPos = Integer.parseInt(value);
                        }
                        // Width not greater than height counts as portrait, so a square screen
                        // gets MainRankDialog here. showChargeDialog uses a strict < instead,
                        // which sends the same square screen to landscape.
                        if (ScreenUtils.getScreenWidth() <= ScreenUtils.getScreenHeight()) {
                            MainRankDialog mainRankDialog = new MainRankDialog();
                            mainRankDialog.setGoCurTab(showPos);
                            if (!mainRankDialog.isAdded()) {
                                mainRankDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "MainRankDialog");
                            }
                        } else {
                            MainRankLanDialog mainRankLanDialog = new MainRankLanDialog();
                            mainRankLanDialog.setGoCurTab(showPos);
                            if (!mainRankLanDialog.isAdded()) {
                                mainRankLanDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "MainRankLanDialog");
                            }
                        }

                    } else {
                        // curTab is set before MainActivity starts so that the main screen can
                        // open on the rank tab, and then the current screen is finished.
                        MainBaseActivity.curTab = "RANK";
                        Intent intent = new Intent(mContext, MainActivity.class);
                        mContext.startActivity(intent);
                        ((AppCompatActivity) mContext).finish();
                    }
                }
                break;
            case user_agreement:
                // The title comes from a string resource, and the file key tells LongTextActivity
                // which stored text to show. goLongTextPage builds the same intent from
                // caller-given values.
                Intent userAgreementIntent = new Intent(mContext, LongTextActivity.class);
                userAgreementIntent.putExtra("BUNDLE_TITLE", mContext.getString(R.string.tx_useragreement));
                userAgreementIntent.putExtra("BUNDLE_TEXT_FILE", "FILE_TYPE_USERAGREEMENT");
                mContext.startActivity(userAgreementIntent);
                break;
            case privacy_policy:
                Intent privacyIntent = new Intent(mContext, LongTextActivity.class);
                privacyIntent.putExtra("BUNDLE_TITLE", mContext.getString(R.string.tx_privacy_policy));
                privacyIntent.putExtra("BUNDLE_TEXT_FILE", "FILE_TYPE_PRI");
                mContext.startActivity(privacyIntent);
                break;
            case MOBILE:
                // Phone and email share one flow that fetches the user's credentials first. Only
                // the bind type constant differs, and the value is not passed on.
                goBindPhoneAndEmail(mContext, value, BIND_TYPE_PHONE);
                break;
            case USER_EMAIL:
                goBindPhoneAndEmail(mContext, value, BIND_TYPE_EMAIL);
                break;
            case ADDRESS:
                mContext.startActivity(new Intent(mContext, Addr_ListActivity.class));
                break;
            case id_verification:
                // If the cached verification info already has idVerification 1, a confirm dialog
                // shows the existing data. A null cache or any other value opens the input dialog
                // instead.
                if (RealUserInfoVerifyFlow.verificationInfoBean != null && RealUserInfoVerifyFlow.verificationInfoBean.idVerification == 1) {
                    RealUserInfoVerifyFlow.getInstance((FragmentActivity) mContext).showHasRealUserInfoConfirmDialog();
                } else {
                    RealUserInfoVerifyFlow.getInstance((FragmentActivity) mContext).showGetUserInfoMsgInputDialog(null);

                }
                break;
            case SETTING:
                Intent settingIntent = new Intent(mContext, SettingActivity.class);
                mContext.startActivity(settingIntent);
                break;
            case FEEDBACK:
                // Both shared feedback counters are reset to 0 before the feedback page opens.
                Common.ONLINE_FEEDBACK = 0;
                Common.OFFLINE_FEEDBACK = 0;
                Intent feedBackIntent = new Intent();
                feedBackIntent.setClass(mContext, FeedBackActivity.class);
                mContext.startActivity(feedBackIntent);
                break;
            case game_prize_rank:
                mContext.startActivity(new Intent(mContext, RankBigLTActivity.class));
                break;
            case pk:
                mContext.startActivity(new Intent(mContext, PkGameActivity.class));
                break;
            case charge:
            // A value naming an item takes the pay window route. For example,
            // {"charge_item_id":5,"charge_rule_id":9} uses 5, because charge_item_id is checked
            // first. An empty value, or a JSON value with neither key, shows the charge tip
            // instead.
            case pay:
                Log.d(TAG,"PAY--"+((AppCompatActivity) mContext).getRequestedOrientation());
                if (TextUtils.isEmpty(value)) {
                    showChargeTip((AppCompatActivity) mContext);
                } else {
                    JSONObject jsonObject = JSON.parseObject(value);
                    int charge_item_id = -1;
                    if (jsonObject.containsKey("charge_item_id")) {
                        charge_item_id = jsonObject.getIntValue("charge_item_id");
                    }else if (jsonObject.containsKey("charge_rule_id")) {
                        charge_item_id = jsonObject.getIntValue("charge_rule_id");
                    }

                    if (charge_item_id == -1){
                        showChargeTip((AppCompatActivity) mContext);
                    } else {
                        // goPayType parses value again itself, so this branch only decides that an
                        // id exists.
                        goPayType(mContext, value);
                    }
                }

                break;
            case ADOLE_SCENT:
                // The stored youth-protection switch defaults to false and is passed to the dialog
                // so that it opens in the current state.
                boolean readSwitch = SharedPreferencesUtil.getInstance().readSwitch("ADOLE_SCENT_SET", false);
                AdoleScentStyleSetDialog adoleScentStyleSetDialog = new AdoleScentStyleSetDialog();
                adoleScentStyleSetDialog.isAdoleScentSet = readSwitch;
                if (!adoleScentStyleSetDialog.isAdded()) {
                    adoleScentStyleSetDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "AdoleScentStyleSetDialog");
                }
                break;
            case PLAIN:
                Intent plainIntent = new Intent();
                plainIntent.setClass(mContext, CustomerTextActivity.class);
                // The raw value is handed on unchanged as the page's parameter.
                plainIntent.putExtra(CustomerTextActivity.Companion.getPARAMS(), value);
                mContext.startActivity(plainIntent);
                break;
            case group_buying:
                mContext.startActivity(new Intent(mContext, TeamBuyMainActivity.class));
                break;
            case activity:
                // Both keys set the force flag, then re-enter goPage with activityReward. The
                // value passed there ("PORT" or "LAN") is not read by that case.
                activityForce = 1;
                goPage(mContext, activityReward, "PORT");
                break;
            case "activityLans":
                activityForce = 1;
                goPage(mContext, activityReward, "LAN");
                break;
            case activityReward:
                // The current activityForce is sent with the request. The same static value
                // decides the loading dialog and the empty-result toast when the response arrives.
                HttpUtil.getActivityList(activityForce, new HttpDellCallback() {
                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.loadingDialog(mContext, mContext.getString(R.string.please_wait));
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return (activityForce == 1);
                    }

                    @Override
                    public void onSuccess(int libCode, String msg, String[] info) {
                        super.onSuccess(libCode, msg, info);
                        try {
                            if (libCode == 0) {
                                if (info != null && info.length > 0) {
                                    Log.d(TAG, "getActivityList--" + info[0]);
                                    // info[0] goes through org.json first, so text that is not a
                                    // JSON object throws org.json.JSONException. That is caught by
                                    // the general Exception handler, because the first catch is
                                    // fastjson's JSONException.
                                    org.json.JSONObject infoJsonObject = new org.json.JSONObject(info[0]);
                                    String infoObjStr = infoJsonObject.toString();
                                    ActivityListBeanV2 activityListBeanV2 = GsonUtils.fromJson(infoObjStr, ActivityListBeanV2.class);
                                    if (activityListBeanV2 != null && activityListBeanV2.getMissions() != null && activityListBeanV2.getMissions().size() > 0) {
                                        // Any ChargeActivityDialogV2 already open is dismissed
                                        // before a new one is shown, so only one is visible.
                                        ChargeActivityDialogV2.Companion.dismissDialog();
                                        ChargeActivityDialogV2 chargeActivityDialogV2 = new ChargeActivityDialogV2();
                                        chargeActivityDialogV2.setActivityListBeanV2(activityListBeanV2);
                                        chargeActivityDialogV2.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "ChargeActivityDialogV2");
                                    } else {
                                        // An empty missions list shows the no-activity toast only
                                        // when forced, so an unforced check stays silent.
                                        if (activityForce == 1)
                                            ToastUtil.show(mContext.getString(R.string.tx_no_activity_tips));
                                    }
                                } else {
                                    if (activityForce == 1)
                                        ToastUtil.show(mContext.getString(R.string.tx_no_activity_tips));
                                }
                            } else {
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.show(msg);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            // The value acts as a mode. "loading" shows a loading dialog and allows the popups.
            // "show" allows the popups without loading. Any other non-null value only updates the
            // showAllowance flag.
            case show_allowance:
                boolean isShowAffirmDialog = false;
                if (!TextUtils.isEmpty(value) && value.equals("loading")) {
                    isShowAffirmDialog = true;
                }
                boolean finalIsShowAffirmDialog = isShowAffirmDialog;
                HttpUtil.getAllowanceList(new HttpCallback() {
                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.loadingDialog(mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return finalIsShowAffirmDialog;
                    }

                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            if (info != null && info.length > 0) {
                                L.d(TAG, "getAllowanceList--" + info[0]);
                                AllowanceRespBean body = GsonUtils.fromJson(info[0], AllowanceRespBean.class);
                                // hasAllowance must be 1 and items non-empty for the flag to
                                // become true. Any other successful response sets it to false. A
                                // non-zero code leaves the flag as it was and only shows msg.
                                if (body != null && body.hasAllowance == 1) {
                                    if (body.items != null && body.items.size() > 0) {
                                        BasePayUtils.showAllowance.setValue(true);
                                        // Only the first item is considered, and its gifts pick
                                        // the dialog.
                                        AllowanceRespBean.ItemsDTO allowanceBean = body.items.get(0);
                                        if (allowanceBean != null) {
                                            if (allowanceBean.gifts != null && (value.equals("show") || value.equals("loading"))) {
                                                AllowanceRespBean.ItemsDTO.GiftsDTO giftsDTO = allowanceBean.gifts;
                                                List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> coin = giftsDTO.coin;
                                                List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> diamond = giftsDTO.diamond;
                                                List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> game_card = giftsDTO.game_card;
                                                // Coins or diamonds with no game cards open the
                                                // one-time dialog. For example, coin has one entry
                                                // and game_card is empty. If game cards are present,
                                                // such as coin with one entry and game_card with one
                                                // entry, the tips dialog opens instead. An item with
                                                // gifts of neither kind opens nothing.
                                                if ((coin != null && coin.size() > 0) || (diamond != null && diamond.size() > 0)) {
                                                    if (game_card == null || game_card.size() == 0) {
                                                        ChargeHelpOneTimeDialog.Companion.dismissDialog();
                                                        ChargeHelpOneTimeDialog chargeHelpOneTimeDialog = new ChargeHelpOneTimeDialog();
                                                        chargeHelpOneTimeDialog.setItem(allowanceBean);
                                                        if (!chargeHelpOneTimeDialog.isAdded()) {
                                                            chargeHelpOneTimeDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "ChargeHelpOneTimeDialog");
                                                        }
                                                        return;
                                                    }
                                                }
                                                if (game_card != null && game_card.size() > 0) {
                                                    ChargeHelpTipsDialog.Companion.dismissDialog();
                                                    ChargeHelpTipsDialog chargeHelpTipsDialog = new ChargeHelpTipsDialog();
                                                    chargeHelpTipsDialog.setItem(allowanceBean);
                                                    if (!chargeHelpTipsDialog.isAdded()) {
                                                        chargeHelpTipsDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "ChargeHelpTipsDialog");
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    } else {
                                        BasePayUtils.showAllowance.setValue(false);
                                    }
                                } else {
                                    BasePayUtils.showAllowance.setValue(false);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.show(msg);
                            }
                        }
                    }
                });
                break;
            case appChargeActivity:
                // An "on_app_charge_activity" message with a fresh id is sent through whichever
                // player manager the activity type provides. The three checks are independent, so
                // a class matching more than one sends once per match. A context matching none
                // sends nothing.
                com.pridatra.wawajisdk.source.control.message.Message message = new com.pridatra.wawajisdk.source.control.message.Message();
                message.setMethod("on_app_charge_activity");
                message.generateId();
                if (mContext instanceof AbsActivity) {
                    ((AbsActivity) mContext).playerManager.sendMessage(message, null);
                }
                if (mContext instanceof MVVMBaseActivity) {
                    if (((MVVMBaseActivity) mContext).playerManager != null) {
                        ((MVVMBaseActivity) mContext).playerManager.sendMessage(message, null);
                    }
                }
                if (mContext instanceof BaseGameRoomActivity) {
                    ((BaseGameRoomActivity) mContext).mGameFragment.gamePlayerManager.sendMessage(message, null);
                }
                break;
        }
    }

    /**
     * Each cached dialog is dismissed only if it is currently attached. The instances are kept, so
     * showChargeDialog can show them again later.
     */
    public static void dismissPayDialog() {
        if (gamePayDialog != null && gamePayDialog.isAdded()) {
            gamePayDialog.dismissAllowingStateLoss();
        }
        if (gameLansPayDialog != null && gameLansPayDialog.isAdded()) {
            gameLansPayDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Strictly narrower than tall means the portrait dialog, otherwise the landscape one. Each
     * cached instance is created once and then reused. show throws IllegalStateException once the
     * activity has saved its state, and that is caught so the call quietly shows nothing.
     */
    public static void showChargeDialog(AppCompatActivity activity, String title) {
        Log.d(TAG,"showChargeDialog--");
        if (ScreenUtils.getScreenWidth() < ScreenUtils.getScreenHeight()) {
            if (gamePayDialog == null) {
                gamePayDialog = new GamePayPortDialog();
            }
            if (!gamePayDialog.isAdded()) {
                try {
                    gamePayDialog.show(activity.getSupportFragmentManager(), "GamePortDialog");
                } catch (IllegalStateException e) {

                }
            }
        } else {
            if (gameLansPayDialog == null) {
                gameLansPayDialog = new GameLansPayDialog();
            }
            if (!gameLansPayDialog.isAdded()) {
                try {
                    gameLansPayDialog.show(activity.getSupportFragmentManager(), "GameLansPayDialog");
                } catch (IllegalStateException e) {

                }
            }
        }
    }

    /**
     * payType is reset to NORMAL before anything else, even when the feature is off. With
     * gameChargeTip disabled in config, only a "Not Support" toast appears and no request is sent.
     */
    public static void showChargeTip(AppCompatActivity activity) {
        L.d(TAG, "showChargeTip--" + ConfigBean.getInstance().appOptions.functionList.gameChargeTip);
        BasePayUtils.payType = PayType.NORMAL;
        if (!ConfigBean.getInstance().appOptions.functionList.gameChargeTip) {
            ToastUtil.show("Not Support");
            return;
        }
        HttpUtil.getGameChargeTip(new HttpDellCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(activity, WordUtil.getString(R.string.please_wait));
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // A positive code shows the server message and stops.
                if (code > 0) {
                    ToastUtil.show(msg);
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(info[0]);
                // The charge dialog opens only when the response's "show" field is 1. The tip_text
                // is read and passed along.
                if (jsonObject.getInteger("show").intValue() != 1) {
                    return;
                }
                String tipText = jsonObject.getString("tip_text");
                showChargeDialog(activity, tipText);
            }
        });
    }

    /**
     * The value is parsed again with the same key priority as the charge case, so charge_item_id
     * wins over charge_rule_id. If neither key is present, the id stays -1.
     */
    public static void goPayType(Context mContext, String value) {
        JSONObject jsonObject = JSON.parseObject(value);
        int charge_rule_id = -1;
        if (jsonObject.containsKey("charge_item_id")) {
            charge_rule_id = jsonObject.getIntValue("charge_item_id");
        }else if (jsonObject.containsKey("charge_rule_id")) {
            charge_rule_id = jsonObject.getIntValue("charge_rule_id");
        }
        int finalCharge_rule_id = charge_rule_id;

        ChargeBean[] chargeBean = {null};
        HttpUtil.getBalance(new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext, WordUtil.getString(R.string.please_wait));
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        L.d(TAG, "getBalance--" + info[0]);
                        JSONObject jsonObject = JSON.parseObject(info[0]);

                        List<ChargeBean> ruleBeans = JSON.parseArray(jsonObject.getString("rules"), ChargeBean.class);
                        List<ChargeBean> diamondBeans = JSON.parseArray(jsonObject.getString("diamond_list"), ChargeBean.class);
                        boolean finded = false;
                        // The id is looked up first in the "rules" list, then in "diamond_list".
                        // The first bean whose string id parses to the same number wins, so with
                        // rules ids "3","5" and id 5, the second rule is used.
                        int findId = finalCharge_rule_id;
                        if (ruleBeans != null && ruleBeans.size() > 0) {
                            for (int i = 0; i < ruleBeans.size(); i++) {
                                if (!TextUtils.isEmpty(ruleBeans.get(i).getId()) && findId == Integer.parseInt(ruleBeans.get(i).getId())) {
                                    chargeBean[0] = ruleBeans.get(i);
                                    finded = true;
                                    break;
                                }
                            }
                        }
                        // The diamond list is searched only when no rule matched.
                        if (!finded && diamondBeans != null && diamondBeans.size() > 0) {
                            for (int i = 0; i < diamondBeans.size(); i++) {
                                if (!TextUtils.isEmpty(diamondBeans.get(i).getId()) && findId == Integer.parseInt(diamondBeans.get(i).getId())) {
                                    chargeBean[0] = diamondBeans.get(i);
                                    finded = true;
                                    break;
                                }
                            }
                        }
                        L.d(TAG, "goPage--" + finalCharge_rule_id + "--" + finded);
                        if (finded) {
                            PayUtils.getInstance((AppCompatActivity) mContext).init((AppCompatActivity) mContext)
                                    .showPayTypeWindow(((AppCompatActivity) mContext).getSupportFragmentManager(), 1, chargeBean[0]);
                        } else {
                            // When neither list contains the id, a bare ChargeBean carrying just
                            // that id is sent to the pay window. For example, id 42 becomes a bean
                            // whose getId() is "42".
                            ChargeBean chargeBean1 = new ChargeBean();
                            chargeBean1.setId(finalCharge_rule_id + "");
                            chargeBean[0] = chargeBean1;
                            PayUtils.getInstance((AppCompatActivity) mContext).init((AppCompatActivity) mContext)
                                    .showPayTypeWindow(((AppCompatActivity) mContext).getSupportFragmentManager(), 1, chargeBean[0]);
                        }
                    }
                }
            }
        });

    }

    /**
     * This overload tags the payment with a source before opening the pay window. The other
     * overload also attaches a group order code. Both require an AppCompatActivity context.
     */
    public static void goPayWithChargeBean(Context context, ChargeBean chargeBean, int source) {
        PayUtils.getInstance((AppCompatActivity) context).init((AppCompatActivity) context)
                .setSource(source)
                .showPayTypeWindow(((AppCompatActivity) context).getSupportFragmentManager(), 1, chargeBean);
    }

    public static void goPayWithChargeBean(Context context, ChargeBean chargeBean,String groupOrderCode, int source) {
        PayUtils.getInstance((AppCompatActivity) context).init((AppCompatActivity) context)
                .setGroupOrderCode(groupOrderCode)
                .setSource(source)
                .showPayTypeWindow(((AppCompatActivity) context).getSupportFragmentManager(), 1, chargeBean);
    }

    /**
     * Receives the unread total computed by getUnReadMsgTotal.
     */
    public interface NotificationMsgCallBack {
        void dealUnReadMsg(int msgAmount);
    }

    /**
     * The shared counter Common.NOTIFICATION_MSG is reset to 0 first, so after an error response
     * it reads 0. On a positive code the server message is shown and the callback is not called.
     * Otherwise the callback always receives the total, which is 0 when info is empty.
     */
    public static void getUnReadMsgTotal(int userId, NotificationMsgCallBack iUnReadMsg) {
        HttpUtil.getNotificationNotificationStats(userId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                int allMsgTotal = 0;
                Common.NOTIFICATION_MSG = allMsgTotal;
                if (code > 0) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                    return;
                }
                if (info != null && info.length > 0) {
                    Log.d(TAG, "getUnReadMsgTotal--" + info[0]);
                    List<NotificationStatsBean> notificationStatsBeans = JSON.parseArray(info[0], NotificationStatsBean.class);
                    if (notificationStatsBeans != null && notificationStatsBeans.size() > 0) {
                        for (int i = 0; i < notificationStatsBeans.size(); i++) {
                            // Entries with empty unread_amount are skipped. For example, amounts
                            // "3", "" and "2" add up to 5, which goes to both the shared counter
                            // and the callback.
                            if (TextUtils.isEmpty(notificationStatsBeans.get(i).getUnread_amount()))
                                continue;
                            allMsgTotal += Integer.parseInt(notificationStatsBeans.get(i).getUnread_amount());
                        }
                        Common.NOTIFICATION_MSG = allMsgTotal;
                    }
                }
                if (iUnReadMsg != null) {
                    iUnReadMsg.dealUnReadMsg(allMsgTotal);
                }
            }
        });
    }

    /**
     * These bind types are passed to the dialogs to say which credential the flow is about.
     */
    private static final int BIND_TYPE_PHONE = 1;
    private static final int BIND_TYPE_EMAIL = 2;

    /**
     * The user's current credential info is fetched, with a loading dialog, to decide whether the
     * bind form or the bound-state result dialog should open.
     */
    private static void goBindPhoneAndEmail(Context context, String value, final int bindType) {
        HttpUtil.getUserCredentialInfo(new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(context, context.getString(R.string.please_wait));
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // An empty first element opens nothing. Any non-zero credential_type is
                    // treated as already bound and goes to the result dialog.
                    if (info.length > 0 && !TextUtils.isEmpty(info[0])) {
                        UserCredentialInfoBean userCredentialInfoBean = JSON.parseObject(info[0], UserCredentialInfoBean.class);
                        if (userCredentialInfoBean.credential_type == 0)/*未绑定*/ {
                            showBindDialog(context, bindType, userCredentialInfoBean);
                        } else {
                            showBindResultDialog(context, bindType, userCredentialInfoBean);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                }
            }
        });
    }

    /**
     * The int bind type goes in bindTypeForDialog, while the string bindType field is set to "".
     */
    private static void showPhoneAndEmailVerifiedDialog(Context context, int bindType, UserCredentialInfoBean userCredentialInfoBean) {
        BindPhoneAndEmailResultDialog bindPhoneAndEmailResultDialog = new BindPhoneAndEmailResultDialog();
        bindPhoneAndEmailResultDialog.userCredentialInfoBean = userCredentialInfoBean;
        bindPhoneAndEmailResultDialog.bindType = "";
        bindPhoneAndEmailResultDialog.bindTypeForDialog = bindType;
        if (!bindPhoneAndEmailResultDialog.isAdded()) {
            AppCompatActivity activity = (AppCompatActivity) context;
            bindPhoneAndEmailResultDialog.show(activity.getSupportFragmentManager(), "BindPhoneAndEmailResultDialog");
        }
    }

    /**
     * The bind type and the fetched credential info are handed to the dialog before it is shown.
     */
    private static void showPhoneAndEmailVerifyDialog(Context context, int bindType, UserCredentialInfoBean userCredentialInfoBean) {
        PhoneAndEmailBindDialog phoneAndEmailBindDialog = new PhoneAndEmailBindDialog();
        phoneAndEmailBindDialog.bindType = bindType;
        phoneAndEmailBindDialog.userCredentialInfoBean = userCredentialInfoBean;
        if (!phoneAndEmailBindDialog.isAdded()) {
            AppCompatActivity activity = (AppCompatActivity) context;
            phoneAndEmailBindDialog.show(activity.getSupportFragmentManager(), "PhoneAndEmailBindDialog");
        }
    }

    /**
     * The customer-service entry comes from config. With no config, no csMenu or an empty action,
     * nothing happens.
     */
    public static void goForCs(Context context) {
        if (App.getInstance().getConfigBean() == null || App.getInstance().getConfigBean().csMenu == null)
            return;
        String url = App.getInstance().getConfigBean().csMenu.href;
        LogUtils.d(TAG, "goForCs--" + url);
        String action = App.getInstance().getConfigBean().csMenu.action;
        if (TextUtils.isEmpty(action))
            return;

        // The "link" and "invite" actions are matched case-insensitively. open_url_type 1 opens
        // the system browser, and any other value opens the in-app web page. For these actions the
        // page_cs visit is recorded.
        if (action.equalsIgnoreCase("link") || action.equalsIgnoreCase("invite")) {
            int openUrlType = 2;
            if (App.getInstance().getConfigBean().csMenu.open_url_type == 1) {
                openUrlType = 1;
            }
            switch (openUrlType) {
                case 1:
                    goSysWeb(context,url);
                    break;
                case 2:
                default:
                    goAppWeb(context, url,"");
                    break;
            }
            TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(context, "page_cs");
            TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(context, "page_cs");
        } else {
            // Any other action treats href as a WeChat customer-service link and goes through
            // goPage's CUSTOMER_SERVICE case, but only when href is not blank.
            if (TextUtils.isEmpty(url) || url.isBlank())
                return;
            goPage(context, GoPageUtils.CUSTOMER_SERVICE, url);
        }
    }

    /**
     * A null room does nothing, and an empty id becomes type id 0. The shared GoGameRoomUtils
     * fields are set before checkGameAndGoRoom, together with the caller's finish choice.
     */
    public static void goGameRoomFromTable(Context context, RoomTableListRespBean.ListBean.RoomBean roomBean, boolean isFinishActivity) {
        if (roomBean == null)
            return;
        String strMachineTypeId = roomBean.getMachine();
        int typeId = 0;
        if (!TextUtils.isEmpty(roomBean.getId())) {
            typeId = Integer.parseInt(roomBean.getId());
        }
        GoGameRoomUtils.cid = RoomListFragment.CID;
        GoGameRoomUtils.derectedGo = true;
        GoGameRoomUtils.isFinishActivity = isFinishActivity;
        GoGameRoomUtils.checkGameAndGoRoom(typeId, strMachineTypeId, 1, context);
    }

    public static void goWeChat(Context context, String url) {
        // The request is sent only when the installed client's supported API level is at least the
        // threshold. Below it, nothing happens and no message is shown.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WECOM_CORP_ID";//企业ID
            req.url = url;
            api.sendReq(req);
        }
    }

    /**
     * An "http" prefix also covers "https". Such links open in-app, in DialogWebActivity with an
     * orientation extra when dialogActivity is set: 1 when narrower than tall, 2 otherwise.
     * Without dialogActivity they open in WebActivity, and the title extra is added only when
     * non-empty.
     */
    public static void goAppWeb(Context context, String url, String title) {
        if (url.isEmpty())
            return;
        if (url.startsWith("http")) {
            Intent intent = new Intent();
            if (dialogActivity) {
                intent.setClass(context, DialogWebActivity.class);
                intent.putExtra("DIALOG_STYLE", true);
                if (ScreenUtils.getScreenWidth() < ScreenUtils.getScreenHeight()) {
                    intent.putExtra("ORIENTATION", 1);
                } else {
                    intent.putExtra("ORIENTATION", 2);
                }
            } else {
                intent.setClass(context, WebActivity.class);
            }
            intent.putExtra("url", url);
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("WEB_TITLE", title);
            }
            context.startActivity(intent);
            return;
        }
        // For "fb:" links the app is tried first, and if no app handles the scheme, a web page
        // picked by this app's package id opens instead. Any other non-http link just shows a
        // toast when no installed app can open it.
        if (url.startsWith("fb:")) {
            // fallback page opened in the web view when the scheme cannot be handled
            String u = "https://social.example/brand-one";
            switch (context.getPackageName()) {
                case disneyPk:
                    u = "https://social.example/brand-two";
                    break;
                case coinpusherPk:
                    u = "https://social.example/brand-three";
                    break;
                default:
                    break;
            }

            if (!goSchemerUrl(context, url)) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", u);
                context.startActivity(intent);
            }
        } else {
            if (!goSchemerUrl(context, url)) {
                ToastUtil.show("This App Not Installed");
            }

        }
    }

    /**
     * Any failure, such as no browser or an unparsable link, becomes a "Failed" toast and no
     * exception reaches the caller.
     */
    public static void goSysWeb(Context context, String url) {
        try {
            Intent view = new Intent();
            view.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            view.setData(content_url);
            context.startActivity(view);
        } catch (Exception e) {
            ToastUtil.show("Failed");
        }
    }
    /**
     * Builds the same LongTextActivity intent as the user_agreement and privacy_policy cases, but
     * with a title and file key supplied by the caller.
     */
    public static void goLongTextPage(Context context, String title,String fileName){
        Intent intent = new Intent(context, LongTextActivity.class);
        intent.putExtra("BUNDLE_TITLE", title);
        intent.putExtra("BUNDLE_TEXT_FILE", fileName);
        context.startActivity(intent);

    }

    /**
     * Opens the system content picker limited to image MIME types. The context must be an
     * AppCompatActivity, which receives the result under OPEN_PHOTO_SYS.
     */
    public static void openPhotoSys(Context context) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        ((AppCompatActivity) context).startActivityForResult(intent, OPEN_PHOTO_SYS);
    }

}
