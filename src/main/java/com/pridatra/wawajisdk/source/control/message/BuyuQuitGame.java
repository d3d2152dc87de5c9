/*
 * Outgoing buyu_quit_game request identified by room id, which the constructor places in params
 * with the method name.
 */
package com.pridatra.wawajisdk.source.control.message;

public class BuyuQuitGame extends Message {
    public static final String METHOD = "buyu_quit_game";

    public BuyuQuitGame(int room_id) {
        method = METHOD;
        params = new Params();
        params.room_id = room_id;
    }

    public Params params;

    public static class Params {
        public int room_id;
    }
}
