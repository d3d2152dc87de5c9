/*
 * Parameterless djiep_start_game request; only the method name is set.
 */
package com.pridatra.wawajisdk.source.control.message;

public class EpStartGame extends Message {
    public static final String METHOD = "djiep_start_game";

    public EpStartGame() {
        method = METHOD;
    }
}
