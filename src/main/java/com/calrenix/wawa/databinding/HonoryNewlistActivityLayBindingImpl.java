/*
 * Maps fifteen views of an activity layout by id and hands them to the base binding. Among them
 * are a Switch, three RecyclerViews, and an AppBarLayout with a CollapsingToolbarLayout and a
 * Toolbar. The constructor fills a sixteen-slot array once, stores this binding on the root and
 * invalidates it. Later rebinds only reset the dirty flags, because no expression reads the
 * HonoryNewListActivityVM view model.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

/**
 * The viewModel variable is declared but bound to no view, so executeBindings only clears the
 * flags.
 */
public class HonoryNewlistActivityLayBindingImpl extends HonoryNewlistActivityLayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags are present, so nothing nested is mapped.
        sIncludes = null;
        // Slot 0 is the root; the fifteen ids take slots 1 to 15 in the order listed, which here
        // matches the base constructor's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_title_switch, 1);
        sViewsWithIds.put(R.id.imHead, 2);
        sViewsWithIds.put(R.id.imHeadBg, 3);
        sViewsWithIds.put(R.id.imTitleBack, 4);
        sViewsWithIds.put(R.id.llOpenIconSet, 5);
        sViewsWithIds.put(R.id.lvHonoryTitle, 6);
        sViewsWithIds.put(R.id.lvNobleTitle, 7);
        sViewsWithIds.put(R.id.lvPKTitle, 8);
        sViewsWithIds.put(R.id.pk_appbarlay, 9);
        sViewsWithIds.put(R.id.pk_bar_lay, 10);
        sViewsWithIds.put(R.id.pk_toolbar, 11);
        sViewsWithIds.put(R.id.rlHonoryTop, 12);
        sViewsWithIds.put(R.id.rlTitleTop, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.tvTitleRight, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HonoryNewlistActivityLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus 15 id slots; a new id-mapped view needs both a larger count and
        // a matching entry in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HonoryNewlistActivityLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout, or construction throws
        // ClassCastException; R.id.pk_toolbar sits in slot 11 and must be an androidx Toolbar.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit; it overwrites the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, such as 0x2 from invalidateAll, counts as pending until
                // executeBindings runs.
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
            setViewModel((com.calrenix.wawa.activity.viewmodel.HonoryNewListActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.activity.viewmodel.HonoryNewListActivityVM ViewModel) {
        // The layout binds no expression to the view model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a watched field to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock that invalidateAll uses, so neither write is lost midway.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
