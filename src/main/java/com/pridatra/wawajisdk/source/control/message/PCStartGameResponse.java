/*
 * Start-game reply with coins, a toyrecordid and userCoins in params.
 */
package com.pridatra.wawajisdk.source.control.message;

public class PCStartGameResponse extends ResponseMessage {

    public Params params;

    public class Params {
        public int coins;
        public int toyrecordid;
        public int userCoins;
    }
}
