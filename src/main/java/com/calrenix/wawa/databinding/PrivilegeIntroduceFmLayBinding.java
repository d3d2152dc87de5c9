/*
 * Gives typed access to the privilege introduction layout: its TabLayout, its ViewPager and the
 * view model set on it. Every inflate and bind overload ends in inflateInternal or the base bind
 * with R.layout.privilege_introduce_fm_lay. The short overloads fill in DataBindingUtil's default
 * component, and the deprecated ones take the component explicitly. The tab and pager fields are
 * final and are assigned once, in the protected constructor, from views that a subclass has
 * already located.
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
import com.calrenix.wawa.activity.noblenew.vm.PrivilegeIntroduceFmVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views with ids in privilege_introduce_fm_lay and the view model.
 */
public abstract class PrivilegeIntroduceFmLayBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout privilegeTab;

  @NonNull
  public final ViewPager privilegeVp;

  @Bindable
  protected PrivilegeIntroduceFmVM mViewModel;

  protected PrivilegeIntroduceFmLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout privilegeTab, ViewPager privilegeVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privilegeTab = privilegeTab;
    this.privilegeVp = privilegeVp;
  }

  /**
   * Left abstract so the implementation decides whether storing a model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable PrivilegeIntroduceFmVM viewModel);

  @Nullable
  public PrivilegeIntroduceFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrivilegeIntroduceFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a globally set component takes effect for this inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivilegeIntroduceFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivilegeIntroduceFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal returns the binding registered for this layout id.
    return (PrivilegeIntroduceFmLayBinding)inflateInternal(inflater, R.layout.privilege_introduce_fm_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivilegeIntroduceFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no layout params from a
    // parent.
    return (PrivilegeIntroduceFmLayBinding)inflateInternal(inflater, R.layout.privilege_introduce_fm_lay, null, false, component);
  }

  public static PrivilegeIntroduceFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivilegeIntroduceFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from privilege_introduce_fm_lay.
    return (PrivilegeIntroduceFmLayBinding)bind(component, view, R.layout.privilege_introduce_fm_lay);
  }
}
