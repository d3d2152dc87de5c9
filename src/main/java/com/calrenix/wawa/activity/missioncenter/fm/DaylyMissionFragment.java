/*
 * Shows the daily mission list by fetching mission data over HTTP on every resume. The first
 * returned string is parsed as JSON into DaylyBean, which fills a finished/total summary line and
 * a vertical RecyclerView. The adapter is created on the first successful response and reused
 * afterwards. The adapter calls back through refresh, which repeats the same fetch. Page begin and
 * end analytics events are paired across onResume and onPause under one page name.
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
import com.calrenix.wawa.activity.missioncenter.fm.vm.DaylyMissionFmVM;
import com.calrenix.wawa.adapter.DaylyAdapter;
import com.calrenix.wawa.bean.DaylyBean;
import com.calrenix.wawa.databinding.DaylyMissionFmLayBinding;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;

import org.jetbrains.annotations.Nullable;

/**
 * 每日任务
 **/
public final class DaylyMissionFragment extends MVVMBaseFragment<DaylyMissionFmLayBinding,DaylyMissionFmVM> implements DaylyAdapter.OnRefresh {
    private final String TAG = DaylyMissionFragment.class.getSimpleName();

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.dayly_mission_fm_lay;
    }

    @Override
    public void initData() {
        super.initData();
        // The layout manager is set up here, while the adapter is attached later from the fetch
        // callback once data has arrived.
        binding.lvDayly.setHasFixedSize(true);
        binding.lvDayly.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page event that onResume opens under the same "page_daily_mission" name.
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(getActivity(),"page_daily_mission");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume--");
        // Fetching on each resume reloads mission progress whenever the user returns to this page.
        getData();
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(getActivity(),"page_daily_mission");
    }

    /**
     * Null until the first successful response, so the null check below separates the first load
     * from later reloads.
     */
    private DaylyAdapter daylyAdapter;
    private void getData() {
        HttpUtil.getDayliMission(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                super.onSuccess(code, message, data);
                // A nonzero code, null data or an empty array leaves the current text and list
                // untouched, and only data[0] is read.
                if (code == 0 && data != null && data.length > 0) {
                    DaylyBean daylyBean = JSON.parseObject(data[0], DaylyBean.class);
                    // The finished count goes first and the total second into the
                    // mission_finish_tx format, for example 3 finished of 5.
                    binding.tvDaylyTips.setText(String.format(getString(R.string.mission_finish_tx), daylyBean.getTotalFinishMission(), daylyBean.getTotalMission()));
                    if (daylyAdapter ==null){
                        daylyAdapter = new DaylyAdapter(getActivity(), R.layout.dayly_item_lay, daylyBean.getList());
                        daylyAdapter.setOnRefresh(DaylyMissionFragment.this);
                        binding.lvDayly.setAdapter(daylyAdapter);
                    }else {
                        // Later responses reuse the existing adapter and hand it the new list
                        // instead of building a new adapter.
                        daylyAdapter.setData(daylyBean.getList());
                    }
                }
            }
        });
    }

    @Override
    public void refresh() {
        // Called by DaylyAdapter through OnRefresh and re-runs the same request, so the list and
        // summary reload together.
        getData();
    }
}
