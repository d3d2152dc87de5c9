/*
 * Response type tagged with on_game_wc_over; it adds no fields beyond ResponseMessage.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

/**
 * 抓币机游戏结束
 */

public class WcgameOver extends ResponseMessage {

    public static final String METHOD = "on_game_wc_over";
}
