/*
 * Binds a list-item layout whose root is a LinearLayout holding one ImageView and two TextViews,
 * and which declares no variables. The static id table tells the base class where to put each
 * found view in the bindings array, and the constructor casts those slots into the superclass
 * fields. A single dirty flag tracks pending work, but executeBindings only clears it, because
 * nothing is bound to data.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

public class ExchangeGamecardChildLanItemAdapterLayBindingImpl extends ExchangeGamecardChildLanItemAdapterLayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array; slot 0 is taken by the root layout, so ids start
        // at 1.
        sViewsWithIds.put(R.id.im_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set so that hasPendingBindings reports work from the start; the constructor
     * then narrows this to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ExchangeGamecardChildLanItemAdapterLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExchangeGamecardChildLanItemAdapterLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; the image is slot 1, but the superclass
        // takes the description TextView (slot 3) before the title TextView (slot 2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any id is reported as accepted even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding pass does, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
