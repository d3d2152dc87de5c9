/*
 * Response type tagged with on_game_wc_result; it adds no fields beyond ResponseMessage.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

/**
 * 抓币机游戏结果
 */

public class WcgameResult extends ResponseMessage {

    public static final String METHOD = "on_game_wc_result";
}
