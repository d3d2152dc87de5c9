/*
 * Holds typed references to the buttons, tip texts, no-data text and hot-room list of the
 * game_queue_tips_lan_dialog_lay layout, bound to the same GameQueueTipsDialogVM type used by the
 * queue tips dialog binding. Static factories inflate that layout or bind an existing view. The
 * short ones supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * call inflateInternal or the base bind with this layout's id. A subclass provides the views and
 * implements setViewModel; getViewModel returns the field it writes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.gameroom.dialog.queue.GameQueueTipsDialogVM;

public abstract class GameQueueTipsLanDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLeft;

  @NonNull
  public final TextView btRight;

  @NonNull
  public final LinearLayout llTopTips;

  @NonNull
  public final RecyclerView lvHotRooms;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvQueueTips;

  @NonNull
  public final TextView tvTimeLeftTips;

  @Bindable
  protected GameQueueTipsDialogVM mViewModel;

  /**
   * The subclass passes the views it looked up, and _localFieldCount sizes the base class's table
   * of field listeners.
   */
  protected GameQueueTipsLanDialogLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btLeft, TextView btRight, LinearLayout llTopTips,
      RecyclerView lvHotRooms, TextView tvNoData, TextView tvQueueTips, TextView tvTimeLeftTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.llTopTips = llTopTips;
    this.lvHotRooms = lvHotRooms;
    this.tvNoData = tvNoData;
    this.tvQueueTips = tvQueueTips;
    this.tvTimeLeftTips = tvTimeLeftTips;
  }

  /**
   * Implementations are expected to store the model and request a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable GameQueueTipsDialogVM viewModel);

  @Nullable
  public GameQueueTipsDialogVM getViewModel() {
    // Null before any setViewModel call or after one made with null.
    return mViewModel;
  }

  @NonNull
  public static GameQueueTipsLanDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameQueueTipsLanDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GameQueueTipsLanDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameQueueTipsLanDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated view
    // joins it.
    return ViewDataBinding.<GameQueueTipsLanDialogLayBinding>inflateInternal(inflater, com.calrenix.wawa.R.layout.game_queue_tips_lan_dialog_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameQueueTipsLanDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the returned root view.
    return ViewDataBinding.<GameQueueTipsLanDialogLayBinding>inflateInternal(inflater, com.calrenix.wawa.R.layout.game_queue_tips_lan_dialog_lay, null, false, component);
  }

  @Deprecated
  public static GameQueueTipsLanDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the view should be the root of
    // game_queue_tips_lan_dialog_lay.
    return (GameQueueTipsLanDialogLayBinding)bind(component, view, com.calrenix.wawa.R.layout.game_queue_tips_lan_dialog_lay);
  }
}
