/*
 * Reconnect reply whose params hold the game status plus fields that apply in different game
 * phases.
 */
package com.pridatra.wawajisdk.source.control.message;

public class OnGameReconnect extends ResponseMessage {
    public static final String METHOD = "on_game_reconnect";
    public Params params;

    public static class Params {
        /**
         * Snake_case keys map to camelCase fields. A key absent in a given phase leaves its field
         * at 0, which cannot be told apart from a real 0.
         */
        @com.alibaba.fastjson.annotation.JSONField(name = "game_status")
        public int gameStatus;

        ////////////操作时
        @com.alibaba.fastjson.annotation.JSONField(name = "auto_play")
        public int autoPlay;
        @com.alibaba.fastjson.annotation.JSONField(name = "surplus_seconds")
        public int surplusSeconds;

        ///////////抓取中
        public int toyrecordid;
        /**
         * toyrecordid has no annotation, so its JSON key is toyrecordid, unlike its snake_case
         * neighbours.
         */
        @com.alibaba.fastjson.annotation.JSONField(name = "toyrecord_result_score")
        public int toyrecordResultScore;
    }
}
