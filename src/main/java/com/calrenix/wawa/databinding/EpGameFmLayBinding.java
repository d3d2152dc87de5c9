/*
 * Abstract binding for ep_game_fm_lay that exposes five views with ids as final public fields and
 * keeps the view model in mViewModel for getViewModel. Each static inflate and bind overload ends
 * in the library's inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given. A concrete subclass fills the fields through the constructor and
 * implements setViewModel.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.custom.buyu.ButtonControlPanel;
import com.calrenix.wawa.gameroom.viewmodel.EpGameFragmentModel;
import com.garnetro.rockerlibrary.view.RockerView;

/**
 * Holds the views with ids in ep_game_fm_lay and the view model.
 */
public abstract class EpGameFmLayBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor, from the views the subclass passes in,
   * and is never reassigned.
   */
  @NonNull
  public final ButtonControlPanel buttonPanel;

  @NonNull
  public final View fireButton;

  @NonNull
  public final FrameLayout flEpStream;

  @NonNull
  public final RockerView rockerView;

  @NonNull
  public final FrameLayout streamReplaced;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it as is, so it is null
   * until a model is set.
   */
  @Bindable
  protected EpGameFragmentModel mViewModel;

  protected EpGameFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControlPanel buttonPanel, View fireButton, FrameLayout flEpStream,
      RockerView rockerView, FrameLayout streamReplaced) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.fireButton = fireButton;
    this.flEpStream = flEpStream;
    this.rockerView = rockerView;
    this.streamReplaced = streamReplaced;
  }

  public abstract void setViewModel(@Nullable EpGameFragmentModel viewModel);

  @Nullable
  public EpGameFragmentModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EpGameFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpGameFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpGameFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EpGameFmLayBinding)inflateInternal(inflater, R.layout.ep_game_fm_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EpGameFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate a detached view that gets no layout parameters from a parent.
    return (EpGameFmLayBinding)inflateInternal(inflater, R.layout.ep_game_fm_lay, null, false, component);
  }

  public static EpGameFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpGameFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the view and layout id, and the cast assumes the view's layout
    // is ep_game_fm_lay.
    return (EpGameFmLayBinding)bind(component, view, R.layout.ep_game_fm_lay);
  }
}
