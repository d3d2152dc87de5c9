/*
 * Declares the typed binding for the rank_page_v2_main_fm_lay layout. It holds the view references
 * the code uses as public final fields and a bindable RankPageV2MainFmVM slot. The inflate methods
 * build the view tree from that layout along with the binding. The bind methods attach a binding
 * to a tree already inflated from it. setViewModel is abstract, so a subclass decides how the
 * model reaches the views.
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
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.rankpage.vm.RankPageV2MainFmVM;
import com.google.android.material.tabs.TabLayout;

public abstract class RankPageV2MainFmLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCurRankTime;

  @NonNull
  public final TextView btLastRankTime;

  @NonNull
  public final ImageView imDaleitai;

  @NonNull
  public final ImageView imGifCharge;

  @NonNull
  public final ImageView imPkgamedetail;

  @NonNull
  public final LinearLayout llCycleTop;

  @NonNull
  public final TabLayout rankMainTab;

  @NonNull
  public final LinearLayout rankRoot;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final ViewPager vpMainRank;

  @Bindable
  protected RankPageV2MainFmVM mViewModel;

  /**
   * _localFieldCount is the count of observed fields; the views are stored as passed, in the
   * alphabetical parameter order shown.
   */
  protected RankPageV2MainFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCurRankTime, TextView btLastRankTime, ImageView imDaleitai, ImageView imGifCharge,
      ImageView imPkgamedetail, LinearLayout llCycleTop, TabLayout rankMainTab,
      LinearLayout rankRoot, TextView rankTitle, ViewPager vpMainRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCurRankTime = btCurRankTime;
    this.btLastRankTime = btLastRankTime;
    this.imDaleitai = imDaleitai;
    this.imGifCharge = imGifCharge;
    this.imPkgamedetail = imPkgamedetail;
    this.llCycleTop = llCycleTop;
    this.rankMainTab = rankMainTab;
    this.rankRoot = rankRoot;
    this.rankTitle = rankTitle;
    this.vpMainRank = vpMainRank;
  }

  /**
   * The subclass defines how the model, which may be null, is pushed into the views.
   */
  public abstract void setViewModel(@Nullable RankPageV2MainFmVM viewModel);

  @Nullable
  public RankPageV2MainFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RankPageV2MainFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankPageV2MainFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankPageV2MainFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates rank_page_v2_main_fm_lay and returns its binding; attachToRoot
    // controls whether the root joins the given parent.
    return ViewDataBinding.<RankPageV2MainFmLayBinding>inflateInternal(inflater, R.layout.rank_page_v2_main_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RankPageV2MainFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<RankPageV2MainFmLayBinding>inflateInternal(inflater, R.layout.rank_page_v2_main_fm_lay, null, false, component);
  }

  public static RankPageV2MainFmLayBinding bind(@NonNull View view) {
    // Binds an existing tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankPageV2MainFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind result is cast to this type, so the view must belong to this layout.
    return (RankPageV2MainFmLayBinding)bind(component, view, R.layout.rank_page_v2_main_fm_lay);
  }
}
