/*
 * Response bean for the online_game_on_host push, carrying the new online address.
 */
package com.pridatra.wawajisdk.source.control.message;

import com.alibaba.fastjson.annotation.JSONField;

public class ArcadeOnlineUrlUpdataResp extends ResponseMessage {
    public static final String METHOD = "online_game_on_host";

    public static class Params {
        /**
         * fastjson maps the online_addr JSON key onto this camel-case field.
         */
        @JSONField(name = "online_addr")
        public String onlineAddr;
    }

    public Params params;
}
