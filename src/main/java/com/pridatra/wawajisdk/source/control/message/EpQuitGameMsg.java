/*
 * Parameterless djiep_quit_game request; only the method name is set.
 */
package com.pridatra.wawajisdk.source.control.message;

public class EpQuitGameMsg extends Message {
    public static final String METHOD = "djiep_quit_game";

    public EpQuitGameMsg() {
        method = METHOD;
    }
}
