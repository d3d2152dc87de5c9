/*
 * Exposes the tab strip and view pager of strong_props_fm_lay and a StrongPropsCardFmVM slot, with
 * inflate and bind factories that all resolve to that layout id. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and setViewModel is left to the subclass.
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
import com.calrenix.wawa.activity.noblenew.vm.StrongPropsCardFmVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views with ids in strong_props_fm_lay and the view model.
 */
public abstract class StrongPropsFmLayBinding extends ViewDataBinding {
  /**
   * The TabLayout and the ViewPager are held separately. Nothing in this class links them.
   */
  @NonNull
  public final TabLayout strongPropsTab;

  @NonNull
  public final ViewPager strongPropsVp;

  /**
   * Written only by the subclass's setViewModel. It is null until a model is stored.
   */
  @Bindable
  protected StrongPropsCardFmVM mViewModel;

  protected StrongPropsFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout strongPropsTab, ViewPager strongPropsVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.strongPropsTab = strongPropsTab;
    this.strongPropsVp = strongPropsVp;
  }

  public abstract void setViewModel(@Nullable StrongPropsCardFmVM viewModel);

  @Nullable
  public StrongPropsCardFmVM getViewModel() {
    // Returns whatever was last stored, including null.
    return mViewModel;
  }

  @NonNull
  public static StrongPropsFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StrongPropsFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StrongPropsFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because inflateInternal is given this class's layout id.
    return (StrongPropsFmLayBinding)inflateInternal(inflater, R.layout.strong_props_fm_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StrongPropsFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StrongPropsFmLayBinding)inflateInternal(inflater, R.layout.strong_props_fm_lay, null, false, component);
  }

  public static StrongPropsFmLayBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StrongPropsFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (StrongPropsFmLayBinding)bind(component, view, R.layout.strong_props_fm_lay);
  }
}
