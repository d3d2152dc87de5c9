/*
 * Response type tagged with on_insert_coins; it adds no fields beyond ResponseMessage.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

public class OnGameInsertCoinsResponse extends ResponseMessage{
    public static final String METHOD = "on_insert_coins";
}
