/*
 * Exposes the six id views of game_funchat_dialog_lay as final fields and holds a
 * NobleDialogFragmentVM in a bindable field. Views come in only through the protected constructor,
 * which a concrete subclass calls after mapping the layout. The view model goes in through the
 * abstract setViewModel and comes out through getViewModel. Static inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that call inflateInternal or bind with this layout's id.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.nobletitle.viewmodel.NobleDialogFragmentVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for game_funchat_dialog_lay: its views with ids, and the NobleDialogFragmentVM variable
 * viewModel.
 */
public abstract class GameFunchatDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 chatGamePager;

  @NonNull
  public final FrameLayout flCoins;

  @NonNull
  public final ImageView imNoble;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvUpgrade;

  @Bindable
  protected NobleDialogFragmentVM mViewModel;

  /**
   * View parameters follow the fields' alphabetical order. tvCoins and tvUpgrade are both
   * TextViews, so a swapped argument in a subclass compiles but binds the wrong view.
   */
  protected GameFunchatDialogLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 chatGamePager, FrameLayout flCoins, ImageView imNoble, TabLayout tab,
      TextView tvCoins, TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatGamePager = chatGamePager;
    this.flCoins = flCoins;
    this.imNoble = imNoble;
    this.tab = tab;
    this.tvCoins = tvCoins;
    this.tvUpgrade = tvUpgrade;
  }

  /**
   * The subclass decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NobleDialogFragmentVM viewModel);

  @Nullable
  public NobleDialogFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameFunchatDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFunchatDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GameFunchatDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFunchatDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<GameFunchatDialogLayBinding>inflateInternal(inflater, R.layout.game_funchat_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameFunchatDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_ attributes on the layout's root are not applied.
    return ViewDataBinding.<GameFunchatDialogLayBinding>inflateInternal(inflater, R.layout.game_funchat_dialog_lay, null, false, component);
  }

  @Deprecated
  public static GameFunchatDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from game_funchat_dialog_lay.
    return (GameFunchatDialogLayBinding)bind(component, view, R.layout.game_funchat_dialog_lay);
  }
}
