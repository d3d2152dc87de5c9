/*
 * Gives typed access to the single WebRtcSurfaceVideoView of webrtc_video_fm_lay and to one
 * bindable WebrtcVideoFmVM variable. Subclasses supply the view through the protected constructor
 * and decide how setViewModel stores the model, while getViewModel reads the shared mViewModel
 * field. Static inflate and bind factories route through ViewDataBinding with this layout's id,
 * and the plain overloads supply DataBindingUtil's default component.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.fragment.video.viewmodel.WebrtcVideoFmVM;
import com.gallania.webrtc.widget.webrtc.WebRtcSurfaceVideoView;

public abstract class WebrtcVideoFmLayBinding extends ViewDataBinding {
  @NonNull
  public final WebRtcSurfaceVideoView rtcPlayer;

  /**
   * Written only by subclasses; it is null until a view model is set.
   */
  @Bindable
  protected WebrtcVideoFmVM mViewModel;

  protected WebrtcVideoFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebRtcSurfaceVideoView rtcPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtcPlayer = rtcPlayer;
  }

  /**
   * Implemented by the subclass; the Nullable annotation allows passing null to clear the model.
   */
  public abstract void setViewModel(@Nullable WebrtcVideoFmVM viewModel);

  @Nullable
  public WebrtcVideoFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebrtcVideoFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebrtcVideoFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebrtcVideoFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the webrtc_video_fm_lay id.
    return ViewDataBinding.<WebrtcVideoFmLayBinding>inflateInternal(inflater, R.layout.webrtc_video_fm_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebrtcVideoFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<WebrtcVideoFmLayBinding>inflateInternal(inflater, R.layout.webrtc_video_fm_lay, null, false, component);
  }

  public static WebrtcVideoFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebrtcVideoFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from webrtc_video_fm_lay.
    return (WebrtcVideoFmLayBinding)bind(component, view, R.layout.webrtc_video_fm_lay);
  }
}
