/*
 * Declares typed handles for fifteen views of greate_god_lan_game_fm_lay and a slot for a
 * GreateGodLanFmVM view model. The views include a RecyclerView inside a SmartRefreshLayout, two
 * handles typed as plain View, a RoundedImageView, an ImageView, a FrameLayout, two LinearLayouts
 * and six TextViews. Static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind overloads attach to an already inflated tree, with
 * DataBindingUtil's default component unless one is given. A subclass maps the views, passes them
 * in and implements setViewModel.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.lanrank.vm.GreateGodLanFmVM;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for greate_god_lan_game_fm_lay: its views with ids, and the GreateGodLanFmVM variable
 * viewModel.
 */
public abstract class GreateGodLanGameFmLayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRankhead;

  /**
   * RoundedImageView comes from the roundedimageview library, not the platform widget set.
   */
  @NonNull
  public final RoundedImageView imHead;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final LinearLayout llRankTopInfo;

  @NonNull
  public final LinearLayout llRewardrules;

  /**
   * Typed as plain View, so callers need a cast before using any widget-specific method; the same
   * holds for noData.
   */
  @NonNull
  public final View loadFailure;

  @NonNull
  public final RecyclerView lvRank;

  @NonNull
  public final View noData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCurRank;

  @NonNull
  public final TextView tvGetreward;

  @NonNull
  public final TextView tvLastRank;

  @NonNull
  public final TextView tvRankLevel;

  @NonNull
  public final TextView tvRankTopName;

  @NonNull
  public final TextView tvRankpoints;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null before the
   * first set.
   */
  @Bindable
  protected GreateGodLanFmVM mViewModel;

  /**
   * Fifteen view parameters in name order; a subclass must pass them in exactly this order, since
   * several share a type and a swap would still compile.
   */
  protected GreateGodLanGameFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRankhead, RoundedImageView imHead, ImageView imHeadbg,
      LinearLayout llRankTopInfo, LinearLayout llRewardrules, View loadFailure, RecyclerView lvRank,
      View noData, SmartRefreshLayout refreshLayout, TextView tvCurRank, TextView tvGetreward,
      TextView tvLastRank, TextView tvRankLevel, TextView tvRankTopName, TextView tvRankpoints) {
    // _localFieldCount sizes the table of observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRankhead = flRankhead;
    this.imHead = imHead;
    this.imHeadbg = imHeadbg;
    this.llRankTopInfo = llRankTopInfo;
    this.llRewardrules = llRewardrules;
    this.loadFailure = loadFailure;
    this.lvRank = lvRank;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
    this.tvCurRank = tvCurRank;
    this.tvGetreward = tvGetreward;
    this.tvLastRank = tvLastRank;
    this.tvRankLevel = tvRankLevel;
    this.tvRankTopName = tvRankTopName;
    this.tvRankpoints = tvRankpoints;
  }

  public abstract void setViewModel(@Nullable GreateGodLanFmVM viewModel);

  @Nullable
  public GreateGodLanFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GreateGodLanGameFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreateGodLanGameFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from greate_god_lan_game_fm_lay, since the two-argument bind
   * casts its result.
   */
  public static GreateGodLanGameFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreateGodLanGameFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root.
    return ViewDataBinding.<GreateGodLanGameFmLayBinding>inflateInternal(inflater, R.layout.greate_god_lan_game_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GreateGodLanGameFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GreateGodLanGameFmLayBinding>inflateInternal(inflater, R.layout.greate_god_lan_game_fm_lay, null, false, component);
  }

  @Deprecated
  public static GreateGodLanGameFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from greate_god_lan_game_fm_lay.
    return (GreateGodLanGameFmLayBinding)bind(component, view, R.layout.greate_god_lan_game_fm_lay);
  }
}
