/*
 * Shows a paged, pull-to-refresh grid of game cards, three per row, for the machine and room set
 * on the fragment. Each request sends mPage, gameMachine and roomId through
 * HttpUtil.gameGoodsGetList. The first string of the reply is parsed with fastjson, and its rows
 * either replace the adapter's rows on page 1 or are appended on later pages. Refresh and resume
 * set mPage to 1 and load-more raises it, while the error paths step it back so the same page can
 * be requested again.
 */
package com.calrenix.wawa.gameroom.dialog.getgamecard.fm;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.getgamecard.GetGameCardListRespBean;
import com.calrenix.wawa.databinding.GameCardListFmLayBinding;
import com.calrenix.wawa.gameroom.dialog.getgamecard.adapter.GameCardListAdapter;
import com.calrenix.wawa.gameroom.dialog.getgamecard.fm.vm.GameCardListFmVm;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.Nullable;

/**
 * roomId, gameMachine and isPortStyle must be set before initData for them to take effect there,
 * because the background and adapter style are chosen in initData and every request reads the
 * other two.
 */
public final class GameCradListFm extends MVVMBaseFragment<GameCardListFmLayBinding, GameCardListFmVm> implements OnRefreshListener, OnLoadMoreListener {
    private final String TAG = "GameCradListFm";
    private String roomId;
    private String gameMachine;//娃娃机代码
    private boolean isPortStyle = true;
    /**
     * 1-based page index; page 1 replaces the grid's rows, and higher values append to them.
     */
    private int mPage = 1;


    private GameCardListAdapter gameCardListAdapter;


    @Override
    public int initContentView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.game_card_list_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        // Portrait style gets the drawable background; otherwise any background on the root is
        // cleared.
        if (isPortStyle) {
            binding.gameCardListRoot.setBackgroundResource(R.drawable.cornor16_white_alpha70_bg);
        } else {
            binding.gameCardListRoot.setBackground(null);
        }

        // Three columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        binding.lvData.setLayoutManager(gridLayoutManager);
        binding.lvData.setHasFixedSize(true);
        // Starts empty. No request is sent here, so the first rows come from the page-1 load in
        // onResume.
        gameCardListAdapter = new GameCardListAdapter(requireActivity(), null);
        gameCardListAdapter.setPortStyle(isPortStyle);

        binding.lvData.setAdapter(gameCardListAdapter);
    }

    @Override
    public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
        // Incremented before the request, and stepped back if the load-more fails or is refused.
        mPage++;
        getGameCardList();
    }

    @Override
    public void onRefresh(@Nullable RefreshLayout refreshLayout) {
        mPage = 1;
        // Clearing the no-more-data flag re-enables load-more after an earlier empty page ended
        // it.
        binding.refreshLayout.setNoMoreData(false);
        getGameCardList();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPage = 1;
        binding.refreshLayout.setNoMoreData(false);
        getGameCardList();
    }

    private void getGameCardList() {

        HttpUtil.gameGoodsGetList(mPage, gameMachine, roomId, new HttpCallback() {
            @Override
            public void onSuccess(int errorNo, String errMsg, String[] ret) {

                // Spinners are stopped before the result is checked, so they end even when the
                // reply carries an error code.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }

                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (errorNo == 0) {
                    // A code-0 reply with no payload only changes page 1; on a later page the rows
                    // stay and mPage stays raised.
                    if (ret != null && ret.length != 0) {
                        Log.d(TAG, "getGameCardList--" + ret[0]);
                        GetGameCardListRespBean responseVO = JSON.parseObject(ret[0], GetGameCardListRespBean.class);
                        // Example: page 1 with 9 cards fills three grid rows, while an empty page
                        // 4 sets no more data so the footer stops offering load-more.
                        if (mPage == 1) {//第一页
                            if (responseVO != null && responseVO.getList() != null && responseVO.getList().size() > 0) {
                                setNoDataView(true);
                                if (gameCardListAdapter != null) {
                                    gameCardListAdapter.setDatas(responseVO.getList());
                                }
                            } else {
                                setNoDataView(false);
                            }
                        } else {
                            if (responseVO != null && responseVO.getList() != null && responseVO.getList().size() > 0) {
                                if (gameCardListAdapter != null) {
                                    gameCardListAdapter.addDatas(responseVO.getList());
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
                    // Errors on later pages keep the items already shown and step the page back.
                    if (mPage == 1) {
                        setNoDataView(false);
                    } else if (mPage > 1) {
                        mPage--;
                    }

                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                // Transport failure. Here the empty view is set before the spinners stop, and
                // mPage is stepped back only when a load-more was running. Example: a failed page
                // 2 returns mPage to 1.
                super.onError(response);
                if (mPage == 1) {
                    setNoDataView(false);
                }

                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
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

    /**
     * true shows the grid and hides the empty view; false reverses both.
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


    @Nullable
    public final String getRoomId() {
        return roomId;
    }

    public final void setRoomId(@Nullable String roomId) {
        this.roomId = roomId;
    }

    @Nullable
    public final String getGameMachine() {
        return gameMachine;
    }

    public final void setGameMachine(@Nullable String gameMachine) {
        this.gameMachine = gameMachine;
    }

    public final boolean isPortStyle() {
        return this.isPortStyle;
    }

    public final void setPortStyle(boolean isPortStyle) {
        this.isPortStyle = isPortStyle;
    }

    @Nullable
    public final GameCardListAdapter getGameCardListAdapter() {
        return gameCardListAdapter;
    }

    public final void setGameCardListAdapter(@Nullable GameCardListAdapter gameCardListAdapter) {
        this.gameCardListAdapter = gameCardListAdapter;
    }
}
