/*
 * Gives typed access to two RecyclerViews and one plain View in noble_intraduction_item_fm_lay,
 * plus a view-model slot. bind wraps a view tree that already exists and inflate builds a new one.
 * All overloads end in ViewDataBinding helpers keyed by this layout's resource id, and the
 * subclass supplies the three views through the constructor.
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
import com.calrenix.wawa.activity.noblenew.vm.NobleIntraductionItemFmVM;

public abstract class NobleIntraductionItemFmLayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvPrivileges;

  @NonNull
  public final RecyclerView lvProps;

  /**
   * Typed as a plain View, so only base View methods can be called on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected NobleIntraductionItemFmVM mViewModel;

  protected NobleIntraductionItemFmLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lvPrivileges, RecyclerView lvProps, View viewLine) {
    // The views arrive in name order, not layout order; the subclass maps each one from a slot in
    // its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvPrivileges = lvPrivileges;
    this.lvProps = lvProps;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable NobleIntraductionItemFmVM viewModel);

  @Nullable
  public NobleIntraductionItemFmVM getViewModel() {
    return mViewModel;
  }

  public static NobleIntraductionItemFmLayBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NobleIntraductionItemFmLayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (NobleIntraductionItemFmLayBinding)bind(bindingComponent, view, R.layout.noble_intraduction_item_fm_lay);
  }

  @NonNull
  public static NobleIntraductionItemFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NobleIntraductionItemFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NobleIntraductionItemFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NobleIntraductionItemFmLayBinding)inflateInternal(inflater, R.layout.noble_intraduction_item_fm_lay, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NobleIntraductionItemFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (NobleIntraductionItemFmLayBinding)inflateInternal(inflater, R.layout.noble_intraduction_item_fm_lay, null, false, bindingComponent);
  }
}
