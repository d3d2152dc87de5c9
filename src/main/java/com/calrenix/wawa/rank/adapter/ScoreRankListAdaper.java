/*
 * Binds the score ranking list, in which each entry shows earned score with a unit, reward coins,
 * honorary title and a name styled by noble level. As in the other ranking adapters, position 0
 * uses the first-place holder with a like button and all later rows use the normal holder. Both
 * holders also open a report dialog for the row's user when the title icon, the avatar or the name
 * is tapped. A like flows from the button's local checks to the base callback. The result comes
 * back through setMobaiCount, which updates item 0 and triggers a like-only partial rebind.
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
import com.calrenix.wawa.bean.WeeklyStatsBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;
import com.calrenix.wawa.utils.WordUtil;

import java.util.List;

public class ScoreRankListAdaper extends RankListAdaper<WeeklyStatsBean> {

    public ScoreRankListAdaper(Context context, List<WeeklyStatsBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FIRST) {
            return new FirstVh(mInflater.inflate(R.layout.rank_item_first_lay, parent, false));
        } else {
            return new Vh(mInflater.inflate(R.layout.rank_item_lay, parent, false));
        }
    }

    @Override
    public void setMobaiCount(int count) {
        // Updates the first bean's count and liked flag before the base class notifies, because
        // the FLAG rebind reads esLikeCount and isLike from it.
        mList.get(0).esLikeCount = count;
        mList.get(0).isLike = 1;
        super.setMobaiCount(count);
    }

    class FirstVh extends BaseFirstVh {

        public FirstVh(View itemView) {
            super(itemView);
            // Each view is checked because findViewById returns null when the inflated layout has
            // no view with that id.
            if (im_headbg != null) {
                im_headbg.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        // Reads mBean when tapped rather than when the listener is created, so a
                        // recycled holder reports the user it currently shows.
                        DialogUitl.showReportDialog(mContext,""+ mBean.userId);
                    }
                });
            }
            if (head != null) {
                head.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        DialogUitl.showReportDialog(mContext,""+ mBean.userId);
                    }
                });
            }
            if (name != null) {
                name.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        DialogUitl.showReportDialog(mContext,""+ mBean.userId);
                    }
                });
            }
            itemView.findViewById(R.id.tv_mobai).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same order of guards as the charge list: an already-liked entry, then the
                    // current user's own entry, then the callback if one is set.
                    if (mBean.isLike == 1) {
                        ToastUtil.show(WordUtil.getString(R.string.has_mobai_2));
                        return;
                    }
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
        public void setData(WeeklyStatsBean bean, String flag) {
            super.setData(bean, flag);
            // a non-null flag means only the like state changed
            if (flag == null) {
                // Avatar, title icon, name, title and score are only loaded on a full bind, so a
                // like refresh leaves them untouched.
                ImgLoader.display(bean.avatar, im_rankhead2);
                if (!TextUtils.isEmpty(bean.honoraryTitleIcon)) {
                    im_headbg.setVisibility(View.VISIBLE);
                    ImgLoader.display(bean.honoraryTitleIcon, im_headbg);
                } else {
                    im_headbg.setVisibility(View.GONE);
                }
                name.setText(bean.userNicename);
                tv_rank_userlevel.setText(TextUtils.isEmpty(bean.honoraryTitle) ? "" : bean.honoraryTitle);
                // Any level other than 1 is passed as 0; the title color is the same in both
                // branches.
                if (bean.nobleLevel == 1) {
                    // mRecyclerView is set here because binding only happens after the adapter is
                    // attached.
                    ViewUtils.initUserNameViewWithNobleLevel(mRecyclerView.getContext(), bean.nobleLevel, name);
                    tv_rank_userlevel.setTextColor(Color.parseColor("#666666"));
                } else {
                    ViewUtils.initUserNameViewWithNobleLevel(mRecyclerView.getContext(), 0, name);
                    tv_rank_userlevel.setTextColor(Color.parseColor("#666666"));
                }
                // The score is followed by the unit string from the base class; for example 120
                // becomes 120 followed by that unit.
                grabCount.setText(bean.earnScores + mCount);
            }
            // Recolors the layout's own background, so that background has to be a
            // GradientDrawable or the cast throws.
            GradientDrawable gd = (GradientDrawable) mobaiText.getBackground();
            if (bean.isLike == 0) {
                gd.setColor(Color.parseColor("#3678EB"));
                mobaiText.setBackground(gd);
                mobaiText.setText(WordUtil.getString(R.string.my_mobai));
            } else {
                gd.setColor(Color.parseColor("#C8C8C8"));
                mobaiText.setBackground(gd);
                mobaiText.setText(WordUtil.getString(R.string.has_mobai));
            }

            // Updated on both full and partial binds, so the shown count matches the value written
            // by setMobaiCount.
            mobaiCount.setText(String.format(WordUtil.getString(R.string.mobai_count), bean.esLikeCount));
            // Zero or negative coins show the EMPTY string; otherwise the amount is followed by
            // the coin unit string.
            rankReward.setText(bean.esRankRewardCoins > 0 ? bean.esRankRewardCoins + WordUtil.getString(R.string.wawa_bi) : WordUtil.getString(R.string.EMPTY));
        }
    }

    class Vh extends BaseVh {

        /**
         * Normal rows get the same three report-dialog listeners as the first-place row, with the
         * same null checks.
         */
        public Vh(View itemView) {
            super(itemView);
            if (im_headbg != null) {
                im_headbg.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        DialogUitl.showReportDialog(mContext,""+ mBean.userId);
                    }
                });
            }
            if (head != null) {
                head.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        DialogUitl.showReportDialog(mContext,""+ mBean.userId);
                    }
                });
            }
            if (name != null) {
                name.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        DialogUitl.showReportDialog(mContext,""+ mBean.userId);
                    }
                });
            }
        }

        @Override
        public void setData(WeeklyStatsBean bean, int position) {
            super.setData(bean, position);
            mPosition = position;
            // Every field is rebound each time, since a recycled holder may still show another
            // user's data.
            ImgLoader.display(bean.avatar, im_rankhead2);
            if (!TextUtils.isEmpty(bean.honoraryTitleIcon)) {
                im_headbg.setVisibility(View.VISIBLE);
                ImgLoader.display(bean.honoraryTitleIcon, im_headbg);
            } else {
                im_headbg.setVisibility(View.GONE);
            }
            name.setText(bean.userNicename);
            grabCount.setText(bean.earnScores + mCount);
            rankReward.setText(bean.esRankRewardCoins > 0 ? bean.esRankRewardCoins + WordUtil.getString(R.string.wawa_bi) : WordUtil.getString(R.string.EMPTY));
            if (bean.nobleLevel == 1) {
                ViewUtils.initUserNameViewWithNobleLevel(mRecyclerView.getContext(), bean.nobleLevel, name);
                tv_rank_userlevel.setTextColor(Color.parseColor("#666666"));
            } else {
                ViewUtils.initUserNameViewWithNobleLevel(mRecyclerView.getContext(), 0, name);
                tv_rank_userlevel.setTextColor(Color.parseColor("#666666"));
            }
            // An empty or null title becomes an empty string, so the previous row's title does not
            // stay on screen.
            tv_rank_userlevel.setText(TextUtils.isEmpty(bean.honoraryTitle) ? "" : bean.honoraryTitle);
            // Second and third place (positions 1 and 2) show medal images; position 3 shows the
            // number 4.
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
                order.setText(String.valueOf(position + 1));
                order.setVisibility(View.VISIBLE);
            }
        }
    }
}
