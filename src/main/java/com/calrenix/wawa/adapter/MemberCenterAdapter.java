/*
 * Shows member-center sections, each as a title over its own nested vertical list. Every bind
 * builds a fresh MemberCenterChildAdapter from the section's items. The section's user value and
 * the refresh listener are handed to that child adapter, so setOnRefresh must be called before
 * sections are bound for their claim buttons to report back.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.MemberCenterBean;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.widget.SpacesItemDecoration;

import java.util.List;

public class MemberCenterAdapter extends BaseRecyclerAdapter<MemberCenterBean.ListBeanX> {

    /**
     * Not used here directly; it is passed to each child adapter created in convert.
     */
    private MemberCenterChildAdapter.OnRefresh onRefresh;

    public MemberCenterAdapter(Context context, int layoutId, List<MemberCenterBean.ListBeanX> data) {
        this.list = data;
        this.mContext = context;
        mLayoutId = layoutId;
    }

    public void setData(List<MemberCenterBean.ListBeanX> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    public void setOnRefresh(MemberCenterChildAdapter.OnRefresh listener) {
        this.onRefresh = listener;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MemberCenterBean.ListBeanX item, int position) {
        TextView tv_member = viewHolder.itemView.findViewById(R.id.tv_membertitle);
        RecyclerView rv_member = viewHolder.itemView.findViewById(R.id.lv_member);
        tv_member.setText(item.getTitle());
        rv_member.setHasFixedSize(true);
        rv_member.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Nested scrolling is off so the outer list carries the scrolling for the inner one.
        rv_member.setNestedScrollingEnabled(false);
        // a rebound holder already carries its spacing decoration
        if (rv_member.getItemDecorationCount() == 0) {
            rv_member.addItemDecoration(new SpacesItemDecoration(DpUtil.dp2px(15)));
        }
        // A new child adapter per bind means the inner list always reflects this section's current
        // items and user value.
        MemberCenterChildAdapter memberCenterChildAdapter = new MemberCenterChildAdapter(mContext, R.layout.dayly_item_lay, item.getList());
        memberCenterChildAdapter.setUserValue(item.getUser_value());
        memberCenterChildAdapter.setOnRefresh(onRefresh);
        rv_member.setAdapter(memberCenterChildAdapter);
    }

}
