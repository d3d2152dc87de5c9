/*
 * Gives typed access to the paydialog_item layout, which has no child views with ids and declares
 * no variables, so the binding offers only inflating or binding the layout and reaching its root
 * through the base class. Each inflate and bind overload ends in inflateInternal or the base bind
 * with R.layout.paydialog_item. The short overloads supply DataBindingUtil's default component.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Binding of paydialog_item, whose only view is the root. The layout declares no variables.
 */
public abstract class PaydialogItemBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 for the field count, because nothing in the layout is observed.
   */
  protected PaydialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PaydialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaydialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaydialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PaydialogItemBinding)inflateInternal(inflater, R.layout.paydialog_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaydialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot give a detached root with no layout params from a
    // parent.
    return (PaydialogItemBinding)inflateInternal(inflater, R.layout.paydialog_item, null, false, component);
  }

  public static PaydialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaydialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from paydialog_item.
    return (PaydialogItemBinding)bind(component, view, R.layout.paydialog_item);
  }
}
