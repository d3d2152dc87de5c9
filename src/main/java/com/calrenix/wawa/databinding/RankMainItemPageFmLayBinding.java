/*
 * Declares the typed binding for the rank_main_item_page_fm_lay layout. It holds one public final
 * reference for each view the code reaches and a bindable RankMainItemPageFmVM slot. The inflate
 * methods build the view tree and the binding in one step. The bind methods wrap a tree that is
 * already inflated. Both paths go through ViewDataBinding with this layout's resource id. The
 * subclass implements setViewModel, and it is on the binding pass that follows that the model's
 * click command reaches the views.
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
import com.calrenix.wawa.fragment.rankpage.childpage.viewmodel.RankMainItemPageFmVM;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.to.aboomy.pager2banner.Banner;

public abstract class RankMainItemPageFmLayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRankhead;

  @NonNull
  public final RoundedImageView imHead;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final LinearLayout llRankTopInfo;

  @NonNull
  public final LinearLayout llRewardrules;

  /**
   * Typed as the pager2banner Banner, unlike the rank page binding, which uses a different Banner
   * class under the same field idea.
   */
  @NonNull
  public final Banner rankBanner;

  @NonNull
  public final TabLayout scoresTabs;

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

  @NonNull
  public final ViewPager vpRank;

  @Bindable
  protected RankMainItemPageFmVM mViewModel;

  /**
   * _localFieldCount is how many observable fields the binding watches; each view argument is
   * stored as given in the matching final field, in the parameter order shown, not in layout
   * order.
   */
  protected RankMainItemPageFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRankhead, RoundedImageView imHead, ImageView imHeadbg, LinearLayout llRankTopInfo,
      LinearLayout llRewardrules, Banner rankBanner, TabLayout scoresTabs, TextView tvCurRank,
      TextView tvGetreward, TextView tvLastRank, TextView tvRankLevel, TextView tvRankTopName,
      ViewPager vpRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRankhead = flRankhead;
    this.imHead = imHead;
    this.imHeadbg = imHeadbg;
    this.llRankTopInfo = llRankTopInfo;
    this.llRewardrules = llRewardrules;
    this.rankBanner = rankBanner;
    this.scoresTabs = scoresTabs;
    this.tvCurRank = tvCurRank;
    this.tvGetreward = tvGetreward;
    this.tvLastRank = tvLastRank;
    this.tvRankLevel = tvRankLevel;
    this.tvRankTopName = tvRankTopName;
    this.vpRank = vpRank;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted and
   * leads to a null click command on the next pass.
   */
  public abstract void setViewModel(@Nullable RankMainItemPageFmVM viewModel);

  @Nullable
  public RankMainItemPageFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RankMainItemPageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which may
    // be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankMainItemPageFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to anything and the caller must add
    // it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankMainItemPageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it; attachToRoot
    // decides whether the new root is added to root.
    return ViewDataBinding.<RankMainItemPageFmLayBinding>inflateInternal(inflater, R.layout.rank_main_item_page_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RankMainItemPageFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<RankMainItemPageFmLayBinding>inflateInternal(inflater, R.layout.rank_main_item_page_fm_lay, null, false, component);
  }

  public static RankMainItemPageFmLayBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankMainItemPageFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the shared bind call is cast to this type, so the view passed must come from
    // this layout.
    return (RankMainItemPageFmLayBinding)bind(component, view, R.layout.rank_main_item_page_fm_lay);
  }
}
