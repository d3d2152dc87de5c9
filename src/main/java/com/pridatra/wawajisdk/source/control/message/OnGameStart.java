/*
 * Reply whose params are the Message.User record.
 */
package com.pridatra.wawajisdk.source.control.message;

public class OnGameStart extends ResponseMessage {
    public static final String METHOD = "on_game_start";
    public Message.User params;
}
