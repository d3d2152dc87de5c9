/*
 * Outgoing buyu_control request carrying one operation code chosen from the constants below. Each
 * movement or weapon press code has a release twin that adds r or _r, so callers send the press
 * code and later its release. The constructor stores whatever string it is given without checking
 * it.
 */
package com.pridatra.wawajisdk.source.control.message;

public class BuyuControl extends Message {
    public static final String METHOD = "buyu_control";

    public static final String OPERATION_R = "r";   //右移动
    public static final String OPERATION_RR = "rr"; //右移动释放
    public static final String OPERATION_L = "l";   //左移动
    public static final String OPERATION_LR = "lr"; //左移动释放
    public static final String OPERATION_U = "u";   //上移动
    public static final String OPERATION_UR = "ur"; //上移动释放
    public static final String OPERATION_D = "d";   //下移动
    public static final String OPERATION_DR = "dr"; //下移动释放
    public static final String OPERATION_NSK = "nsk";   //普通机枪
    public static final String OPERATION_NSK_R = "nsk_r";   //普通机枪释放
    public static final String OPERATION_SSK = "ssk";   //大炮
    public static final String OPERATION_SSK_R = "ssk_r";   //大炮释放
    public static final String OPERATION_FIRE = "fire";   //吸附
    public static final String OPERATION_FIRE_R = "fire_r";   //吸附释放
    /**
     * Upgrade has no release code, so it is sent as a single action.
     */
    public static final String OPERATION_IMPROVE = "improve"; //升级
    /**
     * For example, OPERATION_L followed later by OPERATION_LR starts and then stops a left move.
     */
    public BuyuControl(String operation) {
        method = METHOD;
        params = new Params();
        params.operation = operation;
    }

    public static class Params {
        public String operation;
    }

    public Params params;
}
