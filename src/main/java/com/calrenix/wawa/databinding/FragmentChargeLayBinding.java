/*
 * Declares the typed binding for the fragment_charge_lay layout. It exposes eight of its views as
 * final fields and holds a bindable ChargeViewModel, which only a subclass can set through
 * setViewModel. The inflate overloads build a new view tree from the layout, and bind wraps a view
 * that is already inflated; each goes through ViewDataBinding and the default component unless one
 * is passed in.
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

public abstract class FragmentChargeLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final ImageView imGifCharge;

  @NonNull
  public final RelativeLayout rlCointips;

  @NonNull
  public final RelativeLayout rlDiamonTips;

  @NonNull
  public final View tabLay;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView vipTip;

  /**
   * Set only by a subclass in setViewModel; getViewModel returns it and is null until one is set.
   */
  @Bindable
  protected ChargeViewModel mViewModel;

  /**
   * The constructor stores the views exactly as passed, and _localFieldCount tells the base class
   * how many observable slots to allot.
   */
  protected FragmentChargeLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coin, TextView diamond, ImageView imGifCharge, RelativeLayout rlCointips,
      RelativeLayout rlDiamonTips, View tabLay, ViewPager viewPager, TextView vipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.diamond = diamond;
    this.imGifCharge = imGifCharge;
    this.rlCointips = rlCointips;
    this.rlDiamonTips = rlDiamonTips;
    this.tabLay = tabLay;
    this.viewPager = viewPager;
    this.vipTip = vipTip;
  }

  public abstract void setViewModel(@Nullable ChargeViewModel viewModel);

  @Nullable
  public ChargeViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static FragmentChargeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChargeLayBinding>inflateInternal(inflater, R.layout.fragment_charge_lay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated variants that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChargeLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChargeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentChargeLayBinding>inflateInternal(inflater, R.layout.fragment_charge_lay, null, false, component);
  }

  public static FragmentChargeLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being fragment_charge_lay, which is passed as the
    // expected layout id.
    return (FragmentChargeLayBinding)ViewDataBinding.bind(component, view, R.layout.fragment_charge_lay);
  }
}
