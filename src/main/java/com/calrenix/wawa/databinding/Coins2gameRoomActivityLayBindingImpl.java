/*
 * Keeps three parts of coins2game_room_activity_lay in step with a CoinsGoldGameActivityVm:
 * imPkgame's visibility follows iconPkVisible, tvGameTitle's text follows roomTitle, and
 * imNobleTitle and spinnerGameset share onClickCommand. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, invalidateAll or the observable callbacks routed through
 * onFieldChange, and each of these schedules a rebind. executeBindings then takes and clears the
 * bits and re-reads only the values whose bits are set.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

public class Coins2gameRoomActivityLayBindingImpl extends Coins2gameRoomActivityLayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to their slot in the bindings array; slots 0 to
     * 4 are filled instead from the tags placed on the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.grab_replaced, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.ll_game_menu, 7);
    }

    public Coins2gameRoomActivityLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private Coins2gameRoomActivityLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable slot count, matching the two cases in onFieldChange; the casts
        // pick views by slot, e.g. slot 0 becomes rootLayout and slot 3 tvGameTitle.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.imNobleTitle.setTag(null);
        this.imPkgame.setTag(null);
        this.rootLayout.setTag(null);
        this.spinnerGameset.setTag(null);
        this.tvGameTitle.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings fills every bound view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes every mask in executeBindings,
                // which makes any other pending bits redundant.
                mDirtyFlags = 0x8L;
        }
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
        // Id 1 is the viewModel property id, the same one setViewModel notifies; any other id
        // returns false, meaning this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.CoinsGoldGameActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.CoinsGoldGameActivityVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes the 0xd, 0xc and 0xe masks, so a new model refreshes visibility,
            // click command and title together and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for iconPkVisible, 1 for
        // roomTitle; returning true makes the base request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconPkVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRoomTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconPkVisible(androidx.databinding.ObservableInt ViewModelIconPkVisible, int fieldId) {
        // Field id 0 is what an observable sends when its whole value changes, so only that id
        // marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomTitle(androidx.databinding.ObservableField ViewModelRoomTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving while this pass runs
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconPkVisibleGet = 0;
        java.lang.Object viewModelRoomTitleGet = null;
        com.calrenix.wawa.gameroom.viewmodel.CoinsGoldGameActivityVm viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        androidx.databinding.ObservableInt viewModelIconPkVisible = null;
        androidx.databinding.ObservableField viewModelRoomTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only roomTitle changed, dirtyFlags is 0x2; 0x2 & 0xd and 0x2 & 0xc are 0
            // while 0x2 & 0xe is 2, so only the title block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconPkVisible
                        viewModelIconPkVisible = viewModel.iconPkVisible;
                    }
                    // Registering a null observable drops the listener on the previous model's
                    // observable, so that model's changes no longer mark this binding dirty.
                    updateRegistration(0, viewModelIconPkVisible);


                    if (viewModelIconPkVisible != null) {
                        // read viewModel.iconPkVisible.get()
                        viewModelIconPkVisibleGet = viewModelIconPkVisible.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    // onClickCommand is read as a plain field rather than an observable, so
                    // reassigning it on the same model takes effect only after the model is set
                    // again or everything is invalidated.
                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.roomTitle
                        viewModelRoomTitle = viewModel.roomTitle;
                    }
                    updateRegistration(1, viewModelRoomTitle);


                    if (viewModelRoomTitle != null) {
                        // read viewModel.roomTitle.get()
                        viewModelRoomTitleGet = viewModelRoomTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imNobleTitle, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.spinnerGameset, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or observable the value stays 0, which is View.VISIBLE.
            this.imPkgame.setVisibility(viewModelIconPkVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // roomTitle is a raw ObservableField, so its value must be a CharSequence or null for
            // this cast to succeed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameTitle, (java.lang.CharSequence) viewModelRoomTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconPkVisible
        flag 1 (0x2L): viewModel.roomTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
