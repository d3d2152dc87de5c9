/*
 * Bean for the buyu_on_game_result push. It holds the record id, coin, score and diamond amounts,
 * and the matching user totals for each.
 */
package com.pridatra.wawajisdk.source.control.message;

public class BuyuOnGameResult extends Message {
    public static final String METHOD = "buyu_on_game_result";

    public class Params{
        public int toyrecordid;
        public int coins;
        public int scores;
        public int diamond;
        public int userCoins;
        public int userScores;
        public int userDiamond;
    }

    public Params params;
}
