/*
 * Member center screen. initData styles the page and fills the user's name, avatar, honor frame
 * and noble title from the app's user bean. It then starts two requests: one for level and energy
 * progress, one for the member benefits list. Clicks reported by the view model route to the
 * charge page or the member about page. The list adapter calls back through OnRefresh, which
 * reruns only the benefits request and reuses the existing adapter.
 */
package com.calrenix.wawa.activity.membercenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.MemberAboutActivity;
import com.calrenix.wawa.activity.membercenter.vm.MemberCenterInfoActiVM;
import com.calrenix.wawa.adapter.MemberCenterSecondAdapter;
import com.calrenix.wawa.bean.MemberCenterBean;
import com.calrenix.wawa.bean.membercenterrespdata.MemberCenterRespData;
import com.calrenix.wawa.databinding.MemberCenterInfoActivityLayBinding;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.ToastUtil;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MemberCenterInfoActivity
        extends MVVMBaseActivity<MemberCenterInfoActivityLayBinding, MemberCenterInfoActiVM> implements MemberCenterSecondAdapter.OnRefresh {


    @NotNull
    private final String TAG = "MemberCenterActivity";
    @Nullable
    private MemberCenterSecondAdapter memberCenterAdapter;


    /**
     * 获取会员中心的用户经验值等
     */
    private final void getMemberAountData() {
        HttpUtil.getMemberCenterData((new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, @Nullable String[] info) {
                super.onSuccess(code, msg, info);
                if (info != null && info.length != 0) {
                    // Only a code of zero or below counts as success here; a positive code shows
                    // the server message as a toast.
                    if (code <= 0) {
                        Log.d(TAG, "getMemberAountData--" + info[0]);

                        // Only the first string in info is parsed; a null parse result ends the
                        // callback with no change and no toast.
                        MemberCenterRespData data = JSON.parseObject(info[0], MemberCenterRespData.class);
                        if (data != null) {
                            String nextVipLevel = "";
                            if (data.getNext_vip_member() != null)
                                nextVipLevel = data.getNext_vip_member().getName();
                            String upgrade_need = data.getUpgrade_need();
                            // The upgrade tip needs both the required amount and the next level
                            // name; if either is empty, the previous text stays.
                            if (!TextUtils.isEmpty(upgrade_need) && !TextUtils.isEmpty(nextVipLevel)) {
                                TextView topTips = binding.tvMemberCenterToptips;
                                String tipsFormat = MemberCenterInfoActivity.this.getString(R.string.tx_vip_member_upgrade_top_tips);
                                Intrinsics.checkNotNullExpressionValue(tipsFormat, "getString(...)");
                                String tipsText = String.format(tipsFormat, upgrade_need, nextVipLevel);
                                Intrinsics.checkNotNullExpressionValue(tipsText, "format(...)");
                                topTips.setText(tipsText);
                            }
                            binding.tvMemberCenterTopdesc.setText(data.getTips());
                            // Energy values arrive as strings and are parsed; a missing user or
                            // next level leaves the matching value at 0.
                            int currentenergy = 0;
                            if (data.getUser_member() != null) {
                                ImgLoader.display(data.getUser_member().getVip_member_logo(), binding.imUserLevel);
                                binding.tvUserLevel.setText(data.getUser_member().getVip_member_name());

                                currentenergy = Integer.parseInt(data.getUser_member().getEnergy());
                            }

                            int targetEnergy = 0;
                            if (data.getNext_vip_member() != null)
                                targetEnergy = Integer.parseInt(data.getNext_vip_member().getAchieve_energy());
                            double porgress = 0.0;
                            // A zero target skips the division and keeps progress at 0, as happens
                            // when there is no next level.
                            if (targetEnergy != 0)
                                porgress = currentenergy / (double) targetEnergy;
                            // Progress is shown as a percentage: 150 energy of a 600 target gives
                            // 0.25, shown as 25. Any result not above 0 is shown as 0, and values
                            // past the target are not capped here.
                            binding.userLevelProgress.setProgress((int) (porgress * 100) > 0 ? (int) (porgress * 100) : 0);
                            return;
                        }
                        return;
                    }
                    ToastUtil.show(msg);
                } else {
                    // Null or empty info shows the generic no-data toast, whatever the code.
                    ToastUtil.show(MemberCenterInfoActivity.this.getString(R.string.no_data));
                }
            }
        }));
    }

    /**
     * 获取会员中心的数据
     */
    private final void getMemberCenterData() {
        HttpUtil.getMemberCenter(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, @Nullable String[] info) {
                super.onSuccess(code, msg, info);
                // This request needs a code of exactly 0, unlike the level request; other results
                // are ignored without a toast.
                if (code == 0 && info != null && info.length > 0) {
                    MemberCenterBean bean = JSON.parseObject(info[0], MemberCenterBean.class);
                    // The first success creates the adapter and registers this activity for
                    // refresh callbacks. Later successes, including those triggered by refresh,
                    // only replace the adapter's data.
                    if (memberCenterAdapter == null) {
                        memberCenterAdapter = new MemberCenterSecondAdapter(MemberCenterInfoActivity.this, bean.getList());
                        memberCenterAdapter.setOnRefresh(MemberCenterInfoActivity.this);
                        binding.lvMember.setAdapter(memberCenterAdapter);
                        memberCenterAdapter.notifyDataSetChanged();
                    } else {
                        memberCenterAdapter.setData(bean.getList());
                    }
                }

            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        Paint tvCheckPaint = binding.tvCheckMemberDesc.getPaint();
        // setFlags replaces all flags, so anti-aliasing has to be set again after it.
        tvCheckPaint.setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        tvCheckPaint.setAntiAlias(true);

        binding.imBack.setOnClickListener(v -> finish());
        binding.lvMember.setHasFixedSize(true);
        binding.lvMember.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Gives the charge button a solid fill with 10dp rounded corners, built in code.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DpUtil.dp2px(10.0F));
        background.setColor(Color.parseColor("#ED865E"));
        binding.btMemberCenterGoCharge.setBackground(background);

        // With no user bean, the header keeps its layout defaults; the honor frame is loaded only
        // when honorTitleId is non-empty.
        if (App.getInstance().getUserBean() != null) {
            binding.tvUserName.setText(App.getInstance().getUserBean().getUser_nicename());
            ImgLoader.display(App.getInstance().getUserBean().getAvatar_thumb(), binding.imHead);
            if (!TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId))
                ImgLoader.display(App.getInstance().getUserBean().honorTitleId, binding.imHeadbg);
        }
        if (App.getInstance().getUserBean() != null && App.getInstance().getUserBean().noble != null) {
            binding.tvUserNoble.setText(App.getInstance().getUserBean().noble.name);
        }

        // Both requests start here, each with its own callback that updates only its own views.
        getMemberAountData();
        getMemberCenterData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The go-charge button opens the charge page, while the description link and the rules
        // both open the about page; any other view id is ignored.
        viewModel.onClick.observe(this, view -> {
            int id = view.getId();
            if (id != R.id.bt_member_center_go_charge) {
                if (id != R.id.tv_check_member_desc && id != R.id.tv_rules)
                    return;
                startActivity(new Intent(mContext, MemberAboutActivity.class));
            } else {
                GoPageUtils.goPage(MemberCenterInfoActivity.this, "charge", null);
            }
        });
    }

    @Override
    public void refresh() {
        // Called by the adapter through OnRefresh; reloads only the benefits list, not the energy
        // progress.
        getMemberCenterData();
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.member_center_info_activity_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
