/*
 * Response type tagged with mlb_on_prize; it adds no fields beyond ResponseMessage.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

/**
 * 魔力泡泡机获奖信息
 */

public class MlbOnPrize extends ResponseMessage {
    public static final String METHOD = "mlb_on_prize";
}
