/*
 * Finds the ten views of mission_lan_dialog_lay once with mapBindings and passes them to the base
 * class. There are no variables or expressions, so a rebind does nothing except clear the dirty
 * flag. The flag starts as all ones, invalidateAll sets it to 0x1 and requests a rebind, and
 * executeBindings resets it to 0. hasPendingBindings reports whether it is still non-zero.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

public class MissionLanDialogLayBindingImpl extends MissionLanDialogLayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 are filled by id and slot 0 is the root, which gives the array size of 10
        // passed to mapBindings.
        sViewsWithIds.put(R.id.rl_rank_root, 1);
        sViewsWithIds.put(R.id.ll_tab_top, 2);
        sViewsWithIds.put(R.id.bt_first_tab, 3);
        sViewsWithIds.put(R.id.bt_second_tab, 4);
        sViewsWithIds.put(R.id.mission_tab, 5);
        sViewsWithIds.put(R.id.rank_vp, 6);
        sViewsWithIds.put(R.id.rl_left_empty, 7);
        sViewsWithIds.put(R.id.dialog_tag, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }

    public MissionLanDialogLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MissionLanDialogLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order: dialogRoot takes slot 0, the root, and rlRankRoot takes
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Only the root's tag is cleared here; setRootTag then links this binding to the root
        // view.
        this.dialogRoot.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so clearing the flag under the lock is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
