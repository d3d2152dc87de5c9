// Stand-in for Samsung IAP ConsumeVo (not served; not rebuilt here): the result of consuming one purchase; the stand-in never makes one.
package com.samsung.android.sdk.iap.lib.vo;

public class ConsumeVo {

    private String mPurchaseId;
    private int mStatusCode;

    public String getPurchaseId() {
        return mPurchaseId;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
