/*
 * Abstract binding for the activity_buyu_room layout. It holds the layout's views as final fields,
 * along with a bindable GameRoomActivityViewModel whose setter is left to the concrete subclass.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_buyu_room. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel;

public abstract class ActivityBuyuRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout grabReplaced;

  @NonNull
  public final LinearLayout roomDetail;

  @NonNull
  public final FrameLayout roomDetailReplaced;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Set through setViewModel; null until then.
   */
  @Bindable
  protected GameRoomActivityViewModel mViewModel;

  /**
   * The four views arrive already located, so each field is non-null from construction and never
   * reassigned.
   */
  protected ActivityBuyuRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout grabReplaced, LinearLayout roomDetail, FrameLayout roomDetailReplaced,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grabReplaced = grabReplaced;
    this.roomDetail = roomDetail;
    this.roomDetailReplaced = roomDetailReplaced;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable GameRoomActivityViewModel viewModel);

  @Nullable
  public GameRoomActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static ActivityBuyuRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied.
   */
  @NonNull
  public static ActivityBuyuRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyuRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyuRoomBinding>inflateInternal(inflater, R.layout.activity_buyu_room, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBuyuRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyuRoomBinding>inflateInternal(inflater, R.layout.activity_buyu_room, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_buyu_room, using the default component.
   */
  public static ActivityBuyuRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyuRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyuRoomBinding)bind(component, view, R.layout.activity_buyu_room);
  }
}
