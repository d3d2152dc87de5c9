/*
 * Gives typed access to the noble_child_fm_lay layout. It exposes the RecyclerView that has an id
 * and a NobleChildFmVM variable. The static inflate methods create a binding from the layout
 * resource, and the bind methods attach one to a view already inflated from that layout. Each of
 * them casts the result to this type. The concrete subclass supplies the view through the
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
import com.calrenix.wawa.activity.noblenew.vm.NobleChildFmVM;

/**
 * Holds the views with ids in noble_child_fm_lay and the view model.
 */
public abstract class NobleChildFmLayBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps to lv_noble_item, and never
   * reassigned.
   */
  @NonNull
  public final RecyclerView lvNobleItem;

  /**
   * Holds whatever the subclass's setViewModel last stored. It stays null until a model is set,
   * and getViewModel returns it as is.
   */
  @Bindable
  protected NobleChildFmVM mViewModel;

  protected NobleChildFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvNobleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvNobleItem = lvNobleItem;
  }

  public abstract void setViewModel(@Nullable NobleChildFmVM viewModel);

  @Nullable
  public NobleChildFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NobleChildFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers who need no custom component can skip
    // that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NobleChildFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NobleChildFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NobleChildFmLayBinding)inflateInternal(inflater, R.layout.noble_child_fm_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NobleChildFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NobleChildFmLayBinding)inflateInternal(inflater, R.layout.noble_child_fm_lay, null, false, component);
  }

  /**
   * Expects a view inflated from noble_child_fm_lay and passes the default component, as inflate
   * does.
   */
  public static NobleChildFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NobleChildFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (NobleChildFmLayBinding)bind(component, view, R.layout.noble_child_fm_lay);
  }
}
