/*
 * Abstract data-binding class for the activity_wawa_threejaw_room layout. It exposes the layout's
 * root RelativeLayout and its FrameLayout as final fields, and holds a bindable
 * GameRoomActivityViewModel that a concrete subclass stores. Each static factory ends in an
 * overload that takes a component and calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_wawa_threejaw_room. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as that component.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel;

public abstract class ActivityWawaThreejawRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWawagameroom;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Holds the view model stored by the subclass's setViewModel; it stays null until one is set.
   */
  @Bindable
  protected GameRoomActivityViewModel mViewModel;

  /**
   * The subclass locates both views in the inflated tree and hands them in here, so the fields are
   * final and are set once per binding.
   */
  protected ActivityWawaThreejawRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWawagameroom, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWawagameroom = flWawagameroom;
    this.rootLayout = rootLayout;
  }

  /**
   * Left abstract so the concrete subclass decides what storing a new view model does.
   */
  public abstract void setViewModel(@Nullable GameRoomActivityViewModel viewModel);

  @Nullable
  public GameRoomActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWawaThreejawRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWawaThreejawRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityWawaThreejawRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWawaThreejawRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWawaThreejawRoomBinding>inflateInternal(inflater, R.layout.activity_wawa_threejaw_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWawaThreejawRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned tree has no parent until the caller adds
    // it.
    return ViewDataBinding.<ActivityWawaThreejawRoomBinding>inflateInternal(inflater, R.layout.activity_wawa_threejaw_room, null, false, component);
  }

  @Deprecated
  public static ActivityWawaThreejawRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWawaThreejawRoomBinding)bind(component, view, R.layout.activity_wawa_threejaw_room);
  }
}
