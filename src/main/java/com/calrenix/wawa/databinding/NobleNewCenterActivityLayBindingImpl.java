/*
 * Binds the noble center activity layout to its view model. The public constructor has mapBindings
 * walk the inflated view tree into a 30-slot array. The private constructor casts each slot into a
 * typed field of the parent binding. Setting the view model, or calling invalidateAll, sets bits
 * in mDirtyFlags under this object's lock and requests a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and hands the view model's command to the six clickable
 * views. Until a view model is set, those views are handed a null command.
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
 * The view model's onClickCommand is bound to btMyPropsTab, btPrivilegeTips, btPropsTips,
 * llMorePrivileges, llNextNobleBenefits, tvGoNobleRule; the other views are only held.
 */
public class NobleNewCenterActivityLayBindingImpl extends NobleNewCenterActivityLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 7 to 29 are views reached
        // only by id. Slots 1 to 6 do not appear here, and mapBindings fills them from the views'
        // binding tags. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_head, 7);
        sViewsWithIds.put(R.id.im_cur_noble, 8);
        sViewsWithIds.put(R.id.imHead, 9);
        sViewsWithIds.put(R.id.imHeadbg, 10);
        sViewsWithIds.put(R.id.im_next_noble, 11);
        sViewsWithIds.put(R.id.ll_more_privileges_root, 12);
        sViewsWithIds.put(R.id.ll_next_noble_benefits_root, 13);
        sViewsWithIds.put(R.id.lv_more_benefits, 14);
        sViewsWithIds.put(R.id.lv_more_privileges, 15);
        sViewsWithIds.put(R.id.noble_vp, 16);
        sViewsWithIds.put(R.id.pk_bar_lay, 17);
        sViewsWithIds.put(R.id.tv_member_center_topdesc, 18);
        sViewsWithIds.put(R.id.tv_member_center_toptips, 19);
        sViewsWithIds.put(R.id.tv_more_benefits, 20);
        sViewsWithIds.put(R.id.tv_more_privileges, 21);
        sViewsWithIds.put(R.id.tv_noble_end_date, 22);
        sViewsWithIds.put(R.id.tv_user_level, 23);
        sViewsWithIds.put(R.id.tvUserName, 24);
        sViewsWithIds.put(R.id.tv_user_noble, 25);
        sViewsWithIds.put(R.id.user_noble_progress, 26);
        sViewsWithIds.put(R.id.view_head, 27);
        sViewsWithIds.put(R.id.view_more_benefits_tag, 28);
        sViewsWithIds.put(R.id.view_more_privileges_tag, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NobleNewCenterActivityLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array. It holds slot 0 for the root plus slots 1 to 29,
        // and 29 is the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private NobleNewCenterActivityLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The command is read on each rebind rather
        // than observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.calrenix.wawa.widget.ZzHorizontalProgressBar) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            );
        // mapBindings has already located these views, so their binding tags are no longer needed
        // and are set to null.
        this.btMyPropsTab.setTag(null);
        this.btPrivilegeTips.setTag(null);
        this.btPropsTips.setTag(null);
        this.llMorePrivileges.setTag(null);
        this.llNextNobleBenefits.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoNobleRule.setTag(null);
        // setRootTag ties the root view back to this binding so a later lookup on the same view
        // finds it. invalidateAll then requests the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 is the invalidate-all bit and replaces
                // whatever was pending. Because executeBindings tests 0x3, a lost 0x1 costs
                // nothing. For example, flags 0x1 become 0x2, and 0x2 & 0x3 = 0x2, so the commands
                // are still rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use. Any non-zero value counts as
        // pending.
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
        // Only BR.viewModel is accepted, and any other id returns false without touching the
        // binding. The cast throws ClassCastException if the object is not a
        // NobleNewCenterActivityVM.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrenix.wawa.activity.noblenew.vm.NobleNewCenterActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.activity.noblenew.vm.NobleNewCenterActivityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending invalidate-all bit. For example, 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching this binding are told that viewModel changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change reports false and never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock. A change made while bindings run
            // therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        com.calrenix.wawa.activity.noblenew.vm.NobleNewCenterActivityVM viewModel = mViewModel;

        // 0x3 covers both the viewModel bit and the invalidate-all bit, so either one re-reads the
        // command. With neither bit set, the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the command null, and that null is still passed to
                // every view below.
                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btMyPropsTab, viewModelOnClickCommand, false);
            // All six views get the one command read above, so they are always rebound together.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btPrivilegeTips, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btPropsTips, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.llMorePrivileges, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.llNextNobleBenefits, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGoNobleRule, viewModelOnClickCommand, false);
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
