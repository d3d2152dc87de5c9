// Stand-in for Samsung IAP OwnedProductVo (not served; not rebuilt here): an owned item; the stand-in never lists one.
package com.samsung.android.sdk.iap.lib.vo;

public class OwnedProductVo {

    private String mPurchaseId;
    private boolean mIsConsumable;

    public String getPurchaseId() {
        return mPurchaseId;
    }

    public boolean getIsConsumable() {
        return mIsConsumable;
    }
}
