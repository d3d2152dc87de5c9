/*
 * Holds typed references to the 31 views with ids in auto_play_for_langame_set_dialog_lay, and
 * offers static ways to inflate that layout or bind an existing view of it. The constructor only
 * stores the views it is given; AutoPlayForLangameSetDialogLayBindingImpl supplies them from its
 * bindings array. Because the binding has no variables, callers work on the views directly, such
 * as the SeekBar insertCoinBar or the many TextViews. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Binding for auto_play_for_langame_set_dialog_lay. It declares no variables; callers fill its
 * views directly.
 */
public abstract class AutoPlayForLangameSetDialogLayBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, not in layout order, and the constructor
   * takes them in that same order.
   */
  @NonNull
  public final ImageView imAutoPlayClose;

  @NonNull
  public final ImageView imAutoPlayOpen;

  @NonNull
  public final ImageView imFireplayLeftrightOpen;

  @NonNull
  public final ImageView imFireplayLrClose;

  @NonNull
  public final ImageView imGemfireGoClose;

  @NonNull
  public final ImageView imGemfireGoOpen;

  @NonNull
  public final ImageView imInbackPlayClose;

  @NonNull
  public final ImageView imInbackPlayOpen;

  @NonNull
  public final ImageView imLangameopCancel;

  /**
   * The only SeekBar; every other field is an ImageView, a LinearLayout or a TextView.
   */
  @NonNull
  public final SeekBar insertCoinBar;

  @NonNull
  public final LinearLayout llAutoPlayClose;

  @NonNull
  public final LinearLayout llAutoPlayOpen;

  @NonNull
  public final LinearLayout llFireplayLeftrightOpen;

  @NonNull
  public final LinearLayout llFireplayLr;

  @NonNull
  public final LinearLayout llFireplayLrClose;

  @NonNull
  public final LinearLayout llGemGo;

  @NonNull
  public final LinearLayout llGemfireGoClose;

  @NonNull
  public final LinearLayout llGemfireGoOpen;

  @NonNull
  public final LinearLayout llInbackPlayClose;

  @NonNull
  public final LinearLayout llInbackPlayOpen;

  @NonNull
  public final TextView tvAutoPlayClose;

  @NonNull
  public final TextView tvAutoPlayOpen;

  @NonNull
  public final TextView tvAutofireTips;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGemfireGoClose;

  @NonNull
  public final TextView tvGemfireGoOpen;

  @NonNull
  public final TextView tvInbackPlayClose;

  @NonNull
  public final TextView tvInbackPlayOpen;

  @NonNull
  public final TextView tvInsertcoinRighttips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional. Swapping two of the same type still compiles but wires the wrong
   * view, so AutoPlayForLangameSetDialogLayBindingImpl must keep this exact order.
   */
  protected AutoPlayForLangameSetDialogLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imAutoPlayClose, ImageView imAutoPlayOpen,
      ImageView imFireplayLeftrightOpen, ImageView imFireplayLrClose, ImageView imGemfireGoClose,
      ImageView imGemfireGoOpen, ImageView imInbackPlayClose, ImageView imInbackPlayOpen,
      ImageView imLangameopCancel, SeekBar insertCoinBar, LinearLayout llAutoPlayClose,
      LinearLayout llAutoPlayOpen, LinearLayout llFireplayLeftrightOpen, LinearLayout llFireplayLr,
      LinearLayout llFireplayLrClose, LinearLayout llGemGo, LinearLayout llGemfireGoClose,
      LinearLayout llGemfireGoOpen, LinearLayout llInbackPlayClose, LinearLayout llInbackPlayOpen,
      TextView tvAutoPlayClose, TextView tvAutoPlayOpen, TextView tvAutofireTips,
      TextView tvBottomTips, TextView tvConfirm, TextView tvGemfireGoClose,
      TextView tvGemfireGoOpen, TextView tvInbackPlayClose, TextView tvInbackPlayOpen,
      TextView tvInsertcoinRighttips, TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observables a subclass may register; the
    // Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imAutoPlayClose = imAutoPlayClose;
    this.imAutoPlayOpen = imAutoPlayOpen;
    this.imFireplayLeftrightOpen = imFireplayLeftrightOpen;
    this.imFireplayLrClose = imFireplayLrClose;
    this.imGemfireGoClose = imGemfireGoClose;
    this.imGemfireGoOpen = imGemfireGoOpen;
    this.imInbackPlayClose = imInbackPlayClose;
    this.imInbackPlayOpen = imInbackPlayOpen;
    this.imLangameopCancel = imLangameopCancel;
    this.insertCoinBar = insertCoinBar;
    this.llAutoPlayClose = llAutoPlayClose;
    this.llAutoPlayOpen = llAutoPlayOpen;
    this.llFireplayLeftrightOpen = llFireplayLeftrightOpen;
    this.llFireplayLr = llFireplayLr;
    this.llFireplayLrClose = llFireplayLrClose;
    this.llGemGo = llGemGo;
    this.llGemfireGoClose = llGemfireGoClose;
    this.llGemfireGoOpen = llGemfireGoOpen;
    this.llInbackPlayClose = llInbackPlayClose;
    this.llInbackPlayOpen = llInbackPlayOpen;
    this.tvAutoPlayClose = tvAutoPlayClose;
    this.tvAutoPlayOpen = tvAutoPlayOpen;
    this.tvAutofireTips = tvAutofireTips;
    this.tvBottomTips = tvBottomTips;
    this.tvConfirm = tvConfirm;
    this.tvGemfireGoClose = tvGemfireGoClose;
    this.tvGemfireGoOpen = tvGemfireGoOpen;
    this.tvInbackPlayClose = tvInbackPlayClose;
    this.tvInbackPlayOpen = tvInbackPlayOpen;
    this.tvInsertcoinRighttips = tvInsertcoinRighttips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AutoPlayForLangameSetDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params and, when attachToRoot is true, also
    // receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutoPlayForLangameSetDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent layout params and is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AutoPlayForLangameSetDialogLayBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout; the component defaults as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoPlayForLangameSetDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.auto_play_for_langame_set_dialog_lay and returns the
    // binding created for it.
    return ViewDataBinding.<AutoPlayForLangameSetDialogLayBinding>inflateInternal(inflater, R.layout.auto_play_for_langame_set_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AutoPlayForLangameSetDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutoPlayForLangameSetDialogLayBinding>inflateInternal(inflater, R.layout.auto_play_for_langame_set_dialog_lay, null, false, component);
  }

  @Deprecated
  public static AutoPlayForLangameSetDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from auto_play_for_langame_set_dialog_lay.
    return (AutoPlayForLangameSetDialogLayBinding)bind(component, view, R.layout.auto_play_for_langame_set_dialog_lay);
  }
}
