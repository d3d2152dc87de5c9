/*
 * Parameterless arcade_quit_game request; only the method name is set, with no params.
 */
package com.pridatra.wawajisdk.source.control.message;

public class ArcadeQuitGame extends Message {
    public static final String METHOD = "arcade_quit_game";

    public ArcadeQuitGame() {
        method = METHOD;
    }
}
