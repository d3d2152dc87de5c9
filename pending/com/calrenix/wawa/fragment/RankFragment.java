/*
 * Shows a ranking screen: four ranking lists in a ViewPager with sliding tabs, a banner carousel,
 * and a header with the signed-in user's rank and reward state. main() builds the list fragments,
 * registers this fragment as their listener, and hands them to the pager adapter through the
 * shared rankFragments list. Each child reports back through onRankListUpdate, which fills the
 * header. The reward button acts on whichever child belongs to the selected tab. Banners are
 * fetched only when the fragment becomes visible while none are loaded yet.
 */
package com.calrenix.wawa.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.WebActivity;
import com.calrenix.wawa.activity.X5WebActivity;
import com.calrenix.wawa.bean.BannerBean;
import com.calrenix.wawa.bean.ConfigBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.zj.banner.Banner;
import com.zj.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import com.zj.banner.listener.OnBannerListener;
import unnamed.ChargeRankFragment;
import unnamed.CoinRankFragment;
import com.calrenix.wawa.glide.ImgLoader;
import unnamed.RankListFragment;
import com.calrenix.wawa.interfaces.RewardListener;

public class RankFragment extends BaseFragment implements View.OnClickListener, RankListFragment.RankListListener, RewardListener {

    @BindView(R.id.container)
    View mContainerView;
    @BindView(R.id.header_container)
    View mHeaderContainer;
    @BindView(R.id.tab_container)
    View mTabContainer;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.headImg)
    ImageView mHeadImg;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.vip_name)
    TextView mVipName;
    @BindView(R.id.now_rank_no)
    TextView mNowRankNo;
    @BindView(R.id.last_rank_no)
    TextView mLastRankNo;
    @BindView(R.id.order_status)
    TextView mOrderStatus;
    @BindView(R.id.btn_get_reward)
    TextView mBtnReward;
    @BindView(R.id.tab_list)
    SlidingTabLayout mTabList;
    @BindView(R.id.rank_vp)
    ViewPager mRankVp;

    /**
     * Indexed by pager position, so it must keep the same length and order as rankFragments;
     * getPageTitle reads tabTitles[position], so a fifth fragment without a fifth title would
     * throw ArrayIndexOutOfBoundsException.
     */
    private String[] tabTitles;
    /**
     * Filled once in main(); the adapter serves these exact instances, so the machine key and
     * listener set on each one stay in place across paging.
     */
    private List<RankListFragment> rankFragments = new ArrayList<>();

    /**
     * Null until the first successful fetch; its order matches the carousel images, so a click
     * position indexes straight into it.
     */
    private List<BannerBean> banners;

    private RankPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank;
    }

    public RankFragment() {
        // Titles are resolved when the fragment object is constructed, not when its view is
        // created.
        this.tabTitles = new String[]{
                WordUtil.getString(R.string.RANK_ALL),
                WordUtil.getString(R.string.RANK_PC),
                WordUtil.getString(R.string.RANK_BUYU),
                WordUtil.getString(R.string.RANK_CHARGE)
        };
    }

    @Override
    protected void main() {
        // The adapter reads rankFragments on demand, so creating it before the list is filled is
        // fine; it is only attached to the pager after all four entries are added.
        pagerAdapter = new RankPagerAdapter(getChildFragmentManager());

        // 全部
        RankListFragment all = new CoinRankFragment();
        // Each child is keyed by a machine string; the last tab uses the charge subclass instead
        // of the coin one.
        all.setMachine("all");
        all.setListener(this);
        rankFragments.add(all);
        RankListFragment pc = new CoinRankFragment();
        pc.setMachine("pc");
        pc.setListener(this);
        rankFragments.add(pc);
        RankListFragment buyu = new CoinRankFragment();
        buyu.setMachine("buyu");
        buyu.setListener(this);
        rankFragments.add(buyu);
        // 充值
        RankListFragment charge = new ChargeRankFragment();
        charge.setMachine("charge");
        charge.setListener(this);
        rankFragments.add(charge);

        // The adapter must be set before setViewPager, because the tab layout builds its tabs from
        // the pager's pages.
        mRankVp.setAdapter(pagerAdapter);
        mTabList.setOnTabSelectListener(this);
        mTabList.setViewPager(mRankVp, tabTitles);

        // The name and VIP label are read once from the cached user here and are not refreshed
        // later in this class.
        mName.setText(App.getInstance().getUserBean().getUser_nicename());
        UserBean.Member vipCard = App.getInstance().getUserBean().vipMember;
        // Either level can be null; in that case the VIP label keeps whatever text the layout
        // gives it.
        if (vipCard != null && vipCard.vipMember != null) {
            mVipName.setText(vipCard.vipMember.name);
        }

        mBanner.setImageLoader(new ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The cast holds because setImages is only ever given the parsed BannerBean list.
                String imageUrl = ((BannerBean) path).slidePic;
                ImgLoader.display(imageUrl, imageView, R.mipmap.bg_home_placeholder2);
            }
        });

        ConfigBean.AppOption appOptions = App.getInstance().getConfigBean().appOptions;
        // 设置轮播间隔时间
        mBanner.setDelayTime(appOptions.bannerDelay);
        // 设置点击事件回调
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A banner with an empty slideUrl is shown but does nothing when tapped.
                String link = banners.get(position).slideUrl;
                if(!link.isEmpty())
                {
                    Intent intent = new Intent(mContext, X5WebActivity.class);
                    // 跳转一个链接
                    intent.putExtra("url", link);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    private RankListFragment getFragment(int pos) {
        return rankFragments.get(pos);
    }

    private RankListFragment getCurrentFragment() {
        // The position comes from the tab layout, which is linked to the pager, and is used
        // directly as an index into rankFragments.
        return getFragment(mTabList.getCurrentTab());
    }

    private class RankPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public RankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return rankFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return rankFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Left empty, so pages that scroll out of range are not removed and each child keeps its
         * state.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged treat every page as changed.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    @OnClick({R.id.btn_get_reward, R.id.btn_reward_rule})
    @Override
    public void onClick(View v) {
        // Both buttons reach this method through @OnClick; claiming is delegated to the fragment
        // for the selected tab.
        switch (v.getId()) {
            case R.id.btn_get_reward:
                // 领取
                getCurrentFragment().getReward();
                break;
            case R.id.btn_reward_rule:
                // 资格与规则
                forwardHtml();
                break;
        }
    }

    private void forwardHtml() {
        Intent intent = new Intent(mContext, WebActivity.class);
        String url = "https://rank.example/Appapi/Rankrules/index";
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void onRankListUpdate(RankListFragment fragment) {
        // The header shows whichever child reported last; the caller is not checked against the
        // selected tab.
        ImgLoader.display(fragment.avatarUrl, mHeadImg);
        mOrderStatus.setText(fragment.orderStatus);
        // Ranks above zero are shown as numbers and anything else as the EMPTY string:
        // lastRankNo() of 7 shows "7", while 0 or -1 shows the placeholder.
        mLastRankNo.setText(fragment.lastRankNo() > 0 ? "" + fragment.lastRankNo() : getString(R.string.EMPTY));
        mNowRankNo.setText(fragment.nowRankNo() > 0 ? "" + fragment.nowRankNo() : getString(R.string.EMPTY));

        // States 0, 1 and 2 map to three button labels; any other value leaves the current label
        // unchanged.
        switch (fragment.rewardState) {
            case 0:
                mBtnReward.setText(WordUtil.getString(R.string.cannot_get_reward_2));
                break;
            case 1:
                mBtnReward.setText(WordUtil.getString(R.string.get_reward));
                break;
            case 2:
                mBtnReward.setText(WordUtil.getString(R.string.has_get_reward_2));
                break;

        }
    }

    @Override
    public void onRewardSuccess() {
        // The label is switched to the claimed text at once, without waiting for a list refresh.
        mBtnReward.setText(WordUtil.getString(R.string.has_get_reward_2));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This is the only place getBannerList is called, so banners load only after a
        // hidden-to-shown change.
        if (!hidden && (this.banners == null || this.banners.isEmpty())) {
            getBannerList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapter reference so the destroyed fragment no longer points to it.
        pagerAdapter = null;
    }

    /*Banner*/

    private void getBannerList() {
        // A response counts only when code is 0; info[0] must be a JSON object whose "list" field
        // is an array of banners.
        HttpUtil.getBannerList(3, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    // Checked again because two requests may be in flight; the first successful
                    // response fills the carousel and later ones are ignored. An empty list leaves
                    // banners empty, so the next show fetches again.
                    if(banners == null || banners.isEmpty()) {
                        banners = JSON.parseArray(obj.getString("list"),BannerBean.class);
                        mBanner.setImages(banners);
                        mBanner.start();
                    }
                }
            }
        });
    }
}
