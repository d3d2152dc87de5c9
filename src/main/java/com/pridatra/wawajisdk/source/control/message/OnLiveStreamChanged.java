/*
 * Reply giving the new status for a stream position.
 */
package com.pridatra.wawajisdk.source.control.message;

public class OnLiveStreamChanged extends ResponseMessage {
    public static final String METHOD = "on_live_stream_changed";
    public Params params;

    public class Params {
        public int position;
        public int status;
    }

}
