/*
 * Ties one screen's views to a view model that exposes 31 observable values plus a click command
 * and a touch command. The constructor maps the layout's views into fields and then forces a full
 * refresh. Change callbacks and setters OR bits into one long dirty mask under a lock.
 * executeBindings takes and clears that mask, re-reads only the observables whose bits are set,
 * and pushes their values into the text, visibility, image, text colour or background of fixed
 * views. Twelve text views also copy their own text back into the view model through inverse
 * listeners, which are attached only on a full invalidation.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.CoinsGoldGameFragmentVm;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel;
import com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Bound to one variable, the view model (variable id 1). Slot n of the 31 observed fields always
 * sets bit 1<<n of mDirtyFlags. Bit 31 marks a new view model, and bit 32 marks a full
 * invalidation.
 */
public class Coins2gameFragmentLayBindingImpl extends Coins2gameFragmentLayBinding  {

    /**
     * Null because this layout binds no included sub-layouts, so mapBindings has no include
     * entries to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that carry no binding expression to their index in the bindings
     * array, so mapBindings can still place them. Indices 0–47 are taken by tagged,
     * expression-bound views, which is why this table starts at 48 and runs to 68.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 48 is read back in the constructor as the FrameLayout passed to the base class;
        // every index here must match the cast used there.
        sViewsWithIds.put(R.id.stream_replaced, 48);
        sViewsWithIds.put(R.id.content_top, 49);
        sViewsWithIds.put(R.id.user_container, 50);
        sViewsWithIds.put(R.id.im_head, 51);
        sViewsWithIds.put(R.id.im_headbg, 52);
        sViewsWithIds.put(R.id.ll_pkgame_left, 53);
        sViewsWithIds.put(R.id.tv_pkrank, 54);
        sViewsWithIds.put(R.id.tv_pkrank_reward, 55);
        sViewsWithIds.put(R.id.tv_ortherrank, 56);
        sViewsWithIds.put(R.id.im_ortherrank, 57);
        // bindings[58] is cast to RelativeLayout and passed first to the base constructor, so the
        // view behind this id must really be a RelativeLayout or construction throws
        // ClassCastException.
        sViewsWithIds.put(R.id.bg_quality, 58);
        sViewsWithIds.put(R.id.user_list, 59);
        sViewsWithIds.put(R.id.danmu_group, 60);
        sViewsWithIds.put(R.id.im_effect, 61);
        sViewsWithIds.put(R.id.view_line_center, 62);
        sViewsWithIds.put(R.id.rl_prize_danmu_container, 63);
        sViewsWithIds.put(R.id.rl_danmucontainer, 64);
        sViewsWithIds.put(R.id.playing_coin_group, 65);
        sViewsWithIds.put(R.id.btn_startgroup, 66);
        sViewsWithIds.put(R.id.coin_group, 67);
        // Index 68 is the highest slot, which is why the public constructor asks mapBindings for
        // 69 entries.
        sViewsWithIds.put(R.id.im_game_status_tag, 68);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows viewModel.videoLoadTips as text and takes its visibility from
     * viewModel.videoLoadVisible; user edits flow back through mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Displays viewModel.countdownText one way only; no text watcher is attached to it.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Its only binding is visibility, taken as a raw int from viewModel.chatVisible.
     */
    @NonNull
    private final LinearLayout mboundView18;
    /**
     * Shows viewModel.switchChat, a raw ObservableField whose value is cast to CharSequence, so
     * that field must hold a CharSequence or null.
     */
    @NonNull
    private final TextView mboundView21;
    /**
     * Shows viewModel.autoIcSurplus and writes edits back through
     * mboundView45androidTextAttrChanged.
     */
    @NonNull
    private final TextView mboundView45;
    // Inverse Binding Event Handlers
    private InverseBindingListener coinandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the coin view's text changes and copies that text into viewModel.coin, the
        // same field the playingCoin listener writes, so both views end up showing one value after
        // the next rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.coin.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(coin);
            // mViewModel is read once into a local, so the null check and the set act on the same
            // instance even if setViewModel swaps the model while the callback runs.
            GameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelCoin = viewModel.coin;
                if (viewModelCoin != null) {
                    // Setting the field notifies slot 23, which marks bit 0x800000; the next
                    // executeBindings then rewrites both coin and playingCoin from this value.
                    viewModelCoin.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies the earnCoins view's text into viewModel.earnScore. With no view model, or a null
     * earnScore field, the edit is dropped silently.
     */
    private InverseBindingListener earnCoinsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.earnScore.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(earnCoins);
            // The view model is held here as CoinsGoldGameFragmentVm, the same type setViewModel
            // accepts.
            CoinsGoldGameFragmentVm viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEarnScore = viewModel.earnScore;
                if (viewModelEarnScore != null) {
                    // Marks slot 4 (bit 0x10), so earnCoins is re-set from earnScore on the next
                    // pass.
                    viewModelEarnScore.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies the fee view's text into viewModel.fee, which is shared with playingFee; an edit in
     * either view updates both through the 0x1000 block.
     */
    private InverseBindingListener feeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fee.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(fee);
            // The local is typed GameRoomFragmentViewModel, so the fee field is reached through
            // that type and written as a raw ObservableField.
            GameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelFee = viewModel.fee;
                if (viewModelFee != null) {
                    viewModelFee.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies the gameDate view's text into viewModel.gameDate, read through the
     * PortraitGameRoomFragmentViewModel type.
     */
    private InverseBindingListener gameDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gameDate.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(gameDate);
            PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // A null gameDate field means no observable is registered for slot 24, so the edit
                // is simply not stored.
                ObservableField<String> viewModelGameDate = viewModel.gameDate;
                if (viewModelGameDate != null) {
                    viewModelGameDate.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies mboundView1's text back into viewModel.videoLoadTips; only the text is two-way, and
     * its visibility stays driven by videoLoadVisible alone.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.videoLoadTips.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            GameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelVideoLoadTips = viewModel.videoLoadTips;
                if (viewModelVideoLoadTips != null) {
                    viewModelVideoLoadTips.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies mboundView45's text into viewModel.autoIcSurplus (slot 25, bit 0x2000000).
     */
    private InverseBindingListener mboundView45androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoIcSurplus.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView45);
            CoinsGoldGameFragmentVm viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAutoIcSurplus = viewModel.autoIcSurplus;
                if (viewModelAutoIcSurplus != null) {
                    viewModelAutoIcSurplus.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies the num view's text into viewModel.roomUserAmountText (slot 0, bit 0x1).
     */
    private InverseBindingListener numandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.roomUserAmountText.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(num);
            GameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelRoomUserAmountText = viewModel.roomUserAmountText;
                if (viewModelRoomUserAmountText != null) {
                    viewModelRoomUserAmountText.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Second writer of viewModel.coin; for example, typing "30" into playingCoin sets coin to
     * "30", and the rebind then also puts "30" into the coin view.
     */
    private InverseBindingListener playingCoinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.coin.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(playingCoin);
            GameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelCoin = viewModel.coin;
                if (viewModelCoin != null) {
                    viewModelCoin.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Second writer of viewModel.fee, mirroring the fee listener for the playingFee view.
     */
    private InverseBindingListener playingFeeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fee.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(playingFee);
            GameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelFee = viewModel.fee;
                if (viewModelFee != null) {
                    viewModelFee.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies the queueCount view's text into viewModel.queueCount (slot 21, bit 0x200000).
     */
    private InverseBindingListener queueCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.queueCount.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(queueCount);
            GameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelQueueCount = viewModel.queueCount;
                if (viewModelQueueCount != null) {
                    viewModelQueueCount.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies the tvGamername view's text into viewModel.playerNameText (slot 3, bit 0x8).
     */
    private InverseBindingListener tvGamernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.playerNameText.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(tvGamername);
            PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPlayerNameText = viewModel.playerNameText;
                if (viewModelPlayerNameText != null) {
                    viewModelPlayerNameText.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies tvLiveQuality's text into viewModel.tvQualityText. The view's text colour comes
     * separately from tvQualityColor and is not written back.
     */
    private InverseBindingListener tvLiveQualityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tvQualityText.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(tvLiveQuality);
            PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelTvQualityText = viewModel.tvQualityText;
                if (viewModelTvQualityText != null) {
                    viewModelTvQualityText.set(callbackArg0);
                }
            }
        }
    };

    /**
     * Walks the inflated view tree once and returns an array of 69 views indexed by binding tag or
     * by sViewsWithIds, then hands that array to the private constructor.
     */
    public Coins2gameFragmentLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below must agree with the real view class at that index. The order of arguments
     * must match the base constructor's parameter list exactly, since they are passed by position.
     */
    private Coins2gameFragmentLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 31 is the number of observable slots this binding tracks, matching cases 0–30 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 31
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.ImageView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[29]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[62]
            );
        // Each expression-bound view has its tag reset to null after mapBindings has used it, so
        // the view's tag slot no longer holds the layout's binding marker.
        this.btGetPointsTag.setTag(null);
        this.btMissionTag.setTag(null);
        this.btnCharge.setTag(null);
        this.btnChatSwitch.setTag(null);
        this.btnChatSwitchImg.setTag(null);
        this.btnGamefire.setTag(null);
        this.btnGoldLeft.setTag(null);
        this.btnGoldRight.setTag(null);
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
        this.imGoldLockfire.setTag(null);
        this.imKeyBoardTag.setTag(null);
        this.llChallengekingTips.setTag(null);
        // The root layout has no bindings of its own and is kept here only so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 through mboundView45 are assigned only now, after the base constructor,
        // because they are fields of this class rather than of the base.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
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
        // Attaches this binding to the root view, so the binding can later be looked up from the
        // root alone.
        setRootTag(root);
        // Must come last: it sets bit 32 and schedules the first executeBindings, which reads
        // every observable, registers all 31 slots and attaches the twelve text watchers.
        invalidateAll();
    }

    /**
     * Forces a complete refresh. Bit 32 appears in every block mask of executeBindings, so each
     * view is recomputed, and the text watcher block runs only on this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are dropped, which loses
                // nothing because bit 32 alone already selects every block.
                mDirtyFlags = 0x100000000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // folded into one pass.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, meaning some change has been recorded but
     * executeBindings has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for setting variables by id. Only id 1 is known here; any other id leaves the
     * binding untouched and returns false, so the caller can tell the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            // The cast throws ClassCastException if the object is not a CoinsGoldGameFragmentVm;
            // null passes and unbinds the model.
            setViewModel((CoinsGoldGameFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CoinsGoldGameFragmentVm ViewModel) {
        // Assigned before the dirty bit is set, so a pass triggered by that bit always sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        // Tells observers of this binding that property 1, the view model, changed.
        notifyPropertyChanged(1);
        // With a null model every value falls back to null, 0 or false. For example, a visibility
        // of 0 is View.VISIBLE, and a text colour of 0 is fully transparent.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration, and the matching handler turns it into a dirty bit; a true result asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers equal bit positions: slot 0 sets 0x1, slot 12 sets 0x1000 and slot 30
            // sets 0x40000000. Adding a slot means keeping the switch, the handler bit, the
            // updateRegistration index and the executeBindings masks in step.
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
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    /**
     * Each handler below follows one pattern. It reacts only to fieldId 0, the whole-value change
     * that ObservableField, ObservableInt and ObservableBoolean raise from set, ORs in its own bit
     * under the lock, and returns true.
     */
    private boolean onChangeViewModelRoomUserAmountText(androidx.databinding.ObservableField ViewModelRoomUserAmountText, int fieldId) {
        // Any other fieldId is a property change this binding does not depend on, so it returns
        // false and leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: gamePanelVisibility drives both controlPanel and viewGameControl.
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
     * Slot 2: challengeKingCountDowns feeds the text of tvChallengekingCountDownTips.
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
    /**
     * Slot 3: playerNameText feeds tvGamername.
     */
    private boolean onChangeViewModelPlayerNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayerNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: earnScore feeds earnCoins.
     */
    private boolean onChangeViewModelEarnScore(androidx.databinding.ObservableField<java.lang.String> ViewModelEarnScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: tvQualityColorRes is a resource id used as tvQualityColor's background.
     */
    private boolean onChangeViewModelTvQualityColorRes(androidx.databinding.ObservableInt ViewModelTvQualityColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: chatVisible is the raw visibility for mboundView18.
     */
    private boolean onChangeViewModelChatVisible(androidx.databinding.ObservableInt ViewModelChatVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: tvQualityText feeds tvLiveQuality's text.
     */
    private boolean onChangeViewModelTvQualityText(androidx.databinding.ObservableField<java.lang.String> ViewModelTvQualityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: switchChat feeds mboundView21's text.
     */
    private boolean onChangeViewModelSwitchChat(androidx.databinding.ObservableField ViewModelSwitchChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: challengeKingUsing is used directly as llChallengekingTips' visibility value, not as
     * a flag.
     */
    private boolean onChangeViewModelChallengeKingUsing(androidx.databinding.ObservableInt ViewModelChallengeKingUsing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: tvQualityColor is an ARGB colour int applied to tvLiveQuality's text.
     */
    private boolean onChangeViewModelTvQualityColor(androidx.databinding.ObservableInt ViewModelTvQualityColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: videoLoadTips feeds mboundView1's text.
     */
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
     * Slot 12: fee feeds both fee and playingFee.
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
    /**
     * Slot 13: startBtnRes is the image resource for btnMain.
     */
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
     * Slot 15 (bit 0x8000): countdownImgVisibility drives rlCountDownTimer; this method appears
     * before the slot 14 handler, but the bits are still by slot.
     */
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
     * Slot 14 (bit 0x4000): hasMsg is a boolean that executeBindings turns into VISIBLE or GONE
     * for imChatHasMsg.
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
    /**
     * Slot 16: isAutoPlay is a boolean turned into VISIBLE or GONE for gamePaopaotop.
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
    /**
     * Slot 17: extraMainBtnContent feeds tvSmartqueueTips' text.
     */
    private boolean onChangeViewModelExtraMainBtnContent(androidx.databinding.ObservableField ViewModelExtraMainBtnContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18: smartQueueVisibility drives btnSmartGroup.
     */
    private boolean onChangeViewModelSmartQueueVisibility(androidx.databinding.ObservableInt ViewModelSmartQueueVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19: countdownText feeds mboundView13.
     */
    private boolean onChangeViewModelCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20: chatSwitchImgRes is the image resource for btnChatSwitchImg.
     */
    private boolean onChangeViewModelChatSwitchImgRes(androidx.databinding.ObservableInt ViewModelChatSwitchImgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21: queueCount feeds the queueCount view.
     */
    private boolean onChangeViewModelQueueCount(androidx.databinding.ObservableField ViewModelQueueCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22: chatListVisibility drives both chatList and imKeyBoardTag.
     */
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
     * Slot 23: coin feeds both coin and playingCoin.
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
    /**
     * Slot 24: gameDate feeds the gameDate view.
     */
    private boolean onChangeViewModelGameDate(androidx.databinding.ObservableField<java.lang.String> ViewModelGameDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25: autoIcSurplus feeds mboundView45.
     */
    private boolean onChangeViewModelAutoIcSurplus(androidx.databinding.ObservableField<java.lang.String> ViewModelAutoIcSurplus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26: userGroupVisibility drives userGroup.
     */
    private boolean onChangeViewModelUserGroupVisibility(androidx.databinding.ObservableInt ViewModelUserGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27: guestPanelVisibility drives startPanel.
     */
    private boolean onChangeViewModelGuestPanelVisibility(androidx.databinding.ObservableInt ViewModelGuestPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28: liveContentVisibility drives content.
     */
    private boolean onChangeViewModelLiveContentVisibility(androidx.databinding.ObservableInt ViewModelLiveContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29: gameDateVisibility drives gameDateGroup.
     */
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
     * Slot 30 is the last observable slot; bit 31 belongs to the view model itself and bit 32 to
     * full invalidation.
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
     * Runs in two phases. First it reads only the observables whose bits are set, re-registering
     * each slot. Then it writes to only the views whose masks match. For example, after
     * fee.set("5") the snapshot is 0x1000, only the 0x180001000 blocks run, and fee and playingFee
     * show "5" while every other view keeps its text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the same lock the setters use. A change arriving
        // mid-pass therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same model even if setViewModel runs
        // meanwhile.
        CoinsGoldGameFragmentVm viewModel = mViewModel;
        // These defaults reach a view only when that view's block runs. A block runs when its own
        // bit, bit 31 or bit 32 is set, and then a missing model or field shows as null text, 0
        // visibility (VISIBLE) or resource 0.
        java.lang.String viewModelAutoIcSurplusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayerNameText = null;
        androidx.databinding.ObservableInt viewModelGamePanelVisibility = null;
        com.calrenix.wawa.mvvm.binding.command.ResponseCommand viewModelOnTouchCommand = null;
        androidx.databinding.ObservableField viewModelCoin = null;
        java.lang.Object viewModelCoinGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
        BindingCommand viewModelOnClickCommand = null;
        androidx.databinding.ObservableInt viewModelStartBtnRes = null;
        int viewModelStartBtnResGet = 0;
        int viewModelLiveContentVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEarnScore = null;
        androidx.databinding.ObservableField viewModelVideoLoadTips = null;
        java.lang.Object viewModelVideoLoadTipsGet = null;
        int viewModelSmartQueueVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLiveContentVisibility = null;
        java.lang.String viewModelEarnScoreGet = null;
        androidx.databinding.ObservableField viewModelFee = null;
        int viewModelUserGroupVisibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelHasMsg = null;
        boolean viewModelHasMsgGet = false;
        java.lang.Object viewModelExtraMainBtnContentValue = null;
        java.lang.String viewModelCountdownTextGet = null;
        androidx.databinding.ObservableInt viewModelTvQualityColor = null;
        androidx.databinding.ObservableInt viewModelTvQualityColorRes = null;
        androidx.databinding.ObservableInt viewModelChallengeKingUsing = null;
        androidx.databinding.ObservableInt viewModelGuestPanelVisibility = null;
        androidx.databinding.ObservableField viewModelChallengeKingCountDowns = null;
        java.lang.Object viewModelChallengeKingCountDownsGet = null;
        java.lang.String viewModelTvQualityTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvQualityText = null;
        androidx.databinding.ObservableField viewModelSwitchChat = null;
        java.lang.Object viewModelSwitchChatGet = null;
        androidx.databinding.ObservableBoolean viewModelIsAutoPlay = null;
        boolean viewModelIsAutoPlayGet = false;
        androidx.databinding.ObservableField viewModelRoomUserAmountText = null;
        java.lang.Object viewModelRoomUserAmountTextGet = null;
        androidx.databinding.ObservableInt viewModelGameDateVisibility = null;
        androidx.databinding.ObservableInt viewModelSmartQueueVisibility = null;
        androidx.databinding.ObservableInt viewModelCountdownImgVisibility = null;
        int viewModelChallengeKingUsingGet = 0;
        int viewModelCountdownImgVisibilityGet = 0;
        int viewModelGamePanelVisibilityGet = 0;
        androidx.databinding.ObservableField viewModelExtraMainBtnContent = null;
        java.lang.Object viewModelFeeGet = null;
        androidx.databinding.ObservableInt viewModelChatVisible = null;
        int viewModelChatVisibleGet = 0;
        int viewModelGestPanelVisibility = 0;
        int viewModelChatListVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelChatSwitchImgRes = null;
        int viewModelChatSwitchImgResGet = 0;
        androidx.databinding.ObservableField viewModelQueueCount = null;
        java.lang.Object viewModelQueueCountGet = null;
        int hasMsgViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelVideoLoadVisible = null;
        androidx.databinding.ObservableInt viewModelChatListVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAutoIcSurplus = null;
        int viewModelVideoLoadVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelUserGroupVisibility = null;
        java.lang.String viewModelGameDateValue = null;
        int isAutoPlayViewVISIBLEViewGONE = 0;
        int viewModelTvQualityColorResGet = 0;
        java.lang.String viewModelPlayerNameTextGet = null;
        int viewModelTvQualityColorGet = 0;
        int viewModelGameDateVisibilityGet = 0;

        // 0x1ffffffff covers bits 0–32; if none is set there is nothing to re-read, and the apply
        // blocks below are skipped too because each of their masks lies within these bits.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {


            // Each mask combines the slot's own bit with bits 31 and 32. For roomUserAmountText
            // that is 0x1 | 0x80000000 | 0x100000000 = 0x180000001.
            if ((dirtyFlags & 0x180000001L) != 0) {
                if(viewModel != null) {
                    viewModelRoomUserAmountText = viewModel.roomUserAmountText;
                }
                // Moves slot 0's listener onto the current field, dropping it from a field of an
                // earlier model. With null it only unregisters, so a vanished field stops sending
                // callbacks.
                updateRegistration(0, viewModelRoomUserAmountText);


                if (viewModelRoomUserAmountText != null) {
                    viewModelRoomUserAmountTextGet = viewModelRoomUserAmountText.get();
                }
            }
            if ((dirtyFlags & 0x180000002L) != 0) {
                if(viewModel != null) {
                    viewModelGamePanelVisibility = viewModel.gamePanelVisibility;
                }
                // Registration happens even when the model is null, so an old model's
                // gamePanelVisibility stops marking this binding dirty.
                updateRegistration(1, viewModelGamePanelVisibility);


                if (viewModelGamePanelVisibility != null) {
                    viewModelGamePanelVisibilityGet = viewModelGamePanelVisibility.get();
                }
            }
            if ((dirtyFlags & 0x180000004L) != 0) {
                if(viewModel != null) {
                    viewModelChallengeKingCountDowns = viewModel.challengeKingCountDowns;
                }
                updateRegistration(2, viewModelChallengeKingCountDowns);


                if (viewModelChallengeKingCountDowns != null) {
                    viewModelChallengeKingCountDownsGet = viewModelChallengeKingCountDowns.get();
                }
            }
            if ((dirtyFlags & 0x180000008L) != 0) {
                if(viewModel != null) {
                    viewModelPlayerNameText = viewModel.playerNameText;
                }
                updateRegistration(3, viewModelPlayerNameText);


                if (viewModelPlayerNameText != null) {
                    viewModelPlayerNameTextGet = viewModelPlayerNameText.get();
                }
            }
            if ((dirtyFlags & 0x180000010L) != 0) {
                if(viewModel != null) {
                    viewModelEarnScore = viewModel.earnScore;
                }
                updateRegistration(4, viewModelEarnScore);


                if (viewModelEarnScore != null) {
                    viewModelEarnScoreGet = viewModelEarnScore.get();
                }
            }
            if ((dirtyFlags & 0x180000020L) != 0) {
                if(viewModel != null) {
                    viewModelTvQualityColorRes = viewModel.tvQualityColorRes;
                }
                updateRegistration(5, viewModelTvQualityColorRes);


                if (viewModelTvQualityColorRes != null) {
                    viewModelTvQualityColorResGet = viewModelTvQualityColorRes.get();
                }
            }
            // The click and touch commands are plain fields with no slot. They are re-read only
            // when the model changes or on full invalidation, so replacing them inside the same
            // model is not seen until one of those happens.
            if ((dirtyFlags & 0x180000000L) != 0) {
                if(viewModel != null) {
                    // read viewModel.onClickCommand and viewModel.onTouchCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                    viewModelOnTouchCommand = viewModel.onTouchCommand;
                }
            }
            // Slot 6 is read as an int and later passed straight to setVisibility, so the model
            // must store View constants there.
            if ((dirtyFlags & 0x180000040L) != 0) {
                if(viewModel != null) {
                    viewModelChatVisible = viewModel.chatVisible;
                }
                updateRegistration(6, viewModelChatVisible);


                if (viewModelChatVisible != null) {
                    viewModelChatVisibleGet = viewModelChatVisible.get();
                }
            }
            // tvQualityText and tvQualityColor are read in separate blocks, so changing one leaves
            // the other's view property as it was.
            if ((dirtyFlags & 0x180000080L) != 0) {
                if(viewModel != null) {
                    viewModelTvQualityText = viewModel.tvQualityText;
                }
                updateRegistration(7, viewModelTvQualityText);


                if (viewModelTvQualityText != null) {
                    viewModelTvQualityTextGet = viewModelTvQualityText.get();
                }
            }
            if ((dirtyFlags & 0x180000100L) != 0) {
                if(viewModel != null) {
                    viewModelSwitchChat = viewModel.switchChat;
                }
                updateRegistration(8, viewModelSwitchChat);


                if (viewModelSwitchChat != null) {
                    viewModelSwitchChatGet = viewModelSwitchChat.get();
                }
            }
            if ((dirtyFlags & 0x180000200L) != 0) {
                if(viewModel != null) {
                    viewModelChallengeKingUsing = viewModel.challengeKingUsing;
                }
                updateRegistration(9, viewModelChallengeKingUsing);


                if (viewModelChallengeKingUsing != null) {
                    viewModelChallengeKingUsingGet = viewModelChallengeKingUsing.get();
                }
            }
            // The colour is a packed colour int, not a resource id, unlike tvQualityColorRes
            // above.
            if ((dirtyFlags & 0x180000400L) != 0) {
                if(viewModel != null) {
                    viewModelTvQualityColor = viewModel.tvQualityColor;
                }
                updateRegistration(10, viewModelTvQualityColor);


                if (viewModelTvQualityColor != null) {
                    viewModelTvQualityColorGet = viewModelTvQualityColor.get();
                }
            }
            if ((dirtyFlags & 0x180000800L) != 0) {
                if(viewModel != null) {
                    viewModelVideoLoadTips = viewModel.videoLoadTips;
                }
                updateRegistration(11, viewModelVideoLoadTips);


                if (viewModelVideoLoadTips != null) {
                    viewModelVideoLoadTipsGet = viewModelVideoLoadTips.get();
                }
            }
            // fee is a raw ObservableField; its value is later cast to CharSequence, so anything
            // else stored there throws ClassCastException during binding.
            if ((dirtyFlags & 0x180001000L) != 0) {
                if(viewModel != null) {
                    viewModelFee = viewModel.fee;
                }
                updateRegistration(12, viewModelFee);


                if (viewModelFee != null) {
                    viewModelFeeGet = viewModelFee.get();
                }
            }
            // startBtnRes is a drawable resource id read as an int; 0 applies resource id 0 to
            // btnMain's image.
            if ((dirtyFlags & 0x180002000L) != 0) {
                if(viewModel != null) {
                    viewModelStartBtnRes = viewModel.startBtnRes;
                }
                updateRegistration(13, viewModelStartBtnRes);


                if (viewModelStartBtnRes != null) {
                    viewModelStartBtnResGet = viewModelStartBtnRes.get();
                }
            }
            // hasMsg true gives View.VISIBLE and false gives View.GONE, so without messages the
            // marker takes no layout space at all.
            if ((dirtyFlags & 0x180004000L) != 0) {
                if(viewModel != null) {
                    viewModelHasMsg = viewModel.hasMsg;
                }
                updateRegistration(14, viewModelHasMsg);


                if (viewModelHasMsg != null) {
                    viewModelHasMsgGet = viewModelHasMsg.get();
                }
                if((dirtyFlags & 0x180004000L) != 0) {
                    if(viewModelHasMsgGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read hasMsg.get() ? View.VISIBLE : View.GONE
                    hasMsgViewVISIBLEViewGONE = ((viewModelHasMsgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x180008000L) != 0) {
                if(viewModel != null) {
                    viewModelCountdownImgVisibility = viewModel.countdownImgVisibility;
                }
                updateRegistration(15, viewModelCountdownImgVisibility);


                if (viewModelCountdownImgVisibility != null) {
                    viewModelCountdownImgVisibilityGet = viewModelCountdownImgVisibility.get();
                }
            }
            // isAutoPlay is mapped the same way: false hides gamePaopaotop with GONE.
            if ((dirtyFlags & 0x180010000L) != 0) {
                if(viewModel != null) {
                    viewModelIsAutoPlay = viewModel.isAutoPlay;
                }
                updateRegistration(16, viewModelIsAutoPlay);


                if (viewModelIsAutoPlay != null) {
                    viewModelIsAutoPlayGet = viewModelIsAutoPlay.get();
                }
                if((dirtyFlags & 0x180010000L) != 0) {
                    if(viewModelIsAutoPlayGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }



                    // read isAutoPlay.get() ? View.VISIBLE : View.GONE
                    isAutoPlayViewVISIBLEViewGONE = ((viewModelIsAutoPlayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The value is kept as Object and cast to CharSequence only when applied to
            // tvSmartqueueTips.
            if ((dirtyFlags & 0x180020000L) != 0) {
                if(viewModel != null) {
                    viewModelExtraMainBtnContent = viewModel.extraMainBtnContent;
                }
                updateRegistration(17, viewModelExtraMainBtnContent);


                if (viewModelExtraMainBtnContent != null) {
                    viewModelExtraMainBtnContentValue = viewModelExtraMainBtnContent.get();
                }
            }
            if ((dirtyFlags & 0x180040000L) != 0) {
                if(viewModel != null) {
                    viewModelSmartQueueVisibility = viewModel.smartQueueVisibility;
                }
                updateRegistration(18, viewModelSmartQueueVisibility);


                if (viewModelSmartQueueVisibility != null) {
                    viewModelSmartQueueVisibilityGet = viewModelSmartQueueVisibility.get();
                }
            }
            if ((dirtyFlags & 0x180080000L) != 0) {
                if(viewModel != null) {
                    viewModelCountdownText = viewModel.countdownText;
                }
                updateRegistration(19, viewModelCountdownText);


                if (viewModelCountdownText != null) {
                    viewModelCountdownTextGet = viewModelCountdownText.get();
                }
            }
            if ((dirtyFlags & 0x180100000L) != 0) {
                if(viewModel != null) {
                    viewModelChatSwitchImgRes = viewModel.chatSwitchImgRes;
                }
                updateRegistration(20, viewModelChatSwitchImgRes);


                if (viewModelChatSwitchImgRes != null) {
                    viewModelChatSwitchImgResGet = viewModelChatSwitchImgRes.get();
                }
            }
            // queueCount is read through a raw field and shown via a CharSequence cast, like fee
            // and coin.
            if ((dirtyFlags & 0x180200000L) != 0) {
                if(viewModel != null) {
                    viewModelQueueCount = viewModel.queueCount;
                }
                updateRegistration(21, viewModelQueueCount);


                if (viewModelQueueCount != null) {
                    viewModelQueueCountGet = viewModelQueueCount.get();
                }
            }
            if ((dirtyFlags & 0x180400000L) != 0) {
                if(viewModel != null) {
                    viewModelChatListVisibility = viewModel.chatListVisibility;
                }
                updateRegistration(22, viewModelChatListVisibility);


                if (viewModelChatListVisibility != null) {
                    viewModelChatListVisibilityGet = viewModelChatListVisibility.get();
                }
            }
            // One read of coin serves both the coin and playingCoin views below.
            if ((dirtyFlags & 0x180800000L) != 0) {
                if(viewModel != null) {
                    viewModelCoin = viewModel.coin;
                }
                updateRegistration(23, viewModelCoin);


                if (viewModelCoin != null) {
                    viewModelCoinGet = viewModelCoin.get();
                }
            }
            if ((dirtyFlags & 0x181000000L) != 0) {
                if(viewModel != null) {
                    viewModelGameDate = viewModel.gameDate;
                }
                updateRegistration(24, viewModelGameDate);


                if (viewModelGameDate != null) {
                    viewModelGameDateValue = viewModelGameDate.get();
                }
            }
            if ((dirtyFlags & 0x182000000L) != 0) {
                if(viewModel != null) {
                    viewModelAutoIcSurplus = viewModel.autoIcSurplus;
                }
                updateRegistration(25, viewModelAutoIcSurplus);


                if (viewModelAutoIcSurplus != null) {
                    viewModelAutoIcSurplusGet = viewModelAutoIcSurplus.get();
                }
            }
            if ((dirtyFlags & 0x184000000L) != 0) {
                if(viewModel != null) {
                    viewModelUserGroupVisibility = viewModel.userGroupVisibility;
                }
                updateRegistration(26, viewModelUserGroupVisibility);


                if (viewModelUserGroupVisibility != null) {
                    viewModelUserGroupVisibilityGet = viewModelUserGroupVisibility.get();
                }
            }
            // The int read here is stored in viewModelGestPanelVisibility and used for
            // startPanel's visibility.
            if ((dirtyFlags & 0x188000000L) != 0) {
                if(viewModel != null) {
                    viewModelGuestPanelVisibility = viewModel.guestPanelVisibility;
                }
                updateRegistration(27, viewModelGuestPanelVisibility);


                if (viewModelGuestPanelVisibility != null) {
                    viewModelGestPanelVisibility = viewModelGuestPanelVisibility.get();
                }
            }
            if ((dirtyFlags & 0x190000000L) != 0) {
                if(viewModel != null) {
                    viewModelLiveContentVisibility = viewModel.liveContentVisibility;
                }
                updateRegistration(28, viewModelLiveContentVisibility);


                if (viewModelLiveContentVisibility != null) {
                    viewModelLiveContentVisibilityGet = viewModelLiveContentVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1a0000000L) != 0) {
                if(viewModel != null) {
                    viewModelGameDateVisibility = viewModel.gameDateVisibility;
                }
                updateRegistration(29, viewModelGameDateVisibility);


                if (viewModelGameDateVisibility != null) {
                    viewModelGameDateVisibilityGet = viewModelGameDateVisibility.get();
                }
            }
            // videoLoadVisible controls mboundView1's visibility, while its text comes from
            // videoLoadTips in the 0x800 block.
            if ((dirtyFlags & 0x1c0000000L) != 0) {
                if(viewModel != null) {
                    viewModelVideoLoadVisible = viewModel.videoLoadVisible;
                }
                updateRegistration(30, viewModelVideoLoadVisible);


                if (viewModelVideoLoadVisible != null) {
                    viewModelVideoLoadVisibleGet = viewModelVideoLoadVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180000000L) != 0) {
            // api target 1

            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btGetPointsTag, viewModelOnClickCommand, false);
            // All click views share one command object; how a click is told apart is left to that
            // command and to onMultipleClick.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btMissionTag, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnCharge, viewModelOnClickCommand, false);
            // btnChatSwitch and imKeyBoardTag pass true as the third argument, while every other
            // click view passes false.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnChatSwitch, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            // btnGamefire, btnGoldLeft, btnGoldRight and contentWrap take the touch command
            // instead of the click command.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.btnGamefire, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.btnGoldLeft, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.btnGoldRight, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnIc1, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnMain, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnPlayervip, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnSmartqueueMain, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnVip, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.contentWrap, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.gamePaopaotop, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imGoldLockfire, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imKeyBoardTag, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlPkrank, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.userGroup, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.viewGameControl, viewModelOnClickCommand, false);
        }
        // Each apply block repeats its read block's mask, so a view is written only in passes
        // where its value was just re-read.
        if ((dirtyFlags & 0x180100000L) != 0) {
            // api target 1

            this.btnChatSwitchImg.setImageResource(viewModelChatSwitchImgResGet);
        }
        // btnMain receives both the click command above and this image, under different masks.
        if ((dirtyFlags & 0x180002000L) != 0) {
            // api target 1

            this.btnMain.setImageResource(viewModelStartBtnResGet);
        }
        // btnSmartGroup's visibility comes from smartQueueVisibility; tvSmartqueueTips' text comes
        // from extraMainBtnContent.
        if ((dirtyFlags & 0x180040000L) != 0) {
            // api target 1

            this.btnSmartGroup.setVisibility(viewModelSmartQueueVisibilityGet);
        }
        // chatList and imKeyBoardTag are always shown or hidden together from the one
        // chatListVisibility value.
        if ((dirtyFlags & 0x180400000L) != 0) {
            // api target 1

            this.chatList.setVisibility(viewModelChatListVisibilityGet);
            this.imKeyBoardTag.setVisibility(viewModelChatListVisibilityGet);
        }
        // Both coin views get the same value in the same pass, keeping them in step after an edit
        // through either inverse listener.
        if ((dirtyFlags & 0x180800000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coin, (java.lang.CharSequence) viewModelCoinGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playingCoin, (java.lang.CharSequence) viewModelCoinGet);
        }
        // Runs only on bit 32, that is at construction or after invalidateAll, and not when the
        // model changes. The listeners read mViewModel at callback time, so they follow a new
        // model without being re-attached.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coin, null, null, null, coinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.earnCoins, null, null, null, earnCoinsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fee, null, null, null, feeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gameDate, null, null, null, gameDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView45, null, null, null, mboundView45androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.num, null, null, null, numandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.playingCoin, null, null, null, playingCoinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.playingFee, null, null, null, playingFeeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.queueCount, null, null, null, queueCountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGamername, null, null, null, tvGamernameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLiveQuality, null, null, null, tvLiveQualityandroidTextAttrChanged);
        }
        // content is shown or hidden from liveContentVisibility, slot 28.
        if ((dirtyFlags & 0x190000000L) != 0) {
            // api target 1

            this.content.setVisibility(viewModelLiveContentVisibilityGet);
        }
        // controlPanel and viewGameControl share gamePanelVisibility. viewGameControl also gets a
        // click binding in the command block.
        if ((dirtyFlags & 0x180000002L) != 0) {
            // api target 1

            this.controlPanel.setVisibility(viewModelGamePanelVisibilityGet);
            this.viewGameControl.setVisibility(viewModelGamePanelVisibilityGet);
        }
        // earnCoins gets a String directly, with no cast, because earnScore is a typed
        // ObservableField<String>.
        if ((dirtyFlags & 0x180000010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnCoins, viewModelEarnScoreGet);
        }
        // Both fee views are written together, so they cannot diverge after a model-side change.
        if ((dirtyFlags & 0x180001000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fee, (java.lang.CharSequence) viewModelFeeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playingFee, (java.lang.CharSequence) viewModelFeeGet);
        }
        // gameDate gets its text here, while the group around it takes its visibility from
        // gameDateVisibility in the next block.
        if ((dirtyFlags & 0x181000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameDate, viewModelGameDateValue);
        }
        if ((dirtyFlags & 0x1a0000000L) != 0) {
            // api target 1

            this.gameDateGroup.setVisibility(viewModelGameDateVisibilityGet);
        }
        // Uses the VISIBLE or GONE value derived from isAutoPlay, not a raw int from the model.
        if ((dirtyFlags & 0x180010000L) != 0) {
            // api target 1

            this.gamePaopaotop.setVisibility(isAutoPlayViewVISIBLEViewGONE);
        }
        // Uses the VISIBLE or GONE value derived from hasMsg.
        if ((dirtyFlags & 0x180004000L) != 0) {
            // api target 1

            this.imChatHasMsg.setVisibility(hasMsgViewVISIBLEViewGONE);
        }
        // challengeKingUsing is passed straight to setVisibility, so 0 shows the tips and
        // View.GONE hides them.
        if ((dirtyFlags & 0x180000200L) != 0) {
            // api target 1

            this.llChallengekingTips.setVisibility(viewModelChallengeKingUsingGet);
        }
        // Text and visibility of mboundView1 are set in separate blocks under bits 0x800 and
        // 0x40000000.
        if ((dirtyFlags & 0x180000800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) viewModelVideoLoadTipsGet);
        }
        if ((dirtyFlags & 0x1c0000000L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelVideoLoadVisibleGet);
        }
        // mboundView13 has no watcher, so this text flows only from model to view.
        if ((dirtyFlags & 0x180080000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelCountdownTextGet);
        }
        // mboundView18 is a LinearLayout whose only binding is this visibility.
        if ((dirtyFlags & 0x180000040L) != 0) {
            // api target 1

            this.mboundView18.setVisibility(viewModelChatVisibleGet);
        }
        // Text from the raw switchChat field, cast to CharSequence.
        if ((dirtyFlags & 0x180000100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, (java.lang.CharSequence) viewModelSwitchChatGet);
        }
        // mboundView45's text goes out here, and edits come back through its inverse listener to
        // autoIcSurplus.
        if ((dirtyFlags & 0x182000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, viewModelAutoIcSurplusGet);
        }
        // num shows roomUserAmountText, cast from the raw field value.
        if ((dirtyFlags & 0x180000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, (java.lang.CharSequence) viewModelRoomUserAmountTextGet);
        }
        if ((dirtyFlags & 0x180200000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queueCount, (java.lang.CharSequence) viewModelQueueCountGet);
        }
        // rlCountDownTimer's visibility comes from countdownImgVisibility, slot 15.
        if ((dirtyFlags & 0x180008000L) != 0) {
            // api target 1

            this.rlCountDownTimer.setVisibility(viewModelCountdownImgVisibilityGet);
        }
        // startPanel takes the guestPanelVisibility value read in the slot 27 block.
        if ((dirtyFlags & 0x188000000L) != 0) {
            // api target 1

            this.startPanel.setVisibility(viewModelGestPanelVisibility);
        }
        // Text for tvChallengekingCountDownTips, cast from the raw challengeKingCountDowns value.
        if ((dirtyFlags & 0x180000004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengekingCountDownTips, (java.lang.CharSequence) viewModelChallengeKingCountDownsGet);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGamername, viewModelPlayerNameTextGet);
        }
        // A colour int, so 0 paints the text fully transparent rather than selecting a colour
        // resource.
        if ((dirtyFlags & 0x180000400L) != 0) {
            // api target 1

            this.tvLiveQuality.setTextColor(viewModelTvQualityColorGet);
        }
        // tvLiveQuality's text is set after its colour in each pass where both bits are set; the
        // two are independent.
        if ((dirtyFlags & 0x180000080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveQuality, viewModelTvQualityTextGet);
        }
        // Background as a resource id from tvQualityColorRes.
        if ((dirtyFlags & 0x180000020L) != 0) {
            // api target 1

            this.tvQualityColor.setBackgroundResource(viewModelTvQualityColorResGet);
        }
        // tvSmartqueueTips shows extraMainBtnContent, cast to CharSequence.
        if ((dirtyFlags & 0x180020000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartqueueTips, (java.lang.CharSequence) viewModelExtraMainBtnContentValue);
        }
        // userGroup's visibility comes from slot 26, and it also has a click binding in the
        // command block.
        if ((dirtyFlags & 0x184000000L) != 0) {
            // api target 1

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
        flag 33 (0x200000000L): hasMsg.get() ? View.VISIBLE : View.GONE
        flag 34 (0x400000000L): hasMsg.get() ? View.VISIBLE : View.GONE
        flag 35 (0x800000000L): isAutoPlay.get() ? View.VISIBLE : View.GONE
        flag 36 (0x1000000000L): isAutoPlay.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
