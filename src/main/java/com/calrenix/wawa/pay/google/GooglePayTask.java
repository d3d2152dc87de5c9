/*
 * Runs Google Play one-time purchases for the app by asking the server for a charge order, looking
 * up the Google product it names, launching the Play billing flow, and consuming each completed
 * purchase. After consuming, it sends the purchase to the server for verification and reports the
 * result to the caller's PayCallback. One shared instance holds the BillingClient, the current
 * activity (static), and per-purchase state that the async callbacks read and reset: orderNo,
 * googleProductId, productDetails and the purchases list. getInstance must run before getOrder,
 * because it sets the activity and builds or reconnects the client. Every connect or reconnect
 * also consumes and verifies purchases left unconsumed by earlier sessions. A pair of methods
 * keeps a JSON list of purchase records in SPUtils under ORDER.
 */
package com.calrenix.wawa.pay.google;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.blankj.utilcode.util.SPUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.GoogleRecord1Bean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.pay.PayCallback;
import com.calrenix.wawa.pay.PayUtils;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.google.android.gms.common.util.Base64Utils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class GooglePayTask implements PurchasesUpdatedListener, ConsumeResponseListener, LifecycleObserver {
    private static final String TAG = "GooglePayTask";
    /**
     * Static and overwritten by every getInstance and getOrder call, so the billing flow and the
     * loading dialog use whichever activity called last.
     */
    private static AppCompatActivity activity;
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile GooglePayTask INSTANCE = null;
    private BillingClient billingClient;
    /**
     * Set from the server order response, and cleared on ITEM_ALREADY_OWNED and on any other
     * non-OK purchase result.
     */
    private String orderNo;
    private String groupBuyCode;
    /**
     * Product id from the server order, and cleared again once verification returns.
     */
    private String googleProductId;


    /**
     * Key of the stored list of Google purchase records.
     */
    public static final String ORDER = "verifyProductRemote";
    /**
     * Details of the product being bought, stored by the googleBuy query callback and reset when a
     * purchase fails or verification returns.
     */
    private ProductDetails productDetails;

    /**
     * Set by getOrder, and notified by getOrderSuccess (onOrder) and by the verification callbacks
     * (onSuccess or onFailure).
     */
    private PayCallback mPayCallback;

    /**
     * Even when the instance already exists, this replaces the stored activity and calls
     * initialize again, so each call either starts a connection or re-queries owned purchases.
     */
    public static GooglePayTask getInstance(AppCompatActivity activity1) {
        activity = activity1;
        if (INSTANCE == null) {
            synchronized (GooglePayTask.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GooglePayTask(activity);
                }
            }
        }
        // Runs on every call, not only on creation, which lets a later screen pick up purchases
        // left pending by a previous one.
        INSTANCE.initialize();
        return INSTANCE;
    }


    private GooglePayTask(AppCompatActivity activity) {
        GooglePayTask.activity = activity;
    }

    /**
     * A positive code is a server-side refusal, and its message is shown as a toast. Empty info is
     * ignored silently. Otherwise info[0] is parsed as JSON, handed to onOrder, and its
     * google_product_id starts the Play purchase.
     */
    private void getOrderSuccess(int code, String msg, String[] info) {
        if (code > 0) {
            ToastUtil.show(msg);
            return;
        }
        if (info == null || info.length == 0) {
            return;
        }
        JSONObject obj = JSON.parseObject(info[0]);
        if (mPayCallback != null) {
            mPayCallback.onOrder(obj);
        }
        orderNo = obj.getString("orderno");
        googleProductId = obj.getString("google_product_id");
        L.d(TAG, "googleProductId-" + googleProductId);
        googleBuy(googleProductId);
    }

    /**
     * Picks the server order endpoint from BasePayUtils.payType, with the same constant 4 passed
     * on every path. A payType matching none of the four cases creates no order. PKGAME and
     * TEAM_BUY parse the charge id as an int, so a non-numeric id throws NumberFormatException
     * here.
     */
    public void getOrder(AppCompatActivity activity, ChargeBean chargeBean, PayCallback payCallback) {
        // Writes the static activity field, the same one getInstance sets.
        this.activity = activity;
        this.mPayCallback = payCallback;
        switch (BasePayUtils.payType) {
            case NORMAL:
                HttpUtil.createChargeOrder(chargeBean.getId(), chargeBean.activityId, 4, orderCallBack);
                break;
            case PKGAME:
                // Uses the wcId held statically by PayUtils, so it must be set before this call.
                HttpUtil.createWcChargeOrder(PayUtils.wcId, Integer.parseInt(chargeBean.getId()), 4, orderCallBack);
                break;
            case OWNGAME:
                HttpUtil.createChargeOrder(PayUtils.toyrecordId, chargeBean.getId(), 4, orderCallBack);
                break;
            case TEAM_BUY:
                // groupBuyCode comes from setGroupBuyCode, so team-buy callers must set it before
                // getOrder.
                HttpUtil.createTeamBuyOrder(groupBuyCode, Integer.parseInt(chargeBean.getId()), 4, orderCallBack);
                break;
        }
    }

    static AppCompatActivity getActivity() {
        return activity;
    }

    // 第一步 三方商品 查询ProductDetails
    public void googleBuy(String productId) {
        // First step: query details for exactly one INAPP product id. The answer arrives later on
        // the listener below, and billingClient must already be built by initialize.
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        ProductDetailsResponseListener listener = new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
                        // check billingResult
                        List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
                        Log.d(TAG, "onProductDetailsResponse--" + billingResult.toString() + productDetailsList.size());
                        // The checks run in this order: an outdated Play Store shows a hint, an
                        // empty product list returns with no message, and any other non-OK code
                        // shows the debug message. So a failed query that also returns no products
                        // gives the user no feedback.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                            ToastUtil.show("Update PlayStore application");
                            return;
                        }
                        if (productDetailsList.size() == 0) {
                            return;
                        }
                        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            ToastUtil.show(billingResult.getDebugMessage());
                            return;
                        }
                        L.d(TAG, "onSkuDetailsResponse--" + productDetailsList.size() + productDetailsList.get(0).toString());
                        // Only the first returned product is used, matching the single product put
                        // in the query.
                        productDetails = productDetailsList.get(0);
                        ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                        String formattedPrice = offerDetails.getFormattedPrice();
                        List<BillingFlowParams.ProductDetailsParams> productDetailsList2 = new ArrayList<>();
                        productDetailsList2.add(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build());
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsList2)
                                .build();
                        // Opens the Play purchase screen on the current activity. The purchase
                        // outcome is delivered to onPurchasesUpdated, not through this returned
                        // result.
                        BillingResult responseCode = billingClient.launchBillingFlow(getActivity(), billingFlowParams);
                        productDetails = productDetailsList.get(0);
                    }
                }
                ;

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener);
    }

    /**
     * Marks a purchase as acknowledged without consuming it. The result is only logged.
     */
    public void acknowledgePurchase(String purchaseToken) {
        Log.d(TAG, "acknowledgePurchase");
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                Log.d(TAG, "acknowledgePurchase: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            }
        });
    }

    /**
     * The consume result goes to this instance's onConsumeResponse, which looks the token up in
     * purchases to start server verification.
     */
    public void consumePurchase(String purchaseToken) {
        L.d(TAG, "consumePurchase---");
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();

        billingClient.consumeAsync(consumeParams, this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
    }
    /**
     * Callback for all four order endpoints. Transport errors show the response message, and
     * server replies go to getOrderSuccess.
     */
    private HttpDellCallback orderCallBack = new HttpDellCallback() {
        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            ToastUtil.show(response.message());
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            getOrderSuccess(code, msg, info);
        }
    };

    /**
     * Closes the Play connection only if it is open. It needs billingClient to have been built by
     * initialize first.
     */
    public void destroy() {
        Log.d(TAG, "ON_DESTROY");
        if (billingClient.isReady()) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection");
            billingClient.endConnection();
        }
    }

    /**
     * Builds the client once, against the Application rather than the activity, with this instance
     * as purchase listener and pending one-time purchases enabled. It then either connects or, if
     * already connected, goes straight to querying owned INAPP purchases.
     */
    public void initialize() {
        if (billingClient == null) {
            PendingPurchasesParams params = PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build();
            billingClient = BillingClient.newBuilder(activity.getApplication())
                    .setListener(this)
                    .enablePendingPurchases(params)
                    .build();
        }

        // On a fresh connection, owned purchases can only be queried after setup reports OK. A
        // non-OK setup does nothing further.
        if (!billingClient.isReady()) {
            Log.d(TAG, "BillingClient: Start connection...");
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    L.d(TAG, "onBillingSetupFinished--");
                    int responseCode = billingResult.getResponseCode();
                    String debugMessage = billingResult.getDebugMessage();
                    Log.d(TAG, "onBillingSetupFinished: " + responseCode + " " + debugMessage);
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build();
                        billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
                            @Override
                            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                                // Stored before consuming because onConsumeResponse needs this
                                // list to find the product id and signature for the token it gets
                                // back.
                                purchases = list;
                                if (list != null && list.size() > 0) {
                                    for (Purchase purchase1 : list) {
                                        // Only PURCHASED items are consumed. PENDING ones wait
                                        // until Play reports them again.
                                        if (purchase1.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                            consumePurchase(purchase1.getPurchaseToken());
                                        }
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    L.d(TAG, "onBillingServiceDisconnected--");
                    ToastUtil.show("check your google play store is disconnected");
                    // Reconnects at once by calling initialize again after showing the toast.
                    initialize();
                }
            });
        } else {
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build();
            billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                    // Same handling as the fresh-connection branch, used when the client is
                    // already connected.
                    purchases = list;
                    if (list != null && list.size() > 0) {
                        for (Purchase purchase1 : list) {
                            if (purchase1.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                consumePurchase(purchase1.getPurchaseToken());
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Last purchase list seen, written by the query callbacks and by onPurchasesUpdated. It is
     * read only by onConsumeResponse.
     */
    private List<Purchase> purchases;

    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
        L.d(TAG, "onConsumeResponse--" + purchaseToken + "billingResult  -- " + billingResult.getResponseCode() + billingResult.getDebugMessage());
        // Verification runs only after a successful consume. For example, token "t1" found in
        // purchases with products ["p1"] leads to verifyGoogleProductHistory(true, "p1", "t1", its
        // signature). A failed consume is only logged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchases != null && purchases.size() > 0) {
                for (Purchase p : purchases) {
                    L.d(TAG, "onConsumeResponse--" + p.toString() + "--");
                    if (p.getPurchaseToken().equals(purchaseToken)) {
                        // Only the first product of a purchase is sent to the server.
                        if (p.getProducts().size() > 0) {

                            verifyGoogleProductHistory(true, p.getProducts().get(0), purchaseToken, p.getSignature());
                        }
                    }
                }
            }
        }
    }

    // ====== 购买结果调用方法
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // OK consumes every PURCHASED item and returns early on a null or empty list.
        // ITEM_ALREADY_OWNED verifies owned purchases directly. Every other code, cancellation
        // included, just clears the per-purchase state without notifying mPayCallback.
        L.d(TAG, "onPurchasesUpdated--" + billingResult.getDebugMessage() + "--" + billingResult.getResponseCode());
        int responseCode = billingResult.getResponseCode();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                if (list == null) {
                    return;
                }
                if (list.size() == 0) {
                    return;
                }
                // Kept so onConsumeResponse can match each consumed token back to its purchase.
                purchases = list;
                for (Purchase p : list) {
                    if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        consumePurchase(p.getPurchaseToken());
                    }
                }
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                // Already owned means the item was never consumed, so owned purchases are verified
                // here without a consume step and the pending order number is dropped.
                orderNo = null;
                QueryPurchasesParams purchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();
                billingClient.queryPurchasesAsync(purchasesParams, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                        purchases = list;
                        if (list == null) {
                            return;
                        }
                        if (list.size() == 0) {
                            return;
                        }
                        for (Purchase p : list) {
                            if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                Log.d(TAG, "onQueryPurchasesResponse--");
                                if (p.getProducts().size() > 0) {
                                    // Verified with isConsume true, so a success or failure here
                                    // still reaches the caller's callback.
                                    verifyGoogleProductHistory(true, p.getProducts().get(0), p.getPurchaseToken(), p.getSignature());
                                }
                            }
                        }
                    }

                });
                break;
            default:
                // Resets all purchase state, so the next googleBuy starts fresh.
                orderNo = null;
                googleProductId = null;
                productDetails = null;
        }
    }

    /**
     * Reads the stored JSON list, removes records whose productId equals the given one, and writes
     * the list back. If nothing is stored, it returns without writing, so no empty list is
     * created.
     */
    public void removeGooglePayOrderList(String productId, String purchaseToken, String signature) {
        GoogleRecord1Bean newBean = new GoogleRecord1Bean();
        newBean.setProductId(productId);
        newBean.setPurchaseToken(purchaseToken);
        newBean.setSignature(signature);
        String order = SPUtils.getInstance().getString(ORDER);
        List<GoogleRecord1Bean> payOrderList;
        if (TextUtils.isEmpty(order)) {
            return;
        } else {
            // Parses into GoogleRecord1Bean entries, and only productId is compared below.
            payOrderList = JSON.parseArray(order, GoogleRecord1Bean.class);
        }
        for (int i = 0; i < payOrderList.size(); i++) {
            if (payOrderList.get(i).getProductId().equals(productId)) {
                payOrderList.remove(i);
            }
        }
        SPUtils.getInstance().put(ORDER, JSON.toJSONString(payOrderList));
    }

    /**
     * Starts a new list when nothing is stored. It drops stored records with the same productId
     * before appending the new one, so the newest token and signature for a product come last.
     */
    public void saveGooglePayOrderList(String productId, String purchaseToken, String signature) {
        GoogleRecord1Bean newBean = new GoogleRecord1Bean();
        newBean.setProductId(productId);
        newBean.setPurchaseToken(purchaseToken);
        newBean.setSignature(signature);
        String order = SPUtils.getInstance().getString(ORDER);
        List<GoogleRecord1Bean> payOrderList;
        if (TextUtils.isEmpty(order)) {
            payOrderList = new ArrayList<>();
        } else {
            payOrderList = JSON.parseArray(order, GoogleRecord1Bean.class);
        }
        for (int i = 0; i < payOrderList.size(); i++) {
            if (payOrderList.get(i).getProductId().equals(productId)) {
                payOrderList.remove(i);
            }
        }
        payOrderList.add(newBean);
        // Writes the whole list back as JSON under ORDER, replacing the previous value.
        SPUtils.getInstance().put(ORDER, JSON.toJSONString(payOrderList));
    }

    /**
     * Returns this so it can be chained before getOrder. The code is read only by the TEAM_BUY
     * branch.
     */
    public GooglePayTask setGroupBuyCode(String groupBuyCode) {
        this.groupBuyCode = groupBuyCode;
        return this;
    }

    /**
     * Base64-encodes the token and signature bytes, strips the line breaks the encoding can add,
     * and sends both with the product id to the server behind a loading dialog. Null token or
     * signature throws NullPointerException at getBytes. With isConsume false, every outcome is
     * silent apart from the field resets.
     */
    public void verifyGoogleProductHistory(boolean isConsume, String productId, String purchaseToken, String signature) {
        L.d(TAG, "verifyGoogleProductHistory--" + "productId--" + productId + "--purchaseToken--" + purchaseToken + "--signature--" + signature);
        String newPurchaseToken = Base64Utils.encode(purchaseToken.getBytes());
        String newSignature = Base64Utils.encode(signature.getBytes());
        // The regex removes CRLF, CR and LF in that order of preference, so "ab\r\ncd" becomes
        // "abcd".
        HttpUtil.verifyHistoryGooglePurchase(productId, newPurchaseToken.replaceAll("\r\n|\r|\n", ""), newSignature.replaceAll("\r\n|\r|\n", ""), new HttpDellCallback() {
            @Override
            public Dialog createLoadingDialog() {
                // Uses the static activity, so the dialog appears on whichever screen called
                // getInstance or getOrder last.
                return DialogUitl.loadingDialog(getActivity(), WordUtil.getString(R.string.please_wait));
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                // Clears the product state on transport failure too, so a retry queries Play
                // again.
                productDetails = null;
                googleProductId = null;
                if (!isConsume) {
                    return;
                }
                if (mPayCallback != null) {
                    // The failure reason passed is the response code as text.
                    mPayCallback.onFailure("" + response.code());
                }
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                googleProductId = null;
                productDetails = null;

                L.d(TAG, "verifyGoogleProductHistory--" + "code--" + code);
                // Code 0 means the server accepted the purchase. Any other code is passed to
                // onFailure as text, for example code 1 gives "1".
                if (code == 0) {
                    if (!isConsume) {
                        return;
                    }
                    if (mPayCallback != null) {
                        mPayCallback.onSuccess();
                        return;
                    } else if (PayUtils.instance != null) {
                        PayUtils.instance.mPayCallback.onSuccess();
                        return;
                    }
                } else {
                    if (!isConsume) {
                        return;
                    }
                    if (mPayCallback != null) {
                        mPayCallback.onFailure("" + code);
                    }
                }
            }
        });
    }
}
