/*
 * Binds the lansgame_video_set layout to a VideoSetViewModel, keeping tvVideoBuffer's text equal
 * to the model's bufferStr ObservableField. Three dirty bits drive the updates: 0x1 when bufferStr
 * reports a change, 0x2 when a new model is set and 0x4 for a full invalidation. executeBindings
 * copies and clears the bits, re-registers the observer on the current bufferStr and writes its
 * value to the view. Because the observer is re-registered on every pass, a model change moves the
 * watch to the new field.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

public class LansgameVideoSetBindingImpl extends LansgameVideoSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list, seek bar and tips text have ids but no expression, so they take slots 2 to 4.
        // The root is at slot 0 and tvVideoBuffer at slot 1, which gives the 5 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.lv_lansvideo_set, 2);
        sViewsWithIds.put(R.id.video_buffer_setbar, 3);
        sViewsWithIds.put(R.id.tv_videoset_tips, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LansgameVideoSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LansgameVideoSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for bufferStr.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Only tvVideoBuffer carries an expression, so only it and the root have their tags
        // cleared.
        this.tvVideoBuffer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone makes the first pass run, since executeBindings tests 0x7.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.dialog.viewmodel.VideoSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.dialog.viewmodel.VideoSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, so the next pass reads bufferStr from it and moves the
            // registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBufferStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBufferStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBufferStr, int fieldId) {
        // ObservableField reports a set value with field id 0. That sets bit 0x1, and returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // starts another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBufferStrGet = null;
        com.calrenix.wawa.gameroom.dialog.viewmodel.VideoSetViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBufferStr = null;
        // All three bits lead to the same work, so any change recomputes the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bufferStr
                    viewModelBufferStr = viewModel.bufferStr;
                }
                // Runs even when the field is null, so a null model drops the watch on the old
                // field instead of leaving it active.
                updateRegistration(0, viewModelBufferStr);

                // Example: with a null model, or a null bufferStr, the text stays null and setText
                // receives null.
                if (viewModelBufferStr != null) {
                    // read viewModel.bufferStr.get()
                    viewModelBufferStrGet = viewModelBufferStr.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoBuffer, viewModelBufferStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bufferStr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
