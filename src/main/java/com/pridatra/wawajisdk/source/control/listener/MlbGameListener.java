/*
 * Callbacks for the mlb game's result, prize and clearing pushes, each passed through as a raw
 * fastjson object.
 */
package com.pridatra.wawajisdk.source.control.listener;

import com.alibaba.fastjson.JSONObject;

public interface MlbGameListener {

    void mlbOnGameResult(JSONObject oGameResult);

    void mlbOnPrize(JSONObject onPrize);

    void mlbOnClearing(JSONObject onClearing);
}
