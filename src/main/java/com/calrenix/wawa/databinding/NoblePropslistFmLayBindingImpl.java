/*
 * Binds the noble props list layout, whose views include an empty-state image and a RecyclerView,
 * to a view model. The public constructor calls mapBindings to turn the inflated tree into a
 * three-slot array, and the private constructor pulls the views out of that array by index. It
 * then tags the root with this binding and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings all read or write mDirtyFlags under the object's monitor.
 * So the rebind requested at construction is later consumed by executeBindings, which resets the
 * flags to zero. The view model is only stored, because nothing in the layout reads it.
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
public class NoblePropslistFmLayBindingImpl extends NoblePropslistFmLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 always holds the root, and these entries put imNoData in slot 1 and lvNobleProps
        // in slot 2. The casts in the private constructor and the count of 3 passed to mapBindings
        // depend on these exact indices, so adding an id means changing all three places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imNoData, 1);
        sViewsWithIds.put(R.id.lvNobleProps, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NoblePropslistFmLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoblePropslistFmLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root by the inflated layout. setRootTag then stores this
        // binding on the root view instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to the
        // single null flag before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the null flag. Flag 0 for viewModel stays clear because
                // no expression in the layout depends on the model.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.calrenix.wawa.fragment.viewmodel.noble.NoblePropsListFmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.fragment.viewmodel.noble.NoblePropsListFmVM ViewModel) {
        // Only keeps the reference. It sets no dirty flag and requests no rebind, so swapping the
        // model changes nothing on screen.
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
