/*
 * Outgoing "start_auto_fire" command whose params carry mode, number and fire mode.
 */
package com.calrenix.wawa.bean.game;

import com.alibaba.fastjson.annotation.JSONField;
import com.pridatra.wawajisdk.source.control.message.Message;

/**
 * Describe ：启动自动游玩
 */

public class StartAutoFireMessage extends Message {

    public static final String METHOD = "start_auto_fire";
    public Params params;

    /**
     * Sets the inherited method tag and builds params in the same argument order.
     */
    public StartAutoFireMessage(int mode, int number, int fire_mode) {
        this.method = METHOD;
        this.params = new Params(mode, number, fire_mode);
    }

    public static class Params {
        public int mode;
        public int number;
        /**
         * The annotation makes fastjson write this field under the key fire_mode instead of
         * fireMode.
         */
        @JSONField(name = "fire_mode")
        public int fireMode;

        public Params(int mode, int number, int fire_mode) {
            this.mode = mode;
            this.number = number;
            this.fireMode = fire_mode;
        }
    }
}
