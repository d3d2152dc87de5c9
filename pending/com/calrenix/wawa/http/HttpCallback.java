package com.calrenix.wawa.http;

import android.app.Dialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.LoginUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import okhttp3.ResponseBody;

/**
 * OkGo callback for the app API. It decodes the JsonBean envelope on the network thread and, on
 * the main thread, hands data.code, data.msg and data.info to onSuccess(code, msg, info).
 * A reply whose ret is not 200, or that has no data object, is a failure and goes to onError,
 * as do network and HTTP errors. Code 700 (the session's uid/token is no longer accepted) goes
 * to LoginUtil.tokenTimeOut() instead of onSuccess.
 * A subclass that returns true from showLoadingDialog gets the dialog from createLoadingDialog
 * shown when the request starts and dismissed in onFinish.
 */
public abstract class HttpCallback extends AbsCallback<JsonBean> {

    private static final String TAG = "HttpCallback";
    /** ret of a reply whose service ran. */
    private static final int RET_OK = 200;
    /** data.code when the uid/token sent is not (or no longer) a signed-in session. */
    private static final int CODE_TOKEN_TIMEOUT = 700;

    private Dialog mLoadingDialog;

    /**
     * Each info element is handed on as text: a string element as it is, any other element
     * (object, array, number, boolean) as its JSON text, a null element as null. A missing info
     * gives an empty array, and an info that is not an array gives one element.
     */
    @Override
    public JsonBean convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        JSONObject obj = body == null ? null : JSON.parseObject(body.string(), Feature.OrderedField);
        if (obj == null) {
            throw new IllegalStateException("empty reply");
        }
        JsonBean bean = new JsonBean();
        bean.setRet(obj.getIntValue("ret"));
        bean.setMsg(obj.getString("msg"));
        bean.setDebug(obj.get("debug"));
        Object data = obj.get("data");
        if (bean.getRet() != RET_OK || !(data instanceof JSONObject)) {
            throw new IllegalStateException(TextUtils.isEmpty(bean.getMsg()) ? "ret " + bean.getRet() : bean.getMsg());
        }
        JSONObject dataObj = (JSONObject) data;
        Data d = new Data();
        d.setCode(dataObj.getIntValue("code"));
        d.setMsg(dataObj.getString("msg"));
        d.setInfo(toInfo(dataObj.get("info")));
        bean.setData(d);
        return bean;
    }

    private static String[] toInfo(Object info) {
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
    public void onStart(Request<JsonBean, ? extends Request> request) {
        if (showLoadingDialog()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = createLoadingDialog();
            }
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }
        onStart();
    }

    /**
     * Runs on the main thread before the request is sent, after the loading dialog is shown.
     */
    public void onStart() {
    }

    @Override
    public void onSuccess(Response<JsonBean> response) {
        Data data = response.body().getData();
        if (data.getCode() == CODE_TOKEN_TIMEOUT) {
            L.e(TAG, "token timeout--" + data.getMsg());
            LoginUtil.tokenTimeOut();
            return;
        }
        onSuccess(data.getCode(), data.getMsg(), data.getInfo());
    }

    /**
     * The service's result: code 0 is success, any other code is a refusal described by msg.
     * info is never null. Subclasses override this; the base does nothing with the result.
     */
    public void onSuccess(int code, String msg, String[] info) {
    }

    /**
     * A failed request (network, HTTP status, or a reply that is not a valid envelope) is logged
     * and its message shown as a toast.
     */
    @Override
    public void onError(Response<JsonBean> response) {
        super.onError(response);
        Throwable e = response.getException();
        String text = e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : response.message();
        L.e(TAG, "onError--" + text);
        ToastUtil.show(text);
    }

    @Override
    public void onFinish() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Whether createLoadingDialog's dialog is shown while the request runs.
     */
    public boolean showLoadingDialog() {
        return false;
    }

    /**
     * The dialog shown while the request runs when showLoadingDialog is true; called once, on
     * the main thread, when the request starts.
     */
    public Dialog createLoadingDialog() {
        return null;
    }
}
