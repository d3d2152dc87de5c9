/*
 * Payment event holding a code and a ChargeBean, with CodeInt listing the payment type numbers.
 */
package com.calrenix.wawa.event;

import com.calrenix.wawa.bean.ChargeBean;

/**
 * Description: 游戏购币通知
 */
public class PayGameEvent {

    public static class CodeInt{
        public static final int PAY_TYPE_ALIPAY = 3;// 支付宝

        public static final int PAY_TYPE_WX = 4;// 微信

        public static final int PAY_TYPE_GOOGLE = 5;// 谷歌支付

        public static final int PAY_TYPE_HKPAY_ALIPAY = 6;

        public static final int PAY_TYPE_HKPAY_WX = 7;

        public static final int PAY_TYPE_PAYPAL = 8;// paypal

        /**
         * These two values differ from PayTabEvent's, which uses 35 and 36. Values 3 to 8 match
         * between the two classes.
         */
        public static final int WXH5_PAY = 16;

        public static final int ALIH5_PAY = 17;

        public static final int SANSUNG_PAY = 18;

        public static final int UNIONPAY = 19;
    }

    /**
     * Static, so one flag is shared by the whole process and every instance. It starts as true.
     */
    public static  boolean isPort =true;

    public int code;

    public ChargeBean data;
    public PayGameEvent(int code, ChargeBean data) {
        this.code = code;
        this.data = data;
    }
}
