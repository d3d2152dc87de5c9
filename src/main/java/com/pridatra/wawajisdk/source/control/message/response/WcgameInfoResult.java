/*
 * Response type tagged with on_game_wc_info; it adds no fields beyond ResponseMessage.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

/**
 * 返回抓币机信息信息
 */

public class WcgameInfoResult extends ResponseMessage {

    public static final String METHOD = "on_game_wc_info";
}
