/*
 * A form for adding or editing a shipping address. main reads isAddAddr from the intent and, in
 * edit mode, fills the fields, region and default flag from a passed AddrListBean and keeps its
 * addrId. The region lives in mProvince, mCity and mDistrict, which the AddressPickTask callback
 * overwrites while tv_chooseaddr shows them joined. saveAddr validates name, phone, region and
 * detail, then sends them to HttpUtil.editAddr with addrId and isDefault as 1 or 0. On a zero code
 * it sets RESULT_OK and finishes so the caller can reload.
 */
package com.calrenix.wawa.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.AddrListBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.AddressPickTask;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.model.Response;

public class AddrEditActivity extends AbsActivity implements View.OnClickListener {

    View view_title;
    TextView tv_saveaddr;
    EditText et_addruser;
    EditText et_addrcontact;
    TextView tv_chooseaddr;
    EditText et_addrdetail;
    LinearLayout ll_selectdefault;
    ImageView im_check;
    private TextView title;
    /**
     * Add mode is the default when the intent lacks the extra.
     */
    private boolean isAddAddr=true;
    private Dialog loadingDialog;
    /**
     * Lets the location fallback in chooseCity fill the region at most once per screen.
     */
    private boolean mFirstChooseCity = true;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    /**
     * Stays -1 in add mode and is sent unchanged to editAddr; in edit mode it comes from the
     * addrId extra, which also defaults to -1.
     */
    private int addrId=-1;
    /**
     * Toggled by ll_selectdefault, and im_check visibility mirrors it.
     */
    private boolean isDefault=false;
    @Override
    protected int getLayoutId() {
        return R.layout.addr_edit_lay;
    }

    @Override
    public void initView() {
        tv_saveaddr = (TextView) findViewById(R.id.tv_saveaddr);
        im_check = (ImageView)findViewById(R.id.im_check);
        view_title = findViewById(R.id.view_title);
        et_addruser = (EditText)findViewById(R.id.et_addruser);
        et_addrcontact = (EditText)findViewById(R.id.et_addrcontact);
        tv_chooseaddr = (TextView)findViewById(R.id.tv_chooseaddr);
        et_addrdetail = (EditText)findViewById(R.id.et_addrdetail);
        ll_selectdefault = (LinearLayout)findViewById(R.id.ll_selectdefault);
    }

    @Override
    protected void main() {
        loadingDialog = DialogUitl.loadingDialog(this);
        isAddAddr = getIntent().getBooleanExtra("isAddAddr",true);
        title = (TextView)view_title.findViewById(R.id.title);
        if (isAddAddr){
            title.setText(getString(R.string.tx_addaddr));
        }else {
            title.setText(getString(R.string.tx_editaddr));
            addrId = getIntent().getIntExtra("addrId",-1);
            // If the bean is absent, edit mode leaves the form empty but still keeps the addrId
            // from the intent.
            AddrListBean addrBean = (AddrListBean) getIntent().getSerializableExtra("addrBean");
            if (addrBean!=null){
                et_addruser.setText(addrBean.getConsignee());
                et_addrcontact.setText(addrBean.getContact());
                // The three names are joined with no separator: province A, city B and county C
                // show as ABC.
                tv_chooseaddr.setText(addrBean.getProvince_text()+addrBean.getCity_text()+addrBean.getCounty_text());
                et_addrdetail.setText(addrBean.getAddress_detail());
                mProvince = addrBean.getProvince_text();
                mCity = addrBean.getCity_text();
                mDistrict = addrBean.getCounty_text();
                // Only is_default equal to 1 counts as default; any other value clears the flag.
                if (addrBean.getIs_default()==1){
                    isDefault=true;
                    im_check.setVisibility(View.VISIBLE);
                }else {
                    isDefault=false;
                    im_check.setVisibility(View.GONE);
                }
            }
        }
        tv_chooseaddr.setOnClickListener(this);
        ll_selectdefault.setOnClickListener(this);
        tv_saveaddr.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_chooseaddr:
                chooseCity();
                break;
            case R.id.ll_selectdefault:
                // Flips the flag and shows im_check only while it is true; save sends it as 1 or
                // 0.
                isDefault = !isDefault;
                if (isDefault){
                    im_check.setVisibility(View.VISIBLE);
                }else {
                    im_check.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_saveaddr:
                saveAddr();
                break;
        }
    }
    /**
     * Name and phone are trimmed, so spaces alone count as empty; the first failed check shows a
     * toast and returns before the dialog or the request.
     */
    private void saveAddr() {
        if (et_addruser.getText().toString().trim().equals("")){
            ToastUtil.show("请输入收货人姓名");
            return;
        }
        if (et_addrcontact.getText().toString().trim().equals("")){
            ToastUtil.show("请输入联系人电话");
            return;
        }
        // All three region parts must be set, whether from edit data, a pick, or the fallback in
        // chooseCity.
        if (TextUtils.isEmpty(mProvince)
                ||TextUtils.isEmpty(mCity)
                ||TextUtils.isEmpty(mDistrict)
           ){
            ToastUtil.show("请选择地区");
            return;
        }
        if (TextUtils.isEmpty(et_addrdetail.getText().toString().trim())){
            ToastUtil.show("详细地址不能为空");
            return;
        }
        // Dismissed again in both onError and onSuccess.
        loadingDialog.show();
        HttpUtil.editAddr(addrId, et_addruser.getText().toString().trim(),
                et_addrcontact.getText().toString().trim(),
                mProvince, mCity, mDistrict,
                et_addrdetail.getText().toString().trim(), "",
                isDefault?1:0,
                new HttpDellCallback(){
                    @Override
                    public void onError(Response<JsonBean> response) {
                        super.onError(response);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        loadingDialog.dismiss();
                        super.onSuccess(code, msg, info);
                        if (code==0){
                            // The message follows the mode read from the intent in main.
                            ToastUtil.show(isAddAddr ? "添加地址成功" : "修改地址成功");
                            // RESULT_OK lets the address list screen reload its data.
                            setResult(RESULT_OK);
                            finish();
                        }else {
                            ToastUtil.show(msg);
                        }
                    }
                });
    }
    /**
     * Builds a picker with the province and county levels shown; its callback replaces all three
     * region fields and rewrites the label.
     */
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
                mProvince = province.getAreaName();
                mCity = city.getAreaName();
                mDistrict = county.getAreaName();
                tv_chooseaddr.setText(mProvince+mCity+mDistrict);
            }
        });

        // This runs only when no complete region is set yet, so a prefilled region in edit mode is
        // kept. saveAddr then sends these values unless a pick replaces them.
        if (mFirstChooseCity && (TextUtils.isEmpty(mProvince)
                || TextUtils.isEmpty(mCity)
                || TextUtils.isEmpty(mDistrict))) {
            // Cleared first, so later opens pass the current values instead of reading App again.
            mFirstChooseCity = false;
            mProvince = App.getInstance().getProvince();
            // Each part falls back on its own: a known province with no city keeps that province
            // and takes the ADDRESS_BEIJING string for the city.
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
        task.execute(mProvince, mCity, mDistrict);
    }


}
