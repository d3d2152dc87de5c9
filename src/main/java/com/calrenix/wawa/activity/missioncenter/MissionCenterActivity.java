/*
 * Shows a two-page mission screen, with daily and member pages in a ViewPager2, plus a seven-day
 * check-in strip filled from a bonus request. initData builds the two fragments, wires the pager
 * and its page callback, jumps to the tab passed in the launching intent and starts the first
 * request. initViewObservable routes the view model's click events to page switches or a refetch.
 * Each successful response is parsed into a BoundDataBean. setBoundDataTopView turns it into the
 * reward button's look and the checkInAllow flag, then setCheckinDay turns it into progress, dots,
 * day images and reward texts.
 */
package com.calrenix.wawa.activity.missioncenter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.missioncenter.fm.DaylyMissionFragment;
import com.calrenix.wawa.activity.missioncenter.fm.MemberMissionFragment;
import com.calrenix.wawa.activity.missioncenter.viewmodel.MissionCenterActivityVM;
import com.calrenix.wawa.bean.missioncenter.BoundDataBean;
import com.calrenix.wawa.databinding.MissionCenterActivityLayBinding;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity;
import com.calrenix.wawa.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The two type arguments name the generated layout binding and the view model class that the base
 * activity is given for this screen.
 */
public final class MissionCenterActivity extends MVVMBaseActivity<MissionCenterActivityLayBinding,MissionCenterActivityVM> {

    /**
     * Log tag built from the class's simple name; only the bonus response log uses it.
     */
    private final String TAG =MissionCenterActivity.class.getSimpleName();
    /**
     * Page indices. They must match the order in which initData adds fragments to
     * missionFragments, with daily first at 0 and member second at 1, and setTabView switches on
     * them.
     */
    private static final int TAB_DAYLY_MISSION=0;
    private static final int TAB_MEMBER_MISSION=1;
    /**
     * Intent extra key read in initData to choose the page to open; a missing extra falls back to
     * the daily page.
     */
    private static final String TAB_POS ="TAB_POS";
    /**
     * Single holder object that gives outside callers read access to the private tab constants and
     * the extra key.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The getters return the outer class's private constants, so callers can build an intent with
     * getTAB_POS() and a tab value while the constants stay private.
     */
    public static final class Companion {
        /**
         * Only delegates to the private constructor; the marker argument is not used, and the
         * static field passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        private Companion() {
        }
        public final int getTAB_DAYLY_MISSION() {
            return TAB_DAYLY_MISSION;
        }
        public final int getTAB_MEMBER_MISSION() {
            return TAB_MEMBER_MISSION;
        }
        @NotNull
        public final String getTAB_POS() {
            return TAB_POS ;
        }
    }

    /**
     * The pager callback rewrites this on every page selection, so after start-up it tracks the
     * visible page rather than only the intent value.
     */
    private int curTab; //当前tab
    /**
     * Whether the last bonus response allowed a check-in. It is false until the first successful
     * response and is reassigned on every later one, and the reward button click reads it to
     * decide whether to refetch.
     */
    private boolean checkInAllow;
    /**
     * Assigned once in initData. Its item count and fragments come from missionFragments, so that
     * list must be filled before the adapter is attached.
     */
    @Nullable
    private MissionFragmentAdapter missionAdapter;
    /**
     * Backing list for the adapter: pager position i shows the fragment at index i, so the order
     * here defines what TAB_DAYLY_MISSION and TAB_MEMBER_MISSION point at.
     */
    private final List<Fragment> missionFragments = new ArrayList<Fragment>();

    /**
     * viewpager适配器
     */
    private final class MissionFragmentAdapter extends FragmentStateAdapter {
        /**
         * Ties the page fragments' lifetimes to this activity; as an inner class it reads the
         * outer missionFragments list directly in createFragment and getItemCount.
         */
        public MissionFragmentAdapter(@NotNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        }

        /**
         * Returns the stored instance for the position instead of building a new one, so the pager
         * shows the two fragments created in initData.
         */
        @Override
        @NotNull
        public Fragment createFragment(int position) {
            return missionFragments.get(position);
        }

        /**
         * Page count follows the list size, which is two after initData.
         */
        @Override
        public int getItemCount() {
            return missionFragments.size();
        }
    }

    /**
     * Returns the layout resource id for the base activity to use for this screen.
     */
    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.mission_center_activity_lay;
    }

    /**
     * Returns the generated binding id of the layout's viewModel variable.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Start-up sequence: read the tab, set the title, build the pages, attach the adapter and
     * callback, select the tab, then request bonus data.
     */
    @Override
    public void initData() {
        super.initData();
        // A missing extra gives TAB_DAYLY_MISSION, which is page 0.
        curTab = getIntent().getIntExtra(TAB_POS, TAB_DAYLY_MISSION);
        // The title view sits inside the included header, so it is looked up by id rather than
        // through a generated binding field.
        TextView titleTv =binding.viewHead.findViewById(R.id.title);
        titleTv.setText(getString(R.string.tx_mission_center_title_tips));

        // Clearing first keeps the list at exactly two entries if initData runs again on this
        // instance; a second run without it would append two more pages.
        missionFragments.clear();
        DaylyMissionFragment daylyMissionFragment = new DaylyMissionFragment();
        MemberMissionFragment memberMissionFragment = new MemberMissionFragment();
        missionFragments.add(daylyMissionFragment);
        missionFragments.add(memberMissionFragment);

        // Created only after the list is filled, since getItemCount reads the list size.
        missionAdapter =new MissionFragmentAdapter(this);
        binding.vpMission.setAdapter(missionAdapter);
        // Registered before setCurrentItem, so a jump made there is seen by onPageSelected, which
        // stores curTab and restyles the tab buttons.
        binding.vpMission.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(final int position) {
                        super.onPageSelected(position);
                        // Both swipes and button-driven page changes land here, so curTab and the
                        // tab styling stay in step with the visible page.
                        curTab = position;
                        setTabView(position);
                    }
                });
        // Opens on the intent's tab; for example, TAB_POS = 1 opens the member page.
        binding.vpMission.setCurrentItem(curTab);
        // First bonus fetch. The check-in strip and reward button keep their layout state until a
        // successful response arrives.
        getBoundData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Click events arrive through the view model's onClick stream and are dispatched by view
        // id; ids not listed here are ignored.
        viewModel.onClick.observe(this, (View v) -> {
            switch (v.getId()) {
                // The literal page numbers 1 and 0 match TAB_MEMBER_MISSION and TAB_DAYLY_MISSION.
                // The second argument animates the scroll, and the page callback then restyles the
                // tab buttons.
                case R.id.bt_member_mission:
                    binding.vpMission.setCurrentItem(1,true);
                    break;
                case R.id.bt_dayly_mission :
                    binding.vpMission.setCurrentItem(0,true);
                    break;

                // Refetches bonus data only while checkInAllow is true. Once a response sets it
                // false, clicks do nothing until another fetch sets it true.
                case R.id.btn_get_reward_for_dayly_mission:
                    if(checkInAllow){ getBoundData();}
                    break;
                default:
            }
        });
    }

    /**
     * Requests bonus data. On code 0 with at least one info entry, it parses info[0] into a
     * BoundDataBean and redraws the top area. Any other code, or a null or empty info array,
     * leaves the screen and checkInAllow unchanged.
     */
    private void getBoundData() {
        HttpUtil.getBonus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    String s = info[0];
                    // Logs the raw first info entry under TAG before it is parsed.
                    Log.d(TAG, "getBoundData--" + s);
                    // fastjson maps the JSON fields onto BoundDataBean. The result is passed on
                    // even when null, and setBoundDataTopView treats null as not allowed with day
                    // 0.
                    BoundDataBean bean = JSON.parseObject(s, BoundDataBean.class);
                    setBoundDataTopView(bean);

                }
            }
        });
    }

    /**
     * Styles the reward button from the bean and stores checkInAllow, then hands the bean and its
     * check-in day to setCheckinDay. A null bean counts as not allowed with checkinDay 0, which
     * leaves the progress, dots and reward texts untouched.
     */
    private void setBoundDataTopView(final BoundDataBean bean) {
        checkInAllow= bean !=null? bean.isCheckin_allow():false;
        final int checkinDay = bean !=null? bean.getCheckin_day():0;
        // A new drawable is built on every call, so the two states never share one background
        // object. The 11 dp corner radius is converted to pixels first.
        GradientDrawable drawable =new GradientDrawable();
        drawable.setCornerRadius((float)DpUtil.dp2px(11));
        // When allowed, the button gets the first fill color and tx_get_today_mission_tips;
        // otherwise it gets the second color and tx_has_bounded_tips.
        if(checkInAllow) {
            drawable.setColor(Color.parseColor("#FF7F39"));
            binding.btnGetRewardForDaylyMission.setBackground(drawable);
            binding.btnGetRewardForDaylyMission.setText(getString(R.string.tx_get_today_mission_tips));
        } else {
            drawable.setColor(Color.parseColor("#AAAAAA"));
            binding.btnGetRewardForDaylyMission.setBackground(drawable);
            binding.btnGetRewardForDaylyMission.setText(getString(R.string.tx_has_bounded_tips));
        }

        // checkinDay is read once above and passed along, while setCheckinDay reads
        // isCheckin_allow and next_checkin_day from the bean itself.
        setCheckinDay(bean, checkinDay);
    }

    /**
     * Draws the seven-day strip from two values: next_checkin_day marks one day image as
     * available, and checkinDay fills progress, dots, earlier day images and reward texts. Views
     * here are only ever set and never reset, so state from an earlier call stays wherever a later
     * call does not overwrite it.
     */
    private void setCheckinDay(BoundDataBean bean, int checkinDay) {
       boolean allowCheckin = bean !=null? bean.isCheckin_allow():false;
       // Kept boxed so a missing bean gives null; each branch below checks for null before
       // comparing, so null matches no day.
       Integer nextCheckinDay = bean !=null? bean.getNext_checkin_day():null;
        // Only when a check-in is allowed does the next day's image switch to im_get_bounding_bg,
        // and a next day outside 1 to 7 marks nothing. For example, next_checkin_day 3 changes
        // imDay3 only.
        if(allowCheckin){
            if (nextCheckinDay!= null && nextCheckinDay == 0x1) {
                binding.imDay1.setImageResource(R.mipmap.im_get_bounding_bg);
            } else if (nextCheckinDay!= null && nextCheckinDay == 0x2) {
                //allow checkin day2
                binding.imDay2.setImageResource(R.mipmap.im_get_bounding_bg);
            } else if (nextCheckinDay!= null && nextCheckinDay == 0x3) {
                //allow checkin day3
                binding.imDay3.setImageResource(R.mipmap.im_get_bounding_bg);
            } else if (nextCheckinDay!= null && nextCheckinDay == 0x4) {
                //allow checkin day4
                binding.imDay4.setImageResource(R.mipmap.im_get_bounding_bg);
            } else if (nextCheckinDay!= null && nextCheckinDay == 0x5) {
                //allow checkin day5
                binding.imDay5.setImageResource(R.mipmap.im_get_bounding_bg);
            } else if (nextCheckinDay!= null && nextCheckinDay == 0x6) {
                //allow checkin day6
                binding.imDay6.setImageResource(R.mipmap.im_get_bounding_bg);
            } else if (nextCheckinDay!= null && nextCheckinDay == 0x7) {
                //allow checkin day7
                binding.imDay7.setImageResource(R.mipmap.im_get_bounding_bg);
            }
        }

        // For checkinDay n from 1 to 7: progress becomes 2n - 1, dots 1 to n are selected, and day
        // images 1 to n get im_get_bounded_bg. Reward tips 1 to n are filled when detail_list
        // holds at least n entries. For example, n = 3 gives progress 5, three dots, imDay1 to
        // imDay3 marked and tips from entries 0, 1 and 2. Because this runs after the next-day
        // branch, a next day not beyond n is overwritten with im_get_bounded_bg.
        switch (checkinDay) {
            case 0x1:
                //has checked in day1
                binding.missionDayProgressBar.setProgress(1);
                // Day 1 selects only the first dot; later dots keep whatever state they already
                // had.
                binding.missionDot1.setSelected(true);
                // Needs at least one entry, so the get(0) read below is in range.
                if (bean!= null &&(bean.getDetail_list()!=null?bean.getDetail_list().size():0)>0){
                    TextView tvMissionRewardTip1 = binding.tvMissionRewardTip1;
                    // Text is the coins value directly followed by the wawa_bi string, with no
                    // separator. For example, coins 10 becomes "10" and then that string.
                    String rewardTip1Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(0)!=null)?bean.getDetail_list().get(0).getCoins():null, mContext.getString(R.string.wawa_bi));
                    // String.format never returns null, so this check always passes.
                    Intrinsics.checkNotNullExpressionValue(rewardTip1Text, "format(...)");
                    tvMissionRewardTip1.setText(rewardTip1Text);
                }
                binding.imDay1.setImageResource(R.mipmap.im_get_bounded_bg);
                break;

            case 0x2:
                // Progress 3 is 2 * 2 - 1, the same two-per-day step every case uses.
                binding.missionDayProgressBar.setProgress(3);
                binding.missionDot1.setSelected(true);
                binding.missionDot2.setSelected(true);
                binding.imDay1.setImageResource(R.mipmap.im_get_bounded_bg);
                // At least two entries are needed because both get(0) and get(1) are read below.
                if (bean!= null &&(bean.getDetail_list()!=null?bean.getDetail_list().size():0)>=2){
                    TextView tvMissionRewardTip1 = binding.tvMissionRewardTip1;
                    String rewardTip1Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(0)!=null)?bean.getDetail_list().get(0).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip1Text, "format(...)");
                    tvMissionRewardTip1.setText(rewardTip1Text);

                    TextView tvMissionRewardTip2 = binding.tvMissionRewardTip2;
                    // Tip i reads entry i - 1, so the second tip takes the coins of index 1.
                    String rewardTip2Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(1)!=null)?bean.getDetail_list().get(1).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip2Text, "format(...)");
                    tvMissionRewardTip2.setText(rewardTip2Text);
                }
                binding.imDay2.setImageResource(R.mipmap.im_get_bounded_bg);
                break;

            case 0x3:
                //chekin day3
                binding.missionDayProgressBar.setProgress(5);
                // Day 3 selects dots 1 to 3 and marks images 1 and 2 here; image 3 is marked after
                // the reward texts.
                binding.missionDot1.setSelected(true);
                binding.missionDot2.setSelected(true);
                binding.missionDot3.setSelected(true);
                binding.imDay1.setImageResource(R.mipmap.im_get_bounded_bg);
                binding.imDay2.setImageResource(R.mipmap.im_get_bounded_bg);
                // Three entries are required for indices 0 to 2.
                if (bean!= null &&(bean.getDetail_list()!=null?bean.getDetail_list().size():0)>=3){
                    TextView tvMissionRewardTip1 = binding.tvMissionRewardTip1;
                    String rewardTip1Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(0)!=null)?bean.getDetail_list().get(0).getCoins():null, mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip1Text, "format(...)");
                    tvMissionRewardTip1.setText(rewardTip1Text);

                    TextView tvMissionRewardTip2 = binding.tvMissionRewardTip2;
                    String rewardTip2Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(1)!=null)?bean.getDetail_list().get(1).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip2Text, "format(...)");
                    tvMissionRewardTip2.setText(rewardTip2Text);

                    TextView tvMissionRewardTip3 = binding.tvMissionRewardTip3;
                    String rewardTip3Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(2)!=null)?bean.getDetail_list().get(2).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip3Text, "format(...)");
                    tvMissionRewardTip3.setText(rewardTip3Text);
                }
                binding.imDay3.setImageResource(R.mipmap.im_get_bounded_bg);
                break;

            case 0x4:
                // Progress 7 is 2 * 4 - 1.
                binding.missionDayProgressBar.setProgress(7);
                binding.missionDot1.setSelected(true);
                binding.missionDot2.setSelected(true);
                binding.missionDot3.setSelected(true);
                binding.missionDot4.setSelected(true);
                binding.imDay1.setImageResource(R.mipmap.im_get_bounded_bg);
                binding.imDay2.setImageResource(R.mipmap.im_get_bounded_bg);
                binding.imDay3.setImageResource(R.mipmap.im_get_bounded_bg);
                // Four entries are required. With three or fewer, day 4 still updates the
                // progress, dots and images but leaves every reward tip as it was.
                if (bean!= null &&(bean.getDetail_list()!=null?bean.getDetail_list().size():0)>=4){
                    TextView tvMissionRewardTip1 = binding.tvMissionRewardTip1;
                    String rewardTip1Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(0)!=null)?bean.getDetail_list().get(0).getCoins():null, mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip1Text, "format(...)");
                    tvMissionRewardTip1.setText(rewardTip1Text);

                    TextView tvMissionRewardTip2 = binding.tvMissionRewardTip2;
                    String rewardTip2Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(1)!=null)?bean.getDetail_list().get(1).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip2Text, "format(...)");
                    tvMissionRewardTip2.setText(rewardTip2Text);

                    TextView tvMissionRewardTip3 = binding.tvMissionRewardTip3;
                    String rewardTip3Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(2)!=null)?bean.getDetail_list().get(2).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip3Text, "format(...)");
                    tvMissionRewardTip3.setText(rewardTip3Text);

                    TextView tvMissionRewardTip4 = binding.tvMissionRewardTip4;
                    String rewardTip4Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(3)!=null)?bean.getDetail_list().get(3).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip4Text, "format(...)");
                    tvMissionRewardTip4.setText(rewardTip4Text);
                }
                binding.imDay4.setImageResource(R.mipmap.im_get_bounded_bg);

                break;

            case 0x5:
                // Progress 9 is 2 * 5 - 1.
                binding.missionDayProgressBar.setProgress(9);
                binding.missionDot1.setSelected(true);
                binding.missionDot2.setSelected(true);
                binding.missionDot3.setSelected(true);
                binding.missionDot4.setSelected(true);
                binding.missionDot5.setSelected(true);
                binding.imDay1.setImageResource(R.mipmap.im_get_bounded_bg);
                binding.imDay2.setImageResource(R.mipmap.im_get_bounded_bg);
                binding.imDay3.setImageResource(R.mipmap.im_get_bounded_bg);
                binding.imDay4.setImageResource(R.mipmap.im_get_bounded_bg);
                // Five entries are required for indices 0 to 4.
                if (bean!= null &&(bean.getDetail_list()!=null?bean.getDetail_list().size():0)>=5){
                    TextView tvMissionRewardTip1 = binding.tvMissionRewardTip1;
                    String rewardTip1Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(0)!=null)?bean.getDetail_list().get(0).getCoins():null, mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip1Text, "format(...)");
                    tvMissionRewardTip1.setText(rewardTip1Text);

                    TextView tvMissionRewardTip2 = binding.tvMissionRewardTip2;
                    String rewardTip2Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(1)!=null)?bean.getDetail_list().get(1).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip2Text, "format(...)");
                    tvMissionRewardTip2.setText(rewardTip2Text);

                    TextView tvMissionRewardTip3 = binding.tvMissionRewardTip3;
                    String rewardTip3Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(2)!=null)?bean.getDetail_list().get(2).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip3Text, "format(...)");
                    tvMissionRewardTip3.setText(rewardTip3Text);

                    TextView tvMissionRewardTip4 = binding.tvMissionRewardTip4;
                    String rewardTip4Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(3)!=null)?bean.getDetail_list().get(3).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip4Text, "format(...)");
                    tvMissionRewardTip4.setText(rewardTip4Text);

                    TextView tvMissionRewardTip5 = binding.tvMissionRewardTip5;
                    String rewardTip5Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(4)!=null)?bean.getDetail_list().get(4).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip5Text, "format(...)");
                    tvMissionRewardTip5.setText(rewardTip5Text);
                }
                binding.imDay5.setImageResource(R.mipmap.im_get_bounded_bg);
                break;

            case 0x6:
                // Progress 11 is 2 * 6 - 1.
                binding.missionDayProgressBar.setProgress(11);
                binding.missionDot1.setSelected(true);
                binding.missionDot2.setSelected(true);
                binding.missionDot3.setSelected(true);
                binding.missionDot4.setSelected(true);
                binding.missionDot5.setSelected(true);
                binding.missionDot6.setSelected(true);
                binding.imDay1.setImageResource(R.mipmap.im_get_bounded_bg);
                binding.imDay2.setImageResource(R.mipmap.im_get_bounded_bg);
                binding.imDay3.setImageResource(R.mipmap.im_get_bounded_bg);
                binding.imDay4.setImageResource(R.mipmap.im_get_bounded_bg);
                binding.imDay5.setImageResource(R.mipmap.im_get_bounded_bg);
                // Six entries are required for indices 0 to 5.
                if (bean!= null &&(bean.getDetail_list()!=null?bean.getDetail_list().size():0)>=6){
                    TextView tvMissionRewardTip1 = binding.tvMissionRewardTip1;
                    String rewardTip1Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(0)!=null)?bean.getDetail_list().get(0).getCoins():null, mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip1Text, "format(...)");
                    tvMissionRewardTip1.setText(rewardTip1Text);

                    TextView tvMissionRewardTip2 = binding.tvMissionRewardTip2;
                    String rewardTip2Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(1)!=null)?bean.getDetail_list().get(1).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip2Text, "format(...)");
                    tvMissionRewardTip2.setText(rewardTip2Text);

                    TextView tvMissionRewardTip3 = binding.tvMissionRewardTip3;
                    String rewardTip3Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(2)!=null)?bean.getDetail_list().get(2).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip3Text, "format(...)");
                    tvMissionRewardTip3.setText(rewardTip3Text);

                    TextView tvMissionRewardTip4 = binding.tvMissionRewardTip4;
                    String rewardTip4Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(3)!=null)?bean.getDetail_list().get(3).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip4Text, "format(...)");
                    tvMissionRewardTip4.setText(rewardTip4Text);

                    TextView tvMissionRewardTip5 = binding.tvMissionRewardTip5;
                    String rewardTip5Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(4)!=null)?bean.getDetail_list().get(4).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip5Text, "format(...)");
                    tvMissionRewardTip5.setText(rewardTip5Text);

                    TextView tvMissionRewardTip6 = binding.tvMissionRewardTip6;
                    String rewardTip6Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(5)!=null)?bean.getDetail_list().get(5).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip6Text, "format(...)");
                    tvMissionRewardTip6.setText(rewardTip6Text);
                }
                binding.imDay6.setImageResource(R.mipmap.im_get_bounded_bg);
                break;

            case 0x7:
                //chekin day 7
                binding.missionDayProgressBar.setProgress(13);
                // The last case: progress 13 is 2 * 7 - 1, and all seven dots and day images end
                // up marked.
                binding.missionDot1.setSelected(true);
                binding.missionDot2.setSelected(true);
                binding.missionDot3.setSelected(true);
                binding.missionDot4.setSelected(true);
                binding.missionDot5.setSelected(true);
                binding.missionDot6.setSelected(true);
                binding.missionDot7.setSelected(true);
                binding.imDay1.setImageResource(R.mipmap.im_get_bounded_bg);
                binding.imDay2.setImageResource(R.mipmap.im_get_bounded_bg);
                binding.imDay3.setImageResource(R.mipmap.im_get_bounded_bg);
                binding.imDay4.setImageResource(R.mipmap.im_get_bounded_bg);
                binding.imDay5.setImageResource(R.mipmap.im_get_bounded_bg);
                binding.imDay6.setImageResource(R.mipmap.im_get_bounded_bg);
                // All seven tips read entries 0 to 6, so the list must hold seven or more; entries
                // after the seventh are never read.
                if (bean!= null &&(bean.getDetail_list()!=null?bean.getDetail_list().size():0)>=7){
                    TextView tvMissionRewardTip1 = binding.tvMissionRewardTip1;
                    String rewardTip1Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(0)!=null)?bean.getDetail_list().get(0).getCoins():null, mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip1Text, "format(...)");
                    tvMissionRewardTip1.setText(rewardTip1Text);

                    TextView tvMissionRewardTip2 = binding.tvMissionRewardTip2;
                    String rewardTip2Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(1)!=null)?bean.getDetail_list().get(1).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip2Text, "format(...)");
                    tvMissionRewardTip2.setText(rewardTip2Text);

                    TextView tvMissionRewardTip3 = binding.tvMissionRewardTip3;
                    String rewardTip3Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(2)!=null)?bean.getDetail_list().get(2).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip3Text, "format(...)");
                    tvMissionRewardTip3.setText(rewardTip3Text);

                    TextView tvMissionRewardTip4 = binding.tvMissionRewardTip4;
                    String rewardTip4Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(3)!=null)?bean.getDetail_list().get(3).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip4Text, "format(...)");
                    tvMissionRewardTip4.setText(rewardTip4Text);

                    TextView tvMissionRewardTip5 = binding.tvMissionRewardTip5;
                    String rewardTip5Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(4)!=null)?bean.getDetail_list().get(4).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip5Text, "format(...)");
                    tvMissionRewardTip5.setText(rewardTip5Text);

                    TextView tvMissionRewardTip6 = binding.tvMissionRewardTip6;
                    String rewardTip6Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(5)!=null)?bean.getDetail_list().get(5).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip6Text, "format(...)");
                    tvMissionRewardTip6.setText(rewardTip6Text);

                    TextView tvMissionRewardTip7 = binding.tvMissionRewardTip7;
                    String rewardTip7Text = String.format("%s%s", (bean!= null &&bean.getDetail_list()!=null &&bean.getDetail_list().get(6)!=null)?bean.getDetail_list().get(6).getCoins():null,mContext.getString(R.string.wawa_bi));
                    Intrinsics.checkNotNullExpressionValue(rewardTip7Text, "format(...)");
                    tvMissionRewardTip7.setText(rewardTip7Text);
                }
                binding.imDay7.setImageResource(R.mipmap.im_get_bounded_bg);
                break;

            // checkinDay 0, negative values and values above 7 fall through with no change to the
            // strip.
            default:
        }
    }

    /**
     * Gives the selected tab button the mission_selected_btbg background and the first text color,
     * and clears the other button's background and gives it the second color. Positions other than
     * 0 and 1 change nothing. The parameter shadows the field of the same name, so only the passed
     * value is read.
     */
    private void setTabView(int curTab) {
        switch(curTab) {
            case TAB_DAYLY_MISSION:
                binding.btDaylyMission.setBackgroundResource(R.drawable.mission_selected_btbg);
                binding.btMemberMission.setBackground(null);
                binding.btDaylyMission.setTextColor(Color.parseColor("#FFFFFF"));
                binding.btMemberMission.setTextColor(Color.parseColor("#695941"));
                break;
            case TAB_MEMBER_MISSION:
                binding.btDaylyMission.setBackground(null);
                binding.btMemberMission.setBackgroundResource(R.drawable.mission_selected_btbg);
                binding.btMemberMission.setTextColor(Color.parseColor("#FFFFFF"));
                binding.btDaylyMission.setTextColor(Color.parseColor("#695941"));
                break;
        }
    }

}
