/*
 * Collects a shipping form for the items passed under GOODS_LIST and submits a postage request
 * through HttpUtil.wawaPostage. The first request is sent with type 0, and a success with type 0
 * finishes with RESULT_OK. If the server answers ERRCODE_BALANCE_NOT_ENOUGH, a dialog lets the
 * user fetch payment settings, which opens ChargePostDialog. The chosen payment id becomes the
 * type on the same mWaPostBean, and the request is resent. For type 1 or 2, the returned order
 * then starts the Ali or Wx pay task, whose PayCallback finishes on success or offers the dialog
 * again. mWaPostBean, created in submit, is the state shared across all these callbacks.
 */
package com.calrenix.wawa.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.WaWaApplySendAdapter;
import com.calrenix.wawa.bean.ChargeTypeBean;
import com.calrenix.wawa.bean.WaWaBean;
import com.calrenix.wawa.bean.WaWaPostBean;
import com.calrenix.wawa.fragment.ChargePostDialog;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.CommonCallback;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.pay.PayCallback;
import com.calrenix.wawa.pay.ali.AliPostPayTask;
import com.calrenix.wawa.pay.wx.WxPostPayTask;
import com.calrenix.wawa.utils.AddressPickTask;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;

import java.util.List;

public class ApplySendActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Intent key for a parcelable list of WaWaBean. submit joins their ids for the request.
     */
    public static final String GOODS_LIST = "goodsList";

    private EditText mReceiver;
    private EditText mContactInfo;
    private TextView mAddressInfo;
    private EditText mAddressDetail;
    private ListView mListView;

    private List<WaWaBean> mList;

    /**
     * Only the first picker opening seeds the location from App, falling back to resource strings.
     * Later openings start from the last picked values.
     */
    private boolean mFirstChooseCity = true;
    private String mProvince;
    private String mCity;
    private String mDistrict;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_send;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.wawa_apply_send));
        mListView = (ListView) findViewById(R.id.listView);
        // Inflated with the list as parent but not attached, then added as a header. The form
        // therefore scrolls above the item rows.
        View head = LayoutInflater.from(this).inflate(R.layout.view_apply_send_head, mListView, false);
        mReceiver = (EditText) head.findViewById(R.id.edit_receiver);
        mContactInfo = (EditText) head.findViewById(R.id.edit_contact_info);
        mAddressInfo = (TextView) head.findViewById(R.id.address_info);
        mAddressDetail = (EditText) head.findViewById(R.id.edit_address_detail);
        head.findViewById(R.id.btn_mail_list).setOnClickListener(this);
        head.findViewById(R.id.btn_choose_city).setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);
        mListView.addHeaderView(head);
        mList = getIntent().getParcelableArrayListExtra(GOODS_LIST);
        WaWaApplySendAdapter adapter = new WaWaApplySendAdapter(mList);
        mListView.setAdapter(adapter);
    }


    private void chooseCity() {
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The names are concatenated without separators into mAddressInfo, and submit
                // checks that text for emptiness.
                mProvince = province.getAreaName();
                mCity = city.getAreaName();
                mDistrict = county.getAreaName();
                mAddressInfo.setText(mProvince + mCity + mDistrict);
            }
        });
        if (mFirstChooseCity) {
            mFirstChooseCity = false;

            mProvince = App.getInstance().getProvince();
            if (TextUtils.isEmpty(mProvince)) {
                mProvince = getString(R.string.ADDRESS_BEIJING);
            }
            mCity = App.getInstance().getCity();
            if (TextUtils.isEmpty(mCity)) {
                mCity = getString(R.string.ADDRESS_BEIJING);
            }
            mDistrict = App.getInstance().getDistrict();
            if (TextUtils.isEmpty(mDistrict)) {
                mDistrict = getString(R.string.ADDRESS_BEIJING_DONGCHENG);
            }
        }
        // Opens the picker at the current province, city and district.
        task.execute(mProvince, mCity, mDistrict);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choose_city:
                chooseCity();
                break;
            case R.id.btn_pay:
                submit();
                break;
        }
    }

    /**
     * On code 0 with at least one info entry, stores the returned Ali and Wx settings in static
     * fields of AliPostPayTask and WxPostPayTask. It then shows the chooser with the "ali" and
     * "wx" enable flags. Other codes only show the message.
     */
    private HttpCallback mPaymentCallback = new HttpDellCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            if (code == 0) {
                if (info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    int aliPayEnable = obj.getIntValue("alipay_pay_enable");
                    int wxPayEnable = obj.getIntValue("wx_pay_enable");
                    AliPostPayTask.sPartner = obj.getString("aliapp_partner");
                    AliPostPayTask.sSellerId = obj.getString("aliapp_seller_id");
                    AliPostPayTask.sPrivateKey = obj.getString("aliapp_key_android");
                    WxPostPayTask.sAppId = obj.getString("wx_appid");
                    ChargePostDialog dialog = new ChargePostDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("ali", aliPayEnable);
                    bundle.putInt("wx", wxPayEnable);
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager(), "ChargePostDialog");
                    dialog.setChooseCallback(mChooseCallback);
                }
            } else {
                ToastUtil.show(msg);
            }
        }
    };

    /**
     * Puts the chosen id into the bean's type and resends the postage request. The null check
     * covers a chooser opened before submit has ever built the bean.
     */
    private CommonCallback<ChargeTypeBean> mChooseCallback = new CommonCallback<ChargeTypeBean>() {
        @Override
        public void callback(ChargeTypeBean bean) {
            if (mWaPostBean != null) {
                mWaPostBean.setType(bean.getId());
                HttpUtil.wawaPostage(mWaPostBean, mPostCallback);
            }
        }
    };

    private void getPaymentInfo() {
        HttpUtil.getPostPayment(mPaymentCallback);
    }

    private WaWaPostBean mWaPostBean;

    /**
     * Shows a loading dialog for the request. On success with type 0, the postage is settled and
     * the screen closes. Otherwise it pays the returned order, but only when total is above 0:
     * type 1 passes the total as text plus "orderid" to the Ali task, and type 2 passes the "wx"
     * object. A balance shortfall offers the payment path, and any other code is toasted.
     */
    private HttpCallback mPostCallback = new HttpDellCallback() {
        @Override
        public boolean showLoadingDialog() {
            return true;
        }

        @Override
        public Dialog createLoadingDialog() {
            return DialogUitl.loadingDialog(ApplySendActivity.this, WordUtil.getString(R.string.please_wait));
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            if (code == 0) {
                if (mWaPostBean.getType() == 0) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (info.length > 0) {
                        JSONObject orderJson = JSON.parseObject(info[0]);
                        float total = orderJson.getFloatValue("total");
                        if (total > 0) {
                            if (mWaPostBean.getType() == 1) {
                                AliPostPayTask aliPostPayTask = new AliPostPayTask(ApplySendActivity.this, String.valueOf(total),
                                        orderJson.getString("orderid"), mPayCallback);
                                aliPostPayTask.startPay();
                            } else if (mWaPostBean.getType() == 2) {
                                WxPostPayTask wxPayTask = new WxPostPayTask(mPayCallback);
                                JSONObject wxJson = orderJson.getJSONObject("wx");
                                wxPayTask.startPay(wxJson);
                            }
                        }
                    }
                }
            } else if (code == HttpUtil.ERRCODE_BALANCE_NOT_ENOUGH) {
                DialogUitl.postPayDialog(ApplySendActivity.this, msg, new Runnable() {
                    @Override
                    public void run() {
                        getPaymentInfo();
                    }
                }).show();
            } else {
                ToastUtil.show(msg);
            }
        }
    };

    /**
     * A successful payment closes with RESULT_OK. A failure shows the same dialog, which can fetch
     * payment info and choose again.
     */
    private PayCallback mPayCallback = new PayCallback() {
        @Override
        public void onSuccess() {
            ToastUtil.show(WordUtil.getString(R.string.post_fee_pay_success));
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onFailure(String msg) {
            DialogUitl.postPayDialog(ApplySendActivity.this, WordUtil.getString(R.string.post_fee_pay_failed), new Runnable() {
                @Override
                public void run() {
                    getPaymentInfo();
                }
            }).show();
        }

        @Override
        public void onOrder(JSONObject json) {

        }
    };

    /**
     * Checks the four fields in order; the first empty one stops submission with its own toast.
     */
    private void submit() {
        // 验证收件人
        String receiver = mReceiver.getText().toString();
        if (TextUtils.isEmpty(receiver)) {
            ToastUtil.show(WordUtil.getString(R.string.please_input_receiver));
            return;
        }
        // 验证联系电话
        String contactInfo = mContactInfo.getText().toString();
        if (TextUtils.isEmpty(contactInfo)) {
            ToastUtil.show(WordUtil.getString(R.string.please_input_contactInfo));
            return;
        }
        // 验证收货地址
        String addressInfo = mAddressInfo.getText().toString();
        if (TextUtils.isEmpty(addressInfo)) {
            ToastUtil.show(WordUtil.getString(R.string.please_input_addressInfo));
            return;
        }
        // 验证具体地址
        String addressDetail = mAddressDetail.getText().toString();
        if (TextUtils.isEmpty(addressDetail)) {
            ToastUtil.show(WordUtil.getString(R.string.please_input_addressDetail));
            return;
        }
        // Joins the item ids with commas, for example ids 3, 7, 9 give "3,7,9". An empty list
        // yields "".
        String ids = "";
        for (int i = 0; i < mList.size(); i++) {
            ids += mList.get(i).getId();
            if (i < (mList.size() - 1)) {
                ids += ",";
            }
        }
        mWaPostBean = new WaWaPostBean();
        mWaPostBean.setId(ids);
        mWaPostBean.setContacts(receiver);
        mWaPostBean.setMobile(contactInfo);
        // Only the province, city and detail address go into the bean; mDistrict is shown in the
        // address text but not set here.
        mWaPostBean.setProvince(mProvince);
        mWaPostBean.setCity(mCity);
        mWaPostBean.setAddr(addressDetail);
        // Type 0 is the first attempt. A different type is set only later, through the chooser.
        mWaPostBean.setType(0);
        HttpUtil.wawaPostage(mWaPostBean, mPostCallback);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests by tag, so their callbacks do not reach a finished activity.
        super.onDestroy();
        HttpUtil.cancel("GetPayment");
        HttpUtil.cancel("DollsPostage");
    }
}
