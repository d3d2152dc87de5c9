/*
 * Exposes the my_pkgame_fm_lay views and a stored MyPkGameViewModel to the code that shows a PK
 * game list. The static inflate and bind methods pass that layout id to ViewDataBinding, which
 * builds the concrete binding and calls the protected constructor to fill the five final view
 * fields. setViewModel is left to that subclass, and getViewModel only returns what was stored.
 * The overloads that take no component add DataBindingUtil's default component and forward to the
 * deprecated overloads.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.viewmodel.pkgame.MyPkGameViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for my_pkgame_fm_lay: its views with ids, and the MyPkGameViewModel variable viewModel.
 */
public abstract class MyPkgameFmLayBinding extends ViewDataBinding {
  /**
   * ImageView with id imHeadbg, taken from slot 4 of the mapped views.
   */
  @NonNull
  public final ImageView imHeadbg;

  /**
   * The RecyclerView with id lv_mypkgame_detail, from slot 2.
   */
  @NonNull
  public final RecyclerView lvMypkgameDetail;

  /**
   * The SmartRefreshLayout with id refreshLayout, from slot 1.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvPkjy;

  /**
   * Null until setViewModel runs; only the subclass writes it.
   */
  @Bindable
  protected MyPkGameViewModel mViewModel;

  /**
   * The view parameters come in name order, not slot order, so a subclass must match each argument
   * to its parameter.
   */
  protected MyPkgameFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imHeadbg, RecyclerView lvMypkgameDetail, SmartRefreshLayout refreshLayout,
      TextView tvNodata, TextView tvPkjy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imHeadbg = imHeadbg;
    this.lvMypkgameDetail = lvMypkgameDetail;
    this.refreshLayout = refreshLayout;
    this.tvNodata = tvNodata;
    this.tvPkjy = tvPkjy;
  }

  /**
   * Implemented by the concrete binding; setVariable with the viewModel id also calls it.
   */
  public abstract void setViewModel(@Nullable MyPkGameViewModel viewModel);

  @Nullable
  public MyPkGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyPkgameFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses root only for layout params; the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPkgameFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from my_pkgame_fm_lay instead of inflating a new one.
   */
  public static MyPkgameFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPkgameFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPkgameFmLayBinding>inflateInternal(inflater, R.layout.my_pkgame_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyPkgameFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from one.
    return ViewDataBinding.<MyPkgameFmLayBinding>inflateInternal(inflater, R.layout.my_pkgame_fm_lay, null, false, component);
  }

  @Deprecated
  public static MyPkgameFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from my_pkgame_fm_lay.
    return (MyPkgameFmLayBinding)bind(component, view, R.layout.my_pkgame_fm_lay);
  }
}
