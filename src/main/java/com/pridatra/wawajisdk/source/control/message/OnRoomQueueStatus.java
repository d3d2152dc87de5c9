/*
 * Queue status reply with the position, the queue number, start and stop values and a type.
 */
package com.pridatra.wawajisdk.source.control.message;

public class OnRoomQueueStatus extends ResponseMessage {
    public static final String METHOD = "room_queue_status";
    public Params params;

    public class Params {
        public int position;
        public int queueNo;
        /**
         * Read as int and keyed by the snake_case field names themselves.
         */
        public int start_queue_ts;
        public int stop_queue_ts;
        public int type;
    }
}
