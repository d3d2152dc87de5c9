// Stand-in for OkGo 3.x com.lzy.okgo.model.Response<T>: the converted body or the failure of one call.
package com.lzy.okgo.model;

import okhttp3.Call;
import okhttp3.Headers;

public final class Response<T> {
    private T body;
    private Throwable exception;
    private Call rawCall;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, Call rawCall, okhttp3.Response rawResponse) {
        Response<T> r = new Response<>();
        r.body = body; r.rawCall = rawCall; r.rawResponse = rawResponse;
        return r;
    }

    public static <T> Response<T> error(Call rawCall, okhttp3.Response rawResponse, Throwable exception) {
        Response<T> r = new Response<>();
        r.exception = exception; r.rawCall = rawCall; r.rawResponse = rawResponse;
        return r;
    }

    /** The converted body; null for a failed call. */
    public T body() { return body; }

    /** HTTP status code, or -1 when no response was received. */
    public int code() { return rawResponse == null ? -1 : rawResponse.code(); }

    /** HTTP reason phrase; when no response was received, the failure's message. */
    public String message() {
        if (rawResponse != null) return rawResponse.message();
        return exception == null ? null : exception.getMessage();
    }

    public Headers headers() { return rawResponse == null ? null : rawResponse.headers(); }

    public boolean isSuccessful() { return exception == null; }

    public Throwable getException() { return exception; }

    public Call getRawCall() { return rawCall; }

    public okhttp3.Response getRawResponse() { return rawResponse; }
}
