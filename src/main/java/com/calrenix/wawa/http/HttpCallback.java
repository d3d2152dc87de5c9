package com.calrenix.wawa.http;

import android.app.Dialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.LoginUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import static com.lib.baselib.http.HttpCallback.readEnvelope;
import static com.lib.baselib.http.HttpCallback.readInfo;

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
    /** data.code when the uid/token sent is not (or no longer) a signed-in session. */
    private static final int CODE_TOKEN_TIMEOUT = 700;

    private Dialog mLoadingDialog;

    /**
     * The envelope is read and checked by the library module's HttpCallback (see readEnvelope and
     * readInfo there); this adds ret, msg and debug around the decoded data.
     */
    @Override
    public JsonBean convertResponse(okhttp3.Response response) throws Throwable {
        JSONObject obj = readEnvelope(response);
        JsonBean bean = new JsonBean();
        bean.setRet(obj.getIntValue("ret"));
        bean.setMsg(obj.getString("msg"));
        bean.setDebug(obj.get("debug"));
        JSONObject dataObj = obj.getJSONObject("data");
        Data d = new Data();
        d.setCode(dataObj.getIntValue("code"));
        d.setMsg(dataObj.getString("msg"));
        d.setInfo(readInfo(dataObj));
        bean.setData(d);
        return bean;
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
