/*
 * Declares the typed view handles and the view model slot for great_god_main_fm_lay: three
 * TextViews, an ImageView, a LinearLayout, a TabLayout and a ViewPager. Static inflate and bind
 * methods create the concrete binding. They either inflate the layout resource through
 * ViewDataBinding.inflateInternal or attach to a tree that is already inflated, using
 * DataBindingUtil's default component unless one is passed. A subclass maps the views, feeds them
 * to the constructor and implements setViewModel.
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
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.vm.GreatGodMainFmVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for great_god_main_fm_lay: its views with ids, and the GreatGodMainFmVM variable
 * viewModel.
 */
public abstract class GreatGodMainFmLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCurRankTime;

  @NonNull
  public final TextView btLastRankTime;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final LinearLayout llCycleTop;

  @NonNull
  public final TabLayout rankMainTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpDsMain;

  /**
   * Set only through the subclass's setViewModel; getViewModel reads it back and returns null
   * before the first call.
   */
  @Bindable
  protected GreatGodMainFmVM mViewModel;

  /**
   * Parameters come in name order, which need not match the order of the views in the layout or in
   * the bindings array.
   */
  protected GreatGodMainFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCurRankTime, TextView btLastRankTime, ImageView imClose, LinearLayout llCycleTop,
      TabLayout rankMainTab, TextView tvTitle, ViewPager vpDsMain) {
    // _localFieldCount sizes the table of observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCurRankTime = btCurRankTime;
    this.btLastRankTime = btLastRankTime;
    this.imClose = imClose;
    this.llCycleTop = llCycleTop;
    this.rankMainTab = rankMainTab;
    this.tvTitle = tvTitle;
    this.vpDsMain = vpDsMain;
  }

  public abstract void setViewModel(@Nullable GreatGodMainFmVM viewModel);

  @Nullable
  public GreatGodMainFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GreatGodMainFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreatGodMainFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree is inflated with a null root and stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from great_god_main_fm_lay, since the two-argument bind casts to
   * this type.
   */
  public static GreatGodMainFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreatGodMainFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree becomes a child of root.
    return ViewDataBinding.<GreatGodMainFmLayBinding>inflateInternal(inflater, R.layout.great_god_main_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GreatGodMainFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GreatGodMainFmLayBinding>inflateInternal(inflater, R.layout.great_god_main_fm_lay, null, false, component);
  }

  @Deprecated
  public static GreatGodMainFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from great_god_main_fm_lay.
    return (GreatGodMainFmLayBinding)bind(component, view, R.layout.great_god_main_fm_lay);
  }
}
