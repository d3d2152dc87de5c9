/*
 * Shows one of three paged prop-record lists inside a pull-to-refresh layout, chosen by an int
 * argument that initData reads once. That value picks both the adapter attached to the list and
 * the HttpUtil request that fills it, and initData, onRefresh and onLoadMore all branch on it the
 * same way. mPage is the state they share: refresh sets it to 1, load-more increments it before
 * requesting, and each response handler replaces the adapter data on page 1 and appends on later
 * pages. Every handler sets no-more-data when the response's currentPage equals its nextPage,
 * decides the empty view only on page 1, and ends the refresh or load-more indicator in onFinish.
 */
package com.calrenix.wawa.activity.noblenew.fm.childfm;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.adapter.MyPropRecordUnuseAdapter;
import com.calrenix.wawa.activity.noblenew.adapter.MyPropRecordUseAdapter;
import com.calrenix.wawa.activity.noblenew.adapter.MyPropRecordUseWithDoubleAdapter;
import com.calrenix.wawa.activity.noblenew.bean.MyPropRecordUnuseRespBean;
import com.calrenix.wawa.activity.noblenew.bean.MyPropRecordUseRespBean;
import com.calrenix.wawa.activity.noblenew.bean.MyPropRecordUseWithDoubleBean;
import com.calrenix.wawa.activity.noblenew.vm.MyPropRecordChildItemFmVM;
import com.calrenix.wawa.databinding.MyPropRecordChildItemFmLayBinding;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.ToastUtil;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Implements both refresh listeners itself, so initData registers this instance on refreshLayout
 * for pull-down and for pull-up.
 */
public final class MyPropRecordChildItemFm extends MVVMBaseFragment<MyPropRecordChildItemFmLayBinding, MyPropRecordChildItemFmVM> implements OnRefreshListener, OnLoadMoreListener {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String MY_PROP_RECORD_TYPE = "my_prop_record_type";
    /**
     * Type 0 selects the unused-card list, 1 the history list and 2 the list handled by the double
     * adapter. Any other value gets no adapter and no request.
     */
    public static final int MY_PROP_RECORD_TYPE_ALL = 0;
    public static final int MY_PROP_RECORD_TYPE_SUCCESS = 2;
    public static final int MY_PROP_RECORD_TYPE_USED = 1;
    /**
     * Only the adapter that matches myPropRecordType is ever created, and the other two stay null,
     * so each handler checks its adapter for null before using it.
     */
    @Nullable
    private MyPropRecordUseWithDoubleAdapter doubleUseAdapter;
    private int myPropRecordType;
    @Nullable
    private MyPropRecordUnuseAdapter unUseAdapter;
    @Nullable
    private MyPropRecordUseAdapter useAdapter;
    @NotNull
    private final String TAG = "MyPropRecordChildItemFm";
    /**
     * Page number sent with every request, starting at 1; the handlers compare it with 1 to choose
     * between replacing and appending.
     */
    private int mPage = 1;

    /**
     * Holds no state; the public constructor ignores its marker argument and delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Calls finishLoadMore only while a load-more is in progress, so the shared onFinish can call
     * this after a refresh and nothing happens.
     */
    private final void finishLoadMore() {
        if (this.binding.refreshLayout.isLoading()) {
            this.binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Calls finishRefresh only while a pull-down refresh is running, which lets onFinish call this
     * after a load-more request and change nothing.
     */
    private final void finishRefresh() {
        if (this.binding.refreshLayout.isRefreshing()) {
            this.binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void initData() {
        super.initData();
        BaseBundle arguments = getArguments();
        // With no arguments bundle the field keeps its current value, 0 on first creation, so the
        // unused list is shown.
        this.myPropRecordType = arguments != null ? arguments.getInt(MY_PROP_RECORD_TYPE, 0) : this.myPropRecordType;
        this.binding.refreshLayout.setOnRefreshListener(this);
        this.binding.refreshLayout.setOnLoadMoreListener(this);
        this.binding.refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        this.binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Each branch sets a vertical linear layout, attaches a new adapter,
        // stores it in the field the response handlers read, and loads page 1.
        int recordType = this.myPropRecordType;
        if (recordType != 0) {
            if (recordType != 1) {
                if (recordType == 2) {
                    this.binding.lvMyProp.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    MyPropRecordUseWithDoubleAdapter myPropRecordUseWithDoubleAdapter = new MyPropRecordUseWithDoubleAdapter();
                    this.doubleUseAdapter = myPropRecordUseWithDoubleAdapter;
                    this.binding.lvMyProp.setAdapter(myPropRecordUseWithDoubleAdapter);
                    getUserGameCardUsedList();
                    return;
                }
                // An unknown type returns here without a layout manager, an adapter or a request,
                // so the list stays empty.
                return;
            }
            this.binding.lvMyProp.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            MyPropRecordUseAdapter myPropRecordUseAdapter = new MyPropRecordUseAdapter();
            this.useAdapter = myPropRecordUseAdapter;
            this.binding.lvMyProp.setAdapter(myPropRecordUseAdapter);
            getUserGameCardHistoryList();
            return;
        }
        this.binding.lvMyProp.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        MyPropRecordUnuseAdapter myPropRecordUnuseAdapter = new MyPropRecordUnuseAdapter();
        this.unUseAdapter = myPropRecordUnuseAdapter;
        this.binding.lvMyProp.setAdapter(myPropRecordUnuseAdapter);
        getMyGameCardUnusedList();
    }

    /**
     * Requests page mPage of the unused list for type 0; the callback parses info[0] as
     * MyPropRecordUnuseRespBean.
     */
    private final void getMyGameCardUnusedList() {
        HttpUtil.getMyGameCardUnusedList(this.mPage, new HttpCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Both helpers run because the same request serves refresh and load-more; each one
                // acts only on the indicator that is active.
                MyPropRecordChildItemFm.this.finishRefresh();
                MyPropRecordChildItemFm.this.finishLoadMore();
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 counts as success. Any other code shows msg as a toast when it is
                // not empty and leaves the list as it was.
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        Log.d(MyPropRecordChildItemFm.this.TAG, "getMyGameCardUnusedList--onSuccess--" + info[0]);
                        try {
                            MyPropRecordUnuseRespBean respBean = GsonUtils.fromJson(info[0], MyPropRecordUnuseRespBean.class);
                            // Current page equal to next page means this was the last page
                            if (Intrinsics.areEqual(respBean != null ? respBean.currentPage : null,
                                    respBean != null ? respBean.nextPage : null)) {
                                // A null respBean also counts as equal, because both sides are
                                // then null, so it too sets no more data.
                                MyPropRecordChildItemFm.this.binding.refreshLayout.setNoMoreData(true);
                            }
                            // Page 1 replaces the adapter contents. For example, after pages 1 to
                            // 3 have loaded, a pull-down resets mPage to 1 and the list then holds
                            // only the new first page.
                            if (MyPropRecordChildItemFm.this.mPage == 1) {
                                MyPropRecordUnuseAdapter adapter = MyPropRecordChildItemFm.this.unUseAdapter;
                                if (adapter != null) {
                                    adapter.setData(respBean != null ? respBean.list : null);
                                }
                                List<MyPropRecordUnuseRespBean.ListDTO> dataList;
                                int size;
                                // A null bean or a null list counts as size 0, so the empty view
                                // is shown and the list is hidden.
                                if (respBean != null && (dataList = respBean.list) != null) {
                                    size = dataList.size();
                                } else {
                                    size = 0;
                                }
                                MyPropRecordChildItemFm.this.showNoData(size <= 0);
                                return;
                            }
                            // Later pages only append and never touch the empty view, so an empty
                            // page 2 leaves the list visible with its earlier rows.
                            MyPropRecordUnuseAdapter adapter = MyPropRecordChildItemFm.this.unUseAdapter;
                            if (adapter != null) {
                                adapter.addData(respBean != null ? respBean.list : null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Requests page mPage of the list for type 2; the second argument is always 1, and the body is
     * parsed as MyPropRecordUseWithDoubleBean.
     */
    private final void getUserGameCardUsedList() {
        HttpUtil.getUserGameCardUsedList(this.mPage, 1, new HttpCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                MyPropRecordChildItemFm.this.finishRefresh();
                MyPropRecordChildItemFm.this.finishLoadMore();
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        try {
                        MyPropRecordUseWithDoubleBean respBean = GsonUtils.fromJson(info[0], MyPropRecordUseWithDoubleBean.class);
                        if (Intrinsics.areEqual(respBean != null ? respBean.currentPage : null,
                                respBean != null ? respBean.nextPage : null)) {
                            MyPropRecordChildItemFm.this.binding.refreshLayout.setNoMoreData(true);
                        }
                        // Same page-1 rule as the unused list, except that here the empty view is
                        // decided before setData rather than after it.
                        if (MyPropRecordChildItemFm.this.mPage == 1) {
                            List<MyPropRecordUseWithDoubleBean.ListDTO> dataList;
                            int size;
                            if (respBean != null && (dataList = respBean.list) != null) {
                                size = dataList.size();
                            } else {
                                size = 0;
                            }
                            MyPropRecordChildItemFm.this.showNoData(size <= 0);
                            MyPropRecordUseWithDoubleAdapter adapter = MyPropRecordChildItemFm.this.doubleUseAdapter;
                            if (adapter != null) {
                                adapter.setData(respBean != null ? respBean.list : null);
                            }
                        } else {
                            MyPropRecordUseWithDoubleAdapter adapter = MyPropRecordChildItemFm.this.doubleUseAdapter;
                            if (adapter != null) {
                                adapter.addData(respBean != null ? respBean.list : null);
                            }
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Requests page mPage of the history list for type 1 and parses MyPropRecordUseRespBean; code,
     * paging and empty-view handling match the other two lists.
     */
    private final void getUserGameCardHistoryList() {
        HttpUtil.getUserGameCardHistoryList(this.mPage, new HttpCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                MyPropRecordChildItemFm.this.finishRefresh();
                MyPropRecordChildItemFm.this.finishLoadMore();
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        try {
                            MyPropRecordUseRespBean respBean = GsonUtils.fromJson(info[0], MyPropRecordUseRespBean.class);
                            if (Intrinsics.areEqual(respBean != null ? respBean.currentPage : null,
                                    respBean != null ? respBean.nextPage : null)) {
                                MyPropRecordChildItemFm.this.binding.refreshLayout.setNoMoreData(true);
                            }
                            if (MyPropRecordChildItemFm.this.mPage == 1) {
                                List<MyPropRecordUseRespBean.ListDTO> dataList;
                                int size;
                                if (respBean != null && (dataList = respBean.list) != null) {
                                    size = dataList.size();
                                } else {
                                    size = 0;
                                }
                                MyPropRecordChildItemFm.this.showNoData(size <= 0);
                                MyPropRecordUseAdapter adapter = MyPropRecordChildItemFm.this.useAdapter;
                                if (adapter != null) {
                                    adapter.setData(respBean != null ? respBean.list : null);
                                }
                            } else {
                                MyPropRecordUseAdapter adapter = MyPropRecordChildItemFm.this.useAdapter;
                                if (adapter != null) {
                                    adapter.addData(respBean != null ? respBean.list : null);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onRefresh(@Nullable RefreshLayout refreshLayout) {
        // Resetting to 1 makes the handler replace the list instead of appending, and
        // resetNoMoreData turns load-more back on after an earlier last page.
        this.mPage = 1;
        this.binding.refreshLayout.resetNoMoreData();
        int recordType = this.myPropRecordType;
        if (recordType != 0) {
            if (recordType != 1) {
                if (recordType == 2) {
                    getUserGameCardUsedList();
                    return;
                }
                return;
            }
            getUserGameCardHistoryList();
            return;
        }
        getMyGameCardUnusedList();
    }

    @Override
    public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
        // The page advances before the request, so the handler sees a value above 1 and appends.
        // For example, after page 1 the first pull-up requests page 2. For an unknown type the
        // counter still advances although no request is sent.
        this.mPage++;
        int recordType = this.myPropRecordType;
        if (recordType != 0) {
            if (recordType != 1) {
                if (recordType == 2) {
                    getUserGameCardUsedList();
                    return;
                }
                return;
            }
            getUserGameCardHistoryList();
            return;
        }
        getMyGameCardUnusedList();
    }

    /**
     * Exactly one of the empty view and the list is visible.
     */
    private final void showNoData(boolean isNoData) {
        if (isNoData) {
            this.binding.noData.setVisibility(View.VISIBLE);
            this.binding.lvMyProp.setVisibility(View.GONE);
            return;
        }
        this.binding.noData.setVisibility(View.GONE);
        this.binding.lvMyProp.setVisibility(View.VISIBLE);
    }

    @Override
    public int initContentView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.my_prop_record_child_item_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
