/*
 * Exposes the single view with an id in charge_help_pay_success_dialog_lay and provides static
 * ways to get a binding, either by inflating the layout or by binding a view already inflated from
 * it. The short overloads supply the default component from DataBindingUtil and delegate to the
 * deprecated overloads that take it explicitly. Those pass this layout's id to ViewDataBinding.
 * The concrete subclass finds the view and passes it to the protected constructor, which stores
 * it.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Binding for charge_help_pay_success_dialog_lay. It declares no variables; callers fill its views
 * directly.
 */
public abstract class ChargeHelpPaySuccessDialogLayBinding extends ViewDataBinding {
  /**
   * The only view handle here; the layout's root is not a field, but it is available from
   * getRoot().
   */
  @NonNull
  public final TextView tvChargeHelpTips;

  /**
   * Receives the one found view from the subclass, which passes slot 1 of its mapped array.
   */
  protected ChargeHelpPaySuccessDialogLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvChargeHelpTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChargeHelpTips = tvChargeHelpTips;
  }

  @NonNull
  public static ChargeHelpPaySuccessDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeHelpPaySuccessDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view, since no parent is passed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChargeHelpPaySuccessDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargeHelpPaySuccessDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChargeHelpPaySuccessDialogLayBinding>inflateInternal(inflater, R.layout.charge_help_pay_success_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChargeHelpPaySuccessDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChargeHelpPaySuccessDialogLayBinding>inflateInternal(inflater, R.layout.charge_help_pay_success_dialog_lay, null, false, component);
  }

  @Deprecated
  public static ChargeHelpPaySuccessDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from charge_help_pay_success_dialog_lay.
    return (ChargeHelpPaySuccessDialogLayBinding)bind(component, view, R.layout.charge_help_pay_success_dialog_lay);
  }
}
