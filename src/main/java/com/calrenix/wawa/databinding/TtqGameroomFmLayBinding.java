/*
 * Gives typed access to the views of the ttq_gameroom_fm_lay layout and to its one bindable
 * variable, a TTQGameRoomFragmentViewModel. The inflate and bind factories pass the layout id to
 * ViewDataBinding, which creates the concrete binding, and that binding supplies every view
 * reference to the constructor. Fields are assigned once in the constructor and are final, so each
 * one points to the same view for the binding's whole life. setViewModel is left abstract; the
 * concrete binding decides which views respond to the view model.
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
import com.calrenix.wawa.gameroom.viewmodel.TTQGameRoomFragmentViewModel;
import com.calrenix.wawa.widget.CircularProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TtqGameroomFmLayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgQuality;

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

  /**
   * Only the view reference is held; no adapter or layout manager is set for this list here.
   */
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout coinGroup;

  /**
   * Typed as the app's CircularProgressView, so callers can use that widget's own methods without
   * a cast.
   */
  @NonNull
  public final CircularProgressView countdownProgress;

  @NonNull
  public final TextView earnCoins;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final RelativeLayout gameDateGroup;

  @NonNull
  public final ImageView imChatHasMsg;

  @NonNull
  public final ImageView imEffect;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so its rounding settings are
   * reachable directly.
   */
  @NonNull
  public final RoundedImageView imHead;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final ImageView imKeyBoardTag;

  @NonNull
  public final ImageView imTtqControl;

  @NonNull
  public final ImageView imTtqWin;

  @NonNull
  public final LinearLayout llChallengekingTips;

  @NonNull
  public final LinearLayout llChatSwitcher;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView queueCount;

  @NonNull
  public final RelativeLayout rlDanmucontainer;

  @NonNull
  public final RelativeLayout rlGameonline;

  @NonNull
  public final RelativeLayout rlPrizeDanmuContainer;

  @NonNull
  public final RelativeLayout rlTtqControl;

  @NonNull
  public final TextView score;

  @NonNull
  public final RelativeLayout startPanel;

  /**
   * A FrameLayout kept as a container whose children callers can add or replace at run time.
   */
  @NonNull
  public final FrameLayout streamReplaced;

  @NonNull
  public final TextView tvChallengekingCountDownTips;

  @NonNull
  public final TextView tvGamername;

  @NonNull
  public final TextView tvLiveQuality;

  @NonNull
  public final TextView tvQualityColor;

  @NonNull
  public final TextView tvSmartqueueTips;

  @NonNull
  public final RelativeLayout userGroup;

  @NonNull
  public final RecyclerView userList;

  /**
   * Typed as plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View viewGameControl;

  @NonNull
  public final View viewLineCenter;

  /**
   * Set through the concrete setViewModel and returned by getViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected TTQGameRoomFragmentViewModel mViewModel;

  /**
   * The arguments follow the field order, and the concrete binding's call must pass each view in
   * the same position, because views of the same type, such as the many ImageViews, would
   * otherwise be swapped with no compile error.
   */
  protected TtqGameroomFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgQuality, ImageView btGetPointsTag, ImageView btMissionTag,
      LinearLayout btnAutoIcGroup, LinearLayout btnAutoingGroup, ImageView btnCharge,
      ImageView btnChat, RelativeLayout btnChatSwitch, ImageView btnChatSwitchImg,
      LinearLayout btnGameinfo, RelativeLayout btnGroup, ImageView btnLock,
      LinearLayout btnLockGroup, ImageView btnMain, RelativeLayout btnSmartGroup,
      ImageView btnSmartqueueMain, ImageView btnVip, RecyclerView chatList, TextView coin,
      LinearLayout coinGroup, CircularProgressView countdownProgress, TextView earnCoins,
      TextView fee, TextView gameDate, RelativeLayout gameDateGroup, ImageView imChatHasMsg,
      ImageView imEffect, RoundedImageView imHead, ImageView imHeadbg, ImageView imKeyBoardTag,
      ImageView imTtqControl, ImageView imTtqWin, LinearLayout llChallengekingTips,
      LinearLayout llChatSwitcher, TextView num, TextView queueCount,
      RelativeLayout rlDanmucontainer, RelativeLayout rlGameonline,
      RelativeLayout rlPrizeDanmuContainer, RelativeLayout rlTtqControl, TextView score,
      RelativeLayout startPanel, FrameLayout streamReplaced,
      TextView tvChallengekingCountDownTips, TextView tvGamername, TextView tvLiveQuality,
      TextView tvQualityColor, TextView tvSmartqueueTips, RelativeLayout userGroup,
      RecyclerView userList, View viewGameControl, View viewLineCenter) {
    // _localFieldCount sizes the base class's table of observable listeners before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgQuality = bgQuality;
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
    this.btnLock = btnLock;
    this.btnLockGroup = btnLockGroup;
    this.btnMain = btnMain;
    this.btnSmartGroup = btnSmartGroup;
    this.btnSmartqueueMain = btnSmartqueueMain;
    this.btnVip = btnVip;
    this.chatList = chatList;
    this.coin = coin;
    this.coinGroup = coinGroup;
    this.countdownProgress = countdownProgress;
    this.earnCoins = earnCoins;
    this.fee = fee;
    this.gameDate = gameDate;
    this.gameDateGroup = gameDateGroup;
    this.imChatHasMsg = imChatHasMsg;
    this.imEffect = imEffect;
    this.imHead = imHead;
    this.imHeadbg = imHeadbg;
    this.imKeyBoardTag = imKeyBoardTag;
    this.imTtqControl = imTtqControl;
    this.imTtqWin = imTtqWin;
    this.llChallengekingTips = llChallengekingTips;
    this.llChatSwitcher = llChatSwitcher;
    this.num = num;
    this.queueCount = queueCount;
    this.rlDanmucontainer = rlDanmucontainer;
    this.rlGameonline = rlGameonline;
    this.rlPrizeDanmuContainer = rlPrizeDanmuContainer;
    this.rlTtqControl = rlTtqControl;
    this.score = score;
    this.startPanel = startPanel;
    this.streamReplaced = streamReplaced;
    this.tvChallengekingCountDownTips = tvChallengekingCountDownTips;
    this.tvGamername = tvGamername;
    this.tvLiveQuality = tvLiveQuality;
    this.tvQualityColor = tvQualityColor;
    this.tvSmartqueueTips = tvSmartqueueTips;
    this.userGroup = userGroup;
    this.userList = userList;
    this.viewGameControl = viewGameControl;
    this.viewLineCenter = viewLineCenter;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mViewModel and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TTQGameRoomFragmentViewModel viewModel);

  @Nullable
  public TTQGameRoomFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TtqGameroomFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the new hierarchy is added to
    // root, and otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtqGameroomFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // return.
    return ViewDataBinding.<TtqGameroomFmLayBinding>inflateInternal(inflater, R.layout.ttq_gameroom_fm_lay, root, attachToRoot, component);
  }

  @NonNull
  public static TtqGameroomFmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtqGameroomFmLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<TtqGameroomFmLayBinding>inflateInternal(inflater, R.layout.ttq_gameroom_fm_lay, null, false, component);
  }

  public static TtqGameroomFmLayBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new hierarchy, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TtqGameroomFmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check the view and build the matching binding, whose
    // result is cast to this type.
    return (TtqGameroomFmLayBinding)bind(component, view, R.layout.ttq_gameroom_fm_lay);
  }
}
