/*
 * Response bean for the online_game_on_kick_off push; it adds no fields of its own.
 */
package com.pridatra.wawajisdk.source.control.message;

public class ArcadeOnlineDisconnectResp extends ResponseMessage{
    public static final String METHOD = "online_game_on_kick_off";
}
