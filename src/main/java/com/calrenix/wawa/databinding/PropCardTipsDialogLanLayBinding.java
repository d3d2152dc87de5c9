/*
 * Exposes the nine views of the prop_card_tips_dialog_lan_lay layout as typed final fields, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each overload without a component argument forwards to the deprecated overload that takes one,
 * passing DataBindingUtil.getDefaultComponent(). As a result, every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * concrete subclass finds the views and hands them to the protected constructor, which stores each
 * reference unchanged.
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

public abstract class PropCardTipsDialogLanLayBinding extends ViewDataBinding {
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
   * Only a subclass calls this, passing the views it located in the inflated tree. The superclass
   * receives the root and the local field count before any field is assigned.
   */
  protected PropCardTipsDialogLanLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static PropCardTipsDialogLanLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so attachToRoot alone
    // decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PropCardTipsDialogLanLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropCardTipsDialogLanLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PropCardTipsDialogLanLayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.prop_card_tips_dialog_lan_lay, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PropCardTipsDialogLanLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PropCardTipsDialogLanLayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.prop_card_tips_dialog_lan_lay, root, attachToRoot, component);
  }

  /**
   * The view must come from this same layout, because the result of ViewDataBinding.bind is cast
   * to this class.
   */
  public static PropCardTipsDialogLanLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropCardTipsDialogLanLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PropCardTipsDialogLanLayBinding)ViewDataBinding.bind(component, view, R.layout.prop_card_tips_dialog_lan_lay);
  }
}
