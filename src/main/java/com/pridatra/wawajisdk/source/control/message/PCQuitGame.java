/*
 * Builds the pc_quit_game request for a room id, sent under the JSON key room_id.
 */
package com.pridatra.wawajisdk.source.control.message;

public class PCQuitGame extends Message {
    public static final String METHOD = "pc_quit_game";
    public Params params;

    /**
     * Sets method and wraps the room id in params. The id is not validated.
     */
    public PCQuitGame(int room_id) {
        method = METHOD;
        params = new Params();
        params.room_id = room_id;
    }

    public static class Params {
        public int room_id;
    }
}
