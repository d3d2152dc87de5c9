/*
 * Gives typed access to the noble_child_props_fm_lay layout. It exposes the RecyclerView that has
 * an id and a NobleChildPropsFmVM variable. The static inflate methods create a binding from the
 * layout resource, and the bind methods attach one to a view already inflated from that layout.
 * Each of them casts the result to this type. The concrete subclass passes the view into the
 * constructor and decides what setViewModel does with the model.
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
import com.calrenix.wawa.activity.noblenew.vm.NobleChildPropsFmVM;

/**
 * Holds the views with ids in noble_child_props_fm_lay and the view model.
 */
public abstract class NobleChildPropsFmLayBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps to lv_props, and never
   * reassigned afterwards.
   */
  @NonNull
  public final RecyclerView lvProps;

  /**
   * Holds whatever the subclass's setViewModel last stored. It stays null until a model is set,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected NobleChildPropsFmVM mViewModel;

  protected NobleChildPropsFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvProps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvProps = lvProps;
  }

  public abstract void setViewModel(@Nullable NobleChildPropsFmVM viewModel);

  @Nullable
  public NobleChildPropsFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NobleChildPropsFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers who need no custom component can leave
    // that argument out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NobleChildPropsFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the root takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NobleChildPropsFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NobleChildPropsFmLayBinding)inflateInternal(inflater, R.layout.noble_child_props_fm_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NobleChildPropsFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NobleChildPropsFmLayBinding)inflateInternal(inflater, R.layout.noble_child_props_fm_lay, null, false, component);
  }

  /**
   * Expects a view inflated from noble_child_props_fm_lay and passes the default component, just
   * as inflate does.
   */
  public static NobleChildPropsFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NobleChildPropsFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (NobleChildPropsFmLayBinding)bind(component, view, R.layout.noble_child_props_fm_lay);
  }
}
