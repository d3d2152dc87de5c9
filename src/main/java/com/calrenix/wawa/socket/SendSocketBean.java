package com.calrenix.wawa.socket;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds an outgoing chat-socket frame: {"retcode":"000000","retmsg":"OK","msg":{params}}, the
 * same envelope ReceiveSocketBean reads.
 */
public class SendSocketBean {

    private final JSONObject msg = new JSONObject();

    public SendSocketBean param(String key, Object value) {
        try {
            msg.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JSONObject create() {
        JSONObject frame = new JSONObject();
        try {
            frame.put("retcode", "000000");
            frame.put("retmsg", "OK");
            frame.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return frame;
    }
}
