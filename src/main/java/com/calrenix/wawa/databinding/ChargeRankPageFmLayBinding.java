/*
 * Holds the ChargeRankPageFMVM given to the charge rank page layout, which exposes no views as
 * fields, and creates bindings for that layout. Each inflate and bind overload ends in the
 * library's inflateInternal or bind with charge_rank_page_fm_lay, and supplies DataBindingUtil's
 * default component when none is passed. setViewModel is left to a subclass.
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

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.rankpage.childpage.viewmodel.ChargeRankPageFMVM;

/**
 * Binding for charge_rank_page_fm_lay: its views with ids, and the ChargeRankPageFMVM variable
 * viewModel.
 */
public abstract class ChargeRankPageFmLayBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setViewModel and returned as is by getViewModel; it is null until
   * set.
   */
  @Bindable
  protected ChargeRankPageFMVM mViewModel;

  protected ChargeRankPageFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, the root and the observed-field count are passed, since this binding
    // keeps no view fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChargeRankPageFMVM viewModel);

  @Nullable
  public ChargeRankPageFMVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChargeRankPageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeRankPageFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and parent layout parameters are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChargeRankPageFmLayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargeRankPageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChargeRankPageFmLayBinding>inflateInternal(inflater, R.layout.charge_rank_page_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChargeRankPageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChargeRankPageFmLayBinding>inflateInternal(inflater, R.layout.charge_rank_page_fm_lay, null, false, component);
  }

  @Deprecated
  public static ChargeRankPageFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from charge_rank_page_fm_lay.
    return (ChargeRankPageFmLayBinding)bind(component, view, R.layout.charge_rank_page_fm_lay);
  }
}
