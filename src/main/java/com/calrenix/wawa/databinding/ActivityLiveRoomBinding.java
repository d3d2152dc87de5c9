/*
 * Abstract binding for the activity_live_room layout. It exposes seven views as final fields:
 * three ImageViews, two MyFrameLayout2 containers, the root layout and a scroll view. It also
 * holds a bindable GameRoomActivityViewModel whose setter the subclass supplies. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_live_room, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.custom.MyFrameLayout2;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel;

public abstract class ActivityLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFeedback;

  @NonNull
  public final ImageView btnSound;

  @NonNull
  public final MyFrameLayout2 grabReplaced;

  @NonNull
  public final MyFrameLayout2 infoReplaced;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Set through the subclass's setViewModel; null until then.
   */
  @Bindable
  protected GameRoomActivityViewModel mViewModel;

  /**
   * The views are passed in already located, so each field is non-null from construction and never
   * reassigned.
   */
  protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnFeedback, ImageView btnSound, MyFrameLayout2 grabReplaced,
      MyFrameLayout2 infoReplaced, RelativeLayout rootLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFeedback = btnFeedback;
    this.btnSound = btnSound;
    this.grabReplaced = grabReplaced;
    this.infoReplaced = infoReplaced;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable GameRoomActivityViewModel viewModel);

  @Nullable
  public GameRoomActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the inflated view to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's layout parameters in the XML are not applied.
   */
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached for the caller to add.
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from activity_live_room, using the default component.
   */
  public static ActivityLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveRoomBinding)bind(component, view, R.layout.activity_live_room);
  }
}
