/*
 * Holds typed references to the views of the fragment_buyu_game layout and to the view model bound
 * to it, on top of the androidx data binding base class. An instance comes from one of the static
 * inflate methods, which build the view tree from R.layout.fragment_buyu_game, or from bind, which
 * wraps a view that already exists; both paths end in ViewDataBinding helpers keyed by that same
 * layout id. The constructor stores each of the 68 views once in a public final field, so those
 * references stay fixed for the life of the binding. The view model lives in a protected field
 * that getViewModel reads and that the abstract setViewModel is left to a concrete subclass to
 * assign.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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
import com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel;

/**
 * Abstract, so callers never construct it directly; the static factories below return a concrete
 * subclass instance typed as this class.
 */
public abstract class FragmentBuyuGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btAutoPlay;

  @NonNull
  public final ImageView btAutofireSet;

  @NonNull
  public final ImageView btBuyugamePowerfulFire;

  @NonNull
  public final ImageView btBuyugamePowerfulSet;

  @NonNull
  public final Button btGetPointsTag;

  @NonNull
  public final Button btMissionTag;

  @NonNull
  public final ImageView btPushCoin;

  @NonNull
  public final Button btRankTag;

  @NonNull
  public final Button btVipChat;

  @NonNull
  public final RelativeLayout btnChatSwitch;

  @NonNull
  public final ImageView btnChatSwitchImg;

  @NonNull
  public final RelativeLayout btnGroup;

  @NonNull
  public final ImageView btnImprove;

  @NonNull
  public final RelativeLayout btnSmartGroup;

  @NonNull
  public final ImageView btnSmartqueueMain;

  /**
   * Typed as the custom MyImageView rather than ImageView, so callers reach that class's own
   * methods without a cast.
   */
  @NonNull
  public final MyImageView btnStartGame;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView coin;

  @NonNull
  public final RelativeLayout controlPanel;

  @NonNull
  public final LinearLayout controlPanelContainer;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView fee;

  @NonNull
  public final FrameLayout flNobleFmContainer;

  @NonNull
  public final RelativeLayout gameAutoPlayTips;

  @NonNull
  public final RelativeLayout guestPanel;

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
  public final ImageView imKeyBoardTag;

  @NonNull
  public final ImageView imWelfareTag;

  @NonNull
  public final LinearLayout llAvatars;

  @NonNull
  public final LinearLayout llChallengekingTips;

  @NonNull
  public final LinearLayout llControlTop;

  @NonNull
  public final LinearLayout llDoublePrizeDetailInfo;

  @NonNull
  public final LinearLayout llPropsTips;

  @NonNull
  public final LinearLayout llUserList;

  @NonNull
  public final RecyclerView lvDoublePrize;

  /**
   * Typed as the custom BuyuMenuPanel, unlike the plain widget types around it.
   */
  @NonNull
  public final BuyuMenuPanel menuPanel;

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
  public final RelativeLayout rlGoHotRoom;

  @NonNull
  public final RelativeLayout rlNobleContainer;

  @NonNull
  public final RelativeLayout rlPrizeDanmuContainer;

  @NonNull
  public final LinearLayout rlQueueCountdownTips;

  @NonNull
  public final RelativeLayout rlShowNobleTag;

  @NonNull
  public final LinearLayout rlWelfareTips;

  @NonNull
  public final HorizontalScrollView scrollAvatar;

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

  @NonNull
  public final TextView userTotal;

  /**
   * Declared only as View, so nothing beyond the base View API is available on it without a cast.
   */
  @NonNull
  public final View viewLineCenter;

  @Bindable
  protected BuyuGameFragmentViewModel mViewModel;

  /**
   * The view parameters arrive in the same order as the fields are declared, and each one is
   * copied to the field of the same name.
   */
  protected FragmentBuyuGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btAutoPlay, ImageView btAutofireSet, ImageView btBuyugamePowerfulFire,
      ImageView btBuyugamePowerfulSet, Button btGetPointsTag, Button btMissionTag,
      ImageView btPushCoin, Button btRankTag, Button btVipChat, RelativeLayout btnChatSwitch,
      ImageView btnChatSwitchImg, RelativeLayout btnGroup, ImageView btnImprove,
      RelativeLayout btnSmartGroup, ImageView btnSmartqueueMain, MyImageView btnStartGame,
      RecyclerView chatList, TextView coin, RelativeLayout controlPanel,
      LinearLayout controlPanelContainer, TextView countDownText, TextView fee,
      FrameLayout flNobleFmContainer, RelativeLayout gameAutoPlayTips, RelativeLayout guestPanel,
      ImageView imChatHasMsg, ImageView imDoublePrizeExpanseTag, ImageView imDoublePrizeInfoTag,
      ImageView imDoubleTag, ImageView imEffect, ImageView imGameStatusTag,
      ImageView imKeyBoardTag, ImageView imWelfareTag, LinearLayout llAvatars,
      LinearLayout llChallengekingTips, LinearLayout llControlTop,
      LinearLayout llDoublePrizeDetailInfo, LinearLayout llPropsTips, LinearLayout llUserList,
      RecyclerView lvDoublePrize, BuyuMenuPanel menuPanel, TextView queueCount,
      RelativeLayout rlChat2, RelativeLayout rlDanmucontainer,
      RelativeLayout rlDoublePrizeExpanseTag, RelativeLayout rlDoubleRewardTips,
      RelativeLayout rlGoHotRoom, RelativeLayout rlNobleContainer,
      RelativeLayout rlPrizeDanmuContainer, LinearLayout rlQueueCountdownTips,
      RelativeLayout rlShowNobleTag, LinearLayout rlWelfareTips, HorizontalScrollView scrollAvatar,
      FrameLayout streamReplaced, TextView tvAutoPlayCoinsTips,
      TextView tvChallengekingCountDownTips, TextView tvDoublePrizeCoins,
      TextView tvDoubleRewardTimeTips, TextView tvNoData, TextView tvQueueTimeLeft,
      TextView tvQueueTips, TextView tvSmartqueueTips, TextView tvTotalDoublePrizeTips,
      TextView tvWelfareTimeTips, TextView tvWelfareTitleTips, RecyclerView userList,
      TextView userTotal, View viewLineCenter) {
    // Java requires the base constructor to run first; _localFieldCount tells ViewDataBinding how
    // many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAutoPlay = btAutoPlay;
    this.btAutofireSet = btAutofireSet;
    this.btBuyugamePowerfulFire = btBuyugamePowerfulFire;
    this.btBuyugamePowerfulSet = btBuyugamePowerfulSet;
    this.btGetPointsTag = btGetPointsTag;
    this.btMissionTag = btMissionTag;
    this.btPushCoin = btPushCoin;
    this.btRankTag = btRankTag;
    this.btVipChat = btVipChat;
    this.btnChatSwitch = btnChatSwitch;
    this.btnChatSwitchImg = btnChatSwitchImg;
    this.btnGroup = btnGroup;
    this.btnImprove = btnImprove;
    this.btnSmartGroup = btnSmartGroup;
    this.btnSmartqueueMain = btnSmartqueueMain;
    this.btnStartGame = btnStartGame;
    this.chatList = chatList;
    this.coin = coin;
    this.controlPanel = controlPanel;
    this.controlPanelContainer = controlPanelContainer;
    this.countDownText = countDownText;
    this.fee = fee;
    this.flNobleFmContainer = flNobleFmContainer;
    this.gameAutoPlayTips = gameAutoPlayTips;
    this.guestPanel = guestPanel;
    this.imChatHasMsg = imChatHasMsg;
    this.imDoublePrizeExpanseTag = imDoublePrizeExpanseTag;
    this.imDoublePrizeInfoTag = imDoublePrizeInfoTag;
    this.imDoubleTag = imDoubleTag;
    this.imEffect = imEffect;
    this.imGameStatusTag = imGameStatusTag;
    this.imKeyBoardTag = imKeyBoardTag;
    this.imWelfareTag = imWelfareTag;
    this.llAvatars = llAvatars;
    this.llChallengekingTips = llChallengekingTips;
    this.llControlTop = llControlTop;
    this.llDoublePrizeDetailInfo = llDoublePrizeDetailInfo;
    this.llPropsTips = llPropsTips;
    this.llUserList = llUserList;
    this.lvDoublePrize = lvDoublePrize;
    this.menuPanel = menuPanel;
    this.queueCount = queueCount;
    this.rlChat2 = rlChat2;
    this.rlDanmucontainer = rlDanmucontainer;
    this.rlDoublePrizeExpanseTag = rlDoublePrizeExpanseTag;
    this.rlDoubleRewardTips = rlDoubleRewardTips;
    this.rlGoHotRoom = rlGoHotRoom;
    this.rlNobleContainer = rlNobleContainer;
    this.rlPrizeDanmuContainer = rlPrizeDanmuContainer;
    this.rlQueueCountdownTips = rlQueueCountdownTips;
    this.rlShowNobleTag = rlShowNobleTag;
    this.rlWelfareTips = rlWelfareTips;
    this.scrollAvatar = scrollAvatar;
    this.streamReplaced = streamReplaced;
    this.tvAutoPlayCoinsTips = tvAutoPlayCoinsTips;
    this.tvChallengekingCountDownTips = tvChallengekingCountDownTips;
    this.tvDoublePrizeCoins = tvDoublePrizeCoins;
    this.tvDoubleRewardTimeTips = tvDoubleRewardTimeTips;
    this.tvNoData = tvNoData;
    this.tvQueueTimeLeft = tvQueueTimeLeft;
    this.tvQueueTips = tvQueueTips;
    this.tvSmartqueueTips = tvSmartqueueTips;
    this.tvTotalDoublePrizeTips = tvTotalDoublePrizeTips;
    this.tvWelfareTimeTips = tvWelfareTimeTips;
    this.tvWelfareTitleTips = tvWelfareTitleTips;
    this.userList = userList;
    this.userTotal = userTotal;
    this.viewLineCenter = viewLineCenter;
  }

  public abstract void setViewModel(@Nullable BuyuGameFragmentViewModel viewModel);

  @Nullable
  public BuyuGameFragmentViewModel getViewModel() {
    // Returns whatever is stored in mViewModel, which is null if no model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentBuyuGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default binding component; with
    // attachToRoot true the inflated tree is added to root, with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuyuGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyuGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_buyu_game and returns its binding; the explicit
    // generic argument fixes the return type to this class.
    return ViewDataBinding.<FragmentBuyuGameBinding>inflateInternal(inflater, R.layout.fragment_buyu_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBuyuGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root view is neither attached nor given layout parameters
    // from a parent, so any layout attributes on the layout's root element are not applied.
    return ViewDataBinding.<FragmentBuyuGameBinding>inflateInternal(inflater, R.layout.fragment_buyu_game, null, false, component);
  }

  public static FragmentBuyuGameBinding bind(@NonNull View view) {
    // The view is expected to be the root of a fragment_buyu_game layout that has already been
    // inflated; this overload uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyuGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this class; unlike
    // the inflate methods, neither bind overload is annotated @NonNull.
    return (FragmentBuyuGameBinding)bind(component, view, R.layout.fragment_buyu_game);
  }
}
