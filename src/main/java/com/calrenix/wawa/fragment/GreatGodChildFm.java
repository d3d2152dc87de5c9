/*
 * Shows one ranking list for a room and ranking type, both read from the fragment arguments, with
 * pull-to-refresh and load-more paging. Each successful response passes its user info to an
 * optional RefreshRankTop listener, which the host sets. The list part is appended or replaced
 * depending on mPage. Requests go out only when both arguments are present. When the view is
 * destroyed, HttpUtil.cancel is called with the name "getDashenList".
 */
package com.calrenix.wawa.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.RankDaShenAdapter;
import com.calrenix.wawa.bean.DaShenListBean;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class GreatGodChildFm extends AbsFragment implements OnRefreshListener, OnLoadMoreListener {

    RecyclerView lv_rank_dashen;
    View no_data;
    View load_failure;
    TextView mNoDataText;
    /**
     * One-based page number shared by refresh, load-more and the response handlers. A failed or
     * empty later page is rolled back by one, so the same page is requested again.
     */
    private int mPage = 1;
    private boolean isVisible = false;

    /**
     * -1 marks a value not supplied in the arguments. While type or room_id is -1, getDashenList
     * sends nothing.
     */
    private int type = -1;
    private int room_id = -1;
    private RankDaShenAdapter rankDaShenAdapter;
    RefreshLayout mRefreshLayout;
    private Dialog loadingDialog;
    /**
     * Optional listener for the top-ranking user info. While it is null, that part of each
     * response is ignored.
     */
    private RefreshRankTop refreshRankTop;

    @Override
    public void initView(View view) {
        lv_rank_dashen = (RecyclerView) view.findViewById(R.id.lv_rank_dashen);
        no_data = view.findViewById(R.id.no_data);
        load_failure = view.findViewById(R.id.load_failure);
        mNoDataText = (TextView) view.findViewById(R.id.no_data_text);
        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HttpUtil.cancel("getDashenList");
    }

    @Override
    protected void main() {
        super.main();
        // Arguments must be attached before main runs. A missing "type" or "roomId" key gives -1,
        // which turns off all requests.
        type = getArguments().getInt("type", -1);
        room_id = getArguments().getInt("roomId", -1);
        loadingDialog = DialogUitl.loadingDialog(getActivity());
        lv_rank_dashen.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        lv_rank_dashen.setHasFixedSize(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // First fetch, made once the list and refresh listeners are set up.
        getDashenList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPage++;
        getDashenList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getDashenList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;

    }

    private void getDashenList() {
        // The guard covers every call path, including refresh and load-more. If an argument was
        // missing, no spinner is ever finished by a response.
        if (type != -1 && room_id != -1) {
            HttpUtil.getDashenList(mPage, room_id, type, new HttpCallback() {

                @Override
                public void onError(Response<JsonBean> response) {
                    super.onError(response);
                    // Only the matching spinner is stopped: load-more for later pages, refresh for
                    // the first. A failed page 3 sets mPage back to 2.
                    if (mPage > 1) {
                        mPage--;
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadMore();
                        }
                    } else {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                    }
                }

                @Override
                public void onSuccess(int code, String msg, String[] obj) {
                    // The whole response is parsed into one DaShenListBean. Its user info goes to
                    // the listener on every successful page, not only the first.
                    DaShenListBean bean =  JSON.parseObject(obj[0], DaShenListBean.class);
                    if (bean.getUserInfo() != null) {
                        if (refreshRankTop != null) {
                            refreshRankTop.rankTopDataShow(bean.getUserInfo());
                        }
                    }
                    // The rows are read from the bean's data, then from its list.
                    List<DaShenListBean.DataBean.DaShenBean> daShenBeans = bean.getData().getList();
                    if (mPage > 1) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadMore();
                        }
                        // An empty later page shows a "no more data" toast and sets mPage back by
                        // one, so the next load-more asks for the same page.
                        if (daShenBeans != null && daShenBeans.size() > 0) {
                            if (rankDaShenAdapter != null) {
                                rankDaShenAdapter.addData(daShenBeans);
                            }
                        } else {
                            ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                            mPage--;
                        }

                    } else {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                        // This return comes after finishRefresh. If the views are gone, the
                        // spinner still stops but no list update is tried.
                        if (no_data == null || lv_rank_dashen == null) {
                            return;
                        }
                        if (daShenBeans != null && daShenBeans.size() > 0) {
                            no_data.setVisibility(View.GONE);
                            lv_rank_dashen.setVisibility(View.VISIBLE);
                            // The adapter is built from the first non-empty first page. Later
                            // refreshes hand new rows to it through setData.
                            if (rankDaShenAdapter == null) {
                                rankDaShenAdapter = new RankDaShenAdapter(getActivity(), R.layout.rank_biglt_item_lay, daShenBeans);
                                lv_rank_dashen.setAdapter(rankDaShenAdapter);
                            } else {
                                rankDaShenAdapter.setData(daShenBeans);
                            }
                        } else {
                            no_data.setVisibility(View.VISIBLE);
                            lv_rank_dashen.setVisibility(View.GONE);

                        }
                    }
                }
            });
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dashen_list_lay;
    }


    /**
     * Can be called at any time. Responses that arrive before a listener is set skip the
     * top-ranking update.
     */
    public void setRefreshRankTop(RefreshRankTop refreshRankTop) {
        this.refreshRankTop = refreshRankTop;
    }

    /**
     * Implemented by the host to show the top-ranking user info that comes with each successful
     * list response.
     */
    public interface RefreshRankTop {
        void rankTopDataShow(DaShenListBean.UserInfoBean rankTopBean);
    }

}
