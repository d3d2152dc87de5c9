/*
 * Gives typed inflate and bind entry points for room_search_list_dialog_lay, a layout with no
 * named views and no variables. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the component-taking form. That form calls
 * the library with this layout id and casts the result to this type.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Binding of room_search_list_dialog_lay, whose only view is the root. The layout declares no
 * variables.
 */
public abstract class RoomSearchListDialogLayBinding extends ViewDataBinding {
  /**
   * Keeps no state of its own. It only passes the component, the root and the observed-field count
   * to ViewDataBinding.
   */
  protected RoomSearchListDialogLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RoomSearchListDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomSearchListDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomSearchListDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RoomSearchListDialogLayBinding)inflateInternal(inflater, R.layout.room_search_list_dialog_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomSearchListDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is not attached anywhere and its layout params come from
    // the layout alone.
    return (RoomSearchListDialogLayBinding)inflateInternal(inflater, R.layout.room_search_list_dialog_lay, null, false, component);
  }

  public static RoomSearchListDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomSearchListDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout and builds no new view tree.
    return (RoomSearchListDialogLayBinding)bind(component, view, R.layout.room_search_list_dialog_lay);
  }
}
