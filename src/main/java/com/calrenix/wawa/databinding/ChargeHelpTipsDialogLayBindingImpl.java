/*
 * Connects the charge help tips dialog's button to its view model. The constructor maps ten views,
 * passes nine of them to the parent, clears the binding tags and marks the binding dirty.
 * setViewModel records a change and schedules a rebind, and executeBindings later reads
 * onClickCommand from the current view model and hands it, with the button, to
 * ViewAdapter.onMultipleClick. Two dirty bits carry the state between these calls: 0x1 for a new
 * view model and 0x2 for a full invalidation.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

/**
 * Sets the view model's onClickCommand on btGoChargeHelp; the owner tells the clicks apart by view
 * id. Nothing else is bound.
 */
public class ChargeHelpTipsDialogLayBindingImpl extends ChargeHelpTipsDialogLayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time_left, 2);
        sViewsWithIds.put(R.id.ll_coin_reward, 3);
        sViewsWithIds.put(R.id.tv_coins_reward, 4);
        sViewsWithIds.put(R.id.ll_diamonds_reward, 5);
        sViewsWithIds.put(R.id.tv_diamonds_reward, 6);
        sViewsWithIds.put(R.id.lv_props, 7);
        sViewsWithIds.put(R.id.tv_props_reward_tips, 8);
        // Indexes 2 to 9 are views found by id. The button at index 1 is absent from this table
        // because it carries a binding expression and is found by its tag, like the root at index
        // 0.
        sViewsWithIds.put(R.id.tv_pay_money, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChargeHelpTipsDialogLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChargeHelpTipsDialogLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.btGoChargeHelp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, so the initial all-ones value becomes 0x2
                // after the constructor, and a later executeBindings still sees bit 0x2 and
                // reapplies the click command.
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
            setViewModel((com.calrenix.wawa.dialog.chargehelp.ChargeHelpTipsDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.dialog.chargehelp.ChargeHelpTipsDialogVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; this OR makes them 0x3, and
            // executeBindings, which tests mask 0x3, rebinds the click command.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change for variable id 1 to property change listeners before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel that arrives
            // during this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrenix.wawa.dialog.chargehelp.ChargeHelpTipsDialogVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the command stays null, and null is still passed for the
                // button.
                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btGoChargeHelp, viewModelOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
