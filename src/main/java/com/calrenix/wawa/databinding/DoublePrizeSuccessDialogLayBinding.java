/*
 * Inflates double_prize_success_dialog_lay, or binds an existing view of it, and exposes its one
 * view with an id, tvDoublePrizeCoins, as a final field. The layout declares no variables, so
 * callers set the coin text on that field themselves. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with the layout's id.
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
 * Binding for double_prize_success_dialog_lay. It declares no variables; callers fill its views
 * directly.
 */
public abstract class DoublePrizeSuccessDialogLayBinding extends ViewDataBinding {
  /**
   * Assigned once from the view the subclass finds by id.
   */
  @NonNull
  public final TextView tvDoublePrizeCoins;

  /**
   * The subclass passes 0 for _localFieldCount, as it watches no observable field.
   */
  protected DoublePrizeSuccessDialogLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDoublePrizeCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDoublePrizeCoins = tvDoublePrizeCoins;
  }

  @NonNull
  public static DoublePrizeSuccessDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true it is also the parent the layout
    // is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoublePrizeSuccessDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DoublePrizeSuccessDialogLayBinding bind(@NonNull View view) {
    // Picks up the default component, so any DataBindingUtil.setDefaultComponent setting reaches
    // the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoublePrizeSuccessDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<DoublePrizeSuccessDialogLayBinding>inflateInternal(inflater, R.layout.double_prize_success_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DoublePrizeSuccessDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoublePrizeSuccessDialogLayBinding>inflateInternal(inflater, R.layout.double_prize_success_dialog_lay, null, false, component);
  }

  @Deprecated
  public static DoublePrizeSuccessDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from double_prize_success_dialog_lay.
    return (DoublePrizeSuccessDialogLayBinding)bind(component, view, R.layout.double_prize_success_dialog_lay);
  }
}
