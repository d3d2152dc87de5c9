/*
 * Concrete binding for the message-list fragment layout. It fills a four-slot view array with the
 * refresh layout as root, and keeps a view model that no view reads. Its dirty mask only records
 * that a pass is pending, and executeBindings simply clears it.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.message.fm.vm.MessageCenterItemFragmentVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageCenterItemFmLayBindingImpl extends MessageCenterItemFmLayBinding {

    /**
     * Only the no-data view and the list are found by id, in slots 2 and 3. Slots 0 and 1 are the
     * refresh root and the inner RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The RelativeLayout in slot 1, used only so that its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    private long mDirtyFlags = -1L;

    public MessageCenterItemFmLayBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * No expression reads the model, so a pass just zeroes the mask.
     */
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Accepts id 1 alone. A value of the wrong type throws ClassCastException, and other ids
     * return false.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if (1 == variableId) {
            this.setViewModel((MessageCenterItemFragmentVM)value);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Stores the model without setting a flag or requesting a rebind.
     */
    public void setViewModel(@Nullable MessageCenterItemFragmentVM viewModel) {
        this.mViewModel = viewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MessageCenterItemFmLayBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The argument order follows the parent's parameters (list, no-data view, refresh root),
        // not the slot order.
        super(component, view, 0, (RecyclerView)bindings[3], (View)bindings[2], (SmartRefreshLayout)bindings[0]);
        this.mboundView1 = (RelativeLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.refreshRoot.setTag((Object)null);
        this.setRootTag(view);
        // invalidateAll sets the mask to 2 and schedules the first pass.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.nodata_root, 2);
        sViewsWithIds.put(R.id.lv_message_center, 3);
    }
}
