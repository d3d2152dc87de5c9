/*
 * Builds the binding for great_god_item_fm_lay and keeps the click handlers of llRewardrules and
 * tvGetreward in step with the view model. setViewModel stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later snapshots and clears the flags, reads onClickCommand
 * from the model, and passes it to ViewAdapter.onMultipleClick for both views. Bit 0x2 is the
 * full-rebind flag that invalidateAll sets, and every later read or write of the flags happens
 * under the instance lock.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

/**
 * Sets the view model's onClickCommand on llRewardrules, tvGetreward; the owner tells the clicks
 * apart by view id. Nothing else is bound.
 */
public class GreatGodItemFmLayBindingImpl extends GreatGodItemFmLayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scores_tabs, 3);
        sViewsWithIds.put(R.id.vp_rank, 4);
        sViewsWithIds.put(R.id.imHead, 5);
        sViewsWithIds.put(R.id.imHeadbg, 6);
        sViewsWithIds.put(R.id.tv_rank_level, 7);
        sViewsWithIds.put(R.id.tv_rank_top_name, 8);
        sViewsWithIds.put(R.id.ll_rank_top_info, 9);
        sViewsWithIds.put(R.id.tv_cur_rank, 10);
        // llRewardrules and tvGetreward get no id entry; they hold slots 1 and 2 and are found
        // through the binding tags on them in the layout, which the constructor clears.
        sViewsWithIds.put(R.id.tv_last_rank, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GreatGodItemFmLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is root slot 0, two tagged slots and nine id slots (3 to 11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GreatGodItemFmLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order, not slot order: imHead (slot 5) first,
        // llRewardrules (slot 1) fourth and tvGetreward (slot 2) seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.llRewardrules.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetreward.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, so the first executeBindings sets the click handlers
                // even while viewModel is still null.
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
            setViewModel((com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.vm.GreatGodItemFmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.vm.GreatGodItemFmVM ViewModel) {
        // The command is not applied here; it reaches the views on the rebind that requestRebind
        // schedules.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the viewModel property id, the same one setVariable matches.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock means a setViewModel during the view updates sets a
        // fresh bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrenix.wawa.gameroom.dialog.greatgod.fm.child.vm.GreatGodItemFmVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;

        // 0x3 covers the viewModel bit and the full bit. The flags are 0x2 after construction and
        // 0x1 or 0x3 after setViewModel, and these and the all-ones start value all pass the test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null, and null is what both views
                // receive.
                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.llRewardrules, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGetreward, viewModelOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
