/*
 * Bean for the on_lock_start push, identifying the user and room that took the lock, the user's
 * avatars, and the lock's start and end times.
 */
package com.pridatra.wawajisdk.source.control.message;

import com.alibaba.fastjson.annotation.JSONField;

public class GameLockStartRespBean extends ResponseMessage {
    public static final String METHOD = "on_lock_start";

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
