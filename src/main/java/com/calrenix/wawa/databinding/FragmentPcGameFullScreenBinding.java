/*
 * Holds typed references to views in the fragment_pc_game_full_screen layout, together with the
 * PCGameFragmentViewModel bound to it. Callers get an instance from the static inflate or bind
 * methods. Each public inflate overload hands off to a deprecated overload that passes this
 * layout's id to ViewDataBinding.inflateInternal, and bind likewise passes it to the inherited
 * static ViewDataBinding.bind. Because the class is abstract, the object returned is a concrete
 * subclass, and that subclass's constructor passes the found views into the protected constructor
 * here. The view model is stored through the abstract setViewModel and read back with
 * getViewModel, which returns null until a model has been set.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calrenix.wawa.gameroom.viewmodel.PCGameFragmentViewModel;
import com.calrenix.wawa.widget.CircularProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Turns off the IDE's constant-condition nullness inspection for the whole class; it has no effect
 * at runtime.
 */
@SuppressWarnings("ConstantConditions")
public abstract class FragmentPcGameFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgQuality;

  @NonNull
  public final ImageView btChargeHelp;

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
  public final LinearLayout btnDsGroup;

  @NonNull
  public final RelativeLayout btnGroup;

  @NonNull
  public final ImageView btnIc1;

  @NonNull
  public final ImageView btnIcBatch;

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
  public final ImageView btnVip1;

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
   * Typed as the app's own CircularProgressView rather than a framework widget, so callers can use
   * its progress API without a cast.
   */
  @NonNull
  public final CircularProgressView countdownProgress;

  @NonNull
  public final RelativeLayout danmuGroup;

  @NonNull
  public final TextView earnCoins;

  @NonNull
  public final TextView enterRoomAnim;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final RelativeLayout gameDateGroup;

  @NonNull
  public final ImageView imBaojing;

  @NonNull
  public final ImageView imCaijinTag;

  @NonNull
  public final ImageView imChatHasMsg;

  @NonNull
  public final ImageView imDoubleTag;

  @NonNull
  public final ImageView imEffect;

  /**
   * imHead, imPlayer1 and imPlayer2 are typed as RoundedImageView from the makeramen library, so
   * callers get that subclass's API directly.
   */
  @NonNull
  public final RoundedImageView imHead;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final ImageView imKeyBoardTag;

  @NonNull
  public final ImageView imOrtherrank;

  @NonNull
  public final RoundedImageView imPlayer1;

  @NonNull
  public final RoundedImageView imPlayer2;

  @NonNull
  public final ImageView imTopPropsTips;

  @NonNull
  public final ImageView imWelfareTag;

  @NonNull
  public final LinearLayout llBaoji;

  @NonNull
  public final LinearLayout llChallengekingTips;

  @NonNull
  public final LinearLayout llChatSwitcher;

  @NonNull
  public final LinearLayout llPkgameLeft;

  @NonNull
  public final LinearLayout llPropsTips;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout pcControlContainer;

  @NonNull
  public final ImageView playingBtnCharge;

  @NonNull
  public final TextView queueCount;

  @NonNull
  public final RelativeLayout rlBaojing;

  @NonNull
  public final RelativeLayout rlDanmucontainer;

  @NonNull
  public final LinearLayout rlDoubleRewardTips;

  @NonNull
  public final RelativeLayout rlGoHotRoom;

  @NonNull
  public final RelativeLayout rlOnlineInfo;

  @NonNull
  public final RelativeLayout rlOwngameContainer;

  @NonNull
  public final ImageView rlPccoins;

  @NonNull
  public final RelativeLayout rlPcconnect;

  @NonNull
  public final RelativeLayout rlPkrank;

  @NonNull
  public final RelativeLayout rlPrizeDanmuContainer;

  @NonNull
  public final LinearLayout rlQueueCountdownTips;

  @NonNull
  public final LinearLayout rlWelfareTips;

  /**
   * This is an ordinary field for a RelativeLayout, separate from the binding root that getRoot()
   * returns. That root is whatever was passed as _root, and nothing here requires the two to be
   * the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView score;

  @NonNull
  public final RelativeLayout startPanel;

  @NonNull
  public final FrameLayout streamReplaced;

  @NonNull
  public final TextView tvChallengekingCountDownTips;

  @NonNull
  public final TextView tvDoubleRewardTimeTips;

  @NonNull
  public final TextView tvDoubleRewardTitleTips;

  @NonNull
  public final TextView tvGamername;

  @NonNull
  public final TextView tvLiveQuality;

  @NonNull
  public final TextView tvOrtherrank;

  @NonNull
  public final TextView tvPkrank;

  @NonNull
  public final TextView tvPkrankReward;

  @NonNull
  public final TextView tvQualityColor;

  @NonNull
  public final TextView tvQueueTimeLeft;

  @NonNull
  public final TextView tvQueueTips;

  @NonNull
  public final TextView tvSmartqueueTips;

  @NonNull
  public final TextView tvWelfareTimeTips;

  @NonNull
  public final TextView tvWelfareTitleTips;

  @NonNull
  public final TextView uname;

  @NonNull
  public final RelativeLayout userContainer;

  @NonNull
  public final RelativeLayout userGroup;

  @NonNull
  public final RecyclerView userList;

  /**
   * viewGameControl and viewLineCenter are held only as plain View, so anything beyond the base
   * View API needs a cast by the caller.
   */
  @NonNull
  public final View viewGameControl;

  @NonNull
  public final View viewLineCenter;

  @Bindable
  protected PCGameFragmentViewModel mViewModel;

  /**
   * Parameters after _localFieldCount are copied by position into the fields of the same name.
   * Neighbouring parameters often share a type, as in the runs of ImageView and TextView, so a
   * caller that passes them in the wrong order still compiles but binds views to the wrong fields.
   */
  protected FragmentPcGameFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgQuality, ImageView btChargeHelp, ImageView btGetPointsTag, ImageView btMissionTag,
      LinearLayout btnAutoIcGroup, LinearLayout btnAutoingGroup, ImageView btnCharge, ImageView btnChat,
      RelativeLayout btnChatSwitch, ImageView btnChatSwitchImg, LinearLayout btnDsGroup, RelativeLayout btnGroup,
      ImageView btnIc1, ImageView btnIcBatch, ImageView btnLock, LinearLayout btnLockGroup, ImageView btnMain,
      RelativeLayout btnSmartGroup, ImageView btnSmartqueueMain, ImageView btnVip, ImageView btnVip1,
      LinearLayout btnWmGroup, RecyclerView chatList, TextView coin, LinearLayout coinGroup, RelativeLayout content,
      RelativeLayout contentTop, FrameLayout contentWrap, RelativeLayout controlPanel,
      CircularProgressView countdownProgress, RelativeLayout danmuGroup, TextView earnCoins, TextView enterRoomAnim,
      TextView fee, TextView gameDate, RelativeLayout gameDateGroup, ImageView imBaojing, ImageView imCaijinTag,
      ImageView imChatHasMsg, ImageView imDoubleTag, ImageView imEffect, RoundedImageView imHead, ImageView imHeadbg,
      ImageView imKeyBoardTag, ImageView imOrtherrank, RoundedImageView imPlayer1, RoundedImageView imPlayer2,
      ImageView imTopPropsTips, ImageView imWelfareTag, LinearLayout llBaoji, LinearLayout llChallengekingTips,
      LinearLayout llChatSwitcher, LinearLayout llPkgameLeft, LinearLayout llPropsTips, TextView num,
      LinearLayout pcControlContainer, ImageView playingBtnCharge, TextView queueCount, RelativeLayout rlBaojing,
      RelativeLayout rlDanmucontainer, LinearLayout rlDoubleRewardTips, RelativeLayout rlGoHotRoom,
      RelativeLayout rlOnlineInfo, RelativeLayout rlOwngameContainer, ImageView rlPccoins, RelativeLayout rlPcconnect,
      RelativeLayout rlPkrank, RelativeLayout rlPrizeDanmuContainer, LinearLayout rlQueueCountdownTips,
      LinearLayout rlWelfareTips, RelativeLayout rootView, TextView score, RelativeLayout startPanel,
      FrameLayout streamReplaced, TextView tvChallengekingCountDownTips, TextView tvDoubleRewardTimeTips,
      TextView tvDoubleRewardTitleTips, TextView tvGamername, TextView tvLiveQuality, TextView tvOrtherrank,
      TextView tvPkrank, TextView tvPkrankReward, TextView tvQualityColor, TextView tvQueueTimeLeft,
      TextView tvQueueTips, TextView tvSmartqueueTips, TextView tvWelfareTimeTips, TextView tvWelfareTitleTips,
      TextView uname, RelativeLayout userContainer, RelativeLayout userGroup, RecyclerView userList,
      View viewGameControl, View viewLineCenter) {
    // The superclass constructor must run first. ViewDataBinding keeps _bindingComponent and
    // _root, and _localFieldCount is passed through unchanged for the base class's tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgQuality = bgQuality;
    this.btChargeHelp = btChargeHelp;
    this.btGetPointsTag = btGetPointsTag;
    this.btMissionTag = btMissionTag;
    this.btnAutoIcGroup = btnAutoIcGroup;
    this.btnAutoingGroup = btnAutoingGroup;
    this.btnCharge = btnCharge;
    this.btnChat = btnChat;
    this.btnChatSwitch = btnChatSwitch;
    this.btnChatSwitchImg = btnChatSwitchImg;
    this.btnDsGroup = btnDsGroup;
    this.btnGroup = btnGroup;
    this.btnIc1 = btnIc1;
    this.btnIcBatch = btnIcBatch;
    this.btnLock = btnLock;
    this.btnLockGroup = btnLockGroup;
    this.btnMain = btnMain;
    this.btnSmartGroup = btnSmartGroup;
    this.btnSmartqueueMain = btnSmartqueueMain;
    this.btnVip = btnVip;
    this.btnVip1 = btnVip1;
    this.btnWmGroup = btnWmGroup;
    this.chatList = chatList;
    this.coin = coin;
    this.coinGroup = coinGroup;
    this.content = content;
    this.contentTop = contentTop;
    this.contentWrap = contentWrap;
    this.controlPanel = controlPanel;
    this.countdownProgress = countdownProgress;
    this.danmuGroup = danmuGroup;
    this.earnCoins = earnCoins;
    this.enterRoomAnim = enterRoomAnim;
    this.fee = fee;
    this.gameDate = gameDate;
    this.gameDateGroup = gameDateGroup;
    this.imBaojing = imBaojing;
    this.imCaijinTag = imCaijinTag;
    this.imChatHasMsg = imChatHasMsg;
    this.imDoubleTag = imDoubleTag;
    this.imEffect = imEffect;
    this.imHead = imHead;
    this.imHeadbg = imHeadbg;
    this.imKeyBoardTag = imKeyBoardTag;
    this.imOrtherrank = imOrtherrank;
    this.imPlayer1 = imPlayer1;
    this.imPlayer2 = imPlayer2;
    this.imTopPropsTips = imTopPropsTips;
    this.imWelfareTag = imWelfareTag;
    this.llBaoji = llBaoji;
    this.llChallengekingTips = llChallengekingTips;
    this.llChatSwitcher = llChatSwitcher;
    this.llPkgameLeft = llPkgameLeft;
    this.llPropsTips = llPropsTips;
    this.num = num;
    this.pcControlContainer = pcControlContainer;
    this.playingBtnCharge = playingBtnCharge;
    this.queueCount = queueCount;
    this.rlBaojing = rlBaojing;
    this.rlDanmucontainer = rlDanmucontainer;
    this.rlDoubleRewardTips = rlDoubleRewardTips;
    this.rlGoHotRoom = rlGoHotRoom;
    this.rlOnlineInfo = rlOnlineInfo;
    this.rlOwngameContainer = rlOwngameContainer;
    this.rlPccoins = rlPccoins;
    this.rlPcconnect = rlPcconnect;
    this.rlPkrank = rlPkrank;
    this.rlPrizeDanmuContainer = rlPrizeDanmuContainer;
    this.rlQueueCountdownTips = rlQueueCountdownTips;
    this.rlWelfareTips = rlWelfareTips;
    this.rootView = rootView;
    this.score = score;
    this.startPanel = startPanel;
    this.streamReplaced = streamReplaced;
    this.tvChallengekingCountDownTips = tvChallengekingCountDownTips;
    this.tvDoubleRewardTimeTips = tvDoubleRewardTimeTips;
    this.tvDoubleRewardTitleTips = tvDoubleRewardTitleTips;
    this.tvGamername = tvGamername;
    this.tvLiveQuality = tvLiveQuality;
    this.tvOrtherrank = tvOrtherrank;
    this.tvPkrank = tvPkrank;
    this.tvPkrankReward = tvPkrankReward;
    this.tvQualityColor = tvQualityColor;
    this.tvQueueTimeLeft = tvQueueTimeLeft;
    this.tvQueueTips = tvQueueTips;
    this.tvSmartqueueTips = tvSmartqueueTips;
    this.tvWelfareTimeTips = tvWelfareTimeTips;
    this.tvWelfareTitleTips = tvWelfareTitleTips;
    this.uname = uname;
    this.userContainer = userContainer;
    this.userGroup = userGroup;
    this.userList = userList;
    this.viewGameControl = viewGameControl;
    this.viewLineCenter = viewLineCenter;
  }

  /**
   * Declared abstract, so the concrete subclass decides how to store the model and refresh the
   * views. The annotation allows null, for example to detach a model.
   */
  public abstract void setViewModel(@Nullable PCGameFragmentViewModel viewModel);

  /**
   * Returns the model currently held in mViewModel. This is null before any setViewModel call or
   * after null has been set.
   */
  @Nullable
  public PCGameFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, which may be null when the app has set none, and leaves the parent
   * and attach choices to the overload below, which fixes them to null and false.
   */
  @NonNull
  public static FragmentPcGameFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For use when a parent is at hand. If attachToRoot is false, LayoutInflater uses root only to
   * create layout params for the new view. If it is true, the new view is also added to root.
   */
  @NonNull
  public static FragmentPcGameFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the three-argument inflate depends on it, so removing it breaks that public
   * overload. It supplies fragment_pc_game_full_screen as the layout id, so the result is the
   * binding for this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentPcGameFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pc_game_full_screen, root, attachToRoot, component);
  }

  /**
   * Deprecated, yet the one-argument inflate is routed through here.
   */
  @NonNull
  @Deprecated
  public static FragmentPcGameFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the view comes back without a parent. The
    // explicit type argument lets the generic inflateInternal return this binding type directly.
    return ViewDataBinding.<FragmentPcGameFullScreenBinding>inflateInternal(inflater, R.layout.fragment_pc_game_full_screen, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, such as one a fragment obtained some other way,
   * instead of creating a new one.
   */
  public static FragmentPcGameFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPcGameFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout's id and casts the result.
    // The cast assumes the view is the root of fragment_pc_game_full_screen.
    return (FragmentPcGameFullScreenBinding)bind(component, view, R.layout.fragment_pc_game_full_screen);
  }
}
