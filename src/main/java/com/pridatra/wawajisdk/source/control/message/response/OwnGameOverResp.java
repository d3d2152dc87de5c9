/*
 * Response type tagged with the method name on_game_lease_result; it declares no payload fields.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

/**
 * 独占游戏结束回复
 */

public class OwnGameOverResp extends ResponseMessage {

    public static final String METHOD = "on_game_lease_result";
}
