/*
 * Callers create this binding through the inflate overloads, or attach it to an existing view with
 * bind. The overloads without a component pass DataBindingUtil's default one to the deprecated
 * variants, which call the library with the layout id. A subclass supplies the list, empty-state
 * view and refresh layout to the constructor and implements setViewModel, whose value getViewModel
 * reads back.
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
import com.calrenix.wawa.gameroom.dialog.getgamecard.fm.vm.ExchangeForGameCradListFmVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for exchange_for_game_card_fm_lay: its views with ids, and the
 * ExchangeForGameCradListFmVm variable viewModel.
 */
public abstract class ExchangeForGameCardFmLayBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass maps at slot 2.
   */
  @NonNull
  public final RecyclerView lvData;

  @NonNull
  public final View noData;

  /**
   * Taken from slot 1 of the views the subclass maps.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewModel is called; getViewModel returns it without any check.
   */
  @Bindable
  protected ExchangeForGameCradListFmVm mViewModel;

  protected ExchangeForGameCardFmLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lvData, View noData, SmartRefreshLayout refreshLayout) {
    // The subclass passes 0 here, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvData = lvData;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable ExchangeForGameCradListFmVm viewModel);

  @Nullable
  public ExchangeForGameCradListFmVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExchangeForGameCardFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeForGameCardFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExchangeForGameCardFmLayBinding bind(@NonNull View view) {
    // Uses the default component, then goes through the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeForGameCardFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the binding type with no cast here.
    return ViewDataBinding.<ExchangeForGameCardFmLayBinding>inflateInternal(inflater, R.layout.exchange_for_game_card_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExchangeForGameCardFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a view that has no parent and no layout parameters from one.
    return ViewDataBinding.<ExchangeForGameCardFmLayBinding>inflateInternal(inflater, R.layout.exchange_for_game_card_fm_lay, null, false, component);
  }

  @Deprecated
  public static ExchangeForGameCardFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from exchange_for_game_card_fm_lay.
    return (ExchangeForGameCardFmLayBinding)bind(component, view, R.layout.exchange_for_game_card_fm_lay);
  }
}
