/*
 * Maps eight id views of its layout into slots 1 to 8, with the root LinearLayout in slot 0, and
 * hands them to the superclass in parameter order, which here equals slot order. It declares no
 * variables, so setVariable stores nothing and executeBindings does no view work. mDirtyFlags is
 * the only state and is read and written under the instance lock. invalidateAll sets its single
 * flag and requests a rebind that clears it again.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

/**
 * No variables and no expressions; executeBindings only clears the flags.
 */
public class GetGameCardPortDialogLayBindingImpl extends GetGameCardPortDialogLayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_first_tab, 1);
        sViewsWithIds.put(R.id.bt_second_tab, 2);
        sViewsWithIds.put(R.id.get_game_card_tab, 3);
        sViewsWithIds.put(R.id.get_game_card_vp, 4);
        sViewsWithIds.put(R.id.ll_tab_top, 5);
        sViewsWithIds.put(R.id.tv_get_card_rule, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        // Slots are numbered in the same order the constructor's casts read them.
        sViewsWithIds.put(R.id.tv_top_tips, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GetGameCardPortDialogLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GetGameCardPortDialogLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that id in the layout; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from there later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind.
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
        boolean variableSet = true;
            // Reports any id as accepted while keeping nothing.
            return variableSet;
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
        flag 0 (0x1L): null
    flag mapping end*/
}
