/*
 * Outgoing "setting" command carrying one quick_fire value inside params.
 */
package com.calrenix.wawa.bean.game;

import com.pridatra.wawajisdk.source.control.message.Message;

public class BuyuFireStyleSet extends Message {
    public static final String METHOD = "setting";

    public Params params;

    /**
     * The inherited method field is set to METHOD, so every instance is tagged "setting".
     */
    public BuyuFireStyleSet(int quick_fire) {
        this.method = METHOD;
        params = new Params();
        params.quick_fire = quick_fire;
    }

    public static class Params {
        public int quick_fire;
    }
}
