/*
 * Holds typed references to the views of the game_pay_portdialog layout that the binding exposes,
 * plus the bindable view model, and gives static factories that inflate that layout or bind a view
 * that is already inflated. The short factories fetch DataBindingUtil.getDefaultComponent() and
 * pass it to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or the
 * base bind with the layout id. A subclass looks up the views, hands them to the constructor and
 * implements setViewModel. getViewModel only reads back the field that setter writes.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel;

public abstract class GamePayPortdialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etScore;

  @NonNull
  public final ImageView imCancelpay;

  @NonNull
  public final RecyclerView lvCoinvsdiamenpay;

  @NonNull
  public final View payView1;

  @NonNull
  public final View payView2;

  @NonNull
  public final View payView3;

  @NonNull
  public final View payView4;

  @NonNull
  public final RelativeLayout rlExchangePage;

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
   * The views arrive already looked up by the subclass, and _localFieldCount sizes the base
   * class's table of listeners, with one slot per observed view-model field.
   */
  protected GamePayPortdialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etScore, ImageView imCancelpay, RecyclerView lvCoinvsdiamenpay, View payView1,
      View payView2, View payView3, View payView4, RelativeLayout rlExchangePage,
      TextView tvCoinpayTab, TextView tvDiamenpayTab, TextView tvExchange, TextView tvExchangeNow,
      TextView tvGamepay, TextView vipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etScore = etScore;
    this.imCancelpay = imCancelpay;
    this.lvCoinvsdiamenpay = lvCoinvsdiamenpay;
    this.payView1 = payView1;
    this.payView2 = payView2;
    this.payView3 = payView3;
    this.payView4 = payView4;
    this.rlExchangePage = rlExchangePage;
    this.tvCoinpayTab = tvCoinpayTab;
    this.tvDiamenpayTab = tvDiamenpayTab;
    this.tvExchange = tvExchange;
    this.tvExchangeNow = tvExchangeNow;
    this.tvGamepay = tvGamepay;
    this.vipTip = vipTip;
  }

  /**
   * Implementations store the model and also mark the binding dirty and request a rebind, so views
   * pick up the new model.
   */
  public abstract void setViewModel(@Nullable GamePayDialogFragmentViewModel viewModel);

  @Nullable
  public GamePayDialogFragmentViewModel getViewModel() {
    // Returns null until setViewModel has been called, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static GamePayPortdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GamePayPortdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GamePayPortdialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePayPortdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding inflates; root, when given, supplies layout
    // params, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<GamePayPortdialogBinding>inflateInternal(inflater, com.calrenix.wawa.R.layout.game_pay_portdialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GamePayPortdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<GamePayPortdialogBinding>inflateInternal(inflater, com.calrenix.wawa.R.layout.game_pay_portdialog, null, false, component);
  }

  @Deprecated
  public static GamePayPortdialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast; the view is expected to be
    // the root of game_pay_portdialog.
    return (GamePayPortdialogBinding)bind(component, view, com.calrenix.wawa.R.layout.game_pay_portdialog);
  }
}
