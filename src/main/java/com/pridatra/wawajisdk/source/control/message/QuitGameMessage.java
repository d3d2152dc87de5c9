/*
 * Builds the quit_game request with a room id and a force flag.
 */
package com.pridatra.wawajisdk.source.control.message;

/**
 * 退出游戏
 */
public class QuitGameMessage extends Message {

    public static final String METHOD = "quit_game";

    public Params params;

    public static class Params {
        //退出
        public boolean force;
        //房间ID
        public int room_id;
    }

    /**
     * Writes both values into params, so the JSON params carries force as true or false and
     * room_id as an int.
     */
    public QuitGameMessage(int room_id, boolean force) {
        method = METHOD;
        params = new Params();
        params.force = force;
        params.room_id = room_id;
    }
}
