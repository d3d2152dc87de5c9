/*
 * Connects an inflated fragment layout to its view model. The constructor maps every view into a
 * slot array, hands most slots to the superclass fields, keeps the container in slot 3 for itself,
 * then requests a first rebind. All binding state is one 64-bit dirty mask guarded by the instance
 * lock. setViewModel and invalidateAll set bits and request a rebind. executeBindings later swaps
 * the mask to zero and, when either of the two low bits was set, applies the view model's click
 * command to the reward-rules row and the reward text.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

/**
 * The superclass holds the public view fields and the view model; this class adds the dirty mask
 * and the logic that pushes view-model values onto those views.
 */
public class GreateGodLanGameFmLayBindingImpl extends GreateGodLanGameFmLayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry puts an id-bearing view into a fixed slot of the bindings array. Slots 0 to 3
        // are not in this table and are filled by mapBindings from view tags. Sixteen slots are
        // allocated, covering indexes 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data, 4);
        sViewsWithIds.put(R.id.load_failure, 5);
        sViewsWithIds.put(R.id.ll_rank_top_info, 6);
        sViewsWithIds.put(R.id.fl_rankhead, 7);
        sViewsWithIds.put(R.id.im_head, 8);
        sViewsWithIds.put(R.id.im_headbg, 9);
        sViewsWithIds.put(R.id.tv_rankTopName, 10);
        sViewsWithIds.put(R.id.tv_rank_level, 11);
        sViewsWithIds.put(R.id.tv_cur_rank, 12);
        sViewsWithIds.put(R.id.tv_last_rank, 13);
        sViewsWithIds.put(R.id.tv_rankpoints, 14);
        sViewsWithIds.put(R.id.lv_rank, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public GreateGodLanGameFmLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // consumes; the 16 passed here must exceed the highest slot index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GreateGodLanGameFmLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. Each later argument casts one slot to the type its superclass parameter expects,
        // so the slot numbers in the table above must line up with this parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Views in slots 0 to 3 carried tags only so they could be found; once each is held in a
        // field, its tag is reset to null.
        this.llRewardrules.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvGetreward.setTag(null);
        setRootTag(root);
        // Invalidating last, after every field is assigned, ensures the first executeBindings
        // finds all views present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask rather than OR-ing into it: the all-ones
                // initial value becomes exactly 0x2. Since 0x2 & 0x3 = 0x2, a full pass still runs
                // even if no view model is ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a bit set by another thread is seen.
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
        // Only variable id 1 maps to the view model; any other id returns false and leaves the
        // mask untouched.
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.dialog.lanrank.vm.GreateGodLanFmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.dialog.lanrank.vm.GreateGodLanFmVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: starting from a cleared mask of 0x0, this makes it 0x1, and 0x1 & 0x3 =
            // 0x1, so the next executeBindings rewires the clicks.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable accepts, telling property listeners the @Bindable
        // view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside the lock means a bit set while the work below runs
        // survives and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local typed as the base view model, because only
        // onClickCommand from that base is used.
        MVVMBaseViewModel viewModel = mViewModel;
        // With no view model, the adapter receives a null command instead of keeping whatever the
        // previous view model supplied.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ViewModel.onClickCommand
            final me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = ((viewModel != null) ? viewModel.onClickCommand : null);


            if ((dirtyFlags & 0x3L) != 0) {

                // The row and the text share one command instance; nothing here tells the command
                // which of the two views was clicked.
                com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.llRewardrules, viewModelOnClickCommand, false);
                com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGetreward, viewModelOnClickCommand, false);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
