/*
 * Declares the typed view fields for the member_center_info_activity_lay layout and holds a
 * MemberCenterInfoActiVM slot. The 16 fields include a RoundedImageView, a RecyclerView and a
 * ZzHorizontalProgressBar. The static inflate overloads and the bind overloads all resolve to that
 * layout id, and a subclass implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.membercenter.vm.MemberCenterInfoActiVM;
import com.calrenix.wawa.widget.ZzHorizontalProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MemberCenterInfoActivityLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btMemberCenterGoCharge;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final RoundedImageView imHead;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final ImageView imUserLevel;

  @NonNull
  public final RecyclerView lvMember;

  @NonNull
  public final TextView tvCheckMemberDesc;

  @NonNull
  public final TextView tvMemberCenterTopdesc;

  @NonNull
  public final TextView tvMemberCenterToptips;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNoble;

  @NonNull
  public final ZzHorizontalProgressBar userLevelProgress;

  @Bindable
  protected MemberCenterInfoActiVM mViewModel;

  /**
   * Each view argument is stored unchanged in its public final field. _localFieldCount is passed
   * on to the base class and sizes its table of observable fields.
   */
  protected MemberCenterInfoActivityLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btMemberCenterGoCharge, FrameLayout flHead, ImageView imBack,
      RoundedImageView imHead, ImageView imHeadbg, ImageView imUserLevel, RecyclerView lvMember,
      TextView tvCheckMemberDesc, TextView tvMemberCenterTopdesc, TextView tvMemberCenterToptips,
      TextView tvRules, TextView tvTitle, TextView tvUserLevel, TextView tvUserName,
      TextView tvUserNoble, ZzHorizontalProgressBar userLevelProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMemberCenterGoCharge = btMemberCenterGoCharge;
    this.flHead = flHead;
    this.imBack = imBack;
    this.imHead = imHead;
    this.imHeadbg = imHeadbg;
    this.imUserLevel = imUserLevel;
    this.lvMember = lvMember;
    this.tvCheckMemberDesc = tvCheckMemberDesc;
    this.tvMemberCenterTopdesc = tvMemberCenterTopdesc;
    this.tvMemberCenterToptips = tvMemberCenterToptips;
    this.tvRules = tvRules;
    this.tvTitle = tvTitle;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvUserNoble = tvUserNoble;
    this.userLevelProgress = userLevelProgress;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable MemberCenterInfoActiVM viewModel);

  @Nullable
  public MemberCenterInfoActiVM getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static MemberCenterInfoActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberCenterInfoActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<MemberCenterInfoActivityLayBinding>inflateInternal(inflater, R.layout.member_center_info_activity_lay, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCenterInfoActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberCenterInfoActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not added to any ViewGroup.
    return ViewDataBinding.<MemberCenterInfoActivityLayBinding>inflateInternal(inflater, R.layout.member_center_info_activity_lay, null, false, component);
  }

  public static MemberCenterInfoActivityLayBinding bind(@NonNull View view) {
    // Uses the default binding component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberCenterInfoActivityLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from member_center_info_activity_lay.
    return (MemberCenterInfoActivityLayBinding)bind(component, view, R.layout.member_center_info_activity_lay);
  }
}
