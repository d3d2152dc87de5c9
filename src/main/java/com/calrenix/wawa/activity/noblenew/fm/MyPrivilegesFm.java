/*
 * Shows a vertical list of noble privileges fetched for one noble id. initData picks that id by
 * matching the signed-in user's noble level against the supplied list, builds the RecyclerView
 * with its adapter, then requests the detail. The HTTP callback parses info[0] into
 * NobleDetailV2RespBean and hands its privilegeList to the adapter. nobleId and
 * myPrivilegesAdapter are the state carried from initData into the callback.
 */
package com.calrenix.wawa.activity.noblenew.fm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.adapter.MyPrivilegesAdapter;
import com.calrenix.wawa.activity.noblenew.bean.NobleDetailV2RespBean;
import com.calrenix.wawa.activity.noblenew.vm.MyPrivilegesFmVM;
import com.calrenix.wawa.bean.noble.NobleTitleTopListBean;
import com.calrenix.wawa.databinding.MyPrivilegesFmLayBinding;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.ToastUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lists the privileges of the noble level that matches the user's current level. setNoBleLists
 * should run before initData; without a list no level matches.
 */
public final class MyPrivilegesFm extends MVVMBaseFragment<MyPrivilegesFmLayBinding, MyPrivilegesFmVM> {

    /**
     * Stays 0 when the list is null, empty or has no matching level, and that 0 is what the
     * request then sends.
     */
    private int nobleId;
    @Nullable
    private List<? extends NobleTitleTopListBean> noBleLists;

    @NotNull
    private final String TAG = "MyPrivilegesFm";

    @Nullable
    private MyPrivilegesAdapter myPrivilegesAdapter;

    @Nullable
    public final List<NobleTitleTopListBean> getNoBleLists() {
        // The cast only narrows the wildcard type and returns the same list object that was set.
        return (List<NobleTitleTopListBean>) noBleLists;
    }

    public final void setNoBleLists(@Nullable List<? extends NobleTitleTopListBean> noBleLists) {
        this.noBleLists = noBleLists;
    }

    @Override
    public int initContentView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.my_privileges_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The null check sits in the loop condition, so a null or empty list skips the body; the
        // first entry whose level matches wins, e.g. levels [1, 2, 3] with user level 2 stop at
        // index 1.
        for (int i = 0; noBleLists != null && i < noBleLists.size(); i++) {

            // Both the user bean and its noble field are checked before reading nobleLevel, so a
            // missing user or a user without noble data leaves nobleId untouched.
            if (App.getInstance().getUserBean() != null) {
                if (App.getInstance().getUserBean().noble != null) {
                    if (noBleLists.get(i).getLevel() == App.getInstance().getUserBean().noble.nobleLevel) {
                        nobleId = noBleLists.get(i).getNobleId();
                        break;
                    }
                }
            }
        }
        // The adapter is created before the request, so the callback's null check finds it set.
        myPrivilegesAdapter = new MyPrivilegesAdapter();

        binding.lvMyPrivileges.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.lvMyPrivileges.setAdapter(myPrivilegesAdapter);
        getPrivilegesData();
    }

    private void getPrivilegesData() {
        // nobleId is sent as it is after the loop, including 0 when nothing matched.
        HttpUtil.getUserNobleNobleDetail(nobleId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A positive code counts as a failure and only shows msg when it is non-empty; 0
                // or below moves on to parsing the first info entry.
                if (code > 0) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                } else {
                    if (info != null && info.length > 0) {
                        LogUtils.d(TAG, "getPrivilegesData--" + info[0]);
                        // If GsonUtils yields null, setData receives null instead of a list.
                        NobleDetailV2RespBean nobleDetailV2RespBean = GsonUtils.fromJson(info[0], NobleDetailV2RespBean.class);
                        if (myPrivilegesAdapter != null) {
                            myPrivilegesAdapter.setData(nobleDetailV2RespBean == null ? null : nobleDetailV2RespBean.privilegeList);
                        }

                    }
                }
            }
        });
    }
}
