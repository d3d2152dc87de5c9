/*
 * Parameterless arcade_ping request; only the method name is set.
 */
package com.pridatra.wawajisdk.source.control.message;

public class ArcadePingMsg extends Message {
    public static final String METHOD = "arcade_ping";

    public ArcadePingMsg() {
        method = METHOD;
    }
}
