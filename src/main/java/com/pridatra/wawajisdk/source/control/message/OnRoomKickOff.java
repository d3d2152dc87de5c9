/*
 * Reply with no params beyond the base fields.
 */
package com.pridatra.wawajisdk.source.control.message;

/**
 * 玩家被踢出
 */
public class OnRoomKickOff extends ResponseMessage {
    public static final String METHOD = "on_room_kick_off";
}
