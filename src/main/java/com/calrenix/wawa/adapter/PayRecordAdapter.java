/*
 * Binds payment-history rows, each showing a record's name, creation time, the amount credited and
 * the money paid with an "RMB" suffix. The credited amount shows diamonds when the diamond count
 * is positive; otherwise it shows coins labelled with the coin name from the app config. Callers
 * replace the rows with setData or append to them with addData.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.widget.TextView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.PayRecordBean;

import java.util.List;

public class PayRecordAdapter extends BaseRecyclerAdapter<PayRecordBean> {
    public PayRecordAdapter(Context mContext, int mLayoutId, List<PayRecordBean> list) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
    }

    /**
     * Appends to the current list in place and notifies only the new range. For example, 10
     * existing rows plus 5 new ones notifies positions 10 to 14. The list given to the constructor
     * or setData must therefore be modifiable.
     */
    public void addData(List<PayRecordBean> list) {
        int oldSize = this.list.size();
        this.list.addAll(list);
        notifyItemRangeInserted(oldSize, list.size());
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws every row.
     */
    public void setData(List<PayRecordBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, final PayRecordBean bean, final int position) {
        TextView tv_payrecordtitle = (TextView) holder.itemView.findViewById(R.id.tv_payrecordtitle);
        TextView tv_payrecordtime = (TextView) holder.itemView.findViewById(R.id.tv_payrecordtime);
        TextView tv_payrecordnum = (TextView) holder.itemView.findViewById(R.id.tv_payrecord_num);
        TextView tv_payrecordmony = (TextView) holder.itemView.findViewById(R.id.tv_payrecord_money);

        tv_payrecordtitle.setText(bean.getName());
        tv_payrecordtime.setText(bean.getCreated_at());

        // Both counts arrive as strings, so a null or non-numeric value makes parseInt throw while
        // the row is binding.
        int diamond = Integer.parseInt(bean.getDiamond());
        int coin = Integer.parseInt(bean.getCoin());
        // Diamonds win: diamond "5" and coin "100" shows "+5" with the diamond label, while
        // diamond "0" and coin "100" shows "+100" with the coin name.
        tv_payrecordnum.setText(
                (diamond > 0) ?
                        "+" + diamond + mContext.getString(R.string.DIAMOND)
                        : "+" + coin + App.getInstance().getConfigBean().getName_coin()
        );
        tv_payrecordmony.setText(bean.getMoney() + "RMB");
    }
}
