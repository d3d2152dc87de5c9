/*
 * Runs a UnionPay cloud flash payment: getOrder asks the server for an order, and a successful
 * reply's pay_params object is posted as a JSON string to a caller-supplied Handler. That Handler
 * has to be set through setMHandler before the reply arrives, because without one the message is
 * dropped. A static goFlashPay flag, reached through Companion, is shared by all instances, and
 * checkErrorCode clears it.
 */
package com.calrenix.wawa.pay.unionpay;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.enumpk.PayType;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.pay.PayCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.ToastUtil;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CloudFlashPayTask {
    /**
     * One value for the whole process, read and written only through Companion.
     */
    private static boolean goFlashPay;
    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    private final String TAG = "CloudFlashPayTask";
    /**
     * The what value of messages sent to mHandler; the receiving Handler can compare it with
     * getFLASHPAY.
     */
    private final int FLASHPAY = 1;

    @NotNull
    private final Activity activity;
    @NotNull
    private ChargeBean mBean;

    @NotNull
    private final PayCallback callback;
    /**
     * -1 until setToyRecordId is called, and it is sent as-is for OWNGAME orders.
     */
    private int toyRecordId = -1;
    private int wcId;
    private String groupBuyCode;
    @NotNull
    private PayType payType = PayType.NORMAL;
    @Nullable
    private Handler mHandler;

    @Nullable
    private String mPayInfo;
    /**
     * Starts as "00"; this class only stores and returns it.
     */
    @NotNull
    private String serviceMode = "00";
    @NotNull
    private final HttpDellCallback orderCallBack;

    public CloudFlashPayTask(@NotNull Activity activity, @NotNull ChargeBean mBean, @NotNull PayCallback callback) {
        this.activity = activity;
        this.mBean = mBean;
        this.callback = callback;
        // The loading dialog always uses the activity, since it is required here, unlike the
        // Samsung task's optional context.
        this.orderCallBack = new HttpDellCallback() {
            public boolean showLoadingDialog() {
                return true;
            }

            @NotNull
            public Dialog createLoadingDialog() {
                Dialog dialog = DialogUitl.loadingDialog(CloudFlashPayTask.this.activity);
                return dialog;
            }

            public void onSuccess(int code, @NotNull String msg, @NotNull String[] info) {
                super.onSuccess(code, msg, info);
                CloudFlashPayTask.this.createChargeOrderSeccess(code, msg, info);
            }
        };
    }

    /**
     * A positive code only shows the message. A zero or negative code with a null or empty info
     * array does nothing, so no result reaches the callback.
     */
    private final void createChargeOrderSeccess(int code, String msg, String[] info) {
        if (code > 0) {
            ToastUtil.show(msg);
        } else {
            if ((info != null ? info.length : 0) > 0) {
                JSONObject object = JSON.parseObject(info[0]);
                // Only the nested pay_params object is passed on, serialized again as JSON text
                // for the Handler.
                String pay_params = object.getJSONObject("pay_params").toJSONString();
                this.cloudFlashPay(pay_params);
            }

        }
    }

    /**
     * Message.obtain reuses a pooled message; it carries the JSON in obj and FLASHPAY in what.
     */
    public final void cloudFlashPay(@NotNull String json) {
        Log.d(this.TAG, "cloudFlashPay--" + json);
        Message message = Message.obtain();
        message.what = this.FLASHPAY;
        message.obj = json;
        Handler handler = this.mHandler;
        // With no Handler set, the message is silently dropped and the payment never starts.
        if (handler != null) {
            handler.sendMessage(message);
        }

    }

    public final int getFLASHPAY() {
        return this.FLASHPAY;
    }

    @Nullable
    public final Handler getMHandler() {
        return this.mHandler;
    }

    /**
     * Every branch passes the constant 16 with the ids that fit its pay type.
     */
    public final void getOrder() {
        Object data;
        switch (payType) {
            case NORMAL:
                HttpUtil.createChargeOrder(mBean.getId(), mBean.activityId, 16, this.orderCallBack);
                break;

            case OWNGAME:
                HttpUtil.createChargeOrder(this.toyRecordId, this.mBean.getId(), 16, this.orderCallBack);
                break;

            case PKGAME: {
                // wcId is boxed into data and cast back, so the int value is unchanged.
                data = this.wcId;
                String id = this.mBean.getId();
                HttpUtil.createWcChargeOrder((int) data, Integer.parseInt(id), 16, this.orderCallBack);
                break;
            }

            case TEAM_BUY: {
                data = this.groupBuyCode;
                String id = this.mBean.getId();
                HttpUtil.createTeamBuyOrder((String) data, Integer.parseInt(id), 16, this.orderCallBack);
                break;
            }

            default:
                // Any pay type outside the four handled cases throws instead of sending nothing.
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public final String getServiceMode() {
        return this.serviceMode;
    }

    @NotNull
    public final String getTAG() {
        return this.TAG;
    }

    @NotNull
    public final CloudFlashPayTask setGroupBuyCode(@Nullable String groupBuyCode) {
        this.groupBuyCode = groupBuyCode;
        return this;
    }

    /**
     * Must be set before the order reply arrives, because cloudFlashPay reads it at that moment.
     */
    public final void setMHandler(@Nullable Handler handler) {
        this.mHandler = handler;
    }

    @NotNull
    public final CloudFlashPayTask setPayType(@NotNull PayType payT) {
        this.payType = payT;
        return this;
    }

    public final void setServiceMode(@NotNull String serviceMode) {
        this.serviceMode = serviceMode;
    }

    @NotNull
    public final CloudFlashPayTask setToyRecordId(int toyRecordId) {
        this.toyRecordId = toyRecordId;
        return this;
    }

    @NotNull
    public final CloudFlashPayTask setWcId(int wcId) {
        this.wcId = wcId;
        return this;
    }

    @JvmStatic
    public static final void checkErrorCode(@NotNull Activity activity) {
        Companion.checkErrorCode(activity);
    }

    /**
     * Static-style holder for the shared goFlashPay flag; checkErrorCode always sets it to false.
     */
    public static final class Companion {
        @JvmStatic
        public final void checkErrorCode(@NotNull Activity activity) {
            setGoFlashPay(false);
        }

        public final boolean getGoFlashPay() {
            return CloudFlashPayTask.goFlashPay;
        }

        public final void setGoFlashPay(boolean goFlashPay) {
            CloudFlashPayTask.goFlashPay = goFlashPay;
        }

        private Companion() {
        }
    }
}
