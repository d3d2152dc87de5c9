/*
 * Runs one Alipay payment for the static chargeBean with no real UI, and finishes when the order
 * or the payment ends. onCreate reads the intent extras, shows a black placeholder view and calls
 * goPay. goPay requests a server order: a group-buy order, or a normal, PK-game or own-game charge
 * order chosen by BasePayUtils.payType. orderCallBack hands the reply to paySuccess, which either
 * opens an H5 pay URL or extracts the signed order string and runs PayTask off the main thread
 * through invokeAliPay2. The result comes back on the main thread to mPayCallback, which shows a
 * toast, posts an EventC, resets payType and finishes.
 */
package com.calrenix.wawa.activity.charge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.calrenix.wawa.AppConfig;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.PayResult;
import com.calrenix.wawa.enumpk.PayType;
import com.calrenix.wawa.event.EventC;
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
import com.lzy.okgo.model.Response;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class LanAliPayActivity extends Activity {
    private static final String TAG = "LanAliPayActivity";
    /**
     * Static, and nothing in this class assigns it, so it must be set before this activity starts;
     * getOrder and createTeamBuyOrder read its id and activityId.
     */
    public static ChargeBean chargeBean;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Signed order string from the server; paySuccess stores it before invokeAliPay2 reads it on a
     * worker thread.
     */
    private String mPayInfo;

    /**
     * -1 and 0 are the defaults when the intent lacks these extras; toyrecordId is sent only for
     * OWNGAME orders and wcId only for PKGAME orders.
     */
    private int toyrecordId = -1;
    private int wcId=0;
    private boolean groupBuy = false;
    private String groupBuyCode;

    /**
     * Shared by every order request: an error closes the activity, and a successful reply goes to
     * paySuccess.
     */
    private HttpDellCallback orderCallBack = new HttpDellCallback() {
        @Override
        public Dialog createLoadingDialog() {
            return DialogUitl.loadingDialog(LanAliPayActivity.this);
        }

        @Override
        public boolean showLoadingDialog() {
            return true;
        }

        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            finish();
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            paySuccess(code, msg, info);
        }

    };

    /**
     * Receives the result map that invokeAliPay's worker thread posts, so PayResult handling and
     * finish() run on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    L.d("resultStatus666", resultStatus);

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.d("LanPaySuccess666", "888");
                        ToastUtil.show(WordUtil.getString(R.string.charge_success));
                        EventBus.getDefault().post(new EventC<>(71));
                        finish();
                    } else {
                        // Any status other than 9000 leaves the activity open, except 6001, which
                        // closes it.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            finish();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    private PayCallback mPayCallback = new PayCallback() {
        @Override
        public void onOrder(JSONObject object) {
            if (AppConfig.FUNCTION_TALKINGDATA) {
                String orderno = object.getString("orderno");
                float money = object.getFloat("money");
            }
        }

        // Both outcomes reset BasePayUtils.payType to NORMAL and finish; runOnUiThread lets them
        // be called from any thread.
        @Override
        public void onSuccess() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("LanPaySuccess666", "888");
                    ToastUtil.show(WordUtil.getString(R.string.charge_success));
                    BasePayUtils.payType=PayType.NORMAL;
                    EventBus.getDefault().post(new EventC<>(71));
                    finish();
                }
            });
        }

        @Override
        public void onFailure(String code) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BasePayUtils.payType=PayType.NORMAL;
                    finish();
                }
            });
        }
    };

    private void goPay() {
        // Forces H5 mode off, so every order here requests pay type 1 and paySuccess takes the SDK
        // branch. ALIPAY_H5_ENABLE is a static on ChargeBean, so this also changes what other
        // readers of it see.
        ChargeBean.ALIPAY_H5_ENABLE=0;
        // A group-buy order takes precedence over any payType.
        if (groupBuy) {
            createTeamBuyOrder();
            return;
        }
        getOrder();
    }

    /**
     * 调用支付宝客户端支付
     */
    private void invokeAliPay() {
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on its own thread and
        // passes the result map back through mHandler tagged with SDK_PAY_FLAG.
        Thread payThread = new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(LanAliPayActivity.this);
                Map<String, String> result = payTask.payV2(mPayInfo, true);
                L.d("invokeAliPay", result.get("resultStatus")+"888");

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        });
        payThread.start();
    }

    private void invokeAliPay2() {
        // Makes the same blocking payV2 call as invokeAliPay, but through RxJava: subscribeOn a
        // new thread for the call, observeOn the main thread for the result, which then goes to
        // mPayCallback instead of mHandler.
        final Observable<Map<String, String>> observable = Observable.create(new ObservableOnSubscribe<Map<String,
                String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                PayTask payTask = new PayTask(LanAliPayActivity.this);
                Map<String, String> result = payTask.payV2(mPayInfo, true);
                L.e("支付宝返回结果----->" + result);
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> map) throws Exception {
                        L.e("支付宝返回结果----->"+"666" + map);
                        // Any status other than "9000", including a missing one, is passed to
                        // onFailure.
                        if ("9000".equals(map.get("resultStatus"))) {
                            if (mPayCallback != null) {
                                mPayCallback.onSuccess();
                            }
                        } else {
                            if (mPayCallback != null) {
                                mPayCallback.onFailure(map.get("resultStatus"));
                            }
                        }
                    }
                });

    }

    /**
     * A positive code from the server counts as an error: its message is shown and the activity
     * closes. Otherwise info[0] must hold the order JSON.
     */
    private void paySuccess(int code, String msg, final String[] info) {
        if (code > 0) {
            ToastUtil.show(msg);
            finish();
        } else {
            JSONObject obj = JSON.parseObject(info[0]);
            if (mPayCallback != null) {
                mPayCallback.onOrder(obj);
            }
            // The H5 branch reads pay_params.pay_redirect_url, opens it with ACTION_VIEW and sets
            // the static PayUtils.isGoH5Pay flag; the activity stays open in this branch.
            if (ChargeBean.ALIPAY_H5_ENABLE == 1) {//开了H5支付
                JSONObject payParams = obj.getJSONObject("pay_params");
                String url = payParams.getString("pay_redirect_url");
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                PayUtils.isGoH5Pay=true;
            } else {
                // The SDK branch needs alipay_order.signedstring; it is stored in mPayInfo before
                // the payment thread starts.
                mPayInfo = obj.getJSONObject("alipay_order").getString("signedstring");
                invokeAliPay2();
            }
        }
    }

    /**
     * chargeBean.getId() must parse as an integer, or Integer.parseInt throws
     * NumberFormatException. Pay type 12 selects H5 and 1 the SDK flow, the same codes
     * PaySelectOption uses for these channels.
     */
    public void createTeamBuyOrder() {
        HttpUtil.createTeamBuyOrder(
                groupBuyCode,
                Integer.parseInt(chargeBean.getId()),
                ChargeBean.ALIPAY_H5_ENABLE==1? 12:1,
                orderCallBack);
    }

    public void getOrder() {
        // Any payType outside these three cases sends no request, so the activity stays open
        // showing only the black view.
        switch (BasePayUtils.payType) {
            case NORMAL:
                HttpUtil.createChargeOrder(
                        chargeBean.getId(),
                        chargeBean.activityId,
                        ChargeBean.ALIPAY_H5_ENABLE==1?12:1,
                        orderCallBack);
                break;
            case PKGAME:
                HttpUtil.createWcChargeOrder(
                        wcId,
                        Integer.parseInt(chargeBean.getId()),
                        ChargeBean.ALIPAY_H5_ENABLE==1? 12:1,
                        orderCallBack);
                break;
            // OWNGAME uses the createChargeOrder overload that takes toyrecordId first in place of
            // the activity id.
            case OWNGAME:
                L.d(TAG, "getOrder--OWNGAME" + toyrecordId + "--" + chargeBean.getId());
                HttpUtil.createChargeOrder(
                        toyrecordId,
                        chargeBean.getId(),
                        ChargeBean.ALIPAY_H5_ENABLE==1? 12:1,
                        orderCallBack);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before goPay because order creation depends on them.
        toyrecordId = getIntent().getIntExtra("toyrecordId", -1);
        wcId=getIntent().getIntExtra("wcId",0);
        groupBuy = getIntent().getBooleanExtra("groupBuy", false);
        groupBuyCode = getIntent().getStringExtra("groupBuyCode");
        // A plain black full-screen view sits behind the Alipay UI; no layout resource is used.
        View root = new View(this);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setBackgroundResource(R.color.black);
        setContentView(root);
        goPay();
    }
}
