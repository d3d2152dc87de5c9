/*
 * Shows a paged, pull-to-refresh list of exchange rules in a vertical RecyclerView and lets the
 * user trade for a game card from a row. Each request goes through HttpUtil with the current
 * mPage, machine and roomId. The first string of the reply is parsed with fastjson and either
 * replaces the adapter's rows (page 1) or is appended to them (later pages). Refresh, resume and a
 * successful trade set mPage to 1, load-more raises it, and the failure paths lower it again. A
 * host that sets CallBack is given the end-time text of the first row of each non-empty first
 * page.
 */
package com.calrenix.wawa.gameroom.dialog.getgamecard.fm;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.getgamecard.ExchangeGameCardListRespBean;
import com.calrenix.wawa.databinding.ExchangeForGameCardFmLayBinding;
import com.calrenix.wawa.gameroom.dialog.getgamecard.adapter.ExchangeForGCListAdapter;
import com.calrenix.wawa.gameroom.dialog.getgamecard.fm.vm.ExchangeForGameCradListFmVm;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.pay.PayUtils;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * roomId, machine and isPortStyle must be set through the setters before initData runs for them to
 * take effect there, since the adapter style is fixed in initData and the first request is sent
 * from it.
 */
public final class ExchangeForGameCardListFm
        extends MVVMBaseFragment<ExchangeForGameCardFmLayBinding, ExchangeForGameCradListFmVm>
        implements OnRefreshListener, OnLoadMoreListener {
    @NotNull
    private final String TAG = "Exchange4GCListFm";
    /**
     * 1-based index of the page to request; page 1 goes through setDatas and any higher page
     * through addDatas. Example: two load-mores from a fresh list ask for pages 2 and 3.
     */
    private int mPage = 1;

    @Nullable
    private String roomId;
    @Nullable
    private String machine;
    /**
     * Read only in initData, where it is handed to the adapter; a later setPortStyle call only
     * changes this field.
     */
    private boolean isPortStyle = true;

    @Nullable
    private ExchangeForGCListAdapter exchangeForGCListAdapter;

    /**
     * Optional; while null, the end-time text of page 1 is not reported anywhere.
     */
    @Nullable
    private CallBack mCallBack;

    @Override
    public int initContentView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.exchange_for_game_card_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public void initData() {
        super.initData();
        Log.d(TAG, "initData--");

        // The fragment handles both gestures itself, and each one reaches getExchangeGameCardList
        // after mPage has been adjusted.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.lvData.setLayoutManager(linearLayoutManager);
        binding.lvData.setHasFixedSize(true);
        // Created with no rows, which arrive from the request at the end of this method.
        // requireActivity throws if the fragment is not attached at this point.
        exchangeForGCListAdapter = new ExchangeForGCListAdapter(requireActivity(), null);
        exchangeForGCListAdapter.setPortStyle(isPortStyle);

        // The adapter reports a tapped row's position and rule type, which are passed unchanged as
        // the first and second arguments of goExchangeGameCard.
        exchangeForGCListAdapter.setMCallBack(new ExchangeForGCListAdapter.CallBack() {
            @Override
            public void exChangeGameCard(int position, int ruleType) {
                goExchangeGameCard(position, ruleType);
            }
        });

        binding.lvData.setAdapter(exchangeForGCListAdapter);

        // First load of page 1; onResume also requests page 1 whenever the fragment resumes.
        getExchangeGameCardList();
    }

    @Override
    public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
        // Incremented before the request. A failed or refused load-more undoes it.
        mPage++;
        getExchangeGameCardList();
    }

    @Override
    public void onRefresh(@Nullable RefreshLayout refreshLayout) {
        mPage = 1;
        // Clearing the no-more-data flag lets load-more work again after an earlier empty page
        // ended it.
        binding.refreshLayout.setNoMoreData(false);
        getExchangeGameCardList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so the page-1 reply goes through setDatas rather than
        // adding to the rows loaded before.
        mPage = 1;
        binding.refreshLayout.setNoMoreData(false);
        getExchangeGameCardList();
    }

    private void getExchangeGameCardList() {
        // Passes -1 in the position where the single-rule overload passes a rule id.
        HttpUtil.gameGoodsTradingRuleList(mPage, -1, machine, roomId, new HttpCallback() {
            @Override
            public void onSuccess(int errorNo, String errMsg, String[] ret) {
                // Both spinners are stopped before the result is checked, so they end even when
                // the reply carries an error code.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }

                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }

                if (errorNo == 0) {
                    // A success with no payload only changes the view on page 1; on a later page
                    // the rows stay and mPage is not stepped back.
                    if (ret != null && ret.length != 0) {
                        Log.d(TAG, "getExchangeGameCardList--" + ret[0]);
                        ExchangeGameCardListRespBean responseVO = JSON.parseObject(ret[0], ExchangeGameCardListRespBean.class);


                        // Example: a page-1 reply with 5 rows shows the list with those 5 rows and
                        // reports the first row's end time, while an empty list on page 3 only
                        // sets no more data.
                        if (mPage == 1) {//第一页
                            if (responseVO != null && responseVO.getList() != null && responseVO.getList().size() > 0) {

                                if (mCallBack != null) {
                                    // Only the first row's end time is passed on.
                                    mCallBack.setEndTimeView(responseVO.getList().get(0).getEnd_time_text());
                                }


                                setNoDataView(true);
                                if (exchangeForGCListAdapter != null) {
                                    exchangeForGCListAdapter.setDatas(responseVO.getList());
                                }
                            } else {
                                setNoDataView(false);
                            }

                        } else {

                            if (responseVO != null && responseVO.getList() != null && responseVO.getList().size() > 0) {
                                if (exchangeForGCListAdapter != null) {
                                    exchangeForGCListAdapter.addDatas(responseVO.getList());
                                }
                            } else {//没有更多数据了
                                binding.refreshLayout.setNoMoreData(true);
                            }
                        }

                    } else {
                        if (mPage == 1) {
                            setNoDataView(false);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(errMsg)) {
                        ToastUtil.show(errMsg);
                    }

                    // On later pages an error code leaves the items already shown in place and
                    // steps the page back.
                    if (mPage == 1) {
                        setNoDataView(false);
                    } else if (mPage > 1) {
                        mPage--;
                    }
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                // Transport failure. Unlike onSuccess, the page is stepped back only while a
                // load-more spinner is running, so a failed refresh leaves mPage at 1. Example:
                // page 3 fails, mPage drops to 2, and the next load-more asks for page 3 again.
                super.onError(response);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (mPage == 1) {
                    setNoDataView(false);
                }

                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                    if (mPage > 1) {
                        mPage--;
                    }
                }
            }
        });
    }

    // Reloads a single rule and refreshes the item at the given position
    private void getExchangeGameCardList(int ruleId, int position) {
        // Sends the current mPage together with ruleId. The first row of the reply goes to
        // refreshItem at position, and an empty reply changes nothing.
        HttpUtil.gameGoodsTradingRuleList(mPage, ruleId, machine, roomId, new HttpCallback() {
            @Override
            public void onSuccess(int errorNo, String errMsg, String[] ret) {
                if (errorNo == 0) {
                    if (ret != null && ret.length != 0) {
                        Log.d(TAG, "getExchangeGameCardList--" + ret[0]);
                        ExchangeGameCardListRespBean responseVO = JSON.parseObject(ret[0], ExchangeGameCardListRespBean.class);
                        if (responseVO != null && responseVO.getList() != null && responseVO.getList().size() > 0) {
                            if (exchangeForGCListAdapter != null) {
                                exchangeForGCListAdapter.refreshItem(position, responseVO.getList().get(0));
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(errMsg)) {
                        ToastUtil.show(errMsg);
                    }
                }
            }
        });
    }

    /**
     * true shows the list and hides the empty view; false does the reverse.
     */
    private void setNoDataView(boolean hasData) {
        if (hasData) {
            binding.noData.setVisibility(View.GONE);
            binding.lvData.setVisibility(View.VISIBLE);
        } else {
            binding.noData.setVisibility(View.VISIBLE);
            binding.lvData.setVisibility(View.GONE);
        }
    }


    /**
     * Trades against one rule. These two overrides supply a loading dialog built on the activity
     * and return true to have it shown while the request runs.
     */
    private void goExchangeGameCard(int ruleId, int position) {
        HttpUtil.gameGoodsTrade(String.valueOf(ruleId), new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(getActivity());
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int errorNo, String errMsg, String[] ret) {

                if (errorNo == 0) {
                    // After a trade the list is reloaded from page 1, a success toast is shown,
                    // and the balance is fetched again through PayUtils.
                    mPage = 1;
                    getExchangeGameCardList();
                    ToastUtil.show(getString(R.string.change_success));
                    PayUtils.getInstance(getActivity())
                            .init(getActivity())
                            .getBalance(false);

                } else {
                    if (!TextUtils.isEmpty(errMsg)) {
                        ToastUtil.show(errMsg);
                    }
                }
            }
        });
    }

    /**
     * Implemented by the host to show the end-time text taken from the first row of page 1; the
     * text may be null.
     */
    public interface CallBack {
        void setEndTimeView(@Nullable String endTimeView);
    }

    @Nullable
    public final String getRoomId() {
        return roomId;
    }

    public final void setRoomId(@Nullable String roomId) {
        this.roomId = roomId;
    }

    @Nullable
    public final String getMachine() {
        return machine;
    }

    public final void setMachine(@Nullable String machine) {
        this.machine = machine;
    }

    public final boolean isPortStyle() {
        return this.isPortStyle;
    }

    public final void setPortStyle(boolean isPortStyle) {
        this.isPortStyle = isPortStyle;
    }

    @Nullable
    public final ExchangeForGCListAdapter getExchangeForGCListAdapter() {
        return exchangeForGCListAdapter;
    }

    public final void setExchangeForGCListAdapter(@Nullable ExchangeForGCListAdapter exchangeForGCListAdapter) {
        this.exchangeForGCListAdapter = exchangeForGCListAdapter;
    }

    @Nullable
    public final CallBack getMCallBack() {
        return mCallBack;
    }

    public final void setMCallBack(@Nullable CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }
}
