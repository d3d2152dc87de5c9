// Stand-in for Samsung IAP IapHelper (not served; not rebuilt here). There is no Samsung store here, so billing is
// unavailable: every request answers its listener, on the main thread, with ErrorVo IAP_ERROR_INITIALIZATION and
// no data. Nothing is ever paid, owned or consumed.
package com.samsung.android.sdk.iap.lib.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.samsung.android.sdk.iap.lib.listener.OnConsumePurchasedItemsListener;
import com.samsung.android.sdk.iap.lib.listener.OnGetOwnedListListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;

public class IapHelper extends HelperDefine {

    private static final String NOT_AVAILABLE = "Samsung in-app purchase is not available on this device";

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private IapHelper() {
    }

    public static IapHelper getInstance(Context context) {
        return new IapHelper();
    }

    public void setOperationMode(OperationMode mode) {
    }

    public void getOwnedList(String productType, final OnGetOwnedListListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetOwnedProducts(unavailable(), null);
            }
        });
    }

    public void startPayment(String itemId, String passThroughParam, final OnPaymentListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPayment(unavailable(), null);
            }
        });
    }

    public void consumePurchasedItems(String purchaseIds, final OnConsumePurchasedItemsListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumePurchasedItems(unavailable(), null);
            }
        });
    }

    public void dispose() {
        mHandler.removeCallbacksAndMessages(null);
    }

    private static ErrorVo unavailable() {
        ErrorVo errorVo = new ErrorVo();
        errorVo.setError(IAP_ERROR_INITIALIZATION, NOT_AVAILABLE);
        return errorVo;
    }
}
