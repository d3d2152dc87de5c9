/*
 * Shows the daily missions. main() sets the title, lays the RecyclerView out vertically with 20dp
 * item spacing and calls initData. initData fetches the missions, parses info[0] into a DaylyBean,
 * writes the finished and total counts into the tips line and fills the adapter: it creates the
 * adapter on the first success and replaces its data on later loads. The adapter can call
 * refresh(), which runs initData again. onResume and onPause mark the start and end of the page
 * view for analytics under one page name.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.DaylyAdapter;
import com.calrenix.wawa.bean.DaylyBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;
import com.calrenix.wawa.widget.SpacesItemDecoration;

public class DaylyMissionActivity extends AbsActivity implements DaylyAdapter.OnRefresh {

    RecyclerView lv_dayly;
    TextView tv_dayly_tips;
    View view_head;
    private DaylyAdapter daylyAdapter;

    /**
     * main() reads view_head and lv_dayly, so these lookups must run before main().
     */
    @Override
    public void initView() {
        lv_dayly = findViewById(R.id.lv_dayly);
        view_head = findViewById(R.id.view_head);
        tv_dayly_tips = findViewById(R.id.tv_dayly_tips);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dayly_activity_lay;
    }

    @Override
    protected void main() {
        // The title TextView is looked up inside the header view, not in the activity root.
        TextView viewById = (TextView) view_head.findViewById(R.id.title);
        viewById.setText(getString(R.string.MISSION_DAILY));

        // Fixed size lets the RecyclerView skip a layout pass when only the item contents change.
        lv_dayly.setHasFixedSize(true);
        //设置为RecycleView设置LayoutManager
        lv_dayly.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        /*
         * ItemDecoration控制ROCYCLEVIEW
         * 的item间距
         */
        lv_dayly.addItemDecoration(new SpacesItemDecoration(DpUtil.dp2px(20)));
        initData();
    }


    private void initData() {
        HttpUtil.getDayliMission(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // Only the first info entry is parsed, and any further entries are ignored.
                DaylyBean bean = JSON.parseObject(info[0], DaylyBean.class);
                //完成任务次数
                int totalFinishMission = bean.getTotalFinishMission();
                //今日、总任务个数
                int totalMission = bean.getTotalMission();
                // The two counts fill the format placeholders in order. For example, 3 finished
                // and 5 total are inserted as 3 first, then 5.
                tv_dayly_tips.setText(String.format(getString(R.string.mission_finish_tx), totalFinishMission, totalMission));
                // The adapter is built and given this activity as its refresh listener once. Later
                // loads only replace its list, so the listener is not registered again.
                if (daylyAdapter == null) {
                    //设置RecycleView的适配器
                    daylyAdapter = new DaylyAdapter(DaylyMissionActivity.this, R.layout.dayly_item_lay, bean.getList());
                    daylyAdapter.setOnRefresh(DaylyMissionActivity.this);
                    lv_dayly.setAdapter(daylyAdapter);
                } else {
                    daylyAdapter.setData(bean.getList());
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same page name as onResume, so each begin is matched by an end.
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(this, "page_daily_mission");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(this, "page_daily_mission");
    }

    @Override
    public void refresh() {
        // Reloads the whole mission response, including the counts line, not just the list.
        initData();
    }

}
