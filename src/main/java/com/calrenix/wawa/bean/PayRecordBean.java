/*
 * Holds one payment record as a flat set of String values. They cover ids and order numbers, the
 * charge rule used, amounts in money, coin, diamond and two currency fields, and bonus amounts.
 * They also cover Google and Apple product ids, status, times and device data. Each accessor
 * stores or returns its field as given, with no parsing or checks, and no field is derived from
 * another.
 */
package com.calrenix.wawa.bean;

public class PayRecordBean {

    /**
     * id, order_id, orderno and trade_no are four separate strings. Nothing here keeps them
     * consistent, so a lookup must use the one that matches its source.
     */
    private String id;
    private String order_id;
    private String orderno;
    private String uid;
    private String trade_no;
    private String charge_rule_id;
    private String charge_rule_type;
    /**
     * Amounts are text, so totals need parsing. "5" + "2" gives "52", while Integer.parseInt on
     * each value and then adding gives 7. Null or empty input makes parseInt throw.
     */
    private String money;
    private String name;
    private String coin;
    private String diamond;
    private String touid;
    private String for_target;
    private String type;
    private String status;
    /**
     * addtime and created_at are plain strings that nothing here relates. Ordering records by
     * either needs parsing into a time first, since text order matches time order only for
     * fixed-width formats.
     */
    private String addtime;
    private String hkd;
    private String usd;
    private String created_at;
    private String user_device_system;
    private String diamond_give;
    private String coin_give;
    private String cycle_limit_amount;
    /**
     * Either store product id may be null, so a caller picking between them must check which one
     * is set.
     */
    private String google_product_id;
    private String apple_product_id;
    private String ambient;

    public String getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getUid() {
        return uid;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getCharge_rule_id() {
        return charge_rule_id;
    }

    public String getCharge_rule_type() {
        return charge_rule_type;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getCoin() {
        return coin;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getTouid() {
        return touid;
    }

    public String getFor_target() {
        return for_target;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getHkd() {
        return hkd;
    }

    public String getUsd() {
        return usd;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUser_device_system() {
        return user_device_system;
    }

    public String getDiamond_give() {
        return diamond_give;
    }

    public String getCoin_give() {
        return coin_give;
    }

    public String getCycle_limit_amount() {
        return cycle_limit_amount;
    }

    public String getGoogle_product_id() {
        return google_product_id;
    }

    public String getApple_product_id() {
        return apple_product_id;
    }

    public String getAmbient() {
        return ambient;
    }

    /**
     * Setters assign values as given, null and empty strings included, and none touches another
     * field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setCharge_rule_id(String charge_rule_id) {
        this.charge_rule_id = charge_rule_id;
    }

    public void setCharge_rule_type(String charge_rule_type) {
        this.charge_rule_type = charge_rule_type;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public void setFor_target(String for_target) {
        this.for_target = for_target;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setHkd(String hkd) {
        this.hkd = hkd;
    }

    public void setUsd(String usd) {
        this.usd = usd;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUser_device_system(String user_device_system) {
        this.user_device_system = user_device_system;
    }

    public void setDiamond_give(String diamond_give) {
        this.diamond_give = diamond_give;
    }

    public void setCoin_give(String coin_give) {
        this.coin_give = coin_give;
    }

    public void setCycle_limit_amount(String cycle_limit_amount) {
        this.cycle_limit_amount = cycle_limit_amount;
    }

    public void setGoogle_product_id(String google_product_id) {
        this.google_product_id = google_product_id;
    }

    public void setApple_product_id(String apple_product_id) {
        this.apple_product_id = apple_product_id;
    }

    public void setAmbient(String ambient) {
        this.ambient = ambient;
    }
}
