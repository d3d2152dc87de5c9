/*
 * Gives typed access to the refresh layout, the lvMyProp list and the noData view of the child
 * record page, plus a bindable viewModel. A subclass fills in the views through the protected
 * constructor and implements setViewModel; getViewModel returns what mViewModel last received, or
 * null before that. The static inflate overloads create a new tree from
 * my_prop_record_child_item_fm_lay, and bind wraps an existing one. Each short overload adds
 * DataBindingUtil.getDefaultComponent() before delegating.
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
import com.calrenix.wawa.activity.noblenew.vm.MyPropRecordChildItemFmVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for my_prop_record_child_item_fm_lay: its views with ids, and the
 * MyPropRecordChildItemFmVM variable viewModel.
 */
public abstract class MyPropRecordChildItemFmLayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvMyProp;

  /**
   * Typed as plain View, so the layout may use any view class here; the subclass takes it from
   * slot 3.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MyPropRecordChildItemFmVM mViewModel;

  protected MyPropRecordChildItemFmLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lvMyProp, View noData, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvMyProp = lvMyProp;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MyPropRecordChildItemFmVM viewModel);

  @Nullable
  public MyPropRecordChildItemFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyPropRecordChildItemFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPropRecordChildItemFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and without layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyPropRecordChildItemFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPropRecordChildItemFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends its layout params; true also adds the
    // tree to it.
    return ViewDataBinding.<MyPropRecordChildItemFmLayBinding>inflateInternal(inflater, R.layout.my_prop_record_child_item_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyPropRecordChildItemFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPropRecordChildItemFmLayBinding>inflateInternal(inflater, R.layout.my_prop_record_child_item_fm_lay, null, false, component);
  }

  @Deprecated
  public static MyPropRecordChildItemFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from my_prop_record_child_item_fm_lay.
    return (MyPropRecordChildItemFmLayBinding)bind(component, view, R.layout.my_prop_record_child_item_fm_lay);
  }
}
