/*
 * Declares the typed binding for the fragment_charge_v2_list layout. It holds a single
 * RecyclerView reference, a bindable ChargeListViewModel, and static factories that inflate the
 * layout or wrap an existing view. The plain factories add DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass the layout id to ViewDataBinding, which produces the
 * concrete subclass.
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

public abstract class FragmentChargeV2ListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel. It is null until a
   * view model is set.
   */
  @Bindable
  protected ChargeListViewModel mViewModel;

  /**
   * The subclass passes its own observable field count, and the RecyclerView taken from the
   * inflated layout.
   */
  protected FragmentChargeV2ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ChargeListViewModel viewModel);

  @Nullable
  public ChargeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChargeV2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChargeV2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChargeV2ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeV2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<FragmentChargeV2ListBinding>inflateInternal(inflater, R.layout.fragment_charge_v2_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChargeV2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view where it is
    // needed.
    return ViewDataBinding.<FragmentChargeV2ListBinding>inflateInternal(inflater, R.layout.fragment_charge_v2_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChargeV2ListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class that is created for the view.
    return (FragmentChargeV2ListBinding)bind(component, view, R.layout.fragment_charge_v2_list);
  }
}
