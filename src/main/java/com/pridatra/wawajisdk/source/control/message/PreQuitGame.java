/*
 * Builds the pre_quit_game request, which sends the room id under the key room_id.
 */
package com.pridatra.wawajisdk.source.control.message;

public class PreQuitGame extends Message {
    public static final String METHOD = "pre_quit_game";

    public Params params;

    public static class Params {
        @com.alibaba.fastjson.annotation.JSONField(name = "room_id")
        public int roomId;
    }

    /**
     * Sets method and creates params before copying roomId into it. The id is sent as given.
     */
    public PreQuitGame(int roomId) {
        method = METHOD;
        params = new Params();
        params.roomId = roomId;
    }
}
