/*
 * Wires the dialog layout to its view model: the constructor finds every view once, and later
 * changes are tracked in the mDirtyFlags bit mask and applied in executeBindings. Bit 0x2 means a
 * full pass and is set by invalidateAll; bit 0x1 means a new view model and is set by
 * setViewModel. Either bit makes executeBindings read the model's onClickCommand and hand it to
 * btActivityRule, btCancel, emptyView1 and emptyView2 through ViewAdapter.onMultipleClick. Methods
 * here only request rebinds, and the data binding library runs executeBindings later.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public class ChargeActivityDialogV2LayBindingImpl extends ChargeActivityDialogV2LayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 5 to 8 are found by id, while slots
        // 0 to 4 are views that carry binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_activity_title, 5);
        sViewsWithIds.put(R.id.tv_charge_activity_time_left_tips, 6);
        sViewsWithIds.put(R.id.tv_charge_activity_time_left, 7);
        sViewsWithIds.put(R.id.lv_charge_activities, 8);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ChargeActivityDialogV2LayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of slots, indexes 0 to 8, one for each view referenced here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChargeActivityDialogV2LayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout. The casts follow the parent constructor's parameter
        // order, not the slot numbers. Passing 0 local fields means no observable fields are
        // watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.calrenix.wawa.widget.textview.NewStrokeTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btActivityRule.setTag(null);
        this.btCancel.setTag(null);
        this.emptyView1.setTag(null);
        this.emptyView2.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the click commands are attached when bindings execute.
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
            // Stays true while any dirty bit is set, which is from a request until the next
            // executeBindings.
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
            setViewModel((com.calrenix.wawa.dialog.game.charge.activity.ChargeActivityDialogV2VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.dialog.game.charge.activity.ChargeActivityDialogV2VM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing the bit keeps a pending 0x2 full pass instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the viewModel property, the same id that setVariable handles.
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
        // Reads and clears the flags together under the lock. A change that arrives during binding
        // then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrenix.wawa.dialog.game.charge.activity.ChargeActivityDialogV2VM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommandAndroidxDatabindingObservableCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, the command stays null, and null is what the adapter
                // receives for each view.
                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommandAndroidxDatabindingObservableCommand = viewModel.onClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share the same command, and the false argument is forwarded unchanged
            // to the adapter.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btActivityRule, viewModelOnClickCommandAndroidxDatabindingObservableCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btCancel, viewModelOnClickCommandAndroidxDatabindingObservableCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.emptyView1, viewModelOnClickCommandAndroidxDatabindingObservableCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.emptyView2, viewModelOnClickCommandAndroidxDatabindingObservableCommand, false);
        }
    }
}
