/*
 * Handles a reply in two ways: a zero code passes the first info entry to dellSuccess, and any
 * other code shows a non-empty msg as a toast.
 */
package com.calrenix.wawa.http;

import android.text.TextUtils;

import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;

public class HttpDellSuccess extends HttpCallback {

    private static final String TAG = "HttpDellSuccess";

    @Override
    public void onSuccess(int code, String msg, String[] info) {
        if (code == 0) {
            // A zero code with null or empty info does nothing, so dellSuccess is skipped.
            if (info != null && info.length > 0) {
                L.d(TAG,"onSuccess--"+info[0]);
                dellSuccess(info[0]);
            }
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.show(msg);
            }
        }
    }

    /**
     * Empty by default; subclasses override it to act on info[0].
     */
    protected void dellSuccess(String info) {

    }
}
