/*
 * Typed holder for the views of get_game_card_port_dialog_lay: two tab texts, a tab strip with a
 * pager, a top row, and title, rule and tip texts. It has no bindable variable. The static inflate
 * and bind methods pass the layout id to the data binding library. The library creates the
 * concrete binding and hands each view, in order, to the protected constructor.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrenix.wawa.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Shares several field names with the lan dialog binding, but it is a separate type, so the two
 * cannot be used interchangeably.
 */
public abstract class GetGameCardPortDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btFirstTab;

  @NonNull
  public final TextView btSecondTab;

  /**
   * The tab strip and the pager are separate fields, and this class does not link them.
   */
  @NonNull
  public final TabLayout getGameCardTab;

  @NonNull
  public final ViewPager2 getGameCardVp;

  @NonNull
  public final LinearLayout llTabTop;

  @NonNull
  public final TextView tvGetCardRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTips;

  /**
   * Arguments are positional and several are TextView, so the subclass's call must keep exactly
   * this order to put each view in the right field.
   */
  protected GetGameCardPortDialogLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btFirstTab, TextView btSecondTab, TabLayout getGameCardTab,
      ViewPager2 getGameCardVp, LinearLayout llTabTop, TextView tvGetCardRule, TextView tvTitle,
      TextView tvTopTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFirstTab = btFirstTab;
    this.btSecondTab = btSecondTab;
    this.getGameCardTab = getGameCardTab;
    this.getGameCardVp = getGameCardVp;
    this.llTabTop = llTabTop;
    this.tvGetCardRule = tvGetCardRule;
    this.tvTitle = tvTitle;
    this.tvTopTips = tvTopTips;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated tree joins root or only
   * takes its layout params.
   */
  @NonNull
  public static GetGameCardPortDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetGameCardPortDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GetGameCardPortDialogLayBinding>inflateInternal(inflater, R.layout.get_game_card_port_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  public static GetGameCardPortDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetGameCardPortDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag return a parentless root view that the caller must attach.
    return ViewDataBinding.<GetGameCardPortDialogLayBinding>inflateInternal(inflater, R.layout.get_game_card_port_dialog_lay, null, false, component);
  }

  /**
   * Wraps the existing root view of this layout instead of inflating a new one.
   */
  public static GetGameCardPortDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetGameCardPortDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the library returns for this layout id.
    return (GetGameCardPortDialogLayBinding)bind(component, view, R.layout.get_game_card_port_dialog_lay);
  }
}
