/*
 * Bean for the on_lock_countdown push, naming the user and room that hold the lock, the user's
 * avatars, and the time left.
 */
package com.pridatra.wawajisdk.source.control.message;

import com.alibaba.fastjson.annotation.JSONField;

public class GameLockCountDownRespBean extends ResponseMessage {
    public static final String METHOD = "on_lock_countdown";

    public static class Params {
        public int user_id;
        public String user_name;
        public String avatar;
        public String avatar_thumb;
        /**
         * The annotated name equals the field name, so fastjson's key stays room_id.
         */
        @JSONField(name = "room_id")
        public int room_id;
        public int time_left;//倒计时
    }

    public Params params;
}
