/*
 * Shows a paged list of prize log records for one room and machine, loaded through
 * HttpUtil.v4RankMyRoomPrizeLogList. initData wires the adapter and the pull-to-refresh layout.
 * onResume, onRefresh and onLoadMore reset or advance the shared mPage counter and then call
 * getDsRankRewardList. Its callback parses the first info string into a DsRankRewardBean. Page 1
 * fills the list or shows the no-data view, and later pages append rows or mark that no more data
 * exists. roomId and machine are read when each request is sent, so they take effect only if set
 * before onResume; unset, they are -1 and null.
 */
package com.calrenix.wawa.gameroom.dialog.lanrank;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.LanGameRewardRecordListFmLayBinding;
import com.calrenix.wawa.gameroom.dialog.greatgod.bean.DsRankRewardBean;
import com.calrenix.wawa.gameroom.dialog.lanrank.adapter.LanGameRewardRecordListAdapter;
import com.calrenix.wawa.gameroom.dialog.lanrank.vm.LanGameRewardRecordListFmVM;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.DialogUitl;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class LanGameRewardRecordListFm extends MVVMBaseFragment<LanGameRewardRecordListFmLayBinding, LanGameRewardRecordListFmVM> implements OnRefreshListener, OnLoadMoreListener {

    @NotNull
    private final String TAG = "LanGameRewardRListFm";
    @Nullable
    private LanGameRewardRecordListAdapter lanGameRewardRecordListAdapter;
    /**
     * Sentinel -1 until setRoomId is called; it is sent as is with every request.
     */
    private int roomId = -1;
    @Nullable
    private String machine;

    /**
     * One-based page number sent with each request; onResume and onRefresh reset it to 1.
     */
    private int mPage = 1;


    @Override
    public int initContentView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.lan_game_reward_record_list_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Log.d(TAG,"initData--");
        // The adapter exists only after initData, which is why the callback checks it for null
        // before using it.
        lanGameRewardRecordListAdapter = new LanGameRewardRecordListAdapter(requireActivity());
        binding.lvRank.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.lvRank.setAdapter(lanGameRewardRecordListAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // onResume sets the page to 1 again before the first request.
        mPage=1;
    }


    /**
     * isshow controls only the loading dialog: onResume passes true, while pull gestures pass
     * false because the refresh header or footer is already showing.
     */
    private void getDsRankRewardList(boolean isshow) {
        HttpUtil.v4RankMyRoomPrizeLogList(machine, roomId, mPage, new HttpCallback() {

            @Override
            public boolean showLoadingDialog() {
                return isshow;
            }


            @Override
            public Dialog createLoadingDialog() {
                Dialog dialog = DialogUitl.loadingDialog(getActivity());
                return dialog;
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                // A failed request ends like a refused reply.
                onSuccess(-1, null, null);
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 with at least one info entry is parsed, and only info[0] is read.
                // Any other answer closes the indicators and steps a load-more page back.
                if (code != 0 || info == null || info.length == 0) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                        // Example: load-more raised mPage from 2 to 3, and the reply fails, so
                        // mPage goes back to 2 and the next load-more asks for page 3 again.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                    return;
                }
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        Log.d(TAG, "getDsRankRewardList--" + info[0]);
                        // A null bean or a null or empty list is handled below as an empty page.
                        DsRankRewardBean dsRankRewardBean =
                                JSON.parseObject(info[0], DsRankRewardBean.class);

                        // Both indicators are closed before the page is handled, whichever gesture
                        // started the request.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }

                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        // The page is read when the reply arrives, and that value decides between
                        // filling the list and appending to it.
                        if (getMPage() == 1) {
                            // An empty first page swaps the list for the no-data view, and a
                            // filled one shows the list and hands it the rows.
                            if (dsRankRewardBean == null || dsRankRewardBean.getList() == null || dsRankRewardBean.getList().size() <= 0) {
                                setDataView(false);
                            } else {
                                setDataView(true);
                                if (lanGameRewardRecordListAdapter != null)
                                    lanGameRewardRecordListAdapter.setDataList(dsRankRewardBean.getList());
                            }
                        } else {
                            // An empty later page leaves the rows already shown untouched.
                            if (dsRankRewardBean == null || dsRankRewardBean.getList() == null || dsRankRewardBean.getList().size() <= 0) {
                                // Blocks further load-more until onRefresh or onResume clears
                                // the flag.
                                binding.refreshLayout.setNoMoreData(true);
                            } else {
                                if (lanGameRewardRecordListAdapter != null)
                                    lanGameRewardRecordListAdapter.addDataList(dsRankRewardBean.getList());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Exactly one of the no-data view and the list is visible after each call.
     */
    private void setDataView(boolean isShow) {
        if (isShow) {
            binding.noData.setVisibility(View.GONE);
            binding.lvRank.setVisibility(View.VISIBLE);
        } else {
            binding.noData.setVisibility(View.VISIBLE);
            binding.lvRank.setVisibility(View.GONE);
        }
    }



    @Override
    public void onRefresh(@Nullable RefreshLayout refreshLayout) {
        mPage = 1;
        // Clearing the flag turns load-more back on after an earlier empty page had set it.
        binding.refreshLayout.setNoMoreData(false);
        getDsRankRewardList(false);
    }

    @Override
    public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
        // The page is raised before the request is sent, and the callback steps it back if the
        // reply is refused or fails.
        ++mPage;
        getDsRankRewardList(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG,"onResume--");
        // Each return to the fragment restarts from page 1 and shows the loading dialog, so the
        // list is reloaded from its first page.
        mPage = 1;
        binding.refreshLayout.setNoMoreData(false);
        getDsRankRewardList(true);
    }

    @Nullable
    public final String getMachine() {
        return machine;
    }

    public final void setMachine(@Nullable String machine) {
        this.machine = machine;
    }

    public final int getRoomId() {
        return roomId;
    }

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public final int getMPage() {
        return mPage;
    }

    public final void setMPage(int mPage) {
        this.mPage = mPage;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG,"onPause--");
    }
}
