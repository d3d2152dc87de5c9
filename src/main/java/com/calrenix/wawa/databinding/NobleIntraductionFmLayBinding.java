/*
 * Gives typed access to the tab strip and pager of the noble_intraduction_fm_lay layout, plus a
 * slot for its view model. A caller either binds a view tree that is already inflated or inflates
 * a new one. Every overload ends in a ViewDataBinding helper that takes this layout's resource id,
 * and the concrete subclass passes the two views in through the constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.vm.NobleIntraductionFmVM;
import com.google.android.material.tabs.TabLayout;

public abstract class NobleIntraductionFmLayBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager vpNobleIntradution;

  /**
   * Set only through the subclass's setViewModel and null until then; getViewModel returns null in
   * that case.
   */
  @Bindable
  protected NobleIntraductionFmVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected NobleIntraductionFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager vpNobleIntradution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vpNobleIntradution = vpNobleIntradution;
  }

  public abstract void setViewModel(@Nullable NobleIntraductionFmVM viewModel);

  @Nullable
  public NobleIntraductionFmVM getViewModel() {
    return mViewModel;
  }

  public static NobleIntraductionFmLayBinding bind(@NonNull View view) {
    // Falls back to the default component from DataBindingUtil, which is null unless the app has
    // set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NobleIntraductionFmLayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (NobleIntraductionFmLayBinding)bind(bindingComponent, view, R.layout.noble_intraduction_fm_lay);
  }

  @NonNull
  public static NobleIntraductionFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NobleIntraductionFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent and without attaching them, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NobleIntraductionFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NobleIntraductionFmLayBinding)inflateInternal(inflater, R.layout.noble_intraduction_fm_lay, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NobleIntraductionFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (NobleIntraductionFmLayBinding)inflateInternal(inflater, R.layout.noble_intraduction_fm_lay, null, false, bindingComponent);
  }
}
