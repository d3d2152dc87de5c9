/*
 * Outgoing buyu_insert_coins request; the constructor wraps the coin count into params alongside
 * the method name.
 */
package com.pridatra.wawajisdk.source.control.message;

public class BuyuInsertCoins extends Message {
    public static final String METHOD = "buyu_insert_coins";

    public BuyuInsertCoins(int number) {
        method = METHOD;
        params = new Params();
        params.number = number;
    }

    public static class Params {
        public int number;
    }

    public Params params;
}
