/*
 * Runs a Samsung in-app purchase for a charge item, from server order to server verification.
 * getOrder asks the server for an order, and orderCallBack hands the reply to getOrderSuccess,
 * which starts the payment through purchange. The IAP SDK then calls back into this same object:
 * onPayment consumes a consumable purchase, and onConsumePurchasedItems sends its purchase id to
 * verifySamsungPurchase, which reports to the PayCallback. getOwnProductList is a separate path
 * that lists owned items, sets isSamsungPayInit and consumes any leftover consumables. The
 * IapHelper is static, so every instance shares it, and destroy disposes it for all of them.
 */
package com.calrenix.wawa.pay.sansung;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.enumpk.PayType;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.pay.PayCallback;
import com.calrenix.wawa.pay.PayUtils;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.model.Response;
import com.samsung.android.sdk.iap.lib.helper.HelperDefine;
import com.samsung.android.sdk.iap.lib.helper.IapHelper;

import java.util.ArrayList;

import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.listener.OnGetOwnedListListener;
import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo;
import com.samsung.android.sdk.iap.lib.vo.ConsumeVo;
import com.samsung.android.sdk.iap.lib.listener.OnConsumePurchasedItemsListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.calrenix.wawa.pay.PayTask;

public class SansungPayTask extends PayTask implements OnGetOwnedListListener, OnConsumePurchasedItemsListener, OnPaymentListener {
    private static final String TAG = "SansungPayTask";
    private static final String SANSUNG_WAWA_PARAMS = "SANSUNG_WAWA_PARAMS";
    /**
     * Shared by all instances: the constructor creates it only when it is null, and destroy
     * releases it and sets it back to null.
     */
    public static IapHelper mIapHelper = null;
    private Context mContext;
    private ChargeBean chargeBean;
    /**
     * Chooses the order request that getOrder sends; NORMAL applies unless setPayType changes it.
     */
    private PayType payType = PayType.NORMAL;
    private PayCallback mPayCallback;
    private int toyRecordId;
    private int wcId = 0;
    private String groupBuyCode;
    /**
     * Item id of the purchase onPayment is consuming; a non-empty value is what lets
     * onConsumePurchasedItems go on to server verification.
     */
    public String mConsumedItemId = "";
    public String mPayItemId = "";
    /**
     * Comma-joined purchase ids collected in onGetOwnedProducts, cleared as soon as they are
     * passed to the consume call.
     */
    private String mConsumablePurchaseIDs = "";
    /**
     * Built once in the constructor; onPayment shows it on success and verifySamsungPurchase
     * dismisses it on either outcome.
     */
    private Dialog samsungPayDialog;

    /**
     * Operation modes the IAP helper accepts; initIap applies PRODUCTION.
     */
    private static HelperDefine.OperationMode IAP_MODE_FAILED = HelperDefine.OperationMode.OPERATION_MODE_TEST_FAILURE;
    private static HelperDefine.OperationMode IAP_MODE_TEST = HelperDefine.OperationMode.OPERATION_MODE_TEST;
    private static HelperDefine.OperationMode PRODUCTION = HelperDefine.OperationMode.OPERATION_MODE_PRODUCTION;

    /**
     * Builds the dialog and then initializes the IAP helper only if no other instance has done so
     * already.
     */
    public SansungPayTask(Context context) {
        this.mContext = context;
        samsungPayDialog = DialogUitl.loadBigDialog(context, "正在校验订单...");
        if (mIapHelper == null) {
            initIap();
        }
    }


    /**
     * Order-creation callback; it offers a loading dialog only while a context is held, and it
     * forwards the server result to getOrderSuccess.
     */
    private HttpDellCallback orderCallBack = new HttpDellCallback() {

        @Override
        public boolean showLoadingDialog() {
            return mContext != null;
        }

        @Override
        public Dialog createLoadingDialog() {
            if (mContext != null) {
                return DialogUitl.loadingDialog(mContext);
            }
            return null;
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            getOrderSuccess(code, msg, info);


        }
    };

    /**
     * A positive code is a server-side failure and only shows its message. An empty info array
     * stops with a toast. Otherwise the order JSON is reported through onOrder before the payment
     * starts.
     */
    private void getOrderSuccess(int code, String msg, String[] info) {
        L.d(TAG, "getOrderSuccess--code--" + code + "--msg--" + msg);
        if (code > 0) {
            ToastUtil.show(msg);
            return;
        }
        if (info.length == 0) {
            ToastUtil.show("no data");
            return;
        }
        JSONObject object = JSON.parseObject(info[0]);
        if (mPayCallback != null) {
            mPayCallback.onOrder(object);
        }
        // The server reply names the item to buy in its google_product_id field, and that value is
        // used as the Samsung item id.
        purchange(object.getString("google_product_id"));


    }

    /**
     * Uses the application context so that the shared helper does not hold on to the Activity that
     * created this task.
     */
    private void initIap() {
        mIapHelper = IapHelper.getInstance(mContext.getApplicationContext());
        mIapHelper.setOperationMode(PRODUCTION);
    }

    /**
     * Final step of a payment: asks the server to check the consumed purchase id and maps the
     * reply onto onSuccess or onFailure.
     */
    private void verifySamsungPurchase(String myCustomPaymentId) {
        L.d(TAG, "verifySamsungPurchase--");
        HttpUtil.verifySamsungPurchase(myCustomPaymentId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                L.d(TAG, "verifySamsungPurchase--" + code + msg + info[0]);
                // Both outcomes clear the global Samsung-pay flag and close the verifying dialog
                // before the callback runs, so the flag never stays set after a reply.
                PayUtils.isSamSungPay = false;
                samsungPayDialog.dismiss();
                if (code > 0) {
                    ToastUtil.show(msg);
                    if (getTaskPayCallback() != null) {
                        getTaskPayCallback().onFailure(msg);
                    }
                    return;
                }
                if (getTaskPayCallback() != null) {
                    getTaskPayCallback().onSuccess();
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                L.d(TAG, "verifySamsungPurchase--" + response.code() + response.message());
                PayUtils.isSamSungPay = false;
                samsungPayDialog.dismiss();
                if (getTaskPayCallback() != null) {
                    getTaskPayCallback().onFailure(response.message());
                }
            }
        });

    }

    /**
     * Set to true only after a successful owned-list query; purchange sets PayUtils.isSamSungPay
     * only while this is true.
     */
    private boolean isSamsungPayInit = false;


    /**
     * Disposes the static helper, which affects every instance; a later purchange needs the helper
     * to be set up again first.
     */
    public void destroy() {
        if (null != mIapHelper) {
            mIapHelper.dispose();
            mIapHelper = null;
        }

    }

    /**
     * chargeBean must be set before this is called, because the log line already reads its id.
     * Every branch passes the constant 15 along with the ids for that pay type.
     */
    public void getOrder() {
        L.d(TAG, "createChargeOrder--" + toyRecordId + "--" + chargeBean.getId() + "--" + payType);
        switch (payType) {
            case NORMAL:
                HttpUtil.createChargeOrder(chargeBean.getId(), chargeBean.activityId, 15, orderCallBack);
                break;
            case OWNGAME:
                HttpUtil.createChargeOrder(toyRecordId, chargeBean.getId(), 15, orderCallBack);
                break;
            case PKGAME:
                // PKGAME and TEAM_BUY need a numeric charge id; a non-numeric id throws
                // NumberFormatException here.
                HttpUtil.createWcChargeOrder(wcId, Integer.parseInt(chargeBean.getId()), 15, orderCallBack);
                break;
            case TEAM_BUY:
                HttpUtil.createTeamBuyOrder(groupBuyCode, Integer.parseInt(chargeBean.getId()), 15, orderCallBack);
                break;
            // Any other pay type sends no request, so no callback ever fires.
            default:
                break;
        }
    }

    /**
     * Re-creates the helper if destroy released it, then lists all owned items; the result comes
     * back in onGetOwnedProducts.
     */
    public void getOwnProductList() {
        if (null == mIapHelper) {
            this.initIap();
        }
        mIapHelper.getOwnedList("all", this);
    }


    @Override
    public void onConsumePurchasedItems(ErrorVo errorVo, ArrayList<ConsumeVo> arrayList) {
        L.d(TAG, "onConsumePurchasedItems--");
        // A null or failed errorVo skips every item, but the item id below is still reset.
        if (errorVo != null && errorVo.getErrorCode() == IapHelper.IAP_ERROR_NONE) {
            if (arrayList != null) {
                for (ConsumeVo _consumedItem : arrayList) {
                    if (_consumedItem.getStatusCode() == 0) {
                        // Only a consume started by onPayment sets mConsumedItemId. Consumes of
                        // leftover items from onGetOwnedProducts leave it empty and are not
                        // verified.
                        if (!TextUtils.isEmpty(mConsumedItemId)) {
                            verifySamsungPurchase(_consumedItem.getPurchaseId());
                        }

                    } else {
                        ToastUtil.show("your Item " + mConsumedItemId + "consume failed");
                    }
                }
            }
        }
        // Reset after every callback, so a payment's item id covers only the one consume it
        // started.
        mConsumedItemId = "";


    }

    @Override
    public void onGetOwnedProducts(ErrorVo errorVo, ArrayList<OwnedProductVo> ownedList) {
        L.d(TAG, "onGetOwnedProducts--");
        if (errorVo != null) {
            if (errorVo.getErrorCode() == IapHelper.IAP_ERROR_NONE) {
                isSamsungPayInit = true;
                if (ownedList != null) {
                    for (OwnedProductVo _productVo : ownedList) {
                        if (_productVo.getIsConsumable() == true) {
                            // Builds a comma list. For example, consumables with purchase ids A
                            // and then B give "A,B".
                            if (mConsumablePurchaseIDs.length() == 0) {
                                mConsumablePurchaseIDs = _productVo.getPurchaseId();
                            } else {
                                mConsumablePurchaseIDs += "," + _productVo.getPurchaseId();
                            }
                        }
                    }
                }
                if (!mConsumablePurchaseIDs.isEmpty()) {
                    mIapHelper.consumePurchasedItems(mConsumablePurchaseIDs, this);
                    // Cleared after the call so that the next listing does not send these ids
                    // again.
                    mConsumablePurchaseIDs = "";
                }


            } else {
                Log.e(TAG, "onGetOwnedProducts " + "ErrorCode [" + errorVo.getErrorCode() + "]");
                isSamsungPayInit = false;
                if (errorVo.getErrorString() != null) {
                    Log.e(TAG, "onGetOwnedProducts " + "ErrorString[" + errorVo.getErrorString() + "]");

                }

            }
        }
    }


    @Override
    public void onPayment(ErrorVo errorVo, PurchaseVo _purchaseVo) {

        L.d(TAG, "onPayment--");
        if (errorVo != null) {

            if (errorVo.getErrorCode() == IapHelper.IAP_ERROR_NONE) {
                // Shown before any of the checks below, so the early return on a null purchase
                // leaves the dialog open.
                samsungPayDialog.show();
                if (_purchaseVo == null) {
                    Log.e(TAG, "onPayment > _purchaseVo: null");
                    return;
                }
                String retrievedValue = _purchaseVo.getPassThroughParam();
                if (retrievedValue != null) {
                    // The value must equal the one purchange passed to startPayment; this ties the
                    // callback to a payment that this class started.
                    if (retrievedValue.equals(SANSUNG_WAWA_PARAMS)) {
                        String myCustomId = "";
                        boolean isConsumable = _purchaseVo.getIsConsumable();
                        if (isConsumable == true) {
                            myCustomId = _purchaseVo.getPurchaseId();
                            // Kept so that onConsumePurchasedItems knows this consume belongs to a
                            // fresh payment and should be verified.
                            mConsumedItemId = _purchaseVo.getItemId();
                            mIapHelper.consumePurchasedItems(myCustomId, this);
                        }
                    } else {
                        Toast.makeText(mContext, "passThroughParam is mismatched", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {

                Log.e(TAG, "onPayment > " + "ErrorCode [" + errorVo.getErrorCode() + "]");
                if (errorVo.getErrorString() != null) {
                    Log.e(TAG, "onPayment > " + "ErrorString[" + errorVo.getErrorString() + "]");
                }
                // Only this one SDK error code gets a toast; every failure still reaches onFailure
                // below.
                if (errorVo.getErrorCode() == -1008) {
                    Toast.makeText(mContext, errorVo.getErrorString(), Toast.LENGTH_SHORT).show();
                }
                if (null != mPayCallback) {
                    mPayCallback.onFailure(errorVo.getErrorString());
                }
            }
        }
    }


    /**
     * Needs a non-null helper. The constructor or getOwnProductList provides one, and destroy
     * removes it.
     */
    public void purchange(String itemId) {
        L.d(TAG, "purchange--" + itemId);
        if (isSamsungPayInit) {
            PayUtils.isSamSungPay = true;
        }
        // The fixed pass-through value is checked in onPayment when the result comes back.
        mIapHelper.startPayment(itemId, SANSUNG_WAWA_PARAMS, this);
    }


    /**
     * Builder-style setters return this, so the caller can chain them before getOrder.
     */
    public SansungPayTask setPayType(PayType payType) {
        this.payType = payType;
        return this;
    }

    public SansungPayTask setGroupBuyCode(String groupBuyCode) {
        this.groupBuyCode = groupBuyCode;
        return this;
    }

    public SansungPayTask setPayCallback(PayCallback callback) {
        this.mPayCallback = callback;
        return this;
    }

    public SansungPayTask setToyRecordId(int toyRecordId) {
        L.d(TAG, "setToyRecordId" + toyRecordId);
        this.toyRecordId = toyRecordId;
        return this;
    }

    private PayCallback getTaskPayCallback() {
        return mPayCallback;
    }

    public SansungPayTask setChargeBean(ChargeBean chargeBean) {
        this.chargeBean = chargeBean;
        return this;
    }

    public SansungPayTask setWcId(int wcId) {
        this.wcId = wcId;
        return this;
    }
}
