/*
 * Receives a game result push as a raw, unparsed fastjson object.
 */
package com.pridatra.wawajisdk.source.control.listener;

import com.alibaba.fastjson.JSONObject;

public interface GameResultListener {

    void onGameResult(JSONObject gameResult);



}
