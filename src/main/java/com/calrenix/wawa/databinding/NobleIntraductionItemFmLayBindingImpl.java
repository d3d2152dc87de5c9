/*
 * Wraps noble_intraduction_item_fm_lay in a binding. mapBindings walks the inflated tree into a
 * four-slot array, and the private constructor hands the three views with ids to the parent in its
 * parameter order, then marks everything dirty. executeBindings only resets the dirty word, and
 * setViewModel only keeps the reference, so no view content is driven from here.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public class NobleIntraductionItemFmLayBindingImpl extends NobleIntraductionItemFmLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_props, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        // Slots follow this table, not name order: lv_privileges is slot 3 and lv_props is slot 1,
        // which is why the constructor reads bindings[3] first.
        sViewsWithIds.put(R.id.lv_privileges, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NobleIntraductionItemFmLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root in slot 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NobleIntraductionItemFmLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Stays nonzero until executeBindings runs, so hasPendingBindings reports true in
                // between.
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
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.activity.noblenew.vm.NobleIntraductionItemFmVM) variable);
        }
        else {
            // An unknown id leaves the binding untouched, and false tells the caller the variable
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.activity.noblenew.vm.NobleIntraductionItemFmVM ViewModel) {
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
}
