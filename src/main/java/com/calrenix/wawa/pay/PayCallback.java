/*
 * Receives a payment task's order, success and failure results.
 */
package com.calrenix.wawa.pay;

import com.alibaba.fastjson.JSONObject;

public interface PayCallback {
    void onSuccess();

    void onFailure(String msg);

    void onOrder(JSONObject object);
}
