/*
 * Holds typed references to views in the fragment_wawa_game layout, together with the bound
 * WawaGameFragmentViewModel. It is wired the same way as the full-screen PC binding: public
 * inflate overloads route through deprecated ones to ViewDataBinding.inflateInternal with this
 * layout's id, and bind goes through the inherited static bind. A concrete subclass fills the
 * final view fields through the protected constructor and implements setViewModel. getViewModel
 * returns null until a model is set.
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
import com.calrenix.wawa.custom.MyImageView;
import com.calrenix.wawa.gameroom.viewmodel.WawaGameFragmentViewModel;

/**
 * Affects only the IDE's nullness inspection, not runtime behaviour.
 */
@SuppressWarnings("ConstantConditions")
public abstract class FragmentWawaGameBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgQuality;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnCharge;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final RelativeLayout btnChatSwitch;

  @NonNull
  public final ImageView btnChatSwitchImg;

  @NonNull
  public final ImageView btnDown;

  @NonNull
  public final ImageView btnGo;

  @NonNull
  public final RelativeLayout btnGroup;

  @NonNull
  public final ImageView btnLeft;

  /**
   * Here btnMain is the app's MyImageView, while the full-screen PC binding types its btnMain as a
   * plain ImageView. Code shared between the two bindings can only rely on the ImageView API.
   */
  @NonNull
  public final MyImageView btnMain;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final ImageView btnUp;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView coin;

  /**
   * coinGroup is a RelativeLayout here and userGroup a LinearLayout, the opposite pairing from the
   * full-screen PC binding. Code that casts their layout params must account for which binding it
   * holds.
   */
  @NonNull
  public final RelativeLayout coinGroup;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentTop;

  @NonNull
  public final FrameLayout contentWrap;

  @NonNull
  public final RelativeLayout controlPanel;

  @NonNull
  public final ImageView countDownImg;

  @NonNull
  public final RelativeLayout danmuGroup;

  @NonNull
  public final TextView enterRoomAnim;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final RelativeLayout gameDateGroup;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView queueCount;

  @NonNull
  public final TextView score;

  @NonNull
  public final RelativeLayout startPanel;

  @NonNull
  public final FrameLayout streamReplaced;

  @NonNull
  public final TextView tvLiveQuality;

  @NonNull
  public final TextView tvQualityColor;

  @NonNull
  public final TextView uname;

  @NonNull
  public final RelativeLayout userContainer;

  @NonNull
  public final LinearLayout userGroup;

  @NonNull
  public final RecyclerView userList;

  @Bindable
  protected WawaGameFragmentViewModel mViewModel;

  /**
   * Views are matched to fields by position. Adjacent parameters often share a type, such as the
   * directional ImageViews btnDown through btnUp, so a misordered caller still compiles but binds
   * the wrong views.
   */
  protected FragmentWawaGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgQuality, ImageView btnCamera, ImageView btnCharge, ImageView btnChat,
      RelativeLayout btnChatSwitch, ImageView btnChatSwitchImg, ImageView btnDown, ImageView btnGo,
      RelativeLayout btnGroup, ImageView btnLeft, MyImageView btnMain, ImageView btnRight, ImageView btnRotate,
      ImageView btnUp, RecyclerView chatList, TextView coin, RelativeLayout coinGroup, RelativeLayout content,
      RelativeLayout contentTop, FrameLayout contentWrap, RelativeLayout controlPanel, ImageView countDownImg,
      RelativeLayout danmuGroup, TextView enterRoomAnim, TextView fee, TextView gameDate, RelativeLayout gameDateGroup,
      TextView num, TextView queueCount, TextView score, RelativeLayout startPanel, FrameLayout streamReplaced,
      TextView tvLiveQuality, TextView tvQualityColor, TextView uname, RelativeLayout userContainer,
      LinearLayout userGroup, RecyclerView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgQuality = bgQuality;
    this.btnCamera = btnCamera;
    this.btnCharge = btnCharge;
    this.btnChat = btnChat;
    this.btnChatSwitch = btnChatSwitch;
    this.btnChatSwitchImg = btnChatSwitchImg;
    this.btnDown = btnDown;
    this.btnGo = btnGo;
    this.btnGroup = btnGroup;
    this.btnLeft = btnLeft;
    this.btnMain = btnMain;
    this.btnRight = btnRight;
    this.btnRotate = btnRotate;
    this.btnUp = btnUp;
    this.chatList = chatList;
    this.coin = coin;
    this.coinGroup = coinGroup;
    this.content = content;
    this.contentTop = contentTop;
    this.contentWrap = contentWrap;
    this.controlPanel = controlPanel;
    this.countDownImg = countDownImg;
    this.danmuGroup = danmuGroup;
    this.enterRoomAnim = enterRoomAnim;
    this.fee = fee;
    this.gameDate = gameDate;
    this.gameDateGroup = gameDateGroup;
    this.num = num;
    this.queueCount = queueCount;
    this.score = score;
    this.startPanel = startPanel;
    this.streamReplaced = streamReplaced;
    this.tvLiveQuality = tvLiveQuality;
    this.tvQualityColor = tvQualityColor;
    this.uname = uname;
    this.userContainer = userContainer;
    this.userGroup = userGroup;
    this.userList = userList;
  }

  /**
   * The concrete subclass decides how to store the model and refresh the views; null is accepted.
   */
  public abstract void setViewModel(@Nullable WawaGameFragmentViewModel viewModel);

  @Nullable
  public WawaGameFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, inflates with no parent, and does not attach the view.
   */
  @NonNull
  public static FragmentWawaGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWawaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWawaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet the three-argument inflate depends on it. It passes fragment_wawa_game so
    // the result is this layout's binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wawa_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWawaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWawaGameBinding>inflateInternal(inflater, R.layout.fragment_wawa_game, null, false, component);
  }

  public static FragmentWawaGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWawaGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited static bind. This assumes the view is the root of
    // fragment_wawa_game.
    return (FragmentWawaGameBinding)bind(component, view, R.layout.fragment_wawa_game);
  }
}
