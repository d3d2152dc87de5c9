/*
 * Abstract binding for the audio_set_lay layout. It exposes no view fields, only a bindable
 * AudioViewModel that a concrete subclass stores. Its static inflate and bind factories use the
 * same chain as other bindings: the short forms add DataBindingUtil.getDefaultComponent(), and the
 * component-taking forms pass R.layout.audio_set_lay to ViewDataBinding.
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
import com.calrenix.wawa.gameroom.dialog.viewmodel.AudioViewModel;

public abstract class AudioSetLayBinding extends ViewDataBinding {
  /**
   * Returned as-is by getViewModel, so it is null until a subclass's setViewModel stores one.
   */
  @Bindable
  protected AudioViewModel mViewModel;

  /**
   * Only the component, root and local field count reach ViewDataBinding, because this layout
   * declares no views with ids.
   */
  protected AudioSetLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AudioViewModel viewModel);

  @Nullable
  public AudioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AudioSetLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioSetLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AudioSetLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioSetLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated, and inflateInternal returns the binding made for it.
    return ViewDataBinding.<AudioSetLayBinding>inflateInternal(inflater, R.layout.audio_set_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AudioSetLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioSetLayBinding>inflateInternal(inflater, R.layout.audio_set_lay, null, false, component);
  }

  @Deprecated
  public static AudioSetLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for the given view, and the result is
    // cast to this type.
    return (AudioSetLayBinding)bind(component, view, R.layout.audio_set_lay);
  }
}
