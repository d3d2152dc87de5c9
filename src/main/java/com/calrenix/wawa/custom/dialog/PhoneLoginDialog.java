/*
 * Built only through its Builder, which inflates the layout, wires the code, close, confirm and
 * WeChat buttons, and hands out the dialog. The code button locks itself and starts a
 * once-a-second countdown on a main-looper Handler before the HTTP request is sent with country
 * code 86. The owner must call onDestroy to remove pending countdown posts and cancel the request.
 */
package com.calrenix.wawa.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;

/**
 * Phone login dialog: phone number, SMS code with a "get code" button (Login.getCode, then a
 * 60 s countdown before it can be asked again), a confirm button that hands phone and code to the
 * caller, and a WeChat login button.
 */
public class PhoneLoginDialog extends Dialog {
    private static final int COUNT_DOWN = 60;
    private static final int NATION_CODE = 86;

    /**
     * Main-looper Handler, so the runnable touches the button on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TextView mBtnCode;
    private int mCount;

    private PhoneLoginDialog(Context context, int style) {
        super(context, style);
    }

    public interface OnClickListener {
        void onClick(View v, String phone, String code);
    }

    private final Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Decrements before checking: the button shows 60s, then 59s one second later. After
            // the sixtieth tick it reaches 0 and resets instead of showing 0s.
            mCount--;
            if (mCount <= 0) {
                mBtnCode.setText(WordUtil.getString(R.string.get_validate_code));
                mBtnCode.setClickable(true);
            } else {
                mBtnCode.setText(mCount + "s");
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    private void getValidateCode(String mobile) {
        // Only an exact empty string is rejected; the caller trims first, so blank input counts as
        // empty. No format check is made.
        if ("".equals(mobile)) {
            ToastUtil.show(WordUtil.getString(R.string.please_input_phone_num));
            return;
        }
        // The button stays disabled until the countdown ends, so a second request cannot start.
        mCount = COUNT_DOWN;
        mBtnCode.setText(mCount + "s");
        mBtnCode.setClickable(false);
        // The countdown runs whatever the request's result, so a failed request still keeps the
        // button locked for the full 60 s.
        mHandler.postDelayed(mCountDownRunnable, 1000);
        HttpUtil.getValidateCode(mobile, NATION_CODE, new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // super.onSuccess runs for every code; only code 0 adds the success toast.
                if (code == 0) {
                    ToastUtil.show(WordUtil.getString(R.string.validate_code_send_success));
                }
            }
        });
    }

    /**
     * Stops the countdown, drops a pending code request and closes the dialog; for the owner's
     * onDestroy.
     */
    public void onDestroy() {
        // A null token removes every pending post of this Handler, which here is the countdown
        // runnable.
        mHandler.removeCallbacksAndMessages(null);
        HttpUtil.cancel(HttpUtil.GET_VALIDATE_CODE);
        if (isShowing()) {
            dismiss();
        }
    }

    public static class Builder {
        private PhoneLoginDialog mDialog;
        private EditText mPhone;
        private EditText mCode;
        private TextView mConfirm;
        private TextView mWxBtn;

        public Builder(Context context) {
            mDialog = new PhoneLoginDialog(context, R.style.dialog2);
            mDialog.setContentView(R.layout.dialog_phone_login);
            mDialog.setCancelable(true);
            // The back key and a touch outside both close it.
            mDialog.setCanceledOnTouchOutside(true);

            mPhone = (EditText) mDialog.findViewById(R.id.input_phone);
            mCode = (EditText) mDialog.findViewById(R.id.input_code);
            // Builder, nested in the dialog, sets its private field directly; getValidateCode
            // needs mBtnCode set here.
            mDialog.mBtnCode = (TextView) mDialog.findViewById(R.id.btn_code);
            mConfirm = (TextView) mDialog.findViewById(R.id.btn_login);
            mWxBtn = (TextView) mDialog.findViewById(R.id.btn_wx);
            mDialog.mBtnCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.getValidateCode(mPhone.getText().toString().trim());
                }
            });
            mDialog.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
        }

        /**
         * Returns the same instance on each call; showing it is left to the caller.
         */
        public PhoneLoginDialog create() {
            return mDialog;
        }

        /**
         * Without this call the WeChat button has no click listener.
         */
        public Builder setWxBtnOnClickListener(final View.OnClickListener listener) {
            mWxBtn.setOnClickListener(listener);
            return this;
        }

        /**
         * The dialog stays open; the listener gets the phone number and code as typed, trimmed.
         */
        public Builder setConfirmOnClickListener(final OnClickListener listener) {
            mConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v, mPhone.getText().toString().trim(), mCode.getText().toString().trim());
                }
            });
            return this;
        }
    }
}
