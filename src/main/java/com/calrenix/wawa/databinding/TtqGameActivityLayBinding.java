/*
 * Gives typed access to the views of the ttq_game_activity_lay layout and to its one bindable
 * variable, a TTQGameViewModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete binding object. That object hands the located views
 * to the constructor and implements setViewModel. Callers first get a binding from inflate or
 * bind, then set the view model so the bound views can be filled from it.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.TTQGameViewModel;

public abstract class TtqGameActivityLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFeedback;

  @NonNull
  public final ImageView btnOnline;

  @NonNull
  public final ImageView btnSound;

  @NonNull
  public final FrameLayout grabReplaced;

  @NonNull
  public final ImageView imNobleTitle;

  @NonNull
  public final ImageView imPkgame;

  @NonNull
  public final LinearLayout llPktitle;

  @NonNull
  public final TextView tvRoomTitle;

  /**
   * The concrete setViewModel writes this field and getViewModel reads it back; it stays null
   * until a view model is set, and it can be set back to null.
   */
  @Bindable
  protected TTQGameViewModel mViewModel;

  /**
   * The views arrive already found in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields the subclass may register listeners on.
   */
  protected TtqGameActivityLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnFeedback, ImageView btnOnline, ImageView btnSound,
      FrameLayout grabReplaced, ImageView imNobleTitle, ImageView imPkgame, LinearLayout llPktitle,
      TextView tvRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFeedback = btnFeedback;
    this.btnOnline = btnOnline;
    this.btnSound = btnSound;
    this.grabReplaced = grabReplaced;
    this.imNobleTitle = imNobleTitle;
    this.imPkgame = imPkgame;
    this.llPktitle = llPktitle;
    this.tvRoomTitle = tvRoomTitle;
  }

  public abstract void setViewModel(@Nullable TTQGameViewModel viewModel);

  @Nullable
  public TTQGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TtqGameActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated layout is added to
    // root, and otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtqGameActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TtqGameActivityLayBinding>inflateInternal(inflater, R.layout.ttq_game_activity_lay, root, attachToRoot, component);
  }

  @NonNull
  public static TtqGameActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtqGameActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the hierarchy is not attached and gets no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<TtqGameActivityLayBinding>inflateInternal(inflater, R.layout.ttq_game_activity_lay, null, false, component);
  }

  public static TtqGameActivityLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TtqGameActivityLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one; the
    // layout id lets the base class pick the matching binding.
    return (TtqGameActivityLayBinding)bind(component, view, R.layout.ttq_game_activity_lay);
  }
}
