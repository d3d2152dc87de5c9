/*
 * Gives typed access to the four text views of the child record row, which a subclass fills in
 * through the protected constructor. inflate builds a new tree from
 * my_prop_record_child_adapter_item_lay, and bind wraps a tree that is already inflated. The short
 * overloads only add DataBindingUtil.getDefaultComponent() and call the deprecated ones, which
 * reach ViewDataBinding.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Binding for my_prop_record_child_adapter_item_lay. It declares no variables; callers fill its
 * views directly.
 */
public abstract class MyPropRecordChildAdapterItemLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeftDesc;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightDesc;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Views come in field-name order, not id order. The subclass passes bindings[2] for tvLeftDesc
   * and bindings[1] for tvLeftTitle, to match its id table, so a new view has to be matched up in
   * both places.
   */
  protected MyPropRecordChildAdapterItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLeftDesc, TextView tvLeftTitle, TextView tvRightDesc,
      TextView tvRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeftDesc = tvLeftDesc;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightDesc = tvRightDesc;
    this.tvRightTitle = tvRightTitle;
  }

  @NonNull
  public static MyPropRecordChildAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPropRecordChildAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is attached nowhere and
    // the caller has to add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyPropRecordChildAdapterItemLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPropRecordChildAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the row even when attachToRoot is false; with
    // true, the row is also added to root.
    return ViewDataBinding.<MyPropRecordChildAdapterItemLayBinding>inflateInternal(inflater, R.layout.my_prop_record_child_adapter_item_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyPropRecordChildAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPropRecordChildAdapterItemLayBinding>inflateInternal(inflater, R.layout.my_prop_record_child_adapter_item_lay, null, false, component);
  }

  @Deprecated
  public static MyPropRecordChildAdapterItemLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from my_prop_record_child_adapter_item_lay.
    return (MyPropRecordChildAdapterItemLayBinding)bind(component, view, R.layout.my_prop_record_child_adapter_item_lay);
  }
}
