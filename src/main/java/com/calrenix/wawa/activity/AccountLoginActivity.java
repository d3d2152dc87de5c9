/*
 * Collects an account and password, checks the terms box and that both fields are non-empty, then
 * posts a login with mNationCode. On a zero result code it reads id, token and isreg from the
 * first info entry, stores uid and token, passes them to LoginUtil, opens MainActivity and posts a
 * LoginSuccessEvent before finishing. main relies on the widgets bound in initView: it builds the
 * loading dialog, underlines the agreement text and reads the shared ConfigBean to show a
 * maintenance notice. finish calls HttpUtil.cancel with "login" and VersionUtil.destroy, so every
 * path that closes the screen through finish runs both.
 */
package com.calrenix.wawa.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.bean.ConfigBean;
import com.calrenix.wawa.event.LoginSuccessEvent;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.LoginUtil;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.VersionUtil;
import com.calrenix.wawa.utils.WordUtil;

import org.greenrobot.eventbus.EventBus;

public class AccountLoginActivity extends AbsActivity {

    TextView agreementText;
    EditText mAccount;
    EditText mPassword;
    CheckBox agreement;
    View mWxBtn;
    private Dialog mDialog;
    /**
     * Sent as the nation code with each login request; nothing in this class changes it from 86.
     */
    private int mNationCode = 86;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    public void initView() {
        agreementText = (TextView) findViewById(R.id.text_agreement);
        mAccount = (EditText) findViewById(R.id.account);
        mPassword = (EditText) findViewById(R.id.password);
        agreement = (CheckBox) findViewById(R.id.agreement);
    }

    /**
     * MainActivity is started before LoginSuccessEvent is posted, and finish then also cancels the
     * login call and releases VersionUtil.
     */
    private void forwardMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        EventBus.getDefault().post(new LoginSuccessEvent());
        finish();
    }

    /**
     * A version check with VersionUtil runs first, with 0 and no callback; a null ConfigBean then
     * skips the maintenance and feature checks, and each nested option level is null-checked
     * before use.
     */
    private void getConfig() {
        ConfigBean configBean = ConfigBean.getInstance();
        VersionUtil.checkVersion(this, 0, null);
        if (configBean != null) {
            // Only the exact string "1" shows the dialog, and the dialog gets no listener.
            if ("1".equals(configBean.getMaintain_switch())) {
                DialogUitl.messageDialog(this, getString(R.string.maintain_tip), configBean.getMaintain_tips(), null).show();
            }
            ConfigBean.AppOption appOptions = configBean.appOptions;
            if (appOptions != null) {
                ConfigBean.FunctionList functionList = appOptions.functionList;
                if (functionList != null) {
                    if (functionList.wxLogin) {
                        mWxBtn.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    protected void main() {
        // Created once here and reused by login's callbacks, so login relies on main having run.
        mDialog = DialogUitl.loadingDialog(this, WordUtil.getString(R.string.login_ing));
        agreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        getConfig();
    }

    /**
     * 登录
     */
    private void login() {
        // Checks run in the order agreement, account, password, and the first failure shows a
        // toast and returns before any request; only an exactly empty string counts as missing, so
        // whitespace-only input is sent.
        if (!agreement.isChecked()) {
            ToastUtil.show(R.string.user_service_terms);
            return;
        }
        String account = mAccount.getText().toString();
        if ("".equals(account)) {
            ToastUtil.show(WordUtil.getString(R.string.please_input_account));
            return;
        }
        String password = mPassword.getText().toString();
        if ("".equals(password)) {
            ToastUtil.show(WordUtil.getString(R.string.please_input_password));
            return;
        }
        // The loading dialog is shown in onStart and dismissed in onSuccess.
        HttpUtil.login(account, password, mNationCode,new HttpDellCallback(){
            @Override
            public void onStart() {
                super.onStart();
                mDialog.show();
            }
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                // A zero code with an empty info array does nothing more, and the screen stays
                // open.
                if (code == 0) {
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        String uid       =obj.getString("id");
                        String token     =obj.getString("token");
                        // True only when isreg is the integer 1; a missing field reads as 0 and
                        // gives false.
                        boolean isreg    =obj.getIntValue("isreg") == 1;
                        L.e("登录成功---uid--->" +uid);
                        L.e("登录成功---token->***");
                        // The uid and token are saved before LoginUtil.login and before the screen
                        // switches.
                        SharedPreferencesUtil.getInstance().saveUidAndToken(uid,token);
                        LoginUtil.login(uid, token, isreg);
                        forwardMainActivity();
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });

    }

    /**
     * The terms page opens only when the app's ConfigBean has page options; otherwise this click
     * does nothing.
     */
    public void loginClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.text_agreement:
                Intent intent = new Intent(this, WebActivity.class);
                ConfigBean.PageOption pageOptions = App.getInstance().getConfigBean().getPageOptions();
                if (pageOptions != null) {
                    intent.putExtra("url", pageOptions.pageUrlTerms);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Cancelling here covers every exit through finish, including the one after a successful
        // login.
        HttpUtil.cancel("login");
        VersionUtil.destroy();
        super.finish();
    }
}
