/*
 * Coin-earned notice whose params hold coin, diamond and score totals, a toyrecordid and
 * hardcoins.
 */
package com.pridatra.wawajisdk.source.control.message;

/*
    投币响应与游戏币获取通知
* */
public class PCOnEarnCoins extends Message {
    public static final String METHOD = "pc_on_earn_coins";

    /**
     * Extends Message directly rather than ResponseMessage, and has no constructor that sets
     * method.
     */
    public Params params;

    public class Params {
        public int coins;
        public int userDiamond;
        public int userScores;
        public int userCoins;
        public int toyrecordid;
        public int hardcoins;
    }
}
