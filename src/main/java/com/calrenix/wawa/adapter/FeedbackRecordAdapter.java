/*
 * Lists feedback records, each row showing title, time, a status text coloured by status code, and
 * a red dot when the unread count is above zero. Tapping a row sets the public isGoDetail flag and
 * opens FeedbackDetailActivity. The intent carries the record id and, when present, the linked
 * game record id.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.FeedbackDetailActivity;
import com.calrenix.wawa.bean.FeedBackRecordBean;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

import java.util.List;

public class FeedbackRecordAdapter extends BaseRecyclerAdapter<FeedBackRecordBean> {

    /**
     * Set to true when any row is tapped; nothing in this class sets it back to false, so it only
     * records that some detail screen was opened.
     */
    public boolean isGoDetail = false;

    public FeedbackRecordAdapter(Context mContext, int mLayoutId, List<FeedBackRecordBean> mList) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = mList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final FeedBackRecordBean feedBackRecordBean, int position) {
        baseViewHolder.itemView.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                isGoDetail = true;
                Intent intent = new Intent();
                intent.putExtra("fb_id", feedBackRecordBean.getId());
                // fb_game_id is added only when the record links to a game record, so otherwise
                // the detail screen finds that extra absent.
                if (!TextUtils.isEmpty(feedBackRecordBean.getToyrecord_id())) {
                    intent.putExtra("fb_game_id", feedBackRecordBean.getToyrecord_id());
                }
                intent.setClass(mContext, FeedbackDetailActivity.class);
                mContext.startActivity(intent);
            }
        });

        TextView tv_feedback_title = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_feedback_title);
        TextView tv_feedback_time = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_feedback_time);
        TextView tv_feedback_status = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_feedback_status);
        View v_fb_msg = baseViewHolder.itemView.findViewById(R.id.v_fb_msg);
        // A new oval drawable is built on each bind and filled with normal_red to form the unread
        // dot.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        tv_feedback_title.setText(feedBackRecordBean.getTitle());
        tv_feedback_time.setText(feedBackRecordBean.getDatetime());
        tv_feedback_status.setText(feedBackRecordBean.getStatusWord());
        drawable.setColor(mContext.getResources().getColor(R.color.normal_red));
        v_fb_msg.setBackground(drawable);

        // A null unread count counts as zero, while a non-numeric string makes parseInt throw
        // NumberFormatException. For example, "5" shows the dot and "0" hides it.
        int unread_count = feedBackRecordBean.getUnread_amount() == null ? 0 : Integer.parseInt(feedBackRecordBean.getUnread_amount());
        if (unread_count > 0) {
            v_fb_msg.setVisibility(View.VISIBLE);
        } else {
            v_fb_msg.setVisibility(View.GONE);
        }

        // Status codes "0", "1" and "2" map to blue, green and yellow. Any other code leaves
        // whatever text colour the recycled view already had, and a null status would throw in the
        // string switch.
        switch (feedBackRecordBean.getStatus()) {
            case "0":
                tv_feedback_status.setTextColor(mContext.getResources().getColor(R.color.base_blue));
                break;
            case "1":
                tv_feedback_status.setTextColor(mContext.getResources().getColor(R.color.normal_green));
                break;
            case "2":
                tv_feedback_status.setTextColor(mContext.getResources().getColor(R.color.yellow));
                break;
            default:
                break;
        }
    }
}
