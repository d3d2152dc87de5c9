/*
 * Wires the join dialog's two buttons to the view model's click command. The constructor maps five
 * view slots, passes the buttons, the code field and the tip text to the superclass, keeps the
 * frame in slot 0, and invalidates so a first pass runs. setViewModel and invalidateAll set bits
 * in a lock-guarded mask and request a rebind. executeBindings takes and clears the mask, and
 * reapplies the command to both buttons when bit 0x1 or 0x2 is set.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.dialog.groupbuy.GroupBuyJoinConfirmDialogVM;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public class GroupBuyJoinConfirmDialogLayBindingImpl extends GroupBuyJoinConfirmDialogLayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the tip text and the code field are found by id. Slots 0 to 2, the frame and both
        // buttons, are mapped without this table. Five slots cover indexes 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.et_group_code, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GroupBuyJoinConfirmDialogLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupBuyJoinConfirmDialogLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The buttons and the frame get their tags reset to null after mapping; the tip text and
        // code field, found by id, are left unchanged.
        this.btCancel.setTag(null);
        this.btConfirm.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initializer's all-ones mask becomes exactly 0x2 here; 0x2 & 0x3 = 0x2, so
                // the first pass binds even before any view model exists.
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
        // Accepts only id 1; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((GroupBuyJoinConfirmDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupBuyJoinConfirmDialogVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x1 leaves a pending 0x2 in place, so a full invalidation and a
            // view-model change merge into one executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was told of zero observable fields, so no field
        // change is ever routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is zeroed inside the lock, a change that arrives after this point
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MVVMBaseViewModel viewModel = mViewModel;
        // A null view model hands a null command to both buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ViewModel.onClickCommand
            final me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = ((viewModel != null) ? viewModel.onClickCommand : null);


            if ((dirtyFlags & 0x3L) != 0) {

                // Cancel and confirm share one command instance, so telling the two clicks apart
                // is left to the command itself.
                com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btCancel, viewModelOnClickCommand, false);
                com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btConfirm, viewModelOnClickCommand, false);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
