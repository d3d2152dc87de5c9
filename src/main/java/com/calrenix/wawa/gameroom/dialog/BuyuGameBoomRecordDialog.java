/*
 * Shows a paged list of reward records for a room in a dialog that cannot be cancelled by the
 * user. initView sets up the list and load-more control and at once asks for page 1, so setRoomIds
 * must be called before the view is created; getRewardData does nothing while roomIds is empty.
 * The loaders and the request callbacks share mPage. onLoadMore raises it before a request, and
 * the callbacks lower it again when a later page fails or comes back empty, so the next load asks
 * for the same page. Page 1 results replace the list, and later pages append to it.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.BuyuGameBoomRecordAdapter;
import com.calrenix.wawa.bean.RewardRecordListBean;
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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 捕鱼游戏大神爆分对话框
 */
public class BuyuGameBoomRecordDialog extends BaseDialogFragment implements OnLoadMoreListener, OnRefreshListener {

    private RecyclerView lv_boomrecord;
    private BuyuGameBoomRecordAdapter buyuGameBoomRecordAdapter;
    private View no_data;
    private View load_failure;
    private RefreshLayout mRefreshLayout;
    private TextView mNoDataText;
    /**
     * 1-based page number shared between the loaders and the HTTP callbacks.
     */
    private int mPage=1;
    private String roomIds="";
    /**
     * Sent with every request together with the page and room ids.
     */
    public int gameType = 0;//捕鱼游戏类型

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.buyugame_boomdialog_lay, null);
    }

    @Override
    protected void initView() {
        // Makes the dialog non-cancelable whatever cancelAble holds, so the close button is the
        // way out.
        setCancelable(false);//是否可以点击旁边取消
        ImageView cancel_btn = rootView.findViewById(R.id.im_langameop_cancel);

        no_data = rootView.findViewById(R.id.no_data);
        load_failure = rootView.findViewById(R.id.load_failure);
        mNoDataText = rootView.findViewById(R.id.no_data_text);
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);//刷新加载
        // Pull-down refresh is turned off; the refresh listener stays registered, but paging goes
        // through load-more.
        mRefreshLayout.setEnableRefresh(false);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(this);
        //加载更多
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        lv_boomrecord = rootView.findViewById(R.id.lv_boomrecord);
        lv_boomrecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // 15 dp spacing between list items.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DpUtil.dp2px(15));
        lv_boomrecord.addItemDecoration(spacesItemDecoration);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // The first request is made at once, with mPage still 1.
        getRewardData();
    }

    /**
     * 获取大神数据
     */
    private void getRewardData() {
        //未设置房间Id时不请求
        if (TextUtils.isEmpty(roomIds)) {
            return;
        }
        HttpUtil.getDashenRewardList(mPage,gameType, roomIds, new HttpDellCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                // A failed load-more undoes the increment so a retry asks for the same page; a
                // failed first page keeps mPage at 1.
                if (mPage > 1) {
                    mRefreshLayout.finishLoadMore();
                    mPage--;
                } else {
                    mRefreshLayout.finishRefresh();
                    mPage = 1;
                }
            }
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);

                try {
                    // The reply's first info string must be a JSON object with a "data" array; a
                    // missing array is treated the same as an empty one.
                    JSONObject json = JSON.parseObject(info[0]);
                    JSONArray sonjson = json.getJSONArray("data");
                    // This toast shows for an empty result on any page, before the first-page and
                    // later-page branches below.
                    if (sonjson == null || sonjson.size() == 0) ToastUtil.show(getString(R.string.no_data));
                    List<RewardRecordListBean> rewardLists = sonjson == null ? null : JSON.parseArray(sonjson.toJSONString(), RewardRecordListBean.class);

                    // Later pages end the load-more spinner and append; page 1 ends the refresh
                    // and replaces the list.
                    if (mPage > 1) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadMore();
                        }
                        if (rewardLists != null && rewardLists.size() > 0) {
                            if (buyuGameBoomRecordAdapter != null) {
                                buyuGameBoomRecordAdapter.addData(rewardLists);
                            }
                        } else {
                            ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                            // An empty later page rolls back the page number, so the next
                            // load-more asks for it again.
                            mPage--;
                        }
                    } else {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                        if (rewardLists != null && rewardLists.size() > 0) {
                            no_data.setVisibility(View.GONE);
                            lv_boomrecord.setVisibility(View.VISIBLE);
                            // The adapter is created on the first non-empty page 1; after that,
                            // setData replaces its contents.
                            if (buyuGameBoomRecordAdapter == null) {

                                buyuGameBoomRecordAdapter = new BuyuGameBoomRecordAdapter(mContext, R.layout.buyugame_boom_item, rewardLists);
                                lv_boomrecord.setAdapter(buyuGameBoomRecordAdapter);
                            } else {
                                buyuGameBoomRecordAdapter.setData(rewardLists);
                            }
                        } else {
                            // An empty page 1 hides the list and shows the no-data view.
                            no_data.setVisibility(View.VISIBLE);
                            lv_boomrecord.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is handled like a network error: the spinner stops, and a
                    // later page is rolled back.
                    if (mPage > 1) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadMore();
                        }
                        mPage--;
                    } else if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                }
            }

        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; the callbacks decrement it again if the page fails or is
        // empty.
        mPage++;
        getRewardData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts from page 1, so the success path replaces the list instead of appending.
        mPage = 1;
        getRewardData();
    }

    /**
     * 设置房间Id
     */
    public void setRoomIds(String roomIds) {
        // Only stored; it takes effect on the next request, which is the one initView makes when
        // the view is created.
        this.roomIds = roomIds;
    }

    @Override
    protected void destroy() {

    }
}
