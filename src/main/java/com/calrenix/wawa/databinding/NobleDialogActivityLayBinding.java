/*
 * Gives typed access to noble_dialog_activity_lay and to its NobleActivityVM variable. The
 * layout's thirteen views include title-bar images and texts, a FrameLayout, a ViewPager and a
 * ViewPager2, a TabLayout and a MagicIndicator. The constructor stores each view the subclass
 * passes in, in a fixed parameter order. The static inflate methods create the binding from the
 * layout resource, and the bind methods attach it to an inflated view; both cast the result.
 * setViewModel is left to the subclass, which also wires the model's click command to imTitleBack.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.viewmodel.NobleActivityVM;
import com.google.android.material.tabs.TabLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views with ids in noble_dialog_activity_lay and the view model.
 */
public abstract class NobleDialogActivityLayBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is set once in the constructor from the slot the subclass picks
   * and is never reassigned.
   */
  @NonNull
  public final FrameLayout flVpTopTitle;

  @NonNull
  public final ImageView imHead;

  @NonNull
  public final ImageView imHeadBg;

  /**
   * This is the only view the subclass binds: each binding pass hands it the view model's
   * onClickCommand.
   */
  @NonNull
  public final ImageView imTitleBack;

  @NonNull
  public final ImageView imTitleTag;

  @NonNull
  public final MagicIndicator nobleIndicator;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * vpNoble is a ViewPager2 while vpTitle0Pagers below is a ViewPager. Each therefore takes its
   * own adapter type: a RecyclerView.Adapter here and a PagerAdapter there.
   */
  @NonNull
  public final ViewPager2 vpNoble;

  @NonNull
  public final ViewPager vpTitle0Pagers;

  /**
   * Written by the subclass's setViewModel, which then requests a rebind so that executeBindings
   * reads onClickCommand from it. It is null until a model is set.
   */
  @Bindable
  protected NobleActivityVM mViewModel;

  /**
   * The parameter order must match the positional casts in the subclass constructor. Swapping two
   * parameters of the same type, such as the TextViews, would still compile but wire the wrong
   * views.
   */
  protected NobleDialogActivityLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVpTopTitle, ImageView imHead, ImageView imHeadBg,
      ImageView imTitleBack, ImageView imTitleTag, MagicIndicator nobleIndicator, TabLayout tab,
      TextView tvTitleName, TextView tvTitleRight, TextView tvTitleTime, TextView tvUserName,
      ViewPager2 vpNoble, ViewPager vpTitle0Pagers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVpTopTitle = flVpTopTitle;
    this.imHead = imHead;
    this.imHeadBg = imHeadBg;
    this.imTitleBack = imTitleBack;
    this.imTitleTag = imTitleTag;
    this.nobleIndicator = nobleIndicator;
    this.tab = tab;
    this.tvTitleName = tvTitleName;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleTime = tvTitleTime;
    this.tvUserName = tvUserName;
    this.vpNoble = vpNoble;
    this.vpTitle0Pagers = vpTitle0Pagers;
  }

  public abstract void setViewModel(@Nullable NobleActivityVM viewModel);

  @Nullable
  public NobleActivityVM getViewModel() {
    // Returns the stored model without triggering a rebind. It returns null before setViewModel is
    // called.
    return mViewModel;
  }

  @NonNull
  public static NobleDialogActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NobleDialogActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NobleDialogActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NobleDialogActivityLayBinding)inflateInternal(inflater, R.layout.noble_dialog_activity_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NobleDialogActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NobleDialogActivityLayBinding)inflateInternal(inflater, R.layout.noble_dialog_activity_lay, null, false, component);
  }

  /**
   * Expects a view inflated from noble_dialog_activity_lay and uses the default component.
   */
  public static NobleDialogActivityLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NobleDialogActivityLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (NobleDialogActivityLayBinding)bind(component, view, R.layout.noble_dialog_activity_lay);
  }
}
