/*
 * Insert-coin notice holding coin totals, diamonds, a toyrecordid and hardcoins.
 */
package com.pridatra.wawajisdk.source.control.message;

public class PCOnInsertCoins extends Message {
    public static final String METHOD = "pc_on_insert_coins";

    public Params params;

    public class Params {
        public int coins;
        public int userDiamond;
        public int userCoins;
        public int toyrecordid;
        public int hardcoins;
    }
}
