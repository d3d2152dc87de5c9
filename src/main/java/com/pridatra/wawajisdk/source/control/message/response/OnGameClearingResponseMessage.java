/*
 * Response type tagged with the method name on_clearing; it declares no payload fields.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

/**
 * 游戏结算
 */

public class OnGameClearingResponseMessage extends ResponseMessage {

    public static final String METHOD = "on_clearing";
}
