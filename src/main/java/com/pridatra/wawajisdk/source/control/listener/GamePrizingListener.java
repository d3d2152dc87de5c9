/*
 * Receives a prize push as a raw fastjson object; the caller reads its fields.
 */
package com.pridatra.wawajisdk.source.control.listener;

import com.alibaba.fastjson.JSONObject;

public interface GamePrizingListener {
    void onGamePrize(JSONObject gamePrize);
}
