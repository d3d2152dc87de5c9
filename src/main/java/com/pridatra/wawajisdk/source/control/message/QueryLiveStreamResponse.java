/*
 * Reply listing stream entries, each a position and a status.
 */
package com.pridatra.wawajisdk.source.control.message;

public class QueryLiveStreamResponse extends ResponseMessage {
    public Params params;

    public class Params {
        /**
         * Null when the key liveStreams is absent, rather than an empty array.
         */
        public LiveStream[] liveStreams;
    }


    public class LiveStream {
        public int position;
        public int status;
    }

}
