package com.lib.baselib.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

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
        ResponseBody body = response.body();
        JSONObject obj = body == null ? null : JSON.parseObject(body.string(), Feature.OrderedField);
        if (obj == null) {
            throw new IllegalStateException("empty reply");
        }
        Object data = obj.get("data");
        if (obj.getIntValue("ret") != RET_OK || !(data instanceof JSONObject)) {
            String msg = obj.getString("msg");
            throw new IllegalStateException(TextUtils.isEmpty(msg) ? "ret " + obj.getIntValue("ret") : msg);
        }
        JSONObject dataObj = (JSONObject) data;
        Data d = new Data();
        d.setCode(dataObj.getIntValue("code"));
        d.setMsg(dataObj.getString("msg"));
        Object info = dataObj.get("info");
        String[] out;
        if (info == null) {
            out = new String[0];
        } else if (info instanceof JSONArray) {
            JSONArray array = (JSONArray) info;
            out = new String[array.size()];
            for (int i = 0; i < out.length; i++) {
                out[i] = toText(array.get(i));
            }
        } else {
            out = new String[]{toText(info)};
        }
        d.setInfo(out);
        return d;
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
