/*
 * Shows game play records with their cost, reward, and an appeal button whose look and target
 * depend on feedback_status. Status 0 opens FeedBackActivity with the whole record to file an
 * appeal, while status 1 opens FeedbackDetailActivity by the record's id. addData appends a page
 * with a ranged insert notification, whereas setData replaces the whole list and redraws
 * everything.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.FeedBackActivity;
import com.calrenix.wawa.activity.FeedbackDetailActivity;
import com.calrenix.wawa.bean.GameRecordBean;
import com.calrenix.wawa.utils.DpUtil;

import java.util.List;

public class GameRecordAdapter extends BaseRecyclerAdapter<GameRecordBean> {

    public GameRecordAdapter(Context mContext, int mLayoutId, List<GameRecordBean> mList) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = mList;
    }

    /**
     * Appends in place and notifies only the new range: with 10 rows and 5 added, positions 10 to
     * 14 are reported as inserted. this.list must be a mutable list for addAll to work.
     */
    public void addData(List<GameRecordBean> mList) {
        int position = this.list.size();
        this.list.addAll(mList);
        notifyItemRangeInserted(position, mList.size());
    }

    public void setData(List<GameRecordBean> mList) {
        this.list = mList;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final GameRecordBean gameRecordBean, int position) {
        final TextView tv_title = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_gamerecordtitle);
        TextView tv_time = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_gamerecordtime);
        TextView tv_diamond = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_gamerecord_num);
        TextView tv_result = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_gamerecord_money);
        TextView tv_shensu = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_shensu);

        // A null or empty status counts as 0, meaning no appeal yet. The value is final, so the
        // click listener acts on the status seen at bind time, not a later one.
        final int finalFbStatus = !TextUtils.isEmpty(gameRecordBean.getFeedback_status()) ? Integer.parseInt(gameRecordBean.getFeedback_status()) : 0;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DpUtil.dp2px(20));
        // Only statuses 0 and 1 restyle the button; any other value leaves the background and text
        // from the view's previous bind.
        switch (finalFbStatus) {
            case 0:
                gradientDrawable.setColor(Color.parseColor("#00C5CD"));
                tv_shensu.setBackground(gradientDrawable);
                tv_shensu.setText(mContext.getString(R.string.tx_shensu_tips));
                break;
            case 1:
                gradientDrawable.setColor(Color.parseColor("#43CD80"));
                tv_shensu.setBackground(gradientDrawable);
                tv_shensu.setText(mContext.getString(R.string.tx_applied_tips));
                break;
        }

        tv_shensu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any status other than 0 or 1 makes the click do nothing.
                switch (finalFbStatus) {
                    case 0:
                        Intent intent = new Intent();
                        intent.setClass(mContext, FeedBackActivity.class);
                        intent.putExtra("GAME_RECORD", gameRecordBean);
                        mContext.startActivity(intent);
                        break;
                    case 1:
                        Intent intent2 = new Intent();
                        intent2.setClass(mContext, FeedbackDetailActivity.class);
                        intent2.putExtra("fb_game_id", gameRecordBean.getId());
                        mContext.startActivity(intent2);
                        break;
                }
            }
        });

        tv_title.setText(gameRecordBean.getGoods_name());
        tv_time.setText(gameRecordBean.getCreated_at());

        // All four amounts arrive as strings and are parsed here; a null or non-numeric value
        // makes parseInt throw NumberFormatException.
        int diamond = Integer.parseInt(gameRecordBean.getDiamond());
        int coin = Integer.parseInt(gameRecordBean.getCoin());
        int result_diamond = Integer.parseInt(gameRecordBean.getResult_diamond());
        int result_score = Integer.parseInt(gameRecordBean.getResult_score());
        String gameUseTips = "";
        // Cost shows diamonds when any were spent, otherwise coins under the configured coin name;
        // diamond 0 with coin 3 gives "-3" followed by that name.
        if (diamond > 0) {
            gameUseTips = "-" + gameRecordBean.getDiamond() + mContext.getString(R.string.DIAMOND);
        } else {
            gameUseTips = "-" + coin + App.getInstance().getConfigBean().getName_coin();
        }
        tv_diamond.setText(gameUseTips);
        // Reward likewise prefers diamonds and falls back to points. result_diamond 2 gives "+2"
        // plus the DIAMOND string, and result_diamond 0 with result_score 50 gives "+50" plus the
        // POINT string.
        if (result_diamond > 0) {
            tv_result.setText("+" + gameRecordBean.getResult_diamond() + mContext.getString(R.string.DIAMOND));
        } else {
            tv_result.setText("+" + result_score + mContext.getString(R.string.POINT));
        }
    }
}
