/*
 * Pushes four GameRoomActivityViewModel members into the room layout's views and keeps them
 * current. setViewModel and the three onChange handlers only set bits in mDirtyFlags while holding
 * the binding's lock, then ask for a rebind. executeBindings later takes and clears those bits,
 * rereads only the members whose masks match, re-registers listeners on the observables it read,
 * and writes the views. Local field ids 0, 1 and 2 link iconPkVisible, isShowWcGameTitle and
 * roomTitle to onFieldChange. Bit 0x10, set by invalidateAll, forces every view to be rewritten.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

/**
 * Binds GameRoomActivityViewModel as the other room layouts do: onClickCommand on imNobleTitle,
 * iconPkVisible on imPkgame, isShowWcGameTitle on llPktitle (shown) and tvRoomTitle (hidden), and
 * roomTitle as the text of tvRoomTitle.
 */
public class ActivityLiveRoomFullScreenBindingImpl extends ActivityLiveRoomFullScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 of the bindings array is found by this id. Slot 0 is the root, and slots 1 to 4
        // hold the four views that carry expressions.
        sViewsWithIds.put(R.id.grab_replaced, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLiveRoomFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four bound views at 1 to 4, and grab_replaced at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed observable. Each cast must match the layout; for
        // example, bindings[2] has to be an ImageView for imPkgame.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imNobleTitle.setTag(null);
        this.imPkgame.setTag(null);
        this.llPktitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass sees every view already assigned. It also replaces
        // the all-ones start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough, because each mask tested in executeBindings (0x19,
                // 0x1a, 0x18, 0x1c) includes it, so all four views are rewritten on the next pass.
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
            // A variable of another type throws ClassCastException here; a null clears the view
            // model.
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel) variable);
        }
        else {
            // false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model, null included, makes the next pass
            // reread all members.
            mDirtyFlags |= 0x8L;
        }
        // Id 1 is the same viewModel id that setVariable checks. Observers of this binding's
        // viewModel property are told before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under one of the three local field ids fires. Ids
        // outside 0 to 2 return false and cause no rebind.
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
    private boolean onChangeViewModelIconPkVisible(androidx.databinding.ObservableInt ViewModelIconPkVisible, int fieldId) {
        // Field id 0 is the whole-value change that ObservableInt reports from set; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowWcGameTitle(androidx.databinding.ObservableBoolean ViewModelIsShowWcGameTitle, int fieldId) {
        // Same rule as for iconPkVisible, but marks bit 0x2 so that only the two title
        // visibilities are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomTitle, int fieldId) {
        // Marks bit 0x4. Apart from the view-model and full-refresh bits, only the 0x1c mask for
        // the roomTitle text tests it.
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
            // Taking and clearing the bits while holding the lock means a change that arrives
            // while views are being written sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelIconPkVisible = null;
        java.lang.String viewModelRoomTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        // These defaults apply when viewModel or a member is null. Because 0 equals View.VISIBLE,
        // with no view model imPkgame is visible, llPktitle is GONE, tvRoomTitle is VISIBLE, and
        // its text is set from null.
        int viewModelIconPkVisibleGet = 0;
        boolean viewModelIsShowWcGameTitleGet = false;
        com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsShowWcGameTitle = null;
        int viewModelIsShowWcGameTitleViewVISIBLEViewGONE = 0;
        int viewModelIsShowWcGameTitleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 = 0x10 | 0x8 | 0x1. Example: iconPkVisible.set(View.GONE) sets only 0x1.
                // That bit matches here and at the imPkgame write, but not 0x1a or 0x1c, so the
                // title views are left alone.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.iconPkVisible
                            viewModelIconPkVisible = viewModel.iconPkVisible;
                        }
                        // Points local field 0 at the current observable, moving the listener when
                        // the view model has changed; passing null drops the old listener.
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
                        viewModelIsShowWcGameTitleViewVISIBLEViewGONE = ((viewModelIsShowWcGameTitleGet) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.isShowWcGameTitle.get() ? View.GONE : View.VISIBLE
                        viewModelIsShowWcGameTitleViewGONEViewVISIBLE = ((viewModelIsShowWcGameTitleGet) ? (View.GONE) : (View.VISIBLE));
                }
                // onClickCommand is a plain field with no listener, so only a new view model or a
                // full refresh (mask 0x18) rereads it.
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
                        // Called even when the view model is null, in which case field 2 is
                        // unregistered.
                        updateRegistration(2, viewModelRoomTitle);


                        if (viewModelRoomTitle != null) {
                            // read viewModel.roomTitle.get()
                            viewModelRoomTitleGet = viewModelRoomTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imNobleTitle, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.imPkgame.setVisibility(viewModelIconPkVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The two title views take opposite states from one boolean: true shows llPktitle and
            // hides tvRoomTitle, and false does the reverse.
            this.llPktitle.setVisibility(viewModelIsShowWcGameTitleViewVISIBLEViewGONE);
            this.tvRoomTitle.setVisibility(viewModelIsShowWcGameTitleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Written on every roomTitle change even while tvRoomTitle is hidden, so the text is
            // current when the view is shown again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomTitle, viewModelRoomTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconPkVisible
        flag 1 (0x2L): viewModel.isShowWcGameTitle
        flag 2 (0x4L): viewModel.roomTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isShowWcGameTitle.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isShowWcGameTitle.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isShowWcGameTitle.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isShowWcGameTitle.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
