/*
 * Concrete binding for get_game_card_lan_dialog_lay that finds its views once, through a static
 * table mapping view ids to array slots. It holds no variables or expressions, so a rebind pass
 * only clears the dirty flag. The constructor resolves the views with mapBindings, clears the
 * root's tag, and links the binding to the root. It then marks everything dirty, and
 * executeBindings later resets the flag.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

public class GetGameCardLanDialogLayBindingImpl extends GetGameCardLanDialogLayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root takes slot 0 and needs no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_rank_root, 1);
        sViewsWithIds.put(R.id.ll_tab_top, 2);
        sViewsWithIds.put(R.id.bt_first_tab, 3);
        sViewsWithIds.put(R.id.bt_second_tab, 4);
        sViewsWithIds.put(R.id.tv_get_card_rule, 5);
        sViewsWithIds.put(R.id.view_tab, 6);
        sViewsWithIds.put(R.id.view_vp, 7);
        sViewsWithIds.put(R.id.tv_bottom_tips, 8);
        sViewsWithIds.put(R.id.rl_left_empty, 9);
        sViewsWithIds.put(R.id.dialog_tag, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
    }

    public GetGameCardLanDialogLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for twelve slots: the root plus the eleven ids in the table. A new id with index 12
        // or above would also need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GetGameCardLanDialogLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. Each slot's cast
        // must match the view class declared in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the root's plain tag, then setRootTag links this binding to the root view so it
        // can be found from that view later.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is still pending. The field starts with all bits
            // set, so a pass is pending from construction onward.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing, yet reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
