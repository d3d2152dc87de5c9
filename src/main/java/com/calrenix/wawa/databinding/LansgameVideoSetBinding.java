/*
 * Declares the typed view fields for the lansgame_video_set layout: a RecyclerView, two TextViews
 * and a SeekBar, plus a VideoSetViewModel slot. It also provides static inflate and bind factories
 * that resolve to that layout id. Subclasses supply setViewModel.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.viewmodel.VideoSetViewModel;

public abstract class LansgameVideoSetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvLansvideoSet;

  @NonNull
  public final TextView tvVideoBuffer;

  @NonNull
  public final TextView tvVideosetTips;

  @NonNull
  public final SeekBar videoBufferSetbar;

  @Bindable
  protected VideoSetViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass, and _localFieldCount tells the base class
   * how many observable fields it may register.
   */
  protected LansgameVideoSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvLansvideoSet, TextView tvVideoBuffer, TextView tvVideosetTips,
      SeekBar videoBufferSetbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvLansvideoSet = lvLansvideoSet;
    this.tvVideoBuffer = tvVideoBuffer;
    this.tvVideosetTips = tvVideosetTips;
    this.videoBufferSetbar = videoBufferSetbar;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable VideoSetViewModel viewModel);

  @Nullable
  public VideoSetViewModel getViewModel() {
    // Returns whatever was last stored and may be null before the first setViewModel.
    return mViewModel;
  }

  @NonNull
  public static LansgameVideoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LansgameVideoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LansgameVideoSetBinding>inflateInternal(inflater, R.layout.lansgame_video_set, root, attachToRoot, component);
  }

  @NonNull
  public static LansgameVideoSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LansgameVideoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LansgameVideoSetBinding>inflateInternal(inflater, R.layout.lansgame_video_set, null, false, component);
  }

  public static LansgameVideoSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LansgameVideoSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by the layout id of lansgame_video_set. The cast assumes the
    // view came from that layout.
    return (LansgameVideoSetBinding)bind(component, view, R.layout.lansgame_video_set);
  }
}
