/*
 * Gives typed access to the PK game competition layout and its view model. The exposed views are a
 * ranking RecyclerView, a plain View for pkTop, a SmartRefreshLayout and a no-data TextView. Every
 * inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.pkgame_competition_fm_lay. The short overloads fill in DataBindingUtil's default
 * component. The protected constructor takes the four views in alphabetical order of their field
 * names, which differs from their slot order in the implementation.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.viewmodel.pkgame.PkGameCompetitionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views with ids in pkgame_competition_fm_lay and the view model.
 */
public abstract class PkgameCompetitionFmLayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvPkgameItemrank;

  @NonNull
  public final View pkTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNodata;

  @Bindable
  protected PkGameCompetitionViewModel mViewModel;

  protected PkgameCompetitionFmLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lvPkgameItemrank, View pkTop,
      SmartRefreshLayout refreshLayout, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvPkgameItemrank = lvPkgameItemrank;
    this.pkTop = pkTop;
    this.refreshLayout = refreshLayout;
    this.tvNodata = tvNodata;
  }

  /**
   * Left abstract so the implementation decides whether a new model causes a rebind.
   */
  public abstract void setViewModel(@Nullable PkGameCompetitionViewModel viewModel);

  @Nullable
  public PkGameCompetitionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PkgameCompetitionFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a globally set component applies to this inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PkgameCompetitionFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PkgameCompetitionFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PkgameCompetitionFmLayBinding)inflateInternal(inflater, R.layout.pkgame_competition_fm_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PkgameCompetitionFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached with no parent
    // layout params.
    return (PkgameCompetitionFmLayBinding)inflateInternal(inflater, R.layout.pkgame_competition_fm_lay, null, false, component);
  }

  public static PkgameCompetitionFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkgameCompetitionFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pkgame_competition_fm_lay.
    return (PkgameCompetitionFmLayBinding)bind(component, view, R.layout.pkgame_competition_fm_lay);
  }
}
