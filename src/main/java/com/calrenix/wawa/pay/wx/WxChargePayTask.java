/*
 * Asks the server for a payment order using the bean's money, id and coin, then builds a PayReq
 * from the reply and sends it to the payment SDK. The request and the SDK hand-off both happen
 * inside the anonymous callback in getOrder. The SDK's result returns as a BaseResp over EventBus
 * to onPayResponse, which reports to the PayCallback and unregisters. There is no pay-type switch
 * and no H5 redirect path.
 */
package com.calrenix.wawa.pay.wx;

import android.app.Dialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.pay.PayCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WxChargePayTask {

    /**
     * Overwritten by each successful order reply, just before the IWXAPI is created from it.
     */
    public static String sAppId;

    private Context mContext;
    private ChargeBean mBean;
    private PayCallback mPayCallback;
    private IWXAPI mApi;

    /**
     * 初始化
     * @param context context
     * @param bean ChargeBean
     * @param callback 支付回调
     */
    public WxChargePayTask(Context context, ChargeBean bean, PayCallback callback) {
        // Subscribes to EventBus on construction until the first BaseResp arrives, or until the
        // server refuses the order or the SDK refuses the pay request.
        mContext = context;
        mBean = bean;
        mPayCallback = callback;
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * 调用接口获取订单信息
     */
    public void getOrder() {
        // The loading dialog uses mContext, which onPayResponse clears, so getOrder must be called
        // before a result has been delivered.
        HttpUtil.getWxOrder(mBean.getMoney(), mBean.getId(), mBean.getCoin(), new HttpDellCallback() {

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(final int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // A positive code counts as failure: the message is shown and the task
                // unregisters, since no request will reach the SDK.
                if (code > 0) {
                    ToastUtil.show(msg);
                    EventBus.getDefault().unregister(WxChargePayTask.this);
                    return;
                }
                // The SDK fields are read from the top level of info[0], not from a nested object
                // as in the V2 tasks.
                JSONObject obj = JSON.parseObject(info[0]);
                PayReq req = new PayReq();
                sAppId = obj.getString("appid");
                mApi = WXAPIFactory.createWXAPI(App.getInstance(), sAppId);
                mApi.registerApp(sAppId);
                req.appId = sAppId;
                req.partnerId = obj.getString("partnerid");
                req.prepayId = obj.getString("prepayid");
                // The package value is a fixed string here rather than a value read from the
                // reply.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = obj.getString("noncestr");
                req.timeStamp = obj.getString("timestamp");
                req.sign = obj.getString("sign");
                // False means the SDK did not take the request, so the task gives up at once; true
                // leaves it registered until onPayResponse.
                boolean sendPayToWX = mApi.sendReq(req);
                if (!sendPayToWX) {
                    ToastUtil.show(mContext.getString(R.string.charge_failure));
                    EventBus.getDefault().unregister(WxChargePayTask.this);
                }
            }
        });
    }

    /**
     * 微信支付结果
     *
     * @param resp 支付响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResponse(BaseResp resp) {
        // Any registered task receives each posted BaseResp. errCode 0 goes to onSuccess, and any
        // other code is passed to onFailure as text.
        L.e("resp---\u5fae\u4fe1\u652f\u4ed8\u56de\u8c03---->" + resp.errCode);
        /** 错误码 0 为成功 */
        if (mPayCallback != null) {
            if (resp.errCode == 0) {
                mPayCallback.onSuccess();
            } else {
                mPayCallback.onFailure("" + resp.errCode);
            }
        }
        //取消EventBus订阅
        mContext = null;
        // The callback and context are dropped before unregistering, so a finished task keeps no
        // references.
        mPayCallback = null;
        EventBus.getDefault().unregister(this);
    }
}
