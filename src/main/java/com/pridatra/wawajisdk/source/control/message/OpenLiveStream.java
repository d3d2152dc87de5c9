package com.pridatra.wawajisdk.source.control.message;

public class OpenLiveStream extends Message {
    public static final String METHOD = "open_live_stream";

    /**
     * The constructor only sets the method name on this message.
     */
    public OpenLiveStream(int position) {
        method = METHOD;
        Params params = new Params();
        params.position = position;
    }

    public class Params {
        public int position;
    }
}
