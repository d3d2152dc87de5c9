/*
 * Pays an order the caller has already obtained by turning a JSON object of SDK fields into a
 * PayReq. The constructor only creates and registers the IWXAPI. startPay subscribes to EventBus
 * just before sending, and onPayResponse reports the BaseResp with a toast and the PayCallback.
 * Either a result or a failed send drops the callback and unsubscribes.
 */
package com.calrenix.wawa.pay.wx;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.pay.PayCallback;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WxPostPayTask {

    /**
     * Read by the constructor, so it must hold the app id before a task is built.
     */
    public static String sAppId;

    private PayCallback mPayCallback;
    private IWXAPI mApi;

    public WxPostPayTask(PayCallback callback) {
        mPayCallback = callback;
        // No EventBus registration happens here; a task that is never started receives no
        // BaseResp.
        mApi = WXAPIFactory.createWXAPI(App.getInstance(), sAppId);
        mApi.registerApp(sAppId);
    }

    /**
     * 微信支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResponse(BaseResp resp) {
        // Both success and failure show a toast; the callback is called afterwards only if it is
        // still set.
        L.e("resp---\u5fae\u4fe1\u652f\u4ed8\u56de\u8c03---->" + resp.errCode);
        /** 错误码 0 为成功 */
        if (resp.errCode == 0) {
            ToastUtil.show(WordUtil.getString(R.string.post_fee_pay_success));
            if (mPayCallback != null) {
                mPayCallback.onSuccess();
            }
        } else {
            ToastUtil.show(WordUtil.getString(R.string.post_fee_pay_failed));
            if (mPayCallback != null) {
                mPayCallback.onFailure("" + resp.errCode);
            }
        }
        // After this, a task that is started again still shows toasts but calls no callback.
        mPayCallback = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * 发起支付
     */
    public void startPay(JSONObject data) {
        // Fields are read by key, and with fastjson a missing key leaves the matching PayReq field
        // null.
        PayReq req = new PayReq();
        req.appId = data.getString("appid");
        req.partnerId = data.getString("partnerid");
        req.prepayId = data.getString("prepayid");
        req.packageValue = data.getString("package");
        req.nonceStr = data.getString("noncestr");
        req.timeStamp = data.getString("timestamp");
        req.sign = data.getString("sign");
        // The isRegistered check lets startPay run again on the same task without EventBus
        // rejecting a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        boolean sendPayToWX = mApi.sendReq(req);
        // When sendReq fails, it is logged here, with no toast, and the callback is told.
        if (!sendPayToWX) {
            L.e(WordUtil.getString(R.string.charge_failure));
            if (mPayCallback != null) {
                mPayCallback.onFailure(WordUtil.getString(R.string.charge_failure));
            }
            mPayCallback = null;
            EventBus.getDefault().unregister(this);
        }
    }
}
