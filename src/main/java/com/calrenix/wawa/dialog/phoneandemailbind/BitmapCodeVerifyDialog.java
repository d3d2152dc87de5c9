/*
 * Shows an image captcha in a WebView and, once the user types it, asks the server to send a
 * verification code to the phone number or email held in accountNum. initView wires the cancel,
 * confirm and refresh buttons and loads the first captcha. Confirm runs verifyBitmapCode, which
 * routes to getPhoneCode or getEmailCode by bindType. A response code of 0 notifies callBack and
 * closes the dialog. A positive code shows the server message, and for 51016 it also loads a fresh
 * captcha so the next try uses a new image.
 */
package com.calrenix.wawa.dialog.phoneandemailbind;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.cookie.WebViewCookieManager;
import com.calrenix.wawa.utils.cookie.BrimeviaMemoryCookieStore;

/**
 * 图形验证码校验弹窗
 */
public class BitmapCodeVerifyDialog extends BaseDialogFragment {
    private static final String TAG = "BitmapCodeVerifyDialog";

    public String accountNum;//手机号或者邮箱地址
    /**
     * 1 sends the phone code request; any other value sends the email code request.
     */
    public int bindType = 1;

    /**
     * Lets the caller continue its flow once the code has been sent; it is invoked just before the
     * dialog dismisses itself, and only if callBack is set.
     */
    public interface CallBack {
        void bitmapCodeViryfyed();
    }

    public CallBack callBack;

    private WebView im_bitmap_verify_code;
    private EditText et_bitmap_verify_code;
    private LinearLayout ll_bitmap_verify;

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.bitmap_code_verify_dialog_lay, null, false);
    }

    @Override
    protected void initView() {
        TextView bt_cancel = rootView.findViewById(R.id.bt_cancel);
        TextView bt_confirm = rootView.findViewById(R.id.bt_confirm);
        View bt_refresh_bitmap_code = rootView.findViewById(R.id.bt_refresh_bitmap_code);
        et_bitmap_verify_code = rootView.findViewById(R.id.et_bitmap_verify_code);
        ll_bitmap_verify = rootView.findViewById(R.id.ll_bitmap_verify);
        im_bitmap_verify_code = rootView.findViewById(R.id.im_bitmap_verify_code);
        WebSettings settings = im_bitmap_verify_code.getSettings();

        // 让webview自适应屏幕
        settings.setUseWideViewPort(true);
        // An initial scale of 100 shows the captcha page at 100 percent rather than a zoom the
        // WebView picks itself.
        im_bitmap_verify_code.setInitialScale(100);

        // The first captcha loads as the dialog opens, and the keyboard is raised for the input
        // right after, so the user can type at once.
        loadBitmapCode();

        KeyboardUtils.showSoftInput(et_bitmap_verify_code);

        bt_cancel.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        bt_confirm.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                verifyBitmapCode();
            }
        });
        bt_refresh_bitmap_code.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                loadBitmapCode();
            }
        });

    }

    @Override
    protected void destroy() {

    }

    //重新加载新的验证码图片
    private void loadBitmapCode() {
        // The verify area is made visible on every load, including manual refreshes and reloads
        // after a wrong code.
        ll_bitmap_verify.setVisibility(View.VISIBLE);
        String getBitMapUrl = "https://api.example/Api/v1/captcha";

        // Cookie 与 Header 双重验证
        WebViewCookieManager.setWebViewCookie(getActivity().getApplicationContext(), getBitMapUrl, BrimeviaMemoryCookieStore.cookiesList);
        // Cookies from the in-memory store are pushed into the WebView before loadUrl, so the
        // captcha request carries the same session as the app's HTTP calls, together with the auth
        // headers from HttpUtil.
        im_bitmap_verify_code.loadUrl(getBitMapUrl, HttpUtil.getWebViewAuthHeader());
    }

    //验证图形验证码，验证是否正确
    private void verifyBitmapCode() {
        // The input is trimmed, so a code made only of spaces counts as empty and shows a toast
        // without sending any request.
        final String bitmapCode = et_bitmap_verify_code.getText().toString().trim();
        if (TextUtils.isEmpty(bitmapCode)) {
            ToastUtil.show(getString(R.string.tx_input_bitmap_code_tips));
            return;
        }

        // bindType is read at click time, so it must be set before the user confirms.
        if (bindType == 1) {
            getPhoneCode(bitmapCode);
        } else {
            getEmailCode(bitmapCode);
        }

    }


    //获取验证码
    private void getEmailCode(String bitmapCode) {
        //如果没有email，则输入email
        if (TextUtils.isEmpty(accountNum)) {
            ToastUtil.show(getString(R.string.tx_input_email_tips));
            return;
        }
        HttpCallback sendSmsCodeCallback = new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Codes above 0 are failures and 0 is success; a negative code matches neither
                // branch, so nothing is shown and the dialog stays open.
                if (code > 0) {
                    //获取短信验证码失败
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                    if (code == 51016) {//图形验证码错误
                        BitmapCodeVerifyDialog.this.loadBitmapCode();
                    }
                    return;
                }
                if (code == 0) {//短信发送成功
                    if (callBack != null) {
                        callBack.bitmapCodeViryfyed();
                    }
                    // The dialog closes only on code 0; after any failure it stays open for
                    // another try.
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(getContext(), getString(R.string.please_wait));
            }

            // Returning true requests the loading dialog from createLoadingDialog during the email
            // request; the phone callback does not override this method.
            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        };

        // For email, accountNum goes in the first argument and the other account arguments stay
        // null; getPhoneCode passes it as the third argument instead.
        HttpUtil.sendSmsCode(accountNum, null, null, bitmapCode, sendSmsCodeCallback);
    }

    //获取验证码
    private void getPhoneCode(String bitmapCode) {
        //如果没有手机号，则提示输入手机号
        if (TextUtils.isEmpty(accountNum)) {
            ToastUtil.show(getString(R.string.input_phone_num));
            return;
        }
        HttpCallback sendSmsCodeCallback = new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only the phone request logs the raw response code.
                Log.d(TAG, "sendSmsCode--" + code);
                if (code > 0) {
                    //获取短信验证码失败
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                    if (code == 51016) {//图形验证码错误
                        BitmapCodeVerifyDialog.this.loadBitmapCode();
                    }
                    return;
                }
                if (code == 0) {//短信发送成功
                    if (callBack != null) {
                        callBack.bitmapCodeViryfyed();
                    }
                    dismissAllowingStateLoss();
                }

            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(getContext(), getString(R.string.please_wait));
            }
        };

        // The typed captcha travels with the request, so the server checks it and sends the code
        // in the same call.
        HttpUtil.sendSmsCode(null, null, accountNum, bitmapCode, sendSmsCodeCallback);
    }


}
