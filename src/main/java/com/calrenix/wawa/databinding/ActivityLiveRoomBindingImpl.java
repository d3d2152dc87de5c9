/*
 * Connects the live room layout's views to its binding. A static table maps six view ids to slots
 * 1 to 6 of the bindings array, with slot 0 being the root, and the constructor casts each slot to
 * the type the base class stores. Dirty flags, read and written under the instance lock, record
 * whether a rebind is pending.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

/**
 * The viewModel variable is declared but bound to no view, so executeBindings only clears the
 * flags.
 */
public class ActivityLiveRoomBindingImpl extends ActivityLiveRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_feedback, 2);
        sViewsWithIds.put(R.id.btn_sound, 3);
        sViewsWithIds.put(R.id.grab_replaced, 4);
        sViewsWithIds.put(R.id.info_replaced, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
    }
    // views

    public ActivityLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.calrenix.wawa.custom.MyFrameLayout2) bindings[4]
            , (com.calrenix.wawa.custom.MyFrameLayout2) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[6]
            );
        this.rootLayout.setTag(null);
        // setRootTag links the root view back to this binding after its own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the null flag in the mapping below; any non-zero value keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // Stays false for any id other than viewModel, telling the caller the variable is not in
        // this layout.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // The cast throws ClassCastException for an object of any other type; null is
            // accepted.
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel ViewModel) {
        // The layout binds no expression to the view model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
