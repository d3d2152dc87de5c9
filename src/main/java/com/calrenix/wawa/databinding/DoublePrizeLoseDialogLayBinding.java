/*
 * Gives typed access to the four views with ids in double_prize_lose_dialog_lay: two plain views
 * and two text views. Callers first get the binding from the static methods, either inflating the
 * layout or binding an existing view of it. They then read btLeft, btRight, tvMsg and tvTitle and
 * set the content themselves. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those go
 * through ViewDataBinding.inflateInternal or bind.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Binding for double_prize_lose_dialog_lay. It declares no variables; callers fill its views
 * directly.
 */
public abstract class DoublePrizeLoseDialogLayBinding extends ViewDataBinding {
  /**
   * btLeft and btRight are typed as plain View, so only View methods such as setOnClickListener
   * are available without a cast.
   */
  @NonNull
  public final View btLeft;

  @NonNull
  public final View btRight;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views it found by id. The order of these parameters decides which
   * found view ends up in which field.
   */
  protected DoublePrizeLoseDialogLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btLeft, View btRight, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DoublePrizeLoseDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true it also becomes the parent the
    // layout is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoublePrizeLoseDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component, so any component set through DataBindingUtil.setDefaultComponent
   * reaches the binding.
   */
  public static DoublePrizeLoseDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoublePrizeLoseDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.double_prize_lose_dialog_lay and returns the binding created for it.
    return ViewDataBinding.<DoublePrizeLoseDialogLayBinding>inflateInternal(inflater, R.layout.double_prize_lose_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DoublePrizeLoseDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoublePrizeLoseDialogLayBinding>inflateInternal(inflater, R.layout.double_prize_lose_dialog_lay, null, false, component);
  }

  @Deprecated
  public static DoublePrizeLoseDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from double_prize_lose_dialog_lay.
    return (DoublePrizeLoseDialogLayBinding)bind(component, view, R.layout.double_prize_lose_dialog_lay);
  }
}
