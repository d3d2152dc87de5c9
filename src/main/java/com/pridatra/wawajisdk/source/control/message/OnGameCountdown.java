/*
 * Countdown reply whose params hold two remaining-time integers.
 */
package com.pridatra.wawajisdk.source.control.message;

public class OnGameCountdown extends ResponseMessage {
    public static final String METHOD = "on_game_countdown";
    public Params params;

    /**
     * Both values read as 0 when their keys are absent.
     */
    public class Params {
        public int lease_time_left;
        public int time_left;
    }
}
