/*
 * Gives access to the progress bar, RecyclerView and tips TextView of
 * dayly_mission_fm_for_dialog_lay, and keeps the DaylyMissionFmVM handed to it. The concrete
 * subclass passes the mapped views to the constructor and implements setViewModel. The static
 * inflate and bind overloads all route to the library with this layout's resource id, and use
 * DataBindingUtil's default component when none is passed.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.missioncenter.fm.vm.DaylyMissionFmVM;

/**
 * Binding for dayly_mission_fm_for_dialog_lay: its views with ids, and the DaylyMissionFmVM
 * variable viewModel.
 */
public abstract class DaylyMissionFmForDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar daylyMissionProgress;

  @NonNull
  public final RecyclerView lvDayly;

  @NonNull
  public final TextView tvMissionTips;

  @Bindable
  protected DaylyMissionFmVM mViewModel;

  protected DaylyMissionFmForDialogLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar daylyMissionProgress, RecyclerView lvDayly,
      TextView tvMissionTips) {
    // _localFieldCount tells the parent how many observable fields to track, and the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.daylyMissionProgress = daylyMissionProgress;
    this.lvDayly = lvDayly;
    this.tvMissionTips = tvMissionTips;
  }

  public abstract void setViewModel(@Nullable DaylyMissionFmVM viewModel);

  /**
   * Returns whatever setViewModel last stored, which may be null.
   */
  @Nullable
  public DaylyMissionFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DaylyMissionFmForDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaylyMissionFmForDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DaylyMissionFmForDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaylyMissionFmForDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding DataBindingUtil creates for that
    // layout id.
    return ViewDataBinding.<DaylyMissionFmForDialogLayBinding>inflateInternal(inflater, R.layout.dayly_mission_fm_for_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DaylyMissionFmForDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DaylyMissionFmForDialogLayBinding>inflateInternal(inflater, R.layout.dayly_mission_fm_for_dialog_lay, null, false, component);
  }

  @Deprecated
  public static DaylyMissionFmForDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dayly_mission_fm_for_dialog_lay.
    return (DaylyMissionFmForDialogLayBinding)bind(component, view, R.layout.dayly_mission_fm_for_dialog_lay);
  }
}
