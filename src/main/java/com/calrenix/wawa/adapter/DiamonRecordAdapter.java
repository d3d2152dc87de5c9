/*
 * Shows diamond transaction records the same way as the coin record list: one row per
 * DiamonRecordBean with action name, time, signed diamond count and a fixed DIAMOND label.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.DiamonRecordBean;

import java.util.List;

public class DiamonRecordAdapter extends BaseRecyclerAdapter<DiamonRecordBean> {

    public DiamonRecordAdapter(Context mContext, int mLayoutId, List<DiamonRecordBean> list) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
    }

    /**
     * Appends a page in place and notifies only the range inserted at the old size, so the list
     * given to the constructor or setData must be mutable.
     */
    public void addData(List<DiamonRecordBean> newList) {
        int position = list.size();
        list.addAll(newList);
        notifyItemRangeInserted(position, newList.size());
    }

    public void setData(List<DiamonRecordBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, final DiamonRecordBean t, int p) {
        TextView id = holder.itemView.findViewById(R.id.tv_diamonrecordtitle);
        TextView time = holder.itemView.findViewById(R.id.tv_diamonrecordtime);
        TextView tv_num = holder.itemView.findViewById(R.id.tv_diamonrecord_num);
        TextView tv_mony = holder.itemView.findViewById(R.id.tv_diamonrecord_money);
        id.setText(t.getAction_name());
        time.setText(t.getCreated_at());
        // diamond must be an integer string and only its absolute value is shown. Only a type of
        // exactly "income" gets a plus sign, so "15" with type "expense" reads "-15".
        int priceNum=Math.abs(Integer.parseInt(t.getDiamond()));
        tv_num.setText(t.getType().equals("income")?"+"+priceNum:"-"+priceNum);
        tv_mony.setText(mContext.getString(R.string.DIAMOND));
    }
}
