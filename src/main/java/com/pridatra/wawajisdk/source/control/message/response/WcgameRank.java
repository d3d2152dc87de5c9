/*
 * Response type tagged with on_game_wc_rank; it adds no fields beyond ResponseMessage.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

/**
 * 抓币机游戏排名
 */

public class WcgameRank extends ResponseMessage {

    public static final String METHOD = "on_game_wc_rank";
}
