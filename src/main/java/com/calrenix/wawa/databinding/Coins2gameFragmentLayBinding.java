/*
 * Gives typed access to the views of the coins2game_fragment_lay layout and holds the
 * CoinsGoldGameFragmentVm those views are bound to. Callers get an instance from one of the static
 * inflate or bind factories, which hand the layout id to the data binding runtime; that runtime
 * builds the concrete subclass, whose constructor call fills each view field in the order of its
 * parameters. The model reaches mViewModel only through the abstract setViewModel, so getViewModel
 * returns null until a model has been set. View references are final and are not reassigned after
 * construction.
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
import com.calrenix.wawa.gameroom.viewmodel.CoinsGoldGameFragmentVm;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class Coins2gameFragmentLayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgQuality;

  @NonNull
  public final ImageView btGetPointsTag;

  @NonNull
  public final ImageView btMissionTag;

  @NonNull
  public final ImageView btnCharge;

  @NonNull
  public final RelativeLayout btnChatSwitch;

  @NonNull
  public final ImageView btnChatSwitchImg;

  @NonNull
  public final ImageView btnGamefire;

  @NonNull
  public final ImageView btnGoldLeft;

  @NonNull
  public final ImageView btnGoldRight;

  @NonNull
  public final ImageView btnIc1;

  @NonNull
  public final ImageView btnMain;

  @NonNull
  public final ImageView btnPlayervip;

  @NonNull
  public final RelativeLayout btnSmartGroup;

  @NonNull
  public final ImageView btnSmartqueueMain;

  @NonNull
  public final RelativeLayout btnStartgroup;

  @NonNull
  public final ImageView btnVip;

  /**
   * chatList and userList are exposed as bare RecyclerView references; this class sets no adapter
   * or layout manager on them.
   */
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

  @NonNull
  public final RelativeLayout danmuGroup;

  @NonNull
  public final TextView earnCoins;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final RelativeLayout gameDateGroup;

  @NonNull
  public final RelativeLayout gamePaopaotop;

  @NonNull
  public final ImageView imChatHasMsg;

  @NonNull
  public final ImageView imEffect;

  @NonNull
  public final ImageView imGameStatusTag;

  @NonNull
  public final ImageView imGoldLockfire;

  /**
   * imHead is typed as RoundedImageView rather than ImageView, so callers can use that widget's
   * own API without a cast.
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
  public final LinearLayout llChallengekingTips;

  @NonNull
  public final LinearLayout llPkgameLeft;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView playingCoin;

  @NonNull
  public final LinearLayout playingCoinGroup;

  @NonNull
  public final TextView playingFee;

  @NonNull
  public final TextView queueCount;

  @NonNull
  public final RelativeLayout rlCountDownTimer;

  @NonNull
  public final RelativeLayout rlDanmucontainer;

  @NonNull
  public final RelativeLayout rlPkrank;

  @NonNull
  public final RelativeLayout rlPrizeDanmuContainer;

  @NonNull
  public final RelativeLayout startPanel;

  @NonNull
  public final FrameLayout streamReplaced;

  @NonNull
  public final TextView tvChallengekingCountDownTips;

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
  public final TextView tvSmartqueueTips;

  @NonNull
  public final RelativeLayout userContainer;

  @NonNull
  public final RelativeLayout userGroup;

  @NonNull
  public final RecyclerView userList;

  /**
   * viewGameControl and viewLineCenter are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View viewGameControl;

  @NonNull
  public final View viewLineCenter;

  @Bindable
  protected CoinsGoldGameFragmentVm mViewModel;

  /**
   * Takes the binding component, the inflated root and the number of observable slots the subclass
   * tracks, then one argument per view in a fixed order; many arguments share a type, so passing
   * them out of order still compiles but wires the wrong views.
   */
  protected Coins2gameFragmentLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgQuality, ImageView btGetPointsTag, ImageView btMissionTag,
      ImageView btnCharge, RelativeLayout btnChatSwitch, ImageView btnChatSwitchImg,
      ImageView btnGamefire, ImageView btnGoldLeft, ImageView btnGoldRight, ImageView btnIc1,
      ImageView btnMain, ImageView btnPlayervip, RelativeLayout btnSmartGroup,
      ImageView btnSmartqueueMain, RelativeLayout btnStartgroup, ImageView btnVip,
      RecyclerView chatList, TextView coin, LinearLayout coinGroup, RelativeLayout content,
      RelativeLayout contentTop, FrameLayout contentWrap, RelativeLayout controlPanel,
      RelativeLayout danmuGroup, TextView earnCoins, TextView fee, TextView gameDate,
      RelativeLayout gameDateGroup, RelativeLayout gamePaopaotop, ImageView imChatHasMsg,
      ImageView imEffect, ImageView imGameStatusTag, ImageView imGoldLockfire, RoundedImageView imHead,
      ImageView imHeadbg, ImageView imKeyBoardTag, ImageView imOrtherrank,
      LinearLayout llChallengekingTips, LinearLayout llPkgameLeft, TextView num,
      TextView playingCoin, LinearLayout playingCoinGroup, TextView playingFee, TextView queueCount,
      RelativeLayout rlCountDownTimer, RelativeLayout rlDanmucontainer, RelativeLayout rlPkrank,
      RelativeLayout rlPrizeDanmuContainer, RelativeLayout startPanel, FrameLayout streamReplaced,
      TextView tvChallengekingCountDownTips, TextView tvGamername, TextView tvLiveQuality,
      TextView tvOrtherrank, TextView tvPkrank, TextView tvPkrankReward, TextView tvQualityColor,
      TextView tvSmartqueueTips, RelativeLayout userContainer, RelativeLayout userGroup,
      RecyclerView userList, View viewGameControl, View viewLineCenter) {
    // Hands the component, root and slot count to ViewDataBinding, which keeps them for
    // registering observables and rebinding later.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgQuality = bgQuality;
    this.btGetPointsTag = btGetPointsTag;
    this.btMissionTag = btMissionTag;
    this.btnCharge = btnCharge;
    this.btnChatSwitch = btnChatSwitch;
    this.btnChatSwitchImg = btnChatSwitchImg;
    this.btnGamefire = btnGamefire;
    this.btnGoldLeft = btnGoldLeft;
    this.btnGoldRight = btnGoldRight;
    this.btnIc1 = btnIc1;
    this.btnMain = btnMain;
    this.btnPlayervip = btnPlayervip;
    this.btnSmartGroup = btnSmartGroup;
    this.btnSmartqueueMain = btnSmartqueueMain;
    this.btnStartgroup = btnStartgroup;
    this.btnVip = btnVip;
    this.chatList = chatList;
    this.coin = coin;
    this.coinGroup = coinGroup;
    this.content = content;
    this.contentTop = contentTop;
    this.contentWrap = contentWrap;
    this.controlPanel = controlPanel;
    this.danmuGroup = danmuGroup;
    this.earnCoins = earnCoins;
    this.fee = fee;
    this.gameDate = gameDate;
    this.gameDateGroup = gameDateGroup;
    this.gamePaopaotop = gamePaopaotop;
    this.imChatHasMsg = imChatHasMsg;
    this.imEffect = imEffect;
    this.imGameStatusTag = imGameStatusTag;
    this.imGoldLockfire = imGoldLockfire;
    this.imHead = imHead;
    this.imHeadbg = imHeadbg;
    this.imKeyBoardTag = imKeyBoardTag;
    this.imOrtherrank = imOrtherrank;
    this.llChallengekingTips = llChallengekingTips;
    this.llPkgameLeft = llPkgameLeft;
    this.num = num;
    this.playingCoin = playingCoin;
    this.playingCoinGroup = playingCoinGroup;
    this.playingFee = playingFee;
    this.queueCount = queueCount;
    this.rlCountDownTimer = rlCountDownTimer;
    this.rlDanmucontainer = rlDanmucontainer;
    this.rlPkrank = rlPkrank;
    this.rlPrizeDanmuContainer = rlPrizeDanmuContainer;
    this.startPanel = startPanel;
    this.streamReplaced = streamReplaced;
    this.tvChallengekingCountDownTips = tvChallengekingCountDownTips;
    this.tvGamername = tvGamername;
    this.tvLiveQuality = tvLiveQuality;
    this.tvOrtherrank = tvOrtherrank;
    this.tvPkrank = tvPkrank;
    this.tvPkrankReward = tvPkrankReward;
    this.tvQualityColor = tvQualityColor;
    this.tvSmartqueueTips = tvSmartqueueTips;
    this.userContainer = userContainer;
    this.userGroup = userGroup;
    this.userList = userList;
    this.viewGameControl = viewGameControl;
    this.viewLineCenter = viewLineCenter;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored in mViewModel and when the
   * views refresh; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable CoinsGoldGameFragmentVm viewModel);

  @Nullable
  public CoinsGoldGameFragmentVm getViewModel() {
    return mViewModel;
  }

  /**
   * Resolves the default DataBindingComponent from DataBindingUtil, which is null if none was
   * registered, and delegates to the four-argument overload; root supplies layout params even when
   * attachToRoot is false, and when true the new tree is added to root.
   */
  @NonNull
  public static Coins2gameFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout_* attributes on the root element are
   * not resolved against any parent until the caller adds the view somewhere.
   */
  @NonNull
  public static Coins2gameFragmentLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view tree using the default component; the view must be the root of
   * this layout, because the lookup is keyed by R.layout.coins2game_fragment_lay.
   */
  public static Coins2gameFragmentLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.coins2game_fragment_lay through DataBindingUtil and returns
   * the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static Coins2gameFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Coins2gameFragmentLayBinding>inflateInternal(inflater, R.layout.coins2game_fragment_lay, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false, but taking an explicit
   * component instead of the default.
   */
  @Deprecated
  @NonNull
  public static Coins2gameFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Coins2gameFragmentLayBinding>inflateInternal(inflater, R.layout.coins2game_fragment_lay, null, false, component);
  }

  /**
   * The base bind returns a plain ViewDataBinding for the given layout id, so the cast narrows it
   * to this class.
   */
  @Deprecated
  public static Coins2gameFragmentLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (Coins2gameFragmentLayBinding)bind(component, view, R.layout.coins2game_fragment_lay);
  }
}
