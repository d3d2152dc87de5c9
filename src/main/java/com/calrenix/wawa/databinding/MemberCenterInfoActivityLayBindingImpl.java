/*
 * Ties the member-center screen's layout to a MemberCenterInfoActiVM. The public constructor
 * collects seventeen views into a slot array, and the private one passes them to the parent class
 * and then calls invalidateAll. Each later rebind runs executeBindings, and the only value the
 * views take from the model is its onClickCommand, attached to three views. A long bit mask,
 * guarded by this object's lock, records what changed: bit 1 means a new view model and bit 2
 * means a full invalidation.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.membercenter.vm.MemberCenterInfoActiVM;
import com.calrenix.wawa.mvvm.binding.view.ViewAdapter;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.calrenix.wawa.widget.ZzHorizontalProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MemberCenterInfoActivityLayBindingImpl extends MemberCenterInfoActivityLayBinding {

    /**
     * Maps layout view ids to slots 4 to 16 of the bindings array. Slots 0 to 3 hold the root and
     * the three click targets, which the constructor reads directly.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a fresh binding reports pending work until invalidateAll
     * narrows the mask to 2.
     */
    private long mDirtyFlags = -1L;

    public MemberCenterInfoActivityLayBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock, so a change made while this pass
        // runs is kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MVVMBaseViewModel viewModel = this.mViewModel;
        BindingCommand clickCommand = null;
        // Mask 3 covers both bits. After setViewModel the flags are 1, and 1 & 3 = 1; after
        // invalidateAll they are 2, and 2 & 3 = 2. Either way the click handlers are rebound.
        long changedFlags = dirtyFlags & 3L;
        // A null model leaves clickCommand null, and that null is still handed to the three views
        // below.
        if (changedFlags != 0L && viewModel != null) {
            clickCommand = viewModel.onClickCommand;
        }

        if (changedFlags != 0L) {
            ViewAdapter.onMultipleClick(this.btMemberCenterGoCharge, clickCommand, false);
            ViewAdapter.onMultipleClick(this.tvCheckMemberDesc, clickCommand, false);
            ViewAdapter.onMultipleClick(this.tvRules, clickCommand, false);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; bit 2 alone still passes the
            // mask in executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only id 1 is accepted. A value of another type fails the cast with ClassCastException,
        // and any other id returns false to tell the caller the variable does not belong to this
        // layout.
        if (1 == variableId) {
            this.setViewModel((MemberCenterInfoActiVM)value);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Stores the model and marks bit 1. It then announces property 1 to listeners and requests a
     * rebind, which will run executeBindings.
     */
    public void setViewModel(@Nullable MemberCenterInfoActiVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the parent was given a count of 0, so nothing
     * observed can trigger a rebind here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MemberCenterInfoActivityLayBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView)bindings[1], (FrameLayout)bindings[6], (ImageView)bindings[4], (RoundedImageView)bindings[7], (ImageView)bindings[8], (ImageView)bindings[15], (RecyclerView)bindings[16], (TextView)bindings[2], (TextView)bindings[14], (TextView)bindings[12], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[11], (ZzHorizontalProgressBar)bindings[13]);
        // The tags on the bound views and the root are cleared once mapBindings has found them.
        // setRootTag then links this binding to the root view.
        this.btMemberCenterGoCharge.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.tvCheckMemberDesc.setTag((Object)null);
        this.tvRules.setTag((Object)null);
        this.setRootTag(view);
        // Ends with invalidateAll so that the first rebind attaches the click command.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.im_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.fl_head, 6);
        sViewsWithIds.put(R.id.im_head, 7);
        sViewsWithIds.put(R.id.im_headbg, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_user_level, 10);
        sViewsWithIds.put(R.id.tv_user_noble, 11);
        sViewsWithIds.put(R.id.tv_member_center_toptips, 12);
        sViewsWithIds.put(R.id.user_level_progress, 13);
        sViewsWithIds.put(R.id.tv_member_center_topdesc, 14);
        sViewsWithIds.put(R.id.im_user_level, 15);
        sViewsWithIds.put(R.id.lv_member, 16);
    }
}
