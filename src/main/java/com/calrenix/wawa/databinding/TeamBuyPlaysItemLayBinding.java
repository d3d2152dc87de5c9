/*
 * Holds the head image and tips text of team_buy_plays_item_lay, with inflate and bind factories
 * that all resolve to that layout id. No view model or setViewModel is declared here, so callers
 * fill the two views directly.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Holds the views with ids in team_buy_plays_item_lay. The layout declares no variables.
 */
public abstract class TeamBuyPlaysItemLayBinding extends ViewDataBinding {
  /**
   * Final, and set once from the slot array the subclass builds.
   */
  @NonNull
  public final ImageView imHead;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount is passed straight to the base class. The subclass passes 0 because nothing
   * is observed.
   */
  protected TeamBuyPlaysItemLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imHead, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imHead = imHead;
    this.tvTips = tvTips;
  }

  @NonNull
  public static TeamBuyPlaysItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamBuyPlaysItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamBuyPlaysItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because inflateInternal receives this class's layout id.
    return (TeamBuyPlaysItemLayBinding)inflateInternal(inflater, R.layout.team_buy_plays_item_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeamBuyPlaysItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TeamBuyPlaysItemLayBinding)inflateInternal(inflater, R.layout.team_buy_plays_item_lay, null, false, component);
  }

  public static TeamBuyPlaysItemLayBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamBuyPlaysItemLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeamBuyPlaysItemLayBinding)bind(component, view, R.layout.team_buy_plays_item_lay);
  }
}
