/*
 * Paged list of coin records with pull-to-refresh and load-more. main sets up the list and refresh
 * layout, then asks for page 1. onRefresh sets mPage back to 1, and onLoadMore raises it before
 * the request, so the callback always sees the page it asked for. A first-page reply replaces the
 * list or shows the empty view. A later page is appended; if it comes back empty, a toast is shown
 * and mPage steps back so the next load-more asks for that page again.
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
import com.calrenix.wawa.adapter.CoinsRecordAdapter;
import com.calrenix.wawa.bean.CoinsRecordBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DpUtil;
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
 *  游戏币记录
 */
public class CoinsRecordFragment extends AbsFragment implements OnRefreshListener, OnLoadMoreListener {


    /**
     * Lives on the fragment rather than the view, so it outlasts a recreated view and main can
     * attach it again.
     */
    private CoinsRecordAdapter coinsRecordAdapter;
    RecyclerView lvCoinsrecord;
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


    private void getCoinsRecordData() {
        HttpUtil.getCoinsRecordList(mPage, new HttpDellCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                // A failed request ends the spinner; a failed load-more asks for its page again.
                if (mPage > 1) {
                    mPage--;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // Expects info[0] to be a JSON object holding a "data" array.
                JSONObject infoJson = JSON.parseObject(info[0]);
                JSONArray diamons = infoJson.getJSONArray("data");
                // The array is written back out as text and parsed again into typed beans.
                List<CoinsRecordBean> datas = JSON.parseArray(diamons.toJSONString(), CoinsRecordBean.class);
                // Example: page 3 returns nothing, so the toast shows and mPage drops to 2; the
                // next load-more asks for page 3 again.
                if (mPage > 1) {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMore();
                    }
                    if (datas != null && datas.size() > 0) {
                        if (coinsRecordAdapter != null) {
                            coinsRecordAdapter.addData(datas);
                        }
                    } else {

                        ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                        mPage--;
                    }
                } else {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                    if (datas != null && datas.size() > 0) {
                        no_data.setVisibility(View.GONE);
                        lvCoinsrecord.setVisibility(View.VISIBLE);
                        // The first successful load creates the adapter; later refreshes hand the
                        // new rows to the same adapter.
                        if (coinsRecordAdapter == null) {
                            coinsRecordAdapter = new CoinsRecordAdapter(getActivity(), R.layout.coinsrecord_item_lay, datas);
                            lvCoinsrecord.setAdapter(coinsRecordAdapter);
                        } else {
                            coinsRecordAdapter.setData(datas);
                        }
                    } else {
                        no_data.setVisibility(View.VISIBLE);
                        lvCoinsrecord.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coinsrecord_lay;
    }

    @Override
    public void initView(View view) {
        lvCoinsrecord = view.findViewById(R.id.lv_coinsrecord);
        no_data = view.findViewById(R.id.no_data);
        load_failure = view.findViewById(R.id.load_failure);
        mNoDataText = view.findViewById(R.id.no_data_text);
        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
    }

    @Override
    protected void main() {
        super.main();
        lvCoinsrecord.setHasFixedSize(true);
        lvCoinsrecord.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Adds 20 dp of spacing between items on the new list view.
        lvCoinsrecord.addItemDecoration(new SpacesItemDecoration(DpUtil.dp2px(20)));
        // A recreated view takes the kept adapter back and reloads from the first page.
        if (coinsRecordAdapter != null) {
            lvCoinsrecord.setAdapter(coinsRecordAdapter);
            mPage = 1;
        }
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        getCoinsRecordData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the callback knows this is a later page and appends.
        ++mPage;
        getCoinsRecordData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the reply replace the list instead of appending.
        mPage = 1;
        getCoinsRecordData();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
