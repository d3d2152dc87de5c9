/*
 * Game result reply with an isCatch flag and a toyrecordid.
 */
package com.pridatra.wawajisdk.source.control.message;

public class OnGameResult extends ResponseMessage {
    public static final String METHOD = "game_result";
    public Params params;

    public class Params {
        /**
         * The keys are isCatch and toyrecordid exactly as spelled.
         */
        public int isCatch;
        public int toyrecordid;
    }
}
