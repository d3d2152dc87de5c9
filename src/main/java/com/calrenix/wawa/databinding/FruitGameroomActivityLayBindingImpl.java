/*
 * Binds a FruitGameViewModel to the fruit game room views, tracking in a bit set which inputs
 * changed so that only the affected views are refreshed. The bits are 0x1 for iconPkVisible, 0x2
 * for isShowWcGameTitle, 0x4 for roomTitle, 0x8 for a new view model and 0x10 for a full refresh.
 * setViewModel and onFieldChange set bits and ask for a rebind. executeBindings later takes and
 * clears the bits, re-reads the model, moves its listeners to the current observables and updates
 * the views. Every read and write of the bit set happens while synchronized on this binding.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public class FruitGameroomActivityLayBindingImpl extends FruitGameroomActivityLayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get array slots 5 to 9. Slots 0 to 4 are
        // the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grab_replaced, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.btn_feedback, 7);
        sViewsWithIds.put(R.id.btn_sound, 8);
        sViewsWithIds.put(R.id.btn_online, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FruitGameroomActivityLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FruitGameroomActivityLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields watched, matching local ids 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.imNobleTitle.setTag(null);
        this.imPkgame.setTag(null);
        this.llPktitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set, and this call narrows it to 0x10. Every view
        // therefore gets its first value on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits rather than ORing into them. 0x10 is part of every mask
            // tested in executeBindings, so every view updates.
            mDirtyFlags = 0x10L;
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.FruitGameViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.FruitGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model changes every expression, and 0x8 is part of every view mask, so all
            // reads and registrations are redone.
            mDirtyFlags |= 0x8L;
        }
        // 1 is the viewModel id, as in setVariable, so listeners on this binding learn that the
        // variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // lets the base class schedule a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconPkVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowWcGameTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRoomTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties changed
    private boolean onChangeViewModelIconPkVisible(androidx.databinding.ObservableInt ViewModelIconPkVisible, int fieldId) {
        // Only fieldId 0, meaning the whole ObservableInt changed, marks the bit. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowWcGameTitle(androidx.databinding.ObservableBoolean ViewModelIsShowWcGameTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are updating therefore sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRoomTitleGet = null;
        com.calrenix.wawa.gameroom.viewmodel.FruitGameViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsShowWcGameTitle = null;
        int viewModelIconPkVisibleGet = 0;
        boolean viewModelIsShowWcGameTitleGet = false;
        androidx.databinding.ObservableInt viewModelIconPkVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        int viewModelIsShowWcGameTitleViewGONEViewVISIBLE = 0;
        int viewModelIsShowWcGameTitleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers an iconPkVisible change, a new model or a full refresh. With no model
            // the value stays 0, which equals View.VISIBLE, so imPkgame is shown.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconPkVisible
                        viewModelIconPkVisible = viewModel.iconPkVisible;
                    }
                    // Moves listener slot 0 to the current observable, or drops it when the model
                    // or field is null. Changes on an old model then stop marking bits.
                    updateRegistration(0, viewModelIconPkVisible);


                    if (viewModelIconPkVisible != null) {
                        // read viewModel.iconPkVisible.get()
                        viewModelIconPkVisibleGet = viewModelIconPkVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowWcGameTitle
                        viewModelIsShowWcGameTitle = viewModel.isShowWcGameTitle;
                    }
                    updateRegistration(1, viewModelIsShowWcGameTitle);


                    if (viewModelIsShowWcGameTitle != null) {
                        // read viewModel.isShowWcGameTitle.get()
                        viewModelIsShowWcGameTitleGet = viewModelIsShowWcGameTitle.get();
                    }
                // Bits 0x20 to 0x100 only record which branch was taken, and no later test reads
                // them.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsShowWcGameTitleGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isShowWcGameTitle.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowWcGameTitleViewGONEViewVISIBLE = ((viewModelIsShowWcGameTitleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShowWcGameTitle.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowWcGameTitleViewVISIBLEViewGONE = ((viewModelIsShowWcGameTitleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // onClickCommand is not observable, so it is re-read only when the model is set or
            // everything is refreshed.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomTitle
                        viewModelRoomTitle = viewModel.roomTitle;
                    }
                    updateRegistration(2, viewModelRoomTitle);


                    if (viewModelRoomTitle != null) {
                        // read viewModel.roomTitle.get()
                        viewModelRoomTitleGet = viewModelRoomTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The command is null when no model is set, and it is passed on as is with false as
            // the third argument.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imNobleTitle, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.imPkgame.setVisibility(viewModelIconPkVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llPktitle.setVisibility(viewModelIsShowWcGameTitleViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsShowWcGameTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The room title goes into the same text view that is hidden when isShowWcGameTitle is
            // true. When no model is set, a null title is passed through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRoomTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
