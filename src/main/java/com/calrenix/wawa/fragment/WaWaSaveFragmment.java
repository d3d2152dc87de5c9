/*
 * Shows the user's stored items in a pull-to-refresh list and lets them pick items to exchange for
 * coins or diamonds or to request delivery. main() wires the views and loads page 1 through
 * mRefreshCallback. onRefresh and onLoadMore move mPage and pick the refresh or load-more
 * callback. Exchange totals and id lists are built in changeWaWa and handed to WawaChangeV2Dialog.
 * Delivery ids are joined into the shared ids field by applySend and read later by onOK, so
 * applySend must run first. Any successful exchange or return from the web page triggers onRefresh
 * to reload page 1.
 */
package com.calrenix.wawa.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.X5WebActivity;
import com.calrenix.wawa.adapter.WaWaSavedAdapter;
import com.calrenix.wawa.bean.WaWaBean;
import com.calrenix.wawa.custom.RefreshLayout;
import com.calrenix.wawa.dialog.NormalTipsDialog;
import com.calrenix.wawa.dialog.WawaChangeV2Dialog;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.calrenix.wawa.widget.SpacesItemDecoration;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaWaSaveFragmment extends AbsFragment implements RefreshLayout.OnRefreshListener,
        WaWaSavedAdapter.OnCheckedListener, View.OnClickListener, NormalTipsDialog.OnOkClickListner {
    private static final String TAG = "WaWaSaveFragmment";
    /**
     * Passed to startActivityForResult in onOK and checked in onActivityResult.
     */
    private static final int REQUEST_CODE = 101;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private WaWaSavedAdapter mAdapter;
    private View mNoData;
    private View mLoading;
    private TextView mNoDataText;
    private View mLoadFailure;
    /**
     * Current page of the list, starting at 1; onRefresh resets it and onLoadMore advances it.
     */
    private int mPage = 1;
    private View mBottomView;
    private ImageView mImgSelectedAll;
    /**
     * Toggled on each select-all tap that finds a non-empty adapter; it picks the icon and is
     * passed to the adapter.
     */
    private boolean mSelectedAll;
    /**
     * Comma-joined ids of checked items that exchange for coins, rebuilt on every changeWaWa call.
     */
    private String mWawaChangeId;
    /**
     * Comma-joined ids of checked items that exchange for diamonds, rebuilt alongside
     * mWawaChangeId.
     */
    private String mWawaDiamonId;
    private TextView tvApplySend, tvExchange;

    @Override
    public void initView(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wawa_save;
    }

    @Override
    protected void main() {
        mRefreshLayout = mRootView.findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        TextView tvTips = mRootView.findViewById(R.id.tv_bottomtips);
        // For the two listed channel names the delivery tip is hidden; otherwise it is filled with
        // the configured minimum delivery count.
        if (App.getInstance().getAppChannel().equals("google") || App.getInstance().getAppChannel().equals("coinpusher_google")) {
            tvTips.setVisibility(View.GONE);
        } else {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(String.format(WordUtil.getString(R.string.tx_wawa_postr_tips), App.getInstance().getConfigBean().getDelivery_order_wawa_no()));
        }
        mRecyclerView = mRootView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        int space = DpUtil.dp2px(15);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(space));
        mNoData = mRootView.findViewById(R.id.no_data);
        mNoDataText = mRootView.findViewById(R.id.no_data_text);
        mNoDataText.setText(R.string.no_data_wawa_save);
        mLoadFailure = mRootView.findViewById(R.id.load_failure);
        mRefreshLayout.setScorllView(mRecyclerView);
        mBottomView = mRootView.findViewById(R.id.bottom);
        mImgSelectedAll = mRootView.findViewById(R.id.img_selected_all);
        tvApplySend = mRootView.findViewById(R.id.btn_apply_send);
        tvExchange = mRootView.findViewById(R.id.btn_change_coin);
        // The same channel check hides the delivery button. The exchange button's right margin is
        // then 15dp, so it sits at the edge; otherwise it is 101dp, leaving room for the visible
        // delivery button.
        if (App.getInstance().getAppChannel().equals("google") || App.getInstance().getAppChannel().equals("coinpusher_google")) {
            tvApplySend.setVisibility(View.GONE);
            RelativeLayout.LayoutParams s = (RelativeLayout.LayoutParams) tvExchange.getLayoutParams();
            s.rightMargin = DpUtil.dp2px(15);
            tvExchange.setLayoutParams(s);
        } else {
            RelativeLayout.LayoutParams s = (RelativeLayout.LayoutParams) tvExchange.getLayoutParams();
            s.rightMargin = DpUtil.dp2px(101);
            tvExchange.setLayoutParams(s);
            tvApplySend.setVisibility(View.VISIBLE);
            tvApplySend.setOnClickListener(this);
        }


        mRootView.findViewById(R.id.btn_selected_all).setOnClickListener(this);
        tvExchange.setOnClickListener(this);

        // mLoading must be found before the first request, because mRefreshCallback.onFinish reads
        // its visibility without a null check.
        mLoading = mRootView.findViewById(R.id.loading);
        HttpUtil.getDollsDeposit(mPage, mRefreshCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches reload page 1, so the list is refreshed whether the web page returned OK
        // or was cancelled.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            L.e("result-----onActivityResult---->ok");
            onRefresh();
        } else {
            onRefresh();
        }
    }

    /**
     * 申请发货
     */
    private void applySend() {
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return;
        }
        ArrayList<WaWaBean> list = mAdapter.getCheckedList();
        // When fewer items are checked than the configured minimum, a tips dialog with no OK
        // listener is shown, so onOK is never reached.
        if (list.size() < App.getInstance().getConfigBean().getDelivery_order_wawa_no()) {
            NormalTipsDialog dialog = new NormalTipsDialog();
            dialog.setTitle(getString(R.string.wawa_apply_send));
            dialog.setBtStr(getString(R.string.tx_ok));
            dialog.setDialogTips(String.format(WordUtil.getString(R.string.tx_wawa_sendgoods_tips), App.getInstance().getConfigBean().getDelivery_order_wawa_no()));
            if (!dialog.isAdded()) {
                dialog.show(getChildFragmentManager(), "NormalTipsDialog");
            }
        } else {
            String name = "";
            WaWaBean bean;
            ids = "";
            for (int i = 0; i < list.size(); i++) {
                bean = list.get(i);
                // Each id and name is followed by a comma. For ids 3 and 7, ids becomes "3,7," and
                // the substring below trims it to "3,7". The name text keeps its trailing comma.
                ids = ids + bean.getId() + ",";
                name = name + bean.getName() + ",";
            }
            ids = ids.substring(0, ids.length() - 1);
            NormalTipsDialog dialog = new NormalTipsDialog();
            dialog.setTitle(getString(R.string.wawa_apply_send));
            dialog.setBtStr(getString(R.string.confirm));
            dialog.setDialogTips("(" + name + ")" + getString(R.string.tx_confirmsend));

            // onOK reads the ids field built above when the user confirms.
            dialog.setOnOkClickListner(WaWaSaveFragmment.this);
            if (!dialog.isAdded()) {
                dialog.show(getChildFragmentManager(), "NormalTipsDialog");
            }
        }
    }


    /**
     * 兑换选中的娃娃
     */
    private void changeWaWa() {
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return;
        }
        ArrayList<WaWaBean> list = mAdapter.getCheckedList();
        if (list.size() <= 0) {
            ToastUtil.show(WordUtil.getString(R.string.please_choose_goods));
            return;
        }
        mWawaChangeId = "";
        mWawaDiamonId = "";
        String sName = "";
        int coin = 0, diamonEx = 0;
        WaWaBean bean;
        for (int i = 0; i < list.size(); i++) {
            bean = list.get(i);
            // Both totals count every checked item, even items whose id goes into neither list.
            diamonEx += bean.getDiamond_exchange();
            coin += Integer.parseInt(bean.getCoin_exchange());
            if (sName.equals("")) {
                sName = bean.getName();
            } else {
                sName = sName + "," + bean.getName();
            }
            //钻石兑换type型
            if (bean.getDiamond_exchange() > 0) {
                // A comma is added before every id except the first in its own list.
                if (!mWawaDiamonId.isEmpty()) {
                    mWawaDiamonId += ",";
                }
                mWawaDiamonId = mWawaDiamonId + bean.getId();
            } else if (Integer.parseInt(bean.getCoin_exchange()) > 0) {
                if (!mWawaChangeId.isEmpty()) {
                    mWawaChangeId += ",";
                }
                mWawaChangeId = mWawaChangeId + bean.getId();
            }
        }
        WawaChangeV2Dialog dialog = new WawaChangeV2Dialog();
        dialog.setWawaName(sName);
        // mChangeCallback receives the exchange result and reloads the list on success.
        dialog.setCallback(mChangeCallback);
        dialog.setCoin(coin);
        dialog.setDiamonEx(diamonEx);
        dialog.setmWawaChangeId(mWawaChangeId, mWawaDiamonId);
        if (!dialog.isAdded()) {
            dialog.show(getChildFragmentManager(), "WawaChangeV2Dialog");
        }
    }

    private void selectAll() {
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return;
        }
        // The flag flips before the icon and adapter are updated, so a second tap clears the
        // selection.
        mSelectedAll = !mSelectedAll;
        if (mSelectedAll) {
            mImgSelectedAll.setImageResource(R.mipmap.im_gamelock_select);
        } else {
            mImgSelectedAll.setImageResource(R.mipmap.icon_unchecked_2);
        }
        if (mAdapter != null) {
            mAdapter.selectAll(mSelectedAll);
        }
    }


    private void showBottom() {
        // Visibility is changed only when it differs from the target state.
        if (mBottomView.getVisibility() != View.VISIBLE) {
            mBottomView.setVisibility(View.VISIBLE);
        }
    }

    private void hideBottom() {
        if (mBottomView.getVisibility() == View.VISIBLE) {
            mBottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChecked(int position) {
    }

    /**
     * Handles page-1 loads from main() and onRefresh, replacing the whole list.
     */
    private HttpCallback mRefreshCallback = new HttpDellCallback() {

        @Override
        public void onSuccess(int code, String message, String[] info) {
            super.onSuccess(code, message, info);
            if (mLoadFailure != null && mLoadFailure.getVisibility() == View.VISIBLE) {
                mLoadFailure.setVisibility(View.GONE);
            }
            if (code == 0) {
                // Arrays.toString wraps the elements as "[a, b]", which forms a JSON array when
                // each element is a JSON object. An empty info array gives "[]", which parses to
                // an empty list.
                List<WaWaBean> list = JSON.parseArray(Arrays.toString(info), WaWaBean.class);
                if (list.size() > 0) {
                    if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                        mNoData.setVisibility(View.GONE);
                    }
                } else {
                    // The empty-state view is restyled with its text, color and image size only
                    // when it is turning visible, so repeated empty results skip the restyle.
                    if (mNoData != null && mNoData.getVisibility() == View.GONE) {
                        ImageView iv_nodata = mNoData.findViewById(R.id.im_nodata);
                        TextView tv_nodata = mNoData.findViewById(R.id.no_data_text);
                        tv_nodata.setTextColor(Color.parseColor("#666666"));
                        tv_nodata.setText(getString(R.string.no_gifts_tips));
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_nodata.getLayoutParams();
                        layoutParams.width = DpUtil.dp2px(99);
                        layoutParams.height = DpUtil.dp2px(116);

                        iv_nodata.setImageResource(R.mipmap.pic_nodata);
                        mNoData.setVisibility(View.VISIBLE);
                    }
                }
                // The adapter is created on the first successful load. Later loads replace its
                // data instead of setting a new adapter.
                if (mAdapter == null) {
                    mAdapter = new WaWaSavedAdapter(list);
                    mAdapter.setOnCheckedListener(WaWaSaveFragmment.this);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    mAdapter.setList(list);
                }
            } else {
                ToastUtil.show(message);
            }
        }


        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            // On failure the list is emptied and only the failure view is shown, so stale items
            // and the empty-state view do not appear with it.
            if (mAdapter != null) {
                mAdapter.clearData();
            }
            if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                mNoData.setVisibility(View.GONE);
            }
            if (mLoadFailure != null && mLoadFailure.getVisibility() == View.GONE) {
                mLoadFailure.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            if (mRefreshLayout != null) {
                mRefreshLayout.completeRefresh();
            }
            // The initial loading view is hidden after the first request ends, whether it
            // succeeded or failed.
            if (mLoading.getVisibility() == View.VISIBLE) {
                mLoading.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Handles pages after the first, appending results to the existing adapter.
     */
    private HttpCallback mLoadMoreCallback = new HttpDellCallback() {
        @Override
        public void onSuccess(int code, String message, String[] info) {
            super.onSuccess(code, message, info);
            if (code == 0) {
                List<WaWaBean> list = JSON.parseArray(Arrays.toString(info), WaWaBean.class);
                if (list.size() > 0) {
                    if (mAdapter != null) {
                        mAdapter.insertList(list);
                    }
                } else {
                    ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                    // An empty page undoes the increment from onLoadMore. For example, at page 2 a
                    // load-more asks for 3, and an empty reply returns mPage to 2, so the next
                    // attempt asks for 3 again.
                    mPage--;
                }
            } else {
                ToastUtil.show(message);
            }
        }

        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            // A failed request also restores the previous page number.
            mPage--;
        }

        @Override
        public void onFinish() {
            if (mRefreshLayout != null) {
                mRefreshLayout.completeLoadMore();
            }
        }
    };

    @Override
    public void onRefresh() {
        mPage = 1;
        HttpUtil.getDollsDeposit(mPage, mRefreshCallback);
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request. It is rolled back when that page comes
        // back empty or the request fails.
        mPage++;
        HttpUtil.getDollsDeposit(mPage, mLoadMoreCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Outstanding requests are cancelled by these tags so their callbacks do not touch this
        // fragment's views after it is destroyed.
        HttpUtil.cancel("getDollsDeposit");
        HttpUtil.cancel("wawaExchange");
    }

    private Runnable changeCallback = new Runnable() {
        @Override
        public void run() {
            // Sends only the coin-exchange ids gathered by changeWaWa, reporting to
            // mChangeCallback.
            HttpUtil.wawaExchange(mWawaChangeId, mChangeCallback);
        }
    };

    private HttpCallback mChangeCallback = new HttpDellCallback() {
        @Override
        public void onSuccess(int code, String message, String[] info) {
            super.onSuccess(code, message, info);
            // The balance event is posted for every reply, whatever its code. Only code 0 reloads
            // the list, and the server message is shown in both cases.
            EventBus.getDefault().post(new EventC<>(EventC.EventCode.GETBALANCE));
            if (code == 0) {
                WaWaSaveFragmment.this.onRefresh();
            }
            ToastUtil.show(message);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_selected_all:
                selectAll();
                break;
            case R.id.btn_change_coin:
                //兑换币
                changeWaWa();
                break;
            case R.id.btn_apply_send:
                applySend();
                break;
        }
    }

    /**
     * Set by applySend and read by onOK, linking the confirm dialog to the delivery request.
     */
    String ids = "";

    @Override
    public void onOK() {
        L.d("ids", ids);
        // The joined ids from applySend go into the query string of the web page that handles
        // postage.
        String url = "https://api.example/Appapi/dolls/setpostage?ids=" + ids;
        Intent intent = new Intent(mContext, X5WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("FRAGMENT_NAME", "X5ShopFragment");
        // The result comes back to onActivityResult, which reloads the list.
        startActivityForResult(intent, REQUEST_CODE);
    }
}
