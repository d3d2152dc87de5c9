package com.calrenix.wawa.bean;

/**
 * 用户绑定的凭证信息。credential_type: 0 未绑定，1 邮箱，2 手机。
 */
public class UserCredentialInfoBean {

    public int credential_type;
    public String mobile;
    public String email;
    /**
     * 绑定奖励的金币
     */
    public int prize_coin;
}
