/*
 * Declares typed handles for the views with ids in team_buy_result_activity_lay and a
 * TeamBuyResultActivityVM slot, and leaves setViewModel to a subclass. Every inflate and bind
 * overload resolves to that layout id and casts the result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The views are final fields set once in the constructor.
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
import com.calrenix.wawa.activity.teambuy.TeamBuyResultActivityVM;

/**
 * Holds the views with ids in team_buy_result_activity_lay and the view model.
 */
public abstract class TeamBuyResultActivityLayBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button. Any click handling is attached outside this class.
   */
  @NonNull
  public final TextView btShare;

  @NonNull
  public final ImageView imBack;

  /**
   * Like imBack and imHead, it is held here with no image loading of its own.
   */
  @NonNull
  public final ImageView imCsCode;

  @NonNull
  public final ImageView imHead;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTeambuyCode;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected TeamBuyResultActivityVM mViewModel;

  /**
   * _localFieldCount is passed straight to the base class. The seven views arrive in alphabetical
   * parameter order.
   */
  protected TeamBuyResultActivityLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btShare, ImageView imBack, ImageView imCsCode,
      ImageView imHead, TextView tvDesc, TextView tvTeambuyCode, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShare = btShare;
    this.imBack = imBack;
    this.imCsCode = imCsCode;
    this.imHead = imHead;
    this.tvDesc = tvDesc;
    this.tvTeambuyCode = tvTeambuyCode;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract, so the subclass decides whether storing a model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable TeamBuyResultActivityVM viewModel);

  @Nullable
  public TeamBuyResultActivityVM getViewModel() {
    // Returns the last stored model, which may be null.
    return mViewModel;
  }

  @NonNull
  public static TeamBuyResultActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload with the default component. When attachToRoot is
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamBuyResultActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamBuyResultActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given this layout's id.
    return (TeamBuyResultActivityLayBinding)inflateInternal(inflater, R.layout.team_buy_result_activity_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeamBuyResultActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TeamBuyResultActivityLayBinding)inflateInternal(inflater, R.layout.team_buy_result_activity_lay, null, false, component);
  }

  public static TeamBuyResultActivityLayBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamBuyResultActivityLayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from team_buy_result_activity_lay for the cast to hold.
    return (TeamBuyResultActivityLayBinding)bind(component, view, R.layout.team_buy_result_activity_lay);
  }
}
