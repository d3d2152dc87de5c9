/*
 * Gives typed access to the views of get_game_card_lan_dialog_lay and declares no bindable
 * variables. The static inflate and bind methods pass that layout id to the data binding library.
 * The library builds the concrete binding and hands each view to the protected constructor. The
 * views include two tab texts, a tab strip, a pager, and title, rule and tip texts inside the
 * dialog's root layout.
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

/**
 * Unlike the gem fragment binding, this class declares no view model, so callers only read the
 * view fields.
 */
public abstract class GetGameCardLanDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btFirstTab;

  @NonNull
  public final TextView btSecondTab;

  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final LinearLayout dialogTag;

  @NonNull
  public final LinearLayout llTabTop;

  @NonNull
  public final RelativeLayout rlLeftEmpty;

  @NonNull
  public final RelativeLayout rlRankRoot;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvGetCardRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * The tab strip and the pager below are separate fields, and this class does not link them to
   * each other. The code using the binding has to connect them.
   */
  @NonNull
  public final TabLayout viewTab;

  @NonNull
  public final ViewPager2 viewVp;

  /**
   * The arguments are positional and several share a type, such as TextView or RelativeLayout. The
   * subclass must pass them in exactly this order, or views end up in the wrong fields without a
   * compile error.
   */
  protected GetGameCardLanDialogLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btFirstTab, TextView btSecondTab, RelativeLayout dialogRoot, LinearLayout dialogTag,
      LinearLayout llTabTop, RelativeLayout rlLeftEmpty, RelativeLayout rlRankRoot,
      TextView tvBottomTips, TextView tvGetCardRule, TextView tvTitle, TabLayout viewTab,
      ViewPager2 viewVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFirstTab = btFirstTab;
    this.btSecondTab = btSecondTab;
    this.dialogRoot = dialogRoot;
    this.dialogTag = dialogTag;
    this.llTabTop = llTabTop;
    this.rlLeftEmpty = rlLeftEmpty;
    this.rlRankRoot = rlRankRoot;
    this.tvBottomTips = tvBottomTips;
    this.tvGetCardRule = tvGetCardRule;
    this.tvTitle = tvTitle;
    this.viewTab = viewTab;
    this.viewVp = viewVp;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
   * tree is added to root or root only supplies layout params.
   */
  @NonNull
  public static GetGameCardLanDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component and inflates get_game_card_lan_dialog_lay
   * through inflateInternal.
   */
  @Deprecated
  @NonNull
  public static GetGameCardLanDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GetGameCardLanDialogLayBinding>inflateInternal(inflater, R.layout.get_game_card_lan_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  public static GetGameCardLanDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetGameCardLanDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag leave the returned root view without a parent. The
    // caller must add it to a container, such as a dialog window.
    return ViewDataBinding.<GetGameCardLanDialogLayBinding>inflateInternal(inflater, R.layout.get_game_card_lan_dialog_lay, null, false, component);
  }

  /**
   * Wraps an already inflated root view of this layout instead of creating a new tree.
   */
  public static GetGameCardLanDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetGameCardLanDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the library returns for this layout id.
    return (GetGameCardLanDialogLayBinding)bind(component, view, R.layout.get_game_card_lan_dialog_lay);
  }
}
