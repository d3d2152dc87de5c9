/*
 * Response for djiep_on_event whose only payload is a text message field in params.
 */
package com.pridatra.wawajisdk.source.control.message.response;

import com.pridatra.wawajisdk.source.control.message.ResponseMessage;

public class EpGameEventResp extends ResponseMessage {

    public static final String METHOD = "djiep_on_event";

    public Params params;

    public static class Params {
        public String message;
    }
}
