/*
 * Binds order tracking entries as rows of a vertical timeline, each showing the track text and its
 * time. Position 0 gets a big highlighted dot and a blue line, while later rows get a small grey
 * dot and a grey line. After layout, each row stretches its line view to the measured height of
 * its text container, so the line covers the whole entry. The constructor fills fields inherited
 * from BaseRecyclerAdapter, and convert is its per-row bind hook.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.OrderDetailBean;
import com.calrenix.wawa.utils.L;

import java.util.List;

public class OrderDetailAdapter extends BaseRecyclerAdapter<OrderDetailBean.ListBean.OrderTrack> {

    public OrderDetailAdapter(Context mContext, int mLayoutId, List<OrderDetailBean.ListBean.OrderTrack> list) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void setData(List<OrderDetailBean.ListBean.OrderTrack> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailBean.ListBean.OrderTrack orderTrack, int position) {
        View viewBigCircle = holder.itemView.findViewById(R.id.viewBigCircle);
        View viewSmallCircle = holder.itemView.findViewById(R.id.viewSmallCircle);
        View viewLine = holder.itemView.findViewById(R.id.viewline);
        TextView tvAddr = (TextView) holder.itemView.findViewById(R.id.tv_addrtitle);
        TextView tvTime = (TextView) holder.itemView.findViewById(R.id.tv_wuliuTime);
        LinearLayout container = (LinearLayout) holder.itemView.findViewById(R.id.ll_container);
        final String addr = orderTrack.context;
        String time = orderTrack.time;
        tvAddr.setText(addr);
        tvTime.setText(time);
        // Only position 0 is drawn as the current step; every other position gets the grey style.
        if (position == 0) {
            viewBigCircle.setVisibility(View.VISIBLE);
            viewSmallCircle.setVisibility(View.GONE);
            viewBigCircle.setBackgroundResource(R.drawable.order_selected_bg);
            viewLine.setBackgroundColor(Color.parseColor("#B6D1FA"));
            // The container's height is known only after layout, so the line height is set from a
            // global layout listener.
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so it runs once for each bind; a rebound
                    // row registers a new one.
                    container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int height = container.getMeasuredHeight();
                    L.d("ViewHeight", "" + height);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewLine.getLayoutParams();
                    // Only a change is laid out again, else each layout would ask for the next one.
                    if (params.height != height) {
                        params.height = height;
                        viewLine.setLayoutParams(params);
                    }
                }
            });
        } else {
            viewBigCircle.setVisibility(View.GONE);
            viewSmallCircle.setVisibility(View.VISIBLE);
            viewSmallCircle.setBackgroundResource(R.drawable.gray_circle_bg);
            viewLine.setBackgroundColor(Color.parseColor("#EEEEEE"));

            // Same one-shot line sizing as for the first row, but with the grey colours.
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int height = container.getMeasuredHeight();
                    L.d("ViewHeight", "" + height);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewLine.getLayoutParams();
                    // Only a change is laid out again, else each layout would ask for the next one.
                    if (params.height != height) {
                        params.height = height;
                        viewLine.setLayoutParams(params);
                    }
                }
            });
        }
    }

}
