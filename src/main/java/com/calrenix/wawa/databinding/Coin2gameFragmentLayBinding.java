/*
 * Abstract binding for the coin2game_fragment_lay layout: it exposes the layout's views as final
 * fields that callers drive directly, and holds a CoinsGoldGameFragmentVm for a concrete subclass
 * to bind. Instances come from inflate, which inflates the layout resource through
 * inflateInternal, or from bind, which wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component on to the ones that take one. The
 * subclass constructor supplies every view, and the model is set afterwards through setViewModel.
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

public abstract class Coin2gameFragmentLayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgQuality;

  @NonNull
  public final RelativeLayout btnChatSwitch;

  @NonNull
  public final ImageView btnChatSwitchImg;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentTop;

  @NonNull
  public final FrameLayout contentWrap;

  @NonNull
  public final RelativeLayout danmuGroup;

  @NonNull
  public final TextView enterRoomAnim;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final RelativeLayout gameDateGroup;

  /**
   * Typed as RoundedImageView, as are imPlayer1 and imPlayer2; the other images are plain
   * ImageView.
   */
  @NonNull
  public final RoundedImageView imHead;

  @NonNull
  public final ImageView imHeadbg;

  @NonNull
  public final ImageView imOrtherrank;

  @NonNull
  public final RoundedImageView imPlayer1;

  @NonNull
  public final RoundedImageView imPlayer2;

  @NonNull
  public final LinearLayout llPkgameLeft;

  @NonNull
  public final TextView num;

  /**
   * An ImageView, unlike rlPcconnect and rlPkrank, which are RelativeLayouts.
   */
  @NonNull
  public final ImageView rlPccoins;

  @NonNull
  public final RelativeLayout rlPcconnect;

  @NonNull
  public final RelativeLayout rlPkrank;

  @NonNull
  public final FrameLayout streamReplaced;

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
  public final TextView uname;

  @NonNull
  public final RelativeLayout userContainer;

  @NonNull
  public final RelativeLayout userGroup;

  @NonNull
  public final RecyclerView userList;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected CoinsGoldGameFragmentVm mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass them in
   * exactly this order; several neighbours share a type, and a swap would still compile.
   */
  protected Coin2gameFragmentLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgQuality, RelativeLayout btnChatSwitch, ImageView btnChatSwitchImg,
      RecyclerView chatList, RelativeLayout content, RelativeLayout contentTop,
      FrameLayout contentWrap, RelativeLayout danmuGroup, TextView enterRoomAnim,
      TextView gameDate, RelativeLayout gameDateGroup, RoundedImageView imHead, ImageView imHeadbg,
      ImageView imOrtherrank, RoundedImageView imPlayer1, RoundedImageView imPlayer2,
      LinearLayout llPkgameLeft, TextView num, ImageView rlPccoins, RelativeLayout rlPcconnect,
      RelativeLayout rlPkrank, FrameLayout streamReplaced, TextView tvGamername,
      TextView tvLiveQuality, TextView tvOrtherrank, TextView tvPkrank, TextView tvPkrankReward,
      TextView tvQualityColor, TextView uname, RelativeLayout userContainer,
      RelativeLayout userGroup, RecyclerView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgQuality = bgQuality;
    this.btnChatSwitch = btnChatSwitch;
    this.btnChatSwitchImg = btnChatSwitchImg;
    this.chatList = chatList;
    this.content = content;
    this.contentTop = contentTop;
    this.contentWrap = contentWrap;
    this.danmuGroup = danmuGroup;
    this.enterRoomAnim = enterRoomAnim;
    this.gameDate = gameDate;
    this.gameDateGroup = gameDateGroup;
    this.imHead = imHead;
    this.imHeadbg = imHeadbg;
    this.imOrtherrank = imOrtherrank;
    this.imPlayer1 = imPlayer1;
    this.imPlayer2 = imPlayer2;
    this.llPkgameLeft = llPkgameLeft;
    this.num = num;
    this.rlPccoins = rlPccoins;
    this.rlPcconnect = rlPcconnect;
    this.rlPkrank = rlPkrank;
    this.streamReplaced = streamReplaced;
    this.tvGamername = tvGamername;
    this.tvLiveQuality = tvLiveQuality;
    this.tvOrtherrank = tvOrtherrank;
    this.tvPkrank = tvPkrank;
    this.tvPkrankReward = tvPkrankReward;
    this.tvQualityColor = tvQualityColor;
    this.uname = uname;
    this.userContainer = userContainer;
    this.userGroup = userGroup;
    this.userList = userList;
  }

  /**
   * Abstract: the subclass decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable CoinsGoldGameFragmentVm viewModel);

  @Nullable
  public CoinsGoldGameFragmentVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Coin2gameFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Coin2gameFragmentLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Coin2gameFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; the binding is returned either way.
    return ViewDataBinding.<Coin2gameFragmentLayBinding>inflateInternal(inflater, R.layout.coin2game_fragment_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Coin2gameFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root unattached.
    return ViewDataBinding.<Coin2gameFragmentLayBinding>inflateInternal(inflater, R.layout.coin2game_fragment_lay, null, false, component);
  }

  public static Coin2gameFragmentLayBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout with the default component instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Coin2gameFragmentLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this layout's binding type for
    // R.layout.coin2game_fragment_lay.
    return (Coin2gameFragmentLayBinding)bind(component, view, R.layout.coin2game_fragment_lay);
  }
}
