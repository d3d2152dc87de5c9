/*
 * Binds one row of the user's own PK match list. Each MyPkListBean becomes a date-and-cycle label,
 * a status label, the room title, an optional rank figure and a combined reward string. convert
 * looks up the five TextViews on every bind and fills them from the bean.
 */
package com.calrenix.wawa.adapter.pkgame;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.BaseRecyclerAdapter;
import com.calrenix.wawa.bean.MyPkListBean;

import java.util.List;

/**
 * Describe: pk我的赛事adapter
 */
public class MyPkGameAdapter extends BaseRecyclerAdapter<MyPkListBean> {

    /**
     * Stores the context, item layout id and backing list in the base adapter's fields. The list
     * is held as given, not copied.
     */
    public MyPkGameAdapter(Context mContext, int mLayoutId, List<MyPkListBean> list) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyPkListBean myPkListBean, int i) {
        //时间
        TextView tv_mypk_time = holder.itemView.findViewById(R.id.tv_mypk_time);
        //状态
        TextView tv_mypk_status = holder.itemView.findViewById(R.id.tv_mypk_status);
        //房间
        TextView tv_mypk_room = holder.itemView.findViewById(R.id.tv_mypk_room);
        //排名
        TextView tv_mypk_rank = holder.itemView.findViewById(R.id.tv_mypk_rank);
        //奖励
        TextView tv_mypk_reward = holder.itemView.findViewById(R.id.tv_mypk_reward);


        /**
         1：常规赛 2：周赛 3:月赛 4:季赛5:年赛
         */
        String cycle_typetx = "";//比赛类型
        // An unknown cycle_type falls to the empty default, so the time cell then shows only the
        // date followed by a blank second line.
        switch (myPkListBean.cycle_type) {
            case 1:
                cycle_typetx = mContext.getString(R.string.tx_pk_cgs_tips);
                break;
            case 2:
                cycle_typetx = mContext.getString(R.string.tx_pkweek_tips);
                break;
            case 3:
                cycle_typetx = mContext.getString(R.string.tx_pkgame_monly_tips);
                break;
            case 4:
                cycle_typetx = mContext.getString(R.string.tx_pk_season_tips);
                break;
            case 5:

                cycle_typetx = mContext.getString(R.string.tx_pkyear_tips);
                break;
            default:
        }
        // wc_start_time holds seconds. Multiplying by 1000L converts it to milliseconds in long
        // arithmetic, which avoids int overflow. The pattern is MM, the month resource, dd and
        // then the day resource, and the cycle label is appended after a newline.
        String date = new StringBuilder().append(TimeUtils.millis2String(myPkListBean.wc_start_time * 1000L, "MM" + mContext.getString(R.string.tx_month_tips) + "dd" + mContext.getString(R.string.tx_day_tips))).append("\n").append(cycle_typetx).toString();
        tv_mypk_time.setText(date);
        /**
         * pk比赛状态0：取消 1：报名 2：活动中 3：已结束
         */
        switch (myPkListBean.status) {
            //1：报名
            case 1:
                tv_mypk_status.setText(R.string.tx_waitfor_start_tips);
                break;
            //2：活动中
            case 2:
                tv_mypk_status.setText(R.string.tx_pking_tips);
                break;
            //3：已结束
            case 3:
                tv_mypk_status.setText(R.string.tx_pk_ended_tips);
                break;
            //0：取消
            case 0:
                tv_mypk_status.setText(R.string.tx_already_cancel);
                break;
            default:
        }
        //房间
        tv_mypk_room.setText(myPkListBean.room_title);
        //排名
        if (myPkListBean.wc_status == 4) {
            // The rank shows only when wc_status is 4, as rank over prize_experience; for example,
            // rank 3 and prize_experience 20 give "3/20". Otherwise the text is cleared, so a
            // recycled row keeps no old rank.
            tv_mypk_rank.setText(myPkListBean.rank + "/" + myPkListBean.prize_experience);
        } else {
            tv_mypk_rank.setText("");
        }

        //奖励
        String prize_coins = myPkListBean.prize_coins > 0 ? (myPkListBean.prize_coins + "币") : "";
        String prize_diamond = myPkListBean.prize_diamond > 0 ? (myPkListBean.prize_diamond + "钻石") : "";
        String prize_score = myPkListBean.prize_score > 0 ? (myPkListBean.prize_score + "积分") : "";
        // Zero or negative amounts add nothing, and the parts are joined with no separator: 50
        // coins, 0 diamonds and 10 points give "50币10积分". With all three at zero the reward cell
        // is empty.
        String reward = prize_coins + prize_diamond + prize_score;
        tv_mypk_reward.setText(reward);

    }
}
