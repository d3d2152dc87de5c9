/*
 * Holds three text values, orderNo, originJson and signature, with a getter and setter for each;
 * nothing is parsed or checked, so any of them may be null.
 */
package com.calrenix.wawa.bean;

public class GoogleRecord2Bean {

    private String orderNo;
    private String originJson;
    private String signature;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOriginJson() {
        return originJson;
    }

    public String getSignature() {
        return signature;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOriginJson(String originJson) {
        this.originJson = originJson;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
