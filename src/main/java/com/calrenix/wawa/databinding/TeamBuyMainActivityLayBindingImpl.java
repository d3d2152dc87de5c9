/*
 * Connects the team_buy_main_activity_lay tree to its parent and wires one click command from
 * TeamBuyMainActivityVM onto four views. setViewModel stores the model, raises bit 0x1 and
 * requests a rebind, while invalidateAll raises bit 0x2. executeBindings later snapshots the bits.
 * If either bit is set, it reads viewModel.onClickCommand and passes it to
 * ViewAdapter.onMultipleClick for the back image and the three team-buy buttons. The other seven
 * views are only held for callers.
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
 * The view model's onClickCommand is bound to imBack, btCreateAndJoinTeamBuy, btJoinTeamBuy,
 * btCreateTeamBuy; the other views are only held.
 */
public class TeamBuyMainActivityLayBindingImpl extends TeamBuyMainActivityLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 belong to the four clickable views, which are not in this id map, so the
        // map starts at 5. With slot 0 as the root, 12 slots are needed.
        sViewsWithIds.put(R.id.lv_team_buy_players, 5);
        sViewsWithIds.put(R.id.tv_time_hour, 6);
        sViewsWithIds.put(R.id.tv_time_minute, 7);
        sViewsWithIds.put(R.id.tv_time_seconds, 8);
        sViewsWithIds.put(R.id.ll_create_and_join_team_buy, 9);
        sViewsWithIds.put(R.id.tv_bottom_tips, 10);
        sViewsWithIds.put(R.id.tv_team_buy_reward_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TeamBuyMainActivityLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of root fills all twelve slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TeamBuyMainActivityLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The clickable slots are 1 imBack, 2 btCreateAndJoinTeamBuy, 3 btJoinTeamBuy and 4
        // btCreateTeamBuy, passed in the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The four views that get the click command, and then the root, have the tags that
        // mapBindings used to find them cleared.
        this.btCreateAndJoinTeamBuy.setTag(null);
        this.btCreateTeamBuy.setTag(null);
        this.btJoinTeamBuy.setTag(null);
        this.imBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initializer value to 0x2 and schedules the first pass, so the click
        // wiring runs even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises only the full-invalidation bit. executeBindings tests it together with
                // the viewModel bit.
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
            // Any id other than BR.viewModel returns false. A value of the wrong type throws
            // ClassCastException here.
            setViewModel((com.calrenix.wawa.activity.teambuy.TeamBuyMainActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.activity.teambuy.TeamBuyMainActivityVM ViewModel) {
        // The field is set before the bit is raised, so the pass that follows reads the new model.
        // The bit is ORed in under the lock so that it cannot be lost to a concurrent clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it inline, so several changes in a row are
        // applied in one pass.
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
        // The flags are copied and zeroed in one synchronized block. A setViewModel that arrives
        // during this pass raises a fresh bit and causes another pass instead of being missed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        // Reading mViewModel once into a local keeps the whole pass on one model.
        com.calrenix.wawa.activity.teambuy.TeamBuyMainActivityVM viewModel = mViewModel;

        // Mask 0x3 covers the viewModel bit and the full-invalidation bit. For example, the
        // constructor leaves 0x2, setViewModel ORs in 0x1, and the next pass sees 0x3 and reads
        // the command once.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model the command stays null, and that null is what all four views are
                // given.
                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imBack, viewModelOnClickCommand, false);
            // All four calls take the same command and the same false flag. Adding a clickable
            // view means adding a slot and another call here.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btCreateAndJoinTeamBuy, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btJoinTeamBuy, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btCreateTeamBuy, viewModelOnClickCommand, false);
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
