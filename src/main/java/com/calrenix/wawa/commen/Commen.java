/*
 * Gathers app-wide constants and shared mutable state: an action string, package-name constants
 * and static counters. The non-final ints are process-wide globals starting at 0, so any code that
 * writes them changes what every other reader sees, with no synchronization.
 */
package com.calrenix.wawa.commen;

public class Commen {

    public static final String WXLOGIN_ACTION = "WXLOGIN_ACTION";
    public static int ONLINE_MSG = 0;
    public static int OFFLINE_MSG = 0;
    /*包名*/
    public static final String HL_TBJ = "com.qwtong.wawa";
    public static final String TBW = "com.hkpacific.app";
    public static final String CPA = "com.qlinkhk.wawa";
    public static final String TB_DR = "com.dakashi.wawa";
    public static final String XM = "com.brimevia.wawa";
    public static final String TB_DISNEY = "com.coinpusher.wawa";
    public static final String XM_HAPPY = "com.xmwawa.wawa";



    /** 数字类型，币*/
    public static int OWNGAMECOINS = 0;
    /** 数字类型，钻石*/
    public static int OWNGAMEDIAMON = 0;
    /** 数字类型，积分*/
    public static int OWNGAMESCORES = 0;
}
