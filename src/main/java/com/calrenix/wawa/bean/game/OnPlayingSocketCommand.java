/*
 * Outgoing socket command tagged "on_playing" that carries no params.
 */
package com.calrenix.wawa.bean.game;

import com.pridatra.wawajisdk.source.control.message.Message;

/**
 * Describe ：client   on_playing
 */

public class OnPlayingSocketCommand extends Message {

    public static final String METHOD = "on_playing";

    /**
     * Only the inherited method field is set; nothing else is attached.
     */
    public OnPlayingSocketCommand() {
        this.method = METHOD;
    }
}
