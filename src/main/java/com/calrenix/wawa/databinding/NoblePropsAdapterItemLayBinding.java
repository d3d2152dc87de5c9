/*
 * Exposes a props list row's four views, imMain, tvDesc, tvMain and tvTitle, as public fields of a
 * binding for noble_props_adapter_item_lay. The static inflate and bind methods are the ways to
 * obtain it. The convenience overloads add the default component and delegate to deprecated
 * overloads. Those call inflateInternal or bind with this layout id and cast the result.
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
 * Holds the views with ids in noble_props_adapter_item_lay. The layout declares no variables.
 */
public abstract class NoblePropsAdapterItemLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imMain;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views arrive in the parameter order imMain, tvDesc, tvMain, tvTitle, which does not
   * follow their slot order in the layout. The subclass maps slots to this order.
   */
  protected NoblePropsAdapterItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imMain, TextView tvDesc, TextView tvMain, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imMain = imMain;
    this.tvDesc = tvDesc;
    this.tvMain = tvMain;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NoblePropsAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root, while false borrows only root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoblePropsAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent-derived layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoblePropsAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, producing the binding for this layout and casting it to this
    // type.
    return (NoblePropsAdapterItemLayBinding)inflateInternal(inflater, R.layout.noble_props_adapter_item_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoblePropsAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NoblePropsAdapterItemLayBinding)inflateInternal(inflater, R.layout.noble_props_adapter_item_lay, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static NoblePropsAdapterItemLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoblePropsAdapterItemLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoblePropsAdapterItemLayBinding)bind(component, view, R.layout.noble_props_adapter_item_lay);
  }
}
