/*
 * Receives a game room's events, each through its own method: room and game readiness,
 * reconnection, errors, queue position and kick-off, the results of coin, queue and cancel
 * requests, catch results, and the websocket closing.
 */
package com.pridatra.wawajisdk.core.listener;

import org.json.JSONObject;

/**
 * 游戏房间回调
 */
public interface PlayerManagerListener {

    void roomReady(JSONObject params);

    void gameReady(int timeLeft);

    void gameReconnect(JSONObject params);

    void roomError(int errcode, String errmsg);

    void receiveGameResult(boolean isCatch, int gameSessionId);

    void roomQueueStatus(int queueNo, int position);

    void roomQueueKickOff();

    void insertCoinResult(boolean result, JSONObject data, int errcode, String errmsg);

    void startQueueResult(boolean result, int errcode, String errmsg);

    void cancelQueueResult(boolean result, int errcode, String errmsg);

    void websocketClosed();
}
