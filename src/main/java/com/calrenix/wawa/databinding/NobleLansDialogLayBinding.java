/*
 * Gives typed access to five views of noble_lans_dialog_lay, among them the root RelativeLayout, a
 * FrameLayout and a TextView. Unlike the other bindings here, it carries no view model. Callers
 * bind an existing tree or inflate a new one, and every overload reaches a ViewDataBinding helper
 * with this layout's resource id.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public abstract class NobleLansDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentRoot;

  /**
   * Refers to the layout's root view itself, not to a child.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final LinearLayout dialogTag;

  @NonNull
  public final RelativeLayout rlLeftEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in name order; the subclass picks each one from its bindings array by slot.
   */
  protected NobleLansDialogLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentRoot, RelativeLayout dialogRoot, LinearLayout dialogTag,
      RelativeLayout rlLeftEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.dialogRoot = dialogRoot;
    this.dialogTag = dialogTag;
    this.rlLeftEmpty = rlLeftEmpty;
    this.tvTitle = tvTitle;
  }

  public static NobleLansDialogLayBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one has been set for the app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NobleLansDialogLayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (NobleLansDialogLayBinding)bind(bindingComponent, view, R.layout.noble_lans_dialog_lay);
  }

  @NonNull
  public static NobleLansDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NobleLansDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the returned root must still be added to a container
    // or set as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NobleLansDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NobleLansDialogLayBinding)inflateInternal(inflater, R.layout.noble_lans_dialog_lay, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NobleLansDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (NobleLansDialogLayBinding)inflateInternal(inflater, R.layout.noble_lans_dialog_lay, null, false, bindingComponent);
  }
}
