/*
 * Declares the view references and bindable view model for the gem game activity layout
 * gem_game_activity_lay. It holds the root RelativeLayout and a FrameLayout, both assigned once by
 * the subclass constructor. The static inflate and bind methods pass this layout's resource id to
 * the data binding library, using the default component when none is given. The subclass must
 * implement setViewModel.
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
import com.calrenix.wawa.gameroom.viewmodel.GemGameActivityViewModel;

public abstract class GemGameActivityLayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout grabReplaced;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * This stays null until a subclass's setViewModel assigns it. getViewModel only returns the
   * stored reference.
   */
  @Bindable
  protected GemGameActivityViewModel mViewModel;

  /**
   * The subclass passes grabReplaced first and the root second. Both are typed as layouts, so the
   * casts are checked at runtime.
   */
  protected GemGameActivityLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout grabReplaced, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grabReplaced = grabReplaced;
    this.rootLayout = rootLayout;
  }

  /**
   * The implementation decides whether setting the model triggers any rebind.
   */
  public abstract void setViewModel(@Nullable GemGameActivityViewModel viewModel);

  @Nullable
  public GemGameActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GemGameActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GemGameActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GemGameActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is passed as null with attachToRoot false, so the caller adds the view.
    return ViewDataBinding.<GemGameActivityLayBinding>inflateInternal(inflater, R.layout.gem_game_activity_lay, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GemGameActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<GemGameActivityLayBinding>inflateInternal(inflater, R.layout.gem_game_activity_lay, root, attachToRoot, component);
  }

  public static GemGameActivityLayBinding bind(@NonNull View view) {
    // This binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GemGameActivityLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being of this type.
    return (GemGameActivityLayBinding)bind(component, view, R.layout.gem_game_activity_lay);
  }
}
