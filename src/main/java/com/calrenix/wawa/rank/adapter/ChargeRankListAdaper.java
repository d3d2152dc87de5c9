/*
 * Binds the charge ranking list, in which each entry shows a user's charge total, reward coins and
 * honorary title. The shared base adapter picks the holder type by position: row 0 gets the large
 * first-place layout through FirstVh and every other row gets the normal layout through Vh. Only
 * the first-place row has a like button. A tap on it runs local checks and then hands the bean to
 * the base adapter's callback. When the caller later reports the new count through setMobaiCount,
 * item 0 is updated and only its like area is redrawn.
 */
package com.calrenix.wawa.rank.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeWeeklyStatsBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;

import java.util.List;

public class ChargeRankListAdaper extends RankListAdaper<ChargeWeeklyStatsBean> {

    public ChargeRankListAdaper(Context context, List<ChargeWeeklyStatsBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from the base getItemViewType, so TYPE_FIRST is only ever requested for
        // position 0.
        if (viewType == TYPE_FIRST) {
            return new FirstVh(mInflater.inflate(R.layout.rank_item_first_lay, parent, false));
        } else {
            return new Vh(mInflater.inflate(R.layout.rank_item_lay, parent, false));
        }
    }

    @Override
    public void setMobaiCount(int count) {
        // Writes into the shared list's first bean before notifying, because the partial rebind
        // that follows reads likeCount and isLike from that bean; an empty list makes get(0)
        // throw.
        mList.get(0).likeCount = count;
        mList.get(0).isLike = 1;
        super.setMobaiCount(count);
    }

    class FirstVh extends BaseFirstVh {

        public FirstVh(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.tv_mobai).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Local guards run in order: an already-liked entry, then the current user's
                    // own entry, and only then is the callback invoked; with no callback set the
                    // tap does nothing.
                    if (mBean.isLike == 1) {
                        ToastUtil.show(WordUtil.getString(R.string.has_mobai_2));
                        return;
                    }
                    // userId is turned into a string so it can be compared with the string uid the
                    // app holds.
                    if (("" + mBean.userId).equals(App.getInstance().getUid())) {
                        ToastUtil.show(WordUtil.getString(R.string.cannot_mobai_self));
                        return;
                    }
                    if (mMobaiCallback != null) {
                        mMobaiCallback.callback(mBean);
                    }
                }
            });
        }

        @Override
        public void setData(ChargeWeeklyStatsBean bean, String flag) {
            super.setData(bean, flag);
            // a non-null flag means only the like state changed
            if (flag == null) {
                ImgLoader.display(bean.avatar, im_rankhead2);
                if (!TextUtils.isEmpty(bean.honoraryTitleIcon)) {
                    im_headbg.setVisibility(View.VISIBLE);
                    ImgLoader.display(bean.honoraryTitleIcon, im_headbg);
                } else {
                    im_headbg.setVisibility(View.GONE);
                }
                name.setText(bean.userNicename);
                grabCount.setText("" + bean.chargeExp);
            }
            // A fresh rounded drawable (20dp radius) is built on every bind, so the layout's own
            // background is never modified.
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(DpUtil.dp2px(20));
            if (bean.isLike == 0) {
                gd.setColor(Color.parseColor("#3678EB"));
                mobaiText.setBackground(gd);
                mobaiText.setText(WordUtil.getString(R.string.my_mobai));
            } else {
                gd.setColor(Color.parseColor("#C8C8C8"));
                mobaiText.setBackground(gd);
                mobaiText.setText(WordUtil.getString(R.string.has_mobai));
            }

            mobaiCount.setText(String.format(WordUtil.getString(R.string.mobai_count), bean.likeCount));
            // Zero or negative coins show the EMPTY string; for example 300 shows 300 followed by
            // the coin unit string.
            rankReward.setText(bean.rankRewardCoins > 0 ? bean.rankRewardCoins + WordUtil.getString(R.string.wawa_bi) : WordUtil.getString(R.string.EMPTY));
            tv_rank_userlevel.setText(TextUtils.isEmpty(bean.honoraryTitle) ? "" : bean.honoraryTitle);
        }
    }

    class Vh extends BaseVh {

        public Vh(View itemView) {
            super(itemView);

        }

        @Override
        public void setData(ChargeWeeklyStatsBean bean, int position) {
            // Normal rows have no partial refresh, so every field is rebound each time to
            // overwrite whatever a recycled holder last showed.
            super.setData(bean, position);
            mPosition = position;
            ImgLoader.display(bean.avatar, im_rankhead2);
            if (!TextUtils.isEmpty(bean.honoraryTitleIcon)) {
                im_headbg.setVisibility(View.VISIBLE);
                ImgLoader.display(bean.honoraryTitleIcon, im_headbg);
            } else {
                im_headbg.setVisibility(View.GONE);
            }
            name.setText(bean.userNicename);
            grabCount.setText("" + bean.chargeExp);
            rankReward.setText(bean.rankRewardCoins > 0 ? bean.rankRewardCoins + WordUtil.getString(R.string.wawa_bi) : WordUtil.getString(R.string.EMPTY));
            tv_rank_userlevel.setText(TextUtils.isEmpty(bean.honoraryTitle) ? "" : bean.honoraryTitle);
            // Positions 1 and 2 (second and third place) show medal images and hide the number
            // text; position 0 never reaches this holder.
            if (position == 1) {
                orderImg.setImageResource(R.mipmap.icon_no_2);
                orderImg.setVisibility(View.VISIBLE);
                order.setVisibility(View.GONE);
            } else if (position == 2) {
                orderImg.setImageResource(R.mipmap.icon_no_3);
                orderImg.setVisibility(View.VISIBLE);
                order.setVisibility(View.GONE);
            } else {
                orderImg.setVisibility(View.GONE);
                // Ranks are 1-based, so position 5 shows 6.
                order.setText(String.valueOf(position + 1));
                order.setVisibility(View.VISIBLE);
            }
        }
    }
}
