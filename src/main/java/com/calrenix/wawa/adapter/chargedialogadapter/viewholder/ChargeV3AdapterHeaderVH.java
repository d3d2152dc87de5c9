/*
 * Holds the views of one RecyclerView row, looked up once from the inflated item view so that code
 * using the holder can fill or show them without repeated findViewById calls. The constructor
 * finds each view by id, checks it with Kotlin's Intrinsics, casts it to its type and stores it
 * through its setter. Three RelativeLayout fields and five TextView or ImageView fields are filled
 * this way. After construction the stored views are read back through the getters.
 */
package com.calrenix.wawa.adapter.chargedialogadapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is public and also has a getter and a setter. The setter rejects null, and the
 * getter throws instead of returning null, so any read through a getter fails at once if its field
 * was never set.
 */
public final class ChargeV3AdapterHeaderVH extends RecyclerView.ViewHolder {

    /**
     * Null until the constructor assigns it. The same holds for all eight fields below.
     */
    public RelativeLayout rlChargeLimited;
    public TextView tvChargeLimited;
    public RelativeLayout rlChargeMemberBounus;
    public ImageView imChargeMemberTips;
    public TextView tvChargeMemberTitle;
    public TextView tvChargeMemberBounusTips;
    public RelativeLayout rlChargeSuperActivity;
    public TextView tvChargeSuperActivityTitle;

    /**
     * The item view must contain all eight ids. If one is missing, findViewById returns null and
     * checkNotNullExpressionValue throws a NullPointerException before the cast. A view of the
     * wrong class makes the cast throw ClassCastException instead. The lookups do not depend on
     * each other, so their order can change freely.
     */
    public ChargeV3AdapterHeaderVH(@NotNull View itemview) {
        super(itemview);

        View rlChargeLimited = itemview.findViewById(R.id.rl_charge_limited);
        Intrinsics.checkNotNullExpressionValue(rlChargeLimited, "findViewById(...)");
        // Going through the setter repeats the null check on the value that was just checked, so
        // the field is never left holding null here.
        setRlChargeLimited((RelativeLayout) rlChargeLimited);

        View tvChargeLimited = itemview.findViewById(R.id.tv_charge_limited);
        Intrinsics.checkNotNullExpressionValue(tvChargeLimited, "findViewById(...)");
        setTvChargeLimited((TextView) tvChargeLimited);

        View rlChargeMemberBounus = itemview.findViewById(R.id.rl_charge_member_bounus);
        Intrinsics.checkNotNullExpressionValue(rlChargeMemberBounus, "findViewById(...)");
        setRlChargeMemberBounus((RelativeLayout) rlChargeMemberBounus);

        View imChargeMemberTips = itemview.findViewById(R.id.im_charge_member_tips);
        Intrinsics.checkNotNullExpressionValue(imChargeMemberTips, "findViewById(...)");
        setImChargeMemberTips((ImageView) imChargeMemberTips);

        View tvChargeMemberTitle = itemview.findViewById(R.id.tv_charge_member_title);
        Intrinsics.checkNotNullExpressionValue(tvChargeMemberTitle, "findViewById(...)");
        setTvChargeMemberTitle((TextView) tvChargeMemberTitle);

        View tvChargeMemberBounusTips = itemview.findViewById(R.id.tv_charge_member_bounus_tips);
        Intrinsics.checkNotNullExpressionValue(tvChargeMemberBounusTips, "findViewById(...)");
        setTvChargeMemberBounusTips((TextView) tvChargeMemberBounusTips);

        View rlChargeSuperActivity = itemview.findViewById(R.id.rl_charge_super_activity);
        Intrinsics.checkNotNullExpressionValue(rlChargeSuperActivity, "findViewById(...)");
        setRlChargeSuperActivity((RelativeLayout) rlChargeSuperActivity);

        View tvChargeSuperActivityTitle = itemview.findViewById(R.id.tv_charge_super_activity_title);
        Intrinsics.checkNotNullExpressionValue(tvChargeSuperActivityTitle, "findViewById(...)");
        setTvChargeSuperActivityTitle((TextView) tvChargeSuperActivityTitle);

    }

    /**
     * Returns the stored view. If the field is still null, Intrinsics throws
     * UninitializedPropertyAccessException naming the field, so the trailing return null is never
     * reached. The other seven getters work the same way with their own field names.
     */
    public final ImageView getImChargeMemberTips() {
        ImageView imageView = this.imChargeMemberTips;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imChargeMemberTips");
        return null;
    }

    public final RelativeLayout getRlChargeLimited() {
        RelativeLayout relativeLayout = this.rlChargeLimited;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rlChargeLimited");
        return null;
    }

    public final RelativeLayout getRlChargeMemberBounus() {
        RelativeLayout relativeLayout = this.rlChargeMemberBounus;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rlChargeMemberBounus");
        return null;
    }

    public final RelativeLayout getRlChargeSuperActivity() {
        RelativeLayout relativeLayout = this.rlChargeSuperActivity;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rlChargeSuperActivity");
        return null;
    }

    public final TextView getTvChargeLimited() {
        TextView textView = this.tvChargeLimited;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvChargeLimited");
        return null;
    }

    public final TextView getTvChargeMemberBounusTips() {
        TextView textView = this.tvChargeMemberBounusTips;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvChargeMemberBounusTips");
        return null;
    }

    public final TextView getTvChargeMemberTitle() {
        TextView textView = this.tvChargeMemberTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvChargeMemberTitle");
        return null;
    }

    public final TextView getTvChargeSuperActivityTitle() {
        TextView textView = this.tvChargeSuperActivityTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvChargeSuperActivityTitle");
        return null;
    }

    /**
     * checkNotNullParameter throws before the assignment when given null, so a setter call can
     * never put a field back to null and the getters' failure path stays unreachable after
     * construction. The other seven setters behave alike.
     */
    public final void setImChargeMemberTips(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.imChargeMemberTips = imageView;
    }

    public final void setRlChargeLimited(RelativeLayout relativeLayout) {
        Intrinsics.checkNotNullParameter(relativeLayout, "<set-?>");
        this.rlChargeLimited = relativeLayout;
    }

    public final void setRlChargeMemberBounus(RelativeLayout relativeLayout) {
        Intrinsics.checkNotNullParameter(relativeLayout, "<set-?>");
        this.rlChargeMemberBounus = relativeLayout;
    }

    public final void setRlChargeSuperActivity(RelativeLayout relativeLayout) {
        Intrinsics.checkNotNullParameter(relativeLayout, "<set-?>");
        this.rlChargeSuperActivity = relativeLayout;
    }

    public final void setTvChargeLimited(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvChargeLimited = textView;
    }

    public final void setTvChargeMemberBounusTips(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvChargeMemberBounusTips = textView;
    }

    public final void setTvChargeMemberTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvChargeMemberTitle = textView;
    }

    public final void setTvChargeSuperActivityTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvChargeSuperActivityTitle = textView;
    }

}
