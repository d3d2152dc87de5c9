/*
 * Builds the "start_auto_fire" control message, whose params object changes shape with the mode.
 */
package com.calrenix.wawa.bean.gameeventbean;

import com.pridatra.wawajisdk.source.control.message.Message;

public class GameAutoInsertCoins4FireBean extends Message {
    public final static String METHOD = "start_auto_fire";
    /**
     * Declared as Object so that either params shape can be stored in it.
     */
    public Object params;

    /**
     * Mode 0 sets only mode and rate, so times is dropped; mode 1 also sets number, e.g. (1, 5, 3)
     * gives mode 1, number 5, rate 3; any other mode leaves params null.
     */
    public GameAutoInsertCoins4FireBean(int mode, int times, int fire_after) {
        method = METHOD;
        if (mode == 0) {
            RateParams params = new RateParams();
            this.params = params;
            params.mode = mode;
            params.rate = fire_after;
        }
        else if (mode == 1) {
            NumberParams params = new NumberParams();
            this.params = params;
            params.mode = mode;
            params.number = times;
            params.rate = fire_after;
        }
    }

    private class NumberParams {
        public int mode;
        public int number;
        public int rate;
    }

    private class RateParams {
        public int mode;
        public int rate;
    }
}
