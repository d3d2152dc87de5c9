/*
 * Connects the views of the reward result layout to the base class fields but binds no data. The
 * constructor locates all ten views once, and the dirty flag only records that a pass is pending.
 * invalidateAll sets bit 0x1, hasPendingBindings reports that bit, and executeBindings simply
 * clears it, so the binding never changes any view content.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public class ChargeActivityRewardResultDialogLayBindingImpl extends ChargeActivityRewardResultDialogLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are found by view id; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.ll_coin_reward, 2);
        sViewsWithIds.put(R.id.im_coin_tag, 3);
        sViewsWithIds.put(R.id.tv_coins_reward, 4);
        sViewsWithIds.put(R.id.ll_diamonds_reward, 5);
        sViewsWithIds.put(R.id.im_diamond_tag, 6);
        sViewsWithIds.put(R.id.tv_diamonds_reward, 7);
        sViewsWithIds.put(R.id.lv_props, 8);
        sViewsWithIds.put(R.id.tv_props_reward_tips, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ChargeActivityRewardResultDialogLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the FrameLayout root at index 0 plus the nine views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChargeActivityRewardResultDialogLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent constructor's parameters. For example, slot 1,
        // ll_root, is passed as llRoot even though it is not the view root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The real root is a FrameLayout that holds llRoot. Its only use here is to clear its
        // binding tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // With no local fields observed, there is never a field change to react to.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false after this
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
