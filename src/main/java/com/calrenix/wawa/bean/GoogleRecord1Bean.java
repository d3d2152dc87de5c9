/*
 * Holds one stored purchase record as three strings: product id, purchase token and signature.
 * Each has a plain getter and setter, and none of them is checked, so null values pass through
 * unchanged.
 */
package com.calrenix.wawa.bean;

/**
 * 未确认的谷歌支付记录，按 productId 保存在本地。
 */
public class GoogleRecord1Bean {

    private String productId;
    private String purchaseToken;
    private String signature;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
