/*
 * Shows a paged list of prize records for one machine and room inside a pull-to-refresh layout.
 * initData wires up the RecyclerView, the adapter and the refresh header and footer. onResume and
 * pull-to-refresh reset the page counter to 1 and request that page, while load-more raises the
 * counter first. getDsRankRewardList sends machine, roomId and mPage to HttpUtil, and its callback
 * replaces the adapter rows for page 1, appends them for later pages, or rolls the counter back on
 * failure. machine and roomId need to be set before the fragment resumes, since every request
 * reads them.
 */
package com.calrenix.wawa.gameroom.dialog.greatgod.fm.child;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.GreatGodItemRewardRecordFmLayBinding;
import com.calrenix.wawa.gameroom.dialog.greatgod.bean.DsRankRewardBean;
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.adapter.GreateGodPrizeLogAdapter;
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.vm.GreatGodItemRewardRecordFmVM;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.DialogUitl;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class GreatGodItemRewardRecordFm extends MVVMBaseFragment<GreatGodItemRewardRecordFmLayBinding, GreatGodItemRewardRecordFmVM> implements OnRefreshListener, OnLoadMoreListener {
    @Nullable
    private GreateGodPrizeLogAdapter greateGodPrizeLogAd;
    @Nullable
    private String machine;
    /**
     * Stays -1 until setRoomId is called, and is sent as it is in each request.
     */
    private int roomId = -1;
    @NotNull
    private final String TAG = "GreatGodRewardRecordFm";
    /**
     * The page last requested; it starts at 1 and moves back by one when a later page fails.
     */
    private int mPage = 1;

    /**
     * showLoading only controls whether the loading dialog appears. It is true on resume and false
     * for pull gestures, which show their own header or footer.
     */
    private final void getDsRankRewardList(final boolean showLoading) {
        // Captures the page at call time so the callback can tell whether mPage has moved on
        // before the reply. For example, after a load-more asks for page 3, a pull to refresh sets
        // mPage to 1; the page-3 reply then only finishes its load-more and drops its rows.
        final int page = this.mPage;
        HttpUtil.v4RankMyRoomPrizeLogList(this.machine, this.roomId, this.mPage, new HttpCallback() {
            @Override
            @NotNull
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(GreatGodItemRewardRecordFm.this.getActivity());
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable String[] info) {
                // Only code 0 with at least one payload string goes on, and info[0] holds the
                // JSON page.
                SmartRefreshLayout refreshLayout = GreatGodItemRewardRecordFm.this.binding.refreshLayout;
                // A reply for a page that is no longer the current one only ends its own load-more.
                if (page != GreatGodItemRewardRecordFm.this.getMPage()) {
                    if (page > 1 && refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    }
                    return;
                }
                if (code != 0 || info == null || info.length <= 0) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    }
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    }
                    // On failure the counter steps back so the next load-more retries the same
                    // page: at mPage 3 a failed reply sets it to 2, and the next load-more asks
                    // for 3 again. Page 1 stays at 1.
                    if (page > 1) {
                        GreatGodItemRewardRecordFm.this.mPage = page - 1;
                    }
                    return;
                }
                Log.d(GreatGodItemRewardRecordFm.this.TAG, "getDsRankRewardList--" + info[0]);
                // A null result is handled below the same way as an empty list.
                DsRankRewardBean prizeLogPage = JSON.parseObject(info[0], DsRankRewardBean.class);
                if (GreatGodItemRewardRecordFm.this.binding.refreshLayout.isRefreshing()) {
                    GreatGodItemRewardRecordFm.this.binding.refreshLayout.finishRefresh();
                }
                if (GreatGodItemRewardRecordFm.this.binding.refreshLayout.isLoading()) {
                    GreatGodItemRewardRecordFm.this.binding.refreshLayout.finishLoadMore();
                }
                // the first page replaces the list, later pages append to it
                if (GreatGodItemRewardRecordFm.this.getMPage() == 1) {
                    // Here page equals mPage, so this branch is the page-1 case; an empty first
                    // page swaps the list for the no-data view.
                    if (prizeLogPage == null || prizeLogPage.getList() == null || prizeLogPage.getList().size() <= 0) {
                        GreatGodItemRewardRecordFm.this.setDataView(false);
                        return;
                    }
                    GreatGodItemRewardRecordFm.this.setDataView(true);
                    GreateGodPrizeLogAdapter greateGodPrizeLogAd = GreatGodItemRewardRecordFm.this.getGreateGodPrizeLogAd();
                    // Without an adapter the list view is still shown, but no rows are set.
                    if (greateGodPrizeLogAd == null) {
                        return;
                    }
                    greateGodPrizeLogAd.setDataList(prizeLogPage.getList());
                } else if (prizeLogPage == null || prizeLogPage.getList() == null || prizeLogPage.getList().size() <= 0) {
                    // mPage is left at the empty page's number, so it is not rolled back as it is
                    // on failure.
                    GreatGodItemRewardRecordFm.this.binding.refreshLayout.setNoMoreData(true);
                } else {
                    // A later page with rows is appended. An empty later page takes the branch
                    // above, which sets no more data, and onRefresh or onResume clears that flag.
                    GreateGodPrizeLogAdapter greateGodPrizeLogAd = GreatGodItemRewardRecordFm.this.getGreateGodPrizeLogAd();
                    if (greateGodPrizeLogAd == null) {
                        return;
                    }
                    greateGodPrizeLogAd.addDataList(prizeLogPage.getList());
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                // A failed request ends like a refused reply.
                onSuccess(-1, null, null);
            }

            @Override
            public boolean showLoadingDialog() {
                return showLoading;
            }
        });
    }

    /**
     * Exactly one of the list and the no-data view is shown.
     */
    private final void setDataView(boolean hasData) {
        if (hasData) {
            this.binding.noData.setVisibility(View.GONE);
            this.binding.lvRank.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.noData.setVisibility(View.VISIBLE);
        this.binding.lvRank.setVisibility(View.GONE);
    }

    @Nullable
    public final GreateGodPrizeLogAdapter getGreateGodPrizeLogAd() {
        return this.greateGodPrizeLogAd;
    }

    public final int getMPage() {
        return this.mPage;
    }

    @Nullable
    public final String getMachine() {
        return this.machine;
    }

    public final int getRoomId() {
        return this.roomId;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Log.d(this.TAG, "initData--");
        // requireActivity throws if the fragment is not attached. The adapter has to exist before
        // any reply arrives, or the callback drops the rows.
        this.greateGodPrizeLogAd = new GreateGodPrizeLogAdapter(requireActivity());
        this.binding.lvRank.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.binding.lvRank.setAdapter(this.greateGodPrizeLogAd);
        this.binding.refreshLayout.setOnRefreshListener(this);
        this.binding.refreshLayout.setOnLoadMoreListener(this);
        // The header draws the pull-to-refresh spinner and the footer the load-more indicator;
        // both are ended by the finishRefresh and finishLoadMore calls in the callback.
        this.binding.refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        this.binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        this.mPage = 1;
    }

    @Override
    public void onDestroyView() {
        // Cancels by the name v4RankMyRoomPrizeLogList before super destroys the view that the
        // callback reaches through binding.refreshLayout.
        HttpUtil.cancel("v4RankMyRoomPrizeLogList");
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
        // Increments before the request, so the request and its captured page use the new number;
        // a failure rolls it back.
        this.mPage++;
        getDsRankRewardList(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(this.TAG, "onPause--");
    }

    @Override
    public void onRefresh(@Nullable RefreshLayout refreshLayout) {
        this.mPage = 1;
        // Clears the end-of-list flag that an earlier empty page may have set, so load-more works
        // again after a refresh.
        this.binding.refreshLayout.setNoMoreData(false);
        getDsRankRewardList(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(this.TAG, "onResume--");
        this.mPage = 1;
        this.binding.refreshLayout.setNoMoreData(false);
        // Runs on each resume, so coming back to the fragment reloads page 1 with the loading
        // dialog and replaces any appended pages.
        getDsRankRewardList(true);
    }

    public final void setGreateGodPrizeLogAd(@Nullable GreateGodPrizeLogAdapter greateGodPrizeLogAdapter) {
        this.greateGodPrizeLogAd = greateGodPrizeLogAdapter;
    }

    public final void setMPage(int mPage) {
        // Changing mPage while a request is pending makes its reply count as stale, so its rows
        // are dropped.
        this.mPage = mPage;
    }

    public final void setMachine(@Nullable String machine) {
        this.machine = machine;
    }

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public int initContentView(@Nullable LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        return R.layout.great_god_item_reward_record_fm_lay;
    }
}
