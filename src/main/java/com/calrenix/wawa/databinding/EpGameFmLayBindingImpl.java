/*
 * Concrete binding for ep_game_fm_lay. The constructor asks mapBindings for a six-slot array,
 * passes slots 1 to 5 to the parent as its view fields and keeps slot 0 as the root LinearLayout.
 * It then attaches this binding to the root and sets the null flag, so one rebind is scheduled.
 * executeBindings sets no view and setViewModel marks nothing dirty, so that first pass only
 * clears mDirtyFlags.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;

/**
 * The layout has no expressions, so executeBindings only clears the dirty flags.
 */
public class EpGameFmLayBindingImpl extends EpGameFmLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot numbers follow the layout's order,
        // not the parent's constructor order: button_panel sits at slot 3 but is passed as the
        // first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fire_button, 1);
        sViewsWithIds.put(R.id.rocker_view, 2);
        sViewsWithIds.put(R.id.button_panel, 3);
        sViewsWithIds.put(R.id.stream_replaced, 4);
        sViewsWithIds.put(R.id.fl_ep_stream, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EpGameFmLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EpGameFmLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never has a
        // case to handle.
        super(bindingComponent, root, 0
            , (com.calrenix.wawa.custom.buyu.ButtonControlPanel) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.garnetro.rockerlibrary.view.RockerView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag then attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set and the viewModel bit 0x1 stays clear, though
                // executeBindings ignores both.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.viewModel, so the caller knows the value was not
        // taken. With a matching id the value is cast, so a model of another type throws
        // ClassCastException, while null is stored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.EpGameFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.EpGameFragmentModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
