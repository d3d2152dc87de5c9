/*
 * Builds and launches an Alipay payment for a coin recharge package. getOrder first asks the
 * server for an order id through HttpUtil; on success it builds a quoted key=value order string
 * from the static partner, seller and key fields plus the ChargeBean, signs it with SignUtils,
 * URL-encodes the signature and appends it with sign_type RSA. invokeAliPay runs PayTask.payV2 on
 * a new thread and posts the result map to mHandler, which reports success or failure to the
 * PayCallback. sPartner, sSellerId and sPrivateKey must be set before getOrder, because
 * createAliOrder and getOrderSign read them.
 */
package com.calrenix.wawa.pay.ali;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.calrenix.wawa.App;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.pay.PayCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 *
 * 充值的支付任务
 */
public class AliChargePayTask {

    /**
     * Created with no looper argument, so it is bound to the looper of the thread running the
     * constructor; it receives the payV2 result posted from the worker thread.
     */
    private Handler mHandler;
    private Activity mActivity;
    private String mPayInfo;
    private String mCoinName;
    private ChargeBean mBean;

    /**
     * Static and shared by every instance; read each time an order string is built and signed.
     */
    public static String sPartner;
    public static String sSellerId;
    public static String sPrivateKey;

    public AliChargePayTask(Activity activity, ChargeBean bean, final PayCallback callback) {
        mActivity = activity;
        mBean = bean;
        // The coin name is appended right after the coin count in subject and body, so coin 100
        // with name "X" gives "100X".
        mCoinName = App.getInstance().getConfigBean().getName_coin();
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Unchecked cast; the only message this handler is sent carries the map from
                // invokeAliPay.
                Map<String, String> result = (Map<String, String>) msg.obj;
                // Only a resultStatus of "9000" counts as success; any other status, including
                // null, is passed as-is to onFailure.
                if ("9000".equals(result.get("resultStatus"))) {
                    //支付成功
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    //支付失败
                    if (callback != null) {
                        callback.onFailure(result.get("resultStatus"));
                    }
                }
                mActivity = null;
            }
        };
    }

    /**
     * create the order info. 创建订单信息
     *
     */
    private String createAliOrder(String orderCode) {
        // Every value is wrapped in double quotes and pairs are joined with &, giving
        // partner="P"&seller_id="S"&...; this exact string is what gets signed, so it must not
        // change between signing and sending.
        String orderInfo = "partner=" + "\"" + sPartner + "\"";

        orderInfo += "&seller_id=" + "\"" + sSellerId + "\"";

        orderInfo += "&out_trade_no=" + "\"" + orderCode + "\"";

        orderInfo += "&subject=" + "\"" + mBean.getCoin() + mCoinName + "\"";

        orderInfo += "&body=" + "\"" + mBean.getCoin() + mCoinName + "\"";

        // The bean's money string goes in unchanged as the amount.
        orderInfo += "&total_fee=" + "\"" + mBean.getMoney() + "\"";

        orderInfo += "&notify_url=" + "\"" + "https://pay.example/Appapi/Pay/notify_ali" + "\"";

        // 接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";
        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间
        orderInfo += "&it_b_pay=\"30m\"";

        // 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
        orderInfo += "&return_url=" + "\"" + "m.alipay.com" + "\"";

        return orderInfo;
    }

    /**
     * Signs the whole order string with the static private key; the caller URL-encodes the result.
     */
    private String getOrderSign(String content) {
        return SignUtils.sign(content, sPrivateKey);
    }


    /**
     * 调用支付宝支付
     */
    private void invokeAliPay() {
        // payV2 blocks until the user leaves the Alipay flow, so it runs on its own thread rather
        // than the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mActivity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(mPayInfo, true);
                L.e("支付宝返回结果----->" + result);
                // Message.obtain takes a pooled message; the result crosses back to the handler's
                // thread here.
                Message msg = Message.obtain();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * On failure the raw content is returned unencoded; UTF-8 is a charset every Java platform
     * must support, so the catch branch is not expected to run.
     */
    private String urlEncode(String content) {
        try {
            return URLEncoder.encode(content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return content;
        }
    }

    public void getOrder(){

        // Sends money, package id and coin count; the loading dialog shown during the request is
        // tied to mActivity.
        HttpUtil.getAliOrder(mBean.getMoney(), mBean.getId(), mBean.getCoin(), new HttpDellCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mActivity);
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // A positive code means the server refused; the message is toasted, no payment
                // starts and the PayCallback is not called.
                if (code > 0) {
                    ToastUtil.show(msg);
                    return;
                }
                // info[0] must be a JSON object whose orderid becomes out_trade_no.
                JSONObject obj = JSON.parseObject(info[0]);
                String orderInfo = createAliOrder(obj.getString("orderid"));
                String sign = getOrderSign(orderInfo);
                // Encoding turns characters a signature may contain, such as +, / and =, into %2B,
                // %2F and %3D so they survive inside the quoted value.
                String signEncode = urlEncode(sign);
                // Signed string 订单签名信息 + 上面的orderString
                mPayInfo = orderInfo + "&sign=\"" + signEncode + "\"&sign_type=\"RSA\"";
                L.e("支付宝订单信息----->" + mPayInfo);
                invokeAliPay();
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });

    }


}
