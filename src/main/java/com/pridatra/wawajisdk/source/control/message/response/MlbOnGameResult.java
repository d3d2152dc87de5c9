/*
 * Response type tagged with the method name mlb_on_game_result; it declares no payload fields.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

/**
 * 魔力泡泡机游戏结果
 */

public class MlbOnGameResult extends ResponseMessage {
    public static final String METHOD = "mlb_on_game_result";
}
