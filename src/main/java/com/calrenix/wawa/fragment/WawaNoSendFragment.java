/*
 * Shows a paged, pull-to-refresh list of doll orders from HttpUtil.getNoSendDataList, passing 1 as
 * its second argument. Its layout and empty text differ from the list that passes 2, and tapping a
 * row does nothing. main binds the views. Becoming visible or refreshing resets mPage to 1 and
 * goes through mRefreshCallback, which replaces the rows and switches between the list, the empty
 * view and the failure view. Load-more advances mPage and goes through mLoadMoreCallback, which
 * appends rows or rolls mPage back. The delete fields near the end send delDollsExchange for
 * mDelWaWaBean and report success in a toast.
 */
package com.calrenix.wawa.fragment;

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
import com.calrenix.wawa.adapter.BaseRecyclerAdapter;
import com.calrenix.wawa.adapter.wawaorder.WawaOrderNoSendAdapter;
import com.calrenix.wawa.bean.WaWaBean;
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

public class WawaNoSendFragment extends AbsFragment implements RefreshLayout.OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private View mNoData;
    private TextView mNoDataText;
    private WawaOrderNoSendAdapter mAdapter;
    /**
     * This is the 1-based page number of the last page requested. Load-more advances it before
     * sending, and an empty page or a failed request steps it back.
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
        return R.layout.fragment_wawa_list;
    }

    /**
     * Binds the views the callbacks rely on. mLoading is read in onFinish without a null check, so
     * this method has to run before a refresh reply arrives.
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
        // This is the starting empty text. The refresh callback's empty branch overwrites this
        // same view with no_gifts_tips when it shows the empty view.
        mNoDataText.setText(R.string.no_data_wawa_change);
        mLoadFailure = mRootView.findViewById(R.id.load_failure);
        mRefreshLayout.setScorllView(mRecyclerView);
        mLoading = mRootView.findViewById(R.id.loading);
    }

    /**
     * Each time the tab becomes visible, page 1 is fetched again through the refresh callback,
     * which replaces the rows.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            mPage = 1;
            HttpUtil.getNoSendDataList(mPage, 1, mRefreshCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpUtil.cancel("getNoSendDataList");
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        // Both arguments are literals here, and the literal page 1 matches the mPage just reset.
        HttpUtil.getNoSendDataList(1, 1, mRefreshCallback);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before sending. For example, after page 1 it asks for 2 and mPage is
        // 2 at once, so an empty or failed reply must decrement it.
        HttpUtil.getNoSendDataList(++mPage, 1, mLoadMoreCallback);
    }

    private HttpCallback mRefreshCallback = new HttpCallback() {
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
                L.d("wawanoSend", (mPage + info[0]));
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
                // The first successful reply creates and attaches the adapter, even when the list
                // is empty, and later replies replace its contents.
                if (mAdapter == null) {
                    mAdapter = new WawaOrderNoSendAdapter(mContext, R.layout.wawa_order_item_lay, orderList);
                    mAdapter.setOnItemClickListener(WawaNoSendFragment.this);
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
     * Appends further pages, keeping mPage at the last page that actually loaded.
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
                L.d("wawanoSendMore", (mPage + info[0]));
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

    }


    /**
     * This is the doll whose id mDelRunnable sends. It has to be set before the runnable runs,
     * because run calls getId on it.
     */
    private WaWaBean mDelWaWaBean;
    private int mDelPosition;

    /**
     * Sends the delete request for mDelWaWaBean, and the reply goes to mDelCallback.
     */
    private Runnable mDelRunnable = new Runnable() {
        @Override
        public void run() {
            HttpUtil.delDollsExchange(mDelWaWaBean.getId(), mDelCallback);
        }
    };

    private HttpCallback mDelCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0) {
                ToastUtil.show(WordUtil.getString(R.string.delete_success));
            }
        }
    };

}
