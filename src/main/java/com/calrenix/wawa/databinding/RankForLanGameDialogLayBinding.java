/*
 * Exposes the ten views of rank_for_lan_game_dialog_lay as typed final fields, including a
 * TabLayout and a ViewPager. It also offers static inflate and bind factories for that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result to this type. The subclass locates the views and passes them to the protected
 * constructor, which stores them unchanged.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.google.android.material.tabs.TabLayout;

public abstract class RankForLanGameDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCurRankTime;

  @NonNull
  public final TextView btLastRankTime;

  /**
   * The concrete subclass fills this from slot 0 of its bindings array, so it refers to the
   * layout's root view itself.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final LinearLayout dialogTag;

  @NonNull
  public final LinearLayout llCycleTop;

  /**
   * The TabLayout and the ViewPager below are only stored here; any linking of the two is left to
   * the code that uses this binding.
   */
  @NonNull
  public final TabLayout rankTab;

  @NonNull
  public final ViewPager rankVp;

  @NonNull
  public final RelativeLayout rlLeftEmpty;

  @NonNull
  public final RelativeLayout rlRankRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives ten views in this exact order. The subclass must match it, because several parameters
   * share a type and a swap would still compile.
   */
  protected RankForLanGameDialogLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCurRankTime, TextView btLastRankTime, RelativeLayout dialogRoot,
      LinearLayout dialogTag, LinearLayout llCycleTop, TabLayout rankTab, ViewPager rankVp,
      RelativeLayout rlLeftEmpty, RelativeLayout rlRankRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCurRankTime = btCurRankTime;
    this.btLastRankTime = btLastRankTime;
    this.dialogRoot = dialogRoot;
    this.dialogTag = dialogTag;
    this.llCycleTop = llCycleTop;
    this.rankTab = rankTab;
    this.rankVp = rankVp;
    this.rlLeftEmpty = rlLeftEmpty;
    this.rlRankRoot = rlRankRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RankForLanGameDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankForLanGameDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankForLanGameDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RankForLanGameDialogLayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.rank_for_lan_game_dialog_lay, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RankForLanGameDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RankForLanGameDialogLayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.rank_for_lan_game_dialog_lay, root, attachToRoot, component);
  }

  public static RankForLanGameDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankForLanGameDialogLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose tree was inflated from rank_for_lan_game_dialog_lay, because the result
    // is cast to this class.
    return (RankForLanGameDialogLayBinding)ViewDataBinding.bind(component, view, R.layout.rank_for_lan_game_dialog_lay);
  }
}
