/*
 * Parameterless buyu_start_game request; only the method name is set.
 */
package com.pridatra.wawajisdk.source.control.message;

public class BuyuStartGame extends Message {
    public static final String METHOD = "buyu_start_game";

    public BuyuStartGame() {
        method = METHOD;
    }
}
