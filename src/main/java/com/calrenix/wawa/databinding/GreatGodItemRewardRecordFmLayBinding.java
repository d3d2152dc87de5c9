/*
 * Exposes three views of great_god_item_reward_record_fm_lay, a RecyclerView, a plain View and a
 * SmartRefreshLayout, as final fields, and holds a GreatGodItemRewardRecordFmVM in a bindable
 * field. A concrete subclass maps the layout and passes the views through the protected
 * constructor. The view model enters through the abstract setViewModel and is read back by
 * getViewModel. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to those that inflate or bind the layout by id through ViewDataBinding.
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
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.vm.GreatGodItemRewardRecordFmVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for great_god_item_reward_record_fm_lay: its views with ids, and the
 * GreatGodItemRewardRecordFmVM variable viewModel.
 */
public abstract class GreatGodItemRewardRecordFmLayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvRank;

  /**
   * Typed as View, so its subclass methods need a cast.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected GreatGodItemRewardRecordFmVM mViewModel;

  /**
   * Parameters are in alphabetical field order; noData takes any View, so it is the one slot where
   * a misplaced view would still compile.
   */
  protected GreatGodItemRewardRecordFmLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lvRank, View noData, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvRank = lvRank;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass decides whether a new value triggers a rebind.
   */
  public abstract void setViewModel(@Nullable GreatGodItemRewardRecordFmVM viewModel);

  @Nullable
  public GreatGodItemRewardRecordFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GreatGodItemRewardRecordFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreatGodItemRewardRecordFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GreatGodItemRewardRecordFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreatGodItemRewardRecordFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; otherwise root only supplies layout params.
    return ViewDataBinding.<GreatGodItemRewardRecordFmLayBinding>inflateInternal(inflater, R.layout.great_god_item_reward_record_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GreatGodItemRewardRecordFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root are dropped.
    return ViewDataBinding.<GreatGodItemRewardRecordFmLayBinding>inflateInternal(inflater, R.layout.great_god_item_reward_record_fm_lay, null, false, component);
  }

  @Deprecated
  public static GreatGodItemRewardRecordFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from great_god_item_reward_record_fm_lay.
    return (GreatGodItemRewardRecordFmLayBinding)bind(component, view, R.layout.great_god_item_reward_record_fm_lay);
  }
}
