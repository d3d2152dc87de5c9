/*
 * Holds typed references to the views of the charge_activity_reward_result_dialog_lay layout, with
 * static inflate and bind methods that create or attach an instance. Unlike the other dialog
 * bindings here, it declares no view model variable, and the binding itself sets no values on
 * these views. Each inflate and bind path reaches ViewDataBinding with this layout id and returns
 * the matching concrete binding, which fills the public fields through the protected constructor.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;

public abstract class ChargeActivityRewardResultDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCoinTag;

  @NonNull
  public final ImageView imDiamondTag;

  @NonNull
  public final LinearLayout llCoinReward;

  @NonNull
  public final LinearLayout llDiamondsReward;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView lvProps;

  @NonNull
  public final TextView tvCoinsReward;

  @NonNull
  public final TextView tvDiamondsReward;

  @NonNull
  public final TextView tvPropsRewardTips;

  /**
   * Receives views the subclass has already located; the subclass passes 0 for _localFieldCount
   * because nothing observable is tracked.
   */
  protected ChargeActivityRewardResultDialogLayBinding(Object _bindingComponent, View _root,
       int _localFieldCount, ImageView imCoinTag, ImageView imDiamondTag, LinearLayout llCoinReward,
       LinearLayout llDiamondsReward, LinearLayout llRoot, RecyclerView lvProps,
       TextView tvCoinsReward, TextView tvDiamondsReward, TextView tvPropsRewardTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCoinTag = imCoinTag;
    this.imDiamondTag = imDiamondTag;
    this.llCoinReward = llCoinReward;
    this.llDiamondsReward = llDiamondsReward;
    this.llRoot = llRoot;
    this.lvProps = lvProps;
    this.tvCoinsReward = tvCoinsReward;
    this.tvDiamondsReward = tvDiamondsReward;
    this.tvPropsRewardTips = tvPropsRewardTips;
  }

  @NonNull
  public static ChargeActivityRewardResultDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so default binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeActivityRewardResultDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargeActivityRewardResultDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.charge_activity_reward_result_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChargeActivityRewardResultDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.charge_activity_reward_result_dialog_lay, null, false, component);
  }

  public static ChargeActivityRewardResultDialogLayBinding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargeActivityRewardResultDialogLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from charge_activity_reward_result_dialog_lay, since the
    // layout id decides which binding class is created.
    return (ChargeActivityRewardResultDialogLayBinding)bind(component, view, R.layout.charge_activity_reward_result_dialog_lay);
  }
}
