/*
 * Declares the views and the LansAudioVideoGameViewModel variable for the lans_audiovideogame_set
 * layout, and offers inflate and bind entry points that return a concrete subclass through
 * ViewDataBinding. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated forms.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.viewmodel.LansAudioVideoGameViewModel;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class LansAudiovideogameSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imGamesetCancel;

  @NonNull
  public final ViewPager lansgamePager;

  @NonNull
  public final SlidingTabLayout lansgameSettab;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected LansAudioVideoGameViewModel mViewModel;

  /**
   * The views come from the subclass after it has mapped the inflated hierarchy; _localFieldCount
   * sizes the observed-field tracking in ViewDataBinding.
   */
  protected LansAudiovideogameSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imGamesetCancel, ViewPager lansgamePager, SlidingTabLayout lansgameSettab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imGamesetCancel = imGamesetCancel;
    this.lansgamePager = lansgamePager;
    this.lansgameSettab = lansgameSettab;
  }

  public abstract void setViewModel(@Nullable LansAudioVideoGameViewModel viewModel);

  @Nullable
  public LansAudioVideoGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LansAudiovideogameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LansAudiovideogameSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LansAudiovideogameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LansAudiovideogameSetBinding>inflateInternal(inflater, R.layout.lans_audiovideogame_set, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LansAudiovideogameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.lans_audiovideogame_set and builds the binding that matches it.
    return ViewDataBinding.<LansAudiovideogameSetBinding>inflateInternal(inflater, R.layout.lans_audiovideogame_set, root, attachToRoot, component);
  }

  public static LansAudiovideogameSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LansAudiovideogameSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout. The base bind resolves the binding class by
    // the layout id.
    return (LansAudiovideogameSetBinding)bind(component, view, R.layout.lans_audiovideogame_set);
  }
}
