/*
 * Request with method query_live_stream and no params.
 */
package com.pridatra.wawajisdk.source.control.message;

public class QueryLiveStream extends Message {
    public static final String METHOD = "query_live_stream";

    public QueryLiveStream() {
        method = METHOD;
    }
}
