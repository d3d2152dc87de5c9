/*
 * Holds typed references to the views of the R.layout.langemgame_controlsetfm_lay layout, along
 * with the LansGemGameControlSetFmViewModel that layout binds to. It exposes twelve ImageView, six
 * LinearLayout and eighteen TextView fields, mostly Set/Unset or Open/Close choices with a Tips
 * text per group. The static bind and inflate overloads pass this layout id to ViewDataBinding's
 * bind or inflateInternal and cast the result to this type, supplying DataBindingUtil's default
 * component when the caller gives none. The concrete subclass that comes back from those calls
 * supplies every view through the protected constructor and implements setViewModel.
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
import com.calrenix.wawa.gameroom.dialog.viewmodel.LansGemGameControlSetFmViewModel;

public abstract class LangemgameControlsetfmLayBinding extends ViewDataBinding {

  /**
   * The image fields come in Set/Unset or Open/Close pairs, except imBtwiget and imGankwiget,
   * which stand alone; all are fixed once the constructor runs.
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
   * Container rows; keeping a reference lets callers act on a whole group, such as hiding or
   * showing it, without touching each child view.
   */
  @NonNull
  public final LinearLayout llBackupVideoplayerSet;

  @NonNull
  public final LinearLayout llEffectDanmuSet;

  @NonNull
  public final LinearLayout llFapaoBgset;

  @NonNull
  public final LinearLayout llPlayerDanmuSet;

  @NonNull
  public final LinearLayout llPrizeDanmuSet;

  @NonNull
  public final LinearLayout llWigetcontrol;

  /**
   * Text views include the labels for each choice plus the Tips texts shown beside a group.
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
   * Null until the subclass's setViewModel runs; getViewModel returns whatever was last stored
   * here.
   */
  @Bindable
  protected LansGemGameControlSetFmViewModel mViewModel;

  /**
   * Thirty-six views arrive by position, grouped by type and then alphabetically by name; the
   * subclass must pass them in this order, because two adjacent views of the same type could be
   * swapped without any compile error.
   */
  protected LangemgameControlsetfmLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imBackupVideoplayerSet, ImageView imBackupVideoplayerUnset,
      ImageView imBtwiget, ImageView imEffectDanmuSet, ImageView imEffectDanmuUnset,
      ImageView imFapaoBgClose, ImageView imFapaoBgOpen, ImageView imGankwiget,
      ImageView imPlayerDanmuSet, ImageView imPlayerDanmuUnset, ImageView imPrizeDanmuSet,
      ImageView imPrizeDanmuUnset, LinearLayout llBackupVideoplayerSet,
      LinearLayout llEffectDanmuSet, LinearLayout llFapaoBgset, LinearLayout llPlayerDanmuSet,
      LinearLayout llPrizeDanmuSet, LinearLayout llWigetcontrol, TextView tvBackupVideoTips,
      TextView tvBackupVideoplayerSet, TextView tvBackupVideoplayerUnset, TextView tvBtoritationTips,
      TextView tvBtwiget, TextView tvEffectDanmuSet, TextView tvEffectDanmuTips,
      TextView tvEffectDanmuUnset, TextView tvFapaoBgClose, TextView tvFapaoBgOpen,
      TextView tvFapaobgTips, TextView tvGankwiget, TextView tvPlayerDanmuSet,
      TextView tvPlayerDanmuTips, TextView tvPlayerDanmuUnset, TextView tvPrizeDanmuSet,
      TextView tvPrizeDanmuTips, TextView tvPrizeDanmuUnset) {
    // The base class is initialised first with the component, root and number of observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imBackupVideoplayerSet = imBackupVideoplayerSet;
    this.imBackupVideoplayerUnset = imBackupVideoplayerUnset;
    this.imBtwiget = imBtwiget;
    this.imEffectDanmuSet = imEffectDanmuSet;
    this.imEffectDanmuUnset = imEffectDanmuUnset;
    this.imFapaoBgClose = imFapaoBgClose;
    this.imFapaoBgOpen = imFapaoBgOpen;
    this.imGankwiget = imGankwiget;
    this.imPlayerDanmuSet = imPlayerDanmuSet;
    this.imPlayerDanmuUnset = imPlayerDanmuUnset;
    this.imPrizeDanmuSet = imPrizeDanmuSet;
    this.imPrizeDanmuUnset = imPrizeDanmuUnset;
    this.llBackupVideoplayerSet = llBackupVideoplayerSet;
    this.llEffectDanmuSet = llEffectDanmuSet;
    this.llFapaoBgset = llFapaoBgset;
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
   * Implementations are expected to store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable LansGemGameControlSetFmViewModel viewModel);

  @Nullable
  public LansGemGameControlSetFmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * For a view already inflated from langemgame_controlsetfm_lay, using the default component.
   */
  public static LangemgameControlsetfmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LangemgameControlsetfmLayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from langemgame_controlsetfm_lay; another
    // layout would give a different binding and fail the cast.
    return (LangemgameControlsetfmLayBinding)bind(bindingComponent, view, R.layout.langemgame_controlsetfm_lay);
  }

  @NonNull
  public static LangemgameControlsetfmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LangemgameControlsetfmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and carries no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LangemgameControlsetfmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both public inflate paths end here or in the overload below, which is where the layout id is
    // fixed.
    return (LangemgameControlsetfmLayBinding)inflateInternal(inflater, R.layout.langemgame_controlsetfm_lay, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LangemgameControlsetfmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (LangemgameControlsetfmLayBinding)inflateInternal(inflater, R.layout.langemgame_controlsetfm_lay, null, false, bindingComponent);
  }
}
