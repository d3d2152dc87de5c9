/*
 * Shows the weekly charge ranking. On start it fetches page one, reads the current user's
 * this-week and last-week stats and the ranked list as ChargeWeeklyStatsBean objects, and hands
 * the list to a ChargeRankListAdaper. The base class owns paging and the callbacks that route
 * replies into setData; this subclass works out reward eligibility (mIsreceive) from last week's
 * stats. Reward claims and likes go through HttpUtil, overwrite coin and diamond on the App user
 * bean, and post a PaySuccessEvent. EventBus events are acted on only while isVisible is true and
 * isPause is false.
 */
package com.calrenix.wawa.rank.fragment;

import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeWeeklyStatsBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.dialog.GetRewardDialog;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.MobaiEvent;
import com.calrenix.wawa.event.PaySuccessEvent;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.CommonCallback;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.rank.adapter.ChargeRankListAdaper;
import com.calrenix.wawa.rank.adapter.RankListAdaper;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargeRankListFragment extends RankListFragment {

    /**
     * Read from "weekly_stats" and "last_weekly_stats" inside user_info and replaced on every
     * setData call that has data. Both are null until the first successful load.
     */
    protected ChargeWeeklyStatsBean weeklyStats;
    protected ChargeWeeklyStatsBean lastWeeklyStats;
    private Dialog loadingDialog;
    /**
     * Set in setUserVisibleHint and cleared or set in onPause and onResume. Together these two
     * flags gate both EventBus handlers.
     */
    private boolean isVisible = false;
    private boolean isPause = false;
    @Override
    protected void main() {
        // super.main must run first because it binds tvRankpoints, the refresh layout and the
        // RecyclerView. The loading dialog is only created here, so getReward and onMobaiEvent
        // rely on main having run.
        super.main();
        tvRankpoints.setText(R.string.tv_charge_tag);
        loadingDialog = DialogUitl.loadingDialog(getActivity());
        // The first page goes through initCallback, whose error path shows the load-failure view
        // instead of just logging.
        HttpUtil.chargeRanklist(mPage, initCallback);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int nowRankNo() {
        // Returns 0 when nothing is loaded, while lastRankNo uses -1.
        return weeklyStats!=null?weeklyStats.chargeRank:0;
    }

    @Override
    public int lastRankNo() {
        return lastWeeklyStats!=null?lastWeeklyStats.chargeRank:-1;
    }

    @Override
    public void getReward() {
        // mIsreceive 0 means not eligible and 2 means already claimed. Only 1, as derived in
        // setData, reaches the request.
        if(mIsreceive==0){
            ToastUtil.show(WordUtil.getString(R.string.cannot_get_reward));
            return;
        }
        if(mIsreceive==2){
            ToastUtil.show(WordUtil.getString(R.string.has_get_reward));
            return;
        }
        loadingDialog.show();
        HttpUtil.chargeReward(new HttpDellCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                loadingDialog.dismiss();
                if(code == 0){
                    if(info.length > 0){
                        // The first info element's "coin" and "diamond" replace the user bean's
                        // values. The same coin value is also shown as the amount in the reward
                        // dialog.
                        int coin = JSON.parseObject(info[0]).getIntValue("coin");
                        int diamond = JSON.parseObject(info[0]).getIntValue("diamond");
                        App.getInstance().getUserBean().getCoin();
                        App.getInstance().getUserBean().setCoin(coin);
                        App.getInstance().getUserBean().setDiamond(diamond);
                        EventBus.getDefault().post(new PaySuccessEvent(null));
                        GetRewardDialog dialog = new GetRewardDialog();
                        // The placeholders take last week's rank, then the coin value, then the
                        // coin name from the config bean, in that order.
                        dialog.setRewardTips(String.format(getString(R.string.reward_dialog_tips),lastRankNo(),coin, App.getInstance().getConfigBean().getName_coin()));
                        if(!dialog.isAdded()){
                            dialog.show(getActivity().getSupportFragmentManager(),"GetRewardDialog");
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReward(EventC e){
        if(e.code == EventC.EventCode.GET_REWARD){
            if(isVisible&&!isPause){
                mIsreceive = 2;
                mListener.onRewardSuccess();
                ToastUtil.show(WordUtil.getString(R.string.get_reward_success));
            }


        }
    }

    @Override
    public boolean lastRankReward() {
        return lastWeeklyStats != null && lastWeeklyStats.rankReward == 1;
    }

    @Override
    public boolean lastRankOnReward() {
        return lastWeeklyStats != null && lastWeeklyStats.onReward == 1;
    }

    @Override
    public int lastRankValue() {
        return lastWeeklyStats != null?lastWeeklyStats.chargeExp:-1;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        HttpUtil.chargeRanklist(mPage, mLoadMoreCallback);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        HttpUtil.chargeRanklist(mPage, mRefreshCallback);
    }

    @Override
    protected void setData(String[] info) {
        if (info.length > 0) {
            JSONObject obj = JSON.parseObject(info[0]);
            JSONObject jsonObject = obj.getJSONObject("user_info");
            weeklyStats = jsonObject.getObject("weekly_stats", ChargeWeeklyStatsBean.class);
            lastWeeklyStats = jsonObject.getObject("last_weekly_stats", ChargeWeeklyStatsBean.class);
            // If onReward is 1 and rankReward is 0, the result is 1 (claimable). If onReward is 1
            // and rankReward is 1, the result is 2 (claimed). If onReward is anything else, or
            // there are no last-week stats, the result is 0.
            mIsreceive = lastWeeklyStats != null?
                    (lastWeeklyStats.onReward == 1 ?
                            (lastWeeklyStats.rankReward == 0?1:2)
                            :0)
                    :0;
            L.d("setDatamIsreceive", mIsreceive+"");
            JSONArray array = obj.getJSONArray("list");
            if (array.size() > 0) {
                if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                    mNoData.setVisibility(View.GONE);
                }
                List<ChargeWeeklyStatsBean> list = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    ChargeWeeklyStatsBean bean = array.getObject(i, ChargeWeeklyStatsBean.class);
                    list.add(bean);
                }
                // The adapter and its like callback are created once. Later replies pass their
                // list to setList.
                if (mAdapter == null) {
                    mAdapter = new ChargeRankListAdaper(getActivity(), list);
                    mAdapter.setMobaiCallback(new CommonCallback<ChargeWeeklyStatsBean>() {
                        @Override
                        public void callback(ChargeWeeklyStatsBean bean) {
                            // The adapter's like action opens the base class's like dialog for
                            // that row's userId.
                            mobai(bean.userId+"");
                        }
                    });
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    mAdapter.setList(list);
                }

            } else {
                // An empty page past the first undoes the increment from onLoadMore, so the next
                // load-more asks for the same page again. An empty first page shows mNoData.
                if (mPage != 1) {
                    mPage--;
                    ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                } else {
                    if (mNoData != null && mNoData.getVisibility() == View.GONE) {
                        mNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Runs last, after mIsreceive and the list are updated, so the listener's onRankListUpdate
        // sees the new state.
        super.setData(info);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMobaiEvent(MobaiEvent e) {
        if(e.code == 2){
            if(isVisible&&!isPause){
                loadingDialog.show();
                HttpUtil.chargeLikeSb(e.getUserBean().getId(), mobaiCallback);
            }

        }
    }
    /**
     * Compares the user's coin before and after the like to choose a toast. For example, 100 then
     * 110 shows mobai_get, while 100 then 100 (or a drop) shows mobai_success.
     */
    protected HttpCallback mobaiCallback = new HttpDellCallback() {
        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            loadingDialog.dismiss();
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            loadingDialog.dismiss();
            if (code == 0) {
                int preAmount=0;
                int afterAmount=0;
                if(info.length > 0){
                    JSONObject json =JSON.parseObject(info[0]);
                    UserBean userBean = json.getObject("user_info", UserBean.class);
                    preAmount = App.getInstance().getUserBean().getCoin();
                    afterAmount = userBean.getCoin();
                    int diamond = userBean.getDiamond();
                    App.getInstance().getUserBean().setCoin(afterAmount);
                    App.getInstance().getUserBean().setDiamond(diamond);
                    EventBus.getDefault().post(new PaySuccessEvent(null));
                    // The liked user's new likeCount is passed to the adapter. The local variable
                    // reads the fragment's adapter field, which may still be null.
                    ChargeWeeklyStatsBean toUserWeeklyStats = json.getObject("to_user_weekly_stats", ChargeWeeklyStatsBean.class);
                    RankListAdaper mAdapter = ChargeRankListFragment.this.mAdapter;
                    if(mAdapter!=null){
                        mAdapter.setMobaiCount(toUserWeeklyStats.likeCount);
                    }

                    if(afterAmount-preAmount>0){
                        ToastUtil.show(WordUtil.getString(R.string.mobai_get));
                    }else{
                        ToastUtil.show(WordUtil.getString(R.string.mobai_success));
                    }
                }
            } else {
                ToastUtil.show(msg);
            }
        }
    };

    /**
     * Marks the page paused so EventBus handlers ignore events while it is not resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        L.d("onPause","6666");
        isPause= true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause= false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
    }

}
