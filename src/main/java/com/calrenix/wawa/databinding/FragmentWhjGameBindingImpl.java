/*
 * Binds a WHJGameFragmentViewModel to the views of a game-room layout through the AndroidX
 * data-binding runtime. Visibilities, images, texts and click or touch commands flow one way, and
 * five text views also write edits back. The constructor maps the inflated views and then calls
 * invalidateAll to schedule the first pass. Each change becomes a bit in the shared mDirtyFlags
 * long: onFieldChange sets bits 0 to 29 for the thirty observable fields, setViewModel sets bit 30
 * and invalidateAll sets bit 31. executeBindings takes and clears those bits under the object
 * lock, re-reads only the fields whose masks match, and pushes the values into the views.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.custom.MyImageView;
import com.calrenix.wawa.custom.buyu.BuyuMenuPanel;
import com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel;
import com.calrenix.wawa.gameroom.viewmodel.WHJGameFragmentViewModel;
import com.calrenix.wawa.mvvm.binding.command.ResponseCommand;
import com.calrenix.wawa.mvvm.binding.view.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Keeps the bound model in mViewModel, a field of the parent binding, and tracks pending work only
 * through mDirtyFlags. No view is touched when a change is reported. Callbacks only record bits
 * and ask for a rebind, and all view writes happen later in executeBindings. Many changes reported
 * before that pass therefore collapse into a single update of the affected views.
 */
public class FragmentWhjGameBindingImpl extends FragmentWhjGameBinding {

    /**
     * Passed to mapBindings as null, so this class binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id in the layout. Slots
     * 44 to 66 are filled this way. Slots 0 to 43 are located by mapBindings through the tags it
     * reads from the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way half for the coin text view: when its text changes, the text is copied into
     * viewModel.coin. The model is read from mViewModel at each change instead of being captured.
     * After setViewModel, the listener therefore writes into the new model without being attached
     * again. Nothing is written when the model or its coin field is null.
     */
    private InverseBindingListener coinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            // getTextString turns the view's current text into a String, which is the value stored
            // in the observable.
            String textString = TextViewBindingAdapter.getTextString(coin);
            GameRoomFragmentViewModel viewModel = mViewModel;

            if (viewModel != null) {


                ObservableField coin = viewModel.coin;

                if (coin != null) {


                    coin.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back for countDownText, going into countdownText. This is the only one of the
     * five whose field is declared as ObservableField<String>, which is also why executeBindings
     * reads it without a cast.
     */
    private InverseBindingListener countDownTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(countDownText);
            BuyuGameFragmentViewModel viewModel = mViewModel;

            if (viewModel != null) {


                ObservableField<String> countdownText = viewModel.countdownText;

                if (countdownText != null) {


                    countdownText.set(textString);
                }
            }
        }
    };
    /**
     * Write-back from the fee text view into viewModel.fee. It is attached together with the other
     * four watchers in executeBindings, only when bit 31 is set.
     */
    private InverseBindingListener feeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(fee);
            GameRoomFragmentViewModel viewModel = mViewModel;

            if (viewModel != null) {


                ObservableField fee = viewModel.fee;

                if (fee != null) {


                    fee.set(textString);
                }
            }
        }
    };
    /**
     * Write-back from the text view in slot 2 into videoLoadTips. The same view's text is filled
     * from videoLoadTips, and its visibility is driven separately by videoLoadVisible.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(mboundView2);
            GameRoomFragmentViewModel viewModel = mViewModel;

            if (viewModel != null) {


                ObservableField videoLoadTips = viewModel.videoLoadTips;

                if (videoLoadTips != null) {


                    videoLoadTips.set(textString);
                }
            }
        }
    };
    /**
     * Write-back from userTotal into roomUserAmountText, the field that executeBindings reads to
     * fill this same view. A value pushed from the model and an edit in the view therefore both
     * end up in one observable.
     */
    private InverseBindingListener userTotalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(userTotal);
            GameRoomFragmentViewModel viewModel = mViewModel;

            if (viewModel != null) {


                ObservableField roomUserAmountText = viewModel.roomUserAmountText;

                if (roomUserAmountText != null) {


                    roomUserAmountText.set(textString);
                }
            }
        }
    };
    /**
     * Pending-work bitmask shared by the change callbacks and executeBindings, always read and
     * written under the object lock. Bit i (i from 0 to 29) marks the observable registered at
     * local field id i. Bit 30 (0x40000000) marks a new view model, and bit 31 (0x80000000) marks
     * a full refresh. Starting at -1L sets every bit, so hasPendingBindings already reports work
     * before the constructor's invalidateAll narrows the mask to bit 31.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root layout from slot 0. No bound value reaches it, but its tag is reset in the constructor
     * like the others.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Text view in slot 2. Its text follows videoLoadTips and writes back to it, and its
     * visibility follows videoLoadVisible.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Text view in slot 28, whose text follows switchChat. It is not passed to the parent
     * constructor, so this class holds it.
     */
    @NonNull
    private final TextView mboundView28;
    /**
     * Layout in slot 3, shown or hidden by userDataGroupVisibility together with llPropsTips,
     * llUserList and scrollAvatar.
     */
    @NonNull
    private final RelativeLayout mboundView3;

    static {
        sIncludes = null;


        // Filled once when the class loads. Each value is the slot the constructor later casts out
        // of bindings. For example, R.id.chat_list lands in slot 53, which becomes the
        // RecyclerView passed to the parent.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.tv_double_prize_coins, 44);

        sViewsWithIds.put(R.id.user_list, 45);

        sViewsWithIds.put(R.id.ll_avatars, 46);
        sViewsWithIds.put(R.id.ll_control_top, 47);
        sViewsWithIds.put(R.id.control_panel_container, 48);

        sViewsWithIds.put(R.id.im_effect, 49);
        sViewsWithIds.put(R.id.view_line_center, 50);

        sViewsWithIds.put(R.id.rl_prize_danmu_container, 51);
        sViewsWithIds.put(R.id.rl_danmucontainer, 52);

        // Slots 53 and 54 go to the chat list and the noble container, both passed to the parent
        // as typed views without any bound value.
        sViewsWithIds.put(R.id.chat_list, 53);
        sViewsWithIds.put(R.id.rl_noble_container, 54);

        sViewsWithIds.put(R.id.flNobleFmContainer, 55);

        sViewsWithIds.put(R.id.im_welfare_tag, 56);

        sViewsWithIds.put(R.id.tv_welfare_title_tips, 57);
        sViewsWithIds.put(R.id.im_double_tag, 58);

        sViewsWithIds.put(R.id.tv_double_reward_time_tips, 59);
        sViewsWithIds.put(R.id.im_double_prize_expanse_tag, 60);

        sViewsWithIds.put(R.id.ll_double_prize_detail_info, 61);

        sViewsWithIds.put(R.id.lv_double_prize, 62);
        sViewsWithIds.put(R.id.tv_no_data, 63);
        sViewsWithIds.put(R.id.tv_total_double_prize_tips, 64);
        // menu_panel goes to slot 65, which the constructor casts to BuyuMenuPanel. If the layout
        // gave this id a different view type, that cast would fail when the binding is created.
        sViewsWithIds.put(R.id.menu_panel, 65);

        // tv_queue_tips takes slot 66, the highest index. This is why mapBindings is asked for 67
        // slots.
        sViewsWithIds.put(R.id.tv_queue_tips, 66);
    }

    /**
     * mapBindings walks the view tree under root and returns an array of 67 entries, one for each
     * slot from 0 to 66. The private constructor then casts those entries into typed views.
     */
    public FragmentWhjGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 30 to the parent as the number of local observable slots, matching field ids 0 to 29
     * in onFieldChange and updateRegistration. The views follow, in the parent's parameter order.
     * Slots 0, 2, 3 and 28 are left out and kept in this class. After the fields are set, the
     * constructor resets tags, attaches the binding to root and schedules the first full pass.
     */
    private FragmentWhjGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 30
                , (Button) bindings[16]
                , (Button) bindings[15]
                , (Button) bindings[14]
                , (Button) bindings[13]
                , (RelativeLayout) bindings[26]
                , (ImageView) bindings[29]
                , (ImageView) bindings[21]
                , (RelativeLayout) bindings[10]
                , (ImageView) bindings[20]
                , (ImageView) bindings[19]
                , (RelativeLayout) bindings[23]
                , (ImageView) bindings[24]
                , (ImageView) bindings[18]
                , (MyImageView) bindings[11]
                , (RecyclerView) bindings[53]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[17]
                , (LinearLayout) bindings[48]
                , (TextView) bindings[22]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[55]
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[27]
                , (ImageView) bindings[60]
                , (ImageView) bindings[39]
                , (ImageView) bindings[58]
                , (ImageView) bindings[49]
                , (ImageView) bindings[31]
                , (ImageView) bindings[56]
                , (LinearLayout) bindings[46]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[47]
                , (LinearLayout) bindings[61]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[62]
                , (BuyuMenuPanel) bindings[65]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[52]
                , (RelativeLayout) bindings[40]
                , (RelativeLayout) bindings[38]
                , (RelativeLayout) bindings[41]
                , (RelativeLayout) bindings[54]
                , (RelativeLayout) bindings[51]
                , (LinearLayout) bindings[42]
                , (RelativeLayout) bindings[32]
                , (LinearLayout) bindings[36]
                , (HorizontalScrollView) bindings[8]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[35]
                , (TextView) bindings[44]
                , (TextView) bindings[59]
                , (TextView) bindings[63]
                , (TextView) bindings[43]
                , (TextView) bindings[66]
                , (TextView) bindings[25]
                , (TextView) bindings[64]
                , (TextView) bindings[37]
                , (TextView) bindings[57]
                , (RecyclerView) bindings[45]
                , (TextView) bindings[7]
                , (View) bindings[50]
        );
        // Resets each bound view's tag to null now that the view is held in a field and the tag is
        // no longer needed to find it.
        this.btGetPointsTag.setTag(null);
        this.btMissionTag.setTag(null);
        this.btRankTag.setTag(null);
        this.btVipChat.setTag(null);
        this.btnChatSwitch.setTag(null);
        this.btnChatSwitchImg.setTag(null);
        this.btnFire.setTag(null);
        this.btnGroup.setTag(null);
        this.btnImprove.setTag(null);
        this.btnNsk.setTag(null);
        this.btnSmartGroup.setTag(null);
        this.btnSmartqueueMain.setTag(null);
        this.btnSsk.setTag(null);
        this.btnStartGame.setTag(null);
        this.coin.setTag(null);
        this.controlPanel.setTag(null);
        this.countDownText.setTag(null);
        this.fee.setTag(null);
        this.guestPanel.setTag(null);
        this.imChatHasMsg.setTag(null);
        this.imDoublePrizeInfoTag.setTag(null);
        this.imKeyBoardTag.setTag(null);
        this.llChallengekingTips.setTag(null);
        this.llPropsTips.setTag(null);
        this.llUserList.setTag(null);
        // The four views without a parent field are cast here from slots 0, 2, 28 and 3, and they
        // get the same tag reset.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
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
        // Stores this binding on the root view so the runtime can find the binding from that view.
        setRootTag(root);
        // Must come after all field assignments, because the pass it schedules reads every view
        // field. That first pass registers all thirty observables, wires the commands, attaches
        // the five text watchers and fills every view.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 31 alone instead of OR-ing it in. Nothing is lost, because every
     * group mask in executeBindings includes bit 31. The next pass therefore refreshes all views
     * and also re-attaches the text watchers, which only bit 31 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000000L;
        }
        // Called outside the lock. It only asks the runtime to schedule executeBindings, which
        // does the actual work.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including bits that onFieldChange sets after the last
     * pass took its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted. Any other id returns false and leaves the binding unchanged.
     * The value is cast to WHJGameFragmentViewModel, so another object type under id 1 throws
     * ClassCastException. Null passes the cast and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((WHJGameFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before raising bit 30 so that the scheduled pass sees it. Bit 30 is part of
     * every group mask, so the next pass re-reads all thirty observables and moves each slot's
     * registration to the new model's fields. notifyPropertyChanged(1) informs callbacks
     * registered on this binding that variable 1 changed.
     */
    @Override
    public void setViewModel(@Nullable WHJGameFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the runtime when an observable registered at slot localFieldId reports a change.
     * The slot picks the handler, and each handler maps slot i to dirty bit 1L << i. Each case
     * casts to the type registered for that slot in executeBindings; for example, slot 11 is the
     * ObservableBoolean hasMsg. Returning true makes the runtime request a rebind, while an
     * unknown slot returns false and nothing else happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWatchTimeLeftTips((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelRoomUserAmountText((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelGamePanelVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelChallengeKingCountDowns((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelWelfareRewardUsing((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelChatVisible((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelStartGameBtnRes((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelSwitchChat((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelChallengeKingUsing((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelVideoLoadTips((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelFee((ObservableField) object, fieldId);
            case 11:
                return onChangeViewModelHasMsg((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeViewModelWelfareCountDowns((ObservableField) object, fieldId);
            case 13:
                return onChangeViewModelCountdownVisibility((ObservableInt) object, fieldId);
            case 14:
                return onChangeViewModelDoubleRewardUsing((ObservableInt) object, fieldId);
            case 15:
                return onChangeViewModelBtnMainVisibility((ObservableInt) object, fieldId);
            case 16:
                return onChangeViewModelNskBtnRes((ObservableInt) object, fieldId);
            case 17:
                return onChangeViewModelExtraMainBtnContent((ObservableField) object, fieldId);
            case 18:
                return onChangeViewModelSmartQueueVisibility((ObservableInt) object, fieldId);
            case 19:
                return onChangeViewModelCountdownText((ObservableField) object, fieldId);
            case 20:
                return onChangeViewModelChatSwitchImgRes((ObservableInt) object, fieldId);
            case 21:
                return onChangeViewModelQueueCountdownTipsVisibility((ObservableInt) object, fieldId);
            case 22:
                return onChangeViewModelQueueCount((ObservableField) object, fieldId);
            case 23:
                return onChangeViewModelChatListVisibility((ObservableInt) object, fieldId);
            case 24:
                return onChangeViewModelCoin((ObservableField) object, fieldId);
            case 25:
                return onChangeViewModelSskBtnRes((ObservableInt) object, fieldId);
            case 26:
                return onChangeViewModelGuestPanelVisibility((ObservableInt) object, fieldId);
            case 27:
                return onChangeViewModelFireBtnPressed((ObservableBoolean) object, fieldId);
            case 28:
                return onChangeViewModelUserDataGroupVisibility((ObservableInt) object, fieldId);
            case 29:
                return onChangeViewModelVideoLoadVisible((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the id that ObservableField.set and ObservableInt.set report for a whole-value
     * change; other ids return false and set no bit. Slot 0 maps to bit 0x1, which feeds only the
     * watchTimeLeftTips read and the tvQueueTimeLeft text.
     */
    private boolean onChangeViewModelWatchTimeLeftTips(ObservableField ViewModelWatchTimeLeftTips,
                                                       int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 maps to bit 0x2, tested through mask 0xc0000002 when userTotal's text is refilled.
     */
    private boolean onChangeViewModelRoomUserAmountText(ObservableField ViewModelRoomUserAmountText,
                                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 maps to 0x4 (1L << 2). executeBindings tests it through 0xc0000004 and then sets
     * controlPanel's visibility.
     */
    private boolean onChangeViewModelGamePanelVisibility(ObservableInt ViewModelGamePanelVisibility,
                                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChallengeKingCountDowns(
            ObservableField ViewModelChallengeKingCountDowns, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 maps to 0x10, which controls only rlWelfareTips' visibility. The welfare countdown
     * text uses its own slot 12.
     */
    private boolean onChangeViewModelWelfareRewardUsing(ObservableInt ViewModelWelfareRewardUsing,
                                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChatVisible(ObservableInt ViewModelChatVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartGameBtnRes(ObservableInt ViewModelStartGameBtnRes,
                                                     int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 maps to 0x80, the bit for the switchChat text shown in the slot-28 text view.
     */
    private boolean onChangeViewModelSwitchChat(ObservableField ViewModelSwitchChat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChallengeKingUsing(ObservableInt ViewModelChallengeKingUsing,
                                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVideoLoadTips(ObservableField ViewModelVideoLoadTips,
                                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFee(ObservableField ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 maps to 0x800. Flipping hasMsg from false to true thus makes imChatHasMsg VISIBLE in
     * the next pass, and flipping it back makes it GONE.
     */
    private boolean onChangeViewModelHasMsg(ObservableBoolean ViewModelHasMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWelfareCountDowns(ObservableField ViewModelWelfareCountDowns,
                                                       int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 maps to 0x2000 for countDownText's visibility. Its text is tracked separately in
     * slot 19, so either can change without re-applying the other.
     */
    private boolean onChangeViewModelCountdownVisibility(ObservableInt ViewModelCountdownVisibility,
                                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDoubleRewardUsing(ObservableInt ViewModelDoubleRewardUsing,
                                                       int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBtnMainVisibility(ObservableInt ViewModelBtnMainVisibility,
                                                       int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNskBtnRes(ObservableInt ViewModelNskBtnRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 maps to 0x20000. Despite the slot's field name, the value read for it fills the
     * tvSmartqueueTips text.
     */
    private boolean onChangeViewModelExtraMainBtnContent(ObservableField ViewModelExtraMainBtnContent,
                                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSmartQueueVisibility(ObservableInt ViewModelSmartQueueVisibility,
                                                          int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 maps to 0x80000 (1L << 19), tested as 0xc0080000 when countDownText's text is
     * refreshed.
     */
    private boolean onChangeViewModelCountdownText(ObservableField<String> ViewModelCountdownText,
                                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChatSwitchImgRes(ObservableInt ViewModelChatSwitchImgRes,
                                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQueueCountdownTipsVisibility(
            ObservableInt ViewModelQueueCountdownTipsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 maps to 0x400000, which refreshes only the queueCount text.
     */
    private boolean onChangeViewModelQueueCount(ObservableField ViewModelQueueCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChatListVisibility(ObservableInt ViewModelChatListVisibility,
                                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: coin.set on the model notifies with field id 0, so the runtime calls
     * onFieldChange(24, ...). This handler ORs in 0x1000000 (1L << 24). The next executeBindings
     * finds that bit under mask 0xc1000000, reads coin again and sets the coin text view.
     */
    private boolean onChangeViewModelCoin(ObservableField ViewModelCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSskBtnRes(ObservableInt ViewModelSskBtnRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26 maps to 0x4000000. In one pass this value drives two views, since guestPanel and
     * rlGoHotRoom share it.
     */
    private boolean onChangeViewModelGuestPanelVisibility(ObservableInt ViewModelGuestPanelVisibility,
                                                          int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27 maps to 0x8000000, which controls only btnFire's pressed state.
     */
    private boolean onChangeViewModelFireBtnPressed(ObservableBoolean ViewModelFireBtnPressed,
                                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 28 maps to 0x10000000. Its mask 0xd0000000 is that bit plus bits 30 and 31, and four
     * views follow the single value read.
     */
    private boolean onChangeViewModelUserDataGroupVisibility(
            ObservableInt ViewModelUserDataGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 29 maps to 0x20000000, the last field bit just below bit 30 used by setViewModel and
     * bit 31 used by invalidateAll. A new observable slot would therefore not fit under these
     * control bits without renumbering them.
     */
    private boolean onChangeViewModelVideoLoadVisible(ObservableInt ViewModelVideoLoadVisible,
                                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * First copies and clears mDirtyFlags under the lock. A change reported during the pass then
     * sets a fresh bit and causes another pass instead of being lost. Each value local starts at a
     * default of null, 0 or false. With no model or a null field, the views therefore receive
     * those defaults: 0 is View.VISIBLE for visibility and resource id 0 for images.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object viewModelWatchTimeLeftTipsGet = null;
        Object viewModelRoomUserAmountTextGet = null;
        int viewModelGamePanelVisibilityGet = 0;
        Object viewModelChallengeKingCountDownsGet = null;
        int viewModelWelfareRewardUsingGet = 0;
        int viewModelChallengeKingUsingGet = 0;
        Object viewModelFeeGet = null;
        Object viewModelSwitchChatGet = null;
        int viewModelStartGameBtnResGet = 0;
        int viewModelChatVisibleGet = 0;
        int viewModelNskBtnResGet = 0;
        Object viewModelVideoLoadTipsGet = null;
        ResponseCommand viewModelOnTouchCommand = null;
        int viewModelBtnMainVisibilityGet = 0;
        int viewModelSmartQueueVisibilityGet = 0;
        Object viewModelExtraMainBtnContentGet = null;
        int viewModelSskBtnResGet = 0;
        boolean viewModelFireBtnPressedGet = false;
        int viewModelGuestPanelVisibilityGet = 0;
        Object viewModelQueueCountGet = null;
        String viewModelCountdownTextGet = null;
        int imChatHasMsgVisibility = 0;
        BindingCommand viewModelOnClickCommand = null;
        Object viewModelWelfareCountDownsGet = null;
        int viewModelQueueCountdownTipsVisibilityGet = 0;
        Object viewModelCoinGet = null;
        int viewModelUserDataGroupVisibilityGet = 0;
        int viewModelChatListVisibilityGet = 0;
        int viewModelDoubleRewardUsingGet = 0;
        int viewModelVideoLoadVisibleGet = 0;
        com.calrenix.wawa.gameroom.viewmodel.WHJGameFragmentViewModel viewModel = mViewModel;
        int viewModelCountdownVisibilityGet = 0;
        int viewModelChatSwitchImgResGet = 0;

        // 0xffffffff covers bits 0 to 31, every bit that callbacks, setViewModel or invalidateAll
        // can set, so the reading phase is skipped when nothing from them is pending.
        if ((dirtyFlags & 0xffffffffL) != 0) {


            // Each group mask is the field's own bit plus 0xc0000000 (bits 30 and 31). Here,
            // 0xc0000001 runs the group when watchTimeLeftTips changed, the model was replaced or
            // everything was invalidated.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                ObservableField viewModelWatchTimeLeftTips = null;
                if (viewModel != null) {
                    // read ViewModel.watchTimeLeftTips
                    viewModelWatchTimeLeftTips = viewModel.watchTimeLeftTips;
                }
                // Ties slot 0 to whatever observable the current model holds, dropping any earlier
                // registration for that slot, so later set calls on it reach onFieldChange. With a
                // null model the observable is null and the slot ends up unregistered.
                updateRegistration(0, viewModelWatchTimeLeftTips);
                if (viewModelWatchTimeLeftTips != null) {
                    viewModelWatchTimeLeftTipsGet = viewModelWatchTimeLeftTips.get();
                }
            }
            if ((dirtyFlags & 0xc0000002L) != 0) {
                ObservableField viewModelRoomUserAmountText = null;
                if (viewModel != null) {
                    // read ViewModel.roomUserAmountText
                    viewModelRoomUserAmountText = viewModel.roomUserAmountText;
                }
                // Same slot update for roomUserAmountText. The value read here is the one
                // userTotal shows, and the one its watcher overwrites on edit.
                updateRegistration(1, viewModelRoomUserAmountText);
                if (viewModelRoomUserAmountText != null) {
                    viewModelRoomUserAmountTextGet = viewModelRoomUserAmountText.get();
                }
            }
            if ((dirtyFlags & 0xc0000004L) != 0) {
                ObservableInt viewModelGamePanelVisibility = null;
                if (viewModel != null) {
                    // read ViewModel.gamePanelVisibility
                    viewModelGamePanelVisibility = viewModel.gamePanelVisibility;
                }
                // Slot 2 is an ObservableInt, so its default read of 0 stands when the model or
                // field is null.
                updateRegistration(2, viewModelGamePanelVisibility);
                if (viewModelGamePanelVisibility != null) {
                    viewModelGamePanelVisibilityGet = viewModelGamePanelVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc0000008L) != 0) {
                ObservableField viewModelChallengeKingCountDowns = null;
                if (viewModel != null) {
                    // read ViewModel.challengeKingCountDowns
                    viewModelChallengeKingCountDowns = viewModel.challengeKingCountDowns;
                }
                updateRegistration(3, viewModelChallengeKingCountDowns);
                if (viewModelChallengeKingCountDowns != null) {
                    viewModelChallengeKingCountDownsGet = viewModelChallengeKingCountDowns.get();
                }
            }
            if ((dirtyFlags & 0xc0000010L) != 0) {
                ObservableInt viewModelWelfareRewardUsing = null;
                if (viewModel != null) {
                    // read ViewModel.welfareRewardUsing
                    viewModelWelfareRewardUsing = viewModel.welfareRewardUsing;
                }
                updateRegistration(4, viewModelWelfareRewardUsing);
                if (viewModelWelfareRewardUsing != null) {
                    viewModelWelfareRewardUsingGet = viewModelWelfareRewardUsing.get();
                }
            }
            // onClickCommand and onTouchCommand are plain fields without a listener slot, so they
            // are read only when bit 30 or 31 is set. Replacing them on a model that is already
            // bound has no effect until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0xc0000000L) != 0 && viewModel != null) {
                // read ViewModel.onClickCommand
                viewModelOnClickCommand = viewModel.onClickCommand;
                // read ViewModel.onTouchCommand
                viewModelOnTouchCommand = viewModel.onTouchCommand;
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {
                ObservableInt viewModelChatVisible = null;
                if (viewModel != null) {
                    // read ViewModel.chatVisible
                    viewModelChatVisible = viewModel.chatVisible;
                }
                updateRegistration(5, viewModelChatVisible);
                if (viewModelChatVisible != null) {
                    viewModelChatVisibleGet = viewModelChatVisible.get();
                }
            }
            if ((dirtyFlags & 0xc0000040L) != 0) {
                ObservableInt viewModelStartGameBtnRes = null;
                if (viewModel != null) {
                    // read ViewModel.startGameBtnRes
                    viewModelStartGameBtnRes = viewModel.startGameBtnRes;
                }
                // startGameBtnRes holds an image resource id, later passed straight to
                // btnStartGame.setImageResource.
                updateRegistration(6, viewModelStartGameBtnRes);
                if (viewModelStartGameBtnRes != null) {
                    viewModelStartGameBtnResGet = viewModelStartGameBtnRes.get();
                }
            }
            if ((dirtyFlags & 0xc0000080L) != 0) {
                ObservableField viewModelSwitchChat = null;
                if (viewModel != null) {
                    // read ViewModel.switchChat
                    viewModelSwitchChat = viewModel.switchChat;
                }
                updateRegistration(7, viewModelSwitchChat);
                if (viewModelSwitchChat != null) {
                    viewModelSwitchChatGet = viewModelSwitchChat.get();
                }
            }
            if ((dirtyFlags & 0xc0000100L) != 0) {
                ObservableInt viewModelChallengeKingUsing = null;
                if (viewModel != null) {
                    // read ViewModel.challengeKingUsing
                    viewModelChallengeKingUsing = viewModel.challengeKingUsing;
                }
                updateRegistration(8, viewModelChallengeKingUsing);
                if (viewModelChallengeKingUsing != null) {
                    viewModelChallengeKingUsingGet = viewModelChallengeKingUsing.get();
                }
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {
                ObservableField viewModelVideoLoadTips = null;
                if (viewModel != null) {
                    // read ViewModel.videoLoadTips
                    viewModelVideoLoadTips = viewModel.videoLoadTips;
                }
                // Slot 9 re-registration for videoLoadTips. The slot-2 text view both shows this
                // value and writes back into it.
                updateRegistration(9, viewModelVideoLoadTips);
                if (viewModelVideoLoadTips != null) {
                    viewModelVideoLoadTipsGet = viewModelVideoLoadTips.get();
                }
            }
            if ((dirtyFlags & 0xc0000400L) != 0) {
                ObservableField viewModelFee = null;
                if (viewModel != null) {
                    // read ViewModel.fee
                    viewModelFee = viewModel.fee;
                }
                updateRegistration(10, viewModelFee);
                if (viewModelFee != null) {
                    viewModelFeeGet = viewModelFee.get();
                }
            }
            if ((dirtyFlags & 0xc0000800L) != 0) {
                ObservableBoolean viewModelHasMsg = null;
                if (viewModel != null) {
                    // read ViewModel.hasMsg
                    viewModelHasMsg = viewModel.hasMsg;
                }
                updateRegistration(11, viewModelHasMsg);
                // The boolean defaults to false when the model or field is null. The badge
                // visibility computed below is therefore GONE unless hasMsg is present and true.
                boolean viewModelHasMsgGet = false;
                if (viewModelHasMsg != null) {
                    viewModelHasMsgGet = viewModelHasMsg.get();
                }
                if (viewModelHasMsgGet) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }


                // read ViewModel.hasMsg ? View.VISIBLE : View.GONE
                imChatHasMsgVisibility = viewModelHasMsgGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0001000L) != 0) {
                ObservableField viewModelWelfareCountDowns = null;
                if (viewModel != null) {
                    // read ViewModel.welfareCountDowns
                    viewModelWelfareCountDowns = viewModel.welfareCountDowns;
                }
                updateRegistration(12, viewModelWelfareCountDowns);
                if (viewModelWelfareCountDowns != null) {
                    viewModelWelfareCountDownsGet = viewModelWelfareCountDowns.get();
                }
            }
            if ((dirtyFlags & 0xc0002000L) != 0) {
                ObservableInt viewModelCountdownVisibility = null;
                if (viewModel != null) {
                    // read ViewModel.countdownVisibility
                    viewModelCountdownVisibility = viewModel.countdownVisibility;
                }
                updateRegistration(13, viewModelCountdownVisibility);
                if (viewModelCountdownVisibility != null) {
                    viewModelCountdownVisibilityGet = viewModelCountdownVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                ObservableInt viewModelDoubleRewardUsing = null;
                if (viewModel != null) {
                    // read ViewModel.doubleRewardUsing
                    viewModelDoubleRewardUsing = viewModel.doubleRewardUsing;
                }
                updateRegistration(14, viewModelDoubleRewardUsing);
                if (viewModelDoubleRewardUsing != null) {
                    viewModelDoubleRewardUsingGet = viewModelDoubleRewardUsing.get();
                }
            }
            if ((dirtyFlags & 0xc0008000L) != 0) {
                ObservableInt viewModelBtnMainVisibility = null;
                if (viewModel != null) {
                    // read ViewModel.btnMainVisibility
                    viewModelBtnMainVisibility = viewModel.btnMainVisibility;
                }
                updateRegistration(15, viewModelBtnMainVisibility);
                if (viewModelBtnMainVisibility != null) {
                    viewModelBtnMainVisibilityGet = viewModelBtnMainVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {
                ObservableInt viewModelNskBtnRes = null;
                if (viewModel != null) {
                    // read ViewModel.nskBtnRes
                    viewModelNskBtnRes = viewModel.nskBtnRes;
                }
                updateRegistration(16, viewModelNskBtnRes);
                if (viewModelNskBtnRes != null) {
                    viewModelNskBtnResGet = viewModelNskBtnRes.get();
                }
            }
            if ((dirtyFlags & 0xc0020000L) != 0) {
                ObservableField viewModelExtraMainBtnContent = null;
                if (viewModel != null) {
                    // read ViewModel.extraMainBtnContent
                    viewModelExtraMainBtnContent = viewModel.extraMainBtnContent;
                }
                updateRegistration(17, viewModelExtraMainBtnContent);
                if (viewModelExtraMainBtnContent != null) {
                    viewModelExtraMainBtnContentGet = viewModelExtraMainBtnContent.get();
                }
            }
            if ((dirtyFlags & 0xc0040000L) != 0) {
                ObservableInt viewModelSmartQueueVisibility = null;
                if (viewModel != null) {
                    // read ViewModel.smartQueueVisibility
                    viewModelSmartQueueVisibility = viewModel.smartQueueVisibility;
                }
                updateRegistration(18, viewModelSmartQueueVisibility);
                if (viewModelSmartQueueVisibility != null) {
                    viewModelSmartQueueVisibilityGet = viewModelSmartQueueVisibility.get();
                }
            }
            // countdownText is the one text field declared as ObservableField<String>, so its
            // value is stored in a String local and later needs no cast.
            if ((dirtyFlags & 0xc0080000L) != 0) {
                ObservableField<String> viewModelCountdownText = null;
                if (viewModel != null) {
                    // read ViewModel.countdownText
                    viewModelCountdownText = viewModel.countdownText;
                }
                updateRegistration(19, viewModelCountdownText);
                if (viewModelCountdownText != null) {
                    viewModelCountdownTextGet = viewModelCountdownText.get();
                }
            }
            if ((dirtyFlags & 0xc0100000L) != 0) {
                ObservableInt viewModelChatSwitchImgRes = null;
                if (viewModel != null) {
                    // read ViewModel.chatSwitchImgRes
                    viewModelChatSwitchImgRes = viewModel.chatSwitchImgRes;
                }
                // chatSwitchImgRes is another image resource id, applied to btnChatSwitchImg while
                // btnChatSwitch's visibility comes from chatVisible.
                updateRegistration(20, viewModelChatSwitchImgRes);
                if (viewModelChatSwitchImgRes != null) {
                    viewModelChatSwitchImgResGet = viewModelChatSwitchImgRes.get();
                }
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {
                ObservableInt viewModelQueueCountdownTipsVisibility = null;
                if (viewModel != null) {
                    // read ViewModel.queueCountdownTipsVisibility
                    viewModelQueueCountdownTipsVisibility = viewModel.queueCountdownTipsVisibility;
                }
                updateRegistration(21, viewModelQueueCountdownTipsVisibility);
                if (viewModelQueueCountdownTipsVisibility != null) {
                    viewModelQueueCountdownTipsVisibilityGet = viewModelQueueCountdownTipsVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc0400000L) != 0) {
                ObservableField viewModelQueueCount = null;
                if (viewModel != null) {
                    // read ViewModel.queueCount
                    viewModelQueueCount = viewModel.queueCount;
                }
                // queueCount is a raw ObservableField, so its value is held as Object and cast to
                // CharSequence when the text is applied.
                updateRegistration(22, viewModelQueueCount);
                if (viewModelQueueCount != null) {
                    viewModelQueueCountGet = viewModelQueueCount.get();
                }
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {
                ObservableInt viewModelChatListVisibility = null;
                if (viewModel != null) {
                    // read ViewModel.chatListVisibility
                    viewModelChatListVisibility = viewModel.chatListVisibility;
                }
                updateRegistration(23, viewModelChatListVisibility);
                if (viewModelChatListVisibility != null) {
                    viewModelChatListVisibilityGet = viewModelChatListVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc1000000L) != 0) {
                ObservableField viewModelCoin = null;
                if (viewModel != null) {
                    // read ViewModel.coin
                    viewModelCoin = viewModel.coin;
                }
                updateRegistration(24, viewModelCoin);
                if (viewModelCoin != null) {
                    viewModelCoinGet = viewModelCoin.get();
                }
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {
                ObservableInt viewModelSskBtnRes = null;
                if (viewModel != null) {
                    // read ViewModel.sskBtnRes
                    viewModelSskBtnRes = viewModel.sskBtnRes;
                }
                updateRegistration(25, viewModelSskBtnRes);
                if (viewModelSskBtnRes != null) {
                    viewModelSskBtnResGet = viewModelSskBtnRes.get();
                }
            }
            if ((dirtyFlags & 0xc4000000L) != 0) {
                ObservableInt viewModelGuestPanelVisibility = null;
                if (viewModel != null) {
                    // read ViewModel.guestPanelVisibility
                    viewModelGuestPanelVisibility = viewModel.guestPanelVisibility;
                }
                updateRegistration(26, viewModelGuestPanelVisibility);
                if (viewModelGuestPanelVisibility != null) {
                    viewModelGuestPanelVisibilityGet = viewModelGuestPanelVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {
                ObservableBoolean viewModelFireBtnPressed = null;
                if (viewModel != null) {
                    // read ViewModel.fireBtnPressed
                    viewModelFireBtnPressed = viewModel.fireBtnPressed;
                }
                updateRegistration(27, viewModelFireBtnPressed);
                if (viewModelFireBtnPressed != null) {
                    viewModelFireBtnPressedGet = viewModelFireBtnPressed.get();
                }
            }
            // The mask 0xd0000000 is 0x10000000 (bit 28) plus 0xc0000000. From bit 28 upward the
            // field bit shows in the top hex digit, as in 0xc8000000 for slot 27 and 0xe0000000
            // for slot 29.
            if ((dirtyFlags & 0xd0000000L) != 0) {
                ObservableInt viewModelUserDataGroupVisibility = null;
                if (viewModel != null) {
                    // read ViewModel.userDataGroupVisibility
                    viewModelUserDataGroupVisibility = viewModel.userDataGroupVisibility;
                }
                updateRegistration(28, viewModelUserDataGroupVisibility);
                if (viewModelUserDataGroupVisibility != null) {
                    viewModelUserDataGroupVisibilityGet = viewModelUserDataGroupVisibility.get();
                }
            }
            if ((dirtyFlags & 0xe0000000L) != 0) {
                ObservableInt viewModelVideoLoadVisible = null;
                if (viewModel != null) {
                    // read ViewModel.videoLoadVisible
                    viewModelVideoLoadVisible = viewModel.videoLoadVisible;
                }
                updateRegistration(29, viewModelVideoLoadVisible);
                if (viewModelVideoLoadVisible != null) {
                    viewModelVideoLoadVisibleGet = viewModelVideoLoadVisible.get();
                }
            }
        }

        // Command wiring runs only on bits 30 or 31 because the commands are read only then.
        // Clickable views receive viewModelOnClickCommand through ViewAdapter.onMultipleClick,
        // each with its own boolean argument. btnFire, btnNsk and btnSsk receive the touch command
        // instead. With a null model, both commands reach ViewAdapter as null.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            ViewAdapter.onMultipleClick(this.btGetPointsTag, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.btMissionTag, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.btRankTag, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.btVipChat, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.btnChatSwitch, viewModelOnClickCommand, true);
            ViewAdapter.onMultipleTouch(this.btnFire, viewModelOnTouchCommand);
            ViewAdapter.onMultipleClick(this.btnImprove, viewModelOnClickCommand, true);
            ViewAdapter.onMultipleTouch(this.btnNsk, viewModelOnTouchCommand);
            ViewAdapter.onMultipleClick(this.btnSmartqueueMain, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleTouch(this.btnSsk, viewModelOnTouchCommand);
            ViewAdapter.onMultipleClick(this.btnStartGame, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.imDoublePrizeInfoTag, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.imKeyBoardTag, viewModelOnClickCommand, true);
            ViewAdapter.onMultipleClick(this.rlDoublePrizeExpanseTag, viewModelOnClickCommand, true);
            ViewAdapter.onMultipleClick(this.rlGoHotRoom, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.rlQueueCountdownTips, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.rlShowNobleTag, viewModelOnClickCommand, true);
            ViewAdapter.onMultipleClick(this.streamReplaced, viewModelOnClickCommand, true);
        }
        // Each apply step uses the same mask as its read step, so a view is written only when its
        // value was read in this pass. Otherwise the local would still hold its default and reset
        // the view.
        if ((dirtyFlags & 0xc0000020L) != 0) {
            this.btnChatSwitch.setVisibility(viewModelChatVisibleGet);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {
            this.btnChatSwitchImg.setImageResource(viewModelChatSwitchImgResGet);
        }
        // btnFire's pressed look follows fireBtnPressed, independently of the touch command wired
        // to the same view above.
        if ((dirtyFlags & 0xc8000000L) != 0) {
            this.btnFire.setPressed(viewModelFireBtnPressedGet);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {
            this.btnGroup.setVisibility(viewModelBtnMainVisibilityGet);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {
            this.btnNsk.setImageResource(viewModelNskBtnResGet);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            this.btnSmartGroup.setVisibility(viewModelSmartQueueVisibilityGet);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            this.btnSsk.setImageResource(viewModelSskBtnResGet);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {
            this.btnStartGame.setImageResource(viewModelStartGameBtnResGet);
        }
        // Raw ObservableField values such as coin are held as Object and cast to CharSequence
        // here. A value of another type stored in such a field would throw at this cast.
        if ((dirtyFlags & 0xc1000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coin, (CharSequence) viewModelCoinGet);
        }
        // Bit 31 alone: the five text watchers are attached on the first pass after construction
        // and again after each invalidateAll. setViewModel does not re-attach them, because the
        // listeners read mViewModel whenever a change fires.
        if ((dirtyFlags & 0x80000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, coinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countDownText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, countDownTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, feeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userTotal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, userTotalandroidTextAttrChanged);
        }
        // controlPanel's visibility comes straight from gamePanelVisibility. With no model, the
        // default 0 leaves it VISIBLE.
        if ((dirtyFlags & 0xc0000004L) != 0) {
            this.controlPanel.setVisibility(viewModelGamePanelVisibilityGet);
        }
        // countDownText receives its text from countdownText here and its visibility from
        // countdownVisibility just below, each behind its own bit.
        if ((dirtyFlags & 0xc0080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownText, viewModelCountdownTextGet);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
            this.countDownText.setVisibility(viewModelCountdownVisibilityGet);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fee, (CharSequence) viewModelFeeGet);
        }
        // guestPanel and rlGoHotRoom take the same value, read once. rlGoHotRoom also receives a
        // click command in the wiring step above.
        if ((dirtyFlags & 0xc4000000L) != 0) {
            this.guestPanel.setVisibility(viewModelGuestPanelVisibilityGet);
            this.rlGoHotRoom.setVisibility(viewModelGuestPanelVisibilityGet);
        }
        // imChatHasMsg gets the value computed from hasMsg, VISIBLE for true and GONE otherwise.
        if ((dirtyFlags & 0xc0000800L) != 0) {
            this.imChatHasMsg.setVisibility(imChatHasMsgVisibility);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            this.llChallengekingTips.setVisibility(viewModelChallengeKingUsingGet);
        }
        // One read of userDataGroupVisibility hides or shows four views together, including
        // mboundView3, which has no parent field.
        if ((dirtyFlags & 0xd0000000L) != 0) {
            this.llPropsTips.setVisibility(viewModelUserDataGroupVisibilityGet);
            this.llUserList.setVisibility(viewModelUserDataGroupVisibilityGet);
            this.mboundView3.setVisibility(viewModelUserDataGroupVisibilityGet);
            this.scrollAvatar.setVisibility(viewModelUserDataGroupVisibilityGet);
        }
        // Text of the slot-2 view. Its visibility is applied separately below from
        // videoLoadVisible, under the mask that includes bit 29.
        if ((dirtyFlags & 0xc0000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) viewModelVideoLoadTipsGet);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {
            this.mboundView2.setVisibility(viewModelVideoLoadVisibleGet);
        }
        // The slot-28 text view shows switchChat, cast from a raw ObservableField value.
        if ((dirtyFlags & 0xc0000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, (CharSequence) viewModelSwitchChatGet);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queueCount, (CharSequence) viewModelQueueCountGet);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {
            this.rlChat2.setVisibility(viewModelChatListVisibilityGet);
        }
        // rlDoubleRewardTips follows doubleRewardUsing, which is used directly as a visibility
        // constant.
        if ((dirtyFlags & 0xc0004000L) != 0) {
            this.rlDoubleRewardTips.setVisibility(viewModelDoubleRewardUsingGet);
        }
        // rlQueueCountdownTips gets its visibility here and its click command in the wiring step,
        // so it can be hidden while still holding a listener.
        if ((dirtyFlags & 0xc0200000L) != 0) {
            this.rlQueueCountdownTips.setVisibility(viewModelQueueCountdownTipsVisibilityGet);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            this.rlWelfareTips.setVisibility(viewModelWelfareRewardUsingGet);
        }
        if ((dirtyFlags & 0xc0000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengekingCountDownTips, (CharSequence) viewModelChallengeKingCountDownsGet);
        }
        // tvQueueTimeLeft shows watchTimeLeftTips, the field in slot 0 whose bit is 0x1.
        if ((dirtyFlags & 0xc0000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQueueTimeLeft, (CharSequence) viewModelWatchTimeLeftTipsGet);
        }
        // tvSmartqueueTips shows extraMainBtnContent. The enclosing btnSmartGroup's visibility
        // comes from smartQueueVisibility in its own step.
        if ((dirtyFlags & 0xc0020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartqueueTips, (CharSequence) viewModelExtraMainBtnContentGet);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfareTimeTips, (CharSequence) viewModelWelfareCountDownsGet);
        }
        // userTotal is filled from roomUserAmountText. This is the value its attached watcher
        // copies back into the same field when the text changes.
        if ((dirtyFlags & 0xc0000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTotal, (CharSequence) viewModelRoomUserAmountTextGet);
        }
    }
}
