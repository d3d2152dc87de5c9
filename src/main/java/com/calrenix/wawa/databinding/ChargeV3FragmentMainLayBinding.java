/*
 * Abstract binding for the charge_v3_fragment_main_lay layout: it exposes that layout's views as
 * final fields and holds the ChargeViewModel that a concrete subclass pushes into them. Callers
 * get an instance from inflate, which inflates the layout and lets the data binding library build
 * the binding, or from bind, which wraps a view already inflated from that layout. The shorter
 * overloads fill in DataBindingUtil's default component and fall through to the component-taking
 * ones, which call inflateInternal or bind with the same layout id. The model is supplied
 * afterwards through setViewModel.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ChargeV3FragmentMainLayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chargeBg;

  @NonNull
  public final SlidingTabLayout chargeSlideTab;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final ImageView imGifCharge;

  @NonNull
  public final LinearLayout llChargeTop;

  @NonNull
  public final RelativeLayout rlCointips;

  @NonNull
  public final RelativeLayout rlDiamonTips;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected ChargeViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks through updateRegistration; the
   * views arrive in the order the subclass reads them from its mapped bindings array, so this
   * parameter list and that order must agree.
   */
  protected ChargeV3FragmentMainLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chargeBg, SlidingTabLayout chargeSlideTab, TextView coin, TextView diamond,
      ImageView imGifCharge, LinearLayout llChargeTop, RelativeLayout rlCointips,
      RelativeLayout rlDiamonTips, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeBg = chargeBg;
    this.chargeSlideTab = chargeSlideTab;
    this.coin = coin;
    this.diamond = diamond;
    this.imGifCharge = imGifCharge;
    this.llChargeTop = llChargeTop;
    this.rlCointips = rlCointips;
    this.rlDiamonTips = rlDiamonTips;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the model and works out which views must be rebound.
   */
  public abstract void setViewModel(@Nullable ChargeViewModel viewModel);

  @Nullable
  public ChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChargeV3FragmentMainLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeV3FragmentMainLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChargeV3FragmentMainLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChargeV3FragmentMainLayBinding>inflateInternal(inflater, 
      R.layout.charge_v3_fragment_main_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChargeV3FragmentMainLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is not attached to anything.
    return ViewDataBinding.<ChargeV3FragmentMainLayBinding>inflateInternal(inflater, 
      R.layout.charge_v3_fragment_main_lay, null, false, component);
  }

  public static ChargeV3FragmentMainLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargeV3FragmentMainLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChargeV3FragmentMainLayBinding)bind(component, view, R.layout.charge_v3_fragment_main_lay);
  }
}
