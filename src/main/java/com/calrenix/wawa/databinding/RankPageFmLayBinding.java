/*
 * Declares the typed binding for the rank_page_fm_lay layout. Each view the code needs is a public
 * final field, and the bindable slot holds a RankFmModel. The inflate methods create the view tree
 * from that layout together with the binding. The bind methods wrap a tree that is already
 * inflated. The overloads without a component argument use DataBindingUtil's default component.
 * The model reaches the views only through the subclass's setViewModel and the binding pass it
 * schedules.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.viewmodel.RankFmModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zj.banner.Banner;

public abstract class RankPageFmLayBinding extends ViewDataBinding {
  /**
   * The zj Banner type, not the pager2banner Banner used by the rank item page binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flRankhead;

  @NonNull
  public final RoundedImageView headImg2;

  @NonNull
  public final ImageView imDaleitai;

  @NonNull
  public final ImageView imGifCharge;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final ImageView imPkgamedetail;

  @NonNull
  public final LinearLayout llRewardrules;

  @NonNull
  public final ViewPager rankVp;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View tabLay2;

  @NonNull
  public final TextView tvCurRank;

  @NonNull
  public final TextView tvGetreward;

  @NonNull
  public final TextView tvLastRank;

  @NonNull
  public final TextView tvRankLevel;

  @NonNull
  public final TextView tvRankTopName;

  @Bindable
  protected RankFmModel mViewModel;

  /**
   * _localFieldCount is the count of observed fields; the view arguments are stored in the fields
   * in parameter order, which is alphabetical by field name rather than layout order.
   */
  protected RankPageFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout flRankhead, RoundedImageView headImg2, ImageView imDaleitai,
      ImageView imGifCharge, ImageView imHeadbg, ImageView imPkgamedetail,
      LinearLayout llRewardrules, ViewPager rankVp, View tabLay2, TextView tvCurRank,
      TextView tvGetreward, TextView tvLastRank, TextView tvRankLevel, TextView tvRankTopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flRankhead = flRankhead;
    this.headImg2 = headImg2;
    this.imDaleitai = imDaleitai;
    this.imGifCharge = imGifCharge;
    this.imHeadbg = imHeadbg;
    this.imPkgamedetail = imPkgamedetail;
    this.llRewardrules = llRewardrules;
    this.rankVp = rankVp;
    this.tabLay2 = tabLay2;
    this.tvCurRank = tvCurRank;
    this.tvGetreward = tvGetreward;
    this.tvLastRank = tvLastRank;
    this.tvRankLevel = tvRankLevel;
    this.tvRankTopName = tvRankTopName;
  }

  /**
   * Implementations record the model, flag it dirty and request a rebind; null is allowed and
   * yields null click commands on the next pass.
   */
  public abstract void setViewModel(@Nullable RankFmModel viewModel);

  @Nullable
  public RankFmModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RankPageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankPageFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, so the returned root is detached and must be added by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankPageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates rank_page_fm_lay and returns its binding; when attachToRoot is true
    // the new root is added to root.
    return ViewDataBinding.<RankPageFmLayBinding>inflateInternal(inflater, R.layout.rank_page_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RankPageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<RankPageFmLayBinding>inflateInternal(inflater, R.layout.rank_page_fm_lay, null, false, component);
  }

  public static RankPageFmLayBinding bind(@NonNull View view) {
    // Wraps an already inflated tree of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankPageFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind result is cast to this type, so the view must be the root of this layout.
    return (RankPageFmLayBinding)bind(component, view, R.layout.rank_page_fm_lay);
  }
}
