/*
 * Uses the same row layout and single-choice behaviour as the own-game list, but over PkPayBean
 * entries, and the list cannot be replaced after construction. A tap stores the row's position in
 * curPos, and a full redraw lets convert set the indicator's selected state on that row only.
 */
package com.calrenix.wawa.gameroom.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.BaseRecyclerAdapter;
import com.calrenix.wawa.bean.PkPayBean;

import java.util.List;

public class PkgameListAdapter extends BaseRecyclerAdapter<PkPayBean.ListBean> {

    public int curPos=0;

    /**
     * The list parameter is a raw List, so it is stored unchecked, and its elements must be
     * PkPayBean.ListBean for convert to receive them.
     */
    public PkgameListAdapter(Context mContext, int mLayoutId, List list ) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, PkPayBean.ListBean bean, final int position) {
        ImageView view=holder.itemView.findViewById(R.id.im_pc_owngame_select);

        TextView textView=holder.itemView.findViewById(R.id.tv_pcowngame_item);

        TextView gamedesc=holder.itemView.findViewById(R.id.tv_owngame_desc);

        // The listener is attached before the selected state is set, and each tap rebinds all
        // rows, so the position captured here matches the row's current place.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                curPos=position;
                notifyDataSetChanged();

            }
        });

        if (position==curPos){
            view.setSelected(true);
        }else {
            view.setSelected(false);
        }

        textView.setText(bean.getName());

        gamedesc.setText(bean.getShort_desc());
    }
}
