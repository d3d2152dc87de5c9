/*
 * Keeps the views of a fruit-game room screen in step with one view model held in mViewModel. The
 * constructor maps 79 view slots, caches the views and calls invalidateAll. After that,
 * setViewModel and the per-observable change handlers OR bits into the shared mDirtyFlags word.
 * executeBindings takes and clears that word under the object lock and pushes only the flagged
 * values into text, visibility, image, colour and background setters. Ten TextViews are two-way:
 * their inverse listeners copy edited text back into the matching observable field, whose change
 * sets its dirty bit again. Click and touch commands are wired to 35 views whenever the view model
 * or the whole binding is invalidated.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.FruitGameFragmentViewModel;

public class FruitGameFmLayBindingImpl extends FruitGameFmLayBinding  {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings
     * to place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array. These fill slots 58 to 78, after slots 0 to 57, which mapBindings fills from
     * the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class load and shared by every instance, so each inflation of this layout
        // maps ids to the same slots.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id stream_replaced lands in slot 58, which the private
        // constructor casts to a FrameLayout. Changing a slot number here without changing the
        // matching cast either puts the wrong view in a field or fails the cast.
        sViewsWithIds.put(R.id.stream_replaced, 58);
        sViewsWithIds.put(R.id.im_slot_left_bg, 59);
        sViewsWithIds.put(R.id.im_slot_right_bg, 60);
        sViewsWithIds.put(R.id.controlPanel, 61);
        sViewsWithIds.put(R.id.ll_leftright, 62);
        sViewsWithIds.put(R.id.btn_group, 63);
        sViewsWithIds.put(R.id.content_wrap, 64);
        sViewsWithIds.put(R.id.content, 65);
        sViewsWithIds.put(R.id.content_top, 66);
        sViewsWithIds.put(R.id.im_head, 67);
        sViewsWithIds.put(R.id.im_headbg, 68);
        sViewsWithIds.put(R.id.ll_users, 69);
        sViewsWithIds.put(R.id.user_list, 70);
        sViewsWithIds.put(R.id.rl_owngame_container, 71);
        sViewsWithIds.put(R.id.btn_lock, 72);
        sViewsWithIds.put(R.id.coin_group, 73);
        sViewsWithIds.put(R.id.countdown_progress, 74);
        sViewsWithIds.put(R.id.im_effect, 75);
        sViewsWithIds.put(R.id.view_line_center, 76);
        sViewsWithIds.put(R.id.rl_prize_danmu_container, 77);
        sViewsWithIds.put(R.id.rl_danmucontainer, 78);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * TextView in slot 1 with no id, reachable only through this field. It shows videoLoadTips,
     * takes its visibility from videoLoadVisible, and writes user edits back through
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * TextView in slot 34 that shows switchChat. The binding is one-way: no text watcher is ever
     * installed on it, so edits to it never reach the view model.
     */
    @NonNull
    private final TextView mboundView34;
    /**
     * TextView in slot 47 that carries autoIcSurplus in both directions: executeBindings sets its
     * text, and the mboundView47 inverse listener copies edits back.
     */
    @NonNull
    private final TextView mboundView47;
    /**
     * Layout in slot 56 whose only binding is its visibility, which comes from
     * countdownImgVisibility under dirty bit 0x8000.
     */
    @NonNull
    private final RelativeLayout mboundView56;
    /**
     * TextView in slot 57 that shows countdownText one-way, refreshed when dirty bit 0x80000 is
     * set.
     */
    @NonNull
    private final TextView mboundView57;
    // Inverse Binding Event Handlers
    private InverseBindingListener coinandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the coin view's text changes, through the watcher that executeBindings
        // installs when bit 30 is set, and stores that text in viewModel.coin. Example: typing
        // "120" calls coin.set("120"). The field then reports a change, onChangeViewModelCoin sets
        // 0x1000000, and the next pass writes "120" back, which TextViewBindingAdapter.setText
        // skips because the view already holds that text.
        @Override
        public void onChange() {
            // Inverse of viewModel.coin.get()
            //         is viewModel.coin.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coin);
            // viewModel.coin != null
            boolean viewModelCoinJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.coin
            androidx.databinding.ObservableField viewModelCoin = null;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;



            // The view model is read at edit time, not at install time. An edit made before
            // setViewModel, or after it was set to null, is therefore dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is read again on every edit rather than cached, so if the view model
                // replaces its coin observable, the text goes to the current one.
                viewModelCoin = viewModel.coin;

                // A null coin field also drops the edit silently; the view keeps the typed text
                // and nothing flags a rebind.
                viewModelCoinJavaLangObjectNull = (viewModelCoin) != (null);
                if (viewModelCoinJavaLangObjectNull) {




                    // The raw ObservableField accepts any object, so the cast only marks the value
                    // as the String that getTextString returned.
                    viewModelCoin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for the earnCoins view, writing into viewModel.earnScore. The resulting
     * change sets 0x10, and the block under mask 0x60000010 rewrites earnCoins from the field on
     * the next pass.
     */
    private InverseBindingListener earnCoinsandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on every text change of earnCoins, including the change caused when
        // executeBindings itself calls setText with a different value. That write then sets the
        // same string back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.earnScore.get()
            //         is viewModel.earnScore.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(earnCoins);
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.FruitGameFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.earnScore != null
            boolean viewModelEarnScoreJavaLangObjectNull = false;
            // viewModel.earnScore
            androidx.databinding.ObservableField<java.lang.String> viewModelEarnScore = null;



            // Without a view model, or with a null earnScore field, the typed text stays only in
            // the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEarnScore = viewModel.earnScore;

                viewModelEarnScoreJavaLangObjectNull = (viewModelEarnScore) != (null);
                if (viewModelEarnScoreJavaLangObjectNull) {
                    // Setting the field fires its change callback. That callback reaches
                    // onChangeViewModelEarnScore only while slot 4 is registered to this same
                    // observable, which executeBindings arranges through updateRegistration.
                    viewModelEarnScore.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse side of the fee view: user edits flow into viewModel.fee, whose change sets 0x2000
     * and is picked up by the blocks under mask 0x60002000.
     */
    private InverseBindingListener feeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fee.get()
            //         is viewModel.fee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fee);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fee != null
            boolean viewModelFeeJavaLangObjectNull = false;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.fee
            androidx.databinding.ObservableField viewModelFee = null;



            // Both null guards must pass before anything is written. A fee edit made while the
            // screen has no view model is lost and is not replayed when one is set later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Read afresh at each edit, matching what executeBindings registered in slot 13 on
                // its last pass.
                viewModelFee = viewModel.fee;

                viewModelFeeJavaLangObjectNull = (viewModelFee) != (null);
                if (viewModelFeeJavaLangObjectNull) {




                    // An emptied view is still stored: getTextString returns an empty string for
                    // empty text, so the field becomes "" rather than keeping its old value.
                    viewModelFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of the slot-1 TextView into viewModel.videoLoadTips. Its change sets 0x800, the
     * same bit that drives this view's text, while its visibility follows a separate bit,
     * 0x10000000.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.videoLoadTips.get()
            //         is viewModel.videoLoadTips.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.videoLoadTips
            androidx.databinding.ObservableField viewModelVideoLoadTips = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.videoLoadTips != null
            boolean viewModelVideoLoadTipsJavaLangObjectNull = false;



            // Nothing is written when mViewModel is null, so the text shown in slot 1 and the
            // model can differ until the next bind.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVideoLoadTips = viewModel.videoLoadTips;

                viewModelVideoLoadTipsJavaLangObjectNull = (viewModelVideoLoadTips) != (null);
                if (viewModelVideoLoadTipsJavaLangObjectNull) {




                    // Storing the text triggers onChangeViewModelVideoLoadTips, which marks 0x800
                    // so the next pass writes the same text back into the view.
                    viewModelVideoLoadTips.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way link from the slot-47 TextView into viewModel.autoIcSurplus. The change sets
     * 0x2000000, checked in executeBindings under mask 0x62000000.
     */
    private InverseBindingListener mboundView47androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoIcSurplus.get()
            //         is viewModel.autoIcSurplus.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView47);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.autoIcSurplus
            androidx.databinding.ObservableField<java.lang.String> viewModelAutoIcSurplus = null;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.FruitGameFragmentViewModel viewModel = mViewModel;
            // viewModel.autoIcSurplus != null
            boolean viewModelAutoIcSurplusJavaLangObjectNull = false;



            // Guard order matters: the view model is checked before its field is dereferenced, so
            // a missing model can never cause a NullPointerException here.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAutoIcSurplus = viewModel.autoIcSurplus;

                viewModelAutoIcSurplusJavaLangObjectNull = (viewModelAutoIcSurplus) != (null);
                if (viewModelAutoIcSurplusJavaLangObjectNull) {




                    // The field is typed ObservableField of String, so the value passes straight
                    // through, and onChangeViewModelAutoIcSurplus then flags a rebind.
                    viewModelAutoIcSurplus.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse link from the num view into viewModel.roomUserAmountText. That field's change sets
     * 0x2, and mask 0x60000002 rewrites num from it.
     */
    private InverseBindingListener numandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.roomUserAmountText.get()
            //         is viewModel.roomUserAmountText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(num);
            // viewModel.roomUserAmountText
            androidx.databinding.ObservableField viewModelRoomUserAmountText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.roomUserAmountText != null
            boolean viewModelRoomUserAmountTextJavaLangObjectNull = false;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;



            // Only a non-null view model with a non-null roomUserAmountText field receives the
            // edit; otherwise the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRoomUserAmountText = viewModel.roomUserAmountText;

                viewModelRoomUserAmountTextJavaLangObjectNull = (viewModelRoomUserAmountText) != (null);
                if (viewModelRoomUserAmountTextJavaLangObjectNull) {




                    // Writes the whole current text of num, not just the typed delta, so the field
                    // always mirrors the full view content after any edit.
                    viewModelRoomUserAmountText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse link from the queueCount view into viewModel.queueCount, whose change sets 0x400000
     * and rewrites the same view through mask 0x60400000.
     */
    private InverseBindingListener queueCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.queueCount.get()
            //         is viewModel.queueCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(queueCount);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.queueCount
            androidx.databinding.ObservableField viewModelQueueCount = null;
            // viewModel.queueCount != null
            boolean viewModelQueueCountJavaLangObjectNull = false;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;



            // An absent view model ends the callback with no effect, as in the other inverse
            // listeners.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQueueCount = viewModel.queueCount;

                viewModelQueueCountJavaLangObjectNull = (viewModelQueueCount) != (null);
                if (viewModelQueueCountJavaLangObjectNull) {




                    // After this set, onChangeViewModelQueueCount flags bit 22, so the next pass
                    // reads the field back and sets the view's text from it.
                    viewModelQueueCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse link from the score view into viewModel.score, slot 0. Example: with the field
     * holding "10", typing "105" stores "105", sets 0x1, and the next pass runs only the blocks
     * whose masks include bit 0: the read of score and its setText.
     */
    private InverseBindingListener scoreandroidTextAttrChanged = new InverseBindingListener() {
        // Changes to the score view's visibility, driven by gameScoreVisibility, do not reach this
        // callback; only text changes do.
        @Override
        public void onChange() {
            // Inverse of viewModel.score.get()
            //         is viewModel.score.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(score);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.score != null
            boolean viewModelScoreJavaLangObjectNull = false;
            // viewModel.score
            androidx.databinding.ObservableField viewModelScore = null;



            // A null view model leaves the field untouched, so the next bind can overwrite the
            // typed score with the model's older value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelScore = viewModel.score;

                viewModelScoreJavaLangObjectNull = (viewModelScore) != (null);
                if (viewModelScoreJavaLangObjectNull) {




                    // This stores into whatever observable sits in viewModel.score at edit time,
                    // which can differ from the one slot 0 last registered if the field was
                    // replaced without a rebind.
                    viewModelScore.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse link from tvGamername into viewModel.playerNameText, slot 3 and bit 0x8. This view
     * also receives the shared click command and takes its visibility from userGroupVisibility.
     */
    private InverseBindingListener tvGamernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.playerNameText.get()
            //         is viewModel.playerNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGamername);
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.playerNameText != null
            boolean viewModelPlayerNameTextJavaLangObjectNull = false;
            // viewModel.playerNameText
            androidx.databinding.ObservableField<java.lang.String> viewModelPlayerNameText = null;



            // Same two null guards; an edit made before a view model exists is lost.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPlayerNameText = viewModel.playerNameText;

                viewModelPlayerNameTextJavaLangObjectNull = (viewModelPlayerNameText) != (null);
                if (viewModelPlayerNameTextJavaLangObjectNull) {

                    // Fires onChangeViewModelPlayerNameText, so mask 0x60000008 later writes the
                    // name back into the view.
                    viewModelPlayerNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse link from tvLiveQuality into viewModel.tvQualityText, bit 0x80. The view's text
     * colour is bound separately, from tvQualityColor under bit 0x400.
     */
    private InverseBindingListener tvLiveQualityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tvQualityText.get()
            //         is viewModel.tvQualityText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLiveQuality);
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tvQualityText != null
            boolean viewModelTvQualityTextJavaLangObjectNull = false;
            // viewModel.tvQualityText
            androidx.databinding.ObservableField<java.lang.String> viewModelTvQualityText = null;



            // Without a view model the text edit is discarded, and the colour binding is
            // unaffected.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTvQualityText = viewModel.tvQualityText;

                viewModelTvQualityTextJavaLangObjectNull = (viewModelTvQualityText) != (null);
                if (viewModelTvQualityTextJavaLangObjectNull) {

                    // Fires onChangeViewModelTvQualityText, which flags 0x80 for the next pass.
                    viewModelTvQualityText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds one bit per observed source, as the flag mapping below lists: bits 0 to 28 are
     * observables, bit 29 is the view model and bit 30 is a full refresh. Every read and write of
     * it is synchronized on this, and executeBindings clears it. The all-ones starting value is
     * replaced by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills an array of 79 slots. Slots 0 to 57
     * come from binding tags and slots 58 to 78 from sViewsWithIds, before the private constructor
     * distributes them.
     */
    public FruitGameFmLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that the mapped array can be passed to super() in a single constructor
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type its field expects and hands the views to the superclass in
     * parameter order. A wrong index or type here throws ClassCastException during inflation, or
     * silently binds the wrong view.
     */
    private FruitGameFmLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 29 is the number of observable slots the base class tracks, matching localFieldId 0
        // to 28 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 29
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[61]
            , (com.calrenix.wawa.widget.CircularProgressView) bindings[74]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[75]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[67]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.TextView) bindings[54]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[76]
            );
        // Clears the tags that mapBindings used to locate bound views, leaving those tags free for
        // other code. The same is done for every view that carries a binding expression.
        this.bet1.setTag(null);
        this.bet2.setTag(null);
        this.bet3.setTag(null);
        this.bet4.setTag(null);
        this.bet5.setTag(null);
        this.bet6.setTag(null);
        this.bet7.setTag(null);
        this.bet8.setTag(null);
        this.bgQuality.setTag(null);
        this.btBetcontrol.setTag(null);
        this.btGetPointsTag.setTag(null);
        this.btMissionTag.setTag(null);
        this.btnAutoIcGroup.setTag(null);
        this.btnAutoingGroup.setTag(null);
        this.btnCharge.setTag(null);
        this.btnChat.setTag(null);
        this.btnChatSwitch.setTag(null);
        this.btnChatSwitchImg.setTag(null);
        this.btnGameinfo.setTag(null);
        this.btnInsertcoinsGroup.setTag(null);
        this.btnLockGroup.setTag(null);
        this.btnMain.setTag(null);
        this.btnSmartGroup.setTag(null);
        this.btnSmartqueueMain.setTag(null);
        this.btnVip.setTag(null);
        this.btnWmGroup.setTag(null);
        this.chatList.setTag(null);
        this.coin.setTag(null);
        this.earnCoins.setTag(null);
        this.fee.setTag(null);
        this.flPlayerhead.setTag(null);
        this.gameMorecontrolContainer.setTag(null);
        this.imBaojing.setTag(null);
        this.imChatHasMsg.setTag(null);
        this.imKeyBoardTag.setTag(null);
        this.llBaoji.setTag(null);
        this.llChatSwitcher.setTag(null);
        // Views with a binding but no id are not passed to the superclass. They are cast from
        // their slot and kept in the private mboundView fields instead.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView56 = (android.widget.RelativeLayout) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.num.setTag(null);
        this.queueCount.setTag(null);
        this.rlBaojing.setTag(null);
        this.score.setTag(null);
        this.startPanel.setTag(null);
        this.tvGamername.setTag(null);
        this.tvLiveQuality.setTag(null);
        this.tvQualityColor.setTag(null);
        this.tvSmartqueueTips.setTag(null);
        this.viewGameBig.setTag(null);
        this.viewGameLeft.setTag(null);
        this.viewGamePay.setTag(null);
        this.viewGameRight.setTag(null);
        this.viewGameSmall.setTag(null);
        this.viewGameStart.setTag(null);
        // Records this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Flags a full refresh and requests the first bind. The views show no view-model data, and
        // the text watchers are not installed, until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets bit 30 alone, replacing rather than OR-ing any pending bits. Nothing is lost, because
     * every per-field mask in executeBindings includes bit 30. The next pass therefore rereads
     * every observable and also reinstalls the ten text watchers, which only bit 30 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        // Asks the base class to schedule executeBindings; the bits set above tell that pass what
        // to refresh.
        requestRebind();
    }

    /**
     * True from any invalidation or field change until executeBindings takes and clears the flags,
     * so callers can tell whether the views lag behind the model.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 30 alone, which carries no view-model change of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the view model, and returns false for any other id so the caller
     * knows this layout has no such variable. Passing an object that is not a
     * FruitGameFragmentViewModel under id 1 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Routed through setViewModel so that dirty marking and change notification happen the
            // same way as in a direct call.
            setViewModel((FruitGameFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, which may be null, and sets bit 29. That bit is in every per-field
     * mask, so the next pass rereads all fields from the new model and moves each slot's listener
     * off the old model's observables. Unlike invalidateAll, it does not reinstall the text
     * watchers, whose listeners already read mViewModel at edit time.
     */
    @Override
    public void setViewModel(@Nullable FruitGameFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending, so changes flagged before this call are still
            // applied.
            mDirtyFlags |= 0x20000000L;
        }
        // Notifies observers of this binding that property id 1 changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(1);
        // Schedules the pass that reads the new model; without it the views would keep showing the
        // old model's values until some other change.
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * slot given to updateRegistration, so slot, handler and dirty bit must stay in step: slot n
     * sets bit 1 shifted left by n. Example: slot 24, coin, sets 0x1000000, which is 1 shifted
     * left by 24.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast matches the type registered in that slot; registering a different observable
        // type in a slot would fail here with ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRoomUserAmountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGamePanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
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
                return onChangeViewModelSwitchChat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelGameScoreVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTvQualityColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelVideoLoadTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelStartBtnRes((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelHasMsg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelCountdownImgVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelIsAutoIc((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelExtraMainBtnContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelSmartQueueVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelChatSwitchImgRes((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelNoUserGroupVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelQueueCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelChatListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeViewModelCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelAutoIcSurplus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelUserGroupVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelGuestPanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 28 :
                return onChangeViewModelVideoLoadVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot returns false, so the base class schedules no rebind for it.
        return false;
    }
    /**
     * A fieldId of 0 means the observable's value as a whole changed. Any other property id is
     * ignored and returns false, so no bit is set and no rebind follows.
     */
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is tested by mask 0x60000001, which rereads score and rewrites the
                    // score view's text.
                    mDirtyFlags |= 0x1L;
            }
            // A true return tells the base class the change matters and lets it schedule
            // executeBindings.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomUserAmountText(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomUserAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the visibility of gameMorecontrolContainer, through mask 0x60000004.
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
     * Bit 0x10 refreshes the earnCoins text; a change here also happens when the earnCoins inverse
     * listener writes an edit.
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
     * Bit 0x40 drives the visibility of llChatSwitcher alone.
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
    private boolean onChangeViewModelTvQualityText(androidx.databinding.ObservableField<java.lang.String> ViewModelTvQualityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchChat(androidx.databinding.ObservableField<java.lang.String> ViewModelSwitchChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameScoreVisibility(androidx.databinding.ObservableInt ViewModelGameScoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds setTextColor on tvLiveQuality. Its resource counterpart, tvQualityColorRes
     * under bit 0x20, feeds the background of tvQualityColor.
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
    private boolean onChangeViewModelVideoLoadTips(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoLoadTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartBtnRes(androidx.databinding.ObservableInt ViewModelStartBtnRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(androidx.databinding.ObservableField<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 recomputes the chat-message dot: true maps to View.VISIBLE and false to View.GONE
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
     * Bit 0x10000 recomputes one visibility value that is shared by btnAutoIcGroup and
     * btnAutoingGroup.
     */
    private boolean onChangeViewModelIsAutoIc(androidx.databinding.ObservableBoolean ViewModelIsAutoIc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraMainBtnContent(androidx.databinding.ObservableField<java.lang.String> ViewModelExtraMainBtnContent, int fieldId) {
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
    /**
     * Bit 0x100000 swaps the drawable on btnChatSwitchImg, using the resource id held in
     * chatSwitchImgRes.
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
    private boolean onChangeViewModelNoUserGroupVisibility(androidx.databinding.ObservableInt ViewModelNoUserGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueCount(androidx.databinding.ObservableField<java.lang.String> ViewModelQueueCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 updates chatList and imKeyBoardTag together, because both read the same
     * visibility value.
     */
    private boolean onChangeViewModelChatListVisibility(androidx.databinding.ObservableInt ViewModelChatListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoin(androidx.databinding.ObservableField<java.lang.String> ViewModelCoin, int fieldId) {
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
    /**
     * Bit 0x4000000 shows or hides flPlayerhead and tvGamername together.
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
     * Bit 0x8000000 sets only the visibility of startPanel.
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
     * Bit 0x10000000 is tested by mask 0x70000000: bit 28 plus bits 29 and 30. A change here
     * refreshes only the visibility of the slot-1 TextView, not its text.
     */
    private boolean onChangeViewModelVideoLoadVisible(androidx.databinding.ObservableInt ViewModelVideoLoadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates. It snapshots the dirty bits, reads each flagged observable,
     * re-registers its slot and caches its value in a local, then applies the cached values to
     * views in a second series of blocks gated by the same masks. Reading everything first means
     * each view gets values from one consistent snapshot of the model.
     */
    @Override
    protected void executeBindings() {
        // Local copy of the dirty bits for this pass; bits 31 to 34 may be added to it below, but
        // never to the shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets a fresh bit and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same instance even if setViewModel runs
        // meanwhile.
        com.calrenix.wawa.gameroom.viewmodel.FruitGameFragmentViewModel viewModel = mViewModel;
        // Computed values
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasMsgBooleanFalse = 0;
        com.calrenix.wawa.mvvm.binding.command.ResponseCommand viewModelOnTouchCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        androidx.databinding.ObservableInt viewModelChatVisible = null;
        int viewModelChatVisibleGet = 0;
        androidx.databinding.ObservableField viewModelScore = null;
        java.lang.Object viewModelScoreGet = null;
        androidx.databinding.ObservableField viewModelRoomUserAmountText = null;
        java.lang.Object viewModelRoomUserAmountTextGet = null;
        androidx.databinding.ObservableInt viewModelGamePanelVisibility = null;
        int viewModelGamePanelVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayerNameText = null;
        java.lang.String viewModelPlayerNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEarnScore = null;
        java.lang.String viewModelEarnScoreGet = null;
        androidx.databinding.ObservableInt viewModelTvQualityColorRes = null;
        int viewModelTvQualityColorResGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvQualityText = null;
        java.lang.String viewModelTvQualityTextGet = null;
        androidx.databinding.ObservableField viewModelSwitchChat = null;
        java.lang.Object viewModelSwitchChatGet = null;
        androidx.databinding.ObservableInt viewModelGameScoreVisibility = null;
        int viewModelGameScoreVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelTvQualityColor = null;
        int viewModelTvQualityColorGet = 0;
        androidx.databinding.ObservableField viewModelVideoLoadTips = null;
        java.lang.Object viewModelVideoLoadTipsGet = null;
        androidx.databinding.ObservableInt viewModelStartBtnRes = null;
        int viewModelStartBtnResGet = 0;
        androidx.databinding.ObservableField viewModelFee = null;
        java.lang.Object viewModelFeeGet = null;
        androidx.databinding.ObservableBoolean viewModelHasMsg = null;
        boolean viewModelHasMsgGet = false;
        androidx.databinding.ObservableInt viewModelCountdownImgVisibility = null;
        int viewModelCountdownImgVisibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsAutoIc = null;
        boolean viewModelIsAutoIcGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsAutoIcBooleanFalse = 0;
        androidx.databinding.ObservableField viewModelExtraMainBtnContent = null;
        java.lang.Object viewModelExtraMainBtnContentGet = null;
        androidx.databinding.ObservableInt viewModelSmartQueueVisibility = null;
        int viewModelSmartQueueVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
        java.lang.String viewModelCountdownTextGet = null;
        androidx.databinding.ObservableInt viewModelChatSwitchImgRes = null;
        int viewModelChatSwitchImgResGet = 0;
        androidx.databinding.ObservableInt viewModelNoUserGroupVisibility = null;
        int viewModelNoUserGroupVisibilityGet = 0;
        androidx.databinding.ObservableField viewModelQueueCount = null;
        java.lang.Object viewModelQueueCountGet = null;
        androidx.databinding.ObservableInt viewModelChatListVisibility = null;
        int viewModelChatListVisibilityGet = 0;
        androidx.databinding.ObservableField viewModelCoin = null;
        java.lang.Object viewModelCoinGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAutoIcSurplus = null;
        java.lang.String viewModelAutoIcSurplusGet = null;
        androidx.databinding.ObservableInt viewModelUserGroupVisibility = null;
        int viewModelUserGroupVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelGuestPanelVisibility = null;
        int viewModelGuestPanelVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelVideoLoadVisible = null;
        int viewModelVideoLoadVisibleGet = 0;

        // The guard covers bits 0 to 30. Bits 31 to 34 are set later and only in the local copy,
        // so they never start a pass.
        if ((dirtyFlags & 0x7fffffffL) != 0) {


            // Example mask: 0x60000001 is score's bit 0 plus bits 29 and 30, so this block runs on
            // a score change, a new view model or a full refresh. A lone score change of 0x1
            // passes here but fails every other per-field test, such as 0x60000002.
            if ((dirtyFlags & 0x60000001L) != 0) {

                    // With no view model, viewModelScore stays null, and the registration and read
                    // below see null.
                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.score;
                    }
                    // Points slot 0 at the current score observable each time the block runs. This
                    // moves the listener to a replaced field, or drops it when the field or the
                    // view model is null, so changes on a stale observable stop reaching
                    // onFieldChange.
                    updateRegistration(0, viewModelScore);


                    // Value read only after registering, so a change landing between the two steps
                    // still sets bit 0 for a later pass.
                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            if ((dirtyFlags & 0x60000002L) != 0) {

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
            if ((dirtyFlags & 0x60000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gamePanelVisibility
                        viewModelGamePanelVisibility = viewModel.gamePanelVisibility;
                    }
                    // Slot 2 must match case 2 in onFieldChange, which treats the object as an
                    // ObservableInt.
                    updateRegistration(2, viewModelGamePanelVisibility);


                    if (viewModelGamePanelVisibility != null) {
                        // read viewModel.gamePanelVisibility.get()
                        viewModelGamePanelVisibilityGet = viewModelGamePanelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerNameText
                        viewModelPlayerNameText = viewModel.playerNameText;
                    }
                    updateRegistration(3, viewModelPlayerNameText);


                    if (viewModelPlayerNameText != null) {
                        // read viewModel.playerNameText.get()
                        viewModelPlayerNameTextGet = viewModelPlayerNameText.get();
                    }
            }
            if ((dirtyFlags & 0x60000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.earnScore
                        viewModelEarnScore = viewModel.earnScore;
                    }
                    updateRegistration(4, viewModelEarnScore);


                    if (viewModelEarnScore != null) {
                        // read viewModel.earnScore.get()
                        viewModelEarnScoreGet = viewModelEarnScore.get();
                    }
            }
            if ((dirtyFlags & 0x60000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvQualityColorRes
                        viewModelTvQualityColorRes = viewModel.tvQualityColorRes;
                    }
                    updateRegistration(5, viewModelTvQualityColorRes);


                    if (viewModelTvQualityColorRes != null) {
                        // read viewModel.tvQualityColorRes.get()
                        viewModelTvQualityColorResGet = viewModelTvQualityColorRes.get();
                    }
            }
            // The commands have no slot and are never observed. They are read only on bit 29 or
            // 30, so replacing onClickCommand on the same view model is not picked up until
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                        // read viewModel.onTouchCommand
                        viewModelOnTouchCommand = viewModel.onTouchCommand;
                    }
            }
            if ((dirtyFlags & 0x60000040L) != 0) {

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
            if ((dirtyFlags & 0x60000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvQualityText
                        viewModelTvQualityText = viewModel.tvQualityText;
                    }
                    updateRegistration(7, viewModelTvQualityText);


                    if (viewModelTvQualityText != null) {
                        // read viewModel.tvQualityText.get()
                        viewModelTvQualityTextGet = viewModelTvQualityText.get();
                    }
            }
            if ((dirtyFlags & 0x60000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchChat
                        viewModelSwitchChat = viewModel.switchChat;
                    }
                    // Slot 8 registration for switchChat, whose value feeds the one-way text of
                    // the slot-34 TextView.
                    updateRegistration(8, viewModelSwitchChat);


                    if (viewModelSwitchChat != null) {
                        // read viewModel.switchChat.get()
                        viewModelSwitchChatGet = viewModelSwitchChat.get();
                    }
            }
            if ((dirtyFlags & 0x60000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameScoreVisibility
                        viewModelGameScoreVisibility = viewModel.gameScoreVisibility;
                    }
                    updateRegistration(9, viewModelGameScoreVisibility);


                    if (viewModelGameScoreVisibility != null) {
                        // read viewModel.gameScoreVisibility.get()
                        viewModelGameScoreVisibilityGet = viewModelGameScoreVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvQualityColor
                        viewModelTvQualityColor = viewModel.tvQualityColor;
                    }
                    updateRegistration(10, viewModelTvQualityColor);


                    if (viewModelTvQualityColor != null) {
                        // read viewModel.tvQualityColor.get()
                        viewModelTvQualityColorGet = viewModelTvQualityColor.get();
                    }
            }
            if ((dirtyFlags & 0x60000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoLoadTips
                        viewModelVideoLoadTips = viewModel.videoLoadTips;
                    }
                    updateRegistration(11, viewModelVideoLoadTips);


                    if (viewModelVideoLoadTips != null) {
                        // read viewModel.videoLoadTips.get()
                        viewModelVideoLoadTipsGet = viewModelVideoLoadTips.get();
                    }
            }
            if ((dirtyFlags & 0x60001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startBtnRes
                        viewModelStartBtnRes = viewModel.startBtnRes;
                    }
                    updateRegistration(12, viewModelStartBtnRes);


                    if (viewModelStartBtnRes != null) {
                        // read viewModel.startBtnRes.get()
                        viewModelStartBtnResGet = viewModelStartBtnRes.get();
                    }
            }
            if ((dirtyFlags & 0x60002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fee
                        viewModelFee = viewModel.fee;
                    }
                    updateRegistration(13, viewModelFee);


                    if (viewModelFee != null) {
                        // read viewModel.fee.get()
                        viewModelFeeGet = viewModelFee.get();
                    }
            }
            if ((dirtyFlags & 0x60004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMsg
                        viewModelHasMsg = viewModel.hasMsg;
                    }
                    updateRegistration(14, viewModelHasMsg);


                    if (viewModelHasMsg != null) {
                        // read viewModel.hasMsg.get()
                        viewModelHasMsgGet = viewModelHasMsg.get();
                    }
                    // These bits go only into the local copy, above the guard range. The
                    // visibility itself comes from the ternary that follows: true gives
                    // View.VISIBLE and false gives View.GONE.
                    if (viewModelHasMsgGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }


                    // read viewModel.hasMsg.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasMsgBooleanFalse = ((viewModelHasMsgGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x60008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownImgVisibility
                        viewModelCountdownImgVisibility = viewModel.countdownImgVisibility;
                    }
                    updateRegistration(15, viewModelCountdownImgVisibility);


                    if (viewModelCountdownImgVisibility != null) {
                        // read viewModel.countdownImgVisibility.get()
                        viewModelCountdownImgVisibilityGet = viewModelCountdownImgVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAutoIc
                        viewModelIsAutoIc = viewModel.isAutoIc;
                    }
                    updateRegistration(16, viewModelIsAutoIc);


                    if (viewModelIsAutoIc != null) {
                        // read viewModel.isAutoIc.get()
                        viewModelIsAutoIcGet = viewModelIsAutoIc.get();
                    }
                    // Same pattern for isAutoIc: one boolean becomes a single visibility int, with
                    // true giving View.VISIBLE and false giving View.GONE, and that int is applied
                    // to two views.
                    if (viewModelIsAutoIcGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }


                    // read viewModel.isAutoIc.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAutoIcBooleanFalse = ((viewModelIsAutoIcGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x60020000L) != 0) {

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
            if ((dirtyFlags & 0x60040000L) != 0) {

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
            if ((dirtyFlags & 0x60080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownText
                        viewModelCountdownText = viewModel.countdownText;
                    }
                    updateRegistration(19, viewModelCountdownText);


                    if (viewModelCountdownText != null) {
                        // read viewModel.countdownText.get()
                        viewModelCountdownTextGet = viewModelCountdownText.get();
                    }
            }
            if ((dirtyFlags & 0x60100000L) != 0) {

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
            if ((dirtyFlags & 0x60200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noUserGroupVisibility
                        viewModelNoUserGroupVisibility = viewModel.noUserGroupVisibility;
                    }
                    updateRegistration(21, viewModelNoUserGroupVisibility);


                    if (viewModelNoUserGroupVisibility != null) {
                        // read viewModel.noUserGroupVisibility.get()
                        viewModelNoUserGroupVisibilityGet = viewModelNoUserGroupVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queueCount
                        viewModelQueueCount = viewModel.queueCount;
                    }
                    updateRegistration(22, viewModelQueueCount);


                    if (viewModelQueueCount != null) {
                        // read viewModel.queueCount.get()
                        viewModelQueueCountGet = viewModelQueueCount.get();
                    }
            }
            if ((dirtyFlags & 0x60800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatListVisibility
                        viewModelChatListVisibility = viewModel.chatListVisibility;
                    }
                    updateRegistration(23, viewModelChatListVisibility);


                    if (viewModelChatListVisibility != null) {
                        // read viewModel.chatListVisibility.get()
                        viewModelChatListVisibilityGet = viewModelChatListVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x61000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coin
                        viewModelCoin = viewModel.coin;
                    }
                    // Slot 24 must be the coin observable, so that onChangeViewModelCoin sets the
                    // bit that this mask, 0x61000000, tests.
                    updateRegistration(24, viewModelCoin);


                    if (viewModelCoin != null) {
                        // read viewModel.coin.get()
                        viewModelCoinGet = viewModelCoin.get();
                    }
            }
            if ((dirtyFlags & 0x62000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoIcSurplus
                        viewModelAutoIcSurplus = viewModel.autoIcSurplus;
                    }
                    updateRegistration(25, viewModelAutoIcSurplus);


                    if (viewModelAutoIcSurplus != null) {
                        // read viewModel.autoIcSurplus.get()
                        viewModelAutoIcSurplusGet = viewModelAutoIcSurplus.get();
                    }
            }
            if ((dirtyFlags & 0x64000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userGroupVisibility
                        viewModelUserGroupVisibility = viewModel.userGroupVisibility;
                    }
                    updateRegistration(26, viewModelUserGroupVisibility);


                    if (viewModelUserGroupVisibility != null) {
                        // read viewModel.userGroupVisibility.get()
                        viewModelUserGroupVisibilityGet = viewModelUserGroupVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guestPanelVisibility
                        viewModelGuestPanelVisibility = viewModel.guestPanelVisibility;
                    }
                    updateRegistration(27, viewModelGuestPanelVisibility);


                    if (viewModelGuestPanelVisibility != null) {
                        // read viewModel.guestPanelVisibility.get()
                        viewModelGuestPanelVisibilityGet = viewModelGuestPanelVisibility.get();
                    }
            }
            // Mask 0x70000000: bit 28 plus bits 29 and 30. The top bit of the three is the field's
            // own bit, not the full-refresh bit.
            if ((dirtyFlags & 0x70000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoLoadVisible
                        viewModelVideoLoadVisible = viewModel.videoLoadVisible;
                    }
                    updateRegistration(28, viewModelVideoLoadVisible);


                    if (viewModelVideoLoadVisible != null) {
                        // read viewModel.videoLoadVisible.get()
                        viewModelVideoLoadVisibleGet = viewModelVideoLoadVisible.get();
                    }
            }
        }
        // Command wiring runs only on bits 29 and 30, so observable changes never rewire
        // listeners. All 9 touch views share one touch command and all 26 click views share one
        // click command, so the commands receive every event from these views.
        if ((dirtyFlags & 0x60000000L) != 0) {

            // The bet1 to bet8 and btBetcontrol views get the touch command rather than the click
            // command; the adapter receives whatever command was read, null included when there is
            // no view model.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.bet1, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.bet2, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.bet3, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.bet4, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.bet5, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.bet6, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.bet7, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.bet8, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.btBetcontrol, viewModelOnTouchCommand);
            // The third argument is false for 17 views and true for 9. How the adapter treats it
            // is decided inside ViewAdapter.onMultipleClick.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btGetPointsTag, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btMissionTag, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnAutoIcGroup, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnAutoingGroup, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnCharge, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnChat, viewModelOnClickCommand, false);
            // safeUnbox(true) simply yields true; btnChatSwitch, btnWmGroup, imKeyBoardTag and the
            // six viewGame views are the nine that pass true.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnChatSwitch, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnGameinfo, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnInsertcoinsGroup, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnLockGroup, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnMain, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnSmartqueueMain, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnVip, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnWmGroup, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.flPlayerhead, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imBaojing, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imKeyBoardTag, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.llBaoji, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlBaojing, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGamername, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.viewGameBig, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.viewGameLeft, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.viewGamePay, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.viewGameRight, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.viewGameSmall, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.viewGameStart, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
        }
        // The bgQuality visibility follows noUserGroupVisibility under bit 0x200000, not any of
        // the quality fields.
        if ((dirtyFlags & 0x60200000L) != 0) {

            this.bgQuality.setVisibility(viewModelNoUserGroupVisibilityGet);
        }
        if ((dirtyFlags & 0x60010000L) != 0) {

            // Both groups get the same value, so they are always shown or hidden together.
            this.btnAutoIcGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAutoIcBooleanFalse);
            this.btnAutoingGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAutoIcBooleanFalse);
        }
        if ((dirtyFlags & 0x60100000L) != 0) {

            // The image resource comes straight from chatSwitchImgRes; a value of 0, including the
            // default when there is no model, clears the image.
            this.btnChatSwitchImg.setImageResource(viewModelChatSwitchImgResGet);
        }
        if ((dirtyFlags & 0x60001000L) != 0) {

            // The main button's drawable follows startBtnRes under bit 0x1000.
            this.btnMain.setImageResource(viewModelStartBtnResGet);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {

            this.btnSmartGroup.setVisibility(viewModelSmartQueueVisibilityGet);
        }
        if ((dirtyFlags & 0x60800000L) != 0) {

            // The chat list and the keyboard tag share one visibility value under bit 0x800000.
            this.chatList.setVisibility(viewModelChatListVisibilityGet);
            this.imKeyBoardTag.setVisibility(viewModelChatListVisibilityGet);
        }
        if ((dirtyFlags & 0x61000000L) != 0) {

            // The field is a raw ObservableField, so its value is cast to CharSequence here. A
            // non-CharSequence value stored in coin throws ClassCastException during the bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coin, (java.lang.CharSequence) viewModelCoinGet);
        }
        // The text watchers are installed only on bit 30, which is set at construction and on
        // every invalidateAll. setViewModel alone does not reinstall them.
        if ((dirtyFlags & 0x40000000L) != 0) {

            // Only the after-change inverse listener is attached, with the before and on-change
            // callbacks null. TextViewBindingAdapter.setTextWatcher removes the watcher it added
            // earlier on the same view, so repeated full refreshes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, coinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.earnCoins, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, earnCoinsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView47, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView47androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.num, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.queueCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, queueCountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.score, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, scoreandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGamername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGamernameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLiveQuality, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLiveQualityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {

            // earnScore is typed as String, so no cast is needed, unlike the raw fields nearby.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnCoins, viewModelEarnScoreGet);
        }
        if ((dirtyFlags & 0x60002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fee, (java.lang.CharSequence) viewModelFeeGet);
        }
        // flPlayerhead and tvGamername share userGroupVisibility; tvGamername's text comes
        // separately from playerNameText.
        if ((dirtyFlags & 0x64000000L) != 0) {

            this.flPlayerhead.setVisibility(viewModelUserGroupVisibilityGet);
            this.tvGamername.setVisibility(viewModelUserGroupVisibilityGet);
        }
        if ((dirtyFlags & 0x60000004L) != 0) {

            // gameMorecontrolContainer visibility follows gamePanelVisibility under bit 0x4.
            this.gameMorecontrolContainer.setVisibility(viewModelGamePanelVisibilityGet);
        }
        if ((dirtyFlags & 0x60004000L) != 0) {

            // Uses the value derived from hasMsg, so a null hasMsg field counts as false and hides
            // the dot with View.GONE.
            this.imChatHasMsg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasMsgBooleanFalse);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {

            this.llChatSwitcher.setVisibility(viewModelChatVisibleGet);
        }
        if ((dirtyFlags & 0x60000800L) != 0) {

            // Text and visibility of the slot-1 TextView are set in separate blocks so that either
            // can change alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) viewModelVideoLoadTipsGet);
        }
        if ((dirtyFlags & 0x70000000L) != 0) {

            // Visibility under bit 28; a videoLoadVisible change does not touch the text set from
            // bit 11.
            this.mboundView1.setVisibility(viewModelVideoLoadVisibleGet);
        }
        if ((dirtyFlags & 0x60000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, (java.lang.CharSequence) viewModelSwitchChatGet);
        }
        if ((dirtyFlags & 0x62000000L) != 0) {

            // autoIcSurplus is typed as String, so the slot-47 text is set without a cast.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView47, viewModelAutoIcSurplusGet);
        }
        if ((dirtyFlags & 0x60008000L) != 0) {

            // Slot 56 layout visibility from countdownImgVisibility, under bit 0x8000.
            this.mboundView56.setVisibility(viewModelCountdownImgVisibilityGet);
        }
        if ((dirtyFlags & 0x60080000L) != 0) {

            // Slot 57 text from countdownText, under bit 0x80000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView57, viewModelCountdownTextGet);
        }
        if ((dirtyFlags & 0x60000002L) != 0) {

            // num shows roomUserAmountText; the cast to CharSequence applies because the field is
            // raw.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, (java.lang.CharSequence) viewModelRoomUserAmountTextGet);
        }
        if ((dirtyFlags & 0x60400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queueCount, (java.lang.CharSequence) viewModelQueueCountGet);
        }
        if ((dirtyFlags & 0x60000001L) != 0) {

            // The score view's text comes from bit 0, while its visibility comes from bit 9 just
            // below, so the two update independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, (java.lang.CharSequence) viewModelScoreGet);
        }
        if ((dirtyFlags & 0x60000200L) != 0) {

            // gameScoreVisibility can hide the score view without any change to its text.
            this.score.setVisibility(viewModelGameScoreVisibilityGet);
        }
        if ((dirtyFlags & 0x68000000L) != 0) {

            // startPanel visibility follows guestPanelVisibility under bit 0x8000000.
            this.startPanel.setVisibility(viewModelGuestPanelVisibilityGet);
        }
        if ((dirtyFlags & 0x60000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGamername, viewModelPlayerNameTextGet);
        }
        if ((dirtyFlags & 0x60000080L) != 0) {

            // tvLiveQuality text comes from tvQualityText under bit 0x80; the colour follows in
            // its own block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveQuality, viewModelTvQualityTextGet);
        }
        if ((dirtyFlags & 0x60000400L) != 0) {

            // The int is passed to setTextColor as a colour value, not as a resource id; the
            // default of 0 renders the text transparent.
            this.tvLiveQuality.setTextColor(viewModelTvQualityColorGet);
        }
        if ((dirtyFlags & 0x60000020L) != 0) {

            // Unlike the text colour above, this takes a resource id from tvQualityColorRes and
            // sets it as the background of tvQualityColor.
            this.tvQualityColor.setBackgroundResource(viewModelTvQualityColorResGet);
        }
        if ((dirtyFlags & 0x60020000L) != 0) {

            // tvSmartqueueTips shows extraMainBtnContent one-way; the view has no inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartqueueTips, (java.lang.CharSequence) viewModelExtraMainBtnContentGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.score
        flag 1 (0x2L): viewModel.roomUserAmountText
        flag 2 (0x4L): viewModel.gamePanelVisibility
        flag 3 (0x8L): viewModel.playerNameText
        flag 4 (0x10L): viewModel.earnScore
        flag 5 (0x20L): viewModel.tvQualityColorRes
        flag 6 (0x40L): viewModel.chatVisible
        flag 7 (0x80L): viewModel.tvQualityText
        flag 8 (0x100L): viewModel.switchChat
        flag 9 (0x200L): viewModel.gameScoreVisibility
        flag 10 (0x400L): viewModel.tvQualityColor
        flag 11 (0x800L): viewModel.videoLoadTips
        flag 12 (0x1000L): viewModel.startBtnRes
        flag 13 (0x2000L): viewModel.fee
        flag 14 (0x4000L): viewModel.hasMsg
        flag 15 (0x8000L): viewModel.countdownImgVisibility
        flag 16 (0x10000L): viewModel.isAutoIc
        flag 17 (0x20000L): viewModel.extraMainBtnContent
        flag 18 (0x40000L): viewModel.smartQueueVisibility
        flag 19 (0x80000L): viewModel.countdownText
        flag 20 (0x100000L): viewModel.chatSwitchImgRes
        flag 21 (0x200000L): viewModel.noUserGroupVisibility
        flag 22 (0x400000L): viewModel.queueCount
        flag 23 (0x800000L): viewModel.chatListVisibility
        flag 24 (0x1000000L): viewModel.coin
        flag 25 (0x2000000L): viewModel.autoIcSurplus
        flag 26 (0x4000000L): viewModel.userGroupVisibility
        flag 27 (0x8000000L): viewModel.guestPanelVisibility
        flag 28 (0x10000000L): viewModel.videoLoadVisible
        flag 29 (0x20000000L): viewModel
        flag 30 (0x40000000L): text watchers
        flag 31 (0x80000000L): viewModel.hasMsg.get() is false
        flag 32 (0x100000000L): viewModel.hasMsg.get() is true
        flag 33 (0x200000000L): viewModel.isAutoIc.get() is false
        flag 34 (0x400000000L): viewModel.isAutoIc.get() is true
    flag mapping end*/
}
