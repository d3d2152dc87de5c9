/*
 * Declares the typed binding for the pcslot_reload_lay layout, exposing its reload TextView and an
 * MVVMBaseViewModel variable. Callers get an instance through the static inflate or bind
 * overloads. When no component is given, those overloads use DataBindingUtil's default one. All of
 * them end in ViewDataBinding.inflateInternal or bind with R.layout.pcslot_reload_lay, and the
 * concrete subclass supplies setViewModel and the rebind logic.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public abstract class PcslotReloadLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btReload;

  @Bindable
  protected MVVMBaseViewModel mViewModel;

  protected PcslotReloadLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReload = btReload;
  }

  public abstract void setViewModel(@Nullable MVVMBaseViewModel viewModel);

  @Nullable
  public MVVMBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PcslotReloadLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this is the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcslotReloadLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PcslotReloadLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcslotReloadLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcslotReloadLayBinding>inflateInternal(inflater, R.layout.pcslot_reload_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcslotReloadLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<PcslotReloadLayBinding>inflateInternal(inflater, R.layout.pcslot_reload_lay, null, false, component);
  }

  @Deprecated
  public static PcslotReloadLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the ViewDataBinding result to this
    // type.
    return (PcslotReloadLayBinding)bind(component, view, R.layout.pcslot_reload_lay);
  }
}
