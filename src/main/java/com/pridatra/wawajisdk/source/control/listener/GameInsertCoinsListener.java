/*
 * Receives coin insertion and auto fire results, both as raw fastjson objects.
 */
package com.pridatra.wawajisdk.source.control.listener;

import com.alibaba.fastjson.JSONObject;

public interface GameInsertCoinsListener {
    void onInsertCoins(JSONObject insertCoinsOnResult);
    void onAutoFire(JSONObject autoFireOnResult);
}
