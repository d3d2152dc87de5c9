/*
 * Binds the noble props list fragment layout. It exposes the empty-state image imNoData and the
 * RecyclerView lvNobleProps, and it holds a NoblePropsListFmVM in mViewModel. The view model is
 * set through the abstract setViewModel and read back through getViewModel. The inflate and bind
 * overloads all resolve to noble_propslist_fm_lay. The short ones add the default component before
 * delegating to the deprecated ones, which cast the binding that inflateInternal or bind returns.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.viewmodel.noble.NoblePropsListFmVM;

/**
 * Holds the views with ids in noble_propslist_fm_lay and the view model.
 */
public abstract class NoblePropslistFmLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imNoData;

  @NonNull
  public final RecyclerView lvNobleProps;

  @Bindable
  protected NoblePropsListFmVM mViewModel;

  protected NoblePropslistFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imNoData, RecyclerView lvNobleProps) {
    // The field count goes to ViewDataBinding to size its observer storage before the two views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imNoData = imNoData;
    this.lvNobleProps = lvNobleProps;
  }

  /**
   * The concrete binding decides how a new view model is stored and rebound. Callers set it only
   * through this method, since the field is protected.
   */
  public abstract void setViewModel(@Nullable NoblePropsListFmVM viewModel);

  @Nullable
  public NoblePropsListFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NoblePropslistFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout under root, while false borrows only root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoblePropslistFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoblePropslistFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating this layout with data binding and casting the
    // result.
    return (NoblePropslistFmLayBinding)inflateInternal(inflater, R.layout.noble_propslist_fm_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoblePropslistFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NoblePropslistFmLayBinding)inflateInternal(inflater, R.layout.noble_propslist_fm_lay, null, false, component);
  }

  public static NoblePropslistFmLayBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoblePropslistFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoblePropslistFmLayBinding)bind(component, view, R.layout.noble_propslist_fm_lay);
  }
}
