/*
 * Paged list of diamond records, with pull-to-refresh and load-more on one shared page counter.
 * main looks up the views, sets up the list and refresh layout and asks for page 1. onRefresh sets
 * mPage to 1, and onLoadMore raises it before the request. A first-page reply replaces the list or
 * shows the empty view; a later page is appended. An empty later page or a failed request steps
 * mPage back, so the next load-more asks for the same page. Failures end only the spinner that
 * belongs to that kind of request.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.DiamonRecordAdapter;
import com.calrenix.wawa.bean.DiamonRecordBean;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 钻石记录消费
 */
public class DiamonRecordFragment extends AbsFragment implements OnRefreshListener, OnLoadMoreListener {


    /**
     * Lives on the fragment rather than the view, so main can attach it to a recreated list.
     */
    private DiamonRecordAdapter diamonRecordAdapter;
    RecyclerView lvDiamonRecord;
    /**
     * 数据缺失
     */
    View no_data;
    /**
     * 网络获取失败
     */
    View load_failure;
    /**
     * 说明文字
     */
    TextView mNoDataText;
    RefreshLayout mRefreshLayout;

    /**
     * One-based number of the page most recently requested.
     */
    private int mPage = 1;


    private void getDiamonRecordData() {
        HttpUtil.getDiamonRecordList(mPage, new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Logs the raw reply before parsing.
                L.d("getDiamonRecordList",info[0]);
                // Expects info[0] to be a JSON object holding a "data" array; the array is parsed
                // again into typed beans.
                JSONObject infoJson = JSON.parseObject(info[0]);
                JSONArray diamons = infoJson.getJSONArray("data");
                List<DiamonRecordBean> datas = JSON.parseArray(diamons.toJSONString(), DiamonRecordBean.class);
                // Example: page 4 returns nothing, so a toast shows and mPage drops to 3; the next
                // load-more asks for page 4 again.
                if (mPage > 1) {
                    if (mRefreshLayout != null) mRefreshLayout.finishLoadMore();
                    if (datas != null && datas.size() > 0) {
                        if (diamonRecordAdapter != null) {
                            diamonRecordAdapter.addData(datas);
                        }
                    } else {
                        ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                        mPage--;
                    }
                } else {
                    if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
                    // The first successful load creates the adapter; later first-page replies
                    // replace its rows.
                    if (datas != null && datas.size() > 0) {
                        no_data.setVisibility(View.GONE);
                        lvDiamonRecord.setVisibility(View.VISIBLE);
                        if (diamonRecordAdapter == null) {
                            diamonRecordAdapter = new DiamonRecordAdapter(getActivity(), R.layout.diamonrecord_item_lay, datas);
                            lvDiamonRecord.setAdapter(diamonRecordAdapter);
                        } else {
                            diamonRecordAdapter.setData(datas);
                        }
                    } else {
                        no_data.setVisibility(View.VISIBLE);
                        lvDiamonRecord.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                // Example: load-more of page 2 fails, so mPage goes back to 1 and only the
                // load-more spinner stops; a failed page 1 stops only the refresh spinner.
                if (mPage > 1) {
                    --mPage;
                    if (mRefreshLayout != null) mRefreshLayout.finishLoadMore();
                }else {
                    if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diamon_record_lay;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    protected void main() {
        super.main();
        lvDiamonRecord = mRootView.findViewById(R.id.lv_diamon_record);
        no_data = mRootView.findViewById(R.id.no_data);
        load_failure = mRootView.findViewById(R.id.load_failure);
        mNoDataText = mRootView.findViewById(R.id.no_data_text);
        mRefreshLayout = (RefreshLayout) mRootView.findViewById(R.id.refreshLayout);

        // Sets a vertical layout with 20 dp spacing on the new list view each time the view is
        // built.
        lvDiamonRecord.setHasFixedSize(true);
        lvDiamonRecord.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        lvDiamonRecord.addItemDecoration(new SpacesItemDecoration(DpUtil.dp2px(20)));
        // A recreated view takes the kept adapter back and reloads from the first page.
        if (diamonRecordAdapter != null) {
            lvDiamonRecord.setAdapter(diamonRecordAdapter);
            mPage = 1;
        }
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        // mPage is 1 here, so the response fills the list from scratch.
        getDiamonRecordData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the callback knows this is a later page and appends.
        ++mPage;
        getDiamonRecordData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the reply replace the list.
        mPage = 1;
        getDiamonRecordData();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
