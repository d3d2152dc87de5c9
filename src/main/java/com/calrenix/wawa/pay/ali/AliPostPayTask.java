/*
 * Pays a postage fee through Alipay for an order id and amount the caller supplies, with no server
 * request first. startPay builds a quoted key=value order string from the static partner and
 * seller fields, the amount and the postage label. It signs the string with sPrivateKey,
 * URL-encodes the signature and appends it with sign_type RSA. invokeAliPay then runs payV2 on a
 * new thread and posts the result map to mHandler, which calls the PayCallback. The statics must
 * be set before startPay.
 */
package com.calrenix.wawa.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.calrenix.wawa.R;
import com.calrenix.wawa.pay.PayCallback;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.WordUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 邮费的支付任务
 */

public class AliPostPayTask {

    /**
     * Bound to the looper of the thread running the constructor; it receives the payV2 result from
     * the worker thread.
     */
    private Handler mHandler;
    private Activity mActivity;
    /**
     * The amount string is passed through as total_fee without parsing or formatting.
     */
    private String mRMB;
    private String mOrderId;
    private String mName;
    private String mPayInfo;

    public static String sPartner;
    public static String sSellerId;
    public static String sPrivateKey;
    public AliPostPayTask(Activity activity, String rmb, String orderId, final PayCallback callback) {
        mActivity = activity;
        mRMB = rmb;
        mOrderId = orderId;
        // The localized postage label is used as both subject and body.
        mName = WordUtil.getString(R.string.post_fee);
        mHandler = new android.os.Handler() {
            @Override
            public void handleMessage(Message msg) {
                Map<String, String> result = (Map<String, String>) msg.obj;
                // Only "9000" counts as success; any other status, including null, is passed to
                // onFailure.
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
     * create the order info and start the payment. 创建订单信息并发起支付
     *
     */
    public void startPay() {
        String orderInfo = "partner=" + "\"" + sPartner + "\"";

        orderInfo += "&seller_id=" + "\"" + sSellerId + "\"";

        // The caller's orderId becomes out_trade_no directly.
        orderInfo += "&out_trade_no=" + "\"" + mOrderId + "\"";

        orderInfo += "&subject=" + "\"" + mName + "\"";

        orderInfo += "&body=" + "\"" + mName + "\"";

        orderInfo += "&total_fee=" + "\"" + mRMB + "\"";

        orderInfo += "&notify_url=" + "\"" + "https://pay.example/Appapi/Postagepay/notify_ali" + "\"";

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

        // The signature covers the string exactly as built above; any pair appended after this
        // point would be unsigned.
        String sign = getOrderSign(orderInfo);
        String signEncode = urlEncode(sign);
        // Signed string 订单签名信息 + 上面的orderString
        mPayInfo = orderInfo + "&sign=\"" + signEncode + "\"&sign_type=\"RSA\"";
        L.e("支付宝订单信息----->" + mPayInfo);
        invokeAliPay();
    }

    private String getOrderSign(String content) {
        return SignUtils.sign(content, sPrivateKey);
    }


    /**
     * 调用支付宝支付
     */
    private void invokeAliPay() {
        // payV2 blocks until the Alipay flow ends, so it runs on a separate thread and hands its
        // result to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mActivity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(mPayInfo, true);
                L.e("支付宝返回结果----->" + result);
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
     * Returns the input unencoded only if UTF-8 were unsupported, which the Java platform rules
     * out.
     */
    private String urlEncode(String content) {
        try {
            return URLEncoder.encode(content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return content;
        }
    }

}
