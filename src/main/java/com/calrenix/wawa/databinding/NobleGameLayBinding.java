/*
 * Binding for noble_game_lay, a layout with no views that have ids and no variables, so the
 * binding exposes only its root. The static inflate methods create it from the layout resource,
 * and the bind methods attach it to an already inflated view. Where no component is given they
 * pass the default one, and each casts the result.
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
 * Binding of noble_game_lay, whose only view is the root. The layout declares no variables.
 */
public abstract class NobleGameLayBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  protected NobleGameLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NobleGameLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NobleGameLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NobleGameLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NobleGameLayBinding)inflateInternal(inflater, R.layout.noble_game_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NobleGameLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NobleGameLayBinding)inflateInternal(inflater, R.layout.noble_game_lay, null, false, component);
  }

  /**
   * Expects a view inflated from noble_game_lay and uses the default component.
   */
  public static NobleGameLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NobleGameLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (NobleGameLayBinding)bind(component, view, R.layout.noble_game_lay);
  }
}
