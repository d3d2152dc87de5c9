/*
 * Declares the typed binding for the fragment_charge_v2 layout. It holds public final references
 * to eight of the layout's views and a bindable ChargeViewModel, and offers static factories that
 * inflate the layout or bind an already inflated view. The non-deprecated factories forward to the
 * deprecated ones, passing DataBindingUtil's default component. Those in turn pass the layout id
 * to ViewDataBinding, which supplies the concrete subclass that implements setViewModel.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.charge.viewmodel.ChargeViewModel;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentChargeV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final TextView firstTips;

  @NonNull
  public final SlidingTabLayout tabList;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView vipTip;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as it is, so it is null until
   * a view model is set.
   */
  @Bindable
  protected ChargeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are stored
   * without checks, so the caller must pass them in the order the layout defines.
   */
  protected FragmentChargeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView coin, TextView diamond, TextView firstTips,
      SlidingTabLayout tabList, RelativeLayout topbar, ViewPager viewPager, TextView vipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.coin = coin;
    this.diamond = diamond;
    this.firstTips = firstTips;
    this.tabList = tabList;
    this.topbar = topbar;
    this.viewPager = viewPager;
    this.vipTip = vipTip;
  }

  public abstract void setViewModel(@Nullable ChargeViewModel viewModel);

  @Nullable
  public ChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChargeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChargeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChargeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is produced, which is why the generic result can
    // be returned as this type.
    return ViewDataBinding.<FragmentChargeV2Binding>inflateInternal(inflater, R.layout.fragment_charge_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChargeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChargeV2Binding>inflateInternal(inflater, R.layout.fragment_charge_v2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChargeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that is already inflated instead of inflating a new one, and the layout id
    // selects the binding class the result is cast to.
    return (FragmentChargeV2Binding)bind(component, view, R.layout.fragment_charge_v2);
  }
}
