/*
 * Shows one page of a ranking screen: a slide banner, a tab strip of rank categories where each
 * tab has its own child RankItemPageFM in a pager, and a header with the signed-in user's avatar,
 * name, level and reward status. The owner fills the fields through the setters before initData
 * runs, because initData builds the banner from mBannerList and the pages and tabs from
 * rankCategoryList. Picking a tab stores curTabPos and calls resetRankTopViewWithData, which uses
 * cycleIndex and that category's reward flag to decide whether the header shows. setRankTopInfo
 * keeps curRankInfo and paints the claim button and the rank lines. Clicks arriving through the
 * view model's onClick either open the current tab's rule page or request the reward; after a
 * successful claim, curRankInfo is marked as claimed and a dialog opens.
 */
package com.calrenix.wawa.fragment.rankpage.childpage;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.DialogWebActivity;
import com.calrenix.wawa.adapter.ImageAdapter;
import com.calrenix.wawa.adapter.base.BaseViewPagerAdapter;
import com.calrenix.wawa.bean.SliderBean;
import com.calrenix.wawa.bean.rankpage.RankItemPageListInfoDataBean;
import com.calrenix.wawa.bean.rankpage.RankPageInfoData;
import com.calrenix.wawa.databinding.RankMainItemPageFmLayBinding;
import com.calrenix.wawa.dialog.GetRewardDialog;
import com.calrenix.wawa.fragment.rankpage.childpage.viewmodel.RankMainItemPageFmVM;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;
import com.calrenix.wawa.utils.WordUtil;
import com.google.android.material.tabs.TabLayout;
import com.to.aboomy.pager2banner.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RankMainItemPageFm extends MVVMBaseFragment<RankMainItemPageFmLayBinding, RankMainItemPageFmVM> {

    /**
     * Log tag for the reward response in getRankReward.
     */
    @NotNull
    private final String TAG = "RankMainItemPageFm";

    /**
     * Zero leaves the header free to show; any other value makes resetRankTopViewWithData hide it.
     */
    private int cycleIndex;

    /**
     * Index into rankCategoryList, set by the tab listener and read by resetRankTopViewWithData
     * and goRankRule; its starting value of 0 matches the first page.
     */
    private int curTabPos;
    /**
     * Passed as the "ORIENTATION" extra when the rule page opens.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Recomputed from cycleIndex on every resetRankTopViewWithData, so a value given to the setter
     * lasts only until the next reset.
     */
    private boolean forceGoneUserInfo;

    /**
     * One entry per tab and child page, in the same order, so a tab position indexes this list
     * directly.
     */
    @Nullable
    private List<? extends RankPageInfoData.ListBean.RankBean> rankCategoryList;

    /**
     * Category type sent with the reward request.
     */
    @Nullable
    private String rankType;

    @Nullable
    private List<? extends SliderBean> mBannerList;

    /**
     * Latest rank status; the claim click logic and the reward success handler both read it.
     */
    @Nullable
    private RankItemPageListInfoDataBean.RankInfoDTO curRankInfo;

    /**
     * Only the entry at index 1 is read, for its cycle text in the success tips.
     */
    @Nullable
    private List<? extends RankPageInfoData.ListBean.RankBean.CycleBean> curCycleList;

    /**
     * Parallel to itemTitles and to rankCategoryList: index i in each belongs to category i.
     */
    private final List<Fragment> itemFragments = new ArrayList<>();
    private final List<String> itemTitles = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();

        // Emptying the lists first means a repeated initData does not add a second set of pages
        // and titles.
        itemFragments.clear();
        itemTitles.clear();
        initRankTopUserData();

        binding.scoresTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tab falls back to position 0.
                int pos = tab != null ? tab.getPosition() : 0;
                setCurTabPos(pos);
                // Recompute header visibility, since the reward flag can differ between
                // categories.
                RankMainItemPageFm.this.resetRankTopViewWithData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The banner stays hidden when the list is null or empty.
        if (mBannerList != null && mBannerList.size() > 0) {
            binding.rankBanner.setVisibility(View.VISIBLE);

            IndicatorView pageIndicatorView = new IndicatorView(getContext())
                    .setIndicatorColor(Color.DKGRAY)
                    .setIndicatorSelectorColor(Color.WHITE);

            // Image URLs keep the same positions as mBannerList, so a click position maps back to
            // its slide; a null slide or picture adds "" to keep the indices aligned.
            List<String> list = new ArrayList<String>();
            int size = mBannerList.size();
            for (int i = 0; i < size; i++) {
                String url = "";
                if (mBannerList != null && mBannerList.get(i) != null && mBannerList.get(i).getSlide_pic() != null) {
                    url = mBannerList.get(i).getSlide_pic();
                }
                list.add(url);
            }

            ImageAdapter mBannerAdapter = new ImageAdapter(getActivity(), list);
            //banner图片点击事件
            mBannerAdapter.setItemImgCallBack(position -> {
                String action = mBannerList.get(position).getAction();
                String slide_url = mBannerList.get(position).getSlide_url();

                // Link and invite slides open slide_url: with open_url_type 1 through
                // GoPageUtils.goSysWeb, with any other value through goAppWeb with an empty third
                // argument.
                if (Intrinsics.areEqual(action, "link")
                        || Intrinsics.areEqual(action, "invite")) {
                    if (mBannerList.get(position).getOpen_url_type() == 1) {
                        GoPageUtils.goSysWeb(getActivity(), mBannerList.get(position).getSlide_url());
                    } else {
                        GoPageUtils.goAppWeb(getActivity(), mBannerList.get(position).getSlide_url(), "");
                    }
                } else if (Intrinsics.areEqual(action, "customer_service")) {
                    GoPageUtils.goPage(getActivity(), action, slide_url);
                } else {
                    GoPageUtils.goPage(getActivity(), mBannerList.get(position).getAction(), mBannerList.get(position).getParams());
                }
            });
            // banner 设置
            binding.rankBanner
                    .setIndicator(pageIndicatorView)
                    .setAdapter(mBannerAdapter);
        } else {
            binding.rankBanner.setVisibility(View.GONE);
        }

        // Pages and tabs are built only when categories exist; with none, the pager gets no
        // adapter.
        if (rankCategoryList != null && rankCategoryList.size() > 0) {
            int categoryListSize = rankCategoryList.size();
            RankItemPageFM fm;
            for (int i = 0; i < categoryListSize; i++) {
                fm = new RankItemPageFM();

                // Each child page receives its category's like flag, type and cycle list.
                fm.setLike(rankCategoryList.get(i).getLike());
                fm.setRankType(rankCategoryList.get(i) != null ? rankCategoryList.get(i).getType() : null);
                fm.setCycleList(rankCategoryList != null && rankCategoryList.get(i) != null ? rankCategoryList.get(i).getCycle() : null);

                itemFragments.add(fm);

                itemTitles.add(rankCategoryList.get(i) != null && rankCategoryList.get(i).getName() != null ? rankCategoryList.get(i).getName() : "");
            }

            // The offscreen limit equals the page count, so the pager keeps every page on both
            // sides of the current one alive.
            binding.vpRank.setOffscreenPageLimit(itemFragments.size());
            FragmentManager fragmentManager = getChildFragmentManager();
            // Uses the child fragment manager because the pages are nested inside this fragment.
            BaseViewPagerAdapter mPagerAdapter = new BaseViewPagerAdapter(fragmentManager, itemFragments, itemTitles);

            binding.vpRank.setAdapter(mPagerAdapter);

            // setupWithViewPager makes one tab per page from the adapter's titles; selecting a tab
            // then fires the listener above.
            binding.scoresTabs.setupWithViewPager(binding.vpRank);
            binding.vpRank.setCurrentItem(0);
        }
    }

    /**
     * Fills the header from the App user bean: the avatar and the frame image load only when their
     * strings are not empty, and the nickname is always set.
     */
    private void initRankTopUserData() {
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().getAvatar_thumb())) {
            ImgLoader.display(App.getInstance().getUserBean().getAvatar_thumb(), binding.imHead);
        }
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId)) {
            ImgLoader.display(App.getInstance().getUserBean().honorTitleId, binding.imHeadbg);
        }

        // The level name is written only when both nested vip objects are present; otherwise the
        // view keeps its current text.
        if (App.getInstance().getUserBean().vipMember != null && App.getInstance().getUserBean().vipMember.vipMember != null) {
            binding.tvRankLevel.setText(App.getInstance().getUserBean().vipMember.vipMember.name);
        }

        // A noble level only styles the name view; the level text gets the same colour in each
        // branch.
        if (App.getInstance().getUserBean().noble != null) {
            ViewUtils.initUserNameViewWithNobleLevel(
                    getActivity(),
                    App.getInstance().getUserBean().noble.nobleLevel,
                    binding.tvRankTopName);
            if (App.getInstance().getUserBean().noble.nobleLevel == 1) {
                binding.tvRankLevel.setTextColor(Color.parseColor("#333333"));
            } else {
                binding.tvRankLevel.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            binding.tvRankLevel.setTextColor(Color.parseColor("#333333"));
        }

        binding.tvRankTopName.setText(App.getInstance().getUserBean().getUser_nicename());
    }

    public final boolean getForceGoneUserInfo() {
        return this.forceGoneUserInfo;
    }

    public final void setForceGoneUserInfo(boolean forceGoneUserInfo) {
        this.forceGoneUserInfo = forceGoneUserInfo;
    }

    /**
     * Example: with cycleIndex 0 and the category at curTabPos having reward 1, the header shows;
     * with reward 0 it hides; with cycleIndex 2 it hides whatever the reward value is. curTabPos
     * must be below the list size, or get throws.
     */
    public final void resetRankTopViewWithData() {
        if (cycleIndex == 0) {
            forceGoneUserInfo = false;
        } else {
            forceGoneUserInfo = true;
            setRankTopVisible(false);
        }

        if (rankCategoryList != null && rankCategoryList.size() > 0) {
            int reward = rankCategoryList.get(curTabPos).getReward();
            if (!forceGoneUserInfo) {
                if (reward == 1) {
                    setRankTopVisible(true);
                } else {
                    setRankTopVisible(false);
                }
            } else {
                setRankTopVisible(false);
            }

        }
    }

    /**
     * Stores rankInfo and repaints the header. Intrinsics.areEqual compares null-safely, so a null
     * rankInfo gives the grey claimed-style button. Example: onReward 1 with rankReward 0 gives
     * the blue get-reward button, and onReward 1 with rankReward 1 gives grey.
     */
    public final void setRankTopInfo(@Nullable RankItemPageListInfoDataBean.RankInfoDTO rankInfo) {
        this.curRankInfo = rankInfo;

        GradientDrawable gradientDrawable = new GradientDrawable();
        // A fresh drawable is built on each call with a 20dp corner radius, then coloured per
        // state.
        gradientDrawable.setCornerRadius(DpUtil.dp2px(20));

        if (Intrinsics.areEqual(rankInfo != null ? rankInfo.getOnReward() : null, 1)
                && Intrinsics.areEqual(rankInfo != null ? rankInfo.getRankReward() : null, 0)) {
            gradientDrawable.setColor(Color.parseColor("#3678EB"));
            binding.tvGetreward.setText(WordUtil.getString(R.string.get_reward));
            binding.tvGetreward.setBackground(gradientDrawable);
        } else {
            gradientDrawable.setColor(Color.parseColor("#C8C8C8"));
            binding.tvGetreward.setText(WordUtil.getString(R.string.has_get_reward_2));
            binding.tvGetreward.setBackground(gradientDrawable);
        }

        // A rank above 0 is printed as a number; 0, a negative value or a null rankInfo shows the
        // EMPTY string.
        if ((rankInfo != null ? rankInfo.getRank() : 0) > 0) {
            binding.tvCurRank.setText((getString(R.string.cur_rank) + ": " + (rankInfo != null ? rankInfo.getRank() : null)));
        } else {
            binding.tvCurRank.setText((getString(R.string.cur_rank) + ": " + getString(R.string.EMPTY)));
        }

        // The last rank follows the same rule under the my_order label.
        if ((rankInfo != null ? rankInfo.getLastRank() : 0) > 0) {
            binding.tvLastRank.setText((getString(R.string.my_order) + ": " + (rankInfo != null ? rankInfo.getLastRank() : null)));
        } else {
            binding.tvLastRank.setText((getString(R.string.my_order) + ": " + getString(R.string.EMPTY)));
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden header gives up its space in the layout.
     */
    public final void setRankTopVisible(boolean isVisible) {
        if (isVisible) {
            binding.llRankTopInfo.setVisibility(View.VISIBLE);
        } else {
            binding.llRankTopInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Observed with this fragment as the lifecycle owner, so clicks are delivered only while
        // it is active.
        viewModel.onClick.observe(this, (view) -> {
            switch (view.getId()) {
                case R.id.ll_rewardrules:
                    goRankRule();
                    break;

                // Only onReward 1 with rankReward 0 sends the request. Otherwise onReward 0 shows
                // the cannot-claim toast, rankReward 1 shows the already-claimed toast, and any
                // other combination, such as a null curRankInfo, does nothing.
                case R.id.tv_getreward:
                    if (!Intrinsics.areEqual(curRankInfo != null ? curRankInfo.getOnReward() : null, 1) || !Intrinsics.areEqual(curRankInfo != null ? curRankInfo.getRankReward() : null, 0)) {
                        if (Intrinsics.areEqual(curRankInfo != null ? curRankInfo.getOnReward() : null, 0)) {
                            ToastUtil.show(WordUtil.getString(R.string.cannot_get_reward));
                            return;
                        }
                        if (Intrinsics.areEqual(curRankInfo != null ? curRankInfo.getRankReward() : null, 1)) {
                            ToastUtil.show(WordUtil.getString(R.string.has_get_reward));
                            break;
                        }
                    } else {
                        //领奖
                        getRankReward();
                    }
                    break;
            }
        });
    }

    /**
     * Requests the reward for rankType with -1 as the second argument. On code 0 with a non-empty
     * info array, the first element is parsed as JSON for coin, which defaults to 0 when the key
     * is missing. On any other code, the server message is shown if it is not empty.
     */
    private void getRankReward() {
        HttpUtil.v4RankReward(rankType, -1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {

                    if (info != null && info.length != 0) {
                        Log.d(TAG, "getRankReward--" + info[0]);
                        JSONObject object = JSON.parseObject(info[0]);

                        int coin = 0;
                        if (object.containsKey("coin")) {
                            coin = object.getIntValue("coin");
                        }

                        // Marking the claim locally turns the button grey, and a second click then
                        // gives the already-claimed toast without a new request.
                        if (curRankInfo != null) {
                            curRankInfo.setRankReward(1);
                        }

                        // The response can arrive after the fragment has been detached, and
                        // getString and getActivity below need it attached; the local claim flag
                        // is set before this check either way.
                        if (!isAdded()) {
                            return;
                        }
                        setRankTopInfo(curRankInfo);

                        GetRewardDialog getRewardDialog = new GetRewardDialog();
                        String cycleTxt = "";
                        // With fewer than two cycles, the cycle text stays empty.
                        if (curCycleList != null && curCycleList.size() >= 2) {
                            cycleTxt = curCycleList.get(1).getCycle_text();
                        }
                        String tips = getString(R.string.tx_rank_getreward_success_tips);
                        // The arguments fill the tip string in this order: cycle text, last rank,
                        // coins, and the coin name from the config bean, so the resource needs
                        // four matching placeholders.
                        tips = String.format(
                                tips,
                                cycleTxt,
                                (curRankInfo != null ? curRankInfo.getLastRank() : 0),
                                coin,
                                App.getInstance().getConfigBean().getName_coin()
                        );

                        getRewardDialog.setRewardTips(tips);
                        // A dialog created just above is not yet added, so show runs.
                        if (!getRewardDialog.isAdded()) {
                            getRewardDialog.show(getActivity().getSupportFragmentManager(), "GetRewardDialog");
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                }
            }
        });
    }

    /**
     * Opens DialogWebActivity styled as a dialog with the current tab's rule URL; when
     * rankCategoryList is null, the url extra is null.
     */
    private void goRankRule() {
        String webUrlStr = null;
        if (rankCategoryList != null && rankCategoryList.get(curTabPos) != null) {
            webUrlStr = rankCategoryList.get(curTabPos).getRule_url();
        }
        Intent intent = new Intent(getActivity(), DialogWebActivity.class);
        intent.putExtra("DIALOG_STYLE", true);
        intent.putExtra("ORIENTATION", orientation);
        intent.putExtra("url", webUrlStr);
        startActivity(intent);
    }

    /**
     * Android re-creates fragments through a public no-argument constructor.
     */
    public RankMainItemPageFm() {
    }

    /**
     * Only the layout id is returned; the inflater, container and saved state are not used.
     */
    @Override
    public int initContentView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.rank_main_item_page_fm_lay;
    }

    /**
     * Binding variable id that the base class uses to attach the view model to the layout.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public final int getCurTabPos() {
        return this.curTabPos;
    }

    /**
     * Stores only the position; the header is not refreshed until resetRankTopViewWithData runs.
     */
    public final void setCurTabPos(int curTabPos) {
        this.curTabPos = curTabPos;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Unchecked cast from the wildcard field type to a plain list of RankBean.
     */
    @Nullable
    public final List<RankPageInfoData.ListBean.RankBean> getRankCategoryList() {
        return (List<RankPageInfoData.ListBean.RankBean>) this.rankCategoryList;
    }

    public final void setRankCategoryList(@Nullable List<? extends RankPageInfoData.ListBean.RankBean> rankCategoryList) {
        this.rankCategoryList = rankCategoryList;
    }

    @Nullable
    public final String getRankType() {
        return this.rankType;
    }

    public final void setRankType(@Nullable String rankType) {
        this.rankType = rankType;
    }

    /**
     * Pager2 adapter that hands out the fragments already in itemFragments rather than creating
     * new ones.
     */
    private final class RankItemPageFragmentAdapter extends FragmentStateAdapter {

        public RankItemPageFragmentAdapter(@NotNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        @NotNull
        public Fragment createFragment(int position) {
            // Returns the same instance held at that index, so the position must be below
            // itemFragments.size().
            return RankMainItemPageFm.this.itemFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return RankMainItemPageFm.this.itemFragments.size();
        }
    }

    @Nullable
    public final RankItemPageListInfoDataBean.RankInfoDTO getCurRankInfo() {
        return this.curRankInfo;
    }

    /**
     * Unlike setRankTopInfo, this only stores the value and does not repaint the header.
     */
    public final void setCurRankInfo(@Nullable RankItemPageListInfoDataBean.RankInfoDTO curRankInfo) {
        this.curRankInfo = curRankInfo;
    }

    @Nullable
    public final List<RankPageInfoData.ListBean.RankBean.CycleBean> getCurCycleList() {
        return (List<RankPageInfoData.ListBean.RankBean.CycleBean>) this.curCycleList;
    }

    /**
     * Must be set before a claim for the success tips to include the cycle text.
     */
    public final void setCurCycleList(@Nullable List<? extends RankPageInfoData.ListBean.RankBean.CycleBean> curCycleList) {
        this.curCycleList = curCycleList;
    }

    @Nullable
    public final List<SliderBean> getMBannerList() {
        return (List<SliderBean>) this.mBannerList;
    }

    /**
     * Read only in initData, so it must be set before initData runs for the banner to appear.
     */
    public final void setMBannerList(@Nullable List<? extends SliderBean> mBannerList) {
        this.mBannerList = mBannerList;
    }

    public final int getCycleIndex() {
        return this.cycleIndex;
    }

    /**
     * Takes effect at the next resetRankTopViewWithData, for example on the next tab selection.
     */
    public final void setCycleIndex(int cycleIndex) {
        this.cycleIndex = cycleIndex;
    }
}
