/*
 * Connects the dialog layout's 31 views that have ids to AutoPlayForLangameSetDialogLayBinding's
 * fields and runs an empty binding cycle. The static block gives each id its own slot from 1 to
 * 31. The constructor has mapBindings fill a 32-entry array, with slot 0 as the LinearLayout root,
 * then casts each slot and passes it to the superclass in that class's parameter order.
 * invalidateAll sets the lone dirty bit, which executeBindings clears without touching views,
 * since there are no variables or observables.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

/**
 * No variables and no expressions; executeBindings only clears the flags.
 */
public class AutoPlayForLangameSetDialogLayBindingImpl extends AutoPlayForLangameSetDialogLayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which array entry each view lands in, and they must stay in
        // step with the indexes read in the constructor.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.im_langameop_cancel, 2);
        sViewsWithIds.put(R.id.im_auto_play_open, 3);
        sViewsWithIds.put(R.id.tv_auto_play_open, 4);
        sViewsWithIds.put(R.id.im_auto_play_close, 5);
        sViewsWithIds.put(R.id.tv_auto_play_close, 6);
        sViewsWithIds.put(R.id.im_inback_play_open, 7);
        sViewsWithIds.put(R.id.tv_inback_play_open, 8);
        sViewsWithIds.put(R.id.im_inback_play_close, 9);
        sViewsWithIds.put(R.id.tv_inback_play_close, 10);
        sViewsWithIds.put(R.id.im_gemfire_go_open, 11);
        sViewsWithIds.put(R.id.tv_gemfire_go_open, 12);
        sViewsWithIds.put(R.id.im_gemfire_go_close, 13);
        sViewsWithIds.put(R.id.tv_gemfire_go_close, 14);
        sViewsWithIds.put(R.id.tvConfirm, 15);
        sViewsWithIds.put(R.id.ll_fireplay_lr_close, 16);
        sViewsWithIds.put(R.id.ll_fireplay_leftright_open, 17);
        sViewsWithIds.put(R.id.ll_inback_play_close, 18);
        sViewsWithIds.put(R.id.ll_inback_play_open, 19);
        sViewsWithIds.put(R.id.ll_auto_play_close, 20);
        sViewsWithIds.put(R.id.ll_auto_play_open, 21);
        sViewsWithIds.put(R.id.ll_gemfire_go_close, 22);
        sViewsWithIds.put(R.id.ll_gemfire_go_open, 23);
        sViewsWithIds.put(R.id.ll_fireplay_lr, 24);
        sViewsWithIds.put(R.id.ll_gem_go, 25);
        sViewsWithIds.put(R.id.tv_bottom_tips, 26);
        sViewsWithIds.put(R.id.tv_autofire_tips, 27);
        sViewsWithIds.put(R.id.insert_coin_bar, 28);
        sViewsWithIds.put(R.id.tv_insertcoin_righttips, 29);
        sViewsWithIds.put(R.id.im_fireplay_leftright_open, 30);
        sViewsWithIds.put(R.id.im_fireplay_lr_close, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AutoPlayForLangameSetDialogLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 = 31 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private AutoPlayForLangameSetDialogLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order. Example:
        // im_auto_play_close is put at slot 5, so bindings[5] goes first as imAutoPlayClose, while
        // tvTitle at slot 1 goes last. If a view's class differs from its cast, for example if
        // insert_coin_bar is not a SeekBar, ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings.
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
            // Returns true whatever the id, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
