/*
 * Binds the TTQ game-room fragment layout to a view model in both directions. Observable values
 * flow into the views as text, visibility, image, background and text color. Text edited in eleven
 * TextViews flows back into matching observable fields through the inverse listeners. An
 * observable's change notification reaches onFieldChange, which sets one dirty bit and requests a
 * rebind; executeBindings later reads only the dirty values and writes them to their views. The
 * mDirtyFlags word is shared by all of these callbacks and is read and written under
 * synchronized(this) in every method here. The constructor must end with invalidateAll so the
 * first pass registers the observables and attaches the text watchers.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel;
import com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel;
import com.calrenix.wawa.gameroom.viewmodel.TTQGameRoomFragmentViewModel;
import com.calrenix.wawa.mvvm.binding.view.ViewAdapter;
import com.calrenix.wawa.widget.CircularProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Needed for the casts in onFieldChange, where a raw Object is cast to ObservableField<String>;
 * erasure means those generic casts cannot be checked at run time.
 */
@SuppressWarnings("unchecked")
public class TtqGameroomFmLayBindingImpl extends TtqGameroomFmLayBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives mapBindings a slot, from 45 to 58, for each of these ids in the 59-entry bindings
     * array. The private constructor then passes those slots to the superclass by index; none of
     * these views is written to in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stream_replaced, 45);
        sViewsWithIds.put(R.id.im_head, 46);
        sViewsWithIds.put(R.id.im_headbg, 47);
        sViewsWithIds.put(R.id.rl_gameonline, 48);
        sViewsWithIds.put(R.id.user_list, 49);
        sViewsWithIds.put(R.id.bg_quality, 50);
        sViewsWithIds.put(R.id.btn_lock, 51);
        sViewsWithIds.put(R.id.countdown_progress, 52);
        sViewsWithIds.put(R.id.startPanel, 53);
        sViewsWithIds.put(R.id.coin_group, 54);
        sViewsWithIds.put(R.id.im_effect, 55);
        sViewsWithIds.put(R.id.view_line_center, 56);
        sViewsWithIds.put(R.id.rl_prize_danmu_container, 57);
        sViewsWithIds.put(R.id.rl_danmucontainer, 58);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows viewModel.videoLoadTips as text and takes its visibility from videoLoadVisible. Text
     * typed into it goes back through mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Shown or hidden together with rlTtqControl and viewGameControl, all three from the single
     * gamePanelVisibility value.
     */
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Shows autoIcSurplus. Edits flow back through mboundView17androidTextAttrChanged.
     */
    @NonNull
    private final TextView mboundView17;
    /**
     * Receives switchChat text one way only; no text watcher is ever attached to it, so edits here
     * never reach the view model.
     */
    @NonNull
    private final TextView mboundView21;
    /**
     * Only its visibility is bound, from countdownImgVisibility.
     */
    @NonNull
    private final RelativeLayout mboundView25;
    /**
     * Receives countdownText one way; like mboundView21 it has no inverse listener.
     */
    @NonNull
    private final TextView mboundView26;
    // Inverse Binding Event Handlers
    private InverseBindingListener coinandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher attached on a full rebind, after the coin view's text
        // changes. It reads mViewModel when it fires rather than holding a copy, so a view model
        // set later by setViewModel still receives edits. With a null view model or a null coin
        // field, the new text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.coin.get()
            //         is viewModel.coin.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(coin);
            // localize variables for thread safety
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.coin
            ObservableField viewModelCoin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.coin != null
            boolean viewModelCoinJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCoin = viewModel.coin;

                viewModelCoinJavaLangObjectNull = (viewModelCoin) != (null);
                if (viewModelCoinJavaLangObjectNull) {
                    // Setting the field notifies slot 25, which sets bit 0x2000000 and schedules a
                    // pass. That pass writes the same text back, and
                    // TextViewBindingAdapter.setText skips unchanged text, so the round trip stops
                    // there.
                    viewModelCoin.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener earnCoinsandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edits of earnCoins into earnScore. The field is typed ObservableField<String>, so
        // the value needs no cast when executeBindings writes it back.
        @Override
        public void onChange() {
            // Inverse of viewModel.earnScore.get()
            //         is viewModel.earnScore.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(earnCoins);
            // localize variables for thread safety
            // viewModel
            TTQGameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.earnScore
            ObservableField<String> viewModelEarnScore = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.earnScore != null
            boolean viewModelEarnScoreJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEarnScore = viewModel.earnScore;

                viewModelEarnScoreJavaLangObjectNull = (viewModelEarnScore) != (null);
                if (viewModelEarnScoreJavaLangObjectNull) {
                    // Notifies slot 5, which sets bit 0x20 and schedules a rebind of earnCoins.
                    viewModelEarnScore.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener feeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edits of the fee view into viewModel.fee. The field is raw, so executeBindings
        // casts its value to CharSequence when writing it back.
        @Override
        public void onChange() {
            // Inverse of viewModel.fee.get()
            //         is viewModel.fee.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fee);
            // localize variables for thread safety
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.fee
            ObservableField viewModelFee = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fee != null
            boolean viewModelFeeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFee = viewModel.fee;

                viewModelFeeJavaLangObjectNull = (viewModelFee) != (null);
                if (viewModelFeeJavaLangObjectNull) {
                    // Notifies slot 15, which sets bit 0x8000 and leads to a rebind of the fee
                    // text.
                    viewModelFee.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener gameDateandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edits of gameDate into viewModel.gameDate. The visibility shown for the date
        // belongs to gameDateGroup and comes from gameDateVisibility, so edits here never hide or
        // show it.
        @Override
        public void onChange() {
            // Inverse of viewModel.gameDate.get()
            //         is viewModel.gameDate.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(gameDate);
            // localize variables for thread safety
            // viewModel.gameDate
            ObservableField<String> viewModelGameDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.gameDate != null
            boolean viewModelGameDateJavaLangObjectNull = false;
            // viewModel
            PortraitGameRoomFragmentViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGameDate = viewModel.gameDate;

                viewModelGameDateJavaLangObjectNull = (viewModelGameDate) != (null);
                if (viewModelGameDateJavaLangObjectNull) {
                    // Notifies slot 26, which sets bit 0x4000000 for the next pass.
                    viewModelGameDate.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies edits of mboundView1 into videoLoadTips. The view's visibility is not touched by
        // this path; only videoLoadVisible controls it.
        @Override
        public void onChange() {
            // Inverse of viewModel.videoLoadTips.get()
            //         is viewModel.videoLoadTips.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.videoLoadTips != null
            boolean viewModelVideoLoadTipsJavaLangObjectNull = false;
            // viewModel.videoLoadTips
            ObservableField viewModelVideoLoadTips = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVideoLoadTips = viewModel.videoLoadTips;

                viewModelVideoLoadTipsJavaLangObjectNull = (viewModelVideoLoadTips) != (null);
                if (viewModelVideoLoadTipsJavaLangObjectNull) {
                    // Notifies slot 13, which sets bit 0x2000 and rebinds the same view's text.
                    viewModelVideoLoadTips.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        // Copies edits of mboundView17 into autoIcSurplus, a String-typed field.
        @Override
        public void onChange() {
            // Inverse of viewModel.autoIcSurplus.get()
            //         is viewModel.autoIcSurplus.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // viewModel
            TTQGameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.autoIcSurplus
            ObservableField<String> viewModelAutoIcSurplus = null;
            // viewModel.autoIcSurplus != null
            boolean viewModelAutoIcSurplusJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAutoIcSurplus = viewModel.autoIcSurplus;

                viewModelAutoIcSurplusJavaLangObjectNull = (viewModelAutoIcSurplus) != (null);
                if (viewModelAutoIcSurplusJavaLangObjectNull) {
                    // Notifies slot 27, which sets bit 0x8000000 for the next pass.
                    viewModelAutoIcSurplus.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener numandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edits of the num view into roomUserAmountText. The field is raw and is cast to
        // CharSequence on the way back.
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
            ObservableField viewModelRoomUserAmountText = null;
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRoomUserAmountText = viewModel.roomUserAmountText;

                viewModelRoomUserAmountTextJavaLangObjectNull = (viewModelRoomUserAmountText) != (null);
                if (viewModelRoomUserAmountTextJavaLangObjectNull) {
                    // Notifies slot 1, which sets bit 0x2.
                    viewModelRoomUserAmountText.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener queueCountandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edits of the queueCount view into viewModel.queueCount, a raw field cast to
        // CharSequence when written back.
        @Override
        public void onChange() {
            // Inverse of viewModel.queueCount.get()
            //         is viewModel.queueCount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(queueCount);
            // localize variables for thread safety
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.queueCount != null
            boolean viewModelQueueCountJavaLangObjectNull = false;
            // viewModel.queueCount
            ObservableField viewModelQueueCount = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelQueueCount = viewModel.queueCount;

                viewModelQueueCountJavaLangObjectNull = (viewModelQueueCount) != (null);
                if (viewModelQueueCountJavaLangObjectNull) {
                    // Notifies slot 23, which sets bit 0x800000.
                    viewModelQueueCount.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener scoreandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edits of the score view into viewModel.score. The view's visibility comes
        // separately from gameScoreVisibility on bit 11.
        @Override
        public void onChange() {
            // Inverse of viewModel.score.get()
            //         is viewModel.score.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(score);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.score != null
            boolean viewModelScoreJavaLangObjectNull = false;
            // viewModel.score
            ObservableField viewModelScore = null;
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelScore = viewModel.score;

                viewModelScoreJavaLangObjectNull = (viewModelScore) != (null);
                if (viewModelScoreJavaLangObjectNull) {
                    // Notifies slot 0, which sets bit 0x1, the lowest dirty bit.
                    viewModelScore.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener tvGamernameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edits of tvGamername into playerNameText. The result is bit 4 after the field
        // notifies.
        @Override
        public void onChange() {
            // Inverse of viewModel.playerNameText.get()
            //         is viewModel.playerNameText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGamername);
            // localize variables for thread safety
            // viewModel
            PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.playerNameText
            ObservableField<String> viewModelPlayerNameText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.playerNameText != null
            boolean viewModelPlayerNameTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPlayerNameText = viewModel.playerNameText;

                viewModelPlayerNameTextJavaLangObjectNull = (viewModelPlayerNameText) != (null);
                if (viewModelPlayerNameTextJavaLangObjectNull) {
                    viewModelPlayerNameText.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener tvLiveQualityandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edits of tvLiveQuality into tvQualityText, which is bit 8. The text color of the
        // same view comes from tvQualityColor on bit 12, so edits here leave the color unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.tvQualityText.get()
            //         is viewModel.tvQualityText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLiveQuality);
            // localize variables for thread safety
            // viewModel.tvQualityText != null
            boolean viewModelTvQualityTextJavaLangObjectNull = false;
            // viewModel.tvQualityText
            ObservableField<String> viewModelTvQualityText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PortraitGameRoomFragmentViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTvQualityText = viewModel.tvQualityText;

                viewModelTvQualityTextJavaLangObjectNull = (viewModelTvQualityText) != (null);
                if (viewModelTvQualityTextJavaLangObjectNull) {
                    viewModelTvQualityText.set(callbackArg_0);
                }
            }
        }
    };
    // Guard Flags: bits 0-31 follow the observable fields of viewModel, bit 32 the viewModel itself,
    // bit 33 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the views under root and fills a 59-entry array, indexes 0 to 58, using
     * the sViewsWithIds lookups among others. The array then goes to the private constructor.
     */
    public TtqGameroomFmLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The 32 is the number of observable listener slots, matching localFieldId 0 to 31 in
     * onFieldChange and the ids given to updateRegistration. Each later argument casts one array
     * slot, so the order must match the superclass constructor's parameters and each cast must
     * match the view in the layout, or a ClassCastException follows.
     */
    private TtqGameroomFmLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 32
            , (RelativeLayout) bindings[50]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[41]
            , (ImageView) bindings[36]
            , (RelativeLayout) bindings[19]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[30]
            , (ImageView) bindings[51]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[31]
            , (RelativeLayout) bindings[33]
            , (ImageView) bindings[34]
            , (ImageView) bindings[37]
            , (RecyclerView) bindings[24]
            , (TextView) bindings[39]
            , (LinearLayout) bindings[54]
            , (CircularProgressView) bindings[52]
            , (TextView) bindings[42]
            , (TextView) bindings[38]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[20]
            , (ImageView) bindings[55]
            , (RoundedImageView) bindings[46]
            , (ImageView) bindings[47]
            , (ImageView) bindings[23]
            , (ImageView) bindings[29]
            , (ImageView) bindings[28]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[32]
            , (RelativeLayout) bindings[58]
            , (RelativeLayout) bindings[48]
            , (RelativeLayout) bindings[57]
            , (RelativeLayout) bindings[27]
            , (TextView) bindings[40]
            , (RelativeLayout) bindings[53]
            , (FrameLayout) bindings[45]
            , (TextView) bindings[44]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[35]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[49]
            , (View) bindings[2]
            , (View) bindings[56]
            );
        // Clearing each tag removes the binding marker that located the view and frees the tag for
        // other use. Every view written to in executeBindings has its tag cleared in this run of
        // calls.
        this.btGetPointsTag.setTag(null);
        this.btMissionTag.setTag(null);
        this.btnAutoIcGroup.setTag(null);
        this.btnAutoingGroup.setTag(null);
        this.btnCharge.setTag(null);
        this.btnChat.setTag(null);
        this.btnChatSwitch.setTag(null);
        this.btnChatSwitchImg.setTag(null);
        this.btnGameinfo.setTag(null);
        this.btnGroup.setTag(null);
        this.btnLockGroup.setTag(null);
        this.btnMain.setTag(null);
        this.btnSmartGroup.setTag(null);
        this.btnSmartqueueMain.setTag(null);
        this.btnVip.setTag(null);
        this.chatList.setTag(null);
        this.coin.setTag(null);
        this.earnCoins.setTag(null);
        this.fee.setTag(null);
        this.gameDate.setTag(null);
        this.gameDateGroup.setTag(null);
        this.imChatHasMsg.setTag(null);
        this.imKeyBoardTag.setTag(null);
        this.imTtqControl.setTag(null);
        this.imTtqWin.setTag(null);
        this.llChallengekingTips.setTag(null);
        this.llChatSwitcher.setTag(null);
        // Slot 0 is the root RelativeLayout. It receives no bound value but is kept and its tag
        // cleared like the rest.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView25 = (RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.num.setTag(null);
        this.queueCount.setTag(null);
        this.rlTtqControl.setTag(null);
        this.score.setTag(null);
        this.tvChallengekingCountDownTips.setTag(null);
        this.tvGamername.setTag(null);
        this.tvLiveQuality.setTag(null);
        this.tvQualityColor.setTag(null);
        this.tvSmartqueueTips.setTag(null);
        this.userGroup.setTag(null);
        this.viewGameControl.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs after every view field is assigned. It replaces the all-ones starting value of
        // mDirtyFlags with bit 33 alone and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((TTQGameRoomFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TTQGameRoomFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // Tells observers of this binding that variable 1 has a new value.
        notifyPropertyChanged(1);
        // Schedules the pass that applies the new view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScore((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelRoomUserAmountText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelGamePanelVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelChallengeKingCountDowns((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelPlayerNameText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelEarnScore((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTvQualityColorRes((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelChatVisible((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTvQualityText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelSwitchChat((ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelChallengeKingUsing((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelGameScoreVisibility((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelTvQualityColor((ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelVideoLoadTips((ObservableField) object, fieldId);
            case 14 :
                return onChangeViewModelStartBtnRes((ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelFee((ObservableField) object, fieldId);
            case 16 :
                return onChangeViewModelHasMsg((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelCountdownImgVisibility((ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelIsAutoPlay((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelExtraMainBtnContent((ObservableField) object, fieldId);
            case 20 :
                return onChangeViewModelSmartQueueVisibility((ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelCountdownText((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeViewModelChatSwitchImgRes((ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelQueueCount((ObservableField) object, fieldId);
            case 24 :
                return onChangeViewModelChatListVisibility((ObservableInt) object, fieldId);
            case 25 :
                return onChangeViewModelCoin((ObservableField) object, fieldId);
            case 26 :
                return onChangeViewModelGameDate((ObservableField<String>) object, fieldId);
            case 27 :
                return onChangeViewModelAutoIcSurplus((ObservableField<String>) object, fieldId);
            case 28 :
                return onChangeViewModelUserGroupVisibility((ObservableInt) object, fieldId);
            case 29 :
                return onChangeViewModelGuestPanelVisibility((ObservableInt) object, fieldId);
            case 30 :
                return onChangeViewModelGameDateVisibility((ObservableInt) object, fieldId);
            case 31 :
                return onChangeViewModelVideoLoadVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its whole value changes, so only that
     * notification sets bit 0 and returns true; any other id is ignored.
     */
    private boolean onChangeViewModelScore(ObservableField ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 leads to num being redrawn from roomUserAmountText.
     */
    private boolean onChangeViewModelRoomUserAmountText(ObservableField ViewModelRoomUserAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives the visibility of mboundView13, rlTtqControl and viewGameControl together.
     */
    private boolean onChangeViewModelGamePanelVisibility(ObservableInt ViewModelGamePanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 rewrites the text of tvChallengekingCountDownTips.
     */
    private boolean onChangeViewModelChallengeKingCountDowns(ObservableField ViewModelChallengeKingCountDowns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 rewrites tvGamername.
     */
    private boolean onChangeViewModelPlayerNameText(ObservableField<String> ViewModelPlayerNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 rewrites earnCoins.
     */
    private boolean onChangeViewModelEarnScore(ObservableField<String> ViewModelEarnScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 sets the background resource of tvQualityColor.
     */
    private boolean onChangeViewModelTvQualityColorRes(ObservableInt ViewModelTvQualityColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 sets llChatSwitcher's visibility.
     */
    private boolean onChangeViewModelChatVisible(ObservableInt ViewModelChatVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 rewrites tvLiveQuality's text.
     */
    private boolean onChangeViewModelTvQualityText(ObservableField<String> ViewModelTvQualityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 rewrites mboundView21 from switchChat.
     */
    private boolean onChangeViewModelSwitchChat(ObservableField ViewModelSwitchChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 passes challengeKingUsing's int straight to llChallengekingTips.setVisibility.
     */
    private boolean onChangeViewModelChallengeKingUsing(ObservableInt ViewModelChallengeKingUsing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 sets the score view's visibility, separate from its text on bit 0.
     */
    private boolean onChangeViewModelGameScoreVisibility(ObservableInt ViewModelGameScoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 sets tvLiveQuality's text color.
     */
    private boolean onChangeViewModelTvQualityColor(ObservableInt ViewModelTvQualityColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 rewrites mboundView1's text.
     */
    private boolean onChangeViewModelVideoLoadTips(ObservableField ViewModelVideoLoadTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 sets btnMain's image resource from startBtnRes.
     */
    private boolean onChangeViewModelStartBtnRes(ObservableInt ViewModelStartBtnRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 rewrites the fee view.
     */
    private boolean onChangeViewModelFee(ObservableField ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 recomputes imChatHasMsg's visibility from the boolean hasMsg.
     */
    private boolean onChangeViewModelHasMsg(ObservableBoolean ViewModelHasMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 sets mboundView25's visibility.
     */
    private boolean onChangeViewModelCountdownImgVisibility(ObservableInt ViewModelCountdownImgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 recomputes two opposite visibilities, for btnAutoIcGroup and btnAutoingGroup, from
     * isAutoPlay.
     */
    private boolean onChangeViewModelIsAutoPlay(ObservableBoolean ViewModelIsAutoPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 rewrites tvSmartqueueTips from extraMainBtnContent.
     */
    private boolean onChangeViewModelExtraMainBtnContent(ObservableField ViewModelExtraMainBtnContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 sets btnSmartGroup's visibility.
     */
    private boolean onChangeViewModelSmartQueueVisibility(ObservableInt ViewModelSmartQueueVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 rewrites mboundView26 from countdownText.
     */
    private boolean onChangeViewModelCountdownText(ObservableField<String> ViewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 sets btnChatSwitchImg's image resource.
     */
    private boolean onChangeViewModelChatSwitchImgRes(ObservableInt ViewModelChatSwitchImgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 rewrites the queueCount view.
     */
    private boolean onChangeViewModelQueueCount(ObservableField ViewModelQueueCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 drives chatList and imKeyBoardTag together.
     */
    private boolean onChangeViewModelChatListVisibility(ObservableInt ViewModelChatListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 rewrites the coin view.
     */
    private boolean onChangeViewModelCoin(ObservableField ViewModelCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 rewrites gameDate.
     */
    private boolean onChangeViewModelGameDate(ObservableField<String> ViewModelGameDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 rewrites mboundView17.
     */
    private boolean onChangeViewModelAutoIcSurplus(ObservableField<String> ViewModelAutoIcSurplus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 sets userGroup's visibility.
     */
    private boolean onChangeViewModelUserGroupVisibility(ObservableInt ViewModelUserGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 sets btnGroup's visibility from guestPanelVisibility.
     */
    private boolean onChangeViewModelGuestPanelVisibility(ObservableInt ViewModelGuestPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 sets gameDateGroup's visibility.
     */
    private boolean onChangeViewModelGameDateVisibility(ObservableInt ViewModelGameDateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 sets mboundView1's visibility. The L suffix matters: as an int, 0x80000000 is
     * negative and would sign-extend to 0xffffffff80000000 when ORed into the long, setting bits
     * 32 to 63 as well.
     */
    private boolean onChangeViewModelVideoLoadVisible(ObservableInt ViewModelVideoLoadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        TTQGameRoomFragmentViewModel viewModel = mViewModel;
        // These defaults remain whenever the view model or a field is null. Visibilities taken
        // directly from ObservableInt fields are then written as 0, which is View.VISIBLE, and
        // texts as null. The two boolean-derived visibilities instead take their false branch.
        Object viewModelScoreGet = null;
        Object viewModelRoomUserAmountTextGet = null;
        int viewModelGamePanelVisibilityGet = 0;
        Object viewModelChallengeKingCountDownsGet = null;
        String viewModelPlayerNameTextGet = null;
        String viewModelEarnScoreGet = null;
        int viewModelTvQualityColorResGet = 0;
        BindingCommand viewModelOnClickCommand = null;
        int viewModelChatVisibleGet = 0;
        String viewModelTvQualityTextGet = null;
        Object viewModelSwitchChatGet = null;
        int viewModelChallengeKingUsingGet = 0;
        int viewModelGameScoreVisibilityGet = 0;
        int viewModelTvQualityColorGet = 0;
        Object viewModelVideoLoadTipsGet = null;
        int viewModelStartBtnResGet = 0;
        Object viewModelFeeGet = null;
        int hasMsgVisibility = 0;
        int viewModelCountdownImgVisibilityGet = 0;
        int autoPlayingVisibility = 0;
        int autoIcVisibility = 0;
        Object viewModelExtraMainBtnContentGet = null;
        int viewModelSmartQueueVisibilityGet = 0;
        String viewModelCountdownTextGet = null;
        int viewModelChatSwitchImgResGet = 0;
        Object viewModelQueueCountGet = null;
        int viewModelChatListVisibilityGet = 0;
        Object viewModelCoinGet = null;
        String viewModelGameDateGet = null;
        String viewModelAutoIcSurplusGet = null;
        int viewModelUserGroupVisibilityGet = 0;
        int viewModelGuestPanelVisibilityGet = 0;
        int viewModelGameDateVisibilityGet = 0;
        int viewModelVideoLoadVisibleGet = 0;

        // 0x3ffffffffL covers bits 0 to 33. With none of them set, the reading phase is skipped,
        // and every write mask below falls inside those bits too, so nothing is written.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {

            if ((dirtyFlags & 0x300000001L) != 0) {
                    // read viewModel.score
                    ObservableField viewModelScore = (viewModel != null) ? viewModel.score : null;
                    // Points slot 0 at the current score field and drops any listener on a
                    // previous one; with a null view model it passes null and the slot listens to
                    // nothing. Without this step after a view-model swap, notifications would keep
                    // coming from the old object.
                    updateRegistration(0, viewModelScore);

                    // A null field leaves viewModelScoreGet at null, which setText later shows as
                    // empty text.
                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            if ((dirtyFlags & 0x300000002L) != 0) {
                    // read viewModel.roomUserAmountText
                    ObservableField viewModelRoomUserAmountText = (viewModel != null) ? viewModel.roomUserAmountText : null;
                    updateRegistration(1, viewModelRoomUserAmountText);

                    if (viewModelRoomUserAmountText != null) {
                        // read viewModel.roomUserAmountText.get()
                        viewModelRoomUserAmountTextGet = viewModelRoomUserAmountText.get();
                    }
            }
            if ((dirtyFlags & 0x300000004L) != 0) {
                    // read viewModel.gamePanelVisibility
                    ObservableInt gamePanelVisibility = (viewModel != null) ? viewModel.gamePanelVisibility : null;
                    updateRegistration(2, gamePanelVisibility);

                    if (gamePanelVisibility != null) {
                        // read viewModel.gamePanelVisibility.get()
                        viewModelGamePanelVisibilityGet = gamePanelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x300000008L) != 0) {
                    // read viewModel.challengeKingCountDowns
                    ObservableField viewModelChallengeKingCountDowns = (viewModel != null) ? viewModel.challengeKingCountDowns : null;
                    updateRegistration(3, viewModelChallengeKingCountDowns);

                    if (viewModelChallengeKingCountDowns != null) {
                        // read viewModel.challengeKingCountDowns.get()
                        viewModelChallengeKingCountDownsGet = viewModelChallengeKingCountDowns.get();
                    }
            }
            if ((dirtyFlags & 0x300000010L) != 0) {
                    // read viewModel.playerNameText
                    ObservableField<String> viewModelPlayerNameText = (viewModel != null) ? viewModel.playerNameText : null;
                    updateRegistration(4, viewModelPlayerNameText);

                    if (viewModelPlayerNameText != null) {
                        // read viewModel.playerNameText.get()
                        viewModelPlayerNameTextGet = viewModelPlayerNameText.get();
                    }
            }
            if ((dirtyFlags & 0x300000020L) != 0) {
                    // read viewModel.earnScore
                    ObservableField<String> earnScore = (viewModel != null) ? viewModel.earnScore : null;
                    updateRegistration(5, earnScore);

                    if (earnScore != null) {
                        // read viewModel.earnScore.get()
                        viewModelEarnScoreGet = earnScore.get();
                    }
            }
            if ((dirtyFlags & 0x300000040L) != 0) {
                    // read viewModel.tvQualityColorRes
                    ObservableInt tvQualityColorRes = (viewModel != null) ? viewModel.tvQualityColorRes : null;
                    updateRegistration(6, tvQualityColorRes);

                    if (tvQualityColorRes != null) {
                        // read viewModel.tvQualityColorRes.get()
                        viewModelTvQualityColorResGet = tvQualityColorRes.get();
                    }
            }
            // onClickCommand is a plain field with no listener slot, so it is reread only on bit
            // 32 or 33. Replacing it on the same view model, without setViewModel or
            // invalidateAll, leaves the views holding the old command.
            if ((dirtyFlags & 0x300000000L) != 0 && viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
            }
            if ((dirtyFlags & 0x300000080L) != 0) {
                    // read viewModel.chatVisible
                    ObservableInt chatVisible = (viewModel != null) ? viewModel.chatVisible : null;
                    updateRegistration(7, chatVisible);

                    if (chatVisible != null) {
                        // read viewModel.chatVisible.get()
                        viewModelChatVisibleGet = chatVisible.get();
                    }
            }
            if ((dirtyFlags & 0x300000100L) != 0) {
                    // read viewModel.tvQualityText
                    ObservableField<String> tvQualityText = (viewModel != null) ? viewModel.tvQualityText : null;
                    updateRegistration(8, tvQualityText);

                    if (tvQualityText != null) {
                        // read viewModel.tvQualityText.get()
                        viewModelTvQualityTextGet = tvQualityText.get();
                    }
            }
            if ((dirtyFlags & 0x300000200L) != 0) {
                    // read viewModel.switchChat
                    ObservableField switchChat = (viewModel != null) ? viewModel.switchChat : null;
                    updateRegistration(9, switchChat);

                    if (switchChat != null) {
                        // read viewModel.switchChat.get()
                        viewModelSwitchChatGet = switchChat.get();
                    }
            }
            if ((dirtyFlags & 0x300000400L) != 0) {
                    // read viewModel.challengeKingUsing
                    ObservableInt challengeKingUsing = (viewModel != null) ? viewModel.challengeKingUsing : null;
                    updateRegistration(10, challengeKingUsing);

                    if (challengeKingUsing != null) {
                        // read viewModel.challengeKingUsing.get()
                        viewModelChallengeKingUsingGet = challengeKingUsing.get();
                    }
            }
            if ((dirtyFlags & 0x300000800L) != 0) {
                    // read viewModel.gameScoreVisibility
                    ObservableInt gameScoreVisibility = (viewModel != null) ? viewModel.gameScoreVisibility : null;
                    updateRegistration(11, gameScoreVisibility);

                    if (gameScoreVisibility != null) {
                        // read viewModel.gameScoreVisibility.get()
                        viewModelGameScoreVisibilityGet = gameScoreVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x300001000L) != 0) {
                    // read viewModel.tvQualityColor
                    ObservableInt tvQualityColor = (viewModel != null) ? viewModel.tvQualityColor : null;
                    updateRegistration(12, tvQualityColor);

                    if (tvQualityColor != null) {
                        // read viewModel.tvQualityColor.get()
                        viewModelTvQualityColorGet = tvQualityColor.get();
                    }
            }
            if ((dirtyFlags & 0x300002000L) != 0) {
                    // read viewModel.videoLoadTips
                    ObservableField videoLoadTips = (viewModel != null) ? viewModel.videoLoadTips : null;
                    updateRegistration(13, videoLoadTips);

                    if (videoLoadTips != null) {
                        // read viewModel.videoLoadTips.get()
                        viewModelVideoLoadTipsGet = videoLoadTips.get();
                    }
            }
            if ((dirtyFlags & 0x300004000L) != 0) {
                    // read viewModel.startBtnRes
                    ObservableInt startBtnRes = (viewModel != null) ? viewModel.startBtnRes : null;
                    updateRegistration(14, startBtnRes);

                    if (startBtnRes != null) {
                        // read viewModel.startBtnRes.get()
                        viewModelStartBtnResGet = startBtnRes.get();
                    }
            }
            if ((dirtyFlags & 0x300008000L) != 0) {
                    // read viewModel.fee
                    ObservableField fee = (viewModel != null) ? viewModel.fee : null;
                    updateRegistration(15, fee);

                    if (fee != null) {
                        // read viewModel.fee.get()
                        viewModelFeeGet = fee.get();
                    }
            }
            if ((dirtyFlags & 0x300010000L) != 0) {
                    // read viewModel.hasMsg
                    ObservableBoolean hasMsg = (viewModel != null) ? viewModel.hasMsg : null;
                    updateRegistration(16, hasMsg);

                    // Starts false, so a missing view model or hasMsg field gives 8, View.GONE,
                    // and hides imChatHasMsg.
                    boolean viewModelHasMsgGet = false;
                    if (hasMsg != null) {
                        // read viewModel.hasMsg.get()
                        viewModelHasMsgGet = hasMsg.get();
                    }
                if((dirtyFlags & 0x300010000L) != 0) {
                    if(viewModelHasMsgGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read viewModel.hasMsg.get() ? View.VISIBLE : View.GONE
                    hasMsgVisibility = viewModelHasMsgGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x300020000L) != 0) {
                    // read viewModel.countdownImgVisibility
                    ObservableInt countdownImgVisibility = (viewModel != null) ? viewModel.countdownImgVisibility : null;
                    updateRegistration(17, countdownImgVisibility);

                    if (countdownImgVisibility != null) {
                        // read viewModel.countdownImgVisibility.get()
                        viewModelCountdownImgVisibilityGet = countdownImgVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x300040000L) != 0) {
                    // read viewModel.isAutoPlay
                    ObservableBoolean isAutoPlay = (viewModel != null) ? viewModel.isAutoPlay : null;
                    updateRegistration(18, isAutoPlay);

                    // A true value gives autoPlayingVisibility 0 and autoIcVisibility 8, so
                    // btnAutoingGroup shows and btnAutoIcGroup hides. False swaps them, and a null
                    // field counts as false.
                    boolean viewModelIsAutoPlayGet = false;
                    if (isAutoPlay != null) {
                        // read viewModel.isAutoPlay.get()
                        viewModelIsAutoPlayGet = isAutoPlay.get();
                    }

                    // read viewModel.isAutoPlay.get() ? View.VISIBLE : View.GONE
                    autoPlayingVisibility = viewModelIsAutoPlayGet ? 0 : 8;

                if((dirtyFlags & 0x300040000L) != 0) {
                    if(viewModelIsAutoPlayGet) {
                            dirtyFlags |= 0xa000000000L;
                    }
                    else {
                            dirtyFlags |= 0x5000000000L;
                    }
                }

                    // read viewModel.isAutoPlay.get() ? View.GONE : View.VISIBLE
                    autoIcVisibility = viewModelIsAutoPlayGet ? 8 : 0;
            }
            if ((dirtyFlags & 0x300080000L) != 0) {
                    // read viewModel.extraMainBtnContent
                    ObservableField extraMainBtnContent = (viewModel != null) ? viewModel.extraMainBtnContent : null;
                    updateRegistration(19, extraMainBtnContent);

                    if (extraMainBtnContent != null) {
                        // read viewModel.extraMainBtnContent.get()
                        viewModelExtraMainBtnContentGet = extraMainBtnContent.get();
                    }
            }
            if ((dirtyFlags & 0x300100000L) != 0) {
                    // read viewModel.smartQueueVisibility
                    ObservableInt smartQueueVisibility = (viewModel != null) ? viewModel.smartQueueVisibility : null;
                    updateRegistration(20, smartQueueVisibility);

                    if (smartQueueVisibility != null) {
                        // read viewModel.smartQueueVisibility.get()
                        viewModelSmartQueueVisibilityGet = smartQueueVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x300200000L) != 0) {
                    // read viewModel.countdownText
                    ObservableField<String> countdownText = (viewModel != null) ? viewModel.countdownText : null;
                    updateRegistration(21, countdownText);

                    if (countdownText != null) {
                        // read viewModel.countdownText.get()
                        viewModelCountdownTextGet = countdownText.get();
                    }
            }
            if ((dirtyFlags & 0x300400000L) != 0) {
                    // read viewModel.chatSwitchImgRes
                    ObservableInt chatSwitchImgRes = (viewModel != null) ? viewModel.chatSwitchImgRes : null;
                    updateRegistration(22, chatSwitchImgRes);

                    if (chatSwitchImgRes != null) {
                        // read viewModel.chatSwitchImgRes.get()
                        viewModelChatSwitchImgResGet = chatSwitchImgRes.get();
                    }
            }
            if ((dirtyFlags & 0x300800000L) != 0) {
                    // read viewModel.queueCount
                    ObservableField queueCount = (viewModel != null) ? viewModel.queueCount : null;
                    updateRegistration(23, queueCount);

                    if (queueCount != null) {
                        // read viewModel.queueCount.get()
                        viewModelQueueCountGet = queueCount.get();
                    }
            }
            if ((dirtyFlags & 0x301000000L) != 0) {
                    // read viewModel.chatListVisibility
                    ObservableInt chatListVisibility = (viewModel != null) ? viewModel.chatListVisibility : null;
                    updateRegistration(24, chatListVisibility);

                    if (chatListVisibility != null) {
                        // read viewModel.chatListVisibility.get()
                        viewModelChatListVisibilityGet = chatListVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x302000000L) != 0) {
                    // read viewModel.coin
                    ObservableField coin = (viewModel != null) ? viewModel.coin : null;
                    updateRegistration(25, coin);

                    if (coin != null) {
                        // read viewModel.coin.get()
                        viewModelCoinGet = coin.get();
                    }
            }
            if ((dirtyFlags & 0x304000000L) != 0) {
                    // read viewModel.gameDate
                    ObservableField<String> gameDate = (viewModel != null) ? viewModel.gameDate : null;
                    updateRegistration(26, gameDate);

                    if (gameDate != null) {
                        // read viewModel.gameDate.get()
                        viewModelGameDateGet = gameDate.get();
                    }
            }
            if ((dirtyFlags & 0x308000000L) != 0) {
                    // read viewModel.autoIcSurplus
                    ObservableField<String> autoIcSurplus = (viewModel != null) ? viewModel.autoIcSurplus : null;
                    updateRegistration(27, autoIcSurplus);

                    if (autoIcSurplus != null) {
                        // read viewModel.autoIcSurplus.get()
                        viewModelAutoIcSurplusGet = autoIcSurplus.get();
                    }
            }
            if ((dirtyFlags & 0x310000000L) != 0) {
                    // read viewModel.userGroupVisibility
                    ObservableInt userGroupVisibility = (viewModel != null) ? viewModel.userGroupVisibility : null;
                    updateRegistration(28, userGroupVisibility);

                    if (userGroupVisibility != null) {
                        // read viewModel.userGroupVisibility.get()
                        viewModelUserGroupVisibilityGet = userGroupVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x320000000L) != 0) {
                    // read viewModel.guestPanelVisibility
                    ObservableInt guestPanelVisibility = (viewModel != null) ? viewModel.guestPanelVisibility : null;
                    updateRegistration(29, guestPanelVisibility);

                    if (guestPanelVisibility != null) {
                        // read viewModel.guestPanelVisibility.get()
                        viewModelGuestPanelVisibilityGet = guestPanelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x340000000L) != 0) {
                    // read viewModel.gameDateVisibility
                    ObservableInt gameDateVisibility = (viewModel != null) ? viewModel.gameDateVisibility : null;
                    updateRegistration(30, gameDateVisibility);

                    if (gameDateVisibility != null) {
                        // read viewModel.gameDateVisibility.get()
                        viewModelGameDateVisibilityGet = gameDateVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x380000000L) != 0) {
                    // read viewModel.videoLoadVisible
                    ObservableInt videoLoadVisible = (viewModel != null) ? viewModel.videoLoadVisible : null;
                    // The last listener slot, 31; its bit is 0x80000000L, the highest of the
                    // observable bits.
                    updateRegistration(31, videoLoadVisible);

                    if (videoLoadVisible != null) {
                        // read viewModel.videoLoadVisible.get()
                        viewModelVideoLoadVisibleGet = videoLoadVisible.get();
                    }
            }
        }
        // batch finished
            if ((dirtyFlags & 0x300000000L) != 0) {
                // All 17 views share the one onClickCommand, and a null command is passed through
                // when the view model is null. The final argument to ViewAdapter.onMultipleClick
                // is true only for btnChatSwitch, imKeyBoardTag and imTtqWin.
                ViewAdapter.onMultipleClick(this.btGetPointsTag, viewModelOnClickCommand, false);
                ViewAdapter.onMultipleClick(this.btMissionTag, viewModelOnClickCommand, false);
                ViewAdapter.onMultipleClick(this.btnAutoIcGroup, viewModelOnClickCommand, false);
                ViewAdapter.onMultipleClick(this.btnAutoingGroup, viewModelOnClickCommand, false);
                ViewAdapter.onMultipleClick(this.btnCharge, viewModelOnClickCommand, false);
                ViewAdapter.onMultipleClick(this.btnChat, viewModelOnClickCommand, false);
                ViewAdapter.onMultipleClick(this.btnChatSwitch, viewModelOnClickCommand, true);
                ViewAdapter.onMultipleClick(this.btnGameinfo, viewModelOnClickCommand, false);
                ViewAdapter.onMultipleClick(this.btnLockGroup, viewModelOnClickCommand, false);
                ViewAdapter.onMultipleClick(this.btnMain, viewModelOnClickCommand, false);
                ViewAdapter.onMultipleClick(this.btnSmartqueueMain, viewModelOnClickCommand, false);
                ViewAdapter.onMultipleClick(this.btnVip, viewModelOnClickCommand, false);
                ViewAdapter.onMultipleClick(this.imKeyBoardTag, viewModelOnClickCommand, true);
                ViewAdapter.onMultipleClick(this.imTtqControl, viewModelOnClickCommand, false);
                ViewAdapter.onMultipleClick(this.imTtqWin, viewModelOnClickCommand, true);
                ViewAdapter.onMultipleClick(this.userGroup, viewModelOnClickCommand, false);
                ViewAdapter.onMultipleClick(this.viewGameControl, viewModelOnClickCommand, false);
            }
            if ((dirtyFlags & 0x300040000L) != 0) {
                // Both groups are written from the same isAutoPlay reading, so after this block
                // exactly one of them is View.VISIBLE.
                this.btnAutoIcGroup.setVisibility(autoIcVisibility);
                this.btnAutoingGroup.setVisibility(autoPlayingVisibility);
            }
            if ((dirtyFlags & 0x300400000L) != 0) {
                // With no view model the resource id passed here is 0.
                this.btnChatSwitchImg.setImageResource(viewModelChatSwitchImgResGet);
            }
            if ((dirtyFlags & 0x320000000L) != 0) {
                // btnGroup follows guestPanelVisibility, bit 29.
                this.btnGroup.setVisibility(viewModelGuestPanelVisibilityGet);
            }
            if ((dirtyFlags & 0x300004000L) != 0) {
                this.btnMain.setImageResource(viewModelStartBtnResGet);
            }
            if ((dirtyFlags & 0x300100000L) != 0) {
                this.btnSmartGroup.setVisibility(viewModelSmartQueueVisibilityGet);
            }
            if ((dirtyFlags & 0x301000000L) != 0) {
                // One value drives both views, so the chat list and the keyboard tag always appear
                // and disappear together.
                this.chatList.setVisibility(viewModelChatListVisibilityGet);
                this.imKeyBoardTag.setVisibility(viewModelChatListVisibilityGet);
            }
            if ((dirtyFlags & 0x302000000L) != 0) {
                // The cast assumes the raw coin field holds a CharSequence. Any other type throws
                // ClassCastException here, during the pass.
                TextViewBindingAdapter.setText(this.coin, (CharSequence) viewModelCoinGet);
            }
            // Only bit 33 reaches this block, so watchers are attached on the first pass and after
            // invalidateAll, but not after a view-model swap. That is enough because each listener
            // reads mViewModel when it fires. Passing null for the before, on and after callbacks
            // leaves only the inverse listener active.
            if ((dirtyFlags & 0x200000000L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.coin, null, null, null, coinandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.earnCoins, null, null, null, earnCoinsandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.fee, null, null, null, feeandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.gameDate, null, null, null, gameDateandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView17, null, null, null, mboundView17androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.num, null, null, null, numandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.queueCount, null, null, null, queueCountandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.score, null, null, null, scoreandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.tvGamername, null, null, null, tvGamernameandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.tvLiveQuality, null, null, null, tvLiveQualityandroidTextAttrChanged);
            }
            if ((dirtyFlags & 0x300000020L) != 0) {
                // earnScore is String-typed, so no cast is needed here.
                TextViewBindingAdapter.setText(this.earnCoins, viewModelEarnScoreGet);
            }
            if ((dirtyFlags & 0x300008000L) != 0) {
                // Same CharSequence cast rule as coin, here for the raw fee field.
                TextViewBindingAdapter.setText(this.fee, (CharSequence) viewModelFeeGet);
            }
            if ((dirtyFlags & 0x304000000L) != 0) {
                TextViewBindingAdapter.setText(this.gameDate, viewModelGameDateGet);
            }
            if ((dirtyFlags & 0x340000000L) != 0) {
                // The group around the date is hidden or shown, not the gameDate text view itself.
                this.gameDateGroup.setVisibility(viewModelGameDateVisibilityGet);
            }
            if ((dirtyFlags & 0x300010000L) != 0) {
                // hasMsgVisibility was computed in the reading phase under the same mask, so the
                // two stay in step.
                this.imChatHasMsg.setVisibility(hasMsgVisibility);
            }
            if ((dirtyFlags & 0x300000400L) != 0) {
                // The int is passed straight to setVisibility, so 0 shows the tips and 8 removes
                // them.
                this.llChallengekingTips.setVisibility(viewModelChallengeKingUsingGet);
            }
            if ((dirtyFlags & 0x300000080L) != 0) {
                this.llChatSwitcher.setVisibility(viewModelChatVisibleGet);
            }
            if ((dirtyFlags & 0x300002000L) != 0) {
                // Text and visibility of mboundView1 use separate bits, 13 and 31, so either can
                // change without rewriting the other.
                TextViewBindingAdapter.setText(this.mboundView1, (CharSequence) viewModelVideoLoadTipsGet);
            }
            if ((dirtyFlags & 0x380000000L) != 0) {
                this.mboundView1.setVisibility(viewModelVideoLoadVisibleGet);
            }
            if ((dirtyFlags & 0x300000004L) != 0) {
                // One ObservableInt sets three views, so they cannot be shown or hidden
                // independently through this binding.
                this.mboundView13.setVisibility(viewModelGamePanelVisibilityGet);
                this.rlTtqControl.setVisibility(viewModelGamePanelVisibilityGet);
                this.viewGameControl.setVisibility(viewModelGamePanelVisibilityGet);
            }
            if ((dirtyFlags & 0x308000000L) != 0) {
                // mboundView17 shows autoIcSurplus and has its own inverse listener, so edits
                // return to the same field.
                TextViewBindingAdapter.setText(this.mboundView17, viewModelAutoIcSurplusGet);
            }
            if ((dirtyFlags & 0x300000200L) != 0) {
                // switchChat is raw and cast to CharSequence; this view has no watcher, so it only
                // displays.
                TextViewBindingAdapter.setText(this.mboundView21, (CharSequence) viewModelSwitchChatGet);
            }
            if ((dirtyFlags & 0x300020000L) != 0) {
                // Only the visibility of this RelativeLayout is bound.
                this.mboundView25.setVisibility(viewModelCountdownImgVisibilityGet);
            }
            if ((dirtyFlags & 0x300200000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView26, viewModelCountdownTextGet);
            }
            if ((dirtyFlags & 0x300000002L) != 0) {
                // roomUserAmountText is raw and cast to CharSequence before display in num.
                TextViewBindingAdapter.setText(this.num, (CharSequence) viewModelRoomUserAmountTextGet);
            }
            if ((dirtyFlags & 0x300800000L) != 0) {
                // queueCount's raw value is cast to CharSequence, under the same cast rule as the
                // other raw fields.
                TextViewBindingAdapter.setText(this.queueCount, (CharSequence) viewModelQueueCountGet);
            }
            if ((dirtyFlags & 0x300000001L) != 0) {
                // The score view takes its text from bit 0 here and its visibility from bit 11
                // just below, so each can update alone.
                TextViewBindingAdapter.setText(this.score, (CharSequence) viewModelScoreGet);
            }
            if ((dirtyFlags & 0x300000800L) != 0) {
                this.score.setVisibility(viewModelGameScoreVisibilityGet);
            }
            if ((dirtyFlags & 0x300000008L) != 0) {
                // challengeKingCountDowns is raw and has no inverse listener, so this text is
                // one-way.
                TextViewBindingAdapter.setText(this.tvChallengekingCountDownTips, (CharSequence) viewModelChallengeKingCountDownsGet);
            }
            if ((dirtyFlags & 0x300000010L) != 0) {
                // playerNameText is String-typed, so the value needs no cast.
                TextViewBindingAdapter.setText(this.tvGamername, viewModelPlayerNameTextGet);
            }
            if ((dirtyFlags & 0x300000100L) != 0) {
                // Writes tvQualityText; the watcher on the same view sends edits back to that
                // field.
                TextViewBindingAdapter.setText(this.tvLiveQuality, viewModelTvQualityTextGet);
            }
            if ((dirtyFlags & 0x300001000L) != 0) {
                // setTextColor takes a color value, not a resource id. With no view model it gets
                // 0, which is a fully transparent color.
                this.tvLiveQuality.setTextColor(viewModelTvQualityColorGet);
            }
            if ((dirtyFlags & 0x300000040L) != 0) {
                // Unlike tvLiveQuality's text color, this takes a resource id; 0 removes the
                // background.
                this.tvQualityColor.setBackgroundResource(viewModelTvQualityColorResGet);
            }
            if ((dirtyFlags & 0x300080000L) != 0) {
                // extraMainBtnContent is raw and cast to CharSequence before it reaches
                // tvSmartqueueTips.
                TextViewBindingAdapter.setText(this.tvSmartqueueTips, (CharSequence) viewModelExtraMainBtnContentGet);
            }
            if ((dirtyFlags & 0x310000000L) != 0) {
                // userGroup also has the click command attached above, so it can be hidden here
                // while still holding its command.
                this.userGroup.setVisibility(viewModelUserGroupVisibilityGet);
            }
    }
}
