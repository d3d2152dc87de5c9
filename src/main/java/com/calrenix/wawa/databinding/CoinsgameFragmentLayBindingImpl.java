/*
 * Binds the coin-game room layout to a CoinsGameFragmentVm. Each of 31 observable fields on the
 * view model drives the text, visibility, image, colour or background of one or more views, and
 * twelve text views write user edits back into those fields. A long bitmask, mDirtyFlags, is the
 * state every method shares: setViewModel and the onChange handlers set bits under a lock, and
 * executeBindings takes and clears the whole mask at once, then re-reads only the fields whose
 * bits are set and pushes them to the views. The constructor must call invalidateAll so that the
 * first pass sees bit 32, the only bit that installs the text watchers. Click and touch commands
 * are read only when the view model itself changes or bit 32 is set.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The named view fields such as btnMain, and mViewModel, are inherited from
 * CoinsgameFragmentLayBinding. This class fills the views through its super call, keeps six more
 * views of its own, and assigns mViewModel in setViewModel.
 */
public class CoinsgameFragmentLayBindingImpl extends CoinsgameFragmentLayBinding {

    /**
     * No other layouts are included, so mapBindings receives null here and resolves every view
     * inside this one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that have no expression of their own but
     * still need a typed field, so mapBindings can find them by id. Views that carry expressions
     * are found through their layout tags and fill slots 0 to 44.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. The slots run from 45 to 65, right after the 45 tagged
        // views, and the highest slot, 65, is why the constructor asks mapBindings for 66 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stream_replaced, 45);
        sViewsWithIds.put(R.id.content_top, 46);
        sViewsWithIds.put(R.id.user_container, 47);
        sViewsWithIds.put(R.id.im_head, 48);
        sViewsWithIds.put(R.id.im_headbg, 49);
        sViewsWithIds.put(R.id.ll_pkgame_left, 50);
        sViewsWithIds.put(R.id.tv_pkrank, 51);
        sViewsWithIds.put(R.id.tv_pkrank_reward, 52);
        sViewsWithIds.put(R.id.tv_ortherrank, 53);
        sViewsWithIds.put(R.id.im_ortherrank, 54);
        sViewsWithIds.put(R.id.bg_quality, 55);
        sViewsWithIds.put(R.id.user_list, 56);
        sViewsWithIds.put(R.id.danmu_group, 57);
        sViewsWithIds.put(R.id.im_effect, 58);
        sViewsWithIds.put(R.id.view_line_center, 59);
        sViewsWithIds.put(R.id.rl_prize_danmu_container, 60);
        sViewsWithIds.put(R.id.rl_danmucontainer, 61);
        sViewsWithIds.put(R.id.playing_coin_group, 62);
        sViewsWithIds.put(R.id.btn_startgroup, 63);
        sViewsWithIds.put(R.id.coin_group, 64);
        sViewsWithIds.put(R.id.im_game_status_tag, 65);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows viewModel.videoLoadTips as text and takes its visibility from
     * viewModel.videoLoadVisible. Its edits go back to videoLoadTips through
     * mboundView1androidTextAttrChanged. It is reached only through slot 1, so it is kept in this
     * class rather than in the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives viewModel.countdownText. This text is bound one way only: no listener copies its
     * edits back into the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Takes its visibility directly from viewModel.chatVisible, an int passed to setVisibility
     * unchanged, so the view model must hold View.VISIBLE, View.INVISIBLE or View.GONE there.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Shows viewModel.switchChat, which is held as Object and cast to CharSequence during the
     * pass, so that field must hold a CharSequence or null or the bind throws ClassCastException.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shows viewModel.autoIcSurplus, and its edits flow back into the same field through
     * mboundView42androidTextAttrChanged, which makes this text two-way.
     */
    @NonNull
    private final android.widget.TextView mboundView42;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener coinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the coin view's text changes. It copies the text into viewModel.coin, which
        // also feeds playingCoin, so the next pass mirrors the edit into that second view.
        @Override
        public void onChange() {
            // getTextString turns the view's current CharSequence into a String before it is
            // stored in the field.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coin);
            // The model is read into a local once, so the null check and the write below use the
            // same object even if setViewModel runs meanwhile.
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField viewModelCoin = viewModel.coin;
                // If the model's coin field is null, the edit is dropped without any error; the
                // same holds for every listener below.
                if (viewModelCoin != null) {
                    viewModelCoin.set(textString);
                }
            }
        }
    };
    /**
     * Copies the earnCoins text into viewModel.earnScore. That write marks slot 4 dirty, and the
     * following pass sets the same text back on earnCoins, which setText skips because the
     * contents already match.
     */
    private androidx.databinding.InverseBindingListener earnCoinsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(earnCoins);
            com.calrenix.wawa.gameroom.viewmodel.CoinsGameFragmentVm viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEarnScore = viewModel.earnScore;
                if (viewModelEarnScore != null) {
                    viewModelEarnScore.set(textString);
                }
            }
        }
    };
    /**
     * Copies the fee text into viewModel.fee. That field also drives playingFee, so an edit in
     * either view reaches the other on the next pass.
     */
    private androidx.databinding.InverseBindingListener feeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fee);
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField viewModelFee = viewModel.fee;
                if (viewModelFee != null) {
                    viewModelFee.set(textString);
                }
            }
        }
    };
    /**
     * Copies the gameDate text into viewModel.gameDate. The view's visibility is handled
     * separately: it sits inside gameDateGroup, which takes its visibility from
     * gameDateVisibility.
     */
    private androidx.databinding.InverseBindingListener gameDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gameDate);
            com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGameDate = viewModel.gameDate;
                if (viewModelGameDate != null) {
                    viewModelGameDate.set(textString);
                }
            }
        }
    };
    /**
     * Copies mboundView1's text into viewModel.videoLoadTips (slot 11). The view's visibility
     * comes from a different field, so this write never changes whether the view is shown.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField viewModelVideoLoadTips = viewModel.videoLoadTips;
                if (viewModelVideoLoadTips != null) {
                    viewModelVideoLoadTips.set(textString);
                }
            }
        }
    };
    /**
     * Copies mboundView42's text into viewModel.autoIcSurplus (slot 25), closing the loop for the
     * one two-way text that has no named field.
     */
    private androidx.databinding.InverseBindingListener mboundView42androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView42);
            com.calrenix.wawa.gameroom.viewmodel.CoinsGameFragmentVm viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAutoIcSurplus = viewModel.autoIcSurplus;
                if (viewModelAutoIcSurplus != null) {
                    viewModelAutoIcSurplus.set(textString);
                }
            }
        }
    };
    /**
     * Copies the num view's text into viewModel.roomUserAmountText, the field registered in slot
     * 0.
     */
    private androidx.databinding.InverseBindingListener numandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(num);
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField viewModelRoomUserAmountText = viewModel.roomUserAmountText;
                if (viewModelRoomUserAmountText != null) {
                    viewModelRoomUserAmountText.set(textString);
                }
            }
        }
    };
    /**
     * Twin of the coin listener: playingCoin writes into the same viewModel.coin field. When both
     * views are edited before a pass runs, the later write is the value both views end up showing.
     */
    private androidx.databinding.InverseBindingListener playingCoinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(playingCoin);
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField viewModelCoin = viewModel.coin;
                if (viewModelCoin != null) {
                    viewModelCoin.set(textString);
                }
            }
        }
    };
    /**
     * Twin of the fee listener: playingFee writes into the same viewModel.fee field that the fee
     * view uses.
     */
    private androidx.databinding.InverseBindingListener playingFeeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(playingFee);
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField viewModelFee = viewModel.fee;
                if (viewModelFee != null) {
                    viewModelFee.set(textString);
                }
            }
        }
    };
    /**
     * Copies the queueCount view's text into viewModel.queueCount, registered in slot 21.
     */
    private androidx.databinding.InverseBindingListener queueCountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(queueCount);
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField viewModelQueueCount = viewModel.queueCount;
                if (viewModelQueueCount != null) {
                    viewModelQueueCount.set(textString);
                }
            }
        }
    };
    /**
     * Copies tvGamername's text into viewModel.playerNameText, registered in slot 3.
     */
    private androidx.databinding.InverseBindingListener tvGamernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGamername);
            com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPlayerNameText = viewModel.playerNameText;
                if (viewModelPlayerNameText != null) {
                    viewModelPlayerNameText.set(textString);
                }
            }
        }
    };
    /**
     * Copies tvLiveQuality's text into viewModel.tvQualityText (slot 7). The view's text colour,
     * from tvQualityColor, is bound one way only and is not touched here.
     */
    private androidx.databinding.InverseBindingListener tvLiveQualityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLiveQuality);
            com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTvQualityText = viewModel.tvQualityText;
                if (viewModelTvQualityText != null) {
                    viewModelTvQualityText.set(textString);
                }
            }
        }
    };

    /**
     * Wraps an inflated root view. mapBindings walks the view tree once and returns the 66-slot
     * array that the private constructor unpacks into fields.
     */
    public CoinsgameFragmentLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved views. Each cast must match the view's real class in the layout, or
     * construction fails with ClassCastException.
     */
    private CoinsgameFragmentLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 31 is the number of observable slots, 0 to 30, that the superclass keeps for
        // updateRegistration, and it must agree with the cases in onFieldChange. The views follow
        // the order of the superclass constructor's parameters, which is why the slot numbers are
        // not sorted.
        super(bindingComponent, root, 31
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.ImageView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[65]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[59]
            );
        // Each bound view's layout tag is cleared once its slot has been read, so the tag no
        // longer marks the view for binding and later setTag calls on it are unaffected.
        this.btGetPointsTag.setTag(null);
        this.btMissionTag.setTag(null);
        this.btnCharge.setTag(null);
        this.btnChatSwitch.setTag(null);
        this.btnChatSwitchImg.setTag(null);
        this.btnGamefire.setTag(null);
        this.btnIc1.setTag(null);
        this.btnMain.setTag(null);
        this.btnPlayervip.setTag(null);
        this.btnSmartGroup.setTag(null);
        this.btnSmartqueueMain.setTag(null);
        this.btnVip.setTag(null);
        this.chatList.setTag(null);
        this.coin.setTag(null);
        this.content.setTag(null);
        this.contentWrap.setTag(null);
        this.controlPanel.setTag(null);
        this.earnCoins.setTag(null);
        this.fee.setTag(null);
        this.gameDate.setTag(null);
        this.gameDateGroup.setTag(null);
        this.gamePaopaotop.setTag(null);
        this.imChatHasMsg.setTag(null);
        this.imKeyBoardTag.setTag(null);
        this.llChallengekingTips.setTag(null);
        // The six views kept only in this class are taken from their slots here; slot 0 is the
        // root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.num.setTag(null);
        this.playingCoin.setTag(null);
        this.playingFee.setTag(null);
        this.queueCount.setTag(null);
        this.rlCountDownTimer.setTag(null);
        this.rlPkrank.setTag(null);
        this.startPanel.setTag(null);
        this.tvChallengekingCountDownTips.setTag(null);
        this.tvGamername.setTag(null);
        this.tvLiveQuality.setTag(null);
        this.tvQualityColor.setTag(null);
        this.tvSmartqueueTips.setTag(null);
        this.userGroup.setTag(null);
        this.viewGameControl.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for this root
        // returns this object instead of creating another.
        setRootTag(root);
        // Sets bit 32 and requests a pass, so the first executeBindings pushes every value and
        // installs the twelve text watchers. Without this call the views would keep their layout
        // defaults.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 32 is part of every block mask in executeBindings; 0x180000001L,
     * for example, contains 0x100000000L, so all 31 fields, both commands and the text watchers
     * are handled on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any pending bits are dropped; bit 32 already
            // covers all of them.
            mDirtyFlags = 0x100000000L;
        }
        // Only schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    /**
     * Reports true while any bit is set. That includes the time right after construction, until
     * the first pass clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        // The read is taken under the same lock the handlers use, so a bit set by a change on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the view model; any other id returns false and leaves the
     * binding unchanged. A value of the wrong class throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.CoinsGameFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 31, which is part of every block mask, so the next
     * pass re-reads every field of the new model and re-registers slots 0 to 30 against its
     * observables. Null is allowed: that pass then leaves every slot unregistered and pushes
     * default values.
     */
    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.CoinsGameFragmentVm ViewModel) {
        // Assigned outside the lock; executeBindings copies it into a local at the start of its
        // pass, so the new model is used from the next pass on.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80000000L is bit 31. It is ORed in so that changes already pending stay pending.
            mDirtyFlags |= 0x80000000L;
        }
        // Tells anything observing this binding that property 1 changed.
        notifyPropertyChanged(1);
        // Schedules the pass. Setting the same model again still leads to a full re-read.
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot it was registered under, from 0 to 30, and selects the handler that
     * sets the matching dirty bit; returning true tells the caller a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must equal the first argument of the matching updateRegistration call
        // in executeBindings. Slot n sets bit 1 << n, so slot 12 (fee) sets 0x1000L and slot 23
        // (coin) sets 0x800000L.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomUserAmountText((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelGamePanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelChallengeKingCountDowns((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPlayerNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEarnScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTvQualityColorRes((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelChatVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelTvQualityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSwitchChat((androidx.databinding.ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelChallengeKingUsing((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTvQualityColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelVideoLoadTips((androidx.databinding.ObservableField) object, fieldId);
            case 12 :
                return onChangeViewModelFee((androidx.databinding.ObservableField) object, fieldId);
            case 13 :
                return onChangeViewModelStartBtnRes((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelHasMsg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelCountdownImgVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelIsAutoPlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelExtraMainBtnContent((androidx.databinding.ObservableField) object, fieldId);
            case 18 :
                return onChangeViewModelSmartQueueVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelChatSwitchImgRes((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelQueueCount((androidx.databinding.ObservableField) object, fieldId);
            case 22 :
                return onChangeViewModelChatListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelCoin((androidx.databinding.ObservableField) object, fieldId);
            case 24 :
                return onChangeViewModelGameDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelAutoIcSurplus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelUserGroupVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelGuestPanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 28 :
                return onChangeViewModelLiveContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeViewModelGameDateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 30 :
                return onChangeViewModelVideoLoadVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // A slot outside 0 to 30 marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Sets bit 0 for viewModel.roomUserAmountText, which the num view shows.
     */
    private boolean onChangeViewModelRoomUserAmountText(androidx.databinding.ObservableField ViewModelRoomUserAmountText, int fieldId) {
        // ObservableField and the Observable primitive types report a change from set with field
        // id 0, so only that id counts; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the caller schedule the pass that re-reads this field.
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 for gamePanelVisibility, which drives both controlPanel and viewGameControl.
     */
    private boolean onChangeViewModelGamePanelVisibility(androidx.databinding.ObservableInt ViewModelGamePanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 for challengeKingCountDowns, shown as text in tvChallengekingCountDownTips.
     */
    private boolean onChangeViewModelChallengeKingCountDowns(androidx.databinding.ObservableField ViewModelChallengeKingCountDowns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayerNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEarnScore(androidx.databinding.ObservableField<java.lang.String> ViewModelEarnScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvQualityColorRes(androidx.databinding.ObservableInt ViewModelTvQualityColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatVisible(androidx.databinding.ObservableInt ViewModelChatVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvQualityText(androidx.databinding.ObservableField<java.lang.String> ViewModelTvQualityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchChat(androidx.databinding.ObservableField ViewModelSwitchChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChallengeKingUsing(androidx.databinding.ObservableInt ViewModelChallengeKingUsing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvQualityColor(androidx.databinding.ObservableInt ViewModelTvQualityColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoLoadTips(androidx.databinding.ObservableField ViewModelVideoLoadTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000L) for viewModel.fee, which fills both fee and playingFee, so a write
     * from either view's listener updates both views on the next pass.
     */
    private boolean onChangeViewModelFee(androidx.databinding.ObservableField ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartBtnRes(androidx.databinding.ObservableInt ViewModelStartBtnRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 for hasMsg. The pass turns that boolean into VISIBLE or GONE for imChatHasMsg.
     */
    private boolean onChangeViewModelHasMsg(androidx.databinding.ObservableBoolean ViewModelHasMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownImgVisibility(androidx.databinding.ObservableInt ViewModelCountdownImgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 for isAutoPlay. The pass turns that boolean into VISIBLE or GONE for
     * gamePaopaotop.
     */
    private boolean onChangeViewModelIsAutoPlay(androidx.databinding.ObservableBoolean ViewModelIsAutoPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraMainBtnContent(androidx.databinding.ObservableField ViewModelExtraMainBtnContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmartQueueVisibility(androidx.databinding.ObservableInt ViewModelSmartQueueVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatSwitchImgRes(androidx.databinding.ObservableInt ViewModelChatSwitchImgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueCount(androidx.databinding.ObservableField ViewModelQueueCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatListVisibility(androidx.databinding.ObservableInt ViewModelChatListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 23 (0x800000L) for viewModel.coin, shared by the coin and playingCoin views.
     */
    private boolean onChangeViewModelCoin(androidx.databinding.ObservableField ViewModelCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameDate(androidx.databinding.ObservableField<java.lang.String> ViewModelGameDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoIcSurplus(androidx.databinding.ObservableField<java.lang.String> ViewModelAutoIcSurplus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserGroupVisibility(androidx.databinding.ObservableInt ViewModelUserGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestPanelVisibility(androidx.databinding.ObservableInt ViewModelGuestPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveContentVisibility(androidx.databinding.ObservableInt ViewModelLiveContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameDateVisibility(androidx.databinding.ObservableInt ViewModelGameDateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 30 (0x40000000L) for videoLoadVisible, the highest observable slot; the next bit
     * up, 31, stands for the model itself.
     */
    private boolean onChangeViewModelVideoLoadVisible(androidx.databinding.ObservableInt ViewModelVideoLoadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes view-model values to the views. The method snapshots and clears the mask, reads each
     * observable whose bit is set and registers it so later changes come back through
     * onFieldChange, then applies the values to the views whose bits are set. Values are held in
     * locals, so every view that shares a field gets the same value in one pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported while this pass runs sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one model even if setViewModel is called
        // meanwhile.
        com.calrenix.wawa.gameroom.viewmodel.CoinsGameFragmentVm viewModel = mViewModel;
        // These defaults are what the views receive when the model or a field is null: 0 for ints,
        // which for setVisibility means View.VISIBLE; null for texts and objects; false for
        // booleans.
        int viewModelGameDateVisibilityGet = 0;
        java.lang.String viewModelAutoIcSurplusGet = null;
        java.lang.String viewModelPlayerNameTextGet = null;
        java.lang.Object viewModelExtraMainBtnContentGet = null;
        java.lang.Object viewModelVideoLoadTipsGet = null;
        int viewModelTvQualityColorResGet = 0;
        int viewModelGuestPanelVisibilityGet = 0;
        int viewModelChatListVisibilityGet = 0;
        int viewModelChatVisibleGet = 0;
        int startBtnResGet = 0;
        int chatSwitchImgResGet = 0;
        int viewModelLiveContentVisibilityGet = 0;
        java.lang.String viewModelEarnScoreGet = null;
        java.lang.Object viewModelCoinGet = null;
        java.lang.String countdownTextGet = null;
        boolean viewModelIsAutoPlayGet = false;
        int viewModelIsAutoPlayViewVISIBLEViewGONE = 0;
        int viewModelGamePanelVisibilityGet = 0;
        java.lang.Object viewModelChallengeKingCountDownsGet = null;
        int viewModelChallengeKingUsingGet = 0;
        int viewModelUserGroupVisibilityGet = 0;
        java.lang.Object viewModelQueueCountGet = null;
        int viewModelTvQualityColorGet = 0;
        boolean viewModelHasMsgGet = false;
        int viewModelHasMsgViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTvQualityTextGet = null;
        java.lang.Object viewModelSwitchChatGet = null;
        java.lang.String viewModelGameDateGet = null;
        com.calrenix.wawa.mvvm.binding.command.ResponseCommand ViewModelOnTouchCommand = null;
        BindingCommand ViewModelOnClickCommand = null;
        int viewModelSmartQueueVisibilityGet = 0;
        int viewModelCountdownImgVisibilityGet = 0;
        java.lang.Object viewModelFeeGet = null;
        int viewModelVideoLoadVisibleGet = 0;
        java.lang.Object viewModelRoomUserAmountTextGet = null;
        // 0x1ffffffffL covers bits 0 to 32, every bit that can be set from outside this method. If
        // none is set, no field is read at all.
        if (((dirtyFlags & 0x1ffffffffL) != 0L)) {
                // Each block tests its own field bit together with bits 31 and 32. For example,
                // 0x180000001L is 0x100000000L (full rebind) plus 0x80000000L (new model) plus
                // 0x1L (slot 0), so a new model or invalidateAll re-reads this field too.
                if ((dirtyFlags & 0x180000001L) != 0) {
                        androidx.databinding.ObservableField roomUserAmountText = null;
                        // read viewModel.roomUserAmountText.get()
                        if (viewModel != null) {
                                // read viewModel.roomUserAmountText
                                roomUserAmountText = viewModel.roomUserAmountText;
                        }
                        // Points slot 0 at the model's current observable and drops any earlier
                        // one. With a null model or field the slot is left without a listener, so
                        // fields of a replaced model no longer mark this binding dirty.
                        updateRegistration(0, roomUserAmountText);


                        // Registration happens before this null check, so a missing field still
                        // clears the slot; the value then stays null and num is given null text.
                        if (roomUserAmountText != null) {
                            // read viewModel.roomUserAmountText.get()
                            viewModelRoomUserAmountTextGet = roomUserAmountText.get();
                        }
                }
                if ((dirtyFlags & 0x180000002L) != 0) {
                        androidx.databinding.ObservableInt gamePanelVisibility = null;
                        // read viewModel.gamePanelVisibility.get()
                        if (viewModel != null) {
                                // read viewModel.gamePanelVisibility
                                gamePanelVisibility = viewModel.gamePanelVisibility;
                        }
                        updateRegistration(1, gamePanelVisibility);


                        if (gamePanelVisibility != null) {
                            // read viewModel.gamePanelVisibility.get()
                            viewModelGamePanelVisibilityGet = gamePanelVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x180000004L) != 0) {
                        androidx.databinding.ObservableField challengeKingCountDowns = null;
                        // read viewModel.challengeKingCountDowns.get()
                        if (viewModel != null) {
                                // read viewModel.challengeKingCountDowns
                                challengeKingCountDowns = viewModel.challengeKingCountDowns;
                        }
                        updateRegistration(2, challengeKingCountDowns);


                        if (challengeKingCountDowns != null) {
                            // read viewModel.challengeKingCountDowns.get()
                            viewModelChallengeKingCountDownsGet = challengeKingCountDowns.get();
                        }
                }
                if ((dirtyFlags & 0x180000008L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> playerNameText = null;
                        // read viewModel.playerNameText.get()
                        if (viewModel != null) {
                                // read viewModel.playerNameText
                                playerNameText = viewModel.playerNameText;
                        }
                        updateRegistration(3, playerNameText);


                        if (playerNameText != null) {
                            // read viewModel.playerNameText.get()
                            viewModelPlayerNameTextGet = playerNameText.get();
                        }
                }
                if ((dirtyFlags & 0x180000010L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> earnScore = null;
                        // read viewModel.earnScore.get()
                        if (viewModel != null) {
                                // read viewModel.earnScore
                                earnScore = viewModel.earnScore;
                        }
                        updateRegistration(4, earnScore);


                        if (earnScore != null) {
                            // read viewModel.earnScore.get()
                            viewModelEarnScoreGet = earnScore.get();
                        }
                }
                if ((dirtyFlags & 0x180000020L) != 0) {
                        androidx.databinding.ObservableInt tvQualityColorRes = null;
                        // read viewModel.tvQualityColorRes.get()
                        if (viewModel != null) {
                                // read viewModel.tvQualityColorRes
                                tvQualityColorRes = viewModel.tvQualityColorRes;
                        }
                        updateRegistration(5, tvQualityColorRes);


                        if (tvQualityColorRes != null) {
                            // read viewModel.tvQualityColorRes.get()
                            viewModelTvQualityColorResGet = tvQualityColorRes.get();
                        }
                }
                // onClickCommand and onTouchCommand are plain fields, not observables, so they are
                // picked up only when the model or the full-rebind bit changes. Assigning a new
                // command on the same model has no effect until setViewModel or invalidateAll
                // runs.
                if (((dirtyFlags & 0x180000000L) != 0)) {
                        // read viewModel.onClickCommand
                        if (viewModel != null) {
                        ViewModelOnClickCommand = viewModel.onClickCommand;
                        }
                        // read viewModel.onTouchCommand
                        if (viewModel != null) {
                        ViewModelOnTouchCommand = viewModel.onTouchCommand;
                        }
                }
                if ((dirtyFlags & 0x180000040L) != 0) {
                        androidx.databinding.ObservableInt chatVisible = null;
                        // read viewModel.chatVisible.get()
                        if (viewModel != null) {
                                // read viewModel.chatVisible
                                chatVisible = viewModel.chatVisible;
                        }
                        updateRegistration(6, chatVisible);


                        if (chatVisible != null) {
                            // read viewModel.chatVisible.get()
                            viewModelChatVisibleGet = chatVisible.get();
                        }
                }
                if ((dirtyFlags & 0x180000080L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> tvQualityText = null;
                        // read viewModel.tvQualityText.get()
                        if (viewModel != null) {
                                // read viewModel.tvQualityText
                                tvQualityText = viewModel.tvQualityText;
                        }
                        updateRegistration(7, tvQualityText);


                        if (tvQualityText != null) {
                            // read viewModel.tvQualityText.get()
                            viewModelTvQualityTextGet = tvQualityText.get();
                        }
                }
                if ((dirtyFlags & 0x180000100L) != 0) {
                        androidx.databinding.ObservableField switchChat = null;
                        // read viewModel.switchChat.get()
                        if (viewModel != null) {
                                // read viewModel.switchChat
                                switchChat = viewModel.switchChat;
                        }
                        updateRegistration(8, switchChat);


                        if (switchChat != null) {
                            // read viewModel.switchChat.get()
                            viewModelSwitchChatGet = switchChat.get();
                        }
                }
                if ((dirtyFlags & 0x180000200L) != 0) {
                        androidx.databinding.ObservableInt challengeKingUsing = null;
                        // read viewModel.challengeKingUsing.get()
                        if (viewModel != null) {
                                // read viewModel.challengeKingUsing
                                challengeKingUsing = viewModel.challengeKingUsing;
                        }
                        updateRegistration(9, challengeKingUsing);


                        if (challengeKingUsing != null) {
                            // read viewModel.challengeKingUsing.get()
                            viewModelChallengeKingUsingGet = challengeKingUsing.get();
                        }
                }
                if ((dirtyFlags & 0x180000400L) != 0) {
                        androidx.databinding.ObservableInt tvQualityColor = null;
                        // read viewModel.tvQualityColor.get()
                        if (viewModel != null) {
                                // read viewModel.tvQualityColor
                                tvQualityColor = viewModel.tvQualityColor;
                        }
                        updateRegistration(10, tvQualityColor);


                        if (tvQualityColor != null) {
                            // read viewModel.tvQualityColor.get()
                            viewModelTvQualityColorGet = tvQualityColor.get();
                        }
                }
                if ((dirtyFlags & 0x180000800L) != 0) {
                        androidx.databinding.ObservableField videoLoadTips = null;
                        // read viewModel.videoLoadTips.get()
                        if (viewModel != null) {
                                // read viewModel.videoLoadTips
                                videoLoadTips = viewModel.videoLoadTips;
                        }
                        updateRegistration(11, videoLoadTips);


                        if (videoLoadTips != null) {
                            // read viewModel.videoLoadTips.get()
                            viewModelVideoLoadTipsGet = videoLoadTips.get();
                        }
                }
                if ((dirtyFlags & 0x180001000L) != 0) {
                        androidx.databinding.ObservableField fee = null;
                        // read viewModel.fee.get()
                        if (viewModel != null) {
                                // read viewModel.fee
                                fee = viewModel.fee;
                        }
                        updateRegistration(12, fee);


                        if (fee != null) {
                            // read viewModel.fee.get()
                            viewModelFeeGet = fee.get();
                        }
                }
                if ((dirtyFlags & 0x180002000L) != 0) {
                        androidx.databinding.ObservableInt startBtnRes = null;
                        // read viewModel.startBtnRes.get()
                        if (viewModel != null) {
                                // read viewModel.startBtnRes
                                startBtnRes = viewModel.startBtnRes;
                        }
                        updateRegistration(13, startBtnRes);


                        if (startBtnRes != null) {
                            // read viewModel.startBtnRes.get()
                            startBtnResGet = startBtnRes.get();
                        }
                }
                if ((dirtyFlags & 0x180004000L) != 0) {
                        androidx.databinding.ObservableBoolean hasMsg = null;
                        // read viewModel.hasMsg.get()
                        if (viewModel != null) {
                                // read viewModel.hasMsg
                                hasMsg = viewModel.hasMsg;
                        }
                        updateRegistration(14, hasMsg);


                        if (hasMsg != null) {
                            // read viewModel.hasMsg.get()
                            viewModelHasMsgGet = hasMsg.get();
                        }
                        // The inner test uses the enclosing block's mask. It records in the local
                        // copy whether hasMsg was true (bit 34) or false (bit 33); these bits live
                        // only in the local and are never stored back into mDirtyFlags.
                        if ((dirtyFlags & 0x180004000L) != 0) {
                                if (viewModelHasMsgGet) {
                                        dirtyFlags |= 0x400000000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000000L;
                                }
                        }


                        // read viewModel.hasMsg.get() ? View.VISIBLE : View.GONE
                        viewModelHasMsgViewVISIBLEViewGONE = ((viewModelHasMsgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x180008000L) != 0) {
                        androidx.databinding.ObservableInt countdownImgVisibility = null;
                        // read viewModel.countdownImgVisibility.get()
                        if (viewModel != null) {
                                // read viewModel.countdownImgVisibility
                                countdownImgVisibility = viewModel.countdownImgVisibility;
                        }
                        updateRegistration(15, countdownImgVisibility);


                        if (countdownImgVisibility != null) {
                            // read viewModel.countdownImgVisibility.get()
                            viewModelCountdownImgVisibilityGet = countdownImgVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x180010000L) != 0) {
                        androidx.databinding.ObservableBoolean isAutoPlay = null;
                        // read viewModel.isAutoPlay.get()
                        if (viewModel != null) {
                                // read viewModel.isAutoPlay
                                isAutoPlay = viewModel.isAutoPlay;
                        }
                        updateRegistration(16, isAutoPlay);


                        if (isAutoPlay != null) {
                            // read viewModel.isAutoPlay.get()
                            viewModelIsAutoPlayGet = isAutoPlay.get();
                        }
                        // As with hasMsg, true sets bit 36 and false sets bit 35 in the local copy
                        // only. A null isAutoPlay counts as false, so gamePaopaotop is then GONE.
                        if ((dirtyFlags & 0x180010000L) != 0) {
                                if (viewModelIsAutoPlayGet) {
                                        dirtyFlags |= 0x1000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000000L;
                                }
                        }


                        // read viewModel.isAutoPlay.get() ? View.VISIBLE : View.GONE
                        viewModelIsAutoPlayViewVISIBLEViewGONE = ((viewModelIsAutoPlayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x180020000L) != 0) {
                        androidx.databinding.ObservableField extraMainBtnContent = null;
                        // read viewModel.extraMainBtnContent.get()
                        if (viewModel != null) {
                                // read viewModel.extraMainBtnContent
                                extraMainBtnContent = viewModel.extraMainBtnContent;
                        }
                        updateRegistration(17, extraMainBtnContent);


                        if (extraMainBtnContent != null) {
                            // read viewModel.extraMainBtnContent.get()
                            viewModelExtraMainBtnContentGet = extraMainBtnContent.get();
                        }
                }
                if ((dirtyFlags & 0x180040000L) != 0) {
                        androidx.databinding.ObservableInt smartQueueVisibility = null;
                        // read viewModel.smartQueueVisibility.get()
                        if (viewModel != null) {
                                // read viewModel.smartQueueVisibility
                                smartQueueVisibility = viewModel.smartQueueVisibility;
                        }
                        updateRegistration(18, smartQueueVisibility);


                        if (smartQueueVisibility != null) {
                            // read viewModel.smartQueueVisibility.get()
                            viewModelSmartQueueVisibilityGet = smartQueueVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x180080000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> countdownText = null;
                        // read viewModel.countdownText.get()
                        if (viewModel != null) {
                                // read viewModel.countdownText
                                countdownText = viewModel.countdownText;
                        }
                        updateRegistration(19, countdownText);


                        if (countdownText != null) {
                            // read viewModel.countdownText.get()
                            countdownTextGet = countdownText.get();
                        }
                }
                if ((dirtyFlags & 0x180100000L) != 0) {
                        androidx.databinding.ObservableInt chatSwitchImgRes = null;
                        // read viewModel.chatSwitchImgRes.get()
                        if (viewModel != null) {
                                // read viewModel.chatSwitchImgRes
                                chatSwitchImgRes = viewModel.chatSwitchImgRes;
                        }
                        updateRegistration(20, chatSwitchImgRes);


                        if (chatSwitchImgRes != null) {
                            // read viewModel.chatSwitchImgRes.get()
                            chatSwitchImgResGet = chatSwitchImgRes.get();
                        }
                }
                if ((dirtyFlags & 0x180200000L) != 0) {
                        androidx.databinding.ObservableField queueCount = null;
                        // read viewModel.queueCount.get()
                        if (viewModel != null) {
                                // read viewModel.queueCount
                                queueCount = viewModel.queueCount;
                        }
                        updateRegistration(21, queueCount);


                        if (queueCount != null) {
                            // read viewModel.queueCount.get()
                            viewModelQueueCountGet = queueCount.get();
                        }
                }
                if ((dirtyFlags & 0x180400000L) != 0) {
                        androidx.databinding.ObservableInt chatListVisibility = null;
                        // read viewModel.chatListVisibility.get()
                        if (viewModel != null) {
                                // read viewModel.chatListVisibility
                                chatListVisibility = viewModel.chatListVisibility;
                        }
                        updateRegistration(22, chatListVisibility);


                        if (chatListVisibility != null) {
                            // read viewModel.chatListVisibility.get()
                            viewModelChatListVisibilityGet = chatListVisibility.get();
                        }
                }
                // viewModel.coin is read once here, and the same value is later given to both coin
                // and playingCoin.
                if ((dirtyFlags & 0x180800000L) != 0) {
                        androidx.databinding.ObservableField coin = null;
                        // read viewModel.coin.get()
                        if (viewModel != null) {
                                // read viewModel.coin
                                coin = viewModel.coin;
                        }
                        updateRegistration(23, coin);


                        if (coin != null) {
                            // read viewModel.coin.get()
                            viewModelCoinGet = coin.get();
                        }
                }
                if ((dirtyFlags & 0x181000000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> gameDate = null;
                        // read viewModel.gameDate.get()
                        if (viewModel != null) {
                                // read viewModel.gameDate
                                gameDate = viewModel.gameDate;
                        }
                        updateRegistration(24, gameDate);


                        if (gameDate != null) {
                            // read viewModel.gameDate.get()
                            viewModelGameDateGet = gameDate.get();
                        }
                }
                if ((dirtyFlags & 0x182000000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> autoIcSurplus = null;
                        // read viewModel.autoIcSurplus.get()
                        if (viewModel != null) {
                                // read viewModel.autoIcSurplus
                                autoIcSurplus = viewModel.autoIcSurplus;
                        }
                        updateRegistration(25, autoIcSurplus);


                        if (autoIcSurplus != null) {
                            // read viewModel.autoIcSurplus.get()
                            viewModelAutoIcSurplusGet = autoIcSurplus.get();
                        }
                }
                if ((dirtyFlags & 0x184000000L) != 0) {
                        androidx.databinding.ObservableInt userGroupVisibility = null;
                        // read viewModel.userGroupVisibility.get()
                        if (viewModel != null) {
                                // read viewModel.userGroupVisibility
                                userGroupVisibility = viewModel.userGroupVisibility;
                        }
                        updateRegistration(26, userGroupVisibility);


                        if (userGroupVisibility != null) {
                            // read viewModel.userGroupVisibility.get()
                            viewModelUserGroupVisibilityGet = userGroupVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x188000000L) != 0) {
                        androidx.databinding.ObservableInt guestPanelVisibility = null;
                        // read viewModel.guestPanelVisibility.get()
                        if (viewModel != null) {
                                // read viewModel.guestPanelVisibility
                                guestPanelVisibility = viewModel.guestPanelVisibility;
                        }
                        updateRegistration(27, guestPanelVisibility);


                        if (guestPanelVisibility != null) {
                            // read viewModel.guestPanelVisibility.get()
                            viewModelGuestPanelVisibilityGet = guestPanelVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x190000000L) != 0) {
                        androidx.databinding.ObservableInt liveContentVisibility = null;
                        // read viewModel.liveContentVisibility.get()
                        if (viewModel != null) {
                                // read viewModel.liveContentVisibility
                                liveContentVisibility = viewModel.liveContentVisibility;
                        }
                        updateRegistration(28, liveContentVisibility);


                        if (liveContentVisibility != null) {
                            // read viewModel.liveContentVisibility.get()
                            viewModelLiveContentVisibilityGet = liveContentVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x1a0000000L) != 0) {
                        androidx.databinding.ObservableInt gameDateVisibility = null;
                        // read viewModel.gameDateVisibility.get()
                        if (viewModel != null) {
                                // read viewModel.gameDateVisibility
                                gameDateVisibility = viewModel.gameDateVisibility;
                        }
                        updateRegistration(29, gameDateVisibility);


                        if (gameDateVisibility != null) {
                            // read viewModel.gameDateVisibility.get()
                            viewModelGameDateVisibilityGet = gameDateVisibility.get();
                        }
                }
                // The last observable slot, 30. Its mask, 0x1c0000000L, is 0x40000000L plus the
                // two shared bits 31 and 32.
                if ((dirtyFlags & 0x1c0000000L) != 0) {
                        androidx.databinding.ObservableInt videoLoadVisible = null;
                        // read viewModel.videoLoadVisible.get()
                        if (viewModel != null) {
                                // read viewModel.videoLoadVisible
                                videoLoadVisible = viewModel.videoLoadVisible;
                        }
                        updateRegistration(30, videoLoadVisible);


                        if (videoLoadVisible != null) {
                            // read viewModel.videoLoadVisible.get()
                            viewModelVideoLoadVisibleGet = videoLoadVisible.get();
                        }
                }
        }
        // Click and touch wiring is redone only when the model or the full-rebind bit is set; with
        // a null model, every command passed here is null.
        if ((dirtyFlags & 0x180000000L) != 0) {
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btGetPointsTag, ViewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btMissionTag, ViewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnCharge, ViewModelOnClickCommand, false);
            // btnChatSwitch and imKeyBoardTag are the two views given true as the third argument;
            // safeUnbox(true) simply yields true.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnChatSwitch, ViewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            // btnGamefire and contentWrap receive the touch command rather than the click command.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.btnGamefire, ViewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnIc1, ViewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnMain, ViewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnPlayervip, ViewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnSmartqueueMain, ViewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnVip, ViewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.contentWrap, ViewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.gamePaopaotop, ViewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imKeyBoardTag, ViewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlPkrank, ViewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.userGroup, ViewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.viewGameControl, ViewModelOnClickCommand, false);
        }
        // chatSwitchImgRes is a drawable resource id passed to setImageResource; the default 0 is
        // used when the model or field is null.
        if ((dirtyFlags & 0x180100000L) != 0) {
            this.btnChatSwitchImg.setImageResource(chatSwitchImgResGet);
        }
        // startBtnRes supplies btnMain's image resource id. btnMain also receives the shared click
        // command above.
        if ((dirtyFlags & 0x180002000L) != 0) {
            this.btnMain.setImageResource(startBtnResGet);
        }
        if ((dirtyFlags & 0x180040000L) != 0) {
            this.btnSmartGroup.setVisibility(viewModelSmartQueueVisibilityGet);
        }
        // One field drives two views, so chatList and imKeyBoardTag always have the same
        // visibility.
        if ((dirtyFlags & 0x180400000L) != 0) {
            this.chatList.setVisibility(viewModelChatListVisibilityGet);
            this.imKeyBoardTag.setVisibility(viewModelChatListVisibilityGet);
        }
        // coin is held as Object and cast to CharSequence here, so any other type throws
        // ClassCastException. setText skips the update when the view already shows equal contents,
        // which stops the write-back from the coin listener from looping.
        if ((dirtyFlags & 0x180800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coin, (java.lang.CharSequence)viewModelCoinGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playingCoin, (java.lang.CharSequence)viewModelCoinGet);
        }
        // Bit 32 is set only by invalidateAll, so the twelve text watchers are installed on the
        // first pass and again after any later invalidateAll, but not when only the model changes.
        // Each call replaces the watcher installed before and invokes its listener after the text
        // changes.
        if ((dirtyFlags & 0x100000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, coinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.earnCoins, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, earnCoinsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gameDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gameDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView42, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView42androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.num, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.playingCoin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, playingCoinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.playingFee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, playingFeeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.queueCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, queueCountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGamername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGamernameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLiveQuality, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLiveQualityandroidTextAttrChanged);
        }
        // 0x190000000L is bit 28 (liveContentVisibility) plus bits 31 and 32; the int value goes
        // straight to content's visibility.
        if ((dirtyFlags & 0x190000000L) != 0) {
            this.content.setVisibility(viewModelLiveContentVisibilityGet);
        }
        // gamePanelVisibility shows or hides controlPanel and viewGameControl together.
        if ((dirtyFlags & 0x180000002L) != 0) {
            this.controlPanel.setVisibility(viewModelGamePanelVisibilityGet);
            this.viewGameControl.setVisibility(viewModelGamePanelVisibilityGet);
        }
        // earnScore is already a String field, so no cast is needed, unlike the Object-typed
        // fields around it.
        if ((dirtyFlags & 0x180000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnCoins, viewModelEarnScoreGet);
        }
        // The same fee value goes to both fee and playingFee, matching the two listeners that
        // write into that field.
        if ((dirtyFlags & 0x180001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fee, (java.lang.CharSequence)viewModelFeeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playingFee, (java.lang.CharSequence)viewModelFeeGet);
        }
        // gameDate's text comes from bit 24; its group's visibility comes from bit 29 in the next
        // block, so each can change without touching the other.
        if ((dirtyFlags & 0x181000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameDate, viewModelGameDateGet);
        }
        if ((dirtyFlags & 0x1a0000000L) != 0) {
            this.gameDateGroup.setVisibility(viewModelGameDateVisibilityGet);
        }
        if ((dirtyFlags & 0x180010000L) != 0) {
            this.gamePaopaotop.setVisibility(viewModelIsAutoPlayViewVISIBLEViewGONE);
        }
        // imChatHasMsg takes its visibility from the converted boolean, so with a null model it is
        // GONE, while views driven directly by int fields become VISIBLE.
        if ((dirtyFlags & 0x180004000L) != 0) {
            this.imChatHasMsg.setVisibility(viewModelHasMsgViewVISIBLEViewGONE);
        }
        // challengeKingUsing is an ObservableInt used directly as a visibility value for
        // llChallengekingTips.
        if ((dirtyFlags & 0x180000200L) != 0) {
            this.llChallengekingTips.setVisibility(viewModelChallengeKingUsingGet);
        }
        if ((dirtyFlags & 0x180000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence)viewModelVideoLoadTipsGet);
        }
        // mboundView1 gets its text from bit 11 and its visibility from bit 30 in separate blocks,
        // so a change in one field does not reapply the other.
        if ((dirtyFlags & 0x1c0000000L) != 0) {
            this.mboundView1.setVisibility(viewModelVideoLoadVisibleGet);
        }
        if ((dirtyFlags & 0x180080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, countdownTextGet);
        }
        if ((dirtyFlags & 0x180000040L) != 0) {
            this.mboundView18.setVisibility(viewModelChatVisibleGet);
        }
        if ((dirtyFlags & 0x180000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, (java.lang.CharSequence)viewModelSwitchChatGet);
        }
        if ((dirtyFlags & 0x182000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, viewModelAutoIcSurplusGet);
        }
        if ((dirtyFlags & 0x180000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, (java.lang.CharSequence)viewModelRoomUserAmountTextGet);
        }
        if ((dirtyFlags & 0x180200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queueCount, (java.lang.CharSequence)viewModelQueueCountGet);
        }
        // countdownImgVisibility drives rlCountDownTimer; the countdown text itself goes to
        // mboundView13 under bit 19.
        if ((dirtyFlags & 0x180008000L) != 0) {
            this.rlCountDownTimer.setVisibility(viewModelCountdownImgVisibilityGet);
        }
        // guestPanelVisibility drives startPanel, separately from gamePanelVisibility, which
        // drives controlPanel.
        if ((dirtyFlags & 0x188000000L) != 0) {
            this.startPanel.setVisibility(viewModelGuestPanelVisibilityGet);
        }
        // challengeKingCountDowns is held as Object and cast to CharSequence, so it must hold a
        // CharSequence or null.
        if ((dirtyFlags & 0x180000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengekingCountDownTips, (java.lang.CharSequence)viewModelChallengeKingCountDownsGet);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGamername, viewModelPlayerNameTextGet);
        }
        if ((dirtyFlags & 0x180000400L) != 0) {
            // tvQualityColor is an ARGB colour int, not a resource id; the default 0 makes the
            // text fully transparent. tvQualityColorRes below is instead a drawable resource id
            // for setBackgroundResource, where 0 removes the background.
            this.tvLiveQuality.setTextColor(viewModelTvQualityColorGet);
        }
        if ((dirtyFlags & 0x180000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveQuality, viewModelTvQualityTextGet);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {
            this.tvQualityColor.setBackgroundResource(viewModelTvQualityColorResGet);
        }
        // extraMainBtnContent is held as Object and cast to CharSequence for tvSmartqueueTips.
        if ((dirtyFlags & 0x180020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartqueueTips, (java.lang.CharSequence)viewModelExtraMainBtnContentGet);
        }
        // userGroup's visibility comes from userGroupVisibility; the same view also receives the
        // shared click command when the model changes.
        if ((dirtyFlags & 0x184000000L) != 0) {
            this.userGroup.setVisibility(viewModelUserGroupVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roomUserAmountText
        flag 1 (0x2L): viewModel.gamePanelVisibility
        flag 2 (0x4L): viewModel.challengeKingCountDowns
        flag 3 (0x8L): viewModel.playerNameText
        flag 4 (0x10L): viewModel.earnScore
        flag 5 (0x20L): viewModel.tvQualityColorRes
        flag 6 (0x40L): viewModel.chatVisible
        flag 7 (0x80L): viewModel.tvQualityText
        flag 8 (0x100L): viewModel.switchChat
        flag 9 (0x200L): viewModel.challengeKingUsing
        flag 10 (0x400L): viewModel.tvQualityColor
        flag 11 (0x800L): viewModel.videoLoadTips
        flag 12 (0x1000L): viewModel.fee
        flag 13 (0x2000L): viewModel.startBtnRes
        flag 14 (0x4000L): viewModel.hasMsg
        flag 15 (0x8000L): viewModel.countdownImgVisibility
        flag 16 (0x10000L): viewModel.isAutoPlay
        flag 17 (0x20000L): viewModel.extraMainBtnContent
        flag 18 (0x40000L): viewModel.smartQueueVisibility
        flag 19 (0x80000L): viewModel.countdownText
        flag 20 (0x100000L): viewModel.chatSwitchImgRes
        flag 21 (0x200000L): viewModel.queueCount
        flag 22 (0x400000L): viewModel.chatListVisibility
        flag 23 (0x800000L): viewModel.coin
        flag 24 (0x1000000L): viewModel.gameDate
        flag 25 (0x2000000L): viewModel.autoIcSurplus
        flag 26 (0x4000000L): viewModel.userGroupVisibility
        flag 27 (0x8000000L): viewModel.guestPanelVisibility
        flag 28 (0x10000000L): viewModel.liveContentVisibility
        flag 29 (0x20000000L): viewModel.gameDateVisibility
        flag 30 (0x40000000L): viewModel.videoLoadVisible
        flag 31 (0x80000000L): viewModel
        flag 32 (0x100000000L): null
        flag 33 (0x200000000L): viewModel.hasMsg.get() ? View.VISIBLE : View.GONE == false
        flag 34 (0x400000000L): viewModel.hasMsg.get() ? View.VISIBLE : View.GONE == true
        flag 35 (0x800000000L): viewModel.isAutoPlay.get() ? View.VISIBLE : View.GONE == false
        flag 36 (0x1000000000L): viewModel.isAutoPlay.get() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
