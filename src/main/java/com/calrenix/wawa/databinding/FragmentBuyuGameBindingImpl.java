/*
 * Binds a game-room layout to a BuyuGameFragmentViewModel. The constructor finds each view once.
 * After that, each binding pass pushes values from the view model's observable fields into text,
 * visibility, image resources, pressed state, and click or touch handlers. A 33-bit dirty mask
 * ties this together: each field callback sets one bit, setViewModel and invalidateAll set the two
 * high bits, and executeBindings snapshots and clears the mask before refreshing only the views
 * whose bits are set. Five text views also write their text back into view-model fields through
 * inverse listeners, so data flows both ways for those fields.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Contains only binding logic and relies on the base class's requestRebind to schedule
 * executeBindings after a flag is set. Anything that should change what these views show has to
 * reach them through a dirty bit and a pass, not by touching the views from here directly.
 */
public class FragmentBuyuGameBindingImpl extends FragmentBuyuGameBinding   {

    /**
     * Stays null, so mapBindings has no included layouts with their own bindings to resolve for
     * this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id rather
     * than by binding tag. For example, R.id.user_list is placed at slot 48, which the constructor
     * later casts to a RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 47 to 71 come from this table, while slots 0 to 46 are filled from tagged views. A
        // new id entry must take a slot that is not already used, and the slot count 72 passed to
        // mapBindings must still cover it.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices read in the private constructor; for example,
        // slot 47 is cast there to a TextView.
        sViewsWithIds.put(R.id.tv_double_prize_coins, 47);
        sViewsWithIds.put(R.id.user_list, 48);
        sViewsWithIds.put(R.id.ll_avatars, 49);
        sViewsWithIds.put(R.id.im_game_status_tag, 50);
        sViewsWithIds.put(R.id.tv_auto_play_coins_tips, 51);
        sViewsWithIds.put(R.id.ll_control_top, 52);
        sViewsWithIds.put(R.id.control_panel_container, 53);
        sViewsWithIds.put(R.id.im_effect, 54);
        sViewsWithIds.put(R.id.view_line_center, 55);
        sViewsWithIds.put(R.id.rl_prize_danmu_container, 56);
        sViewsWithIds.put(R.id.rl_danmucontainer, 57);
        sViewsWithIds.put(R.id.chat_list, 58);
        sViewsWithIds.put(R.id.rl_noble_container, 59);
        sViewsWithIds.put(R.id.flNobleFmContainer, 60);
        sViewsWithIds.put(R.id.im_welfare_tag, 61);
        sViewsWithIds.put(R.id.tv_welfare_title_tips, 62);
        sViewsWithIds.put(R.id.im_double_tag, 63);
        sViewsWithIds.put(R.id.tv_double_reward_time_tips, 64);
        sViewsWithIds.put(R.id.im_double_prize_expanse_tag, 65);
        sViewsWithIds.put(R.id.ll_double_prize_detail_info, 66);
        sViewsWithIds.put(R.id.lv_double_prize, 67);
        sViewsWithIds.put(R.id.tv_no_data, 68);
        sViewsWithIds.put(R.id.tv_total_double_prize_tips, 69);
        sViewsWithIds.put(R.id.menu_panel, 70);
        sViewsWithIds.put(R.id.tv_queue_tips, 71);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The slot-2 text view takes its text from viewModel.videoLoadTips and its visibility from
     * videoLoadVisible. Its own edits go back through mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Only the visibility of the slot-3 layout is bound, and it shares userDataGroupVisibility
     * with three other views.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * The slot-31 text view displays viewModel.switchChat. No write-back listener is attached to
     * it, so text changed in this view never reaches the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener coinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the coin view's text changes. It reads the current text as a String and stores
        // it in viewModel.coin, so the field follows what the view shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.coin.get()
            //         is viewModel.coin.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coin);
            // localize variables for thread safety
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.coin
            androidx.databinding.ObservableField viewModelCoin = null;

            // A null view model or a null coin field makes the write-back a silent no-op. The
            // edited text then stays only in the view.
            if (viewModel != null) {
                viewModelCoin = viewModel.coin;
                if (viewModelCoin != null) {
                    // Setting the field notifies this binding with field id 0, which sets coin's
                    // dirty bit 0x1000000 and schedules a pass. That pass calls setText with the
                    // same content, which TextViewBindingAdapter.setText skips, so the change does
                    // not bounce back and forth.
                    viewModelCoin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same write-back as the coin listener, for the countDownText view and
     * viewModel.countdownText. Here the field is declared as ObservableField<String>, so the
     * String cast matches its declared type.
     */
    private androidx.databinding.InverseBindingListener countDownTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countdownText.get()
            //         is viewModel.countdownText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countDownText);
            // localize variables for thread safety
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel viewModel = mViewModel;
            // viewModel.countdownText
            androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countdownText != null
            boolean viewModelCountdownTextJavaLangObjectNull = false;



            // The null checks are stored as booleans but act like nested ifs. Each missing link
            // ends the write-back without error and without touching the dirty mask.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is read afresh on every text change through the current mViewModel, so
                // the listener follows a view-model swap without being re-attached.
                viewModelCountdownText1 = viewModel.countdownText;
                // viewModel.countdownText != null
                viewModelCountdownTextJavaLangObjectNull = (viewModelCountdownText1) != (null);
                if (viewModelCountdownTextJavaLangObjectNull) {




                    // This set reaches onChangeViewModelCountdownText, which marks bit 0x40000.
                    // The next pass then re-reads countdownText and pushes it into the same view.
                    viewModelCountdownText1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the fee view's text into viewModel.fee, using the same null-tolerant steps as the
     * other inverse listeners. A change here marks dirty bit 0x400 through onChangeViewModelFee.
     */
    private androidx.databinding.InverseBindingListener feeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fee.get()
            //         is viewModel.fee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fee);
            // localize variables for thread safety
            // viewModel.fee
            androidx.databinding.ObservableField viewModelFee = null;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fee != null
            boolean viewModelFeeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is taken from the view model at the moment of the change, not from a
                // reference saved during the last binding pass.
                viewModelFee = viewModel.fee;
                // viewModel.fee != null
                viewModelFeeJavaLangObjectNull = (viewModelFee) != (null);
                if (viewModelFeeJavaLangObjectNull) {




                    viewModelFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds edits in the unnamed slot-2 text view back into viewModel.videoLoadTips. The forward
     * binding of that field is guarded by bit 0x200, so the value returns to the view only on the
     * pass that bit triggers.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.videoLoadTips.get()
            //         is viewModel.videoLoadTips.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.videoLoadTips
            androidx.databinding.ObservableField viewModelVideoLoadTips = null;
            // viewModel.videoLoadTips != null
            boolean viewModelVideoLoadTipsJavaLangObjectNull = false;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // With a null videoLoadTips field, the typed text is dropped and bit 0x200 is
                // never set, so no pass follows.
                viewModelVideoLoadTips = viewModel.videoLoadTips;

                viewModelVideoLoadTipsJavaLangObjectNull = (viewModelVideoLoadTips) != (null);
                if (viewModelVideoLoadTipsJavaLangObjectNull) {





                    viewModelVideoLoadTips.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes userTotal's text into viewModel.roomUserAmountText. The forward binding for this pair
     * is guarded by mask 0x180000002, so the value comes back only when bit 1 is set by the field
     * change, or bit 31 or 32 by a view-model swap or full rebind.
     */
    private androidx.databinding.InverseBindingListener userTotalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.roomUserAmountText.get()
            //         is viewModel.roomUserAmountText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userTotal);
            // localize variables for thread safety
            // viewModel.roomUserAmountText != null
            boolean viewModelRoomUserAmountTextJavaLangObjectNull = false;
            // viewModel.roomUserAmountText
            androidx.databinding.ObservableField viewModelRoomUserAmountText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reading the field from the current view model means a listener attached during
                // the first full rebind still targets the right object after setViewModel.
                viewModelRoomUserAmountText = viewModel.roomUserAmountText;

                viewModelRoomUserAmountTextJavaLangObjectNull = (viewModelRoomUserAmountText) != (null);
                if (viewModelRoomUserAmountTextJavaLangObjectNull) {






                    viewModelRoomUserAmountText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // one bit per observed field; 0x80000000 marks a new view model, 0x100000000 a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated hierarchy under root and returns an array of 72 slots, one
     * per index 0 to 71 used below. The private constructor then casts each slot to its view type.
     */
    public FragmentBuyuGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * The 31 passed to super is the count of local observable ids, 0 to 30, handled in
     * onFieldChange and used in updateRegistration.
     */
    private FragmentBuyuGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type actually placed at that slot, or construction
        // throws ClassCastException. The argument order must match the parameter order of the
        // FragmentBuyuGameBinding constructor.
        super(bindingComponent, root, 31
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (com.calrenix.wawa.custom.MyImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (com.calrenix.wawa.custom.buyu.BuyuMenuPanel) bindings[70]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[55]
            );
        // Clearing these tags removes the markers the layout used to locate bound views, leaving
        // each view's tag slot free for other code. Views reached only through sViewsWithIds are
        // not cleared here.
        this.btAutoPlay.setTag(null);
        this.btAutofireSet.setTag(null);
        this.btBuyugamePowerfulFire.setTag(null);
        this.btBuyugamePowerfulSet.setTag(null);
        this.btGetPointsTag.setTag(null);
        this.btMissionTag.setTag(null);
        this.btPushCoin.setTag(null);
        this.btRankTag.setTag(null);
        this.btVipChat.setTag(null);
        this.btnChatSwitch.setTag(null);
        this.btnChatSwitchImg.setTag(null);
        this.btnGroup.setTag(null);
        this.btnImprove.setTag(null);
        this.btnSmartGroup.setTag(null);
        this.btnSmartqueueMain.setTag(null);
        this.btnStartGame.setTag(null);
        this.coin.setTag(null);
        this.controlPanel.setTag(null);
        this.countDownText.setTag(null);
        this.fee.setTag(null);
        this.gameAutoPlayTips.setTag(null);
        this.guestPanel.setTag(null);
        this.imChatHasMsg.setTag(null);
        this.imDoublePrizeInfoTag.setTag(null);
        this.imKeyBoardTag.setTag(null);
        this.llChallengekingTips.setTag(null);
        this.llPropsTips.setTag(null);
        this.llUserList.setTag(null);
        // The root and the three unnamed bound views are kept as private fields of this class, not
        // as fields of the superclass, and are cast from their slots just like the others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.queueCount.setTag(null);
        this.rlChat2.setTag(null);
        this.rlDoublePrizeExpanseTag.setTag(null);
        this.rlDoubleRewardTips.setTag(null);
        this.rlGoHotRoom.setTag(null);
        this.rlQueueCountdownTips.setTag(null);
        this.rlShowNobleTag.setTag(null);
        this.rlWelfareTips.setTag(null);
        this.scrollAvatar.setTag(null);
        this.streamReplaced.setTag(null);
        this.tvChallengekingCountDownTips.setTag(null);
        this.tvQueueTimeLeft.setTag(null);
        this.tvSmartqueueTips.setTag(null);
        this.tvWelfareTimeTips.setTag(null);
        this.userTotal.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from the view.
        setRootTag(root);
        // Marks a full rebind so the first executeBindings reads every field, registers every
        // observable and attaches the five text watchers, even before any view model is set.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 32 alone instead of OR-ing it in. Every refresh guard in
     * executeBindings includes bit 32 (for example 0x180000400 for fee), so any per-field bits
     * dropped here would have run anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        // Leaves scheduling to the base class, which runs executeBindings later instead of inside
        // this call. Several invalidations before that pass share a single pass.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, whether a field bit, the view-model bit or the
     * full-rebind bit. That lasts from the change until executeBindings clears the mask.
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
     * Lets callers set a layout variable by id. Id 1 is routed to setViewModel, and any other id
     * returns false so the caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // An object of another type passed for id 1 throws ClassCastException here. Null is
            // accepted and clears the view model.
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 31, which is part of every refresh guard. The next
     * pass therefore re-reads all 31 fields and both commands from the new object and moves each
     * observable registration onto it.
     */
    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel ViewModel) {
        // The reference is written before the locked flag update. A pass that later takes the same
        // lock and sees bit 31 therefore also reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        // Notifies listeners of this binding that property 1 changed, then asks the base class to
        // schedule a pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The base class calls this with the local id under which updateRegistration registered the
     * observable. The switch routes to the handler that sets bit 1L << localFieldId. Returning
     * true makes the base class request a rebind, while false leaves both the mask and the
     * schedule alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts match the observable stored at each id in executeBindings. For example, id 2
        // is registered with gamePanelVisibility, an ObservableInt, so it is cast back to
        // ObservableInt here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWatchTimeLeftTips((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelRoomUserAmountText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelGamePanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelChallengeKingCountDowns((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelWelfareRewardUsing((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelChatVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelStartGameBtnRes((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelSwitchChat((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelChallengeKingUsing((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelVideoLoadTips((androidx.databinding.ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelFee((androidx.databinding.ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelHasMsg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelWelfareCountDowns((androidx.databinding.ObservableField) object, fieldId);
            case 13 :
                return onChangeViewModelCountdownVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelDoubleRewardUsing((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelBtnMainVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelExtraMainBtnContent((androidx.databinding.ObservableField) object, fieldId);
            case 17 :
                return onChangeViewModelSmartQueueVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelChatSwitchImgRes((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelQueueCountdownTipsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelQueueCount((androidx.databinding.ObservableField) object, fieldId);
            case 22 :
                return onChangeViewModelChatListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelQuickFireStyleMainImgRes((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeViewModelCoin((androidx.databinding.ObservableField) object, fieldId);
            case 25 :
                return onChangeViewModelAutoFireSetImgRes((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModelGuestPanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelFireBtnPressed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeViewModelUserDataGroupVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeViewModelVideoLoadVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 30 :
                return onChangeViewModelQuickFireStyleImgRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An id with no case, such as 31 or above, returns false and causes no rebind.
        return false;
    }
    /**
     * Handles local id 0, the watchTimeLeftTips observable. Field id 0 is what an observable
     * reports when its whole value changes, and here it maps to bit 0x1, which executeBindings
     * checks with mask 0x180000001 before refreshing tvQueueTimeLeft.
     */
    private boolean onChangeViewModelWatchTimeLeftTips(androidx.databinding.ObservableField ViewModelWatchTimeLeftTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True makes the base class request a rebind, so the view is refreshed on a later pass
            // rather than inside this callback.
            return true;
        }
        // Any other property id from this observable is ignored and leaves the mask unchanged.
        return false;
    }
    /**
     * Id 1 maps to bit 0x2 and refreshes only userTotal's text, the same field userTotal's inverse
     * listener writes.
     */
    private boolean onChangeViewModelRoomUserAmountText(androidx.databinding.ObservableField ViewModelRoomUserAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 maps to bit 0x4 (1L << 2). A change here refreshes only controlPanel's visibility,
     * guarded by mask 0x180000004.
     */
    private boolean onChangeViewModelGamePanelVisibility(androidx.databinding.ObservableInt ViewModelGamePanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 maps to bit 0x8, which drives tvChallengekingCountDownTips' text. The visibility of the
     * matching tips group comes from challengeKingUsing, id 8, so each can change alone.
     */
    private boolean onChangeViewModelChallengeKingCountDowns(androidx.databinding.ObservableField ViewModelChallengeKingCountDowns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 maps to bit 0x10. Despite its name, welfareRewardUsing is an int and is used directly
     * as rlWelfareTips' visibility.
     */
    private boolean onChangeViewModelWelfareRewardUsing(androidx.databinding.ObservableInt ViewModelWelfareRewardUsing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatVisible(androidx.databinding.ObservableInt ViewModelChatVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartGameBtnRes(androidx.databinding.ObservableInt ViewModelStartGameBtnRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchChat(androidx.databinding.ObservableField ViewModelSwitchChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChallengeKingUsing(androidx.databinding.ObservableInt ViewModelChallengeKingUsing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoLoadTips(androidx.databinding.ObservableField ViewModelVideoLoadTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 maps to bit 0x400. If only fee changes, the snapshot is 0x400, so the guard
     * 0x180000400 matches and only fee's text is refreshed. Every other block, including the click
     * bindings under 0x180000000, is skipped.
     */
    private boolean onChangeViewModelFee(androidx.databinding.ObservableField ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * hasMsg is an ObservableBoolean. Its bit 0x800 makes executeBindings turn the boolean into
     * VISIBLE or GONE for imChatHasMsg.
     */
    private boolean onChangeViewModelHasMsg(androidx.databinding.ObservableBoolean ViewModelHasMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 maps to bit 0x1000, which drives tvWelfareTimeTips' text independently of
     * rlWelfareTips' visibility on bit 0x10.
     */
    private boolean onChangeViewModelWelfareCountDowns(androidx.databinding.ObservableField ViewModelWelfareCountDowns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownVisibility(androidx.databinding.ObservableInt ViewModelCountdownVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoubleRewardUsing(androidx.databinding.ObservableInt ViewModelDoubleRewardUsing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 maps to bit 0x8000, which drives btnGroup's visibility alone. smartQueueVisibility, id
     * 17, separately controls btnSmartGroup.
     */
    private boolean onChangeViewModelBtnMainVisibility(androidx.databinding.ObservableInt ViewModelBtnMainVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraMainBtnContent(androidx.databinding.ObservableField ViewModelExtraMainBtnContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmartQueueVisibility(androidx.databinding.ObservableInt ViewModelSmartQueueVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the only handler typed with String. Its bit 0x40000 drives countDownText's text,
     * while that view's visibility has its own bit 0x2000 from countdownVisibility, so either can
     * change without the other.
     */
    private boolean onChangeViewModelCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatSwitchImgRes(androidx.databinding.ObservableInt ViewModelChatSwitchImgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueCountdownTipsVisibility(androidx.databinding.ObservableInt ViewModelQueueCountdownTipsVisibility, int fieldId) {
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
    private boolean onChangeViewModelQuickFireStyleMainImgRes(androidx.databinding.ObservableInt ViewModelQuickFireStyleMainImgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24 gives bit 1L << 24 = 0x1000000. The coin text refresh checks 0x181000000, which is
     * that bit plus bits 31 and 32.
     */
    private boolean onChangeViewModelCoin(androidx.databinding.ObservableField ViewModelCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoFireSetImgRes(androidx.databinding.ObservableInt ViewModelAutoFireSetImgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestPanelVisibility(androidx.databinding.ObservableInt ViewModelGuestPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fireBtnPressed uses bit 0x8000000 and updates both the pressed and the selected state of
     * btBuyugamePowerfulFire in one block.
     */
    private boolean onChangeViewModelFireBtnPressed(androidx.databinding.ObservableBoolean ViewModelFireBtnPressed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserDataGroupVisibility(androidx.databinding.ObservableInt ViewModelUserDataGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoLoadVisible(androidx.databinding.ObservableInt ViewModelVideoLoadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 30 is the last local id, on bit 0x40000000. The next bit, 0x80000000, already marks a new
     * view model, so another observed field could not take bit 31 without colliding with it and
     * changing every guard mask.
     */
    private boolean onChangeViewModelQuickFireStyleImgRes(androidx.databinding.ObservableInt ViewModelQuickFireStyleImgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called when the base class executes pending bindings. Every dirty observable is read and
     * re-registered before any view is written, so the view updates below all use values from one
     * consistent read phase.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a change arriving while views are
        // updated sets a fresh bit. That change is handled in the next pass instead of being wiped
        // out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.coin
        androidx.databinding.ObservableField viewModelCoin = null;
        // Each value local starts at null, 0 or false, and those defaults reach the views when the
        // view model or a field is null. Text fields show empty, and visibility fields get 0,
        // which is View.VISIBLE.
        java.lang.Object viewModelCoinGet = null;
        // viewModel.watchTimeLeftTips
        androidx.databinding.ObservableField viewModelWatchTimeLeftTips = null;
        java.lang.Object viewModelWatchTimeLeftTipsGet = null;
        // viewModel.roomUserAmountText
        androidx.databinding.ObservableField viewModelRoomUserAmountText = null;
        java.lang.Object viewModelRoomUserAmountTextGet = null;
        // viewModel.quickFireStyleMainImgRes
        androidx.databinding.ObservableInt viewModelQuickFireStyleMainImgRes = null;
        int viewModelQuickFireStyleMainImgResGet = 0;
        // viewModel.fireBtnPressed
        androidx.databinding.ObservableBoolean viewModelFireBtnPressed = null;
        boolean viewModelFireBtnPressedGet = false;
        // viewModel.chatSwitchImgRes
        androidx.databinding.ObservableInt viewModelChatSwitchImgRes = null;
        int viewModelChatSwitchImgResGet = 0;
        // viewModel.btnMainVisibility
        androidx.databinding.ObservableInt viewModelBtnMainVisibility = null;
        int viewModelBtnMainVisibilityGet = 0;
        // viewModel.challengeKingUsing
        androidx.databinding.ObservableInt viewModelChallengeKingUsing = null;
        int viewModelChallengeKingUsingGet = 0;
        // viewModel.smartQueueVisibility
        androidx.databinding.ObservableInt viewModelSmartQueueVisibility = null;
        int viewModelSmartQueueVisibilityGet = 0;
        // viewModel.countdownText
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
        java.lang.String viewModelCountdownTextGet = null;
        // viewModel.guestPanelVisibility
        androidx.databinding.ObservableInt viewModelGuestPanelVisibility = null;
        int viewModelGuestPanelVisibilityGet = 0;
        // viewModel.startGameBtnRes
        androidx.databinding.ObservableInt viewModelStartGameBtnRes = null;
        int viewModelStartGameBtnResGet = 0;
        // viewModel.chatVisible
        androidx.databinding.ObservableInt viewModelChatVisible = null;
        int viewModelChatVisibleGet = 0;
        // viewModel.onTouchCommand
        com.calrenix.wawa.mvvm.binding.command.ResponseCommand viewModelOnTouchCommand = null;
        // viewModel.switchChat
        androidx.databinding.ObservableField viewModelSwitchChat = null;
        java.lang.Object viewModelSwitchChatGet = null;
        // viewModel.onClickCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        // viewModel.videoLoadTips
        androidx.databinding.ObservableField viewModelVideoLoadTips = null;
        java.lang.Object viewModelVideoLoadTipsGet = null;
        // viewModel.fee
        androidx.databinding.ObservableField viewModelFee = null;
        java.lang.Object viewModelFeeGet = null;
        // viewModel.hasMsg
        androidx.databinding.ObservableBoolean viewModelHasMsg = null;
        boolean viewModelHasMsgGet = false;
        // Holds the visibility derived from hasMsg, because that field is a boolean rather than a
        // ready-made visibility value.
        int viewModelHasMsgJavaLangObjectViewVISIBLEViewGONE = 0;
        // viewModel.welfareCountDowns
        androidx.databinding.ObservableField viewModelWelfareCountDowns = null;
        java.lang.Object viewModelWelfareCountDownsGet = null;
        // viewModel.countdownVisibility
        androidx.databinding.ObservableInt viewModelCountdownVisibility = null;
        int viewModelCountdownVisibilityGet = 0;
        // viewModel.doubleRewardUsing
        androidx.databinding.ObservableInt viewModelDoubleRewardUsing = null;
        int viewModelDoubleRewardUsingGet = 0;
        // viewModel.extraMainBtnContent
        androidx.databinding.ObservableField viewModelExtraMainBtnContent = null;
        java.lang.Object viewModelExtraMainBtnContentGet = null;
        // viewModel.queueCountdownTipsVisibility
        androidx.databinding.ObservableInt viewModelQueueCountdownTipsVisibility = null;
        int viewModelQueueCountdownTipsVisibilityGet = 0;
        // viewModel.welfareRewardUsing
        androidx.databinding.ObservableInt viewModelWelfareRewardUsing = null;
        int viewModelWelfareRewardUsingGet = 0;
        // viewModel.chatListVisibility
        androidx.databinding.ObservableInt viewModelChatListVisibility = null;
        int viewModelChatListVisibilityGet = 0;
        // viewModel.challengeKingCountDowns
        androidx.databinding.ObservableField viewModelChallengeKingCountDowns = null;
        java.lang.Object viewModelChallengeKingCountDownsGet = null;
        // viewModel.queueCount
        androidx.databinding.ObservableField viewModelQueueCount = null;
        java.lang.Object viewModelQueueCountGet = null;
        // viewModel.autoFireSetImgRes
        androidx.databinding.ObservableInt viewModelAutoFireSetImgRes = null;
        int viewModelAutoFireSetImgResGet = 0;
        // viewModel.quickFireStyleImgRes
        androidx.databinding.ObservableInt viewModelQuickFireStyleImgRes = null;
        int viewModelQuickFireStyleImgResGet = 0;
        // viewModel.userDataGroupVisibility
        androidx.databinding.ObservableInt viewModelUserDataGroupVisibility = null;
        int viewModelUserDataGroupVisibilityGet = 0;
        // viewModel.videoLoadVisible
        androidx.databinding.ObservableInt viewModelVideoLoadVisible = null;
        int viewModelVideoLoadVisibleGet = 0;
        // viewModel.gamePanelVisibility
        androidx.databinding.ObservableInt viewModelGamePanelVisibility = null;
        int viewModelGamePanelVisibilityGet = 0;

        // Reads mViewModel once into a local, so every field in this pass comes from the same
        // object even if setViewModel runs meanwhile.
        com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel viewModel = mViewModel;

        // 0x1ffffffffL covers bits 0 to 32, meaning every field bit plus the view-model and
        // full-rebind bits. The read phase is skipped only when the snapshot is empty.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {


            // Each block's guard is the field's own bit plus 0x180000000. For watchTimeLeftTips
            // that is 0x180000001, so the field is re-read on its own change, on a new view model,
            // or on a full rebind.
            if ((dirtyFlags & 0x180000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.watchTimeLeftTips
                        viewModelWatchTimeLeftTips = viewModel.watchTimeLeftTips;
                    }
                    // updateRegistration moves the listener for id 0 onto the observable just
                    // found and drops the previous one. With a null view model it receives null,
                    // so the old observable stops notifying this binding.
                    updateRegistration(0, viewModelWatchTimeLeftTips);


                    // A null field leaves the value at null, which later reaches tvQueueTimeLeft
                    // as empty text.
                    if (viewModelWatchTimeLeftTips != null) {
                        // read viewModel.watchTimeLeftTips.get()
                        viewModelWatchTimeLeftTipsGet = viewModelWatchTimeLeftTips.get();
                    }
            }
            if ((dirtyFlags & 0x180000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomUserAmountText
                        viewModelRoomUserAmountText = viewModel.roomUserAmountText;
                    }
                    updateRegistration(1, viewModelRoomUserAmountText);


                    if (viewModelRoomUserAmountText != null) {
                        // read viewModel.roomUserAmountText.get()
                        viewModelRoomUserAmountTextGet = viewModelRoomUserAmountText.get();
                    }
            }
            if ((dirtyFlags & 0x180000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gamePanelVisibility
                        viewModelGamePanelVisibility = viewModel.gamePanelVisibility;
                    }
                    updateRegistration(2, viewModelGamePanelVisibility);


                    if (viewModelGamePanelVisibility != null) {
                        // read viewModel.gamePanelVisibility.get()
                        viewModelGamePanelVisibilityGet = viewModelGamePanelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x180000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.challengeKingCountDowns
                        viewModelChallengeKingCountDowns = viewModel.challengeKingCountDowns;
                    }
                    updateRegistration(3, viewModelChallengeKingCountDowns);


                    if (viewModelChallengeKingCountDowns != null) {
                        // read viewModel.challengeKingCountDowns.get()
                        viewModelChallengeKingCountDownsGet = viewModelChallengeKingCountDowns.get();
                    }
            }
            if ((dirtyFlags & 0x180000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welfareRewardUsing
                        viewModelWelfareRewardUsing = viewModel.welfareRewardUsing;
                    }
                    updateRegistration(4, viewModelWelfareRewardUsing);


                    if (viewModelWelfareRewardUsing != null) {
                        // read viewModel.welfareRewardUsing.get()
                        viewModelWelfareRewardUsingGet = viewModelWelfareRewardUsing.get();
                    }
            }
            // The commands are plain fields, not observables, so they are read only when bit 31 or
            // 32 is set. Replacing a command on the same view model is not seen until setViewModel
            // or invalidateAll runs again.
            if ((dirtyFlags & 0x180000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                        // read viewModel.onTouchCommand
                        viewModelOnTouchCommand = viewModel.onTouchCommand;
                    }
            }
            if ((dirtyFlags & 0x180000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatVisible
                        viewModelChatVisible = viewModel.chatVisible;
                    }
                    updateRegistration(5, viewModelChatVisible);


                    if (viewModelChatVisible != null) {
                        // read viewModel.chatVisible.get()
                        viewModelChatVisibleGet = viewModelChatVisible.get();
                    }
            }
            if ((dirtyFlags & 0x180000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startGameBtnRes
                        viewModelStartGameBtnRes = viewModel.startGameBtnRes;
                    }
                    updateRegistration(6, viewModelStartGameBtnRes);


                    if (viewModelStartGameBtnRes != null) {
                        // read viewModel.startGameBtnRes.get()
                        viewModelStartGameBtnResGet = viewModelStartGameBtnRes.get();
                    }
            }
            if ((dirtyFlags & 0x180000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchChat
                        viewModelSwitchChat = viewModel.switchChat;
                    }
                    updateRegistration(7, viewModelSwitchChat);


                    if (viewModelSwitchChat != null) {
                        // read viewModel.switchChat.get()
                        viewModelSwitchChatGet = viewModelSwitchChat.get();
                    }
            }
            if ((dirtyFlags & 0x180000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.challengeKingUsing
                        viewModelChallengeKingUsing = viewModel.challengeKingUsing;
                    }
                    updateRegistration(8, viewModelChallengeKingUsing);


                    if (viewModelChallengeKingUsing != null) {
                        // read viewModel.challengeKingUsing.get()
                        viewModelChallengeKingUsingGet = viewModelChallengeKingUsing.get();
                    }
            }
            if ((dirtyFlags & 0x180000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoLoadTips
                        viewModelVideoLoadTips = viewModel.videoLoadTips;
                    }
                    updateRegistration(9, viewModelVideoLoadTips);


                    if (viewModelVideoLoadTips != null) {
                        // read viewModel.videoLoadTips.get()
                        viewModelVideoLoadTipsGet = viewModelVideoLoadTips.get();
                    }
            }
            // fee has the same shape as the other text fields: read the observable, register it as
            // id 10, then take its value as an Object for a later CharSequence cast.
            if ((dirtyFlags & 0x180000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fee
                        viewModelFee = viewModel.fee;
                    }
                    updateRegistration(10, viewModelFee);


                    if (viewModelFee != null) {
                        // read viewModel.fee.get()
                        viewModelFeeGet = viewModelFee.get();
                    }
            }
            if ((dirtyFlags & 0x180000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMsg
                        viewModelHasMsg = viewModel.hasMsg;
                    }
                    updateRegistration(11, viewModelHasMsg);


                    // hasMsgGet stays false when the view model or field is null, so the message
                    // indicator becomes GONE in that case.
                    if (viewModelHasMsg != null) {
                        // read viewModel.hasMsg.get()
                        viewModelHasMsgGet = viewModelHasMsg.get();
                    }
                if((dirtyFlags & 0x180000800L) != 0) {
                    if(viewModelHasMsgGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewModel.hasMsg.get() ? View.VISIBLE : View.GONE
                    viewModelHasMsgJavaLangObjectViewVISIBLEViewGONE = ((viewModelHasMsgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x180001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welfareCountDowns
                        viewModelWelfareCountDowns = viewModel.welfareCountDowns;
                    }
                    updateRegistration(12, viewModelWelfareCountDowns);


                    if (viewModelWelfareCountDowns != null) {
                        // read viewModel.welfareCountDowns.get()
                        viewModelWelfareCountDownsGet = viewModelWelfareCountDowns.get();
                    }
            }
            if ((dirtyFlags & 0x180002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownVisibility
                        viewModelCountdownVisibility = viewModel.countdownVisibility;
                    }
                    updateRegistration(13, viewModelCountdownVisibility);


                    if (viewModelCountdownVisibility != null) {
                        // read viewModel.countdownVisibility.get()
                        viewModelCountdownVisibilityGet = viewModelCountdownVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x180004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doubleRewardUsing
                        viewModelDoubleRewardUsing = viewModel.doubleRewardUsing;
                    }
                    updateRegistration(14, viewModelDoubleRewardUsing);


                    if (viewModelDoubleRewardUsing != null) {
                        // read viewModel.doubleRewardUsing.get()
                        viewModelDoubleRewardUsingGet = viewModelDoubleRewardUsing.get();
                    }
            }
            if ((dirtyFlags & 0x180008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnMainVisibility
                        viewModelBtnMainVisibility = viewModel.btnMainVisibility;
                    }
                    updateRegistration(15, viewModelBtnMainVisibility);


                    if (viewModelBtnMainVisibility != null) {
                        // read viewModel.btnMainVisibility.get()
                        viewModelBtnMainVisibilityGet = viewModelBtnMainVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x180010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraMainBtnContent
                        viewModelExtraMainBtnContent = viewModel.extraMainBtnContent;
                    }
                    updateRegistration(16, viewModelExtraMainBtnContent);


                    if (viewModelExtraMainBtnContent != null) {
                        // read viewModel.extraMainBtnContent.get()
                        viewModelExtraMainBtnContentGet = viewModelExtraMainBtnContent.get();
                    }
            }
            if ((dirtyFlags & 0x180020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smartQueueVisibility
                        viewModelSmartQueueVisibility = viewModel.smartQueueVisibility;
                    }
                    updateRegistration(17, viewModelSmartQueueVisibility);


                    if (viewModelSmartQueueVisibility != null) {
                        // read viewModel.smartQueueVisibility.get()
                        viewModelSmartQueueVisibilityGet = viewModelSmartQueueVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x180040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownText
                        viewModelCountdownText = viewModel.countdownText;
                    }
                    updateRegistration(18, viewModelCountdownText);


                    if (viewModelCountdownText != null) {
                        // read viewModel.countdownText.get()
                        viewModelCountdownTextGet = viewModelCountdownText.get();
                    }
            }
            // The value is an image resource id passed straight to btnChatSwitchImg. With no view
            // model the default 0 is passed.
            if ((dirtyFlags & 0x180080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatSwitchImgRes
                        viewModelChatSwitchImgRes = viewModel.chatSwitchImgRes;
                    }
                    updateRegistration(19, viewModelChatSwitchImgRes);


                    if (viewModelChatSwitchImgRes != null) {
                        // read viewModel.chatSwitchImgRes.get()
                        viewModelChatSwitchImgResGet = viewModelChatSwitchImgRes.get();
                    }
            }
            if ((dirtyFlags & 0x180100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queueCountdownTipsVisibility
                        viewModelQueueCountdownTipsVisibility = viewModel.queueCountdownTipsVisibility;
                    }
                    updateRegistration(20, viewModelQueueCountdownTipsVisibility);


                    if (viewModelQueueCountdownTipsVisibility != null) {
                        // read viewModel.queueCountdownTipsVisibility.get()
                        viewModelQueueCountdownTipsVisibilityGet = viewModelQueueCountdownTipsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x180200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queueCount
                        viewModelQueueCount = viewModel.queueCount;
                    }
                    updateRegistration(21, viewModelQueueCount);


                    if (viewModelQueueCount != null) {
                        // read viewModel.queueCount.get()
                        viewModelQueueCountGet = viewModelQueueCount.get();
                    }
            }
            if ((dirtyFlags & 0x180400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatListVisibility
                        viewModelChatListVisibility = viewModel.chatListVisibility;
                    }
                    updateRegistration(22, viewModelChatListVisibility);


                    if (viewModelChatListVisibility != null) {
                        // read viewModel.chatListVisibility.get()
                        viewModelChatListVisibilityGet = viewModelChatListVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x180800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quickFireStyleMainImgRes
                        viewModelQuickFireStyleMainImgRes = viewModel.quickFireStyleMainImgRes;
                    }
                    updateRegistration(23, viewModelQuickFireStyleMainImgRes);


                    if (viewModelQuickFireStyleMainImgRes != null) {
                        // read viewModel.quickFireStyleMainImgRes.get()
                        viewModelQuickFireStyleMainImgResGet = viewModelQuickFireStyleMainImgRes.get();
                    }
            }
            // coin's value is read as an Object and cast to CharSequence when applied, so the
            // field must hold a CharSequence or null, or the cast throws.
            if ((dirtyFlags & 0x181000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coin
                        viewModelCoin = viewModel.coin;
                    }
                    updateRegistration(24, viewModelCoin);


                    if (viewModelCoin != null) {
                        // read viewModel.coin.get()
                        viewModelCoinGet = viewModelCoin.get();
                    }
            }
            if ((dirtyFlags & 0x182000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoFireSetImgRes
                        viewModelAutoFireSetImgRes = viewModel.autoFireSetImgRes;
                    }
                    updateRegistration(25, viewModelAutoFireSetImgRes);


                    if (viewModelAutoFireSetImgRes != null) {
                        // read viewModel.autoFireSetImgRes.get()
                        viewModelAutoFireSetImgResGet = viewModelAutoFireSetImgRes.get();
                    }
            }
            // One read serves two views: guestPanelVisibility is applied below to both guestPanel
            // and rlGoHotRoom.
            if ((dirtyFlags & 0x184000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guestPanelVisibility
                        viewModelGuestPanelVisibility = viewModel.guestPanelVisibility;
                    }
                    updateRegistration(26, viewModelGuestPanelVisibility);


                    if (viewModelGuestPanelVisibility != null) {
                        // read viewModel.guestPanelVisibility.get()
                        viewModelGuestPanelVisibilityGet = viewModelGuestPanelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x188000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fireBtnPressed
                        viewModelFireBtnPressed = viewModel.fireBtnPressed;
                    }
                    updateRegistration(27, viewModelFireBtnPressed);


                    if (viewModelFireBtnPressed != null) {
                        // read viewModel.fireBtnPressed.get()
                        viewModelFireBtnPressedGet = viewModelFireBtnPressed.get();
                    }
            }
            if ((dirtyFlags & 0x190000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userDataGroupVisibility
                        viewModelUserDataGroupVisibility = viewModel.userDataGroupVisibility;
                    }
                    updateRegistration(28, viewModelUserDataGroupVisibility);


                    if (viewModelUserDataGroupVisibility != null) {
                        // read viewModel.userDataGroupVisibility.get()
                        viewModelUserDataGroupVisibilityGet = viewModelUserDataGroupVisibility.get();
                    }
            }
            // videoLoadVisible, bit 0x20000000, controls only the slot-2 view's visibility. That
            // view's text comes from videoLoadTips on bit 0x200.
            if ((dirtyFlags & 0x1a0000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoLoadVisible
                        viewModelVideoLoadVisible = viewModel.videoLoadVisible;
                    }
                    updateRegistration(29, viewModelVideoLoadVisible);


                    if (viewModelVideoLoadVisible != null) {
                        // read viewModel.videoLoadVisible.get()
                        viewModelVideoLoadVisibleGet = viewModelVideoLoadVisible.get();
                    }
            }
            // This is the last read block. After it, each local holds either a fresh value or its
            // default, and nothing below reads the view model again.
            if ((dirtyFlags & 0x1c0000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quickFireStyleImgRes
                        viewModelQuickFireStyleImgRes = viewModel.quickFireStyleImgRes;
                    }
                    updateRegistration(30, viewModelQuickFireStyleImgRes);


                    if (viewModelQuickFireStyleImgRes != null) {
                        // read viewModel.quickFireStyleImgRes.get()
                        viewModelQuickFireStyleImgResGet = viewModelQuickFireStyleImgRes.get();
                    }
            }
        }
        // Click and touch handlers are rebound only with a new view model or a full rebind, which
        // is also when the command locals are read. Under any other mask those locals are null and
        // this block is skipped, so existing handlers are not replaced with null.
        if ((dirtyFlags & 0x180000000L) != 0) {

            // The third argument is true for some views and false for others and is passed
            // straight to ViewAdapter.onMultipleClick. Every click view shares the one
            // onClickCommand, so per-view handling has to come from the command or ViewAdapter,
            // not from this binding.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btAutoPlay, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btAutofireSet, viewModelOnClickCommand, true);
            // The powerful-fire button is bound to onTouchCommand through onMultipleTouch instead
            // of a click handler, so it receives touch events rather than clicks.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.btBuyugamePowerfulFire, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btBuyugamePowerfulSet, viewModelOnClickCommand, true);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btGetPointsTag, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btMissionTag, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btPushCoin, viewModelOnClickCommand, true);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btRankTag, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btVipChat, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnChatSwitch, viewModelOnClickCommand, true);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnImprove, viewModelOnClickCommand, true);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnSmartqueueMain, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnStartGame, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.gameAutoPlayTips, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imDoublePrizeInfoTag, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imKeyBoardTag, viewModelOnClickCommand, true);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlDoublePrizeExpanseTag, viewModelOnClickCommand, true);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlGoHotRoom, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlQueueCountdownTips, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlShowNobleTag, viewModelOnClickCommand, true);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.streamReplaced, viewModelOnClickCommand, true);
        }
        // Image resources arrive as int ids from ObservableInt fields. Each image view has its own
        // guard, so changing one resource id redraws only that view.
        if ((dirtyFlags & 0x182000000L) != 0) {

            this.btAutofireSet.setImageResource(viewModelAutoFireSetImgResGet);
        }
        if ((dirtyFlags & 0x180800000L) != 0) {

            this.btBuyugamePowerfulFire.setImageResource(viewModelQuickFireStyleMainImgResGet);
        }
        // Bit 0x8000000 covers only fireBtnPressed, so the button's press state can change without
        // re-setting its image from quickFireStyleMainImgRes.
        if ((dirtyFlags & 0x188000000L) != 0) {

            // Pressed and selected are both set from the same boolean, so the two states always
            // change together.
            this.btBuyugamePowerfulFire.setPressed(viewModelFireBtnPressedGet);
            this.btBuyugamePowerfulFire.setSelected(viewModelFireBtnPressedGet);
        }
        if ((dirtyFlags & 0x1c0000000L) != 0) {

            this.btBuyugamePowerfulSet.setImageResource(viewModelQuickFireStyleImgResGet);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {

            this.btnChatSwitch.setVisibility(viewModelChatVisibleGet);
        }
        if ((dirtyFlags & 0x180080000L) != 0) {

            this.btnChatSwitchImg.setImageResource(viewModelChatSwitchImgResGet);
        }
        // The visibility int is passed through unchanged, so the view model must supply
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x180008000L) != 0) {

            this.btnGroup.setVisibility(viewModelBtnMainVisibilityGet);
        }
        if ((dirtyFlags & 0x180020000L) != 0) {

            this.btnSmartGroup.setVisibility(viewModelSmartQueueVisibilityGet);
        }
        if ((dirtyFlags & 0x180000040L) != 0) {

            this.btnStartGame.setImageResource(viewModelStartGameBtnResGet);
        }
        if ((dirtyFlags & 0x181000000L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text has the same content
            // as the view's current text. That stops coin's write-back from starting another
            // text-change round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coin, (java.lang.CharSequence) viewModelCoinGet);
        }
        // Watchers are attached only under the full-rebind bit, that is, once after construction
        // and after each invalidateAll. A new view model does not re-attach them, which works
        // because each listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x100000000L) != 0) {

            // The null before, on and after callbacks leave only the inverse listener.
            // setTextWatcher removes the watcher it added on an earlier call, so repeated full
            // rebinds do not stack duplicates.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, coinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countDownText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countDownTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userTotal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userTotalandroidTextAttrChanged);
        }
        // With no view model the default 0 makes controlPanel visible.
        if ((dirtyFlags & 0x180000004L) != 0) {

            this.controlPanel.setVisibility(viewModelGamePanelVisibilityGet);
        }
        if ((dirtyFlags & 0x180040000L) != 0) {

            // countdownText is declared as String, so unlike the other text fields it needs no
            // CharSequence cast here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownText, viewModelCountdownTextGet);
        }
        if ((dirtyFlags & 0x180002000L) != 0) {

            // This guard, 0x180002000, differs from the text guard just above, so countDownText's
            // text and visibility update on separate bits.
            this.countDownText.setVisibility(viewModelCountdownVisibilityGet);
        }
        if ((dirtyFlags & 0x180000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fee, (java.lang.CharSequence) viewModelFeeGet);
        }
        // One field drives two views, so after each pass guestPanel and rlGoHotRoom share the same
        // visibility.
        if ((dirtyFlags & 0x184000000L) != 0) {

            this.guestPanel.setVisibility(viewModelGuestPanelVisibilityGet);
            this.rlGoHotRoom.setVisibility(viewModelGuestPanelVisibilityGet);
        }
        // Uses the VISIBLE or GONE value computed in the read phase rather than a visibility field
        // taken from the view model.
        if ((dirtyFlags & 0x180000800L) != 0) {

            this.imChatHasMsg.setVisibility(viewModelHasMsgJavaLangObjectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180000100L) != 0) {

            this.llChallengekingTips.setVisibility(viewModelChallengeKingUsingGet);
        }
        // userDataGroupVisibility controls four views at once. Its guard 0x190000000 is bit 28
        // plus the two high bits.
        if ((dirtyFlags & 0x190000000L) != 0) {

            this.llPropsTips.setVisibility(viewModelUserDataGroupVisibilityGet);
            this.llUserList.setVisibility(viewModelUserDataGroupVisibilityGet);
            this.mboundView3.setVisibility(viewModelUserDataGroupVisibilityGet);
            this.scrollAvatar.setVisibility(viewModelUserDataGroupVisibilityGet);
        }
        if ((dirtyFlags & 0x180000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) viewModelVideoLoadTipsGet);
        }
        // The slot-2 text view gets its text and its visibility from two fields on bits 0x200 and
        // 0x20000000, so each can change alone.
        if ((dirtyFlags & 0x1a0000000L) != 0) {

            this.mboundView2.setVisibility(viewModelVideoLoadVisibleGet);
        }
        // switchChat feeds a text view that has no write-back listener, unlike the five text views
        // given watchers in the full-rebind block.
        if ((dirtyFlags & 0x180000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, (java.lang.CharSequence) viewModelSwitchChatGet);
        }
        if ((dirtyFlags & 0x180200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queueCount, (java.lang.CharSequence) viewModelQueueCountGet);
        }
        if ((dirtyFlags & 0x180400000L) != 0) {

            this.rlChat2.setVisibility(viewModelChatListVisibilityGet);
        }
        if ((dirtyFlags & 0x180004000L) != 0) {

            this.rlDoubleRewardTips.setVisibility(viewModelDoubleRewardUsingGet);
        }
        // rlQueueCountdownTips also carries a click handler from the command block. Hiding it here
        // through queueCountdownTipsVisibility leaves that handler in place.
        if ((dirtyFlags & 0x180100000L) != 0) {

            this.rlQueueCountdownTips.setVisibility(viewModelQueueCountdownTipsVisibilityGet);
        }
        if ((dirtyFlags & 0x180000010L) != 0) {

            this.rlWelfareTips.setVisibility(viewModelWelfareRewardUsingGet);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengekingCountDownTips, (java.lang.CharSequence) viewModelChallengeKingCountDownsGet);
        }
        // tvQueueTimeLeft shows watchTimeLeftTips, id 0 and bit 0x1. The view and field names
        // differ, so trace a change by its bit rather than by name.
        if ((dirtyFlags & 0x180000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQueueTimeLeft, (java.lang.CharSequence) viewModelWatchTimeLeftTipsGet);
        }
        // tvSmartqueueTips shows extraMainBtnContent, id 16 and bit 0x10000. Its visibility is not
        // bound here.
        if ((dirtyFlags & 0x180010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartqueueTips, (java.lang.CharSequence) viewModelExtraMainBtnContentGet);
        }
        if ((dirtyFlags & 0x180001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfareTimeTips, (java.lang.CharSequence) viewModelWelfareCountDownsGet);
        }
        // This is the last refresh. userTotal receives roomUserAmountText on bit 0x2, the same
        // field its inverse listener writes, so text typed there comes back with the same content
        // and setText skips it.
        if ((dirtyFlags & 0x180000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTotal, (java.lang.CharSequence) viewModelRoomUserAmountTextGet);
        }
    }
}
