/*
 * Concrete binding for the member-mission fragment layout. It finds the root LinearLayout, the
 * tips text and the list in a three-slot array and stores a view model, but binds no view to that
 * model. The dirty mask exists only so that hasPendingBindings and the rebind cycle work, and
 * executeBindings just clears it.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.missioncenter.fm.vm.MemberMissionFmVm;

public class MemberMissionFmLayBindingImpl extends MemberMissionFmLayBinding {

    /**
     * Puts the tips text in slot 1 and the list in slot 2; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MemberMissionFmLayBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Nothing reads the model, so a pass only resets the mask to zero, after which
     * hasPendingBindings returns false.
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

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only id 1 is handled. The cast throws ClassCastException for a value of the wrong type,
        // and any other id returns false.
        if (1 == variableId) {
            this.setViewModel((MemberMissionFmVm)value);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Only stores the model: no flag is set and no rebind is requested, and no expression reads
     * the model.
     */
    public void setViewModel(@Nullable MemberMissionFmVm viewModel) {
        this.mViewModel = viewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The parent receives the list (slot 2) before the tips text (slot 1), following its own
     * parameter order. The invalidateAll call at the end schedules the first pass.
     */
    private MemberMissionFmLayBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView)bindings[2], (TextView)bindings[1]);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.tv_member_mission_tips, 1);
        sViewsWithIds.put(R.id.lv_member, 2);
    }
}
