/*
 * Declares the binding for room_search_main_activity_lay: one FrameLayout reference and a slot for
 * a RoomSearchListActivityVM. The subclass supplies setViewModel. The static methods inflate or
 * bind this layout id, using DataBindingUtil.getDefaultComponent() when no component is given, and
 * cast the result to this type.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.viewmodel.RoomSearchListActivityVM;

/**
 * Holds the views with ids in room_search_main_activity_lay and the view model.
 */
public abstract class RoomSearchMainActivityLayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSearchRoomContainer;

  @Bindable
  protected RoomSearchListActivityVM mViewModel;

  /**
   * The subclass passes 0 observed fields and the FrameLayout from its slot 1.
   */
  protected RoomSearchMainActivityLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSearchRoomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearchRoomContainer = flSearchRoomContainer;
  }

  public abstract void setViewModel(@Nullable RoomSearchListActivityVM viewModel);

  @Nullable
  public RoomSearchListActivityVM getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static RoomSearchMainActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomSearchMainActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomSearchMainActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RoomSearchMainActivityLayBinding)inflateInternal(inflater, R.layout.room_search_main_activity_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomSearchMainActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached.
    return (RoomSearchMainActivityLayBinding)inflateInternal(inflater, R.layout.room_search_main_activity_lay, null, false, component);
  }

  public static RoomSearchMainActivityLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomSearchMainActivityLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (RoomSearchMainActivityLayBinding)bind(component, view, R.layout.room_search_main_activity_lay);
  }
}
