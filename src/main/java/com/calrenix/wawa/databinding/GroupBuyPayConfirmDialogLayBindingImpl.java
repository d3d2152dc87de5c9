/*
 * Wires the payment dialog's cancel and confirm buttons to the view model's click command. The
 * constructor maps four view slots, passes both buttons and the tip text to the superclass, keeps
 * the frame in slot 0, and invalidates so a first pass runs. setViewModel and invalidateAll mark
 * bits in a lock-guarded mask and request a rebind. executeBindings clears the mask and, when bit
 * 0x1 or 0x2 was set, gives both buttons the current command.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.dialog.groupbuy.GroupBuyPayConfirmDialogVM;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public class GroupBuyPayConfirmDialogLayBindingImpl extends GroupBuyPayConfirmDialogLayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tip text is found by id, at slot 3. Slots 0 to 2, the frame and both buttons,
        // are mapped without this table. Four slots cover indexes 0 to 3.
        sViewsWithIds.put(R.id.tv_tips, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GroupBuyPayConfirmDialogLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupBuyPayConfirmDialogLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has work to do; the slot order in
        // this list must match the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btCancel.setTag(null);
        this.btConfirm.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass finds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with 0x2, which passes the 0x3 test and
                // forces a first pass even with no view model.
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
        // Only id 1 is taken as the view model; any other id returns false without marking
        // anything dirty.
        if (1 == variableId) {
            setViewModel((GroupBuyPayConfirmDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupBuyPayConfirmDialogVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so both reasons are served by the same later pass.
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and zeroing the mask under the lock lets a change made during this pass set a
            // new bit rather than be discarded.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MVVMBaseViewModel viewModel = mViewModel;
        // With a null view model, the command passed to both buttons is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ViewModel.onClickCommand
            final me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = ((viewModel != null) ? viewModel.onClickCommand : null);


            if ((dirtyFlags & 0x3L) != 0) {

                // Both buttons get the same command instance; the binding does not distinguish
                // which one fired.
                com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btCancel, viewModelOnClickCommand, false);
                com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btConfirm, viewModelOnClickCommand, false);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
