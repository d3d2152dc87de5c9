/*
 * Shows the privilege entries of one noble level in a three-column grid, loaded once from the
 * noble-detail request. The caller sets nobleTitleTopListBean and gamePrivateList through the
 * setters before initData runs, because initData builds the adapter and sends the request at once
 * using the bean's noble id. When the response parses, its game privilege list and gamePrivateList
 * are passed together to the adapter's setDataList.
 */
package com.calrenix.wawa.activity.noblenew.fm.childfm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.adapter.NoblePrivilegeListAdapter;
import com.calrenix.wawa.activity.noblenew.vm.NobleChildFmVM;
import com.calrenix.wawa.bean.noble.GamePrivateListBean;
import com.calrenix.wawa.bean.noble.NobleDetailBean;
import com.calrenix.wawa.bean.noble.NobleTitleTopListBean;
import com.calrenix.wawa.databinding.NobleChildFmLayBinding;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.ToastUtil;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class NobleChildPrivilegeFm extends MVVMBaseFragment<NobleChildFmLayBinding, NobleChildFmVM> {
    @Nullable
    private List<GamePrivateListBean> gamePrivateList;
    @Nullable
    private NoblePrivilegeListAdapter noblePrivilegeListAdapter;
    /**
     * Source of the noble id; if it is still null when initData runs, the request goes out with id
     * 0.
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
    public final List<GamePrivateListBean> getGamePrivateList() {
        return this.gamePrivateList;
    }

    public final void setGamePrivateList(@Nullable List<GamePrivateListBean> list) {
        this.gamePrivateList = list;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is created before the request, so the callback finds it non-null.
        this.noblePrivilegeListAdapter = new NoblePrivilegeListAdapter(requireActivity());
        // Three spans, vertical, not reversed.
        this.binding.lvNobleItem.setLayoutManager(new GridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false));
        this.binding.lvNobleItem.setAdapter(this.noblePrivilegeListAdapter);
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
                NoblePrivilegeListAdapter noblePrivilegeListAdapter;
                // Only positive codes count as errors here; zero or negative codes go on to parse
                // data[0].
                if (errorcode > 0) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                } else if (data != null && data.length > 0) {
                    try {
                        NobleDetailBean mData = JSON.parseObject(data[0], NobleDetailBean.class);
                        // A null parse result leaves the adapter as it was.
                        if (mData != null && (noblePrivilegeListAdapter = NobleChildPrivilegeFm.this.noblePrivilegeListAdapter) != null) {
                            noblePrivilegeListAdapter.setDataList(mData.getGame_privilege(), NobleChildPrivilegeFm.this.getGamePrivateList());
                        }
                    } catch (JSONException e) {
                        ToastUtil.show(e.getMessage());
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
        return R.layout.noble_child_fm_lay;
    }
}
