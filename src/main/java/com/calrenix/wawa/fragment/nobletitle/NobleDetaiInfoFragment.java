/*
 * Shows a noble-title screen: a swipeable top row of title cards, the user's current noble badge,
 * and a bottom tabbed pager with a privileges list and a props list. initData builds the two
 * bottom list fragments, reusing restored ones where present, then calls initView to wire the
 * pagers and tabs, then initTopNobleFmList to fetch the titles. Once the titles arrive, top cards
 * are built and the detail for page 0 is loaded. Each page change calls initItemTitleTopSelected,
 * which refreshes the user header and pushes the chosen title's detail into the two list fragments
 * by index. Back clicks from the view model are passed to the host through NobleDetailFmCallback.
 */
package com.calrenix.wawa.fragment.nobletitle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.viewmodel.NobleActivityVM;
import com.calrenix.wawa.adapter.honorytitle.HonoryChargeListAdapter;
import com.calrenix.wawa.bean.noble.NobleDetailBean;
import com.calrenix.wawa.bean.noble.NobleInfoBean;
import com.calrenix.wawa.bean.noble.NobleTitleTopListBean;
import com.calrenix.wawa.databinding.NobleActivityLayBinding;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpDellSuccess;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.TimeUtils;
import com.calrenix.wawa.utils.ToastUtil;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager adapters and HTTP callbacks read the same lists (nobleListFragments,
 * titleTopFragments, noBleLists), so initData must create them before anything else runs.
 */
public class NobleDetaiInfoFragment extends MVVMBaseFragment<NobleActivityLayBinding, NobleActivityVM> {
    private static final String TAG = "NobleActivity";

    /**
     * ViewPager2 adapter for the bottom pager, serving the two fragments in nobleListFragments.
     * getItemCount reads that list without a null check, so the list must exist before the adapter
     * is attached; initData creates it before calling initView.
     */
    private class NobleListFragmentAdapter extends FragmentStateAdapter {
        public NobleListFragmentAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // With an empty list getItemCount is zero, so no position is requested in the normal
            // flow.
            if (nobleListFragments == null || nobleListFragments.size() == 0){
                return null;
            }
            return nobleListFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return nobleListFragments.size();
        }
    }

    private NobleListFragmentAdapter nobleListFragmentAdapter;
    private HonoryChargeListAdapter honoryChargeListAdapter;
    private List<Fragment> nobleListFragments;

    private class NobleTopTitleVPAdapter extends FragmentStateAdapter{

        public NobleTopTitleVPAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (titleTopFragments == null || titleTopFragments.size() == 0){
                return null;
            }
            return titleTopFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return titleTopFragments == null ? 0 : titleTopFragments.size();
        }
    }

    /**
     * Adapter for the top ViewPager vpTitle0Pagers, paging over titleTopFragments. The count stays
     * zero while that list is null.
     */
    private class NobleTopTitleVP0Adapter extends FragmentPagerAdapter{

        public NobleTopTitleVP0Adapter( @NonNull  FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titleTopFragments == null ? 0 : titleTopFragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (titleTopFragments == null || titleTopFragments.size() == 0){
                return null;
            }
            return titleTopFragments.get(position);
        }
    }
    private NobleTopTitleVPAdapter nobleTopTitleVPAdapter;
    private NobleTopTitleVP0Adapter nobleTopTitleVP0Adapter;
    /**
     * Holds one card per title except the last entry of noBleLists, so pager position i maps to
     * noBleLists.get(i).
     */
    private List<NobleTitleTopItemFm> titleTopFragments;
    /**
     * Parsed title list from the server; its indexes line up with the top pager positions.
     */
    private List<NobleTitleTopListBean> noBleLists;
    /**
     * The two tab labels, in the same order as nobleListFragments.
     */
    private List<String> tabTitles;
    /**
     * Set by the host; it is null-checked before use, so leaving it unset only disables the back
     * action.
     */
    public NobleDetailFmCallback nobleDetailFmCallback;
    //爵位列表
    private void initTopNobleFmList(){
        // On code 0, info[0] is parsed as a JSON array of titles; any other code shows msg as a
        // toast if it is non-empty.
        HttpUtil.getNobleList(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable String[] info) {
                super.onSuccess(code, msg, info);
                if (code == 0){
                    if (info != null && info.length > 0){
                        L.d(TAG,"getNobleList--"+info[0]);
                        if (!TextUtils.isEmpty(info[0])){
                            noBleLists = JSON.parseArray(info[0], NobleTitleTopListBean.class);
                            if (noBleLists != null && noBleLists.size() > 0){
                                //最后一项不生成页面
                                for (int i = 0; i < (noBleLists.size()-1); i++) {
                                    NobleTitleTopItemFm nobleTitleTopItemFm = new NobleTitleTopItemFm();
                                    nobleTitleTopItemFm.setNobleTitleTopListBean(noBleLists.get(i));
                                    titleTopFragments.add(i,nobleTitleTopItemFm);
                                }
                                // The adapter is created after the cards are added, so getCount
                                // already returns the full count when the pager attaches.
                                nobleTopTitleVP0Adapter = new NobleTopTitleVP0Adapter(getChildFragmentManager());
                                binding.vpTitle0Pagers.setAdapter(nobleTopTitleVP0Adapter);
                                //设置默认选中
                                binding.vpTitle0Pagers.setCurrentItem(0);
                                // No page-selected event fires for the initial page, so load it here.
                                initItemTitleTopSelected(0);
                            }
                        }
                    }
                }else {
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtil.show(msg);
                    }
                }
            }
        });
    }
    /**
     * Latest title detail; each selection overwrites it.
     */
    private NobleDetailBean nobleDetailBean;
    /**
     * Position comes from the top pager. noBleLists has one more entry than there are cards, so
     * get(position) stays in range.
     */
    private void initItemTitleTopSelected(int position){
        // Runs before the guard, so the user header refreshes even when no titles are loaded.
        initNobleInfo();
        if (noBleLists == null || noBleLists.size() <= 0){
            return;
        }
        NobleTitleTopListBean nobleTitleTopListBean = noBleLists.get(position);
        if (nobleTitleTopListBean == null){
            return;
        }
        // The detail is requested by the selected title's nobleId.
        HttpUtil.getNobleDetail(nobleTitleTopListBean.getNobleId(), new HttpDellCallback(){
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable String[] info) {
                super.onSuccess(code, msg, info);
                if (code == 0){
                    if (info != null && info.length > 0){
                        L.d(TAG,"getNobleDetail--"+info[0]);
                        nobleDetailBean = JSON.parseObject(info[0], NobleDetailBean.class);
                        if (nobleDetailBean == null){
                            return;
                        }
                        //初始化fragment数据
                        ((NobleInfoListFragment)nobleListFragments.get(0)).setPrivilegeBeanList(nobleDetailBean.getGame_privilege());
                        ((NoblePropsListFragment)nobleListFragments.get(1)).setGameCardBeanList(nobleDetailBean.getGame_card());
                    }
                }else{
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtil.show(msg);
                    }
                }
            }
        });
    }
    //用户爵位信息
    private void initNobleInfo(){
        // Fetches the user's own noble state, independent of which title card is selected.
        HttpUtil.getNobleInfo(new HttpDellSuccess() {
            @Override
            protected void dellSuccess(String info) {
                super.dellSuccess(info);
                NobleInfoBean nobleInfoBean = JSON.parseObject(info,NobleInfoBean.class);
                // A user who is no noble yet gets no noble object, so there is nothing to show.
                if (nobleInfoBean == null || nobleInfoBean.noble == null){
                    return;
                }
                ImgLoader.display(nobleInfoBean.noble.iconUrl,binding.imTitleTag);
                binding.tvTitleName.setText(nobleInfoBean.noble.name);
                // endTime is formatted by TimeUtils.millis2String, so it is treated as epoch
                // milliseconds, and the expiry suffix is appended.
                binding.tvTitleTime.setText(TimeUtils.millis2String(nobleInfoBean.endTime)+"到期");
            }
        });
    }

    //初始化view
    private void initView() {

        // These four values are only written to the log. For example, on a 1080-pixel-wide screen
        // where dp2px(110) gives 330, left is (1080-330)/2 = 375 and right is 360.
        int vpTitlePaddingLeft = (ScreenUtils.getScreenWidth() - DpUtil.dp2px(110)) / 2;
        int vpTitlePaddingRight = ScreenUtils.getScreenWidth() / 3;
        int vpTitlePaddingTop = DpUtil.dp2px(0);
        int vpTitlePaddingBottom = DpUtil.dp2px(0);
        //默认一次最多保留3页在前端内存
        L.d(TAG,"vpTitlePaddingLeft--"+vpTitlePaddingLeft
                +"--vpTitlePaddingRight--"+vpTitlePaddingRight
                +"--vpTitlePaddingTop--"+vpTitlePaddingTop
                +"--vpTitlePaddingBottom--"+vpTitlePaddingBottom);

        // Sets a 5dp gap between the cards. The offscreen limit keeps three pages on each side of
        // the current card attached.
        binding.vpTitle0Pagers.setPageMargin(DpUtil.dp2px(5));
        binding.vpTitle0Pagers.setOffscreenPageLimit(3);

        binding.tvUserName.setText(App.getInstance().getUserBean().getUser_nicename());
        // Each swipe to a new card reloads both the user header and the detail lists for that
        // title.
        binding.vpTitle0Pagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initItemTitleTopSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The bottom pager's adapter is bound to this fragment, so its pages are child fragments.
        nobleListFragmentAdapter = new NobleListFragmentAdapter(this);
        //设置适配器
        binding.vpNoble.setAdapter(nobleListFragmentAdapter);
        //双向绑定两者，
        //底部tab必须绑定在vp上起到作用
        new TabLayoutMediator(binding.tab, binding.vpNoble, (tab, position) -> {
            tab.setText(tabTitles.get(position));
        }).attach();
        //充值等级说明
        honoryChargeListAdapter = new HonoryChargeListAdapter(getActivity());
        //充值等级说明与manger
        binding.lvChargeForTitle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.lvChargeForTitle.setAdapter(honoryChargeListAdapter);
    }


    private final int FLIP_DISTANCE = 50;
    private int lastX = 0;
    private GestureDetector gestureDetector;
    //X轴方向上是否还能移动
    private boolean isMove(int moveX) {
        int scrollX = binding.vpTitle0Pagers.getScrollX();
        if (moveX < 0){
            if (scrollX <= 0){
                return false;
            }else if (scrollX + moveX < 0){
                binding.vpTitle0Pagers.scrollTo(0,0);
                return false;
            }
        }

        int maxScrollX = (binding.vpTitle0Pagers.getChildCount() - 1) * binding.vpTitle0Pagers.getWidth();
        if (moveX > 0){
            if (scrollX >= maxScrollX){
                return false;
            }else if (scrollX + moveX > maxScrollX){
                binding.vpTitle0Pagers.scrollTo(maxScrollX,0);
                return false;
            }
        }

        return true;
    }

    @Override
    public void initData() {
        nobleListFragments =  new ArrayList<>();
        titleTopFragments = new ArrayList<>();
        // The avatar is loaded only when a thumbnail URL is present, so otherwise imHead keeps its
        // layout default.
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().getAvatar_thumb())){
            ImgLoader.displayCircle(App.getInstance().getUserBean().getAvatar_thumb(),binding.imHead);
        }
        //头像部分UI
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId)){
            ImgLoader.display(App.getInstance().getUserBean().honorTitleId,binding.imHeadBg);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)binding.imHead.getLayoutParams();
            params.width = DpUtil.dp2px(33);
            params.height = DpUtil.dp2px(33);
            params.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
            params.bottomMargin = DpUtil.dp2px(9);
            binding.imHead.setLayoutParams(params);

        }else {
            // Without a frame the avatar is 55dp and centred. Every field is set explicitly
            // because the params object is reused from the view.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)binding.imHead.getLayoutParams();
            params.width = DpUtil.dp2px(55);
            params.height = DpUtil.dp2px(55);
            params.gravity = Gravity.CENTER;
            params.bottomMargin = 0;
            binding.imHead.setLayoutParams(params);
        }
        // Turns the back arrow image a quarter turn anticlockwise.
        binding.imTitleBack.setRotation(-90);

        // The label order must match the fragment order added below.
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.tx_nobleinfo_tips));
        tabTitles.add(getString(R.string.tx_noble_props_tips));

        NobleInfoListFragment nobleInfoListFragment = new NobleInfoListFragment();
        NoblePropsListFragment noblePropsListFragment = new NoblePropsListFragment();
        // After recreation the tab adapter shows the restored pages, so keep those instead.
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            if (restored instanceof NobleInfoListFragment) {
                nobleInfoListFragment = (NobleInfoListFragment) restored;
            } else if (restored instanceof NoblePropsListFragment) {
                noblePropsListFragment = (NoblePropsListFragment) restored;
            }
        }
        // The order is fixed: index 0 is the info list and index 1 is the props list. This matches
        // tabTitles and the casts in the detail callback.
        nobleListFragments.add(nobleInfoListFragment);
        nobleListFragments.add(noblePropsListFragment);

        // initView must run after both lists are filled, because the bottom adapter and the tab
        // mediator read them when they attach.
        initView();
        initTopNobleFmList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only clicks on imTitleBack are handled; clicks from any other view are ignored.
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                if (view.getId() == R.id.imTitleBack){
                    if (nobleDetailFmCallback != null){
                        nobleDetailFmCallback.fmBack();
                    }
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout inflated for this fragment, whose binding type is NobleActivityLayBinding.
        return R.layout.noble_activity_lay;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is set in the layout.
        return BR.viewModel;
    }

    /**
     * Implemented by the host to leave this screen when back is pressed.
     */
    public interface NobleDetailFmCallback{
        void fmBack();
    }


}
