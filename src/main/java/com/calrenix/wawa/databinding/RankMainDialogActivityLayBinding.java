/*
 * Wraps the rank_main_dialog_activity_lay layout, exposing a FrameLayout and a cancel view that is
 * typed only as View, so any view class can fill it. The static inflate and bind factories add the
 * default component when none is given and defer to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and cast the
 * result.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public abstract class RankMainDialogActivityLayBinding extends ViewDataBinding {
  @NonNull
  public final View btCancel;

  @NonNull
  public final FrameLayout mainRoot;

  /**
   * The subclass passes bindings[2] for btCancel and bindings[1] for mainRoot.
   */
  protected RankMainDialogActivityLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btCancel, FrameLayout mainRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.mainRoot = mainRoot;
  }

  @NonNull
  public static RankMainDialogActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankMainDialogActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree has no parent until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankMainDialogActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RankMainDialogActivityLayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.rank_main_dialog_activity_lay, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RankMainDialogActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RankMainDialogActivityLayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.rank_main_dialog_activity_lay, root, attachToRoot, component);
  }

  public static RankMainDialogActivityLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankMainDialogActivityLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view must come from rank_main_dialog_activity_lay.
    return (RankMainDialogActivityLayBinding)ViewDataBinding.bind(component, view, R.layout.rank_main_dialog_activity_lay);
  }
}
