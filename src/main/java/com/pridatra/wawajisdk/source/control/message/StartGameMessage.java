/*
 * Request carrying only the start_game method name and no params object.
 */
package com.pridatra.wawajisdk.source.control.message;

/**
 * 开始游戏消息
 */

public class StartGameMessage extends Message {

    public static final String METHOD = "start_game";

    public StartGameMessage() {
        this.method = METHOD;
    }
}
