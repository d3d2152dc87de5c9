/*
 * Gives typed access to the PK web layout: a LinearLayout named webRoot and the view model set on
 * it. Every inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.pk_web_lay. The short overloads fill in DataBindingUtil's default component. The
 * protected constructor assigns webRoot once, from a view that a subclass has already located.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.viewmodel.pkgame.PkWebViewModel;

/**
 * Holds the views with ids in pk_web_lay and the view model.
 */
public abstract class PkWebLayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webRoot;

  @Bindable
  protected PkWebViewModel mViewModel;

  protected PkWebLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    // The webRoot field is final, so the view located at construction is the one used for the
    // binding's whole life.
    this.webRoot = webRoot;
  }

  /**
   * Left abstract so the implementation decides whether storing a model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PkWebViewModel viewModel);

  @Nullable
  public PkWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PkWebLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set through DataBindingUtil.setDefaultComponent
    // takes effect here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PkWebLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PkWebLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PkWebLayBinding)inflateInternal(inflater, R.layout.pk_web_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PkWebLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return (PkWebLayBinding)inflateInternal(inflater, R.layout.pk_web_lay, null, false, component);
  }

  public static PkWebLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkWebLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pk_web_lay.
    return (PkWebLayBinding)bind(component, view, R.layout.pk_web_lay);
  }
}
