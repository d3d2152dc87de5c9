/*
 * Builds the JSON request objects that PlayerManager sends over the websocket. Each Generate
 * method starts from BaseMessage, which takes the next value of a shared static counter as a
 * string "id". The method then adds a "method" name and, for control and
 * insert-coins-with-trade-number, a nested "params" object. The caller keeps the id so it can
 * match a later reply that carries the same id.
 */
package com.pridatra.wawajisdk.core;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageHelper {

    /**
     * Shared by every message this class builds; it starts at 0, so the first message gets id "1".
     */
    public static int messageid;

    public static JSONObject BaseMessage()
        throws JSONException {
        JSONObject messageJsonObject = new JSONObject();
        // Wraps before incrementing so the counter never overflows: at Integer.MAX_VALUE it
        // becomes 0 and then 1.
        if (messageid >= Integer.MAX_VALUE) {
            messageid = 0;
        }
        messageid++;
        // Stored as a string, so counter 7 gives "id":"7", the form PlayerManager compares replies
        // against.
        messageJsonObject.put("id", messageid + "");
        return messageJsonObject;
    }

    public static JSONObject GenerateCancelQueueMessage()
        throws JSONException {
        JSONObject messageJsonObject = BaseMessage();
        messageJsonObject.put("method", "cancel_queue");

        return messageJsonObject;
    }

    public static JSONObject GenerateCloseMessage()
        throws JSONException {
        JSONObject messageJsonObject = BaseMessage();
        messageJsonObject.put("method", "close");

        return messageJsonObject;
    }

    public static JSONObject GenerateControlMessage(String operation)
        throws JSONException {
        JSONObject messageJsonObject = BaseMessage();
        messageJsonObject.put("method", "control");

        // The operation code goes inside params, e.g.
        // {"method":"control","params":{"operation":"l"}}.
        JSONObject paramsJsonObject = new JSONObject();
        paramsJsonObject.put("operation", operation);

        messageJsonObject.putOpt("params", paramsJsonObject);

        return messageJsonObject;
    }

    public static JSONObject GenerateInsertCoinsMessage()
        throws JSONException {
        JSONObject messageJsonObject = BaseMessage();
        messageJsonObject.put("method", "insert_coins");

        return messageJsonObject;
    }

    public static JSONObject GenerateInsertCoinsWithOutTradeNoMessage(
        String out_trade_no)
        throws JSONException {
        JSONObject messageJsonObject = BaseMessage();
        messageJsonObject.put("method", "insert_coins");

        JSONObject paramsJsonObject = new JSONObject();
        // The trade number is the only param here; plain GenerateInsertCoinsMessage sends no
        // params at all.
        paramsJsonObject.put("out_trade_no", out_trade_no);

        messageJsonObject.putOpt("params", paramsJsonObject);

        return messageJsonObject;
    }

    public static JSONObject GeneratePingMessage()
        throws JSONException {
        JSONObject messageJsonObject = BaseMessage();
        messageJsonObject.put("method", "ping");

        return messageJsonObject;
    }

    public static JSONObject GenerateStartQueueMessage()
        throws JSONException {
        JSONObject messageJsonObject = BaseMessage();
        messageJsonObject.put("method", "start_queue");

        return messageJsonObject;
    }

}
