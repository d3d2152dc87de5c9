/*
 * Shows the customer-service QQ number and phone number and can open the phone dialer. main() sets
 * the title, finds the two text views and requests the server config; the config callback stores
 * both numbers in fields and shows them. customerClick picks a handler by button id. A granted
 * permission result for REQUEST_CALL_CODE opens the dialer with the stored phone number. onDestroy
 * cancels the pending config request by its name.
 */
package com.calrenix.wawa.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ConfigBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.CommonCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;

import java.util.List;

public class CustomerServiceActivity extends AbsActivity {

    /**
     * Both numbers are set only by the config callback, so they stay null until that response
     * arrives.
     */
    private String mQQNum;
    private String mPhoneNum;
    private TextView mQQ;
    private TextView mPhone;
    private static final int REQUEST_PHONE_STATE = 250;
    private static final int REQUEST_CALL_CODE = 300;
    private String imei="";

    @Override
    public void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.kefu_2));
        // The views are found before getConfig runs because its callback writes into them.
        mQQ = findViewById(R.id.qq);
        mPhone = findViewById(R.id.phone);
        getConfig();
    }

    private void getConfig(){
        // The loading dialog created here is passed along with the request. The callback takes
        // both numbers from the same ConfigBean.
        HttpUtil.getConfig(imei, new CommonCallback<ConfigBean>() {
            @Override
            public void callback(ConfigBean bean) {
                mQQNum = bean.getService_qq();
                mPhoneNum = bean.getService_mobile();
                mQQ.setText(mQQNum);
                mPhone.setText(mPhoneNum);
            }
        }, true, DialogUitl.loadingDialog(this));
    }

    private void forwardQQ() {
    }

    /**
     * 判断qq是否可用
     */
    private boolean isQQClientAvailable() {
        final PackageManager packageManager = getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void requestCallPhonePermission() {
    }

    /**
     * 打开拨打电话界面
     */
    private void forwardCallPhone() {
        // ACTION_DIAL opens the dialer with "tel:" plus the stored number filled in and does not
        // place the call. The result depends on mPhoneNum having been set by the config callback.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNum));
        // NEW_TASK launches the dialer as its own task rather than on top of this activity's back
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the call request code is handled, and the first grant result alone decides between
        // dialing and a refusal toast.
        if (requestCode == REQUEST_CALL_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                forwardCallPhone();
            } else {
                ToastUtil.show(getString(R.string.call_permission_refused));
            }
        }
    }

    /**
     * Chooses the action by view id; any other id falls through the switch and does nothing.
     */
    public void customerClick(View view) {
        switch (view.getId()) {
            case R.id.btn_qq:
                forwardQQ();
                break;

            case R.id.btn_phone:
                requestCallPhonePermission();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the request named "getConfig" when the screen goes away, so its callback does
        // not stay pending after the views it fills are gone.
        HttpUtil.cancel("getConfig");
    }
}
