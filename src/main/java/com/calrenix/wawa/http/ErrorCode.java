/*
 * Holds named integer response codes; only these three are defined.
 */
package com.calrenix.wawa.http;

public class ErrorCode {
    public static final int NO_DIAMOND_LESS = 51060;// 钻石不足
    public static final int QUEUE_FAIL_DIALOG_TIPS = 51014;
    public static final int SHOW_SMART_AUTO_QUEUE = 51063;// 显示智能排队
}
