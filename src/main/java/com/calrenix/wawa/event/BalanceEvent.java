/*
 * Wraps a fastjson JSONObject, and the constructor keeps the given reference.
 */
package com.calrenix.wawa.event;

import com.alibaba.fastjson.JSONObject;

/**
 * 余额改变事件
 */
public class BalanceEvent {
    public JSONObject json;

    public BalanceEvent(JSONObject json) {
        this.json = json;
    }
}
