package com.pridatra.wawajisdk.source.control.message;

public class OpenLiveStream extends Message {
    public static final String METHOD = "open_live_stream";

    /**
     * The constructor sets the method name and the camera position on this message.
     */
    public OpenLiveStream(int position) {
        method = METHOD;
        Params params = new Params();
        params.position = position;
        this.params = params;
    }

    public Params params;

    public class Params {
        public int position;
    }
}
