/*
 * Binds the queue tips dialog layout to GameQueueTipsDialogVM by attaching the model's
 * onClickCommand to btLeft and btRight, and nothing more. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each of them asks for a rebind. executeBindings takes a snapshot
 * of the mask and clears it under the lock. If either bit is set, it reads the command and hands
 * it to ViewAdapter.onMultipleClick for both buttons. No model field is observed, so
 * onClickCommand is picked up again only when setViewModel runs.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class GameQueueTipsDialogLayBindingImpl extends GameQueueTipsDialogLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 hold views with ids but no expressions; slots 0 to 2 are the root and the
        // two buttons.
        sViewsWithIds.put(R.id.ll_top_tips, 3);
        sViewsWithIds.put(R.id.tv_time_left_tips, 4);
        sViewsWithIds.put(R.id.tv_title_tips, 5);
        sViewsWithIds.put(R.id.tv_title_tips2, 6);
        sViewsWithIds.put(R.id.lv_hot_rooms, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GameQueueTipsDialogLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GameQueueTipsDialogLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so updateRegistration is never called and no view-model change
        // reaches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags marked these views for lookup and are cleared once they are found.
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
                // Bit 0x2 makes the 0x3 test in executeBindings pass even before a model is set,
                // so the first pass gives both buttons a null command.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.dialog.queue.GameQueueTipsDialogVM) variable);
        }
        else {
            // Any id other than the viewModel variable is reported as not used by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.dialog.queue.GameQueueTipsDialogVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass the 0x3 test and re-apply the click command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of updating the buttons within this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are registered, so nothing here ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock lets a setViewModel made during the pass set a
            // new bit and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrenix.wawa.gameroom.dialog.queue.GameQueueTipsDialogVM viewModel = mViewModel;
        BindingCommand viewModelOnClickCommand = null;

        // 0x3 means the model changed (0x1) or everything was invalidated (0x2); for example, a
        // mask of 0x1 reads the command and applies it.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the command stays null and that null is what both buttons
                // receive.
                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btLeft, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btRight, viewModelOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
