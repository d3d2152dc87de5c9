/*
 * Outgoing room_unlock request carrying a user id and a room id. The constructor stores both in
 * params, and fastjson writes userId under the user_id key.
 */
package com.pridatra.wawajisdk.source.control.message;

import com.alibaba.fastjson.annotation.JSONField;

public class GameRoomUnLock extends Message {
    public static final String METHOD = "room_unlock";

    public GameRoomUnLock(int userId, int room_id) {
        method = METHOD;
        params = new Params();
        params.userId = userId;
        params.room_id = room_id;
    }

    public Params params;

    public static class Params {
        @JSONField(name = "user_id")
        public int userId;
        @JSONField(name = "room_id")
        public int room_id;
    }
}
