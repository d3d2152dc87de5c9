/*
 * Outgoing room_lock request that locks a room for a duration using a lock item. The constructor
 * copies the room id, item id, duration and quit_game into params. JSONField annotations give
 * these fields snake_case keys such as room_id and lock_item_id.
 */
package com.pridatra.wawajisdk.source.control.message;

import com.alibaba.fastjson.annotation.JSONField;

public class GameLockStart extends Message {
    public static final String METHOD = "room_lock";

    public GameLockStart(int userId, int roomId, int lockItemId,int duration,int quit_game) {
        method = METHOD;
        params = new Params();
        params.roomId = roomId;
        params.lockItemId = lockItemId;
        params.duration = duration;
        params.quit_game = quit_game;
    }

    public Params params;

    public static class Params {
        @JSONField(name = "room_id")
        public int roomId;
        @JSONField(name = "lock_item_id")
        public int lockItemId;
        @JSONField(name = "duration")
        public int duration;
        @JSONField(name = "quit_game")
        public int quit_game;
    }
}
