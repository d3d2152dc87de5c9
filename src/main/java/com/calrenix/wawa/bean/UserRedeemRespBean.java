package com.calrenix.wawa.bean;

/**
 * Reply of User.Redeem (a redeem code). msg is shown to the user; a charge_rule_id above 0 names
 * the charge item the code unlocks, which then goes on to the pay window.
 */
public class UserRedeemRespBean {
    public String msg;
    public int charge_rule_id;
}
