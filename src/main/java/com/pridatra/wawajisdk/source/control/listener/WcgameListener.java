/*
 * Callbacks for the wc game's pushes across its lifecycle: start, countdown, info, result, rank,
 * status, clearing and over. Each is passed on as a raw fastjson object.
 */
package com.pridatra.wawajisdk.source.control.listener;

import com.alibaba.fastjson.JSONObject;

public interface WcgameListener {

    void onWcGameStart(JSONObject wcGameStart);

    void onWcGameCountDown(JSONObject wcGameCountDown);

    void onWcGameInfo(JSONObject wcGameInfo);

    void onWcGameResult(JSONObject wcGameResult);

    void onWcGameRank(JSONObject wcGameRank);

    void onWcgameStatus(JSONObject wcGameStatus);

    void onWcGameClearing(JSONObject wcGameClearing);

    void onWcGameOver(JSONObject wcGameOver);
}
