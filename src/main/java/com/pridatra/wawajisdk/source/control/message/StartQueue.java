/*
 * Builds a start_queue request whose single int param is serialized as auto_start_game.
 */
package com.pridatra.wawajisdk.source.control.message;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 开通排队
 */

public class StartQueue extends Message {

    public static final String METHOD = "start_queue";


    /**
     * The int is copied unchanged; nothing here limits it to 0 or 1.
     */
    public StartQueue(int isAutoStart) {
        method = METHOD;
        params = new Params();
        params.autoStartGame = isAutoStart;
    }

    public Params params;


    public static class Params {

        @JSONField(name = "auto_start_game")
        public int autoStartGame;

    }
}
