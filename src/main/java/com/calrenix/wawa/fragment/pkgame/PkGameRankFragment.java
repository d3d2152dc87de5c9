/*
 * Shows a paged ranking list of PK records for one machine, together with the user's current and
 * previous scores, avatar and a button to claim yesterday's reward. Every fetch goes through
 * getPkRankList: loadData and setMachine ask for a page, onRefresh resets to page 1, and
 * onLoadMore advances the page. The isRefresh and isLoadMore flags tell the shared callback
 * whether to replace or append rows and which refresh-layout animation to finish. The header block
 * is filled only on non-append fetches, and it also stores isReward and yesterdayRankId, which the
 * reward button click reads to decide whether to call getPkReward.
 */
package com.calrenix.wawa.fragment.pkgame;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.WebActivity;
import com.calrenix.wawa.adapter.pkgame.PkGameRankAdapter;
import com.calrenix.wawa.bean.PkRankListBean2;
import com.calrenix.wawa.databinding.PkGameRankFmLayBinding;
import com.calrenix.wawa.dialog.GetRewardDialog;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.fragment.viewmodel.pkgame.PkGameRankViewModel;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.mvvm.base.MVVMLazyBaseFragment;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PkGameRankFragment extends MVVMLazyBaseFragment<PkGameRankFmLayBinding, PkGameRankViewModel>
        implements OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "PkGameRankFragment";
    /**
     * 1-based page number sent with each list request. onLoadMore raises it before fetching and
     * the error callback lowers it again, so a failed load-more retries the same page.
     */
    private int mPage = 1;
    /**
     * These mark which kind of fetch is in flight. The callbacks read them to choose between
     * replacing and appending, and clear them once the matching refresh-layout animation is
     * finished; both false means a plain first load or machine-change load.
     */
    private boolean isRefresh = false, isLoadMore = false;
    private PkGameRankAdapter pkGameRankAdapter;
    /**
     * Machine sent with each list request, set through setMachine. It is handed to the adapter
     * only once, in initData, so a value set after initData reaches the requests but not the
     * adapter.
     */
    private String machine;
    /**
     * Opened in WebActivity when the rules text is clicked. It is public and starts null, so the
     * activity gets a null url extra unless a caller sets it first.
     */
    public String rewardUrl = null;

    /**
     * Sent as the id in the reward claim request: yesterdayRewardInfo's yesterday_rank_id, -1 (no
     * id sent) until a reply carries one.
     */
    private int yesterdayRankId = -1;
    /**
     * Taken from the second toyrecordList entry on fetches with at least two entries; otherwise it
     * keeps its last value.
     */
    private int yesterdayRank = 0;

    /**
     * Yesterday's reward state: 0 means the reward can still be claimed, 1 and 2 disable the button.
     */
    private int isReward = -1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pk_game_rank_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        L.d(TAG, "initData--");
        GradientDrawable drawable=new GradientDrawable();
        drawable.setCornerRadius(DpUtil.dp2px(12));
        drawable.setColor(Color.parseColor("#FB8629"));
        binding.lvPkgameRank.setLayoutManager(new LinearLayoutManager(mAvtivity, LinearLayoutManager.VERTICAL, false));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(mAvtivity));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(mAvtivity));
        // The adapter starts with no rows, and its machine and fragment manager are set here once,
        // before any page can load.
        pkGameRankAdapter = new PkGameRankAdapter(mAvtivity, null);
        pkGameRankAdapter.machine = machine;
        pkGameRankAdapter.manager = getFragmentManager();
        binding.lvPkgameRank.setAdapter(pkGameRankAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Routes view-model click events by view id. Rules opens the web page; the reward button
        // claims only when isReward is 0 and shows the already-claimed toast for 1 or 2, while -1
        // (no reward info yet) and other values do nothing.
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                switch (view.getId()) {
                    case R.id.tv_pk_rules:
                        Intent intent = new Intent(mAvtivity, WebActivity.class);
                        intent.putExtra("url", rewardUrl);
                        startActivity(intent);
                        break;
                    case R.id.tv_getPkReward:
                        switch (isReward) {
                            case 0:
                                getPkReward();
                                break;
                            case 2:
                                ToastUtil.show(getString(R.string.has_get_reward));
                                break;
                            case 1:
                                ToastUtil.show(getString(R.string.has_get_reward));
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Fetches page mPage for machine and applies the reply according to isRefresh and isLoadMore.
     * Example: after onLoadMore moves mPage from 1 to 2, a reply with three rows appends them,
     * while an empty reply keeps the current rows and only stops the load-more animation.
     */
    private void getPkRankList() {
        HttpUtil.getWCGlobalRankList(mPage, machine, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                String data = info.length > 0 ? info[0] : "";
                int isLike = 0;
                // Header fields (scores, avatar, reward state) are rebuilt only when the page
                // replaces the list, never when it appends.
                if (!isLoadMore) {
                    JSONObject userInfo = JSON.parseObject(data).getJSONObject("userInfo");
                    JSONObject reward = JSON.parseObject(data).getJSONObject("yesterdayRewardInfo");
                    JSONArray rankArr = JSON.parseObject(data).getJSONArray("toyrecordList");
                    if (rankArr != null) {
                        // Entry 0 is shown as the current score and entry 1 as the previous one,
                        // and a score of 0 or less shows the EMPTY string instead. Example: scores
                        // [15, 0] show 15 for current and the EMPTY text for previous.
                        if (rankArr.size() == 1) {
                            int record_score1 = rankArr.getJSONObject(0).getIntValue("record_score");
                            binding.tvCurPkNum.setText(getString(R.string.tx_cur_pkzj_tips) +
                                    (record_score1 > 0 ? record_score1 : getString(R.string.EMPTY)));

                            binding.tvLastPknum.setText(getString(R.string.tx_prevouse_tips) + getString(R.string.EMPTY));


                        } else if (rankArr.size() > 1) {
                            yesterdayRank = rankArr.getJSONObject(1).getIntValue("rank");
                            int record_score1 = rankArr.getJSONObject(0).getIntValue("record_score");
                            int record_score2 = rankArr.getJSONObject(1).getIntValue("record_score");
                            binding.tvCurPkNum.setText(getString(R.string.tx_cur_pkzj_tips) + (record_score1 > 0 ? record_score1 : getString(R.string.EMPTY)));

                            binding.tvLastPknum.setText(getString(R.string.tx_prevouse_tips) + (record_score2 > 0 ? record_score2 : getString(R.string.EMPTY)));

                        } else {
                            binding.tvCurPkNum.setText(getString(R.string.tx_cur_pkzj_tips) + getString(R.string.EMPTY));
                            binding.tvLastPknum.setText(getString(R.string.tx_prevouse_tips) + getString(R.string.EMPTY));
                        }
                    } else {
                        binding.tvCurPkNum.setText(getString(R.string.tx_cur_pkzj_tips) + getString(R.string.EMPTY));
                        binding.tvLastPknum.setText(getString(R.string.tx_prevouse_tips) + getString(R.string.EMPTY));
                    }

                    if (userInfo != null) {
                        String avatar_thumb = userInfo.getString("avatar_thumb");
                        // A missing is_liked counts as 0. On load-more pages this block is
                        // skipped and the adapter keeps its liked state.
                        isLike = userInfo.containsKey("is_liked") ? userInfo.getIntValue("is_liked") : 0;
                        ImgLoader.display(avatar_thumb, binding.headImg);
                    }


                    if (reward != null) {
                        // yesterday_rank_reward drives both the button look below and the click
                        // handling in initViewObservable.
                        isReward = reward.getIntValue("yesterday_rank_reward");
                        yesterdayRankId = reward.containsKey("yesterday_rank_id") ? reward.getIntValue("yesterday_rank_id") : -1;

                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(DpUtil.dp2px(12));
                        // For values other than 0, 1 and 2, the new drawable gets no color and the
                        // text stays as it was, yet the drawable still replaces the background.
                        switch (isReward) {
                            case 0:
                                drawable.setColor(Color.parseColor("#FB8629"));
                                binding.tvGetPkReward.setText(getString(R.string.reward_tips));
                                break;
                            case 2:
                                drawable.setColor(Color.parseColor("#B0B0B0"));
                                binding.tvGetPkReward.setText(getString(R.string.has_get_reward_2));
                                break;
                            case 1:
                                drawable.setColor(Color.parseColor("#B0B0B0"));
                                binding.tvGetPkReward.setText(getString(R.string.has_get_reward_2));
                                break;
                            default:
                                break;
                        }

                        binding.tvGetPkReward.setBackground(drawable);
                    }
                }
                // List rows sit under data.list, which is read on every fetch, whether it appends
                // or not.
                JSONObject obj1 = JSON.parseObject(data).getJSONObject("data");
                if (obj1!=null){
                    JSONArray arr = obj1.getJSONArray("list");
                    // The animation is finished here and again in the branches below, but the
                    // flags themselves are cleared only in those branches.
                    if (isLoadMore) {
                        binding.refreshLayout.finishLoadMore();
                    } else if (isRefresh) {
                        binding.refreshLayout.finishRefresh();
                    }
                    // A non-empty page replaces the rows on a refresh or first load and appends
                    // them on a load-more. A replacing load also shows the list and hides the
                    // no-data view.
                    if (arr.size() > 0) {
                        List<PkRankListBean2> mDatas = JSON.parseArray(arr.toJSONString(), PkRankListBean2.class);
                        if (!isLoadMore) {
                            binding.lvPkgameRank.setVisibility(View.VISIBLE);
                            binding.tvNodata.setVisibility(View.GONE);
                        }
                        if (isLoadMore) {
                            pkGameRankAdapter.addDatas(mDatas);
                            isLoadMore = false;
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            if (isRefresh) {
                                isRefresh = false;
                                binding.refreshLayout.finishRefresh();
                            }
                            pkGameRankAdapter.setDatas(mDatas);
                            // Applied after the rows are set, on every non-empty non-append page.
                            pkGameRankAdapter.setIs_liked(isLike);
                        }
                    } else {
                        // On a replacing load, an empty page swaps in the no-data view. On a
                        // load-more, it keeps the current rows and only ends the animation,
                        // leaving mPage at the empty page's number.
                        L.d("PkGameRankFragment", "isLoadMore--" + isLoadMore);

                        if (!isLoadMore) {
                            binding.lvPkgameRank.setVisibility(View.GONE);
                            binding.tvNodata.setVisibility(View.VISIBLE);
                            if (isRefresh) {
                                isRefresh = false;
                                binding.refreshLayout.finishRefresh();
                            }
                        } else {
                            isLoadMore = false;
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                } else {
                    // Without a data object the list is left as it is; only the in-flight flag and
                    // its animation are reset.
                    if (isLoadMore) {
                        isLoadMore = false;
                        binding.refreshLayout.finishLoadMore();
                    } else if (isRefresh) {
                        isRefresh = false;
                        binding.refreshLayout.finishRefresh();
                    }
                }


            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                // A failed load-more rolls mPage back so the next pull asks for the same page
                // again. A failed refresh keeps mPage at 1.
                if (isLoadMore) {
                    binding.refreshLayout.finishLoadMore();
                    mPage--;
                    isLoadMore = false;
                } else {
                    if (isRefresh) {
                        binding.refreshLayout.finishRefresh();
                        isRefresh = false;
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        L.d(TAG, "loadData---" + mPage + machine);
        getPkRankList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting mPage to 1 makes the reply replace the rows. The REFRESH_PKGAME event is
        // posted at once, without waiting for that reply.
        isRefresh = true;
        mPage = 1;
        getPkRankList();

        EventBus.getDefault().post(new EventC(EventC.EventCode.REFRESH_PKGAME));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // mPage is raised before the request, and onError lowers it again if the request fails.
        isLoadMore = true;
        mPage++;
        getPkRankList();
    }

    public void setMachine(String machine) {
        this.machine = machine;
        // Page 1 is refetched at once only when the inherited mIsFirstLoad is false and mIsPrepare
        // and mIsVisible are true; otherwise the machine is only stored for later requests. This
        // fetch runs with whatever isRefresh and isLoadMore currently hold.
        if (!mIsFirstLoad && mIsPrepare && mIsVisible) {
            mPage = 1;
            getPkRankList();
        }
    }

    private void getPkReward() {
        // On code 0, isReward becomes 1 so further clicks only toast, and a dialog shows a fixed
        // prefix followed by the coin count with the configured coin name and the diamond count.
        // Each amount is left out when it is 0 or less; for example, 50 coins and 0 diamonds gives
        // the prefix, 50 and the coin name. Any other code shows the server message.
        HttpUtil.getWcGlobalRankReward(yesterdayRankId, new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                if (code == 0) {
                    isReward = 1;
                    String data = info.length > 0 ? info[0] : "";
                    JSONObject obj = JSON.parseObject(data);
                    int prize_coins = obj.getIntValue("prize_coins");
                    int prize_diamond = obj.getIntValue("prize_diamond");
                    GetRewardDialog dialog = new GetRewardDialog();
                    dialog.setRewardTips("恭喜您获得"
                            + (prize_coins > 0 ? prize_coins + App.getInstance().getConfigBean().getName_coin() : "")
                            + (prize_diamond > 0 ? prize_diamond + getString(R.string.DIAMOND) : "")
                    );
                    // The dialog is created just above, so this check passes for every new
                    // instance.
                    if (!dialog.isAdded()) {
                        dialog.show(getActivity().getSupportFragmentManager(), "GetRewardDialog");
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Sets the reward button to the got text on a new background, but only once the inherited
     * mIsPrepare flag is true. It does not change isReward, so the click handler still acts on the
     * last stored value.
     */
    public void setReward() {
        if (mIsPrepare) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DpUtil.dp2px(12));
            drawable.setColor(Color.parseColor("#B0B0B0"));
            binding.tvGetPkReward.setText(getString(R.string.str_renwu_got));
            binding.tvGetPkReward.setBackground(drawable);

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.d(TAG, "setUserVisibleHint--" + mIsPrepare + mIsFirstLoad + mIsVisible);

    }

    @Override
    public void onDestroyView() {
        // pkGameRankAdapter is created only in initData, so this relies on initData having run
        // before the view is torn down.
        pkGameRankAdapter.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
