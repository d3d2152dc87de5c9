/*
 * Outgoing arcade_insert_coin request; the constructor fills the method name and a params object
 * holding how many coins to insert.
 */
package com.pridatra.wawajisdk.source.control.message;

public class ArcadeInsertCoin extends Message {
    public static final String METHOD = "arcade_insert_coin";

    public ArcadeInsertCoin(int number) {
        method = METHOD;
        params = new Params();
        params.number = number;
    }

    public static class Params {
        public int number;
    }

    public Params params;
}
