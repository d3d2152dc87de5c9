/*
 * Shows the user's paged PK game record list, with pull-to-refresh and load-more. The first load,
 * a refresh, a load-more and a machine change all call getUserWcToyrecord with the current mPage
 * and machine. A successful response updates the experience text and title image, then either
 * replaces or appends the list rows. The isRefresh and isLoadMore flags record which gesture is
 * still pending, so the callback or finishPending can close the matching indicator. A refresh also
 * posts a REFRESH_PKGAME event on the default EventBus.
 */
package com.calrenix.wawa.fragment.pkgame;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.pkgame.MyPkGameAdapter;
import com.calrenix.wawa.bean.MyPkListBean;
import com.calrenix.wawa.databinding.MyPkgameFmLayBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.fragment.viewmodel.pkgame.MyPkGameViewModel;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.mvvm.base.MVVMLazyBaseFragment;
import com.calrenix.wawa.utils.L;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyPkGameFm extends MVVMLazyBaseFragment<MyPkgameFmLayBinding, MyPkGameViewModel> implements OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "MyPkGameFm";
    private MyPkGameAdapter myPkGameAdapter;
    /**
     * Stays null until setMachine is called, and is passed to the request as it stands.
     */
    private String machine;
    /**
     * One-based page number. onLoadMore raises it before the request, refresh and setMachine reset
     * it to 1, and finishPending lowers it again when a load-more gets no data.
     */
    private int mPage = 1;
    /**
     * Set only by onRefresh and cleared by whichever callback path finishes the refresh indicator.
     */
    private boolean isRefresh = false;
    /**
     * Set only by onLoadMore; while true, rows are appended instead of replaced.
     */
    private boolean isLoadMore = false;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.my_pkgame_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter starts with no data; rows arrive only through setDatas or addDatas in the
        // request callback.
        myPkGameAdapter = new MyPkGameAdapter(mAvtivity, R.layout.my_pkgame_item_lay, null);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(mAvtivity));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(mAvtivity));
        binding.lvMypkgameDetail.setLayoutManager(new LinearLayoutManager(mAvtivity, RecyclerView.VERTICAL, false));
        binding.lvMypkgameDetail.setAdapter(myPkGameAdapter);
        // The first load sets neither flag, so the callback takes the replace path and shows
        // either the list or the no-data view, without finishing an indicator.
        loadData();
    }


    @Override
    protected void loadData() {
        getUserWcToyrecord();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: when page 2 is showing, load-more requests page 3; if that request errors,
        // finishPending sets mPage back to 2.
        mPage++;
        isLoadMore = true;
        getUserWcToyrecord();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        isRefresh = true;
        getUserWcToyrecord();
        // The event is posted as soon as the request is sent, without waiting for the response.
        EventBus.getDefault().post(new EventC<>(EventC.EventCode.REFRESH_PKGAME));
    }

    private void getUserWcToyrecord() {
        HttpUtil.getUserWcToyrecord(mPage, machine, new HttpCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                L.d(TAG, "getUserWcToyrecord--onError--");
                finishPending();
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // An empty info array or an empty first entry returns here, leaving the rows as
                // they are and finishing the pending refresh or load-more.
                if (info.length <= 0) {
                    finishPending();
                    return;
                }
                String totalInfo = info[0];
                if (TextUtils.isEmpty(totalInfo)) {
                    finishPending();
                    return;
                }
                JSONObject pkGameJo = JSON.parseObject(totalInfo);

                // Experience and title image are refreshed on every successful response, including
                // load-more pages.
                int experience = pkGameJo.getIntValue("experience");
                String best_honorary_title = pkGameJo.getString("best_honorary_title");
                binding.tvPkjy.setText(experience + "");
                ImgLoader.display(best_honorary_title, binding.imHeadbg);

                JSONArray pageInfos = pkGameJo.getJSONArray("list");

                // An empty page during load-more only stops the footer and keeps the rows already
                // shown; mPage keeps the empty page's number.
                if (pageInfos == null || pageInfos.size() <= 0) {

                    if (isLoadMore) {
                        isLoadMore = false;
                        binding.refreshLayout.finishLoadMore();
                        return;
                    }

                    // On a refresh or the first load, an empty list swaps the list for the no-data
                    // text.
                    if (isRefresh) {
                        isRefresh = false;
                        binding.refreshLayout.finishRefresh();
                    }
                    binding.lvMypkgameDetail.setVisibility(View.GONE);
                    binding.tvNodata.setVisibility(View.VISIBLE);
                    return;
                }
                List<MyPkListBean> myPkListBeans = JSON.parseArray(pageInfos.toJSONString(), MyPkListBean.class);
                // Visibility is switched only on the replace path, because a load-more appends to
                // a list that is already visible.
                if (!isLoadMore) {
                    binding.lvMypkgameDetail.setVisibility(View.VISIBLE);
                    binding.tvNodata.setVisibility(View.GONE);
                }

                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                    myPkGameAdapter.addDatas(myPkListBeans);
                } else {
                    if (isRefresh) {
                        isRefresh = false;
                        binding.refreshLayout.finishRefresh();
                    }
                    // Replaces all rows with page 1 data, after the first load, a refresh or
                    // setMachine.
                    myPkGameAdapter.setDatas(myPkListBeans);
                }

            }
        });
    }

    /**
     * Ends the pending refresh or load-more; a load-more's page step from onLoadMore is undone so
     * the failed page is retried.
     */
    private void finishPending() {
        if (isLoadMore) {
            isLoadMore = false;
            mPage--;
            binding.refreshLayout.finishLoadMore();
        }
        // Both flags are checked separately, so if both are set, both indicators are closed.
        if (isRefresh) {
            isRefresh = false;
            binding.refreshLayout.finishRefresh();
        }
    }

    public void setMachine(String machine) {
        this.machine = machine;
        // Reloads at once only when the base-class flags show the view is prepared and visible and
        // the first load is done; otherwise it just stores machine for the next loadData. Neither
        // flag is set, so the response replaces the rows.
        if (!mIsFirstLoad && mIsPrepare && mIsVisible) {
            mPage = 1;
            getUserWcToyrecord();
        }
    }


}
