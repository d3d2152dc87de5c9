/*
 * Binding for exchange_gamecard_child_item_adapter_lay that gives typed access to one ImageView
 * and two TextViews. The inflate overloads and bind(View) use DataBindingUtil's default component
 * and end in the library's inflateInternal or bind with this layout id. A concrete subclass maps
 * the views and calls the constructor.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Binding for exchange_gamecard_child_item_adapter_lay. It declares no variables; callers fill its
 * views directly.
 */
public abstract class ExchangeGamecardChildItemAdapterLayBinding extends ViewDataBinding {
  /**
   * Each view field is passed in by the subclass and assigned once.
   */
  @NonNull
  public final ImageView imTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  protected ExchangeGamecardChildItemAdapterLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imTop, TextView tvDesc, TextView tvTitle) {
    // The subclass passes 0 local fields, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imTop = imTop;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ExchangeGamecardChildItemAdapterLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeGamecardChildItemAdapterLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExchangeGamecardChildItemAdapterLayBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeGamecardChildItemAdapterLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the return type, so no cast is needed here.
    return ViewDataBinding.<ExchangeGamecardChildItemAdapterLayBinding>inflateInternal(inflater, R.layout.exchange_gamecard_child_item_adapter_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExchangeGamecardChildItemAdapterLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent.
    return ViewDataBinding.<ExchangeGamecardChildItemAdapterLayBinding>inflateInternal(inflater, R.layout.exchange_gamecard_child_item_adapter_lay, null, false, component);
  }

  @Deprecated
  public static ExchangeGamecardChildItemAdapterLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from exchange_gamecard_child_item_adapter_lay.
    return (ExchangeGamecardChildItemAdapterLayBinding)bind(component, view, R.layout.exchange_gamecard_child_item_adapter_lay);
  }
}
