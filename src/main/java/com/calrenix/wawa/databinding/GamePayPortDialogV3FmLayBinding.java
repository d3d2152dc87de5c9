/*
 * Declares the view fields and view model holder for the game_pay_port_dialog_v3_fm_lay layout,
 * plus factories that inflate that layout or attach to an existing view. Subclasses supply
 * setViewModel and fill the fields through the protected constructor. The inflate and bind methods
 * return the instance the data binding library creates for this layout, cast to this type.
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

public abstract class GamePayPortDialogV3FmLayBinding extends ViewDataBinding {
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

  @Bindable
  protected GamePayDialogFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. Each view argument is
   * stored unchanged in the final field of the same name, so the argument order must match the
   * subclass call.
   */
  protected GamePayPortDialogV3FmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etScore, ImageView imCoinTag, ImageView imDiamondTag, RecyclerView lvCoinvsdiamenpay,
      RelativeLayout rlChargeRoot, LinearLayout rlCoinpayTab, LinearLayout rlDiamenpayTab,
      LinearLayout rlExchangePage, TextView tvCoinpayTab, TextView tvDiamenpayTab, TextView tvExchange,
      TextView tvExchangeNow, TextView tvGamepay, TextView vipTip) {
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
   * Returns null until setViewModel has been called with a model.
   */
  @Nullable
  public GamePayDialogFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GamePayDialogFragmentViewModel viewModel);

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static GamePayPortDialogV3FmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePayPortDialogV3FmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GamePayPortDialogV3FmLayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_pay_port_dialog_v3_fm_lay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root gets no layout params from
   * a parent.
   */
  @NonNull
  public static GamePayPortDialogV3FmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePayPortDialogV3FmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GamePayPortDialogV3FmLayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_pay_port_dialog_v3_fm_lay, null, false, component);
  }

  /**
   * The view must be the root of an inflated game_pay_port_dialog_v3_fm_lay layout; the default
   * component is used.
   */
  public static GamePayPortDialogV3FmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePayPortDialogV3FmLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GamePayPortDialogV3FmLayBinding)bind(component, view, R.layout.game_pay_port_dialog_v3_fm_lay);
  }
}
