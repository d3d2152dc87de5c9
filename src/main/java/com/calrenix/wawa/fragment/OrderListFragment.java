/*
 * Shows a ranking list of users fetched page by page through HttpUtil.getRanklist, with a header
 * describing the current user's own rank and whether a reward can be claimed. main() binds the
 * views and registers with EventBus, and onDestroy unregisters and cancels the rank and reward
 * requests by tag. Three callbacks share mPage, mAdapter and the empty and failure views:
 * initCallback fills the header and first page, mRefreshCallback replaces the list, and
 * mLoadMoreCallback appends to it. mIsreceive, taken from the header data, gates getReward. A
 * worship tap in the adapter opens MobaiResultFragment, and a matching MobaiEvent sends the
 * worship request, whose result updates the shared user balance.
 */
package com.calrenix.wawa.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.WebActivity;
import com.calrenix.wawa.adapter.OrderListAdaper;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.custom.RefreshLayout;
import com.calrenix.wawa.event.MobaiEvent;
import com.calrenix.wawa.event.PaySuccessEvent;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.CommonCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单排行
 */
public class OrderListFragment extends AbsFragment implements RefreshLayout.OnRefreshListener, View.OnClickListener {

    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private OrderListAdaper mAdapter;
    private View mNoData;
    private View mLoadFailure;
    private ImageView mHeadImg;
    private TextView mName;
    private TextView mMyOrder;
    private TextView mMyGrabCount;
    private TextView mOrderStatus;
    private TextView mBtnReward;

    /**
     * Page index last requested, where 1 is the first page. It is reset to 1 on show and refresh,
     * incremented before each load-more request, and decremented when a load-more returns nothing
     * or fails.
     */
    private int mPage = 1;
    /**
     * Claim state from the server's myinfo.isreceive. A value of 0 blocks claiming, 2 means
     * already claimed, and any other value lets getReward send the request. It stays 0 until
     * initCallback succeeds, so the button refuses to claim before the first load.
     */
    private int mIsreceive;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void main() {
        // All view binding happens here, because initView is left empty.
        mRefreshLayout = (RefreshLayout) mRootView.findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mNoData = mRootView.findViewById(R.id.no_data);
        mLoadFailure = mRootView.findViewById(R.id.load_failure);
        mRefreshLayout.setScorllView(mRecyclerView);
        mHeadImg = (ImageView) mRootView.findViewById(R.id.headImg);
        mName = (TextView) mRootView.findViewById(R.id.name);
        mMyOrder = (TextView) mRootView.findViewById(R.id.my_order);
        mMyGrabCount = (TextView) mRootView.findViewById(R.id.my_grab_count);
        mOrderStatus = (TextView) mRootView.findViewById(R.id.order_status);
        mBtnReward = (TextView) mRootView.findViewById(R.id.btn_get_reward);
        mBtnReward.setOnClickListener(this);
        mRootView.findViewById(R.id.btn_reward_rule).setOnClickListener(this);
        // This registration is balanced by the unregister in onDestroy. Without it, onMobaiEvent
        // would receive nothing.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onClick(View v) {
        // Only the claim button and the rules link are wired to this listener in main.
        switch (v.getId()) {
            case R.id.btn_get_reward:
                getReward();
                break;
            case R.id.btn_reward_rule:
                forwardHtml();
                break;
        }
    }

    /**
     * 跳转网页
     */
    private void forwardHtml() {
        Intent ft = new Intent(mContext, WebActivity.class);
        // The rules page address is passed to WebActivity under the "url" extra.
        ft.putExtra("url", "https://rank.example/index.php?g=Appapi&m=Rankrules&a=index");
        startActivity(ft);
    }

    /**
     * 获取奖励
     */
    private void getReward() {
        // Client-side gate before any network call. The two states below are refused with a toast
        // and never reach HttpUtil.getReward.
        if (mIsreceive == 0) {
            ToastUtil.show(WordUtil.getString(R.string.cannot_get_reward));
            return;
        }
        if (mIsreceive == 2) {
            ToastUtil.show(WordUtil.getString(R.string.has_get_reward));
            return;
        }
        // A loading dialog is shown for the length of the request, because showLoadingDialog
        // returns true.
        HttpUtil.getReward(new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext, WordUtil.getString(R.string.please_wait));
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        // The server returns the user's new totals, not the amounts gained. The
                        // success toast appears only if coins went up: a stored 100 and a returned
                        // 150 shows it, while a returned 100 does not.
                        int coin = JSON.parseObject(info[0]).getIntValue("coin");
                        int diamond = JSON.parseObject(info[0]).getIntValue("diamond");
                        if (coin > App.getInstance().getUserBean().getCoin()) {
                            ToastUtil.show(WordUtil.getString(R.string.get_reward_success));
                        }
                        // Balances are overwritten in the shared App user bean. Then a
                        // PaySuccessEvent with a null payload is posted so other EventBus
                        // subscribers see the change.
                        App.getInstance().getUserBean().setCoin(coin);
                        App.getInstance().getUserBean().setDiamond(diamond);
                        EventBus.getDefault().post(new PaySuccessEvent(null));
                        // Marks the claim as done locally, so a second tap gets the has_get_reward
                        // toast without another request.
                        mIsreceive = 2;
                        mBtnReward.setText(WordUtil.getString(R.string.has_get_reward_2));
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unregistering, pending rank list and reward requests are cancelled by their tags.
        EventBus.getDefault().unregister(this);
        HttpUtil.cancel("GetRanklist");
        HttpUtil.cancel("GetReward");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment becomes visible, it reloads the first page through
        // initCallback. That is the only callback that also refreshes the user's own rank header
        // and claim state.
        if (!hidden) {
            mPage = 1;
            HttpUtil.getRanklist(1, initCallback);
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with mRefreshCallback. That callback replaces the list
        // but leaves the header and mIsreceive unchanged.
        mPage = 1;
        HttpUtil.getRanklist(1, mRefreshCallback);
    }


    @Override
    public void onLoadMore() {
        // The page is advanced before the request. mLoadMoreCallback steps it back when the page
        // comes back empty or the request fails.
        HttpUtil.getRanklist(++mPage, mLoadMoreCallback);
    }

    /**
     * Callback for the load made when the fragment becomes visible. Besides the list, it fills the
     * header from the "myinfo" object and sets mIsreceive, and it shows a loading dialog.
     */
    private HttpCallback initCallback = new HttpCallback() {
        @Override
        public Dialog createLoadingDialog() {
            return DialogUitl.loadingDialog(mContext);
        }

        @Override
        public boolean showLoadingDialog() {
            return true;
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // Any successful response, even one with a nonzero code, hides a failure view left by
            // an earlier error.
            if (mLoadFailure != null && mLoadFailure.getVisibility() == View.VISIBLE) {
                mLoadFailure.setVisibility(View.GONE);
            }
            if (code == 0) {
                if (info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    JSONObject myinfo = obj.getJSONObject("myinfo");
                    ImgLoader.display(myinfo.getString("avatar"), mHeadImg);
                    mName.setText(myinfo.getString("user_nicename"));
                    mMyGrabCount.setText(myinfo.getString("nums"));
                    mMyOrder.setText(myinfo.getString("rank"));
                    mOrderStatus.setText(myinfo.getString("rank_tip"));
                    mIsreceive = myinfo.getIntValue("isreceive");
                    // Only states 0 and 2 change the button text. Other values leave whatever text
                    // the button already has.
                    if (mIsreceive == 2) {
                        mBtnReward.setText(WordUtil.getString(R.string.has_get_reward_2));
                    } else if (mIsreceive == 0) {
                        mBtnReward.setText(WordUtil.getString(R.string.cannot_get_reward_2));
                    }
                    // Each entry's nested "userinfo" object becomes a UserBean. The outer entry's
                    // other fields are not read.
                    JSONArray infoArray = obj.getJSONArray("list");
                    if (infoArray.size() > 0) {
                        if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                            mNoData.setVisibility(View.GONE);
                        }
                        List<UserBean> list = new ArrayList<>();
                        for (int i = 0, size = infoArray.size(); i < size; i++) {
                            JSONObject o = infoArray.getJSONObject(i);
                            JSONObject userinfo = o.getJSONObject("userinfo");
                            list.add(userinfo.toJavaObject(UserBean.class));
                        }
                        // The adapter is created once, together with its worship callback. Later
                        // loads swap its rows through setList.
                        if (mAdapter == null) {
                            mAdapter = new OrderListAdaper(list);
                            mAdapter.setMobaiCallback(new CommonCallback<UserBean>() {
                                @Override
                                public void callback(UserBean bean) {
                                    mobai(bean);
                                }
                            });
                            mRecyclerView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setList(list);
                        }
                    } else {
                        // An empty list shows the no-data view and leaves the adapter's existing
                        // rows in place.
                        if (mNoData != null && mNoData.getVisibility() == View.GONE) {
                            mNoData.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                ToastUtil.show(msg);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Stops the pull-to-refresh indicator once the request finishes.
            if (mRefreshLayout != null) {
                mRefreshLayout.completeRefresh();
            }
        }

        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            // On a network error the rows are cleared, and the failure view takes the place of the
            // no-data view.
            if (mAdapter != null) {
                mAdapter.clearData();
            }
            if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                mNoData.setVisibility(View.GONE);
            }
            if (mLoadFailure != null && mLoadFailure.getVisibility() == View.GONE) {
                mLoadFailure.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Same list handling as initCallback, but without the header, the mIsreceive update or a
     * loading dialog.
     */
    private HttpCallback mRefreshCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (mLoadFailure != null && mLoadFailure.getVisibility() == View.VISIBLE) {
                mLoadFailure.setVisibility(View.GONE);
            }
            if (code == 0) {
                if (info.length > 0) {
                    JSONArray infoArray = JSON.parseObject(info[0]).getJSONArray("list");
                    if (infoArray.size() > 0) {
                        if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                            mNoData.setVisibility(View.GONE);
                        }
                        List<UserBean> list = new ArrayList<>();
                        for (int i = 0, size = infoArray.size(); i < size; i++) {
                            JSONObject o = infoArray.getJSONObject(i);
                            JSONObject userinfo = o.getJSONObject("userinfo");
                            list.add(userinfo.toJavaObject(UserBean.class));
                        }
                        if (mAdapter == null) {
                            mAdapter = new OrderListAdaper(list);
                            mAdapter.setMobaiCallback(new CommonCallback<UserBean>() {
                                @Override
                                public void callback(UserBean bean) {
                                    mobai(bean);
                                }
                            });
                            mRecyclerView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setList(list);
                        }
                    } else {
                        if (mNoData != null && mNoData.getVisibility() == View.GONE) {
                            mNoData.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                ToastUtil.show(msg);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            if (mRefreshLayout != null) {
                mRefreshLayout.completeRefresh();
            }
        }


        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            if (mAdapter != null) {
                mAdapter.clearData();
            }
            if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                mNoData.setVisibility(View.GONE);
            }
            if (mLoadFailure != null && mLoadFailure.getVisibility() == View.GONE) {
                mLoadFailure.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Appends a further page. It never touches the empty or failure views, and rows are added only
     * if an adapter already exists.
     */
    private HttpCallback mLoadMoreCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0) {
                if (info.length > 0) {
                    JSONArray infoArray = JSON.parseObject(info[0]).getJSONArray("list");
                    if (infoArray.size() > 0) {
                        List<UserBean> list = new ArrayList<>();
                        for (int i = 0, size = infoArray.size(); i < size; i++) {
                            JSONObject o = infoArray.getJSONObject(i);
                            JSONObject userinfo = o.getJSONObject("userinfo");
                            list.add(userinfo.toJavaObject(UserBean.class));
                        }
                        if (mAdapter != null) {
                            mAdapter.insertList(list);
                        }
                    } else {
                        // An empty page marks the end of the list. mPage is stepped back, so the
                        // next load-more asks for the same page again. For example, if page 3 is
                        // empty, mPage returns to 2 and the next request is for page 3.
                        ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                        mPage--;
                    }
                }
            } else {
                ToastUtil.show(msg);
            }
        }

        @Override
        public void onFinish() {
            // This callback closes the load-more indicator rather than the refresh one.
            if (mRefreshLayout != null) {
                mRefreshLayout.completeLoadMore();
            }
        }

        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            // Undoes the increment made in onLoadMore, so a retry requests the same page.
            mPage--;
        }
    };


    /**
     * 参拜
     */
    private void mobai(UserBean u) {
        // The tapped user is passed under "user" with putParcelable, so UserBean must be
        // Parcelable. The dialog is shown through the activity's fragment manager.
        MobaiResultFragment fragment = new MobaiResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", u);
        fragment.setArguments(bundle);
        fragment.show(getActivity().getSupportFragmentManager(), "MobaiResultFragment");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMobaiEvent(MobaiEvent e) {
        // Only MOBAI_ORDER_RANK sends the worship request. Other codes are ignored here.
        if (e.code == MobaiEvent.MOBAI_ORDER_RANK) {
            // The worship result is handled in mobaiCallback.
            HttpUtil.setWorship(e.getUserBean().getId(), mobaiCallback);
        }
    }

    /**
     * Applies the server's new coin and diamond totals the same way the reward claim does, passes
     * worship_nums to the adapter, and shows the coins earned with the configured coin name.
     */
    private HttpCallback mobaiCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0) {
                if (info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    int coin = obj.getIntValue("coin");
                    int diamond = obj.getIntValue("diamond");
                    App.getInstance().getUserBean().setCoin(coin);
                    App.getInstance().getUserBean().setDiamond(diamond);
                    EventBus.getDefault().post(new PaySuccessEvent(null));
                    int worship_nums = obj.getIntValue("worship_nums");
                    if (mAdapter != null) {
                        mAdapter.setMobaiCount(worship_nums);
                    }
                    int coin_worship = obj.getIntValue("coin_worship");
                    ToastUtil.show(WordUtil.getString(R.string.mobai_get) + coin_worship + App.getInstance().getConfigBean().getName_coin());
                }
            } else {
                ToastUtil.show(msg);
            }

        }
    };


}
