/*
 * Reply whose params are a full Message.User record.
 */
package com.pridatra.wawajisdk.source.control.message;

/**
 * 游戏结束通知
 */
public class OnGameOver extends ResponseMessage {
    public static final String METHOD = "on_game_over";

    public Message.User params;
}
