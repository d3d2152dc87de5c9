// Stand-in for OkGo 3.x com.lzy.okgo.interceptor.HttpLoggingInterceptor: logs OkHttp traffic through java.util.logging.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    /** NONE: nothing. BASIC: request and status lines. HEADERS: plus headers. BODY: plus text bodies. */
    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private volatile java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        if (level == null) throw new NullPointerException("printLevel == null. Use Level.NONE instead.");
        printLevel = level;
    }

    /** The java.util.logging level the lines are logged at. */
    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    private void log(String msg) {
        logger.log(colorLevel, msg);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Level level = printLevel;
        Request request = chain.request();
        if (level == Level.NONE) return chain.proceed(request);
        boolean headers = level == Level.HEADERS || level == Level.BODY, bodies = level == Level.BODY;

        log("--> " + request.method() + ' ' + request.url() + (chain.connection() != null ? ' ' + chain.connection().protocol().toString() : ""));
        if (headers) {
            logHeaders(request.headers());
            RequestBody rb = request.body();
            if (bodies && rb != null) {
                if (isText(rb.contentType()) && !rb.isOneShot()) {
                    Buffer buf = new Buffer();
                    rb.writeTo(buf);
                    // The request body is always decoded as UTF-8 here, whereas OkGo uses the
                    // charset named in the body's content type.
                    log("\t" + buf.readString(StandardCharsets.UTF_8));
                } else {
                    log("\tbody: " + rb.contentType() + " (" + rb.contentLength() + " bytes, not printed)");
                }
            }
            log("--> END " + request.method());
        }

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + ms + "ms)");
        if (headers) {
            logHeaders(response.headers());
            if (bodies && response.body() != null) {
                // Only the first 1 MiB of a text response body is logged here, and the response
                // passes on unchanged. OkGo's interceptor instead reads the whole body, logs it
                // and passes on a response rebuilt from those bytes.
                if (isText(response.body().contentType())) log("\t" + response.peekBody(1024 * 1024).string());
                else log("\tbody: " + response.body().contentType() + " (not printed)");
            }
            log("<-- END HTTP");
        }
        return response;
    }

    private void logHeaders(Headers h) {
        for (int i = 0; i < h.size(); i++) log("\t" + h.name(i) + ": " + h.value(i));
    }

    private static boolean isText(MediaType type) {
        if (type == null) return false;
        String t = type.type(), s = type.subtype().toLowerCase();
        return "text".equals(t) || s.contains("json") || s.contains("xml") || s.contains("html")
                || s.contains("x-www-form-urlencoded") || s.contains("plain");
    }
}
