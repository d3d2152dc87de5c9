/*
 * Response type tagged with the method name on_game_lease_start; it declares no payload fields.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

/**
 * 独占游戏开始回复
 */

public class OwnGameStartResp extends ResponseMessage {

    public static final String METHOD = "on_game_lease_start";
}
