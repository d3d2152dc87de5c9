/*
 * Binds leaderboard rows in which no row, including the first, shows the top header. Positions 0
 * to 2 get medal images and later rows show the rank text. Tapping a row's avatar, frame or name
 * calls DialogUitl.showReportDialog with that row's user id. The reward counts arrive as strings
 * and are parsed each time a row binds.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.DaShenListBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RankDaShenAdapter extends BaseRecyclerAdapter<DaShenListBean.DataBean.DaShenBean> {
    public RankDaShenAdapter(Context mContext, int mLayoutId, List<DaShenListBean.DataBean.DaShenBean> list) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
    }


    /**
     * Appends in place and notifies only the new range, so the current list must be modifiable.
     * For example, 20 rows plus 10 new ones notifies positions 20 to 29.
     */
    public void addData(List<DaShenListBean.DataBean.DaShenBean> list) {
        int oldSize = this.list.size();
        this.list.addAll(list);
        notifyItemRangeInserted(oldSize, list.size());
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setData(List<DaShenListBean.DataBean.DaShenBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, final DaShenListBean.DataBean.DaShenBean daShenBean, int position) {
        RelativeLayout rl_ranktop = (RelativeLayout) holder.itemView.findViewById(R.id.rl_ranktop);
        TextView tv_mobaicount = (TextView) holder.itemView.findViewById(R.id.tv_mobaicount);
        TextView tv_mobai = (TextView) holder.itemView.findViewById(R.id.tv_mobai);
        RelativeLayout rl_rankbottom = (RelativeLayout) holder.itemView.findViewById(R.id.rl_rankbottom);
        ImageView im_paiming = (ImageView) holder.itemView.findViewById(R.id.im_paiming);
        TextView tv_paiming = (TextView) holder.itemView.findViewById(R.id.tv_paiming);
        RoundedImageView im_rankhead = (RoundedImageView) holder.itemView.findViewById(R.id.im_rankhead);
        ImageView im_headbg = (ImageView) holder.itemView.findViewById(R.id.im_headbg);
        TextView tv_rankname = (TextView) holder.itemView.findViewById(R.id.tv_rankname);
        TextView tv_rank_userlevel = (TextView) holder.itemView.findViewById(R.id.tv_rank_userlevel);
        TextView tv_rank_points = (TextView) holder.itemView.findViewById(R.id.tv_rank_points);
        TextView tv_rank_coins = (TextView) holder.itemView.findViewById(R.id.tv_rank_coins);

        // All three tap targets open the same dialog for this row's user, through
        // NoMultiClickListener.
        if (im_rankhead != null) {
            im_rankhead.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View v) {
                    DialogUitl.showReportDialog(mContext, daShenBean.getUser_id());
                }
            });
        }
        if (im_headbg != null) {
            im_headbg.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View v) {
                    DialogUitl.showReportDialog(mContext, daShenBean.getUser_id());
                }
            });
        }
        if (tv_rankname != null) {
            tv_rankname.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View v) {
                    DialogUitl.showReportDialog(mContext, daShenBean.getUser_id());
                }
            });
        }

        // Every branch hides rl_ranktop and sets the medal and rank-text visibility, so recycled
        // rows stay consistent. Position 0 shows medal 1, positions 1 and 2 show medals 2 and 3,
        // and position 3 onward shows getRank as text.
        switch (position) {
            case 0:
                rl_ranktop.setVisibility(View.GONE);

                rl_rankbottom.setVisibility(View.VISIBLE);
                im_paiming.setVisibility(View.VISIBLE);

                im_paiming.setImageResource(R.mipmap.icon_no1);
                tv_paiming.setVisibility(View.GONE);
                break;
            case 1:
                rl_ranktop.setVisibility(View.GONE);

                rl_rankbottom.setVisibility(View.VISIBLE);
                im_paiming.setVisibility(View.VISIBLE);

                im_paiming.setImageResource(R.mipmap.icon_no_2);
                tv_paiming.setVisibility(View.GONE);
                break;
            case 2:
                rl_ranktop.setVisibility(View.GONE);

                rl_rankbottom.setVisibility(View.VISIBLE);
                im_paiming.setVisibility(View.VISIBLE);

                im_paiming.setImageResource(R.mipmap.icon_no_3);
                tv_paiming.setVisibility(View.GONE);
                break;
            default:
                rl_ranktop.setVisibility(View.GONE);

                rl_rankbottom.setVisibility(View.VISIBLE);
                im_paiming.setVisibility(View.GONE);
                tv_paiming.setVisibility(View.VISIBLE);

                tv_paiming.setText(daShenBean.getRank());
                break;
        }
        tv_rankname.setText(daShenBean.getUser_nicename());

        //是否显示贵族状态和样式
        if (daShenBean.nobleLevel == 1) {
            ViewUtils.initUserNameViewWithNobleLevel(mContext, daShenBean.nobleLevel, tv_rankname);
            tv_rank_userlevel.setTextColor(Color.parseColor("#666666"));
        } else {
            ViewUtils.initUserNameViewWithNobleLevel(mContext, 0, tv_rankname);
            tv_rank_userlevel.setTextColor(Color.parseColor("#666666"));
        }
        tv_rank_userlevel.setText(daShenBean.getHonorary_title());

        // With a title icon the frame is shown and loaded; otherwise it is GONE so a recycled row
        // drops it.
        if (!TextUtils.isEmpty(daShenBean.getHonorary_title_icon())) {
            im_headbg.setVisibility(View.VISIBLE);
            ImgLoader.display(daShenBean.getHonorary_title_icon(), im_headbg);
        } else {
            im_headbg.setVisibility(View.GONE);
        }

        //头像
        ImgLoader.display(daShenBean.getAvatar_thumb(), im_rankhead);

        //分数和奖励额度
        tv_rank_points.setText(daShenBean.getPrize_amount() + mContext.getString(R.string.SCORE));
        // Each count is parsed to test whether it is positive, but the raw string is what gets
        // displayed. Coins "0" and diamonds "5" gives tx_dayly followed by "+5" and DIAMOND_TIPS.
        // If both are zero the text is cleared. A null or non-numeric count throws
        // NumberFormatException while binding.
        if (Integer.parseInt(daShenBean.getRank_reward_coins()) > 0 || Integer.parseInt(daShenBean.getRank_reward_diamonds()) > 0) {
            //有奖励
            tv_rank_coins.setText(mContext.getString(R.string.tx_dayly) +
                    ((Integer.parseInt(daShenBean.getRank_reward_coins()) > 0) ? daShenBean.getRank_reward_coins() + mContext.getString(R.string.wawa_bi) : "") +
                    ((Integer.parseInt(daShenBean.getRank_reward_diamonds()) > 0) ? "+" + daShenBean.getRank_reward_diamonds() + mContext.getString(R.string.DIAMOND_TIPS) : ""));
        } else {
            //无奖励
            tv_rank_coins.setText("");
        }
    }
}
