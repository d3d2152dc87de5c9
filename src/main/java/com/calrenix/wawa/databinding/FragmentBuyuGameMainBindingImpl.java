/*
 * Keeps the views of the fragment_buyu_game_main layout in step with nine observable fields of a
 * BuyuGameFragmentViewModel by way of a bitmask of dirty flags. A change on a watched observable
 * reaches onFieldChange, which sets one bit for that field (slot n sets bit 1<<n). setViewModel
 * sets bit 0x200 and invalidateAll sets bit 0x400. executeBindings takes and clears the mask under
 * the object lock, re-reads only the fields whose masks match, re-attaches listeners to the
 * current observables, and then pushes the values into the views. Two text views also write user
 * edits back into the view model through inverse listeners, which are installed only on a full
 * rebind.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrenix.wawa.R;

public class FragmentBuyuGameMainBindingImpl extends FragmentBuyuGameMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to slots 9 to 16 of the
        // bindings array that mapBindings fills; slots 0 to 8 are the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stream_replaced, 9);
        sViewsWithIds.put(R.id.coin, 10);
        sViewsWithIds.put(R.id.btn_group, 11);
        sViewsWithIds.put(R.id.btn_charge, 12);
        sViewsWithIds.put(R.id.btn_ic, 13);
        sViewsWithIds.put(R.id.btn_quitgame, 14);
        sViewsWithIds.put(R.id.control_panel_container, 15);
        sViewsWithIds.put(R.id.btn_improve, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener countDownTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countdownText.get()
            //         is viewModel.countdownText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(countDownText);
            // localize variables for thread safety
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel viewModel = mViewModel;
            // viewModel.countdownText
            androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountdownText = viewModel.countdownText;

                if (viewModelCountdownText != null) {
                    // Setting the field raises a change on slot 4, which marks bit 0x10, so the
                    // next executeBindings passes this same string back through
                    // TextViewBindingAdapter.setText.
                    viewModelCountdownText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as the countdown listener, but from the fee TextView into viewModel.fee,
     * guarded by the same two null checks.
     */
    private InverseBindingListener feeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fee.get()
            //         is viewModel.fee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(fee);
            // localize variables for thread safety
            // viewModel.fee
            androidx.databinding.ObservableField<java.lang.String> viewModelFee = null;
            // viewModel
            com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel viewModel = mViewModel;
            // viewModel.fee != null
            boolean viewModelFeeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFee = viewModel.fee;

                viewModelFeeJavaLangObjectNull = (viewModelFee) != (null);
                if (viewModelFeeJavaLangObjectNull) {




                    viewModelFee.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentBuyuGameMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index 0 to 16 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBuyuGameMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching localFieldId 0 to 8 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.calrenix.wawa.custom.MyImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the layout tags on the bound views; those tags only served to find the views
        // while mapBindings ran.
        this.btnFire.setTag(null);
        this.btnStartGame.setTag(null);
        this.controlPanel.setTag(null);
        this.countDownText.setTag(null);
        this.fee.setTag(null);
        this.guestPanel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.queueCount.setTag(null);
        this.userDataGroup.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the root returns
        // this instance.
        setRootTag(root);
        // Schedules the first complete binding pass; until it runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask in executeBindings, so any
                // bits already pending are covered anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a single field, a view-model swap or a full rebind, means a
            // binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (viewModel) is known here; any other id is ignored and reported as
        // unhandled by returning false.
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of all nine field masks, so swapping the view model makes the next
            // pass re-read and re-register every field against the new instance, or against
            // nothing if it is null.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that the viewModel property (id 1) changed, then
        // schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the handler sets that slot's
        // bit. For example, countdownText in slot 4 marks 0x10. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartGameBtnRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCountdownVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGamePanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGuestPanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelFireBtnPressed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelUserDataGroupVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelQueueCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartGameBtnRes(androidx.databinding.ObservableInt ViewModelStartGameBtnRes, int fieldId) {
        // fieldId 0 stands for a change of the whole value, which is what these observables report
        // on set. Returning true makes the base class request a rebind; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownVisibility(androidx.databinding.ObservableInt ViewModelCountdownVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(androidx.databinding.ObservableField<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamePanelVisibility(androidx.databinding.ObservableInt ViewModelGamePanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestPanelVisibility(androidx.databinding.ObservableInt ViewModelGuestPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFireBtnPressed(androidx.databinding.ObservableBoolean ViewModelFireBtnPressed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserDataGroupVisibility(androidx.databinding.ObservableInt ViewModelUserDataGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueCount(androidx.databinding.ObservableField<java.lang.String> ViewModelQueueCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it inside the lock means a change that arrives while
        // views are updated sets new bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, null, false) are what gets pushed to the views when the view model or
        // one of its fields is null.
        int viewModelStartGameBtnResGet = 0;
        int viewModelCountdownVisibilityGet = 0;
        java.lang.String viewModelFeeGet = null;
        int viewModelGamePanelVisibilityGet = 0;
        java.lang.String viewModelCountdownTextGet = null;
        int viewModelGuestPanelVisibilityGet = 0;
        boolean viewModelFireBtnPressedGet = false;
        int viewModelUserDataGroupVisibilityGet = 0;
        java.lang.String viewModelQueueCountGet = null;
        androidx.databinding.ObservableInt viewModelStartGameBtnRes = null;
        com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelQueueCount = null;
        androidx.databinding.ObservableInt viewModelGamePanelVisibility = null;
        androidx.databinding.ObservableInt viewModelUserDataGroupVisibility = null;
        androidx.databinding.ObservableBoolean viewModelFireBtnPressed = null;
        androidx.databinding.ObservableInt viewModelGuestPanelVisibility = null;
        androidx.databinding.ObservableInt viewModelCountdownVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFee = null;

        // 0x7ff covers all eleven bits: nine fields, the view-model swap and the full rebind.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block's mask is the field's own bit plus 0x200 and 0x400. For example, if only
            // countdownText changed, the mask is 0x10. Only 0x610 matches, so just that field is
            // read and only the countdown text is reset.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startGameBtnRes
                        viewModelStartGameBtnRes = viewModel.startGameBtnRes;
                    }
                    // Moves slot 0's listener to the current observable. It runs even when the
                    // view model is null, so a stale object from an old view model stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelStartGameBtnRes);


                    if (viewModelStartGameBtnRes != null) {
                        // read viewModel.startGameBtnRes.get()
                        viewModelStartGameBtnResGet = viewModelStartGameBtnRes.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownVisibility
                        viewModelCountdownVisibility = viewModel.countdownVisibility;
                    }
                    updateRegistration(1, viewModelCountdownVisibility);


                    if (viewModelCountdownVisibility != null) {
                        // read viewModel.countdownVisibility.get()
                        viewModelCountdownVisibilityGet = viewModelCountdownVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fee
                        viewModelFee = viewModel.fee;
                    }
                    updateRegistration(2, viewModelFee);


                    if (viewModelFee != null) {
                        // read viewModel.fee.get()
                        viewModelFeeGet = viewModelFee.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gamePanelVisibility
                        viewModelGamePanelVisibility = viewModel.gamePanelVisibility;
                    }
                    updateRegistration(3, viewModelGamePanelVisibility);


                    if (viewModelGamePanelVisibility != null) {
                        // read viewModel.gamePanelVisibility.get()
                        viewModelGamePanelVisibilityGet = viewModelGamePanelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownText
                        viewModelCountdownText = viewModel.countdownText;
                    }
                    updateRegistration(4, viewModelCountdownText);


                    if (viewModelCountdownText != null) {
                        // read viewModel.countdownText.get()
                        viewModelCountdownTextGet = viewModelCountdownText.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guestPanelVisibility
                        viewModelGuestPanelVisibility = viewModel.guestPanelVisibility;
                    }
                    updateRegistration(5, viewModelGuestPanelVisibility);


                    if (viewModelGuestPanelVisibility != null) {
                        // read viewModel.guestPanelVisibility.get()
                        viewModelGuestPanelVisibilityGet = viewModelGuestPanelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fireBtnPressed
                        viewModelFireBtnPressed = viewModel.fireBtnPressed;
                    }
                    updateRegistration(6, viewModelFireBtnPressed);


                    if (viewModelFireBtnPressed != null) {
                        // read viewModel.fireBtnPressed.get()
                        viewModelFireBtnPressedGet = viewModelFireBtnPressed.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userDataGroupVisibility
                        viewModelUserDataGroupVisibility = viewModel.userDataGroupVisibility;
                    }
                    updateRegistration(7, viewModelUserDataGroupVisibility);


                    if (viewModelUserDataGroupVisibility != null) {
                        // read viewModel.userDataGroupVisibility.get()
                        viewModelUserDataGroupVisibilityGet = viewModelUserDataGroupVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queueCount
                        viewModelQueueCount = viewModel.queueCount;
                    }
                    updateRegistration(8, viewModelQueueCount);


                    if (viewModelQueueCount != null) {
                        // read viewModel.queueCount.get()
                        viewModelQueueCountGet = viewModelQueueCount.get();
                    }
            }
        }
        // Views are updated only after every needed value has been read, each guarded by the same
        // mask used to read it.
        if ((dirtyFlags & 0x640L) != 0) {

            this.btnFire.setPressed(viewModelFireBtnPressedGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.btnStartGame.setImageResource(viewModelStartGameBtnResGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.controlPanel.setVisibility(viewModelGamePanelVisibilityGet);
        }
        // countDownText is driven by two fields: its text by countdownText (0x10) and its
        // visibility by countdownVisibility (0x02). Each is refreshed on its own.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownText, viewModelCountdownTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.countDownText.setVisibility(viewModelCountdownVisibilityGet);
        }
        // Only a full rebind installs the text watchers that feed the inverse listeners. A
        // view-model swap (0x200) does not reinstall them, because the listeners read mViewModel
        // at change time.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countDownText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countDownTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fee, viewModelFeeGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.guestPanel.setVisibility(viewModelGuestPanelVisibilityGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queueCount, viewModelQueueCountGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.userDataGroup.setVisibility(viewModelUserDataGroupVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
