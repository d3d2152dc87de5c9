/*
 * A singleton that downloads a URL with OkGo's shared OkHttpClient and drives a
 * ProgressResponseCallback. onStart runs on the caller's thread. Then, on OkHttp's callback
 * thread, either onError runs, or saveFile runs followed by onSuccess and onCompleted. getInstance
 * creates the instance lazily with double-checked locking.
 */
package com.calrenix.wawa.http;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files (game ROM packs) with the app's OkHttp client, saving them through a
 * ProgressResponseCallback.
 */
public class HttpLoader {
    /**
     * volatile ensures that a thread which sees the field as non-null also sees a fully
     * constructed instance.
     */
    private static volatile HttpLoader instance;

    private HttpLoader() {
    }

    public static HttpLoader getInstance() {
        if (instance == null) {
            synchronized (HttpLoader.class) {
                if (instance == null) {
                    instance = new HttpLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the download in the background; an HTTP error status counts as a failure.
     */
    public void load(String url, final ProgressResponseCallback<ResponseBody> callback) {
        // Runs synchronously, before the request is queued.
        callback.onStart();
        Request request = new Request.Builder().url(url).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                try {
                    // A non-2xx status or a missing body gives onError, for example "HTTP 404 for
                    // " plus the URL; onCompleted is not called on this path.
                    if (!response.isSuccessful() || body == null) {
                        callback.onError(new IOException("HTTP " + response.code() + " for " + url));
                        return;
                    }
                    callback.saveFile(body);
                    callback.onSuccess(body);
                    callback.onCompleted();
                } catch (IOException e) {
                    // An IOException from saveFile also lands here, and onSuccess and onCompleted
                    // are then skipped.
                    callback.onError(e);
                } finally {
                    // Closing the response in finally releases the connection on every path,
                    // including the early return.
                    response.close();
                }
            }
        });
    }
}
