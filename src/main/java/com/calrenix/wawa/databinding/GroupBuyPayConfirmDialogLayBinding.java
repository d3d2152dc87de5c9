/*
 * Declares the typed handle for the payment confirmation dialog layout. It holds cancel, confirm
 * and tip-text views fixed at construction, a @Bindable view model assigned by a subclass, and
 * factories that inflate or bind that one layout resource. Each overload without a component
 * argument delegates to its sibling with DataBindingUtil's default component, so every path ends
 * in inflateInternal or the base bind.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.dialog.groupbuy.GroupBuyPayConfirmDialogVM;

public abstract class GroupBuyPayConfirmDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView tvTips;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected GroupBuyPayConfirmDialogVM mViewModel;

  /**
   * Takes exactly the three exposed views, already cast by the subclass, plus the observable field
   * count for the base class.
   */
  protected GroupBuyPayConfirmDialogLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCancel, TextView btConfirm, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(@Nullable GroupBuyPayConfirmDialogVM viewModel);

  @Nullable
  public GroupBuyPayConfirmDialogVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupBuyPayConfirmDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupBuyPayConfirmDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupBuyPayConfirmDialogLayBinding>inflateInternal(inflater, R.layout.group_buy_pay_confirm_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  public static GroupBuyPayConfirmDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupBuyPayConfirmDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<GroupBuyPayConfirmDialogLayBinding>inflateInternal(inflater, R.layout.group_buy_pay_confirm_dialog_lay, null, false, component);
  }

  public static GroupBuyPayConfirmDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupBuyPayConfirmDialogLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view's binding was created for this layout resource.
    return (GroupBuyPayConfirmDialogLayBinding)bind(component, view, R.layout.group_buy_pay_confirm_dialog_lay);
  }
}
