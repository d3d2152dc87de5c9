/*
 * Builds the concrete binding for noble_dialog_activity_lay and keeps imTitleBack's click handling
 * in step with the view model. mapBindings fills a 14-slot array with the root, the views in the
 * id table and imTitleBack. The private constructor then passes these slots to the base class in
 * its parameter order. setViewModel and invalidateAll raise dirty bits and request a rebind.
 * executeBindings later takes and clears those bits, reads onClickCommand from the current model
 * and hands it to ViewAdapter.onMultipleClick for imTitleBack.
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
 * The view model's onClickCommand is bound to imTitleBack; the other views are only held.
 */
public class NobleDialogActivityLayBindingImpl extends NobleDialogActivityLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This table fills slots 2 to 13. Slot 0 is the root, and slot 1 is imTitleBack, which
        // mapBindings finds by its binding tag rather than by this table. For example, R.id.tab
        // maps to 12, and bindings[12] becomes the tab field.
        sViewsWithIds.put(R.id.imHead, 2);
        sViewsWithIds.put(R.id.imHeadBg, 3);
        sViewsWithIds.put(R.id.tvTitleRight, 4);
        sViewsWithIds.put(R.id.im_title_tag, 5);
        sViewsWithIds.put(R.id.tvTitleName, 6);
        sViewsWithIds.put(R.id.tvTitleTime, 7);
        sViewsWithIds.put(R.id.fl_vp_top_title, 8);
        sViewsWithIds.put(R.id.vpTitle0Pagers, 9);
        sViewsWithIds.put(R.id.tvUserName, 10);
        sViewsWithIds.put(R.id.vpNoble, 11);
        sViewsWithIds.put(R.id.tab, 12);
        sViewsWithIds.put(R.id.noble_indicator, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NobleDialogActivityLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is one more than the highest slot index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NobleDialogActivityLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Drops the tag that was used to locate imTitleBack, which came from bindings[1] and is
        // the fourth view in the super call.
        this.imTitleBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, which the 0x3 mask in executeBindings
        // catches, so the first pass binds the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 without touching 0x1. Either bit alone is enough to make
                // executeBindings re-read the command.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones initial value, counts as pending.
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
            // The cast throws ClassCastException for an object that is not a NobleActivityVM. Any
            // other id returns false and changes nothing.
            setViewModel((com.calrenix.wawa.activity.viewmodel.NobleActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.activity.viewmodel.NobleActivityVM ViewModel) {
        // The model is stored before bit 0x1 is raised, so the pass triggered by requestRebind
        // reads the new model. notifyPropertyChanged then tells listeners that the @Bindable
        // viewModel property changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so the empty switch always reports the change as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. If setViewModel arrives during a pass,
        // it raises 0x1 again and gets a pass of its own rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no model is set, and null is then what gets passed on to imTitleBack.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        com.calrenix.wawa.activity.viewmodel.NobleActivityVM viewModel = mViewModel;

        // The 0x3 mask covers both bits. For example, after setViewModel the flags are 0x1, and
        // 0x1 & 0x3 = 0x1, so the command is re-read and passed to ViewAdapter.onMultipleClick
        // with false as its last argument.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model skips the read, so onMultipleClick still runs, but it receives a
                // null command.
                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imTitleBack, viewModelOnClickCommand, false);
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
