/*
 * Outgoing insert_coins request whose params hold the number of coins, set by the constructor
 * together with the method name.
 */
package com.pridatra.wawajisdk.source.control.message;

public class GameInsertCoinsMessage extends Message {
    public static final String METHOD = "insert_coins";

    public GameInsertCoinsMessage(int number) {
        method = METHOD;
        params = new Params();
        params.number = number;
    }

    public static class Params {
        public int number;
    }

    public Params params;
}
