/*
 * Exposes the views of charge_help_tips_dialog_lay as final fields and holds the
 * ChargeHelpTipsDialogVM last given to the binding. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout's resource id, and uses DataBindingUtil's
 * default component when none is passed. A concrete subclass supplies the mapped views to the
 * protected constructor and implements setViewModel, while callers get instances from the static
 * factories.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.dialog.chargehelp.ChargeHelpTipsDialogVM;

/**
 * Binding for charge_help_tips_dialog_lay: its views with ids, and the ChargeHelpTipsDialogVM
 * variable viewModel.
 */
public abstract class ChargeHelpTipsDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btGoChargeHelp;

  @NonNull
  public final LinearLayout llCoinReward;

  @NonNull
  public final LinearLayout llDiamondsReward;

  @NonNull
  public final RecyclerView lvProps;

  @NonNull
  public final TextView tvCoinsReward;

  @NonNull
  public final TextView tvDiamondsReward;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPropsRewardTips;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until a view model
   * is given.
   */
  @Bindable
  protected ChargeHelpTipsDialogVM mViewModel;

  protected ChargeHelpTipsDialogLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btGoChargeHelp, LinearLayout llCoinReward,
      LinearLayout llDiamondsReward, RecyclerView lvProps, TextView tvCoinsReward,
      TextView tvDiamondsReward, TextView tvPayMoney, TextView tvPropsRewardTips,
      TextView tvTimeLeft) {
    // _localFieldCount is the number of observable fields the subclass watches, and the subclass
    // in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoChargeHelp = btGoChargeHelp;
    this.llCoinReward = llCoinReward;
    this.llDiamondsReward = llDiamondsReward;
    this.lvProps = lvProps;
    this.tvCoinsReward = tvCoinsReward;
    this.tvDiamondsReward = tvDiamondsReward;
    this.tvPayMoney = tvPayMoney;
    this.tvPropsRewardTips = tvPropsRewardTips;
    this.tvTimeLeft = tvTimeLeft;
  }

  public abstract void setViewModel(@Nullable ChargeHelpTipsDialogVM viewModel);

  @Nullable
  public ChargeHelpTipsDialogVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChargeHelpTipsDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component; with attachToRoot
    // true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeHelpTipsDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and no parent layout parameters are
    // applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChargeHelpTipsDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargeHelpTipsDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for that layout id, typed as this class.
    return ViewDataBinding.<ChargeHelpTipsDialogLayBinding>inflateInternal(inflater, R.layout.charge_help_tips_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChargeHelpTipsDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChargeHelpTipsDialogLayBinding>inflateInternal(inflater, R.layout.charge_help_tips_dialog_lay, null, false, component);
  }

  @Deprecated
  public static ChargeHelpTipsDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from charge_help_tips_dialog_lay.
    return (ChargeHelpTipsDialogLayBinding)bind(component, view, R.layout.charge_help_tips_dialog_lay);
  }
}
