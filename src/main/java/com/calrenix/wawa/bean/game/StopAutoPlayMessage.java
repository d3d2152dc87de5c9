/*
 * Outgoing "stop_auto_fire" command with no params; only the method tag is set.
 */
package com.calrenix.wawa.bean.game;

import com.pridatra.wawajisdk.source.control.message.Message;

/**
 * Describe ：停止自动游玩
 */

public class StopAutoPlayMessage extends Message {

    public static final String METHOD = "stop_auto_fire";

    public StopAutoPlayMessage() {
        this.method = METHOD;
    }
}
