/*
 * Reply body for a coin insertion, read into typed params.
 */
package com.pridatra.wawajisdk.source.control.message;

public class InsertCoinsResponse extends ResponseMessage {

    /**
     * Stays null when the parsed reply has no params object. Any absent integer key inside it
     * reads as 0.
     */
    public Params params;

    public class Params {
        public int coins;
        public int toyrecordid;
        public int userCoins;
    }
}
