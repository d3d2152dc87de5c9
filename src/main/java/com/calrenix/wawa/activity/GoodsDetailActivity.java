/*
 * Shows one shop item and lets the user exchange it for delivery to a chosen address. main reads
 * goods_id from the intent and calls getGoodsDetailData, which fills the name, builds a coloured
 * price line and loads the item's detail page into an X5WebViewFragment inside web_container.
 * Tapping the address field opens Addr_ListActivity for a result. onActivityResult stores the
 * chosen address id, which addOrder requires before it places the order. Both requests share one
 * loadingDialog, shown before the call and dismissed in both onSuccess and onError.
 */
package com.calrenix.wawa.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.AddrListBean;
import com.calrenix.wawa.bean.GoodsDetailsBean;
import com.calrenix.wawa.fragment.X5WebViewFragment;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.model.Response;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends AbsActivity implements View.OnClickListener {

    private Dialog loadingDialog;
    /**
     * Stays -1 when the goods_id extra is missing or empty, and then neither request is sent.
     */
    private int goods_id = -1;
    /**
     * Set only by a returned address; -1 makes addOrder show a prompt instead of ordering.
     */
    private int addr_Id = -1;
    /**
     * Sent unchanged with every order request.
     */
    private int payType = 4;
    private static final int REQUESTCODE = 1110;
    private X5WebViewFragment mX5WebViewFragment;
    View view_title;
    TextView tv_goodsname;
    TextView tv_priceandscores;
    TextView tv_goodstips1;
    TextView tv_edit_addr;
    FrameLayout web_container;
    TextView tv_buygoods;

    @Override
    public void initView() {
        tv_buygoods = (TextView) findViewById(R.id.tv_buygoods);
        web_container = (FrameLayout) findViewById(R.id.web_container);
        tv_edit_addr = (TextView) findViewById(R.id.tv_edit_addr);
        tv_goodstips1 = (TextView) findViewById(R.id.tv_goodstips1);
        tv_priceandscores = (TextView) findViewById(R.id.tv_priceandscores);
        tv_goodsname = (TextView) findViewById(R.id.tv_goodsname);
        view_title = findViewById(R.id.view_title);
    }

    @Override
    protected void main() {
        TextView m_tv_title = (TextView) view_title.findViewById(R.id.title);
        m_tv_title.setText("商品详情");
        // Soft-keyboard helpers from the utility library: release the input manager's hold on this
        // activity, resize the layout for the keyboard, and hide the keyboard on taps outside
        // inputs.
        KeyboardUtils.fixSoftInputLeaks(this);
        KeyboardUtils.fixAndroidBug5497(this);
        KeyboardUtils.clickBlankArea2HideSoftInput();
        // Created once here and reused by both requests.
        loadingDialog = DialogUitl.loadingDialog(this);
        String goodIdStr = getIntent().getStringExtra("goods_id");
        if (!TextUtils.isEmpty(goodIdStr))
            goods_id = Integer.parseInt(goodIdStr);
        L.d("goods_id", "" + goods_id);
        tv_edit_addr.setOnClickListener(this);
        tv_buygoods.setOnClickListener(this);

        getGoodsDetailData();
    }

    /**
     * 获取商品详情
     */
    private void getGoodsDetailData() {
        // Without an id no request is made and the loading dialog is not shown.
        if (goods_id == -1)
            return;
        loadingDialog.show();
        HttpUtil.getGoodsDetailData(goods_id, new HttpDellCallback() {

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                // Dismissed on failure too, so a failed request does not leave the dialog up.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                loadingDialog.dismiss();
                if (code == 0) {
                    // The item JSON is the first element of info; a null parse result ends with a
                    // no-data toast.
                    GoodsDetailsBean tempBean = JSON.parseObject(info[0], GoodsDetailsBean.class);
                    if (tempBean == null) {
                        ToastUtil.show(getString(R.string.no_data));
                        return;
                    }
                    tv_goodsname.setText(TextUtils.isEmpty(tempBean.getGoodsInfo().getName()) ? "" : tempBean.getGoodsInfo().getName());
                    String tempScores = "";
                    // Scores are compared as the string "0": a nonzero value prices the item in
                    // points, otherwise in diamonds. E.g. eq_scores "120" and sale_price "9.9"
                    // render a red 120, the grey point word and a slash, then a red ￥9.9 and the
                    // grey yuan word.
                    if (!tempBean.getGoodsInfo().getEq_scores().equals("0"))
                        tempScores = "<font color=\"#FF6660\">" + tempBean.getGoodsInfo().getEq_scores() + "</font>" + "<font color=\"#333333\">" + getString(R.string.POINT) + "/</font>";
                    else
                        tempScores = "<font color=\"#FF6660\">" + tempBean.getGoodsInfo().getEq_diamond() + "</font>" + "<font color=\"#333333\">" + getString(R.string.DIAMOND) + "/</font>";
                    String tempPrice = "<font color=\"#FF6660\">￥" + tempBean.getGoodsInfo().getSale_price() + "</font>" + "<font color=\"#333333\">" + getString(R.string.tx_yuan) + "</font>";
                    tv_priceandscores.setText(Html.fromHtml(tempScores + tempPrice));
                    Bundle bundle = new Bundle();
                    bundle.putString("url", tempBean.getGoodsInfo().getDetail_url());
                    // The detail page is shown without the fragment's top bar.
                    bundle.putBoolean("TOP_SHOW", false);
                    mX5WebViewFragment = new X5WebViewFragment();
                    mX5WebViewFragment.setArguments(bundle);
                    // replace keeps a single fragment in the container if the detail loads again,
                    // and commitAllowingStateLoss lets the commit go through even when the
                    // response arrives after the activity saved its state.
                    getSupportFragmentManager().beginTransaction().replace(R.id.web_container, mX5WebViewFragment).commitAllowingStateLoss();
                } else
                    ToastUtil.show(msg);

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_detail_activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the address picker's request code with RESULT_OK is handled; the picked address
        // shows its consignee name and supplies addr_Id.
        if (requestCode == REQUESTCODE && resultCode == Activity.RESULT_OK) {
            AddrListBean tempBean = (AddrListBean) data.getSerializableExtra("addrBean");
            tv_edit_addr.setText(tempBean.getConsignee());
            addr_Id = tempBean.getUser_address_id();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_buygoods:
                addOrder();
                break;
            case R.id.tv_edit_addr:
                Intent intent = new Intent(this, Addr_ListActivity.class);
                // Started for REQUESTCODE so the pick comes back to onActivityResult.
                intent.putExtra("result", 1);
                startActivityForResult(intent, REQUESTCODE);
                break;
        }
    }

    /**
     * 兑换操作
     */
    private void addOrder() {
        // The address check comes first, so the prompt shows even when goods_id is also missing.
        if (addr_Id == -1) {
            ToastUtil.show(getString(R.string.tx_choose_addr));
            return;
        }
        if (goods_id == -1)
            return;
        loadingDialog.show();
        HttpUtil.addOrder(goods_id, addr_Id, payType, new HttpDellCallback() {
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
                    ToastUtil.show(R.string.tx_ordersuccess);
                    // A successful order closes this screen; any other code keeps it open with the
                    // server message.
                    finish();
                } else
                    ToastUtil.show(msg);
            }
        });
    }
}
