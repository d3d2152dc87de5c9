/*
 * Abstract base for paged rank lists. main wires a refresh layout, a vertical RecyclerView and the
 * no-data and load-failure views. Subclasses send the HTTP requests and pick a callback:
 * initCallback for the first load, mRefreshCallback for pull-to-refresh and mLoadMoreCallback for
 * paging. Each of these passes successful replies to setData, which subclasses override and then
 * chain to. EventBus registration follows setUserVisibleHint, and onDestroy unregisters, drops the
 * listener references and cancels the "GetRanklist" and "GetReward" requests.
 */
package com.calrenix.wawa.rank.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.dialog.NewMobaiDialog;
import com.calrenix.wawa.event.MobaiEvent;
import com.calrenix.wawa.fragment.AbsFragment;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.rank.adapter.RankListAdaper;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public abstract class RankListFragment extends AbsFragment implements OnRefreshListener, OnLoadMoreListener {
    public String rankTip;
    public String avatarImgUrl;

    /**
     * Reward state set by subclasses. The charge list uses 0 for not eligible, 1 for claimable and
     * 2 for claimed.
     */
    public int mIsreceive;
    protected View mNoData;
    protected View mLoadFailure;
    protected RefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected RankListAdaper mAdapter;

    /**
     * Pages start at 1. onRefresh resets to 1 and onLoadMore increments; a failed load-more steps
     * it back. Subclasses call super before requesting, so the request carries the updated page.
     */
    protected int mPage = 1;
    public int curPage = 0;

    protected TextView tvRankpoints;

    /**
     * This must be set before main runs, because main attaches it to the RecyclerView only once.
     * onRefresh still forwards to it either way.
     */
    protected OnScrollListener scrollListener;
    protected Listener mListener;
    protected String machine;


    public void addOnScrollListener(OnScrollListener onScrollListener) {
        scrollListener = onScrollListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_list;
    }

    @Override
    protected void main() {
        mRefreshLayout = (RefreshLayout) mRootView.findViewById(R.id.refreshLayout);
        tvRankpoints = (TextView) mRootView.findViewById(R.id.tv_rankpoints);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mNoData =  mRootView.findViewById(R.id.no_data);
        mLoadFailure = mRootView.findViewById(R.id.load_failure);
        if(mRecyclerView !=null&&scrollListener!=null)
            mRecyclerView.addOnScrollListener(scrollListener);
    }

    public abstract int nowRankNo();
    public abstract int lastRankNo();
    public abstract boolean lastRankReward();
    public abstract boolean lastRankOnReward();
    public abstract int lastRankValue();


    protected HttpCallback initCallback = new HttpDellCallback() {
        // On failure it clears the list, hides the no-data view and shows the load-failure view,
        // so those two views are never shown together.
        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            L.d("RankListFragment","onError--"+response.message()+response.code());
            if (mAdapter != null) {
                mAdapter.clearData();
            }
            if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                mNoData.setVisibility(View.GONE);
            }
            if(mLoadFailure != null && mLoadFailure.getVisibility() == View.GONE){
                mLoadFailure.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            // The failure view is hidden on any reply, even when code is non-zero and only a toast
            // follows.
            if(mLoadFailure != null && mLoadFailure.getVisibility() == View.VISIBLE){
                mLoadFailure.setVisibility(View.GONE);
            }
            if (code == 0) {
                setData(info);
            } else {
                ToastUtil.show(msg);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
        }
    };


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        if(scrollListener!=null)
            scrollListener.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPage++;
    }

    /**
     * Handles refresh replies the same way as initCallback, without the log line.
     */
    protected HttpCallback mRefreshCallback = new HttpDellCallback() {
        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            if (mAdapter != null) {
                mAdapter.clearData();
            }
            if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                mNoData.setVisibility(View.GONE);
            }
            if(mLoadFailure != null && mLoadFailure.getVisibility() == View.GONE){
                mLoadFailure.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            if(mLoadFailure != null && mLoadFailure.getVisibility() == View.VISIBLE){
                mLoadFailure.setVisibility(View.GONE);
            }
            if (code == 0) {
                setData(info);
            } else {
                ToastUtil.show(msg);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }

        }
    };

    /**
     * A network error or a non-zero code both undo the increment from onLoadMore, so retrying asks
     * for the same page again.
     */
    protected HttpCallback mLoadMoreCallback = new HttpDellCallback() {
        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            mPage--;
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            if (code == 0) {
                setData(info);

            } else {
                ToastUtil.show(msg);
                mPage--;
            }
        }

        @Override
        public void onFinish() {
            // Ends the footer's loading state on every outcome.
            if (mRefreshLayout != null) {
                mRefreshLayout.finishLoadMore();
            }

        }
    };

    /**
     * Reads rank_tip and avatar from user_info, then notifies the listener. An empty info array
     * does nothing, and the listener is not called.
     */
    protected void setData(String[] info) {
        if(info.length > 0){
            JSONObject obj = JSON.parseObject(info[0]);
            JSONObject jsonObject = obj.getJSONObject("user_info");
            rankTip = jsonObject.getString("rank_tip");
            avatarImgUrl = jsonObject.getString("avatar");
            if(mListener!=null){
                mListener.onRankListUpdate(this);

            }

        }
    }

    public abstract void getReward();

    /**
     * Opens the like dialog with a UserBean carrying only the id. The tag lookup keeps a second
     * dialog from being shown while one is still attached.
     */
    protected void mobai(String userId) {
        UserBean bean = new UserBean();
        bean.setId(userId);
        Bundle bundle = new Bundle();
        bundle.putParcelable("user",bean);
        NewMobaiDialog dialog = new NewMobaiDialog();
        dialog.code = 2;
        dialog.setArguments(bundle);
        if(getChildFragmentManager().findFragmentByTag("NewMobaiDialog") == null){
            dialog.show(getChildFragmentManager(),"NewMobaiDialog");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        scrollListener = null;
        mListener = null;
        EventBus.getDefault().unregister(this);
        HttpUtil.cancel("GetRanklist");
        HttpUtil.cancel("GetReward");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Combines scroll and refresh callbacks so one object receives list scrolling and onRefresh.
     */
    public static abstract class OnScrollListener extends RecyclerView.OnScrollListener implements OnRefreshListener {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } else {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public abstract void onMobaiEvent(MobaiEvent e);



    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * onRankListUpdate fires after each setData call that has data. onRewardSuccess is called by
     * the charge list when a claim event arrives.
     */
    public interface Listener{
        void onRankListUpdate(RankListFragment fragment);
        void onRewardSuccess();
    }
}
