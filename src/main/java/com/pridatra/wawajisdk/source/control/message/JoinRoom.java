/*
 * Builds the join_room request from a user id, a token and a room id, placed in a nested params
 * object.
 */
package com.pridatra.wawajisdk.source.control.message;

public class JoinRoom extends Message {
    public static final String METHOD = "join_room";
    public Params params;

    /**
     * Sets method to join_room and fills params, so toJson yields a method field and a params
     * object with user_id, room_id and token keys. The id stays unset until generateId is called.
     */
    public JoinRoom(int userId, String token, int roomId) {
        method = METHOD;
        params = new Params();
        params.token = token;
        params.userId = userId;
        params.roomId = roomId;
    }

    public static class Params {
        /**
         * The JSONField names make the JSON keys snake_case, while the Java fields stay camelCase.
         */
        @com.alibaba.fastjson.annotation.JSONField(name = "user_id")
        public int userId;

        @com.alibaba.fastjson.annotation.JSONField(name = "room_id")
        public int roomId;

        public String token;
    }

}
