/*
 * Receives a broadcast message as a raw fastjson object for the caller to read.
 */
package com.pridatra.wawajisdk.source.control.listener;

import com.alibaba.fastjson.JSONObject;

public interface BroadcastMsgListener {
    void onBroadcastMsg(JSONObject broadcastMsg);
}
