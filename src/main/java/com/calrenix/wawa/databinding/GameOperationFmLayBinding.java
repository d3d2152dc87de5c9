/*
 * Exposes sixteen id views of game_operation_fm_lay, six LinearLayouts and ten TextViews, as final
 * fields, and holds a GameOperationFmVM in a bindable field. All view references arrive through
 * the protected constructor from a concrete subclass that maps the layout. The view model is
 * written through the abstract setViewModel and read through getViewModel. The static inflate and
 * bind overloads without a component substitute DataBindingUtil.getDefaultComponent() and forward
 * to the component-taking overloads, which inflate or bind this layout's id through
 * ViewDataBinding.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.viewmodel.GameOperationFmVM;

/**
 * Binding for game_operation_fm_lay: its views with ids, and the GameOperationFmVM variable
 * viewModel.
 */
public abstract class GameOperationFmLayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAutofireset;

  @NonNull
  public final LinearLayout llBackupVideoplayerSet;

  @NonNull
  public final LinearLayout llEffectdanmuSet;

  @NonNull
  public final LinearLayout llGameOperationRoot;

  @NonNull
  public final LinearLayout llPlayerdanmuSet;

  @NonNull
  public final LinearLayout llPrizedanmuSet;

  @NonNull
  public final TextView tvAutofireSwitchTips;

  @NonNull
  public final TextView tvAutofireTitleTips;

  @NonNull
  public final TextView tvBackupVideoplayerSwitchTips;

  @NonNull
  public final TextView tvBackupVideoplayerTitle;

  @NonNull
  public final TextView tvEffectdanmuSwitchTips;

  @NonNull
  public final TextView tvEffectdanmuTitle;

  @NonNull
  public final TextView tvPlayerdanmuSwitchTips;

  @NonNull
  public final TextView tvPlayerdanmuTitle;

  @NonNull
  public final TextView tvPrizedanmuSwitchTips;

  @NonNull
  public final TextView tvPrizedanmuTitleTips;

  @Bindable
  protected GameOperationFmVM mViewModel;

  /**
   * The sixteen view parameters are in the fields' alphabetical order. Six share the LinearLayout
   * type and ten the TextView type, so a subclass that puts two same-typed views in the wrong
   * places still compiles and only shows the error at run time; its argument list must mirror this
   * one.
   */
  protected GameOperationFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAutofireset, LinearLayout llBackupVideoplayerSet,
      LinearLayout llEffectdanmuSet, LinearLayout llGameOperationRoot,
      LinearLayout llPlayerdanmuSet, LinearLayout llPrizedanmuSet, TextView tvAutofireSwitchTips,
      TextView tvAutofireTitleTips, TextView tvBackupVideoplayerSwitchTips,
      TextView tvBackupVideoplayerTitle, TextView tvEffectdanmuSwitchTips,
      TextView tvEffectdanmuTitle, TextView tvPlayerdanmuSwitchTips, TextView tvPlayerdanmuTitle,
      TextView tvPrizedanmuSwitchTips, TextView tvPrizedanmuTitleTips) {
    // localFieldCount tells ViewDataBinding how many observable fields this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAutofireset = llAutofireset;
    this.llBackupVideoplayerSet = llBackupVideoplayerSet;
    this.llEffectdanmuSet = llEffectdanmuSet;
    this.llGameOperationRoot = llGameOperationRoot;
    this.llPlayerdanmuSet = llPlayerdanmuSet;
    this.llPrizedanmuSet = llPrizedanmuSet;
    this.tvAutofireSwitchTips = tvAutofireSwitchTips;
    this.tvAutofireTitleTips = tvAutofireTitleTips;
    this.tvBackupVideoplayerSwitchTips = tvBackupVideoplayerSwitchTips;
    this.tvBackupVideoplayerTitle = tvBackupVideoplayerTitle;
    this.tvEffectdanmuSwitchTips = tvEffectdanmuSwitchTips;
    this.tvEffectdanmuTitle = tvEffectdanmuTitle;
    this.tvPlayerdanmuSwitchTips = tvPlayerdanmuSwitchTips;
    this.tvPlayerdanmuTitle = tvPlayerdanmuTitle;
    this.tvPrizedanmuSwitchTips = tvPrizedanmuSwitchTips;
    this.tvPrizedanmuTitleTips = tvPrizedanmuTitleTips;
  }

  /**
   * Whether a new value also schedules a rebind is up to the subclass.
   */
  public abstract void setViewModel(@Nullable GameOperationFmVM viewModel);

  @Nullable
  public GameOperationFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameOperationFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameOperationFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GameOperationFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameOperationFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only takes layout params from it.
    return ViewDataBinding.<GameOperationFmLayBinding>inflateInternal(inflater, R.layout.game_operation_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameOperationFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root are not applied and the
    // view stays detached.
    return ViewDataBinding.<GameOperationFmLayBinding>inflateInternal(inflater, R.layout.game_operation_fm_lay, null, false, component);
  }

  @Deprecated
  public static GameOperationFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from game_operation_fm_lay.
    return (GameOperationFmLayBinding)bind(component, view, R.layout.game_operation_fm_lay);
  }
}
