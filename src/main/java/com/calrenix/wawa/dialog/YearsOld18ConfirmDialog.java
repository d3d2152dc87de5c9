/*
 * Asks whether the user is 18 or older, sends the answer to the server and acts on the reply. For
 * an adult it either opens the real-user info input dialog or calls the caller's callback; for a
 * minor it logs out. Back presses and outside taps cannot close the dialog, so the user must press
 * one of its two buttons.
 */
package com.calrenix.wawa.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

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

public class YearsOld18ConfirmDialog extends BaseDialogFragment {
    private RealUserInfoVerifyFlow.RealUserInfoVerifyCallback yearsConfirmInterface;
    private boolean isAdult;

    public YearsOld18ConfirmDialog() {
    }

    @Override
    protected void init() {
        // Sets the base class's mContext and rootView. initView looks up its buttons in rootView,
        // so this must run first.
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_years_lay, null);
    }

    @Override
    protected void initView() {
        setCancelable(false);
        Button btCancel = rootView.findViewById(R.id.btCancel);
        Button btConfirm = rootView.findViewById(R.id.btConfirm);
        btCancel.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // isAdult stores the choice, because the response callback receives only code, msg
                // and info and needs the choice to pick its branch.
                isAdult = false;
                ageSubmit(0);
            }
        });

        btConfirm.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                isAdult = true;
                ageSubmit(1);
            }
        });
    }

    private void ageSubmit(int is18) {
        // A loading dialog built from mContext is shown while the request runs.
        HttpUtil.idVerificationAgeSubmit(is18, new HttpDellCallback() {
            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // The dialog is dismissed on every success callback, whatever the code. On an
                // error only the toast remains, and the dialog has to be shown again for another
                // answer.
                dismissAllowingStateLoss();
                if (code == 0) {
                    if (isAdult) {
                        // When the flow's isForce is set, the info input dialog opens and derectGo
                        // is not called. Otherwise derectGo runs, but only if a callback was set.
                        if (RealUserInfoVerifyFlow.getInstance(getActivity()).isForce) {
                            RealUserInfoVerifyFlow.getInstance(getActivity()).showGetUserInfoMsgInputDialog();
                        } else {
                            if (yearsConfirmInterface != null)
                                yearsConfirmInterface.derectGo();
                        }
                    } else {
                        // Logout is skipped while LoginBaseActivity.isOnLogin is set.
                        if (!LoginBaseActivity.isOnLogin)
                            LoginUtil.logout();
                    }
                } else {
                    if (!TextUtils.isEmpty(msg))
                        ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is set in onResume because the dialog window exists by then: 300 by 200 dp,
        // converted to pixels.
        getDialog().getWindow().setLayout(DpUtil.dp2px(300), DpUtil.dp2px(200));
    }

    @Override
    protected void destroy() {
    }

    public void setYearsConfirmInterface(RealUserInfoVerifyFlow.RealUserInfoVerifyCallback yearsConfirmInterface) {
        this.yearsConfirmInterface = yearsConfirmInterface;
    }
}
