/*
 * Inflates df_rank_page_fm_lay, or attaches to a view already inflated from it, and holds the
 * DFRankPageFMVM passed in as its viewModel variable. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those
 * call ViewDataBinding.inflateInternal or bind with the layout's resource id. The subclass stores
 * the model through setViewModel, and getViewModel only reads it back.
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
import com.calrenix.wawa.fragment.rankpage.childpage.viewmodel.DFRankPageFMVM;

/**
 * Binding for df_rank_page_fm_lay: its views with ids, and the DFRankPageFMVM variable viewModel.
 */
public abstract class DfRankPageFmLayBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a view model.
   */
  @Bindable
  protected DFRankPageFMVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * DfRankPageFmLayBindingImpl passes 0.
   */
  protected DfRankPageFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DFRankPageFMVM viewModel);

  @Nullable
  public DFRankPageFMVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DfRankPageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DfRankPageFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DfRankPageFmLayBinding bind(@NonNull View view) {
    // The view must be the root of an inflated df_rank_page_fm_lay.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfRankPageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.df_rank_page_fm_lay and returns the binding made for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<DfRankPageFmLayBinding>inflateInternal(inflater, R.layout.df_rank_page_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DfRankPageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DfRankPageFmLayBinding>inflateInternal(inflater, R.layout.df_rank_page_fm_lay, null, false, component);
  }

  @Deprecated
  public static DfRankPageFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from df_rank_page_fm_lay.
    return (DfRankPageFmLayBinding)bind(component, view, R.layout.df_rank_page_fm_lay);
  }
}
