/*
 * Exposes eleven views of great_god_item_fm_lay as final fields and holds a GreatGodItemFmVM in a
 * bindable field. A concrete subclass maps the layout and passes the views through the protected
 * constructor. The view model goes in through the abstract setViewModel and comes back from
 * getViewModel. Static inflate overloads inflate the layout by id through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing view; each overload without a
 * component uses DataBindingUtil.getDefaultComponent().
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.vm.GreatGodItemFmVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for great_god_item_fm_lay: its views with ids, and the GreatGodItemFmVM variable
 * viewModel.
 */
public abstract class GreatGodItemFmLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imHead;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final LinearLayout llRankTopInfo;

  @NonNull
  public final LinearLayout llRewardrules;

  @NonNull
  public final TabLayout scoresTabs;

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

  /**
   * vpRank is the androidx.viewpager ViewPager, not ViewPager2, so it takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager vpRank;

  @Bindable
  protected GreatGodItemFmVM mViewModel;

  /**
   * Parameters follow alphabetical field order. With two ImageViews, two LinearLayouts and five
   * TextViews, a subclass that swaps same-typed arguments compiles but wires fields to the wrong
   * views.
   */
  protected GreatGodItemFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imHead, ImageView imHeadbg, LinearLayout llRankTopInfo, LinearLayout llRewardrules,
      TabLayout scoresTabs, TextView tvCurRank, TextView tvGetreward, TextView tvLastRank,
      TextView tvRankLevel, TextView tvRankTopName, ViewPager vpRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imHead = imHead;
    this.imHeadbg = imHeadbg;
    this.llRankTopInfo = llRankTopInfo;
    this.llRewardrules = llRewardrules;
    this.scoresTabs = scoresTabs;
    this.tvCurRank = tvCurRank;
    this.tvGetreward = tvGetreward;
    this.tvLastRank = tvLastRank;
    this.tvRankLevel = tvRankLevel;
    this.tvRankTopName = tvRankTopName;
    this.vpRank = vpRank;
  }

  /**
   * The subclass decides how a new value reaches the views and whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable GreatGodItemFmVM viewModel);

  @Nullable
  public GreatGodItemFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GreatGodItemFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreatGodItemFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GreatGodItemFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreatGodItemFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only uses root for layout params.
    return ViewDataBinding.<GreatGodItemFmLayBinding>inflateInternal(inflater, R.layout.great_god_item_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GreatGodItemFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout_ attributes on the layout's root unapplied.
    return ViewDataBinding.<GreatGodItemFmLayBinding>inflateInternal(inflater, R.layout.great_god_item_fm_lay, null, false, component);
  }

  @Deprecated
  public static GreatGodItemFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from great_god_item_fm_lay.
    return (GreatGodItemFmLayBinding)bind(component, view, R.layout.great_god_item_fm_lay);
  }
}
