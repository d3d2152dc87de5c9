/*
 * Builds a ranking screen of four pages, each a GreatGodChildFm in a ViewPager with tabs, plus a
 * header showing the signed-in user's avatar, name, VIP level and honor image. Each child receives
 * one of the types values and the roomId from this fragment's arguments, and reports the user's
 * rank data back through rankTopDataShow. That callback fills today's and yesterday's rank texts,
 * stores gameRankId and sets the reward button's look and click action. An EventC with code
 * GET_REWARD, received while resumed, sends roomId and gameRankId to the server and marks the
 * button as claimed on success. EventBus registration starts in main and ends in onDestroyView.
 */
package com.calrenix.wawa.fragment;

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
import com.calrenix.wawa.activity.DialogWebActivity;
import com.calrenix.wawa.activity.GreatGodRankListActivity;
import com.calrenix.wawa.activity.WebActivity;
import com.calrenix.wawa.bean.DaShenListBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.dialog.GetRewardDialog;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;
import com.calrenix.wawa.utils.WordUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GreatGodFragment extends AbsFragment implements GreatGodChildFm.RefreshRankTop {

    private List<Fragment> mFragments;
    private List<String> mTitles;
    private SlidingTabLayout slidingTabLayout;
    private RankDaShenPagerAdapter rankDaShenPagerAdapter;
    /**
     * Index of the selected page, written by the page change listener in main.
     */
    private int curPos = 0;
    /**
     * Parallel to mTitles: "ALL" gets 6, "JP3" gets 5, "JP2" gets 4 and "JP1" gets 3, each passed
     * to its child as the "type" argument.
     */
    private int[] types = new int[]{6, 5, 4, 3};

    ViewPager dashen_vp;

    TextView tv_last_rank;
    TextView tv_getreward;
    LinearLayout ll_rewardrules;
    View tab_lay2;//tab切换拖
    RoundedImageView headImg;
    TextView tv_rankTopName;
    TextView tv_rank_level;
    TextView tv_cur_rank;

    ImageView im_headbg;
    private Dialog loadingDialog;
    /**
     * Both stay -1 until set; getYesterDayReward does nothing unless roomId is not -1 and
     * gameRankId is above 0.
     */
    private int roomId = -1;
    private int gameRankId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.dashen_fm_lay;
    }


    @Override
    public void initView(View view) {

        tv_last_rank = view.findViewById(R.id.tv_last_rank);

        tv_getreward = view.findViewById(R.id.tv_getreward);

        ll_rewardrules = view.findViewById(R.id.ll_rewardrules);
        tab_lay2 = view.findViewById(R.id.tab_lay2);
        dashen_vp = view.findViewById(R.id.dashen_vp);
        headImg = view.findViewById(R.id.headImg);
        im_headbg = view.findViewById(R.id.im_headbg);

        tv_rankTopName = view.findViewById(R.id.tv_rankTopName);
        tv_rank_level = view.findViewById(R.id.tv_rank_level);
        tv_cur_rank=view.findViewById(R.id.tv_cur_rank);
    }

    @Override
    protected void main() {
        super.main();
        EventBus.getDefault().register(this);
        // getArguments() must not be null here; a missing "roomId" key leaves -1, which later
        // blocks the reward request.
        roomId = getArguments().getInt("roomId", -1);
        L.d("GreatGodMain", roomId + "");
        // Created once and reused by every reward request, which shows it before the call and
        // dismisses it on the response.
        loadingDialog = DialogUitl.loadingDialog(getActivity());
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        mTitles.add("ALL");
        mTitles.add("JP3");
        mTitles.add("JP2");
        mTitles.add("JP1");
        // One child per entry, so the bound of 4 must match the lengths of types and mTitles.
        for (int i = 0; i < 4; i++) {
            GreatGodChildFm child = new GreatGodChildFm();
            Bundle bundle = new Bundle();
            bundle.putInt("type", types[i]);
            bundle.putInt("roomId", roomId);
            child.setArguments(bundle);
            // Lets the child push the user's rank info back to this fragment's header.
            child.setRefreshRankTop(this);
            mFragments.add(child);
        }
        // The child fragment manager is used because the pages live inside this fragment.
        rankDaShenPagerAdapter = new RankDaShenPagerAdapter(getChildFragmentManager());
        dashen_vp.setAdapter(rankDaShenPagerAdapter);

        slidingTabLayout = tab_lay2.findViewById(R.id.main_slide_tab);


        slidingTabLayout.setTabSpaceEqual(true);
        // Set after the adapter so the tabs can read their titles from getPageTitle.
        slidingTabLayout.setViewPager(dashen_vp);

        ll_rewardrules.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                String url = App.getInstance().getConfigBean().getPageOptions().pageUrlRoomRank;
                Intent intent = new Intent();
                // The host must be a GreatGodRankListActivity; its dialogStyle flag picks a
                // dialog-styled web page with orientation extra 1, or the full WebActivity.
                GreatGodRankListActivity activity = (GreatGodRankListActivity) getActivity();
                if (activity.dialogStyle) {
                    intent.setClass(getActivity(), DialogWebActivity.class);
                    intent.putExtra("DIALOG_STYLE", true);
                    intent.putExtra("ORIENTATION", 1);
                } else {
                    intent.setClass(getActivity(), WebActivity.class);
                }
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

        // The level text is set only when the user has a VIP member record; otherwise the layout's
        // text stays.
        UserBean.Member vip = App.getInstance().getUserBean().vipMember;
        if (vip != null) {
            tv_rank_level.setText(vip.vipMember.name);
        }
        tv_rankTopName.setText(App.getInstance().getUserBean().getUser_nicename());
        // With a noble record the name view is styled by noble level; the level text color ends up
        // #333333 in each branch.
        if (App.getInstance().getUserBean().noble != null) {
            ViewUtils.initUserNameViewWithNobleLevel(getActivity(), App.getInstance().getUserBean().noble.nobleLevel, tv_rankTopName);
            if (App.getInstance().getUserBean().noble.nobleLevel == 1) {
                tv_rank_level.setTextColor(Color.parseColor("#333333"));
            } else {
                tv_rank_level.setTextColor(Color.parseColor("#333333"));
            }

        } else {
            tv_rank_level.setTextColor(Color.parseColor("#333333"));
        }

        dashen_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        ImgLoader.display(App.getInstance().getUserBean().getAvatar_thumb(), headImg);
        // The honor image loads only when its id is non-empty and the layout has the view.
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId)) {
            if (im_headbg!=null) {
                ImgLoader.display(App.getInstance().getUserBean().honorTitleId, im_headbg);
            }
        }
    }


    /**
     * Serves the pages and tab titles straight from mFragments and mTitles, so both lists must be
     * filled before the adapter is attached.
     */
    private class RankDaShenPagerAdapter extends FragmentPagerAdapter {


        public RankDaShenPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        // Pages are kept alive; nothing is destroyed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed whenever the adapter
            // is notified.
            return POSITION_NONE;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in main, so events stop once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set in onPause and cleared in onResume, so reward events are ignored while this fragment is
     * not in the foreground.
     */
    private boolean isPause = false;

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReward(EventC c) {
        // Runs on the main thread; any other event code, or any event while paused, is ignored.
        if (c.code == EventC.EventCode.GET_REWARD && !isPause) {
            getYesterDayReward();
        }
    }

    private void getYesterDayReward() {
        // For example, before any child has reported data gameRankId is still -1, so no request is
        // made and no dialog shows.
        if (roomId != -1 && gameRankId > 0) {
            loadingDialog.show();
            HttpUtil.getDashenYesterDayRewrad(roomId, gameRankId, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // Dismissed on every response before the code is checked.
                    loadingDialog.dismiss();
                    // Code 0 turns the button grey with 20dp corners and the claimed text, and
                    // swaps its click action for a toast so it cannot claim twice; other codes
                    // only toast the server message.
                    if (code == 0) {
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(DpUtil.dp2px(20));
                        drawable.setColor(Color.parseColor("#C8C8C8"));
                        tv_getreward.setBackground(drawable);
                        tv_getreward.setText(WordUtil.getString(R.string.has_get_reward_2));
                        tv_getreward.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View v) {
                                ToastUtil.show(WordUtil.getString(R.string.has_get_reward));
                            }
                        });
                        ToastUtil.show(WordUtil.getString(R.string.has_get_reward));
                    }else{
                        ToastUtil.show(msg);
                    }
                }
            });
        }
    }

    @Override
    public void rankTopDataShow(DaShenListBean.UserInfoBean info) {
        if (info!=null){
            // Stored whenever info is present, even if the rank views are missing, so a later
            // GET_REWARD event can use it.
            gameRankId = info.getYesterday_rank_id();
        }
        if (tv_cur_rank!=null){
            if (info!=null) {
                // A rank above 0 shows the tip followed by the number, e.g. rank 3 shows the tip
                // then 3; 0 or less shows the "none" text.
                tv_cur_rank.setText(info.getToday_rank()>0?mContext.getString(R.string.tx_curpaimingtips)+info.getToday_rank():mContext.getString(R.string.tx_curpaimingnonetips));
                tv_last_rank.setText(info.getYesterday_rank()>0?getString(R.string.tx_lastpaimingtips)+info.getYesterday_rank():getString(R.string.tx_lastpaimingnonetips));
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(DpUtil.dp2px(20));
                // Statuses 1 and 2 both show the grey claimed state and 0 shows the blue claim
                // button; any other value leaves the background and text unchanged.
                if (info.getYesterday_rank_reward() == 1) {
                    drawable.setColor(Color.parseColor("#C8C8C8"));
                    tv_getreward.setBackground(drawable);
                    tv_getreward.setText(WordUtil.getString(R.string.has_get_reward_2));
                } else if (info.getYesterday_rank_reward() == 2) {
                    drawable.setColor(Color.parseColor("#C8C8C8"));
                    tv_getreward.setBackground(drawable);
                    tv_getreward.setText(WordUtil.getString(R.string.has_get_reward_2));
                } else if (info.getYesterday_rank_reward() == 0) {
                    drawable.setColor(Color.parseColor("#3678EB"));
                    tv_getreward.setBackground(drawable);
                    tv_getreward.setText(WordUtil.getString(R.string.get_reward));
                }
                // A new listener replaces the previous one on each callback, and it reads the
                // status from this info object.
                tv_getreward.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        if (info.getYesterday_rank_reward() == 1) {
                            ToastUtil.show(WordUtil.getString(R.string.has_get_reward));
                        } else if (info.getYesterday_rank_reward() == 2) {
                            ToastUtil.show(WordUtil.getString(R.string.has_get_reward));
                        } else if (info.getYesterday_rank_reward() == 0) {
                            GetRewardDialog dialog = new GetRewardDialog();
                            // Joins the yesterday-rank sentence, a coins part with the configured
                            // coin name when coins are above 0, and a diamonds part when diamonds
                            // are above 0, else a closing ".".
                            dialog.setRewardTips(String.format(getString(R.string.reward_dialog_tips2), info.getYesterday_rank()) + (info.getYesterday_rank_reward_coins() > 0 ?
                                    String.format(getString(R.string.getreward_tips2), info.getYesterday_rank_reward_coins(), App.getInstance().getConfigBean().getName_coin()) : "") + (info.getYesterday_rank_reward_diamonds() > 0 ?
                                    String.format(getString(R.string.getreward_tipdiamon2), info.getYesterday_rank_reward_diamonds()) : "."));
                            if (!dialog.isAdded()) {
                                dialog.show(getActivity().getSupportFragmentManager(), "GetRewardDialog");
                            }
                        }
                    }
                });
            }
        }
    }
}
