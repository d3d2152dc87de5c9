/*
 * Inflates ep_game_activity_lay, or binds an existing view of it, and holds its flEpContainer
 * FrameLayout plus an EpGameActivityModel. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. setViewModel is left
 * to a subclass, and getViewModel returns whatever was stored.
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
import com.calrenix.wawa.gameroom.viewmodel.EpGameActivityModel;

/**
 * Holds the views with ids in ep_game_activity_lay and the view model.
 */
public abstract class EpGameActivityLayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEpContainer;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected EpGameActivityModel mViewModel;

  /**
   * Receives the container that the subclass found by id.
   */
  protected EpGameActivityLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEpContainer = flEpContainer;
  }

  public abstract void setViewModel(@Nullable EpGameActivityModel viewModel);

  @Nullable
  public EpGameActivityModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EpGameActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpGameActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpGameActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only for a binding created for ep_game_activity_lay.
    return (EpGameActivityLayBinding)inflateInternal(inflater, R.layout.ep_game_activity_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EpGameActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EpGameActivityLayBinding)inflateInternal(inflater, R.layout.ep_game_activity_lay, null, false, component);
  }

  public static EpGameActivityLayBinding bind(@NonNull View view) {
    // The view must be the root of ep_game_activity_lay, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpGameActivityLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpGameActivityLayBinding)bind(component, view, R.layout.ep_game_activity_lay);
  }
}
