/*
 * Shows a single-choice list of feedback entries, each with a title and a selector image that is
 * selected only on the row whose position equals clickPos. Tapping a row stores its position and
 * rebinds every row, which moves the selection. The first row is selected initially.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.QuestionFeedBackBean;

import java.util.List;

public class QuestionFeedBackAdapter extends BaseRecyclerAdapter<QuestionFeedBackBean> {
    /**
     * Public, so the host can read or preset the chosen row. It starts at 0, so the first row is
     * preselected; an empty list simply has no selected row.
     */
    public int clickPos = 0;

    public QuestionFeedBackAdapter(Context mContext, int mLayoutId, List<QuestionFeedBackBean> list) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<QuestionFeedBackBean> getData() {
        return list;
    }

    public void setData(List<QuestionFeedBackBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionFeedBackBean bean, final int position) {
        TextView tv_title = (TextView) holder.itemView.findViewById(R.id.tv_title);
        ImageView im_feedback = (ImageView) holder.itemView.findViewById(R.id.im_questfeedback);

        tv_title.setText(bean.getTitle());
        if (clickPos == position) {
            im_feedback.setSelected(true);
        } else {
            im_feedback.setSelected(false);
        }

        // The listener captures the position at bind time. A full notifyDataSetChanged rebinds
        // every row, so both the selector states and the captured positions stay current.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPos = position;
                notifyDataSetChanged();
            }
        });
    }
}
