// Stand-in for OkGo 3.x com.lzy.okgo.callback.Callback<T>: the contract Request.execute(callback) drives.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Everything except convertResponse runs on the Android main thread, in the order
 * onStart -> (uploadProgress / downloadProgress)* -> onSuccess or onError -> onFinish.
 * convertResponse runs on the network thread.
 */
public interface Callback<T> {
    /** Before the request is built and sent; the request may still be changed here. */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);

    /** Turns the (successful, 2xx) OkHttp response into T, on the network thread. A throw becomes onError. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
