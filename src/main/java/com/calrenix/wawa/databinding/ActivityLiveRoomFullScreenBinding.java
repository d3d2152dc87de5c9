/*
 * Abstract base for the full-screen room binding: a subclass passes the views it found in the
 * inflated layout to the protected constructor, which keeps them in public final fields. Every
 * static inflate and bind overload ends in ViewDataBinding with the activity_live_room_full_screen
 * layout, filling in DataBindingUtil's default component when none is given. Setting the view
 * model is left to the subclass.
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

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel;

/**
 * Binding for activity_live_room_full_screen: its views with ids, and the GameRoomActivityViewModel
 * variable viewModel.
 */
public abstract class ActivityLiveRoomFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout grabReplaced;

  @NonNull
  public final ImageView imNobleTitle;

  @NonNull
  public final ImageView imPkgame;

  @NonNull
  public final LinearLayout llPktitle;

  @NonNull
  public final TextView tvRoomTitle;

  @Bindable
  protected GameRoomActivityViewModel mViewModel;

  protected ActivityLiveRoomFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout grabReplaced, ImageView imNobleTitle, ImageView imPkgame,
      LinearLayout llPktitle, TextView tvRoomTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.grabReplaced = grabReplaced;
    this.imNobleTitle = imNobleTitle;
    this.imPkgame = imPkgame;
    this.llPktitle = llPktitle;
    this.tvRoomTitle = tvRoomTitle;
  }

  /**
   * Abstract: each subclass decides how storing the model updates its views.
   */
  public abstract void setViewModel(@Nullable GameRoomActivityViewModel viewModel);

  @Nullable
  public GameRoomActivityViewModel getViewModel() {
    // Returns whatever the subclass's setViewModel stored; null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveRoomFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveRoomFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveRoomFullScreenBinding bind(@NonNull View view) {
    // For a view already inflated from the layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way the binding for the
    // layout's root is returned.
    return ViewDataBinding.<ActivityLiveRoomFullScreenBinding>inflateInternal(inflater, R.layout.activity_live_room_full_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout's root takes no parent layout params and is attached nowhere.
    return ViewDataBinding.<ActivityLiveRoomFullScreenBinding>inflateInternal(inflater, R.layout.activity_live_room_full_screen, null, false, component);
  }

  @Deprecated
  public static ActivityLiveRoomFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_live_room_full_screen.
    return (ActivityLiveRoomFullScreenBinding)bind(component, view, R.layout.activity_live_room_full_screen);
  }
}
