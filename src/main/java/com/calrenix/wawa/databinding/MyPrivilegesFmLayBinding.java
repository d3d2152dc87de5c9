/*
 * Exposes the single list view of my_privileges_fm_lay and a stored MyPrivilegesFmVM to the code
 * that shows the privileges list. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds the concrete binding. setViewModel is left to that subclass, and
 * getViewModel only reads the stored field. The overloads that take no component add
 * DataBindingUtil's default component and forward to the deprecated overloads.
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
import com.calrenix.wawa.activity.noblenew.vm.MyPrivilegesFmVM;

/**
 * Binding for my_privileges_fm_lay: its views with ids, and the MyPrivilegesFmVM variable
 * viewModel.
 */
public abstract class MyPrivilegesFmLayBinding extends ViewDataBinding {
  /**
   * The RecyclerView with id lv_my_privileges, set once by the constructor.
   */
  @NonNull
  public final RecyclerView lvMyPrivileges;

  /**
   * Null until setViewModel runs; only a subclass writes it.
   */
  @Bindable
  protected MyPrivilegesFmVM mViewModel;

  protected MyPrivilegesFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvMyPrivileges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvMyPrivileges = lvMyPrivileges;
  }

  /**
   * Implemented by the concrete binding, which decides what setting a model does.
   */
  public abstract void setViewModel(@Nullable MyPrivilegesFmVM viewModel);

  @Nullable
  public MyPrivilegesFmVM getViewModel() {
    // Returns the last model set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static MyPrivilegesFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses root only for layout params; the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPrivilegesFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyPrivilegesFmLayBinding bind(@NonNull View view) {
    // Reuses a view already inflated from my_privileges_fm_lay instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPrivilegesFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPrivilegesFmLayBinding>inflateInternal(inflater, R.layout.my_privileges_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyPrivilegesFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from one.
    return ViewDataBinding.<MyPrivilegesFmLayBinding>inflateInternal(inflater, R.layout.my_privileges_fm_lay, null, false, component);
  }

  @Deprecated
  public static MyPrivilegesFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from my_privileges_fm_lay.
    return (MyPrivilegesFmLayBinding)bind(component, view, R.layout.my_privileges_fm_lay);
  }
}
