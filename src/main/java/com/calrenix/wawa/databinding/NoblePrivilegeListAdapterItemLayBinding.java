/*
 * Exposes the two views of a privilege list row as the public fields imTop and tvDesc. It also
 * offers static inflate and bind entry points, all tied to noble_privilege_list_adapter_item_lay.
 * The short overloads add DataBindingUtil's default component and delegate to the deprecated ones.
 * Those call inflateInternal or bind and cast the result to this type, whose concrete object is a
 * subclass.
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
 * Holds the views with ids in noble_privilege_list_adapter_item_lay. The layout declares no
 * variables.
 */
public abstract class NoblePrivilegeListAdapterItemLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imTop;

  @NonNull
  public final TextView tvDesc;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its field-observer storage from
   * it.
   */
  protected NoblePrivilegeListAdapterItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imTop, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imTop = imTop;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static NoblePrivilegeListAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the row is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoblePrivilegeListAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row gets no parent-derived layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoblePrivilegeListAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates this layout with data binding,
    // and the returned binding is cast to this type.
    return (NoblePrivilegeListAdapterItemLayBinding)inflateInternal(inflater, R.layout.noble_privilege_list_adapter_item_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoblePrivilegeListAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NoblePrivilegeListAdapterItemLayBinding)inflateInternal(inflater, R.layout.noble_privilege_list_adapter_item_lay, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static NoblePrivilegeListAdapterItemLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoblePrivilegeListAdapterItemLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoblePrivilegeListAdapterItemLayBinding)bind(component, view, R.layout.noble_privilege_list_adapter_item_lay);
  }
}
