/*
 * Response type tagged with the method name on_game_wc_countdown; it declares no payload fields.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

/**
 * 抓币机游戏倒计时
 */

public class WcgameCountDownResult extends ResponseMessage {

    public static final String METHOD = "on_game_wc_countdown";
}
