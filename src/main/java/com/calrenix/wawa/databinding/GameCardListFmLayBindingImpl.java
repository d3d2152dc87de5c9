/*
 * Connects game_card_list_fm_lay to a GameCardListFmVm, though the layout has no expressions to
 * evaluate. Views are located once in the constructor. setViewModel only stores the model and
 * executeBindings only clears the pending bit, so nothing here changes a view from the model.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public class GameCardListFmLayBindingImpl extends GameCardListFmLayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 2 to 4. Slot 0 is the root refresh layout and slot 1 is the
        // tagged RelativeLayout.
        sViewsWithIds.put(R.id.no_data, 2);
        sViewsWithIds.put(R.id.load_failure, 3);
        sViewsWithIds.put(R.id.lv_data, 4);
    }

    public GameCardListFmLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameCardListFmLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the tags these two views carried so they could be found during mapping.
        this.gameCardListRoot.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x2 marks a full refresh. Any nonzero value makes hasPendingBindings
            // return true until executeBindings runs.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.dialog.getgamecard.fm.vm.GameCardListFmVm) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.dialog.getgamecard.fm.vm.GameCardListFmVm ViewModel) {
        // No bit is set and no rebind is requested, since nothing in executeBindings reads the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
