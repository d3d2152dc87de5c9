/*
 * Declares every view with an id in the lansgame_fapao_lay layout as public final fields, plus a
 * bindable FaPaoViewModel, for a subclass to fill in. Views are grouped into paired Set/Unset,
 * Open/Close and Bg Open/Close ImageView and TextView fields, LinearLayout rows and Tips text
 * fields. The subclass passes all views through the single constructor, and setViewModel is left
 * abstract for it to implement. The static inflate and bind methods tie the class to
 * R.layout.lansgame_fapao_lay and return the concrete subclass through ViewDataBinding, with the
 * default component used when none is given.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.viewmodel.FaPaoViewModel;

public abstract class LansgameFapaoLayBinding extends ViewDataBinding {
  /**
   * Each of these fields is assigned once in the constructor and is marked non-null, so the
   * subclass must supply every view.
   */
  @NonNull
  public final ImageView imBackupVideoplayerSet;

  @NonNull
  public final ImageView imBackupVideoplayerUnset;

  @NonNull
  public final ImageView imBtwiget;

  @NonNull
  public final ImageView imEffectDanmuSet;

  @NonNull
  public final ImageView imEffectDanmuUnset;

  @NonNull
  public final ImageView imFapaoBgClose;

  @NonNull
  public final ImageView imFapaoBgOpen;

  /**
   * imFapaoOpen and imFapaoClose form a pair next to the imFapaoBgOpen and imFapaoBgClose pair;
   * both pairs have matching TextView fields.
   */
  @NonNull
  public final ImageView imFapaoClose;

  @NonNull
  public final ImageView imFapaoOpen;

  @NonNull
  public final ImageView imGankwiget;

  @NonNull
  public final ImageView imPlayerDanmuSet;

  @NonNull
  public final ImageView imPlayerDanmuUnset;

  @NonNull
  public final ImageView imPrizeDanmuSet;

  @NonNull
  public final ImageView imPrizeDanmuUnset;

  /**
   * The LinearLayout fields are row containers, each named after the setting group of its
   * Set/Unset or Open/Close views.
   */
  @NonNull
  public final LinearLayout llBackupVideoplayerSet;

  @NonNull
  public final LinearLayout llEffectDanmuSet;

  @NonNull
  public final LinearLayout llFapaoBgset;

  @NonNull
  public final LinearLayout llFapaoset;

  @NonNull
  public final LinearLayout llPlayerDanmuSet;

  @NonNull
  public final LinearLayout llPrizeDanmuSet;

  @NonNull
  public final LinearLayout llWigetcontrol;

  /**
   * The fields ending in Tips hold label views and are separate from the clickable Set/Unset
   * TextViews.
   */
  @NonNull
  public final TextView tvBackupVideoTips;

  @NonNull
  public final TextView tvBackupVideoplayerSet;

  @NonNull
  public final TextView tvBackupVideoplayerUnset;

  @NonNull
  public final TextView tvBtoritationTips;

  @NonNull
  public final TextView tvBtwiget;

  @NonNull
  public final TextView tvEffectDanmuSet;

  @NonNull
  public final TextView tvEffectDanmuTips;

  @NonNull
  public final TextView tvEffectDanmuUnset;

  @NonNull
  public final TextView tvFapaoBgClose;

  @NonNull
  public final TextView tvFapaoBgOpen;

  @NonNull
  public final TextView tvFapaoClose;

  @NonNull
  public final TextView tvFapaoOpen;

  @NonNull
  public final TextView tvFapaoTips;

  @NonNull
  public final TextView tvFapaobgTips;

  @NonNull
  public final TextView tvGankwiget;

  @NonNull
  public final TextView tvPlayerDanmuSet;

  @NonNull
  public final TextView tvPlayerDanmuTips;

  @NonNull
  public final TextView tvPlayerDanmuUnset;

  @NonNull
  public final TextView tvPrizeDanmuSet;

  @NonNull
  public final TextView tvPrizeDanmuTips;

  @NonNull
  public final TextView tvPrizeDanmuUnset;

  /**
   * Holds the current view model for subclass bindings and getViewModel. It stays null until
   * setViewModel runs.
   */
  @Bindable
  protected FaPaoViewModel mViewModel;

  /**
   * The parameters are alphabetical within each view type, and a subclass's array casts must
   * follow this exact order or views land in the wrong fields.
   */
  protected LansgameFapaoLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBackupVideoplayerSet, ImageView imBackupVideoplayerUnset, ImageView imBtwiget,
      ImageView imEffectDanmuSet, ImageView imEffectDanmuUnset, ImageView imFapaoBgClose,
      ImageView imFapaoBgOpen, ImageView imFapaoClose, ImageView imFapaoOpen, ImageView imGankwiget,
      ImageView imPlayerDanmuSet, ImageView imPlayerDanmuUnset, ImageView imPrizeDanmuSet,
      ImageView imPrizeDanmuUnset, LinearLayout llBackupVideoplayerSet, LinearLayout llEffectDanmuSet,
      LinearLayout llFapaoBgset, LinearLayout llFapaoset, LinearLayout llPlayerDanmuSet,
      LinearLayout llPrizeDanmuSet, LinearLayout llWigetcontrol, TextView tvBackupVideoTips,
      TextView tvBackupVideoplayerSet, TextView tvBackupVideoplayerUnset, TextView tvBtoritationTips,
      TextView tvBtwiget, TextView tvEffectDanmuSet, TextView tvEffectDanmuTips,
      TextView tvEffectDanmuUnset, TextView tvFapaoBgClose, TextView tvFapaoBgOpen,
      TextView tvFapaoClose, TextView tvFapaoOpen, TextView tvFapaoTips, TextView tvFapaobgTips,
      TextView tvGankwiget, TextView tvPlayerDanmuSet, TextView tvPlayerDanmuTips,
      TextView tvPlayerDanmuUnset, TextView tvPrizeDanmuSet, TextView tvPrizeDanmuTips,
      TextView tvPrizeDanmuUnset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBackupVideoplayerSet = imBackupVideoplayerSet;
    this.imBackupVideoplayerUnset = imBackupVideoplayerUnset;
    this.imBtwiget = imBtwiget;
    this.imEffectDanmuSet = imEffectDanmuSet;
    this.imEffectDanmuUnset = imEffectDanmuUnset;
    this.imFapaoBgClose = imFapaoBgClose;
    this.imFapaoBgOpen = imFapaoBgOpen;
    this.imFapaoClose = imFapaoClose;
    this.imFapaoOpen = imFapaoOpen;
    this.imGankwiget = imGankwiget;
    this.imPlayerDanmuSet = imPlayerDanmuSet;
    this.imPlayerDanmuUnset = imPlayerDanmuUnset;
    this.imPrizeDanmuSet = imPrizeDanmuSet;
    this.imPrizeDanmuUnset = imPrizeDanmuUnset;
    this.llBackupVideoplayerSet = llBackupVideoplayerSet;
    this.llEffectDanmuSet = llEffectDanmuSet;
    this.llFapaoBgset = llFapaoBgset;
    this.llFapaoset = llFapaoset;
    this.llPlayerDanmuSet = llPlayerDanmuSet;
    this.llPrizeDanmuSet = llPrizeDanmuSet;
    this.llWigetcontrol = llWigetcontrol;
    this.tvBackupVideoTips = tvBackupVideoTips;
    this.tvBackupVideoplayerSet = tvBackupVideoplayerSet;
    this.tvBackupVideoplayerUnset = tvBackupVideoplayerUnset;
    this.tvBtoritationTips = tvBtoritationTips;
    this.tvBtwiget = tvBtwiget;
    this.tvEffectDanmuSet = tvEffectDanmuSet;
    this.tvEffectDanmuTips = tvEffectDanmuTips;
    this.tvEffectDanmuUnset = tvEffectDanmuUnset;
    this.tvFapaoBgClose = tvFapaoBgClose;
    this.tvFapaoBgOpen = tvFapaoBgOpen;
    this.tvFapaoClose = tvFapaoClose;
    this.tvFapaoOpen = tvFapaoOpen;
    this.tvFapaoTips = tvFapaoTips;
    this.tvFapaobgTips = tvFapaobgTips;
    this.tvGankwiget = tvGankwiget;
    this.tvPlayerDanmuSet = tvPlayerDanmuSet;
    this.tvPlayerDanmuTips = tvPlayerDanmuTips;
    this.tvPlayerDanmuUnset = tvPlayerDanmuUnset;
    this.tvPrizeDanmuSet = tvPrizeDanmuSet;
    this.tvPrizeDanmuTips = tvPrizeDanmuTips;
    this.tvPrizeDanmuUnset = tvPrizeDanmuUnset;
  }

  /**
   * A concrete class stores the model in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable FaPaoViewModel viewModel);

  @Nullable
  public FaPaoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LansgameFapaoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LansgameFapaoLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LansgameFapaoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a detached hierarchy that the caller
    // adds to its own container.
    return ViewDataBinding.<LansgameFapaoLayBinding>inflateInternal(inflater, R.layout.lansgame_fapao_lay, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LansgameFapaoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fapao layout; the returned type depends on the layout id.
    return ViewDataBinding.<LansgameFapaoLayBinding>inflateInternal(inflater, R.layout.lansgame_fapao_lay, root, attachToRoot, component);
  }

  public static LansgameFapaoLayBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LansgameFapaoLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is lansgame_fapao_lay.
    return (LansgameFapaoLayBinding)bind(component, view, R.layout.lansgame_fapao_lay);
  }
}
