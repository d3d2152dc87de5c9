/*
 * Sends the app's server calls as static methods, and each method builds one OkGo GET or POST. The
 * URL is the base address plus a service name in the "service" query parameter. Each method adds
 * parameters and a tag, then passes the caller's callback to execute(), so the reply arrives
 * asynchronously. init must run first: it builds the shared OkHttpClient and registers common
 * headers (app, channel, language, user id, token, timezone) that OkGo attaches to these requests.
 * getConfig and getBaseUserInfo parse their own replies into App state, preferences and Common
 * counters before calling back. cancel() uses the tags to abort requests by group, and several
 * methods share a tag.
 */
package com.calrenix.wawa.http;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.bean.ConfigBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.bean.UserFunctionBean;
import com.calrenix.wawa.bean.WaWaPostBean;
import com.calrenix.wawa.interfaces.CommonCallback;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.interfaces.UserInfoCallback;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.pay.PayUtils;
import com.calrenix.wawa.utils.DevicesUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.VersionUtil;
import com.calrenix.wawa.utils.cookie.BrimeviaMemoryCookieStore;
import com.lib.baselib.common.Common;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

/**
 * Holds static members only and has no instance state; the one mutable shared field is
 * sOkHttpClient.
 */
public class HttpUtil {

    private static final String TAG = "HttpUtil";
    /**
     * Read once, when the class loads, from the wawa.api.url system property, with the built-in
     * default as a fallback. Every service URL below is this base plus "/?service=Name", so the
     * endpoint is chosen by a query parameter rather than by the path.
     */
    public static final String HTTP_URL = System.getProperty("wawa.api.url", "https://api.prizeclaw.example/Api/v1");
    /**
     * Assigned by init and then used in two places: OkGo sends requests through it, and cancel()
     * finds pending requests on it by tag.
     */
    public static OkHttpClient sOkHttpClient;
    /**
     * These strings are request tags, passed to .tag() so that cancel(tag) can abort a group of
     * calls. Some are shared, for example GET_RANKLIST by getRanklist, scoreRanklist and
     * chargeRanklist, so cancelling with it aborts all three kinds of pending call at once.
     */
    public static final String GET_DOLLS_EXCHANGE = "getDollsExchange";
    public static final String GET_DOLLS_DELIVER = "getDollsDeliver";
    public static final String GET_DOLLS_RECEIPT = "getDollsReceipt";
    public static final String GET_DOLLS_DEPOSIT = "getDollsDeposit";
    public static final String GET_BALANCE = "getBalance";
    public static final String ROOM_CHARGE = "roomCharge";
    public static final String GET_WX_ORDER = "getWxOrder";
    public static final String GET_ALI_ORDER = "getAliOrder";
    public static final String GET_RANKLIST = "GetRanklist";
    public static final String GET_REWARD = "GetReward";
    public static final String SET_WORSHIP = "setWorship";
    public static final String CHAECK_GAMELOCK = "checkGaneLock";
    public static final String GAMELOCK_LIST = "getGameLockList";
    public static final String CHECK_COIN = "checkCoin";
    public static final String GET_PAYMENT = "GetPayment";
    public static final String GET_DOLLS = "getDolls";
    public static final String WAWA_EXCHANGE = "wawaExchange";
    public static final String GET_CONFIG = "getConfig";

    public static final String GET_BASE_USER_INFO = "getBaseUserInfo";

    public static final String LOGIN = "login";
    public static final String GET_VALIDATE_CODE = "getValidateCode";
    public static final String HOME = "home";
    public static final String HOME_TAG = "home_tag";
    public static final String LOGIN_BY_WX = "loginByWx";
    public static final String ENTER_ROOM = "enterRoom";
    public static final String IF_TOKEN = "ifToken";
    public static final String GET_LATELY_LIST = "getLatelyList";
    public static final String GET_BONUS = "getBonus";
    public static final String CHECK_LIVE = "checkLive";
    public static final String GET_NATION_CODE = "getNationCode";
    public static final String FEEDBACK_ADD = "FeedbackAdd";
    public static final String GET_WA_WA_RA_REN_LIST = "getWaWaRaRenList";
    public static final String SET_WIN = "setWin";
    public static final String DEL_DOLLS_EXCHANGE = "delDollsExchange";
    public static final String DEL_DOLLS_RECEIPT = "delDollsReceipt";
    public static final String APPLY_GAME = "applyGame";
    public static final String DOLLS_POSTAGE =  "DollsPostage";
    /**
     * Several values here match a service name, but only the tag comes from these constants; the
     * service actually called is the one written into each method's URL.
     */
    public static final String HOME_BANNER_LIST =  "Home.BannerList";
    public static final String CHECK_APP_VERSION = "CheckAppVersion";


    /**
     * ONLINE_ROOM_LIST is passed by name in onlineRoomList. ROOM_LIST and ROOM_CATEGORY_LIST are
     * equal to the literal tags in roomList and roomCategoryList, so cancel with either constant
     * still reaches those requests, because tags are matched as strings.
     */
    public static final String ROOM_LIST = "Live.GetRoomList";
    public static final String ROOM_CATEGORY_LIST = "Live.GetCategoryList";
    public static final String ONLINE_ROOM_LIST = "Live.GetOnlineRoomList";
    public static final String NEW_ROOM_LIST = "Room.List";
    public static final String NEW_ROOM_INFO = "Room.Info";

    public static final int ERRCODE_BALANCE_NOT_ENOUGH = 1008;

    public static final String LOGIN_BY_FACEBOOK = "loginByFacebook";

    /**
     * These three tag the purchase verification and sale calls further down, one constant per
     * method.
     */
    public static final String CHARGE_HISTORY_GOOGLE_PURCHASE_VERIFY= "Charge.VerifyHistoryGooglePurchase";
    public static final String CHARGE_GOOGLE_PURCHASE_VERIFY= "Charge.VerifyGooglePurchase";
    public static final String CHARGE_PAYPAL_FOR_SALE = "Charge.PaypalForSale";

    /**
     * score2Coins and checkScore2Coins use these as their tags.
     */
    public static final String USER_CHECK_SCORE2COINS = "User.CheckScore2Coins";
    public static final String USER_SCORE2COINS = "User.Score2Coins";

    /**
     * The charge ranking methods below do not pass these constants. chargeRanklist uses
     * GET_RANKLIST, chargeLikeSb uses "setWorship" and chargeReward uses "GetReward", so
     * cancelling with these constants does not touch them.
     */
    public static final String CHARGERANK_RANK_LIST = "ChargeRank.RankList";
    public static final String CHARGERANK_LIKESB = "ChargeRank.LikeSb";
    public static final String CHARGERANK_REWARD = "ChargeRank.Reward";

    public static final String USER_SHARE = "User.Share";
    public static final String GAME_CHARGE_TIP = "User.GetGameChargeTip";

    /**
     * Must run before any request method, because it creates the client and the common headers.
     * Connect, read and write timeouts are each 60 * 1000 ms, i.e. 60 seconds. The finished client
     * is handed to OkGo together with NO_CACHE, a retry count of 3 and the header set.
     */
    public static void init() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        builder.readTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        // Cookies set by the server are kept in this store through CookieJarImpl and replayed on
        // later requests made with the same client.
        builder.cookieJar(new CookieJarImpl(new BrimeviaMemoryCookieStore()));
        // OkHttp retries a connection-level failure itself; this is separate from OkGo's retry
        // count set below.
        builder.retryOnConnectionFailure(true);


        // At BASIC level the interceptor logs request and response lines under the "http" tag, at
        // INFO colour level, rather than full bodies.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("http");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BASIC);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);




        // The client is built before OkGo is set up so that one instance is both registered with
        // OkGo and kept in sOkHttpClient; cancel() needs that same instance to find tagged calls.
        sOkHttpClient = builder.build();

        // Header values are worked out here, once per init call, and are not recomputed for each
        // request. Uid and token come from getUid(false) and getToken(false), whereas
        // getWebViewAuthHeader calls the no-argument forms.
        HttpHeaders headers = new HttpHeaders();
        headers.put("X-ENV", "APP");
        headers.put("X-APP-SYSTEM", "Android");
        headers.put("X-APP-VERSION", VersionUtil.getVersion());
        headers.put("X-APP-ASHOP-ID", "0");
        headers.put("X-APP-CHANNEL", App.getInstance().getAppChannel());
        headers.put("Accept-Language", App.getInstance().getLocaleLanguage());
        headers.put("X-USER-UID", App.getInstance().getUid(false));
        headers.put("X-USER-TOKEN", App.getInstance().getToken(false));
        // Uses the short, non-daylight display name of the device's default time zone, not a
        // numeric offset field.
        headers.put("X-App-Timezone", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
        L.d(TAG, "headers--X-APP-ASHOP-ID--0");

        // setRetryCount(3) is OkGo's own retry of failed calls, layered on top of the OkHttp
        // connection retry above. NO_CACHE means every call goes to the network.
        OkGo.getInstance().init(App.getInstance())
                .setOkHttpClient(sOkHttpClient)
                .setCacheMode(CacheMode.NO_CACHE)
                .setRetryCount(3)
                .addCommonHeaders(headers); 

    }


    /**
     * Posts a feedback entry. Title, phone model and SDK version are always sent. toyrecordId is
     * added only when >= 0, content only when non-empty and thumb only when non-null, so passing
     * -1, "" or null leaves that field out. The FEEDBACK_ADD tag is shared with roomFeedbackAdd.
     */
    public static void feedbackAdd(int toyrecordId, File thumb, String content, String title, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("model", DevicesUtils.getPhoneModel());
        params.put("version", DeviceUtils.getSDKVersionCode());
        params.put("title", title);
        if (toyrecordId >= 0) {
            params.put("toyrecord_id", toyrecordId);
        }
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        if(thumb != null) {
            params.put("thumb", thumb);
        }

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Feedback.Add").params(params).tag(FEEDBACK_ADD);
        postRequest.execute(callback);
    }
    /**
     * Uid and token go out as query parameters, read from App at call time, on top of the X-USER
     * headers from init. Many of the Live, Dolls and Rank methods below repeat this pattern.
     * liveuid is sent exactly as given.
     */
    public static void applyGame(String liveuid, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Live.applyGame")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("liveuid", liveuid)
                .tag(APPLY_GAME);
        getRequest.execute(callback);
    }
    /**
     * Sends the session pair plus the record id to delete; tagged DEL_DOLLS_EXCHANGE.
     */
    public static void delDollsExchange(String id, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Dolls.delDollsExchange")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("id", id)
                .tag(DEL_DOLLS_EXCHANGE);
        getRequest.execute(callback);
    }
    /**
     * Same shape as delDollsExchange but calls the receipt service, with its own DEL_DOLLS_RECEIPT
     * tag.
     */
    public static void delDollsReceipt(String id, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Dolls.delDollsReceipt")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("id", id)
                .tag(DEL_DOLLS_RECEIPT);
        getRequest.execute(callback);
    }
    /**
     * A null or empty orderNo still sends the POST, just with no order_no field in the body.
     */
    public static void checkChargeOrderStatus(String orderNo, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(orderNo)) {
            params.put("order_no", orderNo);
        }
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Charge.OrderStatus").
                tag("checkChargeOrderStatus").params(params);
        postRequest.execute(callback);
    }
    /**
     * Sends the page number p unchanged, so paging starts wherever the caller starts it. Shares
     * the HOME tag.
     */
    public static void getHot(int p, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Home.getHot")
                .params("p", p)
                .tag(HOME);
        getRequest.execute(callback);
    }
    /**
     * Carries no parameters; the request relies only on the common headers from init. Tagged
     * HOME_TAG, separate from getHot's HOME.
     */
    public static void getMainTopNavigation( HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Home.Data")
                .tag(HOME_TAG);
        getRequest.execute(callback);
    }
    /**
     * A limit of 0 is still sent; only negative values leave it out. room_id and machine are
     * skipped when null or empty. The limit is logged before the request is built.
     */
    public static void getHotRoomList(int limit, String room_id, String machine, HttpCallback callback) {
        Log.d("HttpUtil", "getHotRoomList--"+limit);
        HttpParams params = new HttpParams();

        if(limit >= 0) {
            params.put("limit", limit);
        }
        if(!TextUtils.isEmpty(room_id)) {
            params.put("room_id", room_id);
        }
        if(!TextUtils.isEmpty(machine)) {
            params.put("machine", machine);
        }

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Room.HotRoomList")
                .tag("getHotRoomList").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * roomId is sent under the key liveuid. check_disable_watch is sent as given, with no
     * filtering.
     */
    public static void checkLive(String roomId, int check_disable_watch, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Live.checkLive")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("liveuid", roomId)
                .params("check_disable_watch", check_disable_watch)
                .tag(CHECK_LIVE);
        getRequest.execute(callback);
    }

    /**
     * Needs only the session pair from App.
     */
    public static void getBonus(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=User.Bonus")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .tag(GET_BONUS);
        getRequest.execute(callback);
    }

    /**
     * Sends no session parameters, only liveuid.
     */
    public static void getLatelyList(String liveuid, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Live.getLatelyList")
                .params("liveuid", liveuid)
                .tag(GET_LATELY_LIST);
        getRequest.execute(callback);
    }

    /**
     * Unlike most methods, this checks the uid and token passed in as arguments rather than the
     * ones stored in App.
     */
    public static void ifToken(String uid, String token, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=User.iftoken")
                .params("uid", uid)
                .params("token", token)
                .tag(IF_TOKEN);
        getRequest.execute(callback);
    }

    /**
     * Sends the session pair from App plus the room's liveuid.
     */
    public static void enterRoom(String liveuid, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Live.enterRoom")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("liveuid", liveuid)
                .tag(ENTER_ROOM);
        getRequest.execute(callback);
    }

    /**
     * Sends all five arguments unfiltered, plus App.getImei() as device_id, so null or empty
     * values go to the server as they are.
     */
    public static void loginByWx(String accessToken, String originOpenid, String openid, String nickname, String avatar, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Login.UserLoginByWx")
                .params("origin_openid", originOpenid)
                .params("openid", openid)
                .params("access_token", accessToken)
                .params("nickname", nickname)
                .params("avatar", avatar)
                .params("device_id", App.getInstance().getImei())
                .tag(LOGIN_BY_WX);
        getRequest.execute(callback);
    }


    /**
     * Fetches the config. A success reply with code 0 and a non-empty info array updates saved and
     * in-memory state and passes the bean to the callback. A network or HTTP error passes null
     * instead. A success reply with any other code, or an empty info array, never calls the
     * callback. Whether a loading dialog shows, and which one, is left to the caller through the
     * two trailing arguments.
     */
    public static void getConfig(String deviceId,final CommonCallback<ConfigBean> callback, final boolean showLoadingDialog, final Dialog loadingDialog) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Home.getConfig")
                .params("device_id", deviceId)
                .params("system_model", DevicesUtils.getPhoneModel())
                .params("system_version", DevicesUtils.getBuildVersion())
                .params("system_rom", DevicesUtils.getRom())
                .params("system_cpu", DevicesUtils.getCpuType())
                .tag(GET_CONFIG);
        getRequest.execute(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // Both conditions must hold. For example, code 0 with an empty array makes no
                // callback at all, and neither does a non-zero code with data.
                if(code == 0 && info.length > 0) {
                    L.d("getConfig", info[0]);
                    // The raw info[0] text is what gets saved to preferences, not a re-serialized
                    // bean, so later reads parse the server's exact JSON.
                    ConfigBean bean = JSON.parseObject(info[0], ConfigBean.class);
                    SharedPreferencesUtil.getInstance().saveConfig(info[0]);
                    // The bean is set on App before the callback runs, so code inside the callback
                    // can already read it from App.
                    App.getInstance().setConfigBean(bean);
                    if(callback != null) {
                        callback.callback(bean);
                    }
                }

            }

            @Override
            public void onError(Response<JsonBean> response) {
                // The base class handles the error first; then the caller gets null, which is how
                // it tells failure apart from a parsed bean.
                super.onError(response);
                if(callback != null) {
                    callback.callback(null);
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return showLoadingDialog;
            }

            @Override
            public Dialog createLoadingDialog() {
                return loadingDialog;
            }
        });
    }

    /**
     * Loads the signed-in user. It stores the raw JSON, builds a UserBean, overrides its coin,
     * diamond and score with the values from the nested account object, and picks the displayed
     * honorary title. It then sets the bean on App. Unread-hint counters in Common are recomputed,
     * and the callback fires, only when a callback is supplied. There is no onError override here,
     * so a failed request never reaches the callback.
     */
    public static void getBaseUserInfo(final UserInfoCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=User.getBaseInfo")
                .tag(GET_BASE_USER_INFO);
        getRequest.execute(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // A null or empty info array skips everything, leaving App's user bean and the
                // Common counters as they were.
                if(info != null && info.length > 0) {
                    L.d("getBaseUserInfo", "getBaseUserInfo--" + info[0]);
                    SharedPreferencesUtil.getInstance().saveUserInfo(info[0]);
                    // The JSON is parsed once into a JSONObject and reused three times: for the
                    // bean, for the account sub-object and for the "list" array.
                    JSONObject obj = JSON.parseObject(info[0]);
                    UserBean bean = JSON.toJavaObject(obj, UserBean.class);
                    // The account field is itself parsed as JSON. Its "coins", "diamond" and
                    // "scores" keys replace whatever the top-level mapping put into the bean; a
                    // missing key reads as 0 through getIntValue.
                    JSONObject account = JSON.parseObject(obj.getString("account"));
                    bean.setCoin(account.getIntValue("coins"));
                    bean.setDiamond(account.getIntValue("diamond"));
                    bean.setScore(account.getIntValue("scores"));
                    // the first worn honorary title is the one shown for the user
                    for (int i = 0; i < bean.honorrary.size(); i++) {
                        // Only decoration == 1 marks a title as worn. If no entry has it,
                        // honorTitleId and honorId keep whatever JSON mapping gave them.
                        if (bean.honorrary.get(i).decoration == 1) {
                            bean.honorTitleId = bean.honorrary.get(i).icon;
                            bean.honorId = String.valueOf(bean.honorrary.get(i).honoraryTitleId);
                            break;
                        }
                    }
                    // Runs even when callback is null, so App always holds the freshest bean after
                    // a reply that has info.
                    App.getInstance().setUserBean(bean);
                    if(callback != null) {
                        List<UserFunctionBean> list = JSON.parseArray(obj.getString("list"), UserFunctionBean.class);
                        // All four counters are reset before counting. Only OFFLINE_MSG and
                        // OTHER_MSG are incremented in the loop below; OFFLINE_FEEDBACK and
                        // ONLINE_FEEDBACK stay at 0 after this call.
                        Common.OFFLINE_MSG = 0;
                        Common.OFFLINE_FEEDBACK = 0;
                        Common.ONLINE_FEEDBACK = 0;
                        Common.OTHER_MSG = 0;
                        // count unread hints: customer service ones separately from the rest
                        for (int i = 0; i < list.size(); i++) {
                            // The action match ignores case. A customer_service entry with empty
                            // extraText counts nowhere, because the else branch is never reached
                            // for it. For example, items (customer_service, "1"),
                            // (customer_service, ""), (other, "x") and (other, "") give
                            // OFFLINE_MSG = 1 and OTHER_MSG = 1.
                            if (list.get(i).action.equalsIgnoreCase("customer_service")) {
                                if (!TextUtils.isEmpty(list.get(i).extraText)) {
                                    Common.OFFLINE_MSG++;
                                }
                            } else if (!TextUtils.isEmpty(list.get(i).extraText)) {
                                Common.OTHER_MSG++;
                            }
                        }
                        // The callback receives both the bean and the parsed function list, after
                        // the counters are final.
                        callback.callback(bean, list);
                    }
                }
            }
        });
    }

    /**
     * Fetches the user's dolls with the session pair; no paging parameter is sent.
     */
    public static void getDolls(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Dolls.getDolls")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .tag(GET_DOLLS);
        getRequest.execute(callback);
    }

    /**
     * dollid is sent under the key id.
     */
    public static void wawaExchange(String dollid, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Dolls.DollsExchange")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("id", dollid)
                .tag(WAWA_EXCHANGE);
        getRequest.execute(callback);
    }

    /**
     * Reads the payment info with only the session pair.
     */
    public static void getPostPayment(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Dolls.GetPayment")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .tag(GET_PAYMENT);
        getRequest.execute(callback);
    }

    /**
     * The page number goes out as p. The deliver and deposit lists below use the same shape, each
     * with its own tag.
     */
    public static void getDollsExchange(int page, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Dolls.getDollsExchange")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("p", page)
                .tag(GET_DOLLS_EXCHANGE);
        getRequest.execute(callback);
    }

    public static void getDollsDeliver(int page, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Dolls.getDollsDeliver")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("p", page)
                .tag(GET_DOLLS_DELIVER);
        getRequest.execute(callback);
    }

    /**
     * Calls Order.GetList, the same service as getNoSendDataList with the same four parameters,
     * but under the GET_DOLLS_RECEIPT tag. Cancelling one of them therefore leaves the other
     * running.
     */
    public static void getDollsReceipt(int page, int status, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Order.GetList")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("status", status)
                .params("p", page)
                .tag(GET_DOLLS_RECEIPT);
        getRequest.execute(callback);
    }

    public static void getDollsDeposit(int page, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Dolls.getDollsDeposit")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("p", page)
                .tag(GET_DOLLS_DEPOSIT);
        getRequest.execute(callback);
    }

    /**
     * The tag is the literal "wawaDiamonEx", which has no constant, so cancel must be given that
     * exact string.
     */
    public static void wawaDiamonEx(String id, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Dolls.DollsExchangeDiamond")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("id", id)
                .tag("wawaDiamonEx");
        getRequest.execute(callback);
    }

    /**
     * With no argument, this calls Rank.GetReward with the session pair under the tag "GetReward".
     */
    public static void getReward(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Rank.GetReward")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .tag(GET_REWARD);
        getRequest.execute(callback);
    }

    /**
     * The int overload calls a different service, RoomPrizeLog.Reward, and is tagged "getReward".
     * Tags compare case-sensitively, so cancel(GET_REWARD) does not abort it.
     */
    public static void getReward(int id, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=RoomPrizeLog.Reward")
                .params("id", id)
                .tag("getReward");
        getRequest.execute(callback);
    }

    /**
     * Shares GET_RANKLIST with scoreRanklist and chargeRanklist.
     */
    public static void getRanklist(int p, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Rank.GetRanklist")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("p", p)
                .tag(GET_RANKLIST);
        getRequest.execute(callback);
    }

    /**
     * roomId is sent under the key liveuid, to Live.getMasterList.
     */
    public static void getWaWaRaRenList(String roomId, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Live.getMasterList")
                .params("liveuid", roomId)
                .tag(GET_WA_WA_RA_REN_LIST);
        getRequest.execute(callback);
    }

    /**
     * A POST with no body parameters; the user is known only from the common headers.
     */
    public static void getFeedbackListData(HttpCallback callback) {
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=Feedback.MalfunctionList").tag("getFeedbackListData");
        getRequest.execute(callback);
    }

    /**
     * Either id or toyrecordId may be left out by passing a negative value. Passing both below
     * zero sends an empty body.
     */
    public static void getFeedbackDetail(int id, int toyrecordId, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(id >= 0) {
            params.put("id", id);
        }
        if(toyrecordId>= 0) {
            params.put("toyrecord_id", toyrecordId);
        }
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Feedback.Detail").tag("getFeedbackDetail").params(params);
        postRequest.execute(callback);
    }

    /**
     * id is always sent. isMultipart(true) forces a multipart body even when neither content nor a
     * picture file is present.
     */
    public static void feedbackAddComment(int id, String content, File pictureListFile, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        if(pictureListFile != null) {
            params.put("picture_list", pictureListFile);
        }
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Feedback.AddComment").params(params).isMultipart(true).tag("feedbackAddComment");
        postRequest.execute(callback);
    }

    /**
     * A null or empty tag cancels every pending call on sOkHttpClient, including untagged
     * downloads. Any other value cancels only calls whose tag equals it exactly, and that can
     * cover several methods that share a tag.
     */
    public static void cancel(String tag) {
        if(TextUtils.isEmpty(tag)) {
            L.d(TAG, "cancelAll--");
            OkGo.cancelAll(sOkHttpClient);
        }else{
            OkGo.cancelTag(sOkHttpClient, tag);
        }
    }

    /**
     * Takes a full URL rather than a service name and sets no tag. The download can therefore only
     * be stopped by cancel with an empty tag. The FileCallback receives the response.
     */
    public static void downloadFile(String url, FileCallback callback) {
        OkGo.get(url)
            .execute(callback);
    }

    /**
     * Sends no parameters; the tag is the literal "getNobleInfo".
     */
    public static void getNobleInfo(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Noble.Info")
                .tag("getNobleInfo");
        getRequest.execute(callback);
    }

    /**
     * Unlike most methods, this requires an HttpDellCallback.
     */
    public static void getNobleList(HttpDellCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Noble.List")
                .tag("getNobleList");
        getRequest.execute(callback);
    }

    /**
     * The tag is set before the params; the builder order does not matter because both go onto the
     * same request.
     */
    public static void getNobleDetail(int nobleId, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("noble_id", nobleId);
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Noble.Detail")
                .tag("getNobleDetail").params(params);
        getRequest.execute(callback);
    }

    /**
     * Sends type and page unfiltered.
     */
    public static void getBigLTListData(int p, int type, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=GamePrizeRank.List")
                .params("type", type)
                .params("p", p)
                .tag("getBigLTListData");
        getRequest.execute(callback);
    }

    public static void getGoodsDetailData(int goodsId, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Shop.Goods")
                .params("goods_id", goodsId)
                .tag("getGoodsDetailData");
        getRequest.execute(callback);
    }



    /**
     * Sends the rank entry id under the key game_rank_id.
     */
    public static void getBigLtReward(int gameRankId, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=GamePrizeRank.Reward")
                .params("game_rank_id", gameRankId)
                .tag("getBigLtReward");
        getRequest.execute(callback);
    }

    /**
     * Sends type and touid to GamePrizeRank.Like.
     */
    public static void bigLTMobai(String type, int touid, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=GamePrizeRank.Like")
                .params("type", type)
                .params("touid", touid)
                .tag("bigLTMobai");
        getRequest.execute(callback);
    }

    /**
     * Sends no parameters.
     */
    public static void getDayliMission(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Mission.DailyList")
                .tag("getDayliMission");
        getRequest.execute(callback);
    }

    /**
     * Tagged USER_SHARE, whose value is the same as the service name.
     */
    public static void share(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=User.Share")
                .tag(USER_SHARE);
        getRequest.execute(callback);
    }

    /**
     * All three fields are sent unconditionally, so a null machine or type is put into the body as
     * given.
     */
    public static void getChatMsgData(int p, String machine, String type, HttpDellCallback callback) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("p", p);
        params.put("machine", machine);
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=MessageTpl.List")
                .params(params)
                .tag("getChatMsgData");
        postRequest.execute(callback);
    }

    /**
     * Always sends cid 5 as a POST. getBannerList calls the same Home.BannerList service by GET
     * with a cid chosen by the caller.
     */
    public static void getAdsData(HttpCallback callback) {
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Home.BannerList")
                .params("cid", 5)
                .tag("getAdsData");
        postRequest.execute(callback);
    }

    public static void getMemberCenter(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Mission.List")
                .tag("getMemberCenter");
        getRequest.execute(callback);
    }

    public static void getMissionRewad(int userMissionId, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Mission.Draw")
                .params("user_mission_id", userMissionId)
                .tag("getMissionRewad");
        getRequest.execute(callback);
    }

    /**
     * The tag is "getHistoryRoomList", which differs from the method name; cancel must use the tag
     * string.
     */
    public static void getPlayedHistoryRoomList(HttpCallback callback) {
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Room.HistoryRoomList")
                .tag("getHistoryRoomList");
        postRequest.execute(callback);
    }

    /**
     * Sends no parameters; it reads the member info for the user named in the headers.
     */
    public static void getMemberCenterData(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=UserMember.Info")
                .tag("getMemberCenterData");
        getRequest.execute(callback);
    }
    /**
     * Sends a store purchase id for checking on the server.
     */
    public static void verifySamsungPurchase(String purchase_id, HttpCallback callback) {
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Charge.VerifySamsungPurchase")
                .params("purchase_id", purchase_id)
                .tag("verifySamsungPurchase");
        postRequest.execute(callback);
    }

    /**
     * The order number, the purchase JSON and its signature travel as GET query parameters, so all
     * three are placed in the request URL.
     */
    public static void verifyGooglePurchase(String order_no, String origin_json, String signature, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Charge.VerifyGooglePurchase")
                .params("order_no", order_no)
                .params("origin_json", origin_json)
                .params("signature", signature)
                .tag(CHARGE_GOOGLE_PURCHASE_VERIFY);
        getRequest.execute(callback);
    }

    /**
     * Checks an earlier purchase by product id, purchase token and signature, again as query
     * parameters.
     */
    public static void verifyHistoryGooglePurchase(String google_product_id, String purchase_token, String signature, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Charge.VerifyHistoryGooglePurchase")
                .params("google_product_id", google_product_id)
                .params("purchase_token", purchase_token)
                .params("signature", signature)
                .tag(CHARGE_HISTORY_GOOGLE_PURCHASE_VERIFY);
        getRequest.execute(callback);
    }

    /**
     * Sends the app order number, a nonce and the payment order id in one GET.
     */
    public static void paypalForSale(String orderNo, String nonce, String paypalOrderId, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Charge.PaypalForSale")
                .params("order_no", orderNo)
                .params("nonce", nonce)
                .params("paypal_order_id", paypalOrderId)
                .tag(CHARGE_PAYPAL_FOR_SALE);
        getRequest.execute(callback);
    }

    /**
     * Besides the account fields, this sends device_id from App and the same four system_* device
     * fields that getConfig sends.
     */
    public static void loginByFacebook(String accessToken, String gender, String nickname, String avatar, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Login.UserLoginByFacebook")
                .params("access_token", accessToken)
                .params("gender", gender)
                .params("nickname", nickname)
                .params("avatar", avatar)
                .params("device_id", App.getInstance().getImei())
                .params("system_model", DevicesUtils.getPhoneModel())
                .params("system_version", DevicesUtils.getBuildVersion())
                .params("system_rom", DevicesUtils.getRom())
                .params("system_cpu", DevicesUtils.getCpuType())
                .tag(LOGIN_BY_FACEBOOK);
        getRequest.execute(callback);
    }

    /**
     * Sent as a POST carrying the id token, device_id from App and the four system_* device
     * fields.
     */
    public static void googleLogin(String idToken, String email, String nickname, HttpCallback callback) {
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Login.UserLoginByGoogle")
                .params("id_token", idToken)
                .params("device_id", App.getInstance().getImei())
                .params("system_model", DevicesUtils.getPhoneModel())
                .params("system_version", DevicesUtils.getBuildVersion())
                .params("system_rom", DevicesUtils.getRom())
                .params("system_cpu", DevicesUtils.getCpuType())
                .tag("googleLogin");
        postRequest.execute(callback);
    }

    /**
     * Tagged LOGIN, which it shares with userLoginByWatsupVerifyCode.
     */
    public static void login(String user_login, String code, int nation_code, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Login.userLogin")
                .params("user_login", user_login)
                .params("code", code)
                .params("nation_code", nation_code)
                .params("device_id", App.getInstance().getImei())
                .tag(LOGIN);
        getRequest.execute(callback);
    }

    /**
     * Requests a code for a mobile number and nation_code; shares the GET_VALIDATE_CODE tag with
     * sendWatsupVerifyCode.
     */
    public static void getValidateCode(String mobile, int nation_code, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Login.getCode")
                .params("mobile", mobile)
                .params("nation_code", nation_code)
                .tag(GET_VALIDATE_CODE);
        getRequest.execute(callback);
    }

    /**
     * Sends no parameters.
     */
    public static void getNationCode(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Login.getNationCode")
                .tag(GET_NATION_CODE);
        getRequest.execute(callback);
    }

    /**
     * Its device_id comes from DeviceUtils.getUniqueDeviceId(), whereas the other login calls use
     * App.getImei(). The same user can therefore present a different device_id here.
     */
    public static void loginByTT(String code, HttpCallback callback) {
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Login.UserLoginByTT")
                .params("code", code)
                .params("device_id", DeviceUtils.getUniqueDeviceId())
                .params("system_model", DevicesUtils.getPhoneModel())
                .params("system_version", DevicesUtils.getBuildVersion())
                .params("system_rom", DevicesUtils.getRom())
                .params("system_cpu", DevicesUtils.getCpuType())
                .tag("loginByTT");
        postRequest.execute(callback);
    }

    /**
     * Builds the body in an HttpParams first and then attaches it; every field is sent without
     * empty checks.
     */
    public static void loginUserLoginByWechatCode(String code, HttpDellCallback callback) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        params.put("device_id", App.getInstance().getImei());
        params.put("system_model", DevicesUtils.getPhoneModel());
        params.put("system_version", DevicesUtils.getBuildVersion());
        params.put("system_rom", DevicesUtils.getRom());
        params.put("system_cpu", DevicesUtils.getCpuType());
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Login.UserLoginByWechatCode")
                .params(params)
                .tag("loginUserLoginByWechatCode");
        postRequest.execute(callback);
    }

    /**
     * Sends no parameters. The only language information on the request is the Accept-Language
     * common header that init put in place.
     */
    public static void synLans(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=User.UpdateLanguage")
                .tag("synLans");
        getRequest.execute(callback);
    }
    /**
     * res_version is sent even when empty. getResourceCheck below leaves it out in that case.
     */
    public static void getResourceList(String resVersion, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("res_version", resVersion);
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=Resource.List").params(params)
                .tag("getResourceList");
        getRequest.execute(callback);
    }

    /**
     * A null or empty resVersion posts with no body fields.
     */
    public static void getResourceCheck(String resVersion, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(resVersion)) {
            params.put("res_version", resVersion);
        }

        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=Resource.Check")
                .params(params)
                .tag("getResourceCheck");
        getRequest.execute(callback);
    }

    /**
     * Requires an HttpDellCallback and sends only the page.
     */
    public static void getGameCardAnimationList(int p, HttpDellCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p",p);
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=GameCard.AnimationList").params(params)
                .tag("getGameCardAnimationList");
        getRequest.execute(callback);
    }

    /**
     * The diamond, payment, coin and game record lists all take a single page argument p, sent as
     * given.
     */
    public static void getDiamonRecordList(int p, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p",p);
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=UserDiamond.GetList").params(params)
                .tag("getDiamonRecordList");
        getRequest.execute(callback);
    }

    public static void getPayRecordList(int p, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p",p);
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=UserCharge.GetList").params(params)
                .tag("getPayRecordList");
        getRequest.execute(callback);
    }

    /**
     * The type is sent unfiltered with the page.
     */
    public static void getScoresRecordList(int p, String type, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Score.GetList")
                .params("p", p)
                .params("type", type)
                .tag("getScoresRecordList");
        getRequest.execute(callback);
    }

    /**
     * Sent as a POST, unlike the GET record lists around it.
     */
    public static void getFeedBackRecordList(int p, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p", p);
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=Feedback.List").params(params)
                .tag("getFeedBackRecordList");
        getRequest.execute(callback);
    }

    public static void getGameRecordList(int p, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p", p);
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Toyrecord.GetList").params(params)
                .tag("getGameRecordList");
        getRequest.execute(callback);
    }

    /**
     * Uses the same Toyrecord.GetList service as getGameRecordList, but filters by one record. A
     * negative toyrecordId sends no parameters at all.
     */
    public static void getGameRecord(int toyrecordId, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(toyrecordId >= 0) {
            params.put("toyrecord_id", toyrecordId);
        }
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Toyrecord.GetList").params(params)
                .tag("getGameRecord");
        getRequest.execute(callback);
    }

    public static void getCoinsRecordList(int p, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p", p);
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=UserCoin.GetList").params(params)
                .tag("getCoinsRecordList");
        getRequest.execute(callback);
    }

    /**
     * Page and category are both always sent.
     */
    public static void getShopListData(int p, int cid, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p", p);
        params.put("cid", cid);
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Shop.GoodsList").params(params)
                .tag("getShopListData");
        getRequest.execute(callback);
    }

    /**
     * Sends no parameters.
     */
    public static void getShopCat(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Shop.CategoryList")
                .tag("getShopCat");
        getRequest.execute(callback);
    }

    /**
     * A POST with no body; the address list belongs to the user in the headers.
     */
    public static void getAddrList(HttpCallback callback) {
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=UserAddress.List")
                .tag("getAddrList");
        getRequest.execute(callback);
    }

    /**
     * Saves an address. -1 for user_address_id or is_default, and null or empty for any text
     * field, leaves that field out. An empty string therefore cannot be sent to blank a field this
     * way.
     */
    public static void editAddr(int user_address_id, String consignee, String contact, String province_text,
                         String city_text, String county_text, String address_detail, String zipcode, int is_default, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(user_address_id != -1) {
            params.put("user_address_id", user_address_id);
        }
        if(!TextUtils.isEmpty(consignee)) {
            params.put("consignee", consignee);
        }
        if(!TextUtils.isEmpty(contact)) {
            params.put("contact", contact);
        }
        if(!TextUtils.isEmpty(province_text)) {
            params.put("province_text", province_text);
        }
        if(!TextUtils.isEmpty(city_text)) {
            params.put("city_text", city_text);
        }
        if(!TextUtils.isEmpty(county_text)) {
            params.put("county_text", county_text);
        }
        if(!TextUtils.isEmpty(address_detail)) {
            params.put("address_detail", address_detail);
        }
        if(!TextUtils.isEmpty(zipcode)) {
            params.put("zipcode", zipcode);
        }
        if(is_default != -1) {
            params.put("is_default", is_default);
        }
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=UserAddress.Save").params(params)
                .tag("editAddr");
        getRequest.execute(callback);
    }
    /**
     * The address id is sent unfiltered.
     */
    public static void deleteAddr(int user_address_id, HttpCallback callback) {
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=UserAddress.Delete")
                .params("user_address_id", user_address_id)
                .tag("deleteAddr");
        getRequest.execute(callback);
    }
    /**
     * All three ids are sent unfiltered as a POST.
     */
    public static void addOrder(int goods_id, int user_address_id, int pay_type, HttpCallback callback) {
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=ShopOrder.Add")
                .params("goods_id", goods_id)
                .params("user_address_id", user_address_id)
                .params("pay_type", pay_type)
                .tag("addOrder");
        getRequest.execute(callback);
    }

    /**
     * Marks order id as received.
     */
    public static void submitGetGoods(int id, HttpCallback callback) {
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=Order.Received")
                .params("id", id)
                .tag("submitGetGoods");
        getRequest.execute(callback);
    }

    /**
     * Same service and parameters as getDollsReceipt, but tagged "getNoSendDataList".
     */
    public static void getNoSendDataList(int p, int status, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Order.GetList")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("status", status)
                .params("p", p)
                .tag("getNoSendDataList");
        getRequest.execute(callback);
    }

    /**
     * userId and type are always sent.
     */
    public static void goReport(String userId, int type, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", userId);
        params.put("type", type);
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=User.Report")
                .params(params)
                .tag("goReport");
        getRequest.execute(callback);
    }

    /**
     * A POST with no body; the account is the one in the common headers.
     */
    public static void deleteAccount(HttpCallback callback) {
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=User.DeleteAccount")
                .tag("deleteAccount");
        postRequest.execute(callback);
    }

    /**
     * Sends the order id.
     */
    public static void getDetailOrderData(int id, HttpCallback callback) {
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=Order.Detail")
                .params("id", id)
                .tag("getDetailOrderData");
        getRequest.execute(callback);
    }

    /**
     * Pages through unused game cards.
     */
    public static void getMyGameCardUnusedList(int p, HttpCallback cb) {
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=UserGameCard.GetUnusedList")
                .params("p", p)
                .tag("getMyGameCardUnusedList");
        getRequest.execute(cb);
    }

    /**
     * Calls Live.GetRoomList filtered by room_id. roomList calls the same service by page and
     * category.
     */
    public static void getRoomData(int room_id, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Live.GetRoomList")
                .params("room_id", room_id)
                .tag("getRoomData");
        getRequest.execute(callback);
    }

    /**
     * Calls Room.GameTableList with the search text under the key keyword. roomGameTableList calls
     * the same service with game_table_id.
     */
    public static void searchGameRoomTableList(String game_table_id, HttpCallback callback) {
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=Room.GameTableList")
                .tag("searchGameRoomTableList")
                .params("keyword", game_table_id);
        getRequest.execute(callback);
    }

    /**
     * p is always sent. cid is left out when negative, and room_id is left out when empty and
     * otherwise sent as game_table_id.
     */
    public static void roomGameTableList(int p, int cid, String room_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p", p);
        if(cid >= 0) {
            params.put("cid", cid);
        }
        if(!TextUtils.isEmpty(room_id)) {
            params.put("game_table_id", room_id);
        }
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=Room.GameTableList")
                .tag("roomGameTableList")
                .params(params);

        getRequest.execute(callback);
    }

    /**
     * Shares the FEEDBACK_ADD tag with feedbackAdd, so cancelling one also cancels the other.
     */
    public static void roomFeedbackAdd(int roomId, String id, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Live.FeedbackAdd")
                .params("room_id", roomId)
                .params("id", id)
                .tag(FEEDBACK_ADD);
        getRequest.execute(callback);
    }

    /**
     * Sends the session pair plus liveuid, toyrecordid and type, all unfiltered.
     */
    public static void setWin(String liveuid, String toyrecordid, String type, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Live.setWin")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("liveuid", liveuid)
                .params("toyrecordid", toyrecordid)
                .params("type", type)
                .tag(SET_WIN);
        getRequest.execute(callback);
    }
    /**
     * Sends the session pair plus liveuid.
     */
    public static void roomCharge(String liveuid, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Live.roomCharge")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("liveuid", liveuid)
                .tag(ROOM_CHARGE);
        getRequest.execute(callback);
    }

    /**
     * Sends uid but no token parameter, unlike the other Live and Dolls calls. getWxOrder below
     * has the same parameter set.
     */
    public static void getAliOrder(String money, String changeid, int coin, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Charge.getAliOrder")
                .params("uid", App.getInstance().getUid())
                .params("money", money)
                .params("changeid", changeid)
                .params("coin", coin)
                .tag(GET_ALI_ORDER);
        getRequest.execute(callback);
    }

    public static void getWxOrder(String money, String changeid, int coin, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Charge.getWxOrder")
                .params("uid", App.getInstance().getUid())
                .params("money", money)
                .params("changeid", changeid)
                .params("coin", coin)
                .tag(GET_WX_ORDER);
        getRequest.execute(callback);
    }

    /**
     * Sends no parameters.
     */
    public static void getBalance(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=User.getBalance")
                .tag(GET_BALANCE);
        getRequest.execute(callback);
    }

    
    /**
     * Creates a charge order. A non-empty chargeid and an activity_id > 0 are optional. A source
     * value above 0 from PayUtils.instance is sent once and then reset to 0 after execute. For
     * example, with source 3 this request carries source=3, and the next order sends none, because
     * 0 fails the > 0 check.
     */
    public static void createChargeOrder(String chargeid, int activity_id, int paytype, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(chargeid)) {
            params.put("chargeid", chargeid);
        }
        if(activity_id > 0) {
            params.put("activity_id", activity_id);
        }
        BasePayUtils payUtils = PayUtils.instance;
        // Both the null check and the > 0 check are needed: a missing PayUtils instance or a zero
        // source means no source field at all.
        if(payUtils != null && payUtils.getSource() > 0) {
            params.put("source", PayUtils.instance.getSource());
        }
        params.put("pay_type", paytype);

        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Charge.createOrder")
                .params(params)
                .tag("getWxOrder");
        getRequest.execute(callback);
        // The reset happens after execute() has taken the params, so the value already sent is
        // unaffected; only later orders lose it.
        if(payUtils != null) {
            payUtils.setSource(0);
        }
    }

    /**
     * An order tied to a game record. All three fields are sent, and source is neither read nor
     * cleared. Shares the "getWxOrder" tag with the other GET createOrder variants.
     */
    public static void createChargeOrder(int toyrecordId, String chargeid, int payType, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Charge.createOrder")
                .params("toyrecord_id", toyrecordId)
                .params("chargeid", chargeid)
                .params("pay_type", payType)
                .tag("getWxOrder");
        getRequest.execute(callback);
    }

    /**
     * The same service as the GET variants, but sent as a POST with its own tag, so
     * cancel("getWxOrder") does not reach it.
     */
    public static void createChargeOrderWithGameId(String chargeid, int payType, int toyrecordId, HttpCallback callback) {
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Charge.createOrder")
                .params("chargeid", chargeid)
                .params("pay_type", payType)
                .params("toyrecord_id", toyrecordId)
                .tag("createChargeOrderWithGameId");
        postRequest.execute(callback);
    }

    /**
     * A createOrder variant keyed by wc_id; chargeid is an int here.
     */
    public static void createWcChargeOrder(int wcId, int chargeid, int payType, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Charge.createOrder")
                .params("wc_id", wcId)
                .params("chargeid", chargeid)
                .params("pay_type", payType)
                .tag("getWxOrder");
        getRequest.execute(callback);
    }

    /**
     * Each field is left out when empty or not above 0. Afterwards the PayUtils source is reset to
     * 0, as in createChargeOrder, even though no source is sent here.
     */
    public static void createTeamBuyOrder(String code, int chargeid, int pay_type, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }
        if(chargeid > 0) {
            params.put("chargeid", chargeid);
        }
        if(pay_type > 0) {
            params.put("pay_type", pay_type);
        }

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=GroupCharge.CreateGroupOrder")
                .tag("createTeamBuyOrder").
                        params(params);
        postRequest.execute(callback);
        if(PayUtils.instance != null) {
            PayUtils.instance.setSource(0);
        }
    }

    /**
     * A null or empty code posts with no body fields.
     */
    public static void getChargeGroupDetail(String code, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=GroupCharge.ChargeGroupDetail")
                .tag("getChargeGroupDetail").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * A POST with no body.
     */
    public static void getChargeGroupInfo(HttpCallback callback) {

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=GroupCharge.ChargeGroupItem")
                .tag("getChargeGroupInfo");
        postRequest.execute(callback);
    }

    /**
     * mode is always 2 and force is passed through.
     */
    public static void getActivityList( int force, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("force", force);
        params.put("mode", 2);

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Activity.List")
                .tag("getActivityList").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * Either id is left out when negative.
     */
    public static void getActivityReward( int activity_id, int cycle_index, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(activity_id >= 0) {
            params.put("activity_id", activity_id);
        }
        if(cycle_index >= 0) {
            params.put("cycle_index", cycle_index);
        }

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Activity.Reward")
                .tag("getActivityReward").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * A POST with no body.
     */
    public static void getAllowanceList(HttpCallback callback) {
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Allowance.List")
                .tag("getAllowanceList");
        postRequest.execute(callback);
    }

    /**
     * Left out when machine is empty.
     */
    public static void getWCTypeList(String machine, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(machine)) {
            params.put("machine", machine);
        }

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=WC.TypeList")
                .tag("getWCTypeList").
                        params(params);
        postRequest.execute(callback);
    }
    /**
     * p is sent only when above 0, so page 0 and negative pages are left out.
     */
    public static void getWCPastList(int p, String machine, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(p > 0) {
            params.put("p", p);
        }
        if(!TextUtils.isEmpty(machine)) {
            params.put("machine", machine);
        }

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=WC.PastList")
                .tag("getWCPastList").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * p >= 1 is the same filter as p > 0 for an int. wc_id 0 is sent, and only negative values are
     * left out.
     */
    public static void getWCList(int p, String machine, int wc_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(p >= 1) {
            params.put("p", p);
        }
        if(!TextUtils.isEmpty(machine)) {
            params.put("machine", machine);
        }
        if(wc_id >= 0) {
            params.put("wc_id", wc_id);
        }

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=WC.List")
                .tag("getWCList").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * wc_id is sent unfiltered.
     */
    public static void getWCChargeRuleList(int wc_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("wc_id", wc_id);

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=WC.ChargeRuleList")
                .tag("getWCChargeRuleList").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * Page only when above 0; wc_id is left out when negative.
     */
    public static void getWCToyrecord(int p, int wc_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(p > 0) {
            params.put("p", p);
        }
        if(wc_id >= 0) {
            params.put("wc_id", wc_id);
        }
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=WC.Toyrecord")
                .tag("getWCToyrecord").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * Page only. The source overload below calls the same service under a different tag,
     * "getHonorListNew".
     */
    public static void getHonorList(int p, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p", p);
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=HonoraryTitle.GetList")
                .params(params)
                .tag("getHonorList");
        getRequest.execute(callback);
    }

    /**
     * Adds source to the same call; the distinct tag lets each list be cancelled on its own.
     */
    public static void getHonorList(int p, int source, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p", p);
        params.put("source", source);
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=HonoraryTitle.GetList")
                .params(params)
                .tag("getHonorListNew");
        getRequest.execute(callback);
    }


    /**
     * Reuses the LOGIN tag, so cancel(LOGIN) aborts this and login() together.
     */
    public static void userLoginByWatsupVerifyCode(String mobile, String code, int nation_code, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Login.userLoginByWatsupVerifyCode")
                .params("mobile", mobile)
                .params("code", code)
                .params("nation_code", nation_code)
                .tag(LOGIN);
        getRequest.execute(callback);
    }

    /**
     * Reuses GET_VALIDATE_CODE with getValidateCode.
     */
    public static void sendWatsupVerifyCode(String mobile, int nation_code, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Login.sendWatsupVerifyCode")
                .params("mobile", mobile)
                .params("nation_code", nation_code)
                .tag(GET_VALIDATE_CODE);
        getRequest.execute(callback);
    }

    /**
     * Updates the profile as a GET. Empty strings and an honoraryTitleId of -1 are left out, so
     * only changed fields need to be passed.
     */
    public static void updataUserData(String user_nickname, String sex, String birthday, String signature, int honoraryTitleId, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(user_nickname)) {
            params.put("user_nickname", user_nickname);
        }
        if(!TextUtils.isEmpty(sex)) {
            params.put("sex", sex);
        }
        if(!TextUtils.isEmpty(birthday)) {
            params.put("birthday", birthday);
        }
        if(!TextUtils.isEmpty(signature)) {
            params.put("signature", signature);
        }
        if(honoraryTitleId != -1) {
            params.put("honorary_title_id", honoraryTitleId);
        }
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=User.Update")
                .params(params)
                .tag("updataUserData");
        getRequest.execute(callback);
    }

    /**
     * auto_change is always sent; honoraryTitleId -1 is left out.
     */
    public static void wearHonorTitle(int honoraryTitleId, int autoChange, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(honoraryTitleId != -1) {
            params.put("honorary_title_id", honoraryTitleId);
        }
        params.put("auto_change", autoChange);

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=User.WearHonoraryTitle")
                .tag("wearHonorTitle").params(params);
        postRequest.execute(callback);
    }




    /**
     * A POST with no body.
     */
    public static void getUserCredentialInfo(HttpCallback callback) {
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=UserCredential.Info")
                .tag("getUserCredentialInfo");
        getRequest.execute(callback);
    }

    /**
     * Sends the code unfiltered.
     */
    public static void userCredentialCaptcha(String code, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=UserCredential.Captcha")
                .params(params)
                .tag("userCredentialCaptcha");
        getRequest.execute(callback);
    }

    /**
     * The request is created first and the params and tag are attached afterwards. OkGo's builder
     * methods change the request object itself, so the ignored return value still carries them.
     * Each field is optional.
     */
    public static void userCredentialUpdateCredential(String email, String nation_code, String mobile, String code, HttpCallback callback) {
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=UserCredential.UpdateCredential");
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(email)) {
            params.put("email", email);
        }
        if(!TextUtils.isEmpty(nation_code)) {
            params.put("nation_code", nation_code);
        }
        if(!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        if(!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }
        getRequest.params(params).tag("userCredentialUpdateCredential");
        getRequest.execute(callback);
    }

    /**
     * Same structure as userCredentialUpdateCredential, with captcha in place of code, sent to the
     * verification-code service.
     */
    public static void sendSmsCode(String email, String nation_code, String mobile, String captcha, HttpCallback callback) {
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=UserCredential.SendVerificationCode");
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(email)) {
            params.put("email", email);
        }
        if(!TextUtils.isEmpty(nation_code)) {
            params.put("nation_code", nation_code);
        }
        if(!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        if(!TextUtils.isEmpty(captcha)) {
            params.put("captcha", captcha);
        }
        getRequest.params(params).tag("sendSmsCode");
        getRequest.execute(callback);
    }

    /**
     * Posts with no body to CustomService.Open.
     */
    public static void clearMsg(HttpCallback callback) {
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=CustomService.Open")
                .tag("clearMsg");
        getRequest.execute(callback);

    }

    /**
     * The tag equals the constant ROOM_LIST's value.
     */
    public static void roomList(int p, int cid, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Live.GetRoomList")
                .params("p", p)
                .params("cid", cid)
                .tag("Live.GetRoomList");
        getRequest.execute(callback);
    }

    /**
     * The tag equals the constant ROOM_CATEGORY_LIST's value.
     */
    public static void roomCategoryList(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Live.GetCategoryList")
                .tag("Live.GetCategoryList");
        getRequest.execute(callback);
    }

    /**
     * Tagged with the ONLINE_ROOM_LIST constant.
     */
    public static void onlineRoomList(int onlineRoomId, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Live.GetOnlineRoomList")
                .params("online_room_id", onlineRoomId)
                .tag(ONLINE_ROOM_LIST);
        getRequest.execute(callback);
    }

    /**
     * Every argument is optional. Negative room_status, enter_room or cid are left out, p is left
     * out below 1, and an empty room_id is left out. For example, p = 0, cid = -1 and room_id = ""
     * send only room_status and enter_room.
     */
    public static void getNewRoomList(int p, int cid, int room_status, int enter_room, String room_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(room_status >= 0) {
            params.put("room_status", room_status);
        }
        if(enter_room >= 0) {
            params.put("enter_room", enter_room);
        }
        if(p >= 1) {
            params.put("p", p);
        }
        if(cid >= 0) {
            params.put("cid", cid);
        }
        if(!TextUtils.isEmpty(room_id)) {
            params.put("room_id", room_id);
        }

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Room.List").params(params)
                .tag("getNewRoomList");
        postRequest.execute(callback);
    }

    /**
     * Requires an HttpDellCallback. room_ids is sent as one string when non-empty.
     */
    public static void getRoomInfo(String room_ids, HttpDellCallback callback) {
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(room_ids)) {
            params.put("room_ids", room_ids);
        }


        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Room.Info").params(params)
                .tag("getRoomInfo");
        postRequest.execute(callback);
    }

    /**
     * The event name is logged before sending, and an empty event posts with no body.
     */
    public static void sendAppEventTrigger(String event, HttpCallback callback) {
        Log.d(TAG, "sendAppEventTrigger--"+event);
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(event)) {
            params.put("event", event);
        }
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=AppEvent.Trigger").params(params).tag("sendAppEventTrigger");
        postRequest.execute(callback);
    }


    /**
     * Returns a new map on each call, with values read at call time, for use outside OkGo. It
     * carries the same header names as init, but uid and token come from the no-argument getUid()
     * and getToken().
     */
    public static HashMap<String, String> getWebViewAuthHeader() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept-Language", App.getInstance().getLocaleLanguage());
        headers.put("X-ENV", "APP");
        headers.put("X-APP-SYSTEM", "Android");
        headers.put("X-APP-VERSION", VersionUtil.getVersion());
        headers.put("X-APP-ASHOP-ID", "0");
        headers.put("X-APP-CHANNEL", App.getInstance().getAppChannel());
        headers.put("X-USER-UID", App.getInstance().getUid());
        headers.put("X-USER-TOKEN", App.getInstance().getToken());
        headers.put("X-App-Timezone", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
        return headers;
    }






    private static String extractHost(String url) {
        if (url == null) return "";
        String s = url;
        if (s.startsWith("https://")) s = s.substring(8);
        else if (s.startsWith("http://")) s = s.substring(7);
        int idx = s.indexOf('/');
        if (idx >= 0) s = s.substring(0, idx);
        // Callers compare with URL.getHost(), which has no port.
        int colon = s.indexOf(':');
        return colon >= 0 ? s.substring(0, colon) : s;
    }

    /**
     * Returns a new two-element list, each element being the host part of HTTP_URL from
     * extractHost.
     */
    public static ArrayList<String> hostList() {
        ArrayList<String> sl = new ArrayList<>();
        sl.add(extractHost(HTTP_URL));
        sl.add(extractHost(HTTP_URL));
        return sl;
    }

    /**
     * A negative win leaves the filter out; p is always sent.
     */
    public static void getUserGameCardUsedList(int p, int win, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p", p);
        if(win >= 0) {
            params.put("win", win);
        }

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=UserGameCard.GetUsedList").params(params)
                .tag("getUserGameCardUsedList");
        postRequest.execute(callback);
    }

    /**
     * All four fields are sent unfiltered, including a null machine.
     */
    public static void getGameCardList(int p, String machine, int room_id, int function, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p", p);
        params.put("machine", machine);
        params.put("function", function);
        params.put("room_id", room_id);

        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=GameCard.List").params(params)
                .tag("getGameCardList");
        getRequest.execute(callback);
    }

    /**
     * A POST with no body.
     */
    public static void getRoomPrizeTypeList(HttpCallback callback) {
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=RoomPrizeType.List")
                .tag("getRoomPrizeTypeList");
        postRequest.execute(callback);
    }

    /**
     * Sends both ids unfiltered.
     */
    public static void getDashenYesterDayRewrad(int room_id, int room_prize_rank_id, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=RoomPrizeRank.Reward")
                .params("room_prize_rank_id", room_prize_rank_id)
                .params("room_id", room_id)
                .tag("getDashenYesterDayRewrad");
        getRequest.execute(callback);
    }

    /**
     * Before anything is sent, App must hold a UserBean whose getId() parses as an int. Otherwise
     * Integer.parseInt throws and no request is made. type -1 and an empty ids are left out.
     */
    public static void getDashenRewardList(int p, int type, String ids, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(ids)) {
            params.put("room_ids", ids);
        }
        if(type != -1) {
            params.put("type", type);
        }
        params.put("p", p);
        params.put("user_id", Integer.parseInt(App.getInstance().getUserBean().getId()));

        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=RoomPrizeLog.List").params(params)
                .tag("getDashenRewardList");
        getRequest.execute(callback);
    }

    /**
     * Sends page, room and type unfiltered.
     */
    public static void getDashenList(int p, int room_id, int type, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=RoomPrizeRank.List")
                .params("p", p)
                .params("room_id", room_id)
                .params("type", type)
                .tag("getDashenList");
        getRequest.execute(callback);
    }

    /**
     * The score argument is sent under the key coins.
     */
    public static void score2Coins(int score, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=User.Score2Coins")
                .params("coins", score)
                .tag(USER_SCORE2COINS);
        getRequest.execute(callback);
    }

    /**
     * Sends no parameters.
     */
    public static void checkScore2Coins(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=User.CheckScore2Coins")
                .tag(USER_CHECK_SCORE2COINS);
        getRequest.execute(callback);
    }

    /**
     * Defaults machine to "all".
     */
    public static void scoreLikeSb(String touid, HttpCallback callback) {
        scoreLikeSb("all", touid, callback);
    }

    /**
     * Tagged SET_WORSHIP, shared with setWorship and chargeLikeSb, which pass the same string
     * literally.
     */
    public static void scoreLikeSb(String machine, String touid, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=ScoreRank.likeSb")
                .params("machine", machine)
                .params("touid", touid)
                .tag(SET_WORSHIP);
        getRequest.execute(callback);
    }

    /**
     * Defaults machine to "all".
     */
    public static void scoreRanklist(int p, HttpCallback callback) {
        scoreRanklist("all", p, callback);
    }

    /**
     * Shares GET_RANKLIST with getRanklist and chargeRanklist.
     */
    public static void scoreRanklist(String machine, int p, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=ScoreRank.RankList")
                .params("machine", machine)
                .params("p", p)
                .tag(GET_RANKLIST);
        getRequest.execute(callback);
    }

    /**
     * Defaults machine to "all".
     */
    public static void scoreReward(HttpCallback callback) {
        scoreReward("all", callback);
    }

    /**
     * Shares the GetReward tag with getReward() and chargeReward.
     */
    public static void scoreReward(String machine, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=ScoreRank.Reward")
                .params("machine", machine)
                .tag(GET_REWARD);
        getRequest.execute(callback);
    }

    /**
     * Page only, under the shared GET_RANKLIST tag.
     */
    public static void chargeRanklist(int p, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=ChargeRank.RankList")
                .params("p", p)
                .tag(GET_RANKLIST);
        getRequest.execute(callback);
    }

    /**
     * The tag "setWorship" equals SET_WORSHIP.
     */
    public static void chargeLikeSb(String touid,HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=ChargeRank.LikeSb")
                .params("touid", touid)
                .tag("setWorship");
        getRequest.execute(callback);
    }

    /**
     * The tag "GetReward" equals GET_REWARD.
     */
    public static void chargeReward(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=ChargeRank.Reward")
                .tag("GetReward");
        getRequest.execute(callback);
    }

    /**
     * Sends no parameters.
     */
    public static void getGameChargeTip(HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=User.GetGameChargeTip")
                .tag(GAME_CHARGE_TIP);
        getRequest.execute(callback);
    }

    /**
     * force_check is sent as given.
     */
    public static void checkAppVersion(int force_check, HttpCallback cb) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Home.CheckAppVersion")
                .tag(CHECK_APP_VERSION)
                .params("force_check", force_check);
        getRequest.execute(cb);
    }


    /**
     * The card id is sent unfiltered.
     */
    public static void gameCardCheck(int game_card_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("game_card_id", game_card_id);
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=GameCard.Check")
                .params(params)
                .tag("gameCardCheck");
        getRequest.execute(callback);
    }

    /**
     * Page only when above 0; machine only when non-empty.
     */
    public static void getUserWcToyrecord(int p, String machine, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(p > 0) {
            params.put("p", p);
        }
        if(!TextUtils.isEmpty(machine)) {
            params.put("machine", machine);
        }

        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=User.WcToyrecord")
                .params(params)
                .tag("getUserWcToyrecord");
        getRequest.execute(callback);
    }

    /**
     * Left out when machine is empty.
     */
    public static void getWcGlobalRankLike(String machine, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(machine)) {
            params.put("machine", machine);
        }

        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=WcGlobalRank.Like")
                .params(params)
                .tag("getWcGlobalRankLike");
        getRequest.execute(callback);
    }
    /**
     * The rank id is left out when negative.
     */
    public static void getWcGlobalRankReward(int wc_global_rank_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(wc_global_rank_id >= 0) {
            params.put("wc_global_rank_id", wc_global_rank_id);
        }

        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=WcGlobalRank.Reward")
                .params(params)
                .tag("getWcGlobalRankReward");
        getRequest.execute(callback);
    }

    /**
     * Page only when above 0; machine only when non-empty.
     */
    public static void getWCGlobalRankList(int p, String machine, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(p > 0) {
            params.put("p", p);
        }
        if(!TextUtils.isEmpty(machine)) {
            params.put("machine", machine);
        }

        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=WcGlobalRank.List")
                .params(params)
                .tag("getWCGlobalRankList");
        getRequest.execute(callback);
    }

    /**
     * Sends only the page.
     */
    public static void getUserGameCardHistoryList(int p, HttpCallback callback) {
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=UserGameCard.GetHistoryList").params("p", p)
                .tag("getUserGameCardHistoryList");
        postRequest.execute(callback);
    }

    /**
     * Sends the session pair plus the target user id.
     */
    public static void setWorship(String touid, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Rank.SetWorship")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("touid", touid)
                .tag("setWorship");
        getRequest.execute(callback);
    }

    /**
     * room_id is sent only when above 0, whereas v4RankReward below also sends room_id 0.
     */
    public static void getV4RankRankInfo(String machine, int room_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(machine)) {
            params.put("machine", machine);
        }
        if(room_id > 0) {
            params.put("room_id", room_id);
        }

        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=V4Rank.RankInfo")
                .params(params)
                .tag("getV4RankRankInfo");
        getRequest.execute(callback);
    }

    /**
     * room_id 0 is sent here; only negative values are left out.
     */
    public static void v4RankReward(String type, int room_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if(room_id >= 0) {
            params.put("room_id", room_id);
        }

        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=V4Rank.Reward")
                .params(params)
                .tag("v4RankReward");
        getRequest.execute(callback);
    }

    /**
     * room_id 0 is sent and negative is left out; p is always sent.
     */
    public static void v4RankMyRoomPrizeLogList(String machine, int room_id, int p, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(machine)) {
            params.put("machine", machine);
        }
        if(room_id >= 0) {
            params.put("room_id", room_id);
        }
        params.put("p", p);

        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=V4Rank.MyRoomPrizeLogList")
                .params(params)
                .tag("v4RankMyRoomPrizeLogList");
        getRequest.execute(callback);
    }

    /**
     * As in getV4RankRankInfo, room_id is sent only when above 0.
     */
    public static void v4RankLike(String type, int room_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if(room_id > 0) {
            params.put("room_id", room_id);
        }

        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=V4Rank.Like")
                .params(params)
                .tag("v4RankLike");
        getRequest.execute(callback);
    }

    /**
     * p is always sent. type is left out when empty, and room_id and index are left out when
     * negative.
     */
    public static void getV4RankGetRankList(String type, int room_id, int index, int p, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p", p);
        if(!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if(room_id >= 0) {
            params.put("room_id", room_id);
        }
        if(index >= 0) {
            params.put("index", index);
        }

        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=V4Rank.GetRankList")
                .params(params)
                .tag("getV4RankGetRankList");
        getRequest.execute(callback);
    }

    /**
     * Copies the bean's id, contacts, mobile, address parts and type into query parameters along
     * with the session pair. wawaPostBean must not be null, because its getters are called before
     * any request exists.
     */
    public static void wawaPostage(WaWaPostBean wawaPostBean, HttpCallback callback) {
        GetRequest getRequest =  OkGo.get(HTTP_URL + "/?service=Dolls.DollsPostage")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("id", wawaPostBean.getId())
                .params("contacts", wawaPostBean.getContacts())
                .params("mobile", wawaPostBean.getMobile())
                .params("province", wawaPostBean.getProvince())
                .params("city", wawaPostBean.getCity())
                .params("addr", wawaPostBean.getAddr())
                .params("type", wawaPostBean.getType())
                .tag(DOLLS_POSTAGE);
        getRequest.execute(callback);
    }

    /**
     * The int id is sent under the key chargeid.
     */
    public static void getChargeDetail(int id, HttpCallback callback) {
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Charge.Detail")
                .params("chargeid", id)
                .tag("getChargeDetail");
        postRequest.execute(callback);
    }

    /**
     * The tag equals HOME_BANNER_LIST's value.
     */
    public static void getBannerList(int cid, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Home.BannerList")
                .params("cid", cid)
                .tag("Home.BannerList");
        getRequest.execute(callback);
    }


    /**
     * A POST with no body.
     */
    public static void getAppReviewConfig(HttpCallback callback) {
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=AppReview.Config")
                .tag("getAppReviewConfig");
        postRequest.execute(callback);
    }

    /**
     * All four values are sent unfiltered.
     */
    public static void getAppReviewAdd(int show_rating, int show_review, int app_rating,  int app_review,
                               HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("show_rating", show_rating);
        params.put("show_review", show_review);
        params.put("app_rating", app_rating);
        params.put("app_review", app_review);
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=AppReview.Add").params(params)
                .tag("getAppReviewAdd");
        postRequest.execute(callback);
    }

    /**
     * Requires an HttpDellCallback; name and number are sent unfiltered.
     */
    public static void idVerificationSubmit(String name, String number, HttpDellCallback httpDellCallback) {

        HttpParams params = new HttpParams();
        params.put("name", name);
        params.put("number", number);
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=IdVerification.Submit")
                .params(params)
                .tag("idVerificationSubmit");
        postRequest.execute(httpDellCallback);
    }

    /**
     * is_adult is sent as given.
     */
    public static void idVerificationAgeSubmit(int is_adult, HttpDellCallback httpDellCallback) {
        HttpParams params = new HttpParams();
        params.put("is_adult", is_adult);
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=IdVerification.AgeSubmit")
                .params(params)
                .tag("idVerificationAgeSubmit");
        postRequest.execute(httpDellCallback);
    }

    /**
     * A GET despite the variable name; it sends no parameters.
     */
    public static void getIdVerificationInfo(HttpDellCallback httpDellCallback) {
        GetRequest postRequest = OkGo.get(HTTP_URL + "/?service=IdVerification.Info")
                .tag("getIdVerificationInfo");
        postRequest.execute(httpDellCallback);
    }

    /**
     * Either field is left out when empty.
     */
    public static void checkFunction( String func_name, String room_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(func_name)) {
            params.put("func_name", func_name);
        }
        if(!TextUtils.isEmpty(room_id)) {
            params.put("room_id", room_id);
        }

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Check.Function")
                .tag("checkFunction").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * Both fields are sent unfiltered.
     */
    public static void getNotificationList(int p, int notification_category_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p", p);
        params.put("notification_category_id", notification_category_id);
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Notification.List")
                .tag("getNotificationList").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * type is always sent; log_ids only when non-empty.
     */
    public static void notificationMark(String log_ids, int type, HttpCallback callback) {

        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(log_ids)) {
            params.put("log_ids", log_ids);
        }
        params.put("type", type);
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Notification.Mark")
                .params(params)
                .tag("notificationMark");
        postRequest.execute(callback);
    }

    /**
     * A POST with no body.
     */
    public static void getNotificationGetCategoryList(HttpCallback callback) {
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Notification.GetCategoryList")
                .tag("getNotificationGetCategoryList");
        postRequest.execute(callback);
    }

    /**
     * The category is sent only when above 0, so 0 asks without a category filter.
     */
    public static void getNotificationNotificationStats(int notification_category_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(notification_category_id > 0) {
            params.put("notification_category_id", notification_category_id);
        }
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Notification.NotificationStats")
                .params(params)
                .tag("getNotificationNotificationStats");
        postRequest.execute(callback);
    }

    /**
     * Left out when page_name is empty.
     */
    public static void getPageUrlList(String page_name, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(page_name)) {
            params.put("page_name", page_name);
        }
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=PageUrl.List")
                .params(params)
                .tag("getPageUrlList");
        postRequest.execute(callback);
    }

    /**
     * Calls Room.List, the same service as getNewRoomList, but with a keyword and page under its
     * own tag.
     */
    public static void getRoomListByKeyword(int p, String keyword, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("p", p);
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Room.List")
                .params(params)
                .tag("getRoomListByKeyword");
        postRequest.execute(callback);
    }


    /**
     * Sends the registration id unfiltered.
     */
    public static void userPcmUpdate(String jpush_reg_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("jpush_reg_id", jpush_reg_id);
        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=UserPcm.Update")
                .tag("userPcmUpdate").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * A GET; cid and enterRoom are left out when negative, and roomId when empty.
     */
    public static void getRepairmanList(int p, int cid, String roomId, int enterRoom, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p", p);
        if(cid >= 0) {
            params.put("cid", cid);
        }
        if(!TextUtils.isEmpty(roomId)) {
            params.put("room_id", roomId);
        }
        if(enterRoom >= 0) {
            params.put("enter_room", enterRoom);
        }

        GetRequest postRequest = OkGo.get(HTTP_URL + "/?service=Repairman.List")
                .tag("getRepairmanList").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * The same service as getRepairmanList but sent as a POST, with a keyword filter.
     */
    public static void getRepairmanListWithKeyword(int p, String keyword, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p", p);
        if(!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Repairman.List")
                .tag("getRepairmanListWithKeyword").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * Left out when machine is empty.
     */
    public static void getRepairmanMaintenanceNotificationList(String machine, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(machine)) {
            params.put("machine", machine);
        }

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Repairman.MaintenanceNotificationList")
                .tag("getRepairmanMaintenanceNotificationList").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * Each of the three ids is left out when negative. repairmanFixRoom below calls the same
     * service without the notification id.
     */
    public static void repairmanFixRoomWithNotificationId(int room_id, int status, int maintenance_notification_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(room_id >= 0) {
            params.put("room_id", room_id);
        }
        if(status >= 0) {
            params.put("status", status);
        }
        if(maintenance_notification_id >= 0) {
            params.put("maintenance_notification_id", maintenance_notification_id);
        }

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Repairman.FixRoom")
                .tag("repairmanFixRoomWithNotificationId").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * Same as the method above but never sends maintenance_notification_id.
     */
    public static void repairmanFixRoom(int room_id, int status, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(room_id >= 0) {
            params.put("room_id", room_id);
        }
        if(status >= 0) {
            params.put("status", status);
        }

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Repairman.FixRoom")
                .tag("repairmanFixRoom").
                        params(params);
        postRequest.execute(callback);
    }


    /**
     * Both ids are sent unfiltered.
     */
    public static void gameRecordPlayLiveStream(int toyrecord_id, int live_stream_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("toyrecord_id", toyrecord_id);
        params.put("live_stream_id", live_stream_id);

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=GameRecord.PlayLiveStream")
                .tag("gameRecordPlayLiveStream").
                        params(params);
        postRequest.execute(callback);
    }

    /**
     * leaseId is sent under the key room_id.
     */
    public static void ownGameRulesList(int leaseId, HttpCallback callback) {

        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Lease.List")
                .params("room_id", leaseId)
                .tag("ownGameRulesList");
        postRequest.execute(callback);
    }

    /**
     * Both fields are sent unfiltered under the tag "WebrtcKickoff".
     */
    public static void webrtcKickoff( int live_stream_id, String client_id,
                                     HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("live_stream_id", live_stream_id);
        params.put("client_id", client_id);


        PostRequest postRequest = OkGo.post(HTTP_URL + "/?service=Webrtc.Kickoff")
                .tag("WebrtcKickoff").params(params);
        postRequest.execute(callback);

    }

    /**
     * Either field is left out when empty.
     */
    public static void gameGoodsInfo(String machine, String room_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(machine)) {
            params.put("machine", machine);
        }
        if (!TextUtils.isEmpty(room_id)) {
            params.put("room_id", room_id);
        }
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=GameGoods.Info").tag("gameGoodsInfo").params(params);
        getRequest.execute(callback);
    }

    /**
     * p is always sent; machine and room_id are left out when empty.
     */
    public static void gameGoodsGetList(int p, String machine, String room_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p", p);
        if (!TextUtils.isEmpty(machine)) {
            params.put("machine", machine);
        }
        if (!TextUtils.isEmpty(room_id)) {
            params.put("room_id", room_id);
        }
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=GameGoods.GetList")
                .tag("gameGoodsGetList")
                .params(params);
        getRequest.execute(callback);
    }

    /**
     * A non-negative is_proposer is sent under the key trading_rule_id.
     */
    public static void gameGoodsTradingRuleList(int p, int is_proposer, String machine, String room_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("p", p);
        if (is_proposer >= 0) {
            params.put("trading_rule_id", is_proposer);
        }
        if (!TextUtils.isEmpty(machine)) {
            params.put("machine", machine);
        }
        if (!TextUtils.isEmpty(room_id)) {
            params.put("room_id", room_id);
        }
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=GameGoods.TradingRuleList")
                .tag("gameGoodsTradingRuleList")
                .params(params);
        getRequest.execute(callback);
    }

    /**
     * The rule id is left out when empty.
     */
    public static void gameGoodsTrade(String trade_rule_id, HttpCallback callback) {
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(trade_rule_id)) {
            params.put("trading_rule_id", trade_rule_id);
        }
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=GameGoods.Trade")
                .tag("gameGoodsTrade")
                .params(params);
        getRequest.execute(callback);
    }

    /**
     * Logs the full params, including the sdp text, before posting.
     */
    public static void getPostWebrtcPlay(int live_stream_id, String sdp, HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("live_stream_id", live_stream_id);
        params.put("sdp", sdp);
        Log.d(TAG, "getPostWebrtcPlay--" + params.toString());
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=Webrtc.Play").params(params)
                .tag("GetPostWebrtcPlay");

        getRequest.execute(callback);

    }

    /**
     * A POST with no body.
     */
    public static void getChargeGetList(HttpCallback callback) {
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=Charge.GetList")
                .tag("getChargeGetList");
        getRequest.execute(callback);
    }

    /**
     * Sends the token under the key google_reg_token.
     */
    public static void addGoogleToken(String token, HttpCallback callback) {
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=Pcm.UpdateGoogleRegToken")
                .params("google_reg_token", token)
                .tag("addGoogleToken");
        getRequest.execute(callback);
    }

    /**
     * machine is sent as room_id and poison as lock_item_id, under the CHAECK_GAMELOCK tag.
     */
    public static void checkGameLock(int machine, int poison, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Live.CheckLock")
                .params("room_id", machine)
                .params("lock_item_id", poison)
                .tag(CHAECK_GAMELOCK);
        getRequest.execute(callback);
    }

    /**
     * Sends the session pair plus machine.
     */
    public static void getGameLockList(String machine,  HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Live.LockItemList")
                .params("uid", App.getInstance().getUid())
                .params("token", App.getInstance().getToken())
                .params("machine", machine)
                .tag(GAMELOCK_LIST);
        getRequest.execute(callback);
    }

    /**
     * liveuid only; no session parameters.
     */
    public static void checkCoin(String liveuid, HttpCallback callback) {
        GetRequest getRequest = OkGo.get(HTTP_URL + "/?service=Live.checkCoin")
                .params("liveuid", liveuid)
                .tag(CHECK_COIN);
        getRequest.execute(callback);
    }

    /**
     * Uploads the file as "image" in a forced multipart body.
     */
    public static void addHeadView( File file, HttpCallback callback) {
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=User.UploadAvatar").tag("addHeadView")
                .params("image", file).isMultipart(true);
        getRequest.execute(callback);
    }

    /**
     * Requires an HttpDellCallback and sends the card id.
     */
    public static void getAnimationList(int gameCardId, HttpDellCallback callback) {
        HttpParams params = new HttpParams();
        params.put("game_card_id",gameCardId);

        GetRequest postRequest = OkGo.get(HTTP_URL + "/?service=Animation.List")
                .params(params)
                .tag("getAnimationList");
        postRequest.execute(callback);
    }

    /**
     * A null or empty code posts with no body.
     */
    public static void getUserRedeem(String code,  HttpCallback callback) {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=User.Redeem")
                .params(params)
                .tag("getUserRedeem");
        getRequest.execute(callback);
    }

    /**
     * Sends no parameters.
     */
    public static void getNobleGameCardList( HttpCallback callback) {
        GetRequest postRequest = OkGo.get(HTTP_URL + "/?service=Noble.GameCardList")
                .tag("getNobleGameCardList");
        postRequest.execute(callback);
    }

    /**
     * Sends no parameters.
     */
    public static void getNobleGamePrivilegeList( HttpCallback callback) {
        GetRequest postRequest = OkGo.get(HTTP_URL + "/?service=Noble.GamePrivilegeList")
                .tag("getNobleGamePrivilegeList");
        postRequest.execute(callback);
    }

    /**
     * Sends the noble id unfiltered.
     */
    public static void getUserNobleNobleDetail(int nobleId,  HttpCallback callback) {
        HttpParams params = new HttpParams();
        params.put("noble_id",nobleId);
        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=UserNoble.NobleDetail")
                .params(params)
                .tag("getUserNobleNobleDetail");
        getRequest.execute(callback);
    }

    /**
     * A POST with no body.
     */
    public static void getUserNobleInfo(HttpCallback callback) {

        PostRequest getRequest = OkGo.post(HTTP_URL + "/?service=UserNoble.Info")
                .tag("getUserNobleInfo");
        getRequest.execute(callback);
    }

}
