/*
 * Gives typed access to the views of the item_for_more_benefits_or_privileges_lay layout. The
 * static inflate and bind methods pass that layout id to ViewDataBinding, which builds the
 * concrete binding, and its protected constructor fills the final view fields. The overloads that
 * take no component add DataBindingUtil's default component and forward to the deprecated
 * overloads that take one explicitly.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Binding for item_for_more_benefits_or_privileges_lay. It declares no variables; callers fill its
 * views directly.
 */
public abstract class ItemForMoreBenefitsOrPrivilegesLayBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view with id im_tag and never reassigned.
   */
  @NonNull
  public final ImageView imTag;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass calls this after it has located the views; _localFieldCount is how many observable
   * fields it watches, and the subclass passes 0.
   */
  protected ItemForMoreBenefitsOrPrivilegesLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imTag, LinearLayout llItemRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imTag = imTag;
    this.llItemRoot = llItemRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemForMoreBenefitsOrPrivilegesLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new view; the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForMoreBenefitsOrPrivilegesLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemForMoreBenefitsOrPrivilegesLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForMoreBenefitsOrPrivilegesLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForMoreBenefitsOrPrivilegesLayBinding>inflateInternal(inflater, R.layout.item_for_more_benefits_or_privileges_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemForMoreBenefitsOrPrivilegesLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout params from one, so the caller must attach
    // it.
    return ViewDataBinding.<ItemForMoreBenefitsOrPrivilegesLayBinding>inflateInternal(inflater, R.layout.item_for_more_benefits_or_privileges_lay, null, false, component);
  }

  @Deprecated
  public static ItemForMoreBenefitsOrPrivilegesLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_for_more_benefits_or_privileges_lay.
    return (ItemForMoreBenefitsOrPrivilegesLayBinding)bind(component, view, R.layout.item_for_more_benefits_or_privileges_lay);
  }
}
