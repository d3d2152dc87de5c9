package com.calrenix.wawa.xmzz.utils;

import com.alibaba.fastjson.JSONObject;

/**
 * Frames for the machine socket of XMZZSocket. Each request carries its method name as "id" too,
 * which is the key XMZZSocket matches replies on.
 */
public class MessageHelper {

    public static final String INSERT_COINS = "insert_coins";
    public static final String CONTROL_MACHINE = "control_machine";
    public static final String QUIT_GAME = "quit_game";

    /**
     * Operation codes indexed by the XMZZSocket CTL_ constants: left start/end, right start/end,
     * forward start/end, backward start/end, catch.
     */
    private static final String[] OPERATIONS = {"l", "lr", "r", "rr", "u", "ur", "d", "dr", "g"};

    private static JSONObject baseMessage(String method, String playId) {
        JSONObject message = new JSONObject();
        message.put("id", method);
        message.put("method", method);
        JSONObject params = new JSONObject();
        params.put("play_id", playId);
        message.put("params", params);
        return message;
    }

    public static String getInsertCoinsMsg(String playId) {
        return baseMessage(INSERT_COINS, playId).toJSONString();
    }

    /**
     * @param direction one of the XMZZSocket CTL_ constants; other values send no operation
     * @param needReply whether the request carries an id, so that the machine acknowledges it
     */
    public static String getControlMsg(String playId, int direction, boolean needReply) {
        JSONObject message = baseMessage(CONTROL_MACHINE, playId);
        if (!needReply) {
            message.remove("id");
        }
        if (direction >= 0 && direction < OPERATIONS.length) {
            message.getJSONObject("params").put("operation", OPERATIONS[direction]);
        }
        return message.toJSONString();
    }

    public static String getCloseMsg(String playId) {
        return baseMessage(QUIT_GAME, playId).toJSONString();
    }
}
