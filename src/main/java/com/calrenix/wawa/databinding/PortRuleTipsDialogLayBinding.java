/*
 * Gives typed access to the rule tips dialog layout, which declares no variables. It exposes a
 * close ImageView, a title TextView and a WebView for the content, and has no view model. Every
 * inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.port_rule_tips_dialog_lay. The short overloads supply DataBindingUtil's default
 * component. The three view fields are final and set once, in the protected constructor, from
 * views that a subclass has already located.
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

/**
 * Holds the views with ids in port_rule_tips_dialog_lay. The layout declares no variables.
 */
public abstract class PortRuleTipsDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webContent;

  protected PortRuleTipsDialogLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, TextView tvTitle, WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.tvTitle = tvTitle;
    this.webContent = webContent;
  }

  @NonNull
  public static PortRuleTipsDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set with DataBindingUtil.setDefaultComponent
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PortRuleTipsDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PortRuleTipsDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal returns the binding registered for this layout id.
    return (PortRuleTipsDialogLayBinding)inflateInternal(inflater, R.layout.port_rule_tips_dialog_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PortRuleTipsDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no parent layout params.
    return (PortRuleTipsDialogLayBinding)inflateInternal(inflater, R.layout.port_rule_tips_dialog_lay, null, false, component);
  }

  public static PortRuleTipsDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortRuleTipsDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from port_rule_tips_dialog_lay.
    return (PortRuleTipsDialogLayBinding)bind(component, view, R.layout.port_rule_tips_dialog_lay);
  }
}
