/*
 * Declares the typed handle for the fragment_pc_auto_ic_panel layout. It holds fifteen final view
 * fields, set once by the constructor, and a nullable view model slot written by a subclass
 * through setViewModel. Its entry points match the home layout's binding class: inflate overloads
 * build the layout, and bind wraps a view already built from it. Every route ends in
 * ViewDataBinding, which supplies the concrete instance.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.PCAutoICPanelFragmentViewModel;

/**
 * Views are exposed as public final fields, fixed after construction; only their content changes
 * later.
 */
public abstract class FragmentPcAutoIcPanelBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup autoModeGroup;

  @NonNull
  public final SeekBar chooseCoinBar;

  @NonNull
  public final LinearLayout groupIcSpeed;

  @NonNull
  public final LinearLayout groupIcTotal;

  @NonNull
  public final LinearLayout llAutoModeGroup;

  @NonNull
  public final RadioButton radioMountFire;

  @NonNull
  public final RadioButton radioScanFire;

  @NonNull
  public final RadioButton radioStaticFire;

  @NonNull
  public final RelativeLayout rlAutoroot;

  @NonNull
  public final SeekBar seekbarIcSpeed;

  @NonNull
  public final Switch switchBgOpen;

  @NonNull
  public final Switch switchIcOpen;

  @NonNull
  public final TextView textIcSpeed;

  @NonNull
  public final TextView textIcTotal;

  @NonNull
  public final TextView tvAutoicTip;

  @Bindable
  protected PCAutoICPanelFragmentViewModel mViewModel;

  /**
   * Arguments are stored by position into the fields of the same name. The three RadioButtons, two
   * SeekBars, two Switches, three LinearLayouts and three TextViews must arrive in this order.
   * Swapping two of the same type would compile and attach the wrong view.
   */
  protected FragmentPcAutoIcPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup autoModeGroup, SeekBar chooseCoinBar,
      LinearLayout groupIcSpeed, LinearLayout groupIcTotal, LinearLayout llAutoModeGroup,
      RadioButton radioMountFire, RadioButton radioScanFire, RadioButton radioStaticFire,
      RelativeLayout rlAutoroot, SeekBar seekbarIcSpeed, Switch switchBgOpen, Switch switchIcOpen,
      TextView textIcSpeed, TextView textIcTotal, TextView tvAutoicTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoModeGroup = autoModeGroup;
    this.chooseCoinBar = chooseCoinBar;
    this.groupIcSpeed = groupIcSpeed;
    this.groupIcTotal = groupIcTotal;
    this.llAutoModeGroup = llAutoModeGroup;
    this.radioMountFire = radioMountFire;
    this.radioScanFire = radioScanFire;
    this.radioStaticFire = radioStaticFire;
    this.rlAutoroot = rlAutoroot;
    this.seekbarIcSpeed = seekbarIcSpeed;
    this.switchBgOpen = switchBgOpen;
    this.switchIcOpen = switchIcOpen;
    this.textIcSpeed = textIcSpeed;
    this.textIcTotal = textIcTotal;
    this.tvAutoicTip = tvAutoicTip;
  }

  public abstract void setViewModel(@Nullable PCAutoICPanelFragmentViewModel viewModel);

  @Nullable
  public PCAutoICPanelFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, the caller must add getRoot() to a
   * parent itself.
   */
  @NonNull
  public static FragmentPcAutoIcPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root comes back detached.
   */
  @NonNull
  public static FragmentPcAutoIcPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPcAutoIcPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads end in inflateInternal with this layout id, which decides
    // what gets built.
    return ViewDataBinding.<FragmentPcAutoIcPanelBinding>inflateInternal(inflater, R.layout.fragment_pc_auto_ic_panel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPcAutoIcPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPcAutoIcPanelBinding>inflateInternal(inflater, R.layout.fragment_pc_auto_ic_panel, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static FragmentPcAutoIcPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPcAutoIcPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_pc_auto_ic_panel.
    return (FragmentPcAutoIcPanelBinding)bind(component, view, R.layout.fragment_pc_auto_ic_panel);
  }
}
