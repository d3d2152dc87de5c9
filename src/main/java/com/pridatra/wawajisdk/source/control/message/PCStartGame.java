/*
 * Request with method pc_start_game and no params.
 */
package com.pridatra.wawajisdk.source.control.message;

public class PCStartGame extends Message {
    public static final String METHOD = "pc_start_game";

    public PCStartGame() {
        method = METHOD;
    }
}
