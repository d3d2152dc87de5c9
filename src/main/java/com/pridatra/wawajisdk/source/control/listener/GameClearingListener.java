/*
 * Receives a game clearing push as a raw fastjson object for the caller to parse.
 */
package com.pridatra.wawajisdk.source.control.listener;

import com.alibaba.fastjson.JSONObject;

public interface GameClearingListener {

    void onGameClearing(JSONObject gameClearing);
}
