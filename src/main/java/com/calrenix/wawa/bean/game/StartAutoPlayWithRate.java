/*
 * A "start_auto_fire" command with mode, rate and number but no fire mode.
 */
package com.calrenix.wawa.bean.game;

import com.pridatra.wawajisdk.source.control.message.Message;

/**
 * 开启自动游玩功能独立键
 */
public class StartAutoPlayWithRate extends Message {
    public static final String METHOD = "start_auto_fire";
    public Params params;

    public StartAutoPlayWithRate(int mode, int rate, int number) {
        this.method = METHOD;
        this.params = new Params(mode, rate, number);
    }

    /**
     * There is no fire_mode field, so the serialized params carry only these three keys.
     */
    public static class Params {
        public int mode;
        public int rate;
        public int number;

        public Params(int mode, int rate, int number) {
            this.mode = mode;
            this.rate = rate;
            this.number = number;
        }
    }
}
