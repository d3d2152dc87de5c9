/*
 * Builds the pc_insert_coins request with a coin count.
 */
package com.pridatra.wawajisdk.source.control.message;

public class PCInsertCoins extends Message {
    public static final String METHOD = "pc_insert_coins";
    public Params params;


    /**
     * The number is copied unchecked into params.number.
     */
    public PCInsertCoins(int number) {
        method = METHOD;
        params = new Params();
        params.number = number;
    }

    public static class Params {
        public int number;
    }

}
