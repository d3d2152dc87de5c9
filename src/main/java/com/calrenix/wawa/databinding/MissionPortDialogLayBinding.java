/*
 * Holds typed references to six views of the mission_port_dialog_lay layout and creates instances
 * by inflating it or by attaching to a view that was already inflated from it. With no binding
 * variables declared, the class acts as a typed view holder. Its views are final and set once by
 * the constructor in declaration order. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which call
 * ViewDataBinding with the layout id.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrenix.wawa.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MissionPortDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btFirstTab;

  @NonNull
  public final TextView btSecondTab;

  @NonNull
  public final LinearLayout llTabTop;

  @NonNull
  public final TabLayout missionTab;

  @NonNull
  public final ViewPager2 rankVp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored in the order given, so callers must pass them in exactly this sequence.
   */
  protected MissionPortDialogLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btFirstTab, TextView btSecondTab, LinearLayout llTabTop, TabLayout missionTab,
      ViewPager2 rankVp, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFirstTab = btFirstTab;
    this.btSecondTab = btSecondTab;
    this.llTabTop = llTabTop;
    this.missionTab = missionTab;
    this.rankVp = rankVp;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MissionPortDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; a non-null root also
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionPortDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MissionPortDialogLayBinding>inflateInternal(inflater, R.layout.mission_port_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  public static MissionPortDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionPortDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is never attached.
    return ViewDataBinding.<MissionPortDialogLayBinding>inflateInternal(inflater, R.layout.mission_port_dialog_lay, null, false, component);
  }

  public static MissionPortDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionPortDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (MissionPortDialogLayBinding)bind(component, view, R.layout.mission_port_dialog_lay);
  }
}
