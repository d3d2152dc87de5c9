/*
 * Holds typed references to the views of the mission_center_activity_lay layout and to the
 * MissionCenterActivityVM bound to it. It creates instances either by inflating that layout or by
 * attaching to a view that was already inflated from it. Each inflate and bind overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart, which calls ViewDataBinding with the layout id. The constructor only stores the
 * views it receives; finding them and applying the view model is left to the subclass, which must
 * implement setViewModel.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.missioncenter.viewmodel.MissionCenterActivityVM;
import com.calrenix.wawa.widget.ZzHorizontalProgressBar;
import com.google.android.material.tabs.TabLayout;

public abstract class MissionCenterActivityLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btDaylyMission;

  @NonNull
  public final TextView btMemberMission;

  @NonNull
  public final TextView btnGetRewardForDaylyMission;

  /**
   * imDay1 to imDay7 form one of three seven-member groups, alongside missionDot1 to missionDot7
   * and tvMissionRewardTip1 to tvMissionRewardTip7. Each field is final and assigned once in the
   * constructor, so the views cannot be swapped after binding.
   */
  @NonNull
  public final ImageView imDay1;

  @NonNull
  public final ImageView imDay2;

  @NonNull
  public final ImageView imDay3;

  @NonNull
  public final ImageView imDay4;

  @NonNull
  public final ImageView imDay5;

  @NonNull
  public final ImageView imDay6;

  @NonNull
  public final ImageView imDay7;

  @NonNull
  public final ZzHorizontalProgressBar missionDayProgressBar;

  @NonNull
  public final View missionDot1;

  @NonNull
  public final View missionDot2;

  @NonNull
  public final View missionDot3;

  @NonNull
  public final View missionDot4;

  @NonNull
  public final View missionDot5;

  @NonNull
  public final View missionDot6;

  @NonNull
  public final View missionDot7;

  @NonNull
  public final TabLayout missionTab;

  @NonNull
  public final TextView tvMissionRewardTip1;

  @NonNull
  public final TextView tvMissionRewardTip2;

  @NonNull
  public final TextView tvMissionRewardTip3;

  @NonNull
  public final TextView tvMissionRewardTip4;

  @NonNull
  public final TextView tvMissionRewardTip5;

  @NonNull
  public final TextView tvMissionRewardTip6;

  @NonNull
  public final TextView tvMissionRewardTip7;

  @NonNull
  public final View viewHead;

  @NonNull
  public final ViewPager2 vpMission;

  @Bindable
  protected MissionCenterActivityVM mViewModel;

  /**
   * A subclass passes views by position, so the argument order must match this list exactly.
   * _localFieldCount tells ViewDataBinding how many observable fields this binding watches.
   */
  protected MissionCenterActivityLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btDaylyMission, TextView btMemberMission, TextView btnGetRewardForDaylyMission,
      ImageView imDay1, ImageView imDay2, ImageView imDay3, ImageView imDay4, ImageView imDay5,
      ImageView imDay6, ImageView imDay7, ZzHorizontalProgressBar missionDayProgressBar,
      View missionDot1, View missionDot2, View missionDot3, View missionDot4, View missionDot5,
      View missionDot6, View missionDot7, TabLayout missionTab, TextView tvMissionRewardTip1,
      TextView tvMissionRewardTip2, TextView tvMissionRewardTip3, TextView tvMissionRewardTip4,
      TextView tvMissionRewardTip5, TextView tvMissionRewardTip6, TextView tvMissionRewardTip7,
      View viewHead, ViewPager2 vpMission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDaylyMission = btDaylyMission;
    this.btMemberMission = btMemberMission;
    this.btnGetRewardForDaylyMission = btnGetRewardForDaylyMission;
    this.imDay1 = imDay1;
    this.imDay2 = imDay2;
    this.imDay3 = imDay3;
    this.imDay4 = imDay4;
    this.imDay5 = imDay5;
    this.imDay6 = imDay6;
    this.imDay7 = imDay7;
    this.missionDayProgressBar = missionDayProgressBar;
    this.missionDot1 = missionDot1;
    this.missionDot2 = missionDot2;
    this.missionDot3 = missionDot3;
    this.missionDot4 = missionDot4;
    this.missionDot5 = missionDot5;
    this.missionDot6 = missionDot6;
    this.missionDot7 = missionDot7;
    this.missionTab = missionTab;
    this.tvMissionRewardTip1 = tvMissionRewardTip1;
    this.tvMissionRewardTip2 = tvMissionRewardTip2;
    this.tvMissionRewardTip3 = tvMissionRewardTip3;
    this.tvMissionRewardTip4 = tvMissionRewardTip4;
    this.tvMissionRewardTip5 = tvMissionRewardTip5;
    this.tvMissionRewardTip6 = tvMissionRewardTip6;
    this.tvMissionRewardTip7 = tvMissionRewardTip7;
    this.viewHead = viewHead;
    this.vpMission = vpMission;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable MissionCenterActivityVM viewModel);

  @Nullable
  public MissionCenterActivityVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; when attachToRoot is true, the inflated view is added to
   * root, as in LayoutInflater.inflate.
   */
  @NonNull
  public static MissionCenterActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionCenterActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding tied to its root view.
    return ViewDataBinding.<MissionCenterActivityLayBinding>inflateInternal(inflater, R.layout.mission_center_activity_lay, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached anywhere.
   */
  @NonNull
  public static MissionCenterActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionCenterActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MissionCenterActivityLayBinding>inflateInternal(inflater, R.layout.mission_center_activity_lay, null, false, component);
  }

  /**
   * Binds to an existing view from this layout, using the default component.
   */
  public static MissionCenterActivityLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionCenterActivityLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for the layout id.
    return (MissionCenterActivityLayBinding)bind(component, view, R.layout.mission_center_activity_lay);
  }
}
