/*
 * Shows one order's details. main reads the order id from the intent, and a request fills the
 * product image and name, shipping status, courier details, contact and address, plus a tracking
 * timeline list. A shared loading dialog is shown before each request and dismissed on both
 * success and error. Only a shipped order shows the confirm-receipt button. Its click sends a
 * receipt confirmation for the same id and reports the result in a toast.
 */
package com.calrenix.wawa.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.OrderDetailAdapter;
import com.calrenix.wawa.bean.OrderDetailBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 订单详情
 */

public class OrderDetailActivity extends AbsActivity implements View.OnClickListener {
    View viewTitle;
    TextView tv_goodstitle;

    RecyclerView lv_addrlist;
    TextView tv_addr;
    TextView tv_contact;
    TextView tv_getgoods;
    private Dialog loadingDialog;
    RoundedImageView im_order;
    TextView tv_orderwuliu;
    TextView tv_orderNum;
    TextView tv_getgoodsname;
    TextView tv_orderstatus;
    /**
     * -1 marks a missing intent extra; the request is still sent with it.
     */
    private int orderId = -1;
    /**
     * Set true only while the order status is "2", matching the receipt button's visibility.
     */
    private boolean isCanGetGoods = false;

    private void getOrderDetailData() {
        // loadingDialog is built in main before the first call here, so main must keep that order.
        loadingDialog.show();
        HttpUtil.getDetailOrderData(orderId, new HttpDellCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                loadingDialog.dismiss();
                if (code == 0) {
                    // Only the first element of info is parsed; a null bean shows the no-data text
                    // after the dialog has already closed.
                    OrderDetailBean bean = JSON.parseObject(info[0], OrderDetailBean.class);
                    if (bean == null) {
                        ToastUtil.show(getString(R.string.no_data));
                        return;
                    }
                    ImgLoader.display(bean.getList().getThumb(), im_order);
                    tv_goodstitle.setText(bean.getList().getName());
                    // The status sets both the label and the receipt button; an unlisted value
                    // leaves both as they already were.
                    switch (bean.getList().getStatus()) {
                        case "1":
                            //待发货
                            tv_orderstatus.setText(getString(R.string.str_daifahuo));
                            isCanGetGoods = false;
                            tv_getgoods.setVisibility(View.GONE);
                            break;
                        case "2":
                            //已发货
                            tv_orderstatus.setText(getString(R.string.wawa_send));
                            isCanGetGoods = true;
                            tv_getgoods.setVisibility(View.VISIBLE);
                            break;
                        case "3":
                            //已收货
                            tv_orderstatus.setText(getString(R.string.wawa_receive));
                            isCanGetGoods = false;
                            tv_getgoods.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                    tv_orderwuliu.setText(bean.getList().getExpress_name());
                    tv_orderNum.setText(bean.getList().getExpress_nums());
                    // The receiver and phone prefixes are fixed text joined to the server values.
                    tv_getgoodsname.setText("收货人: " + bean.getList().getContacts());
                    tv_contact.setText("联系电话: " + bean.getList().getMobile());
                    tv_addr.setText(bean.getList().getAddr());
                    // The tracking list is only touched when it has entries, so a null or empty
                    // list keeps any earlier adapter content. The first non-empty list creates the
                    // adapter with the timeline row layout; later ones go through setData.
                    if (bean.getList().getOrder_track() != null && bean.getList().getOrder_track().size() > 0) {
                        if (orderDetailAdapter == null) {
                            orderDetailAdapter = new OrderDetailAdapter(OrderDetailActivity.this, R.layout.addr_timeline_lay, bean.getList().getOrder_track());
                            lv_addrlist.setAdapter(orderDetailAdapter);
                        } else {
                            orderDetailAdapter.setData(bean.getList().getOrder_track());
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });


    }

    private OrderDetailAdapter orderDetailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.order_detail_lay;
    }

    @Override
    public void initView() {
        tv_getgoods = findViewById(R.id.tv_getgoods);
        tv_contact = findViewById(R.id.tv_contact);
        tv_addr = findViewById(R.id.tv_addr);
        lv_addrlist = findViewById(R.id.lv_addrlist);
        tv_orderwuliu = findViewById(R.id.tv_orderwuliu);
        tv_orderNum = findViewById(R.id.tv_orderNum);
        tv_getgoodsname = findViewById(R.id.tv_getgoodsname);
        tv_orderstatus = findViewById(R.id.tv_orderstatus);
        viewTitle = findViewById(R.id.viewTitle);
        im_order = findViewById(R.id.im_order);
        tv_goodstitle = findViewById(R.id.tv_goodstitle);
    }

    @Override
    protected void main() {
        // Created first because getOrderDetailData and onSubmit both show this dialog.
        loadingDialog = DialogUitl.loadingDialog(this);
        ((TextView) viewTitle.findViewById(R.id.title)).setText(getString(R.string.tx_orderdetail));
        orderId = getIntent().getIntExtra("orderId", -1);
        lv_addrlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lv_addrlist.setNestedScrollingEnabled(false);
        tv_getgoods.setOnClickListener(this);
        getOrderDetailData();
    }


    @Override
    public void onClick(View v) {
        // Only the receipt button is registered with this listener, so it is the only case.
        switch (v.getId()) {
            case R.id.tv_getgoods:
                onSubmit();
                break;
        }
    }

    /**
     * Confirms receipt for orderId. Success only shows a toast and does not reload details, so the
     * status and button stay as shown until the detail request runs again.
     */
    private void onSubmit() {
        loadingDialog.show();
        HttpUtil.submitGetGoods(orderId,new HttpDellCallback(){
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The dialog is dismissed first, so it closes whether the code reports success or
                // failure.
                loadingDialog.dismiss();
                super.onSuccess(code, msg, info);
                if (code==0){
                    ToastUtil.show(getString(R.string.tx_getgoods_success_tips));
                }else{
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
