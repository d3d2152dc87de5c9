/*
 * Shows a paged score ranking for one machine, and lets the user claim last week's rank reward and
 * send a mobai request for another user. Requests go through HttpUtil with callbacks inherited
 * from RankListFragment. setData parses each reply into the current and last weekly stats plus the
 * rows, then hands the same info to the base class. Claim state lives in mIsreceive: 0 means not
 * eligible, 1 means claimable and 2 means claimed. EventBus handlers act only while the fragment
 * is visible and not paused, and loadingDialog is created in main, so main has to run before
 * getReward or a mobai event uses it.
 */
package com.calrenix.wawa.rank.fragment;

import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.bean.WeeklyStatsBean;
import com.calrenix.wawa.dialog.GetRewardDialog;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.MobaiEvent;
import com.calrenix.wawa.event.PaySuccessEvent;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.CommonCallback;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.rank.adapter.ScoreRankListAdaper;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ScoreRankListFragment extends RankListFragment {
    private Dialog loadingDialog;
    /**
     * The caller's stats for the current week, read from user_info.weekly_stats; nowRankNo reads
     * it, and it stays null until a reply arrives.
     */
    protected WeeklyStatsBean weeklyStats;
    /**
     * Last week's stats from user_info.last_weekly_stats; they set the reward state and feed the
     * lastRank getters, each of which falls back to 0 or false while this is null.
     */
    protected WeeklyStatsBean  lastWeeklyStats;

    @Override
    protected void setData(String[] info) {
        // An empty info array skips all parsing, but the base setData is still called below.
        if (info.length > 0) {
            JSONObject obj = JSON.parseObject(info[0]);
            JSONObject userInfoObj = obj.getJSONObject("user_info");
            weeklyStats = userInfoObj.getObject("weekly_stats", WeeklyStatsBean.class);
            lastWeeklyStats = userInfoObj.getObject("last_weekly_stats", WeeklyStatsBean.class);
            // Reset first, so a reply without last_weekly_stats leaves the reward unclaimable.
            mIsreceive = 0;
            if(lastWeeklyStats != null){
                // Example: esOnReward 1 with esRankReward 0 gives 1 (claimable); esOnReward 1 with
                // any other esRankReward gives 2 (claimed); any esOnReward other than 1 gives 0.
                mIsreceive = lastWeeklyStats.esOnReward == 1 ? (lastWeeklyStats.esRankReward == 0 ? 1 : 2) : 0;
            }
            L.d("setDatamIsreceive",""+ mIsreceive);
            JSONArray array = obj.getJSONArray("list");
            if (array != null && array.size() > 0) {
                if (mNoData != null &&  mNoData.getVisibility() == View.VISIBLE ) {
                    mNoData.setVisibility(View.GONE);
                }
                List<WeeklyStatsBean> list = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    WeeklyStatsBean j = array.getObject(i,WeeklyStatsBean.class);
                    list.add(j);
                }
                // The adapter and its row callback are built once, on the first non-empty page;
                // later pages hand their rows to setList.
                if (mAdapter == null) {
                    mAdapter = new ScoreRankListAdaper(getActivity(), list);
                    ((ScoreRankListAdaper)mAdapter).setMobaiCallback(new CommonCallback<WeeklyStatsBean>() {
                        @Override
                        public void callback(WeeklyStatsBean bean) {
                            // Passes the tapped row's userId as a string.
                            mobai("" + bean.userId);
                        }
                    });
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    mAdapter.setList(list);
                }
            } else {
                // On an empty page after the first, mPage is stepped back by one, so an empty page
                // 3 leaves mPage at 2, the last page that had rows.
                if(mPage != 1){
                    mPage = mPage-1;
                    ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                } else if(mPage == 1){ //加载第一页就是无数据
                    if (mNoData != null && mNoData.getVisibility() == View.GONE) {
                        mNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Runs after the parsing above, so the base class handles info only after the stats and
        // mIsreceive are updated.
        super.setData(info);
    }

    /**
     * Handles the scoreLikeSb reply sent from onMobaiEvent; the error path and the success path
     * both dismiss the dialog that onMobaiEvent showed.
     */
    protected HttpCallback mobaiCallback = new HttpDellCallback() {
        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            L.d("onError",response.message());
            loadingDialog.dismiss();
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            loadingDialog.dismiss();
            if (code == 0) {
                if (info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    UserBean userBean = obj.getObject("user_info",UserBean.class);
                    // The old coin count is read before it is overwritten, so the toast below can
                    // tell whether coins were gained.
                    int oldCoin = App.getInstance().getUserBean().getCoin();
                    int coin = userBean.getCoin();
                    int newDiamond = userBean.getDiamond();

                    App.getInstance().getUserBean().setCoin(coin);
                    App.getInstance().getUserBean().setDiamond((newDiamond));
                    // The returned coin and diamond values replace the app's stored balance, and
                    // then a PaySuccessEvent with null is posted for other subscribers.
                    EventBus.getDefault().post(new PaySuccessEvent(null));
                    WeeklyStatsBean weeklyStatsBean = obj.getObject("to_user_weekly_stats",WeeklyStatsBean.class);
                    if(mAdapter != null){
                        // The liked user's new esLikeCount from to_user_weekly_stats goes to the
                        // adapter.
                        mAdapter.setMobaiCount(weeklyStatsBean.esLikeCount);
                    }
                    // Example: old 100 and new 105 shows mobai_get, and a difference of 0 or less
                    // shows mobai_success.
                    if(coin - oldCoin > 0){
                        ToastUtil.show(WordUtil.getString(R.string.mobai_get));
                    }else{
                        ToastUtil.show(WordUtil.getString(R.string.mobai_success));
                    }
                }
            } else {
                // A nonzero code shows the server's msg as it is.
                ToastUtil.show(msg);
            }
        }
    };

    @Override
    protected void main() {
        super.main();
        tvRankpoints.setText(getString(R.string.RANK_SCORE));
        // Created here and shared by getReward, mobaiCallback and onMobaiEvent.
        loadingDialog = DialogUitl.loadingDialog(getActivity());
        HttpUtil.scoreRanklist(machine,mPage,initCallback);
    }

    @Override
    public void initView(View v) {

    }


    @Override
    public int nowRankNo() {
        // The rank getters return 0, or false, while the stats they read are still null.
        return weeklyStats != null ? weeklyStats.earnScoresRank : 0 ;
    }

    @Override
    public int lastRankValue() {
        return lastWeeklyStats != null ? lastWeeklyStats.earnScores : 0;
    }

    @Override
    public int lastRankNo() {
        return lastWeeklyStats != null ? lastWeeklyStats.earnScoresRank : 0;
    }

    @Override
    public boolean lastRankOnReward() {
        // Both reward flags count as set only when the field equals exactly 1.
        return lastWeeklyStats != null && lastWeeklyStats.esOnReward == 1;
    }

    @Override
    public boolean lastRankReward() {
        return lastWeeklyStats != null && lastWeeklyStats.esRankReward == 1;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Sends the same request as main, with the refresh callback and whatever page
        // super.onRefresh left in mPage.
        HttpUtil.scoreRanklist(machine,mPage,mRefreshCallback);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        L.d("scoreRanklistMore",""+mPage);
        // Requests the page set by super.onLoadMore; if that page comes back empty, setData steps
        // mPage back.
        HttpUtil.scoreRanklist(machine,mPage,mLoadMoreCallback);
    }


    @Override
    public void getReward() {
        // Only mIsreceive 1 gets past this check: 0 means not eligible and 2 means already
        // claimed.
        if(mIsreceive == 0){
            ToastUtil.show(WordUtil.getString(R.string.cannot_get_reward));
            return;
        }else if(mIsreceive == 2){
            ToastUtil.show(WordUtil.getString(R.string.has_get_reward));
            return;
        }
        loadingDialog.show();
        // The claim goes to scoreReward for this machine, and the loading dialog is closed on both
        // error and success.
        HttpUtil.scoreReward(machine, new HttpDellCallback() {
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
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        // The coin amount fills the dialog text together with last week's rank and
                        // the configured coin name.
                        int reward = obj.getIntValue("coin");
                        App.getInstance().getUserBean().getCoin();
                        GetRewardDialog dialog = new GetRewardDialog();
                        dialog.setRewardTips(String.format(getString(R.string.reward_dialog_tips), lastRankNo(),reward, App.getInstance().getConfigBean().getName_coin()));
                        if (!dialog.isAdded()) {
                            dialog.show(getActivity().getSupportFragmentManager(), "GetRewardDialog");
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * These two flags gate the EventBus handlers below, so only a visible, resumed fragment
     * answers events.
     */
    private boolean isVisible = false;
    private boolean isPause = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible follows the pager hint; the rest of this method only logs.
        isVisible = isVisibleToUser;
        if (isVisibleToUser && weeklyStats != null) {
            if(mListener != null){
                L.d("setUserVisibleHint",""+isVisibleToUser);
            }
        }
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMobaiEvent(MobaiEvent e) {
        // Only code 2 events are handled here, and the loading dialog stays up until mobaiCallback
        // dismisses it.
        if (e.code == 2 && isVisible && !isPause) {
            loadingDialog.show();
            HttpUtil.scoreLikeSb(machine, e.getUserBean().getId(), mobaiCallback);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReward(EventC event) {
        if (event.code == EventC.EventCode.GET_REWARD && isVisible && !isPause) {
            // Marking the reward claimed locally makes a later getReward show has_get_reward
            // without sending a request.
            mIsreceive = 2;
            mListener.onRewardSuccess();
            ToastUtil.show(WordUtil.getString(R.string.get_reward_success));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        L.d("onPause","6666");
        // isPause is set here and cleared in onResume, and it blocks both event handlers while the
        // fragment is paused.
        this.isPause = true;
    }
    @Override
    public void onResume() {
        super.onResume();
        this.isPause = false;
    }
}
