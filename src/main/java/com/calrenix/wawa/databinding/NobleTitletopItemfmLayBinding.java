/*
 * Gives typed access to the noble title item layout: its title image, its name text and the view
 * model set on it. Every inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.noble_titletop_itemfm_lay. The short overloads fill in DataBindingUtil's default
 * component, and the deprecated ones take the component explicitly. The view fields are assigned
 * once, in the protected constructor, from views that a subclass has already located.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.viewmodel.noble.NobleTitleTopItemFmVM;

/**
 * Holds the views with ids in noble_titletop_itemfm_lay and the view model.
 */
public abstract class NobleTitletopItemfmLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imTitle;

  @NonNull
  public final TextView tvTitleName;

  @Bindable
  protected NobleTitleTopItemFmVM mViewModel;

  protected NobleTitletopItemfmLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imTitle, TextView tvTitleName) {
    // The local field count goes straight to the base class. The implementation passes 0 because
    // it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imTitle = imTitle;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Left abstract so the implementation decides whether storing a model also marks the binding
   * dirty.
   */
  public abstract void setViewModel(@Nullable NobleTitleTopItemFmVM viewModel);

  @Nullable
  public NobleTitleTopItemFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NobleTitletopItemfmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component installed globally with
    // DataBindingUtil.setDefaultComponent applies to this inflate too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NobleTitletopItemfmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NobleTitletopItemfmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal returns the binding registered for this layout id.
    return (NobleTitletopItemfmLayBinding)inflateInternal(inflater, R.layout.noble_titletop_itemfm_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NobleTitletopItemfmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return (NobleTitletopItemfmLayBinding)inflateInternal(inflater, R.layout.noble_titletop_itemfm_lay, null, false, component);
  }

  public static NobleTitletopItemfmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NobleTitletopItemfmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated earlier. The cast holds only if the view was inflated from
    // this same layout.
    return (NobleTitletopItemfmLayBinding)bind(component, view, R.layout.noble_titletop_itemfm_lay);
  }
}
