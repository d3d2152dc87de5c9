/*
 * Bean for buyu_on_insert_coins, holding the record id, the coin and diamond amounts, and the
 * user's coin and diamond totals.
 */
package com.pridatra.wawajisdk.source.control.message;

public class BuyuOnInsertCoins extends Message {
    public static final String METHOD = "buyu_on_insert_coins";

    public class Params{
        public int toyrecordid;
        public int coins;
        public int diamond;
        public int userCoins;
        public int userDiamond;
    }

    public Params params;
}
