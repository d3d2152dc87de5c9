/*
 * Shows the signed-in player's noble centre: a header filled from the cached user in App, a
 * progress bar and tier icons toward the next noble rank, two expandable lists of game cards and
 * privileges, and a three-page ViewPager. initData lays out the header, creates the two adapters
 * and starts two independent requests. getUserNobleInfo fills the progress area and adapters, and
 * getTopNobleFmList builds the pages once the noble list arrives. initViewObservable keeps the tab
 * buttons and the ViewPager in step in both directions, so the page index 0, 1 or 2 is shared by
 * the fragment list, the click handler and setTabView.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 玩家贵族中心Activity
 */

public final class NobleNewCenterActivity extends MVVMBaseActivity<NobleNewCenterActivityLayBinding, NobleNewCenterActivityVM> {


    /**
     * Log tag for the L.d calls inside the network callbacks.
     */
    private final String TAG = NobleNewCenterActivity.class.getSimpleName();

    /**
     * Only reached through its getter and setter; no method here reads it for display.
     */
    @Nullable
    private NobleDetailBean nobleDetailBean;
    /**
     * Pages of nobleVp in fixed order: 0 prop records, 1 privileges, 2 introduction. The tab
     * buttons and setTabView rely on the same indices.
     */
    @NotNull
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Tier list parsed from the noble list response; the same instance is handed to the privileges
     * and introduction fragments.
     */
    @Nullable
    private List<? extends NobleTitleTopListBean> noBleLists;

    /**
     * Both are created in initData before any request is sent, and are then filled by the
     * getUserNobleInfo callback, which null-checks them.
     */
    @Nullable
    private MyPropsBenefitsAdapter myPrivilegesAdapter, myPropsBenefitsAdapter;

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.noble_new_center_activity_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Builds the static header, then the list layouts and adapters, and only then fires the two
     * requests so their callbacks find the adapters in place.
     */
    @Override
    public void initData() {
        super.initData();
        ImageView backButton = binding.viewHead.findViewById(R.id.im_title_back);
        backButton.setOnClickListener(v -> finish());
        // 获取 Paint 对象
        Paint paint = binding.tvGoNobleRule.getPaint();
        // 设置下划线标志
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // 设置抗锯齿
        paint.setAntiAlias(true);

        // 更新视图
        TextView title = binding.viewHead.findViewById(R.id.title);

        title.setText(getString(R.string.tx_noble_tips));
        // Each nested user field is null-checked on its own, so a user without a noble or VIP tier
        // still gets name and avatar, and those labels keep their layout text.
        if (App.getInstance().getUserBean() != null) {
            binding.tvUserName.setText(App.getInstance().getUserBean().getUser_nicename());
            ImgLoader.display(App.getInstance().getUserBean().getAvatar_thumb(), binding.imHead);
            // honorTitleId is passed to ImgLoader as an image address for the frame behind the
            // avatar and is skipped when empty.
            if (!TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId)) {
                ImgLoader.display(App.getInstance().getUserBean().honorTitleId, binding.imHeadbg);
            }
        }
        if (App.getInstance().getUserBean() != null && App.getInstance().getUserBean().noble != null) {
            binding.tvUserNoble.setText(App.getInstance().getUserBean().noble.name);

        }
        if (App.getInstance().getUserBean() != null && App.getInstance().getUserBean().vipMember != null && App.getInstance().getUserBean().vipMember.vipMember != null) {
            binding.tvUserLevel.setText(App.getInstance().getUserBean().vipMember.vipMember.name);
        }
        // Emptied before the noble list request adds the three pages.
        fragments.clear();
        // Four-column grid, so every four game cards make one row; getUserNobleInfo uses this when
        // sizing the list.
        binding.lvMoreBenefits.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));

        binding.lvMorePrivileges.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        myPropsBenefitsAdapter = new MyPropsBenefitsAdapter();
        myPrivilegesAdapter = new MyPropsBenefitsAdapter();
        binding.lvMoreBenefits.setAdapter(myPropsBenefitsAdapter);
        binding.lvMorePrivileges.setAdapter(myPrivilegesAdapter);
        // The two requests do not depend on each other and their callbacks may run in either
        // order.
        getUserNobleInfo();
        getTopNobleFmList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Swiping the pager calls setTabView, so the highlighted tab follows the page even when no
        // button was pressed.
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

        // The view model posts the clicked View and its id picks the action. The first three cases
        // only move the pager, and the page listener then restyles the tabs.
        viewModel.onClick.observe(this, v -> {
            switch (v.getId()) {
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
                // Toggles the privileges list. Expanded clears the row background and shows the
                // expanded tag; collapsed hides the list, gives the row a semi-transparent white
                // fill and shows the collapsed tag.
                case R.id.ll_more_privileges: {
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
                }
                // Same toggle as the privileges row, applied to the game-card grid and its header
                // row.
                case R.id.ll_next_noble_benefits: {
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
            }
        });
    }

    /**
     * Requests noble info and fills the same views as getUserNobleInfo, computing progress from
     * the points still needed rather than from points held.
     */
    private void getNobleInfo() {
        HttpUtil.getNobleInfo(new HttpDellSuccess() {
            @Override
            protected void dellSuccess(final String info) {
                super.dellSuccess(info);
                L.d(TAG, "initNobleInfo--" + info);

                NobleInfoBean nobleInfoBean = JSON.parseObject(info, NobleInfoBean.class);
                if (nobleInfoBean != null) {
                    binding.tvMemberCenterTopdesc.setText(nobleInfoBean.tips);
                    binding.tvNobleEndDate.setText(nobleInfoBean.endTimeFormat);

                    // Example: nextNobleNeed 1000 and upgradeNeed 400 give passValue 600, and the
                    // bar shows 600 / 1000 * 100 = 60.
                    int passValue = nobleInfoBean.nextNobleNeed - nobleInfoBean.upgradeNeed;
                    int progress;
                    // A non-positive threshold would divide by zero, so the bar is shown full
                    // instead.
                    if (nobleInfoBean.nextNobleNeed > 0) {
                         progress = (int) ((float) passValue / nobleInfoBean.nextNobleNeed * 100);
                    } else {
                        progress = 100;
                    }

                    binding.userNobleProgress.setProgress(progress);
                }
                // With a next tier, the current and next icons differ and the tip names the next
                // tier.
                if (nobleInfoBean != null && nobleInfoBean.noble != null && nobleInfoBean.nextNoble != null) {

                    ImgLoader.display(nobleInfoBean.noble.iconUrl, binding.imCurNoble);
                    ImgLoader.display(nobleInfoBean.nextNoble.iconUrl, binding.imNextNoble);

                    String formatString = NobleNewCenterActivity.this.getString(R.string.tx_noble_upgrade_tips);
                    // The resource format takes the points still needed first and the tier name
                    // second.
                    String tipsText = String.format(formatString, nobleInfoBean.upgradeNeed, nobleInfoBean.nextNoble.name);
                    binding.tvMemberCenterToptips.setText(tipsText);
                }
                // At the top tier there is no next noble, so both icons show the current tier and
                // the tip uses its name.
                if (nobleInfoBean != null && nobleInfoBean.noble != null && nobleInfoBean.nextNoble == null) {
                    ImgLoader.display(nobleInfoBean.noble.iconUrl, binding.imCurNoble);
                    ImgLoader.display(nobleInfoBean.noble.iconUrl, binding.imNextNoble);

                    String formatString = NobleNewCenterActivity.this.getString(R.string.tx_noble_upgrade_tips);
                    String tipsText = String.format(formatString, nobleInfoBean.upgradeNeed, nobleInfoBean.noble.name);
                    binding.tvMemberCenterToptips.setText(tipsText);
                }
            }

        });
    }

    /**
     * Marks one tab as selected with the shared drawable and white text and resets the other two.
     * Positions outside 0 to 2 leave all three unchanged.
     */
    private void setTabView(int position) {
        switch (position) {
            case 0:
                binding.btPrivilegeTips.setBackground(null);
                binding.btPropsTips.setBackground(null);
                binding.btMyPropsTab.setBackgroundResource(R.drawable.mission_selected_btbg);

                binding.btPrivilegeTips.setTextColor(Color.parseColor(("#695941")));
                binding.btPropsTips.setTextColor(Color.parseColor(("#695941")));
                binding.btMyPropsTab.setTextColor(Color.parseColor(("#FFFFFF")));

                break;
            case 1:

                binding.btPrivilegeTips.setBackgroundResource(R.drawable.mission_selected_btbg);
                binding.btPropsTips.setBackground(null);
                binding.btMyPropsTab.setBackground(null);
                binding.btPrivilegeTips.setTextColor(Color.parseColor(("#FFFFFF")));
                binding.btPropsTips.setTextColor(Color.parseColor(("#695941")));
                binding.btMyPropsTab.setTextColor(Color.parseColor(("#695941")));

                break;
            case 2:

                binding.btPrivilegeTips.setBackground(null);
                binding.btMyPropsTab.setBackground(null);
                binding.btPropsTips.setBackgroundResource(R.drawable.mission_selected_btbg);
                binding.btPropsTips.setTextColor(Color.parseColor(("#FFFFFF")));
                binding.btPrivilegeTips.setTextColor(Color.parseColor(("#695941")));
                binding.btMyPropsTab.setTextColor(Color.parseColor(("#695941")));


                break;
        }
    }

    @NotNull
    public final List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Fetches the noble tier list and, on a non-empty result, builds the three pager pages. An
     * empty or unparsable-to-empty list leaves the pager without an adapter.
     */
    private void getTopNobleFmList() {
        HttpUtil.getNobleList(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, final String[] info) {
                super.onSuccess(code, msg, info);
                // Only code 0 counts as success here; any other code shows the server message if
                // one is given.
                if (code == 0) {
                    if (null != info && info.length > 0) {
                        L.d(TAG, "getNobleList--" + info[0]);
                        if (!TextUtils.isEmpty(info[0])) {

                            // Stored first so the fragments below can read it back through
                            // getNoBleLists.
                            setNoBleLists(JSON.parseArray(info[0], NobleTitleTopListBean.class));
                            if (noBleLists != null && noBleLists.size() > 0) {
                                MyPropRecordMainFm propRecordMainFm = new MyPropRecordMainFm();
                                MyPrivilegesFm myPrivilegesFm = new MyPrivilegesFm();
                                myPrivilegesFm.setNoBleLists(getNoBleLists());
                                NobleIntraductionFm nobleIntraductionFm = new NobleIntraductionFm();
                                nobleIntraductionFm.setNoBleLists(getNoBleLists());
                                fragments.add(propRecordMainFm);
                                fragments.add(myPrivilegesFm);
                                fragments.add(nobleIntraductionFm);
                                // The limit equals the page count, so all three fragments stay
                                // alive and switching tabs does not rebuild them.
                                binding.nobleVp.setOffscreenPageLimit(fragments.size());
                                FragmentManager fm = getSupportFragmentManager();
                                BaseViewPagerAdapter vpAdapter = new BaseViewPagerAdapter(fm, fragments, null);
                                binding.nobleVp.setAdapter(vpAdapter);
                                // Jumps to the first page without animation once the adapter is
                                // set.
                                binding.nobleVp.setCurrentItem(0, false);
                            }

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

    // 当前贵族信息接口获取
    private void getUserNobleInfo() {
        HttpUtil.getUserNobleInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code > 0) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                } else {
                    if (null != info && info.length > 0) {
                        try {
                            // Parsing and every view update run inside the try, so a malformed
                            // payload or a null field stops the update midway and leaves the views
                            // as far as they got, with only a stack trace printed.
                            UserNobleInfoBean userNobleInfoBean = GsonUtils.fromJson(info[0], UserNobleInfoBean.class);

                            //权益下处理
                            if (userNobleInfoBean != null) {
                                binding.tvMemberCenterTopdesc.setText(userNobleInfoBean.upgradeNeedText);
                                binding.tvNobleEndDate.setText(userNobleInfoBean.nobleEndTimeText);

                                int progress;
                                if (userNobleInfoBean.noble != null && userNobleInfoBean.nextNoble != null
                                        && userNobleInfoBean.nextNoble.requiredPoint > 0) {
                                    // Example: noblePoint 300 and requiredPoint 1200 give 300 /
                                    // 1200 * 100 = 25. The float cast keeps the division from
                                    // truncating to 0 before scaling.
                                    progress = (int) ((float) userNobleInfoBean.noble.noblePoint / userNobleInfoBean.nextNoble.requiredPoint * 100);
                                } else {
                                    // Missing tiers or a non-positive threshold show the bar full.
                                    progress = 100;
                                }

                                binding.userNobleProgress.setProgress(progress);
                            }
                            // Two tiers known: show both icons and the server's upgrade text.
                            if (userNobleInfoBean != null && userNobleInfoBean.noble != null && userNobleInfoBean.nextNoble != null) {
                                ImgLoader.display(userNobleInfoBean.noble.iconUrl, binding.imCurNoble);
                                ImgLoader.display(userNobleInfoBean.nextNoble.iconUrl, binding.imNextNoble);
                                int passValue = userNobleInfoBean.nextNoble.requiredPoint - userNobleInfoBean.noble.noblePoint;
                                binding.tvMemberCenterToptips.setText(userNobleInfoBean.upgradeNeedText);
                            }
                            // Top tier: no next noble, so the current icon fills both slots.
                            if (userNobleInfoBean != null && userNobleInfoBean.noble != null && userNobleInfoBean.nextNoble == null) {
                                ImgLoader.display(userNobleInfoBean.noble.iconUrl, binding.imCurNoble);
                                ImgLoader.display(userNobleInfoBean.noble.iconUrl, binding.imNextNoble);

                                binding.tvMemberCenterToptips.setText(userNobleInfoBean.upgradeNeedText);
                            }
                            // A null list counts as zero items, which hides its section below.
                            int nextNobleBenefitsSize = userNobleInfoBean.gameCardList != null ? userNobleInfoBean.gameCardList.size() : 0;
                            int morePrivilegesSize = userNobleInfoBean.privilegeList != null ? userNobleInfoBean.privilegeList.size() : 0;
                            // Each section root is hidden when its list is empty and shown again
                            // otherwise, so a later response can bring it back.
                            if (nextNobleBenefitsSize == 0) {
                                binding.llNextNobleBenefitsRoot.setVisibility(View.GONE);
                            } else {
                                binding.llNextNobleBenefitsRoot.setVisibility(View.VISIBLE);
                            }
                            if (morePrivilegesSize == 0) {

                                binding.llMorePrivilegesRoot.setVisibility(View.GONE);

                            } else {
                                binding.llMorePrivilegesRoot.setVisibility(View.VISIBLE);
                            }

                            ViewGroup.LayoutParams listViewLayoutParams = binding.lvMoreBenefits.getLayoutParams();
                            // More than four cards means more than one grid row; past that the
                            // grid is capped at 125 dp and scrolls, otherwise it wraps its
                            // content.
                            if (nextNobleBenefitsSize > 4) {
                                listViewLayoutParams.height = DpUtil.dp2px(125);
                            } else {
                                listViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }

                            // Layout params are set back so the new height takes effect.
                            binding.lvMoreBenefits.setLayoutParams(listViewLayoutParams);
                            if (myPropsBenefitsAdapter != null) {

                                myPropsBenefitsAdapter.setData(userNobleInfoBean.gameCardList);
                            }
                            if (myPrivilegesAdapter != null) {
                                myPrivilegesAdapter.setData(userNobleInfoBean.privilegeList);

                            }
                        } catch (
                                Exception e) {
                            e.printStackTrace();

                        }
                    }


                }

            }
        });

    }

    /**
     * Returns the stored list itself, cast from the wildcard type to the concrete element type;
     * null until the noble list request has succeeded.
     */
    @Nullable
    public final List<NobleTitleTopListBean> getNoBleLists() {

        return (List<NobleTitleTopListBean>) noBleLists;
    }

    /**
     * Accepts any list of NobleTitleTopListBean subtypes and stores the reference without copying
     * it.
     */
    public final void setNoBleLists(@Nullable List<? extends NobleTitleTopListBean> noBleLists) {

        this.noBleLists = noBleLists;
    }

    @Nullable
    public final NobleDetailBean getNobleDetailBean() {
        return nobleDetailBean;
    }

    public final void setNobleDetailBean(@Nullable NobleDetailBean nobleDetailBean) {
        this.nobleDetailBean = nobleDetailBean;
    }


    /**
     * Opens the noble rules page. When the inherited dialogStyle flag is set, it opens
     * DialogWebActivity with the dialog flag and the inherited orientation; otherwise it opens the
     * full-screen WebActivity. The address comes from the app's page URL settings.
     */
    private void goNobleRule() {
        Intent intent = new Intent();
        if (dialogStyle) {
            intent.setClass(this, DialogWebActivity.class)
                    .putExtra("DIALOG_STYLE", true)
                    .putExtra("ORIENTATION", orientation);

        } else {
            intent.setClass(this, WebActivity.class);
        }
        intent.putExtra("url", App.getInstance().pageUrlBean.noble);
        startActivity(intent);
    }
}
