/*
 * Shows a swipeable row of PK competitions above a paged, pull-to-refresh ranking list for the
 * competition in focus. Loading runs as a chain. loadData or a reload calls getWcPastList, which
 * stores the reversed past list and then calls getWcList to append current entries. initPkGameVp
 * then rebuilds one page fragment per entry, and initPkPage fills the header and requests page 1
 * of the ranking. A page position is used as an index into pkGameCpListBeanList, which these
 * steps, curPage, wcId and the pager's page listener all share. A countdown timer drives the
 * remaining-time digits of a running competition, and a second timer reloads everything every 15
 * seconds while a competition runs or is being cleared.
 */
package com.calrenix.wawa.fragment.pkgame;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.PkGameActivity;
import com.calrenix.wawa.adapter.pkgame.PkCpListAdapter;
import com.calrenix.wawa.adapter.pkgame.PkCpListAdapter2;
import com.calrenix.wawa.bean.PkCpItemListBean;
import com.calrenix.wawa.bean.PkGameCpListBean;
import com.calrenix.wawa.databinding.PkgameCompetitionFmLayBinding;
import com.calrenix.wawa.enumpk.PayType;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.fragment.viewmodel.pkgame.PkGameCompetitionViewModel;
import com.calrenix.wawa.gameroom.dialog.PkGameCountDownDialog;
import com.calrenix.wawa.gameroom.dialog.PkPayforGameDialog;
import com.calrenix.wawa.gameroom.fragment.PCGameFragment;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.mvvm.base.MVVMLazyBaseFragment;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.pay.PayUtils;
import com.calrenix.wawa.utils.DateUtil;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.widget.PkVp;
import com.lib.baselib.utils.TimerUtils;
import com.lzy.okgo.model.Response;
import com.pridatra.wawajisdk.source.control.PlayerManager;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.yuyang.stickyheaders.StickyLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.calrenix.wawa.widget.viewpager.transform.ScalePageTransformer;

public class PkGameCompetitionFragment extends MVVMLazyBaseFragment<PkgameCompetitionFmLayBinding, PkGameCompetitionViewModel> implements OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = "PkGameCompetitionFragment";
    /**
     * mPage pages the ranking list of the selected competition; mPkGamePage is the page sent with
     * both competition list requests and is reset to 1 on every reload.
     */
    private int mPage = 1, mPkGamePage = 1;
    private PkCpListAdapter pkCpListAdapter;
    private PkCpListAdapter2 pkCpListAdapter2;
    /**
     * Holds past entries (reversed) followed by current entries, and both page positions and
     * curPage index into it. getWcPastList replaces the reference, and getWcList compares against
     * it to spot outdated replies.
     */
    private List<PkGameCpListBean> pkGameCpListBeanList = new ArrayList<>();
    /**
     * Set by onLoadMore and onRefresh and cleared by the ranking request's callbacks, which read
     * them to decide whether rows are appended or replaced and which indicator to finish.
     */
    private boolean isLoadMore = false, isRefresh = false;
    private StickyLinearLayoutManager stickyLinearLayoutManager;
    /**
     * Entry of the page last passed to initPkPage; the join button's click handler reads it, so it
     * must be set before the button can act.
     */
    private PkGameCpListBean pkGameCpListBean = null;
    /**
     * timerUtils counts down to the end of a running competition, and timerUtils1 is the repeating
     * 15-second reload. initPkPage cancels both before starting new ones, so at most one of each
     * comes from the current entry.
     */
    private TimerUtils timerUtils, timerUtils1;
    private TextView tvPkgameJoin, tvPktimeTips, tvPktime1, tvPktime2, tvPktime3, tvPktime4, tvPktime5, tvPktime6, tvPkgameCpTips;
    private LinearLayout ll_pkgame_tips2, llTime3;
    private PkVp vp_pkgame_cp;
    private PlayerManager gamePlayerManager = null;
    private String machine;
    /**
     * Index of the page to show after a rebuild; getWcPastList treats 0 as unset and replaces it
     * with the number of past entries.
     */
    public int curPage = 0;
    /**
     * Id of the competition in focus, sent with ranking requests; -1 means none has been chosen
     * yet.
     */
    public int wcId = -1;
    private PkGameCountDownDialog pkGameCountDownDialog = null;
    private PkPayforGameDialog pkPayforGameDialog = null;
    /**
     * Backing list for the pager adapter; initPkGameVp refills it with new fragment instances on
     * every load.
     */
    public List<Fragment> pkGameFragments = new ArrayList<>();

    private StickyLinearLayoutManager.StickyHeaderListener stickyHeaderListener = new StickyLinearLayoutManager.StickyHeaderListener() {
        @Override
        public void headerAttached(View headerView, int adapterPosition) {
            L.d(TAG, "headerAttached--");
        }

        @Override
        public void headerDetached(View headerView, int adapterPosition) {
            L.d(TAG, "headerDetached--");
        }
    };
    private Handler pkHandler = new Handler();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pkgame_competition_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        initTopView();
        initPkHeaderView();
        binding.lvPkgameItemrank.setLayoutManager(new LinearLayoutManager(mAvtivity, LinearLayoutManager.VERTICAL, false));
        if (pkCpListAdapter == null) {
            pkCpListAdapter = new PkCpListAdapter(mAvtivity, R.layout.pkrank_normalitem_lay, new ArrayList<>());
        }
        binding.lvPkgameItemrank.setAdapter(pkCpListAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(mAvtivity));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(mAvtivity));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //观察点击事件
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                switch (view.getId()) {
                }
            }
        });
    }

    @Override
    protected void loadData() {
        getWcPastList();
    }

    private void initPkHeaderView() {
        L.d(TAG, "initPkHeaderView--");
        // What the button does depends on both the competition status and the user's record
        // status, read from pkGameCpListBean as last set by initPkPage.
        tvPkgameJoin.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                switch (pkGameCpListBean.getStatus()){
                    case 2:
                        if (pkGameCpListBean.wcToyrecordStatus == 4) {
                            // Status 2 with record status 4 is the case where initPkPage shows the
                            // join image. The competition id and pay type are stored in static
                            // fields of the pay classes before the pay dialog opens.
                            PayUtils.wcId = wcId;
                            BasePayUtils.payType = PayType.PKGAME;
                            if (pkPayforGameDialog == null) {
                                pkPayforGameDialog = new PkPayforGameDialog();
                            }
                            pkPayforGameDialog.wcId = wcId;
                            // The dialog instance is reused and shown only when it is not already
                            // added, so a quick second tap cannot add it twice.
                            if (!pkPayforGameDialog.isAdded()) {
                                pkPayforGameDialog.show(getFragmentManager(), "pkPayforGameDialog");
                            }
                        }
                        break;
                    case 3:
                        // Status 3 with record status 2 opens the countdown dialog, fed with the
                        // static rank coins from PCGameFragment. initPkPage and initTimesShow keep
                        // pushing the remaining seconds to this same instance.
                        if (pkGameCpListBean.wcToyrecordStatus == 2) {
                            if (pkGameCountDownDialog == null) {
                                pkGameCountDownDialog = new PkGameCountDownDialog();
                            }
                            pkGameCountDownDialog.isGameRoom = true;
                            pkGameCountDownDialog.setPkResultCoins(PCGameFragment.pkRankCoins);
                            if (!pkGameCountDownDialog.isAdded()) {
                                pkGameCountDownDialog.show(getFragmentManager(), "pkGameCountDownDialog");
                            }
                        }
                        break;
                    default:
                }
            }
        });
        if (vp_pkgame_cp.getAdapter() == null) {
            vp_pkgame_cp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return pkGameFragments.size();
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return pkGameFragments.get(position);
                }

                @Override
                public long getItemId(int position) {
                    // Using each fragment's hash as the item id gives every freshly built fragment
                    // a new id. FragmentPagerAdapter therefore does not find and reuse a page
                    // fragment from an earlier load at the same position.
                    return pkGameFragments.get(position).hashCode();
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    super.destroyItem(container, position, object);
                    // A page replaced by a reload is removed, not kept detached in the manager.
                    if (!pkGameFragments.contains(object)) {
                        getChildFragmentManager().beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
                    }
                }

                @Override
                public int getItemPosition(@NonNull Object object) {
                    // Returning POSITION_NONE makes notifyDataSetChanged drop and recreate every
                    // page, which initPkGameVp relies on because it replaces all fragment
                    // instances.
                    return POSITION_NONE;
                }
            });
        }
        vp_pkgame_cp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                L.d(TAG, "onPageSelected--");
                curPage = position;
                // Keeps an empty list from being indexed when the pager reports a page before any
                // data has arrived.
                if (pkGameFragments.size() > 0 && pkGameCpListBeanList.size() > 0) {
                    wcId = pkGameCpListBeanList.get(position).getWc_id();
                    initPkPage(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * ViewPager reports onPageSelected only when the item actually changes, so selecting the page
     * already shown does not rerun initPkPage.
     */
    public void setCurPage(int curPage) {
        this.curPage = curPage;
        vp_pkgame_cp.setCurrentItem(curPage, true);
    }

    /**
     * Rebuilds the header for one entry, then reloads page 1 of its ranking. Both timers are
     * cancelled first so that a countdown or reload loop started for the previously shown entry
     * cannot keep firing.
     */
    private void initPkPage(int position) {
        L.d(TAG, "initPkPage---");
        if (timerUtils != null) {
            timerUtils.cancel();
            timerUtils = null;
        }
        if (timerUtils1 != null) {
            timerUtils1.cancel();
            timerUtils1 = null;
        }
        if (pkGameCpListBeanList.size() > 0) {
            // The adapter receives the status and, in the switch below, whether rows may lead into
            // a game room; only status 3 allows that.
            pkCpListAdapter.pkStatus = pkGameCpListBeanList.get(position).getStatus();
            pkGameCpListBeanList.get(position).getCycle_type();
            wcId = pkGameCpListBeanList.get(position).getWc_id();
            pkGameCpListBean = pkGameCpListBeanList.get(position);
            // Cycle type 1 shows the prize and the player count. Any other type also appends the
            // daily prize amount and its number of days between the prize and the player count.
            if (pkGameCpListBean.getCycle_type() == 1) {
                tvPkgameCpTips.setText(getString(R.string.tx_chipienship_tips) + getString(R.string.tx_reward_tips) + " " + pkGameCpListBean.prizeAmount + getString(R.string.wawa_bi)
                        + "    " + getString(R.string.tx_pk_numer) + pkGameCpListBean.getPlayers() + getString(R.string.ren));
            } else {
                tvPkgameCpTips.setText(getString(R.string.tx_chipienship_tips) + getString(R.string.tx_reward_tips)+ " " + pkGameCpListBean.prizeAmount + getString(R.string.wawa_bi)
                        + "+" + getString(R.string.Dayli) + " " + pkGameCpListBean.dailyPrizeAmount + getString(R.string.wawa_bi) + "*" + pkGameCpListBean.dailyPrizeDays + " " + getString(R.string.day_str)
                        + "    " + getString(R.string.tx_pk_numer) + pkGameCpListBean.getPlayers() + getString(R.string.ren));
            }
            // Statuses 1 and 2 show the start time, 3 counts down to the end time, and 4 hides the
            // time row. Status 0 only disables game-room entry, and any other value changes
            // nothing here; in both cases the header views keep what the previous entry set.
            switch (pkGameCpListBean.getStatus()) {
                case 0:
                    pkCpListAdapter.canGoGameRoom = false;
                    break;
                case 1:
                    pkCpListAdapter.canGoGameRoom = false;
                    ll_pkgame_tips2.setVisibility(View.VISIBLE);
                    tvPktimeTips.setText(mAvtivity.getString(R.string.tx_startpk_time_tips));
                    llTime3.setVisibility(View.GONE);
                    tvPkgameJoin.setVisibility(View.VISIBLE);
                    // start_time is in seconds. Multiplying by 1000L keeps the product in long
                    // milliseconds for the formatter, and initStartTime shows only the hours and
                    // minutes of the result.
                    initStartTime(DateUtil.getDataString(pkGameCpListBean.getStart_time() * 1000L, "HH:mm:ss"));
                    tvPkgameJoin.setPadding(0, DpUtil.dp2px(12), 0, 0);
                    ViewGroup.LayoutParams layoutParams0 = tvPkgameJoin.getLayoutParams();
                    layoutParams0.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams0.height = DpUtil.dp2px(45);
                    tvPkgameJoin.setLayoutParams(layoutParams0);
                    tvPkgameJoin.setText(getString(R.string.tx_jqqd_tips));
                    GradientDrawable gradientDrawable3 = new GradientDrawable();
                    gradientDrawable3.setCornerRadius(DpUtil.dp2px(7));
                    gradientDrawable3.setColor(Color.parseColor("#361F62"));
                    tvPkgameJoin.setBackground(gradientDrawable3);
                    break;
                case 2:
                    pkCpListAdapter.canGoGameRoom = false;
                    ll_pkgame_tips2.setVisibility(View.VISIBLE);
                    tvPktimeTips.setText(mAvtivity.getString(R.string.tx_startpk_time_tips));
                    llTime3.setVisibility(View.GONE);
                    initStartTime(DateUtil.getDataString(pkGameCpListBean.getStart_time() * 1000L, "HH:mm:ss"));
                    tvPkgameJoin.setVisibility(View.VISIBLE);
                    if (pkGameCpListBean.wcToyrecordStatus == 4) {
                        ViewGroup.LayoutParams layoutParams = tvPkgameJoin.getLayoutParams();
                        int screenWidth = ScreenUtils.getScreenWidth();
                        // The join image is sized from the screen. On a 1080-pixel-wide screen the
                        // width is (int) 855.36 = 855 and the height is (int) (855 × 0.262) = 224.
                        layoutParams.width = (int) (screenWidth * 0.792);
                        layoutParams.height = (int) (layoutParams.width * 0.262);
                        tvPkgameJoin.setLayoutParams(layoutParams);
                        tvPkgameJoin.setBackgroundResource(R.mipmap.im_pkgame_join);
                        tvPkgameJoin.setText(getString(R.string.tx_pk_bmtips));
                        tvPkgameJoin.setPadding(0, DpUtil.dp2px(18), 0, 0);
                    } else {
                        tvPkgameJoin.setText(getString(R.string.tx_bmed_tips));
                        tvPkgameJoin.setPadding(0, DpUtil.dp2px(12), 0, 0);
                        ViewGroup.LayoutParams layoutParams1 = tvPkgameJoin.getLayoutParams();
                        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams1.height = DpUtil.dp2px(45);
                        tvPkgameJoin.setLayoutParams(layoutParams1);
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setCornerRadius(DpUtil.dp2px(7));
                        gradientDrawable.setColor(Color.parseColor("#361F62"));
                        tvPkgameJoin.setBackground(gradientDrawable);
                    }
                    break;
                case 3:
                    pkCpListAdapter.canGoGameRoom = true;
                    ll_pkgame_tips2.setVisibility(View.VISIBLE);
                    tvPktimeTips.setText(getString(R.string.tx_resh_time_tips));
                    llTime3.setVisibility(View.VISIBLE);
                    long current = System.currentTimeMillis();//当前时间毫秒数
                    long end = pkGameCpListBean.getEnd_time() * 1000L;
                    // Remaining time in milliseconds, since end_time is in seconds. An end time in
                    // the past gives a negative value, which is clamped to 0 and shown as all
                    // zeros right away.
                    long kx = end - current;
                    if (kx <= 0) {
                        kx = 0;
                        initTimesShow(0);
                    }
                    if (pkGameCountDownDialog != null) {
                        // An open countdown dialog receives whole seconds; for example, 90500 ms
                        // becomes 90.
                        pkGameCountDownDialog.setPkCountDownTime(kx / 1000);
                    }
                    // The timer runs for the remaining time with one-second ticks, and each tick
                    // value goes to initTimesShow, which reads it as a count of seconds.
                    timerUtils = new TimerUtils(kx, 1000);
                    timerUtils.setTimeCountDownListener(new TimerUtils.TimeCountDownListener() {
                        @Override
                        public void onFinish() {
                            L.d(TAG, "PkGameCpTime--onFinish--");
                        }

                        @Override
                        public void onResh(int millisUntilFinished) {
                            final int s = millisUntilFinished;
                            L.d(TAG, "PkGameCpTimeRest--" + s);
                            initTimesShow(s);
                        }
                    });
                    timerUtils.start();
                    // While a competition runs, the 15-second loop in startTime1 reloads the
                    // lists, so status changes appear without user action.
                    startTime1();
                    tvPkgameJoin.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams2 = tvPkgameJoin.getLayoutParams();
                    layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams2.height = DpUtil.dp2px(45);
                    tvPkgameJoin.setLayoutParams(layoutParams2);
                    tvPkgameJoin.setPadding(0, DpUtil.dp2px(12), 0, 0);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // The button follows the record status: 0 and 4 hide it, 1 gives a dark
                    // button, 2 a blue one, and 3 a grey one whose text depends on clearing.
                    switch (pkGameCpListBean.wcToyrecordStatus) {
                        case 0:
                            tvPkgameJoin.setVisibility(View.GONE);
                            break;
                        case 2:
                            tvPkgameJoin.setText(getString(R.string.tx_endpk_tips));
                            gradientDrawable.setCornerRadius(DpUtil.dp2px(7));
                            gradientDrawable.setColor(Color.parseColor("#198BFF"));
                            tvPkgameJoin.setBackground(gradientDrawable);
                            break;
                        case 3:
                            if(pkGameCpListBean.clearing==1){
                                tvPkgameJoin.setText(getString(R.string.tx_caculating_tips));
                            }else {
                                tvPkgameJoin.setText(getString(R.string.tx_upk_ended_tips));
                            }
                            gradientDrawable.setCornerRadius(DpUtil.dp2px(7));
                            gradientDrawable.setColor(Color.parseColor("#B0B0B0"));
                            tvPkgameJoin.setBackground(gradientDrawable);
                            break;
                        case 1:
                            tvPkgameJoin.setText(getString(R.string.tx_bmed_tips));
                            gradientDrawable.setCornerRadius(DpUtil.dp2px(7));
                            gradientDrawable.setColor(Color.parseColor("#361F62"));
                            tvPkgameJoin.setBackground(gradientDrawable);
                            break;
                        case 4:
                            tvPkgameJoin.setVisibility(View.GONE);
                            break;
                    }
                    break;
                case 4:
                    pkCpListAdapter.canGoGameRoom = false;
                    ll_pkgame_tips2.setVisibility(View.GONE);
                    tvPkgameJoin.setVisibility(View.VISIBLE);
                    tvPkgameJoin.setPadding(0, DpUtil.dp2px(12), 0, 0);
                    ViewGroup.LayoutParams layoutParams3 = tvPkgameJoin.getLayoutParams();
                    layoutParams3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams3.height = DpUtil.dp2px(45);
                    tvPkgameJoin.setLayoutParams(layoutParams3);
                    // With clearing == 1 the reload loop keeps running until a reload brings a
                    // different clearing value; otherwise no timer runs for an ended competition.
                    if(pkGameCpListBean.clearing==1){
                        tvPkgameJoin.setText(getString(R.string.tx_caculating_tips));
                        startTime1();
                    }else {
                        tvPkgameJoin.setText(getString(R.string.tx_pkend_tips));
                    }
                    GradientDrawable gradientDrawable1 = new GradientDrawable();
                    gradientDrawable1.setCornerRadius(DpUtil.dp2px(7));
                    gradientDrawable1.setColor(Color.parseColor("#B0B0B0"));
                    tvPkgameJoin.setBackground(gradientDrawable1);
                    break;
            }
        }
        // Every page change restarts the ranking at page 1 for the newly focused wcId.
        mPage = 1;
        getPkGameCompetitionList(wcId);
    }

    /**
     * Starts a 15-second timer whose finish reloads this fragment through refresh() and posts
     * REFRESH_PKGAME to other EventBus subscribers. The reload reaches initPkPage again, which
     * cancels this timer and starts a new one if the entry still needs it, so the cycle repeats.
     */
    private void startTime1() {
        timerUtils1 = new TimerUtils(15000, 1000);
        timerUtils1.setTimeCountDownListener(new TimerUtils.TimeCountDownListener() {
            @Override
            public void onResh(int millisUntilFinished) {
                L.d(TAG, "setTimeCountDownListener--" + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                L.d(TAG, "setTimeCountDownListener--onFinish--");
                timerUtils1.setRestTime(15000);
                refresh();
                EventC<Object> objectEventC = new EventC<Object>(EventC.EventCode.REFRESH_PKGAME);
                EventBus.getDefault().post(objectEventC);
            }
        });
        timerUtils1.start();
    }

    /**
     * Expects an "HH:mm:ss" string. Characters 0, 1, 3 and 4 are the hour and minute digits,
     * skipping the colon at index 2, and the seconds are not written. For "09:30:00" the four
     * views show 0, 9, 3 and 0.
     */
    private void initStartTime(String time) {
        L.d(TAG, "initStartTime--" + time);
        tvPktime1.setText("" + time.charAt(0));
        tvPktime2.setText("" + time.charAt(1));
        tvPktime3.setText("" + time.charAt(3));
        tvPktime4.setText("" + time.charAt(4));
    }

    /**
     * Splits a count of seconds into zero-padded hours, minutes and seconds, writes one digit per
     * view and also forwards the count to the countdown dialog. For 3725 the string is "01:02:05",
     * and the views get 0, 1, 0, 2, 0, 5. Offsets are counted from the end, so at 100 hours or
     * more ("100:00:00") only the last two hour digits appear.
     */
    private void initTimesShow(int s) {
        int hour = s / 3600;
        int minute = (s % 3600) / 60;
        int second = s % 60;
        String format_to_string = String.format("%02d:%02d:%02d", hour, minute, second);
        L.d(TAG, "initTimesShow--" + s + format_to_string);
        if (pkGameCountDownDialog != null) {
            pkGameCountDownDialog.setPkCountDownTime(s);
        }
        tvPktime1.setText("" + format_to_string.charAt(format_to_string.length() - 8));
        tvPktime2.setText("" + format_to_string.charAt(format_to_string.length() - 7));
        tvPktime3.setText("" + format_to_string.charAt(format_to_string.length() - 5));
        tvPktime4.setText("" + format_to_string.charAt(format_to_string.length() - 4));
        tvPktime5.setText("" + format_to_string.charAt(format_to_string.length() - 2));
        tvPktime6.setText("" + format_to_string.charAt(format_to_string.length() - 1));
    }

    /**
     * Loads page mPage of the ranking for one competition. isLoadMore and isRefresh decide whether
     * the rows are appended or replace the list, and which indicator is finished.
     */
    private void getPkGameCompetitionList(int wcId) {
        // The request is skipped only when there is neither an adapter nor a competition id.
        if (pkCpListAdapter == null && wcId < 0) {
            return;
        }
        HttpUtil.getWCToyrecord(mPage, wcId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                String data = "";
                if (info.length > 0) {
                    data = info[0];
                }
                // A positive code is treated as a server error and only shows its message.
                if (code > 0) {
                    ToastUtil.show(msg);
                } else {
                    if (!TextUtils.isEmpty(data)) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            List<PkCpItemListBean> pkCpItemListBeanList = JSON.parseArray(jsonArray.toJSONString(), PkCpItemListBean.class);
                            // Load-more results are appended to the existing rows. Otherwise the
                            // new list replaces the current rows and the no-data view is hidden.
                            if (isLoadMore) {
                                isLoadMore = false;
                                binding.refreshLayout.finishLoadMore();
                                pkCpListAdapter.addDatas(pkCpItemListBeanList);
                            } else {
                                binding.tvNodata.setVisibility(View.GONE);
                                binding.lvPkgameItemrank.setVisibility(View.VISIBLE);
                                if (isRefresh) {
                                    isRefresh = false;
                                    binding.refreshLayout.finishRefresh();
                                }
                                pkCpListAdapter.setDatas(pkCpItemListBeanList);
                            }
                        } else {
                            // An empty page during load-more ends the spinner but keeps load-more
                            // enabled, while an empty first page shows the no-data view instead of
                            // the list.
                            if (isLoadMore) {
                                isLoadMore = false;
                                binding.refreshLayout.finishLoadMore();
                                binding.refreshLayout.setEnableLoadMore(true);
                            } else {
                                binding.tvNodata.setVisibility(View.VISIBLE);
                                binding.lvPkgameItemrank.setVisibility(View.GONE);
                                if (isRefresh) {
                                    isRefresh = false;
                                    binding.refreshLayout.finishRefresh();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                if (isRefresh) {
                    isRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    // Rolling mPage back lets the next load-more ask for the same page. For
                    // example, a failed page 3 leaves mPage at 2, so the next attempt requests 3
                    // again.
                    mPage--;
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Looks up the header views inside pkTop and sets the pager's page width, spacing, retained
     * pages and transition.
     */
    private void initTopView() {
        View pkrankTopLay = binding.pkTop;
        vp_pkgame_cp = pkrankTopLay.findViewById(R.id.vp_pkgame_cp);
        tvPkgameCpTips = pkrankTopLay.findViewById(R.id.tv_pkgame_cp_tips);
        ll_pkgame_tips2 = pkrankTopLay.findViewById(R.id.ll_pkgame_tips2);
        tvPktimeTips = pkrankTopLay.findViewById(R.id.tv_pktime_tips);
        tvPktime1 = pkrankTopLay.findViewById(R.id.tv_pktime1);
        tvPktime2 = pkrankTopLay.findViewById(R.id.tv_pktime2);
        tvPktime3 = pkrankTopLay.findViewById(R.id.tv_pktime3);
        tvPktime4 = pkrankTopLay.findViewById(R.id.tv_pktime4);
        llTime3 = pkrankTopLay.findViewById(R.id.ll_time3);
        tvPktime5 = pkrankTopLay.findViewById(R.id.tv_pktime5);
        tvPktime6 = pkrankTopLay.findViewById(R.id.tv_pktime6);
        tvPkgameJoin = pkrankTopLay.findViewById(R.id.tv_pkgame_join);

        vp_pkgame_cp.setPadding(0, DpUtil.dp2px(10), ScreenUtils.getScreenWidth() - DpUtil.dp2px(106), DpUtil.dp2px(10));
        //用于设置vp 可以左右滑动的范围
        int chapterItemHorizontalPadding = ScreenUtils.getScreenWidth() - DpUtil.dp2px(200);
        // A right padding of the screen width minus 200dp narrows each page to about 200dp when
        // the pager spans the screen. For example, 1080 px at density 3 gives 1080 − 600 = 480 px
        // of padding and 600 px pages.
        vp_pkgame_cp.setPadding(0, 0, chapterItemHorizontalPadding, 0);
        vp_pkgame_cp.setPageMargin(DpUtil.dp2px(5));
        // Keeps up to three pages on each side of the current one created, so nearby competition
        // fragments are not rebuilt while swiping.
        vp_pkgame_cp.setOffscreenPageLimit(3);

        // 设置切换viewpager的动画
        ScalePageTransformer pagerTransformer = new ScalePageTransformer(true);
        pagerTransformer.minScale = 0.857f;
        vp_pkgame_cp.setPageTransformer(true, pagerTransformer);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventC event) {
        switch (event.code) {
            case EventC.EventCode.PKGAME_REFRESHLIST:
                L.d(TAG, "refreshList---");
                break;
            default:
        }
    }

    /**
     * On PKRANK_DATAS this reloads page 1 of the ranking for the current wcId; it is delivered on
     * the main thread because the callbacks touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRankInfo(EventC event) {
        switch (event.code) {
            case EventC.EventCode.PKRANK_DATAS:
                L.d(TAG, "refreshRankInfo--");
                mPage = 1;
                getPkGameCompetitionList(wcId);
                break;
            default:
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering pairs with the registration in initData. The timers are cancelled so their
        // callbacks cannot reach the binding after the view is gone.
        EventBus.getDefault().unregister(this);
        if (timerUtils1 != null) {
            timerUtils1.cancel();
            timerUtils1 = null;
        }
        if (timerUtils != null) {
            timerUtils.cancel();
            timerUtils = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads both competition lists from the start, re-enables load-more and
        // posts REFRESH_PKGAME. getWcPastList finishes the indicator itself, and isRefresh lets
        // the ranking request that follows finish it too.
        mPage = 1;
        isRefresh = true;
        binding.refreshLayout.setEnableLoadMore(true);
        mPkGamePage = 1;
        pkGameCpListBeanList.clear();
        getWcPastList();
        EventBus.getDefault().post(new EventC<Object>(EventC.EventCode.REFRESH_PKGAME));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // mPage is advanced before the request, and the error path rolls it back.
        mPage++;
        isLoadMore = true;
        getPkGameCompetitionList(wcId);
    }

    @Override
    public void onDestroy() {
        // Repeats the timer cleanup; the null checks make it do nothing when onDestroyView already
        // ran.
        if (timerUtils1 != null) {
            timerUtils1.cancel();
            timerUtils1 = null;
        }
        if (timerUtils != null) {
            timerUtils.cancel();
            timerUtils = null;
        }
        super.onDestroy();
    }

    /**
     * Reloads everything while keeping curPage, so the same index is selected again. If curPage is
     * 0, getWcPastList moves it to the first current entry.
     */
    public void setPkGameJoined() {
        mPage = 1;
        mPkGamePage = 1;
        pkGameCpListBeanList.clear();
        getWcPastList();
    }

    /**
     * Performs the same reload as setPkGameJoined; the 15-second loop in startTime1 also calls it.
     */
    public void refresh() {
        mPage = 1;
        mPkGamePage = 1;
        pkGameCpListBeanList.clear();
        getWcPastList();
    }

    /**
     * Stores the machine sent with both list requests and resets curPage so the first current
     * entry is chosen. It reloads right away only when mIsFirstLoad is false and mIsPrepare and
     * mIsVisible are true; otherwise the value is just kept for later requests.
     */
    public void setMachine(String machine) {
        this.machine = machine;
        if (!mIsFirstLoad && mIsPrepare && mIsVisible) {
            mPage = 1;
            mPkGamePage = 1;
            curPage = 0;
            pkGameCpListBeanList.clear();
            getWcPastList();
        }
    }

    /**
     * First step of the load chain: replaces pkGameCpListBeanList with the past list reversed from
     * the server order. It calls getWcList only after a reply with code 0 and data, so a failure
     * leaves the pager as it was.
     */
    private void getWcPastList() {
        HttpUtil.getWCPastList(mPkGamePage, machine, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The refresh indicator is finished for every reply, whatever its code.
                binding.refreshLayout.finishRefresh();
                if (code == 0) {
                    if (info.length > 0) {
                        String data = info[0];
                        JSONObject jsonObject = JSON.parseObject(data);
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        pkGameCpListBeanList = jsonArray == null ? new ArrayList<PkGameCpListBean>() : JSON.parseArray(jsonArray.toJSONString(), PkGameCpListBean.class);
                        Collections.reverse(pkGameCpListBeanList);
                        // An unset curPage becomes the number of past entries, which is the index
                        // the first current entry takes once getWcList appends it; for example, 3
                        // past entries give curPage 3.
                        if (curPage == 0) {
                            curPage = pkGameCpListBeanList.size();
                        }
                        getWcList();
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Second step of the chain: appends current competitions to the list built by getWcPastList,
     * picks the page to show and rebuilds the pager.
     */
    private void getWcList() {
        L.d(TAG, "getWcList--mPkGamePage--" + mPkGamePage + "--machine--" + machine);
        final List<PkGameCpListBean> baseList = pkGameCpListBeanList;
        HttpUtil.getWCList(mPkGamePage, machine, -1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A newer past-list reply has replaced the list, so this reply is outdated.
                if (baseList != pkGameCpListBeanList) {
                    return;
                }
                if (code == 0) {
                    if (info.length > 0) {
                        String data = info[0];
                        JSONObject jsonObject = JSON.parseObject(data);
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        List<PkGameCpListBean> pkGameCpListBeans = JSON.parseArray(jsonArray == null ? null : jsonArray.toJSONString(), PkGameCpListBean.class);
                        if (pkGameCpListBeans != null && pkGameCpListBeans.size() > 0) {
                            pkGameCpListBeanList.addAll(pkGameCpListBeans);
                        }
                        // A competition id held by PkGameActivity overrides curPage with the index
                        // of the matching entry, the last one if several match. The id is then
                        // reset to -1 so it applies only once.
                        if (((PkGameActivity) mAvtivity).wcId >= 0) {
                            for (int i = 0; i < pkGameCpListBeanList.size(); i++) {
                                if (pkGameCpListBeanList.get(i).getWc_id() == ((PkGameActivity) mAvtivity).wcId) {
                                    curPage = i;
                                }
                            }
                            ((PkGameActivity) mAvtivity).wcId = -1;
                        }
                        // The whole header is hidden when neither list returned any entries.
                        if (pkGameCpListBeanList.size() > 0) {
                            binding.pkTop.setVisibility(View.VISIBLE);
                        } else {
                            binding.pkTop.setVisibility(View.GONE);
                        }
                        initPkGameVp();
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                ToastUtil.show(response.message());
            }
        });
    }

    /**
     * Rebuilds one item fragment per entry, marks the one at curPage as selected and makes the
     * pager show curPage.
     */
    private void initPkGameVp() {
        L.d(TAG, "initPkGameVp--");
        pkGameFragments.clear();
        if (pkGameCpListBeanList.size() > 0) {
            for (int i = 0; i < pkGameCpListBeanList.size(); i++) {
                PkGameCompetitionItemFragment pkGameCompetitionItemFragment = new PkGameCompetitionItemFragment();
                if (i == curPage) {
                    pkGameCompetitionItemFragment.setIsFragmentSelected(true);
                }
                pkGameCompetitionItemFragment.itemPos = i;
                pkGameCompetitionItemFragment.setPkGameCpListBean(pkGameCpListBeanList.get(i));
                pkGameFragments.add(pkGameCompetitionItemFragment);
            }
            // Together with POSITION_NONE and the hash-based item ids, this swaps every page for
            // the new fragments.
            if (vp_pkgame_cp.getAdapter() != null) {
                vp_pkgame_cp.getAdapter().notifyDataSetChanged();
            }
            // When the pager already sits on curPage, no onPageSelected follows, so initPkPage is
            // called directly. Otherwise the page change triggers it through the listener.
            if (vp_pkgame_cp.getCurrentItem() == curPage) {
                initPkPage(curPage);
            } else {
                vp_pkgame_cp.setCurrentItem(curPage, true);
            }
        } else {
            // With no entries curPage goes back to 0 and no page is set up, so the ranking is not
            // reloaded here.
            curPage = 0;
        }
    }
}
