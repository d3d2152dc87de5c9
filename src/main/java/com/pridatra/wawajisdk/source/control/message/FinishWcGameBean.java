/*
 * Outgoing wc_quit request. The int passed in becomes keepOnline, which fastjson writes under the
 * keep_online key.
 */
package com.pridatra.wawajisdk.source.control.message;

import com.alibaba.fastjson.annotation.JSONField;

public class FinishWcGameBean extends Message {
    public static final String METHOD = "wc_quit";

    public FinishWcGameBean(int keep_online) {
        method = METHOD;
        params = new Params();
        params.keepOnline = keep_online;
    }

    public static class Params {
        @JSONField(name = "keep_online")
        public int keepOnline;
    }

    public Params params;
}
