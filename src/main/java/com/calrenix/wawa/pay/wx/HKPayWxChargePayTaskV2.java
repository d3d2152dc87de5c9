/*
 * Places a charge order on the server and then pays it in one of two ways: it opens the returned
 * redirect URL with a VIEW intent, or it hands a PayReq to the payment SDK. The caller builds the
 * task, may set the pay type and its matching id or code through the chained setters, and then
 * calls getOrder. orderCallBack passes the server reply to getOrderSuccess, and the SDK result
 * arrives later as a BaseResp through EventBus in onPayResponse. Every path that ends the flow
 * unregisters the instance from EventBus.
 */
package com.calrenix.wawa.pay.wx;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HKPayWxChargePayTaskV2 {

    /**
     * Static and shared, so the appid of each successful SDK-path order overwrites the one from
     * any earlier order.
     */
    public static String sAppId;

    private Context mContext;
    private ChargeBean mBean;
    private PayCallback mPayCallback;
    private IWXAPI mApi;
    /**
     * Defaults to NORMAL, so getOrder places the plain charge order unless setPayType is called
     * before it.
     */
    private PayType payType = PayType.NORMAL;
    /**
     * Read only by the OWNGAME branch; stays 0 until setToyRecordId is called.
     */
    private int toyRecordId;
    /**
     * Read only by the PKGAME branch; stays 0 until setWcId is called.
     */
    private int wcId;

    /**
     * Read only by the TEAM_BUY branch; stays null until setGroupBuyCode is called.
     */
    private String groupBuyCode;

    /**
     * 初始化
     *
     * @param context  context
     * @param bean     ChargeBean
     * @param callback 支付回调
     */
    public HKPayWxChargePayTaskV2(Context context, ChargeBean bean, PayCallback callback) {
        // The instance subscribes to EventBus as soon as it is built. It stays subscribed until a
        // BaseResp is delivered to onPayResponse, or until the SDK payment cannot be started or
        // the H5 page is opened instead.
        mContext = context;
        mBean = bean;
        mPayCallback = callback;
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * 下单请求回调
     */
    private HttpDellCallback orderCallBack = new HttpDellCallback() {
        @Override
        public Dialog createLoadingDialog() {
            return DialogUitl.loadingDialog(mContext);
        }

        @Override
        public boolean showLoadingDialog() {
            return true;
        }

        // The superclass runs first, then the reply goes to getOrderSuccess; a loading dialog
        // built on mContext is shown while the request runs.
        @Override
        public void onSuccess(final int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            HKPayWxChargePayTaskV2.this.getOrderSuccess(code, msg, info);
        }
    };

    /**
     * 调用接口获取 订单信息
     */
    public void getOrder() {
        // Every branch passes 13 when ChargeBean.WXPAY_H5_ENABLE is 1 and 10 otherwise, and
        // getOrderSuccess checks the same flag to pick its path. A null payType makes the switch
        // throw NullPointerException.
        switch (payType) {
            case NORMAL:
                // NORMAL sends the bean id and its activityId.
                HttpUtil.createChargeOrder(mBean.getId(), mBean.activityId,
                        ChargeBean.WXPAY_H5_ENABLE == 1 ? 13 : 10, orderCallBack);
                break;
            case OWNGAME:
                // OWNGAME puts toyRecordId first and passes the bean id as a string.
                HttpUtil.createChargeOrder(toyRecordId, mBean.getId(),
                        ChargeBean.WXPAY_H5_ENABLE == 1 ? 13 : 10, orderCallBack);
                break;
            case PKGAME:
                // PKGAME and TEAM_BUY parse the bean id with Integer.parseInt, so a non-numeric id
                // throws NumberFormatException before any request is sent.
                HttpUtil.createWcChargeOrder(wcId, Integer.parseInt(mBean.getId()),
                        ChargeBean.WXPAY_H5_ENABLE == 1 ? 13 : 10, orderCallBack);
                break;
            case TEAM_BUY:
                HttpUtil.createTeamBuyOrder(groupBuyCode, Integer.parseInt(mBean.getId()),
                        ChargeBean.WXPAY_H5_ENABLE == 1 ? 13 : 10, orderCallBack);
                break;
        }
    }

    /***********************************************************************************************
     *
     *   从服务器获取支付订单信息后  调用sdk支付  的处理
     *
     **********************************************************************************************/
    private void getOrderSuccess(int code, String msg, String[] info) {
        // A positive code counts as failure: the server message is shown and the task stops
        // listening, because nothing will be sent to the SDK.
        if (code > 0) {
            ToastUtil.show(msg);
            EventBus.getDefault().unregister(this);
        } else {
            // info[0] holds the order JSON, and onOrder receives the whole object before any
            // payment starts, even when pay_params turns out to be missing.
            L.d("HKPayWxChargeOrder", info[0]);
            JSONObject obj = JSON.parseObject(info[0]);
            if (mPayCallback != null) {
                mPayCallback.onOrder(obj);
            }
            JSONObject data;
            // Both paths read from pay_params: the redirect URL for H5, and the SDK fields
            // otherwise.
            data = obj.getJSONObject("pay_params");
            if (data == null) {
                ToastUtil.show(mContext.getString(R.string.charge_failure));
                EventBus.getDefault().unregister(this);
                return;
            }
            // On the H5 path the task marks PayUtils.isGoH5Pay and unregisters at once, so it does
            // not wait for a BaseResp.
            if (ChargeBean.WXPAY_H5_ENABLE == 1) {
                String url = data.getString("pay_redirect_url");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                mContext.startActivity(intent);
                PayUtils.isGoH5Pay = true;
                EventBus.getDefault().unregister(this);
                return;
            }
            PayReq req = new PayReq();
            // The reply's appid goes into the static sAppId and is used to create and register a
            // new IWXAPI for this request.
            sAppId = data.getString("appid");
            mApi = WXAPIFactory.createWXAPI(App.getInstance(), sAppId);
            mApi.registerApp(sAppId);
            req.appId = sAppId;
            req.partnerId = data.getString("partnerid");
            req.prepayId = data.getString("prepayid");
            // The package value comes from the reply; WxChargePayTask fixes it to a constant
            // instead.
            req.packageValue = data.getString("package");
            req.nonceStr = data.getString("noncestr");
            req.timeStamp = data.getString("timestamp");
            req.sign = data.getString("sign");
            // A true result only means the request was handed to the SDK, so the instance stays
            // registered until onPayResponse.
            boolean sendPayToWX = mApi.sendReq(req);
            L.d("HKWXPay", "" + sendPayToWX);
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
        // EventBus delivers a posted BaseResp to every registered subscriber of that type. errCode
        // 0 goes to onSuccess; any other value is passed to onFailure as text, so -2 becomes "-2".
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
        // The context and callback are cleared so the finished task keeps no references, then it
        // unregisters so no later BaseResp reaches it.
        mPayCallback = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * The setters return this so they can be chained; each must run before getOrder, which reads
     * the fields.
     */
    public HKPayWxChargePayTaskV2 setPayType(PayType payType) {
        this.payType = payType;
        return this;
    }

    public HKPayWxChargePayTaskV2 setToyRecordId(int toyRecordId) {
        this.toyRecordId = toyRecordId;
        return this;
    }

    public HKPayWxChargePayTaskV2 setWcId(int wcId) {
        this.wcId = wcId;
        return this;
    }

    public HKPayWxChargePayTaskV2 setGroupBuyCode(String groupBuyCode) {
        this.groupBuyCode = groupBuyCode;
        return this;
    }
}
