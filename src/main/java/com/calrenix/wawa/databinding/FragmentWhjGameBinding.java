/*
 * Holds a typed, final reference to each view with an id in the fragment_whj_game layout and links
 * that layout to a WHJGameFragmentViewModel through the androidx data binding framework. Callers
 * get an instance from the static inflate or bind factories. All of them end in
 * ViewDataBinding.inflateInternal or the base bind call, with R.layout.fragment_whj_game fixed. A
 * concrete subclass then runs the constructor, which receives the views in the same order as the
 * fields are declared. The view model is the only state that changes after construction:
 * setViewModel is left to that subclass, and getViewModel reads the same protected field back.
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
import com.calrenix.wawa.gameroom.viewmodel.WHJGameFragmentViewModel;

/**
 * Abstract because setViewModel has no body here. The object that inflate or bind returns is a
 * concrete subclass that supplies it and passes the views from the inflated tree into the
 * constructor.
 */
public abstract class FragmentWhjGameBinding extends ViewDataBinding {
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
  public final ImageView btnFire;

  @NonNull
  public final RelativeLayout btnGroup;

  @NonNull
  public final ImageView btnImprove;

  @NonNull
  public final ImageView btnNsk;

  @NonNull
  public final RelativeLayout btnSmartGroup;

  @NonNull
  public final ImageView btnSmartqueueMain;

  @NonNull
  public final ImageView btnSsk;

  /**
   * Unlike the neighbouring ImageView fields, this one is typed as the app's own MyImageView, so
   * callers can reach that class's members without a cast. If the view's tag in the layout
   * changes, this field type and the matching constructor parameter must change with it.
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
   * Typed as the custom BuyuMenuPanel, so its own methods are reachable straight from the binding
   * without looking the view up and casting it.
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
   * Declared only as View, so callers get just the base View methods without a cast.
   */
  @NonNull
  public final View viewLineCenter;

  @Bindable
  protected WHJGameFragmentViewModel mViewModel;

  /**
   * The first three parameters belong to the base class. The rest are views that are already
   * inflated, given in the same order as the field declarations.
   */
  protected FragmentWhjGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGetPointsTag, Button btMissionTag, Button btRankTag, Button btVipChat,
      RelativeLayout btnChatSwitch, ImageView btnChatSwitchImg, ImageView btnFire,
      RelativeLayout btnGroup, ImageView btnImprove, ImageView btnNsk,
      RelativeLayout btnSmartGroup, ImageView btnSmartqueueMain, ImageView btnSsk,
      MyImageView btnStartGame, RecyclerView chatList, TextView coin, RelativeLayout controlPanel,
      LinearLayout controlPanelContainer, TextView countDownText, TextView fee,
      FrameLayout flNobleFmContainer, RelativeLayout guestPanel, ImageView imChatHasMsg,
      ImageView imDoublePrizeExpanseTag, ImageView imDoublePrizeInfoTag, ImageView imDoubleTag,
      ImageView imEffect, ImageView imKeyBoardTag, ImageView imWelfareTag, LinearLayout llAvatars,
      LinearLayout llChallengekingTips, LinearLayout llControlTop,
      LinearLayout llDoublePrizeDetailInfo, LinearLayout llPropsTips, LinearLayout llUserList,
      RecyclerView lvDoublePrize, BuyuMenuPanel menuPanel, TextView queueCount,
      RelativeLayout rlChat2, RelativeLayout rlDanmucontainer,
      RelativeLayout rlDoublePrizeExpanseTag, RelativeLayout rlDoubleRewardTips,
      RelativeLayout rlGoHotRoom, RelativeLayout rlNobleContainer,
      RelativeLayout rlPrizeDanmuContainer, LinearLayout rlQueueCountdownTips,
      RelativeLayout rlShowNobleTag, LinearLayout rlWelfareTips, HorizontalScrollView scrollAvatar,
      FrameLayout streamReplaced, TextView tvChallengekingCountDownTips,
      TextView tvDoublePrizeCoins, TextView tvDoubleRewardTimeTips, TextView tvNoData,
      TextView tvQueueTimeLeft, TextView tvQueueTips, TextView tvSmartqueueTips,
      TextView tvTotalDoublePrizeTips, TextView tvWelfareTimeTips, TextView tvWelfareTitleTips,
      RecyclerView userList, TextView userTotal, View viewLineCenter) {
    // Java requires the superclass call first. It hands over the binding component, the layout's
    // root view and the count the base class uses for its observed local fields, all before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetPointsTag = btGetPointsTag;
    this.btMissionTag = btMissionTag;
    this.btRankTag = btRankTag;
    this.btVipChat = btVipChat;
    this.btnChatSwitch = btnChatSwitch;
    this.btnChatSwitchImg = btnChatSwitchImg;
    this.btnFire = btnFire;
    this.btnGroup = btnGroup;
    this.btnImprove = btnImprove;
    this.btnNsk = btnNsk;
    this.btnSmartGroup = btnSmartGroup;
    this.btnSmartqueueMain = btnSmartqueueMain;
    this.btnSsk = btnSsk;
    this.btnStartGame = btnStartGame;
    this.chatList = chatList;
    this.coin = coin;
    this.controlPanel = controlPanel;
    this.controlPanelContainer = controlPanelContainer;
    this.countDownText = countDownText;
    this.fee = fee;
    this.flNobleFmContainer = flNobleFmContainer;
    this.guestPanel = guestPanel;
    this.imChatHasMsg = imChatHasMsg;
    this.imDoublePrizeExpanseTag = imDoublePrizeExpanseTag;
    this.imDoublePrizeInfoTag = imDoublePrizeInfoTag;
    this.imDoubleTag = imDoubleTag;
    this.imEffect = imEffect;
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

  public abstract void setViewModel(@Nullable WHJGameFragmentViewModel viewModel);

  @Nullable
  public WHJGameFragmentViewModel getViewModel() {
    // Returns null if setViewModel has not been called yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentWhjGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and passes the call to the four-argument
    // overload. When attachToRoot is true, the inflated tree is added to root. When it is false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWhjGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false. The returned root view is not attached anywhere, so the caller must add it to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWhjGameBinding bind(@NonNull View view) {
    // Used for a view tree that already exists, for example one inflated elsewhere from
    // fragment_whj_game. The default component is filled in and the two-argument bind does the
    // rest.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhjGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id is fixed, so the returned binding always
    // describes fragment_whj_game, whatever the caller passes.
    return ViewDataBinding.<FragmentWhjGameBinding>inflateInternal(inflater, R.layout.fragment_whj_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWhjGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same route as the four-argument overload, but with root null and attachToRoot false.
    return ViewDataBinding.<FragmentWhjGameBinding>inflateInternal(inflater, R.layout.fragment_whj_game, null, false, component);
  }

  @Deprecated
  public static FragmentWhjGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call gets the fixed layout id, and its result is cast to this type before it
    // is returned.
    return (FragmentWhjGameBinding)bind(component, view, R.layout.fragment_whj_game);
  }
}
