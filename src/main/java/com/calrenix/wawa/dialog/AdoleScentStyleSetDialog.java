/*
 * Turns a youth mode on or off using a four-character password kept in SharedPreferences. The
 * caller sets isAdoleScentSet before showing: false means set a new password and enable, true
 * means enter the stored password to disable. A TextWatcher on the EditText shows one dot per
 * trimmed character and unlocks the button at four or more characters. The button then saves or
 * checks the password under ADOLE_SCENT_PASS_WORD, flips ADOLE_SCENT_SET, posts true to the static
 * refreshItems and dismisses.
 */
package com.calrenix.wawa.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.ToastUtil;

/**
 * Des: 青少年模式设置
 */
public class AdoleScentStyleSetDialog extends BaseDialogFragment {
    private static final String TAG = "AdoleScentStyleSetD";

    /**
     * Selects the mode and must be set before initView runs; it also decides whether the dialog
     * can be cancelled and which texts are shown.
     */
    public boolean isAdoleScentSet = false;
    /**
     * Mirrors the button's look and is written only by setBtAdoleEnable; the button stays
     * clickable, and the click handler does nothing while this is false.
     */
    private boolean isAdoleScentEnable = false;
    /**
     * Static, so it is shared by every instance and keeps its last value after the dialog is gone;
     * observers get true after either mode change succeeds.
     */
    public static MutableLiveData<Boolean> refreshItems = new MutableLiveData<>();

    @Override
    protected void init() {
        this.mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.adole_scent_style_set_dialog_lay, null, false);
    }

    @Override
    protected void initView() {
        ImageView imCancel = rootView.findViewById(R.id.im_cancel);
        // In disable mode the back key, outside touches and the hidden close icon cannot close the
        // dialog, so only the correct password closes it.
        if (isAdoleScentSet) {
            setCancelable(false);
            imCancel.setVisibility(View.GONE);
        } else {
            setCancelable(true);
            imCancel.setVisibility(View.VISIBLE);
        }
        TextView tvAdoleScentStatus = rootView.findViewById(R.id.tv_adole_scent_status);
        TextView tvBottomTips = rootView.findViewById(R.id.tv_bottom_tips);
        LinearLayout llPassWordInput = rootView.findViewById(R.id.ll_pass_word_input);
        View passWord1 = rootView.findViewById(R.id.pass_word_1);
        View passWord2 = rootView.findViewById(R.id.pass_word_2);
        View passWord3 = rootView.findViewById(R.id.pass_word_3);
        View passWord4 = rootView.findViewById(R.id.pass_word_4);
        TextView btSetAdoleScent = rootView.findViewById(R.id.bt_set_adole_scent);
        EditText etAdoleScent = rootView.findViewById(R.id.et_adole_scent);
        // The button starts locked until four characters are typed.
        setBtAdoleEnable(false, btSetAdoleScent);
        btSetAdoleScent.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if (isAdoleScentEnable) {
                    Log.d(TAG, "setBtAdoleEnable--" + etAdoleScent.getText().toString().trim());
                    // Trimmed, so surrounding spaces are neither stored nor compared.
                    String currentPass = etAdoleScent.getText().toString().trim();
                    // Read in both modes, but only used when disabling.
                    String passWord = SharedPreferencesUtil.getInstance().readString("ADOLE_SCENT_PASS_WORD");
                    if (isAdoleScentSet) {
                        // A match clears both the switch and the stored password, so the next
                        // enable starts from an empty password.
                        if (currentPass.equals(passWord)) {
                            SharedPreferencesUtil.getInstance().saveSwitch("ADOLE_SCENT_SET", false);
                            SharedPreferencesUtil.getInstance().saveString("ADOLE_SCENT_PASS_WORD", "");
                            ToastUtil.show("已关闭青少年模式");
                            refreshItems.setValue(true);
                            dismissAllowingStateLoss();
                        } else {
                            // The input is cleared on a mismatch; setText fires afterTextChanged,
                            // which sees length 0 and also relocks the button.
                            ToastUtil.show("密码错误，请重试。");
                            // The dots are also hidden by hand here.
                            etAdoleScent.setText("");
                            passWord1.setVisibility(View.GONE);
                            passWord2.setVisibility(View.GONE);
                            passWord3.setVisibility(View.GONE);
                            passWord4.setVisibility(View.GONE);
                        }
                    } else {
                        // In enable mode the trimmed input, at least four characters long, becomes
                        // the stored password. The page key youth_protection is then passed to
                        // GoPageUtils.goPage before the dialog dismisses.
                        SharedPreferencesUtil.getInstance().saveString("ADOLE_SCENT_PASS_WORD", currentPass);
                        SharedPreferencesUtil.getInstance().saveSwitch("ADOLE_SCENT_SET", true);
                        ToastUtil.show("已开启青少年模式");
                        GoPageUtils.goPage(getActivity(), "youth_protection", null);
                        refreshItems.setValue(true);
                        dismissAllowingStateLoss();
                    }
                }
            }
        });
        etAdoleScent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text trims to length 0, hiding all dots and locking the button.
                // Text of only spaces trims to length 0 and hides all dots.
                if (s != null) {
                    // Lengths above 4 match no case, so the dots keep their previous state.
                    switch (s.toString().trim().length()) {
                        case 0:
                            passWord1.setVisibility(View.GONE);
                            passWord2.setVisibility(View.GONE);
                            passWord3.setVisibility(View.GONE);
                            passWord4.setVisibility(View.GONE);
                            break;
                        case 1:
                            passWord1.setVisibility(View.VISIBLE);
                            passWord2.setVisibility(View.GONE);
                            passWord3.setVisibility(View.GONE);
                            passWord4.setVisibility(View.GONE);
                            break;
                        case 2:
                            passWord1.setVisibility(View.VISIBLE);
                            passWord2.setVisibility(View.VISIBLE);
                            passWord3.setVisibility(View.GONE);
                            passWord4.setVisibility(View.GONE);
                            break;
                        case 3:
                            passWord1.setVisibility(View.VISIBLE);
                            passWord2.setVisibility(View.VISIBLE);
                            passWord3.setVisibility(View.VISIBLE);
                            passWord4.setVisibility(View.GONE);
                            break;
                        case 4:
                            passWord1.setVisibility(View.VISIBLE);
                            passWord2.setVisibility(View.VISIBLE);
                            passWord3.setVisibility(View.VISIBLE);
                            passWord4.setVisibility(View.VISIBLE);
                            break;
                    }
                    // For example, "123" gives 3 and stays locked; "1234" unlocks; " 12 " trims to
                    // 2 and stays locked.
                    if (s.toString().trim().length() < 4) {
                        setBtAdoleEnable(false, btSetAdoleScent);
                    } else {
                        setBtAdoleEnable(true, btSetAdoleScent);
                    }
                }
            }
        });
        imCancel.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        // The status badge has 10dp corners and is blue when the mode is on, grey when it is off.
        GradientDrawable statusBackground = new GradientDrawable();
        statusBackground.setCornerRadius(DpUtil.dp2px(10));
        if (isAdoleScentSet) {
            statusBackground.setColor(Color.parseColor("#43C2FD"));
            tvAdoleScentStatus.setText("已开启");
            tvBottomTips.setText("请输入4位数字密码关闭青少年模式");
        } else {
            statusBackground.setColor(Color.parseColor("#CACACA"));
            tvAdoleScentStatus.setText("未开启");
            tvBottomTips.setText("请设置4位数字密码开启青少年模式");
        }
        tvAdoleScentStatus.setBackground(statusBackground);
        // Tapping the dot row opens the soft keyboard for the EditText, which is what actually
        // receives the typed characters.
        llPassWordInput.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                KeyboardUtils.showSoftInput(etAdoleScent);
            }
        });
    }

    /**
     * Records the enabled flag and restyles the button with 16dp corners: opaque blue when
     * enabled, the same blue at alpha 0x66 (about 40%) when locked. The label follows the mode,
     * not the enabled state.
     */
    private void setBtAdoleEnable(boolean isEnable, TextView btSetAdoleScent) {
        isAdoleScentEnable = isEnable;
        GradientDrawable radiusbg = new GradientDrawable();
        radiusbg.setCornerRadius(DpUtil.dp2px(16));
        if (isEnable) {
            radiusbg.setColor(Color.parseColor("#43C2FD"));
        } else {
            radiusbg.setColor(Color.parseColor("#6643C2FD"));
        }
        if (isAdoleScentSet) {
            btSetAdoleScent.setText("关闭青少年模式");
        } else {
            btSetAdoleScent.setText("开启青少年模式");
        }
        btSetAdoleScent.setBackground(radiusbg);
    }

    @Override
    protected void destroy() {

    }
}
