/*
 * Drives the real-name verification step through one shared instance. initGetUserInfoData stores
 * the caller's callback, fetches verification info over HTTP, parses the first returned string
 * into the static verificationInfoBean and then runs goRealNameVerify. That method reads the
 * bean's flags and then opens the under-18 confirmation dialog, opens the personal-information
 * input dialog, or calls derectGo on the callback. Dialogs are shown on the activity most recently
 * passed to getInstance and receive the stored callback, so getInstance and initGetUserInfoData
 * must run before the show methods.
 */
package com.calrenix.wawa.flow;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.bean.userinfobean.VerificationInfoBean;
import com.calrenix.wawa.dialog.GetUserInfoInputDialog;
import com.calrenix.wawa.dialog.HasRealConfirmDialog;
import com.calrenix.wawa.dialog.YearsOld18ConfirmDialog;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.ToastUtil;

public class RealUserInfoVerifyFlow {

    private static final String TAG = "RealUserInfoVerifyFlow";
    /**
     * The lock is the Class object itself, so this block excludes the same threads a static
     * synchronized method would.
     */
    private static Object classLock = RealUserInfoVerifyFlow.class;
    private static RealUserInfoVerifyFlow instance;
    private FragmentActivity mActivity;
    /**
     * Static and public, so every caller shares it; it stays null until a response with code 0 and
     * at least one data string arrives, and each later such response overwrites it.
     */
    public static VerificationInfoBean verificationInfoBean;
    private RealUserInfoVerifyCallback callback;
    protected YearsOld18ConfirmDialog yearsOld18ConfirmDialog;
    public boolean isForce = false;

    /**
     * Each call replaces the stored activity, so dialogs attach to the fragment manager of the
     * most recent caller's activity.
     */
    public static RealUserInfoVerifyFlow getInstance(FragmentActivity activity) {
        synchronized (classLock) {
            if (instance == null) {
                instance = new RealUserInfoVerifyFlow();
            }
            instance.mActivity = activity;
            return instance;
        }
    }
    private RealUserInfoVerifyFlow() {}

    //单例外部获取 静态全局变量 验证信息
    public VerificationInfoBean getVerificationInfoBean(){
        return verificationInfoBean;
    }

    /**
     * The callback is stored before the request starts, so goRealNameVerify and every dialog
     * opened from it use this callback.
     */
    public void initGetUserInfoData(RealUserInfoVerifyCallback callback) {
        this.callback=callback;
        HttpUtil.getIdVerificationInfo(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] datas) {
                super.onSuccess(code,msg,datas);
                // A null or empty result returns without parsing; a nonzero code's message is still
                // toasted.
                if (code!=0&&(datas==null||datas.length==0)&&!TextUtils.isEmpty(msg)) ToastUtil.show(msg);
                if (datas==null||datas.length==0)return;
                Log.d(TAG, "getIdVerificationInfo--" + datas[0]);
                // With code 0 only the first data string is parsed. With a nonzero code and
                // non-empty data, the message is toasted here instead, because the earlier check
                // only covers empty data, so one response toasts at most once.
                if (code==0){
                    if (datas.length>0){
                        verificationInfoBean= JSON.parseObject(datas[0],VerificationInfoBean.class);
                         goRealNameVerify();//外部触发还是在获取实名认证之后
                    }
                }else {
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtil.show(msg);
                    }
                }
            }
        });
    }

    public void goRealNameVerify() {
        if(verificationInfoBean==null) return;
        // isForce is recomputed on every run, before branching, so the input dialog copies the
        // value that matches the current bean.
        if (verificationInfoBean.personalIdUpload==1){
            isForce = true;
        }else{
            isForce = false;
        }
        // Worked cases: any nonzero idVerification goes straight to derectGo. idVerification 0
        // with isAdult 0 and childPopUpEnable 1 opens the under-18 dialog. idVerification 0 with
        // isAdult 1, personalIdEnable 1 and personalIdUpload 1 opens the input dialog. Every other
        // combination calls derectGo, and a null callback ends the flow with nothing shown.
        if(verificationInfoBean.idVerification==0){
            //如果没有存过实名认证时间
            if (SharedPreferencesUtil.getInstance().readLong("REAL_NAME_VERIFY_TIME")==0){
                //存储当前时间 已存过则不替换
                SharedPreferencesUtil.getInstance().saveLong("REAL_NAME_VERIFY_TIME",System.currentTimeMillis());
            }
            if (verificationInfoBean.isAdult==0){
                if (verificationInfoBean.childPopUpEnable==1){
                    show18YearsConfirmDialog();// 显示二次实名验证
                }else {
                    if (callback!=null)  callback.derectGo();
                }
            }else {
                if (verificationInfoBean.personalIdEnable==1&&verificationInfoBean.personalIdUpload==1){
                    showGetUserInfoMsgInputDialog();// 显示输入验证
                }else {
                    if (callback!=null)  callback.derectGo();
                }
            }
        }else {
            if (callback!=null)  callback.derectGo();
        }

    }


    //至18岁年确定是否为个人的弹框
    protected void show18YearsConfirmDialog() {
        // A new dialog is built on each call and given the callback stored by initGetUserInfoData.
        yearsOld18ConfirmDialog=new YearsOld18ConfirmDialog();
        yearsOld18ConfirmDialog.setYearsConfirmInterface(callback);
        if(!yearsOld18ConfirmDialog.isAdded()) yearsOld18ConfirmDialog.show(this.mActivity.getSupportFragmentManager(),"YearsOld18ConfirmDialog");
    }

    //显示个人信息输入弹窗
    public void showGetUserInfoMsgInputDialog() {
        // Without fetched info there is no tip text to show, so the call does nothing.
        if (verificationInfoBean == null)
            return;
        GetUserInfoInputDialog getUserInfoInputDialog=new GetUserInfoInputDialog();
        // isForce comes from the last goRealNameVerify run, or stays false if none has run.
        getUserInfoInputDialog.isForce = isForce;
        getUserInfoInputDialog.infoTips = verificationInfoBean.personalIdTips;
        getUserInfoInputDialog.setUserInfoInputCallback(callback);
        if (!getUserInfoInputDialog.isAdded()) getUserInfoInputDialog.show(this.mActivity.getSupportFragmentManager(), "GetUserInfoInputDialog");
    }

    //显示已实名认证弹窗
    public void showHasRealUserInfoConfirmDialog() {
        // Unlike the input dialogs, this one does not read verificationInfoBean, so it is shown
        // even before any info is fetched.
        HasRealConfirmDialog hasRealConfirmDialog = new HasRealConfirmDialog();
        if (!hasRealConfirmDialog.isAdded()) hasRealConfirmDialog.show(this.mActivity.getSupportFragmentManager(), "HasRealConfirmDialog");
    }

    /**
     * Same as the no-argument version, except the dialog reports to the supplied callback rather
     * than the stored one.
     */
    public void showGetUserInfoMsgInputDialog(RealUserInfoVerifyCallback callback) {
        if (verificationInfoBean == null)
            return;
        GetUserInfoInputDialog getUserInfoInputDialog=new GetUserInfoInputDialog();
        getUserInfoInputDialog.isForce = isForce;
        getUserInfoInputDialog.infoTips = verificationInfoBean.personalIdTips;
        getUserInfoInputDialog.setUserInfoInputCallback(callback);
        if (!getUserInfoInputDialog.isAdded()) getUserInfoInputDialog.show(this.mActivity.getSupportFragmentManager(), "GetUserInfoInputDialog");
    }

    public void schedulerJob() {

    }

    /**
     * Outcome hooks for the flow; this class itself only calls derectGo, while the dialogs are
     * handed the same object.
     */
    public interface RealUserInfoVerifyCallback {
        //直接进入下一个流程
        void derectGo();

        //验证成功
        void verifyOk();

        //认证取消
        void verifyCancel();

    }

}
