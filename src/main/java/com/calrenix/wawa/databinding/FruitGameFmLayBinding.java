/*
 * Holds a typed, final reference to each view with an id in the fruit_game_fm_lay layout and links
 * that layout to a FruitGameFragmentViewModel through androidx data binding. The static inflate
 * and bind factories fill in the default component when none is given. They all end in
 * ViewDataBinding.inflateInternal or the base bind call, with R.layout.fruit_game_fm_lay fixed. A
 * concrete subclass calls the protected constructor, which stores each view once. setViewModel is
 * left to that subclass, and getViewModel returns the same protected mViewModel field, the only
 * state here that changes after construction.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.FruitGameFragmentViewModel;
import com.calrenix.wawa.widget.CircularProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract because setViewModel is declared without a body. What the factories return is a
 * concrete subclass that implements it and passes the inflated views into the constructor.
 */
public abstract class FruitGameFmLayBinding extends ViewDataBinding {
  @NonNull
  public final Button bet1;

  @NonNull
  public final Button bet2;

  @NonNull
  public final Button bet3;

  @NonNull
  public final Button bet4;

  @NonNull
  public final Button bet5;

  @NonNull
  public final Button bet6;

  @NonNull
  public final Button bet7;

  @NonNull
  public final Button bet8;

  @NonNull
  public final RelativeLayout bgQuality;

  @NonNull
  public final ImageView btBetcontrol;

  @NonNull
  public final ImageView btGetPointsTag;

  @NonNull
  public final ImageView btMissionTag;

  @NonNull
  public final LinearLayout btnAutoIcGroup;

  @NonNull
  public final LinearLayout btnAutoingGroup;

  @NonNull
  public final ImageView btnCharge;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final RelativeLayout btnChatSwitch;

  @NonNull
  public final ImageView btnChatSwitchImg;

  @NonNull
  public final LinearLayout btnGameinfo;

  @NonNull
  public final RelativeLayout btnGroup;

  @NonNull
  public final LinearLayout btnInsertcoinsGroup;

  @NonNull
  public final ImageView btnLock;

  @NonNull
  public final LinearLayout btnLockGroup;

  @NonNull
  public final ImageView btnMain;

  @NonNull
  public final RelativeLayout btnSmartGroup;

  @NonNull
  public final ImageView btnSmartqueueMain;

  @NonNull
  public final ImageView btnVip;

  @NonNull
  public final LinearLayout btnWmGroup;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout coinGroup;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentTop;

  @NonNull
  public final FrameLayout contentWrap;

  @NonNull
  public final RelativeLayout controlPanel;

  /**
   * Typed as the app's CircularProgressView widget, not a framework view, so its own members can
   * be used without a cast.
   */
  @NonNull
  public final CircularProgressView countdownProgress;

  @NonNull
  public final TextView earnCoins;

  @NonNull
  public final TextView fee;

  @NonNull
  public final FrameLayout flPlayerhead;

  @NonNull
  public final LinearLayout gameMorecontrolContainer;

  @NonNull
  public final ImageView imBaojing;

  @NonNull
  public final ImageView imChatHasMsg;

  @NonNull
  public final ImageView imEffect;

  /**
   * Typed as RoundedImageView from the roundedimageview library, while the other images in this
   * binding are plain ImageView. Changing the view's tag in the layout means changing this type
   * and the constructor parameter together.
   */
  @NonNull
  public final RoundedImageView imHead;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final ImageView imKeyBoardTag;

  @NonNull
  public final ImageView imSlotLeftBg;

  @NonNull
  public final ImageView imSlotRightBg;

  @NonNull
  public final LinearLayout llBaoji;

  @NonNull
  public final LinearLayout llChatSwitcher;

  @NonNull
  public final LinearLayout llLeftright;

  @NonNull
  public final LinearLayout llUsers;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView queueCount;

  @NonNull
  public final RelativeLayout rlBaojing;

  @NonNull
  public final RelativeLayout rlDanmucontainer;

  @NonNull
  public final RelativeLayout rlOwngameContainer;

  @NonNull
  public final RelativeLayout rlPrizeDanmuContainer;

  @NonNull
  public final TextView score;

  @NonNull
  public final RelativeLayout startPanel;

  @NonNull
  public final FrameLayout streamReplaced;

  @NonNull
  public final TextView tvGamername;

  @NonNull
  public final TextView tvLiveQuality;

  @NonNull
  public final TextView tvQualityColor;

  @NonNull
  public final TextView tvSmartqueueTips;

  @NonNull
  public final RecyclerView userList;

  /**
   * The six viewGame fields are all plain Button, so only Button and View methods are available on
   * them without a cast.
   */
  @NonNull
  public final Button viewGameBig;

  @NonNull
  public final Button viewGameLeft;

  @NonNull
  public final Button viewGamePay;

  @NonNull
  public final Button viewGameRight;

  @NonNull
  public final Button viewGameSmall;

  @NonNull
  public final Button viewGameStart;

  /**
   * Declared only as View, giving access to nothing beyond the base View methods.
   */
  @NonNull
  public final View viewLineCenter;

  @Bindable
  protected FruitGameFragmentViewModel mViewModel;

  /**
   * The first three parameters go to the base class. The views that follow come in the same order
   * as the field declarations, and a parameter put in the wrong position would bind the wrong view
   * to a field.
   */
  protected FruitGameFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bet1, Button bet2, Button bet3, Button bet4, Button bet5, Button bet6, Button bet7,
      Button bet8, RelativeLayout bgQuality, ImageView btBetcontrol, ImageView btGetPointsTag,
      ImageView btMissionTag, LinearLayout btnAutoIcGroup, LinearLayout btnAutoingGroup,
      ImageView btnCharge, ImageView btnChat, RelativeLayout btnChatSwitch,
      ImageView btnChatSwitchImg, LinearLayout btnGameinfo, RelativeLayout btnGroup,
      LinearLayout btnInsertcoinsGroup, ImageView btnLock, LinearLayout btnLockGroup,
      ImageView btnMain, RelativeLayout btnSmartGroup, ImageView btnSmartqueueMain,
      ImageView btnVip, LinearLayout btnWmGroup, RecyclerView chatList, TextView coin,
      LinearLayout coinGroup, RelativeLayout content, RelativeLayout contentTop,
      FrameLayout contentWrap, RelativeLayout controlPanel,
      CircularProgressView countdownProgress, TextView earnCoins, TextView fee,
      FrameLayout flPlayerhead, LinearLayout gameMorecontrolContainer, ImageView imBaojing,
      ImageView imChatHasMsg, ImageView imEffect, RoundedImageView imHead, ImageView imHeadbg,
      ImageView imKeyBoardTag, ImageView imSlotLeftBg, ImageView imSlotRightBg,
      LinearLayout llBaoji, LinearLayout llChatSwitcher, LinearLayout llLeftright,
      LinearLayout llUsers, TextView num, TextView queueCount, RelativeLayout rlBaojing,
      RelativeLayout rlDanmucontainer, RelativeLayout rlOwngameContainer,
      RelativeLayout rlPrizeDanmuContainer, TextView score, RelativeLayout startPanel,
      FrameLayout streamReplaced, TextView tvGamername, TextView tvLiveQuality,
      TextView tvQualityColor, TextView tvSmartqueueTips, RecyclerView userList, Button viewGameBig,
      Button viewGameLeft, Button viewGamePay, Button viewGameRight, Button viewGameSmall,
      Button viewGameStart, View viewLineCenter) {
    // The superclass call has to come first in Java. It passes the binding component, the root
    // view and the count of observed local fields to the base class before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bet1 = bet1;
    this.bet2 = bet2;
    this.bet3 = bet3;
    this.bet4 = bet4;
    this.bet5 = bet5;
    this.bet6 = bet6;
    this.bet7 = bet7;
    this.bet8 = bet8;
    this.bgQuality = bgQuality;
    this.btBetcontrol = btBetcontrol;
    this.btGetPointsTag = btGetPointsTag;
    this.btMissionTag = btMissionTag;
    this.btnAutoIcGroup = btnAutoIcGroup;
    this.btnAutoingGroup = btnAutoingGroup;
    this.btnCharge = btnCharge;
    this.btnChat = btnChat;
    this.btnChatSwitch = btnChatSwitch;
    this.btnChatSwitchImg = btnChatSwitchImg;
    this.btnGameinfo = btnGameinfo;
    this.btnGroup = btnGroup;
    this.btnInsertcoinsGroup = btnInsertcoinsGroup;
    this.btnLock = btnLock;
    this.btnLockGroup = btnLockGroup;
    this.btnMain = btnMain;
    this.btnSmartGroup = btnSmartGroup;
    this.btnSmartqueueMain = btnSmartqueueMain;
    this.btnVip = btnVip;
    this.btnWmGroup = btnWmGroup;
    this.chatList = chatList;
    this.coin = coin;
    this.coinGroup = coinGroup;
    this.content = content;
    this.contentTop = contentTop;
    this.contentWrap = contentWrap;
    this.controlPanel = controlPanel;
    this.countdownProgress = countdownProgress;
    this.earnCoins = earnCoins;
    this.fee = fee;
    this.flPlayerhead = flPlayerhead;
    this.gameMorecontrolContainer = gameMorecontrolContainer;
    this.imBaojing = imBaojing;
    this.imChatHasMsg = imChatHasMsg;
    this.imEffect = imEffect;
    this.imHead = imHead;
    this.imHeadbg = imHeadbg;
    this.imKeyBoardTag = imKeyBoardTag;
    this.imSlotLeftBg = imSlotLeftBg;
    this.imSlotRightBg = imSlotRightBg;
    this.llBaoji = llBaoji;
    this.llChatSwitcher = llChatSwitcher;
    this.llLeftright = llLeftright;
    this.llUsers = llUsers;
    this.num = num;
    this.queueCount = queueCount;
    this.rlBaojing = rlBaojing;
    this.rlDanmucontainer = rlDanmucontainer;
    this.rlOwngameContainer = rlOwngameContainer;
    this.rlPrizeDanmuContainer = rlPrizeDanmuContainer;
    this.score = score;
    this.startPanel = startPanel;
    this.streamReplaced = streamReplaced;
    this.tvGamername = tvGamername;
    this.tvLiveQuality = tvLiveQuality;
    this.tvQualityColor = tvQualityColor;
    this.tvSmartqueueTips = tvSmartqueueTips;
    this.userList = userList;
    this.viewGameBig = viewGameBig;
    this.viewGameLeft = viewGameLeft;
    this.viewGamePay = viewGamePay;
    this.viewGameRight = viewGameRight;
    this.viewGameSmall = viewGameSmall;
    this.viewGameStart = viewGameStart;
    this.viewLineCenter = viewLineCenter;
  }

  public abstract void setViewModel(@Nullable FruitGameFragmentViewModel viewModel);

  @Nullable
  public FruitGameFragmentViewModel getViewModel() {
    // Returns null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FruitGameFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and calls the four-argument overload. If
    // attachToRoot is true, the inflated tree is added to root. If it is false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FruitGameFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so inflation runs with no parent and attachToRoot
    // false. The caller gets back a detached root view and has to add it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FruitGameFmLayBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from fruit_game_fm_lay, using the default
    // component, through the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FruitGameFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id is fixed to fruit_game_fm_lay, so the caller
    // cannot choose a different layout.
    return ViewDataBinding.<FruitGameFmLayBinding>inflateInternal(inflater, R.layout.fruit_game_fm_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FruitGameFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path, with root null and attachToRoot false.
    return ViewDataBinding.<FruitGameFmLayBinding>inflateInternal(inflater, R.layout.fruit_game_fm_lay, null, false, component);
  }

  @Deprecated
  public static FruitGameFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call receives the fixed layout id, and its result is cast to this binding
    // type.
    return (FruitGameFmLayBinding)bind(component, view, R.layout.fruit_game_fm_lay);
  }
}
