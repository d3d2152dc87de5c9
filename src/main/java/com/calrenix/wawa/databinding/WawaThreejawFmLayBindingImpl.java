/*
 * Keeps the views of one layout in step with a ThreeJawViewModel. Each observable field of the
 * model is watched through its own slot, numbered 0 to 18. A change in a slot sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings then re-reads only the flagged fields and
 * writes them into the views as texts, visibilities, an image resource and a clickable flag. Six
 * text views also copy user edits back into their fields through inverse listeners. The
 * constructor maps the views and calls invalidateAll, which sets bit 20; setViewModel sets bit 19,
 * and either bit forces every field to be re-read on the next pass.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Binds the layout's views to a single variable, the view model. All pending work is recorded in
 * one long bit mask, and every read or write of that mask happens inside synchronized(this). This
 * way a bit set by a field callback or a setter cannot be lost while executeBindings takes and
 * clears the mask.
 */
public class WawaThreejawFmLayBindingImpl extends WawaThreejawFmLayBinding  {

    /**
     * No included layouts, so mapBindings receives null here and only walks this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 32–45 of the bindings array, for views that have an id but no bound
     * expression. For example, the view with id tv_roomname lands in bindings[32], which the
     * constructor then passes to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_roomname, 32);
        sViewsWithIds.put(R.id.stream_replaced, 33);
        sViewsWithIds.put(R.id.rl_twojaw_chatleft, 34);
        sViewsWithIds.put(R.id.lv_threejaw_chat, 35);
        sViewsWithIds.put(R.id.im_twojaw_chat_tag, 36);
        sViewsWithIds.put(R.id.user_list, 37);
        sViewsWithIds.put(R.id.im_head, 38);
        sViewsWithIds.put(R.id.im_headbg, 39);
        sViewsWithIds.put(R.id.danmu_group, 40);
        sViewsWithIds.put(R.id.enter_room_anim, 41);
        sViewsWithIds.put(R.id.im_effect, 42);
        sViewsWithIds.put(R.id.view_line_center, 43);
        sViewsWithIds.put(R.id.rl_prize_danmu_container, 44);
        sViewsWithIds.put(R.id.rl_danmucontainer, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    /**
     * Receives coinsTips text (slot 0). Like the other mboundView fields, it is taken from
     * bindings by index in the constructor and is used only inside executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Visibility comes from gameScoreVisibility (slot 7). A null model leaves it at 0, which is
     * View.VISIBLE.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Visibility comes from gamePanelVisibility (slot 4).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    /**
     * Visibility comes from countdownImgVisibility (slot 11).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    /**
     * Shares guestPanelVisibility (slot 16) with mboundView14, so both views get the same
     * visibility value on every pass that touches that slot.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Text comes from videoLoadTips (slot 8) and visibility from videoLoadVisible (slot 18). It is
     * the only mboundView with a two-way text binding.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fee_androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when fee's text changes, through the TextWatcher installed in executeBindings, and
        // copies the text into viewModel.fee. If the model or its fee field is null, the edit is
        // dropped. Setting the field marks slot 9 and schedules a rebind.
        // TextViewBindingAdapter.setText then finds the same text already shown and leaves the
        // view alone, so the round trip stops after one pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.fee.get()
            //         is viewModel.fee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fee);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.ThreeJawViewModel viewModel = mViewModel;
            // viewModel.fee != null
            boolean viewModelFeeJavaLangObjectNull = false;
            // viewModel.fee
            androidx.databinding.ObservableField<java.lang.String> viewModelFee = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is read from the model at event time, not captured when the listener
                // was installed. A model swapped in later by setViewModel therefore receives the
                // edits without re-installing the watcher.
                viewModelFee = viewModel.fee;

                viewModelFeeJavaLangObjectNull = (viewModelFee) != (null);
                if (viewModelFeeJavaLangObjectNull) {




                    viewModelFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView6's text into viewModel.videoLoadTips, following the same null checks
        // as the fee listener. The write comes back through slot 8 and rewrites the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.videoLoadTips.get()
            //         is viewModel.videoLoadTips.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.videoLoadTips != null
            boolean viewModelVideoLoadTipsJavaLangObjectNull = false;
            // viewModel.videoLoadTips
            androidx.databinding.ObservableField viewModelVideoLoadTips = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is read fresh from whichever model is current when the text changes.
                viewModelVideoLoadTips = viewModel.videoLoadTips;

                viewModelVideoLoadTipsJavaLangObjectNull = (viewModelVideoLoadTips) != (null);
                if (viewModelVideoLoadTipsJavaLangObjectNull) {




                    viewModelVideoLoadTips.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener num_androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies num's text into viewModel.roomUserAmountText. The write marks slot 3, bit 0x8. A
        // null model or a null field discards the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.roomUserAmountText.get()
            //         is viewModel.roomUserAmountText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(num);
            // localize variables for thread safety
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.roomUserAmountText != null
            boolean viewModelRoomUserAmountTextJavaLangObjectNull = false;
            // viewModel.roomUserAmountText
            androidx.databinding.ObservableField viewModelRoomUserAmountText = null;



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
    private androidx.databinding.InverseBindingListener score_androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies score's text into viewModel.score. The write marks slot 2, bit 0x4, and the next
        // pass writes that text back into score unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.score.get()
            //         is viewModel.score.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(score);
            // localize variables for thread safety
            // viewModel.score != null
            boolean viewModelScoreJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.score
            androidx.databinding.ObservableField viewModelScore = null;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelScore = viewModel.score;

                viewModelScoreJavaLangObjectNull = (viewModelScore) != (null);
                if (viewModelScoreJavaLangObjectNull) {




                    viewModelScore.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tv_gamername_androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies tvGamername's text into viewModel.playerNameText. The write marks slot 5, bit
        // 0x20. Nothing is stored while the model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.playerNameText.get()
            //         is viewModel.playerNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGamername);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.playerNameText != null
            boolean viewModelPlayerNameTextJavaLangObjectNull = false;
            // viewModel.playerNameText
            androidx.databinding.ObservableField<java.lang.String> viewModelPlayerNameText = null;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.ThreeJawViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPlayerNameText = viewModel.playerNameText;

                viewModelPlayerNameTextJavaLangObjectNull = (viewModelPlayerNameText) != (null);
                if (viewModelPlayerNameTextJavaLangObjectNull) {




                    viewModelPlayerNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tv_queue_num_androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies tvQueueNum's text into viewModel.queueCount. The write marks slot 13, bit 0x2000.
        // This view also has its visibility bound to slot 17, which the listener does not touch.
        @Override
        public void onChange() {
            // Inverse of viewModel.queueCount.get()
            //         is viewModel.queueCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvQueueNum);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.queueCount
            androidx.databinding.ObservableField viewModelQueueCount = null;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.queueCount != null
            boolean viewModelQueueCountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQueueCount = viewModel.queueCount;

                viewModelQueueCountJavaLangObjectNull = (viewModelQueueCount) != (null);
                if (viewModelQueueCountJavaLangObjectNull) {




                    viewModelQueueCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty bits: 0-18 observed fields, 19 viewModel, 20 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree from root and fills a 46-slot array, indexes 0 to 45. It
     * places views by their layout markers and by sViewsWithIds, and the array is then handed to
     * the private constructor.
     */
    public WawaThreejawFmLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private WawaThreejawFmLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 19, one slot per onFieldChange case 0–18, and the mapped views in the order the
        // base constructor takes them. Each index and cast must match the layout; for example,
        // bindings[22] must be an ImageView, or the cast throws ClassCastException.
        super(bindingComponent, root, 19
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[42]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.view.View) bindings[43]
            );
        // Clearing the tag on each bound view removes the marker that mapBindings used to locate
        // it. Views reached only through sViewsWithIds, such as the one at bindings[32], are not
        // cleared here.
        this.btnMain.setTag(null);
        this.coin.setTag(null);
        this.etChat.setTag(null);
        this.fee.setTag(null);
        this.imCameraSwitch.setTag(null);
        this.imDetail.setTag(null);
        this.imNobleTitle.setTag(null);
        this.imThreejawBack.setTag(null);
        this.imThreejawDown.setTag(null);
        this.imThreejawFix.setTag(null);
        this.imThreejawGo.setTag(null);
        this.imThreejawLeft.setTag(null);
        this.imThreejawRight.setTag(null);
        this.imThreejawUp.setTag(null);
        this.imThreejawpay.setTag(null);
        this.imThreejawset.setTag(null);
        // Views with expressions but no matching base-class argument are kept in the private
        // mboundView fields, taken from their fixed indexes.
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.num.setTag(null);
        this.rlGamehead.setTag(null);
        this.rlTwojawChat.setTag(null);
        this.rlTwojawChatTag.setTag(null);
        this.rootView.setTag(null);
        this.score.setTag(null);
        this.tvGamecountdown.setTag(null);
        this.tvGamername.setTag(null);
        this.tvQueueNum.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding(root) can
        // find it later.
        setRootTag(root);
        // Sets bit 20 and schedules the first pass. That pass registers all 19 observables and
        // installs the six text watchers. Without it, the views would keep their layout defaults
        // until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough. Every mask tested in executeBindings includes
        // 0x100000, so this one bit runs all blocks, including the text-watcher block that tests
        // only this bit.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Only schedules executeBindings; no view is updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between any change and the next executeBindings, which clears the mask to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1, the same id setViewModel passes to notifyPropertyChanged, is accepted. Any
        // other id returns false and is ignored. An object of the wrong type for id 1 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.ThreeJawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.ThreeJawViewModel ViewModel) {
        // The field is written before the lock is taken. A null model is accepted. On the next
        // pass it unregisters every slot and writes defaults: null texts, visibility 0, clickable
        // false and image resource 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 19 (0x80000) is part of every mask in executeBindings, so a new model causes all
            // fields and both commands to be re-read.
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules the pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings, and each
        // case sets bit 1 << slot. For example, a set on viewModel.score arrives as slot 2 and
        // sets 0x4. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoinsTips((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelGameCountDown((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelScore((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelRoomUserAmountText((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelGamePanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelPlayerNameText((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelChatVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelGameScoreVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelVideoLoadTips((androidx.databinding.ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelFee((androidx.databinding.ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelStartBtnRes((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelCountdownImgVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelGameControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelQueueCount((androidx.databinding.ObservableField) object, fieldId);
            case 14 :
                return onChangeViewModelCoin((androidx.databinding.ObservableField) object, fieldId);
            case 15 :
                return onChangeViewModelUserGroupVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelGuestPanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelGameQueueVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelVideoLoadVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField, ObservableInt and ObservableBoolean report when set
     * changes their whole value. Only then is the slot's bit set and true returned, which makes
     * the base class request a rebind; other fieldIds are ignored. The helpers below repeat this
     * with their own bit.
     */
    private boolean onChangeViewModelCoinsTips(androidx.databinding.ObservableField ViewModelCoinsTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. Feeds tvGamecountdown's text on the next pass.
     */
    private boolean onChangeViewModelGameCountDown(androidx.databinding.ObservableField<java.lang.String> ViewModelGameCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. This bit is also set indirectly by score_androidTextAttrChanged when the
     * user edits the score view.
     */
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomUserAmountText(androidx.databinding.ObservableField ViewModelRoomUserAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. Drives mboundView24's visibility.
     */
    private boolean onChangeViewModelGamePanelVisibility(androidx.databinding.ObservableInt ViewModelGamePanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayerNameText, int fieldId) {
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
    private boolean onChangeViewModelGameScoreVisibility(androidx.databinding.ObservableInt ViewModelGameScoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoLoadTips(androidx.databinding.ObservableField ViewModelVideoLoadTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(androidx.databinding.ObservableField ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. Drives btnMain's image resource.
     */
    private boolean onChangeViewModelStartBtnRes(androidx.databinding.ObservableInt ViewModelStartBtnRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownImgVisibility(androidx.databinding.ObservableInt ViewModelCountdownImgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. This is the only ObservableBoolean slot, and it drives the clickable
     * flag of five controls.
     */
    private boolean onChangeViewModelGameControl(androidx.databinding.ObservableBoolean ViewModelGameControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueCount(androidx.databinding.ObservableField ViewModelQueueCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoin(androidx.databinding.ObservableField ViewModelCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserGroupVisibility(androidx.databinding.ObservableInt ViewModelUserGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestPanelVisibility(androidx.databinding.ObservableInt ViewModelGuestPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameQueueVisible(androidx.databinding.ObservableInt ViewModelGameQueueVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000, the highest field bit, directly below the view-model bit 0x80000.
     */
    private boolean onChangeViewModelVideoLoadVisible(androidx.databinding.ObservableInt ViewModelVideoLoadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each flagged slot, it re-reads the field from the current
     * model, moves the slot's listener to that observable, and takes its value. Second, it writes
     * each value only into the views whose mask matches. For example, if coin alone changed,
     * dirtyFlags is 0x4000, only the 0x184000 blocks run, and only this.coin gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change arriving during this pass
        // therefore sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, 0, false and null, are what the views receive when the model or a field
        // is null. Visibility 0 is View.VISIBLE.
        int viewModelChatVisibleGet = 0;
        int viewModelGameScoreVisibilityGet = 0;
        boolean viewModelGameControlGet = false;
        java.lang.Object viewModelQueueCountGet = null;
        int viewModelUserGroupVisibilityGet = 0;
        int viewModelGuestPanelVisibilityGet = 0;
        int viewModelGameQueueVisibleGet = 0;
        java.lang.String viewModelPlayerNameTextGet = null;
        int viewModelStartBtnResGet = 0;
        com.calrenix.wawa.gameroom.viewmodel.ThreeJawViewModel viewModel = mViewModel;
        java.lang.Object viewModelCoinsTipsGet = null;
        java.lang.String viewModelGameCountDownGet = null;
        java.lang.Object viewModelScoreGet = null;
        int viewModelVideoLoadVisibleGet = 0;
        java.lang.Object viewModelRoomUserAmountTextGet = null;
        int viewModelCountdownImgVisibilityGet = 0;
        java.lang.Object viewModelCoinGet = null;
        int viewModelGamePanelVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelCountdownImgVisibility = null;
        androidx.databinding.ObservableBoolean viewModelGameControl = null;
        androidx.databinding.ObservableInt viewModelVideoLoadVisible = null;
        androidx.databinding.ObservableInt viewModelStartBtnRes = null;
        androidx.databinding.ObservableInt viewModelGuestPanelVisibility = null;
        androidx.databinding.ObservableInt viewModelGameQueueVisible = null;
        androidx.databinding.ObservableInt viewModelGamePanelVisibility = null;
        androidx.databinding.ObservableInt viewModelGameScoreVisibility = null;
        androidx.databinding.ObservableInt viewModelUserGroupVisibility = null;
        androidx.databinding.ObservableField viewModelScore = null;
        androidx.databinding.ObservableField viewModelRoomUserAmountText = null;
        androidx.databinding.ObservableField viewModelCoinsTips = null;
        java.lang.String viewModelFeeGet = null;
        androidx.databinding.ObservableField viewModelCoin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameCountDown = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayerNameText = null;
        androidx.databinding.ObservableInt viewModelChatVisible = null;
        androidx.databinding.ObservableField viewModelVideoLoadTips = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFee = null;
        androidx.databinding.ObservableField viewModelQueueCount = null;
        com.calrenix.wawa.mvvm.binding.command.ResponseCommand viewModelOnTouchCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        java.lang.Object viewModelVideoLoadTipsGet = null;

        // 0x1fffff covers bits 0–20, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // 0x180001 is 0x100000 | 0x80000 | 0x1. coinsTips is re-read when its own slot fired,
            // when the model was replaced, or when everything was invalidated. For example,
            // 0x80000 & 0x180001 is nonzero, so this block runs.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coinsTips
                        viewModelCoinsTips = viewModel.coinsTips;
                    }
                    // Moves slot 0's listener to the current observable and drops the previous
                    // model's. Passing null only unregisters. This has to happen whenever the
                    // block runs, or a new model's field would change without notifying this
                    // binding.
                    updateRegistration(0, viewModelCoinsTips);


                    if (viewModelCoinsTips != null) {
                        // read viewModel.coinsTips.get()
                        viewModelCoinsTipsGet = viewModelCoinsTips.get();
                    }
            }
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameCountDown
                        viewModelGameCountDown = viewModel.gameCountDown;
                    }
                    // Same re-registration for slot 1. Its typed String value is later passed to
                    // setText without a cast.
                    updateRegistration(1, viewModelGameCountDown);


                    if (viewModelGameCountDown != null) {
                        // read viewModel.gameCountDown.get()
                        viewModelGameCountDownGet = viewModelGameCountDown.get();
                    }
            }
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.score;
                    }
                    updateRegistration(2, viewModelScore);


                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomUserAmountText
                        viewModelRoomUserAmountText = viewModel.roomUserAmountText;
                    }
                    updateRegistration(3, viewModelRoomUserAmountText);


                    if (viewModelRoomUserAmountText != null) {
                        // read viewModel.roomUserAmountText.get()
                        viewModelRoomUserAmountTextGet = viewModelRoomUserAmountText.get();
                    }
            }
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gamePanelVisibility
                        viewModelGamePanelVisibility = viewModel.gamePanelVisibility;
                    }
                    updateRegistration(4, viewModelGamePanelVisibility);


                    if (viewModelGamePanelVisibility != null) {
                        // read viewModel.gamePanelVisibility.get()
                        viewModelGamePanelVisibilityGet = viewModelGamePanelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerNameText
                        viewModelPlayerNameText = viewModel.playerNameText;
                    }
                    updateRegistration(5, viewModelPlayerNameText);


                    if (viewModelPlayerNameText != null) {
                        // read viewModel.playerNameText.get()
                        viewModelPlayerNameTextGet = viewModelPlayerNameText.get();
                    }
            }
            // The commands are plain fields, not observables, so they have no slot of their own.
            // They are re-read only on bits 19 or 20. A command object assigned to the model later
            // is seen only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                        // read viewModel.onTouchCommand
                        viewModelOnTouchCommand = viewModel.onTouchCommand;
                    }
            }
            if ((dirtyFlags & 0x180040L) != 0) {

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
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameScoreVisibility
                        viewModelGameScoreVisibility = viewModel.gameScoreVisibility;
                    }
                    updateRegistration(7, viewModelGameScoreVisibility);


                    if (viewModelGameScoreVisibility != null) {
                        // read viewModel.gameScoreVisibility.get()
                        viewModelGameScoreVisibilityGet = viewModelGameScoreVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoLoadTips
                        viewModelVideoLoadTips = viewModel.videoLoadTips;
                    }
                    updateRegistration(8, viewModelVideoLoadTips);


                    if (viewModelVideoLoadTips != null) {
                        // read viewModel.videoLoadTips.get()
                        viewModelVideoLoadTipsGet = viewModelVideoLoadTips.get();
                    }
            }
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fee
                        viewModelFee = viewModel.fee;
                    }
                    updateRegistration(9, viewModelFee);


                    if (viewModelFee != null) {
                        // read viewModel.fee.get()
                        viewModelFeeGet = viewModelFee.get();
                    }
            }
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startBtnRes
                        viewModelStartBtnRes = viewModel.startBtnRes;
                    }
                    updateRegistration(10, viewModelStartBtnRes);


                    if (viewModelStartBtnRes != null) {
                        // read viewModel.startBtnRes.get()
                        viewModelStartBtnResGet = viewModelStartBtnRes.get();
                    }
            }
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownImgVisibility
                        viewModelCountdownImgVisibility = viewModel.countdownImgVisibility;
                    }
                    updateRegistration(11, viewModelCountdownImgVisibility);


                    if (viewModelCountdownImgVisibility != null) {
                        // read viewModel.countdownImgVisibility.get()
                        viewModelCountdownImgVisibilityGet = viewModelCountdownImgVisibility.get();
                    }
            }
            // 0x181000 adds bit 12 to the two shared bits. With a null model,
            // viewModelGameControlGet stays false.
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameControl
                        viewModelGameControl = viewModel.gameControl;
                    }
                    updateRegistration(12, viewModelGameControl);


                    if (viewModelGameControl != null) {
                        // read viewModel.gameControl.get()
                        viewModelGameControlGet = viewModelGameControl.get();
                    }
            }
            // queueCount is read as an Object and later cast to CharSequence for tvQueueNum.
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queueCount
                        viewModelQueueCount = viewModel.queueCount;
                    }
                    updateRegistration(13, viewModelQueueCount);


                    if (viewModelQueueCount != null) {
                        // read viewModel.queueCount.get()
                        viewModelQueueCountGet = viewModelQueueCount.get();
                    }
            }
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coin
                        viewModelCoin = viewModel.coin;
                    }
                    updateRegistration(14, viewModelCoin);


                    if (viewModelCoin != null) {
                        // read viewModel.coin.get()
                        viewModelCoinGet = viewModelCoin.get();
                    }
            }
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userGroupVisibility
                        viewModelUserGroupVisibility = viewModel.userGroupVisibility;
                    }
                    updateRegistration(15, viewModelUserGroupVisibility);


                    if (viewModelUserGroupVisibility != null) {
                        // read viewModel.userGroupVisibility.get()
                        viewModelUserGroupVisibilityGet = viewModelUserGroupVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guestPanelVisibility
                        viewModelGuestPanelVisibility = viewModel.guestPanelVisibility;
                    }
                    updateRegistration(16, viewModelGuestPanelVisibility);


                    if (viewModelGuestPanelVisibility != null) {
                        // read viewModel.guestPanelVisibility.get()
                        viewModelGuestPanelVisibilityGet = viewModelGuestPanelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameQueueVisible
                        viewModelGameQueueVisible = viewModel.gameQueueVisible;
                    }
                    updateRegistration(17, viewModelGameQueueVisible);


                    if (viewModelGameQueueVisible != null) {
                        // read viewModel.gameQueueVisible.get()
                        viewModelGameQueueVisibleGet = viewModelGameQueueVisible.get();
                    }
            }
            // The last field block. 0x1c0000 is bit 18 plus the shared bits 19 and 20.
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoLoadVisible
                        viewModelVideoLoadVisible = viewModel.videoLoadVisible;
                    }
                    updateRegistration(18, viewModelVideoLoadVisible);


                    if (viewModelVideoLoadVisible != null) {
                        // read viewModel.videoLoadVisible.get()
                        viewModelVideoLoadVisibleGet = viewModelVideoLoadVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180400L) != 0) {
            // Sets btnMain's image resource from startBtnRes. With a null model or field, the
            // value passed is 0.
            this.btnMain.setImageResource(viewModelStartBtnResGet);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            // All twelve click bindings in this block receive the same onClickCommand object. The
            // four direction buttons receive onTouchCommand instead. These run only on bits 19 or
            // 20.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnMain, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.etChat, viewModelOnClickCommand, false);
            // imCameraSwitch is the only view given true as the third argument. safeUnbox(true)
            // simply yields true.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imCameraSwitch, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imDetail, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imNobleTitle, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imThreejawBack, viewModelOnClickCommand, false);
            // Touch bindings go to the down, left, right and up buttons. Their clickable flag is
            // set separately from gameControl further below.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.imThreejawDown, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imThreejawFix, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imThreejawGo, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.imThreejawLeft, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.imThreejawRight, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.imThreejawUp, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imThreejawpay, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imThreejawset, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlGamehead, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlTwojawChatTag, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // The Object value is cast to CharSequence. The field must hold a CharSequence or
            // null, or this line throws ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coin, (java.lang.CharSequence) viewModelCoinGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fee, viewModelFeeGet);
        }
        // The six text watchers are installed only on bit 20, the first pass or invalidateAll, and
        // not when the model changes. The listeners look up mViewModel each time they fire, so
        // they need no re-installation.
        if ((dirtyFlags & 0x100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fee_androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.num, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, num_androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.score, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, score_androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGamername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tv_gamername_androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvQueueNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tv_queue_num_androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            // Down, go, left, right and up all follow gameControl. When it is false or the model
            // is null, none of the five are clickable.
            this.imThreejawDown.setClickable(viewModelGameControlGet);
            this.imThreejawGo.setClickable(viewModelGameControlGet);
            this.imThreejawLeft.setClickable(viewModelGameControlGet);
            this.imThreejawRight.setClickable(viewModelGameControlGet);
            this.imThreejawUp.setClickable(viewModelGameControlGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            // One value hides or shows both guest-panel views together.
            this.mboundView14.setVisibility(viewModelGuestPanelVisibilityGet);
            this.mboundView5.setVisibility(viewModelGuestPanelVisibilityGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            // mboundView16's text comes from coinsTips and follows the same CharSequence cast rule
            // as coin.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, (java.lang.CharSequence) viewModelCoinsTipsGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            this.mboundView18.setVisibility(viewModelGameScoreVisibilityGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            this.mboundView24.setVisibility(viewModelGamePanelVisibilityGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            this.mboundView30.setVisibility(viewModelCountdownImgVisibilityGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            // mboundView6 takes its text from slot 8 and its visibility from slot 18, so either
            // can update without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (java.lang.CharSequence) viewModelVideoLoadTipsGet);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            this.mboundView6.setVisibility(viewModelVideoLoadVisibleGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            // num shows roomUserAmountText. Its watcher writes edits back into the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, (java.lang.CharSequence) viewModelRoomUserAmountTextGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            // rlGamehead's visibility follows userGroupVisibility. rlGamehead also carries a click
            // binding from the command block.
            this.rlGamehead.setVisibility(viewModelUserGroupVisibilityGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            this.rlTwojawChat.setVisibility(viewModelChatVisibleGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, (java.lang.CharSequence) viewModelScoreGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // gameCountDown is typed as String, so no cast is needed here, unlike the
            // Object-valued fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGamecountdown, viewModelGameCountDownGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGamername, viewModelPlayerNameTextGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            // tvQueueNum takes its text from slot 13. Its visibility is handled in the next block
            // from slot 17.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQueueNum, (java.lang.CharSequence) viewModelQueueCountGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // The last write of the pass. After it, no bit from this pass remains; only bits set
            // during the pass stay pending.
            this.tvQueueNum.setVisibility(viewModelGameQueueVisibleGet);
        }
    }
}
