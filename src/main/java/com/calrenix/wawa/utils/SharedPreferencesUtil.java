/*
 * Keeps the app's local key–value data in two SharedPreferences files behind a lazily created
 * singleton. The "pandadata" file holds settings, switches, per-game video values, search history,
 * media assets and a JSON snapshot. The file named after TOKEN holds the login identity, user
 * info, the agreement flag and the config. Lists and beans are turned into JSON strings with
 * fastjson on save and parsed back on read. Most writers use commit, which writes synchronously,
 * while some UI preferences use apply, which writes in the background. Each reader passes its own
 * default, so a missing key yields that default, and clear() and clearCatch() each wipe only one
 * of the two files.
 */
package com.calrenix.wawa.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.App;
import com.calrenix.wawa.bean.ConfigBean;
import com.lib.baselib.utils.LanguageUtils;
import com.pridatra.wawajisdk.source.control.message.PcGameJpRespBean;

import java.util.ArrayList;
import java.util.List;

public class SharedPreferencesUtil {
    /**
     * Key under which the room search history is stored as one JSON array string, not as separate
     * entries.
     */
    public static final String SEARCH_KEY_FOR_ROOM = "SEARCH_KEY_FOR_ROOM";
    public static final String UNREAD_ONLINE_MSG = "UNREAD_ONLINE_MSG";
    public static final String VIDEO_QUALITY = "VIDEO_QUALITY";
    public static final String VIDEO_PLAYER = "VIDEO_PLAYER";
    public static final String WIFI_SET = "WIFI_SET";
    public static final String USER_INFO = "userInfo";
    public static final String LOGIN_USERGREEMENT = "LOGIN_USERGREEMENT";
    public static final String ZEGO_ID = "zego_id";

    public static final String CONFIG = "config";
    public static final String BGM = "bgm";
    public static final String BGM_KEY = "bgm_key";
    public static final String BGM_GAME = "bgm_game";
    public static final String BGM_LIVE = "live_bgm";
    public static final String PUSH_USER_CANCEL = "PUSH_USER_CANCEL";

    public static final String GEM_GAME_SHOW_CHAT_TIMES = "GEM_GAME_SHOW_CHAT_TIMES";
    public static final String BUYU_GAME_SHOW_CHAT_TIMES = "BUYU_GAME_SHOW_CHAT_TIMES";
    public static final String APP_UPDATE_SHOW_TIMES = "APP_UPDATE_SHOW_TIMES";
    public static final String REAL_NAME_VERIFY_TIME = "REAL_NAME_VERIFY_TIME";

    public static final String HAS_SHOW_NEW_PLAYER_TIPS = "HAS_SHOW_NEW_PLAYER_TIPS";
    public static final String HAS_SHOW_RUN_BACKGROUND = "HAS_SHOW_RUN_BACKGROUND";
    public static final String AUTOGAME_IN_BACKGROUD = "AUTOGAME_IN_BACKGROUD";
    /**
     * Quality levels 1 to 3; readVideoQuality returns -1 when nothing is saved, which lies outside
     * this range, so callers can tell "unset" apart from a chosen level.
     */
    public static final int VIDEO_QUALITY_LD = 1;
    public static final int VIDEO_QUALITY_SD = 2;
    public static final int VIDEO_QUALITY_HD = 3;
    public static final String BUYU_QUICK_FIRE_STYLE = "BUYU_QUICK_FIRE_STYLE";
    public static final String BUYU_GAME_BT_STYLE = "BUYU_GAME_BT_STYLE";
    /**
     * Values meant for BUYU_GAME_BT_STYLE; readBuyuGameBtStyle returns -1 when unset, which
     * matches neither 1 nor 2.
     */
    public static final int BUYU_BT_STYLE = 1;
    public static final int BUYU_GANK_STYLE = 2;
    public static final String GAME_PRIZE_DANMU_OPEN = "GAME_PRIZE_DANMU_OPEN";
    public static final String GAME_PLAYER_DANMU_OPEN = "GAME_PLAYER_DANMU_OPEN";
    public static final String GAME_EFFECT_DANMU_OPEN = "GAME_EFFECT_DANMU_OPEN";
    /**
     * UID and TOKEN are keys inside loginSP, and TOKEN ("token") is also used as the file name of
     * loginSP itself.
     */
    public static final String UID = "uid";
    public static final String TOKEN = "token";

    public static final String ALL_RES = "ALL_RES";
    public static final String ALL_RES_DOWNLOADED = "ALL_RES_DOWNLOADED";
    public static final String ALL_RES_CHECK_INFO = "ALL_RES_CHECK_INFO";
    public static final String JPUSH_ALIAS = "JPUSH_ALIAS";

    public static final String VIDEOSET_ROOMID = "VIDEOSET_ROOMID";
    public static final String GEM_AUTO_START = "GEM_AUTO_START";
    public static final String BUYU_AUTO_FIRE = "BUYU_AUTO_FIRE";
    public static final String COINSGOLD_AUTO_FIRE = "COINSGOLD_AUTO_FIRE";
    public static final String BAKING_AUTO_FIRE = "BAKING_AUTO_FIRE";


    public static final String ADOLE_SCENT_SET = "ADOLE_SCENT_SET";//青少年设置
    public static final String ADOLE_SCENT_PASS_WORD = "ADOLE_SCENT_PASS_WORD";
    public static final String LOCALE_LAN = "LOCALE_LAN";

    public static final String BOOL_SHOW_REALUSERINFO = "BOOL_SHOW_REALUSERINFO";
    public static final String MEDIA_ASSET = "MEDIA_ASSET";
    public static final String PLAYER_OPENGL = "PLAYER_OPENGL";
    public static final String PC_AUTO_IC_SPEED = "PC_AUTO_IC_SPEED";



    public static final String BOOL_SAVAE_TITLE = "BOOL_SAVAE_TITLE";
    public static final String ADOLE_SCENT_SHOW_TIMES = "ADOLE_SCENT_SHOW_TIMES";
    /**
     * General settings file; everything except login data, user info, the agreement flag and
     * config goes here.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences loginSP;
    private static SharedPreferencesUtil sInstance;

    /**
     * Double-checked creation under the class lock, so concurrent first callers share one
     * instance; the constructor calls App.getInstance(), so the App object must already exist.
     */
    public static SharedPreferencesUtil getInstance() {
        if (sInstance == null) {
            synchronized (SharedPreferencesUtil.class) {
                if (sInstance == null) {
                    sInstance = new SharedPreferencesUtil();
                }
            }
        }
        return sInstance;
    }

    private SharedPreferencesUtil() {
        mSharedPreferences = App.getInstance().getSharedPreferences("pandadata", Context.MODE_PRIVATE);
        // A separate file for login data lets clear() wipe the session without touching the user's
        // settings in mSharedPreferences.
        loginSP = App.getInstance().getSharedPreferences(TOKEN, Context.MODE_PRIVATE);
    }

    public void saveUidAndToken(String uid, String token) {
        SharedPreferences.Editor editor = loginSP.edit();
        editor.putString(UID, uid);
        editor.putString(TOKEN, token);
        // commit blocks until the write finishes, so uid and token are on disk before the caller
        // moves on.
        editor.commit();
    }

    /**
     * 读取uid和token，任一为空时返回null
     */
    public String[] readUidAndToken() {
        // Because the default is "", a missing key and a stored empty string are treated alike,
        // and both make the method return null.
        String uid = loginSP.getString(UID, "");
        if ("".equals(uid)) {
            return null;
        }
        String token = loginSP.getString(TOKEN, "");
        if ("".equals(token)) {
            return null;
        }
        // Element 0 is the uid and element 1 is the token.
        return new String[]{uid, token};
    }

    public String readUid() {
        String uid = loginSP.getString(UID, "");
        return uid;
    }

    public String readToken() {
        String token = loginSP.getString(TOKEN, "");
        return token;
    }

    /**
     * 保存后台音频的sp
     */
    public void saveIsAudioRunInBg(boolean isTrue) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("isAudioRunInBg", isTrue);
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this call already sees the new value.
        editor.apply();
    }

    /**
     * 读取后台音频的sp 默认true
     */
    public Boolean readAudioBgRun() {
        // Defaults to true, so background audio counts as on until false has been saved.
        return mSharedPreferences.getBoolean("isAudioRunInBg", true);
    }

    /**
     * 设置播放器类型
     */
    public void saveVideoPlayer(boolean isTrue) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(VIDEO_PLAYER, isTrue);
        editor.apply();
    }

    /**
     * 读取播放器类型
     */
    public boolean readVideoPlayer() {
        // Defaults to false until saveVideoPlayer(true) is called.
        boolean isTru = mSharedPreferences.getBoolean(VIDEO_PLAYER, false);
        return isTru;
    }

    /**
     * 连接移动网络是否提示
     */
    public void saveWifiSet(boolean isTrue) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(WIFI_SET, isTrue);
        editor.apply();
    }

    /**
     * 读取是否移动网络提示 默认false
     */
    public boolean readWifiSet() {
        boolean isTru = mSharedPreferences.getBoolean(WIFI_SET, false);
        return isTru;
    }

    /**
     * 未读消息
     */
    public void saveUnReadOnlineMsg(int count) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(UNREAD_ONLINE_MSG, count);
        editor.apply();
    }

    /**
     * 读取未读消息
     */
    public int readUnReadOnlineMsg() {
        // Returns 0 when no count has been saved.
        int count = mSharedPreferences.getInt(UNREAD_ONLINE_MSG, 0);
        return count;
    }

    /**
     * 保存用户信息
     */
    public void saveUserInfo(String userInfo) {
        // Kept in loginSP, so clear() removes it along with uid and token, while clearCatch()
        // leaves it in place.
        SharedPreferences.Editor editor = loginSP.edit();
        editor.putString(USER_INFO, userInfo);
        editor.commit();
    }

    /**
     * 读取用户信息
     */
    public String readUserInfo() {
        String userInfo = loginSP.getString(USER_INFO, "");
        return userInfo;
    }

    public void saveLoginUserAgreement(boolean bol) {
        SharedPreferences.Editor editor = loginSP.edit();
        editor.putBoolean(LOGIN_USERGREEMENT, bol);
        editor.commit();
    }

    public boolean getLoginUserAgreement() {
        // Reads false on a fresh install and again after clear(), since the flag lives in loginSP.
        return loginSP.getBoolean(LOGIN_USERGREEMENT, false);
    }

    /**
     * 清除SP
     */
    public void clear() {
        // Wipes the entire login file: uid, token, user info, the agreement flag and config.
        // Settings in mSharedPreferences survive.
        loginSP.edit().clear().commit();
    }

    public void clearCatch() {
        // Wipes the entire general file: every switch, the search history, media assets, video
        // values and the zego id. Login data survives.
        mSharedPreferences.edit().clear().commit();
    }

    /**
     * 保存游戏视频缓冲设置
     */
    public void saveGameVideoBuffer(String gameId, int pos, int flag) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The key is built as gameId + "_" + flag, for example gameId "12" and flag 0 give "12_0".
        // This shares a namespace with the "12_T"/"12_F" keys of saveVideoQuality and differs from
        // them only by suffix.
        editor.putInt(gameId + "_" + flag, pos);
        editor.apply();
    }

    /**
     * 读取游戏视频缓冲设置
     */
    public int readGameVideoBuffer(String gameId, int flag) {
        // Returns -1 when nothing was saved for this game and flag pair.
        int value = mSharedPreferences.getInt(gameId + "_" + flag, -1);
        return value;
    }

    /**
     * 保存是否开启弹幕
     */
    public void saveIsDanmuOpen(boolean isTrue) {

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("isDanmuOpen", isTrue);
        editor.apply();
    }

    /**
     * 获取是否开启弹幕
     */
    public Boolean readIsDanmuOpen() {
        // Danmu defaults to on, while the background-run flag below defaults to off.
        return mSharedPreferences.getBoolean("isDanmuOpen", true);
    }


    /**
     * 保存是否在后台运行
     */
    public void saveBgRun(boolean isTrue) {

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("isRuninBackground", isTrue);
        editor.apply();
    }

    /**
     * 读取是否在后台运行
     */
    public Boolean readBgRun() {
        return mSharedPreferences.getBoolean("isRuninBackground", false);
    }

    /**
     * 保存搜索记录
     */
    public void saveSearchListForRooms(List<String> stringList) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The list is stored as one JSON array string, for example ["a","b"], and replaces the
        // whole previous history.
        editor.putString(SEARCH_KEY_FOR_ROOM, JSON.toJSONString(stringList));
        editor.commit();
    }

    /**
     * 读取搜索记录
     */
    public List<String> readSearchListForRooms() {
        // Starts with an empty ArrayList, so when nothing is stored the caller gets an empty list
        // rather than null.
        List<String> stringList = new ArrayList<>();
        String jsonString = mSharedPreferences.getString(SEARCH_KEY_FOR_ROOM, "");

        if (!TextUtils.isEmpty(jsonString)) {
            stringList = JSON.parseArray(jsonString, String.class);
        }

        return stringList;
    }

    /**
     * 获取配置信息
     */
    public ConfigBean readConfig() {
        // Config lives in loginSP, so after clear() this returns null and callers must handle that
        // case.
        String str = loginSP.getString(CONFIG, "");
        if (!"".equals(str)) {
            return JSON.parseObject(str, ConfigBean.class);
        }
        return null;
    }

    /**
     * 保存配置信息
     */
    public void saveConfig(String str) {
        SharedPreferences.Editor editor = loginSP.edit();
        editor.putString(CONFIG, str);
        editor.commit();
    }

    public void saveVideoQuality(int quality, String gameId, boolean isSpread) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        // isSpread selects the key suffix: gameId "7" with true uses "7_T" and with false uses
        // "7_F", so each mode keeps its own quality.
        if (isSpread) {
            editor.putInt(gameId + "_T", quality);
        } else {
            editor.putInt(gameId + "_F", quality);
        }

        editor.commit();
    }

    public int readVideoQuality(String gameId, boolean isSpread) {

        if (isSpread) {
            // Returns -1 when nothing is saved for that game and mode, which is outside the range
            // VIDEO_QUALITY_LD to VIDEO_QUALITY_HD.
            return mSharedPreferences.getInt(gameId + "_T", -1);
        } else {
            return mSharedPreferences.getInt(gameId + "_F", -1);
        }
    }

    public boolean readBgmSwitch() {
        // All four BGM switches (general, key, game, live) default to on and are stored under
        // separate keys.
        return mSharedPreferences.getBoolean(BGM, true);
    }

    public void saveBgmSwitch(boolean isTrue) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(BGM, isTrue);
        editor.commit();
    }


    public boolean readKeyBgmSwitch() {
        return mSharedPreferences.getBoolean(BGM_KEY, true);
    }

    public void saveKeyBgmSwitch(boolean isTrue) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(BGM_KEY, isTrue);
        editor.commit();
    }

    public boolean readGameBgmSwitch() {
        return mSharedPreferences.getBoolean(BGM_GAME, true);
    }

    public void saveGameBgmSwitch(boolean isTrue) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(BGM_GAME, isTrue);
        editor.commit();
    }

    public boolean readLiveBgmSwitch() {
        return mSharedPreferences.getBoolean(BGM_LIVE, true);
    }

    public void saveLiveBgmSwitch(boolean isTrue) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(BGM_LIVE, isTrue);
        editor.commit();
    }


    /**
     * 保存指定key的int
     */
    public void saveIntValue(String key, int value) {
        // The generic key-based accessors below work only on mSharedPreferences, never on loginSP,
        // so they cannot read or overwrite login keys.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 获取指定key的int
     */
    public int getIntValue(String key, int defValue) {
        return mSharedPreferences.getInt(key, defValue);
    }

    /**
     * 保存指定key的bool
     */
    public void saveBooleanValue(String key, boolean value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 获取指定key的bool
     */
    public boolean getBooleanValue(String key) {
        // This one-argument overload defaults to true, so an absent key reads as enabled; use the
        // two-argument form for a different default.
        return mSharedPreferences.getBoolean(key, true);
    }

    /**
     * 获取指定key的bool
     */
    public boolean getBooleanValue(String key, boolean defaultFlag) {
        return mSharedPreferences.getBoolean(key, defaultFlag);
    }

    /**
     * Stores to the same file and in the same way as saveBooleanValue, so readSwitch and
     * getBooleanValue see the same keys.
     */
    public void saveSwitch(String key, boolean isTrue) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, isTrue);
        editor.commit();
    }

    public boolean readSwitch(String key, boolean defaulVal) {
        return mSharedPreferences.getBoolean(key, defaulVal);
    }


    /**
     * 保存存储的媒体资源
     */
    public void saveMediaAssetList(List<ResourceUtil.MediaAsset> list) {

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The whole list is stored as one JSON string and replaces any earlier list.
        editor.putString(MEDIA_ASSET, JSON.toJSONString(list));
        editor.commit();

    }

    /**
     * 获取存储的媒体数据
     */
    public List<ResourceUtil.MediaAsset> readMediaAssetList() {

        // Unlike readSearchListForRooms, this returns null rather than an empty list when nothing
        // is stored.
        String str = mSharedPreferences.getString(MEDIA_ASSET, "");
        if (!"".equals(str)) {
            return JSON.parseArray(str, ResourceUtil.MediaAsset.class);
        }
        return null;
    }

    public void saveString(String key, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public String readString(String key) {
        // Returns "" for an absent key, so a missing key and a saved empty string look the same.
        return mSharedPreferences.getString(key, "");
    }

    public void saveZegoUserID(String id) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Kept in mSharedPreferences, so clearCatch() removes it and getZegoUserID then returns
        // "".
        editor.putString(ZEGO_ID, id);
        editor.commit();
    }


    public void saveLong(String key, long value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public long readLong(String key) {
        // Returns 0 for an absent key.
        return mSharedPreferences.getLong(key, 0);
    }

    public String getZegoUserID() {
        return mSharedPreferences.getString(ZEGO_ID, "");
    }

    public void savePlayerOpenGL(boolean isOpen) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(PLAYER_OPENGL, isOpen);
        editor.apply();
    }

    public boolean playerOpenGL() {
        // Defaults to false until it is enabled through savePlayerOpenGL.
        return mSharedPreferences.getBoolean(PLAYER_OPENGL, false);
    }

    public void saveBuyuAutoFire(boolean isAuto) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(BUYU_AUTO_FIRE, isAuto);
        editor.commit();
    }

    public boolean readBuyuAutoFire() {
        return mSharedPreferences.getBoolean(BUYU_AUTO_FIRE, false);
    }

    public void savePcAutoIcSpeed(int speed) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(PC_AUTO_IC_SPEED, speed);
        editor.apply();
    }

    public int pcAutoIcSpeed() {
        // Returns 0 when no speed has been saved.
        return mSharedPreferences.getInt(PC_AUTO_IC_SPEED, 0);
    }

    public void saveBuyuGameBtStyle(int style) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(BUYU_GAME_BT_STYLE, style);
        editor.commit();
    }

    public int readBuyuGameBtStyle() {
        return mSharedPreferences.getInt(BUYU_GAME_BT_STYLE, -1);

    }


    public void savePcJPData(PcGameJpRespBean bean) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The bean is stored as JSON, but readPcJPData hands back the raw string without parsing
        // it, and "" when unset.
        editor.putString("pcjpdata", JSON.toJSONString(bean));
        editor.apply();
    }

    public String readPcJPData() {
        String str = mSharedPreferences.getString("pcjpdata", "");
        return str;
    }

    /**
     * Removes a key only from mSharedPreferences; login keys can only be removed through clear().
     */
    public void clearKey(String s) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(s);
        editor.commit();
    }


    public String readLocaleLans() {
        // When no language is saved, the fallback is LanguageUtils.getCurLanguage(), evaluated
        // anew on each read, so it follows the current language until a value is saved.
        return mSharedPreferences.getString(LOCALE_LAN, LanguageUtils.getCurLanguage());
    }

    public void saveLocaleLans(String lans) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(LOCALE_LAN, lans);
        editor.apply();
    }
}
