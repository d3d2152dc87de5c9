/*
 * Holds typed references to the views of R.layout.coinsgame_fragment_lay together with the
 * CoinsGameFragmentVm they are bound to, and provides the static ways to get such a binding.
 * Callers use inflate to build a new view tree from the layout, or bind to wrap a tree that was
 * already inflated. Both paths end in ViewDataBinding helpers, using DataBindingUtil's default
 * component unless one is passed in. The class is abstract: a subclass fills the final view fields
 * through the protected constructor and implements setViewModel, which stores the model in
 * mViewModel for getViewModel to return.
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
import com.calrenix.wawa.gameroom.viewmodel.CoinsGameFragmentVm;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CoinsgameFragmentLayBinding extends ViewDataBinding {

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
     * The binding only keeps this reference, and the same holds for userList. Neither list gets an
     * adapter or a layout manager here, so the code using the binding has to attach both before
     * any items can appear.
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
    /**
     * Typed as the rounded image view from the makeramen library rather than as ImageView. The
     * view passed in for it must therefore be of that class, and changing the widget in the layout
     * means changing this field's type too.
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
     * viewGameControl and viewLineCenter are typed as plain View, so only View methods can be
     * called on them without a cast.
     */
    @NonNull
    public final View viewGameControl;
    @NonNull
    public final View viewLineCenter;
    @Bindable
    protected CoinsGameFragmentVm mViewModel;

    /**
     * Takes the views in one fixed order, which the subclass must follow exactly. If two views of
     * the same type were swapped in the call, it would still compile but leave those fields
     * pointing at the wrong widgets.
     */
    protected CoinsgameFragmentLayBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, RelativeLayout bgQuality,
                                          ImageView btGetPointsTag, ImageView btMissionTag,
                                          ImageView btnCharge,
                                          RelativeLayout btnChatSwitch,
                                          ImageView btnChatSwitchImg,
                                          ImageView btnGamefire, ImageView btnIc1,
                                          ImageView btnMain,
                                          ImageView btnPlayervip,
                                          RelativeLayout btnSmartGroup,
                                          ImageView btnSmartqueueMain,
                                          RelativeLayout btnStartgroup, ImageView btnVip,
                                          RecyclerView chatList, TextView coin,
                                          LinearLayout coinGroup, RelativeLayout content,
                                          RelativeLayout contentTop, FrameLayout contentWrap,
                                          RelativeLayout controlPanel, RelativeLayout danmuGroup,
                                          TextView earnCoins, TextView fee, TextView gameDate,
                                          RelativeLayout gameDateGroup,
                                          RelativeLayout gamePaopaotop,
                                          ImageView imChatHasMsg, ImageView imEffect,
                                          ImageView imGameStatusTag,
                                          RoundedImageView imHead, ImageView imHeadbg,
                                          ImageView imKeyBoardTag, ImageView imOrtherrank,
                                          LinearLayout llChallengekingTips,
                                          LinearLayout llPkgameLeft, TextView num,
                                          TextView playingCoin,
                                          LinearLayout playingCoinGroup, TextView playingFee,
                                          TextView queueCount,
                                          RelativeLayout rlCountDownTimer,
                                          RelativeLayout rlDanmucontainer,
                                          RelativeLayout rlPkrank,
                                          RelativeLayout rlPrizeDanmuContainer,
                                          RelativeLayout startPanel,
                                          FrameLayout streamReplaced,
                                          TextView tvChallengekingCountDownTips,
                                          TextView tvGamername,
                                          TextView tvLiveQuality, TextView tvOrtherrank,
                                          TextView tvPkrank,
                                          TextView tvPkrankReward,
                                          TextView tvQualityColor,
                                          TextView tvSmartqueueTips,
                                          RelativeLayout userContainer,
                                          RelativeLayout userGroup,
                                          RecyclerView userList, View viewGameControl,
                                          View viewLineCenter) {
        // The binding component, the root view and the count of observable fields go to
        // ViewDataBinding first, because Java requires the super call before the field
        // assignments. In this document CoinsgameRoomActivityLayBindingImpl passes 2 as that count
        // for its own layout, one for each observable it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgQuality = bgQuality;
        this.btGetPointsTag = btGetPointsTag;
        this.btMissionTag = btMissionTag;
        this.btnCharge = btnCharge;
        this.btnChatSwitch = btnChatSwitch;
        this.btnChatSwitchImg = btnChatSwitchImg;
        this.btnGamefire = btnGamefire;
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
     * Abstract so the subclass can store the model and schedule a rebind.
     * CoinsgameRoomActivityLayBindingImpl shows that pattern: it sets a dirty bit, notifies
     * listeners and requests a rebind.
     */
    public abstract void setViewModel(@Nullable CoinsGameFragmentVm viewModel);

    /**
     * Returns whatever was last stored in mViewModel, which may be null.
     */
    @Nullable
    public CoinsGameFragmentVm getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies DataBindingUtil's default component, which is null unless one was registered, and
     * forwards to the four-argument overload that inflates R.layout.coinsgame_fragment_lay. When
     * attachToRoot is true the inflated tree is added to root; when false, root is used only for
     * layout params.
     */
    @NonNull
    public static CoinsgameFragmentLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container and is not
     * attached anywhere. The caller must add binding.getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static CoinsgameFragmentLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one,
     * again using the default component.
     */
    @Nullable
    public static CoinsgameFragmentLayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component typed as Object. The short inflate
     * overloads end here or in the two-argument version below, and both inflate the layout through
     * ViewDataBinding.inflateInternal.
     */
    @Deprecated
    @NonNull
    public static CoinsgameFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
        return ViewDataBinding.<CoinsgameFragmentLayBinding>inflateInternal(inflater, R.layout.coinsgame_fragment_lay, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with root set to null and attachToRoot set to false.
     */
    @Deprecated
    @NonNull
    public static CoinsgameFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<CoinsgameFragmentLayBinding>inflateInternal(inflater, R.layout.coinsgame_fragment_lay, null, false, component);
    }

    /**
     * Looks the binding up through ViewDataBinding.bind with this layout's id and casts the result
     * to this class.
     */
    @Deprecated
    @Nullable
    public static CoinsgameFragmentLayBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        return (CoinsgameFragmentLayBinding) bind(component, view, R.layout.coinsgame_fragment_lay);
    }
}
