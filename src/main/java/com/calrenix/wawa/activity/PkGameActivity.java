/*
 * Runs the PK competition screen. It has a collapsing header that shows the prize pools for the
 * current machine type, and a four-page ViewPager with rank, competition, my-PK and web rules
 * pages. initData builds the fragments and titles before attaching the pager adapter, requests the
 * pool list and the page URLs over HTTP, and registers with EventBus. Most later work is driven by
 * EventC events delivered on the main thread: they refresh lists, show the clearing and result
 * dialogs, or hand recharging to PayUtils. After a payment or a quit, a task on pkHandler runs
 * 2000 ms later, refreshes the lists and clears the loading dialog; onDestroy cancels pending
 * tasks and unregisters from EventBus.
 */
package com.calrenix.wawa.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.viewmodel.PkGameMainViewModel;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.PkGameResultBean;
import com.calrenix.wawa.bean.PkGameWcTypeListBean;
import com.calrenix.wawa.databinding.PkGameMainLayBinding;
import com.calrenix.wawa.enumpk.PayType;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.PaySuccessEvent;
import com.calrenix.wawa.fragment.pkgame.MyPkGameFm;
import com.calrenix.wawa.fragment.pkgame.PkGameCompetitionFragment;
import com.calrenix.wawa.fragment.pkgame.PkGameRankFragment;
import com.calrenix.wawa.fragment.pkgame.PkWebFragment;
import com.calrenix.wawa.gameroom.dialog.PkGameCountDownDialog;
import com.calrenix.wawa.gameroom.dialog.pkgame.PkGameClearingDialog;
import com.calrenix.wawa.gameroom.dialog.pkgame.PkGameResultDialog;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.pay.PayUtils;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pridatra.wawajisdk.source.control.PlayerManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * PkGame主活动页
 */
public class PkGameActivity extends MVVMBaseActivity<PkGameMainLayBinding, PkGameMainViewModel>
        implements PkGameCountDownDialog.PkQuitResult {
    private static final String TAG = "PkGameActivity";

    /**
     * Page order is fixed by initFragments: 0 rank, 1 competition, 2 my PK, 3 web rules.
     * getPageUrls, checkBmPk, onQuit and onReward cast entries by these indices, so reordering
     * this list breaks those casts.
     */
    public List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private MyPkGameFm myPkGameFm;//PK我的赛事
    private PkGameCompetitionFragment pkGameCompetitionFragment;//PK比赛
    private PkGameRankFragment pkGameRankFragment;//PK排行榜
    /**
     * Sent as the query key to getWCTypeList and used to filter curMachineList. The only
     * assignment besides this one is the left-button branch, which sets it back to "pc".
     */
    private String machine = "pc";//默认是游戏币机
    private PkGameClearingDialog pkGameClearingDialog;//PK游戏结算中弹窗
    /**
     * Shown by checkBmPk and onQuit, and dismissed by their delayed tasks or by onDestroy.
     */
    public Dialog loadingDialog;

    private enum CollapsingToolbarLayoutState {
        EXPANDED,//展开
        COLLAPSED,//折叠
        INTERNEDIATE//中间状态
    }

    /**
     * Updated only by the AppBarLayout offset listener in initData.
     */
    private CollapsingToolbarLayoutState barState = CollapsingToolbarLayoutState.EXPANDED;

    /**
     * Holds every entry parsed from the latest getWCTypeList response, across all machines.
     */
    private List<PkGameWcTypeListBean> totalList = new ArrayList<>();
    /**
     * The same list object is reused: it is cleared on each non-empty response, then refilled with
     * entries for the current machine only.
     */
    private List<PkGameWcTypeListBean> curMachineList = new ArrayList<>();

    /**
     * Stays -1 when the intent carries no "wcId" extra; any value of 0 or more opens the pager on
     * index 1, the competition page.
     */
    public int wcId = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.pk_game_main_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        initDialogStyle();
        loadingDialog = DialogUitl.loadingDialog(this);
        wcId = getIntent().getIntExtra("wcId", -1);
        // Subscribers in this class receive events only after this call; onDestroy makes the
        // matching unregister call.
        EventBus.getDefault().register(this);
        // onResume, onActivityResult and onDestroy later reach this object through the static
        // PayUtils.instance.
        PayUtils.getInstance(PkGameActivity.this)
                .init(PkGameActivity.this);
        binding.imBack.setOnClickListener(backClick);
        binding.imBarBack.setOnClickListener(backClick);

        binding.btPkgameLeft.setSelected(true);
        binding.btPkgameRight.setSelected(false);

        // verticalOffset is 0 when the bar is fully expanded and falls to minus
        // getTotalScrollRange when fully collapsed. For example, with a range of 300, an offset of
        // -300 shows the compact title bar, while -120 hides it and records the intermediate
        // state.
        binding.pkAppbarlay.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                L.d(TAG, "onOffsetChanged--" + verticalOffset);
                if (verticalOffset == 0) {
                    binding.rlPkTitle.setVisibility(View.GONE);
                    if (barState != CollapsingToolbarLayoutState.EXPANDED) {
                        barState = CollapsingToolbarLayoutState.EXPANDED;
                    }
                } else if (Math.abs(verticalOffset) >= binding.pkAppbarlay.getTotalScrollRange()) {
                    binding.rlPkTitle.setVisibility(View.VISIBLE);
                    if (barState != CollapsingToolbarLayoutState.COLLAPSED) {
                        barState = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {
                    binding.rlPkTitle.setVisibility(View.GONE);
                    if (barState != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        //属于中间状态 正在滑动
                        barState = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }

                }
            }
        });

        // Both lists must be filled before setAdapter, because getCount and getPageTitle read them
        // directly.
        initFragments();

        initTitles();

        // Asynchronous; the header pool values fill in when the response arrives.
        getWcTypeList();

        // Each position returns the instance held in fragments, so setters called on those fields
        // act on the same objects the adapter hands out.
        binding.vpPkgame.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                //每次刷新都重建页面
                return POSITION_NONE;
            }
        });

        // Tabs are created from the adapter's page count and getPageTitle, so there is one tab per
        // entry in fragments.
        binding.tabPkView.setupWithViewPager(binding.vpPkgame);

        binding.tabPkView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Index 1 is PkGameCompetitionFragment, following the order in initFragments.
        if (wcId >= 0) {
            //来自比赛列表
            binding.vpPkgame.setCurrentItem(1);
        } else {
            binding.vpPkgame.setCurrentItem(0);
        }

        // Runs after the adapter is set; the rank reward URL and the web page URL arrive
        // asynchronously.
        getPageUrls();//初始化WEB页面地址
    }

    /**
     * 初始化标题
     */
    private void initTitles() {
        // Titles must follow the same order as fragments, because the adapter pairs them by
        // position.
        titles.add(getString(R.string.tx_pkrank_tips));
        titles.add(getString(R.string.tx_cp_tips));
        titles.add(getString(R.string.tx_mypk_tips));
        titles.add(getString(R.string.tx_pkrules_tips));
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        myPkGameFm = new MyPkGameFm();
        pkGameCompetitionFragment = new PkGameCompetitionFragment();
        pkGameRankFragment = new PkGameRankFragment();
        PkWebFragment pkWebFragment = new PkWebFragment();

        // The machine is pushed before the pages are attached, so each page starts with the
        // current machine type.
        myPkGameFm.setMachine(machine);
        pkGameCompetitionFragment.setMachine(machine);
        pkGameRankFragment.setMachine(machine);

        fragments.add(pkGameRankFragment);
        fragments.add(pkGameCompetitionFragment);
        fragments.add(myPkGameFm);
        fragments.add(pkWebFragment);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Layout clicks arrive through the view model's LiveData rather than through listeners on
        // the views.
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                switch (view.getId()) {
                    case R.id.bt_pkgame_left:
                        //游戏币
                        if (!binding.btPkgameLeft.isSelected()) {
                            machine = "pc";
                            binding.btPkgameLeft.setSelected(true);
                            binding.btPkgameRight.setSelected(false);
                            getWcTypeList();
                            if (myPkGameFm != null) {
                                myPkGameFm.setMachine(machine);
                            }
                            if (pkGameCompetitionFragment != null) {
                                pkGameCompetitionFragment.setMachine(machine);
                            }
                            if (pkGameRankFragment != null) {
                                pkGameRankFragment.setMachine(machine);
                            }
                        }
                        break;
                    case R.id.bt_pkgame_right:
                        // Only shows a toast; neither the machine nor the button selection
                        // changes.
                        ToastUtil.show("此模块暂未开放,敬请期待!");
                        break;
                    // Only logs here; finishing the activity is done by backClick, which initData
                    // attaches to im_back directly.
                    case R.id.im_back:
                        L.d(TAG, "backClick--");
                        break;
                }
            }
        });
    }

    private void getPageUrls() {
        // The first element of info should be a JSON object with "rank" and "wc" keys. An empty
        // info array leaves data empty, and nothing is updated.
        HttpUtil.getPageUrlList("", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                String data = "";
                if (info.length > 0) {
                    data = info[0];
                }
                L.d(TAG, "getPageUrls--" + code + msg + data);
                if (!TextUtils.isEmpty(data)) {
                    JSONObject urls = JSON.parseObject(data);
                    // Both casts rely on the fragment order set in initFragments.
                    PkGameRankFragment rankFragment = (PkGameRankFragment) fragments.get(0);
                    rankFragment.rewardUrl = urls.getString("rank");
                    PkWebFragment pkWebFragment = (PkWebFragment) fragments.get(3);
                    pkWebFragment.setWebUrl(urls.getString("wc"));
                }
            }
        });
    }

    /**
     * Attached to both back buttons; each press finishes the activity.
     */
    private NoMultiClickListener backClick = new NoMultiClickListener() {
        @Override
        public void onNoMultiClick(View view) {
            finish();
        }
    };

    /**
     * 获取Wc列表
     */
    private void getWcTypeList() {
        HttpUtil.getWCTypeList(machine, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                L.d(TAG, "getWcTypeList--onSuccess--" + "code--" + code + "--msg--" + msg + "--info--" + (info.length > 0 ? info[0] : ""));
                // An empty info array gives an empty string here. The null-or-empty check below
                // then leaves totalList, curMachineList and the header unchanged.
                JSONArray jsonArray = JSON.parseArray(info.length > 0 ? info[0] : "");
                if (jsonArray != null && jsonArray.size() > 0) {
                    // The array is written back to text and parsed again to get typed
                    // PkGameWcTypeListBean objects.
                    totalList = JSON.parseArray(jsonArray.toJSONString(), PkGameWcTypeListBean.class);
                    curMachineList.clear();
                    if (totalList != null && totalList.size() > 0) {
                        // Only entries whose machine matches the current machine are kept, and
                        // entries with an empty machine are skipped. curMachineList is reset
                        // before the results are added.
                        for (int i = 0; i < totalList.size(); i++) {
                            String curMachine = totalList.get(i).getMachine();
                            if (!TextUtils.isEmpty(curMachine)) {
                                if (curMachine.equals(machine)) {
                                    curMachineList.add(totalList.get(i));
                                }
                            }
                        }
                    }
                    // If no entry matches the machine, intPkGameTopData is skipped and the header
                    // keeps the amounts it showed before.
                    if (curMachineList.size() > 0) {
                        intPkGameTopData();//初始化顶部PK游戏数据
                    }
                }
            }
        });
    }

    /**
     * 初始化顶部PK游戏数据
     */
    private void intPkGameTopData() {
        // The same two-colour array is passed to all four pool views.
        int[] colors = new int[]{Color.parseColor("#DDDC6E"), Color.parseColor("#ECA521")};
        // Each entry is routed by cycle_type, and values other than 1, 2, 3 and 5 are ignored. If
        // two entries share a cycle type, the later one wins: entries with cycle 1 and amounts 100
        // then 250 leave the daily view showing "250".
        for (int i = 0; i < curMachineList.size(); i++) {
            if (curMachineList.get(i).getCycle_type() == 5) {
                //总奖池
                binding.tvTotalPkreward.setColor(colors);
                binding.tvTotalPkreward.setText(curMachineList.get(i).getPrize_amount() + "");
            } else if (curMachineList.get(i).getCycle_type() == 3) {
                //本月奖池
                binding.tvMonthlyPkreward.setColor(colors);
                binding.tvMonthlyPkreward.setText(curMachineList.get(i).getPrize_amount() + "");
            } else if (curMachineList.get(i).getCycle_type() == 2) {
                //本周奖池
                binding.tvWeeklyPkreward.setColor(colors);
                binding.tvWeeklyPkreward.setText(curMachineList.get(i).getPrize_amount() + "");
            } else if (curMachineList.get(i).getCycle_type() == 1) {
                //今日奖池
                binding.tvCurPkreward.setColor(colors);
                binding.tvCurPkreward.setText(curMachineList.get(i).getPrize_amount() + "");
            }
        }
    }

    /**
     * goPay跳转后再次refresh
     */
    @Override
    protected void onResume() {
        super.onResume();
        // isGotoPay is read from the static PayUtils instance. It is cleared right after
        // checkBmPk, so later resumes do not check again.
        if (PayUtils.instance != null) {
            if (PayUtils.instance.isGotoPay) {
                checkBmPk();
                PayUtils.instance.isGotoPay = false;
            }
        }
    }

    /**
     * 充值成功
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayPkSuccess(PaySuccessEvent event) {
        L.d(TAG, "onPayPkSuccess--");
        // payType is reset to NORMAL after the check; showChargeDialogWithPkGame sets it to PKGAME
        // before opening the payment window.
        checkBmPk();
        BasePayUtils.payType = PayType.NORMAL;
    }

    /**
     * 参加比赛应答
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPkGame(EventC event) {
        // checkBmPk and onQuit post this code themselves, so this activity also fetches the pools
        // again after each of them.
        if (event.code == EventC.EventCode.REFRESH_PKGAME) {
            getWcTypeList();
        }
    }


    /**
     * PK游戏币弹框
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showChargeDialogWithPkGame(EventC event) {
        // event.data must be a ChargeBean here, or the cast fails.
        if (event.code == 54) {
            // Set before the window opens, so that onPayPkSuccess can return payType to NORMAL
            // after a successful payment.
            BasePayUtils.payType = PayType.PKGAME;
            PayUtils.getInstance(PkGameActivity.this)
                    .showPayTypeWindow(getSupportFragmentManager(), 1, (ChargeBean) event.data);
        }
    }

    /**
     * 检查当前是否参加比赛
     */
    private void checkBmPk() {
        // After initData the list holds four pages, so this return only matters before the
        // fragments exist.
        if (fragments.size() == 0) return;
        loadingDialog.show();
        // Runs 2000 ms later on pkHandler. It posts REFRESH_PKGAME, which refreshPkGame here and
        // any other subscriber receive, then marks the competition page at index 1 as joined.
        pkHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                EventBus.getDefault().post(new EventC<>(EventC.EventCode.REFRESH_PKGAME));//PK游戏列表刷新
                ((PkGameCompetitionFragment) fragments.get(1)).setPkGameJoined();
            }
        }, 2000);

    }

    /**
     * Pk游戏退出
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quitPkGame(EventC event) {
        if (event.code == EventC.EventCode.PKGAMEQUIT) {
            // The result may arrive off the main thread, so the failure toast is posted through
            // runOnUiThread.
            PlayerManager.getInstance().finishWcGame(0, new PlayerManager.Callback() {
                @Override
                public void success(JSONObject response) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                public void failure(int errorCode, final String errorMsg, JSONObject response) {
                    L.d(TAG, "finishWcGame--failure--" + errorMsg);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Pk游戏退出还是在游戏
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quitPkStayGame(EventC event) {
        if (event.code == EventC.EventCode.PKGAMEQUIT_WITHSTAY) {
            // Same flow as quitPkGame but passes 1 to finishWcGame; failures show the returned
            // message as a toast.
            PlayerManager.getInstance().finishWcGame(1, new PlayerManager.Callback() {
                @Override
                public void success(JSONObject response) {
                    L.d(TAG, "quitPkGame--success");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                public void failure(int errorCode, final String errorMsg, JSONObject response) {
                    L.d(TAG, "quitPkGame--failure");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * 显示PK游戏结果
     */
    private void showPkGameResult() {

    }

    /**
     * Created during field initialisation, so it posts to the looper of the thread that builds the
     * activity. onDestroy clears its pending tasks.
     */
    private Handler pkHandler = new Handler();

    /**
     * Called by PkGameCountDownDialog through PkQuitResult and by onPkGameResult. It mirrors
     * checkBmPk but calls refresh() on the competition page instead of setPkGameJoined.
     */
    @Override
    public void onQuit() {
        if (fragments.size() > 0) {
            loadingDialog.show();
            pkHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                    EventBus.getDefault().post(new EventC<>(EventC.EventCode.REFRESH_PKGAME));//PK游戏列表刷新
                    ((PkGameCompetitionFragment) fragments.get(1)).refresh();
                }
            }, 2000);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goRuls(EventC event) {
        if (event.code == EventC.EventCode.PKRULES) {
            // Index 3 is the PkWebFragment that shows the rules page.
            binding.vpPkgame.setCurrentItem(3);
        }
    }

    /**
     * PK结束
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkGameResult(EventC event) {
        if (event.code == EventC.EventCode.PKGAME_RESULT) {
            // Clears the static in-game flag on BaseGameFragment before the lists refresh.
            BaseGameFragment.isPkGameNow = false;
            ToastUtil.show("PK" + getString(R.string.tx_pk_ended_tips));
            onQuit();
            // event.data must be a PkGameResultBean; its rank and pkRankCoins are copied into the
            // dialog fields before it is shown.
            PkGameResultBean resultBean = (PkGameResultBean) event.data;
            PkGameResultDialog pkGameResultDialog = new PkGameResultDialog();
            pkGameResultDialog.rank = resultBean.rank;
            pkGameResultDialog.rankReward = resultBean.pkRankCoins;
            if (!pkGameResultDialog.isAdded()) {
                // An exception thrown by show, for example after the activity's state has been
                // saved, is swallowed and the result dialog is simply not shown.
                try {
                    pkGameResultDialog.show(getSupportFragmentManager(), "PkGameResultDialog");
                } catch (Exception e) {
                }
            }
            // Dismissing with state loss allowed lets the clearing dialog close even after state
            // has been saved.
            if (pkGameClearingDialog != null && pkGameClearingDialog.isAdded()) {
                pkGameClearingDialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * PK结算中弹框
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPkClearDialog(EventC event) {
        if (event.code == EventC.EventCode.PKCLEARING) {
            JSONObject pkRes = (JSONObject) event.data;
            // One clearing dialog instance is created lazily and reused for every later PKCLEARING
            // event.
            if (pkGameClearingDialog == null) {
                pkGameClearingDialog = new PkGameClearingDialog();
            }
            pkGameClearingDialog.setCancelable(false);
            if (pkRes != null) {
                JSONObject params = pkRes.getJSONObject("params");
                if (params != null) {
                    // getIntValue returns 0 when the key is missing, so a params object without
                    // "rank" or "game_record" sets both to 0.
                    int rank = params.getIntValue("rank");
                    int game_record = params.getIntValue("game_record");
                    pkGameClearingDialog.setRank(rank);
                    pkGameClearingDialog.setRankReward(game_record);
                }
            }
            // The isAdded check stops a repeated PKCLEARING event from showing the same instance
            // twice.
            if (!pkGameClearingDialog.isAdded()) {
                pkGameClearingDialog.show(getSupportFragmentManager(), "pkGameClearingDialog");
            }
        }
    }

    /**
     * 排行榜领奖
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReward(EventC event) {
        if (event.code == EventC.EventCode.GET_REWARD) {
            ToastUtil.show(WordUtil.getString(R.string.get_reward_success));
            // The cast relies on index 0 being the rank page.
            PkGameRankFragment pkGameRankFragment = (PkGameRankFragment) fragments.get(0);
            pkGameRankFragment.setReward();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // getBalancePaySuccess runs before super, and only when a PayUtils instance exists and the
        // request code is one of the three listed.
        if (PayUtils.instance != null) {
            //支付页面返回的请求码
            if (requestCode == 5 || requestCode == 6 || requestCode == 9) {
                PayUtils.instance.getBalancePaySuccess();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        // Removes the pending 2000 ms tasks, so they cannot touch the dialog or the fragments
        // after the activity is gone.
        pkHandler.removeCallbacksAndMessages(null);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (PayUtils.instance != null) {
            PayUtils.instance.destroy();
        }
        // Paired with the register call in initData; after this, no EventC or PaySuccessEvent
        // reaches this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
