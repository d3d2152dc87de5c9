/*
 * Renders a vertical list of charge groups, one row per ChargeListRespBean, each row with an
 * optional header, a tip line and a nested grid of that group's ChargeBean items. The host passes
 * styling through the setters (span count, item height, tint color, header toggle) and passes the
 * data through setList, the only setter that refreshes rows. onBindViewHolder reads the group at
 * the row's position and tints and fills the header views. It then builds a fresh grid layout and
 * ChargeItemAdapterV3 for the nested RecyclerView, stamps each charge with the group's promotion
 * type and hands the charges to that inner adapter.
 */
package com.calrenix.wawa.adapter.chargedialogadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.charge.ChargeListRespBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds display settings that every row shares. They are read only at bind time, so rows already
 * on screen keep the old values until they are bound again.
 */
public final class ChargePageV3Adapter extends RecyclerView.Adapter<ChargePageV3Adapter.ChargePageV3ViewHolder> {
    /**
     * Forwarded unchanged to each row's ChargeItemAdapterV3. It stays 0 until setItemHeight is
     * called.
     */
    private float itemHeight;
    @Nullable
    private Context mContext;
    @Nullable
    private List<ChargeListRespBean> mList;
    /**
     * Column count for every nested grid, 3 by default. GridLayoutManager requires at least 1
     * span, so a value below 1 fails when a row is bound.
     */
    private int spanCount = 3;
    /**
     * ARGB color for the tag background and both text views. Until it is set it is 0, which is
     * fully transparent, so the tag and the texts would not show.
     */
    private int tipsTextColor;
    /**
     * When false, headers stay hidden even for groups that have a title. When true, a header still
     * hides if its title is null or empty.
     */
    private boolean showTitle = true;

    public ChargePageV3Adapter(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setList is first
        // called.
        List<ChargeListRespBean> list = this.mList;
        if (list != null) {
            Intrinsics.checkNotNull(list);
            return list.size();
        }
        return 0;
    }

    public final float getItemHeight() {
        return this.itemHeight;
    }

    public final boolean getShowTitle() {
        return this.showTitle;
    }

    public final int getSpanCount() {
        return this.spanCount;
    }

    public final int getTipsTextColor() {
        return this.tipsTextColor;
    }

    public final void setItemHeight(float itemHeight) {
        this.itemHeight = itemHeight;
    }

    public final void setList(@Nullable List<ChargeListRespBean> mList) {
        // Stores the caller's list reference itself. Later changes the caller makes to that list
        // reach the screen only after another notify.
        this.mList = mList;
        notifyDataSetChanged();
    }

    public final void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public final void setSpanCount(int spanCount) {
        // Does not notify, so only rows bound after this call use the new column count.
        this.spanCount = spanCount;
    }

    public final void setTipsTextColor(int tipsTextColor) {
        this.tipsTextColor = tipsTextColor;
    }

    @Override
    public void onBindViewHolder(@NotNull ChargePageV3ViewHolder holder, int position) {
        String title;
        String description;
        String descriptionText;
        String headTitle;
        String promotion;
        String promotionValue;
        int promotionType;
        ChargeListRespBean titleBean;
        ChargeListRespBean descriptionBean;
        ChargeListRespBean descriptionTextBean;
        ChargeListRespBean headTitleBean;
        ChargeListRespBean promotionBean;
        ChargeListRespBean promotionValueBean;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The tint is applied on every bind, so a recycled row always picks up the current
        // tipsTextColor.
        View viewChargeTag = holder.getViewChargeTag();
        if (viewChargeTag != null) {
            viewChargeTag.setBackgroundColor(this.tipsTextColor);
        }
        TextView tvChargeMemberTitle = holder.getTvChargeMemberTitle();
        if (tvChargeMemberTitle != null) {
            tvChargeMemberTitle.setTextColor(this.tipsTextColor);
        }
        TextView tvChargeMemberBounusTips = holder.getTvChargeMemberBounusTips();
        if (tvChargeMemberBounusTips != null) {
            tvChargeMemberBounusTips.setTextColor(this.tipsTextColor);
        }
        TextView tvChargeMemberTitle2 = holder.getTvChargeMemberTitle();
        if (tvChargeMemberTitle2 != null) {
            List<ChargeListRespBean> titleList = this.mList;
            // The list is indexed by position without a bounds check. RecyclerView only binds
            // positions below getItemCount, which is the list size.
            if (titleList == null || (titleBean = titleList.get(position)) == null) {
                title = null;
            } else {
                title = titleBean.title;
            }
            tvChargeMemberTitle2.setText(title);
        }
        List<ChargeListRespBean> descriptionList = this.mList;
        if (descriptionList == null || (descriptionBean = descriptionList.get(position)) == null) {
            description = null;
        } else {
            description = descriptionBean.description;
        }
        // The tip is hidden for a null or empty description and made visible otherwise, so a
        // recycled row never shows another group's tip.
        if (!TextUtils.isEmpty(description)) {
            View tvChargeMemberBounusTips2 = holder.getTvChargeMemberBounusTips();
            if (tvChargeMemberBounusTips2 != null) {
                tvChargeMemberBounusTips2.setVisibility(View.VISIBLE);
            }
            TextView tvChargeMemberBounusTips3 = holder.getTvChargeMemberBounusTips();
            if (tvChargeMemberBounusTips3 != null) {
                List<ChargeListRespBean> descriptionTextList = this.mList;
                if (descriptionTextList == null || (descriptionTextBean = descriptionTextList.get(position)) == null) {
                    descriptionText = null;
                } else {
                    descriptionText = descriptionTextBean.description;
                }
                tvChargeMemberBounusTips3.setText(descriptionText);
            }
        } else {
            View tvChargeMemberBounusTips4 = holder.getTvChargeMemberBounusTips();
            if (tvChargeMemberBounusTips4 != null) {
                tvChargeMemberBounusTips4.setVisibility(View.GONE);
            }
        }
        List<ChargeListRespBean> headTitleList = this.mList;
        if (headTitleList == null || (headTitleBean = headTitleList.get(position)) == null) {
            headTitle = null;
        } else {
            headTitle = headTitleBean.title;
        }
        // The header shows only when the group's title is non-empty and showTitle is true. For
        // example, title "A" with showTitle false hides it, and an empty title hides it whatever
        // showTitle is.
        if (!TextUtils.isEmpty(headTitle)) {
            if (!this.showTitle) {
                View rlHeadRoot = holder.getRlHeadRoot();
                if (rlHeadRoot != null) {
                    rlHeadRoot.setVisibility(View.GONE);
                }
            } else {
                View rlHeadRoot2 = holder.getRlHeadRoot();
                if (rlHeadRoot2 != null) {
                    rlHeadRoot2.setVisibility(View.VISIBLE);
                }
            }
        } else {
            View rlHeadRoot3 = holder.getRlHeadRoot();
            if (rlHeadRoot3 != null) {
                rlHeadRoot3.setVisibility(View.GONE);
            }
        }
        RecyclerView lvCharge = holder.getLvCharge();
        if (lvCharge != null) {
            // Tells RecyclerView that content changes in the nested grid do not change the grid's
            // own size, so such changes need no relayout of the row around it.
            lvCharge.setHasFixedSize(true);
        }
        RecyclerView lvCharge2 = holder.getLvCharge();
        if (lvCharge2 != null) {
            // Vertical, not reversed. A new layout manager and inner adapter are
            // built on every bind. This is where spanCount and itemHeight changes take effect, and
            // the nested grid's previous state is discarded.
            lvCharge2.setLayoutManager(new GridLayoutManager(this.mContext, this.spanCount, GridLayoutManager.VERTICAL, false));
        }
        Context context = this.mContext;
        // mContext is private and is set only from the constructor's non-null argument, so this
        // check holds.
        Intrinsics.checkNotNull(context);
        // Each bind creates its own inner adapter with the current itemHeight. No inner adapter is
        // reused across binds.
        ChargeItemAdapterV3 chargeItemAdapterV3 = new ChargeItemAdapterV3(context);
        chargeItemAdapterV3.setItemHeight(this.itemHeight);
        RecyclerView lvCharge3 = holder.getLvCharge();
        if (lvCharge3 != null) {
            lvCharge3.setAdapter(chargeItemAdapterV3);
        }
        List<ChargeListRespBean> chargeList = this.mList;
        if (chargeList != null) {
            ChargeListRespBean chargeListBean = chargeList.get(position);
            if (chargeListBean != null) {
                List<ChargeBean> charges = chargeListBean.list;
                // A null or empty charge list means setList is never called on the fresh inner
                // adapter.
                if (charges != null && charges.size() > 0) {
                    int size = charges.size();
                    for (int index = 0; index < size; index++) {
                        // The promotion is read again for each charge, but it always comes from
                        // the same group, so every charge in the group gets the same value.
                        List<ChargeListRespBean> promotionList = this.mList;
                        if (promotionList == null || (promotionBean = promotionList.get(position)) == null) {
                            promotion = null;
                        } else {
                            promotion = promotionBean.promotion;
                        }
                        // A non-empty promotion must be a decimal integer string. "3" gives
                        // promotionType 3, while a value such as "3a" makes Integer.parseInt throw
                        // NumberFormatException, and the bind fails.
                        if (!TextUtils.isEmpty(promotion)) {
                            List<ChargeListRespBean> promotionValueList = this.mList;
                            if (promotionValueList == null || (promotionValueBean = promotionValueList.get(position)) == null) {
                                promotionValue = null;
                            } else {
                                promotionValue = promotionValueBean.promotion;
                            }
                            Intrinsics.checkNotNull(promotionValue);
                            promotionType = Integer.parseInt(promotionValue);
                        } else {
                            // -1 marks a group whose promotion is null or empty.
                            promotionType = -1;
                        }
                        // This writes into the ChargeBean objects held inside mList, so the
                        // promotion type stays on those beans after the bind and is not kept only
                        // in the inner adapter.
                        charges.get(index).promotionType = promotionType;
                    }
                    chargeItemAdapterV3.setList(charges);
                }
            }
        }
    }

    @Override
    @NotNull
    public ChargePageV3ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against parent with attachToRoot false, so the parent's layout params apply and
        // the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.charge_hastitle_item_lay, parent, false);
        Intrinsics.checkNotNull(view);
        return new ChargePageV3ViewHolder(view);
    }

    /**
     * Looks up the five row views once for each inflated row. A missing id makes
     * checkNotNullExpressionValue throw, and a view of the wrong type makes its cast throw, both
     * while the holder is being created.
     */
    public final class ChargePageV3ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView lvCharge;
        public RelativeLayout rlHeadRoot;
        public TextView tvChargeMemberBounusTips;
        public TextView tvChargeMemberTitle;
        public View viewChargeTag;

        public ChargePageV3ViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View viewChargeTag = view.findViewById(R.id.view_charge_tag);
            Intrinsics.checkNotNullExpressionValue(viewChargeTag, "findViewById(...)");
            setViewChargeTag(viewChargeTag);
            View rlHeadRoot = view.findViewById(R.id.rl_head_root);
            Intrinsics.checkNotNullExpressionValue(rlHeadRoot, "findViewById(...)");
            setRlHeadRoot((RelativeLayout) rlHeadRoot);
            View lvCharge = view.findViewById(R.id.lv_charge);
            Intrinsics.checkNotNullExpressionValue(lvCharge, "findViewById(...)");
            setLvCharge((RecyclerView) lvCharge);
            View tvChargeMemberTitle = view.findViewById(R.id.tv_charge_member_title);
            Intrinsics.checkNotNullExpressionValue(tvChargeMemberTitle, "findViewById(...)");
            setTvChargeMemberTitle((TextView) tvChargeMemberTitle);
            View tvChargeMemberBounusTips = view.findViewById(R.id.tv_charge_member_bounus_tips);
            Intrinsics.checkNotNullExpressionValue(tvChargeMemberBounusTips, "findViewById(...)");
            setTvChargeMemberBounusTips((TextView) tvChargeMemberBounusTips);
        }

        @NotNull
        public final RecyclerView getLvCharge() {
            RecyclerView recyclerView = this.lvCharge;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lvCharge");
            }
            return recyclerView;
        }

        @NotNull
        public final RelativeLayout getRlHeadRoot() {
            RelativeLayout relativeLayout = this.rlHeadRoot;
            if (relativeLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rlHeadRoot");
            }
            return relativeLayout;
        }

        @NotNull
        public final TextView getTvChargeMemberBounusTips() {
            TextView textView = this.tvChargeMemberBounusTips;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvChargeMemberBounusTips");
            }
            return textView;
        }

        @NotNull
        public final TextView getTvChargeMemberTitle() {
            TextView textView = this.tvChargeMemberTitle;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvChargeMemberTitle");
            }
            return textView;
        }

        @NotNull
        public final View getViewChargeTag() {
            View view = this.viewChargeTag;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewChargeTag");
            }
            return view;
        }

        public final void setLvCharge(@NotNull RecyclerView recyclerView) {
            Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
            this.lvCharge = recyclerView;
        }

        public final void setRlHeadRoot(@NotNull RelativeLayout relativeLayout) {
            Intrinsics.checkNotNullParameter(relativeLayout, "<set-?>");
            this.rlHeadRoot = relativeLayout;
        }

        public final void setTvChargeMemberBounusTips(@NotNull TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.tvChargeMemberBounusTips = textView;
        }

        public final void setTvChargeMemberTitle(@NotNull TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.tvChargeMemberTitle = textView;
        }

        public final void setViewChargeTag(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "<set-?>");
            this.viewChargeTag = view;
        }
    }
}
