/*
 * Binds a game-room screen layout to a GemGameFragmentViewModel through the androidx data binding
 * runtime. Twenty-eight observable fields of the view model are watched, and each one owns one bit
 * of a dirty mask. A change sets that bit and requests a rebind. executeBindings later takes a
 * snapshot of the mask, clears it, re-reads only the observables whose bits are set, and then
 * pushes their values into text, visibility and image properties of the views. Six text views also
 * carry listeners that copy user-edited text back into the matching observable. Setting a new view
 * model or calling invalidateAll sets a high bit that the masks include, so the next pass
 * refreshes all of them.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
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

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel;
import com.calrenix.wawa.gameroom.viewmodel.GemGameFragmentViewModel;
import com.calrenix.wawa.mvvm.binding.command.ResponseCommand;
import com.calrenix.wawa.mvvm.binding.view.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Holds the view references that mapBindings resolved and the dirty mask that drives rebinding.
 * The public view fields and mViewModel are inherited from GemGameFragmentLayBinding, so this
 * class only adds views that have no id, the inverse listeners and the flag logic.
 */
public class GemGameFragmentLayBindingImpl extends GemGameFragmentLayBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve into
     * sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can place them without a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are built once per class load and shared by every instance, because the
        // layout structure does not change between inflations.
        sIncludes = null;
        // Slots 49 through 76 come after the lower slots that tagged views occupy, which is why
        // the constructors ask mapBindings for a 77-slot array.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.tv_double_prize_coins lands in slot 49, and the private constructor
        // reads bindings[49] and casts it to TextView for the base class field.
        sViewsWithIds.put(R.id.tv_double_prize_coins, 49);
        sViewsWithIds.put(R.id.im_game_status_tag, 50);
        sViewsWithIds.put(R.id.tv_auto_play_coins_tips, 51);
        sViewsWithIds.put(R.id.ll_left_info, 52);
        sViewsWithIds.put(R.id.rl_userlist, 53);
        sViewsWithIds.put(R.id.user_list, 54);
        sViewsWithIds.put(R.id.im_head, 55);
        sViewsWithIds.put(R.id.im_headbg, 56);
        sViewsWithIds.put(R.id.ll_control_top, 57);
        sViewsWithIds.put(R.id.rl_game_auto_or_changeLevel, 58);
        // R.id.chat_list goes to slot 59, which the private constructor casts to RecyclerView. If
        // a layout edit changed that view's type, the cast would throw ClassCastException at
        // construction.
        sViewsWithIds.put(R.id.chat_list, 59);
        sViewsWithIds.put(R.id.im_welfare_tag, 60);
        sViewsWithIds.put(R.id.tv_welfare_title_tips, 61);
        sViewsWithIds.put(R.id.im_double_tag, 62);
        sViewsWithIds.put(R.id.tv_double_reward_time_tips, 63);
        sViewsWithIds.put(R.id.im_double_prize_expanse_tag, 64);
        // The ids in this table must stay in step with the casts in the private constructor.
        // Changing a slot number here without changing the matching bindings[] index would hand a
        // base class field the wrong view.
        sViewsWithIds.put(R.id.ll_double_prize_detail_info, 65);
        sViewsWithIds.put(R.id.lv_double_prize, 66);
        sViewsWithIds.put(R.id.tv_no_data, 67);
        sViewsWithIds.put(R.id.tv_total_double_prize_tips, 68);
        sViewsWithIds.put(R.id.im_effect, 69);
        sViewsWithIds.put(R.id.view_line_center, 70);
        sViewsWithIds.put(R.id.rl_prize_danmu_container, 71);
        sViewsWithIds.put(R.id.rl_danmucontainer, 72);
        sViewsWithIds.put(R.id.menu_panel, 73);
        sViewsWithIds.put(R.id.tv_queue_tips, 74);
        sViewsWithIds.put(R.id.rl_noble_container, 75);
        // Slot 76 is the highest index, and it fits only because mapBindings is called with a size
        // of 77.
        sViewsWithIds.put(R.id.flNobleFmContainer, 76);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * These mboundView fields hold views that carry binding expressions but have no id. The base
     * class has no field for them, so they exist only here. The number in each name is the view's
     * slot in the bindings array, and mboundView0 is the root RelativeLayout.
     */
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * mboundView17 shares its visibility with rlGoHotRoom, and both follow guestPanelVisibility.
     */
    @NonNull
    private final RelativeLayout mboundView17;
    /**
     * mboundView3 takes its text from videoLoadTips and its visibility from videoLoadVisible.
     * These use separate dirty bits, so either property can be refreshed without the other. It
     * also writes edited text back through mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * mboundView4 follows userDataGroupVisibility together with llPropsTips and mboundView7.
     */
    @NonNull
    private final RelativeLayout mboundView4;
    /**
     * mboundView40 shows the switchChat text and has no reverse listener, so edits to it are not
     * copied back.
     */
    @NonNull
    private final TextView mboundView40;
    /**
     * mboundView7 is the third view whose visibility follows userDataGroupVisibility.
     */
    @NonNull
    private final LinearLayout mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener coinandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the coin view's text changes. It reads the text through
        // TextViewBindingAdapter.getTextString and stores it into viewModel.coin. The set notifies
        // observers, which sets bit 24 and schedules a pass that writes the same text back.
        // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged, so
        // the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.coin.get()
            //         is viewModel.coin.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(coin);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.coin != null
            boolean viewModelCoinJavaLangObjectNull = false;
            // viewModel.coin
            ObservableField<String> viewModelCoin = null;
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;



            // mViewModel was copied into the local above, so a view model swapped by setViewModel
            // partway through cannot be checked once and written as another. The local's declared
            // type is GameRoomFragmentViewModel, and coin is read as a plain field of that type.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the typed text is dropped and nothing is stored. The view
            // keeps what the user typed until a later bind overwrites it.
            if (viewModelJavaLangObjectNull) {


                // The field is re-read on each text change rather than cached, so a view model
                // that replaces its coin observable still receives the write.
                viewModelCoin = viewModel.coin;

                // A null observable is skipped in the same way as a null view model, so neither
                // case throws.
                viewModelCoinJavaLangObjectNull = (viewModelCoin) != (null);
                if (viewModelCoinJavaLangObjectNull) {

                    // The cast is on a value that is already a String and does not change it. A
                    // null from getTextString would be stored as null.
                    viewModelCoin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies countDownText edits into the observable returned by getCountdownText(). That
     * observable is read through a getter, unlike the direct field reads in the coin and fee
     * listeners. A successful set leads to bit 19 being raised for the next pass.
     */
    private InverseBindingListener countDownTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countdownText.get()
            //         is viewModel.countdownText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(countDownText);
            // localize variables for thread safety
            // viewModel.countdownText
            ObservableField<String> viewModelCountdownText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countdownText != null
            boolean viewModelCountdownTextJavaLangObjectNull = false;
            // viewModel
            GemGameFragmentViewModel viewModel = mViewModel;



            // The same local copy of mViewModel guards both the null test and the getter call
            // below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The getter is called on each change. Its result is used only when non-null, so a
                // getter that returns null makes the edit a no-op.
                viewModelCountdownText = viewModel.getCountdownText();

                viewModelCountdownTextJavaLangObjectNull = (viewModelCountdownText) != (null);
                if (viewModelCountdownTextJavaLangObjectNull) {

                    viewModelCountdownText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies fee edits into viewModel.fee. Through onFieldChange slot 11, a successful set raises
     * bit 11 (0x800) and the fee text is re-pushed on the next pass.
     */
    private InverseBindingListener feeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fee.get()
            //         is viewModel.fee.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fee);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fee != null
            boolean viewModelFeeJavaLangObjectNull = false;
            // viewModel.fee
            ObservableField<String> viewModelFee = null;
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;



            // Both null tests below must pass before anything is written. Either null leaves the
            // view model untouched.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFee = viewModel.fee;

                viewModelFeeJavaLangObjectNull = (viewModelFee) != (null);
                if (viewModelFeeJavaLangObjectNull) {

                    viewModelFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of the id-less mboundView3 into viewModel.videoLoadTips, whose slot is 10 (bit
     * 0x400). Only the text goes back; the view's visibility has no reverse path.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.videoLoadTips.get()
            //         is viewModel.videoLoadTips.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.videoLoadTips != null
            boolean viewModelVideoLoadTipsJavaLangObjectNull = false;
            // viewModel.videoLoadTips
            ObservableField<String> viewModelVideoLoadTips = null;
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;



            // The view model is read once into a local, as in the other listeners, so the null
            // test and the field read see the same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVideoLoadTips = viewModel.videoLoadTips;

                viewModelVideoLoadTipsJavaLangObjectNull = (viewModelVideoLoadTips) != (null);
                if (viewModelVideoLoadTipsJavaLangObjectNull) {

                    viewModelVideoLoadTips.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of the num view into viewModel.roomUserAmountText, registered at slot 1, so a
     * successful set raises bit 0x2.
     */
    private InverseBindingListener numandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.roomUserAmountText.get()
            //         is viewModel.roomUserAmountText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(num);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.roomUserAmountText != null
            boolean viewModelRoomUserAmountTextJavaLangObjectNull = false;
            // viewModel.roomUserAmountText
            ObservableField<String> viewModelRoomUserAmountText = null;
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;



            // As in the other listeners, no write happens when the view model is absent.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRoomUserAmountText = viewModel.roomUserAmountText;

                viewModelRoomUserAmountTextJavaLangObjectNull = (viewModelRoomUserAmountText) != (null);
                if (viewModelRoomUserAmountTextJavaLangObjectNull) {

                    viewModelRoomUserAmountText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvGamername edits into the observable returned by getPlayerNameText(), registered at
     * slot 4 (bit 0x10). The local here is typed as GemGameFragmentViewModel because that getter
     * is called on it.
     */
    private InverseBindingListener tvGamernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.playerNameText.get()
            //         is viewModel.playerNameText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGamername);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.playerNameText != null
            boolean viewModelPlayerNameTextJavaLangObjectNull = false;
            // viewModel.playerNameText
            ObservableField<String> viewModelPlayerNameText = null;
            // viewModel
            GemGameFragmentViewModel viewModel = mViewModel;



            // A null view model or a null observable from the getter leaves the edit unsaved.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPlayerNameText = viewModel.getPlayerNameText();

                viewModelPlayerNameTextJavaLangObjectNull = (viewModelPlayerNameText) != (null);
                if (viewModelPlayerNameTextJavaLangObjectNull) {

                    viewModelPlayerNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0 to 27 mean that the observable registered at that local field id changed. Bit 28
     * means the view model was replaced, and bit 29 means a full invalidation. The field starts at
     * -1L, with all 64 bits set, until the constructor's invalidateAll replaces it with
     * 0x20000000L. Every read and write of it synchronizes on this instance.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root. It fills a 77-slot array with the views it finds
     * by binding tag and the views listed in sViewsWithIds, then hands the array to the private
     * constructor.
     */
    public GemGameFragmentLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }

    /**
     * The array must already be filled. Each slot is cast to the exact view type that the base
     * class field expects.
     */
    private GemGameFragmentLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 28 is the number of observable slots that the base class tracks. It matches local field
        // ids 0 to 27, which updateRegistration and onFieldChange use. The view arguments follow
        // the base class constructor's parameter order, not the slot order.
        super(bindingComponent, root, 28
                , (android.widget.ImageView) bindings[26]
                , (android.widget.Button) bindings[16]
                , (android.widget.Button) bindings[15]
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[13]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.RelativeLayout) bindings[45]
                , (android.widget.ImageView) bindings[46]
                , (com.calrenix.wawa.custom.MyImageView) bindings[19]
                , (android.widget.RelativeLayout) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[59]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.FrameLayout) bindings[76]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[64]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[62]
                , (android.widget.ImageView) bindings[69]
                , (android.widget.ImageView) bindings[50]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[55]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[65]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[66]
                , (com.calrenix.wawa.custom.buyu.BuyuMenuPanel) bindings[73]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[20]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[72]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.RelativeLayout) bindings[58]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.widget.RelativeLayout) bindings[75]
                , (android.widget.RelativeLayout) bindings[71]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.RelativeLayout) bindings[48]
                , (android.widget.RelativeLayout) bindings[53]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[61]
                , (androidx.recyclerview.widget.RecyclerView) bindings[54]
                , (android.view.View) bindings[70]
        );
        // mapBindings found these views by their binding tags. Clearing each tag frees the view's
        // tag for other code after lookup has finished.
        this.btAutoPlay.setTag(null);
        this.btGetPointsTag.setTag(null);
        this.btMissionTag.setTag(null);
        this.btRankTag.setTag(null);
        this.btVipChat.setTag(null);
        this.btnChatSwitch.setTag(null);
        this.btnChatSwitchImg.setTag(null);
        this.btnGameAdd.setTag(null);
        this.btnGameAuto.setTag(null);
        this.btnGameChangeLevel.setTag(null);
        this.btnGameGo.setTag(null);
        this.btnGameInsert.setTag(null);
        this.btnSmartGroup.setTag(null);
        this.btnSmartqueueMain.setTag(null);
        this.btnStartGame.setTag(null);
        this.btnStartGroup.setTag(null);
        this.coin.setTag(null);
        this.controlPanel.setTag(null);
        this.countDownText.setTag(null);
        this.fee.setTag(null);
        this.gameAutoPlayTips.setTag(null);
        this.imChatHasMsg.setTag(null);
        this.imDoublePrizeInfoTag.setTag(null);
        this.imKeyBoardTag.setTag(null);
        this.llChallengekingTips.setTag(null);
        this.llPropsTips.setTag(null);
        // The id-less views are assigned from their slots here because the base class does not
        // hold them. Each assignment has to happen before the first executeBindings, which writes
        // to all of them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.num.setTag(null);
        this.playerGroup.setTag(null);
        this.queueCount.setTag(null);
        this.rlChat2.setTag(null);
        this.rlDoublePrizeExpanseTag.setTag(null);
        this.rlDoubleRewardTips.setTag(null);
        this.rlGoHotRoom.setTag(null);
        this.rlQueueCountdownTips.setTag(null);
        this.rlShowNobleTag.setTag(null);
        this.rlWelfareTips.setTag(null);
        this.streamReplaced.setTag(null);
        this.tvChallengekingCountDownTips.setTag(null);
        this.tvGamername.setTag(null);
        this.tvQueueTimeLeft.setTag(null);
        this.tvSmartqueueTips.setTag(null);
        this.tvWelfareTimeTips.setTag(null);
        // Attaches this binding to the root view, so the binding can be retrieved later from that
        // view.
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass finds all views present.
        // It sets bit 29, which every write block's mask includes.
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than OR-ing into it. Pending bits are dropped without loss,
     * because bit 29 alone satisfies every mask. For example, 0x20000000 & 0x30000040 is non-zero,
     * so the chat visibility block runs. Bit 29 is also the only bit that installs the text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        // The lock matches the one in executeBindings, so a concurrent pass cannot clear the mask
        // between this write and the rebind request.
        synchronized (this) {
            mDirtyFlags = 0x20000000L;
        }
        // Schedules a pass instead of running executeBindings now, so several invalidations close
        // together collapse into one rebind.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is set. Because the mask starts at -1L, this returns true even
     * before the constructor's invalidateAll runs.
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
     * Only variable id 1, the viewModel variable, is accepted. The value is cast to
     * GemGameFragmentViewModel, so an object of another type throws ClassCastException. A null is
     * passed through as a null view model. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((GemGameFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned before bit 28 is set, so the pass that the bit triggers reads the new
     * model. Bit 28 is in every observable's read mask. The next pass therefore re-reads all 28
     * observables from the new model, moves each registration to them, and rewires the click and
     * touch commands.
     */
    @Override
    public void setViewModel(@Nullable GemGameFragmentViewModel ViewModel) {
        // A null view model is allowed. The next pass then unregisters every observable, because
        // updateRegistration is called with null, and falls back to null text, 0 ints and false.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        // Notifies anything observing this binding object that the variable with id 1 changed.
        // That id matches the one accepted in setVariable.
        notifyPropertyChanged(1);
        // Queues a rebind instead of running executeBindings immediately, so several property
        // changes before the next frame share one pass.
        super.requestRebind();
    }

    /**
     * Receives change notices from observables registered through updateRegistration. localFieldId
     * is the slot used at registration. For example, coin is registered at slot 24, so its change
     * arrives here as 24 and is routed to onChangeViewModelCoin, which sets 0x1000000, that is 1
     * << 24. The cast in each case matches the type registered at that slot. An unknown id returns
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWatchTimeLeftTips((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelRoomUserAmountText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelGamePanelVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelChallengeKingCountDowns((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelPlayerNameText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelWelfareRewardUsing((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelChatVisible((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelStartGameBtnRes((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelChallengeKingUsing((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelSwitchChat((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelVideoLoadTips((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelFee((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelHasMsg((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeViewModelWelfareCountDowns((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelCountdownVisibility((ObservableInt) object, fieldId);
            case 15:
                return onChangeViewModelDoubleRewardUsing((ObservableInt) object, fieldId);
            case 16:
                return onChangeViewModelBtnMainVisibility((ObservableInt) object, fieldId);
            case 17:
                return onChangeViewModelExtraMainBtnContent((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeViewModelSmartQueueVisibility((ObservableInt) object, fieldId);
            case 19:
                return onChangeViewModelCountdownText((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeViewModelChatSwitchImgRes((ObservableInt) object, fieldId);
            case 21:
                return onChangeViewModelPlayerGroupVisible((ObservableInt) object, fieldId);
            case 22:
                return onChangeViewModelQueueCountdownTipsVisibility((ObservableInt) object, fieldId);
            case 23:
                return onChangeViewModelQueueCount((ObservableField<String>) object, fieldId);
            case 24:
                return onChangeViewModelCoin((ObservableField<String>) object, fieldId);
            case 25:
                return onChangeViewModelGuestPanelVisibility((ObservableInt) object, fieldId);
            case 26:
                return onChangeViewModelUserDataGroupVisibility((ObservableInt) object, fieldId);
            case 27:
                return onChangeViewModelVideoLoadVisible((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-object change that ObservableField, ObservableInt and
     * ObservableBoolean raise from set. Any other id returns false and marks nothing dirty.
     * Returning true tells the runtime to request a rebind, and the bit set here, 1 << 0, selects
     * the watchTimeLeftTips block.
     */
    private boolean onChangeViewModelWatchTimeLeftTips(ObservableField<String> ViewModelWatchTimeLeftTips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 0x2. That bit makes the next pass re-read roomUserAmountText and write it
     * into the num view.
     */
    private boolean onChangeViewModelRoomUserAmountText(ObservableField<String> ViewModelRoomUserAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 0x4. The int stored in gamePanelVisibility is passed straight to
     * controlPanel.setVisibility, so it must be one of the View visibility constants.
     */
    private boolean onChangeViewModelGamePanelVisibility(ObservableInt ViewModelGamePanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 0x8. That bit refreshes the tvChallengekingCountDownTips text.
     */
    private boolean onChangeViewModelChallengeKingCountDowns(ObservableField<String> ViewModelChallengeKingCountDowns, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10. This slot also receives the change raised when the tvGamername reverse
     * listener stores typed text.
     */
    private boolean onChangeViewModelPlayerNameText(ObservableField<String> ViewModelPlayerNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets bit 0x20, which drives rlWelfareTips visibility.
     */
    private boolean onChangeViewModelWelfareRewardUsing(ObservableInt ViewModelWelfareRewardUsing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets bit 0x40. One change to chatVisible updates both btnChatSwitch and rlChat2.
     */
    private boolean onChangeViewModelChatVisible(ObservableInt ViewModelChatVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 sets bit 0x80. The int is used as a drawable resource id for btnStartGame, not as a
     * visibility.
     */
    private boolean onChangeViewModelStartGameBtnRes(ObservableInt ViewModelStartGameBtnRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 sets bit 0x100, which drives llChallengekingTips visibility.
     */
    private boolean onChangeViewModelChallengeKingUsing(ObservableInt ViewModelChallengeKingUsing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 sets bit 0x200, which updates the mboundView40 text.
     */
    private boolean onChangeViewModelSwitchChat(ObservableField<String> ViewModelSwitchChat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 sets bit 0x400. It refreshes only mboundView3's text, not its visibility, which
     * belongs to slot 27.
     */
    private boolean onChangeViewModelVideoLoadTips(ObservableField<String> ViewModelVideoLoadTips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 sets bit 0x800, which updates the fee text.
     */
    private boolean onChangeViewModelFee(ObservableField<String> ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 sets bit 0x1000. The boolean is turned into a visibility value during the pass,
     * rather than being stored as an int.
     */
    private boolean onChangeViewModelHasMsg(ObservableBoolean ViewModelHasMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 sets bit 0x2000, which updates tvWelfareTimeTips.
     */
    private boolean onChangeViewModelWelfareCountDowns(ObservableField<String> ViewModelWelfareCountDowns, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 sets bit 0x4000, which drives mboundView11 visibility through the observable
     * returned by getCountdownVisibility().
     */
    private boolean onChangeViewModelCountdownVisibility(ObservableInt ViewModelCountdownVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 sets bit 0x8000, which drives rlDoubleRewardTips visibility.
     */
    private boolean onChangeViewModelDoubleRewardUsing(ObservableInt ViewModelDoubleRewardUsing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 sets bit 0x10000, which drives btnStartGroup visibility.
     */
    private boolean onChangeViewModelBtnMainVisibility(ObservableInt ViewModelBtnMainVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 sets bit 0x20000. The extraMainBtnContent string is shown in tvSmartqueueTips.
     */
    private boolean onChangeViewModelExtraMainBtnContent(ObservableField<String> ViewModelExtraMainBtnContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 sets bit 0x40000, which drives btnSmartGroup visibility.
     */
    private boolean onChangeViewModelSmartQueueVisibility(ObservableInt ViewModelSmartQueueVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 sets bit 0x80000. It fires both for view model updates and for edits copied back by
     * the countDownText listener.
     */
    private boolean onChangeViewModelCountdownText(ObservableField<String> ViewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 sets bit 0x100000. The int is a drawable resource id for btnChatSwitchImg.
     */
    private boolean onChangeViewModelChatSwitchImgRes(ObservableInt ViewModelChatSwitchImgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 sets bit 0x200000, which drives playerGroup visibility.
     */
    private boolean onChangeViewModelPlayerGroupVisible(ObservableInt ViewModelPlayerGroupVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 sets bit 0x400000, which drives rlQueueCountdownTips visibility.
     */
    private boolean onChangeViewModelQueueCountdownTipsVisibility(ObservableInt ViewModelQueueCountdownTipsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 sets bit 0x800000, which updates the queueCount text.
     */
    private boolean onChangeViewModelQueueCount(ObservableField<String> ViewModelQueueCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 sets bit 0x1000000, that is 1 << 24. It updates the coin text and is also raised by
     * the coin reverse listener.
     */
    private boolean onChangeViewModelCoin(ObservableField<String> ViewModelCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25 sets bit 0x2000000. It drives both mboundView17 and rlGoHotRoom visibility.
     */
    private boolean onChangeViewModelGuestPanelVisibility(ObservableInt ViewModelGuestPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26 sets bit 0x4000000. It drives three views: llPropsTips, mboundView4 and mboundView7.
     */
    private boolean onChangeViewModelUserDataGroupVisibility(ObservableInt ViewModelUserDataGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27 sets bit 0x8000000, the highest observable bit, just below the view model bit
     * 0x10000000. It drives mboundView3 visibility.
     */
    private boolean onChangeViewModelVideoLoadVisible(ObservableInt ViewModelVideoLoadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every observable whose bit, or bit 28 or 29, is set,
     * re-registering each as it goes. Then it writes each fresh value into its views. Blocks whose
     * bits are clear keep their views as they are, so an isolated change touches only its own
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means that a change arriving during this
        // pass sets a new bit in mDirtyFlags and causes another pass, instead of being wiped out
        // when this one finishes.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, 0 or false. These are the values written when the view model
        // or an observable is missing. A visibility int left at 0 equals View.VISIBLE, so those
        // views show rather than hide.
        ObservableField<String> viewModelWatchTimeLeftTips = null;
        java.lang.String viewModelWatchTimeLeftTipsGet = null;
        ObservableField<String> viewModelRoomUserAmountText = null;
        java.lang.String viewModelRoomUserAmountTextGet = null;
        ObservableInt viewModelGamePanelVisibility = null;
        int viewModelGamePanelVisibilityGet = 0;
        ObservableField<String> viewModelChallengeKingCountDowns = null;
        java.lang.String viewModelChallengeKingCountDownsGet = null;
        ObservableField<String> viewModelPlayerNameText = null;
        java.lang.String viewModelPlayerNameTextGet = null;
        ObservableInt viewModelWelfareRewardUsing = null;
        int viewModelWelfareRewardUsingGet = 0;
        BindingCommand<View> viewModelOnClickCommand = null;
        ResponseCommand<View, MotionEvent, Boolean> viewModelOnTouchCommand = null;
        ObservableInt viewModelChatVisible = null;
        int viewModelChatVisibleGet = 0;
        ObservableInt viewModelStartGameBtnRes = null;
        int viewModelStartGameBtnResGet = 0;
        ObservableInt viewModelChallengeKingUsing = null;
        int viewModelChallengeKingUsingGet = 0;
        ObservableField<String> viewModelSwitchChat = null;
        java.lang.String viewModelSwitchChatGet = null;
        ObservableField<String> viewModelVideoLoadTips = null;
        java.lang.String viewModelVideoLoadTipsGet = null;
        ObservableField<String> viewModelFee = null;
        java.lang.String viewModelFeeGet = null;
        ObservableBoolean viewModelHasMsg = null;
        boolean viewModelHasMsgGet = false;
        int viewModelHasMsgGetViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelWelfareCountDowns = null;
        java.lang.String viewModelWelfareCountDownsGet = null;
        ObservableInt viewModelCountdownVisibility = null;
        int viewModelCountdownVisibilityGet = 0;
        ObservableInt viewModelDoubleRewardUsing = null;
        int viewModelDoubleRewardUsingGet = 0;
        ObservableInt viewModelBtnMainVisibility = null;
        int viewModelBtnMainVisibilityGet = 0;
        ObservableField<String> viewModelExtraMainBtnContent = null;
        java.lang.String viewModelExtraMainBtnContentGet = null;
        ObservableInt viewModelSmartQueueVisibility = null;
        int viewModelSmartQueueVisibilityGet = 0;
        ObservableField<String> viewModelCountdownText = null;
        java.lang.String viewModelCountdownTextGet = null;
        ObservableInt viewModelChatSwitchImgRes = null;
        int viewModelChatSwitchImgResGet = 0;
        ObservableInt viewModelPlayerGroupVisible = null;
        int viewModelPlayerGroupVisibleGet = 0;
        ObservableInt viewModelQueueCountdownTipsVisibility = null;
        int viewModelQueueCountdownTipsVisibilityGet = 0;
        ObservableField<String> viewModelQueueCount = null;
        java.lang.String viewModelQueueCountGet = null;
        ObservableField<String> viewModelCoin = null;
        java.lang.String viewModelCoinGet = null;
        ObservableInt viewModelGuestPanelVisibility = null;
        int viewModelGuestPanelVisibilityGet = 0;
        ObservableInt viewModelUserDataGroupVisibility = null;
        int viewModelUserDataGroupVisibilityGet = 0;
        ObservableInt viewModelVideoLoadVisible = null;
        int viewModelVideoLoadVisibleGet = 0;
        // Read once, so the whole pass works against one view model even if setViewModel runs on
        // another thread meanwhile.
        GemGameFragmentViewModel viewModel = mViewModel;

        // 0x3fffffff covers bits 0 to 29. If none of them is set, every read block is skipped.
        // Every write block below also requires one of these bits, so nothing is written either.
        if ((dirtyFlags & 0x3fffffffL) != 0) {


            // Each read mask is the observable's own bit OR-ed with 0x30000000, which is bits 28
            // and 29. Here 0x30000001 means that watchTimeLeftTips changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x30000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.watchTimeLeftTips
                        viewModelWatchTimeLeftTips = viewModel.watchTimeLeftTips;
                    }
                    // Points slot 0's listener at the current observable and detaches it from any
                    // previous one. Passing null, when the view model is absent, just removes the
                    // listener. This has to happen before the read, so later changes reach
                    // onFieldChange.
                    updateRegistration(0, viewModelWatchTimeLeftTips);


                    // A null observable leaves the string null. setText then shows empty text.
                    if (viewModelWatchTimeLeftTips != null) {
                        // read viewModel.watchTimeLeftTips.get()
                        viewModelWatchTimeLeftTipsGet = viewModelWatchTimeLeftTips.get();
                    }
            }
            // 0x30000002 combines bit 1, roomUserAmountText, with the view model and invalidation
            // bits.
            if ((dirtyFlags & 0x30000002L) != 0) {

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
            // 0x30000004 selects gamePanelVisibility. Its int goes unchanged to controlPanel.
            if ((dirtyFlags & 0x30000004L) != 0) {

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
            if ((dirtyFlags & 0x30000008L) != 0) {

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
            // playerNameText is obtained through a getter, so the registration follows whatever
            // observable the getter currently returns.
            if ((dirtyFlags & 0x30000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerNameText
                        viewModelPlayerNameText = viewModel.getPlayerNameText();
                    }
                    updateRegistration(4, viewModelPlayerNameText);


                    if (viewModelPlayerNameText != null) {
                        // read viewModel.playerNameText.get()
                        viewModelPlayerNameTextGet = viewModelPlayerNameText.get();
                    }
            }
            if ((dirtyFlags & 0x30000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welfareRewardUsing
                        viewModelWelfareRewardUsing = viewModel.welfareRewardUsing;
                    }
                    updateRegistration(5, viewModelWelfareRewardUsing);


                    if (viewModelWelfareRewardUsing != null) {
                        // read viewModel.welfareRewardUsing.get()
                        viewModelWelfareRewardUsingGet = viewModelWelfareRewardUsing.get();
                    }
            }
            // The commands are plain fields, not observables, so they are not registered. Their
            // mask has only bits 28 and 29, so a new command object on the same view model is not
            // picked up until setViewModel or invalidateAll is called.
            if ((dirtyFlags & 0x30000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                        // read viewModel.onTouchCommand
                        viewModelOnTouchCommand = viewModel.onTouchCommand;
                    }
            }
            // 0x30000040 selects chatVisible, whose one value is later written to two views.
            if ((dirtyFlags & 0x30000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatVisible
                        viewModelChatVisible = viewModel.chatVisible;
                    }
                    updateRegistration(6, viewModelChatVisible);


                    if (viewModelChatVisible != null) {
                        // read viewModel.chatVisible.get()
                        viewModelChatVisibleGet = viewModelChatVisible.get();
                    }
            }
            // startGameBtnRes is read through getStartGameBtnRes(), and its int is used as a
            // drawable resource id.
            if ((dirtyFlags & 0x30000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startGameBtnRes
                        viewModelStartGameBtnRes = viewModel.getStartGameBtnRes();
                    }
                    updateRegistration(7, viewModelStartGameBtnRes);


                    if (viewModelStartGameBtnRes != null) {
                        // read viewModel.startGameBtnRes.get()
                        viewModelStartGameBtnResGet = viewModelStartGameBtnRes.get();
                    }
            }
            if ((dirtyFlags & 0x30000100L) != 0) {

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
            if ((dirtyFlags & 0x30000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchChat
                        viewModelSwitchChat = viewModel.switchChat;
                    }
                    updateRegistration(9, viewModelSwitchChat);


                    if (viewModelSwitchChat != null) {
                        // read viewModel.switchChat.get()
                        viewModelSwitchChatGet = viewModelSwitchChat.get();
                    }
            }
            if ((dirtyFlags & 0x30000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoLoadTips
                        viewModelVideoLoadTips = viewModel.videoLoadTips;
                    }
                    updateRegistration(10, viewModelVideoLoadTips);


                    if (viewModelVideoLoadTips != null) {
                        // read viewModel.videoLoadTips.get()
                        viewModelVideoLoadTipsGet = viewModelVideoLoadTips.get();
                    }
            }
            if ((dirtyFlags & 0x30000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fee
                        viewModelFee = viewModel.fee;
                    }
                    updateRegistration(11, viewModelFee);


                    if (viewModelFee != null) {
                        // read viewModel.fee.get()
                        viewModelFeeGet = viewModelFee.get();
                    }
            }
            // 0x30001000 selects hasMsg. A null observable leaves the boolean false, which hides
            // the indicator.
            if ((dirtyFlags & 0x30001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMsg
                        viewModelHasMsg = viewModel.hasMsg;
                    }
                    updateRegistration(12, viewModelHasMsg);


                    if (viewModelHasMsg != null) {
                        // read viewModel.hasMsg.get()
                        viewModelHasMsgGet = viewModelHasMsg.get();
                    }
                // The inner test repeats the enclosing mask. Bits 31 and 30 record which branch of
                // the ternary applies, but they are set only in the local copy and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x30001000L) != 0) {
                    // For example, hasMsg true gives 0, which is View.VISIBLE, and false gives 8,
                    // which is View.GONE. The result feeds imChatHasMsg.
                    if(viewModelHasMsgGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read viewModel.hasMsg.get() ? View.VISIBLE : View.GONE
                    viewModelHasMsgGetViewVISIBLEViewGONE = ((viewModelHasMsgGet) ? (0) : (8));
            }
            if ((dirtyFlags & 0x30002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welfareCountDowns
                        viewModelWelfareCountDowns = viewModel.welfareCountDowns;
                    }
                    updateRegistration(13, viewModelWelfareCountDowns);


                    if (viewModelWelfareCountDowns != null) {
                        // read viewModel.welfareCountDowns.get()
                        viewModelWelfareCountDownsGet = viewModelWelfareCountDowns.get();
                    }
            }
            // countdownVisibility comes from a getter and drives mboundView11.
            if ((dirtyFlags & 0x30004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownVisibility
                        viewModelCountdownVisibility = viewModel.getCountdownVisibility();
                    }
                    updateRegistration(14, viewModelCountdownVisibility);


                    if (viewModelCountdownVisibility != null) {
                        // read viewModel.countdownVisibility.get()
                        viewModelCountdownVisibilityGet = viewModelCountdownVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x30008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doubleRewardUsing
                        viewModelDoubleRewardUsing = viewModel.doubleRewardUsing;
                    }
                    updateRegistration(15, viewModelDoubleRewardUsing);


                    if (viewModelDoubleRewardUsing != null) {
                        // read viewModel.doubleRewardUsing.get()
                        viewModelDoubleRewardUsingGet = viewModelDoubleRewardUsing.get();
                    }
            }
            if ((dirtyFlags & 0x30010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnMainVisibility
                        viewModelBtnMainVisibility = viewModel.btnMainVisibility;
                    }
                    updateRegistration(16, viewModelBtnMainVisibility);


                    if (viewModelBtnMainVisibility != null) {
                        // read viewModel.btnMainVisibility.get()
                        viewModelBtnMainVisibilityGet = viewModelBtnMainVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x30020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraMainBtnContent
                        viewModelExtraMainBtnContent = viewModel.extraMainBtnContent;
                    }
                    updateRegistration(17, viewModelExtraMainBtnContent);


                    if (viewModelExtraMainBtnContent != null) {
                        // read viewModel.extraMainBtnContent.get()
                        viewModelExtraMainBtnContentGet = viewModelExtraMainBtnContent.get();
                    }
            }
            if ((dirtyFlags & 0x30040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smartQueueVisibility
                        viewModelSmartQueueVisibility = viewModel.smartQueueVisibility;
                    }
                    updateRegistration(18, viewModelSmartQueueVisibility);


                    if (viewModelSmartQueueVisibility != null) {
                        // read viewModel.smartQueueVisibility.get()
                        viewModelSmartQueueVisibilityGet = viewModelSmartQueueVisibility.get();
                    }
            }
            // countdownText is read through getCountdownText(), the same getter that the
            // countDownText reverse listener writes through.
            if ((dirtyFlags & 0x30080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownText
                        viewModelCountdownText = viewModel.getCountdownText();
                    }
                    updateRegistration(19, viewModelCountdownText);


                    if (viewModelCountdownText != null) {
                        // read viewModel.countdownText.get()
                        viewModelCountdownTextGet = viewModelCountdownText.get();
                    }
            }
            if ((dirtyFlags & 0x30100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatSwitchImgRes
                        viewModelChatSwitchImgRes = viewModel.chatSwitchImgRes;
                    }
                    updateRegistration(20, viewModelChatSwitchImgRes);


                    if (viewModelChatSwitchImgRes != null) {
                        // read viewModel.chatSwitchImgRes.get()
                        viewModelChatSwitchImgResGet = viewModelChatSwitchImgRes.get();
                    }
            }
            if ((dirtyFlags & 0x30200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerGroupVisible
                        viewModelPlayerGroupVisible = viewModel.getPlayerGroupVisible();
                    }
                    updateRegistration(21, viewModelPlayerGroupVisible);


                    if (viewModelPlayerGroupVisible != null) {
                        // read viewModel.playerGroupVisible.get()
                        viewModelPlayerGroupVisibleGet = viewModelPlayerGroupVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queueCountdownTipsVisibility
                        viewModelQueueCountdownTipsVisibility = viewModel.queueCountdownTipsVisibility;
                    }
                    updateRegistration(22, viewModelQueueCountdownTipsVisibility);


                    if (viewModelQueueCountdownTipsVisibility != null) {
                        // read viewModel.queueCountdownTipsVisibility.get()
                        viewModelQueueCountdownTipsVisibilityGet = viewModelQueueCountdownTipsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x30800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queueCount
                        viewModelQueueCount = viewModel.queueCount;
                    }
                    updateRegistration(23, viewModelQueueCount);


                    if (viewModelQueueCount != null) {
                        // read viewModel.queueCount.get()
                        viewModelQueueCountGet = viewModelQueueCount.get();
                    }
            }
            // 0x31000000 is bit 24, coin, plus bits 28 and 29.
            if ((dirtyFlags & 0x31000000L) != 0) {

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
            // 0x32000000 selects guestPanelVisibility, bit 25, which later feeds two views.
            if ((dirtyFlags & 0x32000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guestPanelVisibility
                        viewModelGuestPanelVisibility = viewModel.guestPanelVisibility;
                    }
                    updateRegistration(25, viewModelGuestPanelVisibility);


                    if (viewModelGuestPanelVisibility != null) {
                        // read viewModel.guestPanelVisibility.get()
                        viewModelGuestPanelVisibilityGet = viewModelGuestPanelVisibility.get();
                    }
            }
            // 0x34000000 selects userDataGroupVisibility, bit 26, which is read through a getter
            // and feeds three views.
            if ((dirtyFlags & 0x34000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userDataGroupVisibility
                        viewModelUserDataGroupVisibility = viewModel.getUserDataGroupVisibility();
                    }
                    updateRegistration(26, viewModelUserDataGroupVisibility);


                    if (viewModelUserDataGroupVisibility != null) {
                        // read viewModel.userDataGroupVisibility.get()
                        viewModelUserDataGroupVisibilityGet = viewModelUserDataGroupVisibility.get();
                    }
            }
            // 0x38000000 selects videoLoadVisible, bit 27, the last observable slot.
            if ((dirtyFlags & 0x38000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoLoadVisible
                        viewModelVideoLoadVisible = viewModel.videoLoadVisible;
                    }
                    updateRegistration(27, viewModelVideoLoadVisible);


                    if (viewModelVideoLoadVisible != null) {
                        // read viewModel.videoLoadVisible.get()
                        viewModelVideoLoadVisibleGet = viewModelVideoLoadVisible.get();
                    }
            }
        }
        // Wires every clickable view to the one shared click command, which receives the tapped
        // View as its argument. btnGameAdd and btnGameGo are wired to the touch command instead. A
        // null command is passed through unchanged when the view model is absent. The boolean
        // varies per view and is interpreted by ViewAdapter.onMultipleClick.
        if ((dirtyFlags & 0x30000000L) != 0) {

            ViewAdapter.onMultipleClick(this.btAutoPlay, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.btGetPointsTag, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.btMissionTag, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.btRankTag, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.btVipChat, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.btnChatSwitch, viewModelOnClickCommand, true);
            // The touch command is typed ResponseCommand<View, MotionEvent, Boolean>. It receives
            // the view and each MotionEvent and returns a Boolean result.
            ViewAdapter.onMultipleTouch(this.btnGameAdd, viewModelOnTouchCommand);
            ViewAdapter.onMultipleClick(this.btnGameAuto, viewModelOnClickCommand, true);
            ViewAdapter.onMultipleClick(this.btnGameChangeLevel, viewModelOnClickCommand, true);
            ViewAdapter.onMultipleTouch(this.btnGameGo, viewModelOnTouchCommand);
            ViewAdapter.onMultipleClick(this.btnGameInsert, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.btnSmartqueueMain, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.btnStartGame, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.gameAutoPlayTips, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.imDoublePrizeInfoTag, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.imKeyBoardTag, viewModelOnClickCommand, true);
            ViewAdapter.onMultipleClick(this.playerGroup, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.rlDoublePrizeExpanseTag, viewModelOnClickCommand, true);
            ViewAdapter.onMultipleClick(this.rlGoHotRoom, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.rlQueueCountdownTips, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.rlShowNobleTag, viewModelOnClickCommand, true);
            ViewAdapter.onMultipleClick(this.streamReplaced, viewModelOnClickCommand, true);
        }
        // One chatVisible value sets both the chat switch button and rlChat2, so the two always
        // share visibility.
        if ((dirtyFlags & 0x30000040L) != 0) {

            this.btnChatSwitch.setVisibility(viewModelChatVisibleGet);
            this.rlChat2.setVisibility(viewModelChatVisibleGet);
        }
        // The int is passed to setImageResource as a drawable resource id. When the observable is
        // missing, the default 0 is passed.
        if ((dirtyFlags & 0x30100000L) != 0) {

            this.btnChatSwitchImg.setImageResource(viewModelChatSwitchImgResGet);
        }
        if ((dirtyFlags & 0x30040000L) != 0) {

            this.btnSmartGroup.setVisibility(viewModelSmartQueueVisibilityGet);
        }
        // btnStartGame uses its int as an image resource, while its clicks go through the shared
        // command wired above.
        if ((dirtyFlags & 0x30000080L) != 0) {

            this.btnStartGame.setImageResource(viewModelStartGameBtnResGet);
        }
        if ((dirtyFlags & 0x30010000L) != 0) {

            this.btnStartGroup.setVisibility(viewModelBtnMainVisibilityGet);
        }
        // Pushes coin's value. The reverse listener installed below sends typed text back into the
        // same observable.
        if ((dirtyFlags & 0x31000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coin, viewModelCoinGet);
        }
        // Runs only under bit 29, that is on invalidateAll. setViewModel does not reinstall the
        // watchers, but each listener reads mViewModel when it fires, so it writes into whichever
        // view model is bound at that moment. The three null callbacks leave only the inverse
        // listener active.
        if ((dirtyFlags & 0x20000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, coinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countDownText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countDownTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.num, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGamername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGamernameandroidTextAttrChanged);
        }
        // The gamePanelVisibility int is applied as-is to the whole control panel.
        if ((dirtyFlags & 0x30000004L) != 0) {

            this.controlPanel.setVisibility(viewModelGamePanelVisibilityGet);
        }
        // Writes the countdown text. The countDownText reverse listener copies edits from this
        // view back through the same getter.
        if ((dirtyFlags & 0x30080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownText, viewModelCountdownTextGet);
        }
        if ((dirtyFlags & 0x30000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fee, viewModelFeeGet);
        }
        // Applies the 0 or 8 computed from hasMsg in the read phase.
        if ((dirtyFlags & 0x30001000L) != 0) {

            this.imChatHasMsg.setVisibility(viewModelHasMsgGetViewVISIBLEViewGONE);
        }
        // challengeKingUsing is an int passed straight to setVisibility, so the view model must
        // hold visibility constants in it.
        if ((dirtyFlags & 0x30000100L) != 0) {

            this.llChallengekingTips.setVisibility(viewModelChallengeKingUsingGet);
        }
        // A single userDataGroupVisibility change updates three views together.
        if ((dirtyFlags & 0x34000000L) != 0) {

            this.llPropsTips.setVisibility(viewModelUserDataGroupVisibilityGet);
            this.mboundView4.setVisibility(viewModelUserDataGroupVisibilityGet);
            this.mboundView7.setVisibility(viewModelUserDataGroupVisibilityGet);
        }
        // mboundView11's visibility follows countdownVisibility, independent of the countdown
        // text.
        if ((dirtyFlags & 0x30004000L) != 0) {

            this.mboundView11.setVisibility(viewModelCountdownVisibilityGet);
        }
        // The guest panel value is shared by mboundView17 and rlGoHotRoom.
        if ((dirtyFlags & 0x32000000L) != 0) {

            this.mboundView17.setVisibility(viewModelGuestPanelVisibilityGet);
            this.rlGoHotRoom.setVisibility(viewModelGuestPanelVisibilityGet);
        }
        // The text and visibility of mboundView3 have separate masks. A change only to
        // videoLoadVisible (0x8000000) skips this block, because 0x8000000 & 0x30000400 is 0, and
        // runs only the block below.
        if ((dirtyFlags & 0x30000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVideoLoadTipsGet);
        }
        // Bit 27 alone triggers this visibility update, leaving the text untouched.
        if ((dirtyFlags & 0x38000000L) != 0) {

            this.mboundView3.setVisibility(viewModelVideoLoadVisibleGet);
        }
        // The switchChat string is shown in mboundView40, which has no id and is reachable only
        // through this class.
        if ((dirtyFlags & 0x30000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, viewModelSwitchChatGet);
        }
        // The room user amount text goes into num, whose edits flow back through
        // numandroidTextAttrChanged.
        if ((dirtyFlags & 0x30000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, viewModelRoomUserAmountTextGet);
        }
        // playerGroup gets its visibility here and its clicks from the shared click command above.
        if ((dirtyFlags & 0x30200000L) != 0) {

            this.playerGroup.setVisibility(viewModelPlayerGroupVisibleGet);
        }
        // The queue count string goes into queueCount, with no reverse listener.
        if ((dirtyFlags & 0x30800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queueCount, viewModelQueueCountGet);
        }
        // doubleRewardUsing is an int that rlDoubleRewardTips uses directly as its visibility.
        if ((dirtyFlags & 0x30008000L) != 0) {

            this.rlDoubleRewardTips.setVisibility(viewModelDoubleRewardUsingGet);
        }
        // rlQueueCountdownTips is both shown or hidden here and clickable through the shared
        // command.
        if ((dirtyFlags & 0x30400000L) != 0) {

            this.rlQueueCountdownTips.setVisibility(viewModelQueueCountdownTipsVisibilityGet);
        }
        // welfareRewardUsing sets rlWelfareTips visibility, while welfareCountDowns sets the text
        // inside it in a separate block.
        if ((dirtyFlags & 0x30000020L) != 0) {

            this.rlWelfareTips.setVisibility(viewModelWelfareRewardUsingGet);
        }
        // Shows challengeKingCountDowns. Its container's visibility is controlled separately, by
        // challengeKingUsing.
        if ((dirtyFlags & 0x30000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengekingCountDownTips, viewModelChallengeKingCountDownsGet);
        }
        // Pushes the player name. Edits flow back through the tvGamername listener into the same
        // observable.
        if ((dirtyFlags & 0x30000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGamername, viewModelPlayerNameTextGet);
        }
        // tvQueueTimeLeft displays watchTimeLeftTips, the observable at slot 0.
        if ((dirtyFlags & 0x30000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQueueTimeLeft, viewModelWatchTimeLeftTipsGet);
        }
        // tvSmartqueueTips displays extraMainBtnContent, while btnSmartGroup's visibility follows
        // smartQueueVisibility.
        if ((dirtyFlags & 0x30020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartqueueTips, viewModelExtraMainBtnContentGet);
        }
        // This is the last write of the pass. Bits that arrived during the pass remain in
        // mDirtyFlags and are handled by the next pass.
        if ((dirtyFlags & 0x30002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfareTimeTips, viewModelWelfareCountDownsGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.watchTimeLeftTips
        flag 1 (0x2L): viewModel.roomUserAmountText
        flag 2 (0x4L): viewModel.gamePanelVisibility
        flag 3 (0x8L): viewModel.challengeKingCountDowns
        flag 4 (0x10L): viewModel.playerNameText
        flag 5 (0x20L): viewModel.welfareRewardUsing
        flag 6 (0x40L): viewModel.chatVisible
        flag 7 (0x80L): viewModel.startGameBtnRes
        flag 8 (0x100L): viewModel.challengeKingUsing
        flag 9 (0x200L): viewModel.switchChat
        flag 10 (0x400L): viewModel.videoLoadTips
        flag 11 (0x800L): viewModel.fee
        flag 12 (0x1000L): viewModel.hasMsg
        flag 13 (0x2000L): viewModel.welfareCountDowns
        flag 14 (0x4000L): viewModel.countdownVisibility
        flag 15 (0x8000L): viewModel.doubleRewardUsing
        flag 16 (0x10000L): viewModel.btnMainVisibility
        flag 17 (0x20000L): viewModel.extraMainBtnContent
        flag 18 (0x40000L): viewModel.smartQueueVisibility
        flag 19 (0x80000L): viewModel.countdownText
        flag 20 (0x100000L): viewModel.chatSwitchImgRes
        flag 21 (0x200000L): viewModel.playerGroupVisible
        flag 22 (0x400000L): viewModel.queueCountdownTipsVisibility
        flag 23 (0x800000L): viewModel.queueCount
        flag 24 (0x1000000L): viewModel.coin
        flag 25 (0x2000000L): viewModel.guestPanelVisibility
        flag 26 (0x4000000L): viewModel.userDataGroupVisibility
        flag 27 (0x8000000L): viewModel.videoLoadVisible
        flag 28 (0x10000000L): viewModel
        flag 29 (0x20000000L): null
        flag 30 (0x40000000L): viewModel.hasMsg.get() ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): viewModel.hasMsg.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
