/*
 * Holds typed references to the views of the charge_help_onetime_dialog_lay layout and to the
 * ChargeHelpOneTimeDialogVM bound to it, plus static inflate and bind methods that produce an
 * instance. Both inflate routes and both bind routes end in ViewDataBinding with this layout id,
 * which returns the concrete binding that fills the fields through the protected constructor. The
 * model is held in mViewModel, which the subclass's setViewModel writes and getViewModel reads.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.dialog.chargehelp.ChargeHelpOneTimeDialogVM;

public abstract class ChargeHelpOnetimeDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btGoChargeHelp;

  @NonNull
  public final ImageView imCoinTag;

  @NonNull
  public final ImageView imDiamondTag;

  @NonNull
  public final LinearLayout llCoinReward;

  @NonNull
  public final LinearLayout llDiamondsReward;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvCoinsReward;

  @NonNull
  public final TextView tvDiamondsReward;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTimeLeft;

  @Bindable
  protected ChargeHelpOneTimeDialogVM mViewModel;

  /**
   * The subclass passes the views it located, in this parameter order, and 0 for _localFieldCount.
   */
  protected ChargeHelpOnetimeDialogLayBinding(Object _bindingComponent, View _root,
       int _localFieldCount, RelativeLayout btGoChargeHelp, ImageView imCoinTag,
       ImageView imDiamondTag, LinearLayout llCoinReward, LinearLayout llDiamondsReward,
       TextView tvBottomTips, TextView tvCoinsReward, TextView tvDiamondsReward, TextView tvPayMoney,
       TextView tvTimeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoChargeHelp = btGoChargeHelp;
    this.imCoinTag = imCoinTag;
    this.imDiamondTag = imDiamondTag;
    this.llCoinReward = llCoinReward;
    this.llDiamondsReward = llDiamondsReward;
    this.tvBottomTips = tvBottomTips;
    this.tvCoinsReward = tvCoinsReward;
    this.tvDiamondsReward = tvDiamondsReward;
    this.tvPayMoney = tvPayMoney;
    this.tvTimeLeft = tvTimeLeft;
  }

  /**
   * The implementation records the change and requests a rebind, so btGoChargeHelp takes the new
   * model's click command.
   */
  public abstract void setViewModel(@Nullable ChargeHelpOneTimeDialogVM viewModel);

  @Nullable
  public ChargeHelpOneTimeDialogVM getViewModel() {
    // Returns null if no model was set or if null was set.
    return mViewModel;
  }

  @NonNull
  public static ChargeHelpOnetimeDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeHelpOnetimeDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself, for
    // example as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargeHelpOnetimeDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate, and the returned binding matches
    // the layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.charge_help_onetime_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChargeHelpOnetimeDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.charge_help_onetime_dialog_lay, null, false, component);
  }

  public static ChargeHelpOnetimeDialogLayBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargeHelpOnetimeDialogLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which binding class to create, and the cast
    // assumes the view came from this layout.
    return (ChargeHelpOnetimeDialogLayBinding)bind(component, view, R.layout.charge_help_onetime_dialog_lay);
  }
}
