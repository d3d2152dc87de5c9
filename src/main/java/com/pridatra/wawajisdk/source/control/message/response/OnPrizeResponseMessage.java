/*
 * Response type tagged with on_prize; it adds no fields beyond ResponseMessage.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

/**
 * 游戏电玩开奖回应
 */

public class OnPrizeResponseMessage extends ResponseMessage {

    public static final String METHOD = "on_prize";
}
