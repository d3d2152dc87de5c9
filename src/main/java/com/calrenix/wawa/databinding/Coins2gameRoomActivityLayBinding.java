/*
 * Types the eight views of coins2game_room_activity_lay and holds the CoinsGoldGameActivityVm they
 * are bound to. The static factories inflate or bind that layout through the data binding runtime.
 * Coins2gameRoomActivityLayBindingImpl supplies the constructor arguments and the setViewModel
 * body that stores the model getViewModel returns.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.CoinsGoldGameActivityVm;

public abstract class Coins2gameRoomActivityLayBinding extends ViewDataBinding {
  /**
   * btnBack, grabReplaced and llGameMenu are found by id only, while imNobleTitle, imPkgame,
   * spinnerGameset and tvGameTitle are the views Coins2gameRoomActivityLayBindingImpl updates from
   * the view model.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout grabReplaced;

  @NonNull
  public final ImageView imNobleTitle;

  @NonNull
  public final ImageView imPkgame;

  @NonNull
  public final LinearLayout llGameMenu;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * spinnerGameset is typed as plain View; it receives the same click command as imNobleTitle.
   */
  @NonNull
  public final View spinnerGameset;

  @NonNull
  public final TextView tvGameTitle;

  /**
   * Written by setViewModel in the Impl, which then marks the view-model dirty bit and requests a
   * rebind.
   */
  @Bindable
  protected CoinsGoldGameActivityVm mViewModel;

  /**
   * _localFieldCount is the number of observable slots; the Impl passes 2, one for iconPkVisible
   * and one for roomTitle.
   */
  protected Coins2gameRoomActivityLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, FrameLayout grabReplaced, ImageView imNobleTitle,
      ImageView imPkgame, LinearLayout llGameMenu, RelativeLayout rootLayout, View spinnerGameset,
      TextView tvGameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.grabReplaced = grabReplaced;
    this.imNobleTitle = imNobleTitle;
    this.imPkgame = imPkgame;
    this.llGameMenu = llGameMenu;
    this.rootLayout = rootLayout;
    this.spinnerGameset = spinnerGameset;
    this.tvGameTitle = tvGameTitle;
  }

  public abstract void setViewModel(@Nullable CoinsGoldGameActivityVm viewModel);

  @Nullable
  public CoinsGoldGameActivityVm getViewModel() {
    return mViewModel;
  }

  /**
   * Resolves the default component and delegates, so the public inflate paths all end in
   * inflateInternal with R.layout.coins2game_room_activity_lay.
   */
  @NonNull
  public static Coins2gameRoomActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Coins2gameRoomActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree of this layout using the default component.
   */
  public static Coins2gameRoomActivityLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Coins2gameRoomActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Coins2gameRoomActivityLayBinding>inflateInternal(inflater, R.layout.coins2game_room_activity_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Coins2gameRoomActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Coins2gameRoomActivityLayBinding>inflateInternal(inflater, R.layout.coins2game_room_activity_lay, null, false, component);
  }

  @Deprecated
  public static Coins2gameRoomActivityLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this class.
    return (Coins2gameRoomActivityLayBinding)bind(component, view, R.layout.coins2game_room_activity_lay);
  }
}
