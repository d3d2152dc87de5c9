/*
 * Holds handles to the 31 views with ids in the charge_activity_adapter_item_v2_lay layout,
 * grouped by type as plain View, ImageView, LinearLayout, ProgressBar, RelativeLayout and TextView
 * fields. Static methods produce a binding either by inflating the layout or by binding a view
 * already inflated from it. The short overloads add the default component from DataBindingUtil and
 * forward to the deprecated overloads, which give this layout's id to ViewDataBinding. The
 * concrete subclass locates every view in one tree walk and hands them to the protected
 * constructor in a fixed order.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Binding for charge_activity_adapter_item_v2_lay. It declares no variables; callers fill its views
 * directly.
 */
public abstract class ChargeActivityAdapterItemV2LayBinding extends ViewDataBinding {
  /**
   * One of three fields typed as plain View, with btDayTips and chargeActivityProgressBar, so
   * callers must cast them to reach any subclass API.
   */
  @NonNull
  public final View activityGetRewarded;

  @NonNull
  public final View btDayTips;

  @NonNull
  public final View chargeActivityProgressBar;

  @NonNull
  public final ImageView imActivityLockTag;

  @NonNull
  public final ImageView imActivityTagLast;

  @NonNull
  public final ImageView imActivityUnlockTag;

  @NonNull
  public final ImageView imCoinsTag;

  @NonNull
  public final ImageView imDiamondTag;

  @NonNull
  public final ImageView imPropsTag;

  @NonNull
  public final LinearLayout llActivityLockStatus;

  @NonNull
  public final LinearLayout llActivityRewardList;

  @NonNull
  public final LinearLayout llActivityRewardListNobg;

  @NonNull
  public final LinearLayout llChargeActivityItemInfo;

  @NonNull
  public final LinearLayout llCoinsReward;

  @NonNull
  public final LinearLayout llDiamondReward;

  @NonNull
  public final LinearLayout llPropscardReward;

  /**
   * Typed as ProgressBar, so progress can be set directly, unlike chargeActivityProgressBar, which
   * is only a View.
   */
  @NonNull
  public final ProgressBar progressBarBg;

  @NonNull
  public final RelativeLayout rlBtActivityStatus;

  @NonNull
  public final TextView tvActivityLockStatus;

  @NonNull
  public final TextView tvActivityLockTimeLeft;

  @NonNull
  public final TextView tvActivityStatus;

  @NonNull
  public final TextView tvChargeTips;

  /**
   * tvCoinsReward, tvDiamondReward and tvPropscardReward each have a Nobg counterpart. These are
   * distinct views, so text set on one field is not mirrored in the other.
   */
  @NonNull
  public final TextView tvCoinsReward;

  @NonNull
  public final TextView tvCoinsRewardNobg;

  @NonNull
  public final TextView tvDayTips;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvDescTips;

  @NonNull
  public final TextView tvDiamondReward;

  @NonNull
  public final TextView tvDiamondRewardNobg;

  @NonNull
  public final TextView tvPropscardReward;

  @NonNull
  public final TextView tvPropscardRewardNobg;

  /**
   * Parameters are in alphabetical order of the field names, the same order the subclass uses when
   * casting its found views. A view put in the wrong position either fails its cast in the
   * subclass or lands in a field of the same type meant for another view.
   */
  protected ChargeActivityAdapterItemV2LayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View activityGetRewarded, View btDayTips,
      View chargeActivityProgressBar, ImageView imActivityLockTag, ImageView imActivityTagLast,
      ImageView imActivityUnlockTag, ImageView imCoinsTag, ImageView imDiamondTag,
      ImageView imPropsTag, LinearLayout llActivityLockStatus, LinearLayout llActivityRewardList,
      LinearLayout llActivityRewardListNobg, LinearLayout llChargeActivityItemInfo,
      LinearLayout llCoinsReward, LinearLayout llDiamondReward, LinearLayout llPropscardReward,
      ProgressBar progressBarBg, RelativeLayout rlBtActivityStatus, TextView tvActivityLockStatus,
      TextView tvActivityLockTimeLeft, TextView tvActivityStatus, TextView tvChargeTips,
      TextView tvCoinsReward, TextView tvCoinsRewardNobg, TextView tvDayTips, TextView tvDayTitle,
      TextView tvDescTips, TextView tvDiamondReward, TextView tvDiamondRewardNobg,
      TextView tvPropscardReward, TextView tvPropscardRewardNobg) {
    // The subclass passes 0 as the local field count, so no observable fields are tracked for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityGetRewarded = activityGetRewarded;
    this.btDayTips = btDayTips;
    this.chargeActivityProgressBar = chargeActivityProgressBar;
    this.imActivityLockTag = imActivityLockTag;
    this.imActivityTagLast = imActivityTagLast;
    this.imActivityUnlockTag = imActivityUnlockTag;
    this.imCoinsTag = imCoinsTag;
    this.imDiamondTag = imDiamondTag;
    this.imPropsTag = imPropsTag;
    this.llActivityLockStatus = llActivityLockStatus;
    this.llActivityRewardList = llActivityRewardList;
    this.llActivityRewardListNobg = llActivityRewardListNobg;
    this.llChargeActivityItemInfo = llChargeActivityItemInfo;
    this.llCoinsReward = llCoinsReward;
    this.llDiamondReward = llDiamondReward;
    this.llPropscardReward = llPropscardReward;
    this.progressBarBg = progressBarBg;
    this.rlBtActivityStatus = rlBtActivityStatus;
    this.tvActivityLockStatus = tvActivityLockStatus;
    this.tvActivityLockTimeLeft = tvActivityLockTimeLeft;
    this.tvActivityStatus = tvActivityStatus;
    this.tvChargeTips = tvChargeTips;
    this.tvCoinsReward = tvCoinsReward;
    this.tvCoinsRewardNobg = tvCoinsRewardNobg;
    this.tvDayTips = tvDayTips;
    this.tvDayTitle = tvDayTitle;
    this.tvDescTips = tvDescTips;
    this.tvDiamondReward = tvDiamondReward;
    this.tvDiamondRewardNobg = tvDiamondRewardNobg;
    this.tvPropscardReward = tvPropscardReward;
    this.tvPropscardRewardNobg = tvPropscardRewardNobg;
  }

  /**
   * Passing the parent with attachToRoot false lets the root take layout params from that parent
   * and leaves attaching it to the caller.
   */
  @NonNull
  public static ChargeActivityAdapterItemV2LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeActivityAdapterItemV2LayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from this layout, because the deprecated overload casts the
   * result to this type.
   */
  public static ChargeActivityAdapterItemV2LayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargeActivityAdapterItemV2LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChargeActivityAdapterItemV2LayBinding>inflateInternal(inflater, R.layout.charge_activity_adapter_item_v2_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChargeActivityAdapterItemV2LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChargeActivityAdapterItemV2LayBinding>inflateInternal(inflater, R.layout.charge_activity_adapter_item_v2_lay, null, false, component);
  }

  @Deprecated
  public static ChargeActivityAdapterItemV2LayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from charge_activity_adapter_item_v2_lay.
    return (ChargeActivityAdapterItemV2LayBinding)bind(component, view, R.layout.charge_activity_adapter_item_v2_lay);
  }
}
