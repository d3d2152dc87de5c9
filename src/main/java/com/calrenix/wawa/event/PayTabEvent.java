/*
 * Payment tab event holding a code and a ChargeBean, with its own CodeInt table.
 */
package com.calrenix.wawa.event;

import com.calrenix.wawa.bean.ChargeBean;

public class PayTabEvent {

    public static class CodeInt{
        public static final int PAY_TYPE_ALIPAY = 3;// 支付宝

        public static final int PAY_TYPE_WX = 4;// 微信

        public static final int PAY_TYPE_GOOGLE = 5;// 谷歌支付

        public static final int PAY_TYPE_HKPAY_ALIPAY = 6;

        public static final int PAY_TYPE_HKPAY_WX = 7;

        public static final int PAY_TYPE_PAYPAL = 8;// paypal

        /**
         * This value and ALIH5_PAY differ from PayGameEvent's 16 and 17, so codes from one class
         * cannot be passed to the other.
         */
        public static final int WXH5_PAY = 35;

        public static final int ALIH5_PAY = 36;

    }


    public int code;

    public ChargeBean data;
    public PayTabEvent(int code, ChargeBean data) {
        this.code = code;
        this.data = data;
    }
}
