/*
 * Lists the member's daily missions. One request returns the finished and total mission counts
 * plus the mission list; these fill a header text and a vertical RecyclerView. The adapter is
 * created on the first successful response, and this activity registers as its refresh listener.
 * The adapter can then call refresh() to fetch and redraw everything again.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.MemberCenterSecondAdapter;
import com.calrenix.wawa.bean.MemberCenterBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;
import com.calrenix.wawa.widget.SpacesItemDecoration;

/**
 * 日常任务
 */

public class MemberCenterActivity extends AbsActivity implements MemberCenterSecondAdapter.OnRefresh {
    View view_head;
    TextView tv_dayly_tips;
    RecyclerView lv_dayly;

    private MemberCenterSecondAdapter memberCenterAdapter;

    private void getMemberCenterData() {
        HttpUtil.getMemberCenter(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // A non-zero code or empty payload returns silently, leaving whatever the screen
                // already shows.
                if (code != 0 || info.length == 0) {
                    return;
                }
                MemberCenterBean bean = JSON.parseObject(info[0], MemberCenterBean.class);
                if (bean == null) {
                    return;
                }
                tv_dayly_tips.setText(String.format(getString(R.string.mission_finish_tx),
                        bean.getTotal_finish_mission(), bean.getTotal_mission()));
                // The first response creates the adapter and hooks up the refresh callback. Later
                // ones, including those started by refresh(), only hand the new list to setData,
                // so one adapter and one listener serve the screen.
                if (memberCenterAdapter == null) {
                    memberCenterAdapter = new MemberCenterSecondAdapter(MemberCenterActivity.this, bean.getList());
                    memberCenterAdapter.setOnRefresh(MemberCenterActivity.this);
                    lv_dayly.setAdapter(memberCenterAdapter);
                    memberCenterAdapter.notifyDataSetChanged();
                } else {
                    memberCenterAdapter.setData(bean.getList());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.member_center_lay;
    }

    @Override
    public void initView() {
        view_head = findViewById(R.id.view_head);
        tv_dayly_tips = findViewById(R.id.tv_dayly_tips);
        lv_dayly = findViewById(R.id.lv_dayly);
    }

    @Override
    protected void main() {
        ((TextView) view_head.findViewById(R.id.title)).setText(getString(R.string.membercenter_title));
        lv_dayly.setHasFixedSize(true);
        lv_dayly.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds 15 dp of spacing between mission rows through the item decoration.
        lv_dayly.addItemDecoration(new SpacesItemDecoration(DpUtil.dp2px(15)));

        getMemberCenterData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(this, "page_main_mission");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(this, "page_main_mission");
    }

    @Override
    public void refresh() {
        getMemberCenterData();
    }
}
