/*
 * Gives typed access to noble_infolist_fm_lay: an ImageView, a RecyclerView and a
 * NobleInfoListFmVM variable. The constructor receives both views from the subclass in a fixed
 * order and stores them in final fields. The static inflate methods create the binding from the
 * layout resource, and the bind methods attach it to a view already inflated from that layout;
 * each casts the result. The subclass decides what setViewModel does with the model.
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
import com.calrenix.wawa.fragment.viewmodel.noble.NobleInfoListFmVM;

/**
 * Holds the views with ids in noble_infolist_fm_lay and the view model.
 */
public abstract class NobleInfolistFmLayBinding extends ViewDataBinding {
  /**
   * Assigned from the view that the subclass maps to imNoData. It is first in the constructor's
   * view parameters, so it must match the subclass's first cast.
   */
  @NonNull
  public final ImageView imNoData;

  /**
   * Assigned from the view that the subclass maps to lvNobleInfos, the second view parameter.
   */
  @NonNull
  public final RecyclerView lvNobleInfos;

  /**
   * Holds whatever the subclass's setViewModel last stored. It is null until a model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected NobleInfoListFmVM mViewModel;

  protected NobleInfolistFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imNoData, RecyclerView lvNobleInfos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imNoData = imNoData;
    this.lvNobleInfos = lvNobleInfos;
  }

  public abstract void setViewModel(@Nullable NobleInfoListFmVM viewModel);

  @Nullable
  public NobleInfoListFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NobleInfolistFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NobleInfolistFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NobleInfolistFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NobleInfolistFmLayBinding)inflateInternal(inflater, R.layout.noble_infolist_fm_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NobleInfolistFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NobleInfolistFmLayBinding)inflateInternal(inflater, R.layout.noble_infolist_fm_lay, null, false, component);
  }

  /**
   * Expects a view inflated from noble_infolist_fm_lay and passes the default component.
   */
  public static NobleInfolistFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NobleInfolistFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (NobleInfolistFmLayBinding)bind(component, view, R.layout.noble_infolist_fm_lay);
  }
}
