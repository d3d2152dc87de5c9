/*
 * Binds the rank page layout to a RankPageV2MainFmVM. Three views receive the model's click
 * command, and the remaining seven are only handed to the parent as references. setViewModel sets
 * bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * both bits under the lock. When either bit is set, it reads onClickCommand and installs it
 * through ViewAdapter.onMultipleClick.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;

/**
 * The view model's onClickCommand is bound to btCurRankTime, btLastRankTime, imGifCharge; the
 * other views are only held.
 */
public class RankPageV2MainFmLayBindingImpl extends RankPageV2MainFmLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views found by id are listed, in slots 4 to 10. Slots 1 to 3 are the three
        // clickable views, which mapBindings finds by their binding tags, and slot 0 is the root,
        // giving 11 slots in all.
        sViewsWithIds.put(R.id.im_daleitai, 4);
        sViewsWithIds.put(R.id.im_pkgamedetail, 5);
        sViewsWithIds.put(R.id.ll_cycle_top, 6);
        sViewsWithIds.put(R.id.rank_main_tab, 7);
        sViewsWithIds.put(R.id.rank_root, 8);
        sViewsWithIds.put(R.id.rank_title, 9);
        sViewsWithIds.put(R.id.vp_main_rank, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RankPageV2MainFmLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RankPageV2MainFmLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, so slot 4 (im_daleitai) comes between
        // slots 2 and 3. A mismatched cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Clears the binding tags that let mapBindings locate these three views, so the tags do
        // not stay on them.
        this.btCurRankTime.setTag(null);
        this.btLastRankTime.setTag(null);
        this.imGifCharge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calrenix.wawa.fragment.rankpage.vm.RankPageV2MainFmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.fragment.rankpage.vm.RankPageV2MainFmVM ViewModel) {
        // The model is stored before the bit is set, so the rebind this method schedules reads the
        // new value.
        this.mViewModel = ViewModel;
        // The bit is set under the same lock that executeBindings uses. This keeps a pass running
        // at the same moment from wiping it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for BR.viewModel are told synchronously. The rebind that follows is
        // only scheduled, so listeners hear of the change before the views are updated.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A bit set after this point triggers
            // a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        com.calrenix.wawa.fragment.rankpage.vm.RankPageV2MainFmVM viewModel = mViewModel;

        // The 0x3 mask covers both bits. For example, a fresh binding holds 0x2, and 0x2 & 0x3 =
        // 0x2, which is non-zero, so the command is read. If no model was set, the command stays
        // null and null is installed on the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btCurRankTime, viewModelOnClickCommand, false);
            // All three views get the same command object and the same false argument.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btLastRankTime, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imGifCharge, viewModelOnClickCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
