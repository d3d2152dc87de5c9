/*
 * Shows the player's game records as a paged RecyclerView list fetched from the server, with
 * pull-to-refresh and load-more. Refresh and resume set mPage to 1, and load-more raises it by
 * one. All of them then call getGameRecordDatas, whose callback picks what to do from mPage. When
 * mPage is 1 the list is replaced or swapped for the no-data view, and any later page is appended.
 * The adapter is a field, so it survives view recreation and is attached again to the new list.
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
import com.calrenix.wawa.adapter.GameRecordAdapter;
import com.calrenix.wawa.bean.GameRecordBean;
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

public class GameRecordFragment extends AbsFragment implements OnRefreshListener, OnLoadMoreListener {

    RecyclerView lvGameRecord;
    View no_data;
    View load_failure;
    TextView mNoDataText;
    private GameRecordAdapter gameRecordAdapter;
    RefreshLayout mRefreshLayout;
    /**
     * One-based page number that the refresh, load-more, resume and response handlers all share. A
     * later page that fails or comes back empty is rolled back, so the next load-more asks for it
     * again. For example, if page 3 is empty, mPage drops to 2 and the next pull requests 3 again.
     */
    private int mPage = 1;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_record_lay;
    }

    @Override
    public void initView(View view) {


    }

    @Override
    protected void main() {
        super.main();

        lvGameRecord = (RecyclerView) mRootView.findViewById(R.id.lv_game_record);
        no_data = mRootView.findViewById(R.id.no_data);
        load_failure = mRootView.findViewById(R.id.load_failure);
        mNoDataText = (TextView) mRootView.findViewById(R.id.no_data_text);
        mRefreshLayout = (RefreshLayout) mRootView.findViewById(R.id.refreshLayout);
        lvGameRecord.setHasFixedSize(true);
        lvGameRecord.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Gap between items of 20dp, converted to pixels for the current screen.
        lvGameRecord.addItemDecoration(new SpacesItemDecoration(DpUtil.dp2px(20)));
        // A recreated view takes the kept adapter back and reloads from the first page.
        if (gameRecordAdapter != null) {
            lvGameRecord.setAdapter(gameRecordAdapter);
            mPage = 1;
        }
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // The first request goes out as soon as the view is built, using mPage as it stands.
        getGameRecordDatas();

    }

    /**
     * Requests the page held in mPage. The callback finishes whichever spinner is running, then
     * appends or replaces list data depending on whether mPage is above 1.
     */
    private void getGameRecordDatas() {
        HttpUtil.getGameRecordList(mPage, new HttpCallback() {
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
                L.d("getGameRecordList", "--" + mPage + info[0]);
                // info[0] holds a JSON object. Its "data" array is written back to a string and
                // parsed again as a list of GameRecordBean.
                JSONObject object = JSON.parseObject(info[0]);
                JSONArray jsonArray = object.getJSONArray("data");
                List<GameRecordBean> recordBeans = JSON.parseArray(jsonArray.toJSONString(), GameRecordBean.class);
                // Any page after the first is treated as load-more. Its rows are added to the
                // existing adapter, and nothing is replaced.
                if (mPage > 1) {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMore();
                    }
                    if (recordBeans != null && recordBeans.size() > 0) {
                        // If no adapter exists yet, the rows from a later page are dropped.
                        if (gameRecordAdapter != null) {
                            gameRecordAdapter.addData(recordBeans);
                        }
                    } else {
                        ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                        mPage--;
                    }
                } else {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                    // A non-empty first page shows the list. The adapter is created on the first
                    // such response and reused with setData after that. An empty first page hides
                    // the list behind no_data.
                    if (recordBeans != null && recordBeans.size() > 0) {
                        no_data.setVisibility(View.GONE);
                        lvGameRecord.setVisibility(View.VISIBLE);
                        if (gameRecordAdapter == null) {
                            gameRecordAdapter = new GameRecordAdapter(getActivity(), R.layout.gamerecord_item_lay, recordBeans);
                            lvGameRecord.setAdapter(gameRecordAdapter);
                        } else {
                            gameRecordAdapter.setData(recordBeans);
                        }
                    } else {
                        no_data.setVisibility(View.VISIBLE);
                        lvGameRecord.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before fetching. The response handler undoes this step if the
        // page fails or is empty.
        mPage++;
        getGameRecordDatas();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getGameRecordDatas();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads from the first page, so the list is replaced rather than appended.
        if (isFragmentInit) {
            mPage = 1;
            getGameRecordDatas();
        }
    }
}
