/*
 * Gives typed access to the icon and the five text views of the unused prop row; a subclass
 * supplies them through the protected constructor. inflate builds a new tree from
 * my_prop_record_unuse_adapter_item_lay, and bind wraps one that is already inflated. The short
 * overloads add DataBindingUtil.getDefaultComponent() before calling the deprecated ones, which
 * reach ViewDataBinding.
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
 * Binding for my_prop_record_unuse_adapter_item_lay. It declares no variables; callers fill its
 * views directly.
 */
public abstract class MyPropRecordUnuseAdapterItemLayBinding extends ViewDataBinding {
  /**
   * The only ImageView in the row; every other field is a TextView.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvHonnorTitle;

  @NonNull
  public final TextView tvNumTips;

  @NonNull
  public final TextView tvPropDesc;

  @NonNull
  public final TextView tvShortDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field names alphabetically, not the layout. The subclass passes
   * bindings[1] as icon but bindings[5] as tvHonnorTitle and bindings[2] as tvTitle, so each new
   * view has to be matched up on both sides.
   */
  protected MyPropRecordUnuseAdapterItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView tvHonnorTitle, TextView tvNumTips,
      TextView tvPropDesc, TextView tvShortDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvHonnorTitle = tvHonnorTitle;
    this.tvNumTips = tvNumTips;
    this.tvPropDesc = tvPropDesc;
    this.tvShortDesc = tvShortDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MyPropRecordUnuseAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPropRecordUnuseAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the row comes back detached and without
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyPropRecordUnuseAdapterItemLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPropRecordUnuseAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a container as root with attachToRoot false gives the row that container's layout
    // params without adding it.
    return ViewDataBinding.<MyPropRecordUnuseAdapterItemLayBinding>inflateInternal(inflater, R.layout.my_prop_record_unuse_adapter_item_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyPropRecordUnuseAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPropRecordUnuseAdapterItemLayBinding>inflateInternal(inflater, R.layout.my_prop_record_unuse_adapter_item_lay, null, false, component);
  }

  @Deprecated
  public static MyPropRecordUnuseAdapterItemLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from my_prop_record_unuse_adapter_item_lay.
    return (MyPropRecordUnuseAdapterItemLayBinding)bind(component, view, R.layout.my_prop_record_unuse_adapter_item_lay);
  }
}
