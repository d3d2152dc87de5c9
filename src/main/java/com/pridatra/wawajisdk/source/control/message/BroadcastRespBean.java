/*
 * Response bean for on_broadcast_msg whose params stay an unparsed string.
 */
package com.pridatra.wawajisdk.source.control.message;

public class BroadcastRespBean extends ResponseMessage {
    public static final String METHOD = "on_broadcast_msg";

    public String params;
}
