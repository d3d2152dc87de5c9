/*
 * Bean for on_lock_end, with the locking user's id, name and avatars, the room id, and start and
 * end times stored as ints.
 */
package com.pridatra.wawajisdk.source.control.message;

import com.alibaba.fastjson.annotation.JSONField;

public class GameLockEndRespBean extends ResponseMessage {
    public static final String METHOD = "on_lock_end";

    public static class Params {
        public int user_id;
        public String user_name;
        public String avatar;
        public String avatar_thumb;
        @JSONField(name = "room_id")
        public int room_id;
        public int start_time;
        public int end_time;

    }

    public Params params;
}
