/*
 * Singleton that starts in-app purchases through GooglePayTask or SansungPayTask and refreshes the
 * balance afterwards. Callers obtain it with getInstance, then call init with the current activity
 * before any payment, because the pay tasks, dialogs and failure toast use the stored activity.
 * Payments are triggered by EventBus: onPayEvent picks the task by event code, and the task
 * reports back through mPayCallback, whose success path queries the balance with
 * onPaySucessCallback so that BasePayUtils.successCallback handles it as a charge. finish
 * unregisters from EventBus and drops the tasks, activity and dialogs.
 */
package com.calrenix.wawa.pay;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.AppConfig;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.GetDaylyActivityAdapter;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.ChargeOrderBean;
import com.calrenix.wawa.enumpk.PayType;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.PayGameEvent;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.pay.google.GooglePayTask;
import com.calrenix.wawa.pay.sansung.SansungPayTask;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * google、三星支付
 */

public class PayUtils extends BasePayUtils {

    private static final String TAG = "PayUtils";
    /**
     * The activity argument to getInstance is ignored once the instance exists; init is what binds
     * the current activity.
     */
    public static PayUtils instance;
    public ChargeBean mSelectedChargeType;

    /**
     * Set whenever a pay event arrives and never cleared in this class.
     */
    public  boolean isGotoPay = false;
    private Activity mActivity;
    private Dialog loadingDialog;



    public static boolean isGoH5Pay = false;
    public static boolean isSamSungPay = false;

    private ChargeOrderBean chargeOrder;




    private PayUtils(Activity activity) {
        // Registered at creation, and again by init after finish; finish unregisters it.
        EventBus.getDefault().register(this);
    }

    public static PayUtils getInstance(Activity activity) {
        if (instance == null) {
            instance = new PayUtils(activity);
        }
        return instance;
    }

    public void destroy() {
        // Closes and drops only the loading dialog; EventBus registration and the pay tasks stay,
        // unlike finish.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void dismissDialog(){
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void finish() {
        // After this the instance no longer receives pay events until init registers it again.
        EventBus.getDefault().unregister(this);
        if (sansungPayTask!=null){
            sansungPayTask.destroy();
        }
        if (mGoogleChargePayTask != null) {
            mGoogleChargePayTask.destroy();
        }
        sansungPayTask=null;
        mGoogleChargePayTask = null;
        mActivity = null;
        loadingDialog = null;
        gamePayDialog = null;
    }






    public  SansungPayTask sansungPayTask;
    /** 支付过程回调 */
    public  PayCallback mPayCallback = new PayCallback() {
        @Override
        public void onSuccess() {
            AppConfig.FUNCTION_TALKINGDATA.getClass();
            getBalancePaySuccess();
        }

        @Override
        public void onFailure(String msg) {
            // A failed payment returns payType to NORMAL so the next payment does not reuse the
            // special mode; it needs mActivity set by init for the toast.
            if(payType != PayType.NORMAL){
                BasePayUtils.payType = PayType.NORMAL;
            }
            ToastUtil.show(mActivity.getString( R.string.post_fee_pay_failed));

        }

        @Override
        public void onOrder(JSONObject jsonObject) {
            AppConfig.FUNCTION_TALKINGDATA.getClass();
            // The order number is stored only when the response carries an "orderno" key.
            if (jsonObject != null && jsonObject.containsKey("orderno")) {
                String orderNo = jsonObject.getString("orderno");
                Log.d(TAG, "onOrder--" + orderNo);
                GetDaylyActivityAdapter.Companion.setOrderNo(orderNo);
            }

        }
    };
    private HttpCallback mLoadingCallback = new HttpDellCallback() {
        @Override
        public boolean showLoadingDialog() {
            return true;
        }

        @Override
        public Dialog createLoadingDialog() {
            // Returns the loading dialog built in init, so init must run before a loading balance
            // query.
            return loadingDialog;
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg,info);
            // Passes false, so the result is handled as a balance query: no charge toast and a
            // BalanceEvent instead of PaySuccessEvent.
            successCallback(false,code,msg,info);

        }
    };

    /**拉取余额回调**/
    private HttpCallback mCallback = new HttpDellCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg,info);
            successCallback(false,code,msg,info);
        }

    };

    /**
     * 获取余额
     */
    public void getBalance(boolean isLoading) {
        // true shows the loading dialog while the request runs; both callbacks handle the result
        // the same way.
        HttpUtil.getBalance(isLoading ? mLoadingCallback : mCallback);
    }

    public void getBalanceForCallBack(boolean isLoading,BalanceCallBack cb) {
        // Stored before the request so successCallback can call it when this balance result
        // arrives.
        this.balanceCallBack = cb;
        getBalance(isLoading);
    }

    /**
     * 充值完成后中心获取余额
     */
    public void getBalancePaySuccess() {
        if(payType == PayType.PKGAME){
            // For a PK game payment, the big dialog from init is shown while the balance loads;
            // successCallback dismisses it when the response arrives.
            gamePayDialog.show();
            // wcId is sent along with event code 57 so subscribers know which PK game the payment
            // belongs to.
            EventBus.getDefault().post(new EventC<Integer>(57,wcId));
        }
        // Uses the callback that passes true to successCallback, so the result counts as a
        // completed charge.
        HttpUtil.getBalance(onPaySucessCallback );
    }

    public static int  wcId = 0;
    /**娃娃机支付对应的ToyrecordId*/
    public static int toyrecordId =-1;

    public GooglePayTask mGoogleChargePayTask;




    public void googlePay(Activity activity) {
        if (mGoogleChargePayTask == null) {
            // The task is created once per instance and kept until finish clears it.
            mGoogleChargePayTask = GooglePayTask.getInstance((AppCompatActivity) activity);
        }
        switch (payType){
            case NORMAL:
                mGoogleChargePayTask.getOrder((AppCompatActivity) activity, mSelectedChargeType, mPayCallback);
                break;
            case PKGAME:
                mGoogleChargePayTask.getOrder((AppCompatActivity) activity, mSelectedChargeType, mPayCallback);
                break;
            // Team-buy orders first hand the group code set through setGroupOrderCode to the task;
            // every listed type then requests the order the same way, and a payType not listed
            // requests nothing.
            case TEAM_BUY:
                mGoogleChargePayTask.setGroupBuyCode(getGroupOrderCode());
                mGoogleChargePayTask.getOrder((AppCompatActivity) activity, mSelectedChargeType, mPayCallback);
                break;
            case OWNGAME:
                mGoogleChargePayTask.getOrder((AppCompatActivity) activity, mSelectedChargeType, mPayCallback);
                break;
        }

    }


    public PayUtils init(Activity activity) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.mActivity = activity;
        // Both dialogs are built from the activity passed here, so they belong to that activity.
        loadingDialog = DialogUitl.loadingDialog(mActivity);
        gamePayDialog = DialogUitl.loadBigDialog(mActivity,mActivity.getString(R.string.tv_payment_tips));
        mGoogleChargePayTask = GooglePayTask.getInstance((AppCompatActivity)mActivity);
        // Returns the shared instance, which is this object when it was obtained through
        // getInstance.
        return instance;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayGameEvent event) {
        L.d(TAG, "onPayEvent--");
        isGotoPay = true;
        mSelectedChargeType = (ChargeBean) event.data;
        // Code 5 routes to googlePay and code 18 to sansungPay; any other code only records the
        // selected charge.
        switch (event.code) {
            case 5:
                googlePay(mActivity);
                break;
            case 18:
                sansungPay();
                break;
        }
    }

    ///来自game
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(EventC eventBusData) {
        // Only code 71 triggers the balance refresh, which is handled as a completed payment.
        if (eventBusData.code == 71) {
            getBalancePaySuccess();
        }
    }

    public void sansungPay() {
        L.d(TAG, "sansungPay--"+payType);
        // A new task is created for each payment and kept in sansungPayTask so finish can destroy
        // it.
        sansungPayTask = new SansungPayTask(mActivity);
        switch (payType){
            case NORMAL:
                sansungPayTask.setPayType(PayType.NORMAL).setChargeBean(mSelectedChargeType).setPayCallback(mPayCallback).getOrder();
                break;
            case PKGAME:
                sansungPayTask.setChargeBean(mSelectedChargeType).setPayCallback(mPayCallback)
                        .setPayType(PayType.PKGAME).setWcId(wcId).getOrder();
                break;
            case OWNGAME:
                sansungPayTask.setChargeBean(mSelectedChargeType).setPayCallback(mPayCallback)
                        .setPayType(PayType.OWNGAME).setToyRecordId(toyrecordId).getOrder();
                break;
            case TEAM_BUY:
                sansungPayTask.setChargeBean(mSelectedChargeType).setPayCallback(mPayCallback)
                        .setPayType(PayType.TEAM_BUY).setGroupBuyCode(getGroupOrderCode()).getOrder();
                break;
        }

    }



    public HttpCallback onPaySucessCallback = new HttpCallback() {
        @Override
        public boolean showLoadingDialog() {
            return true;
        }

        @Override
        public Dialog createLoadingDialog() {
            return loadingDialog;
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // Unlike the other two callbacks, this one passes true to successCallback, so a
            // successful result may toast and posts PaySuccessEvent.
            successCallback(true,code,msg,info);
        }
    };
}
