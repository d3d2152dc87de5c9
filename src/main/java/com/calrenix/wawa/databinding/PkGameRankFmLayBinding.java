/*
 * Declares the typed binding for pk_game_rank_fm_lay, exposing a SmartRefreshLayout, a
 * RecyclerView for the rank list, rank header image views and several TextViews. It also holds a
 * PkGameRankViewModel variable. The constructor stores the views handed over by the Impl subclass.
 * The static inflate and bind overloads fill in the default component via DataBindingUtil. They
 * then call ViewDataBinding.inflateInternal or bind with R.layout.pk_game_rank_fm_lay.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.viewmodel.pkgame.PkGameRankViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PkGameRankFmLayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRankhead;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final RecyclerView lvPkgameRank;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCurPkNum;

  @NonNull
  public final TextView tvGetPkReward;

  @NonNull
  public final TextView tvLastPknum;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvPkRules;

  @NonNull
  public final TextView tvPkrankTips;

  @Bindable
  protected PkGameRankViewModel mViewModel;

  protected PkGameRankFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRankhead, RoundedImageView headImg, ImageView imHeadbg,
      RecyclerView lvPkgameRank, SmartRefreshLayout refreshLayout, TextView tvCurPkNum,
      TextView tvGetPkReward, TextView tvLastPknum, TextView tvNodata, TextView tvPkRules,
      TextView tvPkrankTips) {
    // The Impl passes 0 as the local field count because no observable fields are tracked, and
    // onFieldChange always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRankhead = flRankhead;
    this.headImg = headImg;
    this.imHeadbg = imHeadbg;
    this.lvPkgameRank = lvPkgameRank;
    this.refreshLayout = refreshLayout;
    this.tvCurPkNum = tvCurPkNum;
    this.tvGetPkReward = tvGetPkReward;
    this.tvLastPknum = tvLastPknum;
    this.tvNodata = tvNodata;
    this.tvPkRules = tvPkRules;
    this.tvPkrankTips = tvPkrankTips;
  }

  public abstract void setViewModel(@Nullable PkGameRankViewModel viewModel);

  @Nullable
  public PkGameRankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PkGameRankFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PkGameRankFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PkGameRankFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PkGameRankFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PkGameRankFmLayBinding>inflateInternal(inflater, R.layout.pk_game_rank_fm_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PkGameRankFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must place the returned
    // root itself.
    return ViewDataBinding.<PkGameRankFmLayBinding>inflateInternal(inflater, R.layout.pk_game_rank_fm_lay, null, false, component);
  }

  @Deprecated
  public static PkGameRankFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the ViewDataBinding result to this
    // type.
    return (PkGameRankFmLayBinding)bind(component, view, R.layout.pk_game_rank_fm_lay);
  }
}
