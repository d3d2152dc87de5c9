/*
 * Holds typed references to the views of the R.layout.langame_voice_set layout: ten ImageView and
 * ten TextView fields in Open/Close pairs, plus the AudioViewModel the layout binds to. The static
 * bind and inflate overloads all end in ViewDataBinding's bind or inflateInternal with that layout
 * id, using DataBindingUtil's default component when none is given. Those calls return the
 * concrete subclass, which fills every view field through the protected constructor and implements
 * setViewModel. The view fields are final, so they point at the same views for the whole life of
 * one binding instance.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.viewmodel.AudioViewModel;

public abstract class LangameVoiceSetBinding extends ViewDataBinding {

  /**
   * Each setting has an Open and a Close ImageView and matching TextViews; all twenty are supplied
   * once by the subclass constructor and never reassigned.
   */
  @NonNull
  public final ImageView imGamebgClose;

  @NonNull
  public final ImageView imGamebgOpen;

  @NonNull
  public final ImageView imGamebtClose;

  @NonNull
  public final ImageView imGamebtOpen;

  @NonNull
  public final ImageView imGamevideoClose;

  @NonNull
  public final ImageView imGamevideoOpen;

  @NonNull
  public final ImageView imGamevoiceClose;

  @NonNull
  public final ImageView imGamevoiceOpen;

  @NonNull
  public final ImageView imKeepvoiceClose;

  @NonNull
  public final ImageView imKeepvoiceOpen;

  @NonNull
  public final TextView tvGamebgClose;

  @NonNull
  public final TextView tvGamebgOpen;

  @NonNull
  public final TextView tvGamebtClose;

  @NonNull
  public final TextView tvGamebtOpen;

  @NonNull
  public final TextView tvGamevideoClose;

  @NonNull
  public final TextView tvGamevideoOpen;

  @NonNull
  public final TextView tvGamevoiceClose;

  @NonNull
  public final TextView tvGamevoiceOpen;

  @NonNull
  public final TextView tvKeepvoiceClose;

  @NonNull
  public final TextView tvKeepvoiceOpen;

  @Bindable
  protected AudioViewModel mViewModel;

  /**
   * The subclass fills the view parameters by position from its mapped view array, so their order
   * here must match that call exactly; swapping two parameters of the same type would still
   * compile but would cross-wire the fields.
   */
  protected LangameVoiceSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imGamebgClose, ImageView imGamebgOpen, ImageView imGamebtClose,
      ImageView imGamebtOpen, ImageView imGamevideoClose, ImageView imGamevideoOpen,
      ImageView imGamevoiceClose, ImageView imGamevoiceOpen, ImageView imKeepvoiceClose,
      ImageView imKeepvoiceOpen, TextView tvGamebgClose, TextView tvGamebgOpen,
      TextView tvGamebtClose, TextView tvGamebtOpen, TextView tvGamevideoClose,
      TextView tvGamevideoOpen, TextView tvGamevoiceClose, TextView tvGamevoiceOpen,
      TextView tvKeepvoiceClose, TextView tvKeepvoiceOpen) {
    // The base class must be set up before any field is stored; _localFieldCount is how many
    // observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.imGamebgClose = imGamebgClose;
    this.imGamebgOpen = imGamebgOpen;
    this.imGamebtClose = imGamebtClose;
    this.imGamebtOpen = imGamebtOpen;
    this.imGamevideoClose = imGamevideoClose;
    this.imGamevideoOpen = imGamevideoOpen;
    this.imGamevoiceClose = imGamevoiceClose;
    this.imGamevoiceOpen = imGamevoiceOpen;
    this.imKeepvoiceClose = imKeepvoiceClose;
    this.imKeepvoiceOpen = imKeepvoiceOpen;
    this.tvGamebgClose = tvGamebgClose;
    this.tvGamebgOpen = tvGamebgOpen;
    this.tvGamebtClose = tvGamebtClose;
    this.tvGamebtOpen = tvGamebtOpen;
    this.tvGamevideoClose = tvGamevideoClose;
    this.tvGamevideoOpen = tvGamevideoOpen;
    this.tvGamevoiceClose = tvGamevoiceClose;
    this.tvGamevoiceOpen = tvGamevoiceOpen;
    this.tvKeepvoiceClose = tvKeepvoiceClose;
    this.tvKeepvoiceOpen = tvKeepvoiceOpen;
  }

  /**
   * Implementations store the model and schedule a rebind, so views pick up the new model's state
   * on the next binding pass.
   */
  public abstract void setViewModel(@Nullable AudioViewModel viewModel);

  @Nullable
  public AudioViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps a view already inflated from langame_voice_set, using the default binding component.
   */
  public static LangameVoiceSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LangameVoiceSetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding returned for R.layout.langame_voice_set is this type; binding a
    // view inflated from another layout would fail here.
    return (LangameVoiceSetBinding)bind(bindingComponent, view, R.layout.langame_voice_set);
  }

  @NonNull
  public static LangameVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot true adds the inflated layout to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LangameVoiceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root view is detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LangameVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LangameVoiceSetBinding)inflateInternal(inflater, R.layout.langame_voice_set, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LangameVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false attachToRoot mean the layout is inflated standalone, without parent
    // layout parameters.
    return (LangameVoiceSetBinding)inflateInternal(inflater, R.layout.langame_voice_set, null, false, bindingComponent);
  }
}
