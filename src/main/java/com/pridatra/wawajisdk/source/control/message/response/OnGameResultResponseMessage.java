/*
 * Response type tagged with the method name on_game_result; it declares no payload fields.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

/**
 * 游戏结果回应
 */

public class OnGameResultResponseMessage extends ResponseMessage {

    public static final String METHOD = "on_game_result";
}
