/*
 * Shows a tabbed ranking screen with five list pages, plus a header with the current user's today
 * and yesterday rank and a button for claiming yesterday's reward. main builds one
 * RankBigLTListFragment per entry of types and hands each one this activity as its RankBigLtFresh
 * callback. Those fragments feed refreshTop, which stores the yesterday rank id and sets up the
 * claim button. A claim starts when an EventC with code GET_REWARD arrives on EventBus; the server
 * call then greys out the button. The EventBus subscription lasts from main until onDestroy.
 */
package com.calrenix.wawa.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.RankBigLTBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.dialog.GetRewardDialog;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.fragment.RankBigLTListFragment;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;
import com.calrenix.wawa.utils.WordUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankBigLTActivity extends AbsActivity implements RankBigLTListFragment.RankBigLtFresh {
    ViewPager rank_vp;
    private SlidingTabLayout slidingTabLayout;
    private List<Fragment> mFragments;
    private List<String> mTitles;
    private RankBigLTPagerAdapter rankBigLTPagerAdapter;
    /**
     * Tab type codes, paired by index with the titles added in main: type 6 goes to the first tab,
     * titled tx_gameall, and type 7 to the last, titled tx_boomgame. Its length sets the number of
     * fragments.
     */
    private int[] types = new int[]{6, 5, 4, 3,7};
    View tab_lay2;
    LinearLayout ll_rewardrules;
    TextView tv_getreward, tv_last_rank, tv_cur_rank, tv_rank_level, tv_rankTopName;
    ImageView im_headbg;
    RoundedImageView headImg;
    View view_title;
    /**
     * Index of the currently selected page, kept up to date by the page change listener.
     */
    private int curPos = 0;
    private Dialog loadingDialog;
    /**
     * Rank id for yesterday's reward, or -1 until refreshTop receives user info;
     * getYesterDayReward refuses to claim while it is zero or less.
     */
    private int gameRankId = -1;

    /**
     * Binds the views by id; main reads these fields, so they must be bound before main runs.
     */
    @Override
    public void initView() {
        rank_vp = (ViewPager) findViewById(R.id.rank_vp);
        tab_lay2 = findViewById(R.id.tab_lay2);
        ll_rewardrules = findViewById(R.id.ll_rewardrules);
        tv_getreward = findViewById(R.id.tv_getreward);
        tv_last_rank = findViewById(R.id.tv_last_rank);
        tv_cur_rank = findViewById(R.id.tv_cur_rank);
        tv_rank_level = findViewById(R.id.tv_rank_level);
        tv_rankTopName = findViewById(R.id.tv_rankTopName);
        im_headbg = findViewById(R.id.im_headbg);
        headImg = findViewById(R.id.headImg);
        view_title = findViewById(R.id.view_title);
    }

    @Override
    protected void main() {
        // Registers for the onReward subscription; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        loadingDialog = DialogUitl.loadingDialog(this);
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        // Titles are added in the same order as types, so title i labels the fragment built from
        // types[i]; both lists must stay the same length because getPageTitle indexes mTitles by
        // page position.
        mTitles.add(getString(R.string.tx_gameall));
        mTitles.add("JP3");
        mTitles.add("JP2");
        mTitles.add("JP1");
        mTitles.add(getString(R.string.tx_boomgame));
        for (int i = 0; i < types.length; i++) {
            RankBigLTListFragment finff = new RankBigLTListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", types[i]);
            // Every fragment reports back to this activity, so the header shows whatever user info
            // the most recent refreshTop call delivered.
            finff.setRankBigLtFresh(this);
            finff.setArguments(bundle);
            mFragments.add(finff);
        }
        rankBigLTPagerAdapter = new RankBigLTPagerAdapter(getSupportFragmentManager());
        rank_vp.setAdapter(rankBigLTPagerAdapter);
        slidingTabLayout = tab_lay2.findViewById(R.id.main_slide_tab);
        // The tab strip takes its tab count and labels from the adapter, so the adapter has to be
        // set on the pager first.
        slidingTabLayout.setViewPager(rank_vp);
        ((TextView) view_title.findViewById(R.id.title)).setText(getString(R.string.big_leitai));
        ll_rewardrules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to an empty URL when the config or its page options have not been
                // loaded.
                String rankH5 = (App.getInstance().getConfigBean() != null &&
                        App.getInstance().getConfigBean().getPageOptions() != null ?
                        App.getInstance().getConfigBean().getPageOptions().pageUrlGameRank : "");
                Intent intent = new Intent(RankBigLTActivity.this, WebActivity.class);
                intent.putExtra("url",
                        rankH5);
                startActivity(intent);
            }
        });
        // The level text is set only when the user has a VIP member entry with a nested member
        // record; otherwise the layout's default text stays.
        UserBean.Member vipMember = App.getInstance().getUserBean().vipMember;
        if (vipMember != null && vipMember.vipMember != null) {
            tv_rank_level.setText(vipMember.vipMember.name);
        }
        tv_rankTopName.setText(App.getInstance().getUserBean().getUser_nicename());
        // When noble data is present, the user name view is styled by its noble level.
        if (App.getInstance().getUserBean().noble != null) {
            ViewUtils.initUserNameViewWithNobleLevel(this, App.getInstance().getUserBean().noble.nobleLevel, tv_rankTopName);
            if (App.getInstance().getUserBean().noble.nobleLevel == 1) {
                tv_rank_level.setTextColor(Color.parseColor("#333333"));
            } else {
                tv_rank_level.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            tv_rank_level.setTextColor(Color.parseColor("#333333"));
        }
        rank_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Unregisters after the superclass teardown so that no further events are delivered to the
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the claim request and its dialog can touch views directly. Any
     * EventC whose code is not GET_REWARD is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReward(EventC eventC) {
        if (eventC.code == EventC.EventCode.GET_REWARD) {
            getYesterDayReward();
        }
    }

    /**
     * 获取奖励
     */
    private void getYesterDayReward() {
        loadingDialog.show();
        // With no valid rank id there is nothing to claim, so the loading dialog just shown is
        // closed again at once.
        if (gameRankId <= 0) {
            loadingDialog.dismiss();
            return;
        }
        HttpUtil.getBigLtReward(gameRankId, new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                loadingDialog.dismiss();
                super.onSuccess(code, msg, info);
                // Code 0 means the claim succeeded: the button turns grey, shows the claimed
                // label, and its click listener is replaced so later taps only repeat the claimed
                // toast. Any other code shows the server message and leaves the button unchanged.
                if (code == 0) {
                    GradientDrawable gadd = new GradientDrawable();
                    gadd.setCornerRadius(DpUtil.dp2px(20));
                    gadd.setColor(Color.parseColor("#C8C8C8"));
                    tv_getreward.setBackground(gadd);
                    tv_getreward.setText(WordUtil.getString(R.string.has_get_reward_2));
                    ToastUtil.show(WordUtil.getString(R.string.has_get_reward));
                    tv_getreward.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.show(WordUtil.getString(R.string.has_get_reward));
                        }
                    });
                } else {
                    ToastUtil.show(msg);
                }
            }

            // On a network error the dialog is closed without a toast, and the button keeps its
            // claimable state.
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Receives the user's ranking summary from a list fragment and rebuilds the header. The avatar
     * frame is loaded only when honorTitleId is non-empty. A rank of zero or less shows the
     * matching "none" text instead of a number.
     */
    @Override
    public void refreshTop(RankBigLTBean.UserInfoBean userInfoBean) {
        if (userInfoBean != null)
            gameRankId = userInfoBean.getYesterday_rank_id();
        ImgLoader.display(userInfoBean.getAvatar_thumb(), headImg);
        //设置头像框
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId))
            ImgLoader.display(App.getInstance().getUserBean().honorTitleId, im_headbg);
        tv_cur_rank.setText(userInfoBean.getToday_rank() > 0 ? getString(R.string.tx_curpaimingtips)
                + userInfoBean.getToday_rank() : getString(R.string.tx_curpaimingnonetips));
        tv_last_rank.setText(userInfoBean.getYesterday_rank() > 0 ? getString(R.string.tx_lastpaimingtips)
                + userInfoBean.getYesterday_rank() : getString(R.string.tx_lastpaimingnonetips));
        GradientDrawable gad = new GradientDrawable();
        gad.setCornerRadius(DpUtil.dp2px(20));
        L.d("getYesterday_rank_reward", "" + userInfoBean.getYesterday_rank_reward());
        // Reward state 1 or 2 both show the grey claimed look and state 0 shows the blue claim
        // button. Any other value leaves the button's previous background and text in place.
        if (userInfoBean.getYesterday_rank_reward() == 1) {
            gad.setColor(Color.parseColor("#C8C8C8"));
            tv_getreward.setBackground(gad);
            tv_getreward.setText(WordUtil.getString(R.string.has_get_reward_2));
        } else if (userInfoBean.getYesterday_rank_reward() == 2) {
            gad.setColor(Color.parseColor("#C8C8C8"));
            tv_getreward.setBackground(gad);
            tv_getreward.setText(WordUtil.getString(R.string.has_get_reward_2));
        } else if (userInfoBean.getYesterday_rank_reward() == 0) {
            gad.setColor(Color.parseColor("#3678EB"));
            tv_getreward.setBackground(gad);
            tv_getreward.setText(WordUtil.getString(R.string.get_reward));
        }
        // The listener reads the reward state from the same userInfoBean at tap time, so a later
        // refreshTop call installs a new listener for the newer data.
        tv_getreward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoBean.getYesterday_rank_reward() == 1) {
                    ToastUtil.show(WordUtil.getString(R.string.has_get_reward));
                } else if (userInfoBean.getYesterday_rank_reward() == 2) {
                    ToastUtil.show(WordUtil.getString(R.string.has_get_reward));
                } else if (userInfoBean.getYesterday_rank_reward() == 0) {
                    // The dialog text joins three parts: the rank sentence, a coin sentence only
                    // when coins are above zero, and a diamond sentence only when diamonds are
                    // above zero, otherwise a single period. For example, yesterday rank 3 with
                    // 100 coins and 0 diamonds gives reward_dialog_tips2 with 3, then
                    // getreward_tips2 with 100 and the coin name, then ".".
                    GetRewardDialog getRewardDialog=new GetRewardDialog();
                    //设置虚框提示文案
                    getRewardDialog.setRewardTips(String.format(getString(R.string.reward_dialog_tips2),
                            userInfoBean.getYesterday_rank()) + (
                            userInfoBean.getYesterday_rank_reward_coins()>0?String.format(getString(R.string.getreward_tips2),
                            userInfoBean.getYesterday_rank_reward_coins(),App.getInstance().getConfigBean().getName_coin()):""
                    )+(userInfoBean.getYesterday_rank_reward_diamonds()>0?
                            String.format(getString(R.string.getreward_tipdiamon2),
                                    userInfoBean.getYesterday_rank_reward_diamonds()):"."));
                    if (!getRewardDialog.isAdded()) {
                        getRewardDialog.show(getSupportFragmentManager(), "GetRewardDialog");
                    }
                }
            }
        });
    }

    /**
     * Serves the prebuilt fragments from mFragments by position instead of creating them on
     * demand, so the adapter and the title list share the same indexes.
     */
    private class RankBigLTPagerAdapter extends FragmentPagerAdapter {

        public RankBigLTPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        /**
         * Left empty, so pages that scroll out of range are never detached by the adapter and keep
         * their fragment state.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }


        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * POSITION_NONE marks every page as changed, so a data set change makes the pager
         * re-instantiate its pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rank_biglt_lay;
    }
}
