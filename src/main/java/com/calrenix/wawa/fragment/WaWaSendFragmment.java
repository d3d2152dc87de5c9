/*
 * Shows a paged, pull-to-refresh list of doll orders fetched with HttpUtil.getNoSendDataList,
 * passing 2 as its second argument, and opens a web page for a tapped order. main binds the views.
 * Becoming visible or pulling to refresh resets mPage to 1 and sends the request to
 * mRefreshCallback, which replaces the list and switches between the list, the empty view and the
 * failure view. Load-more advances mPage and sends the request to mLoadMoreCallback, which appends
 * the rows, or steps mPage back when it gets nothing. Both callbacks share mPage and mAdapter, and
 * the adapter is created by the first successful refresh.
 */
package com.calrenix.wawa.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.X5WebActivity;
import com.calrenix.wawa.adapter.BaseRecyclerAdapter;
import com.calrenix.wawa.adapter.wawaorder.WawaOrderNoSendAdapter;
import com.calrenix.wawa.bean.WawaOrderBean;
import com.calrenix.wawa.custom.RefreshLayout;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.calrenix.wawa.widget.SpacesItemDecoration;
import com.lzy.okgo.model.Response;

import java.util.List;

public class WaWaSendFragmment extends AbsFragment implements RefreshLayout.OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private View mNoData;
    private TextView mNoDataText;
    private WawaOrderNoSendAdapter mAdapter;
    /**
     * This is the 1-based page number of the last page asked for. onLoadMore advances it before
     * sending, and it steps back when a page comes back empty or the request fails.
     */
    private int mPage = 1;
    private View mLoadFailure;
    private View mLoading;
    private boolean isVisible = false;

    @Override
    public void initView(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wawa_list_2;
    }

    /**
     * Looks up the views the callbacks use. The refresh callback's onFinish reads mLoading without
     * a null check, so it expects this method to have run.
     */
    @Override
    protected void main() {
        mRefreshLayout = (RefreshLayout) mRootView.findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(DpUtil.dp2px(15)));
        mNoData = mRootView.findViewById(R.id.no_data);
        mNoDataText = (TextView) mRootView.findViewById(R.id.no_data_text);
        // This is the starting empty-state text. The refresh callback's empty branch puts
        // no_gifts_tips into the same no_data_text view once it first shows the empty view.
        mNoDataText.setText(R.string.no_data_wawa_send);
        mLoadFailure = mRootView.findViewById(R.id.load_failure);
        mRefreshLayout.setScorllView(mRecyclerView);
        mLoading = mRootView.findViewById(R.id.loading);
    }

    /**
     * Each time the tab becomes visible the list restarts at page 1 through the refresh callback,
     * so the reply replaces the rows instead of adding to them.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            mPage = 1;
            HttpUtil.getNoSendDataList(mPage, 2, mRefreshCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // One tag string covers requests sent to both the refresh callback and the load-more
        // callback.
        HttpUtil.cancel("getNoSendDataList");
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        HttpUtil.getNoSendDataList(mPage, 2, mRefreshCallback);
    }

    @Override
    public void onLoadMore() {
        // The pre-increment sends the next page. For example, with page 1 shown, page 2 is
        // requested and mPage is already 2 before the reply arrives, so the load-more callback
        // must undo it if the page is empty or the request fails.
        HttpUtil.getNoSendDataList(++mPage, 2, mLoadMoreCallback);
    }

    private HttpCallback mRefreshCallback = new HttpCallback() {
        // On a failed refresh the adapter is emptied and the empty view hidden, so the failure
        // view is the only state left showing.
        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);

            if (mAdapter != null) {
                mAdapter.clearData();
            }
            if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                mNoData.setVisibility(View.GONE);
            }
            //加载失败界面显示
            if (mLoadFailure != null && mLoadFailure.getVisibility() == View.GONE) {
                mLoadFailure.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (mLoadFailure != null && mLoadFailure.getVisibility() == View.VISIBLE) {
                mLoadFailure.setVisibility(View.GONE);
            }
            if (code == 0) {
                L.d("wawaSendData", (mPage + info[0]));
                JSONObject obj = JSON.parseObject(info[0]);
                List<WawaOrderBean> orderList = JSON.parseArray(obj.getString("list"), WawaOrderBean.class);
                if (orderList.size() > 0) {
                    //有数据，隐藏缺省页
                    if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                        mNoData.setVisibility(View.GONE);
                    }
                } else {
                    //没有数据  显示缺省页面
                    if (mNoData != null && mNoData.getVisibility() == View.GONE) {

                        ImageView imNoData = (ImageView) mNoData.findViewById(R.id.im_nodata);
                        TextView noDataTxt = (TextView) mNoData.findViewById(R.id.no_data_text);
                        noDataTxt.setTextColor(Color.parseColor("#666666"));
                        noDataTxt.setText(getString(R.string.no_gifts_tips));
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imNoData.getLayoutParams();
                        layoutParams.width = DpUtil.dp2px(99);
                        layoutParams.height = DpUtil.dp2px(116);
                        imNoData.setImageResource(R.mipmap.pic_nodata);
                        mNoData.setVisibility(View.VISIBLE);
                    }
                }
                // The adapter is built on the first successful reply, even when that reply is
                // empty, and later replies swap in their list through setList.
                if (mAdapter == null) {
                    mAdapter = new WawaOrderNoSendAdapter(mContext, R.layout.wawa_order_item_lay, orderList);
                    mAdapter.setOnItemClickListener(WaWaSendFragmment.this);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    mAdapter.setList(orderList);
                }
            } else {
                ToastUtil.show(msg);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            if (mRefreshLayout != null) {
                mRefreshLayout.completeRefresh();
            }
            if (mLoading.getVisibility() == View.VISIBLE) {
                mLoading.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Appends pages to the adapter and keeps mPage equal to the last page that loaded.
     */
    private HttpCallback mLoadMoreCallback = new HttpCallback() {

        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            --mPage;
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0) {
                L.d("wawaSendDataMore", (mPage + info[0]));
                JSONObject obj = JSON.parseObject(info[0]);
                List<WawaOrderBean> waList = JSON.parseArray(obj.getString("list"), WawaOrderBean.class);
                if (waList.size() > 0) {
                    if (mAdapter != null) {
                        mAdapter.insertList(waList);
                    }
                } else {
                    ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                    --mPage;
                }
            } else {
                ToastUtil.show(msg);
                --mPage;
            }

        }

        @Override
        public void onFinish() {
            if (mRefreshLayout != null) {
                mRefreshLayout.completeLoadMore();
            }
        }
    };


    @Override
    public void onItemClick(View view, int position) {
        // The order id at the tapped adapter position is added to the postage page address, which
        // X5WebActivity receives as the "url" extra.
        String packageUrl = "https://dolls.example/Appapi/dolls/postage?id=" + mAdapter.getData().get(position).getId();
        Intent intent = new Intent(mContext, X5WebActivity.class);
        intent.putExtra("url", packageUrl);
        startActivity(intent);
    }


}
