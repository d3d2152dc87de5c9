/*
 * Online-room user update with separate totals and arrays for players and for users.
 */
package com.pridatra.wawajisdk.source.control.message;

public class OnOnlineRoomUserChanged extends ResponseMessage {

    public static final String METHOD = "on_online_room_user_changed";

    public Params params;

    public static class Params {
        /**
         * The keys are players_total and users_total; the arrays use their plain field names.
         */
        @com.alibaba.fastjson.annotation.JSONField(name = "players_total")
        public int playersTotal;

        @com.alibaba.fastjson.annotation.JSONField(name = "users_total")
        public int usersTotal;

        /**
         * Null when absent rather than empty.
         */
        public Message.User[] players;

        public Message.User[] users;

    }
}
