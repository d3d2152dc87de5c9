/*
 * Gives typed access to the views of my_privileges_adapter_item_lay, one image and three text
 * views. The static inflate and bind methods pass that layout id to ViewDataBinding, which builds
 * the concrete binding and calls the protected constructor to set the final view fields. The
 * overloads that take no component add DataBindingUtil's default component and forward to the
 * deprecated overloads that take one.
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
 * Binding for my_privileges_adapter_item_lay. It declares no variables; callers fill its views
 * directly.
 */
public abstract class MyPrivilegesAdapterItemLayBinding extends ViewDataBinding {
  /**
   * The ImageView with id im_tag, taken from slot 1 of the mapped views.
   */
  @NonNull
  public final ImageView imTag;

  /**
   * The TextView with id tv_desc, from slot 3.
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * The TextView with id tv_honnor_title, from slot 4.
   */
  @NonNull
  public final TextView tvHonnorTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected MyPrivilegesAdapterItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imTag, TextView tvDesc, TextView tvHonnorTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imTag = imTag;
    this.tvDesc = tvDesc;
    this.tvHonnorTitle = tvHonnorTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MyPrivilegesAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses root only for layout params and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPrivilegesAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyPrivilegesAdapterItemLayBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPrivilegesAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPrivilegesAdapterItemLayBinding>inflateInternal(inflater, R.layout.my_privileges_adapter_item_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyPrivilegesAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params and must be attached by the
    // caller.
    return ViewDataBinding.<MyPrivilegesAdapterItemLayBinding>inflateInternal(inflater, R.layout.my_privileges_adapter_item_lay, null, false, component);
  }

  @Deprecated
  public static MyPrivilegesAdapterItemLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from my_privileges_adapter_item_lay.
    return (MyPrivilegesAdapterItemLayBinding)bind(component, view, R.layout.my_privileges_adapter_item_lay);
  }
}
