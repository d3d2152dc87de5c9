/*
 * Inflates empty_gameroom_activity_lay, or binds an existing view of it, and exposes its
 * grab_replaced FrameLayout along with a GameRoomActivityViewModel slot. Callers get the binding
 * from the static methods. They then pass the view model in through setViewModel, which a subclass
 * implements, and read it back with getViewModel. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the overloads that take one. Those go through
 * ViewDataBinding.inflateInternal or bind with the layout's id.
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
import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel;

/**
 * Binding for empty_gameroom_activity_lay: its views with ids, and the GameRoomActivityViewModel
 * variable viewModel.
 */
public abstract class EmptyGameroomActivityLayBinding extends ViewDataBinding {
  /**
   * Container view taken from the inflated layout by id; what goes into it is up to the caller.
   */
  @NonNull
  public final FrameLayout grabReplaced;

  /**
   * Holds whatever setViewModel stored last, and is null before the first call.
   */
  @Bindable
  protected GameRoomActivityViewModel mViewModel;

  /**
   * The subclass passes 0 watched fields and the FrameLayout it found by id.
   */
  protected EmptyGameroomActivityLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout grabReplaced) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grabReplaced = grabReplaced;
  }

  /**
   * In EmptyGameroomActivityLayBindingImpl this only stores the value; no view reads it.
   */
  public abstract void setViewModel(@Nullable GameRoomActivityViewModel viewModel);

  @Nullable
  public GameRoomActivityViewModel getViewModel() {
    // Returns the stored reference as is, so the result is null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static EmptyGameroomActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyGameroomActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyGameroomActivityLayBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyGameroomActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyGameroomActivityLayBinding>inflateInternal(inflater, R.layout.empty_gameroom_activity_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmptyGameroomActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyGameroomActivityLayBinding>inflateInternal(inflater, R.layout.empty_gameroom_activity_lay, null, false, component);
  }

  @Deprecated
  public static EmptyGameroomActivityLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from empty_gameroom_activity_lay.
    return (EmptyGameroomActivityLayBinding)bind(component, view, R.layout.empty_gameroom_activity_lay);
  }
}
