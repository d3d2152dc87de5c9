/*
 * Gives typed access to the four views of web_url_desc_lan_dialog_lay: a cancel image, two text
 * views and a WebView. It declares no bindable variable, so a binding made from it only exposes
 * views. Static inflate and bind factories pass the layout id and a binding component to
 * ViewDataBinding, and the plain overloads supply DataBindingUtil's default component.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public abstract class WebUrlDescLanDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imLangameopCancel;

  @NonNull
  public final TextView tvGameopTitle;

  @NonNull
  public final TextView tvHtml;

  /**
   * Nothing in the binding loads a URL or HTML into this WebView, so callers fill it directly.
   */
  @NonNull
  public final WebView webOp;

  /**
   * The four views arrive already located and cast by the subclass, and their order must match
   * this parameter list.
   */
  protected WebUrlDescLanDialogLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imLangameopCancel, TextView tvGameopTitle, TextView tvHtml,
      WebView webOp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLangameopCancel = imLangameopCancel;
    this.tvGameopTitle = tvGameopTitle;
    this.tvHtml = tvHtml;
    this.webOp = webOp;
  }

  @NonNull
  public static WebUrlDescLanDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether root receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebUrlDescLanDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebUrlDescLanDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebUrlDescLanDialogLayBinding>inflateInternal(inflater, R.layout.web_url_desc_lan_dialog_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebUrlDescLanDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, matching the one-argument inflate.
    return ViewDataBinding.<WebUrlDescLanDialogLayBinding>inflateInternal(inflater, R.layout.web_url_desc_lan_dialog_lay, null, false, component);
  }

  public static WebUrlDescLanDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebUrlDescLanDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from web_url_desc_lan_dialog_lay.
    return (WebUrlDescLanDialogLayBinding)bind(component, view, R.layout.web_url_desc_lan_dialog_lay);
  }
}
