/*
 * Declares the typed handle for the fragment_home_lay layout. It holds one final field per view
 * the layout gives an id, each set once in the constructor, plus a nullable view model slot that a
 * subclass fills through setViewModel. Callers get an instance in one of two ways: the static
 * inflate overloads build the layout, and bind attaches to a view that is already built. Every
 * route ends in ViewDataBinding, which creates the concrete subclass and hands it the views.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.viewmodel.HomeFragmentViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zj.banner.view.CarouselViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The view fields are public and final, so callers reach views directly without a lookup. They
 * never change after construction; what the views display is updated by the subclass from the view
 * model.
 */
public abstract class FragmentHomeLayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMainHead;

  @NonNull
  public final ImageView imGameStatus;

  @NonNull
  public final ImageView imGifCharge;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final RoundedImageView imMainHead2;

  @NonNull
  public final ImageView imRefresh;

  @NonNull
  public final ImageView imRefreshIdle;

  @NonNull
  public final ImageView imSearchRooms;

  @NonNull
  public final MagicIndicator llMainIndicator;

  @NonNull
  public final RecyclerView lvMainTopNavigation;

  @NonNull
  public final CarouselViewPager mainBanner;

  @NonNull
  public final ViewPager mainViewpager;

  @NonNull
  public final View notesLay;

  @NonNull
  public final RelativeLayout rlCointips;

  @NonNull
  public final RelativeLayout rlDiamonTips;

  @NonNull
  public final RelativeLayout rlGameStatus;

  @NonNull
  public final RelativeLayout rlMainBanner;

  @NonNull
  public final RelativeLayout rlMainTop;

  @NonNull
  public final RelativeLayout rlMainTopLeft;

  @NonNull
  public final RelativeLayout rlSearchRoom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final View tabLay2;

  @NonNull
  public final TextView tvGameStatus;

  @NonNull
  public final TextView tvMainUsername;

  @NonNull
  public final TextView tvUserLeval;

  @Bindable
  protected HomeFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch. Every other
   * argument is stored into the field of the same name, so the subclass must pass views in exactly
   * this order. Swapping two RelativeLayouts, for example, would still compile but attach clicks
   * and layout to the wrong view.
   */
  protected FragmentHomeLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMainHead, ImageView imGameStatus, ImageView imGifCharge, ImageView imHeadbg,
      RoundedImageView imMainHead2, ImageView imRefresh, ImageView imRefreshIdle,
      ImageView imSearchRooms, MagicIndicator llMainIndicator, RecyclerView lvMainTopNavigation,
      CarouselViewPager mainBanner, ViewPager mainViewpager, View notesLay,
      RelativeLayout rlCointips, RelativeLayout rlDiamonTips, RelativeLayout rlGameStatus,
      RelativeLayout rlMainBanner, RelativeLayout rlMainTop, RelativeLayout rlMainTopLeft,
      RelativeLayout rlSearchRoom, RelativeLayout rlTop, RelativeLayout rlUserInfo, View tabLay2,
      TextView tvGameStatus, TextView tvMainUsername, TextView tvUserLeval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMainHead = flMainHead;
    this.imGameStatus = imGameStatus;
    this.imGifCharge = imGifCharge;
    this.imHeadbg = imHeadbg;
    this.imMainHead2 = imMainHead2;
    this.imRefresh = imRefresh;
    this.imRefreshIdle = imRefreshIdle;
    this.imSearchRooms = imSearchRooms;
    this.llMainIndicator = llMainIndicator;
    this.lvMainTopNavigation = lvMainTopNavigation;
    this.mainBanner = mainBanner;
    this.mainViewpager = mainViewpager;
    this.notesLay = notesLay;
    this.rlCointips = rlCointips;
    this.rlDiamonTips = rlDiamonTips;
    this.rlGameStatus = rlGameStatus;
    this.rlMainBanner = rlMainBanner;
    this.rlMainTop = rlMainTop;
    this.rlMainTopLeft = rlMainTopLeft;
    this.rlSearchRoom = rlSearchRoom;
    this.rlTop = rlTop;
    this.rlUserInfo = rlUserInfo;
    this.tabLay2 = tabLay2;
    this.tvGameStatus = tvGameStatus;
    this.tvMainUsername = tvMainUsername;
    this.tvUserLeval = tvUserLeval;
  }

  /**
   * The implementation stores the model, marks the bindings dirty and schedules a rebind. With
   * null, the next rebind passes null text and a null command to the bound views.
   */
  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

  @Nullable
  public HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentHomeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view comes back detached and without parent layout parameters.
   */
  @NonNull
  public static FragmentHomeLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal here or in the next overload. The layout id decides
   * what is built, and the result is typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeLayBinding>inflateInternal(inflater, R.layout.fragment_home_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeLayBinding>inflateInternal(inflater, R.layout.fragment_home_lay, null, false, component);
  }

  /**
   * Wraps a view already inflated elsewhere, using the default component.
   */
  public static FragmentHomeLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from fragment_home_lay.
    return (FragmentHomeLayBinding)bind(component, view, R.layout.fragment_home_lay);
  }
}
