/*
 * A concrete binding for twojaw_gameroom_lay that maps its one view and stores the view model,
 * with no binding expressions to evaluate. mDirtyFlags, read and written under the instance lock,
 * is what hasPendingBindings reports on. invalidateAll sets it and requests a rebind, and
 * executeBindings resets it to zero.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel;

public class TwojawGameroomLayBindingImpl extends TwojawGameroomLayBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views, so
     * mapBindings locates views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TwojawGameroomLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy and fills a one-slot array; the private constructor
        // reads the FrameLayout from slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TwojawGameroomLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view. setRootTag then links the root
        // view to this binding so it can be looked up later.
        this.twojawActivityLay.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((GameRoomActivityViewModel) variable);
        }
        else {
            // An id other than 1 returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameRoomActivityViewModel ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested, which matches
        // executeBindings writing nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, consistent with the zero local field count passed to the base
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initial value is replaced by invalidateAll in the constructor. Either value is
     * non-zero, so hasPendingBindings reports true until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
