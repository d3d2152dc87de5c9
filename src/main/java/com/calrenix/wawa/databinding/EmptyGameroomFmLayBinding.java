/*
 * Inflates empty_gameroom_fm_lay, or binds an existing view of it, and holds its stream_replaced
 * container plus a PortraitGameRoomFragmentViewModel. A subclass implements setViewModel. In
 * EmptyGameroomFmLayBindingImpl that call stores the model and schedules a rebind, which copies
 * the model's video loading tip text and visibility into the layout. The static overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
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
import com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel;

/**
 * Binding for empty_gameroom_fm_lay: its views with ids, and the PortraitGameRoomFragmentViewModel
 * variable viewModel.
 */
public abstract class EmptyGameroomFmLayBinding extends ViewDataBinding {
  /**
   * Container taken from the inflated layout by id.
   */
  @NonNull
  public final FrameLayout streamReplaced;

  /**
   * Read by the subclass's executeBindings. When it is null, the tip text is set to null and the
   * visibility to 0.
   */
  @Bindable
  protected PortraitGameRoomFragmentViewModel mViewModel;

  /**
   * The subclass passes 2 here, one slot for each of the two observable fields it watches on the
   * view model.
   */
  protected EmptyGameroomFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout streamReplaced) {
    super(_bindingComponent, _root, _localFieldCount);
    this.streamReplaced = streamReplaced;
  }

  /**
   * In the subclass, setting it schedules a new binding pass, so it can be called again to swap
   * models.
   */
  public abstract void setViewModel(@Nullable PortraitGameRoomFragmentViewModel viewModel);

  @Nullable
  public PortraitGameRoomFragmentViewModel getViewModel() {
    // Returns the last model set, or null.
    return mViewModel;
  }

  @NonNull
  public static EmptyGameroomFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyGameroomFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyGameroomFmLayBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyGameroomFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of inflateInternal.
    return ViewDataBinding.<EmptyGameroomFmLayBinding>inflateInternal(inflater, R.layout.empty_gameroom_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmptyGameroomFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyGameroomFmLayBinding>inflateInternal(inflater, R.layout.empty_gameroom_fm_lay, null, false, component);
  }

  @Deprecated
  public static EmptyGameroomFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from empty_gameroom_fm_lay.
    return (EmptyGameroomFmLayBinding)bind(component, view, R.layout.empty_gameroom_fm_lay);
  }
}
