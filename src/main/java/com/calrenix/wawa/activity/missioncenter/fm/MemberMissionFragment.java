/*
 * Shows the member mission list. Each resume requests member-center data over HTTP and parses the
 * first returned string into MemberCenterBean. That bean updates a finished/total summary and a
 * vertical RecyclerView. The adapter is built on the first successful response and later only
 * receives new lists. MemberCenterSecondAdapter triggers refresh, which repeats the request. On
 * detach the pending member-center request is cancelled by name.
 */
package com.calrenix.wawa.activity.missioncenter.fm;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.missioncenter.fm.vm.MemberMissionFmVm;
import com.calrenix.wawa.adapter.MemberCenterSecondAdapter;
import com.calrenix.wawa.bean.MemberCenterBean;
import com.calrenix.wawa.databinding.MemberMissionFmLayBinding;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;

import org.jetbrains.annotations.Nullable;

/**
 * 会员任务
 **/
public final class MemberMissionFragment extends MVVMBaseFragment<MemberMissionFmLayBinding, MemberMissionFmVm> implements MemberCenterSecondAdapter.OnRefresh {
    private final String TAG = MemberMissionFragment.class.getSimpleName();

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.member_mission_fm_lay;
    }

    @Override
    public void initData() {
        super.initData();
        // The RecyclerView gets its layout manager here, while its adapter is attached from the
        // request callback after data arrives.
        binding.lvMember.setHasFixedSize(true);
        binding.lvMember.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume--");
        // The data is requested again on every resume, so returning to the page shows current
        // progress.
        getMemberCenterData();
    }

    /**
     * Stays null until a successful response arrives. Its null state decides whether the callback
     * creates the adapter or updates it.
     */
    private MemberCenterSecondAdapter memberCenterAdapter;
    private void getMemberCenterData() {
        HttpUtil.getMemberCenter(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                super.onSuccess(code, message, data);
                // Any response other than code 0 with at least one data string is ignored, and
                // only data[0] is parsed.
                if (code == 0 && data != null && data.length > 0) {
                    MemberCenterBean memberCenterBean = JSON.parseObject(data[0], MemberCenterBean.class);

                    // total_finish_mission fills the first slot of mission_finish_tx and
                    // total_mission the second, for example 2 finished of 4.
                    binding.tvMemberMissionTips.setText(String.format(getString(R.string.mission_finish_tx), memberCenterBean.getTotal_finish_mission(), memberCenterBean.getTotal_mission()));
                    if (memberCenterAdapter == null) {
                        memberCenterAdapter = new MemberCenterSecondAdapter(getActivity(), memberCenterBean.getList());
                        memberCenterAdapter.setOnRefresh(MemberMissionFragment.this);
                        binding.lvMember.setAdapter(memberCenterAdapter);
                        memberCenterAdapter.notifyDataSetChanged();
                    } else {
                        // On reload the same adapter takes the new list through setData.
                        memberCenterAdapter.setData(memberCenterBean.getList());
                    }
                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The "getMemberCenter" name handed to HttpUtil.cancel is tied to the request started in
        // getMemberCenterData, which stops it when the fragment detaches.
        HttpUtil.cancel("getMemberCenter");
    }

    @Override
    public void refresh() {
        // Invoked by MemberCenterSecondAdapter through OnRefresh. It repeats the full request,
        // updating both the summary text and the list.
        getMemberCenterData();
    }
}
