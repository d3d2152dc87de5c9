// Stand-in for OkGo 3.x com.lzy.okgo.request.base.Request<T, R>: request builder and the async engine over OkHttp.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/** T: what the callback converts the body to. R: the concrete request type the chain methods return. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected int retryCount = -1;
    protected CacheMode cacheMode;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();

    protected Request(String url) {
        this.url = url;
    }

    private R self() {
        return (R) this;
    }

    /** Marks the call so OkGo.cancelTag(tag) can cancel it (compared with equals). */
    public R tag(Object tag) { this.tag = tag; return self(); }

    /** Extra attempts after a network failure; overrides OkGo's global count. */
    public R retryCount(int retryCount) {
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must > 0");
        this.retryCount = retryCount;
        return self();
    }

    public R cacheMode(CacheMode cacheMode) { this.cacheMode = cacheMode; return self(); }

    public R headers(HttpHeaders headers) { this.headers.put(headers); return self(); }
    public R headers(String key, String value) { headers.put(key, value); return self(); }

    public R params(HttpParams params) { this.params.put(params); return self(); }
    public R params(Map<String, String> params) {
        if (params != null) for (Map.Entry<String, String> e : params.entrySet()) this.params.put(e.getKey(), e.getValue());
        return self();
    }
    public R params(String key, String value) { params.put(key, value); return self(); }
    public R params(String key, int value) { params.put(key, value); return self(); }
    public R params(String key, long value) { params.put(key, value); return self(); }
    public R params(String key, float value) { params.put(key, value); return self(); }
    public R params(String key, double value) { params.put(key, value); return self(); }
    public R params(String key, char value) { params.put(key, value); return self(); }
    public R params(String key, boolean value) { params.put(key, value); return self(); }

    public String getUrl() { return url; }
    public Object getTag() { return tag; }
    public int getRetryCount() { return retryCount >= 0 ? retryCount : OkGo.getInstance().getRetryCount(); }
    public CacheMode getCacheMode() { return cacheMode != null ? cacheMode : OkGo.getInstance().getCacheMode(); }
    public HttpParams getParams() { return params; }
    public HttpHeaders getHeaders() { return headers; }

    public abstract String getMethod();

    /** Body built from all params (common + own), or null for a request without body (params go in the query). */
    protected RequestBody generateRequestBody(HttpParams all) {
        return null;
    }

    /** The OkHttp request: OkGo's common headers/params first, this request's own on top, tag attached. */
    public okhttp3.Request generateRequest() {
        return generateRequest(null);
    }

    private okhttp3.Request generateRequest(Callback cb) {
        OkGo ok = OkGo.getInstance();
        HttpParams all = new HttpParams();
        all.put(ok.getCommonParams());
        all.put(params);
        HttpHeaders hs = new HttpHeaders();
        hs.put(ok.getCommonHeaders());
        hs.put(headers);
        Headers.Builder hb = new Headers.Builder();
        for (Map.Entry<String, String> e : hs.headersMap.entrySet()) {
            if (e.getValue() != null) hb.addUnsafeNonAscii(e.getKey(), e.getValue());
        }
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().headers(hb.build()).tag(tag);
        HttpUrl base = HttpUrl.get(url);
        RequestBody body = generateRequestBody(all);
        if (body == null) {
            HttpUrl.Builder ub = base.newBuilder();
            for (Map.Entry<String, String> e : all.urlParamsMap.entrySet()) ub.addQueryParameter(e.getKey(), e.getValue());
            b.url(ub.build()).method(getMethod(), null);
        } else {
            b.url(base).method(getMethod(), cb == null ? body : new ProgressBody(body, cb));
        }
        return b.build();
    }

    /**
     * Sends the request asynchronously. On the main thread: onStart (before the request is
     * built, so it may still change it), uploadProgress/downloadProgress, then onSuccess (2xx
     * and convertResponse returned) or onError (network failure after all retries, non-2xx
     * status, or convertResponse threw), then onFinish. Cancelled calls get no further callbacks.
     * C may be narrower than T so that OkGo.get(url).execute(fileCallback) compiles.
     */
    public <C extends T> void execute(final Callback<C> callback) {
        final Callback cb = callback;
        OkGo.getInstance().runOnUiThread(() -> {
            cb.onStart(this);
            okhttp3.Request req;
            try {
                req = generateRequest(cb);
            } catch (Throwable t) {
                deliver(cb, null, Response.error(null, null, t));
                return;
            }
            send(cb, req, getRetryCount(), null);
        });
    }

    private void send(final Callback cb, final okhttp3.Request req, final int retriesLeft, Call previous) {
        Call call = OkGo.getInstance().getOkHttpClient().newCall(req);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (c.isCanceled()) return;
                if (retriesLeft > 0) send(cb, req, retriesLeft - 1, c);
                else deliver(cb, c, Response.error(c, null, e));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response resp) {
                Response r;
                try {
                    if (resp.isSuccessful()) r = Response.success(cb.convertResponse(resp), c, resp);
                    else r = Response.error(c, resp, new IOException("HTTP " + resp.code() + " " + resp.message() + " for " + req.url()));
                } catch (Throwable t) {
                    r = Response.error(c, resp, t);
                } finally {
                    resp.close();
                }
                deliver(cb, c, r);
            }
        });
        // A cancel that hit the failed attempt while this retry was being set up still applies.
        if (previous != null && previous.isCanceled()) call.cancel();
    }

    private static void deliver(final Callback cb, final Call call, final Response r) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (call != null && call.isCanceled()) return;
            if (r.isSuccessful()) cb.onSuccess(r);
            else cb.onError(r);
            cb.onFinish();
        });
    }

    /** Counts the bytes written and reports uploadProgress on the main thread. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final Callback cb;

        ProgressBody(RequestBody delegate, Callback cb) {
            this.delegate = delegate;
            this.cb = cb;
        }

        @Override public MediaType contentType() { return delegate.contentType(); }
        @Override public long contentLength() throws IOException { return delegate.contentLength(); }
        @Override public boolean isOneShot() { return delegate.isOneShot(); }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final Progress p = new Progress();
            p.totalSize = contentLength();
            p.status = Progress.LOADING;
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    if (p.update(byteCount)) post(p.copy());
                }
            });
            delegate.writeTo(counting);
            counting.flush();
            p.status = Progress.FINISH;
            p.fraction = 1f;
            post(p.copy());
        }

        private void post(final Progress snapshot) {
            OkGo.getInstance().getDelivery().post(() -> cb.uploadProgress(snapshot));
        }
    }
}
