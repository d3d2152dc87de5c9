/*
 * Binds leaderboard rows in which the first place also gets a header with a mobai count and a
 * mobai button. Rows 0 to 2 show medal images and later rows show the rank text. Tapping a row's
 * avatar, frame or name calls DialogUitl.showReportDialog with that row's user id. Before row 0
 * binds, the host should set isLike and mobaiCount, and it must set the FragmentManager before the
 * button is tapped, because the button opens NewMobaiDialog through it.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.RankBigLTBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.dialog.NewMobaiDialog;
import com.calrenix.wawa.event.MobaiEvent;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;
import com.calrenix.wawa.utils.WordUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RankBigLTAdapter extends BaseRecyclerAdapter<RankBigLTBean.DataBean.ListBean> {
    private String type;
    /**
     * A value of 1 means the current user already did mobai; the button is then grey and only
     * shows a toast. Any other value leaves it active.
     */
    private int isLike = 0;
    /**
     * A local count that row 0 compares with the server's liked amount, showing whichever is
     * larger.
     */
    private int mobaiCount = 0;

    /**
     * Read when the mobai button is tapped, so setFragmentManager must be called first.
     */
    private FragmentManager manager;

    public RankBigLTAdapter(Context mContext, int mLayoutId, List<RankBigLTBean.DataBean.ListBean> list) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
    }

    public void addData(List<RankBigLTBean.DataBean.ListBean> list) {
        int oldSize = this.list.size();
        this.list.addAll(list);
        notifyItemRangeInserted(oldSize, list.size());
    }

    public void setData(List<RankBigLTBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setFragmentManager(FragmentManager manager) {
        this.manager = manager;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setMobaiCount(int count) {
        this.mobaiCount = count;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder holder, final RankBigLTBean.DataBean.ListBean listBean, int position) {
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
                    DialogUitl.showReportDialog(mContext, listBean.getUser_id());
                }
            });
        }
        if (im_headbg != null) {
            im_headbg.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View v) {
                    DialogUitl.showReportDialog(mContext, listBean.getUser_id());
                }
            });
        }
        if (tv_rankname != null) {
            tv_rankname.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View v) {
                    DialogUitl.showReportDialog(mContext, listBean.getUser_id());
                }
            });
        }

        // Every branch sets the visibility of the header, the medal and the rank text, so a
        // recycled row never keeps row 0's header or a medal. Position 0 gets the header and medal
        // 1, positions 1 and 2 get medals 2 and 3, and position 3 onward shows getRank as text.
        switch (position) {
            case 0:
                rl_ranktop.setVisibility(View.VISIBLE);
                rl_rankbottom.setVisibility(View.VISIBLE);

                // 显示的膜拜数取服务端数量和本地数量中较大者
                int count = Integer.parseInt(listBean.getLiked_amount());
                // For example, server "12" with local 13 shows 13, and server "12" with local 5
                // shows 12. A null or non-numeric liked amount throws while binding.
                int shownCount = count > mobaiCount ? Integer.parseInt(listBean.getLiked_amount()) : mobaiCount;
                tv_mobaicount.setText(String.format(mContext.getString(R.string.mobai_count), shownCount));

                // A fresh rounded background is built on every bind: grey with has_mobai text when
                // isLike is 1, otherwise blue with my_mobai text.
                final GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(DpUtil.dp2px(20));
                if (isLike == 1) {
                    drawable.setColor(Color.parseColor("#C8C8C8"));
                    tv_mobai.setBackground(drawable);
                    tv_mobai.setText(mContext.getString(R.string.has_mobai));
                } else {
                    drawable.setColor(Color.parseColor("#3678EB"));
                    tv_mobai.setBackground(drawable);
                    tv_mobai.setText(mContext.getString(R.string.my_mobai));
                }
                //膜拜
                tv_mobai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checks run in order: already done shows a toast, the user's own row
                        // shows a different toast, and only otherwise does the dialog open. The
                        // self check compares the row's user id as a string with App's uid.
                        if (isLike == 1) {
                            ToastUtil.show(WordUtil.getString(R.string.has_mobai_2));
                            return;
                        }
                        boolean isSelf = (listBean.getUser_id() + "").equals(App.getInstance().getUid());
                        if (isSelf) {
                            ToastUtil.show(WordUtil.getString(R.string.cannot_mobai_self));
                            return;
                        }
                        // Only the id is set on the UserBean passed under the "user" key. The
                        // dialog's code is set to MOBAI_BIGLT_RANK.
                        UserBean bean = new UserBean();
                        bean.setId(listBean.getUser_id());
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("user", bean);
                        NewMobaiDialog mobaiDialog = new NewMobaiDialog();
                        mobaiDialog.code = MobaiEvent.MOBAI_BIGLT_RANK;
                        mobaiDialog.setArguments(bundle);
                        // The tag lookup keeps a second dialog from opening while one with the
                        // same tag is already attached, for example on a quick double tap.
                        if (manager.findFragmentByTag("NewMobaiDialog") == null) {
                            mobaiDialog.show(manager, "NewMobaiDialog");
                        }
                    }
                });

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

                tv_paiming.setText(listBean.getRank());
                break;
        }
        // The name colour is reset to white on every bind before the noble styling call. Only
        // nobleLevel 1 passes level 1; every other value is passed as 0.
        tv_rankname.setText(listBean.getUser_nicename());
        tv_rankname.setTextColor(mContext.getResources().getColor(R.color.white));
        //是否贵族
        if (listBean.nobleLevel == 1) {
            ViewUtils.initUserNameViewWithNobleLevel(mContext, 1, tv_rankname);
            tv_rank_userlevel.setTextColor(Color.parseColor("#666666"));
        } else {
            ViewUtils.initUserNameViewWithNobleLevel(mContext, 0, tv_rankname);
            tv_rank_userlevel.setTextColor(Color.parseColor("#666666"));
        }
        tv_rank_userlevel.setText(listBean.getHonorary_title());

        // With a title icon the frame is shown and loaded; otherwise it is GONE, so a recycled row
        // drops the previous frame.
        if (!TextUtils.isEmpty(listBean.getHonorary_title_icon())) {
            im_headbg.setVisibility(View.VISIBLE);
            ImgLoader.display(listBean.getHonorary_title_icon(), im_headbg);
        } else {
            im_headbg.setVisibility(View.GONE);
        }

        //头像
        ImgLoader.display(listBean.getAvatar(), im_rankhead);

        //分数和奖励额度
        tv_rank_points.setText(listBean.getPrize_amount() + mContext.getString(R.string.SCORE));
        // Example: coins 100 and diamonds 5 gives tx_dayly, then "100" with wawa_bi, then "+5"
        // with DIAMOND_TIPS. Coins 0 and diamonds 5 gives tx_dayly followed by "+5" and
        // DIAMOND_TIPS. When both are 0 the text is cleared so a recycled row loses its old
        // reward.
        int coins = listBean.getRank_reward_coins();
        int daimont = listBean.getRank_reward_diamonds();
        if (coins > 0 || daimont > 0) {
            //有奖励
            tv_rank_coins.setText(mContext.getString(R.string.tx_dayly) +
                    ((coins > 0) ? coins + mContext.getString(R.string.wawa_bi) : "") +
                    ((daimont > 0) ? "+" + daimont + mContext.getString(R.string.DIAMOND_TIPS) : ""));
        } else {
            //无奖励
            tv_rank_coins.setText("");
        }
    }
}
