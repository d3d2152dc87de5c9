/*
 * Shows one kind of score record, chosen by the "type" argument, as a paged list with
 * pull-to-refresh and load-more. main() sets up the list and refresh layout, and it loads at once
 * only if the fragment is already visible; after that, setUserVisibleHint reloads page one each
 * time the fragment turns visible. onRefresh and onLoadMore set mPage and call
 * getScoresRecordList, whose callback replaces the list for page one, appends for later pages, or
 * shows the empty view. Failures and non-zero codes go through finishFailedLoad, which stops the
 * spinner and undoes a load-more page step.
 */
package com.calrenix.wawa.fragment.scoresrecordfm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.ScoresRecordAdapter;
import com.calrenix.wawa.bean.ScoresRecordListBean;
import com.calrenix.wawa.fragment.AbsFragment;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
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

public class ScoresRecordListFragment extends AbsFragment implements OnLoadMoreListener, OnRefreshListener {
    View mLoadFailure;
    View mNoData;
    TextView mNoDataText;
    RefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;

    private ScoresRecordAdapter scoresRecordAdapter;
    /**
     * Latest visibility hint. A hint that arrives before main() cannot load, so main() checks this
     * flag and loads then instead.
     */
    private boolean isVisible = false;
    /**
     * Record kind sent with every request; "income", "expend" and "exchange" choose the empty-list
     * message, and any other value leaves mNoDataText unchanged.
     */
    private String type;
    /**
     * Page to request, starting at 1. onLoadMore raises it before the call and the failure paths
     * lower it, so if page 2 comes back empty it returns to 1 and the next pull asks for 2 again.
     */
    private int mPage = 1;
    /**
     * True from the end of main() until onDestroyView; setUserVisibleHint loads only while it is
     * set.
     */
    private boolean isInit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.scoresrecord_list_lay;
    }

    @Override
    public void initView(View findViewById) {
        this.mLoadFailure = findViewById.findViewById(R.id.load_failure);
        this.mNoDataText = (TextView) findViewById.findViewById(R.id.no_data_text);
        this.mNoData = findViewById.findViewById(R.id.no_data);
        this.mRefreshLayout = (RefreshLayout) findViewById.findViewById(R.id.refreshLayout);
        this.mRecyclerView = (RecyclerView) findViewById.findViewById(R.id.lv_scorerecords);
    }

    @Override
    protected void main() {
        super.main();
        // The default keeps type non-null, so the equals checks in the callback cannot throw when
        // the argument is absent.
        this.type = getArguments().getString("type", "");

        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.mRecyclerView.addItemDecoration(new SpacesItemDecoration(DpUtil.dp2px(15)));
        this.mRefreshLayout.setOnRefreshListener(this);
        this.mRefreshLayout.setOnLoadMoreListener(this);
        this.mRefreshLayout.setRefreshHeader(new MaterialHeader(this.mContext));
        this.mRefreshLayout.setRefreshFooter(new ClassicsFooter(this.mContext));
        // A visible hint that came before the views existed is honoured here; otherwise the first
        // load waits for setUserVisibleHint(true).
        if (this.isVisible) {
            getScoresRecordList();
        }
        this.isInit = true;
    }


    /**
     * A failed or refused reply ends the spinner; a load-more page is stepped back.
     */
    private void finishFailedLoad() {
        // A page above 1 marks a load-more that onLoadMore already advanced; e.g. page 3 failing
        // drops mPage to 2, so the next load-more asks for 3 again.
        if (this.mPage > 1) {
            if (this.mRefreshLayout != null) {
                this.mRefreshLayout.finishLoadMore();
            }
            this.mPage--;
        } else if (this.mRefreshLayout != null) {
            this.mRefreshLayout.finishRefresh();
        }
    }

    private void getScoresRecordList() {
        // The callback reads mPage when the reply arrives, not when the request was sent, to
        // choose between appending and replacing.
        HttpUtil.getScoresRecordList(this.mPage, this.type, new HttpDellCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                ScoresRecordListFragment.this.finishFailedLoad();
            }

            @Override

            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                if (code == 0) {
                    // The first entry of info is a JSON object whose "data" field holds the record
                    // array.
                    List<ScoresRecordListBean> mBeans = JSON.parseArray(JSON.parseObject(info[0]).getString("data"), ScoresRecordListBean.class);
                    if (ScoresRecordListFragment.this.mPage > 1) {
                        if (ScoresRecordListFragment.this.mRefreshLayout != null) {
                            ScoresRecordListFragment.this.mRefreshLayout.finishLoadMore();
                        }
                        // An empty later page means no more records: show a toast and step mPage
                        // back so it matches what is listed.
                        if (mBeans == null || mBeans.size() <= 0) {
                            ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                            ScoresRecordListFragment.this.mPage--;
                            return;
                        } else if (ScoresRecordListFragment.this.scoresRecordAdapter != null) {
                            ScoresRecordListFragment.this.scoresRecordAdapter.addData(mBeans);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        if (ScoresRecordListFragment.this.mRefreshLayout != null) {
                            ScoresRecordListFragment.this.mRefreshLayout.finishRefresh();
                        }
                        // An empty first page hides the list and shows mNoData with the message
                        // for this type.
                        if (mBeans == null || mBeans.size() <= 0) {
                            ScoresRecordListFragment.this.mNoData.setVisibility(View.VISIBLE);
                            if (type.equals("income")) {
                                mNoDataText.setText(getString(R.string.tx_scores_gettips));
                            } else if (type.equals("expend")) {
                                mNoDataText.setText(getString(R.string.tx_noscore_buytips));
                            } else if (type.equals("exchange")) {
                                mNoDataText.setText(getString(R.string.tx_noscores_exchangetips));
                            }
                            ScoresRecordListFragment.this.mRecyclerView.setVisibility(View.GONE);
                            return;
                        }
                        ScoresRecordListFragment.this.mNoData.setVisibility(View.GONE);
                        ScoresRecordListFragment.this.mRecyclerView.setVisibility(View.VISIBLE);
                        // The adapter is made from the first non-empty page one; later page-one
                        // replies swap its data with setData instead.
                        if (ScoresRecordListFragment.this.scoresRecordAdapter == null) {
                            ScoresRecordListFragment.this.scoresRecordAdapter = new ScoresRecordAdapter(ScoresRecordListFragment.this.getActivity(), R.layout.scores_record_item_lay, mBeans);
                            ScoresRecordListFragment.this.mRecyclerView.setAdapter(ScoresRecordListFragment.this.scoresRecordAdapter);
                            return;
                        }
                        scoresRecordAdapter.setData(mBeans);
                        return;
                    }
                }
                // A non-zero code is handled like a network error for the spinner and page count,
                // then the server's message is shown.
                ScoresRecordListFragment.this.finishFailedLoad();
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        isInit = false;
        super.onDestroyView();
    }

    /**
     * The page is advanced before the request. The callback undoes this if the page comes back
     * empty, refused or failed.
     */
    public void onLoadMore(RefreshLayout refreshlayout) {
        this.mPage++;
        getScoresRecordList();
    }

    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh restarts at page 1, whose reply replaces the list rather than appending to it.
        this.mPage = 1;
        getScoresRecordList();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (isVisibleToUser && this.isInit) {
            L.d("ScoreshopVisible", "6666");
            // Each return to visibility after init reloads from page 1, dropping any pages loaded
            // beyond it.
            this.mPage = 1;
            getScoresRecordList();
        }
    }
}
