/*
 * Shows game coin transaction records, one row per CoinsRecordBean with action name, time, signed
 * amount and the configured coin name. setData replaces the list and redraws everything, while
 * addData appends a page.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.widget.TextView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.CoinsRecordBean;

import java.util.List;

/**
 * 游戏币交易记录
 */

public class CoinsRecordAdapter extends BaseRecyclerAdapter<CoinsRecordBean> {

    public CoinsRecordAdapter(Context mContext, int mLayoutId, List<CoinsRecordBean> list) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
    }

    /**
     * Appends to the current list in place, so that list must accept addAll, and notifies only the
     * new range. With 20 rows and 10 new ones it reports 10 inserted at position 20.
     */
    public void addData(List<CoinsRecordBean> newList) {
        int position = list.size();
        list.addAll(newList);
        notifyItemRangeInserted(position, newList.size());
    }

    public void setData(List<CoinsRecordBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, final CoinsRecordBean t, int p) {
        TextView id = holder.itemView.findViewById(R.id.tv_coinsrecordtitle);
        TextView time = holder.itemView.findViewById(R.id.tv_coinsrecordtime);
        TextView price = holder.itemView.findViewById(R.id.tv_coinsrecord_num);
        TextView type = holder.itemView.findViewById(R.id.tv_coinsrecord_money);

        id.setText(t.getAction_name());
        time.setText(t.getCreated_at());
        // totalcoin must be an integer string. The sign comes from type, not from the stored
        // number: "-30" with type "income" shows "+30", and any other type shows "-30".
        int priceNum=Math.abs(Integer.parseInt(t.getTotalcoin()));
        price.setText(t.getType().equals("income")?"+"+priceNum:"-"+priceNum);
        type.setText(App.getInstance().getConfigBean().getName_coin());
    }

}
