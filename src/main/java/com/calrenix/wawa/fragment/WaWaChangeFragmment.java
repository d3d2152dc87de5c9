/*
 * Shows a paged list of exchanged items with pull-to-refresh, load-more and per-row deletion.
 * Becoming visible or pulling to refresh resets the page to 1 and hands the response to
 * mRefreshCallback. That callback replaces the adapter's rows and toggles the empty and failure
 * views. Load-more asks for the next page and appends rows through mLoadMoreCallback. Deleting
 * stores the tapped bean and position in fields and opens a WaWaDeleteFragment; on confirm it
 * calls the delete endpoint, whose callback removes that row locally.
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
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.WaWaChangedAdapter;
import com.calrenix.wawa.bean.WaWaBean;
import com.calrenix.wawa.custom.RefreshLayout;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.OnItemClickListener;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.lzy.okgo.model.Response;

import java.util.Arrays;
import java.util.List;

public class WaWaChangeFragmment extends AbsFragment implements RefreshLayout.OnRefreshListener, WaWaChangedAdapter.OnDeleteListener, OnItemClickListener<WaWaBean> {

    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private View mLoadFailure;
    private View mNoData;
    private TextView mNoDataText;
    private View mLoading;
    private WaWaChangedAdapter mAdapter;
    /**
     * Page last requested: it is reset to 1 by refresh, incremented before each load-more request,
     * and stepped back when a load-more returns no rows or fails, so the next load-more asks for
     * the same page again.
     */
    private int mPage = 1;//当前页
    private boolean isVisible = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wawa_list;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    protected void main() {
        // All views are looked up in mRootView here, and the callbacks below read these fields, so
        // they stay null until main() has run; the no-data text set here may later be replaced by
        // the refresh callback's empty case.
        mRefreshLayout = mRootView.findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView = mRootView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mNoData = mRootView.findViewById(R.id.no_data);
        mNoDataText = mRootView.findViewById(R.id.no_data_text);
        mNoDataText.setText(R.string.no_data_wawa_change);
        mLoadFailure = mRootView.findViewById(R.id.load_failure);
        mRefreshLayout.setScorllView(mRecyclerView);
        mLoading = mRootView.findViewById(R.id.loading);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        // Each time the page becomes visible the list is reloaded from page 1, so returning to
        // this tab drops any pages loaded earlier.
        if (isVisibleToUser) {
            mPage = 1;
            HttpUtil.getDollsExchange(mPage, mRefreshCallback);
        }
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        HttpUtil.getDollsExchange(mPage, mRefreshCallback);
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request: after a refresh mPage is 1, so this asks for
        // page 2, and an empty answer turns it back to 1.
        HttpUtil.getDollsExchange(++mPage, mLoadMoreCallback);
    }

    private HttpCallback mRefreshCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // Any successful response, whatever its code, first hides a failure view left by an
            // earlier onError.
            if (mLoadFailure != null && mLoadFailure.getVisibility() == View.VISIBLE) {
                mLoadFailure.setVisibility(View.GONE);
            }
            if (code == 0) {
                // Arrays.toString joins the JSON object strings in info as "[a, b]", which parses
                // as a JSON array; two entries give a two-element list, and an empty info gives
                // "[]" and an empty list.
                List<WaWaBean> list = JSON.parseArray(Arrays.toString(info), WaWaBean.class);
                if (list.size() > 0) {
                    if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                        mNoData.setVisibility(View.GONE);
                    }
                } else {
                    // The empty view is restyled only while it is hidden, getting the no-gifts
                    // text, a grey colour and a 99x116 dp image before being shown; the adapter
                    // below still receives the empty list.
                    if (mNoData != null && mNoData.getVisibility() == View.GONE) {
                        ImageView imageView = mNoData.findViewById(R.id.im_nodata);
                        TextView noDataText = mNoData.findViewById(R.id.no_data_text);
                        noDataText.setTextColor(Color.parseColor("#666666"));
                        noDataText.setText(getString(R.string.no_gifts_tips));
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        params.width = DpUtil.dp2px(99);
                        params.height = DpUtil.dp2px(116);
                        imageView.setImageResource(R.mipmap.pic_nodata);
                        mNoData.setVisibility(View.VISIBLE);
                    }
                }
                // The adapter is created on the first successful refresh, which is also where this
                // fragment registers as its click and delete listener; later refreshes only swap
                // its list.
                if (mAdapter == null) {
                    mAdapter = new WaWaChangedAdapter(mContext, list);
                    mAdapter.setOnItemClickListener(WaWaChangeFragmment.this);
                    mAdapter.setOnDeleteListener(WaWaChangeFragmment.this);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    mAdapter.setList(list);
                }
            } else {
                ToastUtil.show(msg);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            if (mRefreshLayout != null) {
                // Ends the pull-to-refresh animation and hides the initial loading view once the
                // request finishes.
                mRefreshLayout.completeRefresh();
            }
            if (mLoading.getVisibility() == View.VISIBLE) {
                mLoading.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            // On a request error the shown rows are cleared and the failure view takes the place
            // of the empty view, so the two are not shown at the same time.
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
    };

    private HttpCallback mLoadMoreCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // A non-zero code only shows the server message and leaves mPage advanced.
            if (code == 0) {
                List<WaWaBean> list = JSON.parseArray(Arrays.toString(info), WaWaBean.class);
                if (list.size() > 0) {
                    if (mAdapter != null) {
                        mAdapter.insertList(list);
                    }
                } else {
                    // An empty page is treated as the end of the list, and the counter is stepped
                    // back so a later load-more asks for the same page again.
                    ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                    --mPage;
                }
            } else {
                ToastUtil.show(msg);
            }
        }

        @Override
        public void onFinish() {
            // Only the load-more indicator is stopped here; unlike the refresh callback, this
            // override does not call super.onFinish().
            if (mRefreshLayout != null) {
                mRefreshLayout.completeLoadMore();
            }
        }

        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            // The failed page is requested again by the next load-more.
            --mPage;
        }
    };

    /**
     * Row chosen for deletion, kept in fields between onDelete, the dialog's confirm callback and
     * the delete response; a second delete started before the first response overwrites both.
     */
    private WaWaBean mDelWaWaBean;
    private int mDelPosition;

    @Override
    public void onDelete(WaWaBean bean, int position) {
        mDelWaWaBean = bean;
        mDelPosition = position;

        WaWaDeleteFragment fragment = new WaWaDeleteFragment();
        fragment.show(getActivity().getSupportFragmentManager(), "WaWaDeleteFragment");
        // show() only schedules the dialog transaction, so the callback attached right after it is
        // in place before the confirm button can be pressed.
        fragment.setConfirmCallback(mDelRunnable);
    }

    @Override
    public void onItemClick(WaWaBean bean, int position) {

    }

    /**
     * Run by the dialog's confirm button; sends the id of the stored bean to the delete endpoint.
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
            // On success only the row at the stored position is removed locally, and the list is
            // not reloaded. A non-zero code shows the server message.
            if (code == 0) {
                ToastUtil.show(WordUtil.getString(R.string.delete_success));
                if (mAdapter != null) {
                    mAdapter.deleteItem(mDelPosition);
                }
            } else {
                ToastUtil.show(msg);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending list and delete requests are cancelled by the tags matching their endpoint
        // names.
        HttpUtil.cancel("getDollsExchange");
        HttpUtil.cancel("delDollsExchange");
    }
}
