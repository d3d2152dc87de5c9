/*
 * Another "start_auto_fire" command, adding a rate beside mode, number and fire mode.
 */
package com.calrenix.wawa.bean.game;

import com.pridatra.wawajisdk.source.control.message.Message;

/**
 * 开启自动游玩功能独立键
 */
public class StartAutoPlayForPortWithFireMode extends Message {
    /**
     * Same METHOD string as StartAutoFireMessage, so the params shape alone tells the variants
     * apart.
     */
    public static final String METHOD = "start_auto_fire";
    public Params params;

    public StartAutoPlayForPortWithFireMode(int mode, int rate, int number, int fire_mode) {
        this.method = METHOD;
        this.params = new Params(mode, rate, number, fire_mode);
    }

    public static class Params {
        public int mode;
        public int rate;
        public int number;
        public int fire_mode;

        public Params(int mode, int rate, int number, int fire_mode) {
            this.mode = mode;
            this.rate = rate;
            this.number = number;
            this.fire_mode = fire_mode;
        }
    }
}
