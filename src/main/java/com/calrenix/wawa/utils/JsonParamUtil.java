package com.calrenix.wawa.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/**
 * Reads values out of an app action's params, a JSON object string such as {"url":"https://..."}.
 */
public class JsonParamUtil {

    /**
     * The value under key as a string, or "" when the params are empty, not a JSON object, or have
     * no such key.
     */
    public static String getString(String params, String key) {
        if (TextUtils.isEmpty(params)) {
            return "";
        }
        try {
            JSONObject jsonObject = JSON.parseObject(params);
            String value = jsonObject == null ? null : jsonObject.getString(key);
            return value == null ? "" : value;
        } catch (JSONException | ClassCastException e) {
            return "";
        }
    }
}
