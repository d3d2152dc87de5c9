/*
 * Builds the mlb_quit_game request for one room id.
 */
package com.pridatra.wawajisdk.source.control.message;

public class MlbQuitGame extends Message {
    public static final String METHOD = "mlb_quit_game";
    public Params params;

    public MlbQuitGame(int room_id) {
        method = METHOD;
        params = new Params();
        params.room_id = room_id;
    }

    public class Params {
        /**
         * The field name is the JSON key itself, so it is written as room_id without any
         * annotation.
         */
        public int room_id;
    }
}
