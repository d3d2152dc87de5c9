/*
 * Carries the seven values of one shipping request, six strings and an int, each stored and
 * returned unchanged with no validation of phone, address or id list.
 */
package com.calrenix.wawa.bean;

/**
 * 申请发货的参数。id 是逗号分隔的娃娃 id；type 0 为免邮费，其余为邮费支付方式。
 */
public class WaWaPostBean {

    /**
     * The whole comma-separated list sits in one string; nothing here splits or counts it.
     */
    private String id;
    private String contacts;
    private String mobile;
    private String province;
    private String city;
    private String addr;
    /**
     * A primitive int, so a bean whose type is never set reads 0, the free-postage case.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
