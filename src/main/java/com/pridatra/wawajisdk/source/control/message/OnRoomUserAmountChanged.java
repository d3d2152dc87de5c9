/*
 * Room user count update: a total, a queue record, a user array and the current player.
 */
package com.pridatra.wawajisdk.source.control.message;

public class OnRoomUserAmountChanged extends ResponseMessage {
    public static final String METHOD = "on_room_user_amount_changed";
    public Params params;

    public static class Params {
        public int total;
        /**
         * Nested object keyed queue whose only field is queue_no.
         */
        public Queue queue;
        public Message.User[] users;
        public Message.User player;
    }

    public static class Queue {
        @com.alibaba.fastjson.annotation.JSONField(name = "queue_no")
        public int queueNo;
    }
}
