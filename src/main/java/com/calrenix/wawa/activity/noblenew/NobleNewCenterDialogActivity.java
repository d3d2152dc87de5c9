/*
 * Shows the signed-in user's noble membership center, with level progress, current and next level
 * icons, benefit and privilege lists, and a three-page pager. initData fills the header from the
 * app-wide user record, binds the two RecyclerViews to their adapters and then starts two
 * requests. getUserNobleInfo fills progress, icons, tips and both lists, and getTopNobleFmList
 * builds the pager pages once the noble list arrives. Tab buttons and pager stay in step:
 * view-model click events move the pager, and page changes restyle the tabs through setTabView.
 * When dialogStyle is set, the orientation value decides the back arrow's rotation and which web
 * activity opens the rules page.
 */
package com.calrenix.wawa.activity.noblenew;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.DialogWebActivity;
import com.calrenix.wawa.activity.WebActivity;
import com.calrenix.wawa.activity.noblenew.adapter.MyPropsBenefitsAdapter;
import com.calrenix.wawa.activity.noblenew.bean.UserNobleInfoBean;
import com.calrenix.wawa.activity.noblenew.fm.MyPrivilegesFm;
import com.calrenix.wawa.activity.noblenew.fm.MyPropRecordMainFm;
import com.calrenix.wawa.activity.noblenew.fm.NobleIntraductionFm;
import com.calrenix.wawa.activity.noblenew.vm.NobleNewCenterActivityVM;
import com.calrenix.wawa.adapter.base.BaseViewPagerAdapter;
import com.calrenix.wawa.bean.noble.NobleDetailBean;
import com.calrenix.wawa.bean.noble.NobleInfoBean;
import com.calrenix.wawa.bean.noble.NobleTitleTopListBean;
import com.calrenix.wawa.databinding.NobleNewCenterActivityLayBinding;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpDellSuccess;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class NobleNewCenterDialogActivity extends MVVMBaseActivity<NobleNewCenterActivityLayBinding, NobleNewCenterActivityVM> {
    private final String TAG = "NobleNewCenterActivity";
    /**
     * Pager pages in fixed order: 0 is the prop record page, 1 the privileges page and 2 the
     * introduction page. The tab click handler and setTabView rely on these indices.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the noble level list parsed in getTopNobleFmList, and the same list is handed to the
     * privileges and introduction fragments.
     */
    private List<? extends NobleTitleTopListBean> noBleLists;

    private NobleDetailBean nobleDetailBean;
    /**
     * Both adapters are the same type: this one feeds the four-column game card grid, and
     * myPrivilegesAdapter feeds the horizontal privilege row.
     */
    private MyPropsBenefitsAdapter myPropsBenefitsAdapter;
    private MyPropsBenefitsAdapter myPrivilegesAdapter;

    /**
     * Fetches the summary noble info and parses it with fastjson. Progress is the share of the
     * next level's requirement already covered: with nextNobleNeed 500 and upgradeNeed 200,
     * needMax is 300 and progress is 300 / 500 * 100 = 60. The float cast stops integer division
     * from flooring to 0, and a nextNobleNeed of 0 or less shows a full bar.
     */
    private void getNobleInfo() {
        HttpUtil.getNobleInfo(new HttpDellSuccess() {
            @Override
            protected void dellSuccess(String info) {
                super.dellSuccess(info);
                L.d(TAG, "initNobleInfo--" + info);
                NobleInfoBean nobleInfoBean = JSON.parseObject(info, NobleInfoBean.class);
                if (null != nobleInfoBean) {
                    binding.tvMemberCenterTopdesc.setText(nobleInfoBean.tips);
                    binding.tvNobleEndDate.setText(nobleInfoBean.endTimeFormat);
                    int nextNobleNeed = nobleInfoBean.nextNobleNeed;
                    int upgradeNeed = nobleInfoBean.upgradeNeed;
                    int needMax = nextNobleNeed - upgradeNeed;
                    int needNeedCurprogress = nextNobleNeed > 0 ? (int) ((float) needMax / nextNobleNeed * 100) : 100;
                    binding.userNobleProgress.setProgress(needNeedCurprogress);
                }
                // This branch and the one below exclude each other on nextNoble. When a next level
                // exists, its icon and name appear in the upgrade tip.
                if (nobleInfoBean != null && nobleInfoBean.noble != null && nobleInfoBean.nextNoble != null) {
                    ImgLoader.display(nobleInfoBean.noble.iconUrl, binding.imCurNoble);
                    ImgLoader.display(nobleInfoBean.nextNoble.iconUrl, binding.imNextNoble);
                    binding.tvMemberCenterToptips.setText(String.format(getString(R.string.tx_noble_upgrade_tips),
                            nobleInfoBean.upgradeNeed, nobleInfoBean.nextNoble.name));
                }

                // At the top level there is no next noble, so both icon slots show the current
                // level's icon and the tip names the current level.
                if (nobleInfoBean != null && nobleInfoBean.noble != null && nobleInfoBean.nextNoble == null) {
                    ImgLoader.display(nobleInfoBean.noble.iconUrl, binding.imCurNoble);
                    ImgLoader.display(nobleInfoBean.noble.iconUrl, binding.imNextNoble);
                    binding.tvMemberCenterToptips.setText(String.format(getString(R.string.tx_noble_upgrade_tips),
                            nobleInfoBean.upgradeNeed, nobleInfoBean.noble.name));
                }
            }
        });
    }

    /**
     * Loads the noble level list and builds the pager from it. Only code 0 counts as success, and
     * any other code shows msg as a toast when it is present. Fragments are created only when
     * info[0] is non-empty and parses to a non-empty list; otherwise the pager gets no adapter.
     */
    private void getTopNobleFmList() {
        HttpUtil.getNobleList(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        L.d(TAG, "getNobleList--" + info[0]);
                        if (!TextUtils.isEmpty(info[0])) {
                            noBleLists = JSON.parseArray(info[0], NobleTitleTopListBean.class);
                            if (getNoBleLists() != null && getNoBleLists().size() > 0) {
                                MyPropRecordMainFm rp = new MyPropRecordMainFm();
                                MyPrivilegesFm mp = new MyPrivilegesFm();
                                mp.setNoBleLists(getNoBleLists());
                                NobleIntraductionFm nf = new NobleIntraductionFm();
                                nf.setNoBleLists(getNoBleLists());
                                // Adds to the shared fragments list, which initData clears before
                                // this request starts, so the pager receives these three pages in
                                // tab order.
                                getFragments().add(rp);
                                getFragments().add(mp);
                                getFragments().add(nf);
                                // The offscreen limit equals the page count (3), so every page
                                // stays alive while the user swipes between tabs.
                                binding.nobleVp.setOffscreenPageLimit(getFragments().size());
                                FragmentManager fmVm = getSupportFragmentManager();
                                BaseViewPagerAdapter vpa = new BaseViewPagerAdapter(fmVm, getFragments(), null);
                                binding.nobleVp.setAdapter(vpa);
                                // Opens on the first page without animation, which matches the
                                // first tab button.
                                binding.nobleVp.setCurrentItem(0, false);
                            }

                        }
                    }
                } else if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Loads the user's detailed noble state through Gson. Unlike getTopNobleFmList, only a code
     * above 0 is treated as an error here; any other code with a non-empty info array is parsed.
     * Any exception during parsing or view updates is printed, and the remaining updates are
     * skipped.
     */
    private void getUserNobleInfo() {
        HttpUtil.getUserNobleInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code > 0) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                } else if (info != null && info.length > 0) {
                    try {
                        UserNobleInfoBean userNobleInfoBean = GsonUtils.fromJson(info[0], UserNobleInfoBean.class);
                        if (null != userNobleInfoBean) {
                            binding.tvMemberCenterTopdesc.setText(userNobleInfoBean.upgradeNeedText);
                            binding.tvNobleEndDate.setText(userNobleInfoBean.nobleEndTimeText);
                            // Without a next noble level the progress is full
                            int needNeedCurprogress = 100;
                            if (userNobleInfoBean.nextNoble != null) {
                                Integer requiredPoint = userNobleInfoBean.nextNoble.requiredPoint;
                                Integer noblePoint = userNobleInfoBean.noble.noblePoint;
                                // The points are Integer objects and are unboxed here. For
                                // example, noblePoint 300 and requiredPoint 1200 give 300 / 1200 *
                                // 100 = 25, and a requiredPoint of 0 or less gives 100.
                                needNeedCurprogress = requiredPoint > 0 ? (int) ((float) noblePoint / requiredPoint * 100) : 100;
                            }
                            binding.userNobleProgress.setProgress(needNeedCurprogress);
                        }
                        // Shows the current and next level icons; the tip text comes from the
                        // server-built upgradeNeedText rather than a local format string.
                        if (userNobleInfoBean != null && userNobleInfoBean.noble != null && userNobleInfoBean.nextNoble != null) {
                            ImgLoader.display(userNobleInfoBean.noble.iconUrl, binding.imCurNoble);
                            ImgLoader.display(userNobleInfoBean.nextNoble.iconUrl, binding.imNextNoble);
                            int requiredPoint = userNobleInfoBean.nextNoble.requiredPoint;
                            int noblePoint = userNobleInfoBean.noble.noblePoint;
                            int upgradeNeed = requiredPoint - noblePoint;
                            binding.tvMemberCenterToptips.setText(userNobleInfoBean.upgradeNeedText);
                        }

                        // At the top level, both icon slots show the current level's icon.
                        if (userNobleInfoBean != null && userNobleInfoBean.noble != null && userNobleInfoBean.nextNoble == null) {
                            ImgLoader.display(userNobleInfoBean.noble.iconUrl, binding.imCurNoble);
                            ImgLoader.display(userNobleInfoBean.noble.iconUrl, binding.imNextNoble);
                            binding.tvMemberCenterToptips.setText(userNobleInfoBean.upgradeNeedText);
                        }

                        // Null lists count as empty, and these two sizes decide section visibility
                        // and grid height below.
                        int benifitSize = 0, privilegesSize = 0;
                        if (null != userNobleInfoBean.gameCardList) {
                            benifitSize = userNobleInfoBean.gameCardList.size();
                        }
                        if (null != userNobleInfoBean.privilegeList) {
                            privilegesSize = userNobleInfoBean.privilegeList.size();
                        }

                        // An empty game card list hides the whole next-level benefits section,
                        // including its header.
                        if (benifitSize == 0) {
                            binding.llNextNobleBenefitsRoot.setVisibility(View.GONE);
                        } else {
                            binding.llNextNobleBenefitsRoot.setVisibility(View.VISIBLE);
                        }

                        if (privilegesSize == 0) {
                            binding.llMorePrivilegesRoot.setVisibility(View.GONE);
                        } else {
                            binding.llMorePrivilegesRoot.setVisibility(View.VISIBLE);
                        }

                        ViewGroup.LayoutParams layoutParams = binding.lvMoreBenefits.getLayoutParams();
                        // The grid has four columns, so more than 4 cards means a second row. For
                        // example, 6 cards make two rows, and the grid is then fixed at 125dp and
                        // scrolls inside it. With 4 or fewer cards, there is a single row that
                        // wraps its content.
                        if (benifitSize > 4) {
                            layoutParams.height = DpUtil.dp2px(125);
                        } else {
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                        binding.lvMoreBenefits.setLayoutParams(layoutParams);

                        // The adapters are created in initData before the request starts, so these
                        // checks pass once initData has run.
                        if (null != myPropsBenefitsAdapter) {
                            myPropsBenefitsAdapter.setData(userNobleInfoBean.gameCardList);
                        }

                        if (null != myPrivilegesAdapter) {
                            myPrivilegesAdapter.setData(userNobleInfoBean.privilegeList);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

    }

    public final List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Casts the wildcard list to the concrete element type the fragment setters take.
     */
    public final List<NobleTitleTopListBean> getNoBleLists() {
        return (List<NobleTitleTopListBean>) noBleLists;
    }

    public final void setNoBleLists(List<? extends NobleTitleTopListBean> noBleLists) {
        this.noBleLists = noBleLists;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated by the MVVM base into the binding.
        return R.layout.noble_new_center_activity_lay;
    }

    @Override
    public int initVariableId() {
        // Binding variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Order matters here: the layout managers and adapters are attached before the two
        // requests start, so the callbacks find them ready.
        super.initData();
        ImageView imTitleBack = binding.viewHead.findViewById(R.id.im_title_back);
        imTitleBack.setOnClickListener(v -> finish());
        // In dialog style, orientation 1 rotates the back arrow 90 degrees; any other value keeps
        // it upright.
        if( dialogStyle ){
            if( orientation ==  1 ){
                imTitleBack.setRotation( 90 );
            }else{
                imTitleBack.setRotation( 0 );
            }
        }
        Paint tvGoNobleRulePaint = binding.tvGoNobleRule.getPaint();
        // setFlags replaces the paint's whole flag set with underline only, so anti-aliasing is
        // turned back on in the next step.
        tvGoNobleRulePaint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvGoNobleRulePaint.setAntiAlias(true);

        TextView titleTv = binding.viewHead.findViewById(R.id.title);
        titleTv.setText(getString(R.string.tx_noble_tips));

        // Without a user record, the name, avatar and level labels keep their layout defaults.
        if (App.getInstance().getUserBean() != null) {
            binding.tvUserName.setText(App.getInstance().getUserBean().getUser_nicename());
            ImgLoader.display(App.getInstance().getUserBean().getAvatar_thumb(), binding.imHead);

            if (!TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId)) {
                // The honorTitleId string is passed straight to the image loader as the head
                // background source.
                ImgLoader.display(App.getInstance().getUserBean().honorTitleId, binding.imHeadbg);
            }
        }

        if (App.getInstance().getUserBean() != null &&
                App.getInstance().getUserBean().noble != null) {
            binding.tvUserNoble.setText(App.getInstance().getUserBean().noble.name);
        }
        if (App.getInstance().getUserBean() != null &&
                App.getInstance().getUserBean().vipMember != null &&
                App.getInstance().getUserBean().vipMember.vipMember != null
        ) {
            binding.tvUserLevel.setText(App.getInstance().getUserBean().vipMember.vipMember.name);
        }

        // Empties the page list before getTopNobleFmList appends to it.
        getFragments().clear();
        // The four-column span is the row width that the more-than-4 height rule in
        // getUserNobleInfo depends on.
        binding.lvMoreBenefits.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        binding.lvMorePrivileges.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        myPropsBenefitsAdapter = new MyPropsBenefitsAdapter();
        myPrivilegesAdapter = new MyPropsBenefitsAdapter();
        binding.lvMoreBenefits.setAdapter(myPropsBenefitsAdapter);
        binding.lvMorePrivileges.setAdapter(myPrivilegesAdapter);

        getUserNobleInfo();
        getTopNobleFmList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Only page selection matters, and it restyles the tab buttons for the new page.
        binding.nobleVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The view model posts the clicked view, and its id picks the action. The three tab
        // buttons map to pager pages 0, 1 and 2 with a smooth scroll, and onPageSelected then
        // restyles the tabs.
        viewModel.onClick.observe(this, view -> {
            switch (view.getId()) {

                case R.id.bt_my_props_tab:
                    binding.nobleVp.setCurrentItem(0, true);
                    break;

                case R.id.bt_privilege_tips:
                    binding.nobleVp.setCurrentItem(1, true);
                    break;

                case R.id.bt_props_tips:
                    binding.nobleVp.setCurrentItem(2, true);
                    break;

                case R.id.tv_go_noble_rule:
                    goNobleRule();
                    break;

                // Toggles the privilege row. Expanding clears the header background and shows the
                // expanded tag; collapsing restores the translucent white background and the
                // collapsed tag.
                case R.id.ll_more_privileges:
                    if (binding.lvMorePrivileges.getVisibility() == View.GONE) {
                        binding.lvMorePrivileges.setVisibility(View.VISIBLE);
                        binding.llMorePrivileges.setBackground(null);
                        binding.viewMorePrivilegesTag.setBackgroundResource(R.mipmap.im_black_expanse_tag);
                    } else {
                        binding.lvMorePrivileges.setVisibility(View.GONE);
                        binding.llMorePrivileges.setBackgroundColor(Color.parseColor("#66FFFFFF"));
                        binding.viewMorePrivilegesTag.setBackgroundResource(R.mipmap.im_black_scale_tag);
                    }
                    break;

                // Same toggle for the benefit grid, driven by its current visibility.
                case R.id.ll_next_noble_benefits:
                    if (binding.lvMoreBenefits.getVisibility() == View.GONE) {
                        binding.llNextNobleBenefits.setBackground(null);
                        binding.lvMoreBenefits.setVisibility(View.VISIBLE);
                        binding.viewMoreBenefitsTag.setBackgroundResource(R.mipmap.im_black_expanse_tag);
                    } else {
                        binding.llNextNobleBenefits.setBackgroundColor(Color.parseColor("#66FFFFFF"));
                        binding.lvMoreBenefits.setVisibility(View.GONE);
                        binding.viewMoreBenefitsTag.setBackgroundResource(R.mipmap.im_black_scale_tag);
                    }
                    break;
            }
        });
    }

    /**
     * Opens the noble rules page at the URL from the app's page URL record. In dialog style, the
     * dialog web activity also receives the dialog flag and the current orientation; otherwise the
     * full-screen web activity is used.
     */
    private void goNobleRule() {
        Intent intent = new Intent();
        if( dialogStyle ){
            intent.setClass(this, DialogWebActivity.class);
            intent.putExtra( "DIALOG_STYLE" , true );
            intent.putExtra( "ORIENTATION" , orientation );
        }else{
            intent.setClass(this, WebActivity.class);
        }

        intent.putExtra("url", App.getInstance().pageUrlBean.noble);
        startActivity(intent);
    }

    /**
     * Marks the tab for the given pager position: that tab gets the selected drawable and white
     * text, and the other two lose their background and use the brown text color. Positions other
     * than 0 to 2 change nothing.
     */
    private void setTabView(int postion) {
        switch (postion) {
            case 0:
                binding.btPrivilegeTips.setBackground(null);
                binding.btPropsTips.setBackground(null);
                binding.btMyPropsTab.setBackgroundResource(R.drawable.mission_selected_btbg);
                binding.btPrivilegeTips.setTextColor(Color.parseColor("#695941"));
                binding.btPropsTips.setTextColor(Color.parseColor("#695941"));
                binding.btMyPropsTab.setTextColor(Color.parseColor("#FFFFFF"));
                break;

            case 1:
                binding.btPrivilegeTips.setBackgroundResource(R.drawable.mission_selected_btbg);
                binding.btPropsTips.setBackground(null);
                binding.btMyPropsTab.setBackground(null);
                binding.btPrivilegeTips.setTextColor(Color.parseColor("#FFFFFF"));
                binding.btPropsTips.setTextColor(Color.parseColor("#695941"));
                binding.btMyPropsTab.setTextColor(Color.parseColor("#695941"));
                break;

            case 2:
                binding.btPrivilegeTips.setBackground(null);
                binding.btMyPropsTab.setBackground(null);
                binding.btPropsTips.setBackgroundResource(R.drawable.mission_selected_btbg);
                binding.btPropsTips.setTextColor(Color.parseColor("#FFFFFF"));
                binding.btPrivilegeTips.setTextColor(Color.parseColor("#695941"));
                binding.btMyPropsTab.setTextColor(Color.parseColor("#695941"));
                break;
        }
    }

    public final NobleDetailBean getNobleDetailBean() {
        return nobleDetailBean;
    }

    public final void setNobleDetailBean(NobleDetailBean nobleDetailBean) {
        this.nobleDetailBean = nobleDetailBean;
    }
}
