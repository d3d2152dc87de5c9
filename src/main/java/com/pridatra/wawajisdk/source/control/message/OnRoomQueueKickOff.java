/*
 * Reply for room_queue_kick_off with no params.
 */
package com.pridatra.wawajisdk.source.control.message;

public class OnRoomQueueKickOff extends ResponseMessage {
    public static final String METHOD = "room_queue_kick_off";
}
