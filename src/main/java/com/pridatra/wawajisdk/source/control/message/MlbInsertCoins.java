/*
 * Builds the mlb_insert_coins request, which carries a coin count as params.number.
 */
package com.pridatra.wawajisdk.source.control.message;

public class MlbInsertCoins extends Message {
    public static final String METHOD = "mlb_insert_coins";
    public Params params;


    /**
     * The number is passed through unchecked, so zero or a negative value is sent as it stands.
     */
    public MlbInsertCoins(int number) {
        method = METHOD;
        params = new Params();
        params.number = number;
    }

    public static class Params {
        public int number;
    }

}
