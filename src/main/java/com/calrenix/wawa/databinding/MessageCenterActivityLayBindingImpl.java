/*
 * Binds the message-center layout to its view model. Eight views are gathered into a slot array,
 * and the only bound value is the model's onClickCommand, attached to the clean button.
 * setViewModel and invalidateAll set bits in a lock-guarded dirty mask and request a rebind.
 * executeBindings then takes and clears the mask, and reattaches the click command when either bit
 * is set.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.message.viewmodel.MessageCenterActivityVM;
import com.calrenix.wawa.mvvm.binding.view.ViewAdapter;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.google.android.material.tabs.TabLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MessageCenterActivityLayBindingImpl extends MessageCenterActivityLayBinding {

    /**
     * Fills slots 2 to 7 by view id; slot 0 is the root and slot 1 is the clean button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at the start, so hasPendingBindings returns true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public MessageCenterActivityLayBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MVVMBaseViewModel viewModel = this.mViewModel;
        BindingCommand clickCommand = null;
        // For example, setViewModel leaves the mask at 1 and invalidateAll leaves it at 2. Each
        // gives a nonzero result with mask 3, so the button is rebound. A null model sends a null
        // command.
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0L && viewModel != null) {
            clickCommand = viewModel.onClickCommand;
        }

        if (changedFlags != 0L) {
            ViewAdapter.onMultipleClick(this.btnClean, clickCommand, false);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        // Overwrites the mask with 2 instead of OR-ing into it, which still selects the rebind
        // branch.
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if (1 == variableId) {
            this.setViewModel((MessageCenterActivityVM)value);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Marks bit 1 before notifying property 1 and requesting the rebind, so the pass that follows
     * sees the change.
     */
    public void setViewModel(@Nullable MessageCenterActivityVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * With zero tracked fields, nothing observed can report a change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MessageCenterActivityLayBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Clears the tags on the clean button and the root after lookup and ties the binding to
        // the root view. It then invalidates so the first pass runs.
        super(component, view, 0, (ImageView)bindings[1], (ImageView)bindings[4], (RelativeLayout)bindings[2], (TabLayout)bindings[6], (TextView)bindings[3], (TextView)bindings[5], (ViewPager)bindings[7]);
        this.btnClean.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.rl_root, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.im_back, 4);
        sViewsWithIds.put(R.id.tv_title_right, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
}
