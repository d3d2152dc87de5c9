// Stand-in for Samsung IAP OnPaymentListener (not served; not rebuilt here): the result of startPayment.
package com.samsung.android.sdk.iap.lib.listener;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;

public interface OnPaymentListener {

    void onPayment(ErrorVo errorVo, PurchaseVo purchaseVo);
}
