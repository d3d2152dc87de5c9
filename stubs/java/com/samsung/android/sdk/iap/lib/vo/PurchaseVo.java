// Stand-in for Samsung IAP PurchaseVo (not served; not rebuilt here): a completed purchase; the stand-in never makes one.
package com.samsung.android.sdk.iap.lib.vo;

public class PurchaseVo {

    private String mItemId;
    private String mPurchaseId;
    private String mPassThroughParam;
    private boolean mIsConsumable;

    public String getItemId() {
        return mItemId;
    }

    public String getPurchaseId() {
        return mPurchaseId;
    }

    public String getPassThroughParam() {
        return mPassThroughParam;
    }

    public boolean getIsConsumable() {
        return mIsConsumable;
    }
}
