/*
 * Request with method mlb_start_game and no params.
 */
package com.pridatra.wawajisdk.source.control.message;

public class MlbStartGameBean extends Message {

    public static final String METHOD = "mlb_start_game";

    public MlbStartGameBean() {
        method = METHOD;
    }
}
