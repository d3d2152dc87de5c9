/*
 * Requests a recharge order that the server has already signed and either opens it in a browser
 * (H5 mode) or hands the signed string to the Alipay SDK. getOrder picks an HttpUtil endpoint by
 * payType and sends channel 12 or 1 depending on the static ChargeBean.ALIPAY_H5_ENABLE flag. The
 * shared orderCallBack routes the reply to createChargeOrderSeccess, which reports onOrder and
 * then branches on the same flag. invokeAliPay runs payV2 on a new thread through RxJava and
 * delivers the result on the main thread to the PayCallback. The setters return this for chaining
 * and must be called before getOrder.
 */
package com.calrenix.wawa.pay.ali;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.enumpk.PayType;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.pay.PayCallback;
import com.calrenix.wawa.pay.PayUtils;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * <p>
 * <p>
 * 充值的支付任务
 */
public class AliChargePayTaskV2 {
    /**
     * Tag for the L.d trace written in getOrder.
     */
    private static final String TAG = "AliChargePayTaskV2";
    private Activity mActivity;
    private PayCallback mCallback;
    private String mPayInfo;
    private ChargeBean mBean;
    private PayType payType;
    private String groupBuyCode;
    /**
     * Only read by the OWNGAME case; stays -1 unless setToyRecordId is called.
     */
    private int toyRecordId = -1;
    /**
     * Only read by the PKGAME case; stays 0 unless setWcId is called.
     */
    private int wcId = 0;
    /**
     * A single callback instance is reused by all four order requests in getOrder.
     */
    private HttpDellCallback orderCallBack = new HttpDellCallback() {
        @Override
        public Dialog createLoadingDialog() {
            return DialogUitl.loadingDialog(mActivity);
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            createChargeOrderSeccess(code, msg, info);
        }

        @Override
        public boolean showLoadingDialog() {
            return true;
        }

    };

    public AliChargePayTaskV2(Activity activity, ChargeBean bean, final PayCallback callback) {
        mActivity = activity;
        mBean = bean;
        // Defaults to the plain recharge path until setPayType changes it.
        payType = PayType.NORMAL;
        mCallback = callback;
    }


    private void createChargeOrderSeccess(int code, String msg, String[] info) {
        // A positive code is toasted; a null or empty info array ends the call silently with no
        // callback.
        if (code > 0) {
            ToastUtil.show(msg);
        } else if (info != null && info.length != 0) {
            JSONObject obj = JSON.parseObject(info[0]);
            // onOrder receives the full order JSON before either payment route starts.
            if (mCallback != null) mCallback.onOrder(obj);

            // In H5 mode the pay_redirect_url inside pay_params is opened with ACTION_VIEW, and
            // mCallback never gets onSuccess or onFailure from this class.
            if (ChargeBean.ALIPAY_H5_ENABLE == 1) {
                String pay_redirect_url = obj.getJSONObject("pay_params").getString("pay_redirect_url");
                Uri uri = Uri.parse(pay_redirect_url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mActivity.startActivity(intent);
                // Static flag left set for other code to read after the redirect.
                PayUtils.isGoH5Pay = true;
                return;
            }

            // In SDK mode the server's signedstring is passed to payV2 unchanged; unlike
            // AliChargePayTask, no signing happens on the client.
            mPayInfo = obj.getJSONObject("alipay_order").getString("signedstring");
            invokeAliPay();
        }

    }

    /**
     * 调用支付宝支付
     */
    private void invokeAliPay() {
        // subscribeOn(newThread) keeps the blocking payV2 off the main thread, and
        // observeOn(mainThread) runs accept on the UI thread.
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mActivity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(mPayInfo, true);
                L.e("支付宝返回结果----->" + result);
                e.onNext(result);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> result) throws Exception {
                // Only "9000" counts as success; any other status goes to onFailure as-is.
                if ("9000".equals(result.get("resultStatus"))) {
                    //支付成功
                    if (mCallback != null) {
                        mCallback.onSuccess();
                    }
                } else {
                    //支付失败
                    if (mCallback != null) {
                        mCallback.onFailure(result.get("resultStatus"));
                    }
                }
            }
        });
    }

    public void getOrder() {
        L.d(TAG, "getOrder--wcId--" + wcId + "payType--" + payType + "ChargeBean.ALIPAY_H5_ENABLE=" + ChargeBean.ALIPAY_H5_ENABLE + "mBean.getId=" + mBean.getId());
        // createChargeOrderSeccess re-reads ALIPAY_H5_ENABLE to choose pay_params or alipay_order,
        // so the flag should not change while a request is in flight.
        switch (payType) {
            case NORMAL:
                //普通的支付
                HttpUtil.createChargeOrder(mBean.getId(), mBean.activityId, ChargeBean.ALIPAY_H5_ENABLE == 1 ? 12 : 1, orderCallBack);
                break;
            case PKGAME:
                // The bean id is parsed as an int here and in TEAM_BUY; a non-numeric id throws
                // NumberFormatException before any request is sent.
                HttpUtil.createWcChargeOrder(wcId, Integer.parseInt(mBean.getId()), ChargeBean.ALIPAY_H5_ENABLE == 1 ? 12 : 1, orderCallBack);
                break;
            case OWNGAME:
                // Sends toyRecordId, which is -1 unless it was set.
                HttpUtil.createChargeOrder(toyRecordId, mBean.getId(), ChargeBean.ALIPAY_H5_ENABLE == 1 ? 12 : 1, orderCallBack);
                break;
            case TEAM_BUY:
                HttpUtil.createTeamBuyOrder(groupBuyCode, Integer.parseInt(mBean.getId()), ChargeBean.ALIPAY_H5_ENABLE == 1 ? 12 : 1, orderCallBack);
                break;
            // Any other PayType sends no request, so no callback ever fires.
            default:
                break;
        }
    }

    public AliChargePayTaskV2 setPayType(PayType payType) {
        this.payType = payType;
        return this;
    }

    public AliChargePayTaskV2 setGroupBuyCode(String groupBuyCode) {
        this.groupBuyCode = groupBuyCode;
        return this;
    }

    public AliChargePayTaskV2 setToyRecordId(int toyRecordId) {
        this.toyRecordId = toyRecordId;
        return this;
    }

    public AliChargePayTaskV2 setWcId(int wcId) {
        this.wcId = wcId;
        return this;
    }
}
