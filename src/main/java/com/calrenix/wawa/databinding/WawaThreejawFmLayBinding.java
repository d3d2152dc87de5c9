/*
 * Gives typed access to the views of the wawa_threejaw_fm_lay layout and to one bindable
 * ThreeJawViewModel variable. Instances come from the static inflate and bind factories, which
 * pass the layout id and a binding component to ViewDataBinding. A concrete subclass then calls
 * the protected constructor with each view already found. The non-deprecated factories supply
 * DataBindingUtil's default component and forward to the deprecated overloads, so every inflate
 * path ends in inflateInternal and every bind path in the base bind. View references are fixed
 * after construction; only the view model can change later.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.ThreeJawViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class WawaThreejawFmLayBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the view the subclass
   * looked up, so it points at the same view for this binding's whole lifetime.
   */
  @NonNull
  public final ImageView btnMain;

  @NonNull
  public final TextView coin;

  @NonNull
  public final RelativeLayout danmuGroup;

  @NonNull
  public final TextView enterRoomAnim;

  @NonNull
  public final TextView etChat;

  @NonNull
  public final TextView fee;

  @NonNull
  public final ImageView imCameraSwitch;

  @NonNull
  public final ImageView imDetail;

  @NonNull
  public final ImageView imEffect;

  /**
   * Typed as the library's RoundedImageView rather than ImageView, so callers get that class's
   * methods without a cast.
   */
  @NonNull
  public final RoundedImageView imHead;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final ImageView imNobleTitle;

  @NonNull
  public final ImageView imThreejawBack;

  @NonNull
  public final ImageView imThreejawDown;

  @NonNull
  public final ImageView imThreejawFix;

  @NonNull
  public final ImageView imThreejawGo;

  @NonNull
  public final ImageView imThreejawLeft;

  @NonNull
  public final ImageView imThreejawRight;

  @NonNull
  public final ImageView imThreejawUp;

  @NonNull
  public final ImageView imThreejawpay;

  @NonNull
  public final ImageView imThreejawset;

  @NonNull
  public final ImageView imTwojawChatTag;

  @NonNull
  public final RecyclerView lvThreejawChat;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout rlDanmucontainer;

  @NonNull
  public final RelativeLayout rlGamehead;

  @NonNull
  public final RelativeLayout rlPrizeDanmuContainer;

  @NonNull
  public final RelativeLayout rlTwojawChat;

  @NonNull
  public final RelativeLayout rlTwojawChatTag;

  @NonNull
  public final RelativeLayout rlTwojawChatleft;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView score;

  @NonNull
  public final FrameLayout streamReplaced;

  @NonNull
  public final TextView tvGamecountdown;

  @NonNull
  public final TextView tvGamername;

  @NonNull
  public final TextView tvQueueNum;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final View viewLineCenter;

  /**
   * Holds the current view model, which getViewModel reads. Only subclasses can write it, and it
   * stays null until one does.
   */
  @Bindable
  protected ThreeJawViewModel mViewModel;

  /**
   * Arguments are positional. A subclass that swapped two views of the same type, for example coin
   * and fee, would still compile but would bind each field to the other view.
   */
  protected WawaThreejawFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMain, TextView coin, RelativeLayout danmuGroup, TextView enterRoomAnim,
      TextView etChat, TextView fee, ImageView imCameraSwitch, ImageView imDetail,
      ImageView imEffect, RoundedImageView imHead, ImageView imHeadbg, ImageView imNobleTitle,
      ImageView imThreejawBack, ImageView imThreejawDown, ImageView imThreejawFix,
      ImageView imThreejawGo, ImageView imThreejawLeft, ImageView imThreejawRight,
      ImageView imThreejawUp, ImageView imThreejawpay, ImageView imThreejawset,
      ImageView imTwojawChatTag, RecyclerView lvThreejawChat, TextView num,
      RelativeLayout rlDanmucontainer, RelativeLayout rlGamehead,
      RelativeLayout rlPrizeDanmuContainer, RelativeLayout rlTwojawChat,
      RelativeLayout rlTwojawChatTag, RelativeLayout rlTwojawChatleft, RelativeLayout rootView,
      TextView score, FrameLayout streamReplaced, TextView tvGamecountdown, TextView tvGamername,
      TextView tvQueueNum, TextView tvRoomname, RecyclerView userList, View viewLineCenter) {
    // The base constructor must run first, as Java requires, and receives the count of observed
    // local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMain = btnMain;
    this.coin = coin;
    this.danmuGroup = danmuGroup;
    this.enterRoomAnim = enterRoomAnim;
    this.etChat = etChat;
    this.fee = fee;
    this.imCameraSwitch = imCameraSwitch;
    this.imDetail = imDetail;
    this.imEffect = imEffect;
    this.imHead = imHead;
    this.imHeadbg = imHeadbg;
    this.imNobleTitle = imNobleTitle;
    this.imThreejawBack = imThreejawBack;
    this.imThreejawDown = imThreejawDown;
    this.imThreejawFix = imThreejawFix;
    this.imThreejawGo = imThreejawGo;
    this.imThreejawLeft = imThreejawLeft;
    this.imThreejawRight = imThreejawRight;
    this.imThreejawUp = imThreejawUp;
    this.imThreejawpay = imThreejawpay;
    this.imThreejawset = imThreejawset;
    this.imTwojawChatTag = imTwojawChatTag;
    this.lvThreejawChat = lvThreejawChat;
    this.num = num;
    this.rlDanmucontainer = rlDanmucontainer;
    this.rlGamehead = rlGamehead;
    this.rlPrizeDanmuContainer = rlPrizeDanmuContainer;
    this.rlTwojawChat = rlTwojawChat;
    this.rlTwojawChatTag = rlTwojawChatTag;
    this.rlTwojawChatleft = rlTwojawChatleft;
    this.rootView = rootView;
    this.score = score;
    this.streamReplaced = streamReplaced;
    this.tvGamecountdown = tvGamecountdown;
    this.tvGamername = tvGamername;
    this.tvQueueNum = tvQueueNum;
    this.tvRoomname = tvRoomname;
    this.userList = userList;
    this.viewLineCenter = viewLineCenter;
  }

  /**
   * Left to subclasses; the Nullable annotation permits passing null to clear the view model.
   */
  public abstract void setViewModel(@Nullable ThreeJawViewModel viewModel);

  @Nullable
  public ThreeJawViewModel getViewModel() {
    // Returns null until a subclass stores a view model.
    return mViewModel;
  }

  @NonNull
  public static WawaThreejawFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WawaThreejawFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root has no parent-derived layout parameters
    // until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WawaThreejawFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. inflateInternal inflates the fixed layout id and returns the
    // binding created for it.
    return ViewDataBinding.<WawaThreejawFmLayBinding>inflateInternal(inflater, R.layout.wawa_threejaw_fm_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WawaThreejawFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<WawaThreejawFmLayBinding>inflateInternal(inflater, R.layout.wawa_threejaw_fm_lay, null, false, component);
  }

  public static WawaThreejawFmLayBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WawaThreejawFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding for the given layout id, and the cast assumes the view was
    // inflated from wawa_threejaw_fm_lay.
    return (WawaThreejawFmLayBinding)bind(component, view, R.layout.wawa_threejaw_fm_lay);
  }
}
