/*
 * Collects a real name and an ID number, checks them as the user types, and submits them through
 * HttpUtil.idVerificationSubmit. Two TextWatchers keep nameEnable and idCardEnable current and
 * call refreshEtView, which only changes how the confirm background looks. The confirm listener
 * re-checks the same flags and stops with a toast when one is false. The caller sets infoTips,
 * isForce and the optional callback before the dialog builds its views, because initView reads
 * them once. Cancelling or a rejected submission may log the user out, depending on isForce,
 * whether a callback is set and LoginBaseActivity.isOnLogin.
 */
package com.calrenix.wawa.dialog;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.base.LoginBaseActivity;
import com.calrenix.wawa.flow.RealUserInfoVerifyFlow;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.LoginUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Real-name input dialog. The confirm background stays grey until the name is non-empty and the ID
 * text passes RegexUtils.isIDCard15 or RegexUtils.isIDCard18. Results go to userInfoInputCallback when one is
 * set.
 */
public class GetUserInfoInputDialog extends BaseDialogFragment {

    private EditText etName;
    private EditText etIdCardNum;
    private ImageView imConfirmBg;
    private TextView tvCancel,tvConfirm;
    private TextView tvGetUserInfoTips;
    private GradientDrawable btbg;
    /**
     * Optional receiver of verifyOk and verifyCancel; when it is null, results show only as toasts
     * and the dialog closing.
     */
    private RealUserInfoVerifyFlow.RealUserInfoVerifyCallback userInfoInputCallback;
    private ViewUtils viewUtils;
    /**
     * Replaces the layout's default tips text only when non-empty; it is read once in initView, so
     * setting it after the views are built has no effect.
     */
    public String infoTips;
    /**
     * When true, the dialog cannot be dismissed from outside, and its cancel button logs out
     * instead of reporting verifyCancel.
     */
    public boolean isForce=false;
    /**
     * Both flags start false, so the confirm background starts grey and confirm rejects input
     * until each watcher has seen valid text.
     */
    private boolean nameEnable=false;
    private boolean idCardEnable=false;

    @Override
    protected void init() {
        this.mContext = getActivity();
        // Inflated with no parent; initView looks up every widget in this rootView, so this must
        // run first.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.getuserinfo_input_dialog_lay, null);
    }

    @Override
    protected void initView() {
        viewUtils =new ViewUtils(mContext);
        //禁用外部取消弹窗
        setCancelable(!isForce);

        imConfirmBg=rootView.findViewById(R.id.imConfirmBg);
        tvCancel=rootView.findViewById(R.id.tvCancel);
        tvConfirm=rootView.findViewById(R.id.tvConfirm);
        etName= rootView.findViewById(R.id.etName);
        etIdCardNum=rootView.findViewById(R.id.etIdCardNum);
        tvGetUserInfoTips=rootView.findViewById(R.id.tvGetUserInfoTips);
        // Lets tips text that is longer than the view scroll inside it.
        tvGetUserInfoTips.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (!TextUtils.isEmpty(infoTips)){
            tvGetUserInfoTips.setText(infoTips);
        }

        viewUtils.setImgGray(imConfirmBg ,true);

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptiness is checked on the raw text as typed, while the value submitted later
                // is trimmed.
                if (!TextUtils.isEmpty(s)){
                    nameEnable=true;
                }else {
                    nameEnable=false;
                }
                refreshEtView();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etIdCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Valid when the text matches either the 15-character or the 18-character ID
                // pattern; every edit re-runs the check, so deleting one character from a valid
                // number turns the flag off again.
                if (RegexUtils.isIDCard15(s)||RegexUtils.isIDCard18(s)){
                    idCardEnable=true;
                }else {
                    idCardEnable=false;
                }

                refreshEtView();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvCancel.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // In forced mode cancel leaves without verifying: it dismisses and logs out unless
                // LoginBaseActivity.isOnLogin is set, and verifyCancel is not sent on this branch.
                if (isForce){
                    dismissAllowingStateLoss();
                    if (!LoginBaseActivity.isOnLogin) {
                        LoginUtil.logout();
                    }
                }else {
                    dismissAllowingStateLoss();
                    if (userInfoInputCallback!=null){
                        userInfoInputCallback.verifyCancel();
                    }
                }
            }
        });

        tvConfirm.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // The name is checked first, so with both fields invalid only the name toast
                // appears. A grey background does not block clicks, so these checks are what guard
                // the submit.
                if (!nameEnable){
                    ToastUtil.show("姓名不能为空,请输入姓名");
                    return;
                }

                if (!idCardEnable){
                    ToastUtil.show("请输入正确的身份证信息！");
                    return;
                }


                // Both values are trimmed before submission, so " Li " is sent as "Li".
                commitUserInfo(etName.getText().toString().trim(),etIdCardNum.getText().toString().trim());
            }
        });
    }


    /**
     * Submits with a loading dialog from DialogUitl; only the result code passed to onSuccess
     * decides the outcome, and 0 means verified.
     */
    private void commitUserInfo(String name,String idCardNum){
        HttpUtil.idVerificationSubmit(name, idCardNum, new HttpDellCallback() {
            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(getActivity());
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                if (code==0){
                    ToastUtil.show("验证成功");
                    dismissAllowingStateLoss();

                    // Marks the shared static verification bean as verified before the callback
                    // runs, so code reached from verifyOk reads the updated value.
                    RealUserInfoVerifyFlow.verificationInfoBean.idVerification=1;

                    if (userInfoInputCallback!=null){
                        userInfoInputCallback.verifyOk();
                    }
                }else {

                    // Any non-zero code dismisses the dialog without calling verifyOk or
                    // verifyCancel; logout happens only when a callback is set and the login
                    // screen is not active.
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtil.show(msg);
                    }
                    dismissAllowingStateLoss();
                    if (userInfoInputCallback!=null&&!LoginBaseActivity.isOnLogin) {
                        LoginUtil.logout();
                    }
                }

            }
        });
    }

    /**
     * Only toggles the grey look of imConfirmBg, which is lit when both flags are true.
     */
    private void refreshEtView(){
        if(nameEnable&&idCardEnable){
            viewUtils.setImgGray(imConfirmBg,false);
        }else {
            viewUtils.setImgGray(imConfirmBg,true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets a fixed 300 x 300 dp window on every resume, converted to pixels by DpUtil.
        getDialog().getWindow().setLayout(DpUtil.dp2px(300),DpUtil.dp2px(300));
    }

    public void setUserInfoInputCallback(RealUserInfoVerifyFlow.RealUserInfoVerifyCallback userInfoInputCallback) {
        this.userInfoInputCallback = userInfoInputCallback;
    }

    @Override
    protected void destroy() {

    }
}
