/*
 * Exposes the lan_game_reward_record_list_fm_lay views and a stored view model to the code that
 * shows the reward record list. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds the concrete binding. setViewModel is left for that subclass to
 * implement, while getViewModel only reads the stored field. The overloads that take no component
 * add DataBindingUtil's default component and forward to the deprecated overloads.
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
import com.calrenix.wawa.gameroom.dialog.lanrank.vm.LanGameRewardRecordListFmVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for lan_game_reward_record_list_fm_lay: its views with ids, and the
 * LanGameRewardRecordListFmVM variable viewModel.
 */
public abstract class LanGameRewardRecordListFmLayBinding extends ViewDataBinding {
  /**
   * The list view with id lv_rank, set once by the constructor.
   */
  @NonNull
  public final RecyclerView lvRank;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View noData;

  /**
   * The SmartRefreshLayout with id refreshLayout, taken from slot 1 of the mapped views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected LanGameRewardRecordListFmVM mViewModel;

  protected LanGameRewardRecordListFmLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lvRank, View noData, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvRank = lvRank;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract, so the concrete binding decides what a new model does; setVariable with the
   * viewModel id also ends here.
   */
  public abstract void setViewModel(@Nullable LanGameRewardRecordListFmVM viewModel);

  @Nullable
  public LanGameRewardRecordListFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LanGameRewardRecordListFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses root only for layout params and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanGameRewardRecordListFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LanGameRewardRecordListFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanGameRewardRecordListFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanGameRewardRecordListFmLayBinding>inflateInternal(inflater, R.layout.lan_game_reward_record_list_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LanGameRewardRecordListFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params from one; the caller attaches it.
    return ViewDataBinding.<LanGameRewardRecordListFmLayBinding>inflateInternal(inflater, R.layout.lan_game_reward_record_list_fm_lay, null, false, component);
  }

  @Deprecated
  public static LanGameRewardRecordListFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from lan_game_reward_record_list_fm_lay.
    return (LanGameRewardRecordListFmLayBinding)bind(component, view, R.layout.lan_game_reward_record_list_fm_lay);
  }
}
