/*
 * Phone-number login by verification code. getValidateCode requests a code for the entered number
 * and starts a 60-second countdown on the code button, driven by Handler messages. login sends the
 * number and code; on success it saves uid and token, calls LoginUtil.login, opens MainActivity
 * and posts LoginSuccessEvent. onDestroy cancels pending requests by tag and empties the handler
 * queue, so countdown ticks stop.
 */
package com.calrenix.wawa.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.event.LoginSuccessEvent;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.LoginUtil;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;

import org.greenrobot.eventbus.EventBus;

public class YBPhoneLoginActivity extends AbsActivity {
    private static final int WHAT = 1;
    private EditText mPhoneNum;
    private EditText mCode;
    private TextView mBtnCode;
    /**
     * Seconds left in the countdown; each handler message decrements it once.
     */
    private int mCount;
    private Handler mHandler;
    private Dialog mDialog;

    @Override
    public void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phonelive_login;
    }

    @Override
    protected void main() {
        mPhoneNum = findViewById(R.id.phone_num);
        mCode = findViewById(R.id.code);
        mBtnCode = findViewById(R.id.btn_code);
        // Each tick decrements and reschedules itself one second later until mCount reaches 0.
        // Starting from 60, the label runs 59s down to 1s, and the sixtieth tick restores the text
        // and clickability.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mCount--;
                if (mCount == 0) {
                    mBtnCode.setText(WordUtil.getString(R.string.get_validate_code));
                    mBtnCode.setClickable(true);
                } else {
                    mBtnCode.setText(mCount + "s");
                    mHandler.sendEmptyMessageDelayed(WHAT, 1000);
                }
            }
        };
        // Built once here and shown from the login request's onStart.
        mDialog = DialogUitl.loadingDialog(this, WordUtil.getString(R.string.login_ing));
    }

    public void phoneLoginClick(View v) {
        switch (v.getId()) {
            case R.id.btn_code:
                getValidateCode();
                break;
            case R.id.btn_login:
                login();
                break;

        }
    }

    private void getValidateCode() {
        String mobile = mPhoneNum.getText().toString();
        // Only an empty string is rejected; whitespace or a malformed number still goes to the
        // server.
        if ("".equals(mobile)) {
            ToastUtil.show(WordUtil.getString(R.string.please_input_phone_num));
            return;
        }
        mCount = 60;
        mBtnCode.setText(mCount + "s");
        // The button is disabled so that a second tap cannot start a parallel chain of tick
        // messages.
        mBtnCode.setClickable(false);
        mHandler.sendEmptyMessageDelayed(WHAT, 1000);
        HttpUtil.getValidateCode(mobile, 86, getValidateCodeCallback);
    }


    /**
     * 发送验证成功
     */
    private HttpCallback getValidateCodeCallback = new HttpDellCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            if (code == 0) {
                ToastUtil.show(WordUtil.getString(R.string.validate_code_send_success));
            }

        }
    };

    /**
     * 登录
     */
    private void login() {
        String mobile = mPhoneNum.getText().toString();
        if ("".equals(mobile)) {
            ToastUtil.show(WordUtil.getString(R.string.please_input_phone_num));
            return;
        }
        String validateCode = mCode.getText().toString();
        if ("".equals(validateCode)) {
            ToastUtil.show(WordUtil.getString(R.string.please_input_validate_code));
            return;
        }
        HttpUtil.login(mobile, validateCode, 86, new HttpDellCallback() {
            @Override
            public void onStart() {
                super.onStart();
                mDialog.show();
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // The dialog is dismissed for every reply, success or not, before the code is
                // checked.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                if (code == 0) {
                    // info[0] is parsed as a JSON object carrying id, token and isreg, and isreg
                    // equal to 1 sets reg. A code-0 reply with an empty info array does nothing
                    // further and leaves the user on this screen.
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        String uid = obj.getString("id");
                        String token = obj.getString("token");
                        boolean reg = obj.getIntValue("isreg") == 1;
                        L.e("登录成功---uid--->" + uid);
                        SharedPreferencesUtil.getInstance().saveUidAndToken(uid, token);
                        LoginUtil.login(uid, token, reg);
                        forwardMainActivity();
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void forwardMainActivity() {
        // MainActivity is started before the event is posted and this activity finishes, so the
        // login screen leaves the back stack.
        startActivity(new Intent(this, MainActivity.class));
        //发布登录成功的消息
        EventBus.getDefault().post(new LoginSuccessEvent());
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled by tag so their callbacks do not touch views after
        // destruction.
        HttpUtil.cancel("getValidateCode");
        HttpUtil.cancel("login");
        HttpUtil.cancel("getConfig");
        if (mHandler != null) {
            // A null token removes every pending message, ending any countdown still running.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
