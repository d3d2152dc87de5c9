/*
 * Creates the item binding by resolving all 31 views with ids in a single walk of the inflated
 * tree into a 32-slot array, then casting each slot to its field's type for the parent
 * constructor. The layout has no variables or expressions, so the only state is one dirty bit. The
 * constructor's invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

/**
 * No variables and no expressions; executeBindings only clears the flags.
 */
public class ChargeActivityAdapterItemV2LayBindingImpl extends ChargeActivityAdapterItemV2LayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table uses slots 1 to 31, plus slot 0 for the root LinearLayout, giving the 32
        // passed to mapBindings. A new id needs the next free slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_bg, 1);
        sViewsWithIds.put(R.id.activity_get_rewarded, 2);
        sViewsWithIds.put(R.id.ll_activity_reward_list_nobg, 3);
        sViewsWithIds.put(R.id.ll_activity_reward_list, 4);
        sViewsWithIds.put(R.id.ll_charge_activity_item_info, 5);
        sViewsWithIds.put(R.id.charge_activity_progress_bar, 6);
        sViewsWithIds.put(R.id.im_activity_tag_last, 7);
        sViewsWithIds.put(R.id.im_activity_unlock_tag, 8);
        sViewsWithIds.put(R.id.im_activity_lock_tag, 9);
        sViewsWithIds.put(R.id.tv_day_title, 10);
        sViewsWithIds.put(R.id.tv_desc_tips, 11);
        sViewsWithIds.put(R.id.tv_charge_tips, 12);
        sViewsWithIds.put(R.id.im_coins_tag, 13);
        sViewsWithIds.put(R.id.im_diamond_tag, 14);
        sViewsWithIds.put(R.id.im_props_tag, 15);
        sViewsWithIds.put(R.id.tv_activity_status, 16);
        sViewsWithIds.put(R.id.ll_activity_lock_status, 17);
        sViewsWithIds.put(R.id.tv_activity_lock_time_left, 18);
        sViewsWithIds.put(R.id.rl_bt_activity_status, 19);
        sViewsWithIds.put(R.id.tv_activity_lock_status, 20);
        sViewsWithIds.put(R.id.tv_day_tips, 21);
        sViewsWithIds.put(R.id.ll_coins_reward, 22);
        sViewsWithIds.put(R.id.ll_diamond_reward, 23);
        sViewsWithIds.put(R.id.ll_propscard_reward, 24);
        sViewsWithIds.put(R.id.tv_coins_reward_nobg, 25);
        sViewsWithIds.put(R.id.tv_diamond_reward_nobg, 26);
        sViewsWithIds.put(R.id.tv_propscard_reward_nobg, 27);
        sViewsWithIds.put(R.id.tv_coins_reward, 28);
        sViewsWithIds.put(R.id.tv_diamond_reward, 29);
        sViewsWithIds.put(R.id.tv_propscard_reward, 30);
        sViewsWithIds.put(R.id.bt_day_tips, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChargeActivityAdapterItemV2LayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 32-entry array: entry 0 is the root, and every other entry holds the
        // view whose id the table maps to that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ChargeActivityAdapterItemV2LayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical parameter order, not slot order.
        // For example, progress_bar_bg is in slot 1 and is cast to ProgressBar as the 17th
        // argument, progressBarBg, while bt_day_tips in slot 31 becomes the second argument,
        // btDayTips. A cast throws ClassCastException if the view at that id is of another type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it schedules sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists because the layout has no variables; it marks the pending
                // rebind that executeBindings later clears.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, and again after each
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so the id and value are ignored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since the local field count is 0, so there is
        // never a change to react to.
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
