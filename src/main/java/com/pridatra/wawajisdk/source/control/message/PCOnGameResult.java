/*
 * Game result notice with coin, diamond and score totals and a toyrecordid.
 */
package com.pridatra.wawajisdk.source.control.message;

/**
 * PC游戏结果及游戏币通知
 */
public class PCOnGameResult extends Message {
    public static final String METHOD = "pc_on_game_result";

    /**
     * Stays null if the input lacks params. Absent inner keys read as 0.
     */
    public Params params;

    public class Params {
        public int coins;
        public int userDiamond;
        public int userScores;
        public int userCoins;
        public int toyrecordid;
    }
}
