/*
 * Base type for the video_set_lay layout, holding a list, two text views and a seek bar plus a
 * VideoSetViewModel. The static inflate and bind factories fill in DataBindingUtil's default
 * binding component and end in ViewDataBinding.inflateInternal or bind, which build the concrete
 * subclass for this layout id; that subclass supplies setViewModel.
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

public abstract class VideoSetLayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvVideoSet;

  @NonNull
  public final TextView tvVideoBuffer;

  @NonNull
  public final TextView tvVideosetTips;

  @NonNull
  public final SeekBar videoBufferSetbar;

  @Bindable
  protected VideoSetViewModel mViewModel;

  protected VideoSetLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvVideoSet, TextView tvVideoBuffer, TextView tvVideosetTips,
      SeekBar videoBufferSetbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvVideoSet = lvVideoSet;
    this.tvVideoBuffer = tvVideoBuffer;
    this.tvVideosetTips = tvVideosetTips;
    this.videoBufferSetbar = videoBufferSetbar;
  }

  public abstract void setViewModel(@Nullable VideoSetViewModel viewModel);

  @Nullable
  public VideoSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoSetLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller adds the returned root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSetLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoSetLayBinding>inflateInternal(inflater, R.layout.video_set_lay, null, false, component);
  }

  @NonNull
  public static VideoSetLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so both non-deprecated inflate overloads take the same
    // path as the component-taking ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSetLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoSetLayBinding>inflateInternal(inflater, R.layout.video_set_lay, root, attachToRoot, component);
  }

  public static VideoSetLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSetLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build around the view before the
    // cast.
    return (VideoSetLayBinding)bind(component, view, R.layout.video_set_lay);
  }
}
