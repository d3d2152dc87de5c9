/*
 * Gives typed access to the views of the twojaw_fm_lay layout and holds the TwoJawGameViewModel
 * bound to it, on top of the ViewDataBinding base class. Every static inflate and bind method ends
 * in a ViewDataBinding call that carries R.layout.twojaw_fm_lay, and the binding object that comes
 * back is returned as this type, with its view references filled in through the protected
 * constructor. The view fields are final and set once, so they stay valid for the life of the
 * binding. The view model is the only mutable state here: a subclass writes it through
 * setViewModel and getViewModel reads it back.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.TwoJawGameViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TwojawFmLayBinding extends ViewDataBinding {
  /**
   * Each public view field below is final and marked non-null. The constructor receives the view
   * already resolved from the inflated hierarchy, so callers use it directly instead of searching
   * the tree for it.
   */
  @NonNull
  public final ImageView btPlaygame;

  @NonNull
  public final RelativeLayout danmuGroup;

  @NonNull
  public final TextView enterRoomAnim;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imEffect;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final ImageView imPaybt;

  @NonNull
  public final RoundedImageView imSeconduser;

  @NonNull
  public final RoundedImageView imThirduser;

  @NonNull
  public final RoundedImageView imToponeUser;

  @NonNull
  public final ImageView imTwojawCameraFx;

  @NonNull
  public final ImageView imTwojawChatTag;

  @NonNull
  public final ImageView imTwojawDetail;

  @NonNull
  public final ImageView imTwojawGamefresh;

  @NonNull
  public final ImageView imTwojawGamego;

  @NonNull
  public final View imTwojawGameright;

  @NonNull
  public final ImageView imTwojawGameroomsDown;

  @NonNull
  public final ImageView imTwojawGameroomsUp;

  @NonNull
  public final View imTwojawGameup;

  @NonNull
  public final ImageView imUsermore;

  @NonNull
  public final LinearLayout llTwojawpay;

  @NonNull
  public final RecyclerView lvGamerooms;

  @NonNull
  public final RecyclerView lvTwojawChat;

  @NonNull
  public final RelativeLayout rlPrizeDanmuContainer;

  @NonNull
  public final RelativeLayout rlTwojawChat;

  @NonNull
  public final RelativeLayout rlTwojawChatTag;

  @NonNull
  public final RelativeLayout rlTwojawChatleft;

  @NonNull
  public final RelativeLayout rlTwojawGamequest;

  @NonNull
  public final RelativeLayout rlTwojawGameset;

  @NonNull
  public final RelativeLayout rlTwojawLeft;

  @NonNull
  public final RelativeLayout rlTwojawRight;

  /**
   * This is one of the layout's views, held as an ordinary field; the view handed to the base
   * constructor as _root is read through getRoot() instead.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout streamReplaced;

  @NonNull
  public final TextView tvCoinRest;

  @NonNull
  public final TextView tvSeerNum;

  @NonNull
  public final TextView tvTwojawGameque;

  @NonNull
  public final TextView tvTwojawTimerest;

  @NonNull
  public final TextView tvUsecoin;

  @NonNull
  public final TextView tvUserstatus;

  @NonNull
  public final TextView tvUsescore;

  @NonNull
  public final SmartRefreshLayout twojawRefresh;

  @NonNull
  public final ViewFlipper twojawViewflipper;

  @NonNull
  public final View viewLineCenter;

  @Bindable
  protected TwoJawGameViewModel mViewModel;

  /**
   * Instances come only from subclasses because the constructor is protected. _bindingComponent,
   * _root and _localFieldCount go straight to ViewDataBinding, where _localFieldCount sizes the
   * set of observable fields the binding can watch. Each remaining argument is copied into the
   * final field of the same name.
   */
  protected TwojawFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btPlaygame, RelativeLayout danmuGroup, TextView enterRoomAnim, EditText etChat,
      FrameLayout flHead, ImageView imBack, ImageView imEffect, ImageView imHeadbg,
      ImageView imPaybt, RoundedImageView imSeconduser, RoundedImageView imThirduser,
      RoundedImageView imToponeUser, ImageView imTwojawCameraFx, ImageView imTwojawChatTag,
      ImageView imTwojawDetail, ImageView imTwojawGamefresh, ImageView imTwojawGamego,
      View imTwojawGameright, ImageView imTwojawGameroomsDown, ImageView imTwojawGameroomsUp,
      View imTwojawGameup, ImageView imUsermore, LinearLayout llTwojawpay,
      RecyclerView lvGamerooms, RecyclerView lvTwojawChat, RelativeLayout rlPrizeDanmuContainer,
      RelativeLayout rlTwojawChat, RelativeLayout rlTwojawChatTag, RelativeLayout rlTwojawChatleft,
      RelativeLayout rlTwojawGamequest, RelativeLayout rlTwojawGameset, RelativeLayout rlTwojawLeft,
      RelativeLayout rlTwojawRight, RelativeLayout rootView, FrameLayout streamReplaced,
      TextView tvCoinRest, TextView tvSeerNum, TextView tvTwojawGameque, TextView tvTwojawTimerest,
      TextView tvUsecoin, TextView tvUserstatus, TextView tvUsescore,
      SmartRefreshLayout twojawRefresh, ViewFlipper twojawViewflipper, View viewLineCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the parameter order. A new view has to be added to the field list,
    // the parameter list and these assignments together, because a final field left unassigned
    // stops the class from compiling.
    this.btPlaygame = btPlaygame;
    this.danmuGroup = danmuGroup;
    this.enterRoomAnim = enterRoomAnim;
    this.etChat = etChat;
    this.flHead = flHead;
    this.imBack = imBack;
    this.imEffect = imEffect;
    this.imHeadbg = imHeadbg;
    this.imPaybt = imPaybt;
    this.imSeconduser = imSeconduser;
    this.imThirduser = imThirduser;
    this.imToponeUser = imToponeUser;
    this.imTwojawCameraFx = imTwojawCameraFx;
    this.imTwojawChatTag = imTwojawChatTag;
    this.imTwojawDetail = imTwojawDetail;
    this.imTwojawGamefresh = imTwojawGamefresh;
    this.imTwojawGamego = imTwojawGamego;
    this.imTwojawGameright = imTwojawGameright;
    this.imTwojawGameroomsDown = imTwojawGameroomsDown;
    this.imTwojawGameroomsUp = imTwojawGameroomsUp;
    this.imTwojawGameup = imTwojawGameup;
    this.imUsermore = imUsermore;
    this.llTwojawpay = llTwojawpay;
    this.lvGamerooms = lvGamerooms;
    this.lvTwojawChat = lvTwojawChat;
    this.rlPrizeDanmuContainer = rlPrizeDanmuContainer;
    this.rlTwojawChat = rlTwojawChat;
    this.rlTwojawChatTag = rlTwojawChatTag;
    this.rlTwojawChatleft = rlTwojawChatleft;
    this.rlTwojawGamequest = rlTwojawGamequest;
    this.rlTwojawGameset = rlTwojawGameset;
    this.rlTwojawLeft = rlTwojawLeft;
    this.rlTwojawRight = rlTwojawRight;
    this.rootView = rootView;
    this.streamReplaced = streamReplaced;
    this.tvCoinRest = tvCoinRest;
    this.tvSeerNum = tvSeerNum;
    this.tvTwojawGameque = tvTwojawGameque;
    this.tvTwojawTimerest = tvTwojawTimerest;
    this.tvUsecoin = tvUsecoin;
    this.tvUserstatus = tvUserstatus;
    this.tvUsescore = tvUsescore;
    this.twojawRefresh = twojawRefresh;
    this.twojawViewflipper = twojawViewflipper;
    this.viewLineCenter = viewLineCenter;
  }

  /**
   * Left to a subclass, which decides whether storing the model also schedules a rebind of the
   * views.
   */
  public abstract void setViewModel(@Nullable TwoJawGameViewModel viewModel);

  @Nullable
  public TwoJawGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TwojawFmLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwojawFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwojawFmLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwojawFmLayBinding>inflateInternal(inflater, R.layout.twojaw_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TwojawFmLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TwojawFmLayBinding>inflateInternal(inflater, R.layout.twojaw_fm_lay, null, false, component);
  }

  /**
   * Binds a view that was already inflated from twojaw_fm_lay, using the default component.
   */
  public static TwojawFmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwojawFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwojawFmLayBinding)bind(component, view, R.layout.twojaw_fm_lay);
  }
}
