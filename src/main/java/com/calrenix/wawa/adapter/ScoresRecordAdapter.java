/*
 * Binds score-change records into rows of title, signed amount, time and status text; addData and
 * setData update the list.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ScoresRecordListBean;

import java.util.List;

public class ScoresRecordAdapter extends BaseRecyclerAdapter<ScoresRecordListBean> {


    public ScoresRecordAdapter(Context mContext, int mLayoutId, List<ScoresRecordListBean> list) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
    }

    /**
     * Appends in place and notifies only the new range, starting at the old size.
     */
    public void addData(List<ScoresRecordListBean> notesBeans){
        int i = list.size();
        list.addAll(notesBeans);
        notifyItemRangeInserted(i,notesBeans.size());
    }
    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setData(List<ScoresRecordListBean> notesBeans){
        this.list = notesBeans;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder holder, ScoresRecordListBean scoresRecordListBean, final int position) {
        TextView tv_scorestitle =  holder.itemView.findViewById(R.id.tv_scoresRecordTitle);
        TextView tv_scoresrecordsnum =  holder.itemView.findViewById(R.id.tv_scores_num);
        TextView tv_scorerecordtime =  holder.itemView.findViewById(R.id.tv_scoretime);
        TextView tv_scorerecordstatus =  holder.itemView.findViewById(R.id.tv_scorestatus);
        tv_scorestitle.setText(scoresRecordListBean.getName());
        // The amount string is parsed as an int only to pick the sign: "5" shows as "+5", while
        // "0" and "-3" show unchanged. A non-numeric value makes parseInt throw.
        String num = Integer.parseInt(scoresRecordListBean.getNum()) > 0 ? "+"+scoresRecordListBean.getNum() : scoresRecordListBean.getNum();
        tv_scoresrecordsnum.setText(num);
        tv_scorerecordtime.setText(scoresRecordListBean.getDatetime());
        tv_scorerecordstatus.setText(scoresRecordListBean.getTip());
    }

}
