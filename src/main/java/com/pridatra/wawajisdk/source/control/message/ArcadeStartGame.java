/*
 * Parameterless arcade_start_game request; only the method name is set, with no params.
 */
package com.pridatra.wawajisdk.source.control.message;

public class ArcadeStartGame extends Message {
    public static final String METHOD = "arcade_start_game";

    public ArcadeStartGame() {
        method = METHOD;
    }
}
