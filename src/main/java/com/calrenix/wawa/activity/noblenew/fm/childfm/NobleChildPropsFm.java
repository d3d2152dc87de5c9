/*
 * Shows the prop cards of one noble level in a vertical list, loaded once from the same
 * noble-detail request the privilege tab uses. The caller sets nobleTitleTopListBean and
 * gameCardListBeanList through the setters. initData then creates the adapter and at once requests
 * details for the bean's noble id. A parsed response passes its game card list together with
 * gameCardListBeanList to the adapter's setDataList.
 */
package com.calrenix.wawa.activity.noblenew.fm.childfm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.adapter.NoblePropsListAdapter;
import com.calrenix.wawa.activity.noblenew.vm.NobleChildPropsFmVM;
import com.calrenix.wawa.bean.noble.GameCardListBean;
import com.calrenix.wawa.bean.noble.NobleDetailBean;
import com.calrenix.wawa.bean.noble.NobleTitleTopListBean;
import com.calrenix.wawa.databinding.NobleChildPropsFmLayBinding;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.ToastUtil;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class NobleChildPropsFm extends MVVMBaseFragment<NobleChildPropsFmLayBinding, NobleChildPropsFmVM> {
    @Nullable
    private List<GameCardListBean> gameCardListBeanList;
    @Nullable
    private NoblePropsListAdapter nobblePropsListAdapter;
    /**
     * Source of the noble id; if it is still null when initData runs, the request asks for id 0.
     */
    @Nullable
    private NobleTitleTopListBean nobleTitleTopListBean;

    @Nullable
    public final NobleTitleTopListBean getNobleTitleTopListBean() {
        return this.nobleTitleTopListBean;
    }

    public final void setNobleTitleTopListBean(@Nullable NobleTitleTopListBean nobleTitleTopListBean) {
        this.nobleTitleTopListBean = nobleTitleTopListBean;
    }

    @Nullable
    public final List<GameCardListBean> getGameCardListBeanList() {
        return this.gameCardListBeanList;
    }

    public final void setGameCardListBeanList(@Nullable List<GameCardListBean> list) {
        this.gameCardListBeanList = list;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is created before the request is sent, so the callback can fill it.
        this.nobblePropsListAdapter = new NoblePropsListAdapter(requireActivity());
        // Vertical, not reversed.
        this.binding.lvProps.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        this.binding.lvProps.setAdapter(this.nobblePropsListAdapter);
        getNobleDetailData();
    }

    private final void getNobleDetailData() {
        int nobleId;
        NobleTitleTopListBean titleBean = this.nobleTitleTopListBean;
        if (titleBean != null) {
            nobleId = titleBean.getNobleId();
        } else {
            nobleId = 0;
        }
        HttpUtil.getNobleDetail(nobleId, new HttpCallback() {
            @Override
            public void onSuccess(int errorcode, @Nullable String msg, @Nullable String[] data) {
                NoblePropsListAdapter noblePropsListAdapter;
                // Only positive codes are treated as errors; zero or negative codes fall through
                // to parsing data[0].
                if (errorcode > 0) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                } else if (data != null && data.length > 0) {
                    try {
                        NobleDetailBean mData = JSON.parseObject(data[0], NobleDetailBean.class);
                        // A null parse result leaves the list as it was.
                        if (mData != null && (noblePropsListAdapter = NobleChildPropsFm.this.nobblePropsListAdapter) != null) {
                            noblePropsListAdapter.setDataList(mData.getGame_card(), NobleChildPropsFm.this.getGameCardListBeanList());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.noble_child_props_fm_lay;
    }
}
