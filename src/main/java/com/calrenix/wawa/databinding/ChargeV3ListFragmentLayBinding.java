/*
 * Abstract binding for charge_v3_list_fragment_lay, exposing its lvCharges RecyclerView and
 * holding a ChargeListViewModel that the subclass receives through setViewModel. inflate creates
 * the view from the layout resource through inflateInternal, and bind wraps a view already
 * inflated from it; the overloads without a component use DataBindingUtil's default one.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.charge.viewmodel.ChargeListViewModel;

public abstract class ChargeV3ListFragmentLayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvCharges;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected ChargeListViewModel mViewModel;

  /**
   * The subclass passes 0 local fields, since it watches no observables, and hands over the
   * RecyclerView it found among the mapped views.
   */
  protected ChargeV3ListFragmentLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lvCharges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvCharges = lvCharges;
  }

  public abstract void setViewModel(@Nullable ChargeListViewModel viewModel);

  @Nullable
  public ChargeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChargeV3ListFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeV3ListFragmentLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChargeV3ListFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChargeV3ListFragmentLayBinding>inflateInternal(inflater, R.layout.charge_v3_list_fragment_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChargeV3ListFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the new root is returned unattached.
    return ViewDataBinding.<ChargeV3ListFragmentLayBinding>inflateInternal(inflater, R.layout.charge_v3_list_fragment_lay, null, false, component);
  }

  public static ChargeV3ListFragmentLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargeV3ListFragmentLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library builds for a view of this layout.
    return (ChargeV3ListFragmentLayBinding)bind(component, view, R.layout.charge_v3_list_fragment_lay);
  }
}
