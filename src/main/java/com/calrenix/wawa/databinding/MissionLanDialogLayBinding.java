/*
 * Holds typed references to ten views of the mission_lan_dialog_lay layout and creates instances
 * by inflating that layout or by attaching to an inflated view. It declares no binding variables,
 * so it only saves callers from looking views up by id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with the layout id.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrenix.wawa.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MissionLanDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btFirstTab;

  @NonNull
  public final TextView btSecondTab;

  /**
   * The implementation fills this from slot 0, so it is the same RelativeLayout that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final LinearLayout dialogTag;

  @NonNull
  public final LinearLayout llTabTop;

  @NonNull
  public final TabLayout missionTab;

  @NonNull
  public final ViewPager2 rankVp;

  @NonNull
  public final RelativeLayout rlLeftEmpty;

  @NonNull
  public final RelativeLayout rlRankRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned in declaration order, and a subclass must pass them in that same order.
   */
  protected MissionLanDialogLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btFirstTab, TextView btSecondTab, RelativeLayout dialogRoot, LinearLayout dialogTag,
      LinearLayout llTabTop, TabLayout missionTab, ViewPager2 rankVp, RelativeLayout rlLeftEmpty,
      RelativeLayout rlRankRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFirstTab = btFirstTab;
    this.btSecondTab = btSecondTab;
    this.dialogRoot = dialogRoot;
    this.dialogTag = dialogTag;
    this.llTabTop = llTabTop;
    this.missionTab = missionTab;
    this.rankVp = rankVp;
    this.rlLeftEmpty = rlLeftEmpty;
    this.rlRankRoot = rlRankRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MissionLanDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionLanDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MissionLanDialogLayBinding>inflateInternal(inflater, R.layout.mission_lan_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  public static MissionLanDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionLanDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<MissionLanDialogLayBinding>inflateInternal(inflater, R.layout.mission_lan_dialog_lay, null, false, component);
  }

  public static MissionLanDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionLanDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (MissionLanDialogLayBinding)bind(component, view, R.layout.mission_lan_dialog_lay);
  }
}
