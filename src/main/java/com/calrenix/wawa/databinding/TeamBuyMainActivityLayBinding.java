/*
 * Declares typed handles for the views with ids in team_buy_main_activity_lay and a
 * TeamBuyMainActivityVM slot, and leaves setViewModel to a subclass. Every inflate and bind
 * overload ends in inflateInternal or bind with that layout id and casts the result. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The view fields are
 * final and assigned once, so a binding stays tied to its own tree.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.teambuy.TeamBuyMainActivityVM;

/**
 * Holds the views with ids in team_buy_main_activity_lay and the view model.
 */
public abstract class TeamBuyMainActivityLayBinding extends ViewDataBinding {
  /**
   * A TextView, unlike btCreateTeamBuy and btJoinTeamBuy, which are plain Views. The subclass
   * wires the click command to all three.
   */
  @NonNull
  public final TextView btCreateAndJoinTeamBuy;

  @NonNull
  public final View btCreateTeamBuy;

  @NonNull
  public final View btJoinTeamBuy;

  @NonNull
  public final ImageView imBack;

  /**
   * The container that holds the create-and-join controls. The subclass only holds it and binds
   * nothing to it.
   */
  @NonNull
  public final LinearLayout llCreateAndJoinTeamBuy;

  /**
   * Receives no adapter or layout manager in this class, so the code using the binding must supply
   * both.
   */
  @NonNull
  public final RecyclerView lvTeamBuyPlayers;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvTeamBuyRewardTitle;

  /**
   * Hours, minutes and seconds are three separate TextViews. Nothing in this class formats or
   * updates them.
   */
  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTimeSeconds;

  @Bindable
  protected TeamBuyMainActivityVM mViewModel;

  protected TeamBuyMainActivityLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCreateAndJoinTeamBuy, View btCreateTeamBuy,
      View btJoinTeamBuy, ImageView imBack, LinearLayout llCreateAndJoinTeamBuy,
      RecyclerView lvTeamBuyPlayers, TextView tvBottomTips, TextView tvTeamBuyRewardTitle,
      TextView tvTimeHour, TextView tvTimeMinute, TextView tvTimeSeconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreateAndJoinTeamBuy = btCreateAndJoinTeamBuy;
    this.btCreateTeamBuy = btCreateTeamBuy;
    this.btJoinTeamBuy = btJoinTeamBuy;
    this.imBack = imBack;
    this.llCreateAndJoinTeamBuy = llCreateAndJoinTeamBuy;
    this.lvTeamBuyPlayers = lvTeamBuyPlayers;
    this.tvBottomTips = tvBottomTips;
    this.tvTeamBuyRewardTitle = tvTeamBuyRewardTitle;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeSeconds = tvTimeSeconds;
  }

  /**
   * Abstract. The subclass's version also marks the model dirty so that the click command is
   * rewired.
   */
  public abstract void setViewModel(@Nullable TeamBuyMainActivityVM viewModel);

  @Nullable
  public TeamBuyMainActivityVM getViewModel() {
    // Null until a model is stored.
    return mViewModel;
  }

  @NonNull
  public static TeamBuyMainActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload with the default component. When attachToRoot is
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamBuyMainActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamBuyMainActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal receives this layout's id.
    return (TeamBuyMainActivityLayBinding)inflateInternal(inflater, R.layout.team_buy_main_activity_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeamBuyMainActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TeamBuyMainActivityLayBinding)inflateInternal(inflater, R.layout.team_buy_main_activity_lay, null, false, component);
  }

  public static TeamBuyMainActivityLayBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamBuyMainActivityLayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from team_buy_main_activity_lay for the cast to hold.
    return (TeamBuyMainActivityLayBinding)bind(component, view, R.layout.team_buy_main_activity_lay);
  }
}
