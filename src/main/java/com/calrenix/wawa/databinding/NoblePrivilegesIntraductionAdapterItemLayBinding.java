/*
 * Gives typed access to a privilege introduction row's image and text views, imTag and
 * tvPropsTips, through the layout noble_privileges_intraduction_adapter_item_lay. Callers either
 * inflate a new row or bind an existing view. Each short overload adds the default component and
 * delegates to a deprecated overload. That overload reaches inflateInternal or bind with this
 * layout id and casts what comes back.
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
 * Holds the views with ids in noble_privileges_intraduction_adapter_item_lay. The layout declares
 * no variables.
 */
public abstract class NoblePrivilegesIntraductionAdapterItemLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imTag;

  @NonNull
  public final TextView tvPropsTips;

  protected NoblePrivilegesIntraductionAdapterItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imTag, TextView tvPropsTips) {
    // The local field count passed to ViewDataBinding sets how many observed fields it tracks. The
    // views are then stored exactly as the subclass supplies them.
    super(_bindingComponent, _root, _localFieldCount);
    this.imTag = imTag;
    this.tvPropsTips = tvPropsTips;
  }

  @NonNull
  public static NoblePrivilegesIntraductionAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. false uses root only for layout parameters, which
    // suits list adapters that attach rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoblePrivilegesIntraductionAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached and without parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoblePrivilegesIntraductionAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NoblePrivilegesIntraductionAdapterItemLayBinding)inflateInternal(inflater, R.layout.noble_privileges_intraduction_adapter_item_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoblePrivilegesIntraductionAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return (NoblePrivilegesIntraductionAdapterItemLayBinding)inflateInternal(inflater, R.layout.noble_privileges_intraduction_adapter_item_lay, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than creating one.
   */
  public static NoblePrivilegesIntraductionAdapterItemLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoblePrivilegesIntraductionAdapterItemLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the binding class that matches this layout before the cast.
    return (NoblePrivilegesIntraductionAdapterItemLayBinding)bind(component, view, R.layout.noble_privileges_intraduction_adapter_item_lay);
  }
}
