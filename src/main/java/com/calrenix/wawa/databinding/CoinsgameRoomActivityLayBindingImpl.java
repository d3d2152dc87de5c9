/*
 * Concrete binding for the room activity layout that pushes three CoinsGameActivityVm values into
 * views: iconPkVisible sets imPkgame's visibility, roomTitle sets tvGameTitle's text, and
 * onClickCommand becomes the click handler of imNobleTitle and spinnerGameset. setViewModel, the
 * two change callbacks and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs are
 * marked. It also re-registers listeners on the two observables, which is how their later changes
 * reach onFieldChange.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CoinsgameRoomActivityLayBindingImpl extends CoinsgameRoomActivityLayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to binding-array slots 5, 6 and 7. Slots 0 to 4 are found by
        // mapBindings from tags in the layout instead, which is why exactly those five views get
        // setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grab_replaced, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.ll_game_menu, 7);
    }

    public CoinsgameRoomActivityLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CoinsgameRoomActivityLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields tracked. It matches registration slot 0
        // (iconPkVisible) and slot 1 (roomTitle) used by updateRegistration in executeBindings.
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
        this.imNobleTitle.setTag(null);
        this.imPkgame.setTag(null);
        this.rootLayout.setTag(null);
        this.spinnerGameset.setTag(null);
        this.tvGameTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1 is known here, and it goes to setViewModel. Any other id is reported
        // back as not set by returning false.
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.CoinsGameActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.CoinsGameActivityVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 on its own refreshes all three bindings, because each of the masks 0xd, 0xc
            // and 0xe in executeBindings contains it. The 0x8 set by invalidateAll is in every
            // mask for the same reason.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from updateRegistration in executeBindings: slot 0 holds
        // iconPkVisible and slot 1 holds roomTitle. The unchecked casts depend on that pairing
        // staying the same.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconPkVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRoomTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconPkVisible(androidx.databinding.ObservableInt ViewModelIconPkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomTitle, int fieldId) {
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
        // The flags are read and zeroed under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconPkVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelIconPkVisible = null;
        BindingCommand viewModelOnClickCommand = null;
        com.calrenix.wawa.gameroom.viewmodel.CoinsGameActivityVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomTitle = null;
        java.lang.String viewModelRoomTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconPkVisible
                        viewModelIconPkVisible = viewModel.iconPkVisible;
                    }
                    // This runs even when viewModel is null. Registering null drops the listener
                    // on a previous view model's observable, so a discarded model no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelIconPkVisible);


                    // With no view model or no observable, the value stays 0. That equals
                    // View.VISIBLE, so imPkgame is shown.
                    if (viewModelIconPkVisible != null) {
                        // read viewModel.iconPkVisible.get()
                        viewModelIconPkVisibleGet = viewModelIconPkVisible.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
            // Example: if only roomTitle changes, dirtyFlags is 0x2. Both 0x2 & 0xd and 0x2 & 0xc
            // are 0, but 0x2 & 0xe is 0x2, so only this block and the setText below run.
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

            // Both views share one command. It is reattached only when the view model changes or
            // everything is invalidated, because onClickCommand is read as a plain field with no
            // listener registered on it.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imNobleTitle, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.spinnerGameset, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.imPkgame.setVisibility(viewModelIconPkVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameTitle, viewModelRoomTitleGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * the first rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconPkVisible
        flag 1 (0x2L): viewModel.roomTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
