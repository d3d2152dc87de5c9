/*
 * Declares the typed handle for an activity layout with a collapsing app bar, a toolbar, a title
 * switch, header images and three lists. Fifteen view references are set once in the constructor,
 * in its parameter order, and a @Bindable view model slot waits for a subclass's setViewModel.
 * Static inflate overloads inflate that one layout resource through inflateInternal, and bind
 * wraps a view already inflated from it. Overloads lacking a component argument supply
 * DataBindingUtil's default component.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.viewmodel.HonoryNewListActivityVM;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class HonoryNewlistActivityLayBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so it cannot be replaced after
   * binding.
   */
  @NonNull
  public final Switch btnTitleSwitch;

  @NonNull
  public final ImageView imHead;

  @NonNull
  public final ImageView imHeadBg;

  @NonNull
  public final ImageView imTitleBack;

  @NonNull
  public final LinearLayout llOpenIconSet;

  /**
   * lvHonoryTitle, lvNobleTitle and lvPKTitle are three separate lists; nothing here attaches
   * adapters or data to them.
   */
  @NonNull
  public final RecyclerView lvHonoryTitle;

  @NonNull
  public final RecyclerView lvNobleTitle;

  @NonNull
  public final RecyclerView lvPKTitle;

  @NonNull
  public final AppBarLayout pkAppbarlay;

  @NonNull
  public final CollapsingToolbarLayout pkBarLay;

  /**
   * This is the androidx.appcompat Toolbar class, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar pkToolbar;

  @NonNull
  public final RelativeLayout rlHonoryTop;

  @NonNull
  public final RelativeLayout rlTitleTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @Bindable
  protected HonoryNewListActivityVM mViewModel;

  /**
   * Parameters follow the fields' alphabetical order. A subclass passing two same-typed views in
   * swapped positions would bind them to the wrong fields, while a type mismatch fails at its
   * casts.
   */
  protected HonoryNewlistActivityLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch btnTitleSwitch, ImageView imHead, ImageView imHeadBg,
      ImageView imTitleBack, LinearLayout llOpenIconSet, RecyclerView lvHonoryTitle,
      RecyclerView lvNobleTitle, RecyclerView lvPKTitle, AppBarLayout pkAppbarlay,
      CollapsingToolbarLayout pkBarLay, Toolbar pkToolbar, RelativeLayout rlHonoryTop,
      RelativeLayout rlTitleTop, TextView tvTitle, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitleSwitch = btnTitleSwitch;
    this.imHead = imHead;
    this.imHeadBg = imHeadBg;
    this.imTitleBack = imTitleBack;
    this.llOpenIconSet = llOpenIconSet;
    this.lvHonoryTitle = lvHonoryTitle;
    this.lvNobleTitle = lvNobleTitle;
    this.lvPKTitle = lvPKTitle;
    this.pkAppbarlay = pkAppbarlay;
    this.pkBarLay = pkBarLay;
    this.pkToolbar = pkToolbar;
    this.rlHonoryTop = rlHonoryTop;
    this.rlTitleTop = rlTitleTop;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setViewModel(@Nullable HonoryNewListActivityVM viewModel);

  @Nullable
  public HonoryNewListActivityVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true, the inflated view is
   * added to it.
   */
  @NonNull
  public static HonoryNewlistActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HonoryNewlistActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HonoryNewlistActivityLayBinding>inflateInternal(inflater, R.layout.honory_newlist_activity_lay, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must install the returned root, for example
   * as the activity's content view.
   */
  @NonNull
  public static HonoryNewlistActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HonoryNewlistActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HonoryNewlistActivityLayBinding>inflateInternal(inflater, R.layout.honory_newlist_activity_lay, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the view came from this
   * layout resource.
   */
  public static HonoryNewlistActivityLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HonoryNewlistActivityLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (HonoryNewlistActivityLayBinding)bind(component, view, R.layout.honory_newlist_activity_lay);
  }
}
