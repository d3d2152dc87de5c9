/*
 * HttpCallback subclass whose onSuccess ignores every reply and whose onError only defers to the
 * parent handling.
 */
package com.calrenix.wawa.interfaces;

import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.JsonBean;
import com.lzy.okgo.model.Response;

public class HttpDellCallback extends HttpCallback {
    @Override
    public void onSuccess(int code, String msg, String[] info) {

    }

    @Override
    public void onError(Response<JsonBean> response) {
        super.onError(response);
    }
}
