package com.calrenix.wawa;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.calrenix.wawa.bean.ConfigBean;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.MainNotesBean;
import com.calrenix.wawa.bean.PageUrlBean;
import com.calrenix.wawa.bean.RoomPrizeTypeItemBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.bean.checkres.CheckResRespBean;
import com.calrenix.wawa.bean.checkres.ResListBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.lib.baselib.common.Common;

import java.util.List;

/**
 * The application singleton. It holds the session (uid, token, user, config) restored from
 * SharedPreferencesUtil, the channel from the manifest meta-data APP_CHANNEL, the skin resource
 * state and the other values shared between screens, and it tracks which activity is on top.
 */
public class App extends BaseApp {
    private static final String META_APP_CHANNEL = "APP_CHANNEL";

    private static App sInstance;

    private String appChannel = "";
    private String uid = "";
    private String token = "";
    private String imei = "";
    private UserBean userBean;
    private ConfigBean configBean;
    private List<MainNotesBean> notesBeans;
    /**
     * Region of the device's location. Nothing in the app looks the location up, so they stay
     * null and the address screens use their own defaults.
     */
    private String province;
    private String city;
    private String district;

    /** Page links from svc Home.getPageUrl, set by the main screen. */
    public PageUrlBean pageUrlBean;
    /** Skin resources: the parsed list, its raw JSON, and the copy saved once all are downloaded. */
    public ResListBean resListBean;
    public JSONObject resJson;
    public JSONObject resJsonTemp;
    public CheckResRespBean checkResRespBean;
    /** True when every skin resource is on disk. */
    public boolean allResDownloaded = false;
    /** True when screens may load the downloaded skin resources instead of the built-in images. */
    public boolean canLoadRes = false;
    public List<RoomPrizeTypeItemBean> roomPrizeTypeItemBeanList;
    /** Room limits with the keys coin_max and diamond_max. */
    public JSONObject maxCoinConf;
    /** The room being played. */
    public LiveBean liveBean;
    /** True when the player only plays, without the queue tips. */
    public boolean isOnlyPlay = false;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        sInstance = this;
        super.onCreate();
        Utils.init(this);
        appChannel = readAppChannel();
        Common.APPCHANNEL = appChannel;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Common.topAct = activity;
                Common.isAppForeground = true;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (Common.topAct == activity) {
                    Common.isAppForeground = false;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (Common.topAct == activity) {
                    Common.topAct = null;
                }
            }
        });
        // The stored session is restored before the HTTP headers are built, so the first
        // requests (User.iftoken at launch) carry the saved uid and token.
        uid = SharedPreferencesUtil.getInstance().readUid();
        token = SharedPreferencesUtil.getInstance().readToken();
        HttpUtil.init();
        initFacebookSdk();
    }

    /**
     * The login screens use the Facebook LoginManager, which needs the SDK set up first (app id and
     * client token from the manifest meta-data). Where the SDK's own init provider already ran this
     * returns at once.
     */
    @SuppressWarnings("deprecation")
    private void initFacebookSdk() {
        try {
            FacebookSdk.sdkInitialize(this);
        } catch (FacebookException e) {
            L.e("App", "initFacebookSdk--" + e.getMessage());
        }
    }

    private String readAppChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                String channel = info.metaData.getString(META_APP_CHANNEL);
                if (channel != null) {
                    return channel;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Sets up the SDKs once; MainBaseActivity clears hasInitAppSdk first to run it again.
     * The Facebook SDK is set up in onCreate, before the login screens; push (JPush, Firebase) and
     * the live player are set up by the screens that use them. MobSDKUtil.init() (ShareSDK and MobPush) belongs here once ShareSdkConfig exists.
     */
    public void initSdkList() {
        if (hasInitAppSdk) {
            return;
        }
        hasInitAppSdk = true;
    }

    public String getAppChannel() {
        return appChannel;
    }

    /**
     * Language sent as Accept-Language: the one chosen in the app, else the system's.
     */
    public String getLocaleLanguage() {
        return SharedPreferencesUtil.getInstance().readLocaleLans();
    }

    public String getUid() {
        return getUid(true);
    }

    /**
     * @param fromStore when no uid is held, read the saved one
     */
    public String getUid(boolean fromStore) {
        if (fromStore && TextUtils.isEmpty(uid)) {
            uid = SharedPreferencesUtil.getInstance().readUid();
        }
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return getToken(true);
    }

    /**
     * @param fromStore when no token is held, read the saved one
     */
    public String getToken(boolean fromStore) {
        if (fromStore && TextUtils.isEmpty(token)) {
            token = SharedPreferencesUtil.getInstance().readToken();
        }
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The user from svc User.getBaseInfo; when none is held, the one saved by the last fetch, or
     * just the id of a session whose user was not fetched yet. Null when signed out.
     */
    public UserBean getUserBean() {
        if (userBean == null) {
            String stored = SharedPreferencesUtil.getInstance().readUserInfo();
            if (!TextUtils.isEmpty(stored)) {
                JSONObject obj = JSON.parseObject(stored);
                UserBean bean = obj.toJavaObject(UserBean.class);
                // The balances live in the nested account object, as in HttpUtil.getBaseUserInfo.
                JSONObject account = obj.getJSONObject("account");
                if (account != null) {
                    bean.setCoin(account.getIntValue("coins"));
                    bean.setDiamond(account.getIntValue("diamond"));
                    bean.setScore(account.getIntValue("scores"));
                }
                userBean = bean;
            } else if (!TextUtils.isEmpty(getUid())) {
                // Just signed in: the main screen reads the id before its first fetch fills the rest.
                userBean = new UserBean();
                userBean.setId(getUid());
            }
        }
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    /**
     * Fetches the user again (balances after a game); HttpUtil stores it here.
     */
    public void fetchUserInfo() {
        HttpUtil.getBaseUserInfo(null);
    }

    /**
     * The config from svc Home.getConfig; when none is held, the saved one. Null before any config
     * was loaded.
     */
    public ConfigBean getConfigBean() {
        if (configBean == null) {
            configBean = ConfigBean.getInstance();
        }
        return configBean;
    }

    /**
     * Also replaces ConfigBean.getInstance(), which other code reads.
     */
    public void setConfigBean(ConfigBean configBean) {
        this.configBean = configBean;
        ConfigBean.setInstance(configBean);
    }

    /**
     * Game socket server (the config's chatserver); empty while no config is loaded.
     */
    public String getSocketServer() {
        ConfigBean config = getConfigBean();
        if (config == null || config.chatserver == null) {
            return "";
        }
        return config.chatserver;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public List<MainNotesBean> getNotesBeans() {
        return notesBeans;
    }

    /**
     * Marquee notes for the home screen, collected from the game rooms' broadcasts.
     */
    public void setNotesBeans(List<MainNotesBean> notesBeans) {
        this.notesBeans = notesBeans;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Drops the session held in memory. LoginUtil.logout clears the saved one and opens login;
     * the config is kept, as login reads it.
     */
    public void logout() {
        uid = "";
        token = "";
        userBean = null;
    }
}
