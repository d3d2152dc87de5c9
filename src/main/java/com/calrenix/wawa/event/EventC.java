/*
 * Generic event with an int code from EventCode and an optional payload of any type. The
 * two-argument constructor sets both fields, and the one-argument constructor leaves data null.
 * Both constructors assign code, so the -1 initializer is never seen on a built instance.
 */
package com.calrenix.wawa.event;

public class EventC<T> {
    public int code = -1;
    public T data;

    public EventC(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public EventC(int code) {
        this.code = code;
    }

    /**
     * Every value here is distinct, so receivers can switch on code safely. The numbers are not in
     * declaration order: 51 sits between 39 and 40, and 18 and 19 are declared after 41. A new
     * constant must be checked against every taken value, not just the last one. The set skips 26
     * to 31, 42 to 47, 58 to 63 and 74 to 79.
     */
    public static class EventCode {
        public static final int SHOWQUITGAMEDIALOG = 20;
        public static final int SHOWQUITGAMETIP2 = 21;

        public static final int GAMEVOICESET = 22;

        public static final int GAMEVIDEOSET = 23;

        public static final int BUYUGAMEBTSTYLE = 24;

        //官方房间，更换房间取消，下麦
        public static final int TWOJAW_CHANGEROOM_CANCEL = 25;

        //官方房间，更换房间确定
        public static final int TWOJAW_CHANGEROOM_SURE = 32;

        //官方房间，需要支付费用
        public static final int TWOJAW_PAYANDLOCK = 33;

        //官方房间，付完款
        public static final int TWOJAW_GOWAWA = 34;

        public static final int GET_REWARD = 35;

        //打开充值
        public static final int GOCHARGE = 36;

        //主页面列表刷新
        public static final int HOMELIST_REFRESH = 37;
        public static final int GOSHOP = 38;

        public static final int CHANGE_VIDEO_BUFFER = 39;

        public static final int PCGAMEREINSERT_COIN = 51;

        public static final int MEDIASETPORT = 40;

        public static final int VIDEOBUFFERCHANGE = 41;

        public static final int STARTGAMEWITHNOLOCK = 18;

        public static final int TopAutoIC = 19;

        public static final int ONGAMESTART = 48;

        public static final int ONGAMEOVER = 49;

        public static final int GETBALANCE = 50;

        //广告弹窗
        public static final int ADPOP = 52;

        public static final int PAYFOROWNGAME = 53;
        public static final int PAYFORPKGAME = 54;
        public static final int PKGAMEQUIT =55;

        public static final int PKGAMEQUIT_WITHSTAY =56;

        public static final int PKGAME_PAYSUCCESS =57;

        public static final int PKGAME_RESULT =64;

        public static final int PKGAME_REFRESHLIST =65;

        public static final int PKRANK_DATAS =66;

        public static final int PKCLEARING = 67;

        public static final int PKRULES = 68;

        public static final int QUIT_PC_GAME =69;

        public static final int REFRESH_PKGAME =70;

        public static final int PAYCALLBACK_EVENT =71;


        public static final int GAME_OPERATION_AUTO_FIRE_SET =72;

        public static final int GAME_OPERATION_PRIZE_DANMU_SET =73;


        public static final int GAME_OPERATION_PLAYER_DANMU_SET =80;
    }
}
