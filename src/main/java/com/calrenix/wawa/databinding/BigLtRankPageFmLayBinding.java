/*
 * Holds the BigLTRankPageFMVM variable of big_lt_rank_page_fm_lay, and offers static ways to
 * inflate that layout or bind an existing view of it. It declares no view fields. A subclass
 * supplies setViewModel, and getViewModel reads back the stored field. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones, which work with
 * R.layout.big_lt_rank_page_fm_lay.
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
import com.calrenix.wawa.fragment.rankpage.childpage.viewmodel.BigLTRankPageFMVM;

/**
 * Binding for big_lt_rank_page_fm_lay: its views with ids, and the BigLTRankPageFMVM variable
 * viewModel.
 */
public abstract class BigLtRankPageFmLayBinding extends ViewDataBinding {
  @Bindable
  protected BigLTRankPageFMVM mViewModel;

  protected BigLtRankPageFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BigLTRankPageFMVM viewModel);

  /**
   * Returns null before any setViewModel call, or after setViewModel was given null.
   */
  @Nullable
  public BigLTRankPageFMVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BigLtRankPageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BigLtRankPageFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the deprecated overload with DataBindingUtil's default component.
   */
  public static BigLtRankPageFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigLtRankPageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BigLtRankPageFmLayBinding>inflateInternal(inflater, R.layout.big_lt_rank_page_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BigLtRankPageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BigLtRankPageFmLayBinding>inflateInternal(inflater, R.layout.big_lt_rank_page_fm_lay, null, false, component);
  }

  @Deprecated
  public static BigLtRankPageFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from big_lt_rank_page_fm_lay.
    return (BigLtRankPageFmLayBinding)bind(component, view, R.layout.big_lt_rank_page_fm_lay);
  }
}
