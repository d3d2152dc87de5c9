/*
 * Lists the user's received doll orders in a vertical, paged RecyclerView and opens an order's
 * detail screen when a row is tapped. Page 1 is fetched whenever the tab becomes visible or the
 * user pulls to refresh, and mRefreshCallback replaces the list and switches between the list, the
 * empty view and the failure view. Load-more asks for the next page through mLoadMoreCallback,
 * which appends rows and winds mPage back when nothing arrives. Both callbacks share mPage and the
 * lazily built mAdapter, and both list and delete requests are cancelled by tag when the fragment
 * is destroyed.
 */
package com.calrenix.wawa.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.OrderDetailActivity;
import com.calrenix.wawa.adapter.BaseRecyclerAdapter;
import com.calrenix.wawa.adapter.wawaorder.WawaReceivedV2Adapter;
import com.calrenix.wawa.bean.WaWaBean;
import com.calrenix.wawa.bean.WawaOrderBean;
import com.calrenix.wawa.custom.RefreshLayout;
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

import java.util.List;

/**
 * 娃娃：已领取
 */
public class WaWaReceivedFragmment extends AbsFragment implements RefreshLayout.OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private WawaReceivedV2Adapter mAdapter;
    /**
     * Last page number requested. onLoadMore raises it before sending, and mLoadMoreCallback
     * lowers it again on error, on a non-zero code or on an empty page, so with mPage at 2 a
     * failed load-more asks for page 3 again next time.
     */
    private int mPage = 1;
    private int mDelPosition;
    private WaWaBean mDelWaWaBean;
    private View mNoData;
    private TextView mNoDataText;
    private View mLoadFailure;
    private View mLoading;
    private boolean isVisible = false;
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
        mNoDataText.setText(R.string.no_data_wawa_received);
        mLoadFailure = mRootView.findViewById(R.id.load_failure);
        mRefreshLayout.setScorllView(mRecyclerView);
        mLoading = mRootView.findViewById(R.id.loading);
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wawa_list;
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        HttpUtil.cancel("getDollsReceipt");
        HttpUtil.cancel("delDollsReceipt");
    }

    @Override
    public void onItemClick(View view, int position) {
        WawaOrderBean wawaOrderBean = mAdapter.getData().get(position);
        // Orders whose is_virtual is "1" have no detail screen, so a toast is shown instead; a
        // null or empty flag counts as not virtual.
        if (!TextUtils.isEmpty(wawaOrderBean.getIs_virtual()) && wawaOrderBean.getIs_virtual().equals("1")) {
            ToastUtil.show(R.string.order_exchange_tips);
            return;
        }
        // The id arrives as a string and is passed to OrderDetailActivity as an int extra named
        // "orderId"; an id that is not a decimal integer makes parseInt throw.
        int orderId = Integer.parseInt(wawaOrderBean.getId());
        Intent intent=new Intent(getActivity(),OrderDetailActivity.class);
        intent.putExtra("orderId",orderId);
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        // Pre-increment: the request goes out for the page after the current one, and mPage
        // already holds that number while the request is in flight.
        HttpUtil.getDollsReceipt(++mPage, 3, mLoadMoreCallback);
    }

    @Override
    public void onRefresh() {
        // Resets paging so that a later load-more continues from page 2.
        mPage = 1;
        HttpUtil.getDollsReceipt(1, 3, mRefreshCallback);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (isVisible) {
            // Each time the tab becomes visible, the list is reloaded from page 1 through the
            // refresh callback. The list is replaced, not appended.
            mPage = 1;
            HttpUtil.getDollsReceipt(mPage, 3, mRefreshCallback);
        }
    }

    /**
     * Handles every page-1 load, from pull-to-refresh and from the tab becoming visible, and
     * replaces the rows rather than appending them.
     */
    private HttpCallback mRefreshCallback = new HttpDellCallback() {
        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            // On failure the old rows are cleared and the failure view takes the place of the
            // empty view, so stale data does not sit beside the error.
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
            // Hides the loading view after the first answer, whether it succeeded or failed.
            if (mLoading.getVisibility() == View.VISIBLE) {
                mLoading.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            // Any answer from the server hides the failure view, even a non-zero code that only
            // shows a toast.
            if (mLoadFailure != null && mLoadFailure.getVisibility() == View.VISIBLE) {
                mLoadFailure.setVisibility(View.GONE);
            }
            if (code == 0) {
                L.d("wawaReceive", mPage + info[0]);

                // info[0] holds a JSON object whose "list" field is the array of orders for this
                // page.
                JSONObject data = JSON.parseObject(info[0]);
                List<WawaOrderBean> wawaBeanList = JSON.parseArray(data.getString("list"), WawaOrderBean.class);
                if (wawaBeanList.size() > 0) {
                    if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                        mNoData.setVisibility(View.GONE);
                    }
                } else {
                    // The empty view is restyled only while it is hidden: grey text, the no-gifts
                    // message and a 99 × 116 dp picture, and then it is shown.
                    if (mNoData != null && mNoData.getVisibility() == View.GONE) {
                        ImageView noDataImg = (ImageView) mNoData.findViewById(R.id.im_nodata);
                        TextView noDataText = (TextView) mNoData.findViewById(R.id.no_data_text);
                        noDataText.setTextColor(Color.parseColor("#666666"));
                        noDataText.setText(getString(R.string.no_gifts_tips));
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) noDataImg.getLayoutParams();
                        layoutParams.width = DpUtil.dp2px(99);
                        layoutParams.height = DpUtil.dp2px(116);
                        noDataImg.setImageResource(R.mipmap.pic_nodata);
                        mNoData.setVisibility(View.VISIBLE);
                    }
                  }
                // The adapter is built on the first successful load and attached with this
                // fragment as its click listener; later loads swap its rows through setList.
                if (mAdapter == null) {
                    mAdapter = new WawaReceivedV2Adapter(mContext, R.layout.wawa_order_received_itemlay, wawaBeanList);
                    mAdapter.setOnItemClickListener(WaWaReceivedFragmment.this);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    mAdapter.setList(wawaBeanList);
                }
            } else {
                ToastUtil.show(msg);
            }
         }
    };

    /**
     * Handles load-more answers. On error mPage steps back, and onFinish ends the load-more
     * indicator whatever the outcome.
     */
    private HttpCallback mLoadMoreCallback = new HttpDellCallback() {

        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            --mPage;
        }

        @Override
        public void onFinish() {
            if (mRefreshLayout != null) {
                mRefreshLayout.completeLoadMore();
            }
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            if (code == 0) {
                L.d("mLoadMoreCallback", mPage + info[0]);
                JSONObject data = JSON.parseObject(info[0]);
                List<WawaOrderBean> wawaBeanList = JSON.parseArray(data.getString("list"), WawaOrderBean.class);

                // A non-empty page is appended when the adapter exists. An empty page means the
                // end was reached, so a toast is shown and mPage steps back to the last page that
                // had rows.
                if (wawaBeanList.size() > 0) {
                    if (mAdapter != null) {
                        mAdapter.insertList(wawaBeanList);
                    }
                } else {
                    ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                    --mPage;
                }
            } else {
                --mPage;
                ToastUtil.show(msg);
            }
        }
    };

    /**
     * Sends the delete request for the id of mDelWaWaBean, with the result going to mDelCallback.
     */
    private Runnable mDelRunnable = new Runnable() {
        @Override
        public void run() {
            HttpUtil.delDollsReceipt(mDelWaWaBean.getId(), mDelCallback);
       }
    };
    /**
     * Only shows a success toast on code 0; the rows in the list are left as they are.
     */
    private HttpCallback mDelCallback = new HttpDellCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            if (code == 0) {
                ToastUtil.show(WordUtil.getString(R.string.delete_success));
            }
        }
    };
}
