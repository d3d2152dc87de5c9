/*
 * Declares typed handles for the views with ids in scores_rankpage_fm_lay and a RankItemPageFMVM
 * slot, and leaves setViewModel to a subclass. Every static inflate and bind overload ends in
 * inflateInternal or bind with R.layout.scores_rankpage_fm_lay and casts the result. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The view fields are final and
 * set once in the constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.rankpage.childpage.viewmodel.RankItemPageFMVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views with ids in scores_rankpage_fm_lay and the view model.
 */
public abstract class ScoresRankpageFmLayBinding extends ViewDataBinding {
  /**
   * Each view field is filled from the slot array that the subclass builds, and being final it
   * cannot be repointed later.
   */
  @NonNull
  public final LinearLayout llBigltTopTips;

  @NonNull
  public final LinearLayout llChargeTopTips;

  @NonNull
  public final LinearLayout llScoreTopTips;

  @NonNull
  public final RecyclerView lvRank;

  /**
   * noData, rankToptips1 and rankToptips2 are typed as plain View, so callers need a cast to reach
   * any widget-specific method.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final View rankToptips1;

  @NonNull
  public final View rankToptips2;

  /**
   * The SmartRefreshLayout from the scwang library that wraps the list. Its refresh callbacks are
   * not set in this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlKingTopTips;

  @NonNull
  public final TextView tvChargePointsTips;

  @NonNull
  public final TextView tvChargeTips;

  @Bindable
  protected RankItemPageFMVM mViewModel;

  protected ScoresRankpageFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBigltTopTips, LinearLayout llChargeTopTips, LinearLayout llScoreTopTips,
      RecyclerView lvRank, View noData, View rankToptips1, View rankToptips2,
      SmartRefreshLayout refreshLayout, RelativeLayout rlKingTopTips, TextView tvChargePointsTips,
      TextView tvChargeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBigltTopTips = llBigltTopTips;
    this.llChargeTopTips = llChargeTopTips;
    this.llScoreTopTips = llScoreTopTips;
    this.lvRank = lvRank;
    this.noData = noData;
    this.rankToptips1 = rankToptips1;
    this.rankToptips2 = rankToptips2;
    this.refreshLayout = refreshLayout;
    this.rlKingTopTips = rlKingTopTips;
    this.tvChargePointsTips = tvChargePointsTips;
    this.tvChargeTips = tvChargeTips;
  }

  /**
   * Abstract, so the subclass decides whether storing a model also marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RankItemPageFMVM viewModel);

  @Nullable
  public RankItemPageFMVM getViewModel() {
    // Stays null until setViewModel or setVariable stores a model.
    return mViewModel;
  }

  @NonNull
  public static ScoresRankpageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload with the default component. When attachToRoot is
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoresRankpageFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoresRankpageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given this layout's id.
    return (ScoresRankpageFmLayBinding)inflateInternal(inflater, R.layout.scores_rankpage_fm_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScoresRankpageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ScoresRankpageFmLayBinding)inflateInternal(inflater, R.layout.scores_rankpage_fm_lay, null, false, component);
  }

  public static ScoresRankpageFmLayBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoresRankpageFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from scores_rankpage_fm_lay, since that layout id is what is
    // passed.
    return (ScoresRankpageFmLayBinding)bind(component, view, R.layout.scores_rankpage_fm_lay);
  }
}
