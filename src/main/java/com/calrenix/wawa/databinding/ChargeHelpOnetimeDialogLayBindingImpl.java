/*
 * Links the one-time charge help layout to ChargeHelpOneTimeDialogVM: the constructor finds all
 * eleven views once, and mDirtyFlags then records what must be rebound. invalidateAll sets bit 0x2
 * for a full pass, and setViewModel sets bit 0x1 for a new model. Either bit makes executeBindings
 * read the model's onClickCommand and pass it to btGoChargeHelp through
 * ViewAdapter.onMultipleClick. btGoChargeHelp is the only view that gets a binding; the amount,
 * time and tip text views are located but never set here.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public class ChargeHelpOnetimeDialogLayBindingImpl extends ChargeHelpOnetimeDialogLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 10 are looked up by id. Slot 0, the root, and slot 1, btGoChargeHelp, are
        // found by their binding tags in the layout instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_coin_reward, 2);
        sViewsWithIds.put(R.id.im_coin_tag, 3);
        sViewsWithIds.put(R.id.tv_coins_reward, 4);
        sViewsWithIds.put(R.id.ll_diamonds_reward, 5);
        sViewsWithIds.put(R.id.im_diamond_tag, 6);
        sViewsWithIds.put(R.id.tv_diamonds_reward, 7);
        sViewsWithIds.put(R.id.tv_pay_money, 8);
        sViewsWithIds.put(R.id.tv_time_left, 9);
        sViewsWithIds.put(R.id.tv_bottom_tips, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every bit is set at first; invalidateAll in the constructor narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ChargeHelpOnetimeDialogLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10, one for each view referenced here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChargeHelpOnetimeDialogLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. For example, slot 10,
        // tv_bottom_tips, is passed sixth as tvBottomTips.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to find the button.
        this.btGoChargeHelp.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the click command is attached when bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.dialog.chargehelp.ChargeHelpOneTimeDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.dialog.chargehelp.ChargeHelpOneTimeDialogVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing the bit keeps a pending full-pass bit instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id handled in setVariable.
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
            // Takes a snapshot of the flags and clears them under the lock, so a setViewModel call
            // that arrives mid-pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrenix.wawa.dialog.chargehelp.ChargeHelpOneTimeDialogVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommandAndroidxDatabindingObservableCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the command null, and null is passed to the adapter.
                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommandAndroidxDatabindingObservableCommand = viewModel.onClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The false argument is forwarded unchanged to the adapter.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btGoChargeHelp, viewModelOnClickCommandAndroidxDatabindingObservableCommand, false);
        }
    }
}
