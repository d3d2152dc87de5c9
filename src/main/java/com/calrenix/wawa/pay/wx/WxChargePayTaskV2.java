/*
 * Places one of four kinds of charge order and pays it either on a web page or through an IWXAPI
 * built when the task is constructed. Callers construct the task, chain the setters for the pay
 * type and its id or code, and then call getOrder. getOrderSuccess chooses pay_params with its
 * redirect URL or wx_order with the SDK fields, based on ChargeBean.WXPAY_H5_ENABLE. The SDK
 * result returns over EventBus to onPayResponse. Failures, the H5 path and the final result all
 * unregister the task.
 */
package com.calrenix.wawa.pay.wx;

import android.app.Dialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.enumpk.PayType;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.pay.PayCallback;
import com.calrenix.wawa.pay.PayUtils;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WxChargePayTaskV2 {

    /**
     * This class reads the field but never writes it: the constructor builds mApi from it, so it
     * must hold the app id before an instance is created.
     */
    public static String sAppId;

    private Context mContext;
    private ChargeBean mBean;
    private PayCallback mPayCallback;
    private IWXAPI mApi;
    /**
     * NORMAL unless setPayType changes it before getOrder.
     */
    private PayType payType = PayType.NORMAL;
    private int toyRecordId;
    /**
     * Used only by the PKGAME branch.
     */
    private int wcId = 0;

    private String groupBuyCode;

    /**
     * 初始化
     *
     * @param context  context
     * @param bean     ChargeBean
     * @param callback 支付回调
     */
    public WxChargePayTaskV2(Context context, ChargeBean bean, PayCallback callback) {
        mContext = context;
        mBean = bean;
        mPayCallback = callback;
        // mApi is bound to the value of sAppId at construction, so a later change to sAppId does
        // not affect this task.
        mApi = WXAPIFactory.createWXAPI(App.getInstance(), sAppId);
        mApi.registerApp(sAppId);

        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * 下单请求回调
     */
    HttpDellCallback orderCallBack = new HttpDellCallback() {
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
            // The superclass handles the reply first, then getOrderSuccess acts on it.
            WxChargePayTaskV2.this.getOrderSuccess(code, msg, info);
        }
    };

    /**
     * 调用接口获取 订单信息
     */
    public void getOrder() {
        // The fourth argument is 13 when WXPAY_H5_ENABLE is 1 and 2 for any other value.
        switch (payType) {
            case OWNGAME:
                HttpUtil.createChargeOrder(toyRecordId, mBean.getId(),
                        ChargeBean.WXPAY_H5_ENABLE != 1 ? 2 : 13, orderCallBack);
                break;
            case PKGAME:
                // PKGAME and TEAM_BUY parse the bean id as an int and throw NumberFormatException
                // if it is not numeric.
                HttpUtil.createWcChargeOrder(wcId, Integer.parseInt(mBean.getId()),
                        ChargeBean.WXPAY_H5_ENABLE != 1 ? 2 : 13, orderCallBack);
                break;
            case NORMAL:
                HttpUtil.createChargeOrder(mBean.getId(), mBean.activityId,
                        ChargeBean.WXPAY_H5_ENABLE != 1 ? 2 : 13, orderCallBack);
                break;
            case TEAM_BUY:
                HttpUtil.createTeamBuyOrder(groupBuyCode, Integer.parseInt(mBean.getId()),
                        ChargeBean.WXPAY_H5_ENABLE != 1 ? 2 : 13, orderCallBack);
                break;
        }
    }

    /***********************************************************************************************
     *
     *   从服务器获取支付订单信息后  调用sdk支付  的处理
     *
     **********************************************************************************************/
    private void getOrderSuccess(int code, String msg, String[] info) {
        // A positive code counts as failure: the message is shown and the task unregisters.
        if (code > 0) {
            ToastUtil.show(msg);
            EventBus.getDefault().unregister(this);
        } else {
            // onOrder sees the full order JSON before the task checks which payment object is
            // present.
            L.d("WxChargePayOrderResult", info[0]);
            JSONObject obj = JSON.parseObject(info[0]);
            if (mPayCallback != null) {
                mPayCallback.onOrder(obj);
            }
            JSONObject data;
            // The same flag picks the object to read: pay_params when it is 1, wx_order otherwise.
            // If that object is missing, the task shows the failure message and stops.
            if (ChargeBean.WXPAY_H5_ENABLE == 1) {
                data = obj.getJSONObject("pay_params");
            } else {
                data = obj.getJSONObject("wx_order");
            }
            if (data == null) {
                ToastUtil.show(mContext.getString(R.string.charge_failure));
                EventBus.getDefault().unregister(this);
                return;
            }
            if (ChargeBean.WXPAY_H5_ENABLE == 1) {
                String url = data.getString("pay_redirect_url");
                // The URL opens through GoPageUtils, isGoH5Pay is set, and the task unregisters
                // because this path does not wait for a BaseResp.
                GoPageUtils.goSysWeb(mContext, url);
                PayUtils.isGoH5Pay = true;
                EventBus.getDefault().unregister(this);
                return;
            }
            // This path only runs when the flag is not 1, so this reads the same wx_order object
            // that was checked above.
            data = obj.getJSONObject("wx_order");
            PayReq req = new PayReq();
            req.appId = data.getString("appid");
            req.partnerId = data.getString("partnerid");
            req.prepayId = data.getString("prepayid");
            req.packageValue = data.getString("package");
            req.nonceStr = data.getString("noncestr");
            req.timeStamp = data.getString("timestamp");
            req.sign = data.getString("sign");
            // Uses the mApi made in the constructor; a true result keeps the task registered until
            // onPayResponse.
            boolean sendPayToWX = mApi.sendReq(req);
            if (!sendPayToWX) {
                ToastUtil.show(mContext.getString(R.string.charge_failure));
                EventBus.getDefault().unregister(this);
            }
        }
    }

    /**
     * 微信支付结果
     *
     * @param resp 支付响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResponse(BaseResp resp) {
        // EventBus delivers each posted BaseResp to every registered task. errCode 0 goes to
        // onSuccess, and other codes go to onFailure as text.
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
        // The references are cleared, then the task unregisters so it takes no further results.
        mPayCallback = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * The setters return this for chaining and must run before getOrder reads the fields.
     */
    public WxChargePayTaskV2 setPayType(PayType payType) {
        this.payType = payType;
        return this;
    }

    public WxChargePayTaskV2 setToyRecordId(int toyRecordId) {
        this.toyRecordId = toyRecordId;
        return this;
    }

    public WxChargePayTaskV2 setWcId(int wcId) {
        this.wcId = wcId;
        return this;
    }

    public WxChargePayTaskV2 setGroupBuyCode(String groupBuyCode) {
        this.groupBuyCode = groupBuyCode;
        return this;
    }
}
