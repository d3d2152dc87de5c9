package com.lib.baselib.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * OkGo callback for this module's requests. The reply envelope
 * {"ret":200, "data":{"code":0, "msg":"", "info":[...]}, "msg":""} is decoded into Data on the
 * network thread, and its code, msg and info are handed to onSuccess(code, msg, info). A reply
 * whose ret is not 200, or that has no data object, goes to onError like a network failure.
 * Each info element arrives as text: strings as they are, other values as their JSON text.
 */
public abstract class HttpCallback extends AbsCallback<Data> {

    private static final int RET_OK = 200;

    @Override
    public Data convertResponse(okhttp3.Response response) throws Throwable {
        JSONObject dataObj = readEnvelope(response).getJSONObject("data");
        Data d = new Data();
        d.setCode(dataObj.getIntValue("code"));
        d.setMsg(dataObj.getString("msg"));
        d.setInfo(readInfo(dataObj));
        return d;
    }

    /**
     * Parses the reply body as the envelope and returns it. An empty reply, a ret other than 200
     * or a missing data object throws, with the envelope's msg (or "ret N") as the message, so
     * OkGo hands the request to onError. The app's own HttpCallback decodes with this too.
     */
    public static JSONObject readEnvelope(okhttp3.Response response) throws IOException {
        ResponseBody body = response.body();
        JSONObject envelope = body == null ? null : JSON.parseObject(body.string(), Feature.OrderedField);
        if (envelope == null) {
            throw new IllegalStateException("empty reply");
        }
        Object data = envelope.get("data");
        if (envelope.getIntValue("ret") != RET_OK || !(data instanceof JSONObject)) {
            String msg = envelope.getString("msg");
            throw new IllegalStateException(TextUtils.isEmpty(msg) ? "ret " + envelope.getIntValue("ret") : msg);
        }
        return envelope;
    }

    /**
     * data.info as text: a string element as it is, any other element as its JSON text, a null
     * element as null. A missing info gives an empty array, and an info that is not an array gives
     * one element.
     */
    public static String[] readInfo(JSONObject data) {
        Object info = data.get("info");
        if (info == null) {
            return new String[0];
        }
        if (!(info instanceof JSONArray)) {
            return new String[]{toText(info)};
        }
        JSONArray array = (JSONArray) info;
        String[] out = new String[array.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = toText(array.get(i));
        }
        return out;
    }

    private static String toText(Object value) {
        if (value == null || value instanceof String) {
            return (String) value;
        }
        return JSON.toJSONString(value, SerializerFeature.WriteMapNullValue);
    }

    @Override
    public void onSuccess(Response<Data> response) {
        Data data = response.body();
        onSuccess(data.getCode(), data.getMsg(), data.getInfo());
    }

    public abstract void onSuccess(int code, String msg, String[] info);
}
