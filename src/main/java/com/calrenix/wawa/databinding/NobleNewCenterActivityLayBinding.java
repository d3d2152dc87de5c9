/*
 * Gives typed access to the views of noble_new_center_activity_lay and holds a slot for its view
 * model. Among the views are a CollapsingToolbarLayout, many TextViews and ImageViews, a progress
 * bar, two RecyclerViews and a ViewPager. An instance comes from bind on a tree that is already
 * inflated, or from inflate, and every overload ends in a ViewDataBinding helper keyed by this
 * layout's resource id. The concrete subclass hands over all the views through the constructor,
 * after which each field is final.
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
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.vm.NobleNewCenterActivityVM;
import com.calrenix.wawa.widget.ZzHorizontalProgressBar;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class NobleNewCenterActivityLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btMyPropsTab;

  @NonNull
  public final TextView btPrivilegeTips;

  @NonNull
  public final TextView btPropsTips;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView imCurNoble;

  /**
   * Declared as a RoundedImageView rather than an ImageView, so its rounding setters can be called
   * without a cast.
   */
  @NonNull
  public final RoundedImageView imHead;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final ImageView imNextNoble;

  @NonNull
  public final LinearLayout llMorePrivileges;

  @NonNull
  public final LinearLayout llMorePrivilegesRoot;

  @NonNull
  public final LinearLayout llNextNobleBenefits;

  @NonNull
  public final LinearLayout llNextNobleBenefitsRoot;

  @NonNull
  public final RecyclerView lvMoreBenefits;

  @NonNull
  public final RecyclerView lvMorePrivileges;

  /**
   * Nothing in this class sets an adapter on this pager or on the two RecyclerViews; that is left
   * to whoever holds the binding.
   */
  @NonNull
  public final ViewPager nobleVp;

  @NonNull
  public final CollapsingToolbarLayout pkBarLay;

  @NonNull
  public final TextView tvGoNobleRule;

  @NonNull
  public final TextView tvMemberCenterTopdesc;

  @NonNull
  public final TextView tvMemberCenterToptips;

  @NonNull
  public final TextView tvMoreBenefits;

  @NonNull
  public final TextView tvMorePrivileges;

  @NonNull
  public final TextView tvNobleEndDate;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNoble;

  @NonNull
  public final ZzHorizontalProgressBar userNobleProgress;

  /**
   * Plain View fields such as this one expose only base View methods.
   */
  @NonNull
  public final View viewHead;

  @NonNull
  public final View viewMoreBenefitsTag;

  @NonNull
  public final View viewMorePrivilegesTag;

  @Bindable
  protected NobleNewCenterActivityVM mViewModel;

  /**
   * Takes twenty-nine views in alphabetical order of their names, the same order as the fields. A
   * subclass must pass each view in the matching position, because many parameters share a type
   * and a swap would still compile.
   */
  protected NobleNewCenterActivityLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btMyPropsTab, TextView btPrivilegeTips, TextView btPropsTips,
      FrameLayout flHead, ImageView imCurNoble, RoundedImageView imHead, ImageView imHeadbg,
      ImageView imNextNoble, LinearLayout llMorePrivileges, LinearLayout llMorePrivilegesRoot,
      LinearLayout llNextNobleBenefits, LinearLayout llNextNobleBenefitsRoot,
      RecyclerView lvMoreBenefits, RecyclerView lvMorePrivileges, ViewPager nobleVp,
      CollapsingToolbarLayout pkBarLay, TextView tvGoNobleRule, TextView tvMemberCenterTopdesc,
      TextView tvMemberCenterToptips, TextView tvMoreBenefits, TextView tvMorePrivileges,
      TextView tvNobleEndDate, TextView tvUserLevel, TextView tvUserName, TextView tvUserNoble,
      ZzHorizontalProgressBar userNobleProgress, View viewHead, View viewMoreBenefitsTag,
      View viewMorePrivilegesTag) {
    // _localFieldCount sets how many observable fields the base class watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btMyPropsTab = btMyPropsTab;
    this.btPrivilegeTips = btPrivilegeTips;
    this.btPropsTips = btPropsTips;
    this.flHead = flHead;
    this.imCurNoble = imCurNoble;
    this.imHead = imHead;
    this.imHeadbg = imHeadbg;
    this.imNextNoble = imNextNoble;
    this.llMorePrivileges = llMorePrivileges;
    this.llMorePrivilegesRoot = llMorePrivilegesRoot;
    this.llNextNobleBenefits = llNextNobleBenefits;
    this.llNextNobleBenefitsRoot = llNextNobleBenefitsRoot;
    this.lvMoreBenefits = lvMoreBenefits;
    this.lvMorePrivileges = lvMorePrivileges;
    this.nobleVp = nobleVp;
    this.pkBarLay = pkBarLay;
    this.tvGoNobleRule = tvGoNobleRule;
    this.tvMemberCenterTopdesc = tvMemberCenterTopdesc;
    this.tvMemberCenterToptips = tvMemberCenterToptips;
    this.tvMoreBenefits = tvMoreBenefits;
    this.tvMorePrivileges = tvMorePrivileges;
    this.tvNobleEndDate = tvNobleEndDate;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvUserNoble = tvUserNoble;
    this.userNobleProgress = userNobleProgress;
    this.viewHead = viewHead;
    this.viewMoreBenefitsTag = viewMoreBenefitsTag;
    this.viewMorePrivilegesTag = viewMorePrivilegesTag;
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NobleNewCenterActivityVM viewModel);

  @Nullable
  public NobleNewCenterActivityVM getViewModel() {
    // Returns whatever model was last stored, or null if none has been set.
    return mViewModel;
  }

  public static NobleNewCenterActivityLayBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NobleNewCenterActivityLayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for a view tree already inflated from this layout and casts the result
    // to this type.
    return (NobleNewCenterActivityLayBinding)bind(bindingComponent, view, R.layout.noble_new_center_activity_lay);
  }

  @NonNull
  public static NobleNewCenterActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NobleNewCenterActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NobleNewCenterActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal creates the views from the layout id and wraps them in a binding; when
    // attachToRoot is true, they are also added to root.
    return (NobleNewCenterActivityLayBinding)inflateInternal(inflater, R.layout.noble_new_center_activity_lay, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NobleNewCenterActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (NobleNewCenterActivityLayBinding)inflateInternal(inflater, R.layout.noble_new_center_activity_lay, null, false, bindingComponent);
  }
}
