/*
 * Gives typed access to the nine views of prop_card_tips_dialog_lay, using the same field names
 * and types as the lan_lay binding but a different layout resource. The convenience inflate and
 * bind overloads add DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * component-taking versions. Those versions call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type. A subclass supplies the actual view
 * references through the protected constructor.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public abstract class PropCardTipsDialogLayBinding extends ViewDataBinding {
  @NonNull
  public final Button btCanNotEnterRoomTips;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView imProp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPropNumTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view exactly as the subclass passes it. Because the fields are final and marked
   * NonNull, the subclass must supply a view for every one of them.
   */
  protected PropCardTipsDialogLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCanNotEnterRoomTips, Button btCancel, Button btConfirm, Button btOk, ImageView imProp,
      TextView tvContent, TextView tvDesc, TextView tvPropNumTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCanNotEnterRoomTips = btCanNotEnterRoomTips;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btOk = btOk;
    this.imProp = imProp;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvPropNumTips = tvPropNumTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PropCardTipsDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout parameters
    // for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PropCardTipsDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent, which the caller has to add to a window or
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropCardTipsDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated inflate overloads inflate prop_card_tips_dialog_lay, which is what separates
    // this class from the lan_lay binding.
    return (PropCardTipsDialogLayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.prop_card_tips_dialog_lay, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PropCardTipsDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PropCardTipsDialogLayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.prop_card_tips_dialog_lay, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout. The cast means a view from another layout
   * cannot yield this type.
   */
  public static PropCardTipsDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropCardTipsDialogLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PropCardTipsDialogLayBinding)ViewDataBinding.bind(component, view, R.layout.prop_card_tips_dialog_lay);
  }
}
