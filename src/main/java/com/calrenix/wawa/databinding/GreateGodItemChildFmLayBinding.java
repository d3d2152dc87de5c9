/*
 * Declares the typed views and the view model slot for greate_god_item_child_fm_lay, together with
 * static factories. inflate goes through ViewDataBinding.inflateInternal with the layout id, and
 * bind attaches to a tree that already exists. The shorter overloads fill in DataBindingUtil's
 * default component. The concrete subclass maps the SmartRefreshLayout, RecyclerView and no-data
 * view, passes them to the constructor and implements setViewModel.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.vm.GreatGodItemChildFmVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for greate_god_item_child_fm_lay: its views with ids, and the GreatGodItemChildFmVM
 * variable viewModel.
 */
public abstract class GreateGodItemChildFmLayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvRank;

  @NonNull
  public final View noData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled by the subclass's setViewModel and returned by getViewModel; null until then.
   */
  @Bindable
  protected GreatGodItemChildFmVM mViewModel;

  protected GreateGodItemChildFmLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lvRank, View noData, SmartRefreshLayout refreshLayout) {
    // _localFieldCount tells the base class how many observable fields it may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvRank = lvRank;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable GreatGodItemChildFmVM viewModel);

  @Nullable
  public GreatGodItemChildFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GreateGodItemChildFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreateGodItemChildFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the tree anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only valid for a view inflated from this layout, because the two-argument bind casts its
   * result.
   */
  public static GreateGodItemChildFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreateGodItemChildFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<GreateGodItemChildFmLayBinding>inflateInternal(inflater, R.layout.greate_god_item_child_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GreateGodItemChildFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GreateGodItemChildFmLayBinding>inflateInternal(inflater, R.layout.greate_god_item_child_fm_lay, null, false, component);
  }

  @Deprecated
  public static GreateGodItemChildFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from greate_god_item_child_fm_lay.
    return (GreateGodItemChildFmLayBinding)bind(component, view, R.layout.greate_god_item_child_fm_lay);
  }
}
