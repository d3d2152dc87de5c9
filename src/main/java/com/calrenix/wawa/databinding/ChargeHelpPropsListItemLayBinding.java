/*
 * Exposes the single ImageView of charge_help_props_list_item_lay and provides static ways to get
 * a binding by inflating the layout or binding a view inflated from it. The short overloads add
 * the default component from DataBindingUtil and forward to the deprecated overloads, which give
 * this layout's id to ViewDataBinding. A concrete subclass finds the view and hands it to the
 * protected constructor, which keeps it in a final field.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Binding for charge_help_props_list_item_lay. It declares no variables; callers fill its views
 * directly.
 */
public abstract class ChargeHelpPropsListItemLayBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, so images can be set without a cast.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The subclass passes its found ImageView here, and the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected ChargeHelpPropsListItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @NonNull
  public static ChargeHelpPropsListItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeHelpPropsListItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a charge_help_props_list_item_lay inflation, or the cast in the
   * deprecated overload fails.
   */
  public static ChargeHelpPropsListItemLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargeHelpPropsListItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChargeHelpPropsListItemLayBinding>inflateInternal(inflater, R.layout.charge_help_props_list_item_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChargeHelpPropsListItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChargeHelpPropsListItemLayBinding>inflateInternal(inflater, R.layout.charge_help_props_list_item_lay, null, false, component);
  }

  @Deprecated
  public static ChargeHelpPropsListItemLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from charge_help_props_list_item_lay.
    return (ChargeHelpPropsListItemLayBinding)bind(component, view, R.layout.charge_help_props_list_item_lay);
  }
}
