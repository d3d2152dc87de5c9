/*
 * Response type tagged with on_game_wc_start; it adds no fields beyond ResponseMessage.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

/**
 * 抓币机游戏开始
 */

public class WcgameStart extends ResponseMessage {

    public static final String METHOD = "on_game_wc_start";
}
