/*
 * Shows a paged list of reward records for the room id passed in the fragment arguments, loaded
 * through HttpUtil.getDashenRewardList. main shows a loading dialog and requests page 1;
 * pull-to-refresh resets to page 1, and load-more moves to the next page. A successful reply has
 * its "data" array parsed into RewardRecordListBean items, which build or replace the adapter and
 * toggle the empty view for page 1, or are appended for later pages. Request errors and any
 * exception while handling a reply both go through finishFailedLoad.
 */
package com.calrenix.wawa.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.RewardRecordAdapter;
import com.calrenix.wawa.bean.RewardRecordListBean;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.calrenix.wawa.widget.SpacesItemDecoration;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RewardRecordFragment extends AbsFragment  implements OnRefreshListener, OnLoadMoreListener{



    RecyclerView lv_rewarded_record;
    View no_data;
    View load_failure;
    TextView mNoDataText;
    private int mPage = 1;
    /**
     * A value of -1 means no "roomId" argument was given, and getRewardListData then sends
     * nothing.
     */
    private int roomId=-1;
    private Dialog loadingDialog;
    RefreshLayout mRefreshLayout;
    private boolean isPause=false;

    private RewardRecordAdapter rewardRecordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.reward_record_list_lay;
    }

    
    @Override
    public void initView(View view) {
      // main uses these views straight away, so they must be bound here before main runs.
      load_failure = view.findViewById(R.id.load_failure);
      mNoDataText = (TextView) view.findViewById(R.id.no_data_text);
      mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
      lv_rewarded_record=(RecyclerView)view.findViewById(R.id.lv_rewarded_record);
      no_data = view.findViewById(R.id.no_data);
    }

    @Override
    protected void main() {
        super.main();
        L.d("onHiddenChanged","main");
        roomId=getArguments().getInt("roomId",-1);
        loadingDialog = DialogUitl.loadingDialog(getActivity());
        lv_rewarded_record.setHasFixedSize(true);
        lv_rewarded_record.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Adds a 15dp gap between rows, converted to pixels.
        lv_rewarded_record.addItemDecoration(new SpacesItemDecoration(DpUtil.dp2px(15)));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // This dialog is dismissed at the start of onSuccess.
        loadingDialog.show();
        getRewardListData();
    }
   
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    // The page is advanced before the request and stepped back below when the page comes back
    // empty or the request fails.
    mPage ++;
        getRewardListData();
    }

   
    @Override
    public void onPause() {
        super.onPause();
        isPause=true;
    }
    
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the success branch replace the adapter's data rather than
        // append to it.
        mPage = 1;
        getRewardListData();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        isPause=false;
       
    }
    
    /**
     * A failed or unreadable reply ends the spinner; a load-more page is stepped back.
     */
    private void finishFailedLoad() {
        if (mRefreshLayout != null) {
            // For example, a failed request for page 3 leaves mPage at 2, so the next load-more
            // asks for page 3 again.
            if (mPage > 1) {
                mRefreshLayout.finishLoadMore();
                mPage--;
            } else {
                mRefreshLayout.finishRefresh();
            }
        }
    }

    private void getRewardListData() {
        if(roomId==-1)
            return;
        // The room id is sent as a string.
        HttpUtil.getDashenRewardList(mPage,-1,roomId+"", new HttpCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                finishFailedLoad();
            }

            @Override
            public void onSuccess(int code, String msg, String[] datas) {
                // The dialog is dismissed before parsing, so a reply that cannot be read still
                // closes it.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject res = JSON.parseObject(datas[0]);
                    JSONArray jarr = res.getJSONArray("data");
                    // An empty array shows a toast and then continues; a missing array makes the
                    // next line throw, and the catch sends that to finishFailedLoad.
                    if (jarr == null || jarr.size() == 0) {
                       ToastUtil.show(getString(R.string.no_data));
                    }
                    List<RewardRecordListBean> data = JSON.parseArray(jarr.toJSONString(), RewardRecordListBean.class);
                    // A page above 1 means this reply answers a load-more.
                    if (mPage > 1) {
                        if (mRefreshLayout != null)
                            mRefreshLayout.finishLoadMore();
                        if (data == null || data.size() <= 0) {
                            ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                            // An empty later page steps the page back, so the next load-more asks
                            // for the same page again.
                            mPage--;
                        } else {
                            // Items are appended only when page 1 already created the adapter.
                            if (rewardRecordAdapter != null) {
                                rewardRecordAdapter.addData(data);
                            }
                        }
                    } else {
                        if (mRefreshLayout != null)
                            mRefreshLayout.finishRefresh();
                        if (data != null && data.size() > 0) {
                            no_data.setVisibility(View.GONE);
                            lv_rewarded_record.setVisibility(View.VISIBLE);
                            // The adapter is created once, and later page-1 replies swap its data.
                            if (rewardRecordAdapter == null) {
                                rewardRecordAdapter = new RewardRecordAdapter(getActivity(), R.layout.reward_record_item_lay, data);
                                lv_rewarded_record.setAdapter(rewardRecordAdapter);
                            } else {
                                rewardRecordAdapter.setData(data);
                            }

                        } else {
                            // An empty first page hides the list and shows the no-data view.
                            no_data.setVisibility(View.VISIBLE);
                            lv_rewarded_record.setVisibility(View.GONE);
                        }
                    }
                }catch (Exception e){
                    // Catches any failure here, including a missing first element in datas or a
                    // JSON parse error.
                    finishFailedLoad();
                }
            }
           
           
               
        });
    }
    
}
