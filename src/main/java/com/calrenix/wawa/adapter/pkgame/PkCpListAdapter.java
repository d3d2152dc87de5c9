/*
 * Binds rows of a PK competition ranking list, where the row position, not a bean field, decides
 * the rank badge. The host sets two public fields. pkStatus is read at bind time and switches
 * between a results view (3 or 4, with badges, prize coins and record score) and a plain view with
 * those cells blanked. canGoGameRoom is read when a row is tapped and gates navigation to that
 * row's game room. After pkStatus changes, the rows must be rebound before the change shows.
 */
package com.calrenix.wawa.adapter.pkgame;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.BaseRecyclerAdapter;
import com.calrenix.wawa.bean.PkCpItemListBean;
import com.calrenix.wawa.gameroom.activity.PCRoomFullScreenActivity;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.GoGameRoomUtils;
import com.calrenix.wawa.utils.L;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PkCpListAdapter extends BaseRecyclerAdapter<PkCpItemListBean> {
    private final static String TAG = "PkCpListAdapter";
    /**
     * This is read inside the click listener at tap time, so a change takes effect without
     * rebinding.
     */
    public boolean canGoGameRoom = false;
    //3、4 时显示名次和奖励
    public int pkStatus;

    /**
     * Stores the context, item layout id and backing list in the base adapter's fields; the list
     * is held as given.
     */
    public PkCpListAdapter(Context mContext, int mLayoutId, List<PkCpItemListBean> list) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, PkCpItemListBean pkCpItemListBean, int i) {
        ImageView im_count = holder.itemView.findViewById(R.id.im_count);
        TextView tv_count = holder.itemView.findViewById(R.id.tv_count);
        RoundedImageView im_rankhead = holder.itemView.findViewById(R.id.im_rankhead);
        ImageView im_headbg = holder.itemView.findViewById(R.id.im_headbg);
        TextView tv_rankname = holder.itemView.findViewById(R.id.tv_rankname);
        TextView tv_rank_userlevel = holder.itemView.findViewById(R.id.tv_rank_userlevel);
        TextView tv_rank_points = holder.itemView.findViewById(R.id.tv_rank_points);
        TextView tv_pkgame_type = holder.itemView.findViewById(R.id.tv_pkgame_type);
        TextView tv_rank_coins1 = holder.itemView.findViewById(R.id.tv_rank_coins1);
        TextView tv_rank_coins2 = holder.itemView.findViewById(R.id.tv_rank_coins2);
        // A new listener is attached on every bind and replaces the previous one, so a recycled
        // row navigates to the room of the bean it currently shows.
        holder.itemView.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                // This only logs whether the full-screen PC room activity is already in the back
                // stack; the navigation below does not depend on it.
                L.d(TAG, "isPcGameActive--" + ActivityUtils.isActivityExistsInStack(PCRoomFullScreenActivity.class));
                if (canGoGameRoom) {
                    GoGameRoomUtils.goGameRoom(1, null, mContext, pkCpItemListBean.getRoom_id(), false, 1, true);
                }
            }
        });
        // Positions 0 to 2 show an image badge and hide the number. Outside the results states the
        // image is cleared, so the badge area stays empty.
        if (i == 0) {
            im_count.setVisibility(View.VISIBLE);
            tv_count.setVisibility(View.GONE);
            if (pkStatus == 3 || pkStatus == 4) {
                im_count.setImageResource(R.mipmap.icon_no1);
            } else {
                im_count.setImageDrawable(null);
            }
        } else if (i == 1) {
            im_count.setVisibility(View.VISIBLE);
            tv_count.setVisibility(View.GONE);
            if (pkStatus == 3 || pkStatus == 4) {
                im_count.setImageResource(R.mipmap.im_pk_no2);
            } else {
                im_count.setImageDrawable(null);
            }
        } else if (i == 2) {
            im_count.setVisibility(View.VISIBLE);
            tv_count.setVisibility(View.GONE);
            if (pkStatus == 3 || pkStatus == 4) {
                im_count.setImageResource(R.mipmap.im_pk_no3);
            } else {
                im_count.setImageDrawable(null);
            }
        } else {
            // From position 3 on, the text badge replaces the image badge.
            im_count.setVisibility(View.GONE);
            tv_count.setVisibility(View.VISIBLE);
            if (pkStatus == 3 || pkStatus == 4) {
                // Evaluated left to right, i + 1 is added as integers before the string
                // concatenation, so position 3 shows "4", not "31".
                tv_count.setText(i + 1 + "");
            } else {
                tv_count.setText("");
            }
        }
        //头像
        ImgLoader.display(pkCpItemListBean.getAvatar_thumb(), im_rankhead);
        //头像框
        if (!TextUtils.isEmpty(pkCpItemListBean.getIcon())) {
            ImgLoader.display(pkCpItemListBean.getIcon(), im_headbg);
        } else {
            // An empty icon still goes through ImgLoader.display with an empty string, so the
            // frame view is updated on every bind rather than left untouched.
            ImgLoader.display("", im_headbg);
        }
        int prize_coins = pkCpItemListBean.getPrize_coins();
        // Rewards appear only in results states. With prize_coins 0, both reward lines are
        // blanked. Otherwise a positive daily_prize_coins adds a second line and a trailing "+" on
        // the first. For example, 100 and 20 give the reward tip, 100 and the wawa_bi unit plus
        // "+", then a Dayli line with 20.
        if (pkStatus == 3 || pkStatus == 4) {
            if (prize_coins == 0) {
                tv_rank_coins1.setText("");
                tv_rank_coins2.setText("");
            } else {
                if (pkCpItemListBean.daily_prize_coins > 0) {
                    tv_rank_coins2.setVisibility(View.VISIBLE);
                    tv_rank_coins1.setText(mContext.getString(R.string.tx_reward_tips) + pkCpItemListBean.getPrize_coins() + mContext.getString(R.string.wawa_bi) + "+");
                    tv_rank_coins2.setText(pkCpItemListBean.daily_prize_coins == 0 ?
                            "" : mContext.getString(R.string.Dayli) + pkCpItemListBean.daily_prize_coins + mContext.getString(R.string.wawa_bi));
                } else {
                    // Without a daily amount, the second line is hidden and the first line has no
                    // trailing plus.
                    tv_rank_coins2.setVisibility(View.GONE);
                    tv_rank_coins1.setText(mContext.getString(R.string.tx_reward_tips) + pkCpItemListBean.getPrize_coins() + mContext.getString(R.string.wawa_bi));
                }
            }
            // A record_score of 0 shows as empty rather than "0".
            tv_pkgame_type.setText(pkCpItemListBean.record_score == 0 ? "" : (pkCpItemListBean.record_score + ""));
        } else {
            tv_rank_coins1.setText("");
            tv_rank_coins2.setText("");
            tv_pkgame_type.setText("");
        }
        tv_rank_points.setText(pkCpItemListBean.getTitle());
        tv_rankname.setText(pkCpItemListBean.getUsername());
        // Null and empty honorary titles both become an empty string.
        tv_rank_userlevel.setText(!TextUtils.isEmpty(pkCpItemListBean.getHonorary_title()) ? pkCpItemListBean.getHonorary_title() : "");

    }
}
