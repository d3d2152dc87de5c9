/*
 * Declares the typed binding for pk_game_main_lay, exposing its sixteen views and a
 * PkGameMainViewModel variable. The views are two image buttons, coordinator, app bar and
 * collapsing toolbar layouts, a toolbar with a title row, two images, a tab layout, a view pager
 * and four gradient reward texts. The constructor only copies the views it is handed, and the Impl
 * subclass decides which array slot feeds which field. The static inflate and bind overloads fill
 * in the default component through DataBindingUtil. They reach ViewDataBinding.inflateInternal or
 * bind with R.layout.pk_game_main_lay and return the subclass cast to this type.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.viewmodel.PkGameMainViewModel;
import com.calrenix.wawa.widget.GradientColorTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class PkGameMainLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btPkgameLeft;

  @NonNull
  public final ImageButton btPkgameRight;

  @NonNull
  public final CoordinatorLayout coordinatorLay;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imBarBack;

  @NonNull
  public final AppBarLayout pkAppbarlay;

  @NonNull
  public final CollapsingToolbarLayout pkBarLay;

  @NonNull
  public final Toolbar pkToolbar;

  @NonNull
  public final RelativeLayout rlPkTitle;

  @NonNull
  public final TabLayout tabPkView;

  @NonNull
  public final GradientColorTextView tvCurPkreward;

  @NonNull
  public final GradientColorTextView tvMonthlyPkreward;

  @NonNull
  public final TextView tvPkmainTitle;

  @NonNull
  public final GradientColorTextView tvTotalPkreward;

  @NonNull
  public final GradientColorTextView tvWeeklyPkreward;

  @NonNull
  public final ViewPager vpPkgame;

  @Bindable
  protected PkGameMainViewModel mViewModel;

  protected PkGameMainLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btPkgameLeft, ImageButton btPkgameRight, CoordinatorLayout coordinatorLay,
      ImageView imBack, ImageView imBarBack, AppBarLayout pkAppbarlay,
      CollapsingToolbarLayout pkBarLay, Toolbar pkToolbar, RelativeLayout rlPkTitle,
      TabLayout tabPkView, GradientColorTextView tvCurPkreward, GradientColorTextView tvMonthlyPkreward,
      TextView tvPkmainTitle, GradientColorTextView tvTotalPkreward,
      GradientColorTextView tvWeeklyPkreward, ViewPager vpPkgame) {
    // The Impl passes 0 for _localFieldCount, so the binding watches no observable fields and its
    // onFieldChange always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPkgameLeft = btPkgameLeft;
    this.btPkgameRight = btPkgameRight;
    this.coordinatorLay = coordinatorLay;
    this.imBack = imBack;
    this.imBarBack = imBarBack;
    this.pkAppbarlay = pkAppbarlay;
    this.pkBarLay = pkBarLay;
    this.pkToolbar = pkToolbar;
    this.rlPkTitle = rlPkTitle;
    this.tabPkView = tabPkView;
    this.tvCurPkreward = tvCurPkreward;
    this.tvMonthlyPkreward = tvMonthlyPkreward;
    this.tvPkmainTitle = tvPkmainTitle;
    this.tvTotalPkreward = tvTotalPkreward;
    this.tvWeeklyPkreward = tvWeeklyPkreward;
    this.vpPkgame = vpPkgame;
  }

  public abstract void setViewModel(@Nullable PkGameMainViewModel viewModel);

  @Nullable
  public PkGameMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PkGameMainLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so it behaves like the four-argument
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PkGameMainLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PkGameMainLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PkGameMainLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PkGameMainLayBinding>inflateInternal(inflater, R.layout.pk_game_main_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PkGameMainLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, which leaves adding the root view to a
    // container to the caller.
    return ViewDataBinding.<PkGameMainLayBinding>inflateInternal(inflater, R.layout.pk_game_main_lay, null, false, component);
  }

  @Deprecated
  public static PkGameMainLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the ViewDataBinding result to this
    // type.
    return (PkGameMainLayBinding)bind(component, view, R.layout.pk_game_main_lay);
  }
}
