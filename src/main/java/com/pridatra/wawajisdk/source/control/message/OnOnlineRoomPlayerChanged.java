/*
 * Online-room player update: a total count and an array of Room entries, each with its ids, an
 * online number and a player record.
 */
package com.pridatra.wawajisdk.source.control.message;

public class OnOnlineRoomPlayerChanged extends ResponseMessage {
    public static final String METHOD = "on_online_room_player_changed";
    public Params params;

    public static class Params {
        @com.alibaba.fastjson.annotation.JSONField(name = "player_total")
        public int playerTotal;

        /**
         * Stays null when rooms is absent, so check it before iterating.
         */
        public Room[] rooms;
    }

    public static class Room {
        @com.alibaba.fastjson.annotation.JSONField(name = "room_id")
        public int roomId;

        @com.alibaba.fastjson.annotation.JSONField(name = "online_room_id")
        public int onlineRoomId;

        @com.alibaba.fastjson.annotation.JSONField(name = "online_no")
        public int onlineNo;

        /**
         * A Message.User record; null if the entry has no player key.
         */
        public Message.User player;
    }
}
