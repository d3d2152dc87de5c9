/*
 * Binds the twojaw_gameroom_lay layout, exposing its single FrameLayout and a slot for a
 * GameRoomActivityViewModel. The inflate and bind helpers pass R.layout.twojaw_gameroom_lay to
 * ViewDataBinding, using DataBindingUtil's default component unless the caller supplies one.
 * TwojawGameroomLayBindingImpl implements setViewModel and builds the instance.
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

public abstract class TwojawGameroomLayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout twojawActivityLay;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as stored.
   */
  @Bindable
  protected GameRoomActivityViewModel mViewModel;

  /**
   * The one view argument is stored in the final field after the base constructor has recorded the
   * component, root and local field count.
   */
  protected TwojawGameroomLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout twojawActivityLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twojawActivityLay = twojawActivityLay;
  }

  public abstract void setViewModel(@Nullable GameRoomActivityViewModel viewModel);

  @Nullable
  public GameRoomActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TwojawGameroomLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwojawGameroomLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwojawGameroomLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwojawGameroomLayBinding>inflateInternal(inflater, R.layout.twojaw_gameroom_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TwojawGameroomLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TwojawGameroomLayBinding>inflateInternal(inflater, R.layout.twojaw_gameroom_lay, null, false, component);
  }

  public static TwojawGameroomLayBinding bind(@NonNull View view) {
    // Expects a view inflated from twojaw_gameroom_lay and binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwojawGameroomLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwojawGameroomLayBinding)bind(component, view, R.layout.twojaw_gameroom_lay);
  }
}
