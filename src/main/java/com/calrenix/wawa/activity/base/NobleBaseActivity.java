/*
 * Shows the noble-title screen: a swipeable carousel of noble levels at the top and, below it, two
 * tabs listing the privileges and game cards of the chosen level. initData sets up the views, then
 * sends one request for the user's own noble status and starts a chained sequence: the game
 * privilege list, then the game card list, then the level list, which fills the carousel and moves
 * it to the user's level. Selecting a carousel page, by code or by swipe, fetches that level's
 * detail and passes its privilege and card lists to the two tab fragments. Subclasses must bind
 * the view fields before initData runs, and the dialogStyle and orientation fields decide how the
 * back icon and the web link behave.
 */
package com.calrenix.wawa.activity.base;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.DialogWebActivity;
import com.calrenix.wawa.activity.WebActivity;
import com.calrenix.wawa.activity.viewmodel.BaseNobleActivityVm;
import com.calrenix.wawa.bean.noble.GameCardListBean;
import com.calrenix.wawa.bean.noble.GamePrivateListBean;
import com.calrenix.wawa.bean.noble.NobleDetailBean;
import com.calrenix.wawa.bean.noble.NobleInfoBean;
import com.calrenix.wawa.bean.noble.NobleTitleTopListBean;
import com.calrenix.wawa.fragment.nobletitle.NobleInfoListFragment;
import com.calrenix.wawa.fragment.nobletitle.NoblePropsListFragment;
import com.calrenix.wawa.fragment.nobletitle.NobleTitleTopItemFm;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpDellSuccess;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.widget.viewpager.transform.ScalePageTransform;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public abstract class NobleBaseActivity<V extends ViewDataBinding, VM extends BaseNobleActivityVm>
        extends MVVMBaseActivity<V, VM> {
    private static final String TAG = "NobleBaseActivity";
    protected List<Fragment> nobleListFragments;
    protected List<NobleTitleTopItemFm> titleTopFragments;
    protected List<String> tabTitles;
    /**
     * These two lists are set only when the privilege or card response is non-empty; otherwise
     * they stay null.
     */
    public List<GameCardListBean> gameCardListBeanList;
    public List<GamePrivateListBean> gamePrivateList;
    /**
     * Level list from the server, index-aligned with titleTopFragments and with the carousel pages
     * and dots.
     */
    protected List<NobleTitleTopListBean> noBleLists;
    /**
     * Detail of the most recently selected level, replaced on every successful detail response.
     */
    protected NobleDetailBean nobleDetailBean;
    protected NobleBaseActivity.NobleListFragmentAdapter nobleListFragmentAdapter;
    protected NobleBaseActivity.NobleTopTitleVP0Adapter nobleTopTitleVP0Adapter;
    protected TextView tvUserName;
    protected TextView tvTitleName;
    protected TextView tvTitleTime;
    protected TextView tvRightBt;
    protected ImageView imTitleTag;
    protected ImageView imTitleBack;
    protected ImageView imHead;
    protected ImageView imHeadBg;
    protected TabLayout tab;
    protected ViewPager2 vpNoble;
    protected FrameLayout flVpTopTitle;
    protected ViewPager vpTitle0Pagers;
    protected MagicIndicator nobleIndicator;

    @Override
    public void initData() {
        super.initData();
        // The back icon is rotated to suit how the window was opened: -90 degrees for the bottom
        // sheet, 180 for the side panel, and 0 for a normal full-screen activity.
        if (dialogStyle) {
            if (orientation == 1) {
                imTitleBack.setRotation(-90f);
            } else {
                imTitleBack.setRotation(180f);
            }
        } else {
            imTitleBack.setRotation(0);
        }
        // The lists are rebuilt on each initData call, and tabTitles index i labels
        // nobleListFragments index i.
        nobleListFragments = new ArrayList<>();
        titleTopFragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.tx_nobleinfo_tips));
        tabTitles.add(getString(R.string.tx_noble_props_tips));

        NobleInfoListFragment nobleInfoListFragment = new NobleInfoListFragment();
        NoblePropsListFragment noblePropsListFragment = new NoblePropsListFragment();
        // After recreation the tab adapter shows the restored fragments, so keep those instead.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof NobleInfoListFragment) {
                nobleInfoListFragment = (NobleInfoListFragment) restored;
            } else if (restored instanceof NoblePropsListFragment) {
                noblePropsListFragment = (NoblePropsListFragment) restored;
            }
        }
        // This order fixes position 0 as the info fragment and 1 as the props fragment; the tab
        // titles and the casts in initItemTitleTopSelected depend on it.
        nobleListFragments.add(nobleInfoListFragment);
        nobleListFragments.add(noblePropsListFragment);

        // In dialog style the web page opens as DialogWebActivity with the same DIALOG_STYLE and
        // ORIENTATION extras, so it appears as the same kind of panel; otherwise a plain
        // WebActivity is used.
        tvRightBt.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                Intent intent = new Intent();
                if (dialogStyle) {
                    intent.setClass(NobleBaseActivity.this, DialogWebActivity.class);
                    intent.putExtra("DIALOG_STYLE", true);
                    intent.putExtra("ORIENTATION", orientation);
                } else {
                    intent.setClass(NobleBaseActivity.this, WebActivity.class);
                }
                intent.putExtra("url", App.getInstance().pageUrlBean.noble);
                startActivity(intent);
            }
        });

        // The avatar is loaded only when a thumbnail URL is set, so an empty one leaves imHead as
        // it is.
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().getAvatar_thumb())) {
            ImgLoader.displayCircle(App.getInstance().getUserBean().getAvatar_thumb(), imHead);
        }
        // When an honor title image exists it is shown in imHeadBg, and the head shrinks to 33dp
        // and sits bottom-centre 9dp up so that it lies over that image. Without one, the head is
        // 55dp and centred with no margin, which resets any earlier shrink.
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId)) {
            ImgLoader.display(App.getInstance().getUserBean().honorTitleId, imHeadBg);
            FrameLayout.LayoutParams linLayoutParams = (FrameLayout.LayoutParams) imHead.getLayoutParams();
            linLayoutParams.width = DpUtil.dp2px(33);
            linLayoutParams.height = DpUtil.dp2px(33);
            linLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            linLayoutParams.bottomMargin = DpUtil.dp2px(9);
            imHead.setLayoutParams(linLayoutParams);
        } else {
            FrameLayout.LayoutParams linLayoutParams = (FrameLayout.LayoutParams) imHead.getLayoutParams();
            linLayoutParams.width = DpUtil.dp2px(55);
            linLayoutParams.height = DpUtil.dp2px(55);
            linLayoutParams.gravity = Gravity.CENTER;
            linLayoutParams.bottomMargin = 0;
            imHead.setLayoutParams(linLayoutParams);
        }
        // initView attaches the carousel listener and both adapters first, because the chained
        // requests started below end by filling the carousel, and their page selection relies on
        // that listener.
        initView();
        initNobleInfo();
        getAllGamePrivateList();
    }

    /**
     * 获得游戏特权列表
     */
    private void getAllGamePrivateList() {
        // First step of the chain; the card list and then the level list follow from its success
        // callback.
        HttpUtil.getNobleGamePrivilegeList(new HttpDellSuccess() {
            @Override
            protected void dellSuccess(String data) {
                super.dellSuccess(data);
                L.d(TAG, "getAllGamePrivateList--" + data);
                if (!TextUtils.isEmpty(data)) {
                    gamePrivateList = JSON.parseArray(data, GamePrivateListBean.class);
                }
                // Called even when data is empty, so the chain still goes on to the card list.
                afterGamePrivateListLoaded(NobleBaseActivity.this);
            }
        });
    }

    private void getAllGameCardList() {
        HttpUtil.getNobleGameCardList(new HttpDellSuccess() {
            @Override
            protected void dellSuccess(String data) {
                super.dellSuccess(data);
                L.d(TAG, "getAllGameCardList--" + data);
                if (!TextUtils.isEmpty(data)) {
                    gameCardListBeanList = JSON.parseArray(data, GameCardListBean.class);
                }
                // Continues the chain to the level list whether or not card data arrived.
                afterGameCardListLoaded(NobleBaseActivity.this);
            }
        });
    }

    /**
     * 初始化贵族基本情况
     */
    private void initNobleInfo() {
        HttpUtil.getNobleInfo(new HttpDellSuccess() {
            @Override
            protected void dellSuccess(String data) {
                super.dellSuccess(data);
                L.d(TAG, "initNobleInfo--" + data);
                // A null result or a null noble leaves the title views unchanged.
                NobleInfoBean nobleInfoBean = JSON.parseObject(data, NobleInfoBean.class);
                // A user who is no noble yet gets no noble object, so there is nothing to show.
                if (nobleInfoBean != null && nobleInfoBean.noble != null) {
                    ImgLoader.display(nobleInfoBean.noble.iconUrl, imTitleTag);
                    tvTitleName.setText(nobleInfoBean.noble.name);
                    // The end time is shown only for levels above 1; otherwise tvTitleTime is left
                    // unchanged.
                    if (nobleInfoBean.nobleLevel > 1) {
                        tvTitleTime.setText(nobleInfoBean.endTimeFormat);
                    }
                }
            }
        });

    }

    /**
     * 初始化贵族列表
     */
    private void initTopNobleFmList() {
        HttpUtil.getNobleList(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String message, String[] list) {
                super.onSuccess(code, message, list);
                // Code 0 is success; any other code shows the server message as a toast when one
                // is present.
                if (code == 0) {
                    if (list != null && list.length > 0) {
                        L.d(TAG, "getNobleList--" + list[0]);
                        if (!TextUtils.isEmpty(list[0])) {
                            noBleLists = JSON.parseArray(list[0], NobleTitleTopListBean.class);
                            if (noBleLists != null && noBleLists.size() > 0) {
                                // Creates one carousel fragment per level at the same index, so
                                // page i shows noBleLists.get(i).
                                for (int i = 0; i <= noBleLists.size() - 1; i++) {
                                    NobleTitleTopItemFm nobleTitleTopItemFm = new NobleTitleTopItemFm();
                                    nobleTitleTopItemFm.setNobleTitleTopListBean(noBleLists.get(i));
                                    titleTopFragments.add(i, nobleTitleTopItemFm);
                                }
                                // The adapter reads titleTopFragments each time it is asked, so it
                                // is set only after the list is filled.
                                nobleTopTitleVP0Adapter = new NobleTopTitleVP0Adapter(getSupportFragmentManager());
                                vpTitle0Pagers.setAdapter(nobleTopTitleVP0Adapter);
                                CircleNavigator circleNavigator = new CircleNavigator(NobleBaseActivity.this);
                                // One white dot for each level, kept in step with the pager by the
                                // page listener from initView.
                                circleNavigator.setCircleCount(noBleLists.size());
                                circleNavigator.setCircleColor(Color.parseColor("#FFFFFF"));
                                nobleIndicator.setNavigator(circleNavigator);
                                // Finds the first level equal to the user's noble level. Example:
                                // levels [1, 2, 3] and user level 3 give i = 2, so
                                // setCurrentItem(2) fires onPageSelected(2), which loads the
                                // detail for that level. If the user has no noble or no level
                                // matches, nothing is selected and the tab lists stay unfilled.
                                for (int i = 0; i <= noBleLists.size() - 1; i++) {
                                    if (App.getInstance().getUserBean().noble != null && noBleLists.get(i).getLevel() == App.getInstance().getUserBean().noble.nobleLevel) {
                                        if (i == 0) {
                                            // 第0页不会触发onPageSelected，需手动加载
                                            selectItemTitleTop(NobleBaseActivity.this, 0);
                                        } else {
                                            vpTitle0Pagers.setCurrentItem(i);
                                        }
                                        break;
                                    }

                                }
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.show(message);
                    }
                }
            }
        });
    }

    private void initView() {
        int vpTitlePaddingTop = DpUtil.dp2px(0);
        int vpTitlePaddingBottom = DpUtil.dp2px(0);

        L.d(TAG, "vpTitlePaddingLeft--" + ScreenUtils.getScreenWidth() / 3 + "--vpTitlePaddingRight--" + ScreenUtils.getScreenWidth() / 3 + "--vpTitlePaddingTop--" + vpTitlePaddingTop + "--vpTitlePaddingBottom--" + vpTitlePaddingBottom);
        // Touches on flVpTopTitle are passed to vpTitle0Pagers, so a swipe anywhere on that frame
        // scrolls the carousel; returning true consumes them.
        flVpTopTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                vpTitle0Pagers.dispatchTouchEvent(event);
                return true;
            }
        });

        // A 5dp gap, three kept pages on each side and the scale transform keep neighbouring level
        // cards drawn and scaled next to the current one.
        vpTitle0Pagers.setPageMargin(DpUtil.dp2px(5));
        vpTitle0Pagers.setOffscreenPageLimit(3);
        ScalePageTransform scalePageTransform = new ScalePageTransform(true);
        vpTitle0Pagers.setPageTransformer(true, scalePageTransform);

        tvUserName.setText(App.getInstance().getUserBean().getUser_nicename());
        // Besides keeping the dot indicator in step, each selected page loads that level's detail
        // into the tabs.
        vpTitle0Pagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (nobleIndicator != null) {
                    nobleIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (nobleIndicator != null) {
                    nobleIndicator.onPageSelected(position);
                }
                selectItemTitleTop(NobleBaseActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (nobleIndicator != null) {
                    nobleIndicator.onPageScrollStateChanged(state);
                }
            }
        });

        // The tab pager shows the two fragments built in initData.
        nobleListFragmentAdapter = new NobleListFragmentAdapter(this);
        vpNoble.setAdapter(nobleListFragmentAdapter);

        // The mediator labels each tab from tabTitles at the same position, so that list must have
        // as many entries as the adapter reports.
        new TabLayoutMediator(tab, vpNoble,
                (tab, position) -> tab.setText(tabTitles.get(position))
        ).attach();

    }

    /**
     * 点中贵族等级时加载该等级的特权和道具列表
     *
     * @param position 贵族等级在列表中的位置
     */
    private void initItemTitleTopSelected(int position) {
        // position must be a valid index into noBleLists; the carousel pages and the level loop
        // both use the same indices.
        if (noBleLists != null && noBleLists.size() > 0) {
            NobleTitleTopListBean nobleTitleTopListBean = noBleLists.get(position);
            if (nobleTitleTopListBean != null) {
                HttpUtil.getNobleDetail(nobleTitleTopListBean.getNobleId(), new HttpDellCallback() {
                    @Override
                    public void onSuccess(int code, String message, String[] list) {
                        super.onSuccess(code, message, list);
                        if (code == 0) {
                            if (list != null && list.length > 0) {
                                L.d(TAG, "getNobleDetail--" + list[0]);
                                // A detail that parses to null clears both tab lists instead of
                                // leaving the previous level's items.
                                nobleDetailBean = JSON.parseObject(list[0], NobleDetailBean.class);
                                if (nobleDetailBean != null) {
                                    ((NobleInfoListFragment) nobleListFragments.get(0)).setPrivilegeBeanList(nobleDetailBean.getGame_privilege());
                                    ((NoblePropsListFragment) nobleListFragments.get(1)).setGameCardBeanList(nobleDetailBean.getGame_card());
                                } else {
                                    ((NobleInfoListFragment) nobleListFragments.get(0)).setPrivilegeBeanList(null);
                                    ((NoblePropsListFragment) nobleListFragments.get(1)).setGameCardBeanList(null);
                                }

                            }
                        } else {
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.show(message);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Hands out the fragments held in nobleListFragments instead of creating new ones, so the
     * activity keeps references to the instances on screen.
     */
    private class NobleListFragmentAdapter extends FragmentStateAdapter {

        public NobleListFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (nobleListFragments == null || nobleListFragments.size() == 0) {
                return null;
            }
            return nobleListFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return nobleListFragments.size();
        }
    }

    /**
     * ViewPager2 form of the carousel adapter, reading the same titleTopFragments list.
     */
    private class NobleTopTitleVPAdapter extends FragmentStateAdapter {

        public NobleTopTitleVPAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (titleTopFragments == null || titleTopFragments.size() == 0) {
                return null;
            }
            return titleTopFragments.get(position);
        }

        @Override
        public int getItemCount() {
            if (titleTopFragments == null) {
                return 0;
            }
            return titleTopFragments.size();
        }
    }

    /**
     * Carousel adapter for the classic ViewPager; its page count follows titleTopFragments, which
     * is null-guarded.
     */
    private class NobleTopTitleVP0Adapter extends FragmentPagerAdapter {

        public NobleTopTitleVP0Adapter(@NonNull FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            if (titleTopFragments == null) {
                return 0;
            }
            return titleTopFragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (titleTopFragments == null || titleTopFragments.size() == 0) {
                return null;
            }
            return titleTopFragments.get(position);
        }
    }

    /**
     * These static helpers let the anonymous callbacks reach private steps through an explicit
     * activity reference: privileges lead to cards, cards lead to the level list, and a page
     * selection leads to the detail request.
     */
    static void afterGamePrivateListLoaded(NobleBaseActivity nobleBaseActivity) {
        nobleBaseActivity.getAllGameCardList();
    }

    static void selectItemTitleTop(NobleBaseActivity nobleBaseActivity, int position) {
        nobleBaseActivity.initItemTitleTopSelected(position);
    }

    static void afterGameCardListLoaded(NobleBaseActivity nobleBaseActivity) {
        nobleBaseActivity.initTopNobleFmList();
    }

}
