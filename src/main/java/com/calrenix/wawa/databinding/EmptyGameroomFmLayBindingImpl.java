/*
 * Copies two observables of a PortraitGameRoomFragmentViewModel, videoLoadTips and
 * videoLoadVisible, onto the layout's unnamed text view whenever they or the model change.
 * setViewModel and invalidateAll set dirty bits and request a rebind. Changes inside the two
 * observables arrive through onFieldChange, which sets their own bits. executeBindings takes and
 * clears the bits under the lock, re-reads only the values whose bits are set, re-registers for
 * the current observables, and writes the text and visibility. The bits are 0x1 for tips, 0x2 for
 * visibility, 0x4 for the model and 0x8 for everything.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

/**
 * Binds the video loading tip: its text is videoLoadTips and its visibility videoLoadVisible of the
 * view model.
 */
public class EmptyGameroomFmLayBindingImpl extends EmptyGameroomFmLayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // stream_replaced takes slot 2. Slot 1 is the text view, which has no id entry here, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.stream_replaced, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public EmptyGameroomFmLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, text view and stream_replaced.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmptyGameroomFmLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched fields: local id 0 for videoLoadTips and local id 1 for videoLoadVisible.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the plain tag now that mapBindings has found the view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks 0xd and 0xe, so the first pass writes both the text and
                // the visibility.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model itself as replaced. Both masks include it, so both values are
            // re-read from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding's viewModel property, id 1, that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // executeBindings registered local id 0 with videoLoadTips, so the object here is
                // that field.
                return onChangeViewModelVideoLoadTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoLoadVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoLoadTips(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoLoadTips, int fieldId) {
        // fieldId 0 is what ObservableField reports when set() is called; it is the only change
        // this binding acts on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoLoadVisible(androidx.databinding.ObservableInt ViewModelVideoLoadVisible, int fieldId) {
        // fieldId 0 is what ObservableInt reports when set() is called.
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
        synchronized(this) {
            // Taking and clearing the bits under one lock means a change that arrives mid-pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoLoadTips = null;
        java.lang.String viewModelVideoLoadTipsGet = null;
        androidx.databinding.ObservableInt viewModelVideoLoadVisible = null;
        // 0 is View.VISIBLE, the visibility used when there is no model or no field.
        int viewModelVideoLoadVisibleGet = 0;
        com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel viewModel = mViewModel;

        // 0xf matches any bit. For example, when only the tips change the flags are 0x1, which
        // matches 0xd but not 0xe, so only the text is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        // A null model leaves the field null, so the text becomes null.
                        if (viewModel != null) {
                            // read viewModel.videoLoadTips
                            viewModelVideoLoadTips = viewModel.videoLoadTips;
                        }
                        // Points local id 0 at the current field, or at nothing when it is null,
                        // so changes from a replaced model's field stop arriving.
                        updateRegistration(0, viewModelVideoLoadTips);


                        if (viewModelVideoLoadTips != null) {
                            // read viewModel.videoLoadTips.get()
                            viewModelVideoLoadTipsGet = viewModelVideoLoadTips.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.videoLoadVisible
                            viewModelVideoLoadVisible = viewModel.videoLoadVisible;
                        }
                        // Does the same for local id 1 and videoLoadVisible.
                        updateRegistration(1, viewModelVideoLoadVisible);


                        if (viewModelVideoLoadVisible != null) {
                            // read viewModel.videoLoadVisible.get()
                            viewModelVideoLoadVisibleGet = viewModelVideoLoadVisible.get();
                        }
                }
        }
        // The text is written only when the tips, the model or the full-invalidate bit changed.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVideoLoadTipsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The int goes straight to setVisibility, so it must hold View.VISIBLE, INVISIBLE or
            // GONE.
            this.mboundView1.setVisibility(viewModelVideoLoadVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoLoadTips
        flag 1 (0x2L): viewModel.videoLoadVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
