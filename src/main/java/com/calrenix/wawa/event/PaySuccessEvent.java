/*
 * Carries the fastjson JSONObject given to its constructor in a public field.
 */
package com.calrenix.wawa.event;

import com.alibaba.fastjson.JSONObject;

/**
 * 支付成功通知
 */
public class PaySuccessEvent {
    public JSONObject json;

    public PaySuccessEvent(JSONObject json) {
        this.json = json;
    }

}
