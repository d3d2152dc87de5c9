/*
 * Holds typed references to the 16 views of the fragment_buyu_game_main layout and to a
 * BuyuGameFragmentViewModel, built on the androidx data binding base class. Instances come from
 * the static inflate methods, which build the tree from R.layout.fragment_buyu_game_main, or from
 * bind, which wraps an existing root view. The constructor fixes every view field once, and the
 * view model is read through getViewModel and set through the abstract setViewModel.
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
import com.calrenix.wawa.custom.MyImageView;
import com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel;

/**
 * Abstract; the static factories return a concrete subclass instance typed as this class.
 */
public abstract class FragmentBuyuGameMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCharge;

  @NonNull
  public final ImageView btnFire;

  @NonNull
  public final RelativeLayout btnGroup;

  @NonNull
  public final ImageView btnIc;

  @NonNull
  public final ImageView btnImprove;

  @NonNull
  public final ImageView btnQuitgame;

  /**
   * Typed as the custom MyImageView, so its own methods are usable without a cast.
   */
  @NonNull
  public final MyImageView btnStartGame;

  @NonNull
  public final TextView coin;

  @NonNull
  public final RelativeLayout controlPanel;

  @NonNull
  public final LinearLayout controlPanelContainer;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView fee;

  @NonNull
  public final RelativeLayout guestPanel;

  @NonNull
  public final TextView queueCount;

  @NonNull
  public final FrameLayout streamReplaced;

  @NonNull
  public final RelativeLayout userDataGroup;

  @Bindable
  protected BuyuGameFragmentViewModel mViewModel;

  /**
   * Each view parameter is copied to the final field of the same name, in declaration order.
   */
  protected FragmentBuyuGameMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCharge, ImageView btnFire, RelativeLayout btnGroup,
      ImageView btnIc, ImageView btnImprove, ImageView btnQuitgame, MyImageView btnStartGame,
      TextView coin, RelativeLayout controlPanel, LinearLayout controlPanelContainer,
      TextView countDownText, TextView fee, RelativeLayout guestPanel, TextView queueCount,
      FrameLayout streamReplaced, RelativeLayout userDataGroup) {
    // The base constructor has to run before any field is assigned; _localFieldCount is the number
    // of observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCharge = btnCharge;
    this.btnFire = btnFire;
    this.btnGroup = btnGroup;
    this.btnIc = btnIc;
    this.btnImprove = btnImprove;
    this.btnQuitgame = btnQuitgame;
    this.btnStartGame = btnStartGame;
    this.coin = coin;
    this.controlPanel = controlPanel;
    this.controlPanelContainer = controlPanelContainer;
    this.countDownText = countDownText;
    this.fee = fee;
    this.guestPanel = guestPanel;
    this.queueCount = queueCount;
    this.streamReplaced = streamReplaced;
    this.userDataGroup = userDataGroup;
  }

  public abstract void setViewModel(@Nullable BuyuGameFragmentViewModel viewModel);

  @Nullable
  public BuyuGameFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBuyuGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuyuGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyuGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_buyu_game_main through inflateInternal and returns its binding.
    return ViewDataBinding.<FragmentBuyuGameMainBinding>inflateInternal(inflater, R.layout.fragment_buyu_game_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBuyuGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the layout's root attributes are not applied.
    return ViewDataBinding.<FragmentBuyuGameMainBinding>inflateInternal(inflater, R.layout.fragment_buyu_game_main, null, false, component);
  }

  public static FragmentBuyuGameMainBinding bind(@NonNull View view) {
    // The view is expected to be the root of an already inflated fragment_buyu_game_main layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyuGameMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this class.
    return (FragmentBuyuGameMainBinding)bind(component, view, R.layout.fragment_buyu_game_main);
  }
}
