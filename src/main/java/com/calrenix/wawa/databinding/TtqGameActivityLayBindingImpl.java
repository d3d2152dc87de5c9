/*
 * Keeps the ttq_game_activity_lay views in step with a TTQGameViewModel through a bit mask of
 * pending changes. Setting the view model, invalidating, or a change in one of three observables
 * (iconPkVisible, isShowWcGameTitle, roomTitle) sets a bit and requests a rebind. executeBindings
 * then takes and clears the mask and updates only the views whose bits are set. Each pass renews
 * the listener registrations on the observables, so swapping the view model moves the listeners to
 * the new object's fields. The mask is only read and written while holding the instance lock.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

public class TtqGameActivityLayBindingImpl extends TtqGameActivityLayBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to slots 5 to 9 of the
        // bindings array; slot 0 is the root and slots 1 to 4 hold the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grab_replaced, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.btn_feedback, 7);
        sViewsWithIds.put(R.id.btn_sound, 8);
        sViewsWithIds.put(R.id.btn_online, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TtqGameActivityLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root, the four views with expressions and the five id-only views; the
        // array is resolved once and passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TtqGameActivityLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the id mapping above, e.g. btnBack comes from slot 6, the slot
        // put for R.id.btn_back; the 3 is the number of observables this binding watches.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views carry tags so they can be found during mapping; the tags are cleared once
        // each view has been found.
        this.imNobleTitle.setTag(null);
        this.imPkgame.setTag(null);
        this.llPktitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRoomTitle.setTag(null);
        // Stores this binding on the root view so the same view maps back to it later.
        setRootTag(root);
        // Forces a full first pass so every bound view gets its starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask that executeBindings tests (0x18, 0x19, 0x1a,
                // 0x1c), so it alone makes every view rebind.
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
        // Only variable id 1 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.TTQGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.TTQGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so a new view model refreshes every view, including
            // the click command, which has no observable of its own.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the bindable property that the view model changed, then asks for a
        // pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is iconPkVisible, 1 is
        // isShowWcGameTitle and 2 is roomTitle. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconPkVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowWcGameTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRoomTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconPkVisible(androidx.databinding.ObservableInt ViewModelIconPkVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which the 0x19 checks pick up so that imPkgame alone is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowWcGameTitle(androidx.databinding.ObservableBoolean ViewModelIsShowWcGameTitle, int fieldId) {
        // Bit 0x2 is picked up by the 0x1a checks, which refresh the visibility of both llPktitle
        // and tvRoomTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomTitle(androidx.databinding.ObservableField ViewModelRoomTitle, int fieldId) {
        // Bit 0x4 is picked up by the 0x1c checks, which refresh only the text of tvRoomTitle.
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
        // Copying and clearing the mask under the lock means a change that arrives while the views
        // update sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelIconPkVisible = null;
        java.lang.Object ViewModelRoomTitleGet = null;
        androidx.databinding.ObservableField viewModelRoomTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        int viewModelIconPkVisibleGet = 0;
        boolean viewModelIsShowWcGameTitleGet = false;
        // Read once into a local so the whole pass works with one view model.
        com.calrenix.wawa.gameroom.viewmodel.TTQGameViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsShowWcGameTitle = null;
        int viewModelIsShowWcGameTitleViewVISIBLEViewGONE = 0;
        int viewModelIsShowWcGameTitleViewGONEViewVISIBLE = 0;

        // 0x1f covers all five input bits; when none is set, no values are read and every update
        // block below is skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.iconPkVisible
                            viewModelIconPkVisible = viewModel.iconPkVisible;
                        }
                        // Registers slot 0 on the current observable, or on null when there is no
                        // view model. With no view model, imPkgame gets 0, which is View.VISIBLE.
                        updateRegistration(0, viewModelIconPkVisible);


                        if (viewModelIconPkVisible != null) {
                            // read ViewModel.iconPkVisible.get()
                            viewModelIconPkVisibleGet = viewModelIconPkVisible.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read ViewModel.isShowWcGameTitle
                            viewModelIsShowWcGameTitle = viewModel.isShowWcGameTitle;
                        }
                        updateRegistration(1, viewModelIsShowWcGameTitle);


                        if (viewModelIsShowWcGameTitle != null) {
                            // read ViewModel.isShowWcGameTitle.get()
                            viewModelIsShowWcGameTitleGet = viewModelIsShowWcGameTitle.get();
                        }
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
                        // read ViewModel.isShowWcGameTitle.get() ? View.VISIBLE : View.GONE
                        viewModelIsShowWcGameTitleViewVISIBLEViewGONE = ((viewModelIsShowWcGameTitleGet) ? (View.VISIBLE) : (View.GONE));
                        // read ViewModel.isShowWcGameTitle.get() ? View.GONE : View.VISIBLE
                        viewModelIsShowWcGameTitleViewGONEViewVISIBLE = ((viewModelIsShowWcGameTitleGet) ? (View.GONE) : (View.VISIBLE));
                }
                // onClickCommand is a plain field with no listener, so it is read again only when
                // bit 0x8 or 0x10 is set.
                if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                            // read ViewModel.onClickCommand
                            viewModelOnClickCommand = viewModel.onClickCommand;
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read ViewModel.roomTitle
                            viewModelRoomTitle = viewModel.roomTitle;
                        }
                        updateRegistration(2, viewModelRoomTitle);


                        // The value is cast to CharSequence below, so roomTitle must hold a
                        // CharSequence or null; with no view model the text is set to null.
                        if (viewModelRoomTitle != null) {
                            // read ViewModel.roomTitle.get()
                            ViewModelRoomTitleGet = viewModelRoomTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model, a null command is passed for imNobleTitle.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imNobleTitle, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int goes straight to setVisibility, so iconPkVisible must hold one of the View
            // visibility constants.
            this.imPkgame.setVisibility(viewModelIconPkVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llPktitle.setVisibility(viewModelIsShowWcGameTitleViewVISIBLEViewGONE);
            this.tvRoomTitle.setVisibility(viewModelIsShowWcGameTitleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomTitle, (java.lang.CharSequence) ViewModelRoomTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.iconPkVisible
        flag 1 (0x2L): ViewModel.isShowWcGameTitle
        flag 2 (0x4L): ViewModel.roomTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewModel.isShowWcGameTitle.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewModel.isShowWcGameTitle.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ViewModel.isShowWcGameTitle.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): ViewModel.isShowWcGameTitle.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
