/*
 * Declares the view references and the bindable view model for the pay dialog layout
 * gamepay_lan_dialog_fm_lay. The subclass fills every view field once through the constructor and
 * must implement setViewModel. The static inflate and bind methods all end in the data binding
 * library with this layout's resource id. The overloads without a component parameter supply
 * DataBindingUtil's default component.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel;

public abstract class GamepayLanDialogFmLayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etScore;

  @NonNull
  public final ImageView imCoinTag;

  @NonNull
  public final ImageView imDiamondTag;

  @NonNull
  public final RecyclerView lvCoinvsdiamenpay;

  @NonNull
  public final RelativeLayout rlChargeRoot;

  @NonNull
  public final LinearLayout rlCoinpayTab;

  @NonNull
  public final LinearLayout rlDiamenpayTab;

  @NonNull
  public final LinearLayout rlExchangePage;

  @NonNull
  public final TextView tvCoinpayTab;

  @NonNull
  public final TextView tvDiamenpayTab;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeNow;

  @NonNull
  public final TextView tvGamepay;

  @NonNull
  public final TextView vipTip;

  /**
   * The value is only assigned by a subclass's setViewModel, so getViewModel returns null until
   * that has been called.
   */
  @Bindable
  protected GamePayDialogFragmentViewModel mViewModel;

  /**
   * The subclass passes the views in exactly this parameter order. If two views of the same type
   * are swapped, no cast fails, but the wrong view ends up in a field. _localFieldCount is the
   * number of observable slots the subclass will register.
   */
  protected GamepayLanDialogFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etScore, ImageView imCoinTag, ImageView imDiamondTag,
      RecyclerView lvCoinvsdiamenpay, RelativeLayout rlChargeRoot, LinearLayout rlCoinpayTab,
      LinearLayout rlDiamenpayTab, LinearLayout rlExchangePage, TextView tvCoinpayTab,
      TextView tvDiamenpayTab, TextView tvExchange, TextView tvExchangeNow, TextView tvGamepay,
      TextView vipTip) {
    // The base class receives the component, the root and the observable slot count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etScore = etScore;
    this.imCoinTag = imCoinTag;
    this.imDiamondTag = imDiamondTag;
    this.lvCoinvsdiamenpay = lvCoinvsdiamenpay;
    this.rlChargeRoot = rlChargeRoot;
    this.rlCoinpayTab = rlCoinpayTab;
    this.rlDiamenpayTab = rlDiamenpayTab;
    this.rlExchangePage = rlExchangePage;
    this.tvCoinpayTab = tvCoinpayTab;
    this.tvDiamenpayTab = tvDiamenpayTab;
    this.tvExchange = tvExchange;
    this.tvExchangeNow = tvExchangeNow;
    this.tvGamepay = tvGamepay;
    this.vipTip = vipTip;
  }

  /**
   * The implementation decides which dirty bit to set and whether a rebind is requested.
   */
  public abstract void setViewModel(@Nullable GamePayDialogFragmentViewModel viewModel);

  @Nullable
  public GamePayDialogFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GamepayLanDialogFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component instead of one from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GamepayLanDialogFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the view is inflated detached and gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamepayLanDialogFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is passed as null and attachToRoot as false. The caller is expected to add the
    // returned root view themselves.
    return ViewDataBinding.<GamepayLanDialogFmLayBinding>inflateInternal(inflater, R.layout.gamepay_lan_dialog_fm_lay, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GamepayLanDialogFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<GamepayLanDialogFmLayBinding>inflateInternal(inflater, R.layout.gamepay_lan_dialog_fm_lay, root, attachToRoot, component);
  }

  public static GamepayLanDialogFmLayBinding bind(@NonNull View view) {
    // This binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamepayLanDialogFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (GamepayLanDialogFmLayBinding)bind(component, view, R.layout.gamepay_lan_dialog_fm_lay);
  }
}
