/*
 * Shows a dialog fragment that binds either a phone number or an email address to the user's
 * credentials, depending on bindType. The caller sets bindType and userCredentialInfoBean before
 * the view is built. initView shows one input container, wires validation that recolors the
 * request button, and routes clicks to getPhoneCode, getEmailCode and goBindPhoneAndEmail, which
 * call HttpUtil and react to the returned code. A zero code from a code request starts a countdown
 * on mHandler that blocks new requests through canGetCode until stopTimer resets it. Code 51016
 * opens BitmapCodeVerifyDialog, whose callback starts the same countdown, and a successful bind
 * opens BindPhoneAndEmailResultDialog and dismisses this one.
 */
package com.calrenix.wawa.dialog.phoneandemailbind;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.UserCredentialInfoBean;
import com.calrenix.wawa.dialog.AdoleScentStyleSetDialog;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.StringUtils;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.cookie.WebViewCookieManager;
import com.calrenix.wawa.utils.cookie.BrimeviaMemoryCookieStore;

import java.util.TimerTask;

public class PhoneAndEmailBindDialog extends BaseDialogFragment {
    private static final String TAG = "PhoneAndEmailBindDialog";
    /**
     * 1: 绑定手机  2: 绑定邮箱
     */
    public int bindType = 1;
    /**
     * The two values bindType is compared against; every check tests only for BIND_TYPE_PHONE, so
     * any other value is handled as email throughout.
     */
    public static final int BIND_TYPE_PHONE = 1;
    public static final int BIND_TYPE_EMAIL = 2;

    /**
     * Inline image-check row: the WebView shows the page loaded by loadBitmapCode and the refresh
     * button reloads it; the row keeps its layout visibility until loadBitmapCode first runs.
     */
    private WebView im_bitmap_verify_code;
    private LinearLayout ll_bitmap_verify;
    private View bt_refresh_bitmap_code;
    private EditText et_bitmap_verify_code;

    private EditText et_phone_num, et_phone_num_verify, et_email_num, et_email_num_verify;
    private TextView bt_get_phone_code, bt_get_email_code;
    /**
     * Set by the caller before the dialog is shown; initView reads prize_coin from it for the
     * description, and a successful bind writes the new mobile or email into it.
     */
    public UserCredentialInfoBean userCredentialInfoBean;
    /**
     * Last validation result of each address field, updated by the text watchers only while
     * canGetCode is true, so stopTimer colors the active button from the value that held when the
     * countdown began.
     */
    private boolean isPhoneNumRight=false,isEmailNumRight=false;
    /**
     * One drawable shared by both request buttons; only one container is visible, so recoloring it
     * recolors whichever button currently has it as background.
     */
    private GradientDrawable btBg;
    /**
     * Main-looper handler used only for posted Runnables, the countdown ticks and the delayed
     * keyboard opening; its handleMessage adds nothing to the default.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * The countdown Runnable currently posted on mHandler, kept so it can be removed when the
     * countdown is restarted or stopped.
     */
    private TimerTask timerTask;
    /**
     * Seconds left on the countdown; only stopTimer puts it back to 60.
     */
    private int timerCount = 60;
    /**
     * False while a countdown runs; it blocks both code requests and freezes the button coloring
     * in both text watchers.
     */
    private boolean canGetCode = true;

    @Override
    protected void init() {
        // Also stores the activity in mContext, which showBindPhoneAndEmailSuccessDialog later
        // casts to AppCompatActivity to reach its fragment manager.
        rootView = LayoutInflater.from(mContext = getActivity()).inflate(R.layout.phone_email_bind_dialog_lay, null, false);
    }

    @Override
    protected void initView() {
        // Starts gray; the watchers turn it blue only once the typed address passes validation.
        btBg = new GradientDrawable();
        btBg.setCornerRadius(DpUtil.dp2px(10));
        btBg.setColor(getResources().getColor(R.color.gray));
        ll_bitmap_verify = rootView.findViewById(R.id.ll_bitmap_verify);
        im_bitmap_verify_code = rootView.findViewById(R.id.im_bitmap_verify_code);
        bt_refresh_bitmap_code = rootView.findViewById(R.id.bt_refresh_bitmap_code);
        et_bitmap_verify_code = rootView.findViewById(R.id.et_bitmap_verify_code);

        // Lets the page's own viewport apply and opens it at 100 percent scale.
        im_bitmap_verify_code.getSettings().setUseWideViewPort(true);
        im_bitmap_verify_code.setInitialScale(100);

        bt_refresh_bitmap_code.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                loadBitmapCode();
            }
        });

        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TextView tv_desc = rootView.findViewById(R.id.tv_desc);

        LinearLayout ll_phone_bind_container = rootView.findViewById(R.id.ll_phone_bind_container);
        et_phone_num = rootView.findViewById(R.id.et_phone_num);
        et_phone_num_verify = rootView.findViewById(R.id.et_phone_num_verify);
        bt_get_phone_code = rootView.findViewById(R.id.bt_get_phone_code);
        LinearLayout ll_email_bind_container = rootView.findViewById(R.id.ll_email_bind_container);
        et_email_num = rootView.findViewById(R.id.et_email_num);
        et_phone_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skipped while a countdown runs, so typing then cannot turn the gray button blue;
                // otherwise a number that passes validPhone sets isPhoneNumRight and colors the
                // button blue, and any other text sets it false and grays it.
                if(canGetCode){
                    String phoneNum = s.toString().trim();
                    if(StringUtils.validIsPhone(phoneNum)){
                        isPhoneNumRight=true;
                        btBg.setColor(getResources().getColor(R.color.base_blue));
                        bt_get_phone_code.setBackground(btBg);
                    }else {
                        isPhoneNumRight=false;
                        btBg.setColor(getResources().getColor(R.color.gray));
                        bt_get_phone_code.setBackground(btBg);
                    }
                }
            }
        });

        et_email_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String emailNum = s.toString().trim();
                // Same rule as the phone watcher, with validIsEmail deciding isEmailNumRight and
                // the email button's color.
                if(canGetCode){
                    if(StringUtils.validIsEmail(emailNum)){
                        isEmailNumRight=true;
                        btBg.setColor(getResources().getColor(R.color.base_blue));
                        bt_get_email_code.setBackground(btBg);
                    }else {
                        isEmailNumRight=false;
                        btBg.setColor(getResources().getColor(R.color.gray));
                        bt_get_email_code.setBackground(btBg);
                    }
                }
            }
        });
        et_email_num_verify = rootView.findViewById(R.id.et_email_num_verify);
        bt_get_email_code = rootView.findViewById(R.id.bt_get_email_code);


        TextView bt_cancel = rootView.findViewById(R.id.bt_cancel);
        TextView bt_confirm = rootView.findViewById(R.id.bt_confirm);

        // Coin count formatted into the description next to the VIP name; it stays 0 when no
        // credential bean was given, while a bean with prize_coin 50 puts 50 into the tip string.
        int coin = 0;
        if (userCredentialInfoBean != null) {
            coin = userCredentialInfoBean.prize_coin;
        }
        // bindType must be set before this runs: it picks the visible container, which button gets
        // the drawable and which tip string is formatted.
        if (bindType == BIND_TYPE_PHONE) {
            bt_get_phone_code.setBackground(btBg);
            ll_phone_bind_container.setVisibility(View.VISIBLE);
            ll_email_bind_container.setVisibility(View.GONE);
            tv_desc.setText(String.format(getString(R.string.tx_bind_phone_tips), App.getInstance().getUserBean().vipMember.vipMember.name, coin));
        } else {
            bt_get_email_code.setBackground(btBg);
            ll_phone_bind_container.setVisibility(View.GONE);
            ll_email_bind_container.setVisibility(View.VISIBLE);
            tv_desc.setText(String.format(getString(R.string.tx_bind_email_tips), App.getInstance().getUserBean().vipMember.vipMember.name, coin));
        }
        //确认bind按钮
        bt_confirm.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                goBindPhoneAndEmail();
            }
        });
        bt_cancel.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // Button clicks pass no image-check token; null goes through to sendSmsCode as tempCode.
        bt_get_phone_code.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                getPhoneCode(null);
            }
        });
        bt_get_email_code.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                getEmailCode(null);
            }

        });
    }


    /**
     * 获取手机号验证码
     */
    private void getPhoneCode(String tempCode) {
        // A running countdown blocks a new request before any validation or toast.
        if (!canGetCode) {
            return;
        }
        String phoneNum = et_phone_num.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.show(getString(R.string.input_phone_num));
            return;
        }
        if(!StringUtils.validIsPhone(phoneNum)){
            ToastUtil.show(getString(R.string.tx_input_correct_phone_num_tips));
            return;
        }
        // The phone number goes in the third argument with the other address slot null.
        HttpUtil.sendSmsCode(null, null, phoneNum, tempCode, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.d(TAG, "sendSmsCode--" + code);
                // Positive codes are failures shown by their message, and 51016 also opens the
                // image check, whose success starts the countdown itself. Zero starts the
                // countdown and opens the keyboard; negative codes change nothing here.
                if (code > 0) {
                    if(!TextUtils.isEmpty(msg)){
                        ToastUtil.show(msg);
                    }
                    if(code == 51016){
                        showBitmapCodeVerifyDialog();
                    }
                } else if (code == 0) {
                    startTimeWithKeyBoad();
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(PhoneAndEmailBindDialog.this.getContext(), getString(R.string.please_wait));
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }


    /**
     * 获取邮箱验证码
     */
    private void getEmailCode(String tempCode) {
        if (!canGetCode) {
            return;
        }
        String emailNum = et_email_num.getText().toString().trim();
        if (TextUtils.isEmpty(emailNum)) {
            ToastUtil.show(getString(R.string.tx_input_email_tips));
            return;
        }
        if(!StringUtils.validIsEmail(emailNum)){
            ToastUtil.show(getString(R.string.tx_input_correct_email_account_tips));
            return;
        }
        // Same request as getPhoneCode but with the trimmed email in the first argument and the
        // phone slot null.
        HttpUtil.sendSmsCode(et_email_num.getText().toString().trim(), null, null, tempCode, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Handles codes exactly as getPhoneCode does: messages for positive codes, the
                // image check for 51016, the countdown for zero.
                if (code > 0) {
                    if(!TextUtils.isEmpty(msg)){
                        ToastUtil.show(msg);
                    }
                    if(code == 51016){
                        showBitmapCodeVerifyDialog();
                    }
                } else if (code == 0) {
                    startTimeWithKeyBoad();
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(PhoneAndEmailBindDialog.this.getContext(), getString(R.string.please_wait));
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }


    /**
     * Validates only the active address and its code, then sends exactly one of phone or email
     * with the other left null, together with the entered code.
     */
    private void goBindPhoneAndEmail() {
        String phone = null;
        String email = null;
        String verifyCode = null;
        if (bindType == BIND_TYPE_PHONE) {
            String phoneNum = et_phone_num.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtil.show(getString(R.string.input_phone_num));
                return;
            }
            if(!StringUtils.validIsPhone(phoneNum)){
                ToastUtil.show(getString(R.string.tx_input_correct_phone_num_tips));
                return;
            }
            verifyCode = et_phone_num_verify.getText().toString().trim();
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtil.show(getString(R.string.please_input_validate_code));
                return;
            }
            phone = phoneNum;
        } else {
            String emailNum = et_email_num.getText().toString().trim();
            if (TextUtils.isEmpty(emailNum)) {
                ToastUtil.show(getString(R.string.tx_input_email_tips));
                return;
            }
            if(!StringUtils.validIsEmail(emailNum)){
                ToastUtil.show(getString(R.string.tx_input_correct_email_account_tips));
                return;
            }
            verifyCode = et_email_num_verify.getText().toString().trim();
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtil.show(getString(R.string.please_input_validate_code));
                return;
            }
            email = emailNum;
        }
        // Argument order is email, an unused slot, phone, then the code, matching which of the two
        // locals was filled.
        HttpUtil.userCredentialUpdateCredential(email, null, phone, verifyCode, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On success the refresh flag on AdoleScentStyleSetDialog is set and the result
                // dialog is opened while this dialog's fields can still be read, and only then is
                // this dialog dismissed. Any nonzero code shows its message, and 51016 also opens
                // the image check.
                if (code == 0) {
                    AdoleScentStyleSetDialog.refreshItems.setValue(true);
                    showBindPhoneAndEmailSuccessDialog(bindType);
                    dismissAllowingStateLoss();
                } else {
                    if(!TextUtils.isEmpty(msg)){
                        ToastUtil.show(msg);
                    }
                    if(code == 51016){
                        showBitmapCodeVerifyDialog();
                    }
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(PhoneAndEmailBindDialog.this.getContext(), getString(R.string.please_wait));
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    private void loadBitmapCode(){
        // Reveals the inline image-check row, copies the in-memory cookie list into the WebView
        // cookie store for the image address, and loads it with the header from HttpUtil, so the
        // WebView request carries those cookies and that header.
        ll_bitmap_verify.setVisibility(View.VISIBLE);
        WebViewCookieManager.setWebViewCookie(getActivity().getApplicationContext(), "https://captcha-host.example/Api/v1/captcha", BrimeviaMemoryCookieStore.cookiesList);
        im_bitmap_verify_code.loadUrl("https://captcha-host.example/Api/v1/captcha", HttpUtil.getWebViewAuthHeader());
    }

    private void showBindPhoneAndEmailSuccessDialog(int bindTypeForDialog) {
        BindPhoneAndEmailResultDialog phoneAndEmailResultDialog = new BindPhoneAndEmailResultDialog();
        // This is the same object the caller passed in, so only the field of the bound type is
        // written into it.
        UserCredentialInfoBean userCredentialInfoBean = this.userCredentialInfoBean;
        // Only the bound field is overwritten, from the trimmed input that passed validation
        // before the bind request.
        if (bindTypeForDialog == BIND_TYPE_PHONE) {
            userCredentialInfoBean.mobile = et_phone_num.getText().toString().trim();
        } else {
            userCredentialInfoBean.email = et_email_num.getText().toString().trim();
        }
        phoneAndEmailResultDialog.userCredentialInfoBean = userCredentialInfoBean;
        phoneAndEmailResultDialog.bindType = "params";
        phoneAndEmailResultDialog.bindTypeForDialog = bindTypeForDialog;
        if (!phoneAndEmailResultDialog.isAdded()) {
            // Shown on the hosting activity's fragment manager rather than a child manager, so it
            // stays up when this dialog is dismissed right after.
            phoneAndEmailResultDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "BindPhoneAndEmailResultDialog");
        }
    }

    private void showBitmapCodeVerifyDialog(){
        BitmapCodeVerifyDialog bitmapCodeVerifyDialog = new BitmapCodeVerifyDialog();
        // Hands the current trimmed address and the bind type to the image-check dialog; its
        // callback starts the countdown just as a successful code request would.
        if(bindType == BIND_TYPE_PHONE){
            bitmapCodeVerifyDialog.accountNum = et_phone_num.getText().toString().trim();
        }else {
            bitmapCodeVerifyDialog.accountNum = et_email_num.getText().toString().trim();
        }
        bitmapCodeVerifyDialog.bindType = bindType;
        bitmapCodeVerifyDialog.callBack = new BitmapCodeVerifyDialog.CallBack() {
            @Override
            public void bitmapCodeViryfyed() {
                startTimeWithKeyBoad();
            }
        };
        if (!bitmapCodeVerifyDialog.isAdded()) {
            bitmapCodeVerifyDialog.show(getActivity().getSupportFragmentManager(), "BitmapCodeVerifyDialog");
        }
    }

    private void startTime() {
        // Grays the active button and clears canGetCode before anything else, so clicks and
        // watchers stop acting as soon as counting starts.
        btBg.setColor(getResources().getColor(R.color.gray));
        if (bindType == BIND_TYPE_PHONE) {
            bt_get_phone_code.setBackground(btBg);
        } else {
            bt_get_email_code.setBackground(btBg);
        }
        canGetCode = false;
        // Removes a tick still pending from an earlier start so two chains never run at once;
        // timerCount is not reset here, so a restart resumes from the current value.
        if (timerTask != null) {
            mHandler.removeCallbacks(timerTask);
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Trace from 60: the label first shows 60, each tick one second apart lowers it by
                // one, the 60th tick shows 0 and reposts, and the 61st finds 0 and calls
                // stopTimer, so requests stay blocked for about 61 seconds.
                if (timerCount > 0) {
                    timerCount--;

                    if (bindType == BIND_TYPE_PHONE) {
                        bt_get_phone_code.setText(String.format(getString(R.string.tx_countdown_tips),timerCount));
                    } else {
                        bt_get_email_code.setText(String.format(getString(R.string.tx_countdown_tips),timerCount));
                    }
                    // Reposting this same instance keeps timerTask pointing at the pending tick,
                    // so removeCallbacks(timerTask) cancels the whole chain.
                    mHandler.postDelayed(this, 1000);
                } else {
                    stopTimer();
                }
            }
        };
        // Shows the starting count right away, a second before the first tick.
        if (bindType == BIND_TYPE_PHONE) {
            bt_get_phone_code.setText(String.format(getString(R.string.tx_countdown_tips),timerCount));
        } else {
            bt_get_email_code.setText(String.format(getString(R.string.tx_countdown_tips),timerCount));
        }
        // The ticks run on the UI thread (they set the button's text), through mHandler.
        mHandler.postDelayed(timerTask, 1000);
    }

    /**
     * 倒计时并打开键盘
     */
    private void startTimeWithKeyBoad() {
        startTime();
        // The keyboard opens for the code field of the active type one second after the countdown
        // starts, through the same handler, so onDismiss drops it if the dialog closes first.
        if (bindType == BIND_TYPE_PHONE) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showSoftInput(et_phone_num_verify);
                }
            },1000);

        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showSoftInput(et_email_num_verify);
                }
            },1000);
        }

    }

    /**
     * Restores the state to before the countdown: 60 seconds, requests allowed, and the default
     * label on both buttons. The active button gets blue or gray from the last validation result.
     * The pending tick is removed, so repeated calls only reset the views.
     */
    private void stopTimer() {
        // Goes through the activity's UI thread so the view and field updates happen on the main
        // thread whatever thread calls it; ticks already run there through mHandler.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                timerCount = 60;
                canGetCode = true;
                bt_get_phone_code.setText(getString(R.string.tx_get_verify_code));
                bt_get_email_code.setText(getString(R.string.tx_get_verify_code));
                if (bindType == BIND_TYPE_PHONE) {
                    if(isPhoneNumRight){
                        btBg.setColor(getResources().getColor(R.color.base_blue));
                        bt_get_phone_code.setBackground(btBg);
                    }else {
                        btBg.setColor(getResources().getColor(R.color.gray));
                        bt_get_phone_code.setBackground(btBg);
                    }
                } else {
                    if(isEmailNumRight){
                        btBg.setColor(getResources().getColor(R.color.base_blue));
                        bt_get_email_code.setBackground(btBg);
                    }else {
                        btBg.setColor(getResources().getColor(R.color.gray));
                        bt_get_email_code.setBackground(btBg);
                    }
                }
                mHandler.removeCallbacks(timerTask);
            }
        });
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears every pending tick and keyboard Runnable first, then stopTimer puts timerCount,
        // canGetCode and the button labels back to their starting values.
        mHandler.removeCallbacksAndMessages(null);
        stopTimer();
    }
}
