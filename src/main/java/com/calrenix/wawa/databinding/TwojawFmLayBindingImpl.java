/*
 * Binds the game room layout to a TwoJawGameViewModel through Android data binding. The
 * constructor collects the inflated views into an indexed array. executeBindings later copies the
 * view model's observable values into text, visibility, background and clickability, and wires
 * click and touch commands. A dirty mask shared under the object's lock records what must be
 * refreshed: bits 0 to 17 stand for the eighteen observable fields, bit 18 (0x40000) for a newly
 * set view model, and bit 19 (0x80000) for a full refresh. Change callbacks and setViewModel only
 * set bits and request a rebind, so all view work happens in executeBindings.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel;
import com.calrenix.wawa.gameroom.viewmodel.TwoJawGameViewModel;
import com.calrenix.wawa.mvvm.binding.command.ResponseCommand;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Concrete binding for one layout; every view reference comes from the bindings array built in the
 * public constructor, and every update runs through executeBindings.
 */
public class TwojawFmLayBindingImpl extends TwojawFmLayBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 28 to 51 of the bindings array; these views are found by id alone,
     * while slots 0 to 27 hold the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor; moving a view to another
        // slot without changing both places hands the base class a view of the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrenix.wawa.R.id.rl_twojaw_left, 28);
        sViewsWithIds.put(com.calrenix.wawa.R.id.twojaw_refresh, 29);
        sViewsWithIds.put(com.calrenix.wawa.R.id.lv_gamerooms, 30);
        sViewsWithIds.put(com.calrenix.wawa.R.id.im_twojaw_gamerooms_up, 31);
        sViewsWithIds.put(com.calrenix.wawa.R.id.im_twojaw_gamerooms_down, 32);
        sViewsWithIds.put(com.calrenix.wawa.R.id.rl_twojaw_right, 33);
        sViewsWithIds.put(com.calrenix.wawa.R.id.im_usermore, 34);
        sViewsWithIds.put(com.calrenix.wawa.R.id.im_thirduser, 35);
        sViewsWithIds.put(com.calrenix.wawa.R.id.im_seconduser, 36);
        sViewsWithIds.put(com.calrenix.wawa.R.id.im_topone_user, 37);
        sViewsWithIds.put(com.calrenix.wawa.R.id.im_headbg, 38);
        sViewsWithIds.put(com.calrenix.wawa.R.id.tv_userstatus, 39);
        sViewsWithIds.put(com.calrenix.wawa.R.id.tv_seer_num, 40);
        sViewsWithIds.put(com.calrenix.wawa.R.id.stream_replaced, 41);
        sViewsWithIds.put(com.calrenix.wawa.R.id.im_effect, 42);
        sViewsWithIds.put(com.calrenix.wawa.R.id.view_line_center, 43);
        sViewsWithIds.put(com.calrenix.wawa.R.id.rl_prize_danmu_container, 44);
        sViewsWithIds.put(com.calrenix.wawa.R.id.danmu_group, 45);
        sViewsWithIds.put(com.calrenix.wawa.R.id.enter_room_anim, 46);
        sViewsWithIds.put(com.calrenix.wawa.R.id.twojaw_viewflipper, 47);
        sViewsWithIds.put(com.calrenix.wawa.R.id.rl_twojaw_chatleft, 48);
        sViewsWithIds.put(com.calrenix.wawa.R.id.lv_twojaw_chat, 49);
        sViewsWithIds.put(com.calrenix.wawa.R.id.et_chat, 50);
        sViewsWithIds.put(com.calrenix.wawa.R.id.im_twojaw_chat_tag, 51);
    }
    /**
     * Views that have binding expressions but are held only here; each is assigned once in the
     * constructor and updated in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Two-way path for mboundView21: on each text change it copies the current text into
     * videoLoadTips, and does nothing if no view model is set or the field is null.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView21);
            // The view model is read at change time, so after setViewModel the listener writes to
            // the new model without being attached again.
            com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField videoLoadTipsRes = viewModel.videoLoadTips;
                if (videoLoadTipsRes != null) {
                    videoLoadTipsRes.set(textString);
                }
            }
        }
    };
    /**
     * Two-way path for tvCoinRest: each text change is written into the view model's coin field,
     * skipped when the model or field is null.
     */
    private InverseBindingListener tvCoinRestandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvCoinRest);
            GameRoomFragmentViewModel mViewModel = TwojawFmLayBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                ObservableField coin = mViewModel.coin;
                if (coin != null) {
                    coin.set(textString);
                }
            }
        }
    };
    /**
     * Two-way path for tvUsecoin: each text change is written into fee, skipped when the model or
     * fee is null.
     */
    private InverseBindingListener tvUsecoinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvUsecoin);
            TwoJawGameViewModel mViewModel = TwojawFmLayBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                ObservableField<String> fee = mViewModel.fee;
                if (fee != null) {
                    fee.set(textString);
                }
            }
        }
    };
    /**
     * Two-way path for tvUsescore: each text change is written into score, skipped when the model
     * or score is null.
     */
    private InverseBindingListener tvUsescoreandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvUsescore);
            GameRoomFragmentViewModel mViewModel = TwojawFmLayBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                ObservableField score = mViewModel.score;
                if (score != null) {
                    score.set(textString);
                }
            }
        }
    };

    /**
     * Builds a 52-slot array (indexes 0 to 51) from the inflated tree, locating tagged views and
     * the id-mapped views in sViewsWithIds, then hands it to the private constructor.
     */
    public TwojawFmLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 18 as the count of observable slots the base class tracks; this must equal the number
     * of cases in onFieldChange (0 to 17) and the updateRegistration ids used in executeBindings.
     */
    private TwojawFmLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.EditText) bindings[50]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[36]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[35]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[37]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[29]
            , (android.widget.ViewFlipper) bindings[47]
            , (android.view.View) bindings[43]
            );
        // Clears the tag each bound view carried in the layout, once it has been placed in the
        // array, so the tag slot is free for other use.
        this.btPlaygame.setTag(null);
        this.flHead.setTag(null);
        this.imBack.setTag(null);
        this.imPaybt.setTag(null);
        this.imTwojawCameraFx.setTag(null);
        this.imTwojawDetail.setTag(null);
        this.imTwojawGamefresh.setTag(null);
        this.imTwojawGamego.setTag(null);
        this.imTwojawGameright.setTag(null);
        this.imTwojawGameup.setTag(null);
        this.llTwojawpay.setTag(null);
        // The private views are assigned here, before invalidateAll, so the first binding pass
        // never finds them unset.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlTwojawChat.setTag(null);
        this.rlTwojawChatTag.setTag(null);
        this.rlTwojawGamequest.setTag(null);
        this.rlTwojawGameset.setTag(null);
        // Slot 0 is the root RelativeLayout; its tag is cleared like the others.
        this.rootView.setTag(null);
        this.tvCoinRest.setTag(null);
        this.tvTwojawGameque.setTag(null);
        this.tvTwojawTimerest.setTag(null);
        this.tvUsecoin.setTag(null);
        this.tvUsescore.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding.
        setRootTag(root);
        // Runs last so the first pass sets up every view and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x80000 alone rather than OR-ing it in; every mask tested in
     * executeBindings includes that bit, so this one bit forces every field to be re-read and
     * every view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings; the views change on that later pass, not inside this call.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, that is, between a change or setViewModel and the
     * next executeBindings, which zeroes the mask.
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
     * Variable id 1 is the only one this layout declares, and it is treated as the view model; any
     * other id returns false so callers can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for id 1 fails in the cast inside this branch.
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.TwoJawGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the dirty bit is set, so a rebind already pending reads the new
     * model. Null is accepted: each field then reads as null, its registration is dropped, texts
     * become null, visibilities become 0 (View.VISIBLE), clickability false and commands null.
     */
    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.TwoJawGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40000 is part of every field mask, so the next pass re-reads all eighteen
            // fields and both commands from the new model, but it is not 0x80000, so text watchers
            // are not attached again.
            mDirtyFlags |= 0x40000L;
        }
        // Tells any listener observing this binding that property 1 changed, then asks for a
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change; the id picks the
     * field, and the result tells the base class whether a rebind is needed. Ids outside 0 to 17
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoinsTips((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelGameCountDown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelScore((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelGamePanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelGameCountDownVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelChatVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelGameScoreVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelFee((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelStartBtnRes((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelVideoLoadTips((androidx.databinding.ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelScoreTips((androidx.databinding.ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelGameControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelGameCoinLayVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelQueueCount((androidx.databinding.ObservableField) object, fieldId);
            case 14 :
                return onChangeViewModelCoin((androidx.databinding.ObservableField) object, fieldId);
            case 15 :
                return onChangeViewModelGuestPanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelGameQueueVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelVideoLoadVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, coinsTips, owns bit 0x1; only a whole-object change (BR._all, which set() on these
     * observables reports) marks it dirty, and true requests a rebind that rewrites the text of
     * mboundView11.
     */
    private boolean onChangeViewModelCoinsTips(androidx.databinding.ObservableField ViewModelCoinsTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, gameCountDown, owns bit 0x2, which drives the text of tvTwojawTimerest.
     */
    private boolean onChangeViewModelGameCountDown(androidx.databinding.ObservableField<java.lang.String> ViewModelGameCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, score, owns bit 0x4, which drives the text of tvUsescore; that view also writes back
     * into score.
     */
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField ViewModelScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, gamePanelVisibility, owns bit 0x8, which drives the visibility of mboundView3.
     */
    private boolean onChangeViewModelGamePanelVisibility(androidx.databinding.ObservableInt ViewModelGamePanelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, gameCountDownVisible, owns bit 0x10, which drives the visibility of mboundView19.
     */
    private boolean onChangeViewModelGameCountDownVisible(androidx.databinding.ObservableInt ViewModelGameCountDownVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, chatVisible, owns bit 0x20, which drives the visibility of rlTwojawChat.
     */
    private boolean onChangeViewModelChatVisible(androidx.databinding.ObservableInt ViewModelChatVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, gameScoreVisibility, owns bit 0x40, which drives the visibility of mboundView13.
     */
    private boolean onChangeViewModelGameScoreVisibility(androidx.databinding.ObservableInt ViewModelGameScoreVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, fee, owns bit 0x80, which drives the text of tvUsecoin; that view also writes back
     * into fee.
     */
    private boolean onChangeViewModelFee(androidx.databinding.ObservableField ViewModelFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, startBtnRes, owns bit 0x100, which drives the background resource of btPlaygame.
     */
    private boolean onChangeViewModelStartBtnRes(androidx.databinding.ObservableInt ViewModelStartBtnRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, videoLoadTips, owns bit 0x200, which drives the text of mboundView21, the view whose
     * edits write back into it.
     */
    private boolean onChangeViewModelVideoLoadTips(androidx.databinding.ObservableField ViewModelVideoLoadTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, scoreTips, owns bit 0x400, which drives the text of mboundView14.
     */
    private boolean onChangeViewModelScoreTips(androidx.databinding.ObservableField ViewModelScoreTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, gameControl, owns bit 0x800, which drives whether imTwojawGamefresh and
     * imTwojawGamego are clickable.
     */
    private boolean onChangeViewModelGameControl(androidx.databinding.ObservableBoolean ViewModelGameControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, gameCoinLayVisible, owns bit 0x1000, which drives the visibility of llTwojawpay.
     */
    private boolean onChangeViewModelGameCoinLayVisible(androidx.databinding.ObservableInt ViewModelGameCoinLayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, queueCount, owns bit 0x2000, which drives the text of tvTwojawGameque.
     */
    private boolean onChangeViewModelQueueCount(androidx.databinding.ObservableField ViewModelQueueCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, coin, owns bit 0x4000, which drives the text of tvCoinRest; that view also writes
     * back into coin.
     */
    private boolean onChangeViewModelCoin(androidx.databinding.ObservableField ViewModelCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, guestPanelVisibility, owns bit 0x8000, which drives the visibility of both
     * btPlaygame and mboundView27.
     */
    private boolean onChangeViewModelGuestPanelVisibility(androidx.databinding.ObservableInt ViewModelGuestPanelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, gameQueueVisible, owns bit 0x10000, which drives the visibility of tvTwojawGameque.
     */
    private boolean onChangeViewModelGameQueueVisible(androidx.databinding.ObservableInt ViewModelGameQueueVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, videoLoadVisible, owns bit 0x20000, which drives the visibility of mboundView21.
     */
    private boolean onChangeViewModelVideoLoadVisible(androidx.databinding.ObservableInt ViewModelVideoLoadVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads from the model only what the dirty bits name, then writes only to the views those bits
     * cover. Example: score.set("12") sets bit 0x4, so the mask is 0x4; only the 0xc0004 tests
     * pass, score is re-read and re-registered, and tvUsescore receives "12" while every other
     * view is left alone.
     */
    @Override
    protected void executeBindings() {
        // These locals start as null, 0 or false and are filled only inside their own block;
        // because each read block and its write block test the same mask, a default is never
        // pushed to a view unless the model or field really is missing.
        long dirtyFlags = 0;
        ObservableField viewModelVideoLoadTips = null;
        ResponseCommand viewModelOnTouchCommand = null;
        String viewModelGameCountDownGet = null;
        ObservableField viewModelScoreTips = null;
        ObservableInt viewModelGamePanelVisibility = null;
        ObservableBoolean viewModelGameControl = null;
        ObservableInt viewModelGameQueueVisible = null;
        ObservableInt viewModelStartBtnRes = null;
        BindingCommand viewModelOnClickCommand = null;
        Object viewModelFeeGet = null;
        ObservableField viewModelQueueCount = null;
        int viewModelVideoLoadVisibleGet = 0;
        ObservableField viewModelCoinsTips = null;
        Object viewModelCoinsTipsGet = null;
        int viewModelGameCoinLayVisibleGet = 0;
        Object viewModelCoinGet = null;
        int viewModelStartBtnResGet = 0;
        int viewModelGuestPanelVisibilityGet = 0;
        boolean viewModelGameControlBoolean0 = false;
        ObservableField<String> viewModelFee = null;
        ObservableField viewModelCoin = null;
        Object viewModelVideoLoadTipsGet = null;
        Object viewModelScoreGet = null;
        int viewModelGameCountDownVisibleGet = 0;
        int viewModelGamePanelVisibilityGet = 0;
        ObservableInt viewModelGameCountDownVisible = null;
        ObservableInt viewModelVideoLoadVisible1 = null;
        int viewModelChatVisible = 0;
        ObservableInt viewModelChatVisible1 = null;
        ObservableInt viewModelGuestPanelVisibility = null;
        int viewModelGameScoreVisibilityGet = 0;
        ObservableField<String> viewModelGameCountDown = null;
        int viewModelGameQueueVisibleGet = 0;
        Object viewModelScoreTipsGet = null;
        ObservableField viewModelScore = null;
        Object viewModelQueueCountGet = null;
        ObservableInt viewModelGameScoreVisibility1 = null;
        ObservableInt viewModelGameCoinLayVisible1 = null;

        // Takes the mask and zeroes it under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrenix.wawa.gameroom.viewmodel.TwoJawGameViewModel viewModel = mViewModel;
        // 0xfffff covers bits 0 to 19, every bit this class uses.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // Each field block tests its own bit together with 0xc0000 (new view model or full
            // refresh), so a field is re-read when it changed or when the model behind it may have
            // changed.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        viewModelCoinsTips = viewModel.coinsTips;
                    }
                    // Registers the field currently on the model under slot 0 and drops the
                    // registration on any field seen before; with null it only unregisters, so an
                    // old model's changes stop arriving here.
                    updateRegistration(0, viewModelCoinsTips);


                    if (viewModelCoinsTips != null) {
                        viewModelCoinsTipsGet = viewModelCoinsTips.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        viewModelGameCountDown = viewModel.gameCountDown;
                    }
                    updateRegistration(1, viewModelGameCountDown);


                    if (viewModelGameCountDown != null) {
                        viewModelGameCountDownGet = viewModelGameCountDown.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        viewModelScore = viewModel.score;
                    }
                    updateRegistration(2, viewModelScore);


                    if (viewModelScore != null) {
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        viewModelGamePanelVisibility = viewModel.gamePanelVisibility;
                    }
                    updateRegistration(3, viewModelGamePanelVisibility);


                    if (viewModelGamePanelVisibility != null) {
                        viewModelGamePanelVisibilityGet = viewModelGamePanelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        viewModelGameCountDownVisible = viewModel.gameCountDownVisible;
                    }
                    updateRegistration(4, viewModelGameCountDownVisible);


                    if (viewModelGameCountDownVisible != null) {
                        viewModelGameCountDownVisibleGet = viewModelGameCountDownVisible.get();
                    }
            }
            // The two commands are plain fields with no change notification, so they are picked up
            // only when the model is set or on a full refresh, and no registration is made for
            // them.
            if ((dirtyFlags & 0xc0000L) != 0) {
                if (viewModel != null) {
                    viewModelOnClickCommand = viewModel.onClickCommand;
                    viewModelOnTouchCommand = viewModel.onTouchCommand;
                }
            }
            // chatVisible is the only field whose read value goes into a local without the Get
            // suffix; it is still the value applied to rlTwojawChat.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        viewModelChatVisible1 = viewModel.chatVisible;
                    }
                    updateRegistration(5, viewModelChatVisible1);


                    if (viewModelChatVisible1 != null) {
                        viewModelChatVisible = viewModelChatVisible1.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        viewModelGameScoreVisibility1 = viewModel.gameScoreVisibility;
                    }
                    updateRegistration(6, viewModelGameScoreVisibility1);


                    if (viewModelGameScoreVisibility1 != null) {
                        viewModelGameScoreVisibilityGet = viewModelGameScoreVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        viewModelFee = viewModel.fee;
                    }
                    updateRegistration(7, viewModelFee);


                    if (viewModelFee != null) {
                        viewModelFeeGet = viewModelFee.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        viewModelStartBtnRes = viewModel.startBtnRes;
                    }
                    updateRegistration(8, viewModelStartBtnRes);


                    if (viewModelStartBtnRes != null) {
                        viewModelStartBtnResGet = viewModelStartBtnRes.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        viewModelVideoLoadTips = viewModel.videoLoadTips;
                    }
                    updateRegistration(9, viewModelVideoLoadTips);


                    if (viewModelVideoLoadTips != null) {
                        viewModelVideoLoadTipsGet = viewModelVideoLoadTips.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        viewModelScoreTips = viewModel.scoreTips;
                    }
                    updateRegistration(10, viewModelScoreTips);


                    if (viewModelScoreTips != null) {
                        viewModelScoreTipsGet = viewModelScoreTips.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        viewModelGameControl = viewModel.gameControl;
                    }
                    updateRegistration(11, viewModelGameControl);


                    if (viewModelGameControl != null) {
                        viewModelGameControlBoolean0 = viewModelGameControl.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        viewModelGameCoinLayVisible1 = viewModel.gameCoinLayVisible;
                    }
                    updateRegistration(12, viewModelGameCoinLayVisible1);


                    if (viewModelGameCoinLayVisible1 != null) {
                        viewModelGameCoinLayVisibleGet = viewModelGameCoinLayVisible1.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        viewModelQueueCount = viewModel.queueCount;
                    }
                    updateRegistration(13, viewModelQueueCount);


                    if (viewModelQueueCount != null) {
                        viewModelQueueCountGet = viewModelQueueCount.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        viewModelCoin = viewModel.coin;
                    }
                    updateRegistration(14, viewModelCoin);


                    if (viewModelCoin != null) {
                        viewModelCoinGet = viewModelCoin.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        viewModelGuestPanelVisibility = viewModel.guestPanelVisibility;
                    }
                    updateRegistration(15, viewModelGuestPanelVisibility);


                    if (viewModelGuestPanelVisibility != null) {
                        viewModelGuestPanelVisibilityGet = viewModelGuestPanelVisibility.get();
                    }
            }
            // 0xd0000 is 0xc0000 plus the slot 16 bit 0x10000.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        viewModelGameQueueVisible = viewModel.gameQueueVisible;
                    }
                    updateRegistration(16, viewModelGameQueueVisible);


                    if (viewModelGameQueueVisible != null) {
                        viewModelGameQueueVisibleGet = viewModelGameQueueVisible.get();
                    }
            }
            // 0xe0000 is 0xc0000 plus the slot 17 bit 0x20000.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        viewModelVideoLoadVisible1 = viewModel.videoLoadVisible;
                    }
                    updateRegistration(17, viewModelVideoLoadVisible1);


                    if (viewModelVideoLoadVisible1 != null) {
                        viewModelVideoLoadVisibleGet = viewModelVideoLoadVisible1.get();
                    }
            }
        }

        // A start button resource of 0 comes only from a null model or field, and is passed
        // unchanged to setBackgroundResource.
        if ((dirtyFlags & 0xc0100L) != 0) {

            this.btPlaygame.setBackgroundResource(viewModelStartBtnResGet);
        }
        // One value sets two views, so btPlaygame and mboundView27 always share a visibility.
        if ((dirtyFlags & 0xc8000L) != 0) {

            this.btPlaygame.setVisibility(viewModelGuestPanelVisibilityGet);
            this.mboundView27.setVisibility(viewModelGuestPanelVisibilityGet);
        }
        // Every click view gets the same onClickCommand and every touch view the same
        // onTouchCommand; with no view model both are null when handed to the adapter.
        if ((dirtyFlags & 0xc0000L) != 0) {

            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btPlaygame, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.flHead, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imBack, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imPaybt, viewModelOnClickCommand, false);
            // safeUnbox(Boolean.TRUE) yields true, making imTwojawCameraFx the only view passed
            // true as the third argument; the others pass false.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imTwojawCameraFx, viewModelOnClickCommand, safeUnbox(Boolean.TRUE));
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imTwojawDetail, viewModelOnClickCommand, false);
            // imTwojawGamefresh, imTwojawGameright and imTwojawGameup get the touch command
            // instead of the click command.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.imTwojawGamefresh, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imTwojawGamego, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.imTwojawGameright, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleTouch(this.imTwojawGameup, viewModelOnTouchCommand);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlTwojawChatTag, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlTwojawGamequest, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlTwojawGameset, viewModelOnClickCommand, false);
        }
        // gameControl sets clickability on only two of the game views; imTwojawGameright and
        // imTwojawGameup are not changed here.
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.imTwojawGamefresh.setClickable(viewModelGameControlBoolean0);
            this.imTwojawGamego.setClickable(viewModelGameControlBoolean0);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.llTwojawpay.setVisibility(viewModelGameCoinLayVisibleGet);
        }
        // Text fields are raw ObservableField values, so each is cast to CharSequence before being
        // set; a null value is passed through as null.
        if ((dirtyFlags & 0xc0001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, (CharSequence) viewModelCoinsTipsGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.mboundView13.setVisibility(viewModelGameScoreVisibilityGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, (CharSequence) viewModelScoreTipsGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.mboundView19.setVisibility(viewModelGameCountDownVisibleGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            // mboundView21 gets its text and its visibility from two different fields, under the
            // 0x200 and 0x20000 bits respectively.
            TextViewBindingAdapter.setText(this.mboundView21, (CharSequence) viewModelVideoLoadTipsGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            this.mboundView21.setVisibility(viewModelVideoLoadVisibleGet);
        }
        // Runs only on a full refresh, never on a view model change alone, so each of the four
        // inverse listeners is attached once and keeps following whatever model is current.
        if ((dirtyFlags & 0x80000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView21, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvCoinRest, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvCoinRestandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvUsecoin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvUsecoinandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvUsescore, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvUsescoreandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.mboundView3.setVisibility(viewModelGamePanelVisibilityGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.rlTwojawChat.setVisibility(viewModelChatVisible);
        }
        // Setting text here fires the watcher attached above, which writes the text back into the
        // same coin field; the other three two-way views do the same.
        if ((dirtyFlags & 0xc4000L) != 0) {

            TextViewBindingAdapter.setText(this.tvCoinRest, (CharSequence) viewModelCoinGet);
        }
        // tvTwojawGameque is driven by two fields, its visibility by gameQueueVisible and its text
        // by queueCount, so either one can change without touching the other.
        if ((dirtyFlags & 0xd0000L) != 0) {

            this.tvTwojawGameque.setVisibility(viewModelGameQueueVisibleGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            TextViewBindingAdapter.setText(this.tvTwojawGameque, (CharSequence) viewModelQueueCountGet);
        }
        // gameCountDown is the only typed ObservableField<String> among the text sources, so its
        // value needs no cast.
        if ((dirtyFlags & 0xc0002L) != 0) {

            TextViewBindingAdapter.setText(this.tvTwojawTimerest, viewModelGameCountDownGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            TextViewBindingAdapter.setText(this.tvUsecoin, (CharSequence) viewModelFeeGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            TextViewBindingAdapter.setText(this.tvUsescore, (CharSequence) viewModelScoreGet);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80000 before
     * any binding pass runs, and every access after that happens under the object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
