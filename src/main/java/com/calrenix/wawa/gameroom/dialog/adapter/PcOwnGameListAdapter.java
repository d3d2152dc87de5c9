/*
 * Shows a list of own-game entries, each row with a name, a short description and a select
 * indicator, and tracks one chosen row in curPos. The constructor fills the inherited context,
 * layout id and list fields, and setData swaps in a new list only when it is non-empty. Tapping a
 * row stores its bound position in curPos and redraws every row, so convert marks only that row's
 * indicator as selected.
 */
package com.calrenix.wawa.gameroom.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.BaseRecyclerAdapter;
import com.calrenix.wawa.bean.OwnGameListBean;

import java.util.List;

public class PcOwnGameListAdapter extends BaseRecyclerAdapter<OwnGameListBean.ListBean> {

    /**
     * Index of the selected row. It starts at 0, so the first row shows as chosen before any tap,
     * and setData does not reset it.
     */
    public int curPos=0;

    public PcOwnGameListAdapter(Context mContext, int mLayoutId, List<OwnGameListBean.ListBean> list ) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
    }

    public void setData(List<OwnGameListBean.ListBean> listBean) {
        // A null or empty list is ignored, so the old rows stay on screen.
        if (listBean != null && listBean.size() > 0) {
            this.list = listBean;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, OwnGameListBean.ListBean bean, final int position) {
        ImageView view=holder.itemView.findViewById(R.id.im_pc_owngame_select);

        TextView textView=holder.itemView.findViewById(R.id.tv_pcowngame_item);

        TextView gamedesc=holder.itemView.findViewById(R.id.tv_owngame_desc);

        if (position==curPos){
            view.setSelected(true);
        }else {
            view.setSelected(false);
        }

        textView.setText(bean.getName());

        gamedesc.setText(bean.getShort_desc());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener captures the position given at bind time; the full redraw that
                // follows rebinds every row, so each captured position stays current.
                curPos=position;
                notifyDataSetChanged();

            }
        });
    }
}
