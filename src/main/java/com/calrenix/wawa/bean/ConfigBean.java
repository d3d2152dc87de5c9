/*
 * Holds the app's server-side configuration as a JSON-mapped bean. fastjson @JSONField annotations
 * rename snake_case keys, and nested static classes mirror the nested objects: page links,
 * customer-service menu, app options with feature flags, socket options, malfunction entries and
 * media assets. One shared instance lives in a private holder class that loads it from
 * SharedPreferencesUtil.readConfig() on first use; setInstance swaps that reference and
 * getInstance returns it. getMalfunctionId and getMalfunctionTitle walk the same malfunction list
 * with the same filters, so their arrays line up index by index. getName_coin is the only getter
 * here that substitutes a fallback value.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.calrenix.wawa.R;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.WordUtil;

import java.util.Arrays;
import java.util.List;

public class ConfigBean {
    private String ak;
    private String apk_des;
    private String apk_url;
    private String apk_ver;
    private String appUrlScheme;
    private String app_android;
    /**
     * Primitive int, so a key missing from the JSON leaves it at 0 rather than null, unlike the
     * String fields around it.
     */
    private int delivery_order_wawa_no;
    private String enter_tip_level;
    private String ex_rate;
    private String id;
    private String invite_des;
    private String invite_siteurl;
    private String invite_title;
    private String maintain_tips;
    private String name_coin;
    private String name_votes;
    private String pub_msg;
    private String qr_url;
    private String rankLikeCycle;
    /**
     * Stays 0.0f when the key is absent; no scaling or conversion with it happens inside this
     * class.
     */
    private float score2coinScale;
    private String service_mobile;
    private String service_qq;
    private String share_des;
    private String share_title;
    private String site;
    private String site_url;
    private String sitename;
    /**
     * Kept as text rather than a boolean, so any reading of it as on or off happens outside this
     * class.
     */
    private String maintain_switch;
    private String tk;
    private int userNotice;
    private String zombie_enterroom_time;
    private String wx_siteurl;
    /**
     * Both arrays are handed out by their getters as the stored object itself, so changing an
     * element through a getter's result changes the shared config.
     */
    private String[] login_type;
    private String[] share_type;
    private String googleApkPublicKey;
    /**
     * The public nested-object fields have no accessors and stay null when their object is missing
     * from the JSON, so each use needs a null check.
     */
    @JSONField(name = "cs_menu")
    public CsMenu csMenu;
    @JSONField(name = "app_options")
    public AppOption appOptions;
    /**
     * Carries no annotation, so its JSON key is the field name itself.
     */
    public String chatserver;
    @JSONField(name = "socket_server_options")
    public SocketServerOption socketServerOptions;
    /**
     * Private like the scalar fields but renamed by the annotation; code outside this class
     * reaches it only through getPageOptions and setPageOptions.
     */
    @JSONField(name = "page_options")
    private PageOption pageOptions;
    /**
     * The single source for both malfunction lookups; when it is null, both return null instead of
     * an empty array.
     */
    @JSONField(name = "malfunction_list")
    private List<Malfunction> malfunctionList;
    @JSONField(name = "media_asset_list")
    public MediaAssetList mediaAssetList;

    /**
     * The first call loads the holder class, which reads the stored config before this returns.
     * This method and setInstance share the ConfigBean.class lock, so a read never overlaps a
     * swap.
     */
    public static synchronized ConfigBean getInstance() {
        return ConfigBeanHolder.getInstance();
    }
    /**
     * Only replaces the in-memory reference; nothing is written to preferences here. If the holder
     * has not been loaded yet, the stored config is read first and then immediately overwritten.
     */
    public static synchronized void setInstance(ConfigBean configBean) {
        ConfigBeanHolder.setInstance(configBean);
    }
        public String getAk() {
        return ak;
    }

    public String getApk_des() {
        return apk_des;
    }

    public String getApk_url() {
        return apk_url;
    }

    public String getApk_ver() {
        return apk_ver;
    }

    public String getAppUrlScheme() {
        return appUrlScheme;
    }

    public String getApp_android() {
        return app_android;
    }

    public int getDelivery_order_wawa_no() {
        return delivery_order_wawa_no;
    }

    public String getEnter_tip_level() {
        return enter_tip_level;
    }

    public String getEx_rate() {
        return ex_rate;
    }

    public String getGoogleApkPublicKey() {
        return googleApkPublicKey;
    }

    public String getId() {
        return id;
    }

    public String getInvite_des() {
        return invite_des;
    }

    public String getInvite_siteurl() {
        return invite_siteurl;
    }

    public String getInvite_title() {
        return invite_title;
    }

    public String[] getLogin_type() {
        return login_type;
    }

    public String getMaintain_switch() {
        return maintain_switch;
    }

    public String getMaintain_tips() {
        return maintain_tips;
    }

    /**
     * Collects ids in two groups: first every TYPE_MACHINE entry whose machine equals the
     * argument, then every TYPE_COMMON entry, each group in list order; sortOrder is not
     * consulted. With entries {type 1, "A", id 5}, {type 0, id 7}, {type 1, "B", id 9}, machine
     * "A" gives [5, 7], while a null or empty machine gives [7].
     */
    public Integer[] getMalfunctionId(String machine) {
        if (malfunctionList == null) return null;
        int count = 0;
        // Sized to the full list because an entry can pass at most one of the two type checks, so
        // count never exceeds the list length; Arrays.copyOf trims the unused tail at the end.
        Integer[] list = new Integer[malfunctionList.size()];
        if (machine != null && !machine.isEmpty()) {
            for (int i = 0; i < malfunctionList.size(); i++) {
                Malfunction m = malfunctionList.get(i);
                // An entry whose type is neither 0 nor 1 fails both loops' checks and never
                // appears in the result.
                if (m.type != Malfunction.TYPE_MACHINE) continue;
                if (!m.machine.equals(machine)) continue;
                list[count++] = m.id;
            }
        }
        for (int i = 0; i < malfunctionList.size(); i++) {
            Malfunction m = malfunctionList.get(i);
            if (m.type != Malfunction.TYPE_COMMON) continue;
            list[count++] = m.id;
        }
        // When nothing matches, count is 0 and the result is an empty array, not null.
        return Arrays.copyOf(list, count);
    }

    public List<Malfunction> getMalfunctionList() {
        return malfunctionList;
    }

    /**
     * Uses the same filters in the same order as getMalfunctionId, so title i belongs to id i. Any
     * change to which entries one method selects must be mirrored in the other, or the pairing
     * breaks.
     */
    public String[] getMalfunctionTitle(String machine) {
        if (malfunctionList == null) return null;
        int count = 0;
        String[] list = new String[malfunctionList.size()];
        if (machine != null && !machine.isEmpty()) {
            for (int i = 0; i < malfunctionList.size(); i++) {
                Malfunction m = malfunctionList.get(i);
                if (m.type != Malfunction.TYPE_MACHINE) continue;
                if (!m.machine.equals(machine)) continue;
                list[count++] = m.title;
            }
        }
        for (int i = 0; i < malfunctionList.size(); i++) {
            Malfunction m = malfunctionList.get(i);
            if (m.type != Malfunction.TYPE_COMMON) continue;
            list[count++] = m.title;
        }
        return Arrays.copyOf(list, count);
    }

    /**
     * Only null triggers the fallback to WordUtil.getString; an empty string from the server is
     * returned unchanged.
     */
    public String getName_coin() {
        if (name_coin != null)
        return name_coin;
        else
            return WordUtil.getString(R.string.wawa_bi);
    }

    public String getName_votes() {
        return name_votes;
    }

    public PageOption getPageOptions() {
        return pageOptions;
    }

    public String getPub_msg() {
        return pub_msg;
    }

    public String getQr_url() {
        return qr_url;
    }

    public String getRankLikeCycle() {
        return rankLikeCycle;
    }

    public float getScore2coinScale() {
        return score2coinScale;
    }

    public String getService_mobile() {
        return service_mobile;
    }

    public String getService_qq() {
        return service_qq;
    }

    public String getShare_des() {
        return share_des;
    }

    public String getShare_title() {
        return share_title;
    }

    public String[] getShare_type() {
        return share_type;
    }

    public String getSite() {
        return site;
    }

    public String getSite_url() {
        return site_url;
    }

    public String getSitename() {
        return sitename;
    }

    public String getTk() {
        return tk;
    }

    public int getUserNotice() {
        return userNotice;
    }

    public String getWx_siteurl() {
        return wx_siteurl;
    }

    public String getZombie_enterroom_time() {
        return zombie_enterroom_time;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public void setApk_des(String apk_des) {
        this.apk_des = apk_des;
    }

    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
    }

    public void setApk_ver(String apk_ver) {
        this.apk_ver = apk_ver;
    }

    public void setAppUrlScheme(String appUrlScheme) {
        this.appUrlScheme = appUrlScheme;
    }

    public void setApp_android(String app_android) {
        this.app_android = app_android;
    }

    public void setDelivery_order_wawa_no(int delivery_order_wawa_no) {
        this.delivery_order_wawa_no = delivery_order_wawa_no;
    }

    public void setEnter_tip_level(String enter_tip_level) {
        this.enter_tip_level = enter_tip_level;
    }

    public void setEx_rate(String ex_rate) {
        this.ex_rate = ex_rate;
    }

    public void setGoogleApkPublicKey(String googleApkPublicKey) {
        this.googleApkPublicKey = googleApkPublicKey;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvite_des(String invite_des) {
        this.invite_des = invite_des;
    }

    public void setInvite_siteurl(String invite_siteurl) {
        this.invite_siteurl = invite_siteurl;
    }

    public void setInvite_title(String invite_title) {
        this.invite_title = invite_title;
    }

    public void setLogin_type(String[] login_type) {
        this.login_type = login_type;
    }

    public void setMaintain_switch(String maintain_switch) {
        this.maintain_switch = maintain_switch;
    }

    public void setMaintain_tips(String maintain_tips) {
        this.maintain_tips = maintain_tips;
    }

    public void setMalfunctionList(List<Malfunction> malfunctionList) {
        this.malfunctionList = malfunctionList;
    }

    public void setName_coin(String name_coin) {
        this.name_coin = name_coin;
    }

    public void setName_votes(String name_votes) {
        this.name_votes = name_votes;
    }

    public void setPageOptions(PageOption pageOptions) {
        this.pageOptions = pageOptions;
    }

    public void setPub_msg(String pub_msg) {
        this.pub_msg = pub_msg;
    }

    public void setQr_url(String qr_url) {
        this.qr_url = qr_url;
    }

    public void setRankLikeCycle(String rankLikeCycle) {
        this.rankLikeCycle = rankLikeCycle;
    }

    public void setScore2coinScale(float score2coinScale) {
        this.score2coinScale = score2coinScale;
    }

    public void setService_mobile(String service_mobile) {
        this.service_mobile = service_mobile;
    }

    public void setService_qq(String service_qq) {
        this.service_qq = service_qq;
    }

    public void setShare_des(String share_des) {
        this.share_des = share_des;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_type(String[] share_type) {
        this.share_type = share_type;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSite_url(String site_url) {
        this.site_url = site_url;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }

    public void setUserNotice(int userNotice) {
        this.userNotice = userNotice;
    }

    public void setWx_siteurl(String wx_siteurl) {
        this.wx_siteurl = wx_siteurl;
    }

    public void setZombie_enterroom_time(String zombie_enterroom_time) {
        this.zombie_enterroom_time = zombie_enterroom_time;
    }

    /**
     * Initialization-on-demand holder: the JVM runs its static initializer once, on first access
     * through getInstance or setInstance. Loading ConfigBean by itself therefore reads no stored
     * config.
     */
    private static class ConfigBeanHolder {
        /**
         * Whatever readConfig returns is kept as-is until setInstance replaces it.
         */
        private static ConfigBean instance = SharedPreferencesUtil.getInstance().readConfig();

        static ConfigBean getInstance() {
            return instance;
        }

        /**
         * The field is reached only through the outer static synchronized methods, which share the
         * ConfigBean.class lock.
         */
        static void setInstance(ConfigBean configBean) {
            instance = configBean;
        }
    }

    /**
     * One URL per page_url_* key; any absent key leaves its field null, so a page link must be
     * checked before use.
     */
    public static class PageOption {
        @JSONField(name = "page_url_home_startup")
        public String pageUrlHomeStartup; //开屏广告链接
        @JSONField(name = "page_url_vip_member")
        public String pageUrlVipMember; //VIP会员列表页链接
        @JSONField(name = "page_url_game_rank")
        public String pageUrlGameRank;
        @JSONField(name = "page_url_room_rank")
        public String pageUrlRoomRank;
        @JSONField(name = "page_url_honorary")
        public String pageUrlHonorary;
        @JSONField(name = "page_url_terms")
        public String pageUrlTerms;
        @JSONField(name = "page_url_buyu_desc")
        public String pageUrlBuyuDesc;
        @JSONField(name = "page_url_pushcoin_desc")
        public String pageUrlPushcoinDesc;
        @JSONField(name = "page_url_wc")
        public String pageUrlWc;
    }

    /**
     * open_url_type has no annotation, so its key is the field name itself; as an int, it reads 0
     * when missing.
     */
    public static class CsMenu {
        public int open_url_type; //客服链接的打开方式
        @JSONField(name = "href")
        public String href;
        @JSONField(name = "action")
        public String action; // 客服动作
    }

    public static class FunctionList {
        @JSONField(name = "home_full_scroll")
        public boolean homeFullScroll; //首页下推游戏列表--滚动显示
        public boolean banner; //首页顶部广告栏
        public boolean rank; //排行榜功能
        public boolean mission; //任务中心功能
        @JSONField(name = "game_date")
        public boolean gameDate; //游戏新鲜事功能
        public boolean charge; //充值中心功能
        public boolean shop; //商城功能
        public boolean chatroom;
        @JSONField(name = "account_login")
        public boolean accountLogin; //是否开启账号登录
        @JSONField(name = "wx_login")
        public boolean wxLogin; //是否开启微信登录
        @JSONField(name = "facebook_login")
        public boolean facebookLogin; //是否开启 facebook 登录
        @JSONField(name = "google_login")
        public boolean googleLogin; //是否开启 google 登录
        @JSONField(name = "game_charge_tip")
        public boolean gameChargeTip; //是否开启游戏内充值提示
        @JSONField(name = "edit_profile")
        public boolean editProfile; //是否开启修改个人信息
        @JSONField(name = "notification")
        public boolean notification; //是否开启新消息通知


    }

    public static class AppOption {
        @JSONField(name = "ttq_on_clearing")
        public String ttqOnClearing; // 票机清分时显示的文字
        @JSONField(name = "ticket_on_clearing")
        public String ticketOnClearing; //糖豆标题后面显示的文字
        @JSONField(name = "gem_on_clearing")
        public String gemOnClearing; //钻石标题后面显示的文字
        @JSONField(name = "pc_on_clearing")
        public String pcOnClearing; //游戏币标题后面显示的文字
        @JSONField(name = "buyu_on_clearing")
        public String buyuOnClearing; //捕鱼币标题后面显示的文字
        @JSONField(name = "buyu_ic_tip")
        public String buyuIcTip; //捕鱼退币提示文字
        @JSONField(name = "gem_ic_tip")
        public String gemIcTip; //钻石退币提示文字
        @JSONField(name = "buyu_quit_tip")
        public String buyuQuitTip; //捕鱼异常退出提示文字
        @JSONField(name = "gem_quit_tip")
        public String gemQuitTip; //钻石异常退出提示文字
        @JSONField(name = "pc_quit_tip")
        public String pcQuitTip; //游戏币退出提示文案
        @JSONField(name = "ticket_quit_tip")
        public String ticketQuitTip; //糖豆退出提示文案
        @JSONField(name = "ttq_quit_tip")
        public String ttqQuitTip; //票机退出提示文案
        @JSONField(name = "charge_tip_txt")
        public String chargeTipTxt; //游戏里欠费弹窗提示文字
        @JSONField(name = "function_list")
        public FunctionList functionList; // 功能列表
        /**
         * An int that reads 0 when absent; its unit is not fixed anywhere in this class.
         */
        @JSONField(name = "banner_delay")
        public int bannerDelay;
    }

    /**
     * Switches are ints rather than booleans, so an absent key reads as 0; offlineQuitGameSeconds
     * likewise reads 0 when missing.
     */
    public static class SocketServerOption {
        @JSONField(name = "vipLockEnable")
        public int vipLockEnable; // 是否开启vip验证
        @JSONField(name = "offline_quit_game")
        public int offlineQuitGame; // 游戏中掉线是否自动退出游戏
        @JSONField(name = "offline_quit_game_seconds")
        public int offlineQuitGameSeconds; // 游戏中掉线自动退出游戏的检测时间
        @JSONField(name = "auto_queue")
        public int autoQueue; // 游戏结束后是否自动续杯投币
        @JSONField(name = "vip_game_time_enable")
        public int vipGameTimeEnable; // 是否开启游玩分钟数VIP验证
        @JSONField(name = "countdown_sync")
        public int countdownSync; // 是否开启游戏倒计时同步设备时间
    }

    /**
     * Read by the two malfunction lookups above: type picks the group, machine is compared only
     * for TYPE_MACHINE entries, and sortOrder is carried but not used by either method.
     */
    public static class Malfunction {
        public static final int TYPE_COMMON = 0; //通用贴片
        public static final int TYPE_MACHINE = 1; //娃娃机贴片

        public int id;
        public int type; // 0: 通用贴片; 1: 娃娃机贴片
        public String machine;
        public String title;
        @JSONField(name = "sort_order")
        public int sortOrder;
    }

    /**
     * mediaType is matched against the MEDIA_TYPE_* constants, which run from 1 to 6; a missing
     * media_type leaves 0, which matches none of them.
     */
    public static class MediaAsset {
        public static final int MEDIA_TYPE_BGM = 1; //背景音乐
        public static final int MEDIA_TYPE_GAME_BTN = 2; //游戏按钮
        public static final int MEDIA_TYPE_GAME_FIRE = 3;
        public static final int MEDIA_TYPE_GAME_VIDEO = 4;
        public static final int MEDIA_TYPE_GAME_SUCCESS = 5; //游戏成功的声音
        public static final int MEDIA_TYPE_GAME_FAILURE = 6; //游戏失败的声音

        public String key;
        public String url;
        public String suffix;
        @JSONField(name = "media_type")
        public int mediaType;
        public String machine;//机器类型
    }

    /**
     * Assets are grouped under the JSON keys wawaji, buyu and pc; each list stays null when its
     * key is missing.
     */
    public static class MediaAssetList {
        public List<MediaAsset> wawaji;
        public List<MediaAsset> buyu;
        public List<MediaAsset> pc;
    }
}
