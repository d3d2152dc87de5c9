/*
 * Reply for game_ready, carrying one time_left value.
 */
package com.pridatra.wawajisdk.source.control.message;

public class OnGameReady extends ResponseMessage {
    public static final String METHOD = "game_ready";
    public Params params;

    public class Params {
        public int time_left;
    }
}
