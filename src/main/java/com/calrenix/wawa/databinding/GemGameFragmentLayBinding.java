/*
 * Gives fragment code typed, final references to the views of the gem_game_fragment_lay layout,
 * plus one bindable view-model slot. Callers outside subclasses get an instance through the static
 * inflate or bind methods. These pass the layout id to the data binding library, which builds the
 * concrete binding and hands each resolved view to the protected constructor. The concrete binding
 * implements setViewModel, and getViewModel returns whatever sits in the shared mViewModel field.
 * The usual order is to inflate or bind first, then set the view model, then read or change views
 * through the fields.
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
import com.calrenix.wawa.custom.MyImageView;
import com.calrenix.wawa.custom.buyu.BuyuMenuPanel;
import com.calrenix.wawa.gameroom.viewmodel.GemGameFragmentViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract so that the concrete binding supplies setViewModel and the rebinding logic that
 * ViewDataBinding requires. Every view field here is final and is assigned exactly once, in the
 * constructor.
 */
public abstract class GemGameFragmentLayBinding extends ViewDataBinding {
  /**
   * Each view field below is marked non-null and is filled from the view the subclass resolved.
   * The reference cannot be replaced later, so it points at the same view for the binding's whole
   * lifetime.
   */
  @NonNull
  public final ImageView btAutoPlay;

  @NonNull
  public final Button btGetPointsTag;

  @NonNull
  public final Button btMissionTag;

  @NonNull
  public final Button btRankTag;

  @NonNull
  public final Button btVipChat;

  @NonNull
  public final RelativeLayout btnChatSwitch;

  @NonNull
  public final ImageView btnChatSwitchImg;

  @NonNull
  public final ImageView btnGameAdd;

  @NonNull
  public final ImageView btnGameAuto;

  @NonNull
  public final ImageView btnGameChangeLevel;

  @NonNull
  public final ImageView btnGameGo;

  @NonNull
  public final ImageView btnGameInsert;

  @NonNull
  public final RelativeLayout btnSmartGroup;

  @NonNull
  public final ImageView btnSmartqueueMain;

  /**
   * Typed as MyImageView rather than ImageView, so code that reaches the start button through this
   * binding needs no cast to use that class's own members.
   */
  @NonNull
  public final MyImageView btnStartGame;

  @NonNull
  public final RelativeLayout btnStartGroup;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView coin;

  @NonNull
  public final RelativeLayout controlPanel;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView fee;

  @NonNull
  public final FrameLayout flNobleFmContainer;

  @NonNull
  public final RelativeLayout gameAutoPlayTips;

  @NonNull
  public final ImageView imChatHasMsg;

  @NonNull
  public final ImageView imDoublePrizeExpanseTag;

  @NonNull
  public final ImageView imDoublePrizeInfoTag;

  @NonNull
  public final ImageView imDoubleTag;

  @NonNull
  public final ImageView imEffect;

  @NonNull
  public final ImageView imGameStatusTag;

  @NonNull
  public final RoundedImageView imHead;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final ImageView imKeyBoardTag;

  @NonNull
  public final ImageView imWelfareTag;

  @NonNull
  public final LinearLayout llChallengekingTips;

  @NonNull
  public final LinearLayout llControlTop;

  @NonNull
  public final LinearLayout llDoublePrizeDetailInfo;

  @NonNull
  public final LinearLayout llLeftInfo;

  @NonNull
  public final LinearLayout llPropsTips;

  @NonNull
  public final RecyclerView lvDoublePrize;

  /**
   * Typed as BuyuMenuPanel, so callers reach that panel's own methods directly without casting.
   */
  @NonNull
  public final BuyuMenuPanel menuPanel;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout playerGroup;

  @NonNull
  public final TextView queueCount;

  @NonNull
  public final RelativeLayout rlChat2;

  @NonNull
  public final RelativeLayout rlDanmucontainer;

  @NonNull
  public final RelativeLayout rlDoublePrizeExpanseTag;

  @NonNull
  public final RelativeLayout rlDoubleRewardTips;

  @NonNull
  public final RelativeLayout rlGameAutoOrChangeLevel;

  @NonNull
  public final RelativeLayout rlGoHotRoom;

  @NonNull
  public final RelativeLayout rlNobleContainer;

  @NonNull
  public final RelativeLayout rlPrizeDanmuContainer;

  /**
   * The type here is LinearLayout even though the name starts with rl, and the same holds for
   * rlWelfareTips. Code that builds layout params for these views must use the LinearLayout kinds.
   */
  @NonNull
  public final LinearLayout rlQueueCountdownTips;

  @NonNull
  public final RelativeLayout rlShowNobleTag;

  @NonNull
  public final RelativeLayout rlUserlist;

  @NonNull
  public final LinearLayout rlWelfareTips;

  @NonNull
  public final FrameLayout streamReplaced;

  @NonNull
  public final TextView tvAutoPlayCoinsTips;

  @NonNull
  public final TextView tvChallengekingCountDownTips;

  @NonNull
  public final TextView tvDoublePrizeCoins;

  @NonNull
  public final TextView tvDoubleRewardTimeTips;

  @NonNull
  public final TextView tvGamername;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvQueueTimeLeft;

  @NonNull
  public final TextView tvQueueTips;

  @NonNull
  public final TextView tvSmartqueueTips;

  @NonNull
  public final TextView tvTotalDoublePrizeTips;

  @NonNull
  public final TextView tvWelfareTimeTips;

  @NonNull
  public final TextView tvWelfareTitleTips;

  @NonNull
  public final RecyclerView userList;

  /**
   * Exposed only as a plain View, so callers get just the base View API for this divider line.
   */
  @NonNull
  public final View viewLineCenter;

  @Bindable
  protected GemGameFragmentViewModel mViewModel;

  /**
   * Takes views that the concrete subclass has already found, one parameter per field.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. Many
   * parameters share a type, such as ImageView or TextView, so a swapped argument would still
   * compile but wire the wrong view. The order must match the subclass's call exactly.
   */
  protected GemGameFragmentLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btAutoPlay, Button btGetPointsTag, Button btMissionTag, Button btRankTag,
      Button btVipChat, RelativeLayout btnChatSwitch, ImageView btnChatSwitchImg,
      ImageView btnGameAdd, ImageView btnGameAuto, ImageView btnGameChangeLevel,
      ImageView btnGameGo, ImageView btnGameInsert, RelativeLayout btnSmartGroup,
      ImageView btnSmartqueueMain, MyImageView btnStartGame, RelativeLayout btnStartGroup,
      RecyclerView chatList, TextView coin, RelativeLayout controlPanel, TextView countDownText,
      TextView fee, FrameLayout flNobleFmContainer, RelativeLayout gameAutoPlayTips,
      ImageView imChatHasMsg, ImageView imDoublePrizeExpanseTag, ImageView imDoublePrizeInfoTag,
      ImageView imDoubleTag, ImageView imEffect, ImageView imGameStatusTag, RoundedImageView imHead,
      ImageView imHeadbg, ImageView imKeyBoardTag, ImageView imWelfareTag,
      LinearLayout llChallengekingTips, LinearLayout llControlTop,
      LinearLayout llDoublePrizeDetailInfo, LinearLayout llLeftInfo, LinearLayout llPropsTips,
      RecyclerView lvDoublePrize, BuyuMenuPanel menuPanel, TextView num, RelativeLayout playerGroup,
      TextView queueCount, RelativeLayout rlChat2, RelativeLayout rlDanmucontainer,
      RelativeLayout rlDoublePrizeExpanseTag, RelativeLayout rlDoubleRewardTips,
      RelativeLayout rlGameAutoOrChangeLevel, RelativeLayout rlGoHotRoom,
      RelativeLayout rlNobleContainer, RelativeLayout rlPrizeDanmuContainer,
      LinearLayout rlQueueCountdownTips, RelativeLayout rlShowNobleTag, RelativeLayout rlUserlist,
      LinearLayout rlWelfareTips, FrameLayout streamReplaced, TextView tvAutoPlayCoinsTips,
      TextView tvChallengekingCountDownTips, TextView tvDoublePrizeCoins,
      TextView tvDoubleRewardTimeTips, TextView tvGamername, TextView tvNoData,
      TextView tvQueueTimeLeft, TextView tvQueueTips, TextView tvSmartqueueTips,
      TextView tvTotalDoublePrizeTips, TextView tvWelfareTimeTips, TextView tvWelfareTitleTips,
      RecyclerView userList, View viewLineCenter) {
    // The base class records the binding component and root before any field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAutoPlay = btAutoPlay;
    this.btGetPointsTag = btGetPointsTag;
    this.btMissionTag = btMissionTag;
    this.btRankTag = btRankTag;
    this.btVipChat = btVipChat;
    this.btnChatSwitch = btnChatSwitch;
    this.btnChatSwitchImg = btnChatSwitchImg;
    this.btnGameAdd = btnGameAdd;
    this.btnGameAuto = btnGameAuto;
    this.btnGameChangeLevel = btnGameChangeLevel;
    this.btnGameGo = btnGameGo;
    this.btnGameInsert = btnGameInsert;
    this.btnSmartGroup = btnSmartGroup;
    this.btnSmartqueueMain = btnSmartqueueMain;
    this.btnStartGame = btnStartGame;
    this.btnStartGroup = btnStartGroup;
    this.chatList = chatList;
    this.coin = coin;
    this.controlPanel = controlPanel;
    this.countDownText = countDownText;
    this.fee = fee;
    this.flNobleFmContainer = flNobleFmContainer;
    this.gameAutoPlayTips = gameAutoPlayTips;
    this.imChatHasMsg = imChatHasMsg;
    this.imDoublePrizeExpanseTag = imDoublePrizeExpanseTag;
    this.imDoublePrizeInfoTag = imDoublePrizeInfoTag;
    this.imDoubleTag = imDoubleTag;
    this.imEffect = imEffect;
    this.imGameStatusTag = imGameStatusTag;
    this.imHead = imHead;
    this.imHeadbg = imHeadbg;
    this.imKeyBoardTag = imKeyBoardTag;
    this.imWelfareTag = imWelfareTag;
    this.llChallengekingTips = llChallengekingTips;
    this.llControlTop = llControlTop;
    this.llDoublePrizeDetailInfo = llDoublePrizeDetailInfo;
    this.llLeftInfo = llLeftInfo;
    this.llPropsTips = llPropsTips;
    this.lvDoublePrize = lvDoublePrize;
    this.menuPanel = menuPanel;
    this.num = num;
    this.playerGroup = playerGroup;
    this.queueCount = queueCount;
    this.rlChat2 = rlChat2;
    this.rlDanmucontainer = rlDanmucontainer;
    this.rlDoublePrizeExpanseTag = rlDoublePrizeExpanseTag;
    this.rlDoubleRewardTips = rlDoubleRewardTips;
    this.rlGameAutoOrChangeLevel = rlGameAutoOrChangeLevel;
    this.rlGoHotRoom = rlGoHotRoom;
    this.rlNobleContainer = rlNobleContainer;
    this.rlPrizeDanmuContainer = rlPrizeDanmuContainer;
    this.rlQueueCountdownTips = rlQueueCountdownTips;
    this.rlShowNobleTag = rlShowNobleTag;
    this.rlUserlist = rlUserlist;
    this.rlWelfareTips = rlWelfareTips;
    this.streamReplaced = streamReplaced;
    this.tvAutoPlayCoinsTips = tvAutoPlayCoinsTips;
    this.tvChallengekingCountDownTips = tvChallengekingCountDownTips;
    this.tvDoublePrizeCoins = tvDoublePrizeCoins;
    this.tvDoubleRewardTimeTips = tvDoubleRewardTimeTips;
    this.tvGamername = tvGamername;
    this.tvNoData = tvNoData;
    this.tvQueueTimeLeft = tvQueueTimeLeft;
    this.tvQueueTips = tvQueueTips;
    this.tvSmartqueueTips = tvSmartqueueTips;
    this.tvTotalDoublePrizeTips = tvTotalDoublePrizeTips;
    this.tvWelfareTimeTips = tvWelfareTimeTips;
    this.tvWelfareTitleTips = tvWelfareTitleTips;
    this.userList = userList;
    this.viewLineCenter = viewLineCenter;
  }

  /**
   * Returns the model most recently stored, or null if none has been set yet. Callers must check
   * for null before using it.
   */
  @Nullable
  public GemGameFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding decides how the model is stored and applied to the views. The annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable GemGameFragmentViewModel modelView);

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installed one. With
   * attachToRoot true, the inflated tree is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static GemGameFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component. inflateInternal inflates
   * gem_game_fragment_lay and returns the binding for its root view.
   */
  @Deprecated
  @NonNull
  public static GemGameFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GemGameFragmentLayBinding>inflateInternal(inflater, R.layout.gem_game_fragment_lay, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating without a parent, using the default component.
   */
  @NonNull
  public static GemGameFragmentLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GemGameFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent. Its XML
    // layout params are not resolved against a container, and the caller must attach the view
    // itself.
    return ViewDataBinding.<GemGameFragmentLayBinding>inflateInternal(inflater, R.layout.gem_game_fragment_lay, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from gem_game_fragment_lay, instead of inflating a
   * new one. The view passed in must be the root of that layout.
   */
  public static GemGameFragmentLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GemGameFragmentLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (GemGameFragmentLayBinding)bind(component, view, R.layout.gem_game_fragment_lay);
  }
}
