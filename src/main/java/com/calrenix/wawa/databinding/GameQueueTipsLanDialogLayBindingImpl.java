/*
 * Binds a dialog layout with a FrameLayout root to a queue-tips view model, attaching the model's
 * one click command to the btLeft and btRight buttons. The constructor fills an eight-slot view
 * array and hands slots 1 to 7 to the base class. It then calls invalidateAll, so the first
 * executeBindings pass always runs. setViewModel and invalidateAll set bits in mDirtyFlags and ask
 * for a rebind. executeBindings takes and clears those bits under the object lock, then reattaches
 * the command to both buttons.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public class GameQueueTipsLanDialogLayBindingImpl extends GameQueueTipsLanDialogLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views reached by layout id are listed here, in slots 3 to 7. Slots 0 to 2 are
        // the root and the two buttons, and those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_tips, 3);
        sViewsWithIds.put(R.id.tv_time_left_tips, 4);
        sViewsWithIds.put(R.id.tv_queue_tips, 5);
        sViewsWithIds.put(R.id.lv_hot_rooms, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GameQueueTipsLanDialogLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must cover the highest slot used, which is 7 for tv_no_data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GameQueueTipsLanDialogLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable fields watched. It matches onFieldChange, whose switch has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btLeft.setTag(null);
        this.btRight.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 0x2 alone still passes the 0x3 test in
                // executeBindings, so a full invalidate rebinds the click command.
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
        // Any id other than 1 returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.dialog.queue.GameQueueTipsDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.dialog.queue.GameQueueTipsDialogVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 marks that the view model changed. notifyPropertyChanged(1) then tells
            // property listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so every change notification is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // therefore sets bits again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrenix.wawa.gameroom.dialog.queue.GameQueueTipsDialogVM ViewModel = mViewModel;

        // The test passes when the model was replaced (0x1) or everything was invalidated (0x2). A
        // null model passes a null command to both buttons.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.onClickCommand
                me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelOnClickCommand = null;
            
            if (ViewModel != null) {
                // read viewModel.onClickCommand
                ViewModelOnClickCommand = ViewModel.onClickCommand;
            }


            if ((dirtyFlags & 0x3L) != 0) {

                // Both buttons get the same command, so the model must tell the two clicks apart
                // by some means other than the command.
                com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btLeft, ViewModelOnClickCommand, false);
                com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btRight, ViewModelOnClickCommand, false);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
