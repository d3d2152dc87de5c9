/*
 * Response type tagged with the method name mlb_on_clearing; it adds no fields beyond
 * ResponseMessage.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

/**
 * 魔力泡泡机结算
 */

public class MlbOnClearing extends ResponseMessage {
    public static final String METHOD = "mlb_on_clearing";
}
