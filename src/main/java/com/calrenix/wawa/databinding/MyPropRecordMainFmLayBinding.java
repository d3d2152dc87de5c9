/*
 * Gives typed access to the tab strip and the ViewPager of the prop record main page, plus a
 * bindable viewModel. A subclass stores the model through setViewModel, and getViewModel reads it
 * back, returning null until it is set. inflate builds a fresh tree from
 * my_prop_record_main_fm_lay and bind wraps an existing one; the short overloads add
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones, which reach ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.vm.MyPropRecordMainFmVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for my_prop_record_main_fm_lay: its views with ids, and the MyPropRecordMainFmVM variable
 * viewModel.
 */
public abstract class MyPropRecordMainFmLayBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout myPropRecordTab;

  @NonNull
  public final ViewPager vpMyPropRecord;

  @Bindable
  protected MyPropRecordMainFmVM mViewModel;

  /**
   * Parameters follow the field names alphabetically. The subclass passes bindings[2] as the tab
   * and bindings[1] as the pager, because its id table puts vp_my_prop_record first.
   */
  protected MyPropRecordMainFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout myPropRecordTab, ViewPager vpMyPropRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myPropRecordTab = myPropRecordTab;
    this.vpMyPropRecord = vpMyPropRecord;
  }

  public abstract void setViewModel(@Nullable MyPropRecordMainFmVM viewModel);

  @Nullable
  public MyPropRecordMainFmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyPropRecordMainFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPropRecordMainFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller has to add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyPropRecordMainFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPropRecordMainFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params, and attachToRoot true also adds the tree to it.
    return ViewDataBinding.<MyPropRecordMainFmLayBinding>inflateInternal(inflater, R.layout.my_prop_record_main_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyPropRecordMainFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPropRecordMainFmLayBinding>inflateInternal(inflater, R.layout.my_prop_record_main_fm_lay, null, false, component);
  }

  @Deprecated
  public static MyPropRecordMainFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from my_prop_record_main_fm_lay.
    return (MyPropRecordMainFmLayBinding)bind(component, view, R.layout.my_prop_record_main_fm_lay);
  }
}
