/*
 * Shows the result of binding a phone number or email: the caller sets the public fields before
 * display, initView chooses a title and description from them, and the confirm button closes the
 * dialog. When bindType is empty the text names the bound account; otherwise it also states the
 * coin reward.
 */
package com.calrenix.wawa.dialog.phoneandemailbind;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.UserCredentialInfoBean;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

/**
 * 绑定手机号成功，提示奖励金币提示
 */
public class BindPhoneAndEmailResultDialog extends BaseDialogFragment {
    /**
     * 1 selects the phone wording, or tries the phone first; any other value selects the email
     * wording.
     */
    public int bindTypeForDialog = 1;
    public String bindType;//是否已经绑定过手机号
    public UserCredentialInfoBean userCredentialInfoBean;//用户绑定的信息

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.bind_phone_email_result_dialog_lay, null, false);
    }

    @Override
    protected void initView() {
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TextView tv_desc = rootView.findViewById(R.id.tv_desc);
        Button btConfirm = rootView.findViewById(R.id.btConfirm);


        // These defaults keep the formatting below working when userCredentialInfoBean is null,
        // giving an empty account and a reward of 0.
        String mobile = "";
        String email = "";
        int prize_coin = 0;//奖励多少金币

        if (userCredentialInfoBean != null) {
            mobile = userCredentialInfoBean.mobile;
        }
        if (userCredentialInfoBean != null) {
            email = userCredentialInfoBean.email;
        }
        if (userCredentialInfoBean != null) {
            prize_coin = userCredentialInfoBean.prize_coin;
        }

        // Without a bindType the preferred account is used if set, else the other one; if both are
        // empty tv_desc keeps its layout text. Example: bindTypeForDialog 2, email empty, mobile
        // set gives the phone message.
        if (TextUtils.isEmpty(bindType)) {
            tv_title.setText(R.string.tx_account_protect_upgraded_tips);
            if (bindTypeForDialog == 1) {
                if (!TextUtils.isEmpty(mobile)) {
                    tv_desc.setText(String.format(getString(R.string.tx_phone_binded_tips), mobile));
                } else if (!TextUtils.isEmpty(email)) {
                    tv_desc.setText(String.format(getString(R.string.tx_email_binded_tips), email));
                }
            } else {
                if (!TextUtils.isEmpty(email)) {
                    tv_desc.setText(String.format(getString(R.string.tx_email_binded_tips), email));
                } else if (!TextUtils.isEmpty(mobile)) {
                    tv_desc.setText(String.format(getString(R.string.tx_phone_binded_tips), mobile));
                }
            }
        } else {
            // The reward text is formatted without an emptiness check, so a null bean puts an
            // empty account and 0 coins into the message.
            tv_title.setText(R.string.tx_account_protection_upgraded_tips);
            if (bindTypeForDialog == 1) {
                tv_desc.setText(String.format(getString(R.string.tx_phone_binded_reward_tips), mobile, prize_coin));
            } else {
                tv_desc.setText(String.format(getString(R.string.tx_email_binded_reward_tips), email, prize_coin));
            }

        }

        btConfirm.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected void destroy() {

    }
}
