/*
 * Gives typed access to the views of the user_fragment_lay layout and holds a UserFragmentModel
 * for it, extending ViewDataBinding. The static inflate and bind methods resolve to
 * ViewDataBinding calls carrying R.layout.user_fragment_lay, and the result is returned as this
 * type with its final view fields filled by the protected constructor. The view references never
 * change after construction. The view model is the only mutable state, set by a subclass through
 * setViewModel and read through getViewModel.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.viewmodel.UserFragmentModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserFragmentLayBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once from the resolved hierarchy, so callers
   * reach views directly instead of searching the tree.
   */
  @NonNull
  public final View editUserinfo;

  @NonNull
  public final ImageView imBarSet1;

  @NonNull
  public final ImageView imGifCharge;

  @NonNull
  public final RoundedImageView imHead;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final ImageView imMineSetBg;

  @NonNull
  public final ImageView imNoblelevel;

  @NonNull
  public final ImageView imUserlevel;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final RecyclerView lvMineset;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNotificationMsg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCoinname;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvMineCoin;

  @NonNull
  public final TextView tvMineDiamon;

  @NonNull
  public final TextView tvMineScores;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNobleTitle;

  @NonNull
  public final TextView tvNotifycationMsg;

  @NonNull
  public final TextView tvUserid;

  /**
   * A view of the layout held like the others; the view passed to the base constructor as _root is
   * read through getRoot().
   */
  @NonNull
  public final CoordinatorLayout userMainroot;

  @Bindable
  protected UserFragmentModel mViewModel;

  /**
   * Protected, so only subclasses construct it. The first three arguments go to ViewDataBinding,
   * where _localFieldCount sizes the set of observable fields the binding can watch. The rest map
   * one-to-one onto the fields.
   */
  protected UserFragmentLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View editUserinfo, ImageView imBarSet1, ImageView imGifCharge, RoundedImageView imHead,
      ImageView imHeadbg, ImageView imMineSetBg, ImageView imNoblelevel, ImageView imUserlevel,
      LinearLayout llUserId, RecyclerView lvMineset, RelativeLayout rlHead,
      RelativeLayout rlNotificationMsg, RelativeLayout rlTop, RelativeLayout toolbar,
      TextView tvCoinname, TextView tvLevelName, TextView tvMineCoin, TextView tvMineDiamon,
      TextView tvMineScores, TextView tvNickname, TextView tvNobleTitle,
      TextView tvNotifycationMsg, TextView tvUserid, CoordinatorLayout userMainroot) {
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments mirror the parameter list. A view added to one but not the other leaves a
    // final field unassigned, and compilation fails.
    this.editUserinfo = editUserinfo;
    this.imBarSet1 = imBarSet1;
    this.imGifCharge = imGifCharge;
    this.imHead = imHead;
    this.imHeadbg = imHeadbg;
    this.imMineSetBg = imMineSetBg;
    this.imNoblelevel = imNoblelevel;
    this.imUserlevel = imUserlevel;
    this.llUserId = llUserId;
    this.lvMineset = lvMineset;
    this.rlHead = rlHead;
    this.rlNotificationMsg = rlNotificationMsg;
    this.rlTop = rlTop;
    this.toolbar = toolbar;
    this.tvCoinname = tvCoinname;
    this.tvLevelName = tvLevelName;
    this.tvMineCoin = tvMineCoin;
    this.tvMineDiamon = tvMineDiamon;
    this.tvMineScores = tvMineScores;
    this.tvNickname = tvNickname;
    this.tvNobleTitle = tvNobleTitle;
    this.tvNotifycationMsg = tvNotifycationMsg;
    this.tvUserid = tvUserid;
    this.userMainroot = userMainroot;
  }

  /**
   * A subclass implements this and decides whether a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable UserFragmentModel viewModel);

  @Nullable
  public UserFragmentModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentLayBinding>inflateInternal(inflater, R.layout.user_fragment_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFragmentLayBinding>inflateInternal(inflater, R.layout.user_fragment_lay, null, false, component);
  }

  /**
   * Binds a view already inflated from user_fragment_lay, using the default component.
   */
  public static UserFragmentLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserFragmentLayBinding)bind(component, view, R.layout.user_fragment_lay);
  }
}
