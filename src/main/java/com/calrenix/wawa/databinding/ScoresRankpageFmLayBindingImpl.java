/*
 * Connects the scores_rankpage_fm_lay view tree to its abstract parent. The constructor maps
 * twelve view slots, passes eleven to the parent and keeps the root LinearLayout. The view model
 * can come in through setVariable or setViewModel but is only stored, because executeBindings
 * reads nothing from it. mDirtyFlags has bit 0x1 for viewModel and bit 0x2 for a full
 * invalidation, and only invalidateAll and the field initializer set bits here.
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
 * The layout has no expressions, so executeBindings only clears the dirty flags.
 */
public class ScoresRankpageFmLayBindingImpl extends ScoresRankpageFmLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no layouts are included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the ids take slots 1 to 11, which is why mapBindings is asked for
        // 12 slots.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.lv_rank, 2);
        sViewsWithIds.put(R.id.ll_score_top_tips, 3);
        sViewsWithIds.put(R.id.ll_charge_top_tips, 4);
        sViewsWithIds.put(R.id.rl_king_top_tips, 5);
        sViewsWithIds.put(R.id.ll_biglt_top_tips, 6);
        sViewsWithIds.put(R.id.tv_charge_tips, 7);
        sViewsWithIds.put(R.id.tv_charge_points_tips, 8);
        sViewsWithIds.put(R.id.rank_toptips1, 9);
        sViewsWithIds.put(R.id.rank_toptips2, 10);
        sViewsWithIds.put(R.id.no_data, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScoresRankpageFmLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once. Each view is cast in the private constructor, so a mismatched view type
        // there would throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScoresRankpageFmLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order. For example,
        // llBigltTopTips is slot 6 and refreshLayout is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initializer value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises only the full-invalidation bit and leaves the viewModel bit 0x1 clear.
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
        // BR.viewModel is the only id handled. Any other id returns false, so callers can tell the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            // A non-null value of another type throws ClassCastException here. A null value passes
            // and clears the model.
            setViewModel((com.calrenix.wawa.fragment.rankpage.childpage.viewmodel.RankItemPageFMVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.fragment.rankpage.childpage.viewmodel.RankItemPageFMVM ViewModel) {
        // Only stores the reference. It raises no dirty bit, sends no property notification and
        // requests no rebind, because no view reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the model, so each pass only resets the flags.
            mDirtyFlags = 0;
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
