/*
 * Gives typed access to the four views of activity_rule_info_lay that have ids, plus static ways
 * to inflate that layout or bind an already inflated view. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which hand
 * R.layout.activity_rule_info_lay to ViewDataBinding's inflateInternal or bind.
 * ActivityRuleInfoLayBindingImpl fills the fields through the protected constructor.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Binding for activity_rule_info_lay. It declares no variables; callers fill its views directly.
 */
public abstract class ActivityRuleInfoLayBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers need a cast to reach any widget-specific method on it.
   */
  @NonNull
  public final View btCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webContent;

  /**
   * _localFieldCount is the number of observables a subclass may register;
   * ActivityRuleInfoLayBindingImpl passes 0. The views arrive in field order.
   */
  protected ActivityRuleInfoLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btCancel, TextView tvContent, TextView tvTitle, WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.webContent = webContent;
  }

  @NonNull
  public static ActivityRuleInfoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new root is returned unattached, and root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRuleInfoLayBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the layout's root gets no layout params from one and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRuleInfoLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRuleInfoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRuleInfoLayBinding>inflateInternal(inflater, R.layout.activity_rule_info_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRuleInfoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRuleInfoLayBinding>inflateInternal(inflater, R.layout.activity_rule_info_lay, null, false, component);
  }

  @Deprecated
  public static ActivityRuleInfoLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_rule_info_lay.
    return (ActivityRuleInfoLayBinding)bind(component, view, R.layout.activity_rule_info_lay);
  }
}
